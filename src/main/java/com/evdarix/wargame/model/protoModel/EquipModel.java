/*
 * Holds one equipment definition decoded from an EquipProto: slot, weapon visuals, quality,
 * attribute bonus, suit, inlay counts, price and the ids of related strengthening, reroll and
 * refine records. duckAssignProtobuf copies the present scalar fields, splits the texture list and
 * rebuilds the two int arrays. The helper methods derive values from those fields: the slot
 * through EquipPart.parse, the suit through EquipSuitModel.byId and the image through ImageLoader.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.EquipPart;
import com.evdarix.wargame.model.cons.HumanlikeAttributes;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.EquipBuffer;

public class EquipModel extends BaseModel implements DrawableImplement {
	/** 最大强化等级 */
	public int maxStrongLevel;
	/** 位置 */
	public String part;
	/** 武器类型 */
	public String weaponType;
	/** 武器特效 */
	public String weaponAnu;
	/** 武器贴图 */
	public String weaponTextures;
	/**
	 * Comma-split form of weaponTextures, rebuilt in duckAssignProtobuf, e.g. "t1,t2" gives
	 * {"t1","t2"}.
	 */
	public String[] weaponTexture;

	/** 品质 */
	public String quality;
	/** 名称 */
	public String name;
	/** 描述 */
	public String desc;
	/** 显示图像资源 */
	public String asset;
	/** 属性加成 */
	public String attribute;
	/** 加值 */
	public int attrValue;
	/** 装备所属的套装 */
	public int suitId;
	/** 每种Kind孔类型的数量 */
	public int[] inlayNum;
	/** 出售价格 */
	public int sellCash;
	/** 装备等级 */
	public int level;
	/** 强化ID */
	public int strongId;
	/** 洗炼ID */
	public int shuffleId;
	/** 精炼material id */
	public int refineId;
    /**开孔所需材料**/
    public int[] openInlayCoin;

	/** 构造一个<code>EquipModel</code>实例对象 */
	public EquipModel(Object _id) {
		super(_id);
	}

	/**
	 * An id of 0 is rejected before the library lookup: it logs an error and returns null, so
	 * callers passing 0 get null.
	 */
	public static EquipModel byId(int _id) {
		EquipModel model;
		if (_id == 0) {
			WarLogger.error("获取数据出错", "EquipModel没有id=0的数据");
			model = null;
		} else {
			model = ModelLibrary.getInstance().getModel(EquipModel.class, _id);
		}
		return model;
	}

	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		EquipBuffer.EquipProto proto = null;
		try {
			proto = EquipBuffer.EquipProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		// Present fields overwrite the current values and absent ones keep them.
		if (proto.hasId())
			this.id = proto.getId();
		if (proto.hasMaxStrongLevel())
			this.maxStrongLevel = proto.getMaxStrongLevel();
		if (proto.hasPart())
			this.part = proto.getPart();
		if (proto.hasWeaponType())
			this.weaponType = proto.getWeaponType();
		if (proto.hasWeaponAnu())
			this.weaponAnu = proto.getWeaponAnu();
		if (proto.hasWeaponTextures())
		this.weaponTextures = proto.getWeaponTextures();
		// This runs even when the proto lacks weaponTextures, so the previous value, if any, is split; a
		// string without commas gives a one-element array.
		if (this.weaponTextures != null)
			this.weaponTexture = this.weaponTextures.split(",");
		
		if (proto.hasQuality())
			this.quality = proto.getQuality();
		if (proto.hasName())
			this.name = proto.getName();
		if (proto.hasDesc())
			this.desc = proto.getDesc();
		if (proto.hasAsset())
			this.asset = proto.getAsset();
		if (proto.hasAttribute())
			this.attribute = proto.getAttribute();
		if (proto.hasAttrValue())
			this.attrValue = proto.getAttrValue();
		if (proto.hasSuitId())
			this.suitId = proto.getSuitId();
		
		// Rebuilt at the proto's repeated count on every decode, so a proto with no entries leaves
		// an empty array, not the old one.
		this.inlayNum = new int[proto.getInlayNumCount()];
		for (int i = 0; i < proto.getInlayNumCount(); i++) {
			this.inlayNum[i] = proto.getInlayNumList().get(i);
		}
		if (proto.hasSellCash())
			this.sellCash = proto.getSellCash();
		if (proto.hasLevel())
			this.level = proto.getLevel();
		if (proto.hasStrongId())
			this.strongId = proto.getStrongId();
		if (proto.hasShuffleId())
			this.shuffleId = proto.getShuffleId();
		if (proto.hasRefineId())
			this.refineId = proto.getRefineId();
		
		// Rebuilt the same way as inlayNum, so its length always equals the proto's count after a
		// decode.
		openInlayCoin = new int[proto.getOpenInlayCoinCount()];
		for(int i=0;i<proto.getOpenInlayCoinCount();i++){
			this.openInlayCoin[i] = proto.getOpenInlayCoinList().get(i);
		}
	}

	/**
	 * True for any nonzero refineId, including a negative one.
	 */
	public boolean canRefine() {
		return refineId != 0;
	}
	
	/**
	 * 获取属性描述
	 */
	public String formatDesc() {
		// Passes the attribute name and attrValue to HumanlikeAttributes for the text.
		int value = attrValue;
		return HumanlikeAttributes.getFormatDesc(attribute, value);
	}

	/**
	 * 是否有套装
	 */
	public boolean hasSuit() {
		// Only positive ids count, so 0 or a negative suitId means no suit.
		return suitId > 0;
	}
	
	/**
	 * Each part accessor parses the part string again through EquipPart.parse; nothing is cached.
	 */
	public int getPartPos() {
		return EquipPart.parse(part).getValue();
	}
	
	/**
	 * 获取部位描述
	 */
	public String getPartDesc() {
		return EquipPart.parse(part).getEquipPartName();
	}
	
	public EquipPart part() {
		return EquipPart.parse(part);
	}
	
	/**
	 * Does no hasSuit check, so a suitId of 0 is passed to EquipSuitModel.byId as it is.
	 */
	public EquipSuitModel getSuit() {
		return EquipSuitModel.byId(suitId);
	}
	
	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		// The image comes from ImageLoader.getEquip keyed by asset instead of from a path built
		// here.
		return ImageLoader.getEquip(asset);
	}
}
