/*
 * Decodes a VersionProto into a table id and a version number. Unlike the sibling models, parse
 * errors are not caught here; they propagate to the caller through the throws clause.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer;
import com.brivadex.pgame.game.protobuf.config.VersionBuffer;

public class TableVersion extends BaseModel {
	public int id;
	
	public TableNameBuffer.TableName table;
	public long version;

	public TableVersion(Object definition) {
		super(definition);
	}
	
	@Override
	public void duckAssignProtobuf(ByteString string) throws Exception {
		VersionBuffer.VersionProto vp=VersionBuffer.VersionProto.parseFrom(string.toByteArray());
		if(vp.hasId()){this.id = vp.getId();}
		if(vp.hasVersion()){this.version = vp.getVersion();}
	}
	
	

}
