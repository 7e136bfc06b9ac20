/*
 * Command that checks the VIP level and coin before buying an activity privilege, then sends the
 * purchase request with the activity id.
 */
package com.evdarix.wargame.new_ui.activity;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

/**
 * 购买特权Command
 *
 */
public class ActivityBuyPrivilegeCommand extends WarGameCommand{
	private int vipKindIdLimt = 0;
	private int priceLimt = 0;
	private int activityId = 0;
	
	public ActivityBuyPrivilegeCommand(int vipKindIdLimt, int priceLimt, int activityId){
		this.vipKindIdLimt = vipKindIdLimt;
		this.priceLimt = priceLimt;
		this.activityId = activityId;
	}

	@Override
	protected void failRun(int c) {
		switch (c) {
		case 1:
			floatTip("达到VIP"+vipKindIdLimt+"才能购买!");
			break;
		case 2:
			floatTip("元宝不够！");
			break;
		}
	}

	@Override
	protected int state() {
		// VIP is checked first, so a player below the VIP limit gets 1 even without enough coin; 0
		// means both limits are met.
		return (host.userVip.vipKindId < vipKindIdLimt) ? 1 : (host.coin < priceLimt) ? 2 : 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(1574914).toServer(activityId);
	}

}
