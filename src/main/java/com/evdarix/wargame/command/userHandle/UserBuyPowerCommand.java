/*
 * Checks the host's coin against an ExchangePowerCostModel tier before sending the power purchase
 * packet. Code 1 shows the coin shortage tip.
 */
package com.evdarix.wargame.command.userHandle;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.protoModel.ExchangePowerCostModel;
import com.evdarix.wargame.ui.base.UIManager;

/**
 * 银币领取体力
 */
public class UserBuyPowerCommand extends WarGameCommand {
	int num;
	public UserBuyPowerCommand(int num) {
		this.num = num;
	}
	@Override
	protected void failRun(int code) {
		switch (code) {
		case 1:
			UIManager.getInstance().showCoinTip();
			break;
		}
	}

	@Override
	protected int state() {
		int rich = ModelLibrary.getInstance().all(ExchangePowerCostModel.class).length;
		// Uses the next tier, num + 1, unless num has reached the table size. With 10 tiers, num 3
		// reads id 4, while num 10 reads id 10.
		int gold = ExchangePowerCostModel.byId(num >= rich?num:num+1).coin;
		if(host.coin < gold) return 1;
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(69378).toServer(4);
	}

}
