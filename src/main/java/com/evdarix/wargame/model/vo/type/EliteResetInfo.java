/*
 * Per-checkpoint reset count filled from a proto. update overwrites only the fields the proto
 * reports as set and leaves the others unchanged.
 */
package com.evdarix.wargame.model.vo.type;

import com.brivadex.pgame.game.protobuf.EliteResetInfoBuffer;

public class EliteResetInfo {
	public int checkpoint;
	public int resetNum;
	
	/**
	 * 服务器数据转换
	 * @param protoType
	 */
	public void update(EliteResetInfoBuffer.EliteResetInfoProto protoType){
		if (protoType.hasCheckpoint())
			this.checkpoint = protoType.getCheckpoint();
		if (protoType.hasResetNum())
			this.resetNum = protoType.getResetNum();
	}
}
