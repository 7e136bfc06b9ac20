/*
 * Records a sent request that still waits for its reply: the packet id, whether the reply must be
 * awaited, and the server time stamped when the record is built.
 */
package com.evdarix.wargame.internet;

import com.evdarix.wargame.core.TimeManager;

/**
 * 等待回复的请求
 */
public class WaitInfo {
	public int packetId;
	public boolean isMustWait;
	/** 发送时的服务器时间(毫秒) */
	public long sendTime;

	public WaitInfo(int packetId, boolean isMustWait) {
		this.packetId = packetId;
		this.isMustWait = isMustWait;
		this.sendTime = TimeManager.nowServer();
	}

	@Override
	public String toString() {
		return Integer.toHexString(packetId) + (isMustWait ? "(must)" : "") + "@" + sendTime;
	}
}
