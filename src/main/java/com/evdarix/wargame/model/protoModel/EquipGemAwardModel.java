/*
 * Holds a gem bonus rate keyed by class level. duckAssignProtobuf stores the proto's classLv as
 * this model's id and addAttRate as attRate, so byId takes a class level and all returns the
 * entries ordered by class level.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.GemResonanceAwardBuffer;

import java.util.Comparator;

public class EquipGemAwardModel extends BaseModel {

	/**加成百分比**/
	public double attRate;

	/** 构造一个<code>EquipGemAwardModel</code>实例对象 */
	public EquipGemAwardModel(Object _id) {
		super(_id);
	}

	public static EquipGemAwardModel byId(int _id) {
		return ModelLibrary.getInstance().getModel(EquipGemAwardModel.class, _id);
	}

	public static Array<EquipGemAwardModel> all() {
		Array<EquipGemAwardModel> list = new Array<EquipGemAwardModel>();
		// Each library entry is cast and copied before sorting, so the returned Array is a fresh
		// list.
		BaseModel[] groups = ModelLibrary.getInstance().all(EquipGemAwardModel.class);
		for (int i = 0; i < groups.length; i++) {
			list.add((EquipGemAwardModel) groups[i]);
		}
		// Sorting by id orders the entries by class level because decoding writes classLv into id,
		// e.g. levels 3, 1 and 2 come back as 1, 2 and 3.
		list.sort(new Comparator<EquipGemAwardModel>() {
			@Override
			public int compare(EquipGemAwardModel o1, EquipGemAwardModel o2) {
				return o1.id - o2.id;
			}
		});
		return list;
	}

	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		GemResonanceAwardBuffer.GemResonanceAwardProto proto = null;
		try {
			proto = GemResonanceAwardBuffer.GemResonanceAwardProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		// The proto has no separate id field, so classLv becomes the id; if classLv is absent, id
		// keeps its earlier value.
		if (proto.hasClassLv())
			this.id = proto.getClassLv();
		if (proto.hasAddAttRate())
			this.attRate = proto.getAddAttRate();
	}

}
