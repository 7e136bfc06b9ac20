/*
 * Builds and parses packet data as a byte array in big-endian order. Append methods copy the
 * contents into a new, longer array. Remove methods read from the front and copy the rest into a
 * new, shorter array, so each call costs time in proportion to the length. Strings are stored as a
 * four-byte length followed by UTF-8 bytes, and the first four bytes are read as the command id.
 * The array passed to the constructor or setBuffer, the one returned by getBytes, and the one held
 * by a clone are the same object, not copies.
 */
package com.evdarix.wargame.internet;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 包控制提供类
 *
 */
public class SByteBuffer implements Cloneable,Serializable {
	private static final long serialVersionUID = 1L;
	/**消息命令数据（头部）*/
	private byte[] buffer;
	/**消息命令ID*/
	private int commandID = 0;
	
	public SByteBuffer() {
	}

	/**
	 * @param buffer 消息体的数据
	 */
	public SByteBuffer(byte[] buffer) {
		this.buffer = buffer;
	}
	
	/**
	 * 添加
	 */
	private void appendBytes0(byte[] bytes, int addLength) {
		// With a null buffer, length() is 0 and only the new bytes are copied. For example, 3
		// bytes plus 2 gives a 5-byte array with the new bytes at indexes 3 and 4.
		int bufferlen = length();
		byte[] newbuffer = new byte[bufferlen + addLength];
		if (bufferlen > 0) System.arraycopy(buffer, 0, newbuffer, 0, bufferlen);
		System.arraycopy(bytes, 0, newbuffer, bufferlen, addLength);
		setBuffer(newbuffer);
	}
	
