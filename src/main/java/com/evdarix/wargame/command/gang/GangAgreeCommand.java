/*
 * Accepts a pending applicant into the gang. state() returns 1 when the gang's member count has
 * reached the memberMax of the GangLevelModel row for the gang's level, and failRun turns that
 * code into a red tip. Otherwise succRun sends the applicant's memberId, and on reply it refreshes
 * the application list and shows a green tip naming the new member.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.protoModel.GangLevelModel;
import com.evdarix.wargame.model.vo.GangVO;

import info.u250.c2d.engine.Engine;

public class GangAgreeCommand extends WarGameCommand {
	private GangVO.GangMember apply;
	private GangVO gang;

	public GangAgreeCommand(GangVO.GangMember apply, GangVO gang) {
		this.apply = apply;
		this.gang = gang;
	}

	@Override
	protected int state() {
		// Uses >=, so a gang exactly at its cap is already full: memberNum 20 with memberMax 20
		// returns 1.
		if(gang.memberNum>=GangLevelModel.byId(gang.level).memberMax){
			return 1;
		}
		return 0;
	}

	@Override
	protected void failRun(int state) {
		switch (state) {
		case 1:
			EffectManager.getInstance().floatTip("帮派成员已达上限，不能再招收成员了", Color.RED);
			break;
		}
	}

	@Override
	protected void succRun() {
		// The listener is attached before toServer so the reply handler is in place by the time
		// the request goes out. Every command here follows this order.
		PacketManater.getInstance().getPacket(591874).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_APPLY_LIST_FLUSH");
				EffectManager.getInstance().floatTip(apply.memberName+"加入帮派", Color.GREEN);
			}
		});
		PacketManater.getInstance().getPacket(591874).toServer(apply.memberId);
	}

}
