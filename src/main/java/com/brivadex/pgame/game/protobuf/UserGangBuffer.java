/*
 * Holds one record of nineteen numbered fields as a protobuf-micro message and converts it to and
 * from the protobuf wire format. Each singular field pairs a value with a has-flag: its setter
 * raises the flag, its clear method drops it and restores the default, and only flagged fields are
 * sized or written. Field 16 is a repeated list of longs with no flag; it starts as the shared
 * immutable empty list and is swapped for an ArrayList on the first add. getSerializedSize walks
 * the fields in the same order as writeTo and stores its total in cachedSize, which getCachedSize
 * reuses. mergeFrom dispatches on wire tags and goes through the same setters, so parsed fields
 * come back flagged.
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
 * Holder class with no instances; the private constructor leaves it as a namespace for the nested
 * message type.
 */
public final class UserGangBuffer {

	/**
	 * Private so the holder cannot be instantiated; callers work with UserGangProto directly.
	 */
	private UserGangBuffer() {
	}

	/**
	 * Fields 1 to 19 are all singular with a has-flag, except field 16, which is repeated and uses
	 * the list's emptiness in place of a flag.
	 */
	public static final class UserGangProto extends MessageMicro 
	{
		/**
		 * 角色id
		 */
		public static final int ID_FIELD_NUMBER = 1;

		/**
		 * 角色id
		 */
		private String id_ = "";

		/**
		 * 角色id
		 */
		public boolean hasId() 
		{
			// Tells an unset id apart from one set to the empty string; getSerializedSize and
			// writeTo skip field 1 while this is false.
			return hasId;
		}

		/**
		 * 角色id
		 */
		public String getId() 
		{
			// Returns the empty string when the field was never set or was cleared, so check hasId
			// first to tell absent from empty.
			return id_;
		}

		/**
		 * 角色id
		 */
		public UserGangProto setId(String value) 
		{
			// Raising the flag means the field is sized and written even when value is the empty
			// default.
			hasId = true;
			id_ = value;
			return this;
		}

		/**
		 * 角色id
		 */
		public UserGangProto clearId() 
		{
			// Dropping the flag removes field 1 from the next size and write, and the value goes
			// back to the default so getId matches a fresh message.
			hasId = false;
			id_ = "";
			return this;
		}

		/**
		 * Starts false, so a new message writes nothing for field 1.
		 */
		private boolean hasId;

		/**
		 * 当前建设度
		 */
		public static final int CURTRIBUTE_FIELD_NUMBER = 2;

		/**
		 * 当前建设度
		 */
		private int curTribute_ = 0;

		/**
		 * 当前建设度
		 */
		public boolean hasCurTribute() 
		{
			// A flagged zero is still written: field 2 with value 0 costs two bytes, one for tag
			// 16 and one for the varint 0.
			return hasCurTribute;
		}

		/**
		 * 当前建设度
		 */
		public int getCurTribute() 
		{
			return curTribute_;
		}

		/**
		 * 当前建设度
		 */
		public UserGangProto setCurTribute(int value) 
		{
			// Like every singular setter, this changes only the value and flag; cachedSize keeps
			// whatever it held before.
			hasCurTribute = true;
			curTribute_ = value;
			return this;
		}

		/**
		 * 当前建设度
		 */
		public UserGangProto clearCurTribute() 
		{
			hasCurTribute = false;
			curTribute_ = 0;
			return this;
		}

		/**
		 * Has-flags are plain fields that default to false, so no constructor is needed to mark
		 * fields absent.
		 */
		private boolean hasCurTribute;

		/**
		 * 本日已捐献建设度
		 */
		public static final int TODAYDONATE_FIELD_NUMBER = 3;

		/**
		 * 本日已捐献建设度
		 */
		private int todayDonate_ = 0;

		/**
		 * 本日已捐献建设度
		 */
		public boolean hasTodayDonate() 
		{
			return hasTodayDonate;
		}

		/**
		 * 本日已捐献建设度
		 */
		public int getTodayDonate() 
		{
			return todayDonate_;
		}

