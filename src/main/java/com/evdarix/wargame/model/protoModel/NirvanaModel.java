/*
 * Holds one static record with a cost and an attack value, decoded from a protobuf message and
 * fetched by id through ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.NirvanaBuffer;

/**
 * !!!名将涅槃
 */
public class NirvanaModel extends BaseModel
{
	public NirvanaModel(Object data)
	{
		super(data);
	}

	public static NirvanaModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(NirvanaModel.class, id);
	}

	public int cost;

	public double attack;

	public double crit;

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		NirvanaBuffer.NirvanaProto proto = NirvanaBuffer.NirvanaProto.parseFrom(data.toByteArray());
		if (proto.hasId())
		{
			this.id = proto.getId();
		}
		// attack is taken as a double. Like the other fields, it is overwritten only when present
		// in the message.
		if (proto.hasAttack())
		{
			attack = proto.getAttack();
		}
		if (proto.hasCost())
		{
			this.cost = proto.getCost();
		}

	}

}
