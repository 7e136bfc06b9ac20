/*
 * Holds one level config record as public id, star, name and desc fields, passing those four field
 * names to the AbstractMessage constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class FrontFubenLevelBuffer {
	public static final class FrontFubenLevelProto extends AbstractMessage {
		public int id;
		public int star;
		public String name;
		public String desc;

		public FrontFubenLevelProto() {
			super("id", "name", "star", "desc");
		}
	}
}
