/*
 * Contract of a protocol packet. Listeners receive reply callbacks, and two ids pair a request
 * with its reply. A reply arrives either as a decoded map from name to value or as raw protobuf
 * bytes.
 */
package com.evdarix.wargame.internet.packet;

import java.util.Map;

/**
 * 协议包: 按协议号发送请求并处理服务器的回复(每个协议号一个实例, 见 PacketManater)。
 */
public interface IPacket {

	void addResponseListener(ResponseListener listener);

	/** 回复的协议号, 等待列表据此匹配 */
	int getBackProtoId();

	/** 发送后是否等待回复(等待期间 Engine.inNetwork) */
	boolean isWait();

	/** 发送的协议号 */
	int getProtoId();

	void fromServerNormal(Map<String, Object> map) throws Exception;

	void fromServerProto(byte[] data) throws Exception;

	void toServer(Object... param);
}
