/*
 * Encodes and decodes merchant activity state in the protobuf wire format using the micro runtime.
 * MerchantActivityInfoProto carries one activity as two optional int32 fields, an id and a gain
 * state. Each has a presence flag, so only set fields are sized and written.
 * UserMerchantActivityProto and UserMerchantActivityUpdateProto each hold a repeated list of those
 * entries under field number 1, so their encodings share one layout and bytes written by one parse
 * into the other. In every message, getSerializedSize stores its result in cachedSize, writeTo
 * emits fields in the order they are counted, and mergeFrom loops over tags until the input ends.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Serves only as a namespace for the nested message classes; the private constructor keeps it from
 * being instantiated.
 */
public final class UserMerchantActivityBuffer {
    
    private UserMerchantActivityBuffer() {}
    
    public static final class MerchantActivityInfoProto extends MessageMicro {
        
        /**
         * Builds a fresh message and merges the bytes into it; the cast is needed because the
         * inherited mergeFrom(byte[]) is declared to return MessageMicro.
         */
        public static MerchantActivityInfoProto parseFrom(byte[] bytes)
            throws InvalidProtocolBufferMicroException {
            return (MerchantActivityInfoProto) new MerchantActivityInfoProto().mergeFrom(bytes);
        }
        
        public static MerchantActivityInfoProto parseFrom(CodedInputStreamMicro input)
            throws IOException {
            return new MerchantActivityInfoProto().mergeFrom(input);
        }
        
        /**
         * No field is required, so every instance, including an empty one, counts as complete.
         */
        public final boolean isInitialized() {
            return true;
        }
        
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Records whether id was set or read, apart from its value, so an explicit 0 is still
         * written while an unset id is left out of the encoding.
         */
        private boolean hasId;
        private int id_ = 0;
        
        public boolean hasId() {
            return hasId;
        }
        
        public int getId() {
            return id_;
        }
        
        public MerchantActivityInfoProto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }
        
