/*
 * Sends a request to take a piece of equipment off a general, identified by the general's id and
 * the equipment's part position, when the backpack has room for it.
 */
package com.evdarix.wargame.command.equip;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.GeneralVO;

/**
 * 卸装备命令
 */
public class TakeoffEquipCommand extends WarGameCommand {
	private EquipVO equip;//要卸下的装备
	private GeneralVO general;//从此武将身上卸
	
	public TakeoffEquipCommand(EquipVO equip,GeneralVO general) {
		this.equip = equip;
		this.general = general;
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			floatTip("背包已满，无法卸下装备");
			break;
		}
	}

	@Override
	protected int state() {
		// At least one free backpack slot is needed; with 0 free the result is 1.
		return host.packageLogic.getBagLeftpace() >= 1 ? 0 : 1 ; //必须有能放入该装备的空格
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(328962).toServer(general.general_id, equip.equip.getPartPos());
	}

}
