/*
 * Declares a mount's animation config row on AbstractMessage: an id, the anuFile and anuTextures
 * strings, then six ints from asspotFrontI through asspotSideW. All nine names are passed to super
 * in declaration order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class MountAniDescBuffer {

	/**
	 * The animation files of a mount; anuFile and anuTextures are comma lists. The names passed to
	 * super are the field numbers (1 up, in field order); the server stand-in writes the same.
	 */
	public static final class MountAniDescProto extends AbstractMessage {
		public int id;
		public String anuFile;
		public String anuTextures;
		public int asspotFrontI;
		public int asspotBackI;
		public int asspotSideI;
		public int asspotFrontW;
		public int asspotBackW;
		public int asspotSideW;

		public MountAniDescProto() {
			super("id", "anuFile", "anuTextures", "asspotFrontI", "asspotBackI", "asspotSideI", "asspotFrontW", "asspotBackW", "asspotSideW");
		}
	}
}
