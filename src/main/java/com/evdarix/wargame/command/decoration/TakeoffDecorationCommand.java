/*
 * Removes a general's decoration by sending general_id and the constant 6 through packet 332802,
 * after checking that the bag has room for it.
 */
package com.evdarix.wargame.command.decoration;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.GeneralVO;

public class TakeoffDecorationCommand extends WarGameCommand {
	private GeneralVO general;

	/**
	 * @param general 要卸下装饰的将领
	 */
	public TakeoffDecorationCommand(GeneralVO general) {
		super();
		this.general = general;
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			floatTip("没有剩余的背包空间了");
			break;

		default:
			break;
		}
	}

	@Override
	protected int state() {
		// Fewer than one free bag slot yields code 1, which failRun shows as a no-space tip.
		if (host.packageLogic.getBagLeftpace() < 1) {
			return 1;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(332802).toServer(general.general_id, 6);
	}

}