		/**
		 * 本日已捐献建设度
		 */
		public UserGangProto setTodayDonate(int value) 
		{
			hasTodayDonate = true;
			todayDonate_ = value;
			return this;
		}

		/**
		 * 本日已捐献建设度
		 */
		public UserGangProto clearTodayDonate() 
		{
			hasTodayDonate = false;
			todayDonate_ = 0;
			return this;
		}

		private boolean hasTodayDonate;

		/**
		 * 总共捐献建设度
		 */
		public static final int TOTALDONATE_FIELD_NUMBER = 4;

		/**
		 * 总共捐献建设度
		 */
		private int totalDonate_ = 0;

		/**
		 * 总共捐献建设度
		 */
		public boolean hasTotalDonate() 
		{
			return hasTotalDonate;
		}

		/**
		 * 总共捐献建设度
		 */
		public int getTotalDonate() 
		{
			return totalDonate_;
		}

		/**
		 * 总共捐献建设度
		 */
		public UserGangProto setTotalDonate(int value) 
		{
			hasTotalDonate = true;
			totalDonate_ = value;
			return this;
		}

		/**
		 * 总共捐献建设度
		 */
		public UserGangProto clearTotalDonate() 
		{
			hasTotalDonate = false;
			totalDonate_ = 0;
			return this;
		}

		private boolean hasTotalDonate;

		/**
		 * 今日已捐献银币
		 */
		public static final int TODAYCOINDONATE_FIELD_NUMBER = 5;

		/**
		 * 今日已捐献银币
		 */
		private int todayCoinDonate_ = 0;

		/**
		 * 今日已捐献银币
		 */
		public boolean hasTodayCoinDonate() 
		{
			return hasTodayCoinDonate;
		}

		/**
		 * 今日已捐献银币
		 */
		public int getTodayCoinDonate() 
		{
			return todayCoinDonate_;
		}

		/**
		 * 今日已捐献银币
		 */
		public UserGangProto setTodayCoinDonate(int value) 
		{
			hasTodayCoinDonate = true;
			todayCoinDonate_ = value;
			return this;
		}

		/**
		 * 今日已捐献银币
		 */
		public UserGangProto clearTodayCoinDonate() 
		{
			hasTodayCoinDonate = false;
			todayCoinDonate_ = 0;
			return this;
		}

		private boolean hasTodayCoinDonate;

		/**
		 * 所属公会ID
		 */
		public static final int GANGID_FIELD_NUMBER = 6;

		/**
		 * 所属公会ID
		 */
		private long gangId_ = 0L;

		/**
		 * 所属公会ID
		 */
		public boolean hasGangId() 
		{
			return hasGangId;
		}

		/**
		 * 所属公会ID
		 */
		public long getGangId() 
		{
			return gangId_;
		}

		/**
		 * 所属公会ID
		 */
		public UserGangProto setGangId(long value) 
		{
			// The id is held as a long and written as int64, so values above the int range are
			// kept intact.
			hasGangId = true;
			gangId_ = value;
			return this;
		}

		/**
		 * 所属公会ID
		 */
		public UserGangProto clearGangId() 
		{
			hasGangId = false;
			gangId_ = 0L;
			return this;
		}

		private boolean hasGangId;

		/**
		 * 打击等级
		 */
		public static final int HITVALUELV_FIELD_NUMBER = 7;

		/**
		 * 打击等级
		 */
		private int hitValueLv_ = 0;

		/**
		 * 打击等级
		 */
		public boolean hasHitValueLv() 
		{
			return hasHitValueLv;
		}

		/**
		 * 打击等级
		 */
		public int getHitValueLv() 
		{
			return hitValueLv_;
		}

		/**
		 * 打击等级
		 */
		public UserGangProto setHitValueLv(int value) 
		{
			hasHitValueLv = true;
			hitValueLv_ = value;
			return this;
		}

		/**
		 * 打击等级
		 */
		public UserGangProto clearHitValueLv() 
		{
			hasHitValueLv = false;
			hitValueLv_ = 0;
			return this;
		}

