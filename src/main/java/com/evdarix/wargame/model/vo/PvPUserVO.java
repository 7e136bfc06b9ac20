/*
 * Holds the player's PvP values (reward count, decoration score, auto-ready), copied from a
 * message field by field.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserPvPBuffer;

import info.u250.c2d.engine.Engine;

/**
 * 用户PvP信息类
 */
public class PvPUserVO {

	/**
	 * Keeps 15 until the server sends a value.
	 */
	public int rewardNum = 15;
	public int decorateScore;
	public int autoReady;

	public void setData(UserPvPBuffer.UserPvPProto p) {
		if (p.hasDecorateScore()) {
			this.decorateScore = p.getDecorateScore();
			// Fired only when the score arrives, not for the other fields.
			Engine.getEventManager().fire("COMMODITY_BUY_CHANGE");
		}
		if (p.hasAutoReady()) {
			this.autoReady = p.getAutoReady();
		}
		if (p.hasRewardNum()) {
			this.rewardNum = p.getRewardNum();
		}
	}
}
