/*
 * Mirrors the player's room state from the server and fires SANGUMAOLU_CHANGE after each update.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserRoomBuffer;

import info.u250.c2d.engine.Engine;

public class SanGuMaoLuVO extends BaseVO
{
	public int usedNum = 0;
	/**
	 * Defaults to 1.0 until the server sends a rate.
	 */
	public double rete = 1.0;
	public int avaliableNum;
	public boolean warn;
	public boolean haveFree;
	public String luck_Child;
	public double luck_rate;

	public void update(UserRoomBuffer.UserRoomProto ur)
	{
		if(ur.hasAvaliableNum()){
			// Negative counts are clamped. Example: -2 is stored as 0, and 5 stays 5.
			this.avaliableNum = ur.getAvaliableNum() > 0 ? ur.getAvaliableNum() : 0;
		}
		if(ur.hasWarn()){
			this.warn = ur.getWarn();
		}
		if(ur.hasUsedNum()){
			this.usedNum = ur.getUsedNum();
		}
		if(ur.hasRete()){
			this.rete = ur.getRete();
		}
		if(ur.hasLuckRate()){
			this.luck_rate = ur.getLuckRate();
		}
		if(ur.hasLuckChild()){
			this.luck_Child = ur.getLuckChild();
		}
		if(ur.hasHaveFree()){
			this.haveFree = ur.getHaveFree();
		}
		// Fired on every update, after all present fields are copied.
		Engine.getEventManager().fire("SANGUMAOLU_CHANGE");
	}

	public SanGuMaoLuVO()
	{
		super();
	}
	
	
}
