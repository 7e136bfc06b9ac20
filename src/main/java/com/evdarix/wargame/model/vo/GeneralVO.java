/*
 * Client copy of one general in the player's lineup, filled by update from an ArmyGroup proto.
 * equips, ghosts and treasures hold one id per slot, and the checks below treat 0 as an empty
 * slot. The getters turn those ids into value objects through the owning UserVO's logic objects
 * (equipLogic, wingLogic, treasureLogic and others), so owner must be set before any of them is
 * called. general holds the static GeneralModel found by id at construction.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.model.cons.EquipPart;
import com.evdarix.wargame.model.protoModel.EquipModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.brivadex.pgame.game.protobuf.ArmyGroupBuffer;

import java.util.HashMap;

/**
 * 武将
 * 
 */
public class GeneralVO extends BaseVO implements IMapping {

	/**
	 * Back-reference used by the lookup getters, isHostGeneral and getQuality; the constructor
	 * does not set it.
	 */
	public UserVO owner;

	public int agility;
	/** 模型id */
	public int general_id;

	public int attack;
	public double block;
	public double critical;
	public int defense;
	public int fightPower;
	public int hp;
	public int magicAttack;
	public int magicDefense;
	public int speed;
	public int strength;
	public int wisdom;

	public int[] equips;
	public int[] ghosts;
	public int[] treasures;

	/**
	 * 武将阵容中的位置索引
	 */
	public int gIndex;
	/**
	 * 等级
	 */

	public int level;
	/**
	 * 经验
	 */
	public int xp;

	/**
	 * 暴击等级
	 */
	public int criticalValue;
	/**
	 * 防暴等级
	 */
	public int antiCriticalValue;
	/**
	 * 韧性加成
	 */
	public int blockValue;
	/**
	 * 免韧性
	 */
	public int antiBlockValue;
	/**
	 * 命中加成
	 */
	public int hitValue;
	/**
	 * 闪避加成
	 */
	public int antiHitValue;
	/**
	 * 攻击加成
	 */
	public int attackAdded;
	/**
	 * 防御加成
	 */
	public int defendAbatement;
	/**
	 * 免暴
	 */
	public double antiCritical;
	/**
	 * 免韧
	 */
	public double antiBlock;

	/**
	 * 是否有宝物
	 * 
	 * @return
	 */
	public boolean hasTreasure() {
		// Stops at the first nonzero slot; an empty array returns false.
		boolean hasTreasure = false;
		for (int treasure : treasures) {
			if (treasure != 0) {
				hasTreasure = true;
				break;
			}
		}
		return hasTreasure;
	}

	/**
	 * 是否有翅膀
	 * 
	 * @return
	 */
	public boolean hasWing() {
		return equips[7] != 0;
	}

	public WingVO getWingVO() {
		return owner.wingLogic.getWingById(equips[EquipPart.wings.ordinal()]);
	}

	public DecorationVO getDecorationVO() {
		return owner.decorationLogic.getDecorationById(equips[EquipPart.decoration
				.ordinal()]);
	}

	/**
	 * 是否有武器
	 * 
	 * @return
	 */
	public boolean hasWeapon() {
		return equips[0] != 0;
	}

	/**
	 * Counts slots holding a positive id; for [5, 0, 9] the result is 2.
	 */
	public int getTreasureCnt() {
		int cnt = 0;
		for (int i = 0; i < treasures.length; i++) {
			if (treasures[i] > 0) {
				cnt++;
			}
		}
		return cnt;
	}

	/**
	 * Looks up this general's entry in owner.ghostInfo by general_id and returns its ghosts as a
	 * new array in slot order.
	 */
	public GhostVO[] getGhosts() {
		GhostVO[] ghosts;
		
		for (GeneralGhostVO generalGhostTemp : owner.ghostInfo.generalGhosts) {
			if (generalGhostTemp.generalId == general_id) {
				ghosts = generalGhostTemp.ghosts.toArray(GhostVO.class);
				return ghosts;
			}
		}
		// 无附灵信息时：第一格可用，其余未开启
		ghosts = new GhostVO[8];
		ghosts[0] = new GhostVO(0);
		for (int i = 1; i < 8; i++) {
			ghosts[i] = new GhostVO(-1);
		}
		return ghosts;
	}
	
