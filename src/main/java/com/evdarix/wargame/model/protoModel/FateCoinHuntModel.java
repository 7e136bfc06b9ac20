/*
 * Decodes a record holding a single coin cost, keyed by id; byId looks it up in ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.FateCoinHuntBuffer;

public class FateCoinHuntModel extends BaseModel{
	/**消耗铜币*/
	public int costCoin;
	
	public FateCoinHuntModel(Object o) {
		super(o);
	}
	
	public static FateCoinHuntModel byId(int id){
		return ModelLibrary.getInstance().getModel(FateCoinHuntModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception ,InvalidProtocolBufferMicroException {
		FateCoinHuntBuffer.FateCoinHuntProto pro = FateCoinHuntBuffer.FateCoinHuntProto.parseFrom(value.toByteArray());
		// id and costCoin are overwritten only when present, so a field absent from the message
		// keeps its earlier value.
		if (pro.hasId()) {
			this.id = pro.getId();
		}
		if (pro.hasCostCoin()) {
			this.costCoin = pro.getCostCoin();
		}
	}
	
}
