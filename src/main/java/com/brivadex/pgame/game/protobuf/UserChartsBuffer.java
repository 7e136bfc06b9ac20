/*
 * Holds a player's ranking data in the protobuf micro wire format. The data is six repeated lists
 * of chart entries, six optional integer ranks and an optional text refresh time, and each entry
 * is a nested message with an id, name, level, id string and camp. Reading starts at parseFrom,
 * which creates an empty message and passes the stream to mergeFrom; mergeFrom switches on each
 * tag and sends the value to the add or set method of the matching field. Writing runs the other
 * way: getSerializedSize adds up the encoded length of every present field and caches it, and
 * writeTo emits those same fields in field-number order.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Serves only as a namespace for the message classes; the private constructor means it is never
 * instantiated.
 */
public final class UserChartsBuffer {
	private UserChartsBuffer() {
	}

	/**
	 * The top-level message. Scalar fields are only written when their has-flag is set, while list
	 * fields are written once per element and are left out when the list is empty.
	 */
	public static final class UserChartsProto extends MessageMicro {
		public static UserChartsProto parseFrom(CodedInputStreamMicro input) throws IOException {
			// The stream overload returns this class directly. The byte-array overload relies on
			// the mergeFrom(byte[]) inherited from MessageMicro, hence the cast, and it reports
			// malformed bytes as InvalidProtocolBufferMicroException.
			return new UserChartsProto().mergeFrom(input);
		}

		public static UserChartsProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (UserChartsProto) new UserChartsProto().mergeFrom(data);
		}

		/**
		 * These numbers must match the literals in writeTo, getSerializedSize and mergeFrom. A
		 * wire tag is the field number times eight plus the wire type: field 1 as a
		 * length-delimited message gives 1*8+2 = 10, field 7 as a varint gives 7*8+0 = 56, and
		 * field 13 as a string gives 13*8+2 = 106.
		 */
		public static final int LEVELCHARTS_FIELD_NUMBER = 1;
		public static final int FIGHTPOWERCHARTS_FIELD_NUMBER = 2;
		public static final int MILITARYCHARTS_FIELD_NUMBER = 3;
		public static final int GANGLEVELCHARTS_FIELD_NUMBER = 4;
		public static final int GANGPOWERCHARTS_FIELD_NUMBER = 5;
		public static final int MOUNTCHARTS_FIELD_NUMBER = 6;
		public static final int LEVELRANK_FIELD_NUMBER = 7;
		public static final int FIGHTPOWERRANK_FIELD_NUMBER = 8;
		public static final int MILITARYRANK_FIELD_NUMBER = 9;
		public static final int GANGLEVELRANK_FIELD_NUMBER = 10;
		public static final int GANGPOWERRANK_FIELD_NUMBER = 11;
		public static final int MOUNTRANK_FIELD_NUMBER = 12;
		public static final int LASTREFRESHTIME_FIELD_NUMBER = 13;
		/**
		 * Each list starts as the shared immutable empty list and is swapped for its own ArrayList
		 * on the first add. The getters hand out this live list, so changes made through a
		 * returned ArrayList change the message.
		 */
		private List<ChartsProto> levelCharts_ = Collections.emptyList();
		private List<ChartsProto> fightPowerCharts_ = Collections.emptyList();
		private List<ChartsProto> militaryCharts_ = Collections.emptyList();
		private List<ChartsProto> gangLevelCharts_ = Collections.emptyList();
		private List<ChartsProto> gangPowerCharts_ = Collections.emptyList();
		private List<ChartsProto> mountCharts_ = Collections.emptyList();
		/**
		 * Each scalar keeps a separate presence flag, so a rank explicitly set to 0 is serialized
		 * while a rank that was never set is omitted, even though getLevelRank returns 0 in both
		 * cases.
		 */
		private boolean hasLevelRank;
		private int levelRank_ = 0;
		private boolean hasFightPowerRank;
		private int fightPowerRank_ = 0;
		private boolean hasMilitaryRank;
		private int militaryRank_ = 0;
		private boolean hasGangLevelRank;
		private int gangLevelRank_ = 0;
		private boolean hasGangPowerRank;
		private int gangPowerRank_ = 0;
		private boolean hasMountRank;
		private int mountRank_ = 0;
		private boolean hasLastRefreshTime;
		private String lastRefreshTime_ = "";
		/**
		 * A value of -1 marks the size as not yet computed; getSerializedSize overwrites it on
		 * every call.
		 */
		private int cachedSize = -1;

