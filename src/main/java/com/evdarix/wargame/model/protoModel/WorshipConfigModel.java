/*
 * Holds the worship settings record: the cost of an ordinary worship, plus the cost, count and
 * interval of advanced worships. duckAssignProtobuf parses the bytes and copies each field only
 * when the message carries it. byId fetches the record from ModelLibrary by its id.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.WorshipConfigBuffer;

/***
 * 拜祭配置
 */
public class WorshipConfigModel extends BaseModel {

	public int ordinaryCostNum;        //普通拜祭消费
	public int advanceCostNum;          //高级拜祭消费
	public int advanceNum;              //高级拜祭次数
	public int advanceTime;             //高级拜祭间隔

	public WorshipConfigModel(Object model) {
		super(model);
	}

	public static WorshipConfigModel byId(int id) {
		return ModelLibrary.getInstance().getModel(WorshipConfigModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		WorshipConfigBuffer.WorshipConfigProto proto = null;
		try {
			proto = WorshipConfigBuffer.WorshipConfigProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		// Each has-check means an omitted value is left as it was, which is 0 on a freshly built
		// instance. A message with only an id therefore yields all four settings at 0.
		if (proto.hasId()) this.id = proto.getId();
		if (proto.hasOrdinaryCostNum()) this.ordinaryCostNum = proto.getOrdinaryCostNum();
		if (proto.hasAdvanceCostNum()) this.advanceCostNum = proto.getAdvanceCostNum();
		if (proto.hasAdvanceNum()) this.advanceNum = proto.getAdvanceNum();
		if (proto.hasAdvanceTime()) this.advanceTime = proto.getAdvanceTime();
	}

}
