/*
 * Holds one daily entry as seven public fields, mostly strings beside an int id and type, passing
 * their names to AbstractMessage in a fixed order beginning with id.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

/**
 * 每日
 */
public final class DailyBuffer {
	public static final class DailyProto extends AbstractMessage {
		public String condition;
		public String desc;
		public int id;
		public String name;
		public String openTime;
		public String reward;
		public int type;

		public DailyProto() {
			super("id",
					"name",
					"type",
					"openTime",
					"condition",
					"desc",
					"reward");
		}
	}
}
