/*
 * Holds the general ids offered by the worship recruit and the advanced flag, both replaced on
 * every update.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.RecruitResponseBuffer;

public class WorshipGeneralVO extends BaseVO{

	
	public int[] generalIDs;
	/**
	 * 默认，不刷新
	 */
	public boolean isAdvanced;
	
	public void update(RecruitResponseBuffer.WorshipGeneralProto proto){
		generalIDs = null;
		// Sized to the proto's gid count and filled in the same order.
		generalIDs = new int[proto.getGidCount()];
		
		for(int i =0;i<generalIDs.length;i++){
			generalIDs[i] = proto.getGid(i);
		}
		
		this.isAdvanced = proto.getIsAdvanced();
	}
}