		private boolean hasHitValueLv;

		/**
		 * 防击等级
		 */
		public static final int ANTIHITVALUELV_FIELD_NUMBER = 8;

		/**
		 * 防击等级
		 */
		private int antiHitValueLv_ = 0;

		/**
		 * 防击等级
		 */
		public boolean hasAntiHitValueLv() 
		{
			return hasAntiHitValueLv;
		}

		/**
		 * 防击等级
		 */
		public int getAntiHitValueLv() 
		{
			return antiHitValueLv_;
		}

		/**
		 * 防击等级
		 */
		public UserGangProto setAntiHitValueLv(int value) 
		{
			hasAntiHitValueLv = true;
			antiHitValueLv_ = value;
			return this;
		}

		/**
		 * 防击等级
		 */
		public UserGangProto clearAntiHitValueLv() 
		{
			hasAntiHitValueLv = false;
			antiHitValueLv_ = 0;
			return this;
		}

		private boolean hasAntiHitValueLv;

		/**
		 * 暴击等级
		 */
		public static final int CRITICALVALUELV_FIELD_NUMBER = 9;

		/**
		 * 暴击等级
		 */
		private int criticalValueLv_ = 0;

		/**
		 * 暴击等级
		 */
		public boolean hasCriticalValueLv() 
		{
			return hasCriticalValueLv;
		}

		/**
		 * 暴击等级
		 */
		public int getCriticalValueLv() 
		{
			return criticalValueLv_;
		}

		/**
		 * 暴击等级
		 */
		public UserGangProto setCriticalValueLv(int value) 
		{
			hasCriticalValueLv = true;
			criticalValueLv_ = value;
			return this;
		}

		/**
		 * 暴击等级
		 */
		public UserGangProto clearCriticalValueLv() 
		{
			hasCriticalValueLv = false;
			criticalValueLv_ = 0;
			return this;
		}

		private boolean hasCriticalValueLv;

		/**
		 * 免爆等级
		 */
		public static final int ANTICRITICALVALUELV_FIELD_NUMBER = 10;

		/**
		 * 免爆等级
		 */
		private int antiCriticalValueLv_ = 0;

		/**
		 * 免爆等级
		 */
		public boolean hasAntiCriticalValueLv() 
		{
			return hasAntiCriticalValueLv;
		}

		/**
		 * 免爆等级
		 */
		public int getAntiCriticalValueLv() 
		{
			return antiCriticalValueLv_;
		}

		/**
		 * 免爆等级
		 */
		public UserGangProto setAntiCriticalValueLv(int value) 
		{
			hasAntiCriticalValueLv = true;
			antiCriticalValueLv_ = value;
			return this;
		}

		/**
		 * 免爆等级
		 */
		public UserGangProto clearAntiCriticalValueLv() 
		{
			hasAntiCriticalValueLv = false;
			antiCriticalValueLv_ = 0;
			return this;
		}

		private boolean hasAntiCriticalValueLv;

		/**
		 * 格挡等级
		 */
		public static final int BLOCKVALUELV_FIELD_NUMBER = 11;

		/**
		 * 格挡等级
		 */
		private int blockValueLv_ = 0;

		/**
		 * 格挡等级
		 */
		public boolean hasBlockValueLv() 
		{
			return hasBlockValueLv;
		}

		/**
		 * 格挡等级
		 */
		public int getBlockValueLv() 
		{
			return blockValueLv_;
		}

		/**
		 * 格挡等级
		 */
		public UserGangProto setBlockValueLv(int value) 
		{
			hasBlockValueLv = true;
			blockValueLv_ = value;
			return this;
		}

		/**
		 * 格挡等级
		 */
		public UserGangProto clearBlockValueLv() 
		{
			hasBlockValueLv = false;
			blockValueLv_ = 0;
			return this;
		}

		private boolean hasBlockValueLv;

		/**
		 * 破挡等级
		 */
		public static final int ANTIBLOCKVALUELV_FIELD_NUMBER = 12;

