package com.evdarix.wargame.new_ui.gang;

import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.model.protoModel.GangSkillLevelModel;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;

/**<b>所属系统</b>：军团 - 秘籍
 * <p><b>功能描述</b>：军团秘籍的Vo</p>
 ****************************
 * 秘籍结构理解:<p> 按类别分: 命中, 闪避, 暴击, 抗暴击 ...
 *            <p> 升级需消耗军团贡献和军团财富 
 */
public class Cheats {
	
	/**
	 * 秘籍类型
	 */
	public enum GangCheatsEnum {
		
		hitValue, //命中
		antiHitValue, //闪避
		criticalValue, //暴击
		antiCriticalValue, //抗暴击
		blockValue, //格挡值
		antiBlockValue, //破击值
		attackAdded,//伤害加深
		defendAbatement,//伤害减免
		
		;
		
		public static GangCheatsEnum toEnum(String name) {
			
			// Enum.valueOf throws IllegalArgumentException for an unknown name and
			// NullPointerException for null.
			return GangCheatsEnum.valueOf(name);
		}
		
		public static String toStringName(GangCheatsEnum cheats) {
			
			String cheatsName = null;
			switch (cheats) {
			case hitValue:
				cheatsName = "命中";
				break;
			case antiHitValue:
				cheatsName = "闪避";
				break;
			case criticalValue:
				cheatsName = "暴击";
				break;
			case antiCriticalValue:
				cheatsName = "抗暴击";
				break;
			case blockValue:
				cheatsName = "格挡";
				break;
			case antiBlockValue:
				cheatsName = "破击";
				break;
			case attackAdded:
				cheatsName = "伤害加深";
				break;
			case defendAbatement:
				cheatsName = "伤害减免";
				break;
			default:
				cheatsName = "遇到错误了";
				break;
			}
			return cheatsName;
		}
	}
	
		/**
		 * type and level are final, so a changed level needs a new Cheats.
		 */
		public final GangCheatsEnum type;
		public final int level;
		private String name;
		private AdvancedTextureRegionDrawable drawable;
		
		/**
		 * type must be non-null, because switching on a null enum throws NullPointerException.
		 */
		public Cheats(GangCheatsEnum type, int level) {
			super();
			this.level = level;
			this.type = type;
			name = GangCheatsEnum.toStringName(type);
			// A type with no case below keeps the empty path, and the drawable is still built from
			// it.
			String icon = "";
			switch (this.type) {
			case hitValue:
				icon = "data/icons/gangcheats/20243007.jpg";
				break;
			case antiHitValue:
				icon = "data/icons/gangcheats/20243006.jpg";
				break;
			case criticalValue:
				icon = "data/icons/gangcheats/20243005.jpg";
				break;
			case antiCriticalValue:
				icon = "data/icons/gangcheats/20243004.jpg";
				break;
			case blockValue:
				icon = "data/icons/gangcheats/20243002.jpg";
				break;
			case antiBlockValue:
				icon = "data/icons/gangcheats/20243003.jpg";
				break;
			case attackAdded:
				icon = "data/icons/gangcheats/20243001.jpg";
				break;
			case defendAbatement:
				icon = "data/icons/gangcheats/20243008.jpg";
				break;
			default:
				break;
			}
			drawable = new AdvancedTextureRegionDrawable(icon);
		}
		
		/**
		 * Each call returns this instance's one drawable, so whoever disposes it disposes it for
		 * every user of this Cheats.
		 */
		public AdvancedTextureRegionDrawable getDrawable() {
			return drawable;
		}

