/*
 * Handles incoming chat pushes only, since toServer sends nothing. Each protobuf reply is stored
 * on the host user and then announced with a CHAT_RECEIVE event.
 */
package com.evdarix.wargame.internet.packet.chat;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.ChatBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class ChatReceivePacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 852482;
	}

	@Override
	public void toServer(Object... objects) {
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		ChatBuffer.ChatProto chatProto = ChatBuffer.ChatProto.parseFrom(data);
		UserCenter.getInstance().getHost().updateChat(chatProto);
		// Fired after updateChat so event handlers see the new message.
		Engine.getEventManager().fire("CHAT_RECEIVE");
	}

	@Override
	public boolean isWait() {
		return false;
	}

}