		/**
		 * 破挡等级
		 */
		private int antiBlockValueLv_ = 0;

		/**
		 * 破挡等级
		 */
		public boolean hasAntiBlockValueLv() 
		{
			return hasAntiBlockValueLv;
		}

		/**
		 * 破挡等级
		 */
		public int getAntiBlockValueLv() 
		{
			return antiBlockValueLv_;
		}

		/**
		 * 破挡等级
		 */
		public UserGangProto setAntiBlockValueLv(int value) 
		{
			hasAntiBlockValueLv = true;
			antiBlockValueLv_ = value;
			return this;
		}

		/**
		 * 破挡等级
		 */
		public UserGangProto clearAntiBlockValueLv() 
		{
			hasAntiBlockValueLv = false;
			antiBlockValueLv_ = 0;
			return this;
		}

		private boolean hasAntiBlockValueLv;

		/**
		 * 伤害加成等级
		 */
		public static final int ATTACKADDEDLV_FIELD_NUMBER = 13;

		/**
		 * 伤害加成等级
		 */
		private int attackAddedLv_ = 0;

		/**
		 * 伤害加成等级
		 */
		public boolean hasAttackAddedLv() 
		{
			return hasAttackAddedLv;
		}

		/**
		 * 伤害加成等级
		 */
		public int getAttackAddedLv() 
		{
			return attackAddedLv_;
		}

		/**
		 * 伤害加成等级
		 */
		public UserGangProto setAttackAddedLv(int value) 
		{
			hasAttackAddedLv = true;
			attackAddedLv_ = value;
			return this;
		}

		/**
		 * 伤害加成等级
		 */
		public UserGangProto clearAttackAddedLv() 
		{
			hasAttackAddedLv = false;
			attackAddedLv_ = 0;
			return this;
		}

		private boolean hasAttackAddedLv;

		/**
		 * 伤害减免等级
		 */
		public static final int DEFENDABATEMENTLV_FIELD_NUMBER = 14;

		/**
		 * 伤害减免等级
		 */
		private int defendAbatementLv_ = 0;

		/**
		 * 伤害减免等级
		 */
		public boolean hasDefendAbatementLv() 
		{
			return hasDefendAbatementLv;
		}

		/**
		 * 伤害减免等级
		 */
		public int getDefendAbatementLv() 
		{
			return defendAbatementLv_;
		}

		/**
		 * 伤害减免等级
		 */
		public UserGangProto setDefendAbatementLv(int value) 
		{
			hasDefendAbatementLv = true;
			defendAbatementLv_ = value;
			return this;
		}

		/**
		 * 伤害减免等级
		 */
		public UserGangProto clearDefendAbatementLv() 
		{
			hasDefendAbatementLv = false;
			defendAbatementLv_ = 0;
			return this;
		}

		private boolean hasDefendAbatementLv;

		/**
		 * 上次捐献古灵珠的日期
		 */
		public static final int LASTDONATEDAY_FIELD_NUMBER = 15;

		/**
		 * 上次捐献古灵珠的日期
		 */
		private String lastDonateDay_ = "";

		/**
		 * 上次捐献古灵珠的日期
		 */
		public boolean hasLastDonateDay() 
		{
			return hasLastDonateDay;
		}

		/**
		 * 上次捐献古灵珠的日期
		 */
		public String getLastDonateDay() 
		{
			return lastDonateDay_;
		}

		/**
		 * 上次捐献古灵珠的日期
		 */
		public UserGangProto setLastDonateDay(String value) 
		{
			// Field 15 is a string like field 1 and follows the same flag and default rules.
			hasLastDonateDay = true;
			lastDonateDay_ = value;
			return this;
		}

		/**
		 * 上次捐献古灵珠的日期
		 */
		public UserGangProto clearLastDonateDay() 
		{
			hasLastDonateDay = false;
			lastDonateDay_ = "";
			return this;
		}

		private boolean hasLastDonateDay;

