/*
 * Data handed to a tip popup: a Type saying what is shown, a mark string saying where the tip was
 * opened, and the parameters the content needs. The nested mark enums list the allowed mark names
 * per tip kind; each toEnum turns the mark string into its enum through valueOf, which is
 * case-sensitive and throws IllegalArgumentException for an unknown name and NullPointerException
 * for null.
 */
package com.evdarix.wargame.ui.tip;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.ui.base.UIModelAdapter;

public class TipModel extends UIModelAdapter {
	public Type 			type;    // Tip的类型
	public String 			mark;    // Tip出现的位置标记
	public Array<Object>	params;  // 显示内容需要的参数，例如游戏物品对象

	/**
	 * Leaves type, mark and params null.
	 */
	public TipModel() {};
	
	/**
	 * Copies the varargs into a new Array in order; with no arguments params is an empty Array
	 * rather than null.
	 */
	public TipModel(Type type, String mark, Object... params) {
		this.type = type;
		this.mark = mark;
		
		this.params = new Array<Object>();
		for (Object param : params) {
			this.params.add(param);
		}
	}
	
	
	// 用来记录Tip是在哪里出现的，用来判断交互个性显示内容，比如将物品TIP提取为一个动态UI的时候，
	// 物品在背包里则需要提供装备，出售等功能，在对玩家有用，但是在任务中则只需要提供关闭功能，因为
	// 大家所需物品是一样的

	
	
	public enum Mark {
		/**
		 * The mark string must equal one of these names exactly, for example "pack", or toEnum
		 * throws.
		 */
		pack, other;
		
		public static Mark toEnum(String string) {
			return valueOf(string);
		}
	}

	public enum GemMark {
		pack, other, inlay, comb, uninstall;

		public static GemMark toEnum(String string) {
			return valueOf(string);
		}
	}

	public enum TreasureMark {
		pack, general_equip, subpack_equip, general_upgrade, subpack_transfer, other, ggzj_rwlist;

		public static TreasureMark toEnum(String string) {
			return valueOf(string);
		}
	}

	public enum BuzhenMark {
		front, middle, back;
		public static BuzhenMark toEnum(String string) {
			return valueOf(string);
		}
	}

	public enum MountMark {
		normal, honour, special;
		public static MountMark toEnum(String string) {
			return valueOf(string);
		}
	}

	public enum EquipMark {
		pack, general, subpack_equip, build, other, compare;

		public static EquipMark toEnum(String string) {
			return valueOf(string);
		}
	}

	public enum GeneralMark {
		general_treasure, general_mount, general_ghost, other;

		public static GeneralMark toEnum(String string) {
			return valueOf(string);
		}
	}

	public enum ItemMark {
		pack, subpack, other;

		public static ItemMark toEnum(String string) {
			return valueOf(string);
		}
	}

	public enum DecorationMark {
		pack, subpack, general, other;

		public static DecorationMark toEnum(String string) {
			return valueOf(string);
		}
	}

	public enum WingMark {
		pack, subpack, general;

		public static WingMark toEnum(String string) {
			return valueOf(string);
		}
	}

	public enum SMMark {
		arrest, save, servant;

		public static SMMark toEnum(String string) {
			return valueOf(string);
		}
	}

	/**
	 * Selects which content the tip shows; params hold the objects that content reads.
	 */
	public enum Type {
		equip, item, gem, treasure, general, ghost, mount,
		general_treasure, general_mount, chat, emailAcc, material, bz,
		arena_reward, recruit_help, sm, decoration, wing, fate, general_ghost, general_magic, magic_level,
		mount_skill // 坐骑技能
	}
}
