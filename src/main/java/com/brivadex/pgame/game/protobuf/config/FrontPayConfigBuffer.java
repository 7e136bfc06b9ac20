/*
 * A plain public-field record of seven values (id, desc, costName, costNum, img, mark, googleId),
 * whose names are also passed, in the same order, to the AbstractMessage constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class FrontPayConfigBuffer {
	public static final class FrontPayConfigProto extends AbstractMessage{
		public FrontPayConfigProto() {
			super("id","desc","costName","costNum", "img","mark","googleId");
		}

		public int id;
		public String desc;
		public String costName;
		public int costNum;
		public String img;
		public int mark;
		public String googleId;
	}
}
