/*
 * Declares the job config row as public fields on AbstractMessage, with recommendGem holding a
 * list of strings.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

public final class JobBuffer {

	/**
	 * One job row; recommendGem lists the recommended gems. The names passed to super are the field
	 * numbers (1 up, in field order); the server stand-in writes the same.
	 */
	public static final class JobProto extends AbstractMessage {
		public int id;
		public String name;
		public String desc;
		public String battlePosition;
		/**
		 * Initialised to an empty ArrayList, so the field is never null and can be appended to
		 * directly.
		 */
		public List<String> recommendGem = new ArrayList<String>();

		public JobProto() {
			super("id", "name", "desc", "battlePosition", "recommendGem");
		}
	}
}
