/*
 * Tracks the player's tavern recruiting counters and the end time of the advanced tavern refresh,
 * updated from server messages.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserRecruitBuffer;

import info.u250.c2d.engine.Engine;

public class UserRecruitVO extends BaseVO{

	/**wuHun 已获得武魂数
	 * **/
	public int wuHun;
	/**advancedNum 金酒馆已招数
	 * **/
	public int advancedNum;
	/**boostTimes 扩充次数
	 * **/
	public int boostTimes;
	/**drunkeryNum 银酒馆已招募次数
	 * **/
	public int drunkeryNum;
	/**advancedEndTime 金座酒馆手动刷新结束时间
	 * **/
	public long advancedEndTime;
	
	
	/**
	 * Fields absent from the message keep their old values; TAVERN_DILATATION fires on every call,
	 * even when nothing changed, so listeners should re-read all fields.
	 */
	public void update(UserRecruitBuffer.UserRecruitProto proto) {
		if(proto.hasWuHun()){
			this.wuHun=proto.getWuHun();
		}
		if(proto.hasAdvancedNum()){
			this.advancedNum=proto.getAdvancedNum();
		}
		if(proto.hasBoostTimes()){
			this.boostTimes=proto.getBoostTimes();
		}
		if(proto.hasDrunkeryNum()){
			this.drunkeryNum=proto.getDrunkeryNum();
		}
		if(proto.hasAdvancedEndTime()){
			this.advancedEndTime=proto.getAdvancedEndTime();
		}
		//扩充酒馆
		Engine.getEventManager().fire("TAVERN_DILATATION");
	}
}
