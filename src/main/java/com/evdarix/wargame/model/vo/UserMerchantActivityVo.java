/*
 * Caches the claim state of each activity id. updateUserInfo replaces the whole list and fires
 * INIT_USER_MERCHANT_ACTIVITY_PACKET. updateUserNewState merges a partial update into the list by
 * id and fires USER_MERCHANT_ACTIVITY_CHANGE_PACKET; it only patches existing entries, so
 * updateUserInfo has to fill the list first.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.UserMerchantActivityBuffer;

import info.u250.c2d.engine.Engine;

/**
 * 每日活跃度领取状态缓存
 * 
 */
public class UserMerchantActivityVo extends BaseVO{
	public class UserMerchantActivityInfoVo{
		public int id;
		/**
		 * 领取状态
		 */
		public int gainState;
		
		public UserMerchantActivityInfoVo(UserMerchantActivityBuffer.MerchantActivityInfoProto p){
			if(p.hasId()){
				id = p.getId();
			}
			if(p.hasGainState()){
				gainState = p.getGainState();
			}
		}
			
	}
	/**
	 * Static, so every instance of this class reads and writes one shared list.
	 */
	public static Array<UserMerchantActivityInfoVo> userActs =new Array<UserMerchantActivityInfoVo>();
	
	/**
	 * Scratch list holding the latest partial update; it is cleared on each call.
	 */
	private Array<UserMerchantActivityInfoVo> userActsUpdate =new Array<UserMerchantActivityInfoVo>();
	
	public void updateUserInfo(UserMerchantActivityBuffer.UserMerchantActivityProto p){
		userActs.clear();
		for(int i=0; i < p.getActivityInfoList().size();i++){
			UserMerchantActivityBuffer.MerchantActivityInfoProto t = p.getActivityInfo(i);
			userActs.add(new UserMerchantActivityInfoVo(t));
		}
		Engine.getEventManager().fire("INIT_USER_MERCHANT_ACTIVITY_PACKET");
	}
	
	public void updateUserNewState(UserMerchantActivityBuffer.UserMerchantActivityUpdateProto p){
		userActsUpdate.clear();
		for(int i=0; i < p.getUpdateInfoList().size();i++){
			UserMerchantActivityBuffer.MerchantActivityInfoProto t = p.getUpdateInfo(i);
			userActsUpdate.add(new UserMerchantActivityInfoVo(t));
		}
		// Each cached entry takes its gainState from the first update entry with the same id.
		// Update ids that are not in the cache are dropped, and cached ids that are not in the
		// update keep their state.
		for(int i=0; i<userActs.size;i++){
			UserMerchantActivityInfoVo act = userActs.get(i);
			for(int j=0; j< userActsUpdate.size;j++){
				if(act.id == userActsUpdate.get(j).id){
					//替换老的gainState
					act.gainState = userActsUpdate.get(j).gainState;
					break;
				}
			}
		}
		Engine.getEventManager().fire("USER_MERCHANT_ACTIVITY_CHANGE_PACKET");
	}
}
