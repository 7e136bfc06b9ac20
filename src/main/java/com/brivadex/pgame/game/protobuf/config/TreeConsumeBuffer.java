/*
 * Holder for TreeConsumeProto, an id and amount pair numbered 1 and 2 by the order of names passed
 * to AbstractMessage.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class TreeConsumeBuffer {

	/**
	 * What a money tree action consumes. The names passed to super are the field numbers (1 up, in
	 * field order); the server stand-in writes the same.
	 */
	public static final class TreeConsumeProto extends AbstractMessage {
		public int id;
		public int num;

		public TreeConsumeProto() {
			super("id", "num");
		}
	}
}
