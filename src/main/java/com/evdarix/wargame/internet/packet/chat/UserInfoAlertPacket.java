/*
 * Handles a protobuf player-detail reply by updating the chat messageInfo, then notifies and drops
 * every registered listener; toServer sends nothing.
 */
package com.evdarix.wargame.internet.packet.chat;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.ChatBuffer;

import java.util.Map;

/**
 * 
 * 玩家详情
 * 
 */
public class UserInfoAlertPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 852738;
	}

	@Override
	public void toServer(Object... objects) {

	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {

		ChatBuffer.MessageProto proto = ChatBuffer.MessageProto.parseFrom(data);
		UserCenter.getInstance().getChat().messageInfo.update(proto);

		for (ResponseListener i : listeners) {
			i.onResponse();
		}
		// Clearing after the loop makes each listener fire once, for the first reply that arrives
		// after it was added.
		listeners.clear();
	}

}
