/*
 * Declares one config record of four public int fields and passes their names, in declaration
 * order, to the AbstractMessage constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

//阵法解锁表
public final class FormationUnlockBuffer {
	public static final class FormationUnlockProto extends AbstractMessage {

		public int id;
		/** 武将个数 */
		public int generalNumber;
		/**通关关卡*/
		public int checkpointID;
		/**角色等级*/
		public int level;

		public FormationUnlockProto() {
			super("id", "generalNumber","checkpointID","level");
		}

	}
}
