/*
 * Keeps the list of daily-play entries from a DailyPlayInfoProto. Each update rebuilds the list
 * from the proto and sorts it by id.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.DailyPlayInfoBuffer;

import java.util.Comparator;

public class DailyPlayInfoVO extends BaseVO{
	public Array<DailyPlayDescVO> itemInfo = new Array<DailyPlayDescVO>();
	
	public void updateDailyPlayInfo(DailyPlayInfoBuffer.DailyPlayInfoProto proto){
		// Clearing first makes each update replace the list instead of appending to it; an empty
		// proto leaves it empty.
		itemInfo.clear();
		if(proto.getItemInfoCount() > 0){
			for (DailyPlayInfoBuffer.DailyPlayInfoProto.DailyPlayDescProto descProto : proto.getItemInfoList()) {
				DailyPlayDescVO dp = new DailyPlayDescVO(descProto);
				itemInfo.add(dp);
			}
		}
		// Sorts in ascending id order; for example, ids 3, 1, 2 become 1, 2, 3.
		itemInfo.sort(new Comparator<DailyPlayDescVO>() {
			@Override
			public int compare(DailyPlayDescVO first, DailyPlayDescVO second) {
				return first.id - second.id;
			}
		});
	}
	
	/**
	 * This is an inner, non-static class, so each instance needs an enclosing DailyPlayInfoVO.
	 */
	public class DailyPlayDescVO extends BaseVO{
		public int id;//项目ID
		public int num;//完成个数
		public boolean gained;//true 已领奖 false 未领奖
		/**
		 * Fields absent from the proto stay at 0 or false.
		 */
		public DailyPlayDescVO(DailyPlayInfoBuffer.DailyPlayInfoProto.DailyPlayDescProto proto){
			if(proto.hasId())
				id = proto.getId();
			if(proto.hasNum())
				num = proto.getNum();
			if(proto.hasGain())
				gained = proto.getGain();
		}
	}
}
