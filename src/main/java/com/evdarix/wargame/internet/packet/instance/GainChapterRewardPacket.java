/*
 * Claims a chapter star reward. toServer sends instance id and star count; the reply arrives as a
 * map, from which a green float tip lists the drops for that star tier, and the tier is then
 * recorded in the user's instance gain info before GAIN_CHAPTER_REWARD_SUCCESS fires.
 */
package com.evdarix.wargame.internet.packet.instance;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.protoModel.ChapterRewardModel;
import com.evdarix.wargame.model.protoModel.DropModel;
import com.evdarix.wargame.model.vo.type.InstanceGainInfo;
import com.evdarix.wargame.model.vo.type.RewardProInfo;

import info.u250.c2d.engine.Engine;

import java.util.List;
import java.util.Map;

/**
 * 领取章节奖励
 */
public class GainChapterRewardPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 393986;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
		// Both values are cast and unboxed from the map, so a missing key throws
		// NullPointerException.
		int instanceId = (Integer) paramsMap.get("instanceId");
		int starNum = (Integer) paramsMap.get("starNum");
		
		ChapterRewardModel model = ChapterRewardModel.byId(instanceId);
		String tip = "获得：";
		// Only the first reward entry whose starNum matches is used; if none matches, the tip is
		// just the prefix.
		for(ChapterRewardModel.ChapterRewardInfo info:model.rewardInfo) {
			if(info.starNum!=starNum){ 
				continue;
			}
			for(int i=0;i<info.dropId.length;i++) {
				RewardProInfo.SingleRewardInfo[] s = DropModel.byId(info.dropId[i]).getDropReward();
				for(int j=0;j<s.length;j++) {
					// Items with a zero count are skipped. For a tier with drops A then B each
					// yielding one item, the tip is the prefix, A's name*count, a comma, then B's
					// name*count; items within one drop are joined with no separator.
					if(s[j].num>0){
						tip = tip+s[j].getName()+"*"+s[j].num;
					}
				}
				if(i!=(info.dropId.length-1)){ tip=tip+",";}
			}
			break;
		}
		EffectManager.getInstance().floatTip(tip, Color.GREEN);
		
		List<InstanceGainInfo> instanceGainInfos = UserCenter.getInstance().getUserInstanceVO().instanceGainInfos;
		// If the instance already has a record, the star tier is appended to it and the method
		// returns; otherwise a new record is created below, so a later claim for the same instance
		// extends that record instead of adding another.
		for(int i=0;i<instanceGainInfos.size();i++){
			if(instanceGainInfos.get(i).instanceId==instanceId){
				System.out.println("111");
				instanceGainInfos.get(i).gainStarNum.add(starNum);
				Engine.getEventManager().fire("GAIN_CHAPTER_REWARD_SUCCESS");
				return;
			}
		}
		Array<Integer> gainStarNum = new Array<Integer>();
		gainStarNum.add(starNum);
		UserCenter.getInstance().getUserInstanceVO().instanceGainInfos.add(new InstanceGainInfo(instanceId, gainStarNum));
		
		Engine.getEventManager().fire("GAIN_CHAPTER_REWARD_SUCCESS");
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {

	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("instanceId", params[0]);
		valueMap.put("starNum", params[1]);
		toServerNormal(valueMap);
	}

}
