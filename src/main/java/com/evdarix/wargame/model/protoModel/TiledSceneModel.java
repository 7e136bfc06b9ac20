/*
 * Holds one scene entry read from a FrontTiledSceneProto: a path string and a liveX/liveY pair.
 * duckAssignProtobuf parses the bytes and copies each field, id included, only when the proto
 * marks it as set, so absent fields keep their current values, zero or null on a new object. byId
 * fetches the loaded entry from ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.FrontTiledSceneBuffer;

public class TiledSceneModel extends BaseModel {
	public String path;
	public int liveX;
	public int liveY;

	public TiledSceneModel(Object key) {
		super(key);
	}

	public static TiledSceneModel byId(int id) {
		TiledSceneModel model = ModelLibrary.getInstance().getModel(TiledSceneModel.class, id);
		return model;
	}

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		FrontTiledSceneBuffer.FrontTiledSceneProto proto = null;
		try {
			proto = FrontTiledSceneBuffer.FrontTiledSceneProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		if (proto.hasId())
			id = proto.getId();
		if (proto.hasPath())
			path = proto.getPath();
		if (proto.hasLiveX())
			liveX = proto.getLiveX();
		if (proto.hasLiveY())
			liveY = proto.getLiveY();
	}
}
