/*
 * Decodes a ShopsProto that holds several shops, building a ShopModel for each entry and, inside
 * it, a ShopGoodsModel for each goods entry. Both levels are filled directly from the nested
 * messages rather than through ShopModel or ShopGoodsModel parsing, and the fields set are
 * currencyType, id, itemId and itemType.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.ShopBuffer;

public class ShopsModel extends BaseModel{
	public ShopModel[] shopList;

	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		ShopBuffer.ShopsProto msg = null;
		try {
			msg = ShopBuffer.ShopsProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		
		// The outer index i selects the shop and the inner index j selects its goods. Each array
		// is sized from its count before filling, so a zero count yields an empty array.
		shopList = new ShopModel[msg.getShopListCount()];
		
		for (int i = 0; i < msg.getShopListCount(); i++) {
			ShopModel shopModel = new ShopModel();
			shopModel.currencyType = msg.getShopListList().get(i).getCurrencyType();
			
			shopModel.shopGoodsList = new ShopGoodsModel[msg.getShopListList().get(i).getShopGoodsListCount()];
			
			for (int j = 0; j < msg.getShopListList().get(i).getShopGoodsListCount(); j++) {
				ShopGoodsModel shopGoodsModel = new ShopGoodsModel();
				
				shopGoodsModel.id = msg.getShopListList().get(i).getShopGoodsListList().get(j).getId();
				shopGoodsModel.itemId = msg.getShopListList().get(i).getShopGoodsListList().get(j).getItemId();
				shopGoodsModel.itemType = msg.getShopListList().get(i).getShopGoodsListList().get(j).getItemType();
				shopGoodsModel.currencyType = msg.getShopListList().get(i).getShopGoodsListList().get(j).getCurrencyType();
				
				shopModel.shopGoodsList[j] = shopGoodsModel;
			}
			
			shopList[i] = shopModel;
		}
	}
}
