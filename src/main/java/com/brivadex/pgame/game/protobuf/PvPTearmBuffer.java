/*
 * Holds four wire-format message classes for the micro protobuf runtime: PvPTearmProto carries an
 * int id plus a repeated list of PvPMemberProto entries, each member carries two strings and four
 * ints, and PvPMemberOutProto and CanelWaitFightProto each wrap a single int or bool. Every class
 * follows the same cycle: parseFrom creates an empty instance and hands the stream to mergeFrom,
 * which reads tags until end of input. writeTo emits only fields whose has-flag is set, and
 * getSerializedSize computes the byte count and stores it in cachedSize, which getCachedSize
 * reuses. Setters raise a has-flag alongside the value, and clear() resets the flags, the values
 * and the size cache together.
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
 * Serves only as a namespace for the nested message classes; the private constructor keeps it from
 * being instantiated.
 */
public final class PvPTearmBuffer {
	private PvPTearmBuffer() {
	}

	public static final class PvPTearmProto extends MessageMicro {
		public PvPTearmProto() {
		}

		/**
		 * Field numbers go into each tag as (number << 3) | wire type, so field 1 as a varint
		 * becomes tag 8 and field 2 as a length-delimited message becomes tag 18 in mergeFrom.
		 */
		public static final int TEARMS_FIELD_NUMBER = 2;

		public static final int ID_FIELD_NUMBER = 1;

		public static PvPTearmProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new PvPTearmProto().mergeFrom(input);
		}

