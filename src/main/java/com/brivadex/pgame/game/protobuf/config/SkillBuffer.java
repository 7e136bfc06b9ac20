/*
 * Holds one skill record as a protobuf-micro message, SkillProto, nested in a holder class that
 * cannot be instantiated. Data enters through parseFrom or mergeFrom, which decode wire tags into
 * the setters. It leaves through getSerializedSize and writeTo, which visit fields 1 to 14 in
 * ascending order and emit only those whose has-flag is set, plus every buff element. Each
 * singular field pairs a value with a has-flag that its setter raises and its clear method drops,
 * and buff is the only repeated field. getSerializedSize stores its result in cachedSize, which
 * getCachedSize reads back.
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

public final class SkillBuffer {

    /**
     * Private, so the outer class serves only as a namespace for SkillProto.
     */
    private SkillBuffer() {
    }

    /**
     * No field is checked for presence, so any mix of set and unset fields is a valid message;
     * getters return "", 0, 0.0, false or an empty list for fields never set.
     */
    public static final class SkillProto extends MessageMicro {
        /**
         * Field numbers on the wire; each tag matched in mergeFrom is the number times 8 plus the
         * wire type, e.g. ID 1 as a varint gives 8 and HURTRATIO 6 as a 64-bit double gives 6*8+1
         * = 49.
         */
        public static final int ASSET_FIELD_NUMBER = 11;
        public static final int BUFF_FIELD_NUMBER = 5;
        public static final int COLOR_FIELD_NUMBER = 13;
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int FONT_FIELD_NUMBER = 14;
        public static final int HURTRATIO_FIELD_NUMBER = 6;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ISGROUP_FIELD_NUMBER = 10;
        public static final int ISLONGRANGE_FIELD_NUMBER = 9;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int SKILLANUID_FIELD_NUMBER = 7;
        public static final int TARGET_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 12;
        public static final int WOUNDANUID_FIELD_NUMBER = 8;
        /**
         * Presence flags are kept apart from the values so that a field set to its default, e.g.
         * setId(0), is still written; only setters raise them and only the clear methods lower
         * them.
         */
        private boolean hasAsset;
        private boolean hasColor;
        private boolean hasDesc;
        private boolean hasFont;
        private boolean hasHurtRatio;
        private boolean hasId;
        private boolean hasIsGroup;
        private boolean hasIsLongRange;
        private boolean hasName;
        private boolean hasSkillAnuId;
        private boolean hasTarget;
        private boolean hasType;
        private boolean hasWoundAnuId;
        private String asset_ = "";
        private int id_ = 0;
        private int color_ = 0;
        private String desc_ = "";
        private String font_ = "";
        private double hurtRatio_ = 0.0D;
        private String name_ = "";
        private int skillAnuId_ = 0;
        private int target_ = 0;
        private int woundAnuId_ = 0;
        private boolean isLongRange_ = false;
        private boolean isGroup_ = false;
        private int type_ = 0;
        /**
         * Starts as the shared immutable empty list; addBuff swaps in an ArrayList on the first
         * add and clearBuff swaps the empty list back.
         */
        private List<Integer> buff_ = Collections.emptyList();
        /**
         * -1 means not yet computed; only getSerializedSize fills it and only clear() resets it,
         * so a setter called after a size computation leaves it holding the earlier total.
         */
        private int cachedSize = -1;

        /**
         * Decodes into a fresh instance, so buff starts empty and fields absent from the input
         * keep their defaults and unset flags.
         */
        public static SkillProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new SkillProto().mergeFrom(input);
        }

        /**
         * The byte-array mergeFrom is inherited from MessageMicro and declared with the base
         * return type, hence the cast.
         */
        public static SkillProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (SkillProto) new SkillProto().mergeFrom(data);
        }

        /**
         * Checks isEmpty rather than the list type: the initial Collections.emptyList() rejects
         * add, so the first element forces a new ArrayList; a live list a caller emptied through
         * getBuffList is simply replaced as well.
         */
        public SkillProto addBuff(int value) {
            if (this.buff_.isEmpty()) {
                this.buff_ = new ArrayList();
            }
            this.buff_.add(value);
            return this;
        }

        /**
         * Resets every field through its own clear method and also drops cachedSize, so the next
         * getCachedSize recomputes.
         */
        public final SkillProto clear() {
            clearId();
            clearName();
            clearDesc();
            clearTarget();
            clearBuff();
            clearHurtRatio();
            clearSkillAnuId();
            clearWoundAnuId();
            clearIsLongRange();
            clearIsGroup();
            clearAsset();
            clearType();
            clearColor();
            clearFont();
            this.cachedSize = -1;
            return this;
        }

        public SkillProto clearAsset() {
            this.hasAsset = false;
            this.asset_ = "";
            return this;
        }

        /**
         * Restores the immutable empty list instead of emptying the current one, so a list
         * obtained earlier from getBuffList keeps its elements.
         */
        public SkillProto clearBuff() {
            this.buff_ = Collections.emptyList();
            return this;
        }

        public SkillProto clearColor() {
            this.hasColor = false;
            this.color_ = 0;
            return this;
        }

        public SkillProto clearDesc() {
            this.hasDesc = false;
            this.desc_ = "";
            return this;
        }

        public SkillProto clearFont() {
            this.hasFont = false;
            this.font_ = "";
            return this;
        }

        public SkillProto clearHurtRatio() {
            this.hasHurtRatio = false;
            this.hurtRatio_ = 0.0D;
            return this;
        }

        public SkillProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public SkillProto clearIsGroup() {
            this.hasIsGroup = false;
            this.isGroup_ = false;
            return this;
        }

        public SkillProto clearIsLongRange() {
            this.hasIsLongRange = false;
            this.isLongRange_ = false;
            return this;
        }

        public SkillProto clearName() {
            this.hasName = false;
            this.name_ = "";
            return this;
        }

        public SkillProto clearSkillAnuId() {
            this.hasSkillAnuId = false;
            this.skillAnuId_ = 0;
            return this;
        }

        public SkillProto clearTarget() {
            this.hasTarget = false;
            this.target_ = 0;
            return this;
        }

        public SkillProto clearType() {
            this.hasType = false;
            this.type_ = 0;
            return this;
        }

        public SkillProto clearWoundAnuId() {
            this.hasWoundAnuId = false;
            this.woundAnuId_ = 0;
            return this;
        }

        public String getAsset() {
            return this.asset_;
        }

        /**
         * Index must lie in 0..getBuffCount()-1, otherwise the list's get throws.
         */
        public int getBuff(int index) {
            return this.buff_.get(index).intValue();
        }

        public int getBuffCount() {
            return this.buff_.size();
        }

        /**
         * Returns the live backing list, not a copy: while it is the initial empty list nothing
         * can be added to it, and after addBuff any change made through it shows up in writeTo and
         * getSerializedSize.
         */
        public List<Integer> getBuffList() {
            return this.buff_;
        }

        /**
         * Computes on first use only; because setters leave cachedSize alone, call
         * getSerializedSize directly after changing fields when the current total is needed.
         */
        public int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public int getColor() {
            return this.color_;
        }

        public String getDesc() {
            return this.desc_;
        }

        public String getFont() {
            return this.font_;
        }

        public double getHurtRatio() {
            return this.hurtRatio_;
        }

        public int getId() {
            return this.id_;
        }

        public boolean getIsGroup() {
            return this.isGroup_;
        }

        public boolean getIsLongRange() {
            return this.isLongRange_;
        }

        public String getName() {
            return this.name_;
        }

        /**
         * Sums the bytes writeTo would produce, checking the same has-flags in the same order, and
         * caches the total; e.g. id 150 alone costs 3 bytes (1 tag byte plus a 2-byte varint) and
         * name "abc" costs 5 (tag, length byte, 3 UTF-8 bytes).
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasId()) {
                size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasName()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getName());
            }
            if (hasDesc()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getDesc());
            }
            if (hasTarget()) {
                size += CodedOutputStreamMicro.computeInt32Size(4, getTarget());
            }
            // buff is encoded unpacked: each element is its own varint preceded by its own tag, so
            // element bytes come from computeInt32SizeNoTag and tags are counted separately below.
            int dataSize = 0;
            for (Integer element : getBuffList()) {
                dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element.intValue());
            }
            // Field 5 with the varint wire type gives tag 40, which fits in one byte, hence one
            // byte per element; for buff [1, 300] dataSize is 1 + 2 = 3 and the two tags add 2,
            // giving 5, while a negative element takes a 10-byte varint.
            size = size + dataSize + (getBuffList().size() * 1);
            if (hasHurtRatio()) {
                // A double costs its tag plus 8 fixed bytes, 9 in total, whatever its value.
                size += CodedOutputStreamMicro.computeDoubleSize(6, getHurtRatio());
            }
            if (hasSkillAnuId()) {
                size += CodedOutputStreamMicro.computeInt32Size(7, getSkillAnuId());
            }
            if (hasWoundAnuId()) {
                size += CodedOutputStreamMicro.computeInt32Size(8, getWoundAnuId());
            }
            // A bool costs 2 bytes: its tag and a single varint byte.
            if (hasIsLongRange()) {
                size += CodedOutputStreamMicro.computeBoolSize(9, getIsLongRange());
            }
            if (hasIsGroup()) {
                size += CodedOutputStreamMicro.computeBoolSize(10, getIsGroup());
            }
            if (hasAsset()) {
                size += CodedOutputStreamMicro.computeStringSize(11, getAsset());
            }
            if (hasType()) {
                size += CodedOutputStreamMicro.computeInt32Size(12, getType());
            }
            if (hasColor()) {
                size += CodedOutputStreamMicro.computeInt32Size(13, getColor());
            }
            if (hasFont()) {
                size += CodedOutputStreamMicro.computeStringSize(14, getFont());
            }
            // Overwrites any earlier cached value, so calling this after setters brings
            // getCachedSize up to date.
            this.cachedSize = size;
            return size;
        }

        public int getSkillAnuId() {
            return this.skillAnuId_;
        }

        public int getTarget() {
            return this.target_;
        }

        public int getType() {
            return this.type_;
        }

        public int getWoundAnuId() {
            return this.woundAnuId_;
        }

        public boolean hasAsset() {
            return this.hasAsset;
        }

        public boolean hasColor() {
            return this.hasColor;
        }

        public boolean hasDesc() {
            return this.hasDesc;
        }

        public boolean hasFont() {
            return this.hasFont;
        }

        public boolean hasHurtRatio() {
            return this.hasHurtRatio;
        }

        public boolean hasId() {
            return this.hasId;
        }

        public boolean hasIsGroup() {
            return this.hasIsGroup;
        }

        public boolean hasIsLongRange() {
            return this.hasIsLongRange;
        }

        public boolean hasName() {
            return this.hasName;
        }

        public boolean hasSkillAnuId() {
            return this.hasSkillAnuId;
        }

        public boolean hasTarget() {
            return this.hasTarget;
        }

        public boolean hasType() {
            return this.hasType;
        }

        public boolean hasWoundAnuId() {
            return this.hasWoundAnuId;
        }

        /**
         * No field is checked, so every instance, even an empty one, counts as initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until readTag returns 0 at end of input and hands each known tag to its
         * setter, so a singular field repeated on the wire keeps its last value while each buff
         * occurrence is appended. Merging into a non-empty instance keeps its existing fields and
         * extends buff. Unlisted tags, including buff sent packed as field 5 length-delimited (tag
         * 42), go to parseUnknownField; when it returns false, reading stops with the fields read
         * so far kept.
         */
        public SkillProto mergeFrom(CodedInputStreamMicro input) throws IOException {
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
                        setDesc(input.readString());
                        break;
                    case 32:
                        setTarget(input.readInt32());
                        break;
                    case 40:
                        addBuff(input.readInt32());
                        break;
                    // Tag 49 is field 6 with wire type 1, the fixed 64-bit form a double uses.
                    case 49:
                        setHurtRatio(input.readDouble());
                        break;
                    case 56:
                        setSkillAnuId(input.readInt32());
                        break;
                    case 64:
                        setWoundAnuId(input.readInt32());
                        break;
                    case 72:
                        setIsLongRange(input.readBool());
                        break;
                    case 80:
                        setIsGroup(input.readBool());
                        break;
                    case 90:
                        setAsset(input.readString());
                        break;
                    case 96:
                        setType(input.readInt32());
                        break;
                    case 104:
                        setColor(input.readInt32());
                        break;
                    case 114:
                        setFont(input.readString());
                        break;
                    default:
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Like every setter here, raises the has-flag even for the default "" so the field is
         * still serialized, and leaves cachedSize as it was.
         */
        public SkillProto setAsset(String value) {
            this.hasAsset = true;
            this.asset_ = value;
            return this;
        }

        /**
         * Replaces an existing element only, so index must be below getBuffCount(); while no
         * element has been added the list is the immutable empty list and this call fails.
         */
        public SkillProto setBuff(int index, int value) {
            this.buff_.set(index, value);
            return this;
        }

        public SkillProto setColor(int value) {
            this.hasColor = true;
            this.color_ = value;
            return this;
        }

        public SkillProto setDesc(String value) {
            this.hasDesc = true;
            this.desc_ = value;
            return this;
        }

        public SkillProto setFont(String value) {
            this.hasFont = true;
            this.font_ = value;
            return this;
        }

        public SkillProto setHurtRatio(double value) {
            this.hasHurtRatio = true;
            this.hurtRatio_ = value;
            return this;
        }

        public SkillProto setId(int value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public SkillProto setIsGroup(boolean value) {
            this.hasIsGroup = true;
            this.isGroup_ = value;
            return this;
        }

        public SkillProto setIsLongRange(boolean value) {
            this.hasIsLongRange = true;
            this.isLongRange_ = value;
            return this;
        }

        public SkillProto setName(String value) {
            this.hasName = true;
            this.name_ = value;
            return this;
        }

        public SkillProto setSkillAnuId(int value) {
            this.hasSkillAnuId = true;
            this.skillAnuId_ = value;
            return this;
        }

        public SkillProto setTarget(int value) {
            this.hasTarget = true;
            this.target_ = value;
            return this;
        }

        public SkillProto setType(int value) {
            this.hasType = true;
            this.type_ = value;
            return this;
        }

        public SkillProto setWoundAnuId(int value) {
            this.hasWoundAnuId = true;
            this.woundAnuId_ = value;
            return this;
        }

        /**
         * Emits the same fields in the same ascending order that getSerializedSize counts, so the
         * two agree once the size has been recomputed after the last change.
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
            if (hasTarget()) {
                output.writeInt32(4, getTarget());
            }
            // Each element gets its own field-5 tag, matching the one-byte-per-element tag count
            // in getSerializedSize and the tag 40 case in mergeFrom.
            for (Integer element : getBuffList()) {
                output.writeInt32(5, element.intValue());
            }
            if (hasHurtRatio()) {
                output.writeDouble(6, getHurtRatio());
            }
            if (hasSkillAnuId()) {
                output.writeInt32(7, getSkillAnuId());
            }
            if (hasWoundAnuId()) {
                output.writeInt32(8, getWoundAnuId());
            }
            if (hasIsLongRange()) {
                output.writeBool(9, getIsLongRange());
            }
            if (hasIsGroup()) {
                output.writeBool(10, getIsGroup());
            }
            if (hasAsset()) {
                output.writeString(11, getAsset());
            }
            if (hasType()) {
                output.writeInt32(12, getType());
            }
            if (hasColor()) {
                output.writeInt32(13, getColor());
            }
            if (hasFont()) {
                output.writeString(14, getFont());
            }
        }
    }
}
