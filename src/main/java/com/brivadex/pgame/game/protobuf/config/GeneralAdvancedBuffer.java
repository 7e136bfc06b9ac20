/*
 * Defines two protobuf-micro message types for general-advancement configuration. NeedGeneralInfo
 * has two optional int32 fields, and GeneralAdvancedProto has five optional int32 fields plus a
 * NeedGeneralInfo nested as field 4. Both track presence with per-field has-flags that writeTo and
 * getSerializedSize consult, so unset fields produce no bytes. For field 4,
 * GeneralAdvancedProto.mergeFrom parses into a new NeedGeneralInfo on tag 34, while writing and
 * sizing delegate to the nested message through writeMessage and computeMessageSize.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Configuration data structure - GeneralAdvanced properties
 */
public final class GeneralAdvancedBuffer {

	/**
	 * Private so the outer class only groups the two nested message types.
	 */
	private GeneralAdvancedBuffer() {

	}

	/**
	 * Nested message carried as field 4 of GeneralAdvancedProto; it has no required fields and can
	 * also be written and parsed on its own.
	 */
	public static final class NeedGeneralInfo extends MessageMicro {

		private boolean hasGid;
		public static final int GID_FIELD_NUMBER = 1;
		private int gid_ = 0;

		public boolean hasGid() {
			return hasGid;
		}

		public int getGid() {
			return gid_;
		}

		public NeedGeneralInfo setGid(int value) {
			hasGid = true;
			gid_ = value;
			return this;
		}

		private boolean hasCount;
		public static final int COUNT_FIELD_NUMBER = 2;
		private int count_ = 0;

		public boolean hasCount() {
			return hasCount;
		}

		public int getCount() {
			return count_;
		}

		public NeedGeneralInfo setCount(int value) {
			hasCount = true;
			count_ = value;
			return this;
		}

		/**
		 * -1 until first computed; getCachedSize fills it lazily and getSerializedSize refreshes
		 * it on every call.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasGid()) {
				output.writeInt32(1, getGid());
			}
			if (hasCount()) {
				output.writeInt32(2, getCount());
			}
		}

		@Override
		public int getSerializedSize() {
			// With gid=3 and count=2, each field takes one tag byte and one varint byte, giving 2
			// + 2 = 4 bytes; with nothing set the size is 0.
			int size = 0;
			if (hasGid()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getGid());
			}
			if (hasCount()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getCount());
			}
			cachedSize = size;
			return size;
		}

		public static NeedGeneralInfo parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (NeedGeneralInfo) new NeedGeneralInfo().mergeFrom(data);
		}

		public static NeedGeneralInfo parseFrom(CodedInputStreamMicro input) throws IOException {
			return new NeedGeneralInfo().mergeFrom(input);
		}

		public final NeedGeneralInfo clear() {
			clearGid();
			clearCount();
			// Resetting the cache makes the next getCachedSize recompute the now-empty size of 0.
			cachedSize = -1;
			return this;
		}

		public NeedGeneralInfo clearGid() {
			hasGid = false;
			gid_ = 0;
			return this;
		}

		public NeedGeneralInfo clearCount() {
			hasCount = false;
			count_ = 0;
			return this;
		}

		@Override
		public NeedGeneralInfo mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag returns 0 at end of input, which ends this nested parse normally.
				case 0:
					return this;
				default: {
					// Unknown tags are handed to parseUnknownField; a false result stops the loop
					// with the fields read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Tags 8 and 16 are fields 1 and 2 with varint wire type; a repeated tag
				// overwrites, so the last value wins.
				case 8: {
					setGid(input.readInt32());
					break;
				}
				case 16: {
					setCount(input.readInt32());
					break;
				}
				}
			}
		}

		public final boolean isInitialized() {
			return true;
		}

	}

	public static final class GeneralAdvancedProto extends MessageMicro {

		private boolean hasId;
		public static final int ID_FIELD_NUMBER = 1;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public GeneralAdvancedProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		private boolean hasTargetGeneralId;
		public static final int TARGETGENERALID_FIELD_NUMBER = 2;
		private int targetGeneralId_ = 0;

		public boolean hasTargetGeneralId() {
			return hasTargetGeneralId;
		}

		public int getTargetGeneralId() {
			return targetGeneralId_;
		}

		public GeneralAdvancedProto setTargetGeneralId(int value) {
			hasTargetGeneralId = true;
			targetGeneralId_ = value;
			return this;
		}

		private boolean hasConditionSrcGeneralId;
		public static final int CONDITIONSRCGENERALID_FIELD_NUMBER = 3;
		private int conditionSrcGeneralId_ = 0;

		public boolean hasConditionSrcGeneralId() {
			return hasConditionSrcGeneralId;
		}

		public int getConditionSrcGeneralId() {
			return conditionSrcGeneralId_;
		}

		public GeneralAdvancedProto setConditionSrcGeneralId(int value) {
			hasConditionSrcGeneralId = true;
			conditionSrcGeneralId_ = value;
			return this;
		}

		private boolean hasConditionNeedGeneralInfo;
		public static final int CONDITIONNEEDGENERALINFO_FIELD_NUMBER = 4;
		/**
		 * Null while unset; writing is gated by the has-flag, not by a null check.
		 */
		private NeedGeneralInfo conditionNeedGeneralInfo_ = null;

		public boolean hasConditionNeedGeneralInfo() {
			return hasConditionNeedGeneralInfo;
		}

		public NeedGeneralInfo getConditionNeedGeneralInfo() {
			return conditionNeedGeneralInfo_;
		}

