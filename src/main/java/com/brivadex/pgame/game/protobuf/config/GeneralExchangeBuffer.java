/*
 * Declares the GeneralExchange configuration record as plain public fields on an AbstractMessage
 * subclass, whose constructor passes the names of all fourteen fields, in declaration order, to
 * the superclass.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

/**
 * Configuration data structure - GeneralExchange properties
 */
public final class GeneralExchangeBuffer {

	public static final class GeneralExchangeProto extends AbstractMessage {

		public int id;
		public String name;
		public int price;
		public int vipPrice;
		public double discount;
		public int goodsId;
		public long startTime;
		public long endTime;
		public int num;
		public int purchase;
		public long addTime;
		public int sort;
		public int type;
		public int wuhun;

		public GeneralExchangeProto() {
			// The names are plain strings, so renaming a field does not update this list.
			super("id", "name", "price", "vipPrice", "discount", "goodsId", "startTime", "endTime", "num", "purchase",
					"addTime", "sort", "type", "wuhun");
		}
	}

}
