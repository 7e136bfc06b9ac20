/*
 * Client-side cache of per-player counters sent by the server as a CounterProto. Calling update
 * copies only the fields the proto marks as present into the public int fields and, for some of
 * them, fires named events on the engine's event manager. Event listeners can read the new values
 * from this object, because every fire comes after its field has been assigned.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.CounterBuffer;

import info.u250.c2d.engine.Engine;

public class CounterVO extends BaseVO{
	
	public int rank;
	public int boss;
	public int privilege;
	public int faordinaryWorship;
	public int faadvanceWorship;
	public int ordinaryWorship;
	public int firstBattleInstance101;
	public int isBroadcastOthersMove;
	public int equipReward30;
	public int equipReward10;
	public int powerAvaliableNum;
	public int militaryReward;
	public int trial;// 新试炼次数
	public int pvpBattle;
	
	public int signInTimes;//签到次数
	public int signInReward;//普通签到奖励
	public int signInVipReward;//vip签到奖励
	public int nextTimeGiftBagId;//下次定时奖励礼包id，

	public int levelPreferentail;//特惠礼包id
	public int dailyPreferentail;//每日礼包id
	
	/**
	 * Fields absent from the proto keep their old values, so a partial proto changes only what it
	 * carries.
	 */
	public void update(CounterBuffer.CounterProto proto){
		if(proto.hasMilitaryReward()){
			militaryReward = proto.getMilitaryReward();
			// This same event is also fired for powerAvaliableNum, so a proto carrying both fields
			// fires it twice.
			Engine.getEventManager().fire("ASSITANT_EVERYDAY");
		}
		if(proto.hasSignInTimes()){
			signInTimes = proto.getSignInTimes();
		}
		if(proto.hasSignInReward()){
			signInReward = proto.getSignInReward();
			Engine.getEventManager().fire("SIGNED_IN");
			// SIGN_IN_FLUSH and HUD_SIGNIN_CHANGE are also fired by the VIP branch below, so a
			// proto with both rewards fires each of them twice.
			Engine.getEventManager().fire("SIGN_IN_FLUSH");
			Engine.getEventManager().fire("HUD_SIGNIN_CHANGE"); 
		}
		if(proto.hasSignInVipReward()){
			signInVipReward = proto.getSignInVipReward();
			Engine.getEventManager().fire("GAIN_SIGN_IN_VIP");
			Engine.getEventManager().fire("SIGN_IN_FLUSH");
			Engine.getEventManager().fire("HUD_SIGNIN_CHANGE"); 

		}
		if(proto.hasNextTimeGiftBag()){
			nextTimeGiftBagId = proto.getNextTimeGiftBag();
		}
		if(proto.hasPowerAvaliableNum()){
			powerAvaliableNum = proto.getPowerAvaliableNum();
			Engine.getEventManager().fire("ASSITANT_EVERYDAY");
			Engine.getEventManager().fire("BUCHONG_POWER_CHANGE");
		}
		if(proto.hasEquipReward10()){
			equipReward10 = proto.getEquipReward10();
			Engine.getEventManager().fire("LEVEL10_REWARD_CHANGE");
		}
		if(proto.hasEquipReward30()){
			equipReward30 = proto.getEquipReward30();
			Engine.getEventManager().fire("LEVEL30_REWARD_CHANGE");
		}
		if(proto.hasIsBroadcastOthersMove()){
			isBroadcastOthersMove = proto.getIsBroadcastOthersMove();
			// The value is always stored, but the event fires only for 1; a 0 updates the field
			// silently.
			if(isBroadcastOthersMove == 1)
				Engine.getEventManager().fire("OTHER_PLAYER_MOVE");
		}
		// The fields from here to the end of the method are stored with no event fired.
		if(proto.hasFirstBattleInstance101()){
			firstBattleInstance101 = proto.getFirstBattleInstance101();
		}
		if(proto.hasOrdinaryWorship()){
			ordinaryWorship = proto.getOrdinaryWorship();
		}
		if(proto.hasFaordinaryWorship()){
			faordinaryWorship =proto.getFaordinaryWorship();
		}
		if(proto.hasFaadvanceWorship()){
			faadvanceWorship = proto.getFaadvanceWorship();
			Engine.getEventManager().fire("FIRST_FRESH_WORSHIP");
		}
		if(proto.hasLevelPreferentail()){
			levelPreferentail = proto.getLevelPreferentail();
		}
		if(proto.hasDailyPreferentail()){
			dailyPreferentail = proto.getDailyPreferentail();
		}
		if(proto.hasPrivilege())
			privilege = proto.getPrivilege();
		if(proto.hasBoss()){
			boss = proto.getBoss();
		}
		if(proto.hasPvpBattle()){
			pvpBattle = proto.getPvpBattle();
		}
		if(proto.hasTrial()){
			trial = proto.getTrial();
		}
		if(proto.hasRank()){
			rank = proto.getRank();
		}
	}
}