		/**
		 * Resets every field through its own clear method, so the lists go back to the shared
		 * empty list and all flags go back to false.
		 */
		public final UserChartsProto clear() {
			clearLevelCharts();
			clearFightPowerCharts();
			clearMilitaryCharts();
			clearGangLevelCharts();
			clearGangPowerCharts();
			clearMountCharts();
			clearLevelRank();
			clearFightPowerRank();
			clearMilitaryRank();
			clearGangLevelRank();
			clearGangPowerRank();
			clearMountRank();
			clearLastRefreshTime();

			this.cachedSize = -1;
			return this;
		}

		public List<ChartsProto> getLevelChartsList() {
			return this.levelCharts_;
		}

		public int getLevelChartsCount() {
			return this.levelCharts_.size();
		}

		public ChartsProto getLevelCharts(int index) {
			return this.levelCharts_.get(index);
		}

		/**
		 * Only replaces an element that already exists, so the index must be below
		 * getLevelChartsCount. On a list that was never added to, the backing list is the
		 * immutable empty list and the call fails.
		 */
		public UserChartsProto setLevelCharts(int index, ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			this.levelCharts_.set(index, proto);

			return this;
		}

		public UserChartsProto addLevelCharts(ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			// An empty list may be the immutable shared one, which cannot be added to, so a fresh
			// ArrayList is put in its place first. An empty ArrayList gets replaced as well, which
			// loses nothing.
			if (this.levelCharts_.isEmpty()) {
				this.levelCharts_ = new ArrayList<>();
			}
			this.levelCharts_.add(proto);
			return this;
		}

		/**
		 * Points the field at the shared empty list instead of emptying the existing one, so a
		 * list that a caller got earlier keeps its elements.
		 */
		public UserChartsProto clearLevelCharts() {
			this.levelCharts_ = Collections.emptyList();
			return this;
		}

		public List<ChartsProto> getFightPowerChartsList() {
			return this.fightPowerCharts_;
		}

		public int getFightPowerChartsCount() {
			return this.fightPowerCharts_.size();
		}

		public ChartsProto getFightPowerCharts(int index) {
			return this.fightPowerCharts_.get(index);
		}

		/**
		 * Same rule as setLevelCharts: the index must already be filled through add or parsing.
		 */
		public UserChartsProto setFightPowerCharts(int index, ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			this.fightPowerCharts_.set(index, proto);

			return this;
		}

		public UserChartsProto addFightPowerCharts(ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			// Same swap from the immutable empty list to an ArrayList as in addLevelCharts.
			if (this.fightPowerCharts_.isEmpty()) {
				this.fightPowerCharts_ = new ArrayList<>();
			}
			this.fightPowerCharts_.add(proto);
			return this;
		}

		public UserChartsProto clearFightPowerCharts() {
			this.fightPowerCharts_ = Collections.emptyList();
			return this;
		}

		public List<ChartsProto> getMilitaryChartsList() {
			return this.militaryCharts_;
		}

		public int getMilitaryChartsCount() {
			return this.militaryCharts_.size();
		}

		public ChartsProto getMilitaryCharts(int index) {
			return this.militaryCharts_.get(index);
		}

		public UserChartsProto setMilitaryCharts(int index, ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			this.militaryCharts_.set(index, proto);

			return this;
		}

