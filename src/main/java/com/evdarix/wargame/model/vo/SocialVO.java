/*
 * Holds the player's social data decoded from server protobuf messages: a friend list, recommended
 * players and a separate user list, each entry copied into a MiniSocialInfo. The constructor
 * creates the shared fid list and both holders. UserSocialProtoInfo.update needs that list to
 * exist because it clears and refills it while building friendInfos. Each update call replaces its
 * arrays with fresh ones sized from the proto's counts.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.UserSocialBuffer;

import java.text.Collator;
import java.util.Arrays;
import java.util.Locale;

public class SocialVO extends BaseVO {

	/**
	 * Holds the fid of every friend from the latest friend update, in the order the server sent
	 * them, and is rebuilt on each UserSocialProtoInfo.update.
	 */
	public Array<String> firendContain;
	public UserSocialInfo socialInfo;
	public UserSocialProtoInfo friendInfo;
	
	public class MiniSocialInfo implements Comparable<MiniSocialInfo> {
		public String fid;
		public String fname;
		public int vipLevel;
		public int camp;
		public int level;
		public String gender;
		public int reward;
		public boolean isFriend;

		/**
		 * Orders higher vipLevel first, then higher level, then fname by the China-locale
		 * collator. For example, vip 3 sorts before vip 1, and of two vip-2 players at levels 40
		 * and 20, level 40 comes first.
		 */
		@Override
		public int compareTo(MiniSocialInfo o) {
			int tV = vipLevel;
			int oV = o.vipLevel;
			if (oV > tV) {
				return 1;
			}
			if (oV < tV) {
				return -1;
			}
			int tLvl = this.level;
			int oLvl = o.level;
			if (oLvl > tLvl) {
				return 1;
			}
			if (oLvl < tLvl) {
				return -1;
			}
			return Collator.getInstance(Locale.CHINA).compare(this.fname, o.fname);
		}
	}

	public class UserSocialProtoInfo {
		public long recommendTime;
		public MiniSocialInfo[] friendInfos;
		public MiniSocialInfo[] recommendInfos;

		public void update(UserSocialBuffer.UserSocialProto proto) {
                        // Clearing first means the shared fid list ends up holding only this
                        // update's friends, not friends left over from an earlier call.
                        firendContain.clear();
			friendInfos = new MiniSocialInfo[proto.getFriendInfosCount()];
			int i = 0;
			for (UserSocialBuffer.MiniSocialInfoProto infoProto : proto.getFriendInfosList()) {
				MiniSocialInfo info = new MiniSocialInfo();
				info.fid = infoProto.getFid();
				info.fname = infoProto.getFname();
				info.camp = infoProto.getCamp();
				info.level = infoProto.getLevel();
				info.gender = infoProto.getGender();
				info.isFriend = infoProto.getIsFriend();
				info.reward = infoProto.getReward();
                                info.vipLevel=infoProto.getVipLevel();
				friendInfos[i++] = info;
                                firendContain.add(info.fid);
			}
                        
                        // Only the friend array is sorted, and only after firendContain is filled,
                        // so firendContain keeps server order while friendInfos follows compareTo.
                        Arrays.sort(friendInfos);
			

			recommendInfos = new MiniSocialInfo[proto.getRecommendInfosCount()];
			int j = 0;
			for (UserSocialBuffer.MiniSocialInfoProto infoProto : proto.getRecommendInfosList()) {
				MiniSocialInfo info = new MiniSocialInfo();
				info.fid = infoProto.getFid();
				info.fname = infoProto.getFname();
				info.camp = infoProto.getCamp();
				info.level = infoProto.getLevel();
				info.gender = infoProto.getGender();
				info.isFriend = infoProto.getIsFriend();
				info.reward = infoProto.getReward();
                                info.vipLevel=infoProto.getVipLevel();
				recommendInfos[j++] = info;
			}

			// If the proto has no recommend time, the previous recommendTime is kept.
			if (proto.hasRecommendTime()) {
				recommendTime = proto.getRecommendTime();
			}

		}
	}

	public class UserSocialInfo {
		public MiniSocialInfo[] userInfo;

		public void update(UserSocialBuffer.UserSocialInofProto proto) {
			userInfo = new MiniSocialInfo[proto.getUserInfoCount()];
			int i = 0;
			for (UserSocialBuffer.MiniSocialInfoProto infoProto : proto.getUserInfoList()) {
				MiniSocialInfo info = new MiniSocialInfo();
				info.fid = infoProto.getFid();
				info.fname = infoProto.getFname();
				info.vipLevel = infoProto.getVipLevel();
				info.camp = infoProto.getCamp();
				info.level = infoProto.getLevel();
				info.gender = infoProto.getGender();
				info.reward = infoProto.getReward();
				info.isFriend = infoProto.getIsFriend();

				userInfo[i++] = info;

			}

		}
	}
        
        public SocialVO() {
            firendContain=new Array<String>();
            socialInfo=new UserSocialInfo();
            friendInfo=new UserSocialProtoInfo();
        }
}
