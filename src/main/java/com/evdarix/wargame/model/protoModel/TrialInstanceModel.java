/*
 * Holds one trial instance definition read from a TrialInstanceProto: name, text and asset
 * strings, fight and cooldown times, and int arrays of npc assets, open week days and dungeons.
 * duckAssignProtobuf copies each scalar only when set, while each array is recreated on every call
 * at the proto list's length, so an empty list yields an empty array. all returns every loaded
 * instance as a plain array, and byId fetches one by key.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.TrialInstanceBuffer;

public class TrialInstanceModel extends BaseModel {
	public String name;
	public String desc;
	public String asset;
	public String nameAsset;
	public int cdTime;
	public int fightTime;
	public int[] npcAsset;
	public int[] openWeekDay;
	public int[] dungeons;
	public int next;
	public int pre;
	public TrialInstanceModel(Object key) {
		super(key);
	}
	
	/**
	 * Copies ModelLibrary's array into a typed libGDX Array and back out with toArray, giving a
	 * TrialInstanceModel[] in ModelLibrary's order that callers can use without casting.
	 */
	public static TrialInstanceModel[] all() {
		Array<TrialInstanceModel> models = new Array<TrialInstanceModel>();
		BaseModel[] allModels = ModelLibrary.getInstance().all(TrialInstanceModel.class, true);
		for (int i = 0; i < allModels.length; i++)
			models.add((TrialInstanceModel) allModels[i]);
		return models.toArray(TrialInstanceModel.class);
	}
	
	public static TrialInstanceModel byId(int id) {
		TrialInstanceModel trialInstance = ModelLibrary.getInstance().getModel(
				TrialInstanceModel.class, id);
		return trialInstance;
	}

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		TrialInstanceBuffer.TrialInstanceProto proto = null;
		try {
			proto = TrialInstanceBuffer.TrialInstanceProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}

		if (proto.hasId())
			this.id = proto.getId();

		if (proto.hasName())
			this.name = proto.getName();

		if (proto.hasDesc())
			this.desc = proto.getDesc();

		if (proto.hasAsset())
			this.asset = proto.getAsset();

		if (proto.hasNameAsset()) 
			this.nameAsset = proto.getNameAsset();
		
		if (proto.hasFightTime())
			this.fightTime = proto.getFightTime();
		
		if (proto.hasCdTime())
			this.cdTime = proto.getCdTime();

		// Sized from getNpcAssetCount and filled from getNpcAssetList in proto order; the count
		// check only skips the loop, and the array is created either way. The two arrays below
		// follow the same steps.
		npcAsset = new int[proto.getNpcAssetCount()];
		if (proto.getNpcAssetCount() > 0)
			for (int i = 0; i < proto.getNpcAssetList().size(); i++)
				npcAsset[i] = proto.getNpcAssetList().get(i);

		openWeekDay = new int[proto.getOpenWeekDayCount()];
		if (proto.getOpenWeekDayCount() > 0)
			for (int i = 0; i < proto.getOpenWeekDayList().size(); i++)
				openWeekDay[i] = proto.getOpenWeekDayList().get(i);

		dungeons = new int[proto.getDungeonsCount()];
		if (proto.getDungeonsCount() > 0)
			for (int i = 0; i < proto.getDungeonsList().size(); i++)
				dungeons[i] = proto.getDungeonsList().get(i);

	}

}
