/*
 * Declares BagSpaceProto, a config record of an id, a needNum count and an isMax flag, with its
 * field names passed to AbstractMessage.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class BagSpaceBuffer {
	
	public static final class BagSpaceProto extends AbstractMessage {
		public int id;
		public int needNum;
		public boolean isMax;
		
		public BagSpaceProto() {
			super("id","needNum","isMax");
		}
	}
}
