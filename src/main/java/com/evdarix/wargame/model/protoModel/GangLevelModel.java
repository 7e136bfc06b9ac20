/*
 * Holds one gang level record read from a protobuf blob: a threshold, a member cap, upkeep and
 * gain numbers, and a list of skill names. Records are looked up through ModelLibrary, and
 * getGangCheatsMaxLevel checks one record's skill names against a Cheats.GangCheatsEnum constant.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.new_ui.gang.Cheats;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GangLevelBuffer;

public class GangLevelModel extends BaseModel{
	public int level;
	public int threshold;
	public int memberMax;
	public int maintainCash;
	public int gainResearch;
	public int gainAct;
	public int nextLevel;
	public String[] skills;
	
	public GangLevelModel(Object tag) {
		super(tag);
	}

	/**
	 * The level is passed directly as the library id.
	 */
	public static GangLevelModel byId(int level){
		return ModelLibrary.getInstance().getModel(GangLevelModel.class,level);
	}
	
	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception,
			InvalidProtocolBufferMicroException {
		GangLevelBuffer.GangLevelProto proto = GangLevelBuffer.GangLevelProto.parseFrom(data.toByteArray());
		if(proto.hasId())this.id = proto.getId();
		if(proto.hasLevel())this.level = proto.getLevel();
		if(proto.hasThreshold())this.threshold = proto.getThreshold();
		if(proto.hasMemberMax())this.memberMax = proto.getMemberMax();
		if(proto.hasMaintainCash())this.maintainCash = proto.getMaintainCash();
		if(proto.hasGainResearch())this.gainResearch = proto.getGainResearch();
		if(proto.hasGainAct())this.gainAct = proto.getGainAct();
		// The skills array is rebuilt on every assignment, so its length always equals the blob's
		// skill count, and it is empty when the blob has none.
		skills = new String[proto.getSkillsCount()];
		for(int i = 0;i<proto.getSkillsCount();i++){
			skills[i] = proto.getSkills(i);
		}
	
	}

	/**
	 * Returns maxId when any skill name of the record with that id equals the constant's name(),
	 * and 0 otherwise. For example, skills {"A","B"} with a constant named B and maxId 5 give 5.
	 * The match is exact and case-sensitive.
	 */
	public static int getGangCheatsMaxLevel(int maxId, Cheats.GangCheatsEnum cheats) {
		GangLevelModel model = GangLevelModel.byId(maxId);
		int ret = 0;
		for(int i = 0;i<model.skills.length;i++){
			if(model.skills[i].equals(cheats.name())){
				ret = maxId;
			}
		}
		return ret;
	}

}
