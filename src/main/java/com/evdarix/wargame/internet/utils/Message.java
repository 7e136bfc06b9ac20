/*
 * Builds and parses packets with a 17-byte header: 4-byte protocol id, 4-byte total length, 1-byte
 * compressed flag and 8-byte server time, followed by the body. The sending constructor lays this
 * out through mkBody, gzip-compressing the content when asked. The byte-array constructor reads
 * the same layout back, stores the time in TimeHelper.serverTime and decompresses the body when
 * flagged.
 */
package com.evdarix.wargame.internet.utils;

import com.evdarix.wargame.core.utils.GzipUtils;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.internet.SByteBuffer;

public class Message {
	private SByteBuffer body;
	//包体长度
	private int len;
	//协议号
	private int ID;
	
	private boolean isCompressed;
	
	private long time;
	
	/**
	* 发送的主信
	* @param id      协议
	* @param compressed  是否要压缩
	* @param coment   内容包体
	*/
	public Message(int id, boolean compressed, byte[] coment) {
		ID = id;
		// Null content forces an uncompressed packet with no body, so len becomes 17.
		if (null == coment)
			isCompressed = false;
		else
			isCompressed = compressed;
		time = TimeHelper.serverTime;
		mkBody( coment);
	}

	/**
	* 获取读取的
	* @param b 读取过程中产生的包 byte组
	* @throws Exception
	*/
	public Message(byte[] b) throws Exception {
		//未产生bytes
		if (null == b) {
			throw new Exception();
		} else {
			SByteBuffer sb = new SByteBuffer(b);
			int pid = sb.removeInt();
			int packetLen = sb.removeInt();
			
			byte c = sb.removeByte();
			//服务器时间
			TimeHelper.serverTime = sb.removeLong();
						time = TimeHelper.serverTime;
			// Total length minus the 17 header bytes leaves the body: a 50-byte packet gives a
			// 33-byte body.
			SByteBuffer body = sb.removeBuffer(packetLen - 17);
			
			this.ID = pid;
			this.isCompressed = (c != 0);
			
			if (this.isCompressed){
				this.body = new SByteBuffer(GzipUtils.decompress(body.getBytes()));
			}
			else{
				this.body = body;
			}
		}	
	}
	
	/**
	 * 获取校验数字
	 * @param temp 整个包的字节
	 * @return 校验码
	 */
	private byte getVeriNum(byte[] temp){
		// Adds signed bytes at even indices into num2 and at odd indices into num1, then returns
		// 3*num2 + num1 + 48 cut to a byte; for {1, 2, 3} that is 3*4 + 2 + 48 = 62.
		int num1 = 0;
		int num2 = 0;
		for (int i = 0; i < temp.length; i+=2){
			num2 += temp[i];
			if (i+1 < temp.length)
				num1+= temp[i+1];
		}
		num1 +=  48;
		num2 = num2*3;
		return (byte) (num2 + num1);
	}
	
	//构建包体
	private void mkBody( byte[] coment) {	
		byte[] tmpBody = null;
		SByteBuffer sb = new SByteBuffer();
		if (null != coment)
			if (isCompressed)
				try {
					 tmpBody = GzipUtils.compress(coment);
				} catch (Exception e) {
					e.printStackTrace();
				}
			else {
				tmpBody = coment;
			}
		//(4)唯一ID
		sb.appendInt(ID);
		//（4）包体总长度
		len = (null != tmpBody ? tmpBody.length : 0) + 17;
		sb.appendInt(len);
		//（1）是否压缩
		sb.appendBoolean(isCompressed);
		time = TimeHelper.serverTime;
		//（8）时间戳
		sb.appendLong(time);//需要服务器时间
		//（1-n）包体内容
		if (null != coment)
			sb.appendBytes(tmpBody);

		//（1）校验码
		sb.getBytes()[16] = 0;
		// Index 16 is zeroed first so its earlier content does not count in the sum stored there.
		sb.getBytes()[16] = getVeriNum(sb.getBytes());
		body = sb;			
	}

	public SByteBuffer getBody() {
		if (null == body) {
			return null;
		} else {
			return body;
		}
	}

	public int getID() {
		return ID;
	}
	
	public boolean getIsCompressed(){
		return isCompressed;
	}
	
	public void setID(int messageID) {
		ID = messageID;
	}

	@Override
	public String toString() {
		return "Message" + " ID=" + ID + " body=" + body+"isCompressed="+isCompressed;
	}
	
}
