/*
 * Answers world-boss timing and cost questions for the boss page. It finds the boss entry whose
 * time window holds the current server time, and it reads inspire and revive figures from their
 * config models. inActiveTime, inFightTime and getPrepareTime all go through getCurrentModel, so
 * they agree on which entry is current.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.math.MathUtils;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.protoModel.BossModel;
import com.evdarix.wargame.model.protoModel.InspironModel;
import com.evdarix.wargame.model.protoModel.ReviveModel;

import java.util.Calendar;

/**
 * 世界BOSS页面ViewLogic 封装所有和UI无关的东西
 */
public class WorldBossLogic {

	/**
	 * 获得当前时间对象
	 * 
	 * @param inFightTime
	 *            是否在战斗时间内
	 */
	public BossModel getCurrentModel (boolean inFightTime ) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(TimeManager.nowServer());
		// hour holds minutes since midnight and minute holds seconds since midnight, and the model
		// times are compared against those seconds; for example, 12:30:15 gives 750 and then
		// 45015.
		int hour = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
		int minute = hour * 60 + calendar.get(Calendar.SECOND);
		BaseModel[] models = ModelLibrary.getInstance().all(BossModel.class);
		for(int i=0,size=models.length;i<size;i++){
			BossModel model = (BossModel) models[i];
			// Bounds are exclusive: in fight time the window runs from startTime to endTime, and
			// otherwise it widens back to prepaerTime. The first matching entry in table order
			// wins, and null means no window holds the current time.
			if (inFightTime  ?   minute > model.startTime && minute < model.endTime : minute > model.prepaerTime && minute < model.endTime                   ) {
				return model;
			}

		}
		return null;
	}
	public BossModel getCurrentModel(){
		return getCurrentModel(false);
	}

	/**
	 * 获得当前鼓舞的加成值
	 */
	public double getInspireAttack() {
		return InspironModel.getDefaultModle().attack;
	}

	/**
	 * 获得当前鼓舞的费用
	 */
	public int getInspireCost() {
		return InspironModel.getDefaultModle().cost;
	}

	/**
	 * 获得当前鼓舞lasttime
	 */
	public int getInspireLastTime() {
		return InspironModel.getDefaultModle().lastTime;
	}

	/**
	 * 获得下次鼓舞的加成值
	 */
	public double getNextInspironValue() {
		double attack = 0;
		try {
			attack = InspironModel.byId(1).attack;
		} catch (Exception e) {

		}
		return attack;
	}

	/**
	 * 获取下次复活对象
	 */
	public ReviveModel getNextRevive() {
		ReviveModel revive = null;
		try {
			revive = ReviveModel.byId(1);
		} catch (Exception e) {
		}
		return revive;
	}

	/**
	 * 获取准备时间
	 */
	public int getPrepareTime() {
		int prepareTime = 0;
		BossModel bossModel = this.getCurrentModel(false);
		if(bossModel != null) {
			long nowtime = (TimeHelper.getHour()*60+TimeHelper.getMinute())*60+TimeHelper.getSecond();
			// Seconds left until startTime, held to 0..120: with startTime 43200, a time of 43150
			// gives 50, a time of 42000 gives 120, and a fight that has started gives 0.
			prepareTime = MathUtils.clamp((int)(bossModel.startTime - nowtime), 0, 120);
		}
		return prepareTime;
	}

	/**
	 * 获取复活费用
	 */
	public int getReviveCost() {
		int cost = 0;
		try {
			cost = getNextRevive().cost;
		} catch (Exception e) {
		}
		return cost;
	}

	/**
	 * 判断复活费用是否足够
	 */
	public boolean haveReviveCost() {
		boolean have = false;
		try {
			// A failure while reading the host answers false. When no revive entry exists,
			// getReviveCost yields 0, so any non-negative coin count passes.
			if (UserCenter.getInstance().getHost().coin >= getReviveCost()) {
				have = true;
			}
		} catch (Exception e) {
		}
		return have;
	}

	/**
	 * 判断是否准备时间或者开始时间
	 */
	public boolean inActiveTime() {
		return getCurrentModel(false) != null;
	}

	/**
	 * 判断是否在活动的开始时间内
	 */
	public boolean inFightTime() {
		return getCurrentModel(true) != null;
	}
}