		public UserChartsProto addMilitaryCharts(ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			if (this.militaryCharts_.isEmpty()) {
				this.militaryCharts_ = new ArrayList<>();
			}
			this.militaryCharts_.add(proto);
			return this;
		}

		public UserChartsProto clearMilitaryCharts() {
			this.militaryCharts_ = Collections.emptyList();
			return this;
		}

		public List<ChartsProto> getGangLevelChartsList() {
			return this.gangLevelCharts_;
		}

		public int getGangLevelChartsCount() {
			return this.gangLevelCharts_.size();
		}

		public ChartsProto getGangLevelCharts(int index) {
			return this.gangLevelCharts_.get(index);
		}

		public UserChartsProto setGangLevelCharts(int index, ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			this.gangLevelCharts_.set(index, proto);

			return this;
		}

		public UserChartsProto addGangLevelCharts(ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			if (this.gangLevelCharts_.isEmpty()) {
				this.gangLevelCharts_ = new ArrayList<>();
			}
			this.gangLevelCharts_.add(proto);
			return this;
		}

		public UserChartsProto clearGangLevelCharts() {
			this.gangLevelCharts_ = Collections.emptyList();
			return this;
		}

		public List<ChartsProto> getGangPowerChartsList() {
			return this.gangPowerCharts_;
		}

		public int getGangPowerChartsCount() {
			return this.gangPowerCharts_.size();
		}

		public ChartsProto getGangPowerCharts(int index) {
			return this.gangPowerCharts_.get(index);
		}

		public UserChartsProto setGangPowerCharts(int index, ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			this.gangPowerCharts_.set(index, proto);

			return this;
		}

		public UserChartsProto addGangPowerCharts(ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			if (this.gangPowerCharts_.isEmpty()) {
				this.gangPowerCharts_ = new ArrayList<>();
			}
			this.gangPowerCharts_.add(proto);
			return this;
		}

		public UserChartsProto clearGangPowerCharts() {
			this.gangPowerCharts_ = Collections.emptyList();
			return this;
		}

		public List<ChartsProto> getMountChartsList() {
			return this.mountCharts_;
		}

		public int getMountChartsCount() {
			return this.mountCharts_.size();
		}

		public ChartsProto getMountCharts(int index) {
			return this.mountCharts_.get(index);
		}

		public UserChartsProto setMountCharts(int index, ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			this.mountCharts_.set(index, proto);

			return this;
		}

		public UserChartsProto addMountCharts(ChartsProto proto) {
			if (proto == null) {
				throw new NullPointerException();
			}
			if (this.mountCharts_.isEmpty()) {
				this.mountCharts_ = new ArrayList<>();
			}
			this.mountCharts_.add(proto);
			return this;
		}

		public UserChartsProto clearMountCharts() {
			this.mountCharts_ = Collections.emptyList();
			return this;
		}

		/**
		 * Clearing drops both the flag and the value, so the field is no longer written by writeTo
		 * or counted by getSerializedSize.
		 */
		public UserChartsProto clearLevelRank() {
			this.hasLevelRank = false;
			this.levelRank_ = 0;
			return this;
		}

		public int getLevelRank() {
			return this.levelRank_;
		}

		/**
		 * Any value, including 0 or a negative number, sets the flag and will be written.
		 */
		public UserChartsProto setLevelRank(int value) {
			this.hasLevelRank = true;
			this.levelRank_ = value;
			return this;
		}

		public boolean hasLevelRank() {
			return this.hasLevelRank;
		}

		public UserChartsProto clearFightPowerRank() {
			this.hasFightPowerRank = false;
			this.fightPowerRank_ = 0;
			return this;
		}

		public int getFightPowerRank() {
			return this.fightPowerRank_;
		}

		public UserChartsProto setFightPowerRank(int value) {
			this.hasFightPowerRank = true;
			this.fightPowerRank_ = value;
			return this;
		}

		public boolean hasFightPowerRank() {
			return this.hasFightPowerRank;
		}

		public UserChartsProto clearMilitaryRank() {
			this.hasMilitaryRank = false;
			this.militaryRank_ = 0;
			return this;
		}

