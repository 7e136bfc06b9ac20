/*
 * Wraps a wing equipped on a general; the constructor delegates to update, which copies only the
 * fields the profile proto carries.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.protoModel.WingModel;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

public class WingVO extends BaseVO{

	public int fightPower;
	public int generalIdx;
	public int wingId;
	public WingModel wing;
	
	public WingVO(UserProfileBuffer.UserProfileProto.WingProto proto){
		update(proto);
	}

	public void update(UserProfileBuffer.UserProfileProto.WingProto proto) {
		if(proto.hasId()){
			this.id = proto.getId();
		}
		if(proto.hasGeneralIndex()){
			this.generalIdx = proto.getGeneralIndex();
		}
		if(proto.hasWingId()){
			this.wingId = proto.getWingId();
			// Only a positive wing id triggers a WingModel config lookup.
			if(this.wingId > 0)this.wing = WingModel.byId(wingId);
		}
		if(proto.hasFightPower()){
			this.fightPower = proto.getFightPower();
		}
	}
}
