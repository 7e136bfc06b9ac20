/*
 * Holds one VIP privilege row read from a VipAuthorityProto: a value, a name, a kind and a
 * description. duckAssignProtobuf copies each field, id included, only when the proto marks it as
 * set. all copies every loaded instance from ModelLibrary into a new ArrayList in ModelLibrary's
 * order, and byId fetches one by key.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.VipAuthorityBuffer;

import java.util.ArrayList;
import java.util.List;

public class VipAuthorityModel extends BaseModel {
	public int value;
	public String name;
	public String kind;
	/**
	 * Filled from the proto's desc field.
	 */
	public String Desc;

	public VipAuthorityModel(Object key) {
		super(key);
	}

	public static List<VipAuthorityModel> all() {
		// A new list is built on each call, so callers can add or remove entries without changing
		// ModelLibrary's own array.
		List<VipAuthorityModel> models = new ArrayList<VipAuthorityModel>();
		BaseModel[] allModels = ModelLibrary.getInstance().all(VipAuthorityModel.class);
		for (BaseModel m : allModels)
			models.add((VipAuthorityModel) m);
		return models;
	}

	public static VipAuthorityModel byId(int id) {
		VipAuthorityModel model = ModelLibrary.getInstance().getModel(VipAuthorityModel.class, id);
		return model;
	}

	@Override
	public void duckAssignProtobuf(ByteString entity) throws Exception {
		VipAuthorityBuffer.VipAuthorityProto proto = null;
		try {
			proto = VipAuthorityBuffer.VipAuthorityProto.parseFrom(entity.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}

		if (proto.hasId())
			this.id = proto.getId();

		if (proto.hasName())
			this.name = proto.getName();

		if (proto.hasValue())
			this.value = proto.getValue();

		if (proto.hasKind())
			this.kind = proto.getKind();

		if (proto.hasDesc())
			this.Desc = proto.getDesc();

	}

}
