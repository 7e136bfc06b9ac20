/*
 * Holds one gang instance record decoded from a protobuf blob: its text, the pre and next ints, a
 * list of dungeon ids and two image names. Records are filled through duckAssignProtobuf and then
 * fetched from the shared ModelLibrary, either one by id or all together in sorted order. Each
 * image name becomes a drawable on request by being joined into a fixed asset path.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GangInstanceBuffer;

import java.util.ArrayList;
import java.util.List;

public class GangInstanceModel extends BaseModel implements DrawableImplement {
	public String name;
	public String desc;
	public int pre;
	public int next;
	/**
	 * Created on the first assignment and then cleared and refilled in place on later ones, so any
	 * reference to this list held elsewhere sees the new ids.
	 */
	public List<Integer> dungeons;
	public String asset;          //场景图片路径
	public String nameAsset;      //关卡名称图片名称
	
	public GangInstanceModel(Object tag) {
		super(tag);
	}

	/**
	 * Copies every GangInstanceModel from the library into a new Array and sorts it with the
	 * compareTo inherited from BaseModel. Each call returns a fresh Array, so callers may reorder
	 * it.
	 */
	public static Array<GangInstanceModel> all(){
		Array<GangInstanceModel> arr = new Array<GangInstanceModel>();
		BaseModel[] tempArr =  ModelLibrary.getInstance().all(GangInstanceModel.class);
		for(BaseModel model:tempArr){
			arr.add((GangInstanceModel) model);
		}
		arr.sort();
		return arr;
	}
	
	public static GangInstanceModel byId(int id){
		return ModelLibrary.getInstance().getModel(GangInstanceModel.class,id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception {
		GangInstanceBuffer.GangInstanceProto proto = null;
		try {
			proto = GangInstanceBuffer.GangInstanceProto.parseFrom(data.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		// Each scalar is copied only when the blob carries it, so a missing field keeps the value
		// this object already held. The dungeon list is handled differently: it is always
		// replaced, and it is left empty when the blob lists no dungeons.
		if(proto.hasId())this.id = proto.getId();
		if(proto.hasName())this.name = proto.getName();
		if(proto.hasDesc())this.desc = proto.getDesc();
		if(proto.hasPre())this.pre = proto.getPre();
		if(proto.hasNext())this.next = proto.getNext();
		if(dungeons==null)dungeons = new ArrayList<Integer>();
		dungeons.clear();
		dungeons.addAll(proto.getDungeonsList());
		if(proto.hasAsset())this.asset = proto.getAsset();
		if(proto.hasNameAsset())this.nameAsset = proto.getNameAsset();
	}

	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		// Builds a new drawable on each call; for example, asset "a1" gives the path
		// data/instance/a1.jpg.
		return new AdvancedTextureRegionDrawable("data/instance/" + asset + ".jpg");
	}
	
	/**
	 * Follows the same pattern as getDrawable but uses data/elite_instance/ and a .png suffix, so
	 * nameAsset "n3" gives data/elite_instance/n3.png.
	 */
	public TextureRegionDrawable getNameDrawable(){
		return new AdvancedTextureRegionDrawable("data/elite_instance/" + nameAsset + ".png");
	}
}
