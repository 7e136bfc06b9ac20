/*
 * Equips a decoration from the bag onto a general. The constructor reads the decoration and its
 * bag slot from the PackageItem. succRun sends the slot, general_id and the constant 6 through
 * packet 332546.
 */
package com.evdarix.wargame.command.decoration;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.DecorationVO;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.ui.pack.PackageItem;

public class PutonDecorationCommand extends WarGameCommand {
	private GeneralVO general;
	private DecorationVO decoration;
	private int pos;
	
	/**
	 * @param general 要装备装饰的将领
	 * @param item 背包中的装饰品
	 */
	public PutonDecorationCommand(GeneralVO general, PackageItem item) {
		this.general = general;
		this.decoration = item.getDecorationVO();
		this.pos = item.getPos();
	}
	
	@Override
	protected void failRun(int reason) {
	}

	@Override
	protected int state() {
		// Returns 100 when the item carried no DecorationVO, and 0 otherwise.
		if (decoration == null) {
			return 100;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(332546).toServer(pos, general.general_id, 6);
	}

}
