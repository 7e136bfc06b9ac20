/*
 * Holds one item message as a public int id and text string, passing both names to
 * AbstractMessage, id first.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

/**
 * 商品消息
 */
public final class CommodityMessageBuffer {
	public static final class CommodityMessageProto extends AbstractMessage {
		public int id;
		public String text;

		public CommodityMessageProto() {
			super("id",
					"text");
		}
	}
}
