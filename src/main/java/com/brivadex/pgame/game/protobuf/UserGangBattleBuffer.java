/*
 * Three protobuf-micro message classes for a user's gang battle data, each with its own presence
 * flags, size computation, parsing and writing. SingleGangBattleProto holds one battle entry and
 * nests a BattleUserBuffer.BattleUserProto. HistroyWarpProto wraps a repeated list of those
 * entries, and UserBangBattleInfoProto holds an id, a win count and one HistroyWarpProto. Parsing
 * runs through each class's mergeFrom, which reads tags until a zero tag and calls the setters;
 * nested messages are parsed by handing a fresh child instance to readMessage. Writing and sizing
 * visit only fields whose presence flag is set, in field-number order.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"hiding", "unchecked"})
public final class UserGangBattleBuffer {
	private UserGangBattleBuffer() {
	}

	// One battle entry with six optional fields. Each field pairs a value with a separate has
	// flag, so a field set to its default value is still present and still written: setWin(false)
	// sets hasWin and writes field 4 with false.
	public static final class SingleGangBattleProto extends MessageMicro {
		public SingleGangBattleProto() {
		}

		/**
		 * Always true because none of the fields is required.
		 */
		public final boolean isInitialized() {
			return true;
		}

		public static final int HP_FIELD_NUMBER = 1;

		private double hp_ = 0;

		public boolean hasHp() {
			return hasHp;
		}

		/**
		 * It is this flag, not the value of hp_, that decides whether field 1 is sized and
		 * written; only setHp sets it and only clearHp resets it.
		 */
		private boolean hasHp;

		public double getHp() {
			return hp_;
		}

		public SingleGangBattleProto setHp(double value) {
			hasHp = true;
			hp_ = value;
			return this;
		}

		public SingleGangBattleProto clearHp() {
			hasHp = false;
			hp_ = 0;
			return this;
		}

		public static final int RECORD_FIELD_NUMBER = 2;

		private BattleUserBuffer.BattleUserProto record_ = null;

		public boolean hasRecord() {
			return hasRecord;
		}

		private boolean hasRecord;

		public BattleUserBuffer.BattleUserProto getRecord() {
			return record_;
		}

		/**
		 * Rejecting null keeps the rule that hasRecord being true means record_ is non-null, which
		 * writeTo and getSerializedSize rely on when they pass getRecord() along.
		 */
		public SingleGangBattleProto setRecord(BattleUserBuffer.BattleUserProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasRecord = true;
			record_ = value;
			return this;
		}

		public SingleGangBattleProto clearRecord() {
			hasRecord = false;
			record_ = null;
			return this;
		}

		public static final int ENEMYGANGNAME_FIELD_NUMBER = 3;

		private String enemyGangName_ = "";

		public boolean hasEnemyGangName() {
			return hasEnemyGangName;
		}

		private boolean hasEnemyGangName;

		public String getEnemyGangName() {
			return enemyGangName_;
		}

		public SingleGangBattleProto setEnemyGangName(String value) {
			hasEnemyGangName = true;
			enemyGangName_ = value;
			return this;
		}

		public SingleGangBattleProto clearEnemyGangName() {
			hasEnemyGangName = false;
			enemyGangName_ = "";
			return this;
		}

		public static final int WIN_FIELD_NUMBER = 4;

		private boolean win_ = false;

		public boolean hasWin() {
			return hasWin;
		}

		private boolean hasWin;

		public boolean getWin() {
			return win_;
		}

		public SingleGangBattleProto setWin(boolean value) {
			hasWin = true;
			win_ = value;
			return this;
		}

		public SingleGangBattleProto clearWin() {
			hasWin = false;
			win_ = false;
			return this;
		}

		public static final int ENEMYUSERNAME_FIELD_NUMBER = 5;

		private String enemyUserName_ = "";

		public boolean hasEnemyUserName() {
			return hasEnemyUserName;
		}

		private boolean hasEnemyUserName;

		public String getEnemyUserName() {
			return enemyUserName_;
		}

		public SingleGangBattleProto setEnemyUserName(String value) {
			hasEnemyUserName = true;
			enemyUserName_ = value;
			return this;
		}

		public SingleGangBattleProto clearEnemyUserName() {
			hasEnemyUserName = false;
			enemyUserName_ = "";
			return this;
		}

		public static final int BATTLE_FIELD_NUMBER = 6;

		private boolean battle_ = false;

		public boolean hasBattle() {
			return hasBattle;
		}

		private boolean hasBattle;

		public boolean getBattle() {
			return battle_;
		}

		public SingleGangBattleProto setBattle(boolean value) {
			hasBattle = true;
			battle_ = value;
			return this;
		}

		public SingleGangBattleProto clearBattle() {
			hasBattle = false;
			battle_ = false;
			return this;
		}

		/**
		 * Resets every field and its flag, and marks the size as unknown with -1 so the next
		 * getCachedSize recomputes it.
		 */
		public final SingleGangBattleProto clear() {
			clearHp();
			clearRecord();
			clearEnemyGangName();
			clearWin();
			clearEnemyUserName();
			clearBattle();
			cachedSize = -1;
			return this;
		}

		/**
		 * -1 means not yet computed. Only getSerializedSize and clear write this field; the
		 * setters leave it unchanged.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			// getSerializedSize stores its result in cachedSize as a side effect, so the field is
			// read back after the call.
			if (cachedSize < 0) {
				// Compute the size.
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * Sums the encoded size, tag included, of each present field; absent fields add nothing,
		 * so a message with no fields set has size 0.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasHp()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeDoubleSize(1, getHp());
			}
			if (hasRecord()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeMessageSize(2, getRecord());
			}
			if (hasEnemyGangName()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeStringSize(3, getEnemyGangName());
			}
			if (hasWin()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeBoolSize(4, getWin());
			}
			if (hasEnemyUserName()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeStringSize(5, getEnemyUserName());
			}
			if (hasBattle()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeBoolSize(6, getBattle());
			}
			cachedSize = size;
			return size;
		}

		public static SingleGangBattleProto parseFrom(byte[] data)
				throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			// mergeFrom(byte[]) is inherited from MessageMicro and returns that base type, hence
			// the cast back.
			return ((SingleGangBattleProto) new SingleGangBattleProto()
					.mergeFrom(data));
		}

		public static SingleGangBattleProto parseFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			return new SingleGangBattleProto().mergeFrom(input);
		}

		@Override
		public SingleGangBattleProto mergeFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			// Reads tags until readTag returns 0 at the end of input. A tag is field number times
			// 8 plus wire type: 9 = 1*8+1 is field 1 as a 64-bit double, and 18 = 2*8+2 is field 2
			// as a length-delimited message.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					// Unrecognised tags go to parseUnknownField; when it returns false the loop
					// ends and the fields read so far are kept.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 9: {
					setHp(input.readDouble());
					break;
				}
				case 18: {
					// readMessage reads the length prefix and parses that many bytes into the
					// fresh instance; a second field 2 on the wire replaces the earlier record
					// instead of merging into it.
					BattleUserBuffer.BattleUserProto value = new BattleUserBuffer.BattleUserProto();
					input.readMessage(value);
					setRecord(value);
					break;
				}
				// 26 = 3*8+2 and 42 = 5*8+2 are fields 3 and 5 as length-delimited strings; if a
				// field repeats, the last value read wins.
				case 26: {
					setEnemyGangName(input.readString());
					break;
				}
				// 32 = 4*8+0 and 48 = 6*8+0 are fields 4 and 6 as varint bools.
				case 32: {
					setWin(input.readBool());
					break;
				}
				case 42: {
					setEnemyUserName(input.readString());
					break;
				}
				case 48: {
					setBattle(input.readBool());
					break;
				}
				}
			}
		}

		/**
		 * Writes present fields in field-number order with the same numbers that mergeFrom
		 * decodes, so the output parses back to the same flags and values.
		 */
		public void writeTo(
				com.google.protobuf.micro.CodedOutputStreamMicro output)
				throws java.io.IOException {
			if (hasHp()) {
				output.writeDouble(1, getHp());
			}
			if (hasRecord()) {
				output.writeMessage(2, getRecord());
			}
			if (hasEnemyGangName()) {
				output.writeString(3, getEnemyGangName());
			}
			if (hasWin()) {
				output.writeBool(4, getWin());
			}
			if (hasEnemyUserName()) {
				output.writeString(5, getEnemyUserName());
			}
			if (hasBattle()) {
				output.writeBool(6, getBattle());
			}
		}

	}

	// Wraps a repeated list of SingleGangBattleProto entries as field 1. The list has no presence
	// flag, and an empty list writes nothing.
	public static final class HistroyWarpProto extends MessageMicro {
		public HistroyWarpProto() {
		}

		public final boolean isInitialized() {
			return true;
		}

		public static final int HISTORIES_FIELD_NUMBER = 1;

		/**
		 * Starts as the shared immutable empty list; addHistories swaps in an ArrayList before the
		 * first add.
		 */
		private List<SingleGangBattleProto> histories_ = Collections
				.emptyList();

		public int getHistoriesCount() {
			return histories_.size();
		}

		/**
		 * Returns the backing list itself, not a copy.
		 */
		public List<SingleGangBattleProto> getHistoriesList() {
			return histories_;
		}

		public SingleGangBattleProto getHistories(int index) {
			return histories_.get(index);
		}

		/**
		 * Replaces an existing entry, so index must lie in 0 to count-1 and entries must already
		 * have been added.
		 */
		public HistroyWarpProto setHistories(int index, SingleGangBattleProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			histories_.set(index, value);
			return this;
		}

		public HistroyWarpProto addHistories(SingleGangBattleProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// The immutable empty list would throw on add, so it is replaced first; once it holds
			// an element it is an ArrayList and is appended to directly.
			if (histories_.isEmpty()) {
				histories_ = new ArrayList<SingleGangBattleProto>();
			}
			histories_.add(value);
			return this;
		}

		public HistroyWarpProto clearHistories() {
			histories_ = Collections.emptyList();
			return this;
		}

		public final HistroyWarpProto clear() {
			clearHistories();
			cachedSize = -1;
			return this;
		}

		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// Compute the size.
				getSerializedSize();
			}
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			// Each element costs its tag, a length prefix and its own serialized size; an empty
			// list gives 0.
			for (SingleGangBattleProto element : getHistoriesList()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}

		public static HistroyWarpProto parseFrom(byte[] data)
				throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return ((HistroyWarpProto) new HistroyWarpProto().mergeFrom(data));
		}

		public static HistroyWarpProto parseFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			return new HistroyWarpProto().mergeFrom(input);
		}

		public HistroyWarpProto mergeFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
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
				// 10 = 1*8+2: each occurrence of field 1 is parsed into a new entry and appended,
				// so entries keep their wire order.
				case 10: {
					SingleGangBattleProto value = new SingleGangBattleProto();
					input.readMessage(value);
					addHistories(value);
					break;
				}
				}
			}
		}

		public void writeTo(
				com.google.protobuf.micro.CodedOutputStreamMicro output)
				throws java.io.IOException {
			// Writes one field-1 record per element in list order, which mergeFrom reads back one
			// entry at a time.
			for (SingleGangBattleProto element : getHistoriesList()) {
				output.writeMessage(1, element);
			}
		}

	}

	// Top-level record with an id as field 1, a win count as int32 field 2 and the battle history
	// as field 3, a nested HistroyWarpProto.
	public static final class UserBangBattleInfoProto extends MessageMicro {
		public UserBangBattleInfoProto() {
		}

		public final boolean isInitialized() {
			return true;
		}

		public static final int ID_FIELD_NUMBER = 1;

		private String id_ = "";

		public boolean hasId() {
			return hasId;
		}

		private boolean hasId;

		public String getId() {
			return id_;
		}

		public UserBangBattleInfoProto setId(String value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public UserBangBattleInfoProto clearId() {
			hasId = false;
			id_ = "";
			return this;
		}

		public static final int WINNUM_FIELD_NUMBER = 2;

		private int winNum_ = 0;

		public boolean hasWinNum() {
			return hasWinNum;
		}

		private boolean hasWinNum;

		public int getWinNum() {
			return winNum_;
		}

		public UserBangBattleInfoProto setWinNum(int value) {
			hasWinNum = true;
			winNum_ = value;
			return this;
		}

		public UserBangBattleInfoProto clearWinNum() {
			hasWinNum = false;
			winNum_ = 0;
			return this;
		}

		public static final int HISTORIES_FIELD_NUMBER = 3;

		private HistroyWarpProto histories_ = null;

		public boolean hasHistories() {
			return hasHistories;
		}

		private boolean hasHistories;

		public HistroyWarpProto getHistories() {
			return histories_;
		}

		/**
		 * Rejecting null keeps the rule that hasHistories being true means histories_ is non-null.
		 */
		public UserBangBattleInfoProto setHistories(HistroyWarpProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasHistories = true;
			histories_ = value;
			return this;
		}

		public UserBangBattleInfoProto clearHistories() {
			hasHistories = false;
			histories_ = null;
			return this;
		}

		public final UserBangBattleInfoProto clear() {
			clearId();
			clearWinNum();
			clearHistories();
			cachedSize = -1;
			return this;
		}

		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// Compute the size.
				getSerializedSize();
			}
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeStringSize(1, getId());
			}
			// int32 is written as a varint: winNum 5 takes 1 tag byte plus 1 value byte, 2 in all,
			// while a negative value is sign-extended and takes 10 value bytes.
			if (hasWinNum()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeInt32Size(2, getWinNum());
			}
			if (hasHistories()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeMessageSize(3, getHistories());
			}
			cachedSize = size;
			return size;
		}

		public static UserBangBattleInfoProto parseFrom(byte[] data)
				throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return ((UserBangBattleInfoProto) new UserBangBattleInfoProto().mergeFrom(data));
		}

		public static UserBangBattleInfoProto parseFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			return new UserBangBattleInfoProto().mergeFrom(input);
		}

		@Override
		public UserBangBattleInfoProto mergeFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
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
				// 10, 16 and 26 are fields 1 (length-delimited string), 2 (varint) and 3
				// (length-delimited message).
				case 10: {
					setId(input.readString());
					break;
				}
				case 16: {
					setWinNum(input.readInt32());
					break;
				}
				case 26: {
					// A second field 3 on the wire replaces the earlier history instead of
					// appending its entries.
					HistroyWarpProto value = new HistroyWarpProto();
					input.readMessage(value);
					setHistories(value);
					break;
				}
				}
			}
		}

		public void writeTo(
				com.google.protobuf.micro.CodedOutputStreamMicro output)
				throws java.io.IOException {
			// Writes the same three field numbers that mergeFrom decodes, skipping any field whose
			// flag is unset.
			if (hasId()) {
				output.writeString(1, getId());
			}
			if (hasWinNum()) {
				output.writeInt32(2, getWinNum());
			}
			if (hasHistories()) {
				output.writeMessage(3, getHistories());
			}
		}

	}

}
