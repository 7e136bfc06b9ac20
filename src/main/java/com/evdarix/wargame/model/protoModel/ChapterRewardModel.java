/*
 * Holds the star-based rewards of one chapter, where each entry pairs a star count with drop ids.
 * duckAssignProtobuf parses a ChapterRewardProto, builds one ChapterRewardInfo per proto entry and
 * sorts them by starNum in ascending order. ChapterRewardInfo.getSingleRewardInfo then expands the
 * drop ids through DropModel into reward entries ordered by resource id.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.ChapterRewardBuffer;

import java.util.Comparator;

public class ChapterRewardModel extends BaseModel {
	
	public Array<ChapterRewardInfo> rewardInfo;

	public ChapterRewardModel(Object json) {
		super(json);
	}
	public static ChapterRewardModel byId(int id) {
		return ModelLibrary.getInstance().getModel(ChapterRewardModel.class, id);
	}
	
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		ChapterRewardBuffer.ChapterRewardProto proto = null;
		try {
			proto = ChapterRewardBuffer.ChapterRewardProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		// id is set only when the proto carries one; otherwise it keeps its current value.
		if(proto.hasId()) {
			this.id = proto.getId();
		}
		this.rewardInfo = new Array<ChapterRewardInfo>(proto.getRewardInfoCount());
		for(int i = 0; i < proto.getRewardInfoCount(); ++i) {
			ChapterRewardInfo railInfo = new ChapterRewardInfo();
			// An entry without a star count keeps starNum 0 and so sorts first.
			if(proto.getRewardInfo(i).hasStarNum()) {
				railInfo.starNum = proto.getRewardInfo(i).getStarNum();
			}
			railInfo.dropId = new int[proto.getRewardInfo(i).getDropIdsCount()];
			for(int j = 0; j < proto.getRewardInfo(i).getDropIdsCount(); ++j) {
				railInfo.dropId[j] = proto.getRewardInfo(i).getDropIds(j);
			}
			rewardInfo.add(railInfo);
		}
		// Sorts with ChapterRewardInfo.compareTo. For example, star counts 3, 1, 2 end up in the
		// order 1, 2, 3.
		rewardInfo.sort();
	}
	
	/**
	 * A non-static inner class, so each entry holds a reference to the ChapterRewardModel that
	 * created it.
	 */
	public class ChapterRewardInfo implements Comparable<ChapterRewardInfo>{
		/** 目标星级数量 */
		public int starNum;
		/** 掉落包id */
		public int dropId[];
		
		/**
		 * Collects the rewards of every drop id in turn, then sorts the combined list by
		 * resourceId in ascending order, so resource ids 5, 2, 9 come out as 2, 5, 9. Each call
		 * builds a new Array. Every dropId must resolve through DropModel.byId, because its result
		 * is used directly.
		 */
		public Array<RewardProInfo.SingleRewardInfo> getSingleRewardInfo(){
			// 奖励数据容器
			Array<RewardProInfo.SingleRewardInfo> temps = new Array<RewardProInfo.SingleRewardInfo>();
			RewardProInfo.SingleRewardInfo temp[] = null;
			for(int i = 0; i < this.dropId.length; ++i) {
				temp = DropModel.byId(dropId[i]).getDropReward();
				for(RewardProInfo.SingleRewardInfo info : temp) {
					temps.add(info);
				}
			}
			temps.sort(new Comparator<RewardProInfo.SingleRewardInfo>() {
				@Override
				public int compare(RewardProInfo.SingleRewardInfo o1,
						RewardProInfo.SingleRewardInfo o2) {
					return o1.resourceId - o2.resourceId;
				}
			});
			return temps;
		}

		/**
		 * Orders by starNum only, so entries with equal star counts compare as 0.
		 */
		@Override
		public int compareTo(ChapterRewardInfo o) {
			if(this.starNum > o.starNum) {
				return 1;
			} else if(this.starNum < o.starNum) {
				return -1;
			} else {
				return 0;
			}
		}
		
	}

}
