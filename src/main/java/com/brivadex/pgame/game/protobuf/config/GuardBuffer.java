/*
 * Defines a protobuf-micro message for a guard record: optional int32 fields, a name string, two
 * repeated int32 lists and a repeated nested MonsterPos message, each optional field paired with a
 * presence flag. The static parseFrom methods build a fresh instance and hand it to mergeFrom,
 * which reads tags one by one and routes each value to the matching setter or add method. writeTo
 * emits only present optional fields and every list element, in ascending field-number order.
 * getSerializedSize adds up the same fields in the same order and stores the total in cachedSize,
 * which getCachedSize reuses until clear resets it.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.MessageMicro;

public final class GuardBuffer {
	/** message {@code GuardProto} */
	public final static class GuardProto extends MessageMicro {
		/** <code>optional int32 id = 1;</code> */
		public final static int ID_FIELD_NUMBER = 1;
		/** <code>optional int32 npcId = 2;</code> */
		public final static int NPCID_FIELD_NUMBER = 2;
		/** <code>repeated int32 drop = 3;</code> */
		public final static int DROP_FIELD_NUMBER = 3;
		/** <code>optional int32 cash = 4;</code> */
		public final static int CASH_FIELD_NUMBER = 4;
		/** <code>optional int32 xp = 5;</code> */
		public final static int XP_FIELD_NUMBER = 5;
		/** <code>optional int32 ep = 6;</code> */
		public final static int EP_FIELD_NUMBER = 6;
		/** <code>repeated MonsterPos monsters = 7;</code> */
		public final static int MONSTERS_FIELD_NUMBER = 7;
		/** <code>optional string name = 8;</code> */
		public final static int NAME_FIELD_NUMBER = 8;
		/** <code>repeated int32 prompt = 9;</code> */
		public final static int PROMPT_FIELD_NUMBER = 9;
		
		/** <code>optional int32 id = 1;</code> */
		private boolean hasId;
		/**
		 * The presence flag separates an explicit 0 from an unset field: writeTo emits field 1
		 * only when hasId is true, so setId(0) still puts the field on the wire.
		 */
		private int id_ = 0;
		/** <code>optional int32 npcId = 2;</code> */
		private boolean hasNpcId;
		private int npcId_ = 0;
		/** <code>repeated int32 drop = 3;</code> */
		private java.util.List<java.lang.Integer> drop_ = java.util.Collections.<java.lang.Integer> emptyList();
		/** <code>optional int32 cash = 4;</code> */
		private boolean hasCash;
		private int cash_ = 0;
		/** <code>optional int32 xp = 5;</code> */
		private boolean hasXp;
		private int xp_ = 0;
		/** <code>optional int32 ep = 6;</code> */
		private boolean hasEp;
		private int ep_ = 0;
		/** <code>repeated MonsterPos monsters = 7;</code> */
		private java.util.List<com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos> monsters_ = java.util.Collections
				.<com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos> emptyList();
		/** <code>optional string name = 8;</code> */
		private boolean hasName;
		private java.lang.String name_ = "";
		/** <code>repeated int32 prompt = 9;</code> */
		private java.util.List<java.lang.Integer> prompt_ = java.util.Collections.<java.lang.Integer> emptyList();
		/**
		 * A value of -1 means the size has not been computed yet; getSerializedSize fills it in
		 * and clear puts it back to -1.
		 */
		private int cachedSize = -1;
		
		public static GuardProto parseFrom(final com.google.protobuf.micro.CodedInputStreamMicro input) throws java.io.IOException {
			// mergeFrom stops at tag 0, the end of input, or when parseUnknownField returns false,
			// so the returned object holds whatever was read up to that point.
			return new GuardProto().mergeFrom(input);
		}
		
		public static GuardProto parseFrom(final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			// The byte-array mergeFrom inherited from MessageMicro is declared to return
			// MessageMicro, hence the cast back to GuardProto.
			return (GuardProto) new GuardProto().mergeFrom(data);
		}
		
		/**
		 * drop_ starts as the shared immutable Collections.emptyList(), which throws on add, so
		 * the first add swaps in a fresh ArrayList; after clearDrop the same check allocates
		 * again.
		 */
		public GuardProto addDrop(final int value) {
			if (drop_.isEmpty()) {
				drop_ = new java.util.ArrayList<java.lang.Integer>();
			}
			drop_.add(value);
			return this;
		}
		
		public GuardProto addMonsters(final com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos value) {
			// Nulls are rejected here so that getSerializedSize and writeTo never meet a null
			// element while iterating monsters_.
			if (value == null) {
				throw new java.lang.NullPointerException();
			}
			if (monsters_.isEmpty()) {
				monsters_ = new java.util.ArrayList<com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos>();
			}
			monsters_.add(value);
			return this;
		}
		
		public GuardProto addPrompt(final int value) {
			if (prompt_.isEmpty()) {
				prompt_ = new java.util.ArrayList<java.lang.Integer>();
			}
			prompt_.add(value);
			return this;
		}
		
		/**
		 * Resets every field through its own clear method and drops the cached size, so the next
		 * getCachedSize recomputes from the emptied state.
		 */
		public final GuardProto clear() {
			clearId();
			clearNpcId();
			clearDrop();
			clearCash();
			clearXp();
			clearEp();
			clearMonsters();
			clearName();
			clearPrompt();
			cachedSize = -1;
			return this;
		}
		
		/** <code>optional int32 cash = 4;</code> */
		public GuardProto clearCash() {
			hasCash = false;
			cash_ = 0;
			return this;
		}
		
		/** <code>repeated int32 drop = 3;</code> */
		public GuardProto clearDrop() {
			// Reverts to the immutable empty list; the next addDrop allocates a new ArrayList.
			drop_ = java.util.Collections.emptyList();
			return this;
		}
		
		/** <code>optional int32 ep = 6;</code> */
		public GuardProto clearEp() {
			hasEp = false;
			ep_ = 0;
			return this;
		}
		
		/** <code>optional int32 id = 1;</code> */
		public GuardProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}
		
		/** <code>repeated MonsterPos monsters = 7;</code> */
		public GuardProto clearMonsters() {
			monsters_ = java.util.Collections.emptyList();
			return this;
		}
		
		/** <code>optional string name = 8;</code> */
		public GuardProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}
		
		/** <code>optional int32 npcId = 2;</code> */
		public GuardProto clearNpcId() {
			hasNpcId = false;
			npcId_ = 0;
			return this;
		}
		
		/** <code>repeated int32 prompt = 9;</code> */
		public GuardProto clearPrompt() {
			prompt_ = java.util.Collections.emptyList();
			return this;
		}
		
		/** <code>optional int32 xp = 5;</code> */
		public GuardProto clearXp() {
			hasXp = false;
			xp_ = 0;
			return this;
		}
		
		@Override
		public int getCachedSize() {
			// The size is computed lazily on first request and then read from the field.
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}
		
		/** <code>optional int32 cash = 4;</code> */
		public int getCash() {
			return cash_;
		}
		
		/** <code>repeated int32 drop = 3;</code> */
		public int getDrop(final int index) {
			return drop_.get(index);
		}
		
		/** <code>repeated int32 drop = 3;</code> */
		public int getDropCount() {
			return drop_.size();
		}
		
		/** <code>repeated int32 drop = 3;</code> */
		public java.util.List<java.lang.Integer> getDropList() {
			// Returns the backing list itself rather than a copy; while it is still the shared
			// empty list it cannot be modified through this reference.
			return drop_;
		}
		
		/** <code>optional int32 ep = 6;</code> */
		public int getEp() {
			return ep_;
		}
		
		/** <code>optional int32 id = 1;</code> */
		public int getId() {
			return id_;
		}
		
		/** <code>repeated MonsterPos monsters = 7;</code> */
		public com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos getMonsters(final int index) {
			// The index must be below getMonstersCount(); otherwise List.get throws
			// IndexOutOfBoundsException.
			return monsters_.get(index);
		}
		
		/** <code>repeated MonsterPos monsters = 7;</code> */
		public int getMonstersCount() {
			return monsters_.size();
		}
		
		/** <code>repeated MonsterPos monsters = 7;</code> */
		public java.util.List<com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos> getMonstersList() {
			return monsters_;
		}
		
		/** <code>optional string name = 8;</code> */
		public java.lang.String getName() {
			return name_;
		}
		
		/** <code>optional int32 npcId = 2;</code> */
		public int getNpcId() {
			return npcId_;
		}
		
		/** <code>repeated int32 prompt = 9;</code> */
		public int getPrompt(final int index) {
			return prompt_.get(index);
		}
		
		/** <code>repeated int32 prompt = 9;</code> */
		public int getPromptCount() {
			return prompt_.size();
		}
		
		/** <code>repeated int32 prompt = 9;</code> */
		public java.util.List<java.lang.Integer> getPromptList() {
			return prompt_;
		}
		
		@Override
		public int getSerializedSize() {
			// Each optional field counts only when its presence flag is set. For example, with id
			// = 1 only, computeInt32Size gives one tag byte plus one varint byte, so the total is
			// 2; a negative int32 takes 10 varint bytes.
			int size = 0;
			if (hasId()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasNpcId()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(2, getNpcId());
			}
			{
				// Drop values are written unpacked, one tag per element, and tag 24 fits in a
				// single byte, so the size is the sum of the varint payloads plus one byte per
				// element. For drop = [5, 300]: payloads 1 + 2 = 3, tags 2, total 5.
				int dataSize = 0;
				for (final int element : getDropList()) {
					dataSize += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32SizeNoTag(element);
				}
				size += dataSize;
				size += 1 * getDropList().size();
			}
			if (hasCash()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(4, getCash());
			}
			if (hasXp()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(5, getXp());
			}
			if (hasEp()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(6, getEp());
			}
			for (final com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos element : getMonstersList()) {
				// Each monster costs its tag, a length varint and the nested message's own size.
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(7, element);
			}
			if (hasName()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(8, getName());
			}
			{
				int dataSize = 0;
				for (final int element : getPromptList()) {
					dataSize += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32SizeNoTag(element);
				}
				size += dataSize;
				// Prompt uses the same unpacked layout; its tag 72 is still below 128, so each
				// element adds exactly one tag byte.
				size += 1 * getPromptList().size();
			}
			// Stored so that getCachedSize can return it without walking the fields again.
			cachedSize = size;
			return size;
		}
		
		/** <code>optional int32 xp = 5;</code> */
		public int getXp() {
			return xp_;
		}
		
		/** <code>optional int32 cash = 4;</code> */
		public boolean hasCash() {
			return hasCash;
		}
		
		/** <code>optional int32 ep = 6;</code> */
		public boolean hasEp() {
			return hasEp;
		}
		
		/** <code>optional int32 id = 1;</code> */
		public boolean hasId() {
			return hasId;
		}
		
		/** <code>optional string name = 8;</code> */
		public boolean hasName() {
			return hasName;
		}
		
		/** <code>optional int32 npcId = 2;</code> */
		public boolean hasNpcId() {
			return hasNpcId;
		}
		
		/** <code>optional int32 xp = 5;</code> */
		public boolean hasXp() {
			return hasXp;
		}
		
		/**
		 * No field is required, so every instance counts as initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}
		
		@Override
		public GuardProto mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input) throws java.io.IOException {
			// A tag is the field number shifted left by three, ORed with the wire type; readTag
			// returns 0 at end of input, which ends the loop.
			while (true) {
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// Tags not listed below go to parseUnknownField; when it returns false, parsing
				// stops and the fields read so far are kept.
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// 8 = (1 << 3) | 0, field 1 as a varint.
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 16: {
					setNpcId(input.readInt32());
					break;
				}
				// Each occurrence of tag 24 appends one value, so repeated elements keep their
				// wire order.
				case 24: {
					addDrop(input.readInt32());
					break;
				}
				// For optional scalars a later occurrence overwrites an earlier one, so the last
				// value read wins.
				case 32: {
					setCash(input.readInt32());
					break;
				}
				case 40: {
					setXp(input.readInt32());
					break;
				}
				case 48: {
					setEp(input.readInt32());
					break;
				}
				// 58 = (7 << 3) | 2, length-delimited; a new MonsterPos is filled from the
				// sub-stream by readMessage and then appended through addMonsters.
				case 58: {
					final com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos value = new com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos();
					input.readMessage(value);
					addMonsters(value);
					break;
				}
				// 66 = (8 << 3) | 2, a length-delimited string.
				case 66: {
					setName(input.readString());
					break;
				}
				// 72 = (9 << 3) | 0; each prompt value arrives as its own varint field.
				case 72: {
					addPrompt(input.readInt32());
					break;
				}
				}
			}
		}
		
		/** <code>optional int32 cash = 4;</code> */
		public GuardProto setCash(final int value) {
			hasCash = true;
			cash_ = value;
			return this;
		}
		
		/** <code>repeated int32 drop = 3;</code> */
		public GuardProto setDrop(final int index, final int value) {
			// The index must already exist (below getDropCount()); this replaces an element and
			// never grows the list.
			drop_.set(index, value);
			return this;
		}
		
		/** <code>optional int32 ep = 6;</code> */
		public GuardProto setEp(final int value) {
			hasEp = true;
			ep_ = value;
			return this;
		}
		
		/** <code>optional int32 id = 1;</code> */
		public GuardProto setId(final int value) {
			hasId = true;
			id_ = value;
			return this;
		}
		
		/** <code>repeated MonsterPos monsters = 7;</code> */
		public GuardProto setMonsters(final int index, final com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos value) {
			if (value == null) {
				throw new java.lang.NullPointerException();
			}
			// The index must be below getMonstersCount(); null was rejected above for the same
			// reason as in addMonsters.
			monsters_.set(index, value);
			return this;
		}
		
		/** <code>optional string name = 8;</code> */
		public GuardProto setName(final java.lang.String value) {
			hasName = true;
			name_ = value;
			return this;
		}
		
		/** <code>optional int32 npcId = 2;</code> */
		public GuardProto setNpcId(final int value) {
			hasNpcId = true;
			npcId_ = value;
			return this;
		}
		
		/** <code>repeated int32 prompt = 9;</code> */
		public GuardProto setPrompt(final int index, final int value) {
			prompt_.set(index, value);
			return this;
		}
		
		/** <code>optional int32 xp = 5;</code> */
		public GuardProto setXp(final int value) {
			hasXp = true;
			xp_ = value;
			return this;
		}
		
		@Override
		public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output) throws java.io.IOException {
			// The order here must match the summation in getSerializedSize so the byte count and
			// the bytes written describe the same encoding.
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasNpcId()) {
				output.writeInt32(2, getNpcId());
			}
			// One tag-3 varint per element, the unpacked form that mergeFrom reads back through
			// case 24.
			for (final int element : getDropList()) {
				output.writeInt32(3, element);
			}
			if (hasCash()) {
				output.writeInt32(4, getCash());
			}
			if (hasXp()) {
				output.writeInt32(5, getXp());
			}
			if (hasEp()) {
				output.writeInt32(6, getEp());
			}
			for (final com.brivadex.pgame.game.protobuf.config.GuardBuffer.GuardProto.MonsterPos element : getMonstersList()) {
				output.writeMessage(7, element);
			}
			if (hasName()) {
				output.writeString(8, getName());
			}
			for (final int element : getPromptList()) {
				output.writeInt32(9, element);
			}
		}
		
		/** message {@code MonsterPos} */
		public final static class MonsterPos extends MessageMicro {
			/** <code>optional int32 pos = 1;</code> */
			public final static int POS_FIELD_NUMBER = 1;
			/** <code>optional int32 monsterId = 2;</code> */
			public final static int MONSTERID_FIELD_NUMBER = 2;
			
			/** <code>optional int32 pos = 1;</code> */
			private boolean hasPos;
			/**
			 * As in the outer message, hasPos decides whether pos is written, so a set value of 0
			 * still goes on the wire.
			 */
			private int pos_ = 0;
			/** <code>optional int32 monsterId = 2;</code> */
			private boolean hasMonsterId;
			private int monsterId_ = 0;
			/**
			 * -1 marks the size as not yet computed; getSerializedSize sets it and clear resets
			 * it.
			 */
			private int cachedSize = -1;
			
			public static MonsterPos parseFrom(final com.google.protobuf.micro.CodedInputStreamMicro input) throws java.io.IOException {
				return new MonsterPos().mergeFrom(input);
			}
			
			public static MonsterPos parseFrom(final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
				// The inherited byte-array mergeFrom returns MessageMicro, hence the cast.
				return (MonsterPos) new MonsterPos().mergeFrom(data);
			}
			
			/**
			 * Clears both fields and invalidates the cached size.
			 */
			public final MonsterPos clear() {
				clearPos();
				clearMonsterId();
				cachedSize = -1;
				return this;
			}
			
			/** <code>optional int32 monsterId = 2;</code> */
			public MonsterPos clearMonsterId() {
				hasMonsterId = false;
				monsterId_ = 0;
				return this;
			}
			
			/** <code>optional int32 pos = 1;</code> */
			public MonsterPos clearPos() {
				hasPos = false;
				pos_ = 0;
				return this;
			}
			
			@Override
			public int getCachedSize() {
				if (cachedSize < 0) {
					// getSerializedSize sets cachedSize
					getSerializedSize();
				}
				return cachedSize;
			}
			
			/** <code>optional int32 monsterId = 2;</code> */
			public int getMonsterId() {
				return monsterId_;
			}
			
			/** <code>optional int32 pos = 1;</code> */
			public int getPos() {
				return pos_;
			}
			
			@Override
			public int getSerializedSize() {
				// The sum covers only fields whose presence flag is set, so an empty MonsterPos
				// has size 0 and is written by its parent as just a tag and a zero length.
				int size = 0;
				if (hasPos()) {
					size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(1, getPos());
				}
				if (hasMonsterId()) {
					size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(2, getMonsterId());
				}
				cachedSize = size;
				return size;
			}
			
			/** <code>optional int32 monsterId = 2;</code> */
			public boolean hasMonsterId() {
				return hasMonsterId;
			}
			
			/** <code>optional int32 pos = 1;</code> */
			public boolean hasPos() {
				return hasPos;
			}
			
			public final boolean isInitialized() {
				return true;
			}
			
			@Override
			public MonsterPos mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input) throws java.io.IOException {
				// Reads tags until end of input (tag 0) or until parseUnknownField declines a tag.
				while (true) {
					final int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default: {
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// 8 is field 1 (pos) as a varint; 16 below is field 2 (monsterId).
					case 8: {
						setPos(input.readInt32());
						break;
					}
					case 16: {
						setMonsterId(input.readInt32());
						break;
					}
					}
				}
			}
			
			/** <code>optional int32 monsterId = 2;</code> */
			public MonsterPos setMonsterId(final int value) {
				hasMonsterId = true;
				monsterId_ = value;
				return this;
			}
			
			/** <code>optional int32 pos = 1;</code> */
			public MonsterPos setPos(final int value) {
				hasPos = true;
				pos_ = value;
				return this;
			}
			
			@Override
			public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output) throws java.io.IOException {
				// Writes pos before monsterId, the same order getSerializedSize counts them in.
				if (hasPos()) {
					output.writeInt32(1, getPos());
				}
				if (hasMonsterId()) {
					output.writeInt32(2, getMonsterId());
				}
			}
		}
	}
	
	/**
	 * The private constructor keeps the outer class from being instantiated; only its nested
	 * message types are meant to be used.
	 */
	private GuardBuffer() {
	}
}
