/*
 * Holds one auto-battle record and refreshes it from the server proto. updata copies only the
 * fields the proto marks as present, so absent fields keep their previous values.
 */
package com.evdarix.wargame.model.vo.type;

import com.brivadex.pgame.game.protobuf.UserEliteInstanceBuffer;

public class AutoBattleInfo {
	public int checkpointId;//扫荡
	public int num;
	public int totalNum;
	public long startTime;
	
	public void updata(UserEliteInstanceBuffer.AutoBattleProto proto){
		if(proto.hasCheckpointId())
			this.checkpointId = proto.getCheckpointId();
		if(proto.hasNum())
			this.num = proto.getNum();
		if(proto.hasTotalNum())
			this.totalNum = proto.getTotalNum();
		if(proto.hasStartTime()) 
			this.startTime=proto.getStartTime();
	}
}
