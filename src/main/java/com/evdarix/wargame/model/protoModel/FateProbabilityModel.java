/*
 * Decodes a draw-probability record: its name and the cash each draw costs. byId fetches a loaded
 * record from ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.FateProbabilityBuffer;

public class FateProbabilityModel extends BaseModel{

	public String name;//抽取概率名称
	public int costCash;//抽取消耗
	
	public FateProbabilityModel(Object o) {
		super(o);
	}
	
	public static FateProbabilityModel byId(int id){
		return ModelLibrary.getInstance().getModel(FateProbabilityModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception ,InvalidProtocolBufferMicroException {
		FateProbabilityBuffer.FateProbabilityProto pro = FateProbabilityBuffer.FateProbabilityProto.parseFrom(value.toByteArray());
		// Only fields present in the message are written; absent ones keep their current values.
		if (pro.hasId()) {
			this.id = pro.getId();
		}
		if (pro.hasName()) {
			this.name = pro.getName();
		}
		if (pro.hasCostCash()) {
			this.costCash = pro.getCostCash();
		}
	}
}
