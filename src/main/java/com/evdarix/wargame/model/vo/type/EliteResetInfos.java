package com.evdarix.wargame.model.vo.type;

import com.brivadex.pgame.game.protobuf.UserEliteInstanceBuffer;

import java.util.ArrayList;
import java.util.List;

public class EliteResetInfos {
	public int dungeonId;		
	public List<EliteResetInfo> eliteResetInfos; //每个关卡的重置次数

	/**
	 * 服务器数据转换
	 * @param protoType
	 */
	public void update(UserEliteInstanceBuffer.EliteResetInfosProto protoType){
		if (protoType.hasDungeonId())
			this.dungeonId = protoType.getDungeonId();
		// The list is never cleared here, so calling update twice appends a second copy of every
		// entry.
		if (null == eliteResetInfos)
			eliteResetInfos = new ArrayList<EliteResetInfo>();
		for (int i=0; i<protoType.getEliteResetInfoCount(); i++){
			EliteResetInfo tmp = new EliteResetInfo();
			tmp.update(protoType.getEliteResetInfo(i));
			eliteResetInfos.add(tmp);
		}
	}
}
