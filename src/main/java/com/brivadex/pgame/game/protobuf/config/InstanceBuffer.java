/*
 * Holds one instance configuration record (an id, name, desc, pre and next ints, a list of dungeon
 * ints and two asset strings) and converts it to and from the protobuf micro wire format. Each
 * singular field pairs a value with a has-flag: setters raise the flag, clear methods drop it and
 * restore the default, and writeTo and getSerializedSize emit only flagged fields. mergeFrom reads
 * tags until input ends and routes each one through the matching setter, or appends it to the
 * dungeon list, so a stream can be merged into an existing message. getSerializedSize stores its
 * total in cachedSize, which getCachedSize reuses.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InstanceBuffer {

	private InstanceBuffer() {
	}

	public static final class InstanceProto extends MessageMicro {

		/**
		 * A has-flag, not the value, decides whether a field is written, so a field explicitly set
		 * to 0 or "" is still serialized.
		 */
		private boolean hasAsset;

		private boolean hasDesc;

		private boolean hasId;

		private boolean hasName;
		private boolean hasNameAsset;
		private boolean hasNext;
		private boolean hasPre;
		private int id_ = 0;
		private String name_ = "";
		private String desc_ = "";

		private int pre_ = 0;

		private int next_ = 0;

		/**
		 * Starts as the shared immutable empty list; addDungeons swaps in an ArrayList before the
		 * first append.
		 */
		private List<Integer> dungeons_ = Collections.emptyList();

		public static final int ID_FIELD_NUMBER = 1;

		public static final int NAME_FIELD_NUMBER = 2;

		public static final int DESC_FIELD_NUMBER = 3;

		public static final int PRE_FIELD_NUMBER = 4;

		public static final int NEXT_FIELD_NUMBER = 5;

		public static final int DUNGEONS_FIELD_NUMBER = 6;

		public static final int ASSET_FIELD_NUMBER = 7;
		
		public static final int NAMEASSET_FIELD_NUMBER = 8;
		
		private String asset_ = "";
		
		private String nameAsset_ = "";

		/**
		 * -1 means not yet computed; only getSerializedSize and clear() change it, and the setters
		 * leave it as it is.
		 */
		private int cachedSize = -1;

		public static InstanceProto parseFrom(CodedInputStreamMicro inputstream) throws IOException {
			InstanceProto localMail = new InstanceProto();
			// Merging into a fresh instance means any field absent from the stream keeps its
			// default and an unset has-flag.
			return localMail.mergeFrom(inputstream);
		}

		public static InstanceProto parseFrom(byte[] inputstream)throws InvalidProtocolBufferMicroException {
			return (InstanceProto) new InstanceProto().mergeFrom(inputstream);
		}

		/**
		 * The isEmpty check also replaces an emptied list with a new ArrayList, so appending never
		 * touches the immutable empty list.
		 */
		public InstanceProto addDungeons(int dungeon) {
			if (dungeons_.isEmpty()) {
				this.dungeons_ = new ArrayList<Integer>();
			}
			this.dungeons_.add(Integer.valueOf(dungeon));
			return this;
		}

		public final InstanceProto clear() {

			clearId();
			clearName();
			clearDesc();
			clearPre();
			clearNext();
			clearDungeons();
			clearAsset();
			clearNameAsset();

			// Forces the next getCachedSize call to recompute instead of returning a size from
			// before the reset.
			this.cachedSize = -1;
			return this;
		}

		public InstanceProto clearAsset() {
			this.hasAsset = false;
			this.asset_ = "";
			return this;
		}

		public InstanceProto clearDesc() {
			this.hasDesc = false;
			this.desc_ = "";
			return this;
		}

		public InstanceProto clearDungeons() {
			this.dungeons_ = Collections.emptyList();
			return this;
		}

		public InstanceProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public InstanceProto clearName() {
			this.hasName = false;
			this.name_ = "";
			return this;
		}
		public InstanceProto clearNameAsset() {
			this.hasNameAsset = false;
			this.nameAsset_ = "";
			return this;
		}

		public InstanceProto clearNext() {
			this.hasNext = false;
			this.next_ = 0;
			return this;
		}

		public InstanceProto clearPre() {
			this.hasPre = false;
			this.pre_ = 0;
			return this;
		}

		public String getAsset() {
			return this.asset_;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0) {
				// getSerializedSize writes cachedSize as a side effect, so the return below reads
				// the fresh value.
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public String getDesc() {
			return this.desc_;
		}

		public int getDungeons(int index) {
			return this.dungeons_.get(index).intValue();
		}

		public int getDungeonsCount() {
			return this.dungeons_.size();
		}

		public List<Integer> getDungeonsList() {
			// Returns the live list, so changes made by the caller also change the message.
			return this.dungeons_;
		}

		public int getId() {
			return this.id_;
		}

		public String getName() {
			return this.name_;
		}
		
		public String getNameAsset(){
			return this.nameAsset_;
		}

		public int getNext() {
			return this.next_;
		}

		public int getPre() {
			return this.pre_;
		}

		public int getSerializedSize() {
			int size = 0;

			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(2,getName());
			}
			if (hasDesc()) {
				size += CodedOutputStreamMicro.computeStringSize(3, getDesc());
			}
			if (hasPre()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getPre());
			}
			if (hasNext()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getNext());
			}
			// Each dungeon is written unpacked with its own tag. A tag of 6 shifted left by 3 is
			// 48, which fits in one varint byte, so each entry adds one tag byte. For example,
			// dungeons [3, 200] take 1 and 2 value bytes plus 2 tag bytes, which is 5 bytes in
			// total.
			int dataSize = 0;
			for (Integer element : getDungeonsList()) {
				dataSize += CodedOutputStreamMicro
						.computeInt32SizeNoTag(element.intValue());
			}
			size += dataSize;
			size += 1 * getDungeonsList().size();
			if (hasAsset()) {
				size += CodedOutputStreamMicro.computeStringSize(7, getAsset());
			}
			
			if(hasNameAsset()){
				size += CodedOutputStreamMicro.computeStringSize(8, getNameAsset());
			}
			
			this.cachedSize = size;
			return size;
		}

		public boolean hasAsset() {
			return this.hasAsset;
		}

		public boolean hasDesc() {
			return this.hasDesc;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasName() {
			return this.hasName;
		}
		public boolean hasNameAsset(){
			return this.hasNameAsset;
		}

		public boolean hasNext() {
			return this.hasNext;
		}

		public boolean hasPre() {
			return this.hasPre;
		}

		public final boolean isInitialized() {
			// No field is required, so every state, including an empty message, counts as
			// complete.
			return true;
		}

		public InstanceProto mergeFrom(CodedInputStreamMicro input)throws IOException {
			while (true) {
				// Each tag is the field number shifted left by 3, ORed with the wire type. For
				// example, 18 is field 2 with length-delimited type 2, and 8 is field 1 as a
				// varint.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					// A tag of 0 marks the end of input.
					return this;
				case 8:
					setId(input.readInt32());
					break;
				case 18:
					setName(input.readString());
					break;
				case 26:
					setDesc(input.readString());
					break;
				case 32:
					setPre(input.readInt32());
					break;
				case 40:
					setNext(input.readInt32());
					break;
				case 48:
					// Repeated entries append, while a repeated singular tag overwrites the
					// earlier value through its setter.
					addDungeons(input.readInt32());
					break;
				case 58:
					setAsset(input.readString());
					break;
				case 66:
					setNameAsset(input.readString());
					break;
				// Tag 50 is field 6 in length-delimited (packed) form. It goes to
				// parseUnknownField like any other unknown tag, so only tag-48 entries reach the
				// dungeon list.
				case 50:
				default:
					// A false result ends the merge and keeps whatever fields were read up to that
					// point.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
			}

		}

		public InstanceProto setAsset(String value) {
			this.hasAsset = true;
			this.asset_ = value;
			return this;
		}

		public InstanceProto setDesc(String value) {
			this.hasDesc = true;
			this.desc_ = value;
			return this;
		}

		public InstanceProto setDungeons(int index, int value) {
			// The index must already exist in the list; this replaces an entry and never grows the
			// list.
			this.dungeons_.set(index, Integer.valueOf(value));
			return this;

		}

		public InstanceProto setId(int value) {
			this.hasId = true;
			this.id_ = value;
			return this;

		}

		public InstanceProto setName(String value) {
			this.hasName = true;
			this.name_ = value;
			return this;

		}
		
		public InstanceProto setNameAsset(String value) {
			this.hasNameAsset = true;
			this.nameAsset_ = value;
			return this;

		}

		public InstanceProto setNext(int value) {
			this.hasNext = true;
			this.next_ = value;
			return this;

		}

		public InstanceProto setPre(int value) {
			this.hasPre = true;
			this.pre_ = value;
			return this;
		}

		/**
		 * Fields are written in field-number order, matching the sums in getSerializedSize, so the
		 * byte count written equals that size.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasName()) {
				output.writeString(2, getName());
			}
			if (hasDesc()) {
				output.writeString(3, getDesc());
			}
			if (hasPre()) {
				output.writeInt32(4, getPre());
			}
			if (hasNext()) {
				output.writeInt32(5, getNext());
			}
			for (Integer element : getDungeonsList()) {
				output.writeInt32(6, element.intValue());
			}
			if (hasAsset()) {
				output.writeString(7, getAsset());
			}
			
			if (hasNameAsset()) {
				output.writeString(8, getNameAsset());
			}
			
		}
	}
}
