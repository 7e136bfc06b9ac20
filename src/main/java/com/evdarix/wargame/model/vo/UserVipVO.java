/*
 * Holds the player's VIP level, total charged coins and per-privilege usage counts, updated field
 * by field from server messages and queried for usage and for the coins needed to reach the next
 * level.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.protoModel.VipModel;
import com.brivadex.pgame.game.protobuf.UserVipBuffer;

public class UserVipVO extends BaseVO{

	public class AuthUsed{
		public String id;
		public int num;
	}
	
	public class AuthStat{
		public AuthUsed[] auth;
	}
	
	public String id;
	public int vipKindId;
	public int chargeCoinNum;
	public AuthStat stat = new AuthStat();
	/**
	 * 查看vip权限使用次数
	 */
	public int getAuthUsedNum(String id){
		if(stat.auth == null){
			return 0;
		}
		for(AuthUsed a : stat.auth){
			if(a.id.equals(id)){
				return a.num;
			}
		}
		return 0;
	}
	/**
	 * 当前vip等级与下一级vip差额
	 */
	public int getToLevelUpDiffCoin(){
		// Levels below 10 look up the next level's coin threshold; for example a limitCoinNum of
		// 500 with 320 charged gives 180. Level 10 and above gives 0.
		if(vipKindId < 10){
			VipModel vipModelUp = VipModel.byId(vipKindId + 1);
			return vipModelUp.limitCoinNum - chargeCoinNum;
		}
		return 0;
	}
	
	public void updateData(UserVipBuffer.UserVipProto proto){
		if(proto.hasId()){
			this.id = proto.getId();
		}
		if(proto.hasVipKindId()){
			this.vipKindId = proto.getVipKindId();
		}
		if(proto.hasChargeCoinNum()){
			this.chargeCoinNum = proto.getChargeCoinNum();
		}
		if(proto.hasStat()){
			// The usage array is replaced as a whole, so privileges left out of the message read
			// as 0 afterwards.
			this.stat.auth = new AuthUsed[proto.getStat().getAuthCount()];
			int i=0;
			for(UserVipBuffer.UserVipProto.AuthUsedProto au:proto.getStat().getAuthList()){
				AuthUsed used = new AuthUsed();
				used.id = au.getId();
				used.num = au.getNum();
				this.stat.auth[i] = used;
				i++;
			}
		}
	}
}
