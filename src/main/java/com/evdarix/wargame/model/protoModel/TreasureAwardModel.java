/*
 * Holds one attribute bonus rate, attRate, read from a TreasureAwardProto. duckAssignProtobuf
 * parses the bytes and copies id and the rate only when each is set. all gathers every loaded
 * instance from ModelLibrary into a libGDX Array sorted by ascending id, and byId returns a single
 * one by key.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.TreasureAwardBuffer;

import java.util.Comparator;

/**
 * 属性加成
 */
public class TreasureAwardModel extends BaseModel {

	public double attRate;

	public TreasureAwardModel(Object key) {
		super(key);
	}

	public static Array<TreasureAwardModel> all() {
		Array<TreasureAwardModel> models = new Array<TreasureAwardModel>();
		BaseModel[] allModels = ModelLibrary.getInstance().all(TreasureAwardModel.class);
		for (int i = 0; i < allModels.length; i++)
			models.add((TreasureAwardModel) allModels[i]);

		models.sort(new Comparator<TreasureAwardModel>() {
			@Override
			public int compare(TreasureAwardModel a, TreasureAwardModel b) {
				// The difference is negative, zero or positive as ids ascend, e.g. ids 3 and 7
				// give -4 so 3 sorts first; this holds while the difference fits in an int.
				return a.id - b.id;
			}
		});

		return models;
	}

	public static TreasureAwardModel byId(int id) {
		TreasureAwardModel model = ModelLibrary.getInstance()
				.getModel(TreasureAwardModel.class, id);
		return model;
	}

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		TreasureAwardBuffer.TreasureAwardProto proto = null;
		try {
			proto = TreasureAwardBuffer.TreasureAwardProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}

		if (proto.hasId())
			this.id = proto.getId();

		if (proto.hasAddAttrRate())
			attRate = proto.getAddAttrRate();

	}

}
