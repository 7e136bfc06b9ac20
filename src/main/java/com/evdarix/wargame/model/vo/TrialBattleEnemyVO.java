/*
 * Holds one trial-battle opponent's profile and army, filled from a protobuf message. update
 * copies each scalar only when the proto has it, so missing fields keep their earlier values
 * across calls.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.UserTrialbattleRivalBuffer;

import java.util.List;

public class TrialBattleEnemyVO extends BaseVO {

	public int trialBattleType;
	public String name;
	public int level; // 等级
	public int rank; // 排名
	public String mount; // 坐骑
	public int power; // 战斗力
	public int score; // 积分
	public String quality; // 品阶
	public Array<ArmyInfo> army;

	public class ArmyInfo {
		/**
		 * Stays 1 for any ArmyInfo not filled from a proto entry.
		 */
		public int gid = 1;
	}

	public TrialBattleEnemyVO() {
		army = new Array<TrialBattleEnemyVO.ArmyInfo>();
	}

	public void update(UserTrialbattleRivalBuffer.UserTrialbattleRivalProto proto) {
		if (proto.hasTrialBattleType())
			this.trialBattleType = proto.getTrialBattleType();
		if (proto.hasName())
			this.name = proto.getName();
		if (proto.hasLevel())
			this.level = proto.getLevel();
		if (proto.hasRank())
			this.rank = proto.getRank();
		if (proto.hasMount())
			this.mount = proto.getMount();
		if (proto.hasPower())
			this.power = proto.getPower();
		if (proto.hasScore())
			this.score = proto.getScore();
		if (proto.hasQuality())
			this.quality = proto.getQuality();

		// Army entries from the proto replace whatever army held before.
		if (proto.getArmyCount() > 0) {
			// Only reached when the proto lists at least one army entry; an empty army list keeps
			// the previous army as it was.
			army.clear();
			List<UserTrialbattleRivalBuffer.UserTrialbattleRivalProto.ArmyProto> armyList = proto.getArmyList();
			for (int i = 0; i < armyList.size(); i++) {
				UserTrialbattleRivalBuffer.UserTrialbattleRivalProto.ArmyProto pro = armyList.get(i);
				ArmyInfo info = new ArmyInfo();
				info.gid = pro.getGid();
				army.add(info);
			}
		}

	}
}
