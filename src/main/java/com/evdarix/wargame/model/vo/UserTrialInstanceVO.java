/*
 * Holds passed trial instances, passed checkpoints and per-trial fight info. update rebuilds all
 * three from scratch, and getTrialFightInfoById reads the fight info back by trial id.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.vo.type.TrialFightInfo;
import com.brivadex.pgame.game.protobuf.UserTrialInstanceBuffer;

import info.u250.c2d.engine.Engine;

/**
 * 玩家试练信息
 */
public class UserTrialInstanceVO extends BaseVO{

	public Array<Integer> passTrialInstance;
	public Array<Integer> passCheckpoint;
	/**
	 * 玩家试练战斗信息
	 */
	public Array<TrialFightInfo> trialFightInfo;
	
	/**
	 * Linear search on trialId that returns the first match; it returns null before the first
	 * update or when no entry matches.
	 */
	public TrialFightInfo getTrialFightInfoById(int id){
		if(trialFightInfo != null){
			for(TrialFightInfo info : trialFightInfo){
				if(id == info.trialId){
					return info;
				}
			}
		}
		return null;
	}
	
	/**
	 * All three arrays are new objects on each call, so references taken earlier keep the old
	 * data; TRIAL_DATA_CHANGE fires afterwards so screens re-read.
	 */
	public void update(UserTrialInstanceBuffer.UserTrialInstanceProto proto){
		passTrialInstance = new Array<Integer>();
		if(proto.getPassTrialInstanceCount() > 0){
			for(Integer id : proto.getPassTrialInstanceList()){
				passTrialInstance.add(id);
			}
		}
		
		passCheckpoint = new Array<Integer>();
		if(proto.getPassCheckpointCount() > 0){
			for(Integer id : proto.getPassCheckpointList()){
				passCheckpoint.add(id);
			}
		}
		
		trialFightInfo = new Array<TrialFightInfo>();
		if(proto.getTrialFightInfoCount() > 0){
			for(UserTrialInstanceBuffer.TrialFightInfoProto fightInfo : proto.getTrialFightInfoList()){
				TrialFightInfo info = new TrialFightInfo(fightInfo);
				trialFightInfo.add(info);
			}
		}
		//试练数据变化,事件通知界面
		Engine.getEventManager().fire("TRIAL_DATA_CHANGE");
	}
	
}
