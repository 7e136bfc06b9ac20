/*
 * Stores one world map point: a name, an image asset, integer x and y coordinates, and a type and
 * typeId pair. duckAssignProtobuf copies each field only when the message carries it, so missing
 * ones stay null or 0. WorldMapModel.getPosByType loads these records by id and matches them on
 * type and typeId.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.FrontWorldPointBuffer;

/**
 * 世界地图
 */

public class WorldPointModel extends BaseModel {
	
	public String name;			//名字
	public String asset;		//地图图片
	public int x;				//x
	public int y;				//y
	
	/**
	 * type and typeId together are the key that WorldMapModel.getPosByType compares against; both
	 * must equal the requested values.
	 */
	public int type;
	public int typeId;
	
	
	public WorldPointModel(Object model) {
		super(model);
	}
	
	public static WorldPointModel byId(int id) {
		return ModelLibrary.getInstance().getModel(WorldPointModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception{
		FrontWorldPointBuffer.FrontWorldPointProto proto = null;
		try {
			proto = FrontWorldPointBuffer.FrontWorldPointProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		if(proto.hasId()) this.id = proto.getId();
		if(proto.hasName()) this.name = proto.getName();
		if(proto.hasAsset()) this.asset = proto.getAsset();
		if(proto.hasX()) this.x = proto.getX();
		if(proto.hasY()) this.y = proto.getY();
		if(proto.hasType()) this.type = proto.getType();
		if(proto.hasTypeId()) this.typeId = proto.getTypeId();
	}
}
