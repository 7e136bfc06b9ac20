/*
 * Rebuilds the host user's guide tip list after a failed stage. cacheGuideDatas clears
 * host.guideTipList, then adds one GuideTipCellInfo for each prompt id of the given guard, copying
 * type, img, info and linkText from the matching FrontBattleFaildGuideModel.
 */
package com.evdarix.wargame.logic;

import com.evdarix.wargame.model.protoModel.FrontBattleFaildGuideModel;
import com.evdarix.wargame.model.protoModel.GuardModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.GuideTipCellInfo;

/**
 * 战斗失败引导提示逻辑
 * 
 */
public class BattleFaildGuideTipLogic {
	private UserVO host;
	private int[] skillId = { 118, 101, 102, 103, 104 };

	public BattleFaildGuideTipLogic(UserVO user) {
		host = user;
	}

	/**
	 * 攻关失败，缓存引导提示数据
	 */
	public void cacheGuideDatas(int guardId) {
		// The list is cleared first, so a guard with no prompt ids leaves it empty.
		host.guideTipList.clear();
		int[] ids = GuardModel.byId(guardId).prompt;
		if (ids.length > 0) {
			for (int i = 0; i < ids.length; i++) {

				GuideTipCellInfo vo = new GuideTipCellInfo();
				vo.type = FrontBattleFaildGuideModel.byId(ids[i]).type;
				vo.img = FrontBattleFaildGuideModel.byId(ids[i]).img;
				vo.info = FrontBattleFaildGuideModel.byId(ids[i]).info;
				vo.link = FrontBattleFaildGuideModel.byId(ids[i]).linkText;
				host.guideTipList.add(vo);

			}
		} 
	}
}
