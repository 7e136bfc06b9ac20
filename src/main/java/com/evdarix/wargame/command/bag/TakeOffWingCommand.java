/*
 * Removes the wing from a general: state() returns 1 when the general wears none and 2 when the
 * bag has no free space, each with a tip. Otherwise succRun sends the general id and 7.
 */
package com.evdarix.wargame.command.bag;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.GeneralVO;

public class TakeOffWingCommand extends WarGameCommand {

	private GeneralVO general;

	public TakeOffWingCommand(GeneralVO general) {
		this.general = general;
	}

	@Override
	protected void failRun(int state) {
		if (state == 1) {
			floatTip("武将未佩戴翅膀");
		} else if (state == 2) {
			floatTip("背包已满");
		}
	}

	@Override
	protected int state() {
		if (!this.general.hasWing()) {
			return 1;
		}
		// The wing check comes first, so a general without a wing and a full bag gives 1.
		if (this.host.packageLogic.getBagLeftpace() < 1) {
			return 2;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		IPacket packet = PacketManater.getInstance().getPacket(333826);
		packet.toServer(this.general.general_id, 7);
	}
}