		/**
		 * 申请中公会id
		 */
		public static final int APPLYID_FIELD_NUMBER = 16;

		/**
		 * 申请中公会id
		 */
		private List<Long> applyId_ = Collections.emptyList();

		/**
		 * 申请中公会id 的列表.
		 */
		public List<Long> getApplyIdList() 
		{
			// Returns the backing list itself, not a copy. Before any add it is the immutable
			// shared empty list, so adding through it throws; after an add, changes made through
			// it change the message.
			return this.applyId_;
		}

		/**
		 * 申请中公会id 的个数.
		 */
		public int getApplyIdCount() 
		{
			// Zero for a fresh message and after clearApplyId.
			return applyId_.size();
		}

		/**
		 * 给定下标获取 申请中公会id.
		 */
		public long getApplyId(int index) 
		{
			// The index must be in 0 to getApplyIdCount() - 1; the stored Long is unboxed to the
			// primitive return.
			return applyId_.get(index);
		}

		/**
		 * 给定下标设置申请中公会id
		 */
		public UserGangProto setApplyId(int index, long value) 
		{
			// Only replaces an existing entry and cannot grow the list, so the index must already
			// be below getApplyIdCount(); with no entries the backing list is the immutable empty
			// list and set throws.
			applyId_.set(index, value);
			return this;
		}

		/**
		 * 添加申请中公会id 至此字段中.
		 */
		public UserGangProto addApplyId(long value) 
		{
			// An empty list is replaced before adding because it may be the shared immutable empty
			// list; an already allocated but empty ArrayList is replaced too, which loses no
			// entries.
			if (applyId_.isEmpty()) 
			{
				applyId_ = new ArrayList<Long>();
			}
			applyId_.add(value);
			return this;
		}

		/**
		 * 清理申请中公会id 变量.
		 */
		public UserGangProto clearApplyId() 
		{
			// Reassigns rather than clearing in place, so a list obtained earlier from
			// getApplyIdList keeps its old entries.
			applyId_ = Collections.emptyList();
			return this;
		}

		/**
		 * 昨日是否提交过申请
		 */
		public static final int APPLYYESTERDAY_FIELD_NUMBER = 17;

		/**
		 * 昨日是否提交过申请
		 */
		private boolean applyYesterday_ = false;

		/**
		 * 昨日是否提交过申请
		 */
		public boolean hasApplyYesterday() 
		{
			return hasApplyYesterday;
		}

		/**
		 * 昨日是否提交过申请
		 */
		public boolean getApplyYesterday() 
		{
			return applyYesterday_;
		}

		/**
		 * 昨日是否提交过申请
		 */
		public UserGangProto setApplyYesterday(boolean value) 
		{
			// As with the other singular fields, a flagged false is still written, so
			// clearApplyYesterday and setApplyYesterday(false) produce different bytes.
			hasApplyYesterday = true;
			applyYesterday_ = value;
			return this;
		}

		/**
		 * 昨日是否提交过申请
		 */
		public UserGangProto clearApplyYesterday() 
		{
			hasApplyYesterday = false;
			applyYesterday_ = false;
			return this;
		}

		private boolean hasApplyYesterday;

		/**
		 * 今日是否提交过申请
		 */
		public static final int APPLYTODAY_FIELD_NUMBER = 18;

		/**
		 * 今日是否提交过申请
		 */
		private boolean applyToday_ = false;

		/**
		 * 今日是否提交过申请
		 */
		public boolean hasApplyToday() 
		{
			return hasApplyToday;
		}

		/**
		 * 今日是否提交过申请
		 */
		public boolean getApplyToday() 
		{
			return applyToday_;
		}

		/**
		 * 今日是否提交过申请
		 */
		public UserGangProto setApplyToday(boolean value) 
		{
			hasApplyToday = true;
			applyToday_ = value;
			return this;
		}

		/**
		 * 今日是否提交过申请
		 */
		public UserGangProto clearApplyToday() 
		{
			hasApplyToday = false;
			applyToday_ = false;
			return this;
		}

