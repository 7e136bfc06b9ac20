/*
 * Config model holding one PVP open window, filled from a protobuf message whose start and end
 * values are copied into startTime and endTime when present.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.PvPOpenTimeBuffer;

/**
 * PVP开启时间配置model
 */
public class PvpOpenTimeModel extends BaseModel {
	/**
	 * Copied unchanged from the message's start value, with no unit conversion here; endTime
	 * likewise takes the end value.
	 */
	public int startTime;
	public int endTime;

	public PvpOpenTimeModel(Object duckOwner) {
		super(duckOwner);
	}

	public static PvpOpenTimeModel byId(int id) {
		return ModelLibrary.getInstance().getModel(
				PvpOpenTimeModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		PvPOpenTimeBuffer.PvPOpenTimeProto proto = PvPOpenTimeBuffer.PvPOpenTimeProto.parseFrom(message
				.toByteArray());
		if (proto.hasId()) {
			this.id = proto.getId();
		}
		if (proto.hasStart()) {
			this.startTime = proto.getStart();
		}
		if (proto.hasEnd()) {
			this.endTime = proto.getEnd();
		}

	}
}
