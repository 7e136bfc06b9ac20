/*
 * Plain data classes with public fields whose names and nesting match the invitation messages: an
 * outer class with a code, an int reward list and a list of accepted users, an accepted-user class
 * with a reward list and six scalars, and a reward class with two ints.
 */
package com.brivadex.pgame.game.protobuf;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.List;

/** 
* @Package: com.brivadex.pgame.game.protobuf 
* @ClassName: UserInvitaBufferLite 
* @Description: 用户好友邀请码信息lite版
*
 */
public class UserInvitaBufferLite {
	public static class UserInvitaProtoLite extends AbstractMessage{
		
		public UserInvitaProtoLite() {
			// Passes the field names to AbstractMessage in the same order as field numbers 1 to 3
			// of UserInvitaProto; the constructors below do the same for the other two classes.
			super("code","reward","accectUser");
		}
		public String		code;
		public List<Integer>		reward;
		public List<AccectUserProtoLite>	accectUser;
	}
	
	public static class AccectUserProtoLite extends AbstractMessage{
		public AccectUserProtoLite() {
			super("reward","serverId","userName","userId","sameServer","isFriend","bodyId");
		}
		
		public List<RewardProtoLite>	reward;
		public int			serverId;
		public String		userName;
		public String		userId;
		public boolean sameServer;
		public boolean isFriend;
		public int bodyId;
	}
	
	public static class RewardProtoLite extends AbstractMessage{
		public RewardProtoLite() {
			super("rewardId","rewarded");
		}
		
		public int rewardId;
		public int rewarded;
	}
}
