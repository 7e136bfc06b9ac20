/*
 * Describes one general advancement record decoded from a protobuf blob. It holds a source
 * general, a required general with a count, cash and role level needs, and a target general id.
 * Besides the usual lookup by id, all() indexes the records by source general id. That map is
 * built on the first call and kept in a static field for every later call.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GeneralAdvancedBuffer;

import java.util.HashMap;
import java.util.Map;

public class GeneralAdvancedModel extends BaseModel {

	public int conditionSrcGeneralId;

	public NeedGeneralInfo conditionNeedGeneralInfo;

	/**
	 * Inner holder for the required general's gid and count. One instance is created when it is
	 * first needed and then reused by later assignments.
	 */
	public class NeedGeneralInfo {
		public int gid;
		public int count;
	}

	public int needCash;

	public int needRoleLevel;

	public int targetGeneralId;

	public GeneralAdvancedModel(Object tag) {
		super(tag);
	}

	/**
	 * Filled lazily by all() and never rebuilt, so records added to the library after the first
	 * call do not appear in it.
	 */
	private static Map<Integer, GeneralAdvancedModel> generalAdvancedMap;
	
	public static Map<Integer, GeneralAdvancedModel> all() {
		if(generalAdvancedMap == null){
			generalAdvancedMap = new HashMap<Integer, GeneralAdvancedModel>();
			BaseModel[] arr = ModelLibrary.getInstance().all(GeneralAdvancedModel.class);
			int length = arr.length;
			for (int i = 0; i < length; i++) {
				GeneralAdvancedModel model = (GeneralAdvancedModel) arr[i];
				// Keyed by source general id, not by record id. If two records share a source id,
				// the one that comes later in the library's order replaces the earlier one.
				generalAdvancedMap.put(model.conditionSrcGeneralId,model);
			}
		}
		
		return generalAdvancedMap;
	}

	public static GeneralAdvancedModel byId(int id) {
		return ModelLibrary.getInstance().getModel(GeneralAdvancedModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception, InvalidProtocolBufferMicroException {
		GeneralAdvancedBuffer.GeneralAdvancedProto proto = GeneralAdvancedBuffer.GeneralAdvancedProto.parseFrom(data.toByteArray());
		if (proto.hasId())
			this.id = proto.getId();
		if (proto.hasConditionSrcGeneralId())
			this.conditionSrcGeneralId = proto.getConditionSrcGeneralId();
		// When the blob has no need-general info, the field keeps its current value, which is null
		// on a fresh model.
		if (proto.hasConditionNeedGeneralInfo()) {
			if (this.conditionNeedGeneralInfo == null)
				this.conditionNeedGeneralInfo = new NeedGeneralInfo();
			this.conditionNeedGeneralInfo.gid = proto.getConditionNeedGeneralInfo().getGid();
			this.conditionNeedGeneralInfo.count = proto.getConditionNeedGeneralInfo().getCount();
		}
		if (proto.hasNeedCash())
			this.needCash = proto.getNeedCash();
		if (proto.hasNeedRoleLevel())
			this.needRoleLevel = proto.getNeedRoleLevel();
		if (proto.hasTargetGeneralId())
			this.targetGeneralId = proto.getTargetGeneralId();

	}
}
