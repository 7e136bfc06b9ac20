/*
 * Sends a request to put a backpack item on a general, passing the item's backpack slot and the
 * general's id. The only check is that the general's level reaches the equipment's level.
 */
package com.evdarix.wargame.command.equip;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.ui.pack.PackageItem;

/**
 * 穿装备命令
 */
public class PutonEquipCommand extends WarGameCommand {
	private GeneralVO general;
	private EquipVO equip;//当前要穿的装备
	private int pos;//装备在背包中的位置
	
	/**
	 * The equipment and slot are read from item at once, so item must be non-null here; equip
	 * itself may still be null and is caught in state.
	 */
	public PutonEquipCommand(GeneralVO general, PackageItem item) {
		this.general = general;
		equip = item.getEquip();
		pos = item.getPos();
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			floatTip("武将等级不够");
			break;
		case 2:
			floatTip("武将职业不符");
			break;
		}
	}

	@Override
	protected int state() {
		if (equip == null) return 100;
		// Example: a level 30 general with level 40 equipment returns 1.
		if (general.level < equip.equip.level) {//武将等级不够不能穿
			return 1;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(328706).toServer(pos,general.general_id);
	}

}