		public int getMilitaryRank() {
			return this.militaryRank_;
		}

		public UserChartsProto setMilitaryRank(int value) {
			this.hasMilitaryRank = true;
			this.militaryRank_ = value;
			return this;
		}

		public boolean hasMilitaryRank() {
			return this.hasMilitaryRank;
		}

		public UserChartsProto clearGangLevelRank() {
			this.hasGangLevelRank = false;
			this.gangLevelRank_ = 0;
			return this;
		}

		public int getGangLevelRank() {
			return this.gangLevelRank_;
		}

		public UserChartsProto setGangLevelRank(int value) {
			this.hasGangLevelRank = true;
			this.gangLevelRank_ = value;
			return this;
		}

		public boolean hasGangLevelRank() {
			return this.hasGangLevelRank;
		}

		public UserChartsProto clearGangPowerRank() {
			this.hasGangPowerRank = false;
			this.gangPowerRank_ = 0;
			return this;
		}

		public int getGangPowerRank() {
			return this.gangPowerRank_;
		}

		public UserChartsProto setGangPowerRank(int value) {
			this.hasGangPowerRank = true;
			this.gangPowerRank_ = value;
			return this;
		}

		public boolean hasGangPowerRank() {
			return this.hasGangPowerRank;
		}

		public UserChartsProto clearMountRank() {
			this.hasMountRank = false;
			this.mountRank_ = 0;
			return this;
		}

		public int getMountRank() {
			return this.mountRank_;
		}

		public UserChartsProto setMountRank(int value) {
			this.hasMountRank = true;
			this.mountRank_ = value;
			return this;
		}

		public boolean hasMountRank() {
			return this.hasMountRank;
		}

		/**
		 * Restores the empty string and clears the flag, so an empty time that was set on purpose
		 * can still be told apart from one that was cleared.
		 */
		public UserChartsProto clearLastRefreshTime() {
			this.hasLastRefreshTime = false;
			this.lastRefreshTime_ = "";
			return this;
		}

		public String getLastRefreshTime() {
			return this.lastRefreshTime_;
		}

		public UserChartsProto setLastRefreshTime(String value) {
			this.hasLastRefreshTime = true;
			this.lastRefreshTime_ = value;
			return this;
		}

		public boolean hasLastRefreshTime() {
			return this.hasLastRefreshTime;
		}

