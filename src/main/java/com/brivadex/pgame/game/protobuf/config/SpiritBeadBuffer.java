/*
 * Holds one spirit bead record as the protobuf-micro message SpiritBeadProto, nested in a holder
 * class that cannot be instantiated. Decoding runs from parseFrom into mergeFrom, which maps each
 * wire tag to a setter. Encoding runs through getSerializedSize and writeTo, which visit fields 1
 * to 8 in ascending order and emit only fields whose has-flag is set. Each of the eight fields is
 * singular and pairs a value with a has-flag, and getSerializedSize stores its total in cachedSize
 * for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * 宝珠基础属性
 */
public final class SpiritBeadBuffer {

    /**
     * Private, so the outer class serves only as a namespace for SpiritBeadProto.
     */
    private SpiritBeadBuffer() {
    }

    /**
     * quality is carried as a string (wire type 2), not a number, so setQuality and getQuality
     * take and return String; getters return "" or 0 for fields never set.
     */
    public static final class SpiritBeadProto extends MessageMicro {
        /**
         * The wire tag of each field is its number times 8 plus the wire type: QUALITY 3 as a
         * string gives 26 and SELLCASH 6 as a varint gives 48.
         */
        public static final int ASSET_FIELD_NUMBER = 5;
        public static final int COMBINETO_FIELD_NUMBER = 7;
        public static final int DESC_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MAXNUM_FIELD_NUMBER = 8;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int QUALITY_FIELD_NUMBER = 3;
        public static final int SELLCASH_FIELD_NUMBER = 6;
        /**
         * Presence flags; a setter raises its flag even when given the default value, so
         * setSellCash(0) still puts sellCash on the wire, and only the clear methods lower them.
         */
        private boolean hasAsset;
        private boolean hasCombineTo;
        private boolean hasDesc;
        private boolean hasId;
        private boolean hasMaxNum;
        private boolean hasName;
        private boolean hasQuality;
        private boolean hasSellCash;
        private String asset_ = "";
        private String desc_ = "";
        private int id_ = 0;
        private String name_ = "";
        private String quality_ = "";
        private int sellCash_ = 0;
        private int combineTo_ = 0;
        private int maxNum_ = 0;
        /**
         * -1 marks the size as not yet computed; setters do not reset it, and only clear() and
         * getSerializedSize change it.
         */
        private int cachedSize = -1;

        public static SpiritBeadProto parseFrom(CodedInputStreamMicro input) throws IOException {
            // Decodes into a fresh instance, so fields absent from the input keep their defaults
            // and unset flags.
            return new SpiritBeadProto().mergeFrom(input);
        }

        /**
         * The byte-array mergeFrom is inherited from MessageMicro and declared with the base
         * return type, hence the cast.
         */
        public static SpiritBeadProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (SpiritBeadProto) new SpiritBeadProto().mergeFrom(data);
        }

        /**
         * Clears all eight fields and resets cachedSize so the next getCachedSize recomputes.
         */
        public final SpiritBeadProto clear() {
            clearId();
            clearName();
            clearQuality();
            clearDesc();
            clearAsset();
            clearSellCash();
            clearCombineTo();
            clearMaxNum();
            this.cachedSize = -1;
            return this;
        }

        public SpiritBeadProto clearAsset() {
            this.hasAsset = false;
            this.asset_ = "";
            return this;
        }

        public SpiritBeadProto clearCombineTo() {
            this.hasCombineTo = false;
            this.combineTo_ = 0;
            return this;
        }

        public SpiritBeadProto clearDesc() {
            this.hasDesc = false;
            this.desc_ = "";
            return this;
        }

        public SpiritBeadProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public SpiritBeadProto clearMaxNum() {
            this.hasMaxNum = false;
            this.maxNum_ = 0;
            return this;
        }

        public SpiritBeadProto clearName() {
            this.hasName = false;
            this.name_ = "";
            return this;
        }

        public SpiritBeadProto clearQuality() {
            this.hasQuality = false;
            this.quality_ = "";
            return this;
        }

        public SpiritBeadProto clearSellCash() {
            this.hasSellCash = false;
            this.sellCash_ = 0;
            return this;
        }

        public String getAsset() {
            return this.asset_;
        }

        /**
         * Computes on first call only; after setters, the value returned can still be the earlier
         * total until getSerializedSize runs again.
         */
        public int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public int getCombineTo() {
            return this.combineTo_;
        }

        public String getDesc() {
            return this.desc_;
        }

        public int getId() {
            return this.id_;
        }

        public int getMaxNum() {
            return this.maxNum_;
        }

