/*
 * Declares the loader cost config row as six public int fields on AbstractMessage: an id, then the
 * cost of each action (add arrest, add save, press, ransom and runaway).
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class LoaderCostBuffer {

	/**
	 * The costs of the loader (arrest) actions. The names passed to super are the field numbers (1 up,
	 * in field order); the server stand-in writes the same.
	 */
	public static final class LoaderCostProto extends AbstractMessage {
		public int id;
		public int addArrestCost;
		public int addSaveCost;
		public int pressCost;
		public int ransomCost;
		public int runawayCost;

		public LoaderCostProto() {
			super("id", "addArrestCost", "addSaveCost", "pressCost", "ransomCost", "runawayCost");
		}
	}
}
