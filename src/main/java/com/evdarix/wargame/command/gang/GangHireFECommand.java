/*
 * Appoints a member as an elder. state() returns 1 once the gang already lists four or more
 * elders, and failRun shows a red tip for that code. Otherwise succRun sends the memberId and on
 * reply fires GANG_INFO_FLUSH and GANG_PRESIDENT_PASS_FLUSH.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.GangVO;

import info.u250.c2d.engine.Engine;

public class GangHireFECommand extends WarGameCommand {
	private GangVO.GangMember member;
	private GangVO gang;

	public GangHireFECommand(GangVO.GangMember member, GangVO gang) {
		this.member = member;
		this.gang = gang;
	}

	@Override
	protected int state() {
		// With 3 elders the request goes out, and at 4 it is refused. Only the count is checked,
		// not the member's current role.
		if(gang.elders.size()>=4){
			return 1;
		}
		return 0;
	}

	@Override
	protected void failRun(int state) {
		switch (state) {
		case 1:
			EffectManager.getInstance().floatTip("帮派最多可以任命四个长老", Color.RED);
			break;
		}
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(598274).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_INFO_FLUSH");
				Engine.getEventManager().fire("GANG_PRESIDENT_PASS_FLUSH");
			}
		});
		PacketManater.getInstance().getPacket(598274).toServer(member.memberId);
	}

}
