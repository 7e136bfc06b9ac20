/*
 * Checks a purchase of num units of one shop item, then sends the item's id and num. state()
 * checks currency first through stateCurrency(), then compares the bag slots the item needs with
 * the slots left. Codes 1 to 3 are currency shortfalls and 4 is a full bag. failRun turns them
 * into the cash or coin tip dialogs, or into floating text.
 */
package com.evdarix.wargame.command.shop;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.ShopGoodsModel;
import com.evdarix.wargame.ui.base.UIManager;

public class ShopGoodsBuyCommand extends WarGameCommand {

	private ShopGoodsModel shopGoodsModel;
	private int num;

	public ShopGoodsBuyCommand(ShopGoodsModel shopGoodsModel, int num) {
		this.shopGoodsModel = shopGoodsModel;
		this.num = num;
	}

	@Override
	protected void failRun(int code) {
		if (code == 1) {// 仙璋不足
			UIManager.getInstance().showCashTip();
		} else if (code == 2) {// 金币不足
			UIManager.getInstance().showCoinTip();
		} else if (code == 3) {// 军功不足
			floatTip("军功不足！");
		} else if (code == 4) {// 背包格子不足
			floatTip("背包格子不足！");
		}
	}

	@Override
	protected int state() {
		// Item types not listed in the switch skip the currency check and need 0 slots.
		int needBagPace = 0;
		int stateCode = 0;
		// Each case maps the shop itemType to the category index that getNeedBagPace takes: 6→0,
		// 7→1, 9→3, 21→5 and 25→6. A currency failure returns before the bag is checked.
		switch (shopGoodsModel.itemType) {
		case  6://道具
			stateCode = stateCurrency();
			if( stateCode != 0) return stateCode;
			// 背包格子不足
			needBagPace = host.packageLogic.getNeedBagPace(0, shopGoodsModel.itemId, num);
			break;
		case  7://武器
			stateCode = stateCurrency();
			if( stateCode != 0) return stateCode;
			// 背包格子不足
			needBagPace = host.packageLogic.getNeedBagPace(1, shopGoodsModel.itemId, num);
			break;
		case  9://装备
			stateCode = stateCurrency();
			if( stateCode != 0) return stateCode;
			// 背包格子不足
			needBagPace = host.packageLogic.getNeedBagPace(3, shopGoodsModel.itemId, num);
			break;
		case 21://宝物
			stateCode = stateCurrency();
			if( stateCode != 0) return stateCode;
			// 背包格子不足
			needBagPace = host.packageLogic.getNeedBagPace(5, shopGoodsModel.itemId, num);
			break;
		case 25://宝物碎片
			stateCode = stateCurrency();
			if( stateCode != 0) return stateCode;
			// 背包格子不足
			needBagPace = host.packageLogic.getNeedBagPace(6, shopGoodsModel.itemId, num);
			break;
		}
		
		if( host.packageLogic.getBagLeftpace() < needBagPace ) return 4;
		
		return 0;
	}

	/**
	 * 货币是否足够
	 * 
	 * @return
	 */
	public int stateCurrency() {
		// 仙璋不足 金币不足 军功不足
		if (shopGoodsModel.currencyType == 2) {// 仙璋
			// The total cost is price × num. currencyType 2 is checked against cash, 1 against
			// coin, and any other value against reputation_cur. For example, price 20 and num 3
			// need 60, so a balance of 59 fails, while 60 passes because only a strictly larger
			// cost fails.
			if (shopGoodsModel.price * num > UserCenter.getInstance().getHost().cash)
				return 1;
		} else if (shopGoodsModel.currencyType == 1) {// 金币
			if (shopGoodsModel.price * num > UserCenter.getInstance().getHost().coin)
				return 2;
		} else {
			if (shopGoodsModel.price * num > UserCenter.getInstance().getHost().reputation_cur)
				return 3;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(721410).toServer(shopGoodsModel.id, num);
	}

}
