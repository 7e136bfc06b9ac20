/*
 * Holds one message record with an int id, a string name and an int openLv, each tracked by a
 * has-flag that setters raise and clear methods lower. Parsing goes from parseFrom into mergeFrom,
 * which loops over tags and hands each recognised one to its setter until tag 0 arrives.
 * getSerializedSize and writeTo both consider only flagged fields, in field order 1 to 3, and
 * getSerializedSize stores its result in cachedSize for getCachedSize to reuse until clear resets
 * it.
 */
package com.brivadex.pgame.game.protobuf.config;

public final class SystemFunctionConfigBuffer {
  private SystemFunctionConfigBuffer() {}
  public static final class SystemFunctionConfigProto extends
      com.google.protobuf.micro.MessageMicro {
    public static SystemFunctionConfigProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new SystemFunctionConfigProto().mergeFrom(input);
    }
    
    public static SystemFunctionConfigProto parseFrom(final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (SystemFunctionConfigProto) new SystemFunctionConfigProto().mergeFrom(data);
    }
    
    public SystemFunctionConfigProto() {}
    
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Getters return the stored value whether or not the flag is set, so only the flag tells an
     * explicit 0 or empty name from an unset one.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public SystemFunctionConfigProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public SystemFunctionConfigProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    public static final int NAME_FIELD_NUMBER = 2;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public SystemFunctionConfigProto setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public SystemFunctionConfigProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    public static final int OPENLV_FIELD_NUMBER = 3;
    private boolean hasOpenLv;
    private int openLv_ = 0;
    public boolean hasOpenLv() { return hasOpenLv; }
    public int getOpenLv() { return openLv_; }
    public SystemFunctionConfigProto setOpenLv(int value) {
      hasOpenLv = true;
      openLv_ = value;
      return this;
    }
    public SystemFunctionConfigProto clearOpenLv() {
      hasOpenLv = false;
      openLv_ = 0;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Negative means not yet computed; getCachedSize triggers a computation only in that case.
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
      int size = 0;
      if (hasId()) size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(1, getId());
      // Example: a name of "ab" costs one tag byte, one length byte and two data bytes, 4 in all;
      // an unset name adds nothing.
      if (hasName()) size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, getName());
      if (hasOpenLv()) size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(3, getOpenLv());
      cachedSize = size;
      return size;
    }
    
    @Override
    public SystemFunctionConfigProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // Tag 8 is field 1 as a varint, 18 is field 2 as a length-delimited string and 24 is field
        // 3 as a varint; 0 signals end of input.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Tags for other fields are handed to the base-class helper, and a false result ends
            // parsing with the fields read so far.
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
            setName(input.readString());
            break;
          }
          case 24: {
            setOpenLv(input.readInt32());
            break;
          }
        }
      }
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Only flagged fields are emitted, so a message with no fields set writes zero bytes.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasOpenLv()) {
        output.writeInt32(3, getOpenLv());
      }
    }
    
    public final SystemFunctionConfigProto clear() {
      clearId();
      clearName();
      clearOpenLv();
      // The cache is reset after the fields so the next size request reflects the now-empty
      // message.
      cachedSize = -1;
      return this;
    }
    
  }
  
}
