/*
 * Holds invitation data: the player's invite code, an int reward list, and each accepted invitee
 * with that invitee's per-reward claim entries. updateData rebuilds the arrays from a
 * UserInvitaProto on every call, but changes code only when the proto carries one.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserInvitaBuffer;

/**
 * 邀请好友
 * 
 */
public class UserInvitaVO extends BaseVO {
	/**
	 * 接受邀请的用户
	 */
	public AccectUser[] accectUser;

	/**
	 * Non-static inner class, so each instance needs an enclosing UserInvitaVO; updateData creates
	 * them through its implicit this.
	 */
	public class AccectUser{
		/**
		 * 奖励
		 */
		public Reward[] reward;

		/**
		 * 服务器id
		 */
		public int serverId;

		/**
		 * 用户名
		 */
		public String userName;

		/**
		 * 用户id
		 */
		public String userId;
		
		/**
		 * 是否同服
		 */
		public boolean sameServer;
		
		public boolean isFriend;
		
		public int bodyId;
	}
	public class Reward{
		/**
		 * 奖励id
		 */
		public int rewardId;

		/**
		 * 是否已领取
		 */
		public int rewarded;
	}
	/**
	 * 邀请码
	 */
	public String code;
	public int[] reward;

	public void updateData(UserInvitaBuffer.UserInvitaProto proto) {
		if (proto.hasCode()) {
			this.code = proto.getCode();
		}
		// Both arrays are replaced with fresh ones sized to the proto counts, so an empty list
		// gives a zero-length array, not null.
		reward = new int[proto.getRewardCount()];
		for (int i = 0; i < proto.getRewardCount(); i++) {
			reward[i] = proto.getReward(i);
		}
		accectUser = new AccectUser[proto.getAccectUserCount()];
		for (int i = 0; i < proto.getAccectUserCount(); i++) {
			UserInvitaBuffer.UserInvitaProto.AccectUserProto accectUserProto = proto.getAccectUser(i);
			AccectUser accectUser = new AccectUser();
			accectUser.reward = new Reward[accectUserProto.getRewardCount()];
			for(int j = 0; j < accectUserProto.getRewardCount(); j++){
				UserInvitaBuffer.UserInvitaProto.RewardProto rewardProto = accectUserProto.getReward(j);
				// Inside this loop the local reward shadows the int[] reward field, which is
				// filled above.
				Reward reward = new Reward();
				reward.rewardId = rewardProto.getRewardId();
				reward.rewarded = rewardProto.getRewarded();
				accectUser.reward[j] = reward;
			}
			accectUser.serverId = accectUserProto.getServerId();
			accectUser.userName = accectUserProto.getUserName();
			accectUser.userId = accectUserProto.getUserId();
			accectUser.sameServer = accectUserProto.getSameServer();
			accectUser.isFriend = accectUserProto.getIsFriend();
			accectUser.bodyId = accectUserProto.getBodyId();
			this.accectUser[i] = accectUser;
		}
	}
}
