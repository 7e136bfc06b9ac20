/*
 * Declines a pending applicant by sending their memberId. There is no client check, since state()
 * returns 0 and failRun handles nothing. The reply only fires GANG_APPLY_LIST_FLUSH so the
 * application list redraws without that applicant.
 */
package com.evdarix.wargame.command.gang;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.GangVO;

import info.u250.c2d.engine.Engine;

public class GangIgnoreCommand extends WarGameCommand {
	private GangVO.GangMember apply;

	public GangIgnoreCommand(GangVO.GangMember apply) {
		this.apply = apply;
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
		PacketManater.getInstance().getPacket(591618).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_APPLY_LIST_FLUSH");
			}
		});
		PacketManater.getInstance().getPacket(591618).toServer(this.apply.memberId);
	}

}
