/*
 * Keeps the player's arena state and refreshes it from server protos: update merges a
 * UserArenaProto into the counters, the challenge list and two parallel history lists, and
 * updateHeros replaces the leaderboard in heros. Scalar fields change only when the proto carries
 * them, while each list is cleared and rebuilt whenever its section is present. Both update
 * methods fire events afterwards, so listeners read the new values. The inner info classes are
 * non-static, so they are built inside these methods from the owning ArenaVO.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.TimeManager;
import com.brivadex.pgame.game.protobuf.BattleUserBuffer;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer;

import info.u250.c2d.engine.Engine;

/**
 * 竞技场VO
 * 
 */
public class ArenaVO extends BaseVO{
	/**
	 * Starts at 1001 and keeps that value until a proto with a rank arrives.
	 */
	public int rank = 1001;
	public int winCount;
	public int canFightTimes;
	public int fightTimes;
	public int addFightTimes;
	/**
	 * Server time in seconds, compared with TimeManager.nowServerSec() in getClearCDCost.
	 */
	public long fightCD;
	public int rewardRank;
	public Array<ChallengeInfo> challenges = new Array<ArenaVO.ChallengeInfo>(5);
	public Array<HistoryInfo> histories = new Array<ArenaVO.HistoryInfo>();
	public Array<HistoryNewInfo> historiesNew = new Array<ArenaVO.HistoryNewInfo>();

	/**
	 * Returns 0 once the cooldown has passed; otherwise, for example, 125 seconds left gives
	 * (125+59)/60 = 3.
	 */
	public int getClearCDCost(){
		int time = (int) (0+ (fightCD - TimeManager.nowServerSec()));
		// remaining seconds rounded up to whole minutes
		return (time>0? (time+60-1)/60 : 0);
	}

	/**
	 * Scans challenges from the end and returns the index of the last entry ranked better
	 * (numerically lower) than the player. For example, rank 50 with challenge ranks 10, 20, 30,
	 * 60, 70 returns 2. Returns 0 when no entry is lower, and returns 1 for rank 1 without looking
	 * at the list.
	 */
	public int nearestIndex(){
		if(rank==1) return 1;
		for(int i = challenges.size-1;i>=0;i--){
			if(challenges.get(i).rank<rank) return i;
		}
		return 0;
	}

	public void update(UserArenaBuffer.UserArenaProto proto){
		ChallengeInfo challenge;
		if(proto.hasWinCount())
		{
			this.winCount = proto.getWinCount();
		}
		if(proto.hasFightTimes()){
			this.fightTimes = proto.getFightTimes();
		}
		if(proto.hasAddFightTimes())
		{
			this.addFightTimes = proto.getAddFightTimes();
		}
		if(proto.hasFightCD())
		{
			this.fightCD = proto.getFightCD();
		}
		if(proto.hasRewardRank())
		{
			this.rewardRank = proto.getRewardRank();
		}
		if(proto.hasRank())
		{
			this.rank = proto.getRank();
		}
		// An absent challenge list keeps the old entries; a present but empty one clears them.
		if(proto.hasChallengeList()){
			challenges.clear();
			for(UserArenaBuffer.ChallengeProto.SingleChallengeProto item : proto.getChallengeList().getChallengesList()){
				challenge = new ChallengeInfo(item);
				challenges.add(challenge);
			}
		}

		if(proto.hasHistories()){
			HistoryInfo history;
			HistoryNewInfo newHistory;
			histories.clear();
			historiesNew.clear();
			// Each history item feeds both lists, so they keep the same length and order;
			// HistoryNewInfo just omits gid and level.
			for(UserArenaBuffer.HistoryProto.SingleHistory item : proto.getHistories().getHistoriesList()){
				history=new HistoryInfo(item);
				newHistory=new HistoryNewInfo(item);
				histories.add(history);
				historiesNew.add(newHistory);
			}
		}
		if(proto.hasCanFightTimes())
			this.canFightTimes = proto.getCanFightTimes();

		// Fired on every call, even when the proto carried no fields.
		Engine.getEventManager().fire("ARENA_CHANGE");
		Engine.getEventManager().fire("ASSITANT_EVERYDAY");
	}
	
