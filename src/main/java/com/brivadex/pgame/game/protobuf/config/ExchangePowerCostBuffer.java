/*
 * Declares the power-exchange config row as three public int fields on AbstractMessage, whose
 * constructor receives their names in declaration order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class ExchangePowerCostBuffer {

	/**
	 * One power exchange row: the coin it costs and the power it gives. The names passed to super are
	 * the field numbers (1 up, in field order); the server stand-in writes the same.
	 */
	public static final class ExchangePowerCostProto extends AbstractMessage {
		public int id;
		public int coin;
		public int power;

		public ExchangePowerCostProto() {
			super("id", "coin", "power");
		}
	}
}
