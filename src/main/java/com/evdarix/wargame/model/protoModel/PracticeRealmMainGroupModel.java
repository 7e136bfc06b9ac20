/*
 * Holds one breakthrough group record: name, the list of realm ids, and a map from each original
 * general id to the general id it becomes. The record is decoded from protobuf and fetched by id
 * through ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.PracticeRealmMainGroupBuffer;

import java.util.HashMap;

/**
 *!!!名将突破
 */
public class PracticeRealmMainGroupModel extends BaseModel
{
    public PracticeRealmMainGroupModel(Object data)
    {
        super(data);
    }

    public static PracticeRealmMainGroupModel byId(int id)
    {
        return ModelLibrary.getInstance().getModel(PracticeRealmMainGroupModel.class, id);
    }

    public String name;
    public String quality;
    public int[] realmGroup;
    public HashMap<Integer,Integer> gengeralUpInfoMap;

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		PracticeRealmMainGroupBuffer.PracticeRealmMainGroupProto proto = PracticeRealmMainGroupBuffer.PracticeRealmMainGroupProto.parseFrom(data.toByteArray());
		if (proto.hasId()) this.id = proto.getId();
		if (proto.hasName()) this.name = proto.getName();
		// The map is replaced on each decode and keyed by original id. A duplicate original id
		// keeps the last pair, so (5→7) then (5→9) leaves 5→9.
		gengeralUpInfoMap= new HashMap<Integer, Integer>();
		for (int i = 0; i < proto.getGeneralInfoCount(); i++)
		{
			gengeralUpInfoMap.put(proto.getGeneralInfo(i).getOriginalGid(), proto.getGeneralInfo(i).getNewGid());
		}
		// Sized to the repeated field's count, so a message with no realm ids gives an empty
		// array.
		realmGroup = new int[proto.getRealmGroupCount()];
		for (int i = 0; i < proto.getRealmGroupCount(); i++) 
		{
			realmGroup[i] = proto.getRealmGroup(i);
		}
	}

}
