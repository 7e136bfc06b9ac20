/*
 * Keeps the player's fates split into those equipped on generals and those in the bag, plus the
 * current hunt id, all replaced from a server message by update. getGeneralFates filters the
 * equipped list by the general index each fate carries. getMostPowerfulCombinable picks from the
 * bag list.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.UserFateBuffer;

public class UserFateVO {

	public Array<UserFateDataVO> fatesEquipt = new Array<UserFateDataVO>();
	public Array<UserFateDataVO> fatesInBag = new Array<UserFateDataVO>();
	public int currentHuntId;

	/**
	 * 查某个武将装备命格
	 * 
	 * @param generalId
	 *            武将身上穿的命格
	 */
	public Array<UserFateDataVO> getGeneralFates(int generalId) {
		// Returns a new array on each call; it is empty when no equipped fate carries the
		// general's id.
		Array<UserFateDataVO> fateDataVO = new Array<UserFateDataVO>();
		for (UserFateDataVO fateData : fatesEquipt) {
			if (fateData.getGeneralIndex == generalId) {
				fateDataVO.add(fateData);
			}
		}
		return fateDataVO;
	}

	/**
	 * 查背包里第一个可合成的命格（等级小于10且不是501）
	 */
	public UserFateDataVO getMostPowerfulCombinable() {

		for (UserFateDataVO fateData : fatesInBag) {
			// Returns the first bag entry, in the order the server sent, whose level is below 10
			// and whose fate id is not 501. For example, a bag of [level 10, level 4] yields the
			// second entry. Null means no entry qualifies.
			if (fateData.currentLevel < 10 && fateData.fateId != 501) {
				return fateData;
			}
		}
		return null;
	}

	public void update(UserFateBuffer.UserFateProto proto) {

		if (fatesEquipt == null) {
			fatesEquipt = new Array<UserFateDataVO>();
		} else {
			// Cleared in place, so the same array object is kept across updates.
			fatesEquipt.clear();
		}
		for (UserFateBuffer.UserFateProto.UserFateDataProto temp : proto.getFateEquipList()) {
			UserFateDataVO usefateDataVO = new UserFateDataVO(temp);
			fatesEquipt.add(usefateDataVO);
		}
		
		if (fatesInBag == null) {
			fatesInBag = new Array<UserFateDataVO>();
		} else {
			fatesInBag.clear();
		}
		for (UserFateBuffer.UserFateProto.UserFateDataProto temp : proto.getFateBagList()) {
			UserFateDataVO usefateDataVO = new UserFateDataVO(temp);
			fatesInBag.add(usefateDataVO);
		}

		currentHuntId = proto.getCurrentHuntId();
		
	}

	/**
	 * 封装的玩家命格信息
	 */
	public class UserFateDataVO {
		public int id;
		public int fateId;
		public int currentLevel;
		public int currentExp;
		public int pos;
		/**
		 * Stays 0 when the message carries no general index.
		 */
		public int getGeneralIndex; // 当前装备命格的武将Id
		public int fightPower;

		public UserFateDataVO(UserFateBuffer.UserFateProto.UserFateDataProto proto) {
			this.id = proto.getId();
			this.fateId = proto.getFateId();
			this.currentLevel = proto.getCurrentLevel();
			this.currentExp = proto.getCurrentExp();
			this.pos = proto.getPos();
			if (proto.hasGeneralIndex()) {
				this.getGeneralIndex = proto.getGeneralIndex();
			}
			this.fightPower = proto.getFightPower();

		}

	}

}
