/*
 * Declares a lucky-draw period as public fields on AbstractMessage: start and end as longs, then
 * the number of times, the resource used and its cost.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class LuckyDrawTimeBuffer {

	/**
	 * One lucky draw period; starttime and endtime are 64-bit. The names passed to super are the field
	 * numbers (1 up, in field order); the server stand-in writes the same.
	 */
	public static final class LuckyDrawTimeProto extends AbstractMessage {
		public int id;
		public long starttime;
		public long endtime;
		public int times;
		public int resourceId;
		public int costNum;

		public LuckyDrawTimeProto() {
			super("id", "starttime", "endtime", "times", "resourceId", "costNum");
		}
	}
}
