/*
 * Defines micro-protobuf message classes for a player profile and the smaller messages nested in
 * it, each able to write itself to a CodedOutputStreamMicro and rebuild itself from a
 * CodedInputStreamMicro. UserProfileProto holds scalar, string, repeated-int and sub-message
 * fields. Each optional field pairs a value with a has flag that its setter raises and its clear
 * method drops, and writeTo and getSerializedSize emit only flagged fields, in ascending field
 * number. mergeFrom reads tags until it gets zero and sends each one to the matching setter or
 * adder, so parsing uses the same setters as callers do. getSerializedSize stores its result in
 * cachedSize, which getCachedSize reuses and clear resets to -1.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a namespace for the nested message types; its private constructor keeps it from
 * being instantiated.
 */
public final class UserProfileBuffer {

	private UserProfileBuffer() {

	}

	/**
	 * Top-level profile message. Each optional field has a private value with a declared default,
	 * a has flag, and has/get/set/clear methods that return this for chaining. Repeated int fields
	 * use list-style accessors instead of a flag. Message-typed fields hold references to other
	 * message objects, which writeTo emits as length-delimited sub-messages.
	 */
	public static final class UserProfileProto extends MessageMicro {

		/**
		 * These are the protobuf field numbers, but writeTo, getSerializedSize and mergeFrom use
		 * literal numbers rather than these constants, so changing a value here changes neither
		 * the output nor the parsing. mergeFrom matches on the full wire tag, which is the number
		 * times 8 plus the wire type. For example, ADDTIME 49 as a varint gives 49*8+0 = 392, the
		 * case that calls setAddTime.
		 */
		public static final int ADDTIME_FIELD_NUMBER = 49;
		public static final int ARMYGROUPS_FIELD_NUMBER = 6;
		public static final int BAG_FIELD_NUMBER = 7;
		public static final int BODYID_FIELD_NUMBER = 24;
		public static final int CAMP_FIELD_NUMBER = 20;
		public static final int CANDRINK_FIELD_NUMBER = 51;
		/**
		 * Field 1 as a varint gives wire tag 1*8+0 = 8, the first numbered case in mergeFrom.
		 */
		public static final int CASH_FIELD_NUMBER = 1;
		public static final int CHAPTERTIMES_FIELD_NUMBER = 61;
		public static final int COIN_FIELD_NUMBER = 2;
		public static final int COMMANDER_FIELD_NUMBER = 31;
		public static final int CONTINUELOGINDAY_FIELD_NUMBER = 52;
		public static final int COUNTER_FIELD_NUMBER = 23;
		public static final int DAILYPLAYINFO_FIELD_NUMBER = 54;
		public static final int DECORATION_FIELD_NUMBER = 43;
		public static final int DUNGEONID_FIELD_NUMBER = 30;
		public static final int EP_FIELD_NUMBER = 14;
		public static final int EQUIPS_FIELD_NUMBER = 8;
		public static final int EXPERIENCE_FIELD_NUMBER = 12;
		public static final int FIGHTINTPOWE_FIELD_NUMBER = 36;
		public static final int FORMATION_FIELD_NUMBER = 9;
		public static final int GANGNAME_FIELD_NUMBER = 44;
		public static final int GENDER_FIELD_NUMBER = 18;
		public static final int HEADPIC_FIELD_NUMBER = 19;
		/**
		 * Field 15 is the highest number whose string tag, 15*8+2 = 122, still fits in one varint
		 * byte.
		 */
		public static final int ID_FIELD_NUMBER = 15;
		public static final int INDIANANUM_FIELD_NUMBER = 41;
		public static final int LASTLOGIN_FIELD_NUMBER = 21;
		public static final int LEVEL_FIELD_NUMBER = 3;
		public static final int LOGINREWARDGAININFO_FIELD_NUMBER = 57;
		public static final int MARKETINFO_FIELD_NUMBER = 60;
		public static final int MARKETSTOCKTIME_FIELD_NUMBER = 59;
		public static final int NAME_FIELD_NUMBER = 17;
		public static final int NEWMAILNUM_FIELD_NUMBER = 28;
		/**
		 * Field 16 is the first number whose tag needs two varint bytes: 16*8+2 = 130, which is
		 * above 127. Every field from here up costs two tag bytes in getSerializedSize.
		 */
		public static final int PLATFORMID_FIELD_NUMBER = 16;
		public static final int POSX_FIELD_NUMBER = 26;
		public static final int POSY_FIELD_NUMBER = 27;
		public static final int POWER_FIELD_NUMBER = 5;
		public static final int REPUTATION_FIELD_NUMBER = 11;
		public static final int ROBBUYTIME_FIELD_NUMBER = 58;
		public static final int ROBTIME_FIELD_NUMBER = 55;
		public static final int SCENETYPE_FIELD_NUMBER = 29;
		public static final int STATE_FIELD_NUMBER = 48;
		public static final int TIMESTAMP_FIELD_NUMBER = 40;
		public static final int TIP_FIELD_NUMBER = 45;
		/**
		 * Fields 37 to 39 and 53 have no constant and no case in mergeFrom, so tags with those
		 * numbers are skipped as unknown.
		 */
		public static final int TOTALLOGINDAY_FIELD_NUMBER = 56;
		public static final int TOWNID_FIELD_NUMBER = 25;
		public static final int TREASURES_FIELD_NUMBER = 10;
		public static final int USERDRAW_FIELD_NUMBER = 42;
		public static final int USERGHOST_FIELD_NUMBER = 13;
		public static final int USERMOUNT_FIELD_NUMBER = 22;
		public static final int USERQUEST_FIELD_NUMBER = 34;
		public static final int USERROOM_FIELD_NUMBER = 50;
		public static final int USERTREE_FIELD_NUMBER = 35;
		public static final int USERVIP_FIELD_NUMBER = 32;
		public static final int WEAPONID_FIELD_NUMBER = 33;
		public static final int WINGSTATE_FIELD_NUMBER = 47;
		public static final int WING_FIELD_NUMBER = 46;
		public static final int XP_FIELD_NUMBER = 4;

		/**
		 * Resets every field through its own clear method. Each value returns to its declared
		 * default: level to 1, strings to empty, sub-messages to null and lists to the shared
		 * empty list. Each has flag goes to false, so writeTo would then emit nothing.
		 */
		public final UserProfileProto clear() {
			clearCash();
			clearCoin();
			clearLevel();
			clearXp();
			clearPower();
			clearArmyGroups();
			clearBag();
			clearEquips();
			clearFormation();
			clearTreasures();
			clearReputation();
			clearExperience();
			clearUserGhost();
			clearEp();
			clearId();
			clearPlatformId();
			clearName();
			clearGender();
			clearHeadpic();
			clearCamp();
			clearLastLogin();
			clearUserMount();
			clearCounter();
			clearBodyId();
			clearTownId();
			clearPosX();
			clearPosY();
			clearNewMailNum();
			clearSceneType();
			clearDungeonId();
			clearCommander();
			clearUserVip();
			clearWeaponId();
			clearUserQuest();
			clearUserTree();
			clearFightintPowe();
			clearTimeStamp();
			clearIndianaNum();
			clearUserDraw();
			clearDecoration();
			clearGangName();
			clearTip();
			clearWing();
			clearWingState();
			clearState();
			clearAddTime();
			clearUserRoom();
			clearCanDrink();
			clearContinueLoginDay();
			clearDailyPlayInfo();
			clearRobTime();
			clearTotalLoginDay();
			clearLoginRewardGainInfo();
			clearRobBuyTime();
			clearMarketStockTime();
			clearMarketInfo();
			clearChapterTimes();
			// The size measured before clearing would otherwise still be returned by
			// getCachedSize; -1 makes the next call recompute it.
			cachedSize = -1;
			return this;
		}

		// 用户的总金条
		private int cash_ = 0;

		// 是否有用户的总金条
		private boolean hasCash;

		/**
		 * Reports whether cash was set or parsed, regardless of its value. A profile with cash set
		 * to 0 answers true, while a fresh one answers false even though getCash also returns 0.
		 */
		public boolean hasCash() {
			return hasCash;
		}

		public int getCash() {
			return cash_;
		}

		/**
		 * Accepts any int, including negatives. writeTo emits it with writeInt32, and a negative
		 * int32 is sign-extended to 64 bits, so it takes ten varint bytes on the wire.
		 */
		public UserProfileProto setCash(int value) {
			hasCash = true;
			cash_ = value;
			return this;
		}

		/**
		 * With hasCash false, writeTo and getSerializedSize skip field 1 entirely, so the value
		 * does not reach the output.
		 */
		public UserProfileProto clearCash() {
			hasCash = false;
			cash_ = 0;
			return this;
		}

		// 用户的总铜币
		private int coin_ = 0;

		// 是否有用户的总铜币
		private boolean hasCoin;

		public boolean hasCoin() {
			return hasCoin;
		}

		public int getCoin() {
			return coin_;
		}

		/**
		 * The has flag, not the value, decides output: setCoin(0) still makes writeTo emit field 2
		 * with a zero varint.
		 */
		public UserProfileProto setCoin(int value) {
			hasCoin = true;
			coin_ = value;
			return this;
		}

		public UserProfileProto clearCoin() {
			hasCoin = false;
			coin_ = 0;
			return this;
		}

		// 用户的等级
		private int level_ = 1;

		// 是否有用户的等级
		private boolean hasLevel;

		public boolean hasLevel() {
			return hasLevel;
		}

		/**
		 * Returns 1, not 0, when level was never set, because level_ starts at 1. Use hasLevel to
		 * tell a stored 1 from the default.
		 */
		public int getLevel() {
			return level_;
		}

		public UserProfileProto setLevel(int value) {
			hasLevel = true;
			level_ = value;
			return this;
		}

		/**
		 * Restores 1 rather than 0, matching the field's initializer, so getLevel after clear
		 * agrees with a freshly built profile.
		 */
		public UserProfileProto clearLevel() {
			hasLevel = false;
			level_ = 1;
			return this;
		}

		// 用户的经验值
		private int xp_ = 0;

		// 是否有用户的经验值
		private boolean hasXp;

		public boolean hasXp() {
			return hasXp;
		}

		public int getXp() {
			return xp_;
		}

		/**
		 * Returns this, so calls chain, for example new UserProfileProto().setLevel(5).setXp(120)
		 * sets both fields and both flags.
		 */
		public UserProfileProto setXp(int value) {
			hasXp = true;
			xp_ = value;
			return this;
		}

		public UserProfileProto clearXp() {
			hasXp = false;
			xp_ = 0;
			return this;
		}

		// 用户的战力
		private int power_ = 0;

		// 是否有用户的战力
		private boolean hasPower;

		public boolean hasPower() {
			return hasPower;
		}

		public int getPower() {
			return power_;
		}

		/**
		 * power is a separate int32 from fightintPowe (field 36); the two are stored and written
		 * independently.
		 */
		public UserProfileProto setPower(int value) {
			hasPower = true;
			power_ = value;
			return this;
		}

		public UserProfileProto clearPower() {
			hasPower = false;
			power_ = 0;
			return this;
		}

		// 用户的将领组
		private ArmyGroupBuffer.ArmyGroupProto armyGroups_ = null;

		// 是否有用户的将领组
		private boolean hasArmyGroups;

		public boolean hasArmyGroups() {
			return hasArmyGroups;
		}

		/**
		 * Returns null when the field is unset, so callers must check hasArmyGroups before
		 * dereferencing the result.
		 */
		public ArmyGroupBuffer.ArmyGroupProto getArmyGroups() {
			return armyGroups_;
		}

		/**
		 * Rejects null with NullPointerException, so whenever hasArmyGroups is true the stored
		 * object is non-null. The object is kept by reference, and later changes to it show up
		 * when this profile is written.
		 */
		public UserProfileProto setArmyGroups(ArmyGroupBuffer.ArmyGroupProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasArmyGroups = true;
			armyGroups_ = value;
			return this;
		}

		/**
		 * Drops the reference and lowers the flag, so writeTo no longer emits field 6.
		 */
		public UserProfileProto clearArmyGroups() {
			hasArmyGroups = false;
			armyGroups_ = null;
			return this;
		}

		// 用户的背包装备数据
		private BagBuffer.BagProto bag_ = null;

		// 是否有用户的背包装备数据
		private boolean hasBag;

		public boolean hasBag() {
			return hasBag;
		}

		public BagBuffer.BagProto getBag() {
			return bag_;
		}

		/**
		 * Follows the same null rule as the other message setters. mergeFrom reaches this setter
		 * through tag 58 (field 7, wire type 2) after fully reading a new BagProto.
		 */
		public UserProfileProto setBag(BagBuffer.BagProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasBag = true;
			bag_ = value;
			return this;
		}

		public UserProfileProto clearBag() {
			hasBag = false;
			bag_ = null;
			return this;
		}

		// 用户的装备数据
		private EquipBuffer.EquipProto equips_ = null;

		// 是否有用户的装备数据
		private boolean hasEquips;

