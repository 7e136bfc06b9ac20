/*
 * Sends a recruit request with a general id and a recruit type. The reply's type code is turned
 * into a floating tip.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserAstrologyBuffer;

import java.util.Map;

public class Recruit2Packet extends BasePacket {

	@Override
	public int getProtoId() {
		return 1314562;
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("generalId", param[0]);
		valueMap.put("recruitType", param[1]);
		this.toServerNormal(valueMap);
	}

	@Override
	public boolean isWait() {
		return false;
	}
	
	
	@Override
	public void fromServerNormal(Map<String, Object> result) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] buf) throws Exception {
		UserAstrologyBuffer.RecruitProto recruitProto = UserAstrologyBuffer.RecruitProto.parseFrom(buf);
		if(recruitProto.hasType()){
			String text = null;
			// Type 1 is recruit success; type 2 means the recruit limit is reached and the general
			// goes to storage; type 3 means the general is already recruited and goes to storage.
			// All three tips are green.
			switch (recruitProto.getType()) {
			case 1:
				text = "招募成功!";
				break;
			case 2:
				text = "招募数量已达上限，暂存到仓库中";
				break;
			case 3:
				text = "已招募该武将，暂存到仓库中";
				break;
			default:
				break;
			}
			// unknown types show nothing
			if(text != null){
				EffectManager.getInstance().floatTip(text, "green");
			}
		}else{
			// When the reply carries no type, a red tip says the recruit has no result
			// information.
			EffectManager.getInstance().floatTip("招募无具体结果信息", "red");
		}
	}
}
