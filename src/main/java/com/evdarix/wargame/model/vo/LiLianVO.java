/*
 * Stores the idle-training state (start and end time, accumulated xp) plus the player level, and
 * looks up the growth rate for that level.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.protoModel.LevelModel;
import com.brivadex.pgame.game.protobuf.UserExperienceBuffer;

/**
 * 历练VO实例
 */
public class LiLianVO extends BaseVO {
	public long startTime; //挂机开始时间
	public long endTime;   //挂机结束时间
	public int xp;         //累计经验
	private int level;
	
	public int getXiaolv(){
		// level is whatever the last update call passed in, and is 0 before any update.
		LevelModel t = LevelModel.byId(level);
		return t.growthRate;
	}
	
	public void update(UserExperienceBuffer.UserExperienceProto p, int lev){
		if(p.hasEndTime()){
			this.endTime = p.getEndTime();
		}
		if(p.hasStartTime()){
			this.startTime = p.getStartTime();
		}
		if(p.hasXp()){
			this.xp = p.getXp();
		}
		// Set on every call, unlike the proto fields, which keep their old values when absent.
		this.level = lev;
	}
}
