package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PvPOpenTimeBuffer {
    private PvPOpenTimeBuffer(){
    }

    /**
     * Config message with three optional int32 fields: Id, Start and End. Each has its own has
     * flag, so an explicitly set 0 is still written while an unset field is omitted.
     */
    public static final class PvPOpenTimeProto extends MessageMicro {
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
public PvPOpenTimeProto setId(int value) {
    hasId = true;
    id_ = value;

    return this;
}
/**
 * <code>optional int32 Id = 1;</code>
 * @return This message for chaining.
 */
public PvPOpenTimeProto clearId() {
    hasId = false;
    id_ = 0;

    return this;
}
private boolean hasStart;
private int start_ = 0;
/**
 * <code>optional int32 Start = 2;</code>
 * @return Whether the Start field is set.
 */
public boolean hasStart() {
    return hasStart;
}
/**
 * <code>optional int32 Start = 2;</code>
 * @return The Start.
 */
public int getStart() {
    return start_;
}
/**
 * <code>optional int32 Start = 2;</code>
 * @param value The Start to set.
 * @return This message for chaining.
 */
public PvPOpenTimeProto setStart(int value) {
    hasStart = true;
    start_ = value;

    return this;
}
/**
 * <code>optional int32 Start = 2;</code>
 * @return This message for chaining.
 */
public PvPOpenTimeProto clearStart() {
    hasStart = false;
    start_ = 0;

    return this;
}
private boolean hasEnd;
private int end_ = 0;
/**
 * <code>optional int32 End = 3;</code>
 * @return Whether the End field is set.
 */
public boolean hasEnd() {
    return hasEnd;
}
/**
 * <code>optional int32 End = 3;</code>
 * @return The End.
 */
public int getEnd() {
    return end_;
}
/**
 * <code>optional int32 End = 3;</code>
 * @param value The End to set.
 * @return This message for chaining.
 */
public PvPOpenTimeProto setEnd(int value) {
    hasEnd = true;
    end_ = value;

    return this;
}
/**
 * <code>optional int32 End = 3;</code>
 * @return This message for chaining.
 */
public PvPOpenTimeProto clearEnd() {
    hasEnd = false;
    end_ = 0;

    return this;
}
/**
 * -1 means not computed yet. Setters leave it unchanged, so call getSerializedSize after a change
 * to refresh it.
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
public final PvPOpenTimeProto clear() {
    clearId();
    clearStart();
    clearEnd();
    cachedSize = -1;
    return this;
}
@Override
public void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Fields are written in field-number order and only when their has flag is set.
    if (hasId()) {
        output.writeInt32(1, getId());
    }
    if (hasStart()) {
        output.writeInt32(2, getStart());
    }
    if (hasEnd()) {
        output.writeInt32(3, getEnd());
    }
}
@Override
public int getSerializedSize() {
    int size = 0;
    if (hasId()) {
        // Tag byte plus varint value. Example: Id = 150 takes 1 + 2 = 3 bytes; a negative value
        // takes 11.
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
    }
    if (hasStart()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getStart());
    }
    if (hasEnd()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getEnd());
    }
    cachedSize = size;
    return size;
}
@Override
public PvPOpenTimeProto mergeFrom(CodedInputStreamMicro input) throws IOException {
    for (;;) {
        // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type. 0 marks end of input.
        int tag = input.readTag();
        switch (tag) {
            case 0: {
                return this;
            }
            default: {
                // Unknown fields are skipped. A false return stops parsing and keeps what was
                // read.
                if (!parseUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            case 8: {
                // A repeated Id, Start or End overwrites the earlier value, so the last one wins.
                setId(input.readInt32());
                break;
            }
            case 16: {
                setStart(input.readInt32());
                break;
            }
            case 24: {
                setEnd(input.readInt32());
                break;
            }
        }
    }
}
public static PvPOpenTimeProto parseFrom(CodedInputStreamMicro input) throws IOException {
    return new PvPOpenTimeProto().mergeFrom(input);
}
public static PvPOpenTimeProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
    return (PvPOpenTimeProto) new PvPOpenTimeProto().mergeFrom(data);
}
/**
 * No required fields, so this is always true.
 */
public final boolean isInitialized() {
    return true;
}
public static final int ID_FIELD_NUMBER = 1;
public static final int START_FIELD_NUMBER = 2;
public static final int END_FIELD_NUMBER = 3;
    }
}