	@Override
	public String toString() {
		// Output is two-digit hex joined by ", ", so bytes 1 and -1 give "01, FF".
		if (buffer == null) return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < buffer.length; i ++) {
			if (i > 0) sb.append(", ");
			sb.append(byte2hex(buffer[i]));
		}
		return sb.toString();
	}

	/**
	 * 字节转成两位大写十六进制
	 */
	private String byte2hex(byte b) {
		char[] buf = new char[2];
		// A byte shifted with >>> is first widened to int with its sign, so the 0x0f mask keeps
		// only the high nibble. 65 is 'A' and 48 is '0', so 10 to 15 map to A to F.
		int c = b >>> 4 & 0x0f;
		buf[0] = (char) (c >= 10 ? c - 10 + 65 : c + 48);
		c = b & 0x0f;
		buf[1] = (char) (c >= 10 ? c - 10 + 65 : c + 48);
		return new String(buf);
	}
 
	/**
	 * 提取以获得当前包体
	 * @return SByteBuffer
	 */
	public static SByteBuffer createDataByteBuffer(ByteBuffer content){
		// Reading moves the source position to its limit, which is why appendBuffer(ByteBuffer)
		// passes a duplicate.
		byte[] bytes = new byte[content.remaining()];
		content.get(bytes);
		return new SByteBuffer(bytes);
	}
	//提取数据
	private SByteBuffer readBytes(int n) throws Exception {
		// Copies the first n bytes without removing them. An n of 0 or less returns null, and
		// having fewer than n bytes throws.
		int total = length();
		if (n <= 0) return null;
		if (total < n) throw new Exception();
		byte[] b = new byte[n];
		System.arraycopy(this.buffer, 0, b, 0, n);
		return new SByteBuffer(b);
	}

	private void removeBytes0(int n) throws Exception {
		// When no bytes remain, the buffer becomes null, which length() treats as 0. For example,
		// removing 4 of 10 bytes leaves a new 6-byte array that starts at old index 4.
		int nextlen = length() - n;
		if (nextlen > 0) {
			byte[] nextBuffer = new byte[nextlen];
			System.arraycopy(this.buffer, n, nextBuffer, 0, nextlen);
			setBuffer(nextBuffer);
		}else setBuffer(null);
	}
	
	/**
	 * 长度
	 */
	private void updateLen() {
		if (buffer == null || buffer.length < 8) return;
		buffer[7] = (byte)(buffer.length & 0xff);
		buffer[6] = (byte)((buffer.length >>> 8) & 0xff);
		buffer[5] = (byte)((buffer.length >>> 16) & 0xff);
		buffer[4] = (byte)((buffer.length >>> 24) & 0xff);
	}
	
	/**
	 * 添加布尔
	 * @param value
	 */
	public void appendBoolean(boolean value) {
		byte[] bo = new byte[1];
		if(value == true){
			bo[0] = 1;
		}else{
			bo[0] = 0;
		}
		appendBytes0(bo, bo.length);
	}

	/**
	 * 添加
	 * @param buffer
	 */
	public void appendBuffer(SByteBuffer buffer) {
		if (buffer != null) appendBytes(buffer.getBytes());
	}
	
	public void appendBuffer(ByteBuffer buffer) {
		// Appends the bytes from position to limit; the given buffer's position stays as it was.
		if (buffer != null) appendBuffer(createDataByteBuffer(buffer.duplicate()));
	}
	/**
	 * 添加
	 * @param value
	 */
	public void appendByte(byte value) {
		byte[] add = new byte[1];
		add[0] = value;
		appendBytes0(add, add.length);
	}

	
	/**
	 * 添加
	 * @param add
	 */
	public void appendBytes(byte[] add) {
		if (add != null) appendBytes0(add, add.length);
	}
	
	/**
	 * 添加
	 * @param add
	 * @param addLength
	 */
	public void appendBytes(byte[] add, int addLength) {
		// addLength is capped at add.length, so a larger value appends the whole array. Unlike
		// appendBytes(byte[]), add must not be null here.
		appendBytes0(add, (addLength > add.length ? add.length : addLength) );
	}
	
	/**
	 * 添加浮点
	 * @param value
	 */
	public void appendDouble(double value) {
		// Stores the IEEE 754 bit pattern as a big-endian long, which removeDouble turns back into
		// the same double.
		appendLong(Double.doubleToLongBits(value));
	}
	/**
	 * 添加
	 * @param value
	 */
	public void appendFloat(float value) {
		appendInt(Float.floatToIntBits(value));
	}
	
	/**
	 * 添加
	 * @param value
	 */
	public void appendInt(int value) {
		byte[] add = new byte[4];
		// The most significant byte goes first, so 0x01020304 is written as 01 02 03 04.
		add[3] = (byte)(value & 0xff);
		add[2] = (byte)((value >>> 8) & 0xff);
		add[1] = (byte)((value >>> 16) & 0xff);
		add[0] = (byte)((value >>> 24) & 0xff);
		appendBytes0(add, add.length);
	}
	
	/**
	 * 添加
	 * @param value
	 */
	public void appendLong(long value) {
		byte[] add = new byte[8];
		add[7] = (byte)(value & 0xff);
		add[6] = (byte)((value >>> 8) & 0xff);
		add[5] = (byte)((value >>> 16) & 0xff);
		add[4] = (byte)((value >>> 24) & 0xff);
		add[3] = (byte)((value >>> 32) & 0xff);
		add[2] = (byte)((value >>> 40) & 0xff);
		add[1] = (byte)((value >>> 48) & 0xff);
		add[0] = (byte)((value >>> 56) & 0xff);
		appendBytes0(add, add.length);
	}
	
	/**
	 * 添加空占位
	 */
	public void appendNull(){
		this.appendNull(1);
	}
	/**
	 * 添加n个占位值
	 * @param n
	 */
	public void appendNull(int n) {
		appendBytes(new byte[n]);
	}
	
	/**
	 * 添加（高字节在前）
	 * @param value
	 */
	public void appendShort(short value) {
		byte[] add = new byte[2];
		// Big-endian, as appendInt and removeShort: 0x0102 becomes bytes 01 02.
		add[1] = (byte)(value  & 0xff);
		add[0] = (byte)((value >>> 8) & 0xff);
		appendBytes0(add, add.length);
	}

	/**
	 * 添加字符串
	 * @param value
	 */
	public void appendString(String value) {
		// Null and empty both give a zero length with no bytes, which removeString() reads back as
		// an empty string. The prefix counts UTF-8 bytes, not chars, so "é" gets 2.
		if (value == null || value.length() <= 0) {
			this.appendInt(0);
		}else {
			byte[] add = null;
			try {
				add = value.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {}
			if (add != null && add.length > 0) {
				this.appendInt(add.length);
				appendBytes0(add, add.length);
			}
		}
	}
	
	/**
	 * 重载Object
	 */
	@Override
	public Object clone(){
		SByteBuffer o = null;
		try {
			// The clone starts with the same array and the same cached command id. Append and
			// remove methods replace the array rather than edit it, so the two objects part ways
			// once either is changed through them.
			o = (SByteBuffer) super.clone();
			o.buffer = this.buffer;
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
	
	/**
	 * 返回ByteBuffer
	 * @return ByteBuffer
	 */
	public ByteBuffer getByteBuffer() {
		// Wraps the live array without copying it, so writes through the result change this
		// buffer.
		return ByteBuffer.wrap(getBytes());
	}
	
	/**
	 * @return byte[]
	 */
	public byte[] getBytes() {
		return this.buffer;
	}
	/*
	 *  得到命令ID
	 */
	public String getComID() {
		String comID = "unknow";
		byte[] tmpB = new byte[4];
		// Needs at least four bytes. A negative id is shown as a minus sign and its absolute value
		// in hex, so -1 gives "-1". Integer.MIN_VALUE stays negative under Math.abs and gives
		// "-80000000".
		System.arraycopy(this.buffer, 0, tmpB, 0, 4);
		SByteBuffer sbb = new SByteBuffer(tmpB);
		try {
			int protoID = sbb.removeInt();
			String sign = (protoID < 0) ? "-" : "";
			comID = sign + Integer.toHexString(Math.abs(protoID));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return comID;
	}
	/**
	 * 提取命令ID
	 * @return commandID
	 */
	public int getID() {
		// 0 means not yet read, so an id of 0 is parsed again on every call. setBuffer and
		// removals don't reset the cache, so it keeps the first id read.
		if(commandID != 0){
			return commandID;
		}
		byte[] tmpB = new byte[4];
		System.arraycopy(this.buffer, 0, tmpB, 0, 4);
		SByteBuffer sbb = new SByteBuffer(tmpB);
		try {
			commandID = sbb.removeInt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return commandID;
	}
	
	/**
	 * @return int
	 */
	public int length() {
		return buffer == null ? 0 : buffer.length;
	}
	
	/**
	 * 提取 
	 * @param n
	 * @return SByteBuffer
	 */
	public SByteBuffer removeBuffer(int n) throws Exception {
		// Reads before removing, so a buffer shorter than n throws and no bytes are lost.
		SByteBuffer sb = readBytes(n);
		removeBytes0(n);
		return sb;
	}
	
	/**
	 * 提取
	 * @return byte
	 */
	public byte removeByte() throws Exception {
		byte[] rtn = removeBytes(1);
		return rtn[0];
	}
	
	/**
	 * 提取
	 * @param n
	 * @return byte[]
	 */
	public byte[] removeBytes(int n) throws Exception{
		SByteBuffer sb = removeBuffer(n);
		byte[] bo = sb.getBytes();
		return bo;
	}
	
	/**
	 * 提取
	 * @return double
	 */
	public double removeDouble() throws Exception {
		long b = removeLong();
		return Double.longBitsToDouble(b);
	}
	
	/**
	 * 提取
	 * @return float
	 */
	public float removeFloat() throws Exception {
		int i = removeInt();
		return Float.intBitsToFloat(i);
	}
	
	/**
	 * 提取
	 * @return int
	 */
	public int removeInt() throws Exception {
		byte[] bo = removeBytes(4);
		int i = 0;
		// Each byte is masked with 0xff so its sign does not fill the upper bits. FF FF FF FE
		// gives -2.
		i = i | (bo[0] & 0xff);
		i = (i << 8) | (bo[1] & 0xff);
		i = (i << 8) | (bo[2] & 0xff);
		i = (i << 8) | (bo[3] & 0xff);
		
		return i;
	}
	
	/**
	 * 提取
	 * @return long
	 */
	public long removeLong() throws Exception {
		byte[] bo = removeBytes(8);
		long l = 0;
		l = l | (bo[0] & 0xff);
		l = (l << 8) | (bo[1] & 0xff);
		l = (l << 8) | (bo[2] & 0xff);
		l = (l << 8) | (bo[3] & 0xff);
		l = (l << 8) | (bo[4] & 0xff);
		l = (l << 8) | (bo[5] & 0xff);
		l = (l << 8) | (bo[6] & 0xff);
		l = (l << 8) | (bo[7] & 0xff);
		
		return l;
	}
	
	/**
	 * 提取
	 * @return short
	 */
	public short removeShort() throws Exception {
		byte[] bo = removeBytes(2);
		System.out.println(bo[0]+" =  "+bo[1]);
		short s = 0;
		// High byte first, matching appendShort: 01 02 reads as 0x0102.
		s = (short) (s | (bo[0] & 0xff) << 8);
		s = (short) (s | (bo[1] & 0xff));
		
		return s;
	}
	
	/**
	 * 提取字符串
	 * @return String
	 */
	public String removeString() throws Exception {
		// A length of 0 or less gives an empty string and consumes only the four length bytes.
		int n = removeInt();
		String rtn = n > 0 ? new String(removeBytes(n), "UTF-8") : "";
		return rtn;
	}
	
	/**
	 * 提取字符串
	 * @param maxLength 最大长度
	 * @return String
	 */
	public String removeString(int maxLength) throws Exception {
		// Reads a zero-terminated string from the front. With maxLength 0 it removes the text and
		// its 0 byte, so 41 42 00 gives "AB" and removes three bytes; if there is no 0 byte, that
		// removal is one byte too long and throws. Otherwise it stops at a 0 byte or at maxLength
		// and removes a fixed maxLength+1 bytes.
		if (length() == 0) throw new Exception();
		int i = 0;
		if (maxLength == 0) {
			for (i = 0; i < length() && buffer[i] != 0; i ++);
		}else {
			for (i = 0; i < length() && buffer[i] != 0 && i < maxLength; i ++);
		}
		String rtn = new String(buffer, 0, i, "UTF-8");
		
		if (maxLength == 0) removeBytes(i+1);
		else removeBytes(maxLength+1);
		
		return rtn;
	}

	/**
	 * 设置
	 * @param buffer
	 */
	public void setBuffer(byte[] buffer) {
		this.buffer = buffer;
	}
	
	/**
	 * 以十进制字节值输出，空格分隔
	 * */
	public String tobyteString() {
		// Bytes print as signed decimals, so 0xFF shows as -1.
		if (buffer == null) return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < buffer.length; i ++) {
			if (i > 0) sb.append(" ");
			sb.append(buffer[i]);
		}
		return sb.toString();
	}
}
