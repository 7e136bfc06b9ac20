/*
 * Makes a donation to the player's gang of type "cash", "smallCoin" or "largeCoin". The
 * constructor reads the player's gang record and host user from UserCenter once. state() then
 * checks membership, today's donation and the funds each type needs, and returns the first failing
 * code. failRun shows a tip for codes 1 and 2 and the cash or coin prompt for 3 to 5. The reply
 * fires GANG_DONATE_PANEL.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;

public class GangDonateCommand extends WarGameCommand {
	private String type;
	private UserGangVO ug;
	private UserVO host;

	public GangDonateCommand(String type) {
		this.type = type;
		ug = UserCenter.getInstance().getUserGang();
		host = UserCenter.getInstance().getHost();
	}

	@Override
	protected int state() {
		if (!ug.usergangLg.isInGang()) {
			return 1;
		} else if (ug.todayDonate > 0) {
			return 2;
		}else if(type.equals("cash") && 20000>host.cash){
			return 3;
		}else if(type.equals("smallCoin") && 50 > host.coin){
			return 4;
		}else if(type.equals("largeCoin") && 200 > host.coin){
			return 5;
		}
		return 0;
	}

	@Override
	protected void failRun(int state) {
		switch (state) {
		case 1:
			EffectManager.getInstance().floatTip("没有加入帮派不能捐献", Color.YELLOW);
			break;
		case 2:
			EffectManager.getInstance().floatTip("亲一天只能捐献一次哦，人人为我，我为人人！", Color.YELLOW);
			break;
		case 3:
    		UIManager.getInstance().showCashTip();
			break;
		case 4:
    		UIManager.getInstance().showCoinTip();
			break;
		case 5:
    		UIManager.getInstance().showCoinTip();
			break;
		}
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(592130).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_DONATE_PANEL");
			}
		});
		PacketManater.getInstance().getPacket(592130).toServer(this.type);
	}

}
