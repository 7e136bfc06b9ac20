/*
 * Holds the exchange state from a UserMoneyTreeProto: the remaining and used counts, the rate, the
 * luck data and the free-try flag. Each update copies the fields that are present and then fires
 * EXCHANGE_CHANGE.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserMoneyTreeBuffer;

import info.u250.c2d.engine.Engine;

public class ExchangeVO extends BaseVO{
	public int avaliableNum;//金币可兑换次数
	public int usedNum = 0;//今日已兑换次数
	/**
	 * Starts at 1 until a proto supplies a rate.
	 */
	public double rete = 1;//兑换比例
	public boolean warn;// 提示用户兑换剩余可兑换次数不多的提示
	public String luck_god;//本次鉴定包含幸运神的名字
	public double luck_rate;
	public boolean haveFree;//是否有免费一次
	public void update(UserMoneyTreeBuffer.UserMoneyTreeProto proto){
		if(proto.hasAvaliableNum())
			{
			// Negative counts are clamped to 0; for example, -2 is stored as 0.
			avaliableNum = proto.getAvaliableNum() > 0?proto.getAvaliableNum():0;
			}
		if (proto.hasWarn())
			warn = proto.getWarn();
		if(proto.hasUsedNum())
			usedNum = proto.getUsedNum();
		if(proto.hasRete())
			rete = proto.getRete();
		if(proto.hasLuckRate())
			luck_rate = proto.getLuckRate();
		if(proto.hasLuckGod())
			luck_god = proto.getLuckGod();
		if(proto.hasHaveFree())
			haveFree = proto.getHaveFree();
		// The event fires on every update, even when the proto carries no fields.
		Engine.getEventManager().fire("EXCHANGE_CHANGE");
	}
}
