/*
 * Decodes a record that holds a coin amount and a power amount, keyed by id; byId fetches a loaded
 * one from ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.ExchangePowerCostBuffer;

import java.io.ByteArrayInputStream;

public class ExchangePowerCostModel extends BaseModel{
	/*铜币*/
	public int coin;
	/*体力*/
	public int power;
	
	public ExchangePowerCostModel(Object o){
		super(o);
	}
	
	public static ExchangePowerCostModel byId(int id){
		return ModelLibrary.getInstance().getModel(ExchangePowerCostModel.class,id);
	}

	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception {
		ExchangePowerCostBuffer.ExchangePowerCostProto proto = new ExchangePowerCostBuffer.ExchangePowerCostProto();
		
		// The catch rethrows the same exception, so a failed read leaves duckAssignProtobuf before
		// any field is assigned.
		try{
			proto.readFrom(new ByteArrayInputStream(value.toByteArray()));
		}catch(Exception e){			
			throw e;
		}
		
		this.id = proto.id;
		this.coin = proto.coin;
		this.power = proto.power;
	}
}
