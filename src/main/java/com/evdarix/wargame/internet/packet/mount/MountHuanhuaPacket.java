/*
 * Changes the mount's look. toServer sends skinId and keeps it in a field. On reply, the profile
 * is merged, HUANHUA_CHANGE is fired, the host actor's mount skin is set to the kept skinId, and a
 * green tip is shown.
 */
package com.evdarix.wargame.internet.packet.mount;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

//0x120202 幻化
public class MountHuanhuaPacket extends BasePacket {
	/**
	 * Skin of the latest request on this instance. A second request sent before the first reply
	 * overwrites it.
	 */
	private int skinId;

	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		UserProfileBuffer.UserProfileProto parseFrom = UserProfileBuffer.UserProfileProto.parseFrom(bytes);
		UserCenter.getInstance().getHost().updateData(parseFrom);

		// Id and name are only printed to the console.
		if (parseFrom.hasId()) {
			System.out.println(parseFrom.getId());
		}
		if (parseFrom.hasName()) {
			System.out.println(parseFrom.getName());
		}
		Engine.getEventManager().fire("HUANHUA_CHANGE");
		// Uses the id that was sent, not one read from the reply.
		UserCenter.getInstance().hostActor.changeMountSkin(skinId);
		EffectManager.getInstance().floatTip("幻化成功", Color.GREEN);
	}

	@Override
	public int getProtoId() {
		return 0x120202;
	}

	@Override
	public void toServer(Object... paramters) {
		valueMap.clear();
		valueMap.put("skinId", paramters[0]);
		// The cast needs an Integer, otherwise a ClassCastException is thrown. The map entry is
		// written before the cast, so a failed cast stops the request from being sent.
		skinId = (Integer) paramters[0];
		toServerNormal(valueMap);
	}

}
