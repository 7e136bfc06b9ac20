/*
 * Defines a protobuf-micro response message that nests other message types: an optional
 * UserCommodityProto, a repeated list of GlobalCommodityProto, an optional UserProfileProto and an
 * optional bool. Optional message fields are null until set, and their setters reject null. The
 * repeated field starts as the shared immutable empty list, which is replaced by a new ArrayList
 * on the first add. writeTo and getSerializedSize visit the fields in the same order, and
 * mergeFrom reads each nested message into a fresh instance before attaching it.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.MessageMicro;

public final class CommodityBuyResponseBuffer {
  private CommodityBuyResponseBuffer() {}
  public static final class CommodityBuyResponseProto extends
      MessageMicro {
    public CommodityBuyResponseProto() {}
    
    // optional UserCommodityProto user = 1;
    public static final int USER_FIELD_NUMBER = 1;
    private boolean hasUser;
    /**
     * Stays null while hasUser is false; writeTo tests the flag, not the reference.
     */
    private com.brivadex.pgame.game.protobuf.UserCommodityBuffer.UserCommodityProto user_ = null;
    public boolean hasUser() { return hasUser; }
    public com.brivadex.pgame.game.protobuf.UserCommodityBuffer.UserCommodityProto getUser() { return user_; }
    /**
     * Throws NullPointerException on null so that a set flag never pairs with a null message; the
     * instance is stored as given.
     */
    public CommodityBuyResponseProto setUser(com.brivadex.pgame.game.protobuf.UserCommodityBuffer.UserCommodityProto value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      hasUser = true;
      user_ = value;
      return this;
    }
    public CommodityBuyResponseProto clearUser() {
      hasUser = false;
      user_ = null;
      return this;
    }
    
    // repeated GlobalCommodityProto global = 2;
    private java.util.List<com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto> global_ =
      java.util.Collections.emptyList();;
    public static final int GLOBAL_FIELD_NUMBER = 2;
    /**
     * Returns the backing list itself. Until the first addGlobal it is the immutable empty list,
     * so adding through this view fails; afterwards, changes made through it go straight into the
     * message.
     */
    public java.util.List<com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto>
        getGlobalList() {
      return global_;
    }
    public int getGlobalCount() { return global_.size(); }
    public com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto getGlobal(int index) {
      return global_.get(index);
    }
    /**
     * Replaces an element already in the list. It cannot grow the list, and on the initial empty
     * list there is no index to replace.
     */
    public CommodityBuyResponseProto setGlobal(int index,
        com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      global_.set(index, value);
      return this;
    }
    /**
     * Swaps the immutable empty list for a new ArrayList on the first add, since the empty list
     * rejects additions. Insertion order is kept, and that is also the encoding order.
     */
    public CommodityBuyResponseProto addGlobal(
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
    /**
     * Drops the list and reinstates the immutable empty list, so the next addGlobal allocates a
     * new one.
     */
    public CommodityBuyResponseProto clearGlobal() {
      global_ = java.util.Collections.emptyList();;
      return this;
    }
    
    // optional UserProfileProto syn = 3;
    public static final int SYN_FIELD_NUMBER = 3;
    private boolean hasSyn;
    private com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto syn_ = null;
    public boolean hasSyn() { return hasSyn; }
    public com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto getSyn() { return syn_; }
    public CommodityBuyResponseProto setSyn(com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      hasSyn = true;
      syn_ = value;
      return this;
    }
    public CommodityBuyResponseProto clearSyn() {
      hasSyn = false;
      syn_ = null;
      return this;
    }
    
    // optional bool result = 4;
    public static final int RESULT_FIELD_NUMBER = 4;
    private boolean hasResult;
    private boolean result_ = false;
    public boolean hasResult() { return hasResult; }
    public boolean getResult() { return result_; }
    public CommodityBuyResponseProto setResult(boolean value) {
      hasResult = true;
      result_ = value;
      return this;
    }
    public CommodityBuyResponseProto clearResult() {
      hasResult = false;
      result_ = false;
      return this;
    }
    
    /**
     * Only syn is checked, and only when present; user and the global elements are not inspected.
     */
    public final boolean isInitialized() {
      if (hasSyn && !getSyn().isInitialized()) return false;
      return true;
    }
    
    /**
     * Each list element is written as its own field 2 record, in list order; an empty list writes
     * nothing.
     */
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasUser()) {
        output.writeMessage(1, getUser());
      }
      for (com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto element : getGlobalList()) {
        output.writeMessage(2, element);
      }
      if (hasSyn()) {
        output.writeMessage(3, getSyn());
      }
      if (hasResult()) {
        output.writeBool(4, getResult());
      }
    }
    
    private int cachedSize = -1;
    /**
     * Message fields count the tag, the length prefix and the nested size; for example, a user
     * message of 7 bytes costs 1 + 1 + 7 = 9.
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
      if (hasSyn()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getSyn());
      }
      if (hasResult()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(4, getResult());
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
    
    public static CommodityBuyResponseProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new CommodityBuyResponseProto().mergeFrom(input);
    }
    
    public static CommodityBuyResponseProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (CommodityBuyResponseProto) new CommodityBuyResponseProto().mergeFrom(data);
    }
    
    public CommodityBuyResponseProto mergeFrom(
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
          case 10: {
            // Field 1 (tag 10, wire type 2): the nested bytes are parsed into a new instance and
            // then stored. A second occurrence replaces the first rather than merging with it.
            com.brivadex.pgame.game.protobuf.UserCommodityBuffer.UserCommodityProto value = new com.brivadex.pgame.game.protobuf.UserCommodityBuffer.UserCommodityProto();
            input.readMessage(value);
            setUser(value);
            break;
          }
          // 18 = field 2 << 3 | 2. Every occurrence appends a new element, so three records yield
          // a list of three.
          case 18: {
            com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto value = new com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer.GlobalCommodityProto();
            input.readMessage(value);
            addGlobal(value);
            break;
          }
          case 26: {
            com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto value = new com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto();
            input.readMessage(value);
            // As with user, a repeated field 3 record replaces the earlier profile.
            setSyn(value);
            break;
          }
          // 32 = field 4 << 3 | wire type 0, the varint bool.
          case 32: {
            setResult(input.readBool());
            break;
          }
        }
      }
    }
    
    /**
     * Clears all four fields and the cached size.
     */
    public final CommodityBuyResponseProto clear() {
      clearUser();
      clearGlobal();
      clearSyn();
      clearResult();
      cachedSize = -1;
      return this;
    }
  }
}
