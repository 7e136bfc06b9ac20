/*
 * Holds one strengthening step for a general of a given quality and level: the stat values of that
 * step and its cost in cash and wuhun. Templates come from the shared ModelLibrary, either by id
 * or by a linear search on quality and level.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GeneralStrongBuffer;

public class GeneralStrongModel extends BaseModel
{
	public String quality;//品质
	public int level;//强化等级
	public int needWuHun;//所需武魂
	public int needCash;//所需金币
	public int strength;
	public int wisdom;
	public int agility;
	public int hp;
	public int defense;
	public int attack;
	public int magicDefense;
	public int magicAttack;
	public int speed;
	public int  constitution;
	
	public GeneralStrongModel(Object obj)
	{
		super(obj);
	}

	public static GeneralStrongModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(GeneralStrongModel.class, id);
	}
	
	/**
	 * Scans every strengthening template and returns the first one that matches both quality and
	 * level, or null when none does; each call costs one pass over the whole set.
	 */
	public static GeneralStrongModel byQualityAndLevel(String quality, int level)
	{
		BaseModel[] strongs = ModelLibrary.getInstance().all(GeneralStrongModel.class);
		for (BaseModel m : strongs)
		{
			GeneralStrongModel strong = (GeneralStrongModel) m;
			// Matches the quality by string equality, so the quality passed in must be written
			// exactly as the template stores it.
			if (strong.quality.equals(quality) && strong.level == level)
			{
				return strong;
			}
		}
		return null;
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception, InvalidProtocolBufferMicroException
	{
		// Every field below is set only when the message has it, so an absent stat or cost stays 0
		// on a fresh model.
		GeneralStrongBuffer.GeneralStrongProto generalStrongPro = GeneralStrongBuffer.GeneralStrongProto.parseFrom(data.toByteArray());
			
		if (generalStrongPro.hasId())
		{
			id = generalStrongPro.getId();
		}
		if (generalStrongPro.hasQuality())
		{
			quality = generalStrongPro.getQuality();
		}
		if (generalStrongPro.hasLevel())
		{
			level = generalStrongPro.getLevel();
		}
		if (generalStrongPro.hasStrength())
		{
			strength = generalStrongPro.getStrength();
		}
		if (generalStrongPro.hasConstitution())
		{
			constitution = generalStrongPro.getConstitution();
		}
		if (generalStrongPro.hasWisdom())
		{
			wisdom = generalStrongPro.getWisdom();
		}
		if (generalStrongPro.hasAgility())
		{
			agility = generalStrongPro.getAgility();
		}
		if (generalStrongPro.hasHp())
		{
			hp = generalStrongPro.getHp();
		}
		if (generalStrongPro.hasDefense())
		{
			defense = generalStrongPro.getDefense();
		}
		if (generalStrongPro.hasAttack())
		{
			attack = generalStrongPro.getAttack();
		}
		if (generalStrongPro.hasMagicAttack())
		{
			magicAttack = generalStrongPro.getMagicAttack();
		}
		if (generalStrongPro.hasMagicDefense())
		{
			magicDefense = generalStrongPro.getMagicDefense();
		}
		if (generalStrongPro.hasSpeed())
		{
			speed = generalStrongPro.getSpeed();
		}
		if (generalStrongPro.hasNeedCash())
		{
			needCash  = generalStrongPro.getNeedCash();
		}
		if (generalStrongPro.hasNeedWuHun())
		{
			needWuHun = generalStrongPro.getNeedWuHun();
		}
	}
	
}
