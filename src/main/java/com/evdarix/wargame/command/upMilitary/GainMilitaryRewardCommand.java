/*
 * Claims the military reward and refuses with code 1 when host.counter.militaryReward is already
 * nonzero. failRun shows the already-claimed tip whatever code it gets.
 */
package com.evdarix.wargame.command.upMilitary;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

public class GainMilitaryRewardCommand extends WarGameCommand {

	@Override
	protected void failRun(int code) {
		floatTip("已经领取过了!");
	}

	@Override
	protected int state() {
		if(host.counter.militaryReward != 0) return 1;
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(1311234).toServer();
	}
	
	
}
