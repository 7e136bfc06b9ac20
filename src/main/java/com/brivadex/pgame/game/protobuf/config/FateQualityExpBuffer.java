/*
 * Declares one config record as public fields, with exp starting as an empty, non-null list; the
 * constructor passes the four field names to AbstractMessage in declaration order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

//将魂转化经验配置
public final class FateQualityExpBuffer {

	public static final class FateQualityExpProto extends AbstractMessage {

		public int id;
		public String quality;
		public List<Integer> exp = new ArrayList<Integer>();
		public int expForCombin;

		public FateQualityExpProto() {
			super("id", "quality", "exp", "expForCombin");
		}

	}

}
