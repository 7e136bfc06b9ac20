/*
 * Defines AutoBattleInfoProto, a wire message that bundles an AutoBattleProto from
 * UserEliteInstanceBuffer, a SweepDropProto from UserInstanceBuffer, an int32 type and an isSweep
 * flag. Every field has a has-flag, and getSerializedSize, writeTo and mergeFrom handle a field
 * only when its flag is set. writeTo emits fields in order 1 to 4. Each nested message is read
 * into a fresh instance on every occurrence, so a later occurrence replaces the earlier one
 * instead of merging.
 */
package com.brivadex.pgame.game.protobuf;

public final class AutoBattleInfoBuffer {
  public static final class AutoBattleInfoProto extends com.google.protobuf.micro.MessageMicro {
    /**
     * Fields 1 and 2 are length-delimited messages (tags 10 and 18). Fields 3 and 4 are varints
     * (tags 24 and 32).
     */
    public static final int AUTOBATTLE_FIELD_NUMBER = 1;
    public static final int DROPS_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int ISSWEEP_FIELD_NUMBER = 4;
    
    
    public static AutoBattleInfoProto parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new AutoBattleInfoProto().mergeFrom(input);
    }
    
    public static AutoBattleInfoProto parseFrom(final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (AutoBattleInfoProto) new AutoBattleInfoProto().mergeFrom(data);
    }
    
    private boolean hasAutoBattle;
    private UserEliteInstanceBuffer.AutoBattleProto autoBattle_ = null;
    public boolean hasAutoBattle() { return hasAutoBattle;}
    public UserEliteInstanceBuffer.AutoBattleProto getAutoBattle() { return autoBattle_; }
    /**
     * Null is rejected to keep the rule that hasAutoBattle true means autoBattle_ is non-null,
     * which the size and write paths depend on. setDrops keeps the same rule for drops_.
     */
    public AutoBattleInfoProto setAutoBattle(UserEliteInstanceBuffer.AutoBattleProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      hasAutoBattle = true;
      autoBattle_ = value;
      return this;
    }
    
    
    private boolean hasDrops;
    private UserInstanceBuffer.SweepDropProto drops_ = null;
    public boolean hasDrops() { return hasDrops;}
    public UserInstanceBuffer.SweepDropProto getDrops() { return drops_; }
    public AutoBattleInfoProto setDrops(UserInstanceBuffer.SweepDropProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      hasDrops = true;
      drops_ = value;
      return this;
    }
    
    
    private boolean hasType;
    /**
     * Only hasType decides whether the field is written, so a type of 0 set explicitly still
     * counts as present and goes on the wire.
     */
    private int type_ = 0;
    public boolean hasType() { return hasType;}
    public int getType() { return type_; }
    public AutoBattleInfoProto setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }
    
    
    private boolean hasIsSweep;
    private boolean isSweep_ = false;
    public boolean hasIsSweep() { return hasIsSweep;}
    public boolean getIsSweep() { return isSweep_; }
    public AutoBattleInfoProto setIsSweep(boolean value) {
      hasIsSweep = true;
      isSweep_ = value;
      return this;
    }
    
    
    /**
     * Only clear resets cachedSize. The per-field clears leave the previous size cached until
     * getSerializedSize is called.
     */
    public final AutoBattleInfoProto clear() {
      clearAutoBattle();
      clearDrops();
      clearType();
      clearIsSweep();
      cachedSize = -1;
      return this;
    }
    
    public AutoBattleInfoProto clearAutoBattle() {
      hasAutoBattle = false;
      autoBattle_ = null;
      return this;
    }
    public AutoBattleInfoProto clearDrops() {
      hasDrops = false;
      drops_ = null;
      return this;
    }
    public AutoBattleInfoProto clearType() {
      hasType = false;
      type_ = 0;
      return this;
    }
    public AutoBattleInfoProto clearIsSweep() {
      hasIsSweep = false;
      isSweep_ = false;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    private int cachedSize = -1;
    
    @Override
    public int getSerializedSize() {
      // A nested message costs its tag, a varint length and its body. Example: isSweep true with
      // type 3 and no messages gives 2 + 2 = 4 bytes.
      int size = 0;
      if (hasAutoBattle()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getAutoBattle());
      }
      if (hasDrops()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getDrops());
      }
      if (hasType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getType());
      }
      if (hasIsSweep()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(4, getIsSweep());
      }
      
      cachedSize = size;
      return size;
    }
    
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize was never called, compute it now.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasAutoBattle()) {
        output.writeMessage(1, getAutoBattle());
      }
      if (hasDrops()) {
        output.writeMessage(2, getDrops());
      }
      if (hasType()) {
        output.writeInt32(3, getType());
      }
      if (hasIsSweep()) {
        output.writeBool(4, getIsSweep());
      }
      
    }
    
    @Override
    public AutoBattleInfoProto mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            // An unknown tag is skipped. If skipping reports false, the parse ends with the fields
            // read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          case 10: {
            // readMessage fills the new AutoBattleProto from the next length-delimited bytes, and
            // then setAutoBattle replaces any earlier value.
            UserEliteInstanceBuffer.AutoBattleProto value = new UserEliteInstanceBuffer.AutoBattleProto();
            input.readMessage(value);
            setAutoBattle(value);
            break;
          }
          case 18: {
            UserInstanceBuffer.SweepDropProto value = new UserInstanceBuffer.SweepDropProto();
            input.readMessage(value);
            setDrops(value);
            break;
          }
          case 24: {
            setType(input.readInt32());
            break;
          }
          case 32: {
            setIsSweep(input.readBool());
            break;
          }
        }
      }
    }
    
  }
  
  private AutoBattleInfoBuffer() {}
}
