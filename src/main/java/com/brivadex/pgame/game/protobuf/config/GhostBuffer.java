/*
 * Holds one ghost config record as ten public fields, and its constructor hands AbstractMessage
 * the field names in the same order they are declared.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.List;

public final class GhostBuffer {

	public static final class GhostProto extends AbstractMessage {
		public int id;
		public String name;
		public String quality;
		public String attribute;
		public String asset;
		public List<Integer> attributeValue;
		public int qualityExp;
		public String tip;
		public int qualityId;
		public String desc;

		public GhostProto() {
			super("id", "name", "quality", "attribute", "asset", "attributeValue", "qualityExp", "tip", "qualityId", "desc");
		}

	}
}
