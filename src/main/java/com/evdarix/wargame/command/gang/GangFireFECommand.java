/*
 * Dismisses a member from the elder position. state() returns 1 unless the member's type is
 * GangMemberType.elders, and failRun turns that into a red tip. Otherwise succRun sends the
 * memberId and on reply fires GANG_INFO_FLUSH and GANG_PRESIDENT_PASS_FLUSH.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.cons.GangMemberType;
import com.evdarix.wargame.model.vo.GangVO;

import info.u250.c2d.engine.Engine;

public class GangFireFECommand extends WarGameCommand {
	private GangVO.GangMember member;

	public GangFireFECommand(GangVO.GangMember member) {
		this.member = member;
	}

	@Override
	protected int state() {
		// The role is read from the member object passed in, so it reflects the data held when the
		// command was built.
		if(this.member.type != GangMemberType.elders){
			return 1;
		}
		return 0;
	}

	@Override
	protected void failRun(int state) {
		switch (state) {
		case 1:
			EffectManager.getInstance().floatTip("该成员不是四大长老", Color.RED);
			break;
		}
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(598530).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_INFO_FLUSH");
				Engine.getEventManager().fire("GANG_PRESIDENT_PASS_FLUSH");
			}
		});
		PacketManater.getInstance().getPacket(598530).toServer(member.memberId);
	}

}
