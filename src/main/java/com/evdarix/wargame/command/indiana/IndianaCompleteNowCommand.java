/*
 * Pays coin to finish the current indiana step at once. state returns 1 when host coin is below
 * the amount given at construction, failRun shows that as the coin prompt, and succRun sends the
 * request with false.
 */
package com.evdarix.wargame.command.indiana;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.ui.base.UIManager;

public class IndianaCompleteNowCommand extends WarGameCommand {
	private int needCoin;

	public IndianaCompleteNowCommand(int coins){
		this.needCoin = coins;
	}
	@Override
	protected void failRun(int state) {
		switch(state){
		case 1:
			UIManager.getInstance().showCoinTip();
			break;
		}
	}

	@Override
	protected int state() {
		if(host.coin<needCoin){
			return 1;
		}
		return 0;
	}
	
	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(263938).toServer(false);
	}

}
