/*
 * Config record for an equipment suit: its id, its name, its member equip ids, and four lists of
 * attribute bonuses named for 2, 4, 6 and 8. Each bonus is an attribute name with a value, and the
 * field names go to AbstractMessage in constructor order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 装备套装配置
 */
public final class EquipSuitBuffer {
	public static final class EquipSuitProto extends AbstractMessage {
		public List<EquipSuitProto.AddAttribute> addFor2 = new ArrayList();
		public List<EquipSuitProto.AddAttribute> addFor4 = new ArrayList();
		public List<EquipSuitProto.AddAttribute> addFor6 = new ArrayList();
		public List<EquipSuitProto.AddAttribute> addFor8 = new ArrayList();
		/**
		 * equips starts null, unlike the four bonus lists, which start as empty ArrayLists.
		 */
		public List<Integer> equips;
		public int id;
		public String name;

		public EquipSuitProto() {
			super(new String[] { "id", "equips", "addFor2", "addFor4",
					"addFor6", "addFor8", "name" });
		}

		public static final class AddAttribute extends AbstractMessage {
			public double addValue;
			public String attribute;

			public AddAttribute() {
				super(new String[] { "attribute", "addValue" });
			}
		}
	}
}
