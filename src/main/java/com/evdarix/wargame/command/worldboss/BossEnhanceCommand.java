/*
 * Asks worldBossLogic for the current inspire cost and sends the enhance packet when the host's
 * coin covers it; otherwise code 1 shows the coin tip. Coin equal to the cost passes, because only
 * a cost greater than the coin fails.
 */
package com.evdarix.wargame.command.worldboss;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.ui.base.UIManager;

public class BossEnhanceCommand extends WarGameCommand {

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
		int gold = UserCenter.getInstance().worldBossLogic.getInspireCost();
		if( gold > UserCenter.getInstance().getHost().coin) return 1;
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(2556674).toServer();
	}

}