        public String getName() {
            return this.name_;
        }

        public String getQuality() {
            return this.quality_;
        }

        public int getSellCash() {
            return this.sellCash_;
        }

        /**
         * Adds the encoded size of each field whose has-flag is set, in writeTo's order, and
         * caches it; e.g. id 1 costs 2 bytes (tag and one varint byte), name "ab" costs 4 (tag,
         * length, 2 bytes) and maxNum -1 costs 11 since a negative int32 is a 10-byte varint, 17
         * in total.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasId()) {
                size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasName()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getName());
            }
            if (hasQuality()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getQuality());
            }
            if (hasDesc()) {
                size += CodedOutputStreamMicro.computeStringSize(4, getDesc());
            }
            if (hasAsset()) {
                size += CodedOutputStreamMicro.computeStringSize(5, getAsset());
            }
            if (hasSellCash()) {
                size += CodedOutputStreamMicro.computeInt32Size(6, getSellCash());
            }
            if (hasCombineTo()) {
                size += CodedOutputStreamMicro.computeInt32Size(7, getCombineTo());
            }
            if (hasMaxNum()) {
                size += CodedOutputStreamMicro.computeInt32Size(8, getMaxNum());
            }
            // Overwrites any earlier cached value, so calling this after setters brings
            // getCachedSize up to date.
            this.cachedSize = size;
            return size;
        }

        public boolean hasAsset() {
            return this.hasAsset;
        }

        public boolean hasCombineTo() {
            return this.hasCombineTo;
        }

        public boolean hasDesc() {
            return this.hasDesc;
        }

        public boolean hasId() {
            return this.hasId;
        }

        public boolean hasMaxNum() {
            return this.hasMaxNum;
        }

        public boolean hasName() {
            return this.hasName;
        }

        public boolean hasQuality() {
            return this.hasQuality;
        }

        public boolean hasSellCash() {
            return this.hasSellCash;
        }

        /**
         * No field is checked, so every instance, even an empty one, counts as initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Loops until readTag returns 0 at end of input; a field number seen twice keeps the later
         * value, and merging into a filled instance overwrites only the fields present in the
         * input. Unlisted tags go to parseUnknownField, and a false result stops reading with the
         * fields read so far kept.
         */
        public SpiritBeadProto mergeFrom(CodedInputStreamMicro input) throws IOException {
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
                    // Tag 26 is field 3 with wire type 2, so quality is read as a string.
                    case 26:
                        setQuality(input.readString());
                        break;
                    case 34:
                        setDesc(input.readString());
                        break;
                    case 42:
                        setAsset(input.readString());
                        break;
                    case 48:
                        setSellCash(input.readInt32());
                        break;
                    case 56:
                        setCombineTo(input.readInt32());
                        break;
                    case 64:
                        setMaxNum(input.readInt32());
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
        public SpiritBeadProto setAsset(String value) {
            this.hasAsset = true;
            this.asset_ = value;
            return this;
        }

        public SpiritBeadProto setCombineTo(int value) {
            this.hasCombineTo = true;
            this.combineTo_ = value;
            return this;
        }

        public SpiritBeadProto setDesc(String value) {
            this.hasDesc = true;
            this.desc_ = value;
            return this;
        }

        public SpiritBeadProto setId(int value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public SpiritBeadProto setMaxNum(int value) {
            this.hasMaxNum = true;
            this.maxNum_ = value;
            return this;
        }

        public SpiritBeadProto setName(String value) {
            this.hasName = true;
            this.name_ = value;
            return this;
        }

        public SpiritBeadProto setQuality(String value) {
            this.hasQuality = true;
            this.quality_ = value;
            return this;
        }

        public SpiritBeadProto setSellCash(int value) {
            this.hasSellCash = true;
            this.sellCash_ = value;
            return this;
        }

        /**
         * Writes fields in ascending number, checking the same flags getSerializedSize checks so
         * the two agree; unset fields produce no bytes, while a field set to its default is still
         * written.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasName()) {
                output.writeString(2, getName());
            }
            if (hasQuality()) {
                output.writeString(3, getQuality());
            }
            if (hasDesc()) {
                output.writeString(4, getDesc());
            }
            if (hasAsset()) {
                output.writeString(5, getAsset());
            }
            if (hasSellCash()) {
                output.writeInt32(6, getSellCash());
            }
            if (hasCombineTo()) {
                output.writeInt32(7, getCombineTo());
            }
            if (hasMaxNum()) {
                output.writeInt32(8, getMaxNum());
            }
        }
    }
}
