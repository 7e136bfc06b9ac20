/*
 * Works out which set bonus tier has been reached for four kinds of bonus: equip strengthening,
 * equip refine quality, gem inlay and treasure stars. getAddLv switches on the type and hands the
 * untyped value to a calculator, which casts it to an Array of EquipVO, one EquipVO or a
 * SingleTreasureVO array. Each calculator scans its award model list, keeps the index of the last
 * entry the input fully meets, and maps that index to an enum constant, with none when no entry is
 * met.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.protoModel.EquipClassAwardModel;
import com.evdarix.wargame.model.protoModel.EquipGemAwardModel;
import com.evdarix.wargame.model.protoModel.EquipQualityAwardModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.TreasureAwardModel;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.TreasureVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 属性加成逻辑
 * 
 */
public class AdditionLogic {
	public enum AdditionTypeEnum {
		equipStrongLevel, equipRefineQuality, gemLevelNum, TreasureNum;
	}

	public enum EquipLvEnum {//装备加成级别
		none, lv20, lv40, lv60, lv80, lv100;
	}

	public enum EuqipQualityEnum {//装备精炼品质
		none, blue, purple, gold, orange;
	}

	public enum GemInlyEnum {//宝石镶嵌
		none, lv5, lv6, lv7, lv8;
	}
	public enum TreasureAdditionEnum {//法宝加成
		none, diamonds, clubs, hearts, spade;// 代表方片，梅花，红桃，黑桃
	}
	/**
	 * 根据加成类型获取加成级别;返回不同的枚举类型
	 * type:加成类型(仅保留4种)
	 * value:触发加成的条件
	 */
	@SuppressWarnings("unchecked")
	public static Object getAddLv(AdditionTypeEnum type, Object value) {
		Object r = null;
		switch (type) {
		case equipStrongLevel:
			r = cacluteEquipStrongAddition(value);
			break;
		case equipRefineQuality:
			r = cacluteEquipRefineQuality(value);
			break;
		case gemLevelNum:
			r = cacluteGemInlyAddition(value);
			break;
		case TreasureNum:
			r = cacluteTreasureAddition(value);
			break;

		default:
			break;
		}
		return r;
	}
	
	
	/**
	 * 根据装备品质类型获取对应的枚举类型
	 */
	@SuppressWarnings("unchecked")
	private static Object cacluteEquipRefineQuality(Object value) {
		// Counts equips whose part value is below 6; the bonus is checked only when exactly six
		// such equips are present.
		Array<EquipVO> equips = (Array<EquipVO>) value;
		int countNum = 0;
		for (int i = 0; i < equips.size; i++) {
			EquipVO vo = equips.get(i);
			if (vo.equip.part().getValue() < 6) {
				countNum++;
			}
		}
		EuqipQualityEnum enums;
		int retSel = -1;
		Array<EquipQualityAwardModel> models = EquipQualityAwardModel.all();
		if (countNum == 6) {
			// 取得给出的精炼品质等级
			for (int i = 0; i < models.size; i++) {
				boolean totalIsReach = true;
				// Ranks a quality by the character position of its name in the comma list, so
				// later names rank higher: gray is 0, green 5, blue 11. A name not in the list
				// gives -1.
				int temp = "gray,green,blue,purple,gold,orange,red,lightBlue,yellow"
						.indexOf(models.get(i).quality);
				// Every equip in the array is compared here, including any whose part value was
				// not counted; a single equip below the model's quality rejects that model.
				for (int j = 0; j < equips.size; j++) {
					int stren = "gray,green,blue,purple,gold,orange,red,lightBlue,yellow"
							.indexOf(equips.get(j).equip.quality);
					if (stren < temp) {
						totalIsReach = false;
						break;
					}
				}
				if (totalIsReach) {
					// There is no break, so retSel ends as the last model in all() order that
					// every equip meets.
					retSel = i;
				}
			}
		}
		// 取得给出的精炼加成集合，取得有效的
		switch (retSel) {
		// Indexes 0 to 3 map to blue through orange; -1 or any higher index gives none.
		case 0:
			enums = EuqipQualityEnum.blue;
			break;
		case 1:
			enums = EuqipQualityEnum.purple;
			break;
		case 2:
			enums = EuqipQualityEnum.gold;
			break;
		case 3:
			enums = EuqipQualityEnum.orange;
			break;
		default:
			enums = EuqipQualityEnum.none;
			break;
		}
		return enums;
	}

