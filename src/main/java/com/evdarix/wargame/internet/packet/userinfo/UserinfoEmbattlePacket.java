/*
 * Sends a request to deploy one general in place of another, by their indexes. On the protobuf
 * reply it applies the returned profile to the host user and ends the formation guide.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

public class UserinfoEmbattlePacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		System.out.println("上阵后，返回数据。。。。刷新將領列表");
		UserProfileBuffer.UserProfileProto proto = UserProfileBuffer.UserProfileProto.parseFrom(message);
		UserCenter.getInstance().getHost().updateData(proto);
		// Called on every reply, whether or not a formation guide was running.
		EffectManager.getInstance().buZhenYinDaoEND();//处理布阵引导结束
		// Id and name are printed only when the reply carries them; they change no state.
		if (proto.hasId()) {
			System.out.println(proto.getId());
		}
		if (proto.hasName()) {
			System.out.println(proto.getName());
		}
	}

	// upGeneralIndex：需要部署的将领的index,downGeneralIndex：待替换的将领的index
	@Override
	public void toServer(Object... value) {
		valueMap.clear();
		valueMap.put("upGeneralIndex", value[0]);
		valueMap.put("downGeneralIndex", value[1]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 67842;
	}

}
