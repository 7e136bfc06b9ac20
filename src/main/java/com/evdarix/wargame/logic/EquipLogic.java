/*
 * Looks up the host's equips by id and counts how many pieces of an equip's suit the host owns.
 * exChangeInfo is created once per instance and kept for equip swaps.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.UserVO;

import java.util.Arrays;

/**
 * 装备界面的装备逻辑
 * 
 */
public class EquipLogic {
	private UserVO host;

	public EquipLogic(UserVO user) {
		host = user;
		exChangeInfo = new EquipVO.ExchangeEquipAttrProtoInfo();
	}

	/**
	 * 根据装备的id获取装备
	 * 
	 * @param equipId
	 *            装备id
	 * @return 装备信息，null表示没有
	 */
	public EquipVO getEquipById(int equipId) {
		// Id 0 gives null without logging; an id with no match is logged and gives null.
		if (equipId != 0)
			for (int i = 0; i < host.equips.size; i++) {
				if (host.equips.get(i).id == equipId)
					return host.equips.get(i);
			}
		else
			return null;
		WarLogger.info("获取装备", "获取装备数据出错id:" + equipId);
		return null;
	}

	/**
	 * 交换装备用VO 交换属性
	 */
	public EquipVO.ExchangeEquipAttrProtoInfo exChangeInfo;

	/**
	 * 根据所穿装备以及前端传过来所要显示的套装id，返回穿套装数
	 * 
	 * @param equip
	 *            穿戴在身上的装备
	 * @param suitid
	 *            前端将要显示在套装模块中的套装
	 * @return 整型
	 */
	public int getSuitNum(EquipVO equip, int suitid) {
		int num = 0;
		// suitid is only checked for being non-zero; the suit counted is always the given equip's
		// own.
		if (equip.equip.hasSuit() && suitid != 0) {
			int[] ids = Arrays.copyOf(equip.equip.getSuit().equips,
					equip.equip.getSuit().equips.length);
			Array<Integer> tmp = new Array<Integer>();
			for (EquipVO e : host.equips) {
				if (ArrayUtils.indexOf(ids, e.equipId) > -1) {
					// 按值比较，去掉重复的装备id
					if (!tmp.contains(e.equipId, false))
						tmp.add(e.equipId);
				}
			}
			num = tmp.size;
		}
		return num;
	}

}
