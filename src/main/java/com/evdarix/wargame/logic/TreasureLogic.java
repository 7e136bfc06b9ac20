/*
 * Looks up treasure data for the game's host user.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.vo.TreasureVO;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * 夺宝逻辑
 * 
 * @ClassName: TreasureLogic
 * 
 */
public class TreasureLogic {
	private UserVO user;

	public TreasureLogic(UserVO user) {
		this.user = user;
	}

	/**
	 * 获取已经有了的同类型宝物数量
	 * 
	 * @param target
	 * @return
	 */
	public int getSameTreasureVONum(TreasureVO target) {
		return 0;
	}

	/**
	 * 通过id获取宝物
	 * 
	 * @param id
	 * @return
	 */
	public TreasureVO.SingleTreasureVO getTreasureById(int id) {
		// Id 0 returns null without searching; otherwise the result is the first entry with this
		// id in the host's treasure list from UserCenter, or null.
		if (id == 0) {
			return null;
		}
		Array<TreasureVO.SingleTreasureVO> treasures = UserCenter.getInstance().getHost().treasureVO.treasures;
		for (int i = 0; i < treasures.size; i++) {
			if (treasures.get(i).id == id) {
				return treasures.get(i);
			}
		}
		return null;
	}
}
