/*
 * Requests num money exchanges and refuses with code 1 when no free exchange remains and num
 * exceeds the available count. failRun fires EXCHANGE_FAIL_COMMAND after any failure, and
 * sendtoServer sends num together with a warn flag.
 */
package com.evdarix.wargame.command.yaoqianshu;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

import info.u250.c2d.engine.Engine;

public class ExchangeMoneyCommand extends WarGameCommand {

	private int num = 0;

	public ExchangeMoneyCommand(int num) {
		this.num = num;
	}

	private void sendtoServer(boolean warn) {
		PacketManater.getInstance().getPacket(2162946).toServer(num, warn);
	}

	@Override
	protected void failRun(int code) {
		switch (code) {
		case 1:
			floatTip("今日摇钱次数已用完，提高VIP等级，增加摇钱次数");
			break;
		}
		Engine.getEventManager().fire("EXCHANGE_FAIL_COMMAND");
	}

	@Override
	protected int state() {
		if (!host.exchange.haveFree && num > host.exchange.avaliableNum)
			return 1;
		return 0;
	}

	@Override
	protected void succRun() {
		int temp = 0;
		// The flag sent is the inverse of host.exchange.warn: when host.exchange.warn is false,
		// true is sent.
		if( !host.exchange.warn ) temp = 1;
		sendtoServer(temp==1);
	}
	

}
