/*
 * Keeps three treasure-hunt histories for display: server-wide lucky finds, this player's own hunt
 * results, and text lines built from the player's hunt rewards. Each update method fills only its
 * own array. It replaces the array only when the message has entries, so an empty message leaves
 * the previous contents showing. The methods share no state and can be called in any order.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.ui.UITextConstant;
import com.brivadex.pgame.game.protobuf.RewardBuffer;
import com.brivadex.pgame.game.protobuf.UserHuntInformationBuffer;
import com.brivadex.pgame.game.protobuf.UserTreasureHuntBuffer;
import com.brivadex.pgame.game.protobuf.config.TreasureHuntLuckBuffer;

public class XunbaoInfoVO extends BaseVO {

	public Array<XunbaoUserInfo> userInfos = new Array<XunbaoUserInfo>();
	public Array<XunbaoGlobalInfo> globalInfos = new Array<XunbaoGlobalInfo>();
	public Array<String> userInfoStrs = new Array<String>();

	/**
	 * Clears and rebuilds the global list only when the proto has treasures; each entry keeps the
	 * finder's name.
	 */
	public void updateGInfo(TreasureHuntLuckBuffer.TreasureHuntLuckProto proto) {
		if(proto.getTreasuresCount() > 0) {
			globalInfos.clear();
			XunbaoGlobalInfo g ;
			for(TreasureHuntLuckBuffer.TreasureHuntLuckProto.HuntLuckProto hp : proto.getTreasuresList()) {
				g = new XunbaoGlobalInfo(hp.getName(), hp.getType(), hp.getResourceId(), hp.getNum());
				globalInfos.add(g);
			}
		}
	}

	/**
	 * Clears and rebuilds the player's history only when the proto has history entries.
	 */
	public void updateUInfo(UserTreasureHuntBuffer.UserTreasureHuntProto proto) {
		if(proto.getHistoryCount() > 0) {
			userInfos.clear();
			XunbaoUserInfo x ;
			for(UserTreasureHuntBuffer.UserTreasureHuntProto.HuntHistoryProto hp : proto.getHistoryList()) {
				x = new XunbaoUserInfo(hp.getType(), hp.getResourceId(), hp.getNum());
				userInfos.add(x);
			}
		}
	}
	
	public void updateUMInfo(UserHuntInformationBuffer.UserHuntInformationProto proto) {
		if(proto.getRewardsCount() > 0){
			userInfoStrs.clear();
			String log = "";
			// Walks the hunts backwards, so the lines come out in reverse of message order. Hunt
			// types 1, 2 and 3 add a header line first; any other type adds only its reward lines.
			for(int i = proto.getRewardsCount(); i > 0; i--){
				UserHuntInformationBuffer.UserHuntInformationProto.HuntInformationProto infoProto = proto.getRewards(i-1);
				switch(infoProto.getHuntType()){
				case 1:
					userInfoStrs.add("---1次寻宝获得---");
					break;
				case 2:
					userInfoStrs.add("---10次寻宝获得---");
					break;
				case 3:
					userInfoStrs.add("---50次寻宝获得---");
					break;
				}
				for(RewardBuffer.SingleReward reward : infoProto.getRewards().getRewardsList()){
					// Each reward becomes one line of the form "${quality:name}xN " with a
					// trailing space; for example a num of 5 ends the line with "x5 ". Quality and
					// name come from UITextConstant.
					log = String.format("%sx%d ", "${"+ UITextConstant.getQuality(reward.getResource(),reward.getResourceId())+":"
							+UITextConstant.getTypeName(reward.getResource(),reward.getResourceId())+"}",reward.getNum());
					userInfoStrs.add(log);
				}
			}
		}
	}
	
	/**
	 * One entry of the player's own hunt history: resource type, id and amount.
	 */
	public class XunbaoUserInfo {
		public int resourceType;
		public int resourceId;
		public int num;
		
		public XunbaoUserInfo(int resourceType, int resourceId, int num) {
			this.resourceType = resourceType;
			this.resourceId = resourceId;
			this.num = num;
		}
	}
	
	/**
	 * One server-wide find: the same resource fields plus the name of the player who found it.
	 */
	public class XunbaoGlobalInfo {
		public int resourceType;
		public int resourceId;
		public int num;
		public String playerName;
		
		public XunbaoGlobalInfo(String playerName, int resourceType, int resourceId, int num) {
			this.playerName = playerName;
			this.resourceType = resourceType;
			this.resourceId = resourceId;
			this.num = num;
		}
	}

}
