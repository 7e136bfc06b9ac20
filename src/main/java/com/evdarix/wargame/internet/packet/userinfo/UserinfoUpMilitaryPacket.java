/*
 * Requests a military rank upgrade with no parameters and handles the reply. The reply is a
 * general response whose sync profile is merged into the host only when the result is true, and
 * two UI events follow.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.GeneralResponseBuffer;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/** 
* @ProtoId 0x140102
*/
public class UserinfoUpMilitaryPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 1310978;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		System.out.println("升級軍銜后，返回数据。。。。");
		GeneralResponseBuffer.GeneralResponseProto proto = GeneralResponseBuffer.GeneralResponseProto.parseFrom(body);
		// A missing result field counts as failure, so the host data is left unchanged.
		boolean result = proto.hasResult() ? proto.getResult() : false;
		if(result && proto.hasSyn()){
			UserProfileBuffer.UserProfileProto data = proto.getSyn();
			UserCenter.getInstance().getHost().updateData(data);
		}
		// Both events fire whether or not the upgrade succeeded, so their handlers must not assume
		// the host data changed.
		Engine.getEventManager().fire("MILITARY_REWARD_REMOVE");
		Engine.getEventManager().fire("BUZHEN_CHANGE");
	}

	@Override
	public void toServer(Object... args) {
		
		this.toServerNormal(null);
	}

}
