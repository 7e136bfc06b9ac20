/*
 * Holds one difficulty-level record with links to previous and next levels and a list of integer
 * ids in dungeons. duckAssignProtobuf fills it from an EliteInstanceProto, and byId and all fetch
 * instances already stored in ModelLibrary. The two drawable getters turn asset and nameAsset into
 * images, but they load them in different ways.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.new_ui.module.EliteInstanceModule;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.EliteInstanceBuffer;

import java.util.ArrayList;
import java.util.List;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class EliteInstanceModel extends BaseModel implements DrawableImplement {
	/** 难度级别名字 */
	public String name;
	/** 描述 */
	public String desc;
	/** 前置难度级别 */
	public int pre;
	/** 后置难度级别 */
	public int next;
	/** 所有关卡id */
	public List<Integer> dungeons;
	/** 关卡图片名称 */
	public String asset;
	/** 难度级别图片名称 */
	public String nameAsset;
	
	/** 构造一个<code>EliteInstanceModel</code>实例对象 */
	public EliteInstanceModel(Object _id) {
		super(_id);
	}

	/**
	 * Returns the ModelLibrary instance for the id without decoding anything.
	 */
	public static EliteInstanceModel byId(int _id) {
		return ModelLibrary.getInstance().getModel(EliteInstanceModel.class, _id);
	}

	/**
	 * Casts each library entry into a new Array in library order; no sorting is applied.
	 */
	public static Array<EliteInstanceModel> all() {
		Array<EliteInstanceModel> list = new Array<EliteInstanceModel>();
		BaseModel[] instances = ModelLibrary.getInstance().all(EliteInstanceModel.class);
		for (BaseModel base : instances) {
			list.add((EliteInstanceModel) base);
		}
		return list;
	}

	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		EliteInstanceBuffer.EliteInstanceProto proto = null;
		try {
			proto = EliteInstanceBuffer.EliteInstanceProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		// Present fields overwrite the current values and absent ones keep them, so pre and next
		// stay 0 on a fresh instance if the proto omits them.
		if (proto.hasId())
			this.id = proto.getId();
		if (proto.hasName())
			this.name = proto.getName();
		if (proto.hasDesc())
			this.desc = proto.getDesc();
		if (proto.hasPre())
			this.pre = proto.getPre();
		if (proto.hasNext())
			this.next = proto.getNext();
		// Created once, then cleared and refilled, so each decode replaces the previous ids rather
		// than adding to them.
		if(dungeons == null) {
			dungeons = new ArrayList<Integer>();
		}
		dungeons.clear();
		dungeons.addAll(proto.getDungeonsList());
		if (proto.hasAsset())
			this.asset = proto.getAsset();
		if (proto.hasNameAsset())
			this.nameAsset = proto.getNameAsset();
	}

	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		// Builds data/instance/<asset>.jpg, e.g. asset "b2" gives data/instance/b2.jpg, while
		// DungeonModel uses .png in the same folder.
		return new AdvancedTextureRegionDrawable(String.format("data/instance/%s.jpg", asset));
	}

	public TextureRegionDrawable getNameDrawable() {
		// Unlike getDrawable, this loads the texture through TextureManager with the
		// EliteInstanceModule class name as the key and wraps the whole texture in a region; the
		// path ends in .png, e.g. nameAsset "b2" gives data/elite_instance/b2.png.
		TextureRegion region = new TextureRegion(
				TextureManager.getTexture(EliteInstanceModule.class.getName(),
						String.format("data/elite_instance/%s.png", nameAsset)));
		return new TextureRegionDrawable(region);
	}
	
}
