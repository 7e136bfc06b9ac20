/*
 * Holds one message record with an int id, a string type, an int target and a string tip, each
 * paired with a has-flag that records whether it was set. Parsing runs from parseFrom into
 * mergeFrom, which reads tags until tag 0 and sends each known tag to the matching setter, so
 * every parsed field has its flag raised. Sizing and writing go through getSerializedSize and
 * writeTo, which both skip fields whose flag is false. The cachedSize field links sizing to clear,
 * which resets it.
 */
package com.brivadex.pgame.game.protobuf.config;

public final class SpringBoardTipBuffer {
  private SpringBoardTipBuffer() {}
  public static final class SpringBoardTipProto extends
      com.google.protobuf.micro.MessageMicro {
    public static SpringBoardTipProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new SpringBoardTipProto().mergeFrom(input);
    }
    
    public static SpringBoardTipProto parseFrom(final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom comes from the base class, so its result is cast back to this
      // message type.
      return (SpringBoardTipProto) new SpringBoardTipProto().mergeFrom(data);
    }
    
    public SpringBoardTipProto() {}
    
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Each has-flag is raised by its setter, including during parsing, and lowered only by its
     * clear method or clear(); the getters still return 0 or an empty string when the flag is
     * false.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public SpringBoardTipProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public SpringBoardTipProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    public static final int TYPE_FIELD_NUMBER = 2;
    private boolean hasType;
    private java.lang.String type_ = "";
    public boolean hasType() { return hasType; }
    public java.lang.String getType() { return type_; }
    public SpringBoardTipProto setType(java.lang.String value) {
      hasType = true;
      type_ = value;
      return this;
    }
    public SpringBoardTipProto clearType() {
      hasType = false;
      type_ = "";
      return this;
    }
    
    public static final int TARGET_FIELD_NUMBER = 3;
    private boolean hasTarget;
    private int target_ = 0;
    public boolean hasTarget() { return hasTarget; }
    public int getTarget() { return target_; }
    public SpringBoardTipProto setTarget(int value) {
      hasTarget = true;
      target_ = value;
      return this;
    }
    public SpringBoardTipProto clearTarget() {
      hasTarget = false;
      target_ = 0;
      return this;
    }
    
    public static final int TIP_FIELD_NUMBER = 4;
    private boolean hasTip;
    private java.lang.String tip_ = "";
    public boolean hasTip() { return hasTip; }
    public java.lang.String getTip() { return tip_; }
    public SpringBoardTipProto setTip(java.lang.String value) {
      hasTip = true;
      tip_ = value;
      return this;
    }
    public SpringBoardTipProto clearTip() {
      hasTip = false;
      tip_ = "";
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * -1 marks the size as not yet computed; getSerializedSize overwrites this value on every
     * call.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // computes and caches the size
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      // Example: with only id set to 5, computeInt32Size(1, 5) counts one tag byte plus one varint
      // byte, so the result is 2.
      int size = 0;
      if (hasId()) size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(1, getId());
      if (hasType()) size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, getType());
      if (hasTarget()) size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(3, getTarget());
      if (hasTip()) size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(4, getTip());
      cachedSize = size;
      return size;
    }
    
    @Override
    public SpringBoardTipProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // A tag is field number times 8 plus wire type: 8 is field 1 varint, 18 field 2
        // length-delimited, 24 field 3 varint, 34 field 4 length-delimited, and 0 ends the input.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unrecognised tags go to the base-class helper; when it returns false, reading stops
            // and the message read so far is returned.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 18: {
            setType(input.readString());
            break;
          }
          case 24: {
            setTarget(input.readInt32());
            break;
          }
          case 34: {
            setTip(input.readString());
            break;
          }
        }
      }
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Fields are written in field-number order under the same has-flag tests that
      // getSerializedSize uses to count them.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasType()) {
        output.writeString(2, getType());
      }
      if (hasTarget()) {
        output.writeInt32(3, getTarget());
      }
      if (hasTip()) {
        output.writeString(4, getTip());
      }
    }
    
    public final SpringBoardTipProto clear() {
      clearId();
      clearType();
      clearTarget();
      clearTip();
      // Setting -1 makes the next getCachedSize recompute instead of reporting the length of the
      // old contents.
      cachedSize = -1;
      return this;
    }
    
  }
  
}
