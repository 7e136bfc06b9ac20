/*
 * Holds one gem's definition read from a protobuf blob: name and description, level, an attribute
 * name and value, sale price, a maximum count, an image name and a quality string. Gems are
 * fetched by id from ModelLibrary. The image is resolved through ImageLoader, and the owned count
 * comes from the host player's package.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GemBuffer;

public class GemModel extends BaseModel implements DrawableImplement {

	public String name;    //名称
	public String desc;    //描述
	public int level;
	public String attribute;
	public int attrValue;
	public int sellCash;   //售价
	public int maxNum;
	public String asset;  //图片
	public String quality;
	
	public GemModel(Object tag) {
		super(tag);
	}

	public static GemModel byId(int id){
		return ModelLibrary.getInstance().getModel(GemModel.class,id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception,
			InvalidProtocolBufferMicroException {
		// A parse failure is thrown before any field changes, and each field is overwritten only
		// when the blob carries it.
		GemBuffer.GemProto proto = GemBuffer.GemProto.parseFrom(data.toByteArray());
		if(proto.hasId())this.id = proto.getId();
		if(proto.hasName())this.name = proto.getName();
		if(proto.hasDesc())this.desc = proto.getDesc();
		if(proto.hasLevel())this.level = proto.getLevel();
		if(proto.hasAttribute())this.attribute = proto.getAttribute();
		if(proto.hasAttrValue())this.attrValue = proto.getAttrValue();
		if(proto.hasSellCash())this.sellCash = proto.getSellCash();
		if(proto.hasMaxNum())this.maxNum = proto.getMaxNum();
		if(proto.hasAsset())this.asset = proto.getAsset();
		if(proto.hasQuality())this.quality = proto.getQuality();
	}

	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		// Passes the stored asset name to ImageLoader.getGem, which resolves the drawable.
		return ImageLoader.getGem(asset);
	}
	
	public int getNumInPackage(){
		// Counts the gems stored under this model's id, read from the host player's package on
		// each call.
		return UserCenter.getInstance().getHost().packageLogic.getGemNum(id);
	}
}
