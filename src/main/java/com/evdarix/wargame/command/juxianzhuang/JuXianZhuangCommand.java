/*
 * Sends a worship request carrying the advanced flag and the times count, then fires one of two
 * events when the response arrives, chosen by isCountinue. The two-argument constructor sets
 * isCountinue to false. failRun maps codes 1 and 2 to tips, and state takes its code from the
 * check for the chosen mode.
 */
package com.evdarix.wargame.command.juxianzhuang;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;

import info.u250.c2d.engine.Engine;

public class JuXianZhuangCommand extends WarGameCommand {
	private boolean isAdvWorship;
	private int worshipTimes;
	/**是否是刷新的*/
	private boolean isCountinue;
	public JuXianZhuangCommand(boolean isAdvWorship, int worshipTimes) {
		this.isAdvWorship = isAdvWorship;
		this.worshipTimes = worshipTimes;
		isCountinue = false;
	}
	
	public JuXianZhuangCommand(boolean isAdvWorship, int worshipTimes,boolean isCountinue) {
		this.isAdvWorship = isAdvWorship;
		this.worshipTimes = worshipTimes;
		this.isCountinue = isCountinue;
	}
	
	private int checkAdvMode()
	{
		return 0;
	}
	
	private int checkNormalMode()
	{
		return 0;
	}
	
	@Override
	protected void failRun(int code) {
		switch (code) {
		case 1:
			floatTip("祭拜符数量不足");
			break;
		case 2:
			floatTip("元宝不足");
			break;

		default:
			break;
		}
	}

	@Override
	protected int state() {
		// The advanced flag only selects which check supplies the code, so both modes share the
		// failRun codes.
		return isAdvWorship ?checkAdvMode():checkNormalMode();
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(1314306).toServer(isAdvWorship,worshipTimes);
		// Set to true right after the request goes out; this class never sets it back.
		Engine.inNetwork =true;
		// The listener is added after toServer and reads this command's isCountinue, so the event
		// fired follows the command that registered it.
		PacketManater.getInstance().getPacket(1314306).addResponseListener(new ResponseListener() {
			@Override
			public void onResponse(Object... data) {
				if(isCountinue){
					Engine.getEventManager().fire("REFRESH_WORSHIP_RESULT");
				}else{
					Engine.getEventManager().fire("WORSHIP_RECEIVE");
				}
			}
		});
	}
}
