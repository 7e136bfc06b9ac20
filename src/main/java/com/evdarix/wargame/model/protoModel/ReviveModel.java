/*
 * Config model holding one revive cost per id, decoded from a protobuf message. The id and cost
 * are copied only when the message has them; otherwise they keep their previous values.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.ReviveBuffer;

public class ReviveModel extends BaseModel {
	/** 复活所需元宝 */
	public int cost;

	public ReviveModel(Object duckOwner) {
		super(duckOwner);
	}
	
	public static ReviveModel byId(int id) {
		return ModelLibrary.getInstance().getModel(
				ReviveModel.class, id);
	}
	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		ReviveBuffer.ReviveProto proto = ReviveBuffer.ReviveProto.parseFrom(message.toByteArray());
		if (proto.hasId()) {
			this.id = proto.getId();
		}
		if (proto.hasCost()) {
			this.cost = proto.getCost();
		}
	}
}
