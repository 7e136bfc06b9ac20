/*
 * Holds one award entry with a required integer level and an optional double rate, and converts it
 * to and from protobuf wire format. Each field carries a presence flag that its setter sets.
 * isInitialized reports whether the required level is present. writeTo and getSerializedSize emit
 * only fields whose flags are set. mergeFrom reads tags until the input ends, and getCachedSize
 * reuses the size from the last getSerializedSize run.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class GemResonanceAwardBuffer {
  private GemResonanceAwardBuffer() {}
  public static final class GemResonanceAwardProto extends
      MessageMicro {
    public final GemResonanceAwardProto clear() {
      clearClassLv();
      clearAddAttRate();
      cachedSize = -1;
      return this;
    }
    // required int32 classLv = 1;
    public static final int CLASSLV_FIELD_NUMBER = 1;
    /**
     * The flag, not the value, decides presence, so an explicitly set classLv of 0 is still
     * written and still satisfies isInitialized.
     */
    private boolean hasClassLv;
    private int classLv_ = 0;
    public boolean hasClassLv() { return hasClassLv; }
    public int getClassLv() { return classLv_; }
    public GemResonanceAwardProto setClassLv(int value) {
      hasClassLv = true;
      classLv_ = value;
      return this;
    }
    public GemResonanceAwardProto clearClassLv() {
      hasClassLv = false;
      classLv_ = 0;
      return this;
    }
    
    // optional double addAttRate = 2;
    public static final int ADDATTRATE_FIELD_NUMBER = 2;
    private boolean hasAddAttRate;
    private double addAttRate_ = 0D;
    public boolean hasAddAttRate() { return hasAddAttRate; }
    public double getAddAttRate() { return addAttRate_; }
    public GemResonanceAwardProto setAddAttRate(double value) {
      hasAddAttRate = true;
      addAttRate_ = value;
      return this;
    }
    public GemResonanceAwardProto clearAddAttRate() {
      hasAddAttRate = false;
      addAttRate_ = 0D;
      return this;
    }
    
    public final boolean isInitialized() {
      // classLv is the only required field; a message without it is incomplete whatever addAttRate
      // holds.
      if (!hasClassLv) return false;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasClassLv()) {
        output.writeInt32(1, getClassLv());
      }
      if (hasAddAttRate()) {
        // Doubles are written as fixed 64-bit values, not as varints.
        output.writeDouble(2, getAddAttRate());
      }
    }
    
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasClassLv()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getClassLv());
      }
      if (hasAddAttRate()) {
        // A double here costs 9 bytes: one tag byte for field 2 plus 8 fixed bytes.
        size += CodedOutputStreamMicro.computeDoubleSize(2, getAddAttRate());
      }
      cachedSize = size;
      return size;
    }
    public static GemResonanceAwardProto parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GemResonanceAwardProto().mergeFrom(input);
    }
    public static GemResonanceAwardProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GemResonanceAwardProto) new GemResonanceAwardProto().mergeFrom(data);
    }
    
    @Override
    public GemResonanceAwardProto mergeFrom(
            CodedInputStreamMicro input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags are skipped by the base class; a false result ends parsing with the
            // fields read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setClassLv(input.readInt32());
            break;
          }
          // Tag 17 is field 2 with wire type 1 (2 << 3 | 1), the fixed 64-bit form that matches
          // writeDouble.
          case 17: {
            setAddAttRate(input.readDouble());
            break;
          }
        }
      }
    }
    
    
    @Override
    public int getCachedSize() {
      // A negative cache means no size has been computed since construction or the last clear.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
  }
  
  
}
