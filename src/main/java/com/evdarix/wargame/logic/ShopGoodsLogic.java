/*
 * Builds flat lists of shop goods from UserCenter's shop list, selected by each shop's
 * currencyType. Each getter skips shops of other currencies and appends every entry of the
 * remaining shops' shopGoodsList, in shop order. A new Array is built on each call, but it holds
 * the shop models' own goods objects.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.ShopGoodsModel;
import com.evdarix.wargame.model.protoModel.ShopModel;

/**
 * 商店商品
 * 
 * @ClassName: ShopGoodsLogic
 * 
 */
public class ShopGoodsLogic {
	/**
	 * Goods-type codes; the getters below filter only by currency, not by these.
	 */
	public static final int ITEM_TYPE = 6;
	public static final int EQUIP_TYPE = 7;// 装备
	public static final int GEM_TYPE = 9;// 灵石
	public static final int WING_TYPE = 25;// 翅膀
	public static final int DECORATION_TYPE = 21;// 外观
	
	/**
	 * Currency codes compared against ShopModel.currencyType.
	 */
	public static final int CURRENCY_TYPE_COIN = 1;// 金币
	public static final int CURRENCY_TYPE_CASH = 2;// 钻石
	public static final int CURRENCY_TYPE_JUNGONG = 3;// 军功
	
	/**
	 * 得到全部装备商品列表
	 * 
	 * @return
	 */
	public Array<ShopGoodsModel> getEquipShopGoods() {

		Array<ShopGoodsModel> shopGoodsModels = new Array<ShopGoodsModel>();
		ShopModel[] shopmodels = UserCenter.getInstance().getShopList();
		for (int i = 0; i < shopmodels.length; i++) {
			// Equip goods come from shops priced in CURRENCY_TYPE_CASH.
			if (shopmodels[i].currencyType != CURRENCY_TYPE_CASH) {
				continue;
			} else {
				for (int j = 0; j < shopmodels[i].shopGoodsList.length; j++) {
					shopGoodsModels.add(shopmodels[i].shopGoodsList[j]);
				}
			}
		}

		return shopGoodsModels;
	}

	/**
	 * 得到军功商店商品列表
	 * 
	 * @return
	 */
	public Array<ShopGoodsModel> getExChangeShopGoods() {

		Array<ShopGoodsModel> shopGoodsModels = new Array<ShopGoodsModel>();
		ShopModel[] shopmodels = UserCenter.getInstance().getShopList();
		for (int i = 0; i < shopmodels.length; i++) {
			// Exchange goods come from CURRENCY_TYPE_JUNGONG shops.
			if (shopmodels[i].currencyType != CURRENCY_TYPE_JUNGONG) {
				continue;
			} else {
				for (int j = 0; j < shopmodels[i].shopGoodsList.length; j++) {
					shopGoodsModels.add(shopmodels[i].shopGoodsList[j]);
				}
			}
		}

		return shopGoodsModels;
	}

	/**
	 * 得到全部灵石商品列表
	 * 
	 * @return
	 */
	public Array<ShopGoodsModel> getGemShopGoods() {

		Array<ShopGoodsModel> shopGoodsModels = new Array<ShopGoodsModel>();
		ShopModel[] shopmodels = UserCenter.getInstance().getShopList();
		for (int i = 0; i < shopmodels.length; i++) {
			// Gem goods come from CURRENCY_TYPE_COIN shops.
			if (shopmodels[i].currencyType != CURRENCY_TYPE_COIN) {
				continue;
			} else {
				for (int j = 0; j < shopmodels[i].shopGoodsList.length; j++) {
					shopGoodsModels.add(shopmodels[i].shopGoodsList[j]);
				}
			}
		}

		return shopGoodsModels;
	}
}