		/**
		 * 获取军团里可以把该秘籍<p><b>type</b>升级到什么级别
		 * @param userGangId 玩家所在的军团Id
		 * @return 返回军团可升级该秘籍的最高级别, 找不到军团时返回-1
		 */
		public int getGangCheatsLevel(long userGangId) {
			// -1 means the gang is not in SystemVOCache. It also comes from the default branch.
			int gangLv = -1;
			
			GangVO userGang = SystemVOCache.getInstance().gangVOMap.get(userGangId);
			
			if (userGang == null) {
				return gangLv;
			}
			
			switch (type) {
			case hitValue:
				gangLv = userGang.hitValueSkillMaxLv;
				break;
			case antiHitValue:
				gangLv = userGang.antiHitValueSkillMaxLv;
				break;
			case criticalValue:
				gangLv = userGang.criticalValueSkillMaxLv;
				break;
			case antiCriticalValue:
				gangLv = userGang.antiCriticalValueSkillMaxLv;
				break;
			case blockValue:
				gangLv = userGang.blockValueSkillMaxLv;
				break;
			case antiBlockValue:
				gangLv = userGang.antiBlockValueSkillMaxLv;
				break;
			case attackAdded:
				gangLv = userGang.attackAddedSkillMaxLv;
				break;
			case defendAbatement:
				gangLv = userGang.defendAbatementSkillMaxLv;
				break;
			default:
				gangLv = -1;
				break;
			}
			
			return gangLv;
		}
		
		public int getGangCostTribute() {
			
			// The next level's row is id level + 1, and the table's length is taken as the top
			// level. For example, level 4 with 10 rows reads row 5, while level 10 gives -1.
			return level + 1 <= GangSkillLevelModel.all().length ? GangSkillLevelModel.byId(level + 1).gangCostTribute : -1;
		}
		
		public int getMemberCostTribute() {
			
			return level + 1 <= GangSkillLevelModel.all().length ? GangSkillLevelModel.byId(level + 1).memberCostTribute : -1;
		}
		
		public String getName() {
			return name;
		}
		
		public int getNextValue() {
			
			int value = -1;
			
			// At the top level no row is read and -1 is returned. GangCheatsCtl treats a negative
			// value as "max level".
			if (level + 1 <= GangSkillLevelModel.all().length)
			switch (type) {
			case hitValue:
				value = GangSkillLevelModel.byId(level + 1).hitValue;
				break;
			case antiHitValue:
				value = GangSkillLevelModel.byId(level + 1).antiHitValue;
				break;
			case criticalValue:
				value = GangSkillLevelModel.byId(level + 1).criticalValue;
				break;
			case antiCriticalValue:
				value = GangSkillLevelModel.byId(level + 1).antiCriticalValue;
				break;
			case blockValue:
				value = GangSkillLevelModel.byId(level + 1).blockValue;
				break;
			case antiBlockValue:
				value = GangSkillLevelModel.byId(level + 1).antiBlockValue;
				break;
			case attackAdded:
				value = GangSkillLevelModel.byId(level + 1).attackAdded;
				break;
			case defendAbatement:
				value = GangSkillLevelModel.byId(level + 1).defendAbatement;
				break;
			default:
				break;
			}
			
			return value;
		}
		
		public int getValue() {
			
			int value = -1;
			
			// Level 0 has no table row, so the current bonus is 0 without a lookup. Any other
			// level must be a valid id.
			if ( 0 == level) {
				value = level;
			} else {
				
				switch (type) {
				case hitValue:
					value = GangSkillLevelModel.byId(level).hitValue;
					break;
				case antiHitValue:
					value = GangSkillLevelModel.byId(level).antiHitValue;
					break;
				case criticalValue:
					value = GangSkillLevelModel.byId(level).criticalValue;
					break;
				case antiCriticalValue:
					value = GangSkillLevelModel.byId(level).antiCriticalValue;
					break;
				case blockValue:
					value = GangSkillLevelModel.byId(level).blockValue;
					break;
				case antiBlockValue:
					value = GangSkillLevelModel.byId(level).antiBlockValue;
					break;
				case attackAdded:
					value = GangSkillLevelModel.byId(level).attackAdded;
					break;
				case defendAbatement:
					value = GangSkillLevelModel.byId(level).defendAbatement;
					break;
				default:
					break;
				}
			}
			
			return value;
		}
		

}
