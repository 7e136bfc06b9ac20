/*
 * Keeps a player's recruit data. update only refreshes the latest reward and then notifies
 * listeners.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.UserAstrologyBuffer;

import info.u250.c2d.engine.Engine;

import java.util.HashMap;

/**
 * 用户招募信息
 */
public class RecruitVO extends BaseVO {
	/** 紫色武魂当前累计数量 */
	public int purpleWuhun;
	/** 金色武魂当前累计数量 */
	public int goldWuhun;
	/** 蓝色武魂当前累计数量 */
	public int blueWuhun;
	/** 初级祝福次数 */
	public int oBlessing;
	/** 高级祝福次数 */
	public int aBlessing;
	/**
	 * The counters, the soul map and generalId are not written by update here.
	 */
	public HashMap<Integer, Integer> souls = new HashMap<Integer, Integer>();
	public int generalId;
	public RewardProInfo reward;
	
	public void update(UserAstrologyBuffer.NewUserAstrologyProto p){
		if(p.hasReward()){
			this.reward = new RewardProInfo(p.getReward());
		}else{
			// Unlike the other value objects, a missing reward clears the old one, so stale
			// rewards are not shown again.
			this.reward = null;
		}
		//发送事件
		Engine.getEventManager().fire("RECRUIT_CHANGE");
	}
}
