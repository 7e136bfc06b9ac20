/*
 * Mirrors the player's treasures from a protobuf message and offers static lookups over them.
 * update rebuilds the treasures list, with each entry built by the SingleTreasureVO constructor.
 * The static helpers read the host user's TreasureVO through UserCenter, not the instance they are
 * called on. They return new arrays holding the same SingleTreasureVO objects, so adding to or
 * removing from a result leaves the stored list as it is.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.brivadex.pgame.game.protobuf.TreasuresBuffer;

import java.util.List;

public class TreasureVO extends BaseVO {

	public Array<SingleTreasureVO> treasures;

	public TreasureVO() {
		treasures = new Array<TreasureVO.SingleTreasureVO>();
	}

	public static class MaterialUsedInfo {
		public int count;
		public int itemId;
	}

	public static class SingleTreasureVO {
		public int id;

		public int treasureId;
		public int generalIndex;
		public Array<Integer> stars;
		public int fightPower;
		public Array<MaterialUsedInfo> materialInfo;

		/**
		 * Copies only the fields the proto carries; absent scalars stay 0 and absent lists stay
		 * empty.
		 */
		public SingleTreasureVO(TreasuresBuffer.TreasuresProto.SingleTreasureProto proto) {
			stars = new Array<Integer>();
			materialInfo = new Array<TreasureVO.MaterialUsedInfo>();

			if (proto.hasId()) {
				this.id = proto.getId();
			}

			if (proto.hasTreasureId()) {
				this.treasureId = proto.getTreasureId();
			}

			if (proto.hasGeneralIndex()) {
				this.generalIndex = proto.getGeneralIndex();
			}

			if (proto.getStarsCount() > 0) {
				for (int i = 0; i < proto.getStarsList().size(); i++) {
					stars.add(proto.getStarsList().get(i));
				}
			}

			if (proto.hasFightPower()) {
				this.fightPower = proto.getFightPower();
			}

			if (proto.getMaterialInfoCount() > 0) {
				this.materialInfo.clear();
				List<TreasuresBuffer.TreasuresProto.MaterialUsedInfo> infoList = proto.getMaterialInfoList();

				for (int i = 0; i < infoList.size(); i++) {
					MaterialUsedInfo info = new MaterialUsedInfo();
					TreasuresBuffer.TreasuresProto.MaterialUsedInfo li = infoList.get(i);
					info.count = li.getCount();
					info.itemId = li.getItemId();
					this.materialInfo.add(info);
				}
			}

		}
	}

	/**
	 * 返回宝物星数
	 * 
	 * @param vo
	 * @return
	 */
	public static int getTreasureStarNum(SingleTreasureVO vo) {
		// The star count is the number of entries in stars, not a value stored inside them.
		return vo.stars.size;
	}

	/**
	 * 根据武将索引获取所有的宝物
	 * 
	 * @param generalIndex
	 * @return
	 */
	public static Array<SingleTreasureVO> getTreasuresByGeneralIndex(int generalIndex) {
		Array<SingleTreasureVO> temp = new Array<SingleTreasureVO>();
		Array<SingleTreasureVO> trs = UserCenter.getInstance().getHost().treasureVO.treasures;

		for (int i = 0; i < trs.size; i++) {
			if (trs.get(i).generalIndex == generalIndex)
				temp.add(trs.get(i));
		}
		return temp;
	}

	/**
	 * 获取背包中的所有宝物
	 * 
	 * @return
	 */
	public static Array<SingleTreasureVO> getUserBagTreasure() {
		Array<SingleTreasureVO> temp = new Array<SingleTreasureVO>();
		Array<SingleTreasureVO> trs = UserCenter.getInstance().getHost().treasureVO.treasures;

		for (int i = 0; i < trs.size; i++) {
			// Treasures whose generalIndex is 0 are the ones returned as in the bag.
			if (trs.get(i).generalIndex == 0)
				temp.add(trs.get(i));
		}
		return temp;
	}

	/**
	 * 筛选珍稀度
	 * 
	 * @param starVal
	 * @return
	 */
	public static TreasureModel.Treasure parseTreasureStarValToEnum(SingleTreasureVO vo, int starVal) {

		// starVal is an index into stars, so it must lie in 0..size-1. For example, with stars [3,
		// 5] and starVal 1, the value 5 is passed to parseIntToEnum.
		return TreasureModel.Treasure.parseIntToEnum(vo.stars.get(starVal));

	}

	public void update(TreasuresBuffer.TreasuresProto proto) {
		// An empty treasure list in the proto leaves the current treasures untouched instead of
		// clearing them.
		if (proto.getTreasuresCount() > 0) {
			treasures.clear();
			for (int i = 0; i < proto.getTreasuresList().size(); i++) {
				TreasuresBuffer.TreasuresProto.SingleTreasureProto treasureProto = proto.getTreasuresList().get(i);
				SingleTreasureVO single = new SingleTreasureVO(treasureProto);
				treasures.add(single);
			}
		}

	}
}
