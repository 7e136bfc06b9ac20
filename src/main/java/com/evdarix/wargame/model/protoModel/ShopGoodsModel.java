/*
 * Holds one shop listing (goods id, the item it sells, that item's type code, the currency and the
 * price) decoded from a ShopGoodsProto, and resolves it to display data for the UI.
 * duckAssignProtobuf fills the fields, but only those present in the message, so absent fields
 * keep their current values. getCurrencyDrawable turns currencyType into an icon from the shared
 * common atlas and caches it. getShopGoodsItem wraps itemType and itemId in a ShopGoodsItem, whose
 * getters dispatch on the type code to the matching item, equip, gem, decoration or wing model.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.utils.ColorPick;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.ShopBuffer;

import info.u250.c2d.engine.Engine;

public class ShopGoodsModel  extends BaseModel {
	public int id;
	public int itemId;
	public int itemType;
	public int currencyType;
	public int price;
	
	/**
	 * Filled lazily by getCurrencyDrawable and reused afterwards; it stays null until an icon is
	 * first built.
	 */
	private Drawable drawable;//货币icon
	/**
	 * Returns the instance registered in ModelLibrary under this id.
	 */
	public static ShopGoodsModel byId(int id){
		return ModelLibrary.getInstance().getModel(ShopGoodsModel.class, id);
	}
	
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		ShopBuffer.ShopGoodsProto msg = null;
		try {
			msg = ShopBuffer.ShopGoodsProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		
		// Each has-check keeps a field's previous value when the message omits it, so on a fresh
		// instance an absent price stays 0.
		if(msg.hasId()){this.id = msg.getId();}
		if(msg.hasItemId()){this.itemId = msg.getItemId();}
		if(msg.hasItemType()){this.itemType = msg.getItemType();}
		if(msg.hasCurrencyType()){this.currencyType = msg.getCurrencyType();}
		if(msg.hasPrice()){this.price = msg.getPrice();}
	}
	
	/**	返回货币的icon，主要分：1：金币；2：钻石；3：军功值；*/
	public Drawable getCurrencyDrawable(){
		// The cache is checked first, so once an icon has been built, later changes to
		// currencyType no longer change the returned icon.
		if(null==drawable){
			// The common atlas must already be loaded into the engine's asset manager before this
			// runs.
			TextureAtlas atlas = Engine.getAssetManager().get("allinone/common.atlas");
			// Any currency code other than 1, 2 or 3 leaves drawable null, so null is returned and
			// the lookup runs again on the next call.
			switch (currencyType) {
			case 1:
				drawable = new TextureRegionDrawable(atlas.findRegion("common_img_icon"));
				break;
			case 2:
				drawable = new TextureRegionDrawable(atlas.findRegion("common_img_cash"));
				break;
			case 3:
				drawable = new TextureRegionDrawable(atlas.findRegion("common_img_jungong_b"));
				break;
			}
		}
		
		return drawable;
	}
	
	@SuppressWarnings("unused")
	public class ShopGoodsItem{
		public int type;
		public int id;
		/**
		 * Any type outside the listed codes falls back to the same label as type 6.
		 */
		public String getTypeText(){
			String resault = "";
			switch (type) {
			case 6: resault = "道具";	break;
			case 7: resault = "装备";	break;
			case 9: resault = "宝石";	break;
			case 21: resault = "勋章";	break;
			case 25: resault = "翅膀";	break;
			default:
				resault = "道具";
				break;
			}
			return resault;
		}
		
		public String getName(){
			// This fallback label is returned for any type outside the five known codes.
			String name = "未知";
			
			switch (type) {
			case 6: name = getItem().name;	break;
			case 7: name = getEquip().name;	break;
			case 9: name = getGem().name;	break;
			case 21: name = getDecoration().name;	break;
			case 25: name = getWing().name;	break;
			}
			
			return name;
		}
		
		public AdvancedTextureRegionDrawable getDrawable(){
			switch (type) {
			case 6: return getItem().getDrawable();
			case 7: return getEquip().getDrawable();
			case 9: return getGem().getDrawable();
			case 21: return getDecoration().getDrawable();
			case 25: return getWing().getDrawable();
			}
			// Reached only for an unrecognised type.
			return null;
		}
		
		public String getQuality(){
			// Wings have no quality lookup here and always report gold; any other unknown type
			// reports default.
			String quality = "default";
			
			switch (type) {
			case 6: quality = getItem().quality;	break;
			case 7: quality = getEquip().quality;	break;
			case 9: quality = getGem().quality;	break;
			case 21: quality = getDecoration().quality;	break;
			case 25: quality = "gold";break;
			}
			
			return quality;
		}
		
		public Color getQualityColor(){
			// Unknown types stay white; known qualities go through ColorPick, and wings use its
			// GOLD constant.
			Color color = Color.WHITE;
			switch (type) {
			case 6: color = ColorPick.getColor(getItem().quality);	break;
			case 7: color = ColorPick.getColor(getEquip().quality);	break;
			case 9: color = ColorPick.getColor(getGem().quality);	break;
			case 21: color = ColorPick.getColor(getDecoration().quality);	break;
			case 25: color = ColorPick.GOLD;break;
			}
			
			return color;
		}
		
		public ItemModel getItem(){
			return type == 6? ItemModel.byId(id): null;
		}
		public EquipModel getEquip(){
			return type == 7? EquipModel.byId(id): null;
		}
		public GemModel getGem(){
			return type == 9? GemModel.byId(id): null;
		}
		public DecorationModel getDecoration(){
			return type == 21? DecorationModel.byId(id): null;
		}
		public WingModel getWing(){
			return type == 25? WingModel.byId(id): null;
		}
	}
	
	/**
	 * Type and id are copied only for the five supported codes. For any other itemType the result
	 * keeps type 0 and id 0, so every getter takes its fallback path: for example the name stays
	 * the unknown label and getDrawable returns null.
	 */
	public ShopGoodsItem getShopGoodsItem(){
		ShopGoodsItem shopGoodsItem = new ShopGoodsItem();
		
		switch (itemType) {
		case 6: shopGoodsItem.type = itemType;shopGoodsItem.id = itemId;	break;
		case 7: shopGoodsItem.type = itemType;shopGoodsItem.id = itemId;	break;
		case 9: shopGoodsItem.type = itemType;shopGoodsItem.id = itemId;	break;
		case 21: shopGoodsItem.type = itemType;shopGoodsItem.id = itemId;	break;
		case 25: shopGoodsItem.type = itemType;shopGoodsItem.id = itemId;break;
		}
		
		return shopGoodsItem;
	}
}
