/*
 * Holds one consumption count, num, keyed by id and read from a TreeConsumeProto.
 * duckAssignProtobuf reads the bytes into a fresh proto and copies id and num straight from its
 * public fields with no presence check, so unset values come through as the proto object's own
 * field values. byId fetches the loaded row from ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.TreeConsumeBuffer;

import java.io.ByteArrayInputStream;

public class TreeConsumeModel extends BaseModel {
	public int num;
	
	public TreeConsumeModel(Object key) {
		super(key);
		
	}
	
	public static TreeConsumeModel byId(int id) {
		TreeConsumeModel treeConsumeModel = ModelLibrary.getInstance().getModel(TreeConsumeModel.class, id);
		return treeConsumeModel;
	}

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		TreeConsumeBuffer.TreeConsumeProto proto = new TreeConsumeBuffer.TreeConsumeProto();
		try {
			// Read errors are passed to the caller, so no model is built from partial data.
			proto.readFrom(new ByteArrayInputStream(bs.toByteArray()));
		} catch (Exception e) {
			throw e;
		}
		
		this.id = proto.id;
		this.num = proto.num;
		
	}

	
}
