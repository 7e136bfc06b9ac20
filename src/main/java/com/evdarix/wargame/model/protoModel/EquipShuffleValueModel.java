/*
 * Decodes one record that pairs an attribute name with its maximum value; byId fetches a loaded
 * record from ModelLibrary by id.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.EquipShuffleValueBuffer;

public class EquipShuffleValueModel extends BaseModel{

	public String attribute;//属性
	public double maxValue;//最大值
	
	public EquipShuffleValueModel(Object o) {
		super(o);
	}
	
	public static EquipShuffleValueModel byId(int id){
		return ModelLibrary.getInstance().getModel(EquipShuffleValueModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception ,InvalidProtocolBufferMicroException {
		EquipShuffleValueBuffer.EquipShuffleValueProto pro = EquipShuffleValueBuffer.EquipShuffleValueProto.parseFrom(value.toByteArray());
		// Each field is overwritten only when the message carries it, so a field the message lacks
		// keeps whatever value it held before.
		if (pro.hasId()) {
			this.id = pro.getId();
		}
		if (pro.hasAttribute()) {
			this.attribute = pro.getAttribute();
		}
		if (pro.hasMaxValue()) {
			this.maxValue = pro.getMaxValue();
		}
	}
}
