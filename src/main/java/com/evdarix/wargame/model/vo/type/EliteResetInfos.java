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
		// The list is cleared first, so each update replaces the previous entries.
		if (null == eliteResetInfos)
			eliteResetInfos = new ArrayList<EliteResetInfo>();
		else
			eliteResetInfos.clear();
		for (int i=0; i<protoType.getEliteResetInfoCount(); i++){
			EliteResetInfo tmp = new EliteResetInfo();
			tmp.update(protoType.getEliteResetInfo(i));
			eliteResetInfos.add(tmp);
		}
	}
}
