/*
 * Commodity record overwritten by updata. All three fields are read unconditionally, so unset
 * proto fields become protobuf defaults.
 */
package com.evdarix.wargame.model.vo.type;

import com.brivadex.pgame.game.protobuf.UserCommodityBuffer;

public class CommodityInfo {
	public int id ;
	public int num;
	public long end ;
	
	public void updata(UserCommodityBuffer.UserCommodityProto.CommodityProto proto){
		this.id = proto.getId();
		this.num = proto.getNum();
		this.end = proto.getEnd();
	}
}
