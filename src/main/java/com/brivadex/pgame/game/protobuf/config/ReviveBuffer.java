package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ReviveBuffer {
    private ReviveBuffer(){
    }
    /**
     * Config message with two optional int32 fields, Id and Cost. A has flag per field records
     * presence apart from the value, so Cost set to 0 is still serialized.
     */
    public static final class ReviveProto extends MessageMicro {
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
public ReviveProto setId(int value) {
    hasId = true;
    id_ = value;

    return this;
}
/**
 * <code>optional int32 Id = 1;</code>
 * @return This message for chaining.
 */
public ReviveProto clearId() {
    hasId = false;
    id_ = 0;

    return this;
}
private boolean hasCost;
private int cost_ = 0;
/**
 * <code>optional int32 Cost = 2;</code>
 * @return Whether the Cost field is set.
 */
public boolean hasCost() {
    return hasCost;
}
/**
 * <code>optional int32 Cost = 2;</code>
 * @return The Cost.
 */
public int getCost() {
    return cost_;
}
/**
 * <code>optional int32 Cost = 2;</code>
 * @param value The Cost to set.
 * @return This message for chaining.
 */
public ReviveProto setCost(int value) {
    hasCost = true;
    cost_ = value;

    return this;
}
/**
 * <code>optional int32 Cost = 2;</code>
 * @return This message for chaining.
 */
public ReviveProto clearCost() {
    hasCost = false;
    cost_ = 0;

    return this;
}
/**
 * -1 means not computed. getCachedSize computes it on first use, and only clear() resets it.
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
/**
 * Resets every field and its has flag, and forces the size to be recomputed.
 */
public final ReviveProto clear() {
    clearId();
    clearCost();
    cachedSize = -1;
    return this;
}
@Override
public void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasId()) {
        output.writeInt32(1, getId());
    }
    if (hasCost()) {
        output.writeInt32(2, getCost());
    }
}
@Override
public int getSerializedSize() {
    int size = 0;
    if (hasId()) {
        // Example: Id = 1 takes one tag byte plus one value byte, 2 in all. A negative value takes
        // 11.
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
    }
    if (hasCost()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getCost());
    }
    cachedSize = size;
    return size;
}
@Override
public ReviveProto mergeFrom(CodedInputStreamMicro input) throws IOException {
    for (;;) {
        // Tags 8 and 16 are varint fields 1 and 2, and 0 marks end of input. A known field number
        // sent with another wire type goes to parseUnknownField.
        int tag = input.readTag();
        switch (tag) {
            case 0: {
                return this;
            }
            default: {
                // A false return stops parsing and keeps the fields already read.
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
                setCost(input.readInt32());
                break;
            }
        }
    }
}
public static ReviveProto parseFrom(CodedInputStreamMicro input) throws IOException {
    return new ReviveProto().mergeFrom(input);
}
public static ReviveProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
    return (ReviveProto) new ReviveProto().mergeFrom(data);
}
/**
 * No required fields, so this is always true.
 */
public final boolean isInitialized() {
    return true;
}
public static final int ID_FIELD_NUMBER = 1;
public static final int COST_FIELD_NUMBER = 2;
    }
}
