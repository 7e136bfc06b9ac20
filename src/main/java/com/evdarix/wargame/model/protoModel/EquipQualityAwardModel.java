/*
 * Holds a quality bonus record: a quality name and its attribute bonuses stored as a JSON string.
 * duckAssignProtobuf fills it, all returns the library's instances sorted by id, and
 * getAttributeValue parses attrs on each call to read one attribute's value.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.AttributeType;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.EquipQualityAwardBuffer;

import java.util.Comparator;

/**
 * 品质加成评分
 */
public class EquipQualityAwardModel extends BaseModel {
	/** 品质 */
	public String quality;
	/** 属性集合 */
	public String attrs;
	
	/** 构造一个<code>EquipQualityAwardModel</code>实例对象 */
	public EquipQualityAwardModel(Object _id) {
		super(_id);
	}
	
	public static EquipQualityAwardModel byId(int _id) {
		return ModelLibrary.getInstance().getModel(EquipQualityAwardModel.class, _id);
	}
	
	public static Array<EquipQualityAwardModel> all() {
		Array<EquipQualityAwardModel> list = new Array<EquipQualityAwardModel>();
		// Each entry from ModelLibrary is cast and copied into a new Array before sorting.
		BaseModel[] groups = ModelLibrary.getInstance().all(EquipQualityAwardModel.class);
		for (int i = 0; i < groups.length; i++) {
			list.add((EquipQualityAwardModel) groups[i]);
		}
		// Ascending by id, e.g. ids 4, 1 and 2 come back as 1, 2 and 4; unlike
		// EquipClassAwardModel, the sort is not by the record's own key field.
		list.sort(new Comparator<EquipQualityAwardModel>() {
			@Override
			public int compare(EquipQualityAwardModel o1, EquipQualityAwardModel o2) {
				return o1.id - o2.id;
			}
		});
		return list;
	}
	
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		EquipQualityAwardBuffer.EquipQualityAwardProto proto = null;
		try {
			proto = EquipQualityAwardBuffer.EquipQualityAwardProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		// Absent fields keep their earlier values, so attrs can stay null and then make
		// getAttributeValue return 0.
		if (proto.hasId())
			this.id = proto.getId();
		if (proto.hasQuality())
			this.quality = proto.getQuality();
		if (proto.hasAttrs())
			this.attrs = proto.getAttrs();
	}
	
	/**
	 * 获取附加属性值
	 */
	public int getAttributeValue(AttributeType attributeType) {
		// A null attrs gives 0; otherwise the JSON is parsed on every call and a missing key also
		// gives 0, e.g. {"X":12} and a constant named X give 12.
		if (attrs == null)				return 0;
		JsonValue jsonValue = new JsonReader().parse(attrs);
		return jsonValue.getInt(attributeType.name(), 0);
	}
}
