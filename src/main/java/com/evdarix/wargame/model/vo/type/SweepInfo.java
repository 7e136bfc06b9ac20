/*
 * Sweep record refreshed from a proto. update overwrites checkpointId, startTime and round only
 * when present. It always discards the old drop list and rebuilds it with a new SweepDropInfo per
 * drop proto, each filled through SweepDropInfo.updata.
 */
package com.evdarix.wargame.model.vo.type;

import com.brivadex.pgame.game.protobuf.UserInstanceBuffer;

import java.util.ArrayList;
import java.util.List;

public class SweepInfo {
	public int checkpointId;//扫荡
	public int round;
	public long startTime;
	public List<SweepDropInfo> sweepDrops;
	
	public void update(UserInstanceBuffer.SweepInfoProto proto){
		if(proto.hasCheckpointId())
			this.checkpointId = proto.getCheckpointId();
		if(proto.hasStartTime()) 
			this.startTime=proto.getStartTime();
		if(proto.hasRound()) 
			this.round=proto.getRound();
		if(sweepDrops == null)
			this.sweepDrops = new ArrayList<SweepDropInfo>();
		this.sweepDrops.clear();
		
		for(UserInstanceBuffer.SweepDropProto info : proto.getSweepDropsList()){
			SweepDropInfo sweepInfo = new SweepDropInfo();
			sweepInfo.updata(info);
			this.sweepDrops.add(sweepInfo);
		}
	}
}
