/*
 * Holder for QuestGroupProto, a reflective message whose three fields take their numbers from the
 * order of names given to AbstractMessage.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

public final class QuestGroupBuffer {

	/**
	 * A quest group: its type and the quest ids in it. The names passed to super are the field numbers
	 * (1 up, in field order); the server stand-in writes the same.
	 */
	public static final class QuestGroupProto extends AbstractMessage {
		public int id;
		public String type;
		/**
		 * Starts as an empty ArrayList, so a group with no quests reads as empty rather than null.
		 */
		public List<Integer> quests = new ArrayList<Integer>();

		public QuestGroupProto() {
			super("id", "type", "quests");
		}
	}
}
