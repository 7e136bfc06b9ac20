/*
 * Maps an equipment part and an enhancement level to upgrade rules: whether the part can be
 * upgraded, the colour for a level, the cash and stone cost, and the success and critical rates.
 * It also maps part and level to the stat bonus that level gives. Costs and rates change in bands
 * of 20 levels. Each cost band continues from the previous band's last value with a larger step.
 * The bonus is chosen by part through private piecewise-linear curves: belt and shoes reuse the
 * helmet curve, and cloak reuses the clothes curve. Every method is static and keeps no state.
 */
package com.evdarix.wargame.utils;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.model.cons.EquipPart;
import com.evdarix.wargame.model.protoModel.EquipModel;

/**
 * @Description:
 * 1).可强化的装备部位　武器  头盔  腰带  鞋子  衣服 斗篷
 * 2).消耗强化石材料和金钱
 */
public final class EquipStrongUtil {

	/**
	 * 
	 *Description: 装备能否强化
	 */
	public static boolean equipCanStrong(EquipModel equipModel) {
		
		boolean canStrong = false;
		
		EquipPart equipPart = equipModel.part();
		// A null part, or any part outside the six listed cases, leaves the result false.
		if (equipPart != null) {
			switch (equipPart) {
				case weapon:
				case helmet:
				case belt:
				case shoes:
				case clothes:
				case cloak:
					canStrong = true;
					break;
			}
		}
		
		return canStrong;
	}
	
	/**
	 * 
	 *Description: 装备强化等级对应的颜色
	 */
	public static Color getStrongQuality(int strongLevel) {
		
		// Only this first test checks for a negative level, so a negative level reaches the later
		// tests and gets blue.
		if (strongLevel >= 0 && strongLevel < 20) {
			return Color.GREEN;
		}
		if (strongLevel < 40) {
			return Color.BLUE;
		}
		if (strongLevel < 60) {
			return Color.PURPLE;
		}
		if (strongLevel < 80) {
			return ColorPick.GOLD;
		} else {
			return Color.ORANGE;
		}
	}
	
	/**
	 * 
	 *Description: 不同强化级别强化所需要的钱
	 */
	public static int getEquipStrongNeedCash(int strongLevel) {
		
		if (strongLevel >= 0 && strongLevel < 20) {
			// Level 5 costs 100*6=600 and level 19 costs 2000.
			return 100 * (strongLevel + 1);
		}
		else if (strongLevel < 40) {
			// Each band starts one new step above the previous band's last value. Level 20 costs
			// 2400 (2000+400), level 39 costs 10000, level 40 costs 14500, level 60 costs 105000
			// and level 80 costs 210000.
			return 400 * (strongLevel - 20) + 2400;
		}
		else if (strongLevel < 60) {
			return 4500 * (strongLevel - 40) + 14500;
		}
		else if (strongLevel < 80) {
			return 5000 * (strongLevel - 60) + 105000;
		}
		else {
			return 10000 * (strongLevel - 80) + 210000;
		}
	}
	
	/**
	 * 
	 *Description: 强化所需要强化石个数
	 */
	public static int getEquipStrongNeedStoneNum(int strongLevel) {
		
		if (strongLevel >= 0 && strongLevel < 20) {
			return 0;
		} 
		else if (strongLevel < 40) {
			// The same continuation holds for stones: level 20 needs 2, level 39 needs 40, level
			// 40 needs 43, level 59 needs 100, level 60 needs 104, level 79 needs 180 and level 80
			// needs 185.
			return 2 * (strongLevel - 20) + 2;
		}
		else if (strongLevel < 60) {
			return 3 * (strongLevel - 40) + 40 + 3;
		}
		else if (strongLevel < 80) {
			return 4 * (strongLevel - 60) + 100 + 4;
		}
		else {
			return 5 * (strongLevel - 80) + 180 + 5;
		}
	}
	
	/**
	 * 
	 *Description: 衣服装备强化增加值
	 */
	private static int getClothesStrengthValue(int strongLevel) {
		
		if (strongLevel <= 0) {
			return 0;
		} 
		else if (strongLevel <= 20) {
			// The per-level steps are 2.25 times 1, 3, 5, 7 and 9, and the totals join at each
			// band edge: 45 at level 20, 180 at 40, 405 at 60 and 720 at 80. The int cast
			// truncates, so level 3 gives 6, not 6.75. Unlike the cost methods, these bands are
			// inclusive at the top.
			return (int) (2.25 * strongLevel);
		}
		else if (strongLevel <= 40) {
			return (int) (45 + 6.75 * (strongLevel - 20));
		}
		else if (strongLevel <= 60) {
			return (int) (180 + 11.25 * (strongLevel - 40));
		}
		else if (strongLevel <= 80) {
			return (int) (405 + 15.75 * (strongLevel - 60));
		}
		else {
			return (int) (720 + 20.25 * (strongLevel - 80));
		}
	}
	