	/**
	 * Skips empty slots and ids the treasure logic cannot resolve, so the result can be shorter
	 * than treasures.
	 */
	public Array<TreasureVO.SingleTreasureVO> getTreasures() {
		Array<TreasureVO.SingleTreasureVO> vos = new Array<TreasureVO.SingleTreasureVO>();
		for (int i = 0; i < treasures.length; i++) {
			if (treasures[i] > 0 && owner.treasureLogic.getTreasureById(treasures[i])!=null) {
				vos.add(owner.treasureLogic.getTreasureById(treasures[i]));
			}
		}
		return vos;
	}

	/**
	 * Keeps only resolved equipment whose part value is below 6, so pieces in higher parts are
	 * left out; getEquips keeps every slot instead.
	 */
	public Array<EquipVO> getEquipsArray() {
		Array<EquipVO> vos = new Array<EquipVO>();
		for (int i = 0; i < equips.length; i++) {
			EquipVO temp = owner.equipLogic.getEquipById(equips[i]);
			if (temp != null) {
				if (temp.equip.part().getValue() < 6) {
					vos.add(owner.equipLogic.getEquipById(equips[i]));
				}
			}
		}
		return vos;
	}

	/**
	 * One entry per slot in slot order, holding whatever equipLogic returns for each id, including
	 * for id 0.
	 */
	public EquipVO[] getEquips() {
		EquipVO[] vos = new EquipVO[equips.length];
		for (int i = 0; i < equips.length; i++) {
			vos[i] = owner.equipLogic.getEquipById(equips[i]);
		}
		return vos;
	}

	/**
	 * Skips zero ids before the lookup, so the length equals the number of filled slots.
	 */
	public EquipVO[] getEquipsNotNull() {
		Array<EquipVO> temp = new Array<EquipVO>();
		for (int i = 0; i < equips.length; i++) {
			if (equips[i] != 0) {
				temp.add(owner.equipLogic.getEquipById(equips[i]));
			}
		}
		EquipVO[] vos = temp.toArray(EquipVO.class);
		return vos;
	}

	/**
	 * 获取武将的套装件数
	 * 
	 * @param suit
	 * @return
	 */
	public int getEquipSuitNum(int suit) {
		// Reads the suit list from the EquipModel with the given id, then collects the equipId of
		// each equipped piece found in that list; the result is the size of that collection, or 0
		// when the model has no suit. Example: suit list {11, 12, 13} with equipped pieces 11 and
		// 13 gives 2.
		int num = 0;
		Array<Integer> counter = new Array<Integer>();
		EquipModel equipModel = EquipModel.byId(suit);
		if (equipModel.hasSuit()) {
			int[] ss = equipModel.getSuit().equips.clone();
			for (int i = 0; i < equips.length; i++) {
				EquipVO eq = owner.equipLogic.getEquipById(equips[i]);
				if (eq != null
						&& ArrayUtils.indexOf(ss, eq.equipId) > -1
						&& !counter.contains(eq.equipId, true))
					counter.add(eq.equipId);
			}
			num = counter.size;
		}
		return num;

	}

	/**
	 * Out-of-range positions are logged with the bad value and return null instead of throwing.
	 */
	public EquipVO getEquipByPos(int pos) {
		EquipVO equip;
		if (pos >= 0 && pos < equips.length) {
			equip = owner.equipLogic.getEquipById(equips[pos]);
		} else {
			WarLogger.info("\u6839\u636e\u4f4d\u7f6e\u83b7\u53d6\u88c5\u5907\u4fe1\u606f\u51fa\u9519",
					"\u4f4d\u7f6e\uff1a" + pos);
			equip = null;
		}
		return equip;
	}

	/**
	 * 是否有记录装备
	 * 
	 * @return
	 */
	public boolean hasEquip() {
		boolean hasEquip = false;
		for (int equip : equips) {
			if (equip != 0) {
				hasEquip = true;
				break;
			}
		}
		return hasEquip;
	}

	/**
	 * 是否是主将
	 * 
	 * @return
	 */
	public boolean isHostGeneral() {
		// Compares the lineup index, not the model id, with the host general's index.
		return gIndex == owner.generalSkill.gIdx;
	}

	public GeneralModel general = null;

