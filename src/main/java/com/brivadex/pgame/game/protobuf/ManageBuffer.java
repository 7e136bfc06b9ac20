/*
 * Holds a two-field message, a boolean result and a string msg, each with a presence flag so that
 * only fields set or parsed are written. mergeFrom reads tags until the input ends and sends each
 * known tag to its setter. getSerializedSize caches its sum in cachedSize for getCachedSize.
 * writeTo emits result and then msg, in field-number order.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ManageBuffer {
  private ManageBuffer() {}
  
  public static final class ManageProto
      extends MessageMicro {
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    private boolean hasResult;
    private boolean result_ = false;
    private boolean hasMsg;
    private String msg_ = "";
    /**
     * Minus one means not yet computed; only getSerializedSize and clear change it.
     */
    private int cachedSize = -1;
    
    public static ManageProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new ManageProto().mergeFrom(input);
    }
    
    public static ManageProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited byte-array mergeFrom is declared to return the
      // base message type.
      return (ManageProto)new ManageProto().mergeFrom(data);
    }
    
    public final ManageProto clear() {
      clearResult();
      clearMsg();
      
      this.cachedSize = -1;
      return this;
    }
    
    public ManageProto clearMsg() {
      this.hasMsg = false;
      this.msg_ = "";
      return this;
    }
    
    public ManageProto clearResult() {
      this.hasResult = false;
      this.result_ = false;
      return this;
    }
    
    public int getCachedSize() {
      // Setters do not reset the cache, so a size computed before a later setter is returned
      // unchanged until getSerializedSize or clear runs.
      if (this.cachedSize < 0) {
        getSerializedSize();
      }
      return this.cachedSize;
    }
    
    public String getMsg() {
      return this.msg_;
    }
    
    public boolean getResult() {
      return this.result_;
    }
    
    public int getSerializedSize() {
      // Worked example: result true costs 1 tag byte plus 1 value byte, and msg "ok" costs 1 tag
      // byte, 1 length byte and 2 UTF-8 bytes, 6 bytes in total.
      int size = 0;
      if (hasResult()) {
        size += CodedOutputStreamMicro.computeBoolSize(1, getResult());
      }
      if (hasMsg()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getMsg());
      }
      this.cachedSize = size;
      return size;
    }
    
    public boolean hasMsg() {
      return this.hasMsg;
    }
    
    public boolean hasResult() {
      return this.hasResult;
    }
    
    public final boolean isInitialized() {
      // No nested messages exist here, so there is nothing that could be uninitialized.
      return true;
    }
    
    public ManageProto mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      for (;;) {
        int tag = input.readTag();
        // Tag 8 is varint field 1 and tag 18 is length-delimited field 2; readTag returns 0 at end
        // of input, and other tags go to the unknown-field skip.
        switch (tag) {
        default: 
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0: 
          return this;
        case 8: 
          setResult(input.readBool());
          break;
        case 18: 
          setMsg(input.readString());
          break;
        }
      }
    }
    
    public ManageProto setMsg(String value) {
      // Presence is set even for an empty string, so an empty msg is still written as a
      // zero-length field.
      this.hasMsg = true;
      this.msg_ = value;
      return this;
    }
    
    public ManageProto setResult(boolean value) {
      this.hasResult = true;
      this.result_ = value;
      return this;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasResult()) {
        output.writeBool(1, getResult());
      }
      if (hasMsg()) {
        output.writeString(2, getMsg());
      }
    }
  }
}
