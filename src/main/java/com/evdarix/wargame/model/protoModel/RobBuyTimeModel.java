/*
 * Config model pairing a coin cost with an amount of added time for one id, decoded from a
 * protobuf message. Both values are copied only when present and are stored exactly as given.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.RobBuyTimeBuffer;

/**
 * 抢购时间Model
 */
public class RobBuyTimeModel extends BaseModel {
  //所需铜币
    public int needCoin;
    //增加的时间
    public int addTime;
    
	public RobBuyTimeModel(Object duckOwner) {
		super(duckOwner);
	}
	
	public static RobBuyTimeModel byId(int id) {
		return ModelLibrary.getInstance().getModel(
				RobBuyTimeModel.class, id);
	}
	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		// Parsing finishes before any assignment, so a malformed message throws without changing
		// the model.
		RobBuyTimeBuffer.RobBuyTimeProto proto = RobBuyTimeBuffer.RobBuyTimeProto.parseFrom(message.toByteArray());
		if (proto.hasId()) {
			this.id = proto.getId();
		}
		if (proto.hasNeedCoin()) {
			this.needCoin = proto.getNeedCoin();
		}
		if (proto.hasAddTime()) {
			this.addTime = proto.getAddTime();
		}
	}
}
