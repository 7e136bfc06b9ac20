/*
 * Holds one arena reward band: a rank range from startRank to endRank, five reward slots and a
 * reset cost, read from a protobuf ByteString. byId fetches a decoded record from ModelLibrary.
 * duckAssignProtobuf fills a new ArenaRewardProto with readFrom and copies its fields across.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.ArenaRewardBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ArenaRewardModel extends BaseModel{
	/** 挑战收益 */
	public String figthDrop;
	/** 开始名次 */
	public int startRank;
	/** 结束名次 */
	public int endRank;
	/** 奖励1 */
	public RewardProInfo.SingleRewardInfo drop1;
	/**
	 * Slots 2 to 5 follow the same shape as drop1 and are filled from the matching proto drop
	 * entries.
	 */
	public RewardProInfo.SingleRewardInfo drop2;
	public RewardProInfo.SingleRewardInfo drop3;
	public RewardProInfo.SingleRewardInfo drop4;
	public RewardProInfo.SingleRewardInfo drop5;
	/** 挑战冷却时间清空需要的元宝 */
	public int resetCDCoin;
	
	
	public ArenaRewardModel(Object json) {
		super(json);
	}
	public static ArenaRewardModel byId(int id) {
		return ModelLibrary.getInstance().getModel(ArenaRewardModel.class, id);
	}
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		ArenaRewardBuffer.ArenaRewardProto proto = new ArenaRewardBuffer.ArenaRewardProto();
		try {
			proto.readFrom(new ByteArrayInputStream(byteString.toByteArray()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.id = proto.id;
		this.startRank = proto.startRank;
		this.endRank = proto.endRank;
		// Each slot wraps the proto entry's resourceId and num, with the same constant first
		// argument of 6 for all five slots. The proto's drop entries must be present, because
		// their fields are read directly.
		this.drop1 = new RewardProInfo.SingleRewardInfo(6, proto.drop1.resourceId, proto.drop1.num);
		this.drop2 = new RewardProInfo.SingleRewardInfo(6, proto.drop2.resourceId, proto.drop2.num);
		this.drop3 = new RewardProInfo.SingleRewardInfo(6, proto.drop3.resourceId, proto.drop3.num);
		this.drop4 = new RewardProInfo.SingleRewardInfo(6, proto.drop4.resourceId, proto.drop4.num);
		this.drop5 = new RewardProInfo.SingleRewardInfo(6, proto.drop5.resourceId, proto.drop5.num);
		this.resetCDCoin = proto.resetCDCoin;
	}

}