		private boolean hasApplyToday;

		/**
		 * 可挑战的次数
		 */
		public static final int CANBATTLENUM_FIELD_NUMBER = 19;

		/**
		 * 可挑战的次数
		 */
		private int canBattleNum_ = 0;

		/**
		 * 可挑战的次数
		 */
		public boolean hasCanBattleNum() 
		{
			return hasCanBattleNum;
		}

		/**
		 * 可挑战的次数
		 */
		public int getCanBattleNum() 
		{
			return canBattleNum_;
		}

		/**
		 * 可挑战的次数
		 */
		public UserGangProto setCanBattleNum(int value) 
		{
			// Field 19 has the highest number and is the last field sized, parsed and written.
			hasCanBattleNum = true;
			canBattleNum_ = value;
			return this;
		}

		/**
		 * 可挑战的次数
		 */
		public UserGangProto clearCanBattleNum() 
		{
			hasCanBattleNum = false;
			canBattleNum_ = 0;
			return this;
		}

		private boolean hasCanBattleNum;

		/**
		 * 清理所有的变量恢复原始状态.
		 */
		public final UserGangProto clear() 
		{
			// Resets every field through its own clear method so flags and defaults stay in step;
			// a new field needs its clear call added here.
			clearId();
			clearCurTribute();
			clearTodayDonate();
			clearTotalDonate();
			clearTodayCoinDonate();
			clearGangId();
			clearHitValueLv();
			clearAntiHitValueLv();
			clearCriticalValueLv();
			clearAntiCriticalValueLv();
			clearBlockValueLv();
			clearAntiBlockValueLv();
			clearAttackAddedLv();
			clearDefendAbatementLv();
			clearLastDonateDay();
			clearApplyId();
			clearApplyYesterday();
			clearApplyToday();
			clearCanBattleNum();
			// -1 marks the size as unknown so getCachedSize recomputes it on next use.
			cachedSize = -1;
			return this;
		}

		/**
		 * 没有必填字段, 始终已初始化.
		 */
		public final boolean isInitialized() 
		{
			// Every field is singular-with-flag or repeated, none required, so there is nothing to
			// check before writing.
			return true;
		}

		/**
		 * 计算序列化输出缓冲区的大小.
		 */
		public int getSerializedSize() 
		{
			// Sums tag plus encoded value for each flagged field in the same order writeTo uses;
			// the two must agree, or a buffer sized from this total will not match the bytes
			// written.
			int size = 0;
			if (hasId()) 
			{
				// A string costs one tag byte, a varint length and its UTF-8 bytes, so an id of
				// "abc" adds 1 + 1 + 3 = 5.
				size += CodedOutputStreamMicro.computeStringSize(1, getId());
			}
			if (hasCurTribute()) 
			{
				// int32 values are varints and negatives are sign-extended to ten bytes, so -1
				// here costs 1 + 10 = 11 bytes.
				size += CodedOutputStreamMicro.computeInt32Size(2, getCurTribute());
			}
			if (hasTodayDonate()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(3, getTodayDonate());
			}
			if (hasTotalDonate()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(4, getTotalDonate());
			}
			if (hasTodayCoinDonate()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(5, getTodayCoinDonate());
			}
			if (hasGangId()) 
			{
				// int64 also uses a varint, so a negative gang id takes ten value bytes plus one
				// tag byte.
				size += CodedOutputStreamMicro.computeInt64Size(6, getGangId());
			}
			if (hasHitValueLv()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(7, getHitValueLv());
			}
			if (hasAntiHitValueLv()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(8, getAntiHitValueLv());
			}
			if (hasCriticalValueLv()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(9, getCriticalValueLv());
			}
			if (hasAntiCriticalValueLv()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(10, getAntiCriticalValueLv());
			}
			if (hasBlockValueLv()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(11, getBlockValueLv());
			}
			if (hasAntiBlockValueLv()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(12, getAntiBlockValueLv());
			}
			if (hasAttackAddedLv()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(13, getAttackAddedLv());
			}
			if (hasDefendAbatementLv()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(14, getDefendAbatementLv());
			}
			if (hasLastDonateDay()) 
			{
				size += CodedOutputStreamMicro.computeStringSize(15, getLastDonateDay());
			}
{
				// The repeated field is always visited; an empty list leaves dataSize at zero and
				// adds nothing.
				int dataSize = 0;
				for (long element : getApplyIdList()) 
				{
					// Each id is sized as a bare int64 varint; its tag is counted separately
					// below.
					dataSize += CodedOutputStreamMicro.computeInt64SizeNoTag(element);
				}
				size += dataSize;
				// Every element carries its own tag, and field 16 with wire type 0 is tag 128,
				// which needs two varint bytes; three ids of value 5 therefore add 3 + 2 * 3 = 9.
				size += 2 * getApplyIdList().size();
			}
			if (hasApplyYesterday()) 
			{
				// Tags for fields 16 and up exceed 127 and take two bytes, so a flagged bool for
				// field 17 adds 2 + 1 = 3.
				size += CodedOutputStreamMicro.computeBoolSize(17, getApplyYesterday());
			}
			if (hasApplyToday()) 
			{
				size += CodedOutputStreamMicro.computeBoolSize(18, getApplyToday());
			}
			if (hasCanBattleNum()) 
			{
				size += CodedOutputStreamMicro.computeInt32Size(19, getCanBattleNum());
			}
			// Stored for getCachedSize; setters leave it untouched, so call getSerializedSize
			// again after changing fields before relying on the cached value.
			cachedSize = size;
			return size;
		}

