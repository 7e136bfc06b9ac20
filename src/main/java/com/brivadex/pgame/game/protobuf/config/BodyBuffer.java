/*
 * Declares BodyProto, a config record that links an id, jobId, gender and gId to per-direction
 * data. That data is six integer asspot values and, for idle and walk in front, back and side
 * views, an Anu string, a Desc string and a ride Desc string, plus textureFile and asset.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class BodyBuffer {
	
	public static final class BodyProto extends AbstractMessage {
		public int id;
		public int jobId;
		public String gender;
		public int gId;
		public int asspotFrontI;
		public int asspotBackI;
		public int asspotSideI;
		public int asspotFrontW;
		public int asspotBackW;
		public int asspotSideW;
		public String idleFrontAnu;
		public String idleFrontDesc;
		public String rideIdleFrontDesc;
		public String idleBackAnu;
		public String idleBackDesc;
		public String rideIdleBackDesc;
		public String idleSideAnu;
		public String idleSideDesc;
		public String rideIdleSideDesc;
		public String walkFrontAnu;
		public String walkFrontDesc;
		public String rideWalkFrontDesc;
		public String walkBackAnu;
		public String walkBackDesc;
		public String rideWalkBackDesc;
		public String walkSideAnu;
		public String walkSideDesc;
		public String rideWalkSideDesc;
		public String textureFile;
		public String asset;
		
		public BodyProto() {
			// Unlike the field declarations, this list puts textureFile fifth, right after gId;
			// each of the 30 declared fields appears in it once.
			super("id","jobId","gender","gId","textureFile",
					"asspotFrontI","asspotBackI","asspotSideI",
					"asspotFrontW","asspotBackW","asspotSideW",
					"idleFrontAnu","idleFrontDesc","rideIdleFrontDesc",
					"idleBackAnu","idleBackDesc","rideIdleBackDesc",
					"idleSideAnu","idleSideDesc","rideIdleSideDesc",
					"walkFrontAnu","walkFrontDesc","rideWalkFrontDesc",
					"walkBackAnu","walkBackDesc","rideWalkBackDesc",
					"walkSideAnu","walkSideDesc","rideWalkSideDesc",
					"asset");
		}
	}
}
