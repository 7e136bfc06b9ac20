/*
 * Appoints a member as vice president. state() returns 1 once the gang already lists two or more
 * vice presidents, and failRun shows a red tip for that code. Otherwise succRun sends the memberId
 * and on reply fires GANG_INFO_FLUSH and GANG_PRESIDENT_PASS_FLUSH.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.GangVO;

import info.u250.c2d.engine.Engine;

public class GangHireVPCommand extends WarGameCommand {
	private GangVO.GangMember member;
	private GangVO gang;

	public GangHireVPCommand(GangVO.GangMember member, GangVO gang) {
		this.member = member;
		this.gang = gang;
	}

	@Override
	protected int state() {
		// With 1 vice president the request goes out, and at 2 it is refused. Only the count is
		// checked, not the member's current role.
		if(gang.vicePresident.size()>=2){
			return 1;
		}
		return 0;
	}

	@Override
	protected void failRun(int state) {
		switch (state) {
		case 1:
			EffectManager.getInstance().floatTip("帮派最多可以任命两个副帮主", Color.RED);
			break;
		}
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(594434).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_INFO_FLUSH");
				Engine.getEventManager().fire("GANG_PRESIDENT_PASS_FLUSH");
			}
		});
		PacketManater.getInstance().getPacket(594434).toServer(member.memberId);
	}

}