        /**
         * Drops the presence flag and restores the default, so the next writeTo and
         * getSerializedSize skip field 1.
         */
        public MerchantActivityInfoProto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }
        
        public static final int GAINSTATE_FIELD_NUMBER = 2;
        private boolean hasGainState;
        private int GainState_ = 0;
        
        public boolean hasGainState() {
            return hasGainState;
        }
        
        public int getGainState() {
            return GainState_;
        }
        
        public MerchantActivityInfoProto setGainState(int value) {
            hasGainState = true;
            GainState_ = value;
            return this;
            
        }
        
        public MerchantActivityInfoProto clearGainState() {
            hasGainState = false;
            GainState_ = 0;
            return this;
            
        }
        
        /**
         * -1 marks a size that has not been computed yet; setters do not touch it, so it holds
         * whatever the last getSerializedSize call or clear left.
         */
        private int cachedSize = -1;
        
        /**
         * Sums the bytes of each present field, a tag byte plus the varint of the value: id 5 and
         * gainState 1 give 2 + 2 = 4 bytes, while a negative int32 takes a ten-byte varint and so
         * costs 11.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasGainState()) {
                size += CodedOutputStreamMicro.computeInt32Size(2, getGainState());
            }
            cachedSize = size;
            return size;
        }
        
        /**
         * Computes the size on first use only; afterwards returns the stored value without
         * recounting.
         */
        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }
        
        /**
         * Reads tags until readTag returns 0 at the end of input. A tag is the field number
         * shifted left by three with the wire type in the low bits, so 8 is field 1 and 16 is
         * field 2, both varints. A field seen twice keeps its last value, since the setters
         * replace rather than accumulate.
         */
        public MerchantActivityInfoProto mergeFrom(CodedInputStreamMicro input)
            throws IOException {
            OUTER:
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break OUTER;
                    // Any other tag goes to parseUnknownField, which consumes it; a false result
                    // stops the loop and keeps the fields read so far.
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            break OUTER;
                        }
                        break;
                    }
                    case 8: {
                        setId(input.readInt32());
                        break;
                    }
                    case 16: {
                        setGainState(input.readInt32());
                        break;
                    }
                }
            }
            return this;
        }
        
        /**
         * Writes present fields in ascending field-number order, the same ones getSerializedSize
         * counts, so the bytes written match the computed size.
         */
        public void writeTo(CodedOutputStreamMicro output)
            throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasGainState()) {
                output.writeInt32(2, getGainState());
            }
        }
        
        /**
         * Resets both fields and the cached size, returning the instance to its freshly
         * constructed state; needed before reuse because mergeFrom only overwrites fields it
         * actually reads.
         */
        public final MerchantActivityInfoProto clear() {
            clearId();
            clearGainState();
            
            cachedSize = -1;
            return this;
        }
        
        
    }
    
    public static final class UserMerchantActivityProto extends MessageMicro {
        
        public static UserMerchantActivityProto parseFrom(byte[] bytes)
            throws InvalidProtocolBufferMicroException {
            return (UserMerchantActivityProto) new UserMerchantActivityProto().mergeFrom(bytes);
        }
        
        public static UserMerchantActivityProto parseFrom(CodedInputStreamMicro input)
            throws IOException {
            return new UserMerchantActivityProto().mergeFrom(input);
        }
        
        public final boolean isInitialized() {
            return true;
        }
        
        public static final int ACTIVITYINFO_FIELD_NUMBER = 1;
        /**
         * Starts as the shared immutable empty list and is swapped for an ArrayList on the first
         * add, so a message with no entries allocates nothing. The getter hands out this live
         * list, not a copy.
         */
        private java.util.List<MerchantActivityInfoProto> ActivityInfo_ = java.util.Collections.emptyList();
        
        public java.util.List<MerchantActivityInfoProto> getActivityInfoList() {
            return ActivityInfo_;
        }
        
        public int getActivityInfoCount() {
            return ActivityInfo_.size();
        }
        
        public MerchantActivityInfoProto getActivityInfo(int index) {
            return ActivityInfo_.get(index);
        }
        
        /**
         * Replaces an existing entry, so index must be below getActivityInfoCount; on a list that
         * has never had an add, the empty list rejects the call. Null entries are refused so
         * writeTo never meets one.
         */
        public UserMerchantActivityProto setActivityInfo(int index, MerchantActivityInfoProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ActivityInfo_.set(index, value);
            return this;
        }
        
        /**
         * The isEmpty check swaps in a mutable list before the first add; it also fires after
         * clearActivityInfo, since that restores the immutable empty list.
         */
        public UserMerchantActivityProto addActivityInfo(MerchantActivityInfoProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (ActivityInfo_.isEmpty()) {
                ActivityInfo_ = new java.util.ArrayList<MerchantActivityInfoProto>();
            }
            ActivityInfo_.add(value);
            return this;
        }
        
        public UserMerchantActivityProto clearActivityInfo() {
            ActivityInfo_ = java.util.Collections.emptyList();
            return this;
        }
        
        private int cachedSize = -1;
        
        /**
         * Each entry costs a tag byte, a length prefix and its own encoded size. An entry with id
         * 5 and gainState 1 takes 1 + 1 + 4 = 6 bytes, so two such entries total 12; an empty list
         * gives 0.
         */
        public int getSerializedSize() {
            int size = 0;
            for (MerchantActivityInfoProto element : getActivityInfoList()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            }
            cachedSize = size;
            return size;
        }
        
        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }
        
        /**
         * Tag 10 is field 1 with the length-delimited wire type. Each occurrence becomes a new
         * entry appended after any already present, so merging into a non-empty message extends
         * its list instead of replacing it.
         */
        public UserMerchantActivityProto mergeFrom(CodedInputStreamMicro input)
            throws IOException {
            OUTER:
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break OUTER;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            break OUTER;
                        }
                        break;
                    }
                    case 10: {
                        // A fresh element per tag keeps entries independent; readMessage fills it
                        // from the length-delimited bytes before it is appended.
                        MerchantActivityInfoProto element = new MerchantActivityInfoProto();
                        input.readMessage(element);
                        addActivityInfo(element);
                        break;
                    }
                }
            }
            return this;
        }
        
        public void writeTo(CodedOutputStreamMicro output)
            throws IOException {
            // Each entry is written as its own length-prefixed field 1 in list order, which
            // mergeFrom preserves when reading back.
            for (MerchantActivityInfoProto element : getActivityInfoList()) {
                output.writeMessage(1, element);
            }
        }
        
        /**
         * Drops all entries by restoring the immutable empty list and invalidates the cached size.
         */
        public final UserMerchantActivityProto clear() {
            clearActivityInfo();
            
            cachedSize = -1;
            return this;
        }
        
        
    }
    
    /**
     * Same layout and behaviour as UserMerchantActivityProto with the list named updateInfo; bytes
     * from either parse into the other with the same entries.
     */
    public static final class UserMerchantActivityUpdateProto extends MessageMicro {
        
        public static UserMerchantActivityUpdateProto parseFrom(byte[] bytes)
            throws InvalidProtocolBufferMicroException {
            return (UserMerchantActivityUpdateProto) new UserMerchantActivityUpdateProto().mergeFrom(bytes);
        }
        
        public static UserMerchantActivityUpdateProto parseFrom(CodedInputStreamMicro input)
            throws IOException {
            return new UserMerchantActivityUpdateProto().mergeFrom(input);
        }
        
        public final boolean isInitialized() {
            return true;
        }
        
        public static final int UPDATEINFO_FIELD_NUMBER = 1;
        private java.util.List<MerchantActivityInfoProto> updateInfo_ = java.util.Collections.emptyList();
        
        public java.util.List<MerchantActivityInfoProto> getUpdateInfoList() {
            return updateInfo_;
        }
        
        public int getUpdateInfoCount() {
            return updateInfo_.size();
        }
        
        public MerchantActivityInfoProto getUpdateInfo(int index) {
            return updateInfo_.get(index);
        }
        
        public UserMerchantActivityUpdateProto setUpdateInfo(int index, MerchantActivityInfoProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            updateInfo_.set(index, value);
            return this;
        }
        
        /**
         * Allocates the ArrayList lazily on the first add, as addActivityInfo does; null values
         * are rejected before the list is touched.
         */
        public UserMerchantActivityUpdateProto addUpdateInfo(MerchantActivityInfoProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (updateInfo_.isEmpty()) {
                updateInfo_ = new java.util.ArrayList<MerchantActivityInfoProto>();
            }
            updateInfo_.add(value);
            return this;
        }
        
        public UserMerchantActivityUpdateProto clearUpdateInfo() {
            updateInfo_ = java.util.Collections.emptyList();
            return this;
        }
        
        private int cachedSize = -1;
        
        public int getSerializedSize() {
            int size = 0;
            for (MerchantActivityInfoProto element : getUpdateInfoList()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            }
            cachedSize = size;
            return size;
        }
        
        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }
        
        /**
         * Appends one entry per tag-10 field and handles every other tag through
         * parseUnknownField, as the other two parsers do.
         */
        public UserMerchantActivityUpdateProto mergeFrom(CodedInputStreamMicro input)
            throws IOException {
            OUTER:
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break OUTER;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            break OUTER;
                        }
                        break;
                    }
                    case 10: {
                        MerchantActivityInfoProto element = new MerchantActivityInfoProto();
                        input.readMessage(element);
                        addUpdateInfo(element);
                        break;
                    }
                }
            }
            return this;
        }
        
        public void writeTo(CodedOutputStreamMicro output)
            throws IOException {
            for (MerchantActivityInfoProto element : getUpdateInfoList()) {
                output.writeMessage(1, element);
            }
        }
        
        public final UserMerchantActivityUpdateProto clear() {
            clearUpdateInfo();
            
            cachedSize = -1;
            return this;
        }
        
        
    }
    
}
