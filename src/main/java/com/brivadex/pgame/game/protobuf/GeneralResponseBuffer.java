/*
 * Carries a generic response made of an optional boolean result and an optional user-profile
 * message, and converts it to and from protobuf wire format. Setters set a presence flag for each
 * field. writeTo and getSerializedSize handle present fields in field-number order. mergeFrom
 * decodes tag by tag until the input ends and creates a fresh profile message for the nested
 * field. getCachedSize returns the size from the most recent getSerializedSize call, and computes
 * it first only if the cache is still at -1.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class GeneralResponseBuffer {
  private GeneralResponseBuffer() {}
  public static final class GeneralResponseProto extends
      MessageMicro {
    public final GeneralResponseProto clear() {
      clearResult();
      clearSyn();
      cachedSize = -1;
      return this;
    }
    // optional bool result = 1;
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * Presence is separate from the value, so setResult(false) is still sent and can be told apart
     * from an absent result.
     */
    private boolean hasResult;
    private boolean result_ = false;
    public boolean hasResult() { return hasResult; }
    public boolean getResult() { return result_; }
    public GeneralResponseProto setResult(boolean value) {
      hasResult = true;
      result_ = value;
      return this;
    }
    public GeneralResponseProto clearResult() {
      hasResult = false;
      result_ = false;
      return this;
    }
    
    // optional .UserProfileProto syn = 2;
    public static final int SYN_FIELD_NUMBER = 2;
    private boolean hasSyn;
    private UserProfileBuffer.UserProfileProto syn_ = null;
    public boolean hasSyn() { return hasSyn; }
    public UserProfileBuffer.UserProfileProto getSyn() { return syn_; }
    public GeneralResponseProto setSyn(UserProfileBuffer.UserProfileProto value) {
      // Rejecting null keeps hasSyn true only while a real object is stored, which isInitialized
      // and writeTo dereference.
      if (value == null) {
        throw new NullPointerException();
      }
      hasSyn = true;
      syn_ = value;
      return this;
    }
    public GeneralResponseProto clearSyn() {
      hasSyn = false;
      syn_ = null;
      return this;
    }
    
    public final boolean isInitialized() {
      // The message is complete unless syn is present and reports itself incomplete; result never
      // affects this.
      return !(hasSyn && !getSyn().isInitialized());
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasResult()) {
        output.writeBool(1, getResult());
      }
      if (hasSyn()) {
        output.writeMessage(2, getSyn());
      }
    }
    
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasResult()) {
        // A bool costs 2 bytes: one tag byte for field 1 and one value byte.
        size += CodedOutputStreamMicro.computeBoolSize(1, getResult());
      }
      if (hasSyn()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getSyn());
      }
      cachedSize = size;
      return size;
    }
    public static GeneralResponseProto parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GeneralResponseProto().mergeFrom(input);
    }
    public static GeneralResponseProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GeneralResponseProto) new GeneralResponseProto().mergeFrom(data);
    }
    
    @Override
    public GeneralResponseProto mergeFrom(
            CodedInputStreamMicro input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags are skipped by the base class; a false result stops parsing with the
            // fields read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Tag 8 is field 1 in varint form (1 << 3 | 0).
            setResult(input.readBool());
            break;
          }
          case 18: {
            // Tag 18 is field 2 in length-delimited form; the profile is decoded into a new
            // instance, so a second occurrence replaces the first.
            UserProfileBuffer.UserProfileProto value = new UserProfileBuffer.UserProfileProto();
            input.readMessage(value);
            setSyn(value);
            break;
          }
        }
      }
    }
    
    
    @Override
    public int getCachedSize() {
      // A negative value means no size has been computed yet, so one is computed before returning.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
  }
  
  
}
