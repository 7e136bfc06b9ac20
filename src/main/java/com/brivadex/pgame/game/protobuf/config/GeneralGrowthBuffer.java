/*
 * Declares the GeneralGrowth configuration record as public fields on an AbstractMessage subclass:
 * base stats, combat values and their rates. The four base-stat rates are double while every other
 * field is int. The constructor hands the superclass the field names as strings.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

/**
 * Configuration data structure - GeneralGrowth properties
 */
public final class GeneralGrowthBuffer {

	public static final class GeneralGrowthProto extends AbstractMessage {

		public int id;
		public int strength;
		public int wisdom;
		public int agility;
		public int hp;
		/**
		 * These four rates are double, unlike constitutionRate and the int rate fields declared
		 * after it.
		 */
		public double strengthRate;
		public double wisdomRate;
		public double agilityRate;
		public double hpRate;
		public int constitution;
		public int attack;
		public int defense;
		public int magicAttack;
		public int magicDefense;
		public int speed;
		public int hitValue;
		public int antiHitValue;
		public int criticalValue;
		public int antiCriticalValue;
		public int blockValue;
		public int antiBlockValue;
		public int attackAdded;
		public int defendAbatement;
		public int constitutionRate;
		public int attackRate;
		public int defenseRate;
		public int magicAttackRate;
		public int magicDefenseRate;
		public int speedRate;
		public int hitValueRate;
		public int antiHitValueRate;
		public int criticalValueRate;
		public int antiCriticalValueRate;
		public int blockValueRate;
		public int antiBlockValueRate;
		public int attackAddedRate;
		public int defendAbatementRate;

		public GeneralGrowthProto() {
			// The names are string literals that the compiler does not check against the fields,
			// so renaming or adding a field leaves this list unchanged until it is edited by hand.
			super("id", "strength", "wisdom", "agility", "hp", "strengthRate", "wisdomRate", "agilityRate", "hpRate",
					"constitution", "attack", "defense", "magicAttack", "magicDefense", "speed", "hitValue",
					"antiHitValue", "criticalValue", "antiCriticalValue", "blockValue", "antiBlockValue",
					"attackAdded", "defendAbatement", "constitutionRate", "attackRate", "defenseRate", "magicAttackRate",
					"magicDefenseRate", "speedRate", "hitValueRate", "antiHitValueRate", "criticalValueRate",
					"antiCriticalValueRate", "blockValueRate", "antiBlockValueRate", "blockValueRate", "antiBlockValueRate",
					"attackAddedRate", "defendAbatementRate");
		}
	}

}
