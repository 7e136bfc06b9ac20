/*
 * Holds one bag-space record, an isMax flag and a needNum count. duckAssignProtobuf decodes it
 * from a protobuf ByteString, and byId fetches it through ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.BagSpaceBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class BagSpaceModel extends BaseModel{
	
	public boolean isMax;
	public int needNum;

	public BagSpaceModel(Object json) {
		super(json);
	}
	public static BagSpaceModel byId(int id) {
		return ModelLibrary.getInstance().getModel(BagSpaceModel.class, id);
	}
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		BagSpaceBuffer.BagSpaceProto proto = new BagSpaceBuffer.BagSpaceProto();
		try {
			// readFrom fills the newly created proto in place; its id, isMax and needNum are then
			// copied onto the model.
			proto.readFrom(new ByteArrayInputStream(byteString.toByteArray()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.id = proto.id;
		this.isMax = proto.isMax;
		this.needNum = proto.needNum;
	}

}
