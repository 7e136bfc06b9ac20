/*
 * Holder for TargetProto, one target row with text fields, a quest id and a nested reward list,
 * all numbered by the order of names passed to AbstractMessage.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

public final class TargetBuffer {

	/**
	 * One target row with its rewards. The names passed to super are the field numbers (1 up, in field
	 * order); the server stand-in writes the same.
	 */
	public static final class TargetProto extends AbstractMessage {
		public int id;
		public String title;
		public String info;
		public String desc;
		public String rewardDesc;
		public String action;
		public int questId;
		/**
		 * Elements are this file's own SingleReward, which is numbered 1 to 3 separately from the
		 * row; the list starts empty, not null.
		 */
		public List<SingleReward> rewards = new ArrayList<SingleReward>();

		public TargetProto() {
			// Moving a name in this list changes the number of that field and every field after
			// it.
			super("id", "title", "info", "desc", "rewardDesc", "action", "questId", "rewards");
		}

		/**
		 * Reward entry of three ints, the element type of rewards.
		 */
		public static final class SingleReward extends AbstractMessage {
			public int resourceType;
			public int resourceId;
			public int num;

			public SingleReward() {
				super("resourceType", "resourceId", "num");
			}
		}
	}
}