		/**
		 * -1 means not yet computed; any other value is the last result of getSerializedSize.
		 */
		private int cachedSize = -1;

		/**
		 * 获取缓存的序列化大小, 未计算时先计算.
		 */
		@Override
		public int getCachedSize() 
		{
			// Computes only when no size has been stored since construction or clear; otherwise
			// returns the stored value as is.
			if (cachedSize < 0) 
			{
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * 从字节数组解析.
		 */
		public static UserGangProto parseFrom(byte data[]) throws InvalidProtocolBufferMicroException 
		{
			// Starts from a fresh message so the result holds only what the bytes contain; the
			// inherited byte-array mergeFrom returns the base message type, hence the cast.
			return (UserGangProto) new UserGangProto().mergeFrom(data);
		}

		/**
		 * 从字节输入流解析.
		 */
		public static UserGangProto parseFrom(CodedInputStreamMicro input) throws IOException 
		{
			// Same as the byte-array form, but reads from an existing coded stream and needs no
			// cast.
			return new UserGangProto().mergeFrom(input);
		}

		/**
		 * 从序列中恢复原始的protobuf.
		 */
		public UserGangProto mergeFrom(CodedInputStreamMicro input) throws IOException 
		{
			// Merges into the current state without clearing first: scalar fields seen again are
			// overwritten, and field 16 entries are appended after any already present.
			while (true) 
			{
				// A tag is the field number shifted left three bits plus the wire type; readTag
				// returns 0 at end of input, which ends the loop.
				int tag = input.readTag();
				switch (tag) 
				{
				case 0:
					return this;
				// 10 is field 1 with wire type 2, length-delimited: 1 * 8 + 2.
				case 10: 
					{
						setId(input.readString());
						break;
					}
				// 16 is field 2 with wire type 0, varint: 2 * 8 + 0; the cases through 112 follow
				// the same pattern for fields 3 to 14.
				case 16: 
					{
						setCurTribute(input.readInt32());
						break;
					}
				case 24: 
					{
						setTodayDonate(input.readInt32());
						break;
					}
				case 32: 
					{
						setTotalDonate(input.readInt32());
						break;
					}
				case 40: 
					{
						setTodayCoinDonate(input.readInt32());
						break;
					}
				case 48: 
					{
						setGangId(input.readInt64());
						break;
					}
				case 56: 
					{
						setHitValueLv(input.readInt32());
						break;
					}
				case 64: 
					{
						setAntiHitValueLv(input.readInt32());
						break;
					}
				case 72: 
					{
						setCriticalValueLv(input.readInt32());
						break;
					}
				case 80: 
					{
						setAntiCriticalValueLv(input.readInt32());
						break;
					}
				case 88: 
					{
						setBlockValueLv(input.readInt32());
						break;
					}
				case 96: 
					{
						setAntiBlockValueLv(input.readInt32());
						break;
					}
				case 104: 
					{
						setAttackAddedLv(input.readInt32());
						break;
					}
				case 112: 
					{
						setDefendAbatementLv(input.readInt32());
						break;
					}
				// 122 is field 15, length-delimited: 15 * 8 + 2.
				case 122: 
					{
						setLastDonateDay(input.readString());
						break;
					}
				case 128: 
					{
						// 128 is field 16 as one varint, and each occurrence appends one id; a
						// packed list for this field would arrive as tag 130 and go to the default
						// branch.
						addApplyId(input.readInt64());
						break;
					}
				case 136: 
					{
						// 136 and 144 are fields 17 and 18 as varints; readBool treats any nonzero
						// varint as true.
						setApplyYesterday(input.readBool());
						break;
					}
				case 144: 
					{
						setApplyToday(input.readBool());
						break;
					}
				case 152: 
					{
						setCanBattleNum(input.readInt32());
						break;
					}
				default: 
					// Unrecognised tags go to the base class; a false result stops parsing and
					// returns what was read so far.
					if (!parseUnknownField(input, tag)) 
					{
						return this;
					}
					break;
				}
			}
		}

		/**
		 * 将proto对象序列化到输出流.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException 
		{
			// Writes flagged fields in ascending field number, matching getSerializedSize;
			// unflagged fields produce no bytes.
			if (hasId()) 
			{
				output.writeString(1, getId());
			}
			if (hasCurTribute()) 
			{
				output.writeInt32(2, getCurTribute());
			}
			if (hasTodayDonate()) 
			{
				output.writeInt32(3, getTodayDonate());
			}
			if (hasTotalDonate()) 
			{
				output.writeInt32(4, getTotalDonate());
			}
			if (hasTodayCoinDonate()) 
			{
				output.writeInt32(5, getTodayCoinDonate());
			}
			if (hasGangId()) 
			{
				output.writeInt64(6, getGangId());
			}
			if (hasHitValueLv()) 
			{
				output.writeInt32(7, getHitValueLv());
			}
			if (hasAntiHitValueLv()) 
			{
				output.writeInt32(8, getAntiHitValueLv());
			}
			if (hasCriticalValueLv()) 
			{
				output.writeInt32(9, getCriticalValueLv());
			}
			if (hasAntiCriticalValueLv()) 
			{
				output.writeInt32(10, getAntiCriticalValueLv());
			}
			if (hasBlockValueLv()) 
			{
				output.writeInt32(11, getBlockValueLv());
			}
			if (hasAntiBlockValueLv()) 
			{
				output.writeInt32(12, getAntiBlockValueLv());
			}
			if (hasAttackAddedLv()) 
			{
				output.writeInt32(13, getAttackAddedLv());
			}
			if (hasDefendAbatementLv()) 
			{
				output.writeInt32(14, getDefendAbatementLv());
			}
			if (hasLastDonateDay()) 
			{
				output.writeString(15, getLastDonateDay());
			}
			// The repeated field has no flag: each id is written with its own field-16 tag, and an
			// empty list writes nothing.
			for (long element : getApplyIdList()) 
			{
				output.writeInt64(16, element);
			}
			if (hasApplyYesterday()) 
			{
				output.writeBool(17, getApplyYesterday());
			}
			if (hasApplyToday()) 
			{
				output.writeBool(18, getApplyToday());
			}
			if (hasCanBattleNum()) 
			{
				// Last write, for field 19; nothing follows, so the output ends with whichever
				// flagged field has the highest number.
				output.writeInt32(19, getCanBattleNum());
			}
		}

	}
}
