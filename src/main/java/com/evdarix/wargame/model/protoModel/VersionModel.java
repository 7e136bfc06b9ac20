/*
 * Holds a version number per id, read from a VersionProto. duckAssignProtobuf lets a parse failure
 * reach the caller, then copies id and version only when each is set. byId fetches the entry from
 * ModelLibrary by key.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer;
import com.brivadex.pgame.game.protobuf.config.VersionBuffer;

public class VersionModel extends BaseModel {

	public long version;
	public TableNameBuffer.TableName table;

	public VersionModel(Object key) {
		super(key);
	}

	public static VersionModel byId(int id) {
		VersionModel tmodel = ModelLibrary.getInstance().getModel(VersionModel.class, id);
		return tmodel;
	}

	@Override
	public void duckAssignProtobuf(ByteString entity) throws Exception {
		VersionBuffer.VersionProto proto;

		proto = VersionBuffer.VersionProto.parseFrom(entity.toByteArray());

		if (proto.hasId())
			this.id = proto.getId();

		if (proto.hasVersion())
			this.version = proto.getVersion();
	}

}