	@Deprecated
	public String getQuality() {
		// The host general takes its quality from owner.generalSkill; others take it from the
		// static model.
		return isHostGeneral() ? owner.generalSkill.quality : general.quality;
	}

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("l", "level");
		map.put("x", "xp");
		map.put("e", "equips");
		map.put("gh", "ghosts");
		map.put("t", "treasures");
		map.put("g", "general_id");
		return map;
	}

	/**
	 * update runs first, then the model is looked up from the proto's gid.
	 */
	public GeneralVO(ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup armyGroup) {
		update(armyGroup);
		general = GeneralModel.byId(armyGroup.getGid());
	}

	/**
	 * Scalars change only when present, but equips, ghosts, treasures and equipQualityAwardIds are
	 * always rebuilt from the repeated fields, so an update without them leaves those arrays
	 * empty.
	 */
	public void update(ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup armyGroup) {
		int i = 0;
		if (armyGroup.hasGIndex())
			gIndex = armyGroup.getGIndex();
		if (armyGroup.hasGid())
			general_id = armyGroup.getGid();
		if (armyGroup.hasXp())
			xp = armyGroup.getXp();
		if (armyGroup.hasLevel())
			level = armyGroup.getLevel();
		if (armyGroup.hasAgility())
			agility = armyGroup.getAgility();
		if (armyGroup.hasAttack())
			attack = armyGroup.getAttack();
		if (armyGroup.hasBlock())
			block = armyGroup.getBlock();
		if (armyGroup.hasCritical()) {
			critical = armyGroup.getCritical();
		}
		if (armyGroup.hasDefense())
			defense = armyGroup.getDefense();
		if (armyGroup.hasFightPower())
			fightPower = armyGroup.getFightPower();
		if (armyGroup.hasHp())
			hp = armyGroup.getHp();
		if (armyGroup.hasMagicAttack())
			magicAttack = armyGroup.getMagicAttack();
		if (armyGroup.hasMagicDefense())
			magicDefense = armyGroup.getMagicDefense();
		if (armyGroup.hasSpeed())
			speed = armyGroup.getSpeed();
		if (armyGroup.hasStrength())
			strength = armyGroup.getStrength();
		if (armyGroup.hasWisdom())
			wisdom = armyGroup.getWisdom();
		
		i = 0;
		equips = new int[armyGroup.getEquipsCount()];
		for (Integer equip : armyGroup.getEquipsList()) {
			equips[i++] = equip;
		}

		i = 0;
		ghosts = new int[armyGroup.getGhostsCount()];
		for (Integer ghost : armyGroup.getGhostsList()) {
			ghosts[i++] = ghost;
		}

		i = 0;
		treasures = new int[armyGroup.getTreasuresCount()];
		for (Integer treasure : armyGroup.getTreasuresList()) {
			treasures[i++] = treasure;
		}
		if (armyGroup.hasAntiCritical())
			antiCritical = armyGroup.getAntiCritical();
		if (armyGroup.hasAntiBlock())
			antiBlock = armyGroup.getAntiBlock();
		if (armyGroup.hasOpenFates())
			openFates = armyGroup.getOpenFates();
		if (armyGroup.hasFateValue())
			fateValue = armyGroup.getFateValue();
		if (armyGroup.hasConstitution())
			constitution = armyGroup.getConstitution();
		if (armyGroup.hasCriticalValue())
			criticalValue = armyGroup.getCriticalValue();
		if (armyGroup.hasAntiCriticalValue())
			antiCriticalValue = armyGroup.getAntiCriticalValue();
		if (armyGroup.hasAntiBlockValue())
			antiBlockValue = armyGroup.getAntiBlockValue();
		if (armyGroup.hasBlockValue())
			blockValue = armyGroup.getBlockValue();
		if (armyGroup.hasHitValue())
			hitValue = armyGroup.getHitValue();
		if (armyGroup.hasAntiHitValue())
			antiHitValue = armyGroup.getAntiHitValue();
		if (armyGroup.hasAttackAdded())
			attackAdded = armyGroup.getAttackAdded();
		if (armyGroup.hasDefendAbatement())
			defendAbatement = armyGroup.getDefendAbatement();
		i = 0;
		equipQualityAwardIds = new int[armyGroup.getEquipQualityAwardIdsCount()];
		for (Integer id : armyGroup.getEquipQualityAwardIdsList()) {
			equipQualityAwardIds[i++] = id;
		}
		if (armyGroup.hasStrongLv())
			strongLv = armyGroup.getStrongLv();

	}

	public int[] equipQualityAwardIds;
	public int openFates;
	public int fateValue;
	public int constitution;
	public int strongLv;
}
