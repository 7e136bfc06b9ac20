/*
 * Encodes and decodes a login/auth sync message: whether a role is new, the last server id, a
 * 64-bit last game id and an account id. Every field is optional with a has-flag, so only set
 * fields travel on the wire. Parsing reads tags until the input ends; writing emits flagged fields
 * in field-number order. The last computed size is cached for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SynAuthBuffer {
  private SynAuthBuffer() {}
  /**
   * Unset getters return false, 0, 0L or "", so hasX is the only way to tell absence from a
   * default value.
   */
  public static final class SynAuthProto extends MessageMicro {
    public static SynAuthProto parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new SynAuthProto().mergeFrom(input);
    }

    public static SynAuthProto parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (SynAuthProto) new SynAuthProto().mergeFrom(data);
    }

    // optional bool isNewRole = 1;
    public static final int ISNEWROLE_FIELD_NUMBER = 1;
    private boolean hasIsNewRole;
    private boolean isNewRole_ = false;
    public boolean hasIsNewRole() { return hasIsNewRole; }
    public boolean getIsNewRole() { return isNewRole_; }
    public SynAuthProto setIsNewRole(boolean value) {
      hasIsNewRole = true;
      isNewRole_ = value;
      return this;
    }
    public SynAuthProto clearIsNewRole() {
      hasIsNewRole = false;
      isNewRole_ = false;
      return this;
    }

    // optional int32 lastServerId = 2;
    public static final int LASTSERVERID_FIELD_NUMBER = 2;
    private boolean hasLastServerId;
    private int lastServerId_ = 0;
    public boolean hasLastServerId() { return hasLastServerId; }
    public int getLastServerId() { return lastServerId_; }
    public SynAuthProto setLastServerId(int value) {
      hasLastServerId = true;
      lastServerId_ = value;
      return this;
    }
    public SynAuthProto clearLastServerId() {
      hasLastServerId = false;
      lastServerId_ = 0;
      return this;
    }

    // optional int64 lastGameId = 3;
    public static final int LASTGAMEID_FIELD_NUMBER = 3;
    /**
     * Stored as a long and encoded as int64, so values beyond int range survive the round trip,
     * unlike lastServerId.
     */
    private boolean hasLastGameId;
    private long lastGameId_ = 0L;
    public boolean hasLastGameId() { return hasLastGameId; }
    public long getLastGameId() { return lastGameId_; }
    public SynAuthProto setLastGameId(long value) {
      hasLastGameId = true;
      lastGameId_ = value;
      return this;
    }
    public SynAuthProto clearLastGameId() {
      hasLastGameId = false;
      lastGameId_ = 0L;
      return this;
    }

    // optional string accountId = 4;
    public static final int ACCOUNTID_FIELD_NUMBER = 4;
    private boolean hasAccountId;
    private String accountId_ = "";
    public boolean hasAccountId() { return hasAccountId; }
    public String getAccountId() { return accountId_; }
    public SynAuthProto setAccountId(String value) {
      hasAccountId = true;
      accountId_ = value;
      return this;
    }
    public SynAuthProto clearAccountId() {
      hasAccountId = false;
      accountId_ = "";
      return this;
    }

    /**
     * Every field is optional, so any combination of set fields is a complete message.
     */
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public SynAuthProto mergeFrom(final CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags: 8 = field 1 varint (bool), 16 = field 2 varint, 24 = field 3 varint (int64), 34
          // = field 4 length-delimited (string). A repeated field overwrites the earlier value,
          // and tag 0 ends input.
          case 8: {
            setIsNewRole(input.readBool());
            break;
          }
          case 16: {
            setLastServerId(input.readInt32());
            break;
          }
          case 24: {
            setLastGameId(input.readInt64());
            break;
          }
          case 34: {
            setAccountId(input.readString());
            break;
          }
          // Unknown tags are skipped by parseUnknownField; when it returns false, parsing stops
          // with the fields read so far kept.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      // Setting accountId to "" still sends field 4 as 2 bytes (tag plus zero length); only
      // clearAccountId leaves it out.
      if (hasIsNewRole()) {
        output.writeBool(1, getIsNewRole());
      }
      if (hasLastServerId()) {
        output.writeInt32(2, getLastServerId());
      }
      if (hasLastGameId()) {
        output.writeInt64(3, getLastGameId());
      }
      if (hasAccountId()) {
        output.writeString(4, getAccountId());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasIsNewRole()) {
        size += CodedOutputStreamMicro.computeBoolSize(1, getIsNewRole());
      }
      if (hasLastServerId()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getLastServerId());
      }
      if (hasLastGameId()) {
        // Worked example: lastGameId 1 costs 2 bytes (tag plus 1 varint byte). Each further 7 bits
        // of magnitude adds a byte, and negatives take a 10-byte varint.
        size += CodedOutputStreamMicro.computeInt64Size(3, getLastGameId());
      }
      if (hasAccountId()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getAccountId());
      }
      cachedSize = size;
      return size;
    }
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Also resets cachedSize to -1, because setters never invalidate it and the old size would
     * otherwise survive the clear.
     */
    public final SynAuthProto clear() {
      clearIsNewRole();
      clearLastServerId();
      clearLastGameId();
      clearAccountId();
      cachedSize = -1;
      return this;
    }
  }

}
