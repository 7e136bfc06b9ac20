package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for PreferetailGroupProto; the private constructor means it is never instantiated.
 */
public final class PreferetailGroupBuffer {
    private PreferetailGroupBuffer(){
    }

    /**
     * Config message with two optional int32 fields and one repeated int32 field. Each optional
     * field has its own has flag, so a field explicitly set to 0 is still written.
     */
    public static final class PreferetailGroupProto extends MessageMicro {
private boolean hasId;
private int id_ = 0;
/**
 * <code>optional int32 Id = 1;</code>
 * @return Whether the Id field is set.
 */
public boolean hasId() {
    return hasId;
}
/**
 * <code>optional int32 Id = 1;</code>
 * @return The Id.
 */
public int getId() {
    return id_;
}
/**
 * <code>optional int32 Id = 1;</code>
 * @param value The Id to set.
 * @return This message for chaining.
 */
public PreferetailGroupProto setId(int value) {
    hasId = true;
    id_ = value;

    return this;
}
/**
 * <code>optional int32 Id = 1;</code>
 * @return This message for chaining.
 */
public PreferetailGroupProto clearId() {
    hasId = false;
    id_ = 0;

    return this;
}
private boolean hasPreferetailType;
private int preferetailType_ = 0;
/**
 * <code>optional int32 PreferetailType = 2;</code>
 * @return Whether the PreferetailType field is set.
 */
public boolean hasPreferetailType() {
    return hasPreferetailType;
}
/**
 * <code>optional int32 PreferetailType = 2;</code>
 * @return The PreferetailType.
 */
public int getPreferetailType() {
    return preferetailType_;
}
/**
 * <code>optional int32 PreferetailType = 2;</code>
 * @param value The PreferetailType to set.
 * @return This message for chaining.
 */
public PreferetailGroupProto setPreferetailType(int value) {
    hasPreferetailType = true;
    preferetailType_ = value;

    return this;
}
/**
 * <code>optional int32 PreferetailType = 2;</code>
 * @return This message for chaining.
 */
public PreferetailGroupProto clearPreferetailType() {
    hasPreferetailType = false;
    preferetailType_ = 0;

    return this;
}
/**
 * Starts as the shared immutable empty list. addPreferetail swaps in an ArrayList before the first
 * add.
 */
private java.util.List<Integer> preferetail_ = Collections.emptyList();
/**
 * <code>repeated int32 Preferetail = 3;</code>
 * @return A list containing the preferetail.
 */
public java.util.List<Integer> getPreferetailList() {
    // Returns the internal list itself, not a copy. Adding to it while it is still the empty
    // default throws.
    return preferetail_;
}
/**
 * <code>repeated int32 Preferetail = 3;</code>
 * @return The count of preferetail.
 */
public int getPreferetailCount() {
    return preferetail_.size();
}
/**
 * <code>repeated int32 Preferetail = 3;</code>
 * @param index The index of the element to return.
 * @return The preferetail at the given index.
 */
public int getPreferetail(int index) {
    return preferetail_.get(index);
}
/**
 * <code>repeated int32 Preferetail = 3;</code>
 * @param index The index to set the value at.
 * @param value The preferetail to set.
 * @return This message for chaining.
 */
public PreferetailGroupProto setPreferetail(int index, int value) {

    preferetail_.set(index, value);
    return this;
}
/**
 * <code>repeated int32 Preferetail = 3;</code>
 * @param value The preferetail to add.
 * @return This message for chaining.
 */
public PreferetailGroupProto addPreferetail(int value) {
    // Replaces the immutable default before the first add. clearPreferetail restores that default,
    // so the next add allocates again.
    if (preferetail_.isEmpty()) {
            preferetail_ = new ArrayList<>();
    }
    preferetail_.add(value);
    return this;
}
/**
 * <code>repeated int32 Preferetail = 3;</code>
 * @return This message for chaining.
 */
public PreferetailGroupProto clearPreferetail() {
    preferetail_ = Collections.emptyList();
    return this;
}
/**
 * -1 marks the size as not yet computed. Only getSerializedSize sets it and only clear() resets
 * it.
 */
private int cachedSize = -1;
@Override
public int getCachedSize() {
    if (cachedSize < 0) {
                    // getSerializedSize sets cachedSize
                    getSerializedSize();
    }
    return cachedSize;
}
public final PreferetailGroupProto clear() {
    clearId();
    clearPreferetailType();
    clearPreferetail();
    cachedSize = -1;
    return this;
}
@Override
public void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasId()) {
        output.writeInt32(1, getId());
    }
    if (hasPreferetailType()) {
        output.writeInt32(2, getPreferetailType());
    }
    // Elements are written unpacked, one tag per element, in list order.
    for (Integer element : getPreferetailList()) {
        output.writeInt32(3, element);
    }
}
@Override
public int getSerializedSize() {
    int size = 0;
    if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
    }
    if (hasPreferetailType()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getPreferetailType());
    }
    int dataSize = 0;
    for (Integer element : getPreferetailList()) {
        dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
    }
    size += dataSize;
    // The field 3 tag (24) fits in one varint byte, so each element adds exactly one tag byte.
    // Example: [5, 300] gives 1 + 2 data bytes plus 2 tag bytes, 5 in all. A negative element
    // takes 10 data bytes.
    size += 1 * getPreferetailList().size();
    cachedSize = size;
    return size;
}
@Override
public PreferetailGroupProto mergeFrom(CodedInputStreamMicro input) throws IOException {
    for (;;) {
        // Tag = field number << 3 | wire type, so 8, 16 and 24 are varint fields 1, 2 and 3. Zero
        // means the input ended.
        int tag = input.readTag();
        switch (tag) {
            case 0: {
                return this;
            }
            default: {
                // A false return ends parsing and keeps the fields read so far.
                if (!parseUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            case 8: {
                setId(input.readInt32());
                break;
            }
            case 16: {
                setPreferetailType(input.readInt32());
                break;
            }
            case 24: {
                // Appends, so merging into a message that already has elements keeps them.
                // Optional fields are instead overwritten by the last value seen.
                addPreferetail(input.readInt32());
                break;
            }
        }
    }
}
public static PreferetailGroupProto parseFrom(CodedInputStreamMicro input) throws IOException {
    return new PreferetailGroupProto().mergeFrom(input);
}
public static PreferetailGroupProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
    // The cast narrows the result of the byte-array mergeFrom to this type.
    return (PreferetailGroupProto) new PreferetailGroupProto().mergeFrom(data);
}
/**
 * No field is required, so every instance counts as initialized.
 */
public final boolean isInitialized() {
    return true;
}
public static final int ID_FIELD_NUMBER = 1;
public static final int PREFERETAILTYPE_FIELD_NUMBER = 2;
public static final int PREFERETAIL_FIELD_NUMBER = 3;
    }
}