	/**
	 * 根据装备加成加成类型获取对应的枚举类型
	 * 20,40,60,80,100
	 */
	@SuppressWarnings("unchecked")
	private static EquipLvEnum cacluteEquipStrongAddition(Object value) {
		Array<EquipVO> equips = (Array<EquipVO>) value;
		int countNum = 0;
		for (int i = 0; i < equips.size; i++) {
			EquipVO vo = equips.get(i);
			if (vo.equip.part().getValue() < 6) {
				countNum++;
			}
		}
		int retSel = -1;
		Array<EquipClassAwardModel> models = EquipClassAwardModel.all();
		if (countNum == 6) {
			// 取得给出的装备加成级别
			for (int i = 0; i < models.size; i++) {
				boolean totalIsReach = true;
				// Same scheme as refine quality, but each equip's strengthenLevel is compared with
				// the model's strongLv; model indexes 0 to 4 map to lv20 to lv100.
				int temp = models.get(i).strongLv;
				for (int j = 0; j < equips.size; j++) {
					int stren = equips.get(j).strengthenLevel;
					if (stren < temp) {
						totalIsReach = false;
						break;
					}
				}
				if (totalIsReach) {
					retSel = i;
				}
			}
		}
		// 取得给出的装备加成集合，取得有效的
		EquipLvEnum e;
		switch (retSel) {
		case 0:
			e = EquipLvEnum.lv20;
			break;
		case 1:
			e = EquipLvEnum.lv40;
			break;
		case 2:
			e = EquipLvEnum.lv60;
			break;
		case 3:
			e = EquipLvEnum.lv80;
			break;
		case 4:
			e = EquipLvEnum.lv100;
			break;
		default:
			e = EquipLvEnum.none;
			break;
		}
		return e;
	}

	/**
	 * 根据宝石镶嵌枚举的类型获取对应镶嵌分类的加成
	 */
	private static Object cacluteGemInlyAddition(Object value) {
		EquipVO vo = (EquipVO) value;
		// A null equip returns null rather than GemInlyEnum.none, so callers must handle both.
		if (vo == null) {
			return null;
		}
		int retSel = -1;
		GemInlyEnum r;
		// Only an equip holding exactly four gems can earn the bonus, and its lowest gem level
		// decides the tier.
		if (vo.getGemNum() == 4) {
			Array<EquipGemAwardModel> models = EquipGemAwardModel.all();
			Array<GemModel> gems = vo.getGemArray();
			
			// 取得给出的宝石镶嵌加成集合，取得有效的
			// 取的最低等级，针对此宝石进行加成
			ArrayList<Integer> tempList = new ArrayList();
			for (int i = 0; i < gems.size; i++) {
				tempList.add(gems.get(i).level);
			}
			int minGemLv = (int) Collections.min(tempList);
			// Model ids act as level thresholds. For example, with ids 5, 6, 7 and 8 in that order
			// and a lowest gem level of 6, the last entry met is index 1, which gives lv6.
			for (int i = 0; i < models.size; i++) {
				int temp = models.get(i).id;
				if (minGemLv >= temp) {
					retSel = i;
				}
			}
		}
		switch (retSel) {
		case 0:
			r = GemInlyEnum.lv5;
			break;
		case 1:
			r = GemInlyEnum.lv6;
			break;
		case 2:
			r = GemInlyEnum.lv7;
			break;
		case 3:
			r = GemInlyEnum.lv8;
			break;
		default:
			r = GemInlyEnum.none;
			break;
		}
		return r;
	}

	/**
	 * 计算法宝加成
	 * 方片，梅花，红桃，黑桃
	 */
	private static Object cacluteTreasureAddition(Object value) {
		int retSel = -1;
		TreasureAdditionEnum r;
		TreasureVO.SingleTreasureVO[] ts = (TreasureVO.SingleTreasureVO[]) value;
		if (ts.length == 4) {
			// 先拿到法宝加成starLv
			Array<TreasureAwardModel> models = TreasureAwardModel.all();
			for (int i = 0; i < models.size; i++) {
				int temp = models.get(i).id;
				boolean totalUp = true;
				for (int j = 0; j < ts.length; j++) {
					// Copies the hole stars into a fresh array and sorts them ascending so that
					// index 0 holds the lowest star; for example {3,1,2} becomes {1,2,3}.
					Array<Integer> stars = new Array<Integer>();
					//stars 表示各孔的星级
					stars.addAll(ts[j].stars);
					stars.sort(new Comparator<Integer>() {
						@Override
						public int compare(Integer o1, Integer o2) {
							return o1-o2;
						}
					
					});
					TreasureModel m = TreasureModel
							.byId(ts[j].treasureId);
					// A treasure whose star count differs from its model's holeCount fails this
					// model and clears retSel.
					if (stars.size != m.holeCount) {
						retSel = -1;
						totalUp = false;
						break;
					}
					// 和本次计算星级做比较
					// 满足所有所拥有的法宝孔的星级都到达本次计算星级时，才会被添加
					if (stars.get(0) < temp) {
						totalUp = false;
						break;
					}
				}
				if (totalUp) {
					retSel = i;
				}
			}
		}
		// 取得给出的法宝加成集合，取得有效的
		switch (retSel) {
		case 0:
			r = TreasureAdditionEnum.diamonds;
			break;
		case 1:
			r = TreasureAdditionEnum.clubs;
			break;
		case 2:
			r = TreasureAdditionEnum.hearts;
			break;
		case 3:
			r = TreasureAdditionEnum.spade;
			break;
		default:
			r = TreasureAdditionEnum.none;
			break;
		}
		return r;
	}
	
}