		public static PvPTearmProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			return (PvPTearmProto) new PvPTearmProto().mergeFrom(data);
		}

		@Override
		public PvPTearmProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			// Reads tag by tag until readTag returns 0 at end of input; fields already present
			// stay unless the stream overwrites them, so calling this on a populated instance
			// merges rather than replaces.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					// Unrecognized tags are passed to the base class to skip; if it returns false,
					// parsing stops early and returns what was read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				case 8:
					// A repeated id overwrites the earlier value, so the last one in the stream
					// wins.
					setId(input.readInt32());
					break;
				case 18:
					// Each tag-18 entry is a separate length-prefixed member parsed into a fresh
					// object and appended, so two such entries give a list of two, added after any
					// members already present.
					final PvPMemberProto member = new PvPMemberProto();
					input.readMessage(member);
					addTearms(member);
				}
			}
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			// A field is written when its has-flag is set, not when its value is nonzero: after
			// setId(0) the output still holds the 2-byte entry tag 8 followed by 0.
			if (hasId()) {
				output.writeInt32(ID_FIELD_NUMBER, getId());
			}
			// Members are written in list order, each as its own field-2 entry, which is the form
			// mergeFrom's append path reads back.
			for (final PvPMemberProto member : getTearmsList()) {
				output.writeMessage(TEARMS_FIELD_NUMBER, member);
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				// For id 5 this is 1 tag byte plus 1 varint byte, 2 in all; a negative int32 is
				// sign-extended to 10 varint bytes, 11 with the tag.
				size += CodedOutputStreamMicro.computeInt32Size(ID_FIELD_NUMBER, getId());
			}
			for (final PvPMemberProto member : getTearmsList()) {
				// Each member adds its tag byte, a length varint and its own body, so a member
				// whose body is 4 bytes contributes 1 + 1 + 4 = 6.
				size += CodedOutputStreamMicro.computeMessageSize(TEARMS_FIELD_NUMBER, member);
			}
			cachedSize = size;
			return size;
		}

		@Override
		public int getCachedSize() {
			// -1 means never computed or just cleared; otherwise the value from the most recent
			// getSerializedSize is returned as is, because setters do not touch cachedSize.
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public final PvPTearmProto clear() {
			clearId();
			clearTearms();
			cachedSize = -1;
			return this;
		}

		private boolean hasId;

		private int id_;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public PvPTearmProto setId(final int id) {
			hasId = true;
			id_ = id;
			return this;
		}

		public PvPTearmProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		/**
		 * Starts as the immutable shared empty list and is swapped for an ArrayList on the first
		 * add; getTearmsList hands out this list itself, not a copy.
		 */
		private List<PvPMemberProto> tearms_ = Collections.emptyList();

		public List<PvPMemberProto> getTearmsList() {
			return tearms_;
		}

		public int getTearmsCount() {
			return tearms_.size();
		}

		public PvPMemberProto getTearms(final int index) {
			return tearms_.get(index);
		}

		public PvPTearmProto setTearms(final int index, final PvPMemberProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Only replaces an existing entry; no growth happens here, so the index must already
			// be below getTearmsCount().
			tearms_.set(index, value);
			return this;
		}

		public PvPTearmProto addTearms(final PvPMemberProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Allocates the mutable list before the first add; once an element is in, isEmpty is
			// false and later adds reuse the same ArrayList.
			if (tearms_.isEmpty()) {
				tearms_ = new ArrayList<>();
			}
			tearms_.add(value);
			return this;
		}

		public PvPTearmProto clearTearms() {
			// Drops the reference instead of emptying the list, so a list obtained earlier from
			// getTearmsList keeps its elements.
			tearms_ = Collections.emptyList();
			return this;
		}

		private int cachedSize = -1;

		/**
		 * No field is required, so this returns true whatever the content, without checking the
		 * members.
		 */
		public final boolean isInitialized() {
			return true;
		}
	}

	public static final class PvPMemberProto extends MessageMicro {
		public PvPMemberProto() {
		}

		/**
		 * Tags in mergeFrom follow from these numbers: the string fields uid (1) and name (5) are
		 * length-delimited, giving 10 and 42, while the int fields 2, 3, 4 and 6 are varints,
		 * giving 16, 24, 32 and 48.
		 */
		public static final int GID_FIELD_NUMBER = 6;

		public static final int NAME_FIELD_NUMBER = 5;

		public static final int POS_FIELD_NUMBER = 4;

		public static final int STATE_FIELD_NUMBER = 3;

		public static final int FIGHTPOWER_FIELD_NUMBER = 2;

		public static final int UID_FIELD_NUMBER = 1;

		public static PvPMemberProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new PvPMemberProto().mergeFrom(input);
		}

		public static PvPMemberProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			return (PvPMemberProto) new PvPMemberProto().mergeFrom(data);
		}

		@Override
		public PvPMemberProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				case 10:
					setUid(input.readString());
					break;
				case 16:
					setFightPower(input.readInt32());
					break;
				case 24:
					setState(input.readInt32());
					break;
				case 32:
					setPos(input.readInt32());
					break;
				case 42:
					setName(input.readString());
					break;
				case 48:
					// The last case needs no break; control leaves the switch and the loop reads
					// the next tag.
					setGid(input.readInt32());
				}
			}
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			// Output order is by field number, 1 through 6, independent of the descending order in
			// which the constants are declared.
			if (hasUid()) {
				output.writeString(UID_FIELD_NUMBER, getUid());
			}
			if (hasFightPower()) {
				output.writeInt32(FIGHTPOWER_FIELD_NUMBER, getFightPower());
			}
			if (hasState()) {
				output.writeInt32(STATE_FIELD_NUMBER, getState());
			}
			if (hasPos()) {
				output.writeInt32(POS_FIELD_NUMBER, getPos());
			}
			if (hasName()) {
				output.writeString(NAME_FIELD_NUMBER, getName());
			}
			if (hasGid()) {
				output.writeInt32(GID_FIELD_NUMBER, getGid());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasUid()) {
				// A uid of two ASCII characters costs 1 tag byte, 1 length byte and 2 data bytes,
				// 4 in all; non-ASCII text counts by its UTF-8 byte length.
				size += CodedOutputStreamMicro.computeStringSize(UID_FIELD_NUMBER, getUid());
			}
			if (hasFightPower()) {
				// A fight power of 300 needs two varint bytes, so this adds 3 including the tag.
				size += CodedOutputStreamMicro.computeInt32Size(FIGHTPOWER_FIELD_NUMBER, getFightPower());
			}
			if (hasState()) {
				size += CodedOutputStreamMicro.computeInt32Size(STATE_FIELD_NUMBER, getState());
			}
			if (hasPos()) {
				size += CodedOutputStreamMicro.computeInt32Size(POS_FIELD_NUMBER, getPos());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(NAME_FIELD_NUMBER, getName());
			}
			if (hasGid()) {
				size += CodedOutputStreamMicro.computeInt32Size(GID_FIELD_NUMBER, getGid());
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

		public final PvPMemberProto clear() {
			clearUid();
			clearFightPower();
			clearState();
			clearPos();
			clearName();
			clearGid();
			cachedSize = -1;
			return this;
		}

		private boolean hasUid;

		/**
		 * Presence is tracked by hasUid, not by this value, so a uid set equal to the default
		 * still counts as set and is written.
		 */
		private String uid_ = "";

		public boolean hasUid() {
			return hasUid;
		}

		public String getUid() {
			return uid_;
		}

		public PvPMemberProto setUid(final String value) {
			hasUid = true;
			uid_ = value;
			return this;
		}

		public PvPMemberProto clearUid() {
			hasUid = false;
			uid_ = "";
			return this;
		}

		private boolean hasFightPower;

		private int fightPower_;

		public boolean hasFightPower() {
			return hasFightPower;
		}

		public int getFightPower() {
			return fightPower_;
		}

		public PvPMemberProto setFightPower(final int value) {
			hasFightPower = true;
			fightPower_ = value;
			return this;
		}

		public PvPMemberProto clearFightPower() {
			hasFightPower = false;
			fightPower_ = 0;
			return this;
		}

		private boolean hasState;

		private int state_;

		public boolean hasState() {
			return hasState;
		}

		public int getState() {
			return state_;
		}

		public PvPMemberProto setState(final int value) {
			hasState = true;
			state_ = value;
			return this;
		}

		public PvPMemberProto clearState() {
			hasState = false;
			state_ = 0;
			return this;
		}

		private boolean hasPos;

		private int pos_;

		public boolean hasPos() {
			return hasPos;
		}

		public int getPos() {
			return pos_;
		}

		public PvPMemberProto setPos(final int value) {
			hasPos = true;
			pos_ = value;
			return this;
		}

		public PvPMemberProto clearPos() {
			hasPos = false;
			pos_ = 0;
			return this;
		}

		private boolean hasName;

		private String name_ = "";

		public boolean hasName() {
			return hasName;
		}

		public String getName() {
			return name_;
		}

		public PvPMemberProto setName(final String value) {
			hasName = true;
			name_ = value;
			return this;
		}

		public PvPMemberProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}

		private boolean hasGid;

		private int gid_;

		public boolean hasGid() {
			return hasGid;
		}

		public int getGid() {
			return gid_;
		}

		public PvPMemberProto setGid(final int value) {
			hasGid = true;
			gid_ = value;
			return this;
		}

		public PvPMemberProto clearGid() {
			hasGid = false;
			gid_ = 0;
			return this;
		}

		private int cachedSize = -1;

		public final boolean isInitialized() {
			return true;
		}
	}

	public static final class PvPMemberOutProto extends MessageMicro {
		public PvPMemberOutProto() {
		}

		/**
		 * With one varint field numbered 1, tag 8 is the only field tag mergeFrom handles; a
		 * result set to 1 serializes to the two bytes 8, 1.
		 */
		public static final int RESULT_FIELD_NUMBER = 1;

		public static PvPMemberOutProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new PvPMemberOutProto().mergeFrom(input);
		}

		public static PvPMemberOutProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			return (PvPMemberOutProto) new PvPMemberOutProto().mergeFrom(data);
		}

		@Override
		public PvPMemberOutProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				case 8:
					setResult(input.readInt32());
				}
			}
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			if (hasResult()) {
				output.writeInt32(RESULT_FIELD_NUMBER, getResult());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasResult()) {
				size += CodedOutputStreamMicro.computeInt32Size(RESULT_FIELD_NUMBER, getResult());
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

		public final PvPMemberOutProto clear() {
			clearResult();
			cachedSize = -1;
			return this;
		}

		private boolean hasResult;

		private int result_;

		public boolean hasResult() {
			return hasResult;
		}

		public int getResult() {
			return result_;
		}

		public PvPMemberOutProto setResult(final int value) {
			hasResult = true;
			result_ = value;
			return this;
		}

		public PvPMemberOutProto clearResult() {
			hasResult = false;
			result_ = 0;
			return this;
		}

		private int cachedSize = -1;

		public final boolean isInitialized() {
			return true;
		}
	}

	public static final class CanelWaitFightProto extends MessageMicro {
		public CanelWaitFightProto() {
		}

		/**
		 * The bool travels as a one-byte varint under tag 8, so getSerializedSize reports 2 when
		 * the field is set, whether true or false, and 0 when it is not.
		 */
		public static final int CANELWAITFIGHT_FIELD_NUMBER = 1;

		public static CanelWaitFightProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new CanelWaitFightProto().mergeFrom(input);
		}

		public static CanelWaitFightProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			return (CanelWaitFightProto) new CanelWaitFightProto().mergeFrom(data);
		}

		@Override
		public CanelWaitFightProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				case 8:
					setCanelWaitFight(input.readBool());
				}
			}
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			if (hasCanelWaitFight()) {
				output.writeBool(CANELWAITFIGHT_FIELD_NUMBER, getCanelWaitFight());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasCanelWaitFight()) {
				size += CodedOutputStreamMicro.computeBoolSize(CANELWAITFIGHT_FIELD_NUMBER, getCanelWaitFight());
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

		public final CanelWaitFightProto clear() {
			clearCanelWaitFight();
			cachedSize = -1;
			return this;
		}

		private boolean hasCanelWaitFight;

		private boolean canelWaitFight_ = false;

		public boolean hasCanelWaitFight() {
			return hasCanelWaitFight;
		}

		public boolean getCanelWaitFight() {
			return canelWaitFight_;
		}

		public CanelWaitFightProto setCanelWaitFight(final boolean value) {
			hasCanelWaitFight = true;
			canelWaitFight_ = value;
			return this;
		}

		public CanelWaitFightProto clearCanelWaitFight() {
			hasCanelWaitFight = false;
			canelWaitFight_ = false;
			return this;
		}

		private int cachedSize = -1;

		public final boolean isInitialized() {
			return true;
		}
	}
}
