/*
 * Holds data classes for a lucky-draw entry and its drops. Each passes the names of its public
 * fields, in declaration order, to AbstractMessage.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.List;

public final class LuckyDrawBuffer {
	
	public static final class SingleDrop extends AbstractMessage {
		
		public int resourceType;
		public int resourceId;
		public int num;
		
		public SingleDrop() {
			super("resourceType", "resourceId", "num");
		}
	}
	
	public static final class LuckyDrawProto extends AbstractMessage {
		
		public int id;
        public String desc;
        /**
         * Left null until assigned.
         */
        public List<SingleDrop> dropContent;
        
        public LuckyDrawProto() {
        	super("id", "desc", "dropContent");
        }
	}
}
