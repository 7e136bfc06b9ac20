/*
 * Holds one world map configuration: an image asset and the ids of the points placed on it.
 * duckAssignProtobuf copies id and asset when present and always rebuilds points from the repeated
 * field. getPosByType walks those ids, loads each WorldPointModel by id, and turns the first one
 * matching the requested type and typeId into a position.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.math.Vector2;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.FrontWorldMapBuffer;

/**
 * 世界地图
 */

public class WorldMapModel extends BaseModel {
	
	
	public String asset;		//地图图片
	public int[]  points;		//点 图标
	
	
	public WorldMapModel(Object model) {
		super(model);
	}
	
	public static WorldMapModel byId(int id) {
		return ModelLibrary.getInstance().getModel(WorldMapModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception{
		FrontWorldMapBuffer.FrontWorldMapProto proto = null;
		try {
			proto = FrontWorldMapBuffer.FrontWorldMapProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		if(proto.hasId()) this.id = proto.getId();
		if(proto.hasAsset()) this.asset = proto.getAsset();
		
		this.points = new int[proto.getPointsCount()];
		for(int i=0;i<proto.getPointsCount();i++) {
			this.points[i] = proto.getPoints(i);
		}
	}
	
	
	/**
	 * Returns x unchanged and y as 480 minus the stored y, e.g. stored (200, 100) gives (200,
	 * 380). Only the first match in points order is used. If nothing matches or points is empty,
	 * the new vector is returned as (0, 0).
	 */
	public Vector2 getPosByType(int type,int typeId){
		Vector2 v = new Vector2();
		for (int pointId : points) {
			WorldPointModel wpm = WorldPointModel.byId(pointId);
			if(wpm.type==type && wpm.typeId == typeId){
				v.x = wpm.x;
				v.y = 480- wpm.y;
				break;
			}
		}
		return v;
	}
}
