/*
 * Holder for TimeGiftBagProto, a timed gift bag whose rewards list nests SingleReward entries,
 * each numbered from 1 by the order of names passed to super.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

public final class TimeGiftBagBuffer {

	/**
	 * One timed gift bag with its rewards. The names passed to super are the field numbers (1 up, in
	 * field order); the server stand-in writes the same.
	 */
	public static final class TimeGiftBagProto extends AbstractMessage {
		public int id;
		public int seconds;
		public int giftBagId;
		public String desc;
		/**
		 * Starts as an empty list, never null; a bag with no rewards adds nothing to the list.
		 */
		public List<SingleReward> rewards = new ArrayList<SingleReward>();

		public TimeGiftBagProto() {
			super("id", "seconds", "giftBagId", "desc", "rewards");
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
