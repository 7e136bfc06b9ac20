/*
 * Writes values in the little-endian forms MyDataInputStream reads back, turning each value into a
 * byte array with the static helpers before writing it. Write errors are caught and printed, never
 * thrown, so a caller cannot tell a failed write from a successful one.
 */
package com.evdarix.wargame.internet.utils;

import java.io.DataOutputStream;
import java.io.OutputStream;

public class MyDataOutputStream {
	private DataOutputStream dos;

	//输出流包装
	public MyDataOutputStream(OutputStream os) {
		dos = new DataOutputStream(os);
	}

	public static byte[] getFloatBytes(float f) {
		return toRaw4Bytes(Float.floatToIntBits(f));
	}

	public static byte[] getIntBytes(int i) {
		return toRaw4Bytes(i);
	}

	public static byte[] getShortBytes(short i) {
		byte[] b = new byte[2];
		b[1] = (byte) ((0xFF00 & i) >> 8);//取出高位
		//低位
		b[0] = (byte) i;
		return b;
	}

	/**
	 * Least significant byte first: 513 becomes {0x01, 0x02, 0x00, 0x00}.
	 */
	public static byte[] toRaw4Bytes(int i) {
		byte[] buff = new byte[4];
		buff[0] = (byte) (i & 0xFF);
		buff[1] = (byte) (i >> 8 & 0xFF);
		buff[2] = (byte) (i >> 16 & 0xFF);
		buff[3] = (byte) (i >> 24 & 0xFF);
		return buff;
	}
	
	/**
	 * Lower 32 bits go to indices 4 to 7 and upper 32 bits to 0 to 3, each group little-endian,
	 * which getRaw8Bytes decodes.
	 */
	private static byte[] toRaw8Bytes(long l) {
		byte[] b = new byte[8];
		b[4] = (byte) (int) (l & 0xFF);
		b[5] = (byte) (int) (l >> 8 & 0xFF);
		b[6] = (byte) (int) (l >> 16 & 0xFF);
		b[7] = (byte) (int) (l >> 24 & 0xFF);
		b[0] = (byte) (int) (l >> 32 & 0xFF);
		b[1] = (byte) (int) (l >> 40 & 0xFF);
		b[2] = (byte) (int) (l >> 48 & 0xFF);
		b[3] = (byte) (int) (l >> 56 & 0xFF);
		return b;
	}

	public void close() {
		try {
			//如果结束，就关闭输出流
			dos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//写入byte[]
	public void write(byte[] b) {
		try {
			//向输出流写入b中的内容
			dos.write(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void writeByte(int i) {
		try {
			byte[] b = new byte[1];
			b[0] = (byte) i;
			dos.write(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//写入输出流double
	public void writeDouble(double d) {
		try {
			//双浮点转换为长整数
			long l = Double.doubleToLongBits(d);
			//根据64位转换
			byte[] b = toRaw8Bytes(l);
			dos.write(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void writeFloat(float f) {
		try {
			//浮点数  to 整数
			int i = Float.floatToIntBits(f);
			//根据浮点数转换具体
			byte[] b = toRaw4Bytes(i);

			dos.write(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void writeGB2312(String str) {
		try {
			byte[] b = str.getBytes("gb2312");
			// The byte count goes out as a 2-byte little-endian value, so only its low 16 bits are
			// kept.
			writeShort(b.length);
			dos.write(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//根据输出流写入（byte[]）int
	public void writeInt(int i) {
		try {
			byte[] b = toRaw4Bytes(i);
			dos.write(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void writeLong(long l) {
		try {
			byte[] b = toRaw8Bytes(l);
			dos.write(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void writeShort(int i) {
		try {
			byte[] b = new byte[2];
			b[1] = (byte) ((0xFF00 & i) >> 8);
			b[0] = (byte) i;

			dos.write(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//按照UNICODE写入
	public void writeUNICODE(String str) {
		try {
			// The UNICODE charset is UTF-16, a 2-byte byte-order mark followed by big-endian
			// pairs. Skipping the mark and writing each pair's second byte first stores low byte
			// first, so "A" (FE FF 00 41) is sent as count 2, then 0x41, 0x00. An empty result
			// writes count 0.
			byte[] b = str.getBytes("UNICODE");
			//去掉2字节的字符集头
			int num = b.length > 0 ? b.length - 2 : 0;
			writeInt(num);

			//截取中间,写入i+1再i
			for (int i = 0; i < num; i += 2) {
				//写入低位
				dos.writeByte(b[(i + 2 + 1)]);
				//写入高位
				dos.writeByte(b[(i + 2)]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void writeUTF(String str) {
		try {
			// Uses DataOutputStream's own format, with a big-endian 2-byte length, unlike the
			// other writers.
			dos.writeUTF(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
