/*
 * Defines a mutable message with one nested result message and four optional strings, encoded in
 * the protobuf micro format. Setters change the message directly and mark a has-flag; writeTo and
 * getSerializedSize cover only flagged fields, in field-number order. mergeFrom reads tags until
 * input ends and overwrites each field it finds, leaving the rest untouched. getSerializedSize
 * stores its result in cachedSize, which getCachedSize reuses.
 */
package com.brivadex.pgame.game.protobuf;

public final class BattleUserBuffer {
  private BattleUserBuffer() {}
  public static final class BattleUserProto extends
      com.google.protobuf.micro.MessageMicro {
    public BattleUserProto() {}
    
    // optional BattleResultProto battleResult = 1;
    public static final int BATTLERESULT_FIELD_NUMBER = 1;
    private boolean hasBattleResult;
    /**
     * Null while unset; getBattleResult returns null until a value is set or parsed.
     */
    private com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleResultProto battleResult_ = null;
    public boolean hasBattleResult() { return hasBattleResult; }
    public com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleResultProto getBattleResult() { return battleResult_; }
    public BattleUserProto setBattleResult(com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleResultProto value) {
      // Unlike the string setters, a null message is rejected here.
      if (value == null) {
        throw new NullPointerException();
      }
      hasBattleResult = true;
      battleResult_ = value;
      return this;
    }
    public BattleUserProto clearBattleResult() {
      hasBattleResult = false;
      battleResult_ = null;
      return this;
    }
    
    // optional string attackerId = 2;
    public static final int ATTACKERID_FIELD_NUMBER = 2;
    private boolean hasAttackerId;
    private java.lang.String attackerId_ = "";
    public boolean hasAttackerId() { return hasAttackerId; }
    public java.lang.String getAttackerId() { return attackerId_; }
    /**
     * No null check: the value is stored as given and the field is marked present.
     */
    public BattleUserProto setAttackerId(java.lang.String value) {
      hasAttackerId = true;
      attackerId_ = value;
      return this;
    }
    public BattleUserProto clearAttackerId() {
      hasAttackerId = false;
      attackerId_ = "";
      return this;
    }
    
    // optional string defenserId = 3;
    public static final int DEFENSERID_FIELD_NUMBER = 3;
    private boolean hasDefenserId;
    private java.lang.String defenserId_ = "";
    public boolean hasDefenserId() { return hasDefenserId; }
    public java.lang.String getDefenserId() { return defenserId_; }
    public BattleUserProto setDefenserId(java.lang.String value) {
      hasDefenserId = true;
      defenserId_ = value;
      return this;
    }
    public BattleUserProto clearDefenserId() {
      hasDefenserId = false;
      defenserId_ = "";
      return this;
    }
    
    // optional string attackName = 4;
    public static final int ATTACKNAME_FIELD_NUMBER = 4;
    private boolean hasAttackName;
    private java.lang.String attackName_ = "";
    public boolean hasAttackName() { return hasAttackName; }
    public java.lang.String getAttackName() { return attackName_; }
    public BattleUserProto setAttackName(java.lang.String value) {
      hasAttackName = true;
      attackName_ = value;
      return this;
    }
    public BattleUserProto clearAttackName() {
      hasAttackName = false;
      attackName_ = "";
      return this;
    }
    
    // optional string defendName = 5;
    public static final int DEFENDNAME_FIELD_NUMBER = 5;
    private boolean hasDefendName;
    private java.lang.String defendName_ = "";
    public boolean hasDefendName() { return hasDefendName; }
    public java.lang.String getDefendName() { return defendName_; }
    public BattleUserProto setDefendName(java.lang.String value) {
      hasDefendName = true;
      defendName_ = value;
      return this;
    }
    public BattleUserProto clearDefendName() {
      hasDefendName = false;
      defendName_ = "";
      return this;
    }
    
    /**
     * Resets every field to its default with has-flags false, and marks the size cache stale so
     * getCachedSize recomputes.
     */
    public final BattleUserProto clear() {
      clearBattleResult();
      clearAttackerId();
      clearDefenserId();
      clearAttackName();
      clearDefendName();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Fields are written in field-number order, each only when its has-flag is set; an empty
      // message writes nothing.
      if (hasBattleResult()) {
        output.writeMessage(1, getBattleResult());
      }
      if (hasAttackerId()) {
        output.writeString(2, getAttackerId());
      }
      if (hasDefenserId()) {
        output.writeString(3, getDefenserId());
      }
      if (hasAttackName()) {
        output.writeString(4, getAttackName());
      }
      if (hasDefendName()) {
        output.writeString(5, getDefendName());
      }
    }
    
    /**
     * -1 marks the size as unknown; the setters do not touch it, so after changing a field call
     * getSerializedSize to refresh it.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      // A negative value means no size was stored yet, so one is computed first.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      // Recomputed on every call, unlike getCachedSize. Example: attackerId "abc" alone gives 1
      // tag byte, 1 length byte and 3 bytes of text, so 5.
      int size = 0;
      if (hasBattleResult()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getBattleResult());
      }
      if (hasAttackerId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getAttackerId());
      }
      if (hasDefenserId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getDefenserId());
      }
      if (hasAttackName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getAttackName());
      }
      if (hasDefendName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(5, getDefendName());
      }
      cachedSize = size;
      return size;
    }
    
    public static com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Reads into a fresh message, so the result holds only fields present in the input.
      return new com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto().mergeFrom(input);
    }
    
    public static com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom returns the base type, hence the cast back.
      return (com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto) new com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto().mergeFrom(data);
    }
    
    /**
     * Merges into this message rather than resetting it: fields absent from the input keep their
     * current values.
     */
    public com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 signals the end of input.
          case 0:
            
            return this;
            
          default: {
            // Unknown tags are skipped by parseUnknownField; when it returns false, reading stops.
            if (!parseUnknownField(input, tag)) {
              
              return this;
            }
            break;
          }
          // Tag 10 is field 1, length-delimited (1 << 3 | 2); the other tags follow the same rule,
          // so 42 is field 5 (5 << 3 | 2).
          case 10: {
            // A new nested message is read and replaces any earlier one; repeated occurrences are
            // not merged together.
            com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleResultProto value = new com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleResultProto();
            input.readMessage(value);
            setBattleResult(value);
            break;
          }
          case 18: {
            setAttackerId(input.readString());
            break;
          }
          case 26: {
            setDefenserId(input.readString());
            break;
          }
          case 34: {
            setAttackName(input.readString());
            break;
          }
          case 42: {
            setDefendName(input.readString());
            break;
          }
        }
      }
    }
  }
  
}