		/**
		 * Computes the size only when none is cached. The setters and add methods do not reset
		 * cachedSize, so after a change the cached number is stale until getSerializedSize runs
		 * again.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		/**
		 * No field is required, so a message is complete in any state.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Emits the six repeated message fields first, one record per element under field numbers
		 * 1 to 6, then the scalar fields 7 to 13 whose flags are set. Because field numbers and
		 * order match getSerializedSize, the bytes written equal the size it reports.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			Iterator<ChartsProto> iterator = getLevelChartsList().iterator();
			ChartsProto proto;
			while (iterator.hasNext()) {
				proto = iterator.next();
				output.writeMessage(1, proto);
			}
			iterator = getFightPowerChartsList().iterator();
			while (iterator.hasNext()) {
				proto = iterator.next();
				output.writeMessage(2, proto);
			}
			iterator = getMilitaryChartsList().iterator();
			while (iterator.hasNext()) {
				proto = iterator.next();
				output.writeMessage(3, proto);
			}
			iterator = getGangLevelChartsList().iterator();
			while (iterator.hasNext()) {
				proto = iterator.next();
				output.writeMessage(4, proto);
			}
			iterator = getGangPowerChartsList().iterator();
			while (iterator.hasNext()) {
				proto = iterator.next();
				output.writeMessage(5, proto);
			}
			iterator = getMountChartsList().iterator();
			while (iterator.hasNext()) {
				proto = iterator.next();
				output.writeMessage(6, proto);
			}
			if (hasLevelRank()) {
				output.writeInt32(7, getLevelRank());
			}
			if (hasFightPowerRank()) {
				output.writeInt32(8, getFightPowerRank());
			}
			if (hasMilitaryRank()) {
				output.writeInt32(9, getMilitaryRank());
			}
			if (hasGangLevelRank()) {
				output.writeInt32(10, getGangLevelRank());
			}
			if (hasGangPowerRank()) {
				output.writeInt32(11, getGangPowerRank());
			}
			if (hasMountRank()) {
				output.writeInt32(12, getMountRank());
			}
			// The refresh time is written as a length-prefixed string under field 13.
			if (hasLastRefreshTime())
				output.writeString(13, getLastRefreshTime());
		}

		/**
		 * Sums the encoded size of each field that writeTo would emit, in the same order, and
		 * caches the total. For example, a level rank of 5 costs 2 bytes (one tag byte and one
		 * varint byte), while a rank of -1 costs 11, because negative int32 values are
		 * sign-extended to a ten-byte varint.
		 */
		public int getSerializedSize() {
			int size = 0;
			Iterator<ChartsProto> iterator = getLevelChartsList().iterator();
			ChartsProto proto;
			while (iterator.hasNext()) {
				proto = iterator.next();
				// Each list element adds its tag, its length prefix and its own encoded body.
				size += CodedOutputStreamMicro.computeMessageSize(1, proto);
			}
			iterator = getFightPowerChartsList().iterator();
			while (iterator.hasNext()) {
				proto = iterator.next();
				size += CodedOutputStreamMicro.computeMessageSize(2, proto);
			}
			iterator = getMilitaryChartsList().iterator();
			while (iterator.hasNext()) {
				proto = iterator.next();
				size += CodedOutputStreamMicro.computeMessageSize(3, proto);
			}
			iterator = getGangLevelChartsList().iterator();
			while (iterator.hasNext()) {
				proto = iterator.next();
				size += CodedOutputStreamMicro.computeMessageSize(4, proto);
			}
			iterator = getGangPowerChartsList().iterator();
			while (iterator.hasNext()) {
				proto = iterator.next();
				size += CodedOutputStreamMicro.computeMessageSize(5, proto);
			}
			iterator = getMountChartsList().iterator();
			while (iterator.hasNext()) {
				proto = iterator.next();
				size += CodedOutputStreamMicro.computeMessageSize(6, proto);
			}
			if (hasLevelRank()) {
				size += CodedOutputStreamMicro.computeInt32Size(7, getLevelRank());
			}
			if (hasFightPowerRank()) {
				size += CodedOutputStreamMicro.computeInt32Size(8, getFightPowerRank());
			}
			if (hasMilitaryRank()) {
				size += CodedOutputStreamMicro.computeInt32Size(9, getMilitaryRank());
			}
			if (hasGangLevelRank()) {
				size += CodedOutputStreamMicro.computeInt32Size(10, getGangLevelRank());
			}
			if (hasGangPowerRank()) {
				size += CodedOutputStreamMicro.computeInt32Size(11, getGangPowerRank());
			}
			if (hasMountRank()) {
				size += CodedOutputStreamMicro.computeInt32Size(12, getMountRank());
			}
			if (hasLastRefreshTime()) {
				size += CodedOutputStreamMicro.computeStringSize(13, getLastRefreshTime());
			}
			// Stores the total so getCachedSize can return it without walking the fields again.
			this.cachedSize = size;
			return size;
		}

