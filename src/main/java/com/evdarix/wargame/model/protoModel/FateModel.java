/*
 * Decodes a fate config record: name, quality, level, one attribute with a list of values, tip
 * text, an asset key and a list of produced ids. Scalar fields are set only when the message
 * carries them, while both repeated lists are rebuilt as arrays on every decode. As a
 * DrawableImplement, the record supplies its image by passing asset to ImageLoader.getGhost.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.FateBuffer;

public class FateModel extends BaseModel implements DrawableImplement{
	public String name;//名字
	public String quality;//品质
	public int level;//等级
	public String attribute;//属性
	public double[] attributeValue;//属性值
	public String tip;
	public String asset;
	public int[] produces;
	
	public FateModel(Object o) {
		super(o);
	}
	
	public static FateModel byId(int id){
		return ModelLibrary.getInstance().getModel(FateModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception ,InvalidProtocolBufferMicroException {
		FateBuffer.FateProto pro = FateBuffer.FateProto.parseFrom(value.toByteArray());
		if (pro.hasId()) {
			this.id = pro.getId();
		}
		if (pro.hasName()) {
			this.name = pro.getName();
		}
		if (pro.hasQuality()) {
			this.quality = pro.getQuality();
		}
		if (pro.hasLevel()) {
			this.level = pro.getLevel();
		}
		if (pro.hasAttribute()) {
			this.attribute = pro.getAttribute();
		}
		
		// The array is sized from the repeated count, so an empty list gives a zero-length array,
		// not null.
		this.attributeValue = new double[pro.getAttributeValueCount()];
		int i =0;
		for (double data : pro.getAttributeValueList()) {
			this.attributeValue[i] = data;
			i++;
		}

		if (pro.hasTip()) {
			this.tip = pro.getTip();
		}
		if (pro.hasAsset()) {
			this.asset = pro.getAsset();
		}
	
		this.produces = new int[pro.getProducesCount()];
		// i is reused after the attributeValue loop, so it must be reset before the produces copy.
		i =0;
		for (int data : pro.getProducesList()) {
			this.produces[i] = data;
			i++;
		}
		
	}

	/**
	 * Returns whatever getGhost yields for asset; asset stays null if no decode has supplied it.
	 */
	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		return ImageLoader.getGhost(this.asset);
	}

}
