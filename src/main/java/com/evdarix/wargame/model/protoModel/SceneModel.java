/*
 * Scene config model that decodes a scene's name, tiled scene id and an array of placed NPC items,
 * then answers lookups over that array. byNpcId scans every loaded scene, while getNpcPos, getTpId
 * and getTpPos scan this scene's items in order and use the first match. Failed lookups are logged
 * and fall back to null, zero or a (0,0) vector instead of throwing.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.math.Vector2;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.FrontSceneBuffer;

/**
 * 场景数据
 */
public class SceneModel extends BaseModel {

	/**
	 * One entry per NPC in the message, in message order, rebuilt on each decode.
	 */
	public SceneItem[] items;
	public String name;
	public int tiledSceneId;
	
	
	public SceneModel(Object duckOwner) {
		super(duckOwner);
	}

	public static SceneModel byId(int id) {
		return ModelLibrary.getInstance().getModel(
				SceneModel.class, id);
	}

	public static SceneModel byNpcId(int npcId) {
		SceneModel targetScene = null;
		// Scans in the order all() returns, so when two scenes list the same NPC, the earlier one
		// wins.
		BaseModel[] sceneArray = ModelLibrary.getInstance().all(SceneModel.class);
		for (BaseModel scene : sceneArray) {
			SceneModel sceneModel = (SceneModel)scene;
			if (sceneModel.hasNpc(npcId)) {
				targetScene = sceneModel;
				break;
			}
		}
		if (null == targetScene) {
			WarLogger.info("getSceneByNpc", "在所有的SceneModel中都找不到npc:" + npcId);
		}
		return targetScene;
	}

	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		FrontSceneBuffer.FrontSceneProto proto = FrontSceneBuffer.FrontSceneProto.parseFrom(message
				.toByteArray());
		if (proto.hasId()) {
			this.id = proto.getId();
		}
		if (proto.hasName()) {
			this.name = proto.getName();
		}
		if (proto.hasTiledSceneId()) {
			this.tiledSceneId = proto.getTiledSceneId();
		}
		// Item fields missing from an NPC entry stay 0 or false.
		this.items = new SceneItem[proto.getNpcsCount()];
		int count = 0;
		for (FrontSceneBuffer.FrontNpcDesc npc : proto.getNpcsList()) {
			SceneItem item = new SceneItem();
			if (npc.hasId()) {
				item.id = npc.getId();
			}
			if (npc.hasX()) {
				item.x = npc.getX();
			}
			if (npc.hasY()) {
				item.y = npc.getY();
			}
			if (npc.hasFlipx()) {
				item.flipX = npc.getFlipx();
			}
			items[count] = item;
			count++;
		}
	}
	/** 获取npcID对应的位置数据 */
	public Vector2 getNpcPos(int npcId){
		// A new vector is created on each call. When the NPC is absent it comes back as (0,0)
		// after the error log, which callers can't tell apart from a real position at the origin.
		Vector2 point = new Vector2();
		for(SceneItem scene : items){
			if(scene.id == npcId){
				point.set(scene.x, scene.y);
				return point;
			}
		}
		WarLogger.error("getNpcPos",String.format("在id=%d场景中不存在id=%d npc", id, npcId));
		return point;
	}
	/** 获取传送点id */
	public int getTpId(){
		int tpId = 0;
		for(SceneItem item : items){
			NpcModel npc = NpcModel.byId(item.id);
			// The first item whose NpcModel action is tp decides the result. getTpPos uses the
			// same rule, so both methods refer to the same item.
			if(npc.action == NpcActionType.tp){
				tpId = npc.id;
				return tpId;
			}
		}
		WarLogger.error("getTpId",String.format("在id=%d场景中不存在传送点", id));
		return tpId;
	}
	/** 获取传送点位置数据 */
	public Vector2 getTpPos(){
		Vector2 point = new Vector2();
		for(SceneItem item : items){
			NpcModel npc = NpcModel.byId(item.id);
			if(npc.action == NpcActionType.tp){
				point.set(item.x, item.y);
				return point;
			}
		}
		WarLogger.error("getTpPos",String.format("在id=%d场景中不存在传送点", id));
		return point;
	}
	
	public class SceneItem {
		public int id;
		public int x;
		public int y;
		public boolean flipX;
	}
	
	public boolean hasNpc(int npcId) {
		boolean hasNpc = false;
		for (SceneItem item : items) {
			if (item.id == npcId) {
				hasNpc = true;
				break;
			}
		}
		return hasNpc;
	}
	
}