	/**
	 * 
	 *Description: 武器装备强化增加值
	 */
	private static int getWeaponStrengthValue(int strongLevel) {
		
		if (strongLevel <= 0) {
			return 0;
		} 
		else if (strongLevel <= 20) {
			// The weapon curve is exactly double the clothes curve: 90 at level 20 and 1440 at
			// level 80.
			return (int) (4.5 * strongLevel);
		}
		else if (strongLevel <= 40) {
			return (int) (90 +  13.5 * (strongLevel - 20));
		}
		else if (strongLevel <= 60) {
			return (int) (360 + 22.5 * (strongLevel - 40));
		}
		else if (strongLevel <= 80) {
			return (int) (810 + 31.5 * (strongLevel - 60));
		}
		else {
			return (int) (1440 + 40.5 * (strongLevel - 80));
		}
	}
	
	/**
	 * 
	 *Description: 头盔装备强化增加值
	 */
	private static int getHelmetStengthValue(int strongLevel) {
		
		if (strongLevel <= 0) {
			return 0;
		} 
		else if (strongLevel <= 20) {
			// This curve uses steps of 6 times 1, 3, 5, 7 and 9 in integer arithmetic, so nothing
			// is truncated: 120 at level 20 and 1920 at level 80.
			return 6 * strongLevel;
		}
		else if (strongLevel <= 40) {
			return 120 + 18 * (strongLevel - 20);
		}
		else if (strongLevel <= 60) {
			return 480 + 30 * (strongLevel - 40);
		}
		else if (strongLevel <= 80) {
			return 1080 + 42 * (strongLevel - 60);
		}
		else {
			return 1920 + 54 * (strongLevel - 80);
		}
	}
	
	/**
	 * 
	 *Description: 腰带装备强化增加值
	 */
	private static int getBeltStrengthValue(int strongLevel) {

		return getHelmetStengthValue(strongLevel);
	}
	
	/**
	 * 
	 *Description: 鞋子装备强化增加值
	 */
	private static int getShoesStrengthValue(int strongLevel) {

		return getHelmetStengthValue(strongLevel);
	}
	
	/**
	 * 
	 *Description: 斗篷装备强化增加值
	 */
	private static int getCloakStrengthValue(int strongLevel) {

		return getClothesStrengthValue(strongLevel);
	}
	
	/**
	 * 
	 *Description: 强化装备成功的概率
	 */
	public static double getEquipStrongSuccessRate(int strongLevel) {
		
		// The rate drops by 0.05 for each 20-level band, from 1.0 below level 20 to 0.80 at level
		// 80 and above.
		if (strongLevel >= 0 && strongLevel < 20) {
			return 1.0;
		} 

		if (strongLevel < 40) {
			return 0.95;
		}

		if (strongLevel < 60) {
			return 0.90;
		}

		if (strongLevel < 80) {
			return 0.85;
		} else {
			return 0.80;
		}
	}
	
	/**
	 * 
	 *Description: 强化装备暴击的概率
	 */
	public static double getEquipStrongCriticalRate(int strongLevel) {
		
		// This uses finer 5-level bands. A critical is certain at level 0, and the rate falls to
		// 0.01 from level 35 onward.
		if (strongLevel == 0) {
			return 1.0;
		} 

		if (strongLevel < 5) {
			return 0.8;
		}

		if (strongLevel < 10) {
			return 0.6;
		}

		if (strongLevel < 15) {
			return 0.4;
		}
		
		if (strongLevel < 20) {
			return 0.2;
		}

		if (strongLevel < 25) {
			return 0.10;
		}

		if (strongLevel < 30) {
			return 0.05;
		}
		
		if (strongLevel < 35) {
			return 0.02;
		} else {
			return 0.01;
		}
	}
	
	
	/**
	 * 
	 *Description: 装备强化增加值，无部位时为0
	 */
	public static int getEquipStrongValue(EquipModel equipModel, int strongLevel) {
		int value = 0;
		EquipPart equipPart = equipModel.part();
		// A null part, or a part with no curve, gives a bonus of 0.
		if (equipPart != null) {
			switch (equipPart) {
				case weapon:
					value = getWeaponStrengthValue(strongLevel);
					break;
				case helmet:
					value = getHelmetStengthValue(strongLevel);
					break;
				case belt:
					value = getBeltStrengthValue(strongLevel);
					break;
				case shoes:
					value = getShoesStrengthValue(strongLevel);
					break;
				case clothes:
					value = getClothesStrengthValue(strongLevel);
					break;
				case cloak:
					value = getCloakStrengthValue(strongLevel);
					break;
				default : 
					break;
			}
		}
		return value;
	}
	
}
