/*
 * Carries the reply to an arena fight as a protobuf-micro message with three optional nested
 * messages: a battle result, an arena record and a profile, under field numbers 1, 2 and 3. Each
 * field pairs a has-flag with a value. Setters raise both, and clear methods drop both. mergeFrom
 * reads wire tags and feeds the setters, while getSerializedSize and writeTo handle only fields
 * whose flag is set. cachedSize keeps the last computed byte count for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ArenaFightResponseBuffer {
  private ArenaFightResponseBuffer() {}
  public static final class ArenaFightResponseProto extends
      MessageMicro {
    public static ArenaFightResponseProto parseFrom(
        CodedInputStreamMicro input)
        throws IOException {
      return new ArenaFightResponseProto().mergeFrom(
          input);
    }
    
    /**
     * MessageMicro's byte-array mergeFrom is typed to the base class, so the result is cast back.
     */
    public static ArenaFightResponseProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (ArenaFightResponseProto) new ArenaFightResponseProto().mergeFrom(
          data);
    }
    
    public static final int BATTLERESULT_FIELD_NUMBER = 1;
    private boolean hasBattleResult;
    /**
     * Null while hasBattleResult is false, so getBattleResult returns null rather than an empty
     * message when the field is absent.
     */
    private BattleResultBuffer.BattleResultProto battleResult_ = null;
    public static final int ARENAPROTO_FIELD_NUMBER = 2;
    private boolean hasArenaProto;
    private UserArenaBuffer.UserArenaProto arenaProto_ = null;
    public static final int SYNCPROTO_FIELD_NUMBER = 3;
    private boolean hasSyncProto;
    private UserProfileBuffer.UserProfileProto syncProto_ = null;
    
    public boolean hasBattleResult() {
      return hasBattleResult;
    }
    public BattleResultBuffer.BattleResultProto getBattleResult() {
      return battleResult_;
    }
    /**
     * Rejecting null guarantees that a raised flag always comes with a value that can be encoded.
     * This does not reset cachedSize.
     */
    public ArenaFightResponseProto setBattleResult(BattleResultBuffer.BattleResultProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasBattleResult = true;
      battleResult_ = value;
      return this;
    }
    public ArenaFightResponseProto clearBattleResult() {
      hasBattleResult = false;
      battleResult_ = null;
      return this;
    }
    
    public boolean hasArenaProto() {
      return hasArenaProto;
    }
    public UserArenaBuffer.UserArenaProto getArenaProto() {
      return arenaProto_;
    }
    public ArenaFightResponseProto setArenaProto(UserArenaBuffer.UserArenaProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasArenaProto = true;
      arenaProto_ = value;
      return this;
    }
    public ArenaFightResponseProto clearArenaProto() {
      hasArenaProto = false;
      arenaProto_ = null;
      return this;
    }
    
    public boolean hasSyncProto() {
      return hasSyncProto;
    }
    public UserProfileBuffer.UserProfileProto getSyncProto() {
      return syncProto_;
    }
    public ArenaFightResponseProto setSyncProto(UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSyncProto = true;
      syncProto_ = value;
      return this;
    }
    public ArenaFightResponseProto clearSyncProto() {
      hasSyncProto = false;
      syncProto_ = null;
      return this;
    }
    
    public final ArenaFightResponseProto clear() {
      clearBattleResult();
      clearArenaProto();
      clearSyncProto();
      // Marks the size as unknown so the next getCachedSize recomputes it, which gives 0 once
      // every field is cleared.
      cachedSize = -1;
      return this;
    }
    
    /**
     * -1 means not yet computed. Every getSerializedSize call overwrites it, but setters leave it
     * alone, so after a change it keeps the old count until the size is computed again.
     */
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasBattleResult()) {
        // A nested field costs one tag byte, a varint length and the nested bytes, so a 20-byte
        // battle result adds 1 + 1 + 20 = 22.
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getBattleResult());
      }
      if (hasArenaProto()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(2, getArenaProto());
      }
      if (hasSyncProto()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(3, getSyncProto());
      }
      cachedSize = size;
      return size;
    }
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }
    
    @Override
    public ArenaFightResponseProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        // readTag gives 0 at end of input, and case 0 then ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Tags for other fields are skipped, and parsing stops early if the skip returns
            // false.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is the field number shifted left three bits plus wire type 2 for
          // length-delimited data: field 1 gives 10, field 2 gives 18, field 3 gives 26.
          case 10: {
            BattleResultBuffer.BattleResultProto value =
              new BattleResultBuffer.BattleResultProto();
            input.readMessage(value);
            // A fresh instance replaces any earlier value, so if a field appears twice the last
            // copy wins instead of being merged.
            setBattleResult(value);
            break;
          }
          case 18: {
            UserArenaBuffer.UserArenaProto value =
              new UserArenaBuffer.UserArenaProto();
            input.readMessage(value);
            setArenaProto(value);
            break;
          }
          case 26: {
            UserProfileBuffer.UserProfileProto value =
              new UserProfileBuffer.UserProfileProto();
            input.readMessage(value);
            setSyncProto(value);
            break;
          }
        }
      }
    }
    
    public final boolean isInitialized() {
      // Only the profile is checked recursively. An absent profile, or anything in the other two
      // fields, never makes this false.
      if (hasSyncProto()) {
        if (!getSyncProto().isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasBattleResult()) {
        // writeMessage uses the nested message's cached size as the length prefix, so sizes should
        // be computed before writing.
        output.writeMessage(1, getBattleResult());
      }
      if (hasArenaProto()) {
        output.writeMessage(2, getArenaProto());
      }
      if (hasSyncProto()) {
        output.writeMessage(3, getSyncProto());
      }
    }
    
  }
  
}
