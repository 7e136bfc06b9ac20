/*
 * Holds one dungeon's configuration record. duckAssignProtobuf decodes a DungeonProto from bytes
 * and copies its fields into the public fields, and the static byId and all read instances that
 * ModelLibrary already holds. The asset names set during decoding are later turned into image
 * paths by getDrawable and getNameDrawable, so those getters only give useful paths after a decode
 * has run.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.DungeonBuffer;

import java.util.ArrayList;
import java.util.List;

public class DungeonModel extends BaseModel implements DrawableImplement {
	/** 副本名称 */
	public String name;
	/** 描述 */
	public String desc;
	/** 查询难度引子 */
	public List<Integer> checkpoints;
	/** 关卡位置x */
	public int x;
	/** 关卡位置y */
	public int y;
	/** 图标资源名称 */
	public String asset;
	/** 其他资源名称 */
	public String nameAsset;

	/** 构造一个<code>DungeonModel</code>实例对象 */
	public DungeonModel(Object _id) {
		super(_id);
	}

	/**
	 * Returns the instance ModelLibrary keeps for this id; no decoding happens here.
	 */
	public static DungeonModel byId(int _id) {
		return ModelLibrary.getInstance().getModel(DungeonModel.class, _id);
	}

	/**
	 * Copies every DungeonModel in ModelLibrary into a new libGDX Array, casting each entry and
	 * keeping the order the library returns.
	 */
	public static Array<DungeonModel> all() {
		Array<DungeonModel> list = new Array<DungeonModel>();
		BaseModel[] dungeons = ModelLibrary.getInstance().all(DungeonModel.class);
		for (int i = 0; i < dungeons.length; i++) {
			list.add((DungeonModel) dungeons[i]);
		}
		return list;
	}

	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		DungeonBuffer.DungeonProto proto = null;
		try {
			proto = DungeonBuffer.DungeonProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		// Scalar fields are overwritten only when present in the proto, so an absent field keeps
		// the value the instance already had.
		if (proto.hasId())
			this.id = proto.getId();
		if (proto.hasName())
			this.name = proto.getName();
		if (proto.hasDesc())
			this.desc = proto.getDesc();
		// The list is created once, then cleared and refilled, so a repeated decode replaces the
		// earlier checkpoints instead of appending to them.
		if(checkpoints == null) {
			checkpoints = new ArrayList<Integer>();
		}
		checkpoints.clear();
		checkpoints.addAll(proto.getCheckpointsList());
		if (proto.hasX())
			this.x = proto.getX();
		if (proto.hasY())
			this.y = proto.getY();
		if (proto.hasAsset())
			this.asset = proto.getAsset();
		if (proto.hasNameAsset())
			this.nameAsset = proto.getNameAsset();
	}

	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		// The path is built from asset, e.g. asset "a1" gives data/instance/a1.png; a null asset
		// is formatted as the text "null".
		return new AdvancedTextureRegionDrawable(String.format("data/instance/%s.png", asset));
	}
	
	public AdvancedTextureRegionDrawable getNameDrawable() {
		// Uses nameAsset with a different folder and a .jpg extension, e.g. "a1" gives
		// data/elite_instance/a1.jpg.
		return new AdvancedTextureRegionDrawable(String.format("data/elite_instance/%s.jpg", nameAsset));
	}
}