	/**
	 * 挑战武将信息
	 * 
	 */
	public  class ChallengeInfo{
		/**
		 * 排名
		 */
		public int rank;
		/**
		 * 用户id
		 */
		public String uid;
		/**
		 * 用户名
		 */
		public String uname;
		/**
		 * 头像
		 */
		public String headpic;
		public int level;
		/**
		 * 战斗力
		 */
		public int fightPower;
		public int generalId;
		
		/**
		 * Fields absent from the proto keep Java defaults of 0 and null.
		 */
		public ChallengeInfo(UserArenaBuffer.ChallengeProto.SingleChallengeProto proto){
			if(proto.hasRank())
			{
				this.rank = proto.getRank();
			}
			if(proto.hasUid())
			{
				this.uid = proto.getUid();
			}
			if(proto.hasName()){
				this.uname = proto.getName();
			}
			if(proto.hasHeadpic()){
				this.headpic = proto.getHeadpic();
			}
			if(proto.hasLevel()){
				this.level = proto.getLevel();
			}
			if(proto.hasGid()){
				this.generalId = proto.getGid();
			}
			if(proto.hasFightPower()){
				this.fightPower = proto.getFightPower();
			}
		}
		
	}
	
	/**
	 * 挑战历史信息
	 * 
	 */
	public class HistoryInfo{
		/**
		 * 战斗时间
		 */
		public long time;
		/**
		 * 是否是攻击者
		 */
		public boolean isAttacker;
		public String uname;
		public int generalId;
		public int level;
		/**
		 * 之前名次
		 */
		public int fromRank;
		/**
		 * 之后名次
		 */
		public int toRank;
		public BattleUserBuffer.BattleUserProto battle;
		/**
		 * 是否战斗赢
		 */
		public boolean win;
		
		public HistoryInfo(UserArenaBuffer.HistoryProto.SingleHistory proto){
			if(proto.hasTime())
			{
				this.time = proto.getTime();
			}
			if(proto.hasIsAttacker())
			{
				this.isAttacker = proto.getIsAttacker();
			}
			if(proto.hasName()){
				this.uname = proto.getName();
			}
			if(proto.hasFromRank()){
				this.fromRank = proto.getFromRank();
			}
			if(proto.hasToRank()){
				this.toRank = proto.getToRank();
			}
			if(proto.hasBattle()){
				this.battle = proto.getBattle();
			}
			if(proto.hasWin()){
				this.win = proto.getWin();
			}
			if(proto.hasGid()){
				this.generalId = proto.getGid();
			}
			if(proto.hasLevel()){
				this.level = proto.getLevel();
			}
		}
	}
	public class HistoryNewInfo{
		public long time;
		public boolean isAttacker;
		public String uname;
		public int fromRank;
		public int toRank;
		public BattleUserBuffer.BattleUserProto battle;
		public boolean win;

		public HistoryNewInfo(UserArenaBuffer.HistoryProto.SingleHistory proto){
			if(proto.hasTime()){
				this.time = proto.getTime();
			}
			if(proto.hasIsAttacker()){
				this.isAttacker = proto.getIsAttacker();
			}
			if(proto.hasName()){
				this.uname = proto.getName();
			}
			if(proto.hasFromRank()){
				this.fromRank = proto.getFromRank();
			}
			if(proto.hasToRank()){
				this.toRank = proto.getToRank();
			}
			if(proto.hasBattle()){
				this.battle = proto.getBattle();
			}
			if(proto.hasWin()){
				this.win = proto.getWin();
			}
		}
	}

	/**
	 * Leaderboard entries; updateHeros always clears and refills this list, so an empty proto
	 * empties it.
	 */
	public Array<RankUser> heros = new Array<RankUser>();
	public void updateHeros(UserArenaBuffer.ArenaRankUserProto proto){
		heros.clear();
		RankUser info;
		for(UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser item : proto.getRankUsersList()){
			info = new RankUser(item);
			heros.add(info);	
		}
		Engine.getEventManager().fire("ARENA_HERO_CHANGE");
	}

	public class RankUser{
		public int rank;
		public String uname;
		public String uid;
		public int level;
		public int generalId;
		
		public RankUser(UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser proto){
			if(proto.hasName()){
				this.uname = proto.getName();
			}
			if(proto.hasLevel()){
				this.level = proto.getLevel();
			}
			if(proto.hasRank()){
				this.rank = proto.getRank();
			}
			if(proto.hasUid()){
				this.uid = proto.getUid();
			}
			if(proto.hasGid()){
				this.generalId = proto.getGid();
			}
		}
	}
}
