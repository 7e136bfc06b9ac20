/*
 * Looks up one of the host user's decorations by id.
 */
package com.evdarix.wargame.logic;

import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.model.vo.DecorationVO;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * 装备界面的勋章逻辑
 * 
 */
public class DecorationLogic {
	private UserVO host;

	public DecorationLogic(UserVO user) {
		host = user;
	}

	/**
	 * 根据勋章的id获取勋章
	 * 
	 */
	public DecorationVO getDecorationById(int decorationId) {
		// Id 0 returns null without logging; an id with no match logs that id and also returns
		// null. When ids repeat, the first match in list order wins.
		if (decorationId != 0)
			for (int i = 0; i < host.decorations.size; i++) {
				if (host.decorations.get(i).id == decorationId)
					return host.decorations.get(i);
			}
		else
			return null;
		WarLogger.info("获取勋章", "获取勋章数据出错id:" + decorationId);
		return null;
	}
}
