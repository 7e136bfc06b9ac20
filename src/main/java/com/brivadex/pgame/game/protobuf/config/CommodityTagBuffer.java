/*
 * Holds one item tag as a public int id and name, passing both field names to AbstractMessage, id
 * first.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

/**
 * 商品标签
 */
public final class CommodityTagBuffer {
	public static final class CommodityTagProto extends AbstractMessage {
		public int id;
		public String name;

		public CommodityTagProto() {
			super("id",
					"name");
		}
	}
}
