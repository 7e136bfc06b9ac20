/*
 * Holds one config entry as a public id and constant string, passing their names to
 * AbstractMessage, id first.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

/**
 * 配置
 */
public final class ConfigBuffer {
	public static final class ConfigProto extends AbstractMessage {
		public String constant;
		public int id;

		public ConfigProto() {
			super("id",
					"constant");
		}
	}
}