		/**
		 * Reads tags until the stream ends or a tag cannot be handled. List entries are appended
		 * to what the message already holds, while a scalar read twice keeps the last value.
		 * Merging the same bytes into one object twice therefore doubles every list but leaves the
		 * ranks unchanged.
		 */
		public UserChartsProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// A tag of 0 is what readTag returns at the end of input, which ends the merge
				// normally.
				case 0:
					return this;
				// Tags 10 through 50 are fields 1 to 6 with wire type 2. Each one parses into a
				// new entry object and appends it, so entries stay in stream order.
				case 10:
					ChartsProto levelChart = new ChartsProto();
					input.readMessage(levelChart);
					addLevelCharts(levelChart);
					break;
				case 18:
					ChartsProto fightPowerChart = new ChartsProto();
					input.readMessage(fightPowerChart);
					addFightPowerCharts(fightPowerChart);
					break;
				case 26:
					ChartsProto militaryChart = new ChartsProto();
					input.readMessage(militaryChart);
					addMilitaryCharts(militaryChart);
					break;
				case 34:
					ChartsProto gangLevelChart = new ChartsProto();
					input.readMessage(gangLevelChart);
					addGangLevelCharts(gangLevelChart);
					break;
				case 42:
					ChartsProto gangPowerChart = new ChartsProto();
					input.readMessage(gangPowerChart);
					addGangPowerCharts(gangPowerChart);
					break;
				case 50:
					ChartsProto mountChart = new ChartsProto();
					input.readMessage(mountChart);
					addMountCharts(mountChart);
					break;
				// Tags 56 through 96 are fields 7 to 12 with wire type 0; each one reads a varint
				// and sets the flag through the setter.
				case 56:
					setLevelRank(input.readInt32());
					break;
				case 64:
					setFightPowerRank(input.readInt32());
					break;
				case 72:
					setMilitaryRank(input.readInt32());
					break;
				case 80:
					setGangLevelRank(input.readInt32());
					break;
				case 88:
					setGangPowerRank(input.readInt32());
					break;
				case 96:
					setMountRank(input.readInt32());
					break;
				// Tag 106 is field 13, a length-delimited string.
				case 106:
					setLastRefreshTime(input.readString());
					break;
				// Unrecognized tags are passed to parseUnknownField, which skips the field and
				// continues. When it returns false, reading stops and the fields read so far are
				// kept.
				default:
					if (parseUnknownField(input, tag)) {
						continue;
					}
					return this;
				}
			}
		}

		/**
		 * One ranking entry. Besides the integer id it carries a separate id string, and level is
		 * held as text rather than as a number.
		 */
		public static final class ChartsProto extends MessageMicro {
			public static ChartsProto parseFrom(CodedInputStreamMicro input) throws IOException {
				return new ChartsProto().mergeFrom(input);
			}

			public static ChartsProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (ChartsProto) new ChartsProto().mergeFrom(data);
			}

			public static final int ID_FIELD_NUMBER = 1;
			public static final int NAME_FIELD_NUMBER = 2;
			public static final int LEVEL_FIELD_NUMBER = 3;
			public static final int IDSTRING_FIELD_NUMBER = 4;
			public static final int CAMP_FIELD_NUMBER = 5;
			/**
			 * As in the outer message, each field has a presence flag, so defaults of 0 or the
			 * empty string are only written after an explicit set.
			 */
			private boolean hasId;
			private int id_ = 0;
			private boolean hasName;
			private String name_ = "";
			private boolean hasLevel;
			private String level_ = "";
			private boolean hasIdString;
			private String idString_ = "";
			private boolean hasCamp;
			private int camp_ = 0;
			/**
			 * Same convention as the outer message: -1 until getSerializedSize runs, and not reset
			 * by the setters.
			 */
			private int cachedSize = -1;

			/**
			 * Resets all five fields and the cached size, which returns the entry to the state of
			 * a new instance.
			 */
			public final ChartsProto clear() {
				clearId();
				clearName();
				clearLevel();
				clearIdString();
				clearCamp();

				this.cachedSize = -1;
				return this;
			}

			public ChartsProto clearId() {
				this.hasId = false;
				this.id_ = 0;
				return this;
			}

			public int getId() {
				return this.id_;
			}

			public ChartsProto setId(int value) {
				this.hasId = true;
				this.id_ = value;
				return this;
			}

			public boolean hasId() {
				return this.hasId;
			}

			public ChartsProto clearName() {
				this.hasName = false;
				this.name_ = "";
				return this;
			}

			public String getName() {
				return this.name_;
			}

			/**
			 * Sets the flag for any string passed in; the value is stored as given.
			 */
			public ChartsProto setName(String value) {
				this.hasName = true;
				this.name_ = value;
				return this;
			}

			public boolean hasName() {
				return this.hasName;
			}

			public ChartsProto clearLevel() {
				this.hasLevel = false;
				this.level_ = "";
				return this;
			}

			public String getLevel() {
				return this.level_;
			}

			/**
			 * The level travels as a string field (wire type 2), so any text is accepted and no
			 * numeric check is made.
			 */
			public ChartsProto setLevel(String value) {
				this.hasLevel = true;
				this.level_ = value;
				return this;
			}

			public boolean hasLevel() {
				return this.hasLevel;
			}

			public ChartsProto clearIdString() {
				this.hasIdString = false;
				this.idString_ = "";
				return this;
			}

			public String getIdString() {
				return this.idString_;
			}

			public ChartsProto setIdString(String value) {
				this.hasIdString = true;
				this.idString_ = value;
				return this;
			}

			public boolean hasIdString() {
				return this.hasIdString;
			}

			public ChartsProto clearCamp() {
				this.hasCamp = false;
				this.camp_ = 0;
				return this;
			}

			public int getCamp() {
				return this.camp_;
			}

			public ChartsProto setCamp(int value) {
				this.hasCamp = true;
				this.camp_ = value;
				return this;
			}

			public boolean hasCamp() {
				return this.hasCamp;
			}

			/**
			 * Returns the cached size, computing it first if none has been stored. The value goes
			 * stale after later setters until getSerializedSize is called again.
			 */
			public int getCachedSize() {
				if (this.cachedSize < 0) {
					getSerializedSize();
				}
				return this.cachedSize;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Writes the present fields in field-number order 1 to 5; an entry with no fields set
			 * produces no bytes.
			 */
			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				if (hasId()) {
					output.writeInt32(1, getId());
				}
				if (hasName()) {
					output.writeString(2, getName());
				}
				if (hasLevel()) {
					output.writeString(3, getLevel());
				}
				if (hasIdString()) {
					output.writeString(4, getIdString());
				}
				if (hasCamp()) {
					output.writeInt32(5, getCamp());
				}
			}

			/**
			 * Adds the cost of each present field. For example, id 3 and name "ab" give 2 bytes
			 * for the id (tag and varint) plus 4 for the name (tag, length and two characters), so
			 * 6 in total.
			 */
			public int getSerializedSize() {
				int size = 0;
				if (hasId()) {
					size += CodedOutputStreamMicro.computeInt32Size(1, getId());
				}
				if (hasName()) {
					size += CodedOutputStreamMicro.computeStringSize(2, getName());
				}
				if (hasLevel()) {
					size += CodedOutputStreamMicro.computeStringSize(3, getLevel());
				}
				if (hasIdString()) {
					size += CodedOutputStreamMicro.computeStringSize(4, getIdString());
				}
				if (hasCamp()) {
					size += CodedOutputStreamMicro.computeInt32Size(5, getCamp());
				}
				this.cachedSize = size;
				return size;
			}

			/**
			 * Tags 8 and 40 are varint fields 1 and 5, and 18, 26 and 34 are string fields 2, 3
			 * and 4. Repeated tags overwrite the earlier value, and the loop ends on tag 0 or when
			 * parseUnknownField returns false.
			 */
			public ChartsProto mergeFrom(CodedInputStreamMicro input) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					case 8:
						setId(input.readInt32());
						break;
					case 18:
						setName(input.readString());
						break;
					case 26:
						setLevel(input.readString());
						break;
					case 34:
						setIdString(input.readString());
						break;
					case 40:
						setCamp(input.readInt32());
						break;
					default:
						if (parseUnknownField(input, tag)) {
							continue;
						}
						return this;
					}
				}
			}
		}
	}
}
