/*
 * Global commodity record copied field by field from a proto. Every field is overwritten, and
 * unset ones take the protobuf default values.
 */
package com.evdarix.wargame.model.vo.type;

import com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer;

public class GlobalCommodityInfo {
	public int id;
	public int num;
	public long endTime;
	public int over;
	public int userNum;
	
	public void update(GlobalCommodityBuffer.GlobalCommodityProto proto){
		this.id = proto.getId();
		this.num = proto.getNum();
		this.endTime = proto.getEndTime();
		this.over = proto.getOver();
		this.userNum = proto.getUserNum();
	}
}
