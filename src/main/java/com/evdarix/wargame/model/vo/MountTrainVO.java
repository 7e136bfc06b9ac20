/*
 * Holds a mount training result (total exp and two crit counts), copying each field only when the
 * message has it.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.MountResponseBuffer;

public class MountTrainVO extends BaseVO{

	public int totalExp;
	
	public int bigCri;
	
	public int smallCri;
	
	public void update(MountResponseBuffer.MountTrainProto p){
		if(p.hasTotalExp()){
			this.totalExp = p.getTotalExp();
		}
		if(p.hasBigCri()){
			this.bigCri = p.getBigCri();
		}
		if(p.hasSmallCri()){
			this.smallCri = p.getSmallCri();
		}
	}
}
