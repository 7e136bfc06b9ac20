/*
 * Declares BattleFieldProto, a config record with id, name, desc and integer width and height,
 * whose field names are listed for the AbstractMessage constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class BattleFieldBuffer {
	
	public static final class BattleFieldProto extends AbstractMessage {
		public int id;
		public String name;
		public String desc;
		public int width;
		public int height;
		public BattleFieldProto() {
			super("id","name","desc","width","height");
		}
	}
	
	

}
