/*
 * Holds one gang skill level's combat numbers and its two tribute costs, read from a protobuf
 * blob. The combat numbers are hit, critical and block values, each with its counter value, plus
 * attack added and defend abatement. Records come from ModelLibrary, either by id or as a full
 * typed array.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GangSkillLevelBuffer;

public class GangSkillLevelModel extends BaseModel {

	public int hitValue;
	public int antiHitValue;

	public int criticalValue;
	public int antiCriticalValue;

	public int blockValue;
	public int antiBlockValue;

	public int attackAdded;
	public int defendAbatement;
	public int gangCostTribute;
	public int memberCostTribute;
	
	public GangSkillLevelModel(Object tag) {
		super(tag);
	}
	
	/**
	 * Returns a new typed array in the order ModelLibrary.all gives. No sort is applied here.
	 */
	public static GangSkillLevelModel[] all(){
		BaseModel[] arr =  ModelLibrary.getInstance().all(GangSkillLevelModel.class);
		GangSkillLevelModel[] result = new GangSkillLevelModel[arr.length];
		for (int i = 0; i < arr.length; i++) {
			result[i] = (GangSkillLevelModel) arr[i];
		}
		return result;
	}
	
	public static GangSkillLevelModel byId(int id) {
		return ModelLibrary.getInstance().getModel(GangSkillLevelModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception,
			InvalidProtocolBufferMicroException {
		// A parse failure is thrown out of this method before any field is touched.
		GangSkillLevelBuffer.GangSkillLevelProto proto = GangSkillLevelBuffer.GangSkillLevelProto.parseFrom(data.toByteArray());
		// Fields absent from the blob are skipped rather than zeroed, so on a reload they keep
		// their earlier values.
		if(proto.hasId())this.id = proto.getId();
		if(proto.hasHitValue())this.hitValue = proto.getHitValue();
		if(proto.hasAntiHitValue())this.antiHitValue = proto.getAntiHitValue();
		if(proto.hasCriticalValue())this.criticalValue = proto.getCriticalValue();
		if(proto.hasAntiCriticalValue())this.antiCriticalValue = proto.getAntiCriticalValue();
		if(proto.hasBlockValue())this.blockValue = proto.getBlockValue();
		if(proto.hasAntiBlockValue())this.antiBlockValue = proto.getAntiBlockValue();
		if(proto.hasAttackAdded())this.attackAdded = proto.getAttackAdded();
		if(proto.hasDefendAbatement())this.defendAbatement = proto.getDefendAbatement();
		if(proto.hasGangCostTribute())this.gangCostTribute = proto.getGangCostTribute();
		if(proto.hasMemberCostTribute())this.memberCostTribute = proto.getMemberCostTribute();
		
	}
}
