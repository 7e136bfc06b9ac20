/*
 * Holds one country's id, name, description and asset in public fields, passing the names to
 * AbstractMessage as id, asset, desc, name.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

/**
 * 国家
 */
public final class CountryBuffer {
	public static final class CountryProto extends AbstractMessage {
		public String asset;
		public String desc;
		public int id;
		public String name;

		public CountryProto() {
			super("id",
					"asset",
					"desc",
					"name");
		}
	}
}
