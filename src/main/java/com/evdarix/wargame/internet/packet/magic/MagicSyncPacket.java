/*
 * Handles the magic sync pushed by the server. The UserMagicProto is merged into the host's magic
 * state, then MAGIC_SYNC is fired. Nothing is sent.
 */
package com.evdarix.wargame.internet.packet.magic;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserMagicBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/** 0x320302 法术同步*/
public class MagicSyncPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		// A malformed payload makes parseFrom throw before any state changes.
		UserMagicBuffer.UserMagicProto parseFrom = UserMagicBuffer.UserMagicProto.parseFrom(bytes);
		UserCenter.getInstance().getHost().magic.update(parseFrom);
		Engine.getEventManager().fire("MAGIC_SYNC");
	}

	@Override
	public int getProtoId() {
		return 0x320302;
	}

	@Override
	public void toServer(Object... paramters) {

	}

}