		public boolean hasEquips() {
			return hasEquips;
		}

		public EquipBuffer.EquipProto getEquips() {
			return equips_;
		}

		/**
		 * Field 8 is written as a length-prefixed message. getSerializedSize counts the tag, the
		 * length varint and the nested size through computeMessageSize.
		 */
		public UserProfileProto setEquips(EquipBuffer.EquipProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasEquips = true;
			equips_ = value;
			return this;
		}

		public UserProfileProto clearEquips() {
			hasEquips = false;
			equips_ = null;
			return this;
		}

		// 用户的阵容数据
		private FormationProto formation_ = null;

		// 是否有用户的阵容数据
		private boolean hasFormation;

		public boolean hasFormation() {
			return hasFormation;
		}

		public FormationProto getFormation() {
			return formation_;
		}

		/**
		 * Takes the FormationProto defined below in this class, whose only content is a repeated
		 * index list.
		 */
		public UserProfileProto setFormation(FormationProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasFormation = true;
			formation_ = value;
			return this;
		}

		public UserProfileProto clearFormation() {
			hasFormation = false;
			formation_ = null;
			return this;
		}

		// 用户的宝物数据
		private TreasuresBuffer.TreasuresProto treasures_ = null;

		// 是否有用户的宝物数据
		private boolean hasTreasures;

		public boolean hasTreasures() {
			return hasTreasures;
		}

		public TreasuresBuffer.TreasuresProto getTreasures() {
			return treasures_;
		}

		/**
		 * Stores the given TreasuresProto by reference. Replacing it later through this setter
		 * discards the previous object rather than merging the two.
		 */
		public UserProfileProto setTreasures(TreasuresBuffer.TreasuresProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasTreasures = true;
			treasures_ = value;
			return this;
		}

		public UserProfileProto clearTreasures() {
			hasTreasures = false;
			treasures_ = null;
			return this;
		}

		// 用户的声望
		private int reputation_ = 0;

		// 是否有用户的声望
		private boolean hasReputation;

		public boolean hasReputation() {
			return hasReputation;
		}

		public int getReputation() {
			return reputation_;
		}

		/**
		 * A plain int32 written under field 11 with a one-byte tag, since 11*8 = 88 is below 128.
		 */
		public UserProfileProto setReputation(int value) {
			hasReputation = true;
			reputation_ = value;
			return this;
		}

		public UserProfileProto clearReputation() {
			hasReputation = false;
			reputation_ = 0;
			return this;
		}

		// 用户的经验数据
		private UserExperienceBuffer.UserExperienceProto experience_ = null;

		// 是否有用户的经验数据
		private boolean hasExperience;

		public boolean hasExperience() {
			return hasExperience;
		}

		public UserExperienceBuffer.UserExperienceProto getExperience() {
			return experience_;
		}

		/**
		 * Message field 12. mergeFrom builds a fresh UserExperienceProto for tag 98 and passes it
		 * here, replacing any earlier one.
		 */
		public UserProfileProto setExperience(UserExperienceBuffer.UserExperienceProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasExperience = true;
			experience_ = value;
			return this;
		}

		public UserProfileProto clearExperience() {
			hasExperience = false;
			experience_ = null;
			return this;
		}

		// 用户的英灵数据
		private UserGhostBuffer.UserGhostProto userGhost_ = null;

		// 是否有用户的英灵数据
		private boolean hasUserGhost;

		public boolean hasUserGhost() {
			return hasUserGhost;
		}

		public UserGhostBuffer.UserGhostProto getUserGhost() {
			return userGhost_;
		}

		/**
		 * Message field 13, read back under tag 106 (13*8+2).
		 */
		public UserProfileProto setUserGhost(UserGhostBuffer.UserGhostProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasUserGhost = true;
			userGhost_ = value;
			return this;
		}

		public UserProfileProto clearUserGhost() {
			hasUserGhost = false;
			userGhost_ = null;
			return this;
		}

		// 用户的黑暗值
		private int ep_ = 0;

		// 是否有用户的黑暗值
		private boolean hasEp;

		public boolean hasEp() {
			return hasEp;
		}

		public int getEp() {
			return ep_;
		}

		/**
		 * Int field 14, the last varint field whose tag, 112, fits in one byte.
		 */
		public UserProfileProto setEp(int value) {
			hasEp = true;
			ep_ = value;
			return this;
		}

		public UserProfileProto clearEp() {
			hasEp = false;
			ep_ = 0;
			return this;
		}

		// 用户的Id
		private String id_ = "";

		// 是否有用户的Id
		private boolean hasId;

		public boolean hasId() {
			return hasId;
		}

		public String getId() {
			return id_;
		}

		/**
		 * Stores the string reference exactly as given, and getId returns that same reference.
		 */
		public UserProfileProto setId(String value) {
			hasId = true;
			id_ = value;
			return this;
		}

		/**
		 * Resets to the empty string rather than null, so getId after a clear still returns a
		 * usable String.
		 */
		public UserProfileProto clearId() {
			hasId = false;
			id_ = "";
			return this;
		}

		// 用户的平台ID
		private String platformId_ = "";

		// 是否有用户的平台ID
		private boolean hasPlatformId;

		public boolean hasPlatformId() {
			return hasPlatformId;
		}

		public String getPlatformId() {
			return platformId_;
		}

		/**
		 * A string field, written with writeString under field 16, whose tag takes two bytes.
		 */
		public UserProfileProto setPlatformId(String value) {
			hasPlatformId = true;
			platformId_ = value;
			return this;
		}

		public UserProfileProto clearPlatformId() {
			hasPlatformId = false;
			platformId_ = "";
			return this;
		}

		// 用户的姓名
		private String name_ = "";

		// 是否有用户的姓名
		private boolean hasName;

		public boolean hasName() {
			return hasName;
		}

		public String getName() {
			return name_;
		}

		/**
		 * Replaces any earlier name. The has flag stays true even when the new value is the empty
		 * string, so an empty name is still written.
		 */
		public UserProfileProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}

