/*
 * Defines the protobuf-micro message classes for a user's ghost data and converts them to and from
 * the protobuf wire format. UserGhostProto is the top-level record. It holds a
 * DetailGhostWrapProto (a repeated list of DetailGhostProto id/exp/level entries), two
 * GhostWrapProto lists of plain ints, a RoleGhostEquipWrapProto whose RoleGhostEquip entries each
 * nest their own DetailGhostWrapProto, and several int counters. Every class follows one pattern:
 * has-flags decide which fields are written, getSerializedSize computes and caches the byte count,
 * writeTo emits present fields in ascending field-number order, and mergeFrom reads tags until end
 * of input.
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
public final class UserGhostBuffer {
	private UserGhostBuffer() {}
	/**
	 * Message with a single repeated field 1, each element a length-delimited DetailGhostProto.
	 */
	public static final class DetailGhostWrapProto extends MessageMicro {
		public static final int GHOST_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared immutable empty list and is replaced by an ArrayList on the first
		 * add. clearGhost swaps the empty list back in rather than clearing in place, so a list
		 * obtained earlier from getGhostList keeps its old elements.
		 */
		private List<DetailGhostProto> ghost_ = Collections.emptyList();
		/**
		 * Returns the live backing list, not a copy; before the first addGhost it is the immutable
		 * empty list.
		 */
		public List<DetailGhostProto> getGhostList() {
			return ghost_;
		}
		public int getGhostCount() { return ghost_.size(); }
		public DetailGhostProto getGhost(int index) {
			return ghost_.get(index);
		}
		/**
		 * Only replaces an element that already exists; it cannot grow the list, so index must be
		 * below getGhostCount().
		 */
		public DetailGhostWrapProto setGhost(int index, DetailGhostProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ghost_.set(index, value);
			return this;
		}
		public DetailGhostWrapProto addGhost(DetailGhostProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// The isEmpty test replaces the initial immutable list with a mutable one. It is also
			// true for an empty ArrayList, which is simply swapped for a fresh one.
			if (ghost_.isEmpty()) {
				ghost_ = new ArrayList<DetailGhostProto>();
			}
			ghost_.add(value);
			return this;
		}
		public DetailGhostWrapProto clearGhost() { ghost_ = Collections.emptyList(); return this; }
		/**
		 * -1 means no size has been computed yet; clear() sets it back to -1.
		 */
		private int cachedSize = -1;
		@Override
		public int getSerializedSize() {
			int size = 0;
			// Each element costs one tag byte, a length varint and its own encoded size. For
			// example, a DetailGhostProto with id=3, exp=100, level=2 is 6 bytes, so it adds 1 + 1
			// + 6 = 8.
			for (DetailGhostProto element : getGhostList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}

			// Setters do not touch this cache, so getCachedSize reports the size as of the last
			// getSerializedSize call, not later changes.
			cachedSize = size;
			return size;
		}

		@Override
		public int getCachedSize() {
			// Computes the size lazily, only if it has never been computed or after clear().
			if (cachedSize < 0) getSerializedSize();
			return cachedSize;
		}
		public static DetailGhostWrapProto parseFrom(CodedInputStreamMicro input)
			throws IOException {
			// Always parses into a fresh instance, so nothing from a previous message carries
			// over.
			return new DetailGhostWrapProto().mergeFrom(input);
		}
		public static DetailGhostWrapProto parseFrom(byte[] data)
			throws InvalidProtocolBufferMicroException {
			// The cast is needed because the inherited byte-array mergeFrom is declared to return
			// the base MessageMicro type.
			return (DetailGhostWrapProto) new DetailGhostWrapProto().mergeFrom(data);
		}
		@Override
		public DetailGhostWrapProto mergeFrom(CodedInputStreamMicro input)
			throws IOException {
			for(;;) {
				// readTag yields 0 at end of input, which ends the loop through case 0.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					// Skips a field this class does not define. A false return ends parsing early
					// and returns whatever has been read so far.
					if(!parseUnknownField(input, tag)) { return this; }
					break;
				// Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
				case 10:
					// A new sub-message is built for each occurrence and appended. Merging into an
					// instance that already has ghosts therefore extends the list instead of
					// replacing it.
					DetailGhostProto subBuilder = new DetailGhostProto();
					input.readMessage(subBuilder);
					addGhost(subBuilder);
					break;
				}
			}
		}
		@Override
		public void writeTo(CodedOutputStreamMicro output)
			throws IOException {
			// Writes one tagged entry per element in list order, matching the per-element sum in
			// getSerializedSize.
			for (DetailGhostProto element : getGhostList()) {
				output.writeMessage(1, element);
			}
		}
		@Override
		public final boolean isInitialized() {
			// No field is required, so any state counts as complete.
			return true;
		}
		@Override
		public final DetailGhostWrapProto clear() {
			// Resetting cachedSize as well keeps getCachedSize from reporting the size of the
			// content that was just cleared.
			clearGhost();
			cachedSize = -1;
			return this;
		}
		/**
		 * Message with three optional int32 fields: id (1), exp (2) and level (3).
		 */
		public static final class DetailGhostProto extends MessageMicro {
			public static final int ID_FIELD_NUMBER = 1;
			public static final int EXP_FIELD_NUMBER = 2;
			public static final int LEVEL_FIELD_NUMBER = 3;
			/**
			 * Presence is tracked apart from the value, so setId(0) is still serialized, while
			 * clearId both unsets the flag and zeroes the value.
			 */
			private boolean hasId;
			private int id_ = 0;
			public boolean hasId() { return hasId; }
			public int getId() { return id_; }
			public DetailGhostProto setId(int value) { hasId = true; id_ = value; return this; }
			public DetailGhostProto clearId() { hasId = false; id_ = 0; return this; }
			private boolean hasExp;
			private int exp_ = 0;
			public boolean hasExp() { return hasExp; }
			public int getExp() { return exp_; }
			public DetailGhostProto setExp(int value) { hasExp = true; exp_ = value; return this; }
			public DetailGhostProto clearExp() { hasExp = false; exp_ = 0; return this; }
			private boolean hasLevel;
			private int level_ = 0;
			public boolean hasLevel() { return hasLevel; }
			public int getLevel() { return level_; }
			public DetailGhostProto setLevel(int value) { hasLevel = true; level_ = value; return this; }
			public DetailGhostProto clearLevel() { hasLevel = false; level_ = 0; return this; }
			private int cachedSize = -1;
			@Override
			public int getSerializedSize() {
				int size = 0;
				// Each present field costs one tag byte plus its varint. Values 0–127 take 1 byte,
				// so id=3 adds 2. A negative int32 is sign-extended to a 10-byte varint and adds
				// 11.
				if (hasId()) { size += CodedOutputStreamMicro.computeInt32Size(1, getId()); }
				if (hasExp()) { size += CodedOutputStreamMicro.computeInt32Size(2, getExp()); }
				if (hasLevel()) { size += CodedOutputStreamMicro.computeInt32Size(3, getLevel()); }

				cachedSize = size;
				return size;
			}

			@Override
			public int getCachedSize() {
				if (cachedSize < 0) getSerializedSize();
				return cachedSize;
			}
			public static DetailGhostProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
				return new DetailGhostProto().mergeFrom(input);
			}
			public static DetailGhostProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
				return (DetailGhostProto) new DetailGhostProto().mergeFrom(data);
			}
			@Override
			public DetailGhostProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
				for(;;) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default:
						if(!parseUnknownField(input, tag)) { return this; }
						break;
					// Tags 8, 16 and 24 are fields 1–3 with wire type 0 (varint). A repeated
					// occurrence overwrites the earlier value.
					case 8:
						setId(input.readInt32());
						break;
					case 16:
						setExp(input.readInt32());
						break;
					case 24:
						setLevel(input.readInt32());
						break;
					}
				}
			}
			@Override
			public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
				// Absent fields are omitted entirely; the order and conditions mirror
				// getSerializedSize so the computed size matches the written bytes.
				if (hasId()) { output.writeInt32(1, getId()); }
				if (hasExp()) { output.writeInt32(2, getExp()); }
				if (hasLevel()) { output.writeInt32(3, getLevel()); }
			}
			@Override
			public final boolean isInitialized() {
				return true;
			}
			@Override
			public final DetailGhostProto clear() {
				// Clears every field and the size cache, leaving the message as freshly
				// constructed.
				clearId();
				clearExp();
				clearLevel();
				cachedSize = -1;
				return this;
			}
		}
	}
	/**
	 * Message with a repeated int32 field 1, written as separate tagged values rather than one
	 * packed block.
	 */
	public static final class GhostWrapProto extends MessageMicro {
		public static final int GHOST_FIELD_NUMBER = 1;
		/**
		 * Holds boxed Integers; the same empty-list-then-ArrayList rule as DetailGhostWrapProto
		 * applies.
		 */
		private List<Integer> ghost_ = Collections.emptyList();
		public List<Integer> getGhostList() {
			return ghost_;
		}
		public int getGhostCount() { return ghost_.size(); }
		public int getGhost(int index) {
			return (int) ghost_.get(index);
		}
		/**
		 * Like the other setGhost methods, it only replaces an existing index and cannot append.
		 */
		public GhostWrapProto setGhost(int index, int value) {
			ghost_.set(index, value);
			return this;
		}
		public GhostWrapProto addGhost(int value) {
			if (ghost_.isEmpty()) {
				ghost_ = new ArrayList<Integer>();
			}
			ghost_.add(value);
			return this;
		}
		public GhostWrapProto clearGhost() { ghost_ = Collections.emptyList(); return this; }
		private int cachedSize = -1;
		@Override
		public int getSerializedSize() {
			int size = 0;
			{
				// Each element is a tag byte plus its varint. For [5, 300], the values take 1 + 2
				// = 3 bytes and the two tags add 2, for a total of 5.
				int dataSize = 0;
				for (int element : getGhostList()) {
					dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
				}
				size += dataSize;
				// The multiplier is 1 because the tag for field 1 with varint wire type is the
				// single byte 8.
				size += 1 * getGhostList().size();
			}

			cachedSize = size;
			return size;
		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) getSerializedSize();
			return cachedSize;
		}
		public static GhostWrapProto parseFrom(CodedInputStreamMicro input)
			throws IOException {
			return new GhostWrapProto().mergeFrom(input);
		}
		public static GhostWrapProto parseFrom(byte[] data)
			throws InvalidProtocolBufferMicroException {
			return (GhostWrapProto) new GhostWrapProto().mergeFrom(data);
		}
		@Override
		public GhostWrapProto mergeFrom(CodedInputStreamMicro input)
			throws IOException {
			for(;;) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if(!parseUnknownField(input, tag)) { return this; }
					break;
				// Only the unpacked form, tag 8, is matched. A packed encoding of field 1 arrives
				// as tag 10 and is passed to parseUnknownField.
				case 8:
					addGhost(input.readInt32());
					break;
				}
			}
		}
		@Override
		public void writeTo(CodedOutputStreamMicro output)
			throws IOException {
			// Writing one tag per value is what the per-element term in getSerializedSize counts.
			for (int element : getGhostList()) {
				output.writeInt32(1, element);
			}
		}
		@Override
		public final boolean isInitialized() {
			return true;
		}
		@Override
		public final GhostWrapProto clear() {
			clearGhost();
			cachedSize = -1;
			return this;
		}
	}
	/**
	 * Message with a repeated field 1 of length-delimited RoleGhostEquip entries; its list
	 * handling matches DetailGhostWrapProto.
	 */
	public static final class RoleGhostEquipWrapProto extends MessageMicro {
		public static final int GHOST_FIELD_NUMBER = 1;
		private List<RoleGhostEquip> ghost_ = Collections.emptyList();
		public List<RoleGhostEquip> getGhostList() {
			return ghost_;
		}
		public int getGhostCount() { return ghost_.size(); }
		public RoleGhostEquip getGhost(int index) {
			return ghost_.get(index);
		}
		public RoleGhostEquipWrapProto setGhost(int index, RoleGhostEquip value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ghost_.set(index, value);
			return this;
		}
		/**
		 * Null is rejected so the list never holds an element that writeTo or getSerializedSize
		 * could not encode.
		 */
		public RoleGhostEquipWrapProto addGhost(RoleGhostEquip value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (ghost_.isEmpty()) {
				ghost_ = new ArrayList<RoleGhostEquip>();
			}
			ghost_.add(value);
			return this;
		}
		public RoleGhostEquipWrapProto clearGhost() { ghost_ = Collections.emptyList(); return this; }
		private int cachedSize = -1;
		@Override
		public int getSerializedSize() {
			int size = 0;
			// Each entry adds tag, length prefix and the entry's size, which in turn includes its
			// nested ghost wrapper.
			for (RoleGhostEquip element : getGhostList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}

			cachedSize = size;
			return size;
		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) getSerializedSize();
			return cachedSize;
		}
		public static RoleGhostEquipWrapProto parseFrom(CodedInputStreamMicro input)
			throws IOException {
			return new RoleGhostEquipWrapProto().mergeFrom(input);
		}
		public static RoleGhostEquipWrapProto parseFrom(byte[] data)
			throws InvalidProtocolBufferMicroException {
			return (RoleGhostEquipWrapProto) new RoleGhostEquipWrapProto().mergeFrom(data);
		}
		@Override
		public RoleGhostEquipWrapProto mergeFrom(CodedInputStreamMicro input)
			throws IOException {
			for(;;) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if(!parseUnknownField(input, tag)) { return this; }
					break;
				// Tag 10 is field 1, length-delimited; each occurrence appends one RoleGhostEquip.
				case 10:
					RoleGhostEquip subBuilder = new RoleGhostEquip();
					input.readMessage(subBuilder);
					addGhost(subBuilder);
					break;
				}
			}
		}
		@Override
		public void writeTo(CodedOutputStreamMicro output)
			throws IOException {
			for (RoleGhostEquip element : getGhostList()) {
				output.writeMessage(1, element);
			}
		}
		@Override
		public final boolean isInitialized() {
			return true;
		}
		@Override
		public final RoleGhostEquipWrapProto clear() {
			clearGhost();
			cachedSize = -1;
			return this;
		}
		/**
		 * Message with three optional int32 fields (roleId, equipNum, openNum) and an optional
		 * nested DetailGhostWrapProto at field 4.
		 */
		public static final class RoleGhostEquip extends MessageMicro {
			public static final int ROLEID_FIELD_NUMBER = 1;
			public static final int EQUIPNUM_FIELD_NUMBER = 2;
			public static final int OPENNUM_FIELD_NUMBER = 3;
			public static final int GHOSTWRAP_FIELD_NUMBER = 4;
			private boolean hasRoleId;
			private int roleId_ = 0;
			public boolean hasRoleId() { return hasRoleId; }
			public int getRoleId() { return roleId_; }
			public RoleGhostEquip setRoleId(int value) { hasRoleId = true; roleId_ = value; return this; }
			public RoleGhostEquip clearRoleId() { hasRoleId = false; roleId_ = 0; return this; }
			private boolean hasEquipNum;
			private int equipNum_ = 0;
			public boolean hasEquipNum() { return hasEquipNum; }
			public int getEquipNum() { return equipNum_; }
			public RoleGhostEquip setEquipNum(int value) { hasEquipNum = true; equipNum_ = value; return this; }
			public RoleGhostEquip clearEquipNum() { hasEquipNum = false; equipNum_ = 0; return this; }
			private boolean hasOpenNum;
			private int openNum_ = 0;
			public boolean hasOpenNum() { return hasOpenNum; }
			public int getOpenNum() { return openNum_; }
			public RoleGhostEquip setOpenNum(int value) { hasOpenNum = true; openNum_ = value; return this; }
			public RoleGhostEquip clearOpenNum() { hasOpenNum = false; openNum_ = 0; return this; }
			private boolean hasGhostWrap;
			/**
			 * Stays null until set. The setter rejects null, so whenever hasGhostWrap() is true
			 * this reference is non-null.
			 */
			private DetailGhostWrapProto ghostWrap_ = null;
			public boolean hasGhostWrap() { return hasGhostWrap; }
			public DetailGhostWrapProto getGhostWrap() { return ghostWrap_; }
			public RoleGhostEquip setGhostWrap(DetailGhostWrapProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				hasGhostWrap = true;
				ghostWrap_ = value;
				return this;
			}
			/**
			 * Drops the reference as well as the flag, so getGhostWrap returns null afterwards.
			 */
			public RoleGhostEquip clearGhostWrap() { hasGhostWrap = false; ghostWrap_ = null; return this; }
			private int cachedSize = -1;
			@Override
			public int getSerializedSize() {
				int size = 0;
				if (hasRoleId()) { size += CodedOutputStreamMicro.computeInt32Size(1, getRoleId()); }
				if (hasEquipNum()) { size += CodedOutputStreamMicro.computeInt32Size(2, getEquipNum()); }
				if (hasOpenNum()) { size += CodedOutputStreamMicro.computeInt32Size(3, getOpenNum()); }
				// The nested wrapper's size is computed recursively. A wrapper holding one 6-byte
				// DetailGhostProto is 8 bytes, so field 4 adds 1 tag + 1 length + 8 = 10.
				if (hasGhostWrap()) { size += CodedOutputStreamMicro.computeMessageSize(4, getGhostWrap()); }

				cachedSize = size;
				return size;
			}

			@Override
			public int getCachedSize() {
				if (cachedSize < 0) getSerializedSize();
				return cachedSize;
			}
			public static RoleGhostEquip parseFrom(CodedInputStreamMicro input)
				throws IOException {
				return new RoleGhostEquip().mergeFrom(input);
			}
			public static RoleGhostEquip parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
				return (RoleGhostEquip) new RoleGhostEquip().mergeFrom(data);
			}
			@Override
			public RoleGhostEquip mergeFrom(CodedInputStreamMicro input)
				throws IOException {
				for(;;) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default:
						if(!parseUnknownField(input, tag)) { return this; }
						break;
					case 8:
						setRoleId(input.readInt32());
						break;
					case 16:
						setEquipNum(input.readInt32());
						break;
					case 24:
						setOpenNum(input.readInt32());
						break;
					// Tag 34 is field 4, length-delimited. A second occurrence replaces the
					// earlier wrapper instead of merging its ghosts into it.
					case 34:
						DetailGhostWrapProto subBuilder = new DetailGhostWrapProto();
						input.readMessage(subBuilder);
						setGhostWrap(subBuilder);
						break;
					}
				}
			}
			@Override
			public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
				if (hasRoleId()) { output.writeInt32(1, getRoleId()); }
				if (hasEquipNum()) { output.writeInt32(2, getEquipNum()); }
				if (hasOpenNum()) { output.writeInt32(3, getOpenNum()); }
				// Writes the nested wrapper last, in field-number order, only when the flag is
				// set.
				if (hasGhostWrap()) { output.writeMessage(4, getGhostWrap()); }
			}
			@Override
			public final boolean isInitialized() {
				return true;
			}
			@Override
			public final RoleGhostEquip clear() {
				// Each clearX resets its own flag and value; the cache reset follows so the next
				// size query recomputes.
				clearRoleId();
				clearEquipNum();
				clearOpenNum();
				clearGhostWrap();
				cachedSize = -1;
				return this;
			}
		}
	}
	/**
	 * Top-level message: three nested wrappers, a second GhostWrapProto at field 6, and four
	 * optional int32 counters at fields 4, 5, 7 and 8.
	 */
	public static final class UserGhostProto extends MessageMicro {
		public static final int BACKGHOST_FIELD_NUMBER = 1;
		public static final int CURGHOST_FIELD_NUMBER = 2;
		public static final int ROLEGHOST_FIELD_NUMBER = 3;
		public static final int CURRENTSIZE_FIELD_NUMBER = 4;
		public static final int BACKSIZE_FIELD_NUMBER = 5;
		public static final int LASTGHOST_FIELD_NUMBER = 6;
		public static final int ISFRISTTEWNTY_FIELD_NUMBER = 7;
		public static final int FREENUM_FIELD_NUMBER = 8;
		private boolean hasBackGhost;
		/**
		 * Null until setBackGhost is called; like every setter here it stores the given object
		 * itself.
		 */
		private DetailGhostWrapProto backGhost_ = null;
		public boolean hasBackGhost() { return hasBackGhost; }
		public DetailGhostWrapProto getBackGhost() { return backGhost_; }
		public UserGhostProto setBackGhost(DetailGhostWrapProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasBackGhost = true;
			backGhost_ = value;
			return this;
		}
		public UserGhostProto clearBackGhost() { hasBackGhost = false; backGhost_ = null; return this; }
		private boolean hasCurGhost;
		/**
		 * curGhost and lastGhost share the GhostWrapProto type. Because setters keep the reference
		 * passed in, the same instance can be assigned to both and later changes show in each.
		 */
		private GhostWrapProto curGhost_ = null;
		public boolean hasCurGhost() { return hasCurGhost; }
		public GhostWrapProto getCurGhost() { return curGhost_; }
		public UserGhostProto setCurGhost(GhostWrapProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasCurGhost = true;
			curGhost_ = value;
			return this;
		}
		public UserGhostProto clearCurGhost() { hasCurGhost = false; curGhost_ = null; return this; }
		private boolean hasRoleGhost;
		private RoleGhostEquipWrapProto roleGhost_ = null;
		public boolean hasRoleGhost() { return hasRoleGhost; }
		public RoleGhostEquipWrapProto getRoleGhost() { return roleGhost_; }
		public UserGhostProto setRoleGhost(RoleGhostEquipWrapProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasRoleGhost = true;
			roleGhost_ = value;
			return this;
		}
		public UserGhostProto clearRoleGhost() { hasRoleGhost = false; roleGhost_ = null; return this; }
		private boolean hasCurrentSize;
		private int currentSize_ = 0;
		public boolean hasCurrentSize() { return hasCurrentSize; }
		public int getCurrentSize() { return currentSize_; }
		public UserGhostProto setCurrentSize(int value) { hasCurrentSize = true; currentSize_ = value; return this; }
		public UserGhostProto clearCurrentSize() { hasCurrentSize = false; currentSize_ = 0; return this; }
		private boolean hasBackSize;
		private int backSize_ = 0;
		public boolean hasBackSize() { return hasBackSize; }
		public int getBackSize() { return backSize_; }
		public UserGhostProto setBackSize(int value) { hasBackSize = true; backSize_ = value; return this; }
		public UserGhostProto clearBackSize() { hasBackSize = false; backSize_ = 0; return this; }
		private boolean hasLastGhost;
		private GhostWrapProto lastGhost_ = null;
		public boolean hasLastGhost() { return hasLastGhost; }
		public GhostWrapProto getLastGhost() { return lastGhost_; }
		public UserGhostProto setLastGhost(GhostWrapProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasLastGhost = true;
			lastGhost_ = value;
			return this;
		}
		public UserGhostProto clearLastGhost() { hasLastGhost = false; lastGhost_ = null; return this; }
		/**
		 * Like the other int fields, it is written whenever its flag is set, even with value 0.
		 */
		private boolean hasIsFristTewnty;
		private int isFristTewnty_ = 0;
		public boolean hasIsFristTewnty() { return hasIsFristTewnty; }
		public int getIsFristTewnty() { return isFristTewnty_; }
		public UserGhostProto setIsFristTewnty(int value) { hasIsFristTewnty = true; isFristTewnty_ = value; return this; }
		public UserGhostProto clearIsFristTewnty() { hasIsFristTewnty = false; isFristTewnty_ = 0; return this; }
		private boolean hasFreeNum;
		private int freeNum_ = 0;
		public boolean hasFreeNum() { return hasFreeNum; }
		public int getFreeNum() { return freeNum_; }
		public UserGhostProto setFreeNum(int value) { hasFreeNum = true; freeNum_ = value; return this; }
		public UserGhostProto clearFreeNum() { hasFreeNum = false; freeNum_ = 0; return this; }
		private int cachedSize = -1;
		@Override
		public int getSerializedSize() {
			int size = 0;
			// Sums only present fields. Message fields add tag, length prefix and the nested
			// message's own getSerializedSize, which also refreshes that nested cache.
			if (hasBackGhost()) { size += CodedOutputStreamMicro.computeMessageSize(1, getBackGhost()); }
			if (hasCurGhost()) { size += CodedOutputStreamMicro.computeMessageSize(2, getCurGhost()); }
			if (hasRoleGhost()) { size += CodedOutputStreamMicro.computeMessageSize(3, getRoleGhost()); }
			if (hasCurrentSize()) { size += CodedOutputStreamMicro.computeInt32Size(4, getCurrentSize()); }
			if (hasBackSize()) { size += CodedOutputStreamMicro.computeInt32Size(5, getBackSize()); }
			if (hasLastGhost()) { size += CodedOutputStreamMicro.computeMessageSize(6, getLastGhost()); }
			if (hasIsFristTewnty()) { size += CodedOutputStreamMicro.computeInt32Size(7, getIsFristTewnty()); }
			if (hasFreeNum()) { size += CodedOutputStreamMicro.computeInt32Size(8, getFreeNum()); }

			cachedSize = size;
			return size;
		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) getSerializedSize();
			return cachedSize;
		}
		public static UserGhostProto parseFrom(CodedInputStreamMicro input)
			throws IOException {
			return new UserGhostProto().mergeFrom(input);
		}
		public static UserGhostProto parseFrom(byte[] data)
			throws InvalidProtocolBufferMicroException {
			return (UserGhostProto) new UserGhostProto().mergeFrom(data);
		}
		@Override
		public UserGhostProto mergeFrom(CodedInputStreamMicro input)
			throws IOException {
			for(;;) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if(!parseUnknownField(input, tag)) { return this; }
					break;
				// Tags 10, 18, 26 and 50 are the length-delimited fields 1, 2, 3 and 6; tags 32,
				// 40, 56 and 64 are the varint fields 4, 5, 7 and 8.
				case 10:
					// A new wrapper is parsed for each occurrence and replaces any earlier one, so
					// only the last occurrence of field 1 is kept.
					DetailGhostWrapProto subBuilder = new DetailGhostWrapProto();
					input.readMessage(subBuilder);
					setBackGhost(subBuilder);
					break;
				case 18:
					// The same replace-on-repeat rule holds for fields 2, 3 and 6.
					GhostWrapProto subBuilder1 = new GhostWrapProto();
					input.readMessage(subBuilder1);
					setCurGhost(subBuilder1);
					break;
				case 26:
					RoleGhostEquipWrapProto subBuilder2 = new RoleGhostEquipWrapProto();
					input.readMessage(subBuilder2);
					setRoleGhost(subBuilder2);
					break;
				case 32:
					setCurrentSize(input.readInt32());
					break;
				case 40:
					setBackSize(input.readInt32());
					break;
				case 50:
					GhostWrapProto subBuilder3 = new GhostWrapProto();
					input.readMessage(subBuilder3);
					setLastGhost(subBuilder3);
					break;
				case 56:
					setIsFristTewnty(input.readInt32());
					break;
				case 64:
					setFreeNum(input.readInt32());
					break;
				}
			}
		}
		@Override
		public void writeTo(CodedOutputStreamMicro output)
			throws IOException {
			// Field order and conditions mirror getSerializedSize, so the byte count matches what
			// is written.
			if (hasBackGhost()) { output.writeMessage(1, getBackGhost()); }
			if (hasCurGhost()) { output.writeMessage(2, getCurGhost()); }
			if (hasRoleGhost()) { output.writeMessage(3, getRoleGhost()); }
			if (hasCurrentSize()) { output.writeInt32(4, getCurrentSize()); }
			if (hasBackSize()) { output.writeInt32(5, getBackSize()); }
			if (hasLastGhost()) { output.writeMessage(6, getLastGhost()); }
			if (hasIsFristTewnty()) { output.writeInt32(7, getIsFristTewnty()); }
			if (hasFreeNum()) { output.writeInt32(8, getFreeNum()); }
		}
		@Override
		public final boolean isInitialized() {
			return true;
		}
		@Override
		public final UserGhostProto clear() {
			// Clears all eight fields, then resets the size cache so stale sizes are not reported.
			clearBackGhost();
			clearCurGhost();
			clearRoleGhost();
			clearCurrentSize();
			clearBackSize();
			clearLastGhost();
			clearIsFristTewnty();
			clearFreeNum();
			cachedSize = -1;
			return this;
		}
	}
}
