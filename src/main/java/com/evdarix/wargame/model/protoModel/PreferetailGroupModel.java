/*
 * Config model for one limited-purchase group, decoded from a protobuf message. The id and type
 * are copied only when present, but the member list is rebuilt on every decode as an int array in
 * message order. Lookup by id is delegated to the shared ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.PreferetailGroupBuffer;

public class PreferetailGroupModel extends BaseModel {

	/** 限购类型 */
	public int preferetailType;
	/** 限购组成 */
	public int[] preferetail;
	
	public PreferetailGroupModel(Object duckOwner) {
		super(duckOwner);
	}
	
	public static PreferetailGroupModel byId(int id) {
		return  ModelLibrary.getInstance()
				.getModel( PreferetailGroupModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		PreferetailGroupBuffer.PreferetailGroupProto proto = PreferetailGroupBuffer.PreferetailGroupProto
				.parseFrom(message.toByteArray());
		if (proto.hasId()) {
			this.id = proto.getId();
		}
		if (proto.hasPreferetailType()) {
			this.preferetailType = proto.getPreferetailType();
		}
		// The array is sized to the repeated field's count before the loop, so an empty list
		// yields a zero-length array, not null.
		this.preferetail = new int[proto.getPreferetailCount()];
		int count = 0;
		for (int val: proto.getPreferetailList()) {
			this.preferetail[count] = val;
			count++;
		}
	}
}
