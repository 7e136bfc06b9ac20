/*
 * Config record for equipment-strengthening probability: an id, a rate and two factors held as
 * public fields, whose names the constructor hands to AbstractMessage in order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

/**
 * 装备强化概率
 */
public final class EquipStrongRateBuffer {
	public static final class EquipStrongRateProto extends AbstractMessage {
		public double cashFactor;
		public int id;
		public double itemFactor;
		public double rate;

		public EquipStrongRateProto() {
			super(new String[] { "id", "rate", "itemFactor", "cashFactor" });
		}
	}
}
