/*
 * Holds one header's values: protocol id, length, timestamp, random number and MD5 text. It is a
 * mutable bean with plain getters and setters and a toString for logging. It does no encoding or
 * checking itself, and MESSAGE_HEAD_SIZE is a fixed constant of 8 bytes.
 */
package com.evdarix.wargame.internet.utils;

public class MessageHeader {
	//基本headerSize
	public static final int MESSAGE_HEAD_SIZE = 8;
	//协议号
	private int comID;
	//包体体积
	private int len;
	//时间戳
	private long ts;
	/**
	 * 随机数
	 * */
	private int random;
	//MD5校验码
	private String md5;

	public int getComID() {
		return comID;
	}

	public int getLen() {
		return len;
	}

	public String getMd5() {
		return md5;
	}

	public int getRandom() {
		return random;
	}

	public long getTs() {
		return ts;
	}

	public void setComID(int comID) {
		this.comID = comID;
	}

	public void setLen(int len) {
		this.len = len;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setRandom(int random) {
		this.random = random;
	}

	public void setTs(long ts) {
		this.ts = ts;
	}

	@Override
	public String toString() {
		return "MessageHeader comID=" + comID + " len=" + len + " ts=" + ts
				+ " random=" + random + " md5=" + md5;
	}
}
