/*
 * Maps one transport point to a destination value read from a FrontTransportProto.
 * duckAssignProtobuf parses the bytes and copies id and destination only when each is set, leaving
 * the other's current value in place. byId returns the loaded entry from ModelLibrary by key.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.FrontTransportBuffer;

/**
 * 场景映射
 */
public class TransportModel extends BaseModel {
	public int destination;

	public TransportModel(Object key) {
		super(key);
	}

	public static TransportModel byId(int id) {
		TransportModel model = ModelLibrary.getInstance().getModel(TransportModel.class, id);
		return model;
	}

	@Override
	public void duckAssignProtobuf(ByteString entity) throws Exception {
		FrontTransportBuffer.FrontTransportProto proto = null;
		try {
			proto = FrontTransportBuffer.FrontTransportProto.parseFrom(entity.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}

		if (proto.hasId())
			this.id = proto.getId();

		if (proto.hasDestination())
			destination = proto.getDestination();
	}

}
