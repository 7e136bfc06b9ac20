/*
 * Reads little-endian values from a stream wrapped in a DataInputStream. The static helpers decode
 * byte arrays, and each read method fetches the needed bytes and hands them to a helper. Every
 * read method catches and prints its own exceptions and returns a fallback. A length read that
 * fails therefore yields -1, and the next array allocation fails too.
 */
package com.evdarix.wargame.internet.utils;

import java.io.DataInputStream;
import java.io.InputStream;

public class MyDataInputStream {
	private DataInputStream dis;

	//输入流包装
	public MyDataInputStream(InputStream is) {
		dis = new DataInputStream(is);
	}

	//获取字节byte
	public static byte getByte(byte[] buffer) {
		return buffer[0];
	}

	//获取小数double
	public static double getDouble(byte[] buffer) {
		long l = getRaw8Bytes(buffer);
		return Double.longBitsToDouble(l);
	}

	public static float getFloat(byte[] buffer) {
		int i = getRaw4Bytes(buffer);
		return Float.intBitsToFloat(i);
	}

	//获取字节整数
	public static int getInt(byte[] buffer) {
		return getRaw4Bytes(buffer);
	}

	public static long getLong(byte[] buffer) {
		return getRaw8Bytes(buffer);
	}

	/**
	 * Byte 0 is least significant: {0x01, 0x02, 0x00, 0x00} gives 0x0201, or 513.
	 */
	public static int getRaw4Bytes(byte[] buffer) {
		int j = buffer[3] << 24 & 0xFF000000
				| buffer[2] << 16 & 0xFF0000
				| buffer[1] << 8 & 0xFF00
				| buffer[0] & 255;
		return j;
	}

	/**
	 * Bytes 0 to 3 form the upper 32 bits and bytes 4 to 7 the lower 32, each group little-endian,
	 * the layout MyDataOutputStream.toRaw8Bytes writes.
	 */
	private static long getRaw8Bytes(byte[] buffer) {
		return ((long) buffer[3] << 56 | (long) buffer[2] << 48
				& 0xFF000000000000L | (long) buffer[1] << 40
				& 0xFF0000000000L | (long) buffer[0] << 32
				& 0xFF00000000L | (long) buffer[7] << 24 & 0xFF000000L
				| (long) buffer[6] << 16 & 0xFF0000L | (long) buffer[5]
				<< 8 & 0xFF00L | buffer[4] & 0xFFL);
	}

	public static short getShort(byte[] buffer) {
		int i = buffer[1] << 8 & 0xFF00 | buffer[0] & 255;
		return (short) i;
	}

	public void close() {
		try {
			//如果结束，就关闭输入流
			dis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public DataInputStream getDis() {
		return dis;
	}

	public void read(byte[] b) {
		try {
			dis.read(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses read rather than readFully; -1 is returned only when an exception is thrown.
	 */
	public byte readByte() {
		byte res = -1;
		try {
			byte[] b = new byte[1];
			dis.read(b);
			res = getByte(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public double readDouble() {
		double res = -1.0D;
		try {
			byte[] b = new byte[8];
			dis.readFully(b);
			res = getDouble(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public float readFloat() {
		float res = -1.0F;
		try {
			byte[] b = new byte[4];
			dis.readFully(b);
			res = getFloat(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public String readGB2312() {
		String res = null;

		try {
			// A 2-byte little-endian count; counts above 32767 read as negative, the allocation
			// throws, and null is returned.
			short num = readShort();
			if (num == 0) {
				res = "";
			}else{
				byte[] b = new byte[num];
				dis.readFully(b);
				res = new String(b, "gb2312");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}

	public int readInt() {
		int res = -1;
		try {
			byte[] b = new byte[4];
			dis.readFully(b);
			res = getInt(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public long readLong() {
		long res = -1L;
		try {
			byte[] b = new byte[8];
			dis.readFully(b);
			res = getLong(b);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public short readShort() {
		short res = -1;
		try {
			byte[] b = new byte[2];
			dis.readFully(b);

			int x = b[1] << 8 & 0xFF00 | b[0] & 255;
			res = (short) x;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public String readUNICODE() {
		String res = null;
		try {
			int num = readInt();
			byte[] b = new byte[num];
			dis.readFully(b, 0, num);
			StringBuffer buff = new StringBuffer("");
			int j = 0;
			// Each byte pair is one char, low byte first, so {0x41, 0x00} appends 'A'; an odd
			// count fails on the last pair and returns null.
			while (j < num) {
				//第一个读入byte->char
				buff.append((char) (b[(j++)] & 0xFF | b[(j++)] << 8
						& 0xFF00));
			}
			res = buff.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public String readUTF() {
		String res = null;
		try {
			// Unlike the other readers, this uses DataInputStream's own format, with a big-endian
			// 2-byte length.
			res = dis.readUTF();
		} catch (Exception e) {
		}
		return res;
	}

	/**
	 * A 4-byte little-endian count then UTF-8 bytes; a failure returns the text "null", not a null
	 * reference.
	 */
	public String readUTF8() {
		//获取utf-8编码
		String res = "null";
		try {
			int num = readInt();
			if (num == 0) {
				res = "";
			} else {
				byte[] b = new byte[num];
				dis.readFully(b);

				res = new String(b, "utf-8");
			}
		} catch (Exception e) {
		}
		return res;
	}
}
