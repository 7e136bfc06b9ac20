/*
 * Decodes a ShopProto into one shop's currency type and its goods list. Each goods entry is built
 * as a fresh ShopGoodsModel straight from the nested message, not through
 * ShopGoodsModel.duckAssignProtobuf.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.ShopBuffer;

public class ShopModel extends BaseModel {

	public int currencyType;
	public ShopGoodsModel[] shopGoodsList;
	
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		ShopBuffer.ShopProto msg = null;
		try {
			msg = ShopBuffer.ShopProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		
		if(msg.hasCurrencyType()){
			this.currencyType = msg.getCurrencyType();
		}
		
		// The array length equals the number of nested entries, so an empty list gives a
		// zero-length array rather than null.
		this.shopGoodsList= new ShopGoodsModel[msg.getShopGoodsListList().size()];
		
		for (int i = 0; i < msg.getShopGoodsListList().size(); i++) {
			ShopGoodsModel shopGoodsModel = new ShopGoodsModel();
			// These getters are read without has-checks, so an omitted nested field takes the
			// message's default value.
			shopGoodsModel.id = msg.getShopGoodsListList().get(i).getId();
			shopGoodsModel.itemId = msg.getShopGoodsListList().get(i).getItemId();
			shopGoodsModel.itemType = msg.getShopGoodsListList().get(i).getItemType();
			shopGoodsModel.currencyType = msg.getShopGoodsListList().get(i).getCurrencyType();
			
			shopGoodsList[i] = shopGoodsModel;
		}
	}
}
