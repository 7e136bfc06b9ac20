/*
 * Sells one ghost: state returns 0 only when the ghost's stat is 1 or more and 1 otherwise, which
 * failRun shows as a selection tip, and succRun sends the ghost's pos to the server.
 */
package com.evdarix.wargame.command.ghost;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.GhostVO;

public class SellGhostCommand extends WarGameCommand {
	private GhostVO ghost;

	public SellGhostCommand(GhostVO ghost){
		this.ghost = ghost;
	}
	@Override
	protected void failRun(int state) {
		switch(state){
		case 1:
			floatTip("请选择要卖出的魂魄");
			break;
		}
		
	}

	@Override
	protected int state() {
		if(ghost.stat >=1){
			return 0;
		}
		return 1;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(462850).toServer(ghost.pos);
	}

}
