/*
 * Holds the player's gang membership data: contribution totals, gang id, eight Cheats slots, last
 * donate day, gang applications and the daily battle count. update copies only the fields the
 * message sets and rebuilds the application array every time. It fires REFRESH_GANG_INSTANCE_INFO
 * only when the message carries a battle count.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.logic.UserGangLogic;
import com.evdarix.wargame.new_ui.gang.Cheats;
import com.brivadex.pgame.game.protobuf.UserGangBuffer;

import info.u250.c2d.engine.Engine;

import java.util.HashMap;

public class UserGangVO extends BaseVO implements IMapping {
	public int curTribute; // 当前贡献值
	public int totalDonate; // 总共建设贡献值
	public int todayDonate; // 今日贡献值
	public int todayCoinDonate; // 今日捐献的元宝

	public long gangId; // 帮派编号
	/**
	 * These are fixed slots, filled by update in this order: hit, anti-hit, critical,
	 * anti-critical, block, anti-block, attack added, defend abatement. A slot stays null until a
	 * message supplies its level.
	 */
	public Cheats[] userCheats = new Cheats[8]; // 帮派秘籍
	public String lastDonateDay;
	public long[] applys; // 申请的帮派
	public boolean applyToday;
	public boolean applyYesterday;
	
	public int canBattleNum; //每天攻打次数
	
	public UserGangLogic usergangLg = new UserGangLogic(this);

	/**
	 * Passes the argument straight to the BaseVO constructor.
	 */
	public UserGangVO(Object vo) {
		super(vo);
	}

	public void update(UserGangBuffer.UserGangProto proto) {
		if (proto.hasCurTribute()) {
			this.curTribute = proto.getCurTribute();
		}
		if (proto.hasTodayDonate()) {
			this.todayDonate = proto.getTodayDonate();
		}
		if (proto.hasTotalDonate()) {
			this.totalDonate = proto.getTotalDonate();
		}
		if (proto.hasTodayCoinDonate()) {
			this.todayCoinDonate = proto.getTodayCoinDonate();
		}
		if (proto.hasGangId()) {
			this.gangId = proto.getGangId();
		}
		if (proto.hasHitValueLv()) {
			// Each present level replaces its slot with a new Cheats object; absent levels keep
			// the previous object.
			Cheats gcheats = new Cheats(Cheats.GangCheatsEnum.hitValue, proto.getHitValueLv());
			userCheats[0] = gcheats;
		}
		if (proto.hasAntiHitValueLv()) {
			Cheats gcheats = new Cheats(Cheats.GangCheatsEnum.antiHitValue, proto.getAntiHitValueLv());
			userCheats[1] = gcheats;
		}
		if (proto.hasCriticalValueLv()) {
			Cheats gcheats = new Cheats(Cheats.GangCheatsEnum.criticalValue, proto.getCriticalValueLv());
			userCheats[2] = gcheats;
		}
		if (proto.hasAntiCriticalValueLv()) {
			Cheats gcheats = new Cheats(Cheats.GangCheatsEnum.antiCriticalValue, proto.getAntiCriticalValueLv());
			userCheats[3] = gcheats;
		}
		if (proto.hasBlockValueLv()) {
			Cheats gcheats = new Cheats(Cheats.GangCheatsEnum.blockValue, proto.getBlockValueLv());
			userCheats[4] = gcheats;
		}
		if (proto.hasAntiBlockValueLv()) {
			Cheats gcheats = new Cheats(Cheats.GangCheatsEnum.antiBlockValue, proto.getAntiBlockValueLv());
			userCheats[5] = gcheats;
		}
		if (proto.hasAttackAddedLv()) {
			Cheats gcheats = new Cheats(Cheats.GangCheatsEnum.attackAdded, proto.getAttackAddedLv());
			userCheats[6] = gcheats;
		}
		if (proto.hasDefendAbatementLv()) {
			Cheats gcheats = new Cheats(Cheats.GangCheatsEnum.defendAbatement, proto.getDefendAbatementLv());
			userCheats[7] = gcheats;
		}
		if (proto.hasLastDonateDay()) {
			this.lastDonateDay = proto.getLastDonateDay();
		}

		// Rebuilt on every update, so a message with no application ids leaves an empty array.
		applys = new long[proto.getApplyIdCount()];
		int index = 0;
		for (long temp : proto.getApplyIdList()) {
			applys[index] = temp;
			index++;
		}
		if (proto.hasApplyToday()) {
			this.applyToday = proto.getApplyToday();
		}

		if (proto.hasApplyYesterday()) {
			this.applyYesterday = proto.getApplyYesterday();
		}
		
		// The refresh event fires only inside this branch, so updates without a battle count send
		// no notification.
		if (proto.hasCanBattleNum()) {
			this.canBattleNum = proto.getCanBattleNum();
			
			Engine.getEventManager().fire("REFRESH_GANG_INSTANCE_INFO");
		}

	}

	@Override
	public HashMap<String, String> getMap() {
		return null;
	}

}
