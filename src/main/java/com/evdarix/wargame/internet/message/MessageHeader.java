/*
 * Mutable holder for a message header's length, comID, timestamp, random value and md5 string,
 * with getters, setters and a toString for logging; nothing here reads or writes bytes.
 */
package com.evdarix.wargame.internet.message;

public class MessageHeader {
	/** 消息头具备的最少长度 **/
	public final static int	MESSAGE_HEAD_SIZE											= 8;
	
	private int len;
	
	private int comID;
	
	private long ts;
	
	private int random;
	
	private String md5;

	/** 用户标识 **/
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

	/** 用户标识 **/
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
		return "MessageHeader comID="+comID+" len="+len+" ts="+ts+" random="+random+" md5="+md5;
	}
}
