/*
 * Holds one shop item (商品) in public fields that callers read and write directly; the constructor
 * passes all fourteen field names to AbstractMessage in an order that differs from the declaration
 * order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品
 */
public final class CommodityBuffer {
	public static final class CommodityProto extends AbstractMessage {
		public long addTime;
		public double discount;
		public long endTime;
		public int goodsId;
		public int id;
		public String name;
		public int num;
		public int price;
		public int purchase;
		public long sort;
		public long startTime;
		/**
		 * Starts as an empty ArrayList, so a new item never holds a null tag list.
		 */
		public List<Integer> tag = new ArrayList<Integer>();
		public int type;
		public int vipPrice;

		public CommodityProto() {
			super("id",
					"name",
					"tag",
					"price",
					"vipPrice",
					"discount",
					"goodsId",
					"startTime",
					"endTime",
					"num",
					"purchase",
					"addTime",
					"sort",
					"type");
		}
	}
}
