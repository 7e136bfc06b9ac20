/*
 * Computes arena rewards from a rank: byRank reads the host user's level from UserCenter and
 * combines cash, reputation and a drop box taken from ArenaRewardModel. getRewardIdByRank maps
 * ranks to reward ids 1 to 18, and the box, the CD-reset cost and the rmb amount are all keyed by
 * that id. Ranks 1 to 10 read fixed tables at index rank-1, and from rank 11 on the amounts fall
 * linearly within each bracket. all() gives the rank brackets for display.
 */
package com.evdarix.wargame.ui.arena;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.ArenaRewardModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;

public class ArenaRewardCenter {

	// 声望
	private static int[] rep50Top10
			= {12000, 7200, 6960, 6720, 6600, 6480, 6360, 6240, 6120, 6000};
	private static int[] rep60Top10
			= {16000, 9600, 9280, 8960, 8800, 8640, 8480, 8320, 8160, 8000};
	private static int[] rep70Top10
			= {20000, 12000, 11600, 11200, 11000, 10800, 10600, 10400, 10200, 10000};
	
	// 武魂
	private static int[] wuhun50Top10 = {2700, 2618, 2614, 2610, 2606, 2602, 2598, 2594, 2590, 2586};
	private static int[] wuhun60Top10 = {3600, 3488, 3483, 3478, 3473, 3468, 3463, 3458, 3453, 3448};
	private static int[] wuhun70Top10 = {4500, 4380, 4370, 4360, 4350, 4340, 4330, 4320, 4310, 4300};
		
	// 金币
	private static int[]  cashBaseTop10 = new int[]
			{4500, 4200, 4000, 3800, 3700, 3650, 3600, 3550, 3500, 3450};
	
	/**
	 * getRankDesc uses the single-rank form when start equals end and otherwise the end rank
	 * alone, e.g. (2, 5) formats 5 into the second pattern.
	 */
	public static class FrontRewardShow{
		public int startRank;
		public int endRank;
		
		public FrontRewardShow(int startRank, int endRank) {
			this.startRank = startRank;
			this.endRank = endRank;
		}
		
		public String getRankDesc(){
			if(startRank==endRank) 
				return String.format("第%d名", startRank);
			else
				return String.format("前%d名", endRank);
		}
	}
	
	public static class FrontArenaReward {
		public RewardProInfo.SingleRewardInfo box;
		public int wuhun;
		public int reputation; // 声望
		public int cash; // 金币
	}
	
	/**
	 * The brackets run contiguously from 1 to 1000, and a new array is built on every call.
	 */
	public static FrontRewardShow[] all() {
		Array<FrontRewardShow> shows = new Array<ArenaRewardCenter.FrontRewardShow>();
		shows.add(new FrontRewardShow(1, 1));
		shows.add(new FrontRewardShow(2, 5));
		shows.add(new FrontRewardShow(6, 20));
		shows.add(new FrontRewardShow(21, 30));
		shows.add(new FrontRewardShow(31, 50));
		shows.add(new FrontRewardShow(51, 100));
		shows.add(new FrontRewardShow(101, 150));
		shows.add(new FrontRewardShow(151, 300));
		shows.add(new FrontRewardShow(301, 1000));
		
		return shows.toArray(FrontRewardShow.class);
	}	

	/**
	 * The host user must be non-null; the wuhun field is not assigned here and stays at its
	 * default 0.
	 */
	public static FrontArenaReward byRank(int rank){
		UserVO host = UserCenter.getInstance().getHost();
		FrontArenaReward reward = new FrontArenaReward();
		reward.cash = getCash(rank, host.level);
		reward.reputation = getReputation(rank,host.level);
		reward.box = getBox(rank, host.level);
		
		return reward;
	}

	/**
	 * Level picks the drop: below 50 drop1, 50 to 69 drop2, 70 to 79 drop3, 80 to 89 drop4, and 90
	 * or higher drop5.
	 */
	private static RewardProInfo.SingleRewardInfo getBox(int rank, int level) {
		ArenaRewardModel model = ArenaRewardModel.byId(getRewardIdByRank(rank));
		RewardProInfo.SingleRewardInfo ret;
		if (level < 50) {
			ret = model.drop1;
		} else if (level < 70) {
			ret = model.drop2;
		} else if (level < 80) {
			ret = model.drop3;
		} else if (level < 90) {
			ret = model.drop4;
		} else{
			ret = model.drop5;
		}
		
		return ret;
	}

	/**
	 * Ranks of 0 or below, and ranks above 1000, give 0. Otherwise the bracket base is multiplied
	 * by level, e.g. rank 15 at level 40 gives (3540 - 5*40) * 40 = 133600.
	 */
	private static int getCash(int rank, int level) {
		int ret = 0;
		int basic = 0;
		if(rank>=0)
		{
			if(rank<=0)
			{
				// 无效排名，不发金币
			}
			else if(rank<=10){
				basic = cashBaseTop10[rank-1];
			}else if(rank<=20){
				basic = 3540-(rank-10)*40;
			}else if(rank<=30){
				basic = 3050-(rank-20)*30;
			}else if(rank<=100){
				basic = 2750-(rank-30)*10;
			}else if(rank<=150){
				basic = 2050-(rank-100)*5;
			}else if(rank<=300){
				// Ranks 151 to 300 keep the slope counted from rank 100, e.g. rank 200 gives 2050
				// - 100*5 = 1550.
				basic = 2050-(rank-100)*5;
			}else if(rank<=1000){
				// Rank 301 gives 1049 and rank 1000 gives 350.
				basic = 1050-(rank-300)*1;
			}
			ret = basic * level;
		}
		return ret;
	}
	
