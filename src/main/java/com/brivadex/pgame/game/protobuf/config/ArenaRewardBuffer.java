/*
 * Holds ArenaRewardProto, a config record with a startRank to endRank range, five nested drop
 * entries of resourceId and num, figthDrop and resetCDCoin. Each message type hands its field
 * names to the AbstractMessage constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class ArenaRewardBuffer {
	
	public static final class ArenaRewardProto extends AbstractMessage {
		
		public int id;
		public int startRank;
		public int endRank;
		public ArenaRewardPtoto drop1;
		public ArenaRewardPtoto drop2;
		public ArenaRewardPtoto drop3;
		public ArenaRewardPtoto drop4;
		public ArenaRewardPtoto drop5;
		
		public String figthDrop;
		public int resetCDCoin;
		
		public ArenaRewardProto(){
			// The names follow the order in which the fields are declared above.
			super("id","startRank","endRank",
					"drop1","drop2","drop3","drop4","drop5",
					"figthDrop","resetCDCoin");
		}
		
		public static final class ArenaRewardPtoto extends AbstractMessage{
			public int resourceId;
			public int num;
			public ArenaRewardPtoto() {
				super("resourceId","num");
			}
		}
	}
}
