/*
 * Holds one treasure item definition read from a TreasureProto: display text, quality, an asset
 * name, a hole count and four lists for attribute bonuses, split results, star-up materials and
 * per-star attribute values. duckAssignProtobuf copies scalar fields when set and rebuilds each
 * list by wrapping every proto entry in the matching inner class, and the getters then index into
 * those lists. getDrawable hands the asset name to ImageLoader, and byId fetches the loaded item
 * from ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.TreasureBuffer;

public class TreasureModel extends BaseModel implements DrawableImplement{
	/**
	 * Four suits carrying codes 1 to 4, the same codes parseIntToEnum switches on.
	 */
	public enum Treasure{
		diamond(1),club(2),heart(3),spade(4);
		private int val;
		private Treasure(int val){
			this.val = val;
		}
		
		
		/**
		 * Codes 1 to 4 map to their suits; any other number, such as 0 or 5, falls back to
		 * diamond.
		 */
		public static Treasure parseIntToEnum(int parseInt)
		{
			switch (parseInt) {
			case 1:
				return Treasure.diamond;
			case 2:
				return Treasure.club;
			case 3:
				return Treasure.heart;
			case 4:
				return Treasure.spade;
				default:
					return Treasure.diamond;
			}
		}
	}
	public String quality;
	public String asset;
	public int holeCount;
	public String tip;
	public Array<BaseAttr> attrs; //物品的属性加成列表
	public Array<MaterialInfo> splitInfo; //物品分解后包含材料信息
	public Array<MaterialInfo> upStarNeed; //升级该物品需要的材料
	public Array<StarInfo> starInfo; //物品升星洗练的属性和属性值
	public String name; //道具的名字
	public TreasureModel(Object key) {
		super(key);
	}
	public static TreasureModel byId(int id)
	{
		TreasureModel model = ModelLibrary.getInstance().getModel(TreasureModel.class, id);
		return model;
	}
	
	/**
	 * Indexes attrs directly by star, so star 0 returns the first entry; attrs is still null if no
	 * proto with at least one attribute has been assigned.
	 */
	public BaseAttr getBaseAttrAndValPerStar(int star){
		return attrs.get(star);
	}
	
	/**
	 * Returns the entry at position star in starInfo, with the same zero-based indexing and the
	 * same null case when no star info was assigned.
	 */
	public StarInfo getPerStarInfo(int star){
		return starInfo.get(star);
	}
	
	/**
	 * Only the first split entry is read here and in getSplitItemNum; later entries in splitInfo
	 * are not reached by these getters.
	 */
	public int getSplitItemId(){
		return splitInfo.get(0).itemId;
	}
	
	public int getSplitItemNum(){
		return splitInfo.get(0).count;
	}
	
	public int getUpStarItemId(){
		return upStarNeed.get(0).itemId;
	}
	
	public int getUpStarItemNum(){
		return upStarNeed.get(0).count;
	}
	
	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		TreasureBuffer.TreasureProto proto = null;
		try {
			proto = TreasureBuffer.TreasureProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		if (proto.hasId())
			this.id = proto.getId();
		if (proto.hasName())
			this.name = proto.getName();
		if(proto.hasQuality())
			this.quality = proto.getQuality();
		if(proto.hasTip())
			this.tip = proto.getTip();
		if(proto.hasAsset())
			this.asset = proto.getAsset();
		if(proto.hasHoleCount())
			this.holeCount = proto.getHoleCount();
		// A list is replaced only when the proto has entries: an existing Array is cleared and
		// refilled, but an empty proto list leaves the previous contents, or null, in place. The
		// same pattern repeats for the three lists below.
		if(proto.getAttrsCount() > 0){
			if(attrs == null)
				attrs = new Array<TreasureModel.BaseAttr>();
			else
				attrs.clear();
			for (int i = 0; i < proto.getAttrsList().size(); i++) {
				
				TreasureBuffer.TreasureProto.BaseAttr baseAttr = proto.getAttrsList().get(i);
				attrs.add(new BaseAttr(baseAttr));
			}
		}
		
		if(proto.getSplitInfoCount() > 0){
			if(splitInfo == null)
				splitInfo = new Array<TreasureModel.MaterialInfo>();
			else
				splitInfo.clear();
			for (int i = 0; i < proto.getSplitInfoList().size(); i++) {
				
				TreasureBuffer.TreasureProto.MaterialInfo singleSplitInfo = proto.getSplitInfoList().get(i);
				splitInfo.add(new MaterialInfo(singleSplitInfo));
			}
		}
		if(proto.getUpStarNeedCount() > 0){
			if(upStarNeed == null)
				upStarNeed = new Array<TreasureModel.MaterialInfo>();
			else
				upStarNeed.clear();
			for (int i = 0; i < proto.getUpStarNeedList().size(); i++) {
				TreasureBuffer.TreasureProto.MaterialInfo singleUpStarNeedInfo = proto.getUpStarNeedList().get(i);
				upStarNeed.add(new MaterialInfo(singleUpStarNeedInfo));
			}
		}
		
		if(proto.getStarInfoCount() > 0){
			if(starInfo == null)
				starInfo = new Array<TreasureModel.StarInfo>();
			else
				starInfo.clear();
			for (int i = 0; i < proto.getStarInfoList().size(); i++) {
				TreasureBuffer.TreasureProto.StarInfo singleStarInfo = proto.getStarInfoList().get(i);
				starInfo.add(new StarInfo(singleStarInfo));
			}
		}
	}
	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		// The drawable is looked up on each call from the current asset name.
		return ImageLoader.getTreasure(asset);
	}
	
	
	/**
	 * Inner, non-static class, so each instance is tied to a TreasureModel; it is built only from
	 * a proto MaterialInfo and keeps zero for any value the proto does not set.
	 */
	public class MaterialInfo{
		public int itemId; //需要的物品id
		public int count; //需要的数量
		public MaterialInfo(TreasureBuffer.TreasureProto.MaterialInfo mInfo){
			if(mInfo.hasItemId())
				this.itemId = mInfo.getItemId();
			
			if(mInfo.hasCount())
				this.count = mInfo.getCount();
			
		}
	}
	public class BaseAttr{
		public String attr;  //属性加成
		public int val; //属性增加后的值
		public BaseAttr(TreasureBuffer.TreasureProto.BaseAttr baseAttr){
			if(baseAttr.hasAttr())
				this.attr = baseAttr.getAttr();
			if(baseAttr.hasVal())
				this.val = baseAttr.getVal();
		}
	}
	
	/**
	 * One star level and its value; StarInfo holds a list of these for each attribute.
	 */
	public class StarAttr{
		public int rank; //星级
		public int val; //属性值
		
		public StarAttr(TreasureBuffer.TreasureProto.StarAttr sAttr){
			if(sAttr.hasRank())
				this.rank = sAttr.getRank();
			if(sAttr.hasVal())
				this.val = sAttr.getVal();
		}
	}
	
	public class StarInfo{
		public String attr;
		public Array<StarAttr> starAttrs;
		/**
		 * starAttrs is created only when the proto lists at least one star attribute, so it stays
		 * null otherwise.
		 */
		public StarInfo(TreasureBuffer.TreasureProto.StarInfo sInfo){
			if(sInfo.hasAttr())
				this.attr = sInfo.getAttr();
			if(sInfo.getStarAttrCount() > 0){
				this.starAttrs = new Array<TreasureModel.StarAttr>();
				for (int i = 0; i < sInfo.getStarAttrList().size(); i++) {
					TreasureBuffer.TreasureProto.StarAttr starAttr = sInfo.getStarAttrList().get(i);
					starAttrs.add(new StarAttr(starAttr));
				}
			}
		}
	}
   
}
