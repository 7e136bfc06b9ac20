/*
 * Hands the president role to the given member by sending their memberId. There is no client
 * check, since state() returns 0. The reply fires GANG_INFO_FLUSH and GANG_PANEL_FLUSH so gang
 * details and the gang panel redraw.
 */
package com.evdarix.wargame.command.gang;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.GangVO;

import info.u250.c2d.engine.Engine;

public class GangChangePresidentCommand extends WarGameCommand {
	private GangVO.GangMember member;

	public GangChangePresidentCommand(GangVO.GangMember member) {
		this.member = member;
	}

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void failRun(int state) {

	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(594178).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_INFO_FLUSH");
				Engine.getEventManager().fire("GANG_PANEL_FLUSH");
			}
		});
		PacketManater.getInstance().getPacket(594178).toServer(member.memberId);
	}

}