		public UserProfileProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}

		// 用户的性别
		private String gender_ = "";

		// 是否有用户的性别
		private boolean hasGender;

		public boolean hasGender() {
			return hasGender;
		}

		public String getGender() {
			return gender_;
		}

		/**
		 * Gender is stored as a string, not a number, and is written and parsed as field 18 with
		 * writeString and readString.
		 */
		public UserProfileProto setGender(String value) {
			hasGender = true;
			gender_ = value;
			return this;
		}

		public UserProfileProto clearGender() {
			hasGender = false;
			gender_ = "";
			return this;
		}

		// 用户的头像
		private String headpic_ = "";

		// 是否有用户的头像
		private boolean hasHeadpic;

		public boolean hasHeadpic() {
			return hasHeadpic;
		}

		public String getHeadpic() {
			return headpic_;
		}

		/**
		 * A string field under field 19, read back through tag 154 (19*8+2).
		 */
		public UserProfileProto setHeadpic(String value) {
			hasHeadpic = true;
			headpic_ = value;
			return this;
		}

		public UserProfileProto clearHeadpic() {
			hasHeadpic = false;
			headpic_ = "";
			return this;
		}

		// 用户的阵营
		private int camp_ = 0;

		// 是否有用户的阵营
		private boolean hasCamp;

		public boolean hasCamp() {
			return hasCamp;
		}

		public int getCamp() {
			return camp_;
		}

		/**
		 * A plain int32 under field 20. A value of 0 is still written once the flag is set.
		 */
		public UserProfileProto setCamp(int value) {
			hasCamp = true;
			camp_ = value;
			return this;
		}

		public UserProfileProto clearCamp() {
			hasCamp = false;
			camp_ = 0;
			return this;
		}

		// 用户的最后登录时间
		private long lastLogin_ = 0L;

		// 是否有用户的最后登录时间
		private boolean hasLastLogin;

		public boolean hasLastLogin() {
			return hasLastLogin;
		}

		/**
		 * Returns a long. The value travels as a 64-bit varint, so values beyond the int range
		 * round-trip intact.
		 */
		public long getLastLogin() {
			return lastLogin_;
		}

		/**
		 * Written with writeInt64 and read back with readInt64 under tag 168 (21*8).
		 */
		public UserProfileProto setLastLogin(long value) {
			hasLastLogin = true;
			lastLogin_ = value;
			return this;
		}

		/**
		 * Resets to 0L and lowers the flag, which keeps field 21 out of both writeTo and
		 * getSerializedSize.
		 */
		public UserProfileProto clearLastLogin() {
			hasLastLogin = false;
			lastLogin_ = 0L;
			return this;
		}

		// 用户的座驾数据
		private UserMountBuffer.UserMountProto userMount_ = null;

		// 是否有用户的座骑数据
		private boolean hasUserMount;

		public boolean hasUserMount() {
			return hasUserMount;
		}

		public UserMountBuffer.UserMountProto getUserMount() {
			return userMount_;
		}

		/**
		 * userMount is one of the three sub-messages isInitialized checks. A mount set here that
		 * reports itself uninitialized makes the whole profile report false.
		 */
		public UserProfileProto setUserMount(UserMountBuffer.UserMountProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasUserMount = true;
			userMount_ = value;
			return this;
		}

		public UserProfileProto clearUserMount() {
			hasUserMount = false;
			userMount_ = null;
			return this;
		}

		// 用户的计数器数据
		private CounterBuffer.CounterProto counter_ = null;

		// 是否有用户的计数器数据
		private boolean hasCounter;

		public boolean hasCounter() {
			return hasCounter;
		}

		public CounterBuffer.CounterProto getCounter() {
			return counter_;
		}

		/**
		 * Message field 23, read back under tag 186 (23*8+2) into a newly created CounterProto.
		 */
		public UserProfileProto setCounter(CounterBuffer.CounterProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasCounter = true;
			counter_ = value;
			return this;
		}

		public UserProfileProto clearCounter() {
			hasCounter = false;
			counter_ = null;
			return this;
		}

		// 用户的bodyId
		private int bodyId_ = 0;

		// 是否有用户的bodyId
		private boolean hasBodyId;

		public boolean hasBodyId() {
			return hasBodyId;
		}

		public int getBodyId() {
			return bodyId_;
		}

		/**
		 * An int32 under field 24, tag 192, needing two tag bytes.
		 */
		public UserProfileProto setBodyId(int value) {
			hasBodyId = true;
			bodyId_ = value;
			return this;
		}

		public UserProfileProto clearBodyId() {
			hasBodyId = false;
			bodyId_ = 0;
			return this;
		}

		// 用户的NPC城镇ID
		private int townId_ = 0;

		// 是否有用户的NPC城镇ID
		private boolean hasTownId;

		public boolean hasTownId() {
			return hasTownId;
		}

		public int getTownId() {
			return townId_;
		}

		/**
		 * An int32 under field 25, read back through tag 200.
		 */
		public UserProfileProto setTownId(int value) {
			hasTownId = true;
			townId_ = value;
			return this;
		}

		public UserProfileProto clearTownId() {
			hasTownId = false;
			townId_ = 0;
			return this;
		}

		// 用户的坐标X
		private String posX_ = "";

		// 是否有用户的坐标X
		private boolean hasPosX;

		public boolean hasPosX() {
			return hasPosX;
		}

		public String getPosX() {
			return posX_;
		}

		/**
		 * Coordinates are stored as strings, not numbers. They are written with writeString under
		 * field 26 and read back unchanged, so any numeric formatting is up to the caller.
		 */
		public UserProfileProto setPosX(String value) {
			hasPosX = true;
			posX_ = value;
			return this;
		}

		public UserProfileProto clearPosX() {
			hasPosX = false;
			posX_ = "";
			return this;
		}

		// 用户的坐标Y
		private String posY_ = "";

		// 是否有用户的坐标Y
		private boolean hasPosY;

		public boolean hasPosY() {
			return hasPosY;
		}

		public String getPosY() {
			return posY_;
		}

		/**
		 * Paired with setPosX but independent of it: setting one does not raise the other's flag.
		 */
		public UserProfileProto setPosY(String value) {
			hasPosY = true;
			posY_ = value;
			return this;
		}

		public UserProfileProto clearPosY() {
			hasPosY = false;
			posY_ = "";
			return this;
		}

		// 用户的新邮件数量
		private int newMailNum_ = 0;

		// 是否有有用户的新邮件数量
		private boolean hasNewMailNum;

		public boolean hasNewMailNum() {
			return hasNewMailNum;
		}

		public int getNewMailNum() {
			return newMailNum_;
		}

		/**
		 * An int32 under field 28, tag 224.
		 */
		public UserProfileProto setNewMailNum(int value) {
			hasNewMailNum = true;
			newMailNum_ = value;
			return this;
		}

		public UserProfileProto clearNewMailNum() {
			hasNewMailNum = false;
			newMailNum_ = 0;
			return this;
		}

		// 用户的场景类型
		private int sceneType_ = 0;

		// 是否有用户的场景类型
		private boolean hasSceneType;

		public boolean hasSceneType() {
			return hasSceneType;
		}

		public int getSceneType() {
			return sceneType_;
		}

		/**
		 * An int32 under field 29, tag 232.
		 */
		public UserProfileProto setSceneType(int value) {
			hasSceneType = true;
			sceneType_ = value;
			return this;
		}

		public UserProfileProto clearSceneType() {
			hasSceneType = false;
			sceneType_ = 0;
			return this;
		}

		// 用户的副本ID
		private int dungeonId_ = 0;

		// 是否有用户的副本ID
		private boolean hasDungeonId;

		public boolean hasDungeonId() {
			return hasDungeonId;
		}

		public int getDungeonId() {
			return dungeonId_;
		}

		/**
		 * An int32 under field 30, tag 240.
		 */
		public UserProfileProto setDungeonId(int value) {
			hasDungeonId = true;
			dungeonId_ = value;
			return this;
		}

		public UserProfileProto clearDungeonId() {
			hasDungeonId = false;
			dungeonId_ = 0;
			return this;
		}

		// 用户的主帅
		private Commander commander_ = null;

		// 是否有用户的主帅
		private boolean hasCommander;

		public boolean hasCommander() {
			return hasCommander;
		}

		public Commander getCommander() {
			return commander_;
		}

		/**
		 * Takes the nested Commander type defined in this class, written under field 31 and read
		 * back through tag 250.
		 */
		public UserProfileProto setCommander(Commander value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasCommander = true;
			commander_ = value;
			return this;
		}

		public UserProfileProto clearCommander() {
			hasCommander = false;
			commander_ = null;
			return this;
		}

		// 用户的VIP数据
		private UserVipBuffer.UserVipProto userVip_ = null;

		// 是否有用户的VIP数据
		private boolean hasUserVip;

		public boolean hasUserVip() {
			return hasUserVip;
		}

		public UserVipBuffer.UserVipProto getUserVip() {
			return userVip_;
		}

		/**
		 * Message field 32, read back under tag 258 (32*8+2).
		 */
		public UserProfileProto setUserVip(UserVipBuffer.UserVipProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasUserVip = true;
			userVip_ = value;
			return this;
		}

		public UserProfileProto clearUserVip() {
			hasUserVip = false;
			userVip_ = null;
			return this;
		}

		// 用户当前的武器外形ID
		private int weaponId_ = 0;

		// 是否有有用户当前的武器外形ID
		private boolean hasWeaponId;

		public boolean hasWeaponId() {
			return hasWeaponId;
		}

		public int getWeaponId() {
			return weaponId_;
		}

		/**
		 * An int32 under field 33, tag 264.
		 */
		public UserProfileProto setWeaponId(int value) {
			hasWeaponId = true;
			weaponId_ = value;
			return this;
		}

		public UserProfileProto clearWeaponId() {
			hasWeaponId = false;
			weaponId_ = 0;
			return this;
		}

		// 用户的任务数据
		private UserQuestBuffer.UserQuestProto userQuest_ = null;

		// 是否有用户的任务数据
		private boolean hasUserQuest;

		public boolean hasUserQuest() {
			return hasUserQuest;
		}

		public UserQuestBuffer.UserQuestProto getUserQuest() {
			return userQuest_;
		}

		/**
		 * Message field 34. mergeFrom replaces the whole UserQuestProto when tag 274 appears
		 * again.
		 */
		public UserProfileProto setUserQuest(UserQuestBuffer.UserQuestProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasUserQuest = true;
			userQuest_ = value;
			return this;
		}

		public UserProfileProto clearUserQuest() {
			hasUserQuest = false;
			userQuest_ = null;
			return this;
		}

		// 摇钱树
		private UserMoneyTreeBuffer.UserMoneyTreeProto userTree_ = null;

		// 是否有用户的摇钱树数据
		private boolean hasUserTree;

		public boolean hasUserTree() {
			return hasUserTree;
		}

		public UserMoneyTreeBuffer.UserMoneyTreeProto getUserTree() {
			return userTree_;
		}

		/**
		 * userTree is the second sub-message that isInitialized inspects. If its own isInitialized
		 * fails while hasUserTree is true, the profile reports itself uninitialized.
		 */
		public UserProfileProto setUserTree(UserMoneyTreeBuffer.UserMoneyTreeProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasUserTree = true;
			userTree_ = value;
			return this;
		}

		public UserProfileProto clearUserTree() {
			hasUserTree = false;
			userTree_ = null;
			return this;
		}

		// 用户的战力总和
		private int fightintPowe_ = 0;

		// 是否有有用户的战力总和
		private boolean hasFightintPowe;

		public boolean hasFightintPowe() {
			return hasFightintPowe;
		}

		public int getFightintPowe() {
			return fightintPowe_;
		}

		/**
		 * An int32 under field 36, read back under tag 288. It is kept apart from power (field 5).
		 */
		public UserProfileProto setFightintPowe(int value) {
			hasFightintPowe = true;
			fightintPowe_ = value;
			return this;
		}

		public UserProfileProto clearFightintPowe() {
			hasFightintPowe = false;
			fightintPowe_ = 0;
			return this;
		}

		// 时间戳数据
		private TimeStampBuffer.TimeStampProto timeStamp_ = null;

		// 是否有用户的TimeStamp
		private boolean hasTimeStamp;

		public boolean hasTimeStamp() {
			return hasTimeStamp;
		}

		public TimeStampBuffer.TimeStampProto getTimeStamp() {
			return timeStamp_;
		}

		/**
		 * Message field 40. Its wire tag is 40*8+2 = 322.
		 */
		public UserProfileProto setTimeStamp(TimeStampBuffer.TimeStampProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasTimeStamp = true;
			timeStamp_ = value;
			return this;
		}

		public UserProfileProto clearTimeStamp() {
			hasTimeStamp = false;
			timeStamp_ = null;
			return this;
		}

		// 夺宝数值
		private int indianaNum_ = 0;

		// 是否有夺宝数值
		private boolean hasIndianaNum;

		public boolean hasIndianaNum() {
			return hasIndianaNum;
		}

		public int getIndianaNum() {
			return indianaNum_;
		}

		/**
		 * An int32 under field 41, tag 328.
		 */
		public UserProfileProto setIndianaNum(int value) {
			hasIndianaNum = true;
			indianaNum_ = value;
			return this;
		}

		public UserProfileProto clearIndianaNum() {
			hasIndianaNum = false;
			indianaNum_ = 0;
			return this;
		}

		// 大转盘
		private UserLuckyDrawBuffer.UserLuckyDrawProto userDraw_ = null;

		// 是否有有用户的大转盘
		private boolean hasUserDraw;

		public boolean hasUserDraw() {
			return hasUserDraw;
		}

		public UserLuckyDrawBuffer.UserLuckyDrawProto getUserDraw() {
			return userDraw_;
		}

		/**
		 * Takes a UserLuckyDrawProto, written as message field 42 and read back under tag 338.
		 */
		public UserProfileProto setUserDraw(UserLuckyDrawBuffer.UserLuckyDrawProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasUserDraw = true;
			userDraw_ = value;
			return this;
		}

		public UserProfileProto clearUserDraw() {
			hasUserDraw = false;
			userDraw_ = null;
			return this;
		}

		// 时装数据
		private UserDecorationProto decoration_ = null;

		// 是否有用户的时装数据
		private boolean hasDecoration;

		public boolean hasDecoration() {
			return hasDecoration;
		}

		public UserDecorationProto getDecoration() {
			return decoration_;
		}

		/**
		 * Takes UserDecorationProto, the list wrapper, not a single DecorationProto, so this one
		 * profile field carries every decoration entry.
		 */
		public UserProfileProto setDecoration(UserDecorationProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasDecoration = true;
			decoration_ = value;
			return this;
		}

		public UserProfileProto clearDecoration() {
			hasDecoration = false;
			decoration_ = null;
			return this;
		}

		// 用户所属的帮派的名字
		private String gangName_ = "";

		// 是否有用户所的帮派的名字
		private boolean hasGangName;

		public boolean hasGangName() {
			return hasGangName;
		}

		public String getGangName() {
			return gangName_;
		}

		/**
		 * A string under field 44, read back through tag 354.
		 */
		public UserProfileProto setGangName(String value) {
			hasGangName = true;
			gangName_ = value;
			return this;
		}

		public UserProfileProto clearGangName() {
			hasGangName = false;
			gangName_ = "";
			return this;
		}

		// 提示数据
		private TipProto tip_ = null;

		// 是否有用户的提示数据
		private boolean hasTip;

		public boolean hasTip() {
			return hasTip;
		}

		public TipProto getTip() {
			return tip_;
		}

		/**
		 * TipProto carries only a repeated id list. An empty TipProto still produces field 45 with
		 * length 0 when hasTip is true.
		 */
		public UserProfileProto setTip(TipProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasTip = true;
			tip_ = value;
			return this;
		}

		public UserProfileProto clearTip() {
			hasTip = false;
			tip_ = null;
			return this;
		}

		// 羽翼数据
		private UserWingProto wing_ = null;

		// 是否有用户的羽翼数据
		private boolean hasWing;

		public boolean hasWing() {
			return hasWing;
		}

		public UserWingProto getWing() {
			return wing_;
		}

		/**
		 * Takes UserWingProto, which wraps a list of WingProto entries, written as message field
		 * 46.
		 */
		public UserProfileProto setWing(UserWingProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasWing = true;
			wing_ = value;
			return this;
		}

		public UserProfileProto clearWing() {
			hasWing = false;
			wing_ = null;
			return this;
		}

		// 羽翼显示状态
		private int wingState_ = 0;

		// 是否有用户的羽翼显示状态
		private boolean hasWingState;

		public boolean hasWingState() {
			return hasWingState;
		}

		public int getWingState() {
			return wingState_;
		}

		/**
		 * An int32 under field 47, kept separately from the wing data itself.
		 */
		public UserProfileProto setWingState(int value) {
			hasWingState = true;
			wingState_ = value;
			return this;
		}

		public UserProfileProto clearWingState() {
			hasWingState = false;
			wingState_ = 0;
			return this;
		}

		// 用户在游戏中的状态
		private int state_ = 0;

		// 是否有用户在游戏中的状态
		private boolean hasState;

		public boolean hasState() {
			return hasState;
		}

		public int getState() {
			return state_;
		}

		/**
		 * An int32 under field 48, tag 384.
		 */
		public UserProfileProto setState(int value) {
			hasState = true;
			state_ = value;
			return this;
		}

		public UserProfileProto clearState() {
			hasState = false;
			state_ = 0;
			return this;
		}

		// 账号加入时间
		private long addTime_ = 0L;

		// 是否有账号加入的时间
		private boolean hasAddTime;

		public boolean hasAddTime() {
			return hasAddTime;
		}

		public long getAddTime() {
			return addTime_;
		}

		/**
		 * A long written with writeInt64 under field 49 and read back through tag 392 with
		 * readInt64.
		 */
		public UserProfileProto setAddTime(long value) {
			hasAddTime = true;
			addTime_ = value;
			return this;
		}

		public UserProfileProto clearAddTime() {
			hasAddTime = false;
			addTime_ = 0L;
			return this;
		}

		// 用户宿舍
		private UserRoomBuffer.UserRoomProto userRoom_ = null;

		// 是否有用户宿舍
		private boolean hasUserRoom;

		public boolean hasUserRoom() {
			return hasUserRoom;
		}

		public UserRoomBuffer.UserRoomProto getUserRoom() {
			return userRoom_;
		}

		/**
		 * userRoom is the third sub-message checked by isInitialized, under the same rule as mount
		 * and money tree.
		 */
		public UserProfileProto setUserRoom(UserRoomBuffer.UserRoomProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasUserRoom = true;
			userRoom_ = value;
			return this;
		}

		public UserProfileProto clearUserRoom() {
			hasUserRoom = false;
			userRoom_ = null;
			return this;
		}

		// canDrink 标记
		private String canDrink_ = "";

		// 是否有 canDrink 标记
		private boolean hasCanDrink;

		public boolean hasCanDrink() {
			return hasCanDrink;
		}

		public String getCanDrink() {
			return canDrink_;
		}

		/**
		 * canDrink is stored as a string, not a boolean, and is written under field 51.
		 */
		public UserProfileProto setCanDrink(String value) {
			hasCanDrink = true;
			canDrink_ = value;
			return this;
		}

		public UserProfileProto clearCanDrink() {
			hasCanDrink = false;
			canDrink_ = "";
			return this;
		}

		// 连续登陆天数
		private int continueLoginDay_ = 0;

		// 是否有连续登陆天数
		private boolean hasContinueLoginDay;

		public boolean hasContinueLoginDay() {
			return hasContinueLoginDay;
		}

		public int getContinueLoginDay() {
			return continueLoginDay_;
		}

		/**
		 * An int32 under field 52, tag 416.
		 */
		public UserProfileProto setContinueLoginDay(int value) {
			hasContinueLoginDay = true;
			continueLoginDay_ = value;
			return this;
		}

		public UserProfileProto clearContinueLoginDay() {
			hasContinueLoginDay = false;
			continueLoginDay_ = 0;
			return this;
		}

		// 每日活动任务信息
		private DailyPlayInfoBuffer.DailyPlayInfoProto dailyPlayInfo_ = null;

		// 是否有每日活动任务信息
		private boolean hasDailyPlayInfo;

		public boolean hasDailyPlayInfo() {
			return hasDailyPlayInfo;
		}

		public DailyPlayInfoBuffer.DailyPlayInfoProto getDailyPlayInfo() {
			return dailyPlayInfo_;
		}

		/**
		 * Message field 54, whose wire tag is 54*8+2 = 434.
		 */
		public UserProfileProto setDailyPlayInfo(DailyPlayInfoBuffer.DailyPlayInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasDailyPlayInfo = true;
			dailyPlayInfo_ = value;
			return this;
		}

		public UserProfileProto clearDailyPlayInfo() {
			hasDailyPlayInfo = false;
			dailyPlayInfo_ = null;
			return this;
		}

		// 切磋次数
		private int robTime_ = 0;

		// 是否有切磋次数
		private boolean hasRobTime;

		public boolean hasRobTime() {
			return hasRobTime;
		}

		public int getRobTime() {
			return robTime_;
		}

		/**
		 * An int32 under field 55, tag 440.
		 */
		public UserProfileProto setRobTime(int value) {
			hasRobTime = true;
			robTime_ = value;
			return this;
		}

		public UserProfileProto clearRobTime() {
			hasRobTime = false;
			robTime_ = 0;
			return this;
		}

		// 总的登陆天数
		private int totalLoginDay_ = 0;

		// 是否有总的登陆天数
		private boolean hasTotalLoginDay;

		public boolean hasTotalLoginDay() {
			return hasTotalLoginDay;
		}

		public int getTotalLoginDay() {
			return totalLoginDay_;
		}

		/**
		 * An int32 under field 56, tag 448.
		 */
		public UserProfileProto setTotalLoginDay(int value) {
			hasTotalLoginDay = true;
			totalLoginDay_ = value;
			return this;
		}

		public UserProfileProto clearTotalLoginDay() {
			hasTotalLoginDay = false;
			totalLoginDay_ = 0;
			return this;
		}

		// 登陆领取奖励信息
		private List<Integer> loginRewardGainInfo_ = Collections.emptyList();

		/**
		 * Returns the backing list itself, not a copy. Until something is added it is the shared
		 * immutable empty list, so callers should append through addLoginRewardGainInfo rather
		 * than on the returned list.
		 */
		public List<Integer> getLoginRewardGainInfoList() {
			return loginRewardGainInfo_;
		}

		/**
		 * Repeated fields have no has flag. A count of 0 means writeTo emits nothing for field 57.
		 */
		public int getLoginRewardGainInfoCount() {
			return loginRewardGainInfo_.size();
		}

		/**
		 * The index must be in 0..count-1, otherwise the list's get throws. The stored Integer is
		 * unboxed to int.
		 */
		public int getLoginRewardGainInfo(int index) {
			return loginRewardGainInfo_.get(index);
		}

		/**
		 * Replaces an existing element only and cannot grow the list. On the empty list no index
		 * is valid, so use addLoginRewardGainInfo to append.
		 */
		public UserProfileProto setLoginRewardGainInfo(int index, int value) {
			loginRewardGainInfo_.set(index, value);
			return this;
		}

		/**
		 * On the first add, swaps the shared empty list for a new ArrayList because the empty list
		 * cannot be modified. Later adds append to that ArrayList. mergeFrom calls this once per
		 * tag 456, so elements keep their wire order.
		 */
		public UserProfileProto addLoginRewardGainInfo(int value) {
			if (loginRewardGainInfo_.isEmpty()) {
				loginRewardGainInfo_ = new ArrayList<Integer>();
			}
			loginRewardGainInfo_.add(value);
			return this;
		}

		/**
		 * Points the field back at the shared empty list instead of emptying the ArrayList, so a
		 * list obtained earlier from getLoginRewardGainInfoList keeps its old elements.
		 */
		public UserProfileProto clearLoginRewardGainInfo() {
			loginRewardGainInfo_ = Collections.emptyList();
			return this;
		}

		// 购买切磋次数
		private int robBuyTime_ = 0;

		// 是否有购买切磋次数
		private boolean hasRobBuyTime;

		public boolean hasRobBuyTime() {
			return hasRobBuyTime;
		}

		public int getRobBuyTime() {
			return robBuyTime_;
		}

		/**
		 * An int32 under field 58, tag 464.
		 */
		public UserProfileProto setRobBuyTime(int value) {
			hasRobBuyTime = true;
			robBuyTime_ = value;
			return this;
		}

		public UserProfileProto clearRobBuyTime() {
			hasRobBuyTime = false;
			robBuyTime_ = 0;
			return this;
		}

		// 商店商品更新时间
		private int marketStockTime_ = 0;

		// 是否有商店商品更新时间
		private boolean hasMarketStockTime;

		public boolean hasMarketStockTime() {
			return hasMarketStockTime;
		}

		public int getMarketStockTime() {
			return marketStockTime_;
		}

		/**
		 * Held as an int, not a long like lastLogin and addTime, and written with writeInt32 under
		 * field 59.
		 */
		public UserProfileProto setMarketStockTime(int value) {
			hasMarketStockTime = true;
			marketStockTime_ = value;
			return this;
		}

		public UserProfileProto clearMarketStockTime() {
			hasMarketStockTime = false;
			marketStockTime_ = 0;
			return this;
		}

		// 商店信息
		private List<Integer> marketInfo_ = Collections.emptyList();

		/**
		 * Returns the live list, as the other repeated getter does. It is immutable while empty
		 * and mutable after the first addMarketInfo.
		 */
		public List<Integer> getMarketInfoList() {
			return marketInfo_;
		}

		public int getMarketInfoCount() {
			return marketInfo_.size();
		}

		public int getMarketInfo(int index) {
			return marketInfo_.get(index);
		}

		/**
		 * Overwrites an existing position only; it cannot append.
		 */
		public UserProfileProto setMarketInfo(int index, int value) {
			marketInfo_.set(index, value);
			return this;
		}

		/**
		 * Uses the same lazy switch from the shared empty list to an ArrayList as
		 * addLoginRewardGainInfo. mergeFrom calls it for each tag 480.
		 */
		public UserProfileProto addMarketInfo(int value) {
			if (marketInfo_.isEmpty()) {
				marketInfo_ = new ArrayList<Integer>();
			}
			marketInfo_.add(value);
			return this;
		}

		/**
		 * Restores the shared empty list. Any list handed out earlier keeps its contents.
		 */
		public UserProfileProto clearMarketInfo() {
			marketInfo_ = Collections.emptyList();
			return this;
		}

		// 关卡次数
		private int chapterTimes_ = 0;

		// 是否有关卡次数
		private boolean hasChapterTimes;

		public boolean hasChapterTimes() {
			return hasChapterTimes;
		}

		public int getChapterTimes() {
			return chapterTimes_;
		}

		/**
		 * Field 61 is the highest number in this message, so writeTo emits it last.
		 */
		public UserProfileProto setChapterTimes(int value) {
			hasChapterTimes = true;
			chapterTimes_ = value;
			return this;
		}

		public UserProfileProto clearChapterTimes() {
			hasChapterTimes = false;
			chapterTimes_ = 0;
			return this;
		}

		/**
		 * Inspects only three sub-messages (mount, money tree and room), and each only when its
		 * has flag is set. No other field is consulted and none is required, so a freshly
		 * constructed profile returns true.
		 */
		public final boolean isInitialized() {
			if (hasUserMount && !getUserMount().isInitialized()) {
				return false;
			}
			if (hasUserTree && !getUserTree().isInitialized()) {
				return false;
			}
			if (hasUserRoom && !getUserRoom().isInitialized()) {
				return false;
			}
			return true;
		}

		/**
		 * Emits each present field as a tag plus value, in ascending field number, skipping any
		 * field whose has flag is false. Repeated fields write one tag/value pair per element, and
		 * an empty list writes nothing. The bytes must match what getSerializedSize counts, so a
		 * new field needs a branch here, a size term there and a case in mergeFrom.
		 */
		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {

			if (hasCash()) {
				output.writeInt32(1, getCash());
			}
			if (hasCoin()) {
				output.writeInt32(2, getCoin());
			}
			if (hasLevel()) {
				output.writeInt32(3, getLevel());
			}
			if (hasXp()) {
				output.writeInt32(4, getXp());
			}
			if (hasPower()) {
				output.writeInt32(5, getPower());
			}
			// writeMessage writes the nested message's length before its bytes, so the sub-message
			// is serialized in full inside this one.
			if (hasArmyGroups()) {
				output.writeMessage(6, getArmyGroups());
			}
			if (hasBag()) {
				output.writeMessage(7, getBag());
			}
			if (hasEquips()) {
				output.writeMessage(8, getEquips());
			}
			if (hasFormation()) {
				output.writeMessage(9, getFormation());
			}
			if (hasTreasures()) {
				output.writeMessage(10, getTreasures());
			}
			if (hasReputation()) {
				output.writeInt32(11, getReputation());
			}
			if (hasExperience()) {
				output.writeMessage(12, getExperience());
			}
			if (hasUserGhost()) {
				output.writeMessage(13, getUserGhost());
			}
			if (hasEp()) {
				output.writeInt32(14, getEp());
			}
			if (hasId()) {
				output.writeString(15, getId());
			}
			if (hasPlatformId()) {
				output.writeString(16, getPlatformId());
			}
			if (hasName()) {
				output.writeString(17, getName());
			}
			if (hasGender()) {
				output.writeString(18, getGender());
			}
			if (hasHeadpic()) {
				output.writeString(19, getHeadpic());
			}
			if (hasCamp()) {
				output.writeInt32(20, getCamp());
			}
			if (hasLastLogin()) {
				// Written as int64 because lastLogin_ is a long. mergeFrom restores it with
				// readInt64.
				output.writeInt64(21, getLastLogin());
			}
			if (hasUserMount()) {
				output.writeMessage(22, getUserMount());
			}
			if (hasCounter()) {
				output.writeMessage(23, getCounter());
			}
			if (hasBodyId()) {
				output.writeInt32(24, getBodyId());
			}
			if (hasTownId()) {
				output.writeInt32(25, getTownId());
			}
			if (hasPosX()) {
				output.writeString(26, getPosX());
			}
			if (hasPosY()) {
				output.writeString(27, getPosY());
			}
			if (hasNewMailNum()) {
				output.writeInt32(28, getNewMailNum());
			}
			if (hasSceneType()) {
				output.writeInt32(29, getSceneType());
			}
			if (hasDungeonId()) {
				output.writeInt32(30, getDungeonId());
			}
			if (hasCommander()) {
				output.writeMessage(31, getCommander());
			}
			if (hasUserVip()) {
				output.writeMessage(32, getUserVip());
			}
			if (hasWeaponId()) {
				output.writeInt32(33, getWeaponId());
			}
			if (hasUserQuest()) {
				output.writeMessage(34, getUserQuest());
			}
			if (hasUserTree()) {
				output.writeMessage(35, getUserTree());
			}
			if (hasFightintPowe()) {
				output.writeInt32(36, getFightintPowe());
			}
			if (hasTimeStamp()) {
				output.writeMessage(40, getTimeStamp());
			}
			if (hasIndianaNum()) {
				output.writeInt32(41, getIndianaNum());
			}
			if (hasUserDraw()) {
				output.writeMessage(42, getUserDraw());
			}
			if (hasDecoration()) {
				output.writeMessage(43, getDecoration());
			}
			if (hasGangName()) {
				output.writeString(44, getGangName());
			}
			if (hasTip()) {
				output.writeMessage(45, getTip());
			}
			if (hasWing()) {
				output.writeMessage(46, getWing());
			}
			if (hasWingState()) {
				output.writeInt32(47, getWingState());
			}
			if (hasState()) {
				output.writeInt32(48, getState());
			}
			if (hasAddTime()) {
				output.writeInt64(49, getAddTime());
			}
			if (hasUserRoom()) {
				output.writeMessage(50, getUserRoom());
			}
			if (hasCanDrink()) {
				output.writeString(51, getCanDrink());
			}
			if (hasContinueLoginDay()) {
				output.writeInt32(52, getContinueLoginDay());
			}
			if (hasDailyPlayInfo()) {
				output.writeMessage(54, getDailyPlayInfo());
			}
			if (hasRobTime()) {
				output.writeInt32(55, getRobTime());
			}
			if (hasTotalLoginDay()) {
				output.writeInt32(56, getTotalLoginDay());
			}
			// Writes one tag-57 entry per element. mergeFrom's case 456 reads each one back
			// through addLoginRewardGainInfo, appending in the same order.
			for (int element : getLoginRewardGainInfoList()) {
				output.writeInt32(57, element);
			}
			if (hasRobBuyTime()) {
				output.writeInt32(58, getRobBuyTime());
			}
			if (hasMarketStockTime()) {
				output.writeInt32(59, getMarketStockTime());
			}
			// Writes each market value as its own field-60 varint, in list order.
			for (int element : getMarketInfoList()) {
				output.writeInt32(60, element);
			}
			if (hasChapterTimes()) {
				output.writeInt32(61, getChapterTimes());
			}

		}

		/**
		 * Holds the last computed serialized size; -1 means none has been computed yet.
		 * getSerializedSize overwrites it on every call, and clear resets it.
		 */
		private int cachedSize = -1;

		/**
		 * Adds up the tag and value bytes for each field writeTo would emit, using the same has
		 * checks so the total matches writeTo byte for byte. Example: with only cash = 300 set,
		 * computeInt32Size(1, 300) is one tag byte plus two varint bytes, so the size is 3.
		 */
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasCash()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getCash());
			}
			if (hasCoin()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getCoin());
			}
			if (hasLevel()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getLevel());
			}
			if (hasXp()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getXp());
			}
			if (hasPower()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getPower());
			}
			if (hasArmyGroups()) {
				// computeMessageSize counts the tag, the length prefix and the nested message's
				// own serialized size.
				size += CodedOutputStreamMicro.computeMessageSize(6,
						getArmyGroups());
			}
			if (hasBag()) {
				size += CodedOutputStreamMicro.computeMessageSize(7, getBag());
			}
			if (hasEquips()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(8, getEquips());
			}
			if (hasFormation()) {
				size += CodedOutputStreamMicro.computeMessageSize(9,
						getFormation());
			}
			if (hasTreasures()) {
				size += CodedOutputStreamMicro.computeMessageSize(10,
						getTreasures());
			}
			if (hasReputation()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(11, getReputation());
			}
			if (hasExperience()) {
				size += CodedOutputStreamMicro.computeMessageSize(12,
						getExperience());
			}
			if (hasUserGhost()) {
				size += CodedOutputStreamMicro.computeMessageSize(13,
						getUserGhost());
			}
			if (hasEp()) {
				size += CodedOutputStreamMicro.computeInt32Size(14, getEp());
			}
			// String size is the tag plus a length varint plus the UTF-8 byte count. For example,
			// id "abc" under field 15 costs 1+1+3 = 5 bytes.
			if (hasId()) {
				size += CodedOutputStreamMicro.computeStringSize(15, getId());
			}
			if (hasPlatformId()) {
				size += CodedOutputStreamMicro.computeStringSize(16,
						getPlatformId());
			}
			// Field 17 has a two-byte tag (138), so a three-letter ASCII name costs 2+1+3 = 6
			// bytes.
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(17, getName());
			}
			if (hasGender()) {
				size += CodedOutputStreamMicro
						.computeStringSize(18, getGender());
			}
			if (hasHeadpic()) {
				size += CodedOutputStreamMicro.computeStringSize(19,
						getHeadpic());
			}
			if (hasCamp()) {
				size += CodedOutputStreamMicro.computeInt32Size(20, getCamp());
			}
			// Matches writeInt64. For example, lastLogin 1000 costs 2 tag bytes for 168 plus 2
			// varint bytes, 4 in total.
			if (hasLastLogin()) {
				size += CodedOutputStreamMicro.computeInt64Size(21,
						getLastLogin());
			}
			if (hasUserMount()) {
				size += CodedOutputStreamMicro.computeMessageSize(22,
						getUserMount());
			}
			if (hasCounter()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(23, getCounter());
			}
			if (hasBodyId()) {
				size += CodedOutputStreamMicro.computeInt32Size(24, getBodyId());
			}
			if (hasTownId()) {
				size += CodedOutputStreamMicro.computeInt32Size(25, getTownId());
			}
			if (hasPosX()) {
				size += CodedOutputStreamMicro.computeStringSize(26, getPosX());
			}
			if (hasPosY()) {
				size += CodedOutputStreamMicro.computeStringSize(27, getPosY());
			}
			if (hasNewMailNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(28,
						getNewMailNum());
			}
			if (hasSceneType()) {
				size += CodedOutputStreamMicro.computeInt32Size(29,
						getSceneType());
			}
			if (hasDungeonId()) {
				size += CodedOutputStreamMicro.computeInt32Size(30,
						getDungeonId());
			}
			if (hasCommander()) {
				size += CodedOutputStreamMicro.computeMessageSize(31,
						getCommander());
			}
			if (hasUserVip()) {
				size += CodedOutputStreamMicro.computeMessageSize(32,
						getUserVip());
			}
			if (hasWeaponId()) {
				size += CodedOutputStreamMicro.computeInt32Size(33,
						getWeaponId());
			}
			if (hasUserQuest()) {
				size += CodedOutputStreamMicro.computeMessageSize(34,
						getUserQuest());
			}
			if (hasUserTree()) {
				size += CodedOutputStreamMicro.computeMessageSize(35,
						getUserTree());
			}
			if (hasFightintPowe()) {
				size += CodedOutputStreamMicro.computeInt32Size(36,
						getFightintPowe());
			}
			if (hasTimeStamp()) {
				size += CodedOutputStreamMicro.computeMessageSize(40,
						getTimeStamp());
			}
			if (hasIndianaNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(41,
						getIndianaNum());
			}
			if (hasUserDraw()) {
				size += CodedOutputStreamMicro.computeMessageSize(42,
						getUserDraw());
			}
			if (hasDecoration()) {
				size += CodedOutputStreamMicro.computeMessageSize(43,
						getDecoration());
			}
			if (hasGangName()) {
				size += CodedOutputStreamMicro.computeStringSize(44,
						getGangName());
			}
			if (hasTip()) {
				size += CodedOutputStreamMicro.computeMessageSize(45, getTip());
			}
			if (hasWing()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(46, getWing());
			}
			if (hasWingState()) {
				size += CodedOutputStreamMicro.computeInt32Size(47,
						getWingState());
			}
			if (hasState()) {
				size += CodedOutputStreamMicro.computeInt32Size(48, getState());
			}
			if (hasAddTime()) {
				size += CodedOutputStreamMicro
						.computeInt64Size(49, getAddTime());
			}
			if (hasUserRoom()) {
				size += CodedOutputStreamMicro.computeMessageSize(50,
						getUserRoom());
			}
			if (hasCanDrink()) {
				size += CodedOutputStreamMicro.computeStringSize(51,
						getCanDrink());
			}
			if (hasContinueLoginDay()) {
				size += CodedOutputStreamMicro.computeInt32Size(52,
						getContinueLoginDay());
			}
			if (hasDailyPlayInfo()) {
				size += CodedOutputStreamMicro.computeMessageSize(54,
						getDailyPlayInfo());
			}
			if (hasRobTime()) {
				size += CodedOutputStreamMicro.computeInt32Size(55, getRobTime());
			}
			if (hasTotalLoginDay()) {
				size += CodedOutputStreamMicro.computeInt32Size(56,
						getTotalLoginDay());
			}
			{
				// Field 57 is sized by hand rather than through computeInt32Size: the data sizes
				// of all elements plus a fixed 2 tag bytes per element, since tag 456 takes two
				// varint bytes. For elements [1, 200]: data 1+2 = 3, tags 2*2 = 4, total 7. An
				// empty list adds 0.
				int dataSize = 0;
				for (int element : getLoginRewardGainInfoList()) {
					dataSize += CodedOutputStreamMicro
							.computeInt32SizeNoTag(element);
				}
				size += dataSize;
				// The factor 2 is tied to the field number. It holds for numbers 16 through 2047,
				// whose tags need exactly two varint bytes.
				size += 2 * getLoginRewardGainInfoList().size();
			}
			if (hasRobBuyTime()) {
				size += CodedOutputStreamMicro.computeInt32Size(58,
						getRobBuyTime());
			}
			if (hasMarketStockTime()) {
				size += CodedOutputStreamMicro.computeInt32Size(59,
						getMarketStockTime());
			}
			{
				// Uses the same scheme for field 60, whose tag 480 also takes two bytes per
				// element.
				int dataSize = 0;
				for (int element : getMarketInfoList()) {
					dataSize += CodedOutputStreamMicro
							.computeInt32SizeNoTag(element);
				}
				size += dataSize;
				size += 2 * getMarketInfoList().size();
			}
			if (hasChapterTimes()) {
				size += CodedOutputStreamMicro.computeInt32Size(61,
						getChapterTimes());
			}
			// Stored so getCachedSize can later return it without recomputing.
			cachedSize = size;
			return size;
		}

		/**
		 * Returns the size from the most recent getSerializedSize call and computes it only when
		 * nothing is stored (-1). It does not see setter calls made after that computation.
		 */
		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * Reads tags in a loop and passes each one to its field's setter or adder; a tag of 0,
		 * which readTag returns at end of input, ends the loop. Scalars and strings are
		 * overwritten, so the last occurrence wins. Sub-messages are parsed into a fresh object
		 * that replaces the stored one, and repeated ints are appended. Fields absent from the
		 * input keep their current values, which is why parseFrom starts from a new instance.
		 */
		@Override
		public UserProfileProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// Handles any tag without a case, including a known number arriving with an
				// unexpected wire type. parseUnknownField skips it; when that call returns false,
				// the method returns with whatever has been read so far.
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Case labels are full wire tags: field number times 8 plus the wire type, which
				// is 0 for varints and 2 for length-delimited strings and messages. Field 1 as a
				// varint is 1*8+0 = 8.
				case 8: {
					setCash(input.readInt32());
					break;
				}
				case 16: {
					setCoin(input.readInt32());
					break;
				}
				case 24: {
					setLevel(input.readInt32());
					break;
				}
				case 32: {
					setXp(input.readInt32());
					break;
				}
				case 40: {
					setPower(input.readInt32());
					break;
				}
				// Tag 50 is field 6 with wire type 2 (6*8+2). readMessage fills the new object
				// before it is stored, so if it throws, the previous armyGroups stays in place.
				case 50: {
					ArmyGroupBuffer.ArmyGroupProto value = new ArmyGroupBuffer.ArmyGroupProto();
					input.readMessage(value);
					setArmyGroups(value);
					break;
				}
				case 58: {
					BagBuffer.BagProto value = new BagBuffer.BagProto();
					input.readMessage(value);
					setBag(value);
					break;
				}
				case 66: {
					EquipBuffer.EquipProto value = new EquipBuffer.EquipProto();
					input.readMessage(value);
					setEquips(value);
					break;
				}
				case 74: {
					FormationProto value = new FormationProto();
					input.readMessage(value);
					setFormation(value);
					break;
				}
				case 82: {
					TreasuresBuffer.TreasuresProto value = new TreasuresBuffer.TreasuresProto();
					input.readMessage(value);
					setTreasures(value);
					break;
				}
				case 88: {
					setReputation(input.readInt32());
					break;
				}
				case 98: {
					UserExperienceBuffer.UserExperienceProto value = new UserExperienceBuffer.UserExperienceProto();
					input.readMessage(value);
					setExperience(value);
					break;
				}
				case 106: {
					UserGhostBuffer.UserGhostProto value = new UserGhostBuffer.UserGhostProto();
					input.readMessage(value);
					setUserGhost(value);
					break;
				}
				case 112: {
					setEp(input.readInt32());
					break;
				}
				// Tag 122 = 15*8+2. Strings share wire type 2 with messages and are told apart
				// only by field number.
				case 122: {
					setId(input.readString());
					break;
				}
				case 130: {
					setPlatformId(input.readString());
					break;
				}
				case 138: {
					setName(input.readString());
					break;
				}
				case 146: {
					setGender(input.readString());
					break;
				}
				case 154: {
					setHeadpic(input.readString());
					break;
				}
				case 160: {
					setCamp(input.readInt32());
					break;
				}
				// Tag 168 = 21*8, read as a 64-bit varint.
				case 168: {
					setLastLogin(input.readInt64());
					break;
				}
				case 178: {
					UserMountBuffer.UserMountProto value = new UserMountBuffer.UserMountProto();
					input.readMessage(value);
					setUserMount(value);
					break;
				}
				case 186: {
					CounterBuffer.CounterProto value = new CounterBuffer.CounterProto();
					input.readMessage(value);
					setCounter(value);
					break;
				}
				case 192: {
					setBodyId(input.readInt32());
					break;
				}
				case 200: {
					setTownId(input.readInt32());
					break;
				}
				case 210: {
					setPosX(input.readString());
					break;
				}

				case 218: {
					setPosY(input.readString());
					break;
				}
				case 224: {
					setNewMailNum(input.readInt32());
					break;
				}
				case 232: {
					setSceneType(input.readInt32());
					break;
				}
				case 240: {
					setDungeonId(input.readInt32());
					break;
				}
				case 250: {
					Commander value = new Commander();
					input.readMessage(value);
					setCommander(value);
					break;
				}
				case 258: {
					UserVipBuffer.UserVipProto value = new UserVipBuffer.UserVipProto();
					input.readMessage(value);
					setUserVip(value);
					break;
				}
				case 264: {
					setWeaponId(input.readInt32());
					break;
				}
				case 274: {
					UserQuestBuffer.UserQuestProto value = new UserQuestBuffer.UserQuestProto();
					input.readMessage(value);
					setUserQuest(value);
					break;
				}
				case 282: {
					UserMoneyTreeBuffer.UserMoneyTreeProto value = new UserMoneyTreeBuffer.UserMoneyTreeProto();
					input.readMessage(value);
					setUserTree(value);
					break;
				}
				case 288: {
					setFightintPowe(input.readInt32());
					break;
				}
				// Tag 322 = 40*8+2.
				case 322: {
					TimeStampBuffer.TimeStampProto value = new TimeStampBuffer.TimeStampProto();
					input.readMessage(value);
					setTimeStamp(value);
					break;
				}
				case 328: {
					setIndianaNum(input.readInt32());
					break;
				}
				case 338: {
					UserLuckyDrawBuffer.UserLuckyDrawProto value = new UserLuckyDrawBuffer.UserLuckyDrawProto();
					input.readMessage(value);
					setUserDraw(value);
					break;
				}
				case 346: {
					UserDecorationProto value = new UserDecorationProto();
					input.readMessage(value);
					setDecoration(value);
					break;
				}
				case 354: {
					setGangName(input.readString());
					break;
				}
				case 362: {
					TipProto value = new TipProto();
					input.readMessage(value);
					setTip(value);
					break;
				}
				case 370: {
					UserWingProto value = new UserWingProto();
					input.readMessage(value);
					setWing(value);
					break;
				}
				case 376: {
					setWingState(input.readInt32());
					break;
				}
				case 384: {
					setState(input.readInt32());
					break;
				}
				case 392: {
					setAddTime(input.readInt64());
					break;
				}
				case 402: {
					UserRoomBuffer.UserRoomProto value = new UserRoomBuffer.UserRoomProto();
					input.readMessage(value);
					setUserRoom(value);
					break;
				}
				case 410: {
					setCanDrink(input.readString());
					break;
				}
				case 416: {
					setContinueLoginDay(input.readInt32());
					break;
				}

				case 434: {
					DailyPlayInfoBuffer.DailyPlayInfoProto value = new DailyPlayInfoBuffer.DailyPlayInfoProto();
					input.readMessage(value);
					setDailyPlayInfo(value);
					break;
				}
				case 440: {
					setRobTime(input.readInt32());
					break;
				}
				case 448: {
					setTotalLoginDay(input.readInt32());
					break;
				}
				// Each tag 456 (57*8) appends one element. The list is not reset first, so merging
				// into a profile that already has elements extends it.
				case 456: {
					addLoginRewardGainInfo(input.readInt32());
					break;
				}
				case 464: {
					setRobBuyTime(input.readInt32());
					break;
				}
				case 472: {
					setMarketStockTime(input.readInt32());
					break;
				}
				// Each tag 480 (60*8) appends one market value in the same way.
				case 480: {
					addMarketInfo(input.readInt32());
					break;
				}
				// Tag 488 = 61*8, the highest tag this message recognizes.
				case 488: {
					setChapterTimes(input.readInt32());
					break;
				}
				}
			}
		}

		/**
		 * Parses into a new profile, so no values carry over from another object. Reading stops at
		 * tag 0 or when parseUnknownField returns false.
		 */
		public static UserProfileProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new UserProfileProto().mergeFrom(input);
		}

		/**
		 * Uses the inherited byte-array mergeFrom, which returns a MessageMicro, hence the cast.
		 * Malformed input surfaces as InvalidProtocolBufferMicroException.
		 */
		public static UserProfileProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (UserProfileProto) new UserProfileProto().mergeFrom(data);
		}

		// 用户阵容
		public static final class FormationProto extends MessageMicro {

			/**
			 * Field 1 as a varint gives tag 8, the only case in this message's mergeFrom.
			 */
			public static final int GINDEX_FIELD_NUMBER = 1;

			/**
			 * Empties the index list and resets cachedSize so the next size query recomputes.
			 */
			public final FormationProto clear() {
				clearGIndex();
				cachedSize = -1;
				return this;
			}

			// 将领索引
			private List<Integer> gIndex_ = Collections.emptyList();

			/**
			 * Returns the live list, which is the shared immutable empty list until the first
			 * addGIndex.
			 */
			public List<Integer> getGIndexList() {
				return gIndex_;
			}

			public int getGIndexCount() {
				return gIndex_.size();
			}

			public int getGIndex(int index) {
				return gIndex_.get(index);
			}

			/**
			 * Replaces an existing index only; on an empty formation there is no valid position.
			 */
			public FormationProto setGIndex(int index, int value) {
				gIndex_.set(index, value);
				return this;
			}

			/**
			 * Replaces the shared empty list with an ArrayList on the first add, then appends.
			 * mergeFrom uses this for each tag 8.
			 */
			public FormationProto addGIndex(int value) {
				if (gIndex_.isEmpty()) {
					gIndex_ = new ArrayList<Integer>();
				}
				gIndex_.add(value);
				return this;
			}

			/**
			 * Points back at the shared empty list; a list returned earlier keeps its elements.
			 */
			public FormationProto clearGIndex() {
				gIndex_ = Collections.emptyList();
				return this;
			}

			/**
			 * There are no required fields or sub-messages, so this returns true.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Writes each index as its own field-1 varint. An empty formation writes zero bytes,
			 * yet the parent still emits tag 74 with length 0 when hasFormation is true.
			 */
			@Override
			public void writeTo(CodedOutputStreamMicro output)
					throws IOException {

				for (int element : getGIndexList()) {
					output.writeInt32(1, element);
				}

			}

			private int cachedSize = -1;

			/**
			 * Counts one tag byte per element because tag 8 fits in one varint byte. For indices
			 * [0, 3, 130]: data 1+1+2 = 4, tags 3, total 7.
			 */
			@Override
			public int getSerializedSize() {
				int size = 0;
				{
					int dataSize = 0;
					for (int element : getGIndexList()) {
						dataSize += CodedOutputStreamMicro
								.computeInt32SizeNoTag(element);
					}
					size += dataSize;
					size += 1 * getGIndexList().size();
				}
				cachedSize = size;
				return size;
			}

			@Override
			public int getCachedSize() {
				if (cachedSize < 0) {
					getSerializedSize();
				}
				return cachedSize;
			}

			/**
			 * Case 8 appends, so indices accumulate in wire order, and merging twice doubles the
			 * list rather than replacing it.
			 */
			@Override
			public FormationProto mergeFrom(CodedInputStreamMicro input)
					throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
						addGIndex(input.readInt32());
						break;
					}
					}
				}
			}

			/**
			 * Parses into a fresh FormationProto, stopping at tag 0.
			 */
			public static FormationProto parseFrom(CodedInputStreamMicro input)
					throws IOException {
				return new FormationProto().mergeFrom(input);
			}

			/**
			 * Casts the MessageMicro returned by the inherited byte-array merge.
			 */
			public static FormationProto parseFrom(byte[] data)
					throws InvalidProtocolBufferMicroException {
				return (FormationProto) new FormationProto().mergeFrom(data);
			}
		}

		// 主帅数据
		public static final class Commander extends MessageMicro {

			/**
			 * All six numbers are below 16, so every tag in this message fits in one byte.
			 */
			public static final int AWAKESKILL_FIELD_NUMBER = 4;
			public static final int GID_FIELD_NUMBER = 1;
			public static final int GINDEX_FIELD_NUMBER = 2;
			public static final int NORMALSKILL_FIELD_NUMBER = 5;
			public static final int QUALITY_FIELD_NUMBER = 6;
			public static final int STUNTSKILL_FIELD_NUMBER = 3;

			/**
			 * Resets all six fields and their flags, then invalidates the cached size.
			 */
			public final Commander clear() {
				clearGid();
				clearGindex();
				clearStuntSkill();
				clearAwakeSkill();
				clearNormalSkill();
				clearQuality();
				cachedSize = -1;
				return this;
			}

			// 主帅的ID
			private int gid_ = 0;

			// 是否有主帅的ID
			private boolean hasGid;

			/**
			 * True once gid has been set or parsed, even when the value is 0.
			 */
			public boolean hasGid() {
				return hasGid;
			}

			public int getGid() {
				return gid_;
			}

			/**
			 * Records the gid and raises its flag, so writeTo emits field 1.
			 */
			public Commander setGid(int value) {
				hasGid = true;
				gid_ = value;
				return this;
			}

			public Commander clearGid() {
				hasGid = false;
				gid_ = 0;
				return this;
			}

			// 主帅的固定index
			private int gindex_ = 0;

			// 是否有主帅的固定index
			private boolean hasGindex;

			public boolean hasGindex() {
				return hasGindex;
			}

			public int getGindex() {
				return gindex_;
			}

			/**
			 * gindex is a separate int from gid, with its own flag and field number 2.
			 */
			public Commander setGindex(int value) {
				hasGindex = true;
				gindex_ = value;
				return this;
			}

			public Commander clearGindex() {
				hasGindex = false;
				gindex_ = 0;
				return this;
			}

			// 奇门ID
			private int stuntSkill_ = 0;

			// 是否有奇门ID
			private boolean hasStuntSkill;

			public boolean hasStuntSkill() {
				return hasStuntSkill;
			}

			public int getStuntSkill() {
				return stuntSkill_;
			}

			/**
			 * An int32 under field 3, tag 24.
			 */
			public Commander setStuntSkill(int value) {
				hasStuntSkill = true;
				stuntSkill_ = value;
				return this;
			}

			public Commander clearStuntSkill() {
				hasStuntSkill = false;
				stuntSkill_ = 0;
				return this;
			}

			// 觉醒技ID
			private int awakeSkill_ = 0;

			// 是否有觉醒技ID
			private boolean hasAwakeSkill;

			public boolean hasAwakeSkill() {
				return hasAwakeSkill;
			}

			public int getAwakeSkill() {
				return awakeSkill_;
			}

			/**
			 * An int32 under field 4, tag 32.
			 */
			public Commander setAwakeSkill(int value) {
				hasAwakeSkill = true;
				awakeSkill_ = value;
				return this;
			}

			public Commander clearAwakeSkill() {
				hasAwakeSkill = false;
				awakeSkill_ = 0;
				return this;
			}

			// 普通技能ID
			private int normalSkill_ = 0;

			// 是否有普通技能ID
			private boolean hasNormalSkill;

			public boolean hasNormalSkill() {
				return hasNormalSkill;
			}

			public int getNormalSkill() {
				return normalSkill_;
			}

			/**
			 * An int32 under field 5, tag 40.
			 */
			public Commander setNormalSkill(int value) {
				hasNormalSkill = true;
				normalSkill_ = value;
				return this;
			}

			public Commander clearNormalSkill() {
				hasNormalSkill = false;
				normalSkill_ = 0;
				return this;
			}

			// 品质
			private String quality_ = "";

			// 是否有品质
			private boolean hasQuality;

			public boolean hasQuality() {
				return hasQuality;
			}

			public String getQuality() {
				return quality_;
			}

			/**
			 * quality is a string, written with writeString under field 6 and read back through
			 * tag 50 (6*8+2).
			 */
			public Commander setQuality(String value) {
				hasQuality = true;
				quality_ = value;
				return this;
			}

			/**
			 * Resets to the empty string and lowers the flag.
			 */
			public Commander clearQuality() {
				hasQuality = false;
				quality_ = "";
				return this;
			}

			/**
			 * There are no nested messages to check, so this returns true.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Writes the present fields in order 1 to 6; gindex and the three skill ids are
			 * independent of one another.
			 */
			@Override
			public void writeTo(CodedOutputStreamMicro output)
					throws IOException {
				if (hasGid()) {
					output.writeInt32(1, getGid());
				}
				if (hasGindex()) {
					output.writeInt32(2, getGindex());
				}
				if (hasStuntSkill()) {
					output.writeInt32(3, getStuntSkill());
				}
				if (hasAwakeSkill()) {
					output.writeInt32(4, getAwakeSkill());
				}
				if (hasNormalSkill()) {
					output.writeInt32(5, getNormalSkill());
				}
				if (hasQuality()) {
					output.writeString(6, getQuality());
				}
			}

			private int cachedSize = -1;

			/**
			 * Example: gid 7 and quality "ab" give 2 bytes for field 1 plus 1+1+2 = 4 for field 6,
			 * 6 in total.
			 */
			@Override
			public int getSerializedSize() {
				int size = 0;
				if (hasGid()) {
					size += CodedOutputStreamMicro.computeInt32Size(1, getGid());
				}
				if (hasGindex()) {
					size += CodedOutputStreamMicro.computeInt32Size(2, getGindex());
				}
				if (hasStuntSkill()) {
					size += CodedOutputStreamMicro.computeInt32Size(3,
							getStuntSkill());
				}
				if (hasAwakeSkill()) {
					size += CodedOutputStreamMicro.computeInt32Size(4,
							getAwakeSkill());
				}
				if (hasNormalSkill()) {
					size += CodedOutputStreamMicro.computeInt32Size(5,
							getNormalSkill());
				}
				if (hasQuality()) {
					size += CodedOutputStreamMicro.computeStringSize(6,
							getQuality());
				}
				cachedSize = size;
				return size;
			}

			@Override
			public int getCachedSize() {
				if (cachedSize < 0) {
					getSerializedSize();
				}
				return cachedSize;
			}

			/**
			 * Fields 1 to 5 arrive as varint tags 8, 16, 24, 32 and 40, and field 6 as string tag
			 * 50. A repeated tag overwrites the earlier value.
			 */
			@Override
			public Commander mergeFrom(CodedInputStreamMicro input)
					throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
						setGid(input.readInt32());
						break;
					}
					case 16: {
						setGindex(input.readInt32());
						break;
					}
					case 24: {
						setStuntSkill(input.readInt32());
						break;
					}
					case 32: {
						setAwakeSkill(input.readInt32());
						break;
					}
					case 40: {
						setNormalSkill(input.readInt32());
						break;
					}
					case 50: {
						setQuality(input.readString());
						break;
					}
					}
				}
			}

			/**
			 * Builds a new Commander from the stream.
			 */
			public static Commander parseFrom(CodedInputStreamMicro input)
					throws IOException {
				return new Commander().mergeFrom(input);
			}

			/**
			 * Byte-array variant; the cast is needed because the inherited merge returns
			 * MessageMicro.
			 */
			public static Commander parseFrom(byte[] data)
					throws InvalidProtocolBufferMicroException {
				return (Commander) new Commander().mergeFrom(data);
			}
		}
		
		// 时装数据
		public static final class DecorationProto extends MessageMicro{

			/**
			 * Numbers 1 to 5, with startTime (4) the only 64-bit field.
			 */
			public static final int DECORATIONID_FIELD_NUMBER = 3;
			public static final int FIGHTPOWER_FIELD_NUMBER = 5;
			public static final int GENERALINDEX_FIELD_NUMBER = 2;
			public static final int ID_FIELD_NUMBER = 1;
			public static final int STARTTIME_FIELD_NUMBER = 4;
			
			/**
			 * Resets the five fields and the cached size.
			 */
			public final DecorationProto clear(){
				clearId();
				clearGeneralIndex();
				clearDecorationId();
				clearStartTime();
				clearFightPower();
				cachedSize = -1;
				return this;
			}
			
			// 时装 id
			private int id_ = 0;
			private boolean hasId;
			
			public boolean hasId() {
				return hasId;
			}

			public int getId() {
				return id_;
			}

			/**
			 * Stores the id and raises hasId, so writeTo emits field 1.
			 */
			public DecorationProto setId(int value) {
				hasId = true;
				id_ = value;
				return this;
			}

			public DecorationProto clearId() {
				hasId = false;
				id_ = 0;
				return this;
			}
			
			// 将领 index
			private int generalIndex_ = 0;
			private boolean hasGeneralIndex;

			public boolean hasGeneralIndex() {
				return hasGeneralIndex;
			}

			public int getGeneralIndex() {
				return generalIndex_;
			}

			/**
			 * An int32 under field 2, independent of the id fields.
			 */
			public DecorationProto setGeneralIndex(int value) {
				hasGeneralIndex = true;
				generalIndex_ = value;
				return this;
			}

			public DecorationProto clearGeneralIndex() {
				hasGeneralIndex = false;
				generalIndex_ = 0;
				return this;
			}
			
			// 时装 id
			private int decorationId_ = 0;
			private boolean hasDecorationId;

			public boolean hasDecorationId() {
				return hasDecorationId;
			}

			public int getDecorationId() {
				return decorationId_;
			}

			/**
			 * decorationId is a separate field from id, numbered 3, with its own flag.
			 */
			public DecorationProto setDecorationId(int value) {
				hasDecorationId = true;
				decorationId_ = value;
				return this;
			}

			public DecorationProto clearDecorationId() {
				hasDecorationId = false;
				decorationId_ = 0;
				return this;
			}
			
			// 开启时间
			private long startTime_ = 0; 
			private boolean hasStartTime;
			
			public boolean hasStartTime() {
				return hasStartTime;
			}

			public long getStartTime() {
				return startTime_;
			}

			/**
			 * Stored as a long, written with writeInt64 as field 4 and read back with readInt64
			 * under tag 32.
			 */
			public DecorationProto setStartTime(long value) {
				hasStartTime = true;
				startTime_ = value;
				return this;
			}

			/**
			 * The int literal 0 widens to long here.
			 */
			public DecorationProto clearStartTime() {
				hasStartTime = false;
				startTime_ = 0;
				return this;
			}
			
			// 战斗力
			private int fightPower_ = 0;
			private boolean hasFightPower;
			
			public boolean hasFightPower() {
				return hasFightPower;
			}

			public int getFightPower() {
				return fightPower_;
			}

			/**
			 * An int32 under field 5, tag 40.
			 */
			public DecorationProto setFightPower(int value) {
				hasFightPower = true;
				fightPower_ = value;
				return this;
			}

			public DecorationProto clearFightPower() {
				hasFightPower = false;
				fightPower_ = 0;
				return this;
			}

			/**
			 * Has no sub-messages, so this returns true.
			 */
			public final boolean isInitialized() {
				return true;
			}
			
			/**
			 * Still overrides MessageMicro's writeTo without the annotation, since the signature
			 * matches.
			 */
			public void writeTo(CodedOutputStreamMicro output)throws IOException{
				if(hasId()){
					output.writeInt32(1, getId());
				}
				if(hasGeneralIndex()){
					output.writeInt32(2, getGeneralIndex());
				}
				if(hasDecorationId()){
					output.writeInt32(3, getDecorationId());
				}
				if(hasStartTime()){
					output.writeInt64(4, getStartTime());
				}
				if(hasFightPower()){
					output.writeInt32(5, getFightPower());
				}
			}
			
			private int cachedSize = -1;
			/**
			 * Example: only startTime = 1000 set gives computeInt64Size(4, 1000) = 1 tag byte + 2
			 * varint bytes = 3.
			 */
			@Override
			public int getSerializedSize() {
				int size = 0;
				if(hasId()){
					size += CodedOutputStreamMicro.computeInt32Size(1, getId());
				}
				if(hasGeneralIndex()){
					size += CodedOutputStreamMicro.computeInt32Size(2, getGeneralIndex());
				}
				if(hasDecorationId()){
					size += CodedOutputStreamMicro.computeInt32Size(3, getDecorationId());
				}
				if(hasStartTime()){
					size += CodedOutputStreamMicro.computeInt64Size(4, getStartTime());
				}
				if(hasFightPower()){
					size += CodedOutputStreamMicro.computeInt32Size(5, getFightPower());
				}
				cachedSize = size;
				return size;
			}

			@Override
			public int getCachedSize() {
				if (cachedSize < 0) {
					getSerializedSize();
				}
				return cachedSize;
			}

			/**
			 * Tags 8 to 40 map to fields 1 to 5. Tag 32 is read as int64 to match how writeTo
			 * emits startTime.
			 */
			public DecorationProto mergeFrom(CodedInputStreamMicro input)throws IOException{
				while(true){
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8:{
							setId(input.readInt32());
							break;
					}
					case 16:{
							setGeneralIndex(input.readInt32());
							break;
					}
					case 24:{
							setDecorationId(input.readInt32());
							break;
					}
					case 32:{
							setStartTime(input.readInt64());
							break;
					}
					case 40:{
							setFightPower(input.readInt32());
							break;
					}	
					}
				}
			}
			
			/**
			 * Creates a new DecorationProto and fills it from the stream.
			 */
			public static DecorationProto parseFrom(CodedInputStreamMicro input)
					throws IOException {
				return new DecorationProto().mergeFrom(input);
			}
			
			/**
			 * Byte-array entry point; the cast narrows the MessageMicro returned by the inherited
			 * merge.
			 */
			public static DecorationProto parseFrom(byte[] data)
					throws InvalidProtocolBufferMicroException {
				return (DecorationProto) new DecorationProto().mergeFrom(data);
			}
		}
		
		// 玩家时装数据
		public static final class UserDecorationProto extends MessageMicro{

			/**
			 * The single repeated field holding DecorationProto entries.
			 */
			public static final int DECORATION_FIELD_NUMBER = 1;
			
			/**
			 * Empties the entry list and invalidates the cached size.
			 */
			public final UserDecorationProto clear(){
				clearDecoration();
				cachedSize = -1;
				return this;
			}
			
			/**
			 * Starts as the shared immutable empty list; addDecoration replaces it with an
			 * ArrayList on first use.
			 */
			private List<DecorationProto> decoration_ = Collections.emptyList();

			/**
			 * Returns the backing list, not a copy.
			 */
			public List<DecorationProto> getDecorationList() {
				return decoration_;
			}

			public int getDecorationCount() {
				return decoration_.size();
			}

			public DecorationProto getDecoration(int index) {
				return decoration_.get(index);
			}

			/**
			 * Rejects null and replaces an existing entry only; it cannot grow the list.
			 */
			public UserDecorationProto setDecoration(int index, DecorationProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				decoration_.set(index, value);
				return this;
			}

			/**
			 * Rejects null before touching the list. It then switches from the shared empty list
			 * to an ArrayList if needed and appends.
			 */
			public UserDecorationProto addDecoration(DecorationProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (decoration_.isEmpty()) {
					decoration_ = new ArrayList<DecorationProto>();
				}
				decoration_.add(value);
				return this;
			}

			/**
			 * Restores the shared empty list, so a list returned earlier keeps its entries.
			 */
			public UserDecorationProto clearDecoration() {
				decoration_ = Collections.emptyList();
				return this;
			}

			/**
			 * Returns true without inspecting the entries.
			 */
			public final boolean isInitialized() {
				return true;
			}
			
			/**
			 * Writes each entry as its own length-delimited field 1, in list order.
			 */
			public void writeTo(CodedOutputStreamMicro output)throws IOException{
				for(DecorationProto element : getDecorationList()){
					output.writeMessage(1, element);
				}
			}
			
			private int cachedSize = -1;
			/**
			 * computeMessageSize already includes each entry's tag byte and length prefix, so no
			 * separate tag term is added. One entry with only id 1 set gives an inner size of 2
			 * and an outer 1+1+2 = 4.
			 */
			@Override
			public int getSerializedSize() {
				int size = 0;
				for(DecorationProto element : getDecorationList()){
					size += CodedOutputStreamMicro.computeMessageSize(1, element);
				}
				cachedSize = size;
				return cachedSize;
			}

			@Override
			public int getCachedSize() {
				if(cachedSize < 0 ){
					getSerializedSize();
				}
				return cachedSize;
			}

			/**
			 * Tag 10 = 1*8+2. Each occurrence parses one DecorationProto and appends it.
			 */
			public UserDecorationProto mergeFrom(CodedInputStreamMicro input)throws IOException{
				while(true){
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10:{
							DecorationProto value = new DecorationProto();
							input.readMessage(value);
							addDecoration(value);
							break;
					}
					}
				}
			}
			
			/**
			 * Parses a fresh wrapper from the stream.
			 */
			public static UserDecorationProto parseFrom(CodedInputStreamMicro input)throws IOException{
				return new UserDecorationProto().mergeFrom(input);
			}
			
			/**
			 * Byte-array variant with the same cast as the other messages.
			 */
			public static UserDecorationProto parseFrom(byte[] data)throws InvalidProtocolBufferMicroException{
				return (UserDecorationProto) new UserDecorationProto().mergeFrom(data);
			}
		}
		
		
		//提示信息
		public static final class TipProto extends MessageMicro {

			/**
			 * Field 1 carries repeated tip ids as varints under tag 8.
			 */
			public static final int TIPID_FIELD_NUMBER = 1;
			
			/**
			 * Explicit no-arg constructor; the fields keep their declared defaults.
			 */
			public TipProto() {}
			
			/**
			 * Empties the id list and resets the cached size.
			 */
			public final TipProto clear() {
				clearTipId();
				
				cachedSize = -1;
				return this;
			} 
			
			/**
			 * Holds the shared immutable empty list until the first addTipId; the getter returns
			 * this list itself.
			 */
			private List<Integer> tipId_ = Collections.emptyList();
			public List<Integer> getTipIdList() {
			      return tipId_;
			}
			
			public int getTipIdCount() {
			      return tipId_.size();
			}
			public int getTipId(int index) {
			      return tipId_.get(index);
			}
			/**
			 * Overwrites an existing position only.
			 */
			public TipProto setTipId(int index, int value) {
			      tipId_.set(index, value);
			      return this;
			}
			/**
			 * Switches to an ArrayList on the first add, then appends. mergeFrom calls this once
			 * per tag 8.
			 */
			public TipProto addTipId(int value) {
			      if (tipId_.isEmpty()) {
			        tipId_ = new ArrayList<Integer>();
			      }
			      tipId_.add(value);
			      return this;
			}
			/**
			 * Restores the shared empty list.
			 */
			public TipProto clearTipId() {
				tipId_ = Collections.emptyList();
			    return this;
			}

			/**
			 * Has nothing to validate, so this returns true.
			 */
			public final boolean isInitialized() {
				return true;
			}
			
			/**
			 * Writes each id as its own field-1 varint, in list order.
			 */
			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				for(int element : getTipIdList()) {
					output.writeInt32(1, element);
				}
			}
			
			private int cachedSize = -1;
			/**
			 * Counts one tag byte per id. For [1, 2, 3]: data 3 + tags 3 = 6.
			 */
			public int getSerializedSize() {
				int size = 0;
				{
					int dataSize = 0;
					for(int element : getTipIdList()) {
						dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
					}
					size += dataSize;
					size += 1 * getTipIdList().size();
				}
				cachedSize = size;
				return size;
			}

			@Override
			public int getCachedSize() {
				if (cachedSize < 0) {
					getSerializedSize();
				}
				return cachedSize;
			}
			
			/**
			 * Appends each tag-8 value and returns at tag 0.
			 */
			public TipProto mergeFrom(CodedInputStreamMicro input) throws IOException {
				
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
						addTipId(input.readInt32());
						break;
					}
					}
				}
			}
			
			/**
			 * Parses a new TipProto from the stream.
			 */
			public static TipProto parseFrom(CodedInputStreamMicro input) throws IOException {
				return new TipProto().mergeFrom(input);
			}
			
			/**
			 * Casts the result of the inherited byte-array merge.
			 */
			public static TipProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (TipProto) new TipProto().mergeFrom(data);
			}
		}
		
		/**
		 * One wing entry: four optional ints, a repeated gem list and an optional fight power.
		 * Several entries are grouped by UserWingProto.
		 */
		public static final class WingProto extends MessageMicro {

			/**
			 * All numbers are below 16, so every tag fits in one byte.
			 */
			public static final int FIGHTPOWER_FIELD_NUMBER = 6;
			public static final int GEMS_FIELD_NUMBER = 5;
			public static final int GENERALINDEX_FIELD_NUMBER = 2;
			public static final int ID_FIELD_NUMBER = 1;
			public static final int WINGID_FIELD_NUMBER = 3;
			public static final int WINGLEVEL_FIELD_NUMBER = 4;
			
			/**
			 * Leaves every int at Java's default 0 and the gem list at the shared empty list.
			 */
			public WingProto() {}
			
			/**
			 * Resets all six fields and the cached size.
			 */
			public final WingProto clear() {
				clearId();
				clearGeneralIndex();
				clearWingId();
				clearWingLevel();
				clearGems();
				clearFightPower();
				cachedSize = -1;
				return this;
			}
			
			// 羽翼 id
			private int id_;
			/**
			 * Set only by setId, including from mergeFrom's tag 8.
			 */
			private boolean hasId;
			
			public boolean hasId() {
			      return hasId;
			}
			public int getId() {
			      return id_;
			}
			/**
			 * Stores the id and raises its flag.
			 */
			public WingProto setId(int value) {
			      hasId = true;
			      id_ = value;
			      return this;
			}
			public WingProto clearId() {
				hasId = false;
			    id_ = 0;
			    return this;
			}
			
			// 将灵 index
			private int generalIndex_;
			private boolean hasGeneralIndex;
			
			public boolean hasGeneralIndex() {
		        return hasGeneralIndex;
		    }
		    public int getGeneralIndex() {
		        return generalIndex_;
		    }
		    /**
		     * An int32 under field 2, tag 16.
		     */
		    public WingProto setGeneralIndex(int value) {
		        hasGeneralIndex = true;
		        generalIndex_ = value;
		        return this;
		    }
		    public WingProto clearGeneralIndex() {
		    	hasGeneralIndex = false;
		    	generalIndex_ = 0;
		    	return this;
		    }
		    
		    // 羽翼 id
			private int wingId_;
			private boolean hasWingId;
			
			public boolean hasWingId() {
		        return hasWingId;
		    }
		    public int getWingId() {
		        return wingId_;
		    }
		    /**
		     * wingId is distinct from id and is written under field 3.
		     */
		    public WingProto setWingId(int value) {
		        hasWingId = true;
		        wingId_ = value;
		        return this;
		    }
		    public WingProto clearWingId() {
		    	hasWingId = false;
		    	wingId_ = 0;
		    	return this;
		    }
		    
		    //羽翼等级
			private int wingLevel_;
			private boolean hasWingLevel;
			
			public boolean hasWingLevel() {
		        return hasWingLevel;
		    }
		    public int getWingLevel() {
		        return wingLevel_;
		    }
		    /**
		     * An int32 under field 4, tag 32.
		     */
		    public WingProto setWingLevel(int value) {
		        hasWingLevel = true;
		        wingLevel_ = value;
		        return this;
		    }
		    public WingProto clearWingLevel() {
		    	hasWingLevel = false;
		    	wingLevel_ = 0;
		    	return this;
		    }
		    
		    // 宝石
		    private List<Integer> gems_ = Collections.emptyList();
		    /**
		     * Returns the backing list, which is immutable until the first addGems.
		     */
		    public List<Integer> getGemsList() {
		    	return gems_;
		    }
		    
		    public int getGemsCount() {
		    	return gems_.size();
		    }
		    public int getGems(int index) {
		    	return gems_.get(index);
		    }
		    /**
		     * Overwrites an existing gem only.
		     */
		    public WingProto setGems(int index, int value) {
		    	gems_.set(index, value);
		    	return this;
		    }
		    /**
		     * Switches to an ArrayList on the first add, then appends. mergeFrom calls this for
		     * each tag 40.
		     */
		    public WingProto addGems(int value) {
		    	if(gems_.isEmpty()) {
		    		gems_ = new ArrayList<Integer>();
		    	}
		    	gems_.add(value);
		    	return this;
		    }
		    /**
		     * Restores the shared empty list.
		     */
		    public WingProto clearGems() {
		    	gems_ = Collections.emptyList();
		    	return this;
		    }
		    
		    //战斗力
			private int fightPower_ = 0;
			private boolean hasFightPower;

			public boolean hasFightPower() {
				return hasFightPower;
			}

			public int getFightPower() {
				return fightPower_;
			}

			/**
			 * An int32 under field 6, tag 48.
			 */
			public WingProto setFightPower(int value) {
				hasFightPower = true;
				fightPower_ = value;
				return this;
			}

			public WingProto clearFightPower() {
				hasFightPower = false;
				fightPower_ = 0;
				return this;
			}

			/**
			 * Returns true without inspecting any field.
			 */
			public final boolean isInitialized() {
				return true;
			}
			
			/**
			 * Writes the gems between wingLevel and fightPower so the field numbers stay
			 * ascending, each gem as its own field-5 varint.
			 */
			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				if(hasId()) {
					output.writeInt32(1, getId());
				}
				if(hasGeneralIndex()) {
					output.writeInt32(2, getGeneralIndex());
				}
				if(hasWingId()) {
					output.writeInt32(3, getWingId());
				}
				if(hasWingLevel()) {
					output.writeInt32(4, getWingLevel());
				}
				for(int element : getGemsList()) {
					output.writeInt32(5, element);
				}
				if(hasFightPower()){
					output.writeInt32(6, getFightPower());
				}
			}
			
			private int cachedSize = -1;
			
			/**
			 * Counts one tag byte per gem. Example: id 1 and gems [5, 5] give 2 + (2 data + 2
			 * tags) = 6.
			 */
			public int getSerializedSize() {
				int size = 0;
				if(hasId()){
					size += CodedOutputStreamMicro.computeInt32Size(1, getId());
				}
				if(hasGeneralIndex()) {
					size += CodedOutputStreamMicro.computeInt32Size(2, getGeneralIndex());
				}
				if(hasWingId()) {
					size += CodedOutputStreamMicro.computeInt32Size(3, getWingId());
				}
				if(hasWingLevel()) {
					size += CodedOutputStreamMicro.computeInt32Size(4, getWingLevel());
				}
				{
					int dataSize = 0;
					for (int element : getGemsList()) {
						dataSize += CodedOutputStreamMicro
								.computeInt32SizeNoTag(element);
					}
					size += dataSize;
					size += 1 * getGemsList().size();
				}
				if(hasFightPower()){
					size += CodedOutputStreamMicro.computeInt32Size(6, getFightPower());
				}
				cachedSize = size;
				return size;
			}
			
			@Override
			public int getCachedSize() {
				if (cachedSize < 0) {
					getSerializedSize();
				}
				return cachedSize;
			}
			
			/**
			 * Tags 8, 16, 24, 32 and 48 overwrite their fields. Tag 40 appends a gem, so repeated
			 * gems accumulate.
			 */
			public WingProto mergeFrom(CodedInputStreamMicro input) throws IOException {
				
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
						setId(input.readInt32());
						break;
					}
					case 16: {
						setGeneralIndex(input.readInt32());
						break;
					}
					case 24: {
						setWingId(input.readInt32());
						break;
					}
					case 32: {
						setWingLevel(input.readInt32());
						break;
					}
					case 40: {
						addGems(input.readInt32());
						break;
					}
					case 48: {
						setFightPower(input.readInt32());
						break;
					}
					}
				}
			}
			
			/**
			 * Builds a new WingProto from the stream.
			 */
			public static WingProto parseFrom(CodedInputStreamMicro input) throws IOException {
				return  new WingProto().mergeFrom(input);
			}
			
			/**
			 * Byte-array variant with the usual cast.
			 */
			public static WingProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (WingProto) new WingProto().mergeFrom(data);
			}
		}
		
		/**
		 * Wraps a list of WingProto entries, carried as profile field 46.
		 */
		public static final class UserWingProto extends MessageMicro {

			/**
			 * Entries are written under field 1 with tag 10.
			 */
			public static final int WING_FIELD_NUMBER = 1;

			/**
			 * Empties the entry list and invalidates the cached size.
			 */
			public final UserWingProto clear() {
				clearWing();
				
				cachedSize = -1;
				
				return this;
			}
			
			/**
			 * Starts as the shared immutable empty list; the getter below returns this list
			 * itself.
			 */
			private List<WingProto> wing_ = Collections.emptyList();
			public List<WingProto> getWingList() {
				return wing_;
			}
			
			public int getWingCount() {
				return wing_.size();
			}
			
			public WingProto getWing(int index) {
				return wing_.get(index);
			}
			
			/**
			 * Rejects null, switches to an ArrayList on the first add, then appends.
			 */
			public UserWingProto addWing(WingProto value) {
				if(value == null) {
					throw new NullPointerException();
				}
				if(wing_.isEmpty()) {
					wing_ = new ArrayList<WingProto>();
				}
				wing_.add(value);
				return this;
			}
			
			/**
			 * Rejects null and replaces an existing entry only.
			 */
			public UserWingProto setWing(int index, WingProto value) {
				if(value == null) {
					throw new NullPointerException();
				}
				wing_.set(index, value);
				return this;
			}
			/**
			 * Restores the shared empty list; a list handed out earlier keeps its entries.
			 */
			public UserWingProto clearWing() {
				wing_ = Collections.emptyList();
				return this;
			}

			/**
			 * Returns true without inspecting any entry.
			 */
			public final boolean isInitialized() {
				return true;
			}
			
			/**
			 * Writes each entry as a length-delimited field 1, in list order.
			 */
			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				for(WingProto element : getWingList()) {
					output.writeMessage(1, element);
				}
			}
			
			private int cachedSize = -1;
			/**
			 * Sums computeMessageSize for each entry, which covers its tag, length prefix and
			 * body.
			 */
			public int getSerializedSize() {
				int size = 0;
				for(WingProto element : getWingList()) {
					size += CodedOutputStreamMicro.computeMessageSize(1, element);
				}
				cachedSize = size;
				return cachedSize;
			}

			@Override
			public int getCachedSize() {
				if (cachedSize < 0) {
					getSerializedSize();
				}
				return cachedSize;
			}
			
			/**
			 * Tag 10 parses one WingProto and appends it; tag 0 ends the read.
			 */
			public UserWingProto mergeFrom(CodedInputStreamMicro input) throws IOException {
				
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10: {
						WingProto value = new WingProto();
						input.readMessage(value);
						addWing(value);
						break;
					}
					}
				}
			}
			
			/**
			 * Parses a fresh UserWingProto from the stream.
			 */
			public static UserWingProto parseFrom(CodedInputStreamMicro input) throws IOException {
				return new UserWingProto().mergeFrom(input);
			}
			
			/**
			 * Casts the MessageMicro returned by the inherited byte-array merge.
			 */
			public static UserWingProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (UserWingProto) new UserWingProto().mergeFrom(data);
			}
		}
	}
}
