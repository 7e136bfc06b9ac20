/*
 * Holds one record of eight integer fields and one repeated string field, and converts it to and
 * from the protocol buffer wire format through the micro runtime. The setters mark has-flags, and
 * writeTo and getSerializedSize emit only the flagged scalars plus every skills string, always in
 * field-number order. mergeFrom maps each incoming tag onto the same setters or onto addSkills, so
 * parsed and hand-built objects end up in the same state. getSerializedSize stores its result in
 * cachedSize, which getCachedSize returns without computing again.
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

public final class GangLevelBuffer {

	private GangLevelBuffer() {
	}

	/**
	 * All eight scalars are varints whose tags run from 8 to 64 in steps of 8. Skills uses wire
	 * type 2, so field 9 becomes tag 74.
	 */
	public static final class GangLevelProto extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;
		/**
		 * Records whether id was set or parsed, so a zero that was set is still written while an
		 * unset id is omitted.
		 */
		private boolean hasId;
		private int id_ = 0;

		public int getId() {
			return id_;
		}

		public GangLevelProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public boolean hasId() {
			return hasId;
		}

		public static final int LEVEL_FIELD_NUMBER = 2;
		private boolean hasLevel;
		private int level_ = 0;

		public int getLevel() {
			return level_;
		}

		public GangLevelProto setLevel(int value) {
			hasLevel = true;
			level_ = value;
			return this;
		}

		public boolean hasLevel() {
			return hasLevel;
		}

		public static final int THRESHOLD_FIELD_NUMBER = 3;
		private boolean hasThreshold;
		private int threshold_ = 0;

		public int getThreshold() {
			return threshold_;
		}

		public GangLevelProto setThreshold(int value) {
			hasThreshold = true;
			threshold_ = value;
			return this;
		}

		public boolean hasThreshold() {
			return hasThreshold;
		}

		public static final int NEXTLEVEL_FIELD_NUMBER = 4;
		private boolean hasNextLevel;
		private int nextLevel_ = 0;

		public int getNextLevel() {
			return nextLevel_;
		}

		public GangLevelProto setNextLevel(int value) {
			hasNextLevel = true;
			nextLevel_ = value;
			return this;
		}

		public boolean hasNextLevel() {
			return hasNextLevel;
		}

		public static final int MEMBERMAX_FIELD_NUMBER = 5;
		private boolean hasMemberMax;
		private int memberMax_ = 0;

		public int getMemberMax() {
			return memberMax_;
		}

		public GangLevelProto setMemberMax(int value) {
			hasMemberMax = true;
			memberMax_ = value;
			return this;
		}

		public boolean hasMemberMax() {
			return hasMemberMax;
		}

		public static final int MAINTAINCASH_FIELD_NUMBER = 6;
		private boolean hasMaintainCash;
		private int maintainCash_ = 0;

		public int getMaintainCash() {
			return maintainCash_;
		}

		public GangLevelProto setMaintainCash(int value) {
			hasMaintainCash = true;
			maintainCash_ = value;
			return this;
		}

		public boolean hasMaintainCash() {
			return hasMaintainCash;
		}

		public static final int GAINRESEARCH_FIELD_NUMBER = 7;
		private boolean hasGainResearch;
		private int gainResearch_ = 0;

		public int getGainResearch() {
			return gainResearch_;
		}

		public GangLevelProto setGainResearch(int value) {
			hasGainResearch = true;
			gainResearch_ = value;
			return this;
		}

		public boolean hasGainResearch() {
			return hasGainResearch;
		}

		public static final int GAINACT_FIELD_NUMBER = 8;
		private boolean hasGainAct;
		private int gainAct_ = 0;

		public int getGainAct() {
			return gainAct_;
		}

		public GangLevelProto setGainAct(int value) {
			hasGainAct = true;
			gainAct_ = value;
			return this;
		}

		public boolean hasGainAct() {
			return hasGainAct;
		}

		public static final int SKILLS_FIELD_NUMBER = 9;
		/**
		 * Begins as the shared immutable empty list. Emptiness is the only sign that the field is
		 * absent.
		 */
		private List<String> skills_ = Collections.emptyList();

		/**
		 * Returns the live internal list, not a copy, so changes made through it alter the
		 * message.
		 */
		public List<String> getSkillsList() {
			return skills_;
		}

		public int getSkillsCount() {
			return skills_.size();
		}

		public String getSkills(int index) {
			return skills_.get(index);
		}

		/**
		 * Null is rejected before the list is touched. On the shared empty list, set fails, so
		 * addSkills has to run first.
		 */
		public GangLevelProto setSkills(int index, String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			skills_.set(index, value);
			return this;
		}

		/**
		 * Null is rejected before anything else, so a failed call leaves the list unchanged.
		 */
		public GangLevelProto addSkills(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Replaces the immutable empty list with an ArrayList on the first add. Later adds
			// reuse that list.
			if (skills_.isEmpty()) {
				skills_ = new ArrayList<>();
			}
			skills_.add(value);
			return this;
		}

		/**
		 * -1 marks no computed size. Only clear resets it, and setters do not, so the stored
		 * number reflects the last getSerializedSize call.
		 */
		private int cachedSize = -1;

		/**
		 * Computes the size only when nothing is stored yet. Otherwise it returns the earlier
		 * result, even if fields changed since then.
		 */
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * The cast narrows the base class result of mergeFrom(byte[]). Bad input raises
		 * InvalidProtocolBufferMicroException.
		 */
		public static GangLevelProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (GangLevelProto) new GangLevelProto().mergeFrom(data);
		}

		/**
		 * Reads until the end of the stream or an end-group tag, starting from a fresh object so
		 * nothing is merged into earlier state.
		 */
		public static GangLevelProto parseFrom(final CodedInputStreamMicro input)
				throws IOException {
			return new GangLevelProto().mergeFrom(input);
		}

		/**
		 * Clears all nine fields and the cached size, leaving an object that writes nothing.
		 */
		public final GangLevelProto clear() {
			clearId();
			clearLevel();
			clearThreshold();
			clearNextLevel();
			clearMemberMax();
			clearMaintainCash();
			clearGainResearch();
			clearGainAct();
			clearSkills();
			cachedSize = -1;
			return this;
		}

		public GangLevelProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public GangLevelProto clearLevel() {
			hasLevel = false;
			level_ = 0;
			return this;
		}

		public GangLevelProto clearThreshold() {
			hasThreshold = false;
			threshold_ = 0;
			return this;
		}

		public GangLevelProto clearNextLevel() {
			hasNextLevel = false;
			nextLevel_ = 0;
			return this;
		}

		public GangLevelProto clearMemberMax() {
			hasMemberMax = false;
			memberMax_ = 0;
			return this;
		}

		public GangLevelProto clearMaintainCash() {
			hasMaintainCash = false;
			maintainCash_ = 0;
			return this;
		}

		public GangLevelProto clearGainResearch() {
			hasGainResearch = false;
			gainResearch_ = 0;
			return this;
		}

		public GangLevelProto clearGainAct() {
			hasGainAct = false;
			gainAct_ = 0;
			return this;
		}

		/**
		 * Points back to the shared empty list, not to an empty ArrayList, so the next addSkills
		 * allocates again.
		 */
		public GangLevelProto clearSkills() {
			skills_ = Collections.emptyList();
			return this;
		}

		/**
		 * Unset scalars are skipped entirely. Each skills string gets its own tag 74 record, in
		 * list order.
		 */
		@Override
		public void writeTo(final CodedOutputStreamMicro output)
				throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasLevel()) {
				output.writeInt32(2, getLevel());
			}
			if (hasThreshold()) {
				output.writeInt32(3, getThreshold());
			}
			if (hasNextLevel()) {
				output.writeInt32(4, getNextLevel());
			}
			if (hasMemberMax()) {
				output.writeInt32(5, getMemberMax());
			}
			if (hasMaintainCash()) {
				output.writeInt32(6, getMaintainCash());
			}
			if (hasGainResearch()) {
				output.writeInt32(7, getGainResearch());
			}
			if (hasGainAct()) {
				output.writeInt32(8, getGainAct());
			}
			// An empty string in the list is still written, as a tag followed by a zero length.
			for (final String element : getSkillsList()) {
				output.writeString(9, element);
			}
		}

		/**
		 * Must stay in step with writeTo, field by field, or the size will not match the bytes
		 * written.
		 */
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasLevel()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getLevel());
			}
			if (hasThreshold()) {
				size += CodedOutputStreamMicro.computeInt32Size(3,
						getThreshold());
			}
			if (hasNextLevel()) {
				size += CodedOutputStreamMicro.computeInt32Size(4,
						getNextLevel());
			}
			if (hasMemberMax()) {
				size += CodedOutputStreamMicro.computeInt32Size(5,
						getMemberMax());
			}
			if (hasMaintainCash()) {
				size += CodedOutputStreamMicro.computeInt32Size(6,
						getMaintainCash());
			}
			if (hasGainResearch()) {
				size += CodedOutputStreamMicro.computeInt32Size(7,
						getGainResearch());
			}
			if (hasGainAct()) {
				size += CodedOutputStreamMicro.computeInt32Size(8, getGainAct());
			}
			{
				// Each string costs a varint length prefix plus its UTF-8 bytes. For example, "ab"
				// takes 1 + 2 = 3 bytes here.
				int dataSize = 0;
				for (final String element : getSkillsList()) {
					dataSize += CodedOutputStreamMicro
							.computeStringSizeNoTag(element);
				}
				size += dataSize;
				// Field 9 is below 16, so each tag is one byte. The "ab" element therefore totals
				// 4 bytes.
				size += 1 * getSkillsList().size();
			}
			// Stored so that getCachedSize can answer later without walking the fields again.
			cachedSize = size;
			return size;
		}

		/**
		 * Merges into existing state. Repeated scalar tags keep the last value, and skills tags
		 * append, so parsing twice doubles the list.
		 */
		@Override
		public GangLevelProto mergeFrom(final CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				final int tag = input.readTag();
				switch (tag) {
				// Tag 0 signals the end of input and ends the parse normally.
				case 0:
					return this;
				default:
					// Skips fields this message does not know, including known numbers sent with
					// another wire type. A false result ends parsing at that point.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				// Tag 8 is field 1 as a varint. The tags that follow rise by 8, one for each field
				// number.
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 16: {
					setLevel(input.readInt32());
					break;
				}
				case 24: {
					setThreshold(input.readInt32());
					break;
				}
				case 32: {
					setNextLevel(input.readInt32());
					break;
				}
				case 40: {
					setMemberMax(input.readInt32());
					break;
				}
				case 48: {
					setMaintainCash(input.readInt32());
					break;
				}
				case 56: {
					setGainResearch(input.readInt32());
					break;
				}
				case 64: {
					setGainAct(input.readInt32());
					break;
				}
				// Tag 74 is field 9 with a length prefix. Each occurrence adds one string, in the
				// order read.
				case 74: {
					addSkills(input.readString());
					break;
				}
				}
			}
		}

		/**
		 * None of the fields is required, so any instance is complete.
		 */
		public final boolean isInitialized() {
			return true;
		}
	}
}
