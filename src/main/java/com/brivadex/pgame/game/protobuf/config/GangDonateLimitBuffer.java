/*
 * Holds two public int fields, id and cashLimit, and passes both field names to the
 * AbstractMessage constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class GangDonateLimitBuffer {
	public static final class GangDonateLimitProto extends AbstractMessage {
		public int id, cashLimit;

		public GangDonateLimitProto() {
            super("id", "cashLimit");
		}
	}
}