		public GeneralAdvancedProto setConditionNeedGeneralInfo(NeedGeneralInfo value) {
			// Rejecting null means a raised has-flag always comes with an object to write. The
			// given instance is stored directly, so later changes made to it through the caller's
			// reference show up in this message.
			if (value == null) {
				throw new NullPointerException();
			}
			hasConditionNeedGeneralInfo = true;
			conditionNeedGeneralInfo_ = value;
			return this;
		}

		private boolean hasNeedCash;
		public static final int NEEDCASH_FIELD_NUMBER = 5;
		private int needCash_ = 0;

		public boolean hasNeedCash() {
			return hasNeedCash;
		}

		public int getNeedCash() {
			return needCash_;
		}

		public GeneralAdvancedProto setNeedCash(int value) {
			hasNeedCash = true;
			needCash_ = value;
			return this;
		}

		private boolean hasNeedRoleLevel;
		public static final int NEEDROLELEVEL_FIELD_NUMBER = 6;
		private int needRoleLevel_ = 0;

		public boolean hasNeedRoleLevel() {
			return hasNeedRoleLevel;
		}

		public int getNeedRoleLevel() {
			return needRoleLevel_;
		}

		public GeneralAdvancedProto setNeedRoleLevel(int value) {
			hasNeedRoleLevel = true;
			needRoleLevel_ = value;
			return this;
		}

		/**
		 * -1 until first computed; only getSerializedSize and clear change it afterwards.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasTargetGeneralId()) {
				output.writeInt32(2, getTargetGeneralId());
			}
			if (hasConditionSrcGeneralId()) {
				output.writeInt32(3, getConditionSrcGeneralId());
			}
			if (hasConditionNeedGeneralInfo()) {
				// writeMessage emits the field-4 tag, then the nested message's length, then its
				// bytes.
				output.writeMessage(4, getConditionNeedGeneralInfo());
			}
			if (hasNeedCash()) {
				output.writeInt32(5, getNeedCash());
			}
			if (hasNeedRoleLevel()) {
				output.writeInt32(6, getNeedRoleLevel());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasTargetGeneralId()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getTargetGeneralId());
			}
			if (hasConditionSrcGeneralId()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getConditionSrcGeneralId());
			}
			if (hasConditionNeedGeneralInfo()) {
				// The nested size counts the tag, a length prefix and the body. For example, a
				// NeedGeneralInfo with gid=3 and count=2 is 4 bytes, so field 4 adds 1 + 1 + 4 =
				// 6.
				size += CodedOutputStreamMicro.computeMessageSize(4, getConditionNeedGeneralInfo());
			}
			if (hasNeedCash()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getNeedCash());
			}
			if (hasNeedRoleLevel()) {
				size += CodedOutputStreamMicro.computeInt32Size(6, getNeedRoleLevel());
			}
			cachedSize = size;
			return size;
		}

		public static GeneralAdvancedProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (GeneralAdvancedProto) new GeneralAdvancedProto().mergeFrom(data);
		}

		public static GeneralAdvancedProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new GeneralAdvancedProto().mergeFrom(input);
		}

		public final GeneralAdvancedProto clear() {
			clearId();
			clearTargetGeneralId();
			clearConditionSrcGeneralId();
			clearConditionNeedGeneralInfo();
			clearNeedCash();
			clearNeedRoleLevel();
			// Resetting the cache makes the next getCachedSize recompute the cleared message's
			// size of 0.
			cachedSize = -1;
			return this;
		}

		public GeneralAdvancedProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public GeneralAdvancedProto clearTargetGeneralId() {
			hasTargetGeneralId = false;
			targetGeneralId_ = 0;
			return this;
		}

		public GeneralAdvancedProto clearConditionSrcGeneralId() {
			hasConditionSrcGeneralId = false;
			conditionSrcGeneralId_ = 0;
			return this;
		}

		public GeneralAdvancedProto clearConditionNeedGeneralInfo() {
			hasConditionNeedGeneralInfo = false;
			// Dropping the reference together with the flag means the getter returns null after
			// clearing, not the old nested object.
			conditionNeedGeneralInfo_ = null;
			return this;
		}

		public GeneralAdvancedProto clearNeedCash() {
			hasNeedCash = false;
			needCash_ = 0;
			return this;
		}

		public GeneralAdvancedProto clearNeedRoleLevel() {
			hasNeedRoleLevel = false;
			needRoleLevel_ = 0;
			return this;
		}

		@Override
		public GeneralAdvancedProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag returns 0 at end of input, ending the parse normally.
				case 0:
					return this;
				default: {
					// Unknown tags go to parseUnknownField; a false result stops parsing and keeps
					// what was read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Int32 tags are field number times 8 with varint wire type 0: 8, 16, 24, 40 and
				// 48 are fields 1, 2, 3, 5 and 6.
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 16: {
					setTargetGeneralId(input.readInt32());
					break;
				}
				case 24: {
					setConditionSrcGeneralId(input.readInt32());
					break;
				}
				// 34 is 4<<3 | 2, where wire type 2 is length-delimited, as embedded messages use.
				// A fresh NeedGeneralInfo is filled by readMessage and then replaces any earlier
				// one, so a repeated field 4 keeps only its last occurrence rather than merging
				// both.
				case 34: {
					NeedGeneralInfo info = new NeedGeneralInfo();
					input.readMessage(info);
					setConditionNeedGeneralInfo(info);
					break;
				}
				case 40: {
					setNeedCash(input.readInt32());
					break;
				}
				case 48: {
					setNeedRoleLevel(input.readInt32());
					break;
				}
				}
			}
		}

		/**
		 * No field is required, so even an empty instance counts as initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

	}

}
