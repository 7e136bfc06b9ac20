/*
 * Encodes and decodes a player's money tree status in the protobuf wire format using the micro
 * runtime. One message holds seven optional fields: two int32 counts, two doubles, a string and
 * two booleans. Each is paired with a presence flag, so only set fields are counted and written,
 * and isInitialized requires only the first of them. getSerializedSize and writeTo walk the fields
 * in the same ascending order, and mergeFrom maps each wire tag back to its setter until the input
 * ends.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UserMoneyTreeBuffer {
    
    private UserMoneyTreeBuffer() {}
    
    public static final class UserMoneyTreeProto extends MessageMicro {
        
        /**
         * Merges the bytes into a new instance; the cast is required because the inherited
         * mergeFrom(byte[]) returns MessageMicro.
         */
        public static UserMoneyTreeProto parseFrom(byte[] bytes)
            throws InvalidProtocolBufferMicroException {
            return (UserMoneyTreeProto) new UserMoneyTreeProto().mergeFrom(bytes);
        }
        
        public static UserMoneyTreeProto parseFrom(CodedInputStreamMicro input)
            throws IOException {
            return new UserMoneyTreeProto().mergeFrom(input);
        }
        
        /**
         * Only AvaliableNum counts as required: a message lacking it reports incomplete however
         * many of the other six fields are set, and one with only it set reports complete.
         */
        public final boolean isInitialized() {
            return hasAvaliableNum;
        }
        
        public static final int AVALIABLENUM_FIELD_NUMBER = 1;
        /**
         * The presence flag, not the value, decides whether field 1 is encoded, so setting 0 still
         * writes it.
         */
        private boolean hasAvaliableNum;
        private int AvaliableNum_ = 0;
        
        public boolean hasAvaliableNum() {
            return hasAvaliableNum;
        }
        
        public int getAvaliableNum() {
            return AvaliableNum_;
        }
        
        public UserMoneyTreeProto setAvaliableNum(int value) {
            hasAvaliableNum = true;
            AvaliableNum_ = value;
            return this;
        }
        
        public UserMoneyTreeProto clearAvaliableNum() {
            hasAvaliableNum = false;
            AvaliableNum_ = 0;
            return this;
        }
        
        public static final int WARN_FIELD_NUMBER = 2;
        private boolean hasWarn;
        private boolean warn_ = false;
        
        public boolean hasWarn() {
            return hasWarn;
        }
        
        public boolean getWarn() {
            return warn_;
        }
        
        /**
         * Sets field 2; false still counts as present and is written as a one-byte value after its
         * tag.
         */
        public UserMoneyTreeProto setWarn(boolean value) {
            hasWarn = true;
            warn_ = value;
            return this;
            
        }
        
        public UserMoneyTreeProto clearWarn() {
            hasWarn = false;
            warn_ = false;
            return this;
            
        }
        
        public static final int USEDNUM_FIELD_NUMBER = 3;
        private boolean hasUsedNum;
        private int UsedNum_ = 0;
        
        public boolean hasUsedNum() {
            return hasUsedNum;
        }
        
        public int getUsedNum() {
            return UsedNum_;
        }
        
        public UserMoneyTreeProto setUsedNum(int value) {
            hasUsedNum = true;
            UsedNum_ = value;
            return this;
            
        }
        
        public UserMoneyTreeProto clearUsedNum() {
            hasUsedNum = false;
            UsedNum_ = 0;
            return this;
            
        }
        
        public static final int RETE_FIELD_NUMBER = 4;
        private boolean hasRete;
        /**
         * Field 4 is a double, sent as eight fixed bytes rather than a varint.
         */
        private double rete_ = 0.0D;
        
        public boolean hasRete() {
            return hasRete;
        }
        
        public double getRete() {
            return rete_;
        }
        
        public UserMoneyTreeProto setRete(double value) {
            hasRete = true;
            rete_ = value;
            return this;
            
        }
        
        public UserMoneyTreeProto clearRete() {
            hasRete = false;
            rete_ = 0.0D;
            return this;
            
        }
        
        public static final int LUCK_RATE_FIELD_NUMBER = 5;
        private boolean hasLuckRate;
        private double LuckRate_ = 0.0D;
        
        public boolean hasLuckRate() {
            return hasLuckRate;
        }
        
        public double getLuckRate() {
            return LuckRate_;
        }
        
        public UserMoneyTreeProto setLuckRate(double value) {
            hasLuckRate = true;
            LuckRate_ = value;
            return this;
            
        }
        
        public UserMoneyTreeProto clearLuckRate() {
            hasLuckRate = false;
            LuckRate_ = 0.0D;
            return this;
            
        }
        
        public static final int LUCK_GOD_FIELD_NUMBER = 6;
        private boolean hasLuckGod;
        /**
         * Defaults to the empty string, which getLuckGod returns when the field is absent; only
         * hasLuckGod tells an absent field from one set to empty.
         */
        private String LuckGod_ = "";
        
        public boolean hasLuckGod() {
            return hasLuckGod;
        }
        
        public String getLuckGod() {
            return LuckGod_;
        }
        
        public UserMoneyTreeProto setLuckGod(String value) {
            hasLuckGod = true;
            LuckGod_ = value;
            return this;
            
        }
        
        public UserMoneyTreeProto clearLuckGod() {
            hasLuckGod = false;
            LuckGod_ = "";
            return this;
            
        }
        
        public static final int HAVEFREE_FIELD_NUMBER = 7;
        private boolean hasHaveFree;
        private boolean HaveFree_ = false;
        
        public boolean hasHaveFree() {
            return hasHaveFree;
        }
        
        public boolean getHaveFree() {
            return HaveFree_;
        }
        
        public UserMoneyTreeProto setHaveFree(boolean value) {
            hasHaveFree = true;
            HaveFree_ = value;
            return this;
            
        }
        
        public UserMoneyTreeProto clearHaveFree() {
            hasHaveFree = false;
            HaveFree_ = false;
            return this;
            
        }
        
        /**
         * -1 means not yet computed; setters leave it alone, so it reflects the last
         * getSerializedSize call or clear.
         */
        private int cachedSize = -1;
        
        /**
         * Adds each present field's tag byte and encoded value: ints take their varint length,
         * booleans one byte, doubles eight bytes, and the string a length prefix plus its UTF-8
         * bytes. For example AvaliableNum 3, Warn false and Rete 0.5 give 2 + 2 + 9 = 13 bytes,
         * and LuckGod "ab" would add 1 + 1 + 2 = 4.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasAvaliableNum()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getAvaliableNum());
            }
            if (hasWarn()) {
                size += CodedOutputStreamMicro.computeBoolSize(2, getWarn());
            }
            if (hasUsedNum()) {
                size += CodedOutputStreamMicro.computeInt32Size(3, getUsedNum());
            }
            if (hasRete()) {
                size += CodedOutputStreamMicro.computeDoubleSize(4, getRete());
            }
            if (hasLuckRate()) {
                size += CodedOutputStreamMicro.computeDoubleSize(5, getLuckRate());
            }
            if (hasLuckGod()) {
                size += CodedOutputStreamMicro.computeStringSize(6, getLuckGod());
            }
            if (hasHaveFree()) {
                size += CodedOutputStreamMicro.computeBoolSize(7, getHaveFree());
            }
            cachedSize = size;
            return size;
        }
        
        /**
         * Counts only when no size is stored yet, otherwise reuses the stored value.
         */
        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }
        
        /**
         * Each tag is the field number times eight plus the wire type. Tags 8 and 24 are fields 1
         * and 3 as varints, and 16 and 56 are the booleans in fields 2 and 7. Tags 33 and 41 are
         * the doubles in fields 4 and 5 with the 64-bit wire type 1, and 50 is the
         * length-delimited string in field 6. A field seen twice keeps its last value, and a known
         * field number arriving with another wire type falls to default.
         */
        public UserMoneyTreeProto mergeFrom(CodedInputStreamMicro input)
            throws IOException {
            OUTER:
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break OUTER;
                    // Unmatched tags go to parseUnknownField, which consumes them; a false result
                    // ends the loop and keeps the fields read so far.
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            break OUTER;
                        }
                        break;
                    }
                    case 8: {
                        setAvaliableNum(input.readInt32());
                        break;
                    }
                    case 16: {
                        setWarn(input.readBool());
                        break;
                    }
                    case 24: {
                        setUsedNum(input.readInt32());
                        break;
                    }
                    case 33: {
                        setRete(input.readDouble());
                        break;
                    }
                    case 41: {
                        setLuckRate(input.readDouble());
                        break;
                    }
                    case 50: {
                        setLuckGod(input.readString());
                        break;
                    }
                    case 56: {
                        setHaveFree(input.readBool());
                        break;
                    }
                }
            }
            return this;
        }
        
        /**
         * Emits present fields in the same order and with the same encodings that
         * getSerializedSize counts, so the written length matches that total.
         */
        public void writeTo(CodedOutputStreamMicro output)
            throws IOException {
            if (hasAvaliableNum()) {
                output.writeInt32(1, getAvaliableNum());
            }
            if (hasWarn()) {
                output.writeBool(2, getWarn());
            }
            if (hasUsedNum()) {
                output.writeInt32(3, getUsedNum());
            }
            if (hasRete()) {
                output.writeDouble(4, getRete());
            }
            if (hasLuckRate()) {
                output.writeDouble(5, getLuckRate());
            }
            if (hasLuckGod()) {
                output.writeString(6, getLuckGod());
            }
            if (hasHaveFree()) {
                output.writeBool(7, getHaveFree());
            }
        }
        
        /**
         * Clears all seven fields and the cached size, so afterwards isInitialized is false and
         * the instance can be refilled by a later mergeFrom.
         */
        public final UserMoneyTreeProto clear() {
            clearAvaliableNum();
            clearWarn();
            clearUsedNum();
            clearRete();
            clearLuckRate();
            clearLuckGod();
            clearHaveFree();
            
            cachedSize = -1;
            return this;
        }
        
        
    }
    
}
