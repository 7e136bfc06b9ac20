/*
 * Models a goods-exchange config record as a protobuf-micro message with twelve optional scalar
 * fields. The ints are id, goodsType, goodsID, goodsNum, exchangeType, exchangeID and exchangeNum;
 * the strings are name, desc, goodsAccet, exchangeAccet and tag. Each field pairs a has-flag with
 * a value, and the setters, clears, getSerializedSize, writeTo and mergeFrom all go by that flag
 * rather than the value. Parsing runs parseFrom into mergeFrom, which dispatches on wire tags to
 * the setters. Encoding runs getSerializedSize and writeTo, which visit the set fields in
 * field-number order 1 to 12, and cachedSize keeps the last computed byte count.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * 兑换：商品兑换 的配表结构
 */
public final class GoodsExchangeBuffer {

    /**
     * The constructor is private, so the outer class only serves as a container for the message
     * type.
     */
    private GoodsExchangeBuffer() {

    }

    public static final class GoodsExchangeProto extends MessageMicro {


        /**
         * Field numbers fix the wire tags: a tag is the field number times eight plus the wire
         * type, 0 for the int fields and 2 for the strings. So field 7 appears as 58 in mergeFrom.
         */
        public static final int ID_FIELD_NUMBER = 1;

        public static final int NAME_FIELD_NUMBER = 2;

        public static final int DESC_FIELD_NUMBER = 3;

        public static final int GOODSTYPE_FIELD_NUMBER = 4;

        public static final int GOODSID_FIELD_NUMBER = 5;

        public static final int GOODSNUM_FIELD_NUMBER = 6;

        public static final int GOODSACCET_FIELD_NUMBER = 7;

        public static final int EXCHANGETYPE_FIELD_NUMBER = 8;

        public static final int EXCHANGEID_FIELD_NUMBER = 9;

        public static final int EXCHANGENUM_FIELD_NUMBER = 10;

        public static final int EXCHANGEACCET_FIELD_NUMBER = 11;

        public static final int TAG_FIELD_NUMBER = 12;

        /**
         * Each has-flag is raised only by its setter, either called directly or from mergeFrom. It
         * is lowered only by its own clear method or clear(). A set field is counted and written
         * even when it holds 0 or "".
         */
        private boolean hasId;
        private int id_ = 0;

        private boolean hasName;
        /**
         * String fields default to "". Their setters store whatever reference is passed, because
         * none of them checks for null.
         */
        private String name_ = "";

        private boolean hasDesc;
        private String desc_ = "";

        private boolean hasGoodsType;
        private int goodsType_ = 0;

        private boolean hasGoodsID;
        private int goodsID_ = 0;

        private boolean hasGoodsNum;
        private int goodsNum_ = 0;

        private boolean hasGoodsAccet;
        private String goodsAccet_ = "";

        private boolean hasExchangeType;
        private int exchangeType_ = 0;

        private boolean hasExchangeID;
        private int exchangeID_ = 0;

        private boolean hasExchangeNum;
        private int exchangeNum_ = 0;

        private boolean hasExchangeAccet;
        private String exchangeAccet_ = "";

        private boolean hasTag;
        private String tag_ = "";


        /**
         * -1 means not yet measured. Only clear() sets it back; setters and single-field clears
         * leave the previous count in place.
         */
        private int cachedSize = -1;


        public static GoodsExchangeProto parseFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
            // Builds a fresh message and fills it from the stream until end of input, or until
            // parseUnknownField declines a tag.
            return (new GoodsExchangeProto()).mergeFrom(codedInputStreamMicro);
        }

