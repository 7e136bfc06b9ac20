/*
 * Holds the result of the last world boss round: a ranking list of players and the player who made
 * the kill, both rebuilt from a server message by update. Each entry is an inner LastBossFightInfo
 * that copies uid, name and hurt from one player record.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.GlobalBossInfoBuffer;

/**
 * 上轮世界boss信息
 */
public class LastRoundBossInfoVO extends BaseVO{
	public Array<LastBossFightInfo> rankInfo = new Array<LastBossFightInfo>();
	public LastBossFightInfo killInfo;
	
	public void update(GlobalBossInfoBuffer.GlobalBossInfoProto p){
		// The ranking is cleared on every call, so it always mirrors the latest message, in the
		// message's order.
		rankInfo.clear();
		if(p.getRankInfoCount() > 0){
			for (int i = 0; i < p.getRankInfoCount(); i++) {
				GlobalBossInfoBuffer.GlobalBossInfoProto.UserBossInfoProto userBossInfoProto = p.getRankInfo(i);
				LastBossFightInfo fightInfo = new LastBossFightInfo(userBossInfoProto);
				rankInfo.add(fightInfo);
			}
		}
		// killInfo is only replaced when the message carries it; otherwise the entry from an
		// earlier call stays in place.
		if(p.hasKillInfo()){
			killInfo = new LastBossFightInfo(p.getKillInfo());
		}
	}
	
	public class LastBossFightInfo {
		public String uid;
		public int hurt;
		public String name;
		
		/**
		 * Fields missing from the record stay at their defaults: null for uid and name, 0 for
		 * hurt.
		 */
		public LastBossFightInfo(GlobalBossInfoBuffer.GlobalBossInfoProto.UserBossInfoProto p) {
			if(p.hasUid()){
				this.uid = p.getUid();
			}
			if(p.hasName()){
				this.name = p.getName();
			}
			if(p.hasHurt()){
				this.hurt = p.getHurt();
			}
		}
	}
}
