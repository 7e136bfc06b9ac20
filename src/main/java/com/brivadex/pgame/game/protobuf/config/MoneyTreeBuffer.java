/*
 * Declares the money tree config row on AbstractMessage, with public fields for the money
 * produced, a limit count, an asset string and the friends value.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class MoneyTreeBuffer {

	/**
	 * One money tree row; friends is the friends reward. The names passed to super are the field
	 * numbers (1 up, in field order); the server stand-in writes the same.
	 */
	public static final class MoneyTreeProto extends AbstractMessage {
		public int id;
		public int produceMoney;
		public int limitNum;
		public String asset;
		public int friends;

		public MoneyTreeProto() {
			super("id", "produceMoney", "limitNum", "asset", "friends");
		}
	}
}
