/*
 * Holds the count of finished targets and the current target list, refreshed from each server
 * message.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserTargetBuffer;

public class UserTargetVO extends BaseVO{
	
	public int finishedNum; 
	public Targets[] targets;
	
	public void update(UserTargetBuffer.UserTargetProto proto){
		if (proto.hasFinishedNum()) {
			this.finishedNum = proto.getFinishedNum();
		}
		// Unlike finishedNum, the array is replaced on every call, so a message without targets
		// leaves an empty array.
		this.targets = new Targets[proto.getTargetsCount()];
		int i = 0;
		for(UserTargetBuffer.TargetsProto tp:proto.getTargetsList()){
			Targets t = new Targets();
			t.targetId = tp.getTargetId();
			t.state = tp.getState();
			targets[i++] = t;
		}
	}
	
	public class Targets{
		public int targetId;
		public String state;
	}
	
}
