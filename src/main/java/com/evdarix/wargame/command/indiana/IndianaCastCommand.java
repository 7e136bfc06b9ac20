/*
 * Requests one indiana cast. state returns 1 when the day's casts are used up and 2 while a quest
 * is pending. failRun shows the matching tip and then fires SNATCHTREASURE_ENABLED_ROLL. succRun
 * attaches the caller's listener to the packet before sending it.
 */
package com.evdarix.wargame.command.indiana;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.UserIndianaVO;

import info.u250.c2d.engine.Engine;

public class IndianaCastCommand extends WarGameCommand {

	private ResponseListener listener;
	public IndianaCastCommand(ResponseListener l){
		listener = l;
	}
	@Override
	protected void failRun(int state) {
		switch(state){
		case 1:
			floatTip("本日次数已用完");
			break;
		case 2:
			floatTip("请先完成当前任务");
			break;
		}
		
		// This event fires for every code failRun receives, after any tip.
		Engine.getEventManager().fire("SNATCHTREASURE_ENABLED_ROLL");
	}

	@Override
	protected int state() {
		UserIndianaVO indiana =UserCenter.getInstance().indiana;
		if(indiana == null){
			// Code 100 matches no case in failRun, so only the event fires.
			return 100;
		}
		// The day ends once castingNum reaches sumCastingNum: with a sum of 5 and 5 casts used,
		// state returns 1.
		if(indiana.sumCastingNum<=indiana.castingNum){
			return 1;
		}
		if(indiana.questId>0){
			return 2;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		
		IPacket p = PacketManater.getInstance().getPacket(263170);
		p.addResponseListener(listener);
		p.toServer();
	}

}
