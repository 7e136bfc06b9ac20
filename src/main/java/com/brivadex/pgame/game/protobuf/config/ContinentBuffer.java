/*
 * Holds one continent's settings in public fields, two of them integer lists that start as empty
 * ArrayLists; the constructor passes all six field names to AbstractMessage in a fixed order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 大陆
 */
public final class ContinentBuffer {
	public static final class ContinentProto extends AbstractMessage {
		public String asset;
		public String desc;
		public int id;
		public List<Integer> instances = new ArrayList<Integer>();
		public String name;
		public List<Integer> towns = new ArrayList<Integer>();

		public ContinentProto() {
			super("id",
					"name",
					"desc",
					"instances",
					"towns",
					"asset");
		}
	}
}
