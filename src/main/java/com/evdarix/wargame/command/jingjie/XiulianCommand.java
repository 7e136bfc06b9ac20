/*
 * Gates a request on the host's ep: state returns 1 when needEp exceeds it, failRun turns that 1
 * into a tip, and succRun sends a packet with no arguments.
 */
package com.evdarix.wargame.command.jingjie;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;

public class XiulianCommand extends WarGameCommand {

	private int needEp;
	public XiulianCommand(int needEp) {
		this.needEp = needEp;
	}

	@Override
	protected void failRun(int code) {
		switch (code) {
		case 1:
			floatTip("阅历值不足!");
			break;

		default:
			break;
		}
	}

	@Override
	protected int state() {
		// Equal values pass, e.g. needEp 200 with ep 200 gives 0, while ep 199 gives 1.
		if(needEp > UserCenter.getInstance().getHost().ep)
			return 1;
		else
			return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(1312514).toServer();
	}
}
