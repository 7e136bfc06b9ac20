/*
 * Requests num visits at once, sending num with a false flag. state() returns 1 only when no free
 * visit remains and num is larger than the available count. failRun fires VISIT_FAIL_COMMOND for
 * any code, not only for code 1.
 */
package com.evdarix.wargame.command.sangumaolu;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

import info.u250.c2d.engine.Engine;

public class SanGuMaoLuCommand extends WarGameCommand {
	
	private int num = 0;
	
	public SanGuMaoLuCommand(int num){
		this.num = num;
	}
	
	@Override
	protected void failRun(int type) {
		switch (type) {
		case 1:
			floatTip("当前次数已经用完，提高VIP等级，可以增加三顾次数上限");
			break;
		default:
			break;
		}
		Engine.getEventManager().fire("VISIT_FAIL_COMMOND");
	}

	@Override
	protected int state() {
		// A free visit lets the request through whatever num is.
		if( !host.sangumaolu.haveFree && num > host.sangumaolu.avaliableNum) return 1;
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(459010).toServer(num, false);
	}

}
