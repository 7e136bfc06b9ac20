/*
 * Defines a protobuf-micro response message holding an optional UserCommodityProto and a repeated
 * list of GlobalCommodityProto, laid out like the first two fields of the buy response. The user
 * setter rejects null, and the list stays the immutable empty list until addGlobal replaces it
 * with an ArrayList. Encoding writes user first and then each list element. Decoding parses each
 * nested record into a fresh instance before attaching it.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.MessageMicro;

public final class CommodityInitResponseBuffer {
  private CommodityInitResponseBuffer() {}
  public static final class CommodityInitResponseProto extends
      MessageMicro {
    public CommodityInitResponseProto() {}
    
    // optional UserCommodityProto user = 1;
    public static final int USER_FIELD_NUMBER = 1;
    private boolean hasUser;
    private com.brivadex.pgame.game.protobuf.UserCommodityBuffer.UserCommodityProto user_ = null;
    public boolean hasUser() { return hasUser; }
    public com.brivadex.pgame.game.protobuf.UserCommodityBuffer.UserCommodityProto getUser() { return user_; }
    /**
     * Rejects null so that hasUser being true always comes with a message to encode.
     */
    public CommodityInitResponseProto setUser(com.brivadex.pgame.game.protobuf.UserCommodityBuffer.UserCommodityProto value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      hasUser = true;
      user_ = value;
      return this;
    }
    public CommodityInitResponseProto clearUser() {
      hasUser = false;
      user_ = null;
      return this;
    }
    
    // repeated GlobalCommodityProto global = 2;
    private java.util.List<com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto> global_ =
      java.util.Collections.emptyList();;
    public static final int GLOBAL_FIELD_NUMBER = 2;
    /**
     * Returns the backing list, not a copy; it is immutable until the first addGlobal.
     */
    public java.util.List<com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto>
        getGlobalList() {
      return global_;
    }
    public int getGlobalCount() { return global_.size(); }
    public com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto getGlobal(int index) {
      return global_.get(index);
    }
    public CommodityInitResponseProto setGlobal(int index,
        com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      global_.set(index, value);
      return this;
    }
    /**
     * On the first element, replaces the immutable empty list with an ArrayList, since the empty
     * list cannot be added to.
     */
    public CommodityInitResponseProto addGlobal(
        com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      if (global_.isEmpty()) {
        global_ = new java.util.ArrayList<com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto>();
      }
      global_.add(value);
      return this;
    }
    public CommodityInitResponseProto clearGlobal() {
      global_ = java.util.Collections.emptyList();;
      return this;
    }
    
    /**
     * Returns true without looking into the nested user or list messages.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes user under field 1 when present, then each list element as a separate field 2 record
     * in list order.
     */
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasUser()) {
        output.writeMessage(1, getUser());
      }
      for (com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto element : getGlobalList()) {
        output.writeMessage(2, element);
      }
    }
    
    private int cachedSize = -1;
    /**
     * Two elements of 3 and 5 nested bytes with no user give (1+1+3) + (1+1+5) = 12.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasUser()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getUser());
      }
      for (com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto element : getGlobalList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public static CommodityInitResponseProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new CommodityInitResponseProto().mergeFrom(input);
    }
    
    public static CommodityInitResponseProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (CommodityInitResponseProto) new CommodityInitResponseProto().mergeFrom(data);
    }
    
    /**
     * Uses the same tag loop as the other messages: 0 ends the input, and unknown tags go to
     * parseUnknownField.
     */
    public CommodityInitResponseProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 10 = field 1 << 3 | 2. A later user record replaces the earlier one.
          case 10: {
            com.brivadex.pgame.game.protobuf.UserCommodityBuffer.UserCommodityProto value = new com.brivadex.pgame.game.protobuf.UserCommodityBuffer.UserCommodityProto();
            input.readMessage(value);
            setUser(value);
            break;
          }
          // 18 = field 2 << 3 | 2. Each record appends one element.
          case 18: {
            com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto value = new com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto();
            input.readMessage(value);
            addGlobal(value);
            break;
          }
        }
      }
    }
    
    /**
     * Resets user, the list and the cached size so the instance matches a new one.
     */
    public final CommodityInitResponseProto clear() {
      clearUser();
      clearGlobal();
      cachedSize = -1;
      return this;
    }
  }
}
