/*
 * Holds one realm group record: name, group id, extra strength, wisdom, agility and constitution,
 * and the list of realm ids in the group. byId fetches a single record. all() returns every
 * registered record as a typed array. Decoding copies the scalars that are present and rebuilds
 * the realm list.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.PracticeRealmGroupBuffer;

/**
 * !!!突破境界
 */
public class PracticeRealmGroupModel extends BaseModel
{
    public PracticeRealmGroupModel(Object data)
    {
        super(data);
    }

    public static PracticeRealmGroupModel byId(int id)
    {
        return ModelLibrary.getInstance().getModel(PracticeRealmGroupModel.class, id);
    }

    public static PracticeRealmGroupModel[] all()
    {
    	// The library returns BaseModel[], so each element is cast into a new typed array in the
    	// same order. An element of another class would throw ClassCastException.
    	BaseModel[] models = ModelLibrary.getInstance().all(PracticeRealmGroupModel.class);
    	PracticeRealmGroupModel[] resultModel = new PracticeRealmGroupModel[models.length];
    	for(int i = 0; i < models.length; i++)
		{
    		PracticeRealmGroupModel model = (PracticeRealmGroupModel) models[i];
    		resultModel[i] = model;
		}
    	return resultModel;
    }
    
    public String name;
    // 境界
    public int groupId;
    // 额外的力量
    public int extraStrength;
    // 额外的智力
    public int extraWisdom;
    // 额外的敏捷
    public int extraAgility;
    // 额外的体质
    public int extraConstitution;
    // 境界集合
    public int[] realmGroup;

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		PracticeRealmGroupBuffer.PracticeRealmGroupProto proto = PracticeRealmGroupBuffer.PracticeRealmGroupProto.parseFrom(data.toByteArray());
		if (proto.hasId()) this.id = proto.getId();
		if (proto.hasName()) this.name = proto.getName();
		if (proto.hasGroupId()) this.groupId = proto.getGroupId();
		if (proto.hasExtraStrength()) this.extraStrength = proto.getExtraStrength();
		if (proto.hasExtraWisdom()) this.extraWisdom = proto.getExtraWisdom();
		if (proto.hasExtraAgility()) this.extraAgility = proto.getExtraAgility();
		if (proto.hasExtraConstitution()) this.extraConstitution = proto.getExtraConstitution();
		// Rebuilt on every decode and sized to the repeated field's count, so a message without
		// realms gives an empty array.
		realmGroup = new int[proto.getRealmGroupCount()];
		for (int i = 0; i < proto.getRealmGroupCount(); i++) {
			realmGroup[i] = proto.getRealmGroup(i);
		}
		
	}

}
