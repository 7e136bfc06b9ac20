/*
 * Describes one wing configuration record decoded from protobuf, combining text, stat and level
 * data with an image lookup. duckAssignProtobuf fills optional scalars only when the message
 * carries them. It always rebuilds attribute and attrValue as arrays sized from their repeated
 * fields, and splits the anu string on commas into an array. getDrawable resolves the asset name
 * through ImageLoader's equip images, so the record is drawable only after asset has been
 * assigned.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.WingBuffer;

/**
 * 飞升
 */
public class WingModel extends BaseModel implements DrawableImplement {
	public String desc;              //飞升描述
    public String  asset;            //对应图片asset名
	public String name;              //飞升名称
	/**
	 * attribute and attrValue are filled from two separate repeated fields, so each length comes
	 * from the message and the two are not checked against each other.
	 */
	public String[] attribute;		 //属性类型
	public double[] attrValue;	     //属性值
	public int level;            	 //等级
	public int sellCash;		     //卖出得到元宝
	public String[] anu;             //模型动画文件
	public String texture;          //材质文件

	public int[] jobs;               //对应的职业

	public WingModel(Object model) {
		super(model);
	}

	public static WingModel byId(int id) {
		return ModelLibrary.getInstance().getModel(WingModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception{
		WingBuffer.WingProto proto = null;
		try {
			proto = WingBuffer.WingProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		if(proto.hasId()) this.id = proto.getId();
		if(proto.hasDesc()) this.desc = proto.getDesc();
		if(proto.hasAsset()) this.asset = proto.getAsset();
		if(proto.hasName()) this.name = proto.getName();
		// Reading by index keeps the same order as the message; a message with no attributes gives
		// an empty array.
		this.attribute = new String[proto.getAttributeCount()];
		for(int i=0;i<proto.getAttributeCount();i++) {
			this.attribute[i] = proto.getAttribute(i);
		}
		this.attrValue = new double[proto.getAttrValueCount()];
		for(int i=0;i<proto.getAttrValueCount();i++) {
			this.attrValue[i] = proto.getAttrValue(i);
		}
		if(proto.hasLevel()) this.level = proto.getLevel();
		if(proto.hasSellCash()) this.sellCash = proto.getSellCash();
		// One comma-separated string becomes one entry per part, e.g. "x,y" gives {"x","y"}.
		// String.split drops trailing empty parts. When the field is absent, anu is not touched
		// and stays null on a fresh instance.
		if(proto.hasAnu()) this.anu = proto.getAnu().split(",");
		if(proto.hasTexture()) this.texture = proto.getTexture();
	}

	/**
	 * Looks up the image by the asset name through the equip image loader.
	 */
	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		return ImageLoader.getEquip(asset);
	}
}
