/*
 * Dungeon record refreshed from the server proto. update keeps dungeonId when the proto lacks it,
 * but always replaces the checkpoint list, creating the list on first use.
 */
package com.evdarix.wargame.model.vo.type;

import com.brivadex.pgame.game.protobuf.DungeonInfoBuffer;

import java.util.ArrayList;
import java.util.List;

public class DungeonInfo {
	public int dungeonId;			// 副本id
	public List<Integer> checkpoints; // 关卡id

	/**
	 * 服务器数据转换
	 * @param protoType
	 */
	public void update(DungeonInfoBuffer.DungeonInfoProto protoType){
		if (protoType.hasDungeonId())
			this.dungeonId = protoType.getDungeonId();
		if (null == checkpoints){
			checkpoints = new ArrayList<Integer>();
		}
		checkpoints.clear();
		checkpoints.addAll(protoType.getCheckpointsList());
	}
}
