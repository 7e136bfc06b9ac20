/*
 * Sends a world boss fight request carrying the given type. Only type 1 is checked: it returns 2
 * when worldBossLogic reports no revive cost available, and failRun shows the coin tip for that
 * code.
 */
package com.evdarix.wargame.command.worldboss;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.ui.base.UIManager;

public class BossFightCommand extends WarGameCommand {
	int type;
	public BossFightCommand(int type) {
		this.type = type;
	}
	@Override
	protected void failRun(int code) {
		switch (code) {
		case 1:
			UIManager.getInstance().showCoinTip();
			break;
		case 2:
			UIManager.getInstance().showCoinTip();
			break;
		}
	}

	@Override
	protected int state() {
		// Types 2 and 3 pass at once, and every type other than 1 also ends at return 0.
		if( type == 3|| type == 2) return 0;
		if( type==1 ) {
			if(!UserCenter.getInstance().worldBossLogic.haveReviveCost()) return 2;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(2556418).toServer(type);
	}

}