	/**
	 * Levels below 50 scale the bracket base by 0.6, levels 50 to 70 by 0.8, and higher levels by
	 * 1, with the double result truncated to int. Ranks 1 to 10 return their table value unscaled.
	 * Ranks of 0 or below, or above 1000, give 0.
	 */
	private static int getReputation(int rank, int level)
	{
		
		int ret = 0;
		int basic = 0;
		if(rank>0)
		{
			if(level<50){
				if(rank<=10){
					// Ranks 1 to 10 return the table value directly; rank 0 never reaches here.
					return rep50Top10[rank-1];
				}
				if(rank<=20){
					// Example: rank 15 at level 40 gives (10000 - 5*200) * 0.6 = 5400.
					basic = (int) ((10000-(rank-10)*200)*0.6 + 0);
				}else if(rank<=30){
					basic = (int) ((8000-(rank-20)*150)*0.6 + 0);
				}else if(rank<=100){
					basic = (int) ((7300-(rank-30)*20)*0.6 + 0);
				}else if(rank<=150){
					basic = (int) ((5100-(rank-100)*8)*0.6 + 0);
				}else if(rank<=300){
					basic = (int) ((5100-(rank-150)*4)*0.6 + 0);
				}else if(rank<=1000){
					basic = (int) ((4100-(rank-300)*2)*0.6 + 0);
				}
			}else if(level<=70){
				if(rank<=10){
					return rep60Top10[rank-1];
				}
				if(rank<=20){
					// Example: rank 25 at level 60 falls in the next bracket and gives (8000 -
					// 5*150) * 0.8 = 5800.
					basic = (int) ((10000-(rank-10)*200)*0.8 + 0);
				}else if(rank<=30){
					basic = (int) ((8000-(rank-20)*150)*0.8 + 0);
				}else if(rank<=100){
					basic = (int) ((7300-(rank-30)*20)*0.8 + 0);
				}else if(rank<=150){
					basic = (int) ((5100-(rank-100)*8)*0.8 + 0);
				}else if(rank<=300){
					basic = (int) ((5100-(rank-150)*4)*0.8 + 0);
				}else if(rank<=1000){
					basic = (int) ((4100-(rank-300)*2)*0.8 + 0);
				}
			}else{
				if(rank<=10){
					return rep70Top10[rank-1];
				}
				if(rank<=20){
					basic = ((10000-(rank-10)*200)*1 + 0);
				}else if(rank<=30){
					basic = ((8000-(rank-20)*150)*1 + 0);
				}else if(rank<=100){
					basic = ((7300-(rank-30)*20)*1 + 0);
				}else if(rank<=150){
					basic = ((5100-(rank-100)*8)*1 + 0);
				}else if(rank<=300){
					basic = ((5100-(rank-150)*4)*1 + 0);
				}else if(rank<=1000){
					basic = ((4100-(rank-300)*2)*1 + 0);
				}
			}
			ret = basic;
		}
		
		return ret;
	}
	
	public static int getCleanCDCostByRank(int rank)
	{
		// The cost is read from the model row for the rank's reward id; any rank above 1000 shares
		// row 18.
		ArenaRewardModel m = ArenaRewardModel.byId(getRewardIdByRank(rank));
		return m.resetCDCoin;
	}
	
	/**
	 * Ranks up to 10 keep their own value as the id, and this includes 0 and negative ranks, which
	 * come back unchanged. Ranks above 1000 all map to 18.
	 */
	private static int getRewardIdByRank(int rank){
		int id = rank;
		if(rank<=10)
		{
			id = rank;
		}
		else if(rank<=20)
		{
			id = 11;
		}
		
		else if(rank<=30)
		{
			id = 12;
		}
		else if(rank<=50)
		{
			id = 13;
		}
		
		else if(rank<=100)
		{
			id = 14;
		}
		
		else if(rank<=150)
		{
			id = 15;
		}
		
		else if(rank<=300)
		{
			id = 16;
		}
		
		else if(rank<=1000)
		{
			id = 17;
		}
		
		else
		{
			id = 18;
		}
		return id;
	}
	
	/**
	 * Example: rank 75 maps to id 14 and gives 700. An id outside 1 to 18 (rank 0 or below) falls
	 * to default and gives 0.
	 */
	public static int getRankRewardByRank(int rank) {
		int id = getRewardIdByRank(rank);
		int rmb = 0;

		switch (id) {
		case 1:
			rmb = 1500;
			break;
		case 2:
			rmb = 1400;
			break;
		case 3:
			rmb = 1300;
			break;
		case 4:
			rmb = 1200;
			break;
		case 5:
			rmb = 1150;
			break;
		case 6:
			rmb = 1100;
			break;
		case 7:
			rmb = 1050;
			break;
		case 8:
			rmb = 1000;
			break;
		case 9:
			rmb = 950;
			break;
		case 10:
			rmb = 900;
			break;
		case 11:
			rmb = 850;
			break;
		case 12:
			rmb = 800;
			break;
		case 13:
			rmb = 750;
			break;
		case 14:
			rmb = 700;
			break;
		case 15:
			rmb = 650;
			break;
		case 16:
			rmb = 600;
			break;
		case 17:
			rmb = 550;
			break;
		case 18:
			rmb = 500;
			break;
		default:
			break;
		}
		return rmb;
	}
}
