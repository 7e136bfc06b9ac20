/*
 * Defines two protobuf-micro message types: ChatProto, with five optional strings and one int32,
 * and MessageProto, with an int32 and a bool. Each field pairs a value with a has-flag, and only
 * flagged fields are encoded. writeTo and getSerializedSize walk the fields in the same
 * field-number order, so the size cached by the latter matches the bytes the former emits. Parsing
 * goes through parseFrom, which creates an empty instance and lets mergeFrom read tags and hand
 * each known one to the matching setter until the input ends.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.MessageMicro;

public final class ChatBuffer {
  /**
   * Private so the holder class cannot be instantiated from outside; it only groups the nested
   * message types.
   */
  private ChatBuffer() {}
  /**
   * Six optional fields numbered 1 to 6. A fresh instance has every has-flag false, so it encodes
   * to zero bytes.
   */
  public static final class ChatProto extends
      MessageMicro {
    public ChatProto() {}
    
    // optional string send = 1;
    public static final int SEND_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value, so a field set explicitly to the empty string is
     * still written while an unset one is skipped.
     */
    private boolean hasSend;
    private java.lang.String send_ = "";
    public boolean hasSend() { return hasSend; }
    public java.lang.String getSend() { return send_; }
    /**
     * Marks the field present and returns this so that setter calls can be chained.
     */
    public ChatProto setSend(java.lang.String value) {
      hasSend = true;
      send_ = value;
      return this;
    }
    /**
     * Restores both the flag and the default, so getSend returns the empty string and writeTo
     * omits field 1.
     */
    public ChatProto clearSend() {
      hasSend = false;
      send_ = "";
      return this;
    }
    
    // optional int32 type = 2;
    public static final int TYPE_FIELD_NUMBER = 2;
    private boolean hasType;
    private int type_ = 0;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    public ChatProto setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }
    public ChatProto clearType() {
      hasType = false;
      type_ = 0;
      return this;
    }
    
    // optional string msg = 3;
    public static final int MSG_FIELD_NUMBER = 3;
    private boolean hasMsg;
    private java.lang.String msg_ = "";
    public boolean hasMsg() { return hasMsg; }
    public java.lang.String getMsg() { return msg_; }
    public ChatProto setMsg(java.lang.String value) {
      hasMsg = true;
      msg_ = value;
      return this;
    }
    public ChatProto clearMsg() {
      hasMsg = false;
      msg_ = "";
      return this;
    }
    
    // optional string targe = 4;
    public static final int TARGE_FIELD_NUMBER = 4;
    private boolean hasTarge;
    private java.lang.String targe_ = "";
    public boolean hasTarge() { return hasTarge; }
    public java.lang.String getTarge() { return targe_; }
    public ChatProto setTarge(java.lang.String value) {
      hasTarge = true;
      targe_ = value;
      return this;
    }
    public ChatProto clearTarge() {
      hasTarge = false;
      targe_ = "";
      return this;
    }
    
    // optional string sendId = 5;
    public static final int SENDID_FIELD_NUMBER = 5;
    private boolean hasSendId;
    private java.lang.String sendId_ = "";
    public boolean hasSendId() { return hasSendId; }
    public java.lang.String getSendId() { return sendId_; }
    public ChatProto setSendId(java.lang.String value) {
      hasSendId = true;
      sendId_ = value;
      return this;
    }
    public ChatProto clearSendId() {
      hasSendId = false;
      sendId_ = "";
      return this;
    }
    
    // optional string targeId = 6;
    public static final int TARGEID_FIELD_NUMBER = 6;
    private boolean hasTargeId;
    private java.lang.String targeId_ = "";
    public boolean hasTargeId() { return hasTargeId; }
    public java.lang.String getTargeId() { return targeId_; }
    public ChatProto setTargeId(java.lang.String value) {
      hasTargeId = true;
      targeId_ = value;
      return this;
    }
    public ChatProto clearTargeId() {
      hasTargeId = false;
      targeId_ = "";
      return this;
    }
    
    /**
     * Every field is optional, so there is no required field to check and the answer is constant.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Emits only fields whose has-flag is set, in ascending field-number order; a message with
     * nothing set writes nothing.
     */
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasSend()) {
        output.writeString(1, getSend());
      }
      if (hasType()) {
        // The int32 is written as a varint, where a negative value takes ten bytes under standard
        // protobuf encoding.
        output.writeInt32(2, getType());
      }
      if (hasMsg()) {
        output.writeString(3, getMsg());
      }
      if (hasTarge()) {
        output.writeString(4, getTarge());
      }
      if (hasSendId()) {
        output.writeString(5, getSendId());
      }
      if (hasTargeId()) {
        output.writeString(6, getTargeId());
      }
    }
    
    /**
     * -1 means no size has been computed yet; each call to getSerializedSize overwrites it.
     */
    private int cachedSize = -1;
    /**
     * Sums tag plus payload bytes for each present field, mirroring writeTo. For example, with
     * only send set to "hi" and type set to 5, field 1 costs 1 tag byte + 1 length byte + 2 bytes
     * = 4 and field 2 costs 1 tag byte + 1 varint byte = 2, for a total of 6.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasSend()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getSend());
      }
      if (hasType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getType());
      }
      if (hasMsg()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getMsg());
      }
      if (hasTarge()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getTarge());
      }
      if (hasSendId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(5, getSendId());
      }
      if (hasTargeId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(6, getTargeId());
      }
      cachedSize = size;
      return size;
    }
    /**
     * Computes the size only when none is cached. Setters leave the cached value untouched, so it
     * reflects the fields as they were at the last computation.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public static ChatProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ChatProto().mergeFrom(input);
    }
    
    /**
     * The cast is needed because the inherited byte-array mergeFrom is declared to return the base
     * MessageMicro type.
     */
    public static ChatProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ChatProto) new ChatProto().mergeFrom(data);
    }
    
    public ChatProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Reads one tag per pass; each tag is the field number shifted left three bits, OR the wire
      // type.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 signals the end of the input, so the message built so far is returned.
          case 0:
            return this;
          // Unknown tags go to the inherited parseUnknownField, and parsing stops early when it
          // returns false. Placing default first does not change which case matches.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 10 = field 1 << 3 | wire type 2 (length-delimited string). A repeated tag overwrites
          // the earlier value.
          case 10: {
            setSend(input.readString());
            break;
          }
          // 16 = field 2 << 3 | wire type 0 (varint).
          case 16: {
            setType(input.readInt32());
            break;
          }
          // 26, 34, 42 and 50 follow the same rule for string fields 3 to 6, each with wire type
          // 2.
          case 26: {
            setMsg(input.readString());
            break;
          }
          case 34: {
            setTarge(input.readString());
            break;
          }
          case 42: {
            setSendId(input.readString());
            break;
          }
          case 50: {
            setTargeId(input.readString());
            break;
          }
        }
      }
    }
    
    /**
     * Resets every field and the cached size, leaving the instance equal to a new one so it can be
     * reused.
     */
    public final ChatProto clear() {
      clearSend();
      clearType();
      clearMsg();
      clearTarge();
      clearSendId();
      clearTargeId();
      cachedSize = -1;
      return this;
    }
  }
  
  /**
   * Two optional fields: an int32 at number 1 and a bool at number 2.
   */
  public static final class MessageProto extends
      MessageMicro {
    public MessageProto() {}
    
    // optional int32 type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    private boolean hasType;
    private int type_ = 0;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    public MessageProto setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }
    public MessageProto clearType() {
      hasType = false;
      type_ = 0;
      return this;
    }
    
    // optional bool result = 2;
    public static final int RESULT_FIELD_NUMBER = 2;
    /**
     * Presence is separate from the value, so an explicit false is still encoded.
     */
    private boolean hasResult;
    private boolean result_ = false;
    public boolean hasResult() { return hasResult; }
    public boolean getResult() { return result_; }
    public MessageProto setResult(boolean value) {
      hasResult = true;
      result_ = value;
      return this;
    }
    public MessageProto clearResult() {
      hasResult = false;
      result_ = false;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasType()) {
        output.writeInt32(1, getType());
      }
      if (hasResult()) {
        // A bool is written as a one-byte varint, so field 2 costs 2 bytes including its tag.
        output.writeBool(2, getResult());
      }
    }
    
    private int cachedSize = -1;
    public int getSerializedSize() {
      int size = 0;
      if (hasType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getType());
      }
      if (hasResult()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(2, getResult());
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
    
    public static MessageProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new MessageProto().mergeFrom(input);
    }
    
    public static MessageProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (MessageProto) new MessageProto().mergeFrom(data);
    }
    
    public MessageProto mergeFrom(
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
          // 8 = field 1 << 3 | wire type 0. Tag 16 below is field 2, also a varint, which is why
          // the same tag value means type in ChatProto and result here.
          case 8: {
            setType(input.readInt32());
            break;
          }
          case 16: {
            setResult(input.readBool());
            break;
          }
        }
      }
    }
    
    /**
     * Resets both fields and the cached size so the instance can be reused as if new.
     */
    public final MessageProto clear() {
      clearType();
      clearResult();
      cachedSize = -1;
      return this;
    }
  }
}
