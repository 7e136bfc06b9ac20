/*
 * Declares the level config row as four public int fields on AbstractMessage: an id, an experience
 * threshold, the following level and a growth rate.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class LevelBuffer {

	/**
	 * One level row: the experience threshold, the next level and the growth rate. The names passed to
	 * super are the field numbers (1 up, in field order); the server stand-in writes the same.
	 */
	public static final class LevelProto extends AbstractMessage {
		public int id;
		public int threshold;
		public int nextLevel;
		public int growthRate;

		public LevelProto() {
			super("id", "threshold", "nextLevel", "growthRate");
		}
	}
}