        public static GoodsExchangeProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (GoodsExchangeProto) (new GoodsExchangeProto()).mergeFrom(data);
        }


        /**
         * Resets all twelve fields through their own clear methods, then marks the size as
         * unknown; the individual clear methods do not touch cachedSize.
         */
        public final GoodsExchangeProto clear() {
            clearId();
            clearName();
            clearDesc();
            clearGoodsType();
            clearGoodsID();
            clearGoodsNum();
            clearGoodsAccet();
            clearExchangeType();
            clearExchangeID();
            clearExchangeNum();
            clearExchangeAccet();
            clearTag();
            this.cachedSize = -1;
            return this;
        }


        /**
         * Each clear method restores both the flag and the default value, so a later getter
         * returns "" or 0 and the field is no longer written.
         */
        public GoodsExchangeProto clearDesc() {
            this.hasDesc = false;
            this.desc_ = "";
            return this;
        }

        public GoodsExchangeProto clearExchangeAccet() {
            this.hasExchangeAccet = false;
            this.exchangeAccet_ = "";
            return this;
        }

        public GoodsExchangeProto clearExchangeID() {
            this.hasExchangeID = false;
            this.exchangeID_ = 0;
            return this;
        }

        public GoodsExchangeProto clearExchangeNum() {
            this.hasExchangeNum = false;
            this.exchangeNum_ = 0;
            return this;
        }

        public GoodsExchangeProto clearExchangeType() {
            this.hasExchangeType = false;
            this.exchangeType_ = 0;
            return this;
        }

        public GoodsExchangeProto clearGoodsAccet() {
            this.hasGoodsAccet = false;
            this.goodsAccet_ = "";
            return this;
        }

        public GoodsExchangeProto clearGoodsID() {
            this.hasGoodsID = false;
            this.goodsID_ = 0;
            return this;
        }

        public GoodsExchangeProto clearGoodsNum() {
            this.hasGoodsNum = false;
            this.goodsNum_ = 0;
            return this;
        }

        public GoodsExchangeProto clearGoodsType() {
            this.hasGoodsType = false;
            this.goodsType_ = 0;
            return this;
        }


        public GoodsExchangeProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public GoodsExchangeProto clearName() {
            this.hasName = false;
            this.name_ = "";
            return this;
        }

        public GoodsExchangeProto clearTag() {
            this.hasTag = false;
            this.tag_ = "";
            return this;
        }


        @Override
        public int getCachedSize() {
            // Computes the size only when none is recorded; otherwise it returns the stored count
            // even if fields were set since.
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public String getDesc() {
            return this.desc_;
        }

        public String getExchangeAccet() {
            return this.exchangeAccet_;
        }

        public int getExchangeID() {
            return this.exchangeID_;
        }

        public int getExchangeNum() {
            return this.exchangeNum_;
        }

        public int getExchangeType() {
            return this.exchangeType_;
        }

        public String getGoodsAccet() {
            return this.goodsAccet_;
        }

        public int getGoodsID() {
            return this.goodsID_;
        }

        public int getGoodsNum() {
            return this.goodsNum_;
        }

        public int getGoodsType() {
            return this.goodsType_;
        }

        public int getId() {
            return this.id_;
        }

        public String getName() {
            return this.name_;
        }

        public int getSerializedSize() {
            // The size is the sum, over set fields, of tag bytes plus payload. With only id = 3
            // and name = "ab" set, it comes to (1 + 1) + (1 + 1 + 2) = 6.
            int size = 0;
            if (hasId()) {
                size = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.getId());
            }

            if (this.hasName()) {
                size += CodedOutputStreamMicro.computeStringSize(2, this.getName());
            }

            if (this.hasDesc()) {
                size += CodedOutputStreamMicro.computeStringSize(3, this.getDesc());
            }

            if (this.hasGoodsType()) {
                // Int fields use varints after the one-byte tag: values 0..127 take one byte,
                // 128..16383 take two, and any negative value takes ten.
                size += CodedOutputStreamMicro.computeInt32Size(4, this.getGoodsType());
            }

            if (this.hasGoodsID()) {
                size += CodedOutputStreamMicro.computeInt32Size(5, this.getGoodsID());
            }

            if (this.hasGoodsNum()) {
                size += CodedOutputStreamMicro.computeInt32Size(6, this.getGoodsNum());
            }

            if (this.hasGoodsAccet()) {
                size += CodedOutputStreamMicro.computeStringSize(7, this.getGoodsAccet());
            }

            if (this.hasExchangeType()) {
                size += CodedOutputStreamMicro.computeInt32Size(8, this.getExchangeType());
            }

            if (this.hasExchangeID()) {
                size += CodedOutputStreamMicro.computeInt32Size(9, this.getExchangeID());
            }

            if (this.hasExchangeNum()) {
                size += CodedOutputStreamMicro.computeInt32Size(10, this.getExchangeNum());
            }

            if (this.hasExchangeAccet()) {
                size += CodedOutputStreamMicro.computeStringSize(11, this.getExchangeAccet());
            }

            if (this.hasTag()) {
                // Fields 1 to 12 each need a single tag byte, because field numbers below 16 give
                // tags under 128.
                size += CodedOutputStreamMicro.computeStringSize(12, this.getTag());
            }

            // Stored so getCachedSize can skip recomputing. It goes stale after any setter until
            // this method runs again.
            this.cachedSize = size;

            return size;
        }

        public String getTag() {
            return this.tag_;
        }

        public boolean hasDesc() {
            return this.hasDesc;
        }

        public boolean hasExchangeAccet() {
            return this.hasExchangeAccet;
        }

        public boolean hasExchangeID() {
            return this.hasExchangeID;
        }

        public boolean hasExchangeNum() {
            return this.hasExchangeNum;
        }

        public boolean hasExchangeType() {
            return this.hasExchangeType;
        }

        public boolean hasGoodsAccet() {
            return this.hasGoodsAccet;
        }

        public boolean hasGoodsID() {
            return this.hasGoodsID;
        }

        public boolean hasGoodsNum() {
            return this.hasGoodsNum;
        }

        public boolean hasGoodsType() {
            return this.hasGoodsType;
        }

        public boolean hasId() {
            return this.hasId;
        }

        public boolean hasName() {
            return this.hasName;
        }

        public boolean hasTag() {
            return this.hasTag;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public GoodsExchangeProto mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
            while (true) {
                // Each tag encodes the field number and wire type, as noted at the field-number
                // constants.
                int tag = codedInputStreamMicro.readTag();
                switch (tag) {
                    // 0 signals end of input; returning here ends the merge with whatever fields
                    // were read.
                    case 0:
                        return this;
                    // The varint tags 8, 32, 40, 48, 64, 72 and 80 are int fields 1, 4, 5, 6, 8, 9
                    // and 10. A repeated tag overwrites the earlier value, so the last one wins.
                    case 8: {
                        this.setId(codedInputStreamMicro.readInt32());
                        continue;
                    }
                    // The tags with wire type 2 (18, 26, 58, 90 and 98) carry the length-prefixed
                    // strings for fields 2, 3, 7, 11 and 12.
                    case 18: {
                        this.setName(codedInputStreamMicro.readString());
                        continue;
                    }
                    case 26: {
                        this.setDesc(codedInputStreamMicro.readString());
                        continue;
                    }
                    case 32: {
                        this.setGoodsType(codedInputStreamMicro.readInt32());
                        continue;
                    }
                    case 40: {
                        this.setGoodsID(codedInputStreamMicro.readInt32());
                        continue;
                    }
                    case 48: {
                        this.setGoodsNum(codedInputStreamMicro.readInt32());
                        continue;
                    }
                    case 58: {
                        this.setGoodsAccet(codedInputStreamMicro.readString());
                        continue;
                    }
                    case 64: {
                        this.setExchangeType(codedInputStreamMicro.readInt32());
                        continue;
                    }
                    case 72: {
                        this.setExchangeID(codedInputStreamMicro.readInt32());
                        continue;
                    }
                    case 80: {
                        this.setExchangeNum(codedInputStreamMicro.readInt32());
                        continue;
                    }
                    case 90: {
                        this.setExchangeAccet(codedInputStreamMicro.readString());
                        continue;
                    }
                    case 98: {
                        this.setTag(codedInputStreamMicro.readString());
                        continue;
                    }
                    default: {
                        // Any other tag goes to parseUnknownField. A false result stops the merge
                        // and returns the fields read so far; a true result keeps reading.
                        if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Each setter only raises its flag and stores the value. It leaves cachedSize as is and
         * returns this, so calls can be chained.
         */
        public GoodsExchangeProto setDesc(String desc) {
            this.hasDesc = true;
            this.desc_ = desc;
            return this;
        }

        public GoodsExchangeProto setExchangeAccet(String exchangeAccet) {
            this.hasExchangeAccet = true;
            this.exchangeAccet_ = exchangeAccet;
            return this;
        }

        public GoodsExchangeProto setExchangeID(int exchangeID) {
            this.hasExchangeID = true;
            this.exchangeID_ = exchangeID;
            return this;
        }

        public GoodsExchangeProto setExchangeNum(int exchangeNum) {
            this.hasExchangeNum = true;
            this.exchangeNum_ = exchangeNum;
            return this;
        }

        public GoodsExchangeProto setExchangeType(int exchangeType) {
            this.hasExchangeType = true;
            this.exchangeType_ = exchangeType;
            return this;
        }

        public GoodsExchangeProto setGoodsAccet(String goodsAccet) {
            this.hasGoodsAccet = true;
            this.goodsAccet_ = goodsAccet;
            return this;
        }

        public GoodsExchangeProto setGoodsID(int goodsID) {
            this.hasGoodsID = true;
            this.goodsID_ = goodsID;
            return this;
        }

        public GoodsExchangeProto setGoodsNum(int goodsNum) {
            this.hasGoodsNum = true;
            this.goodsNum_ = goodsNum;
            return this;
        }

        public GoodsExchangeProto setGoodsType(int goodsType) {
            this.hasGoodsType = true;
            this.goodsType_ = goodsType;
            return this;
        }

        public GoodsExchangeProto setId(int id) {
            this.hasId = true;
            this.id_ = id;
            return this;
        }

        public GoodsExchangeProto setName(String name) {
            this.hasName = true;
            this.name_ = name;
            return this;
        }

        public GoodsExchangeProto setTag(String tag) {
            this.hasTag = true;
            this.tag_ = tag;
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
            // Emits the set fields in ascending field number, the same order getSerializedSize
            // counts them. Both methods must list the same fields with the same numbers, or the
            // computed size will not match the bytes written.
            if (this.hasId()) {
                codedOutputStreamMicro.writeInt32(1, this.getId());
            }

            // Strings are written as a length prefix followed by the UTF-8 bytes, so a set empty
            // name still costs two bytes.
            if (this.hasName()) {
                codedOutputStreamMicro.writeString(2, this.getName());
            }

            if (this.hasDesc()) {
                codedOutputStreamMicro.writeString(3, this.getDesc());
            }

            if (this.hasGoodsType()) {
                codedOutputStreamMicro.writeInt32(4, this.getGoodsType());
            }

            if (this.hasGoodsID()) {
                codedOutputStreamMicro.writeInt32(5, this.getGoodsID());
            }

            if (this.hasGoodsNum()) {
                codedOutputStreamMicro.writeInt32(6, this.getGoodsNum());
            }

            if (this.hasGoodsAccet()) {
                codedOutputStreamMicro.writeString(7, this.getGoodsAccet());
            }

            if (this.hasExchangeType()) {
                codedOutputStreamMicro.writeInt32(8, this.getExchangeType());
            }

            if (this.hasExchangeID()) {
                codedOutputStreamMicro.writeInt32(9, this.getExchangeID());
            }

            if (this.hasExchangeNum()) {
                codedOutputStreamMicro.writeInt32(10, this.getExchangeNum());
            }

            if (this.hasExchangeAccet()) {
                codedOutputStreamMicro.writeString(11, this.getExchangeAccet());
            }

            if (this.hasTag()) {
                codedOutputStreamMicro.writeString(12, this.getTag());
            }

        }


    }
}
