/*
 * Removes the given member from the gang by sending their memberId. There is no client check,
 * since state() returns 0. On reply it fires GANG_INFO_FLUSH and GANG_PRESIDENT_PASS_FLUSH so the
 * views listening for those events redraw.
 */
package com.evdarix.wargame.command.gang;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.GangVO;

import info.u250.c2d.engine.Engine;

public class GangExpelCommand extends WarGameCommand {
	private GangVO.GangMember member;

	public GangExpelCommand(GangVO.GangMember member) {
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
		PacketManater.getInstance().getPacket(595202).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_INFO_FLUSH");
				Engine.getEventManager().fire("GANG_PRESIDENT_PASS_FLUSH");
			}
		});
		PacketManater.getInstance().getPacket(595202).toServer(member.memberId);
	}

}
