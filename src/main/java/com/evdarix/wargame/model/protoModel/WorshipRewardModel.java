/*
 * Holds worship reward configuration identified by a level and a type string, decoded from a
 * GravesRewardProto. duckAssignProtobuf copies id, type and level when present and wraps the
 * nested wuhun reward message in a RewardProInfo. getMaxQuality scans every loaded record linearly
 * to map a level and type to a quality string, falling back to "blue".
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GravesRewardBuffer;

/**
 * 拜祭奖励配置
 */

public class WorshipRewardModel extends BaseModel {

	public String type;//配置类型
	public int level;//等级
	public RewardProInfo rewards;//拜祭奖励
	
	public WorshipRewardModel(Object model) {
		super(model);
	}
	
	/**
	 * 根据等级和类型获得对应奖励的品质，找不到时返回 "blue".
	 */
	public static String getMaxQuality(int level,String type){
		BaseModel[] arr = ModelLibrary.getInstance().all(WorshipRewardModel.class);
		for (int i = 0; i < arr.length; i++) {
			WorshipRewardModel wm = (WorshipRewardModel)arr[i];
			// The first record in ModelLibrary order whose level and type both match wins. Its
			// quality is read from the element returned by rewards.single.peek().
			if(wm.level == level && wm.type.equals(type)){
				return wm.rewards.single.peek().getQuality();
			}
		}
		// With no match, the level and type are logged and the default "blue" is returned, e.g.
		// for a level that no record has.
		WarLogger.info("拜祭", "没有对应等级和类型的奖励 "+level+type);
		return "blue";
	};

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		GravesRewardBuffer.GravesRewardProto proto = null;
		try {
			proto = GravesRewardBuffer.GravesRewardProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		if(proto.hasId()) this.id = proto.getId();
		if(proto.hasType()) this.type = proto.getType();
		if(proto.hasLevel()) this.level = proto.getLevel();
		if(proto.hasWuhunReward()) this.rewards = new RewardProInfo(proto.getWuhunReward());
	}
}
