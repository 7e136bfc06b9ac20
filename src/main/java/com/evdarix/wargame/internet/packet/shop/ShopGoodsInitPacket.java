/*
 * Fetches the mall catalogue with an empty request and turns the protobuf reply into model arrays.
 * Each shop in the reply becomes a ShopModel holding its currency type and a ShopGoodsModel array
 * with id, item id, item type, currency type and price. The finished array replaces the user's
 * stored shop list, and only after that are the pending listeners run and cleared.
 */
package com.evdarix.wargame.internet.packet.shop;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.protoModel.ShopGoodsModel;
import com.evdarix.wargame.model.protoModel.ShopModel;
import com.brivadex.pgame.game.protobuf.config.ShopBuffer;

import java.util.Map;

/**
 * 初始化商城（拉取商城物品数据）
 * 
 */
public class ShopGoodsInitPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> responseMap) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		ShopBuffer.ShopsProto shopsProto = ShopBuffer.ShopsProto.parseFrom(data);
		// Array sizes come from the reply counts, so an empty reply stores a zero-length array
		// rather than null.
		ShopModel[] shopList = new ShopModel[shopsProto.getShopListCount()];
		for (int i = 0; i < shopsProto.getShopListCount(); i++) {
			ShopModel shopModel = new ShopModel();
			shopModel.currencyType = shopsProto.getShopListList().get(i).getCurrencyType();
			shopModel.shopGoodsList = new ShopGoodsModel[shopsProto.getShopListList().get(i).getShopGoodsListCount()];
			// Goods keep their reply order in index j, so the position in shopGoodsList matches
			// the server's order within each shop.
			for (int j = 0; j < shopsProto.getShopListList().get(i).getShopGoodsListCount(); j++) {
				ShopGoodsModel shopGoodsModel = new ShopGoodsModel();
				shopGoodsModel.id = shopsProto.getShopListList().get(i).getShopGoodsListList().get(j).getId();
				shopGoodsModel.itemId = shopsProto.getShopListList().get(i).getShopGoodsListList().get(j)
						.getItemId();
				shopGoodsModel.itemType = shopsProto.getShopListList().get(i).getShopGoodsListList().get(j)
						.getItemType();
				shopGoodsModel.currencyType = shopsProto.getShopListList().get(i).getShopGoodsListList().get(j)
						.getCurrencyType();
				shopGoodsModel.price = shopsProto.getShopListList().get(i).getShopGoodsListList().get(j).getPrice();
				shopModel.shopGoodsList[j] = shopGoodsModel;
			}
			shopList[i] = shopModel;
		}
		// The list is stored before the listeners run, so callbacks can read the new catalogue.
		UserCenter.getInstance().setShopList(shopList);
		for (ResponseListener listener : this.listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 721154;
	}

	@Override
	public void toServer(Object... data) {
		// The request carries no map, and valueMap is left as it was.
		toServerNormal(null);
	}

}
