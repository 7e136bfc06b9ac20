/*
 * Holds an equipment bonus record keyed by a strengthening level, with its attribute bonuses
 * stored as a JSON string in attrs. duckAssignProtobuf fills it, and all returns every library
 * instance sorted by strongLv. getAttributeValue parses attrs on each call to read one attribute's
 * bonus.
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
import com.brivadex.pgame.game.protobuf.EquipClassAwardBuffer;

import java.util.Comparator;

public class EquipClassAwardModel extends BaseModel {
	/** 强化等级区间 */
	public int strongLv;
	/** 属性集合 */
	public String attrs;
	
	/** 构造一个<code>EquipClassAwardModel</code>实例对象 */
	public EquipClassAwardModel(Object _id) {
		super(_id);
	}
	
	public static EquipClassAwardModel byId(int _id) {
		return ModelLibrary.getInstance().getModel(EquipClassAwardModel.class, _id);
	}
	
	public static Array<EquipClassAwardModel> all() {
		Array<EquipClassAwardModel> list = new Array<EquipClassAwardModel>();
		// Reads all stored instances from ModelLibrary, then copies and sorts them into a fresh
		// Array, so the library's own order is left alone.
		BaseModel[] groups = ModelLibrary.getInstance().all(EquipClassAwardModel.class);
		for (int i = 0; i < groups.length; i++) {
			list.add((EquipClassAwardModel) groups[i]);
		}
		// Ascending by strongLv, e.g. levels 10, 5 and 20 come back as 5, 10 and 20.
		list.sort(new Comparator<EquipClassAwardModel>() {
			@Override
			public int compare(EquipClassAwardModel o1, EquipClassAwardModel o2) {
				return o1.strongLv - o2.strongLv;
			}
		});
		return list;
	}
	
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		EquipClassAwardBuffer.EquipClassAwardProto proto = null;
		try {
			proto = EquipClassAwardBuffer.EquipClassAwardProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		// Fields missing from the proto keep their earlier values.
		if (proto.hasId())
			this.id = proto.getId();
		if (proto.hasStrongLv())
			this.strongLv = proto.getStrongLv();
		if (proto.hasAttrs())
			this.attrs = proto.getAttrs();
	}
	
	/**
	 * 获取附加属性值
	 */
	public int getAttributeValue(AttributeType attributeType) {
		// A null attrs gives 0 without parsing; otherwise the JSON is re-parsed each time and a
		// missing key also gives 0, e.g. attrs {"X":30} and a constant named X give 30.
		if (attrs == null)				return 0;
		JsonValue jsonValue = new JsonReader().parse(attrs);
		return jsonValue.getInt(attributeType.name(), 0);
	}
}
