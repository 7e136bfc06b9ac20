/*
 * Equips a wing from a bag slot onto a general: state() returns 1 when the slot has no wing data,
 * and failRun ignores it silently. Otherwise succRun sends the slot position, the general id and
 * 7.
 */
package com.evdarix.wargame.command.bag;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.ui.pack.PackageItem;

//花翎穿戴
public class PutOnWingCommand extends WarGameCommand{

	private GeneralVO general;
	private PackageItem item;
	
	public PutOnWingCommand(GeneralVO general, PackageItem item){
		this.general = general;
		this.item = item;
	}

	@Override
	protected void failRun(int state) {
	}

	@Override
	protected int state() {
		return this.item.getWingVO() == null ? 1 : 0;
	}

	@Override
	protected void succRun() {
		IPacket p_emb = PacketManater.getInstance().getPacket(
				333570);
		// TakeOffWingCommand sends the same 7 alongside the general id.
		p_emb.toServer(this.item.getPos(), this.general.general_id, 7);
	}

}
