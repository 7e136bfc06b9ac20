/*
 * Holds a record of three optional int32 fields and one optional double and converts it to and
 * from the protobuf micro wire format. Each field keeps a value plus a has-flag that its setter
 * raises and its clear method lowers. writeTo and getSerializedSize handle only flagged fields,
 * and mergeFrom fills the message through the same setters as it reads tags. getSerializedSize
 * stores its total in cachedSize, which getCachedSize reuses until clear sets it back to -1.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class WingStrongRateBuffer {
	   /**
	    * Private constructor: the outer class only serves as a namespace for the nested message
	    * type and cannot be instantiated from outside.
	    */
	   private WingStrongRateBuffer() {}
	  public static final class WingStrongRateProto extends
	      MessageMicro {
	
	    // optional int32 id = 1;
	    public static final int ID_FIELD_NUMBER = 1;
	    /**
	     * Tracks whether id was set separately from its value, so an explicitly set 0 is still
	     * serialized while an unset field is skipped.
	     */
	    private boolean hasId;
	    private int id_ = 0;
	    public boolean hasId() { return hasId; }
	    public int getId() { return id_; }
	    public WingStrongRateProto setId(int value) {
	      hasId = true;
	      id_ = value;
	      return this;
	    }
	    public WingStrongRateProto clearId() {
	      hasId = false;
	      id_ = 0;
	      return this;
	    }
	
	    // optional int32 needSpiritBead = 2;
	    public static final int NEEDSPIRITBEAD_FIELD_NUMBER = 2;
	    private boolean hasNeedSpiritBead;
	    private int needSpiritBead_ = 0;
	    public boolean hasNeedSpiritBead() { return hasNeedSpiritBead; }
	    public int getNeedSpiritBead() { return needSpiritBead_; }
	    public WingStrongRateProto setNeedSpiritBead(int value) {
	      hasNeedSpiritBead = true;
	      needSpiritBead_ = value;
	      return this;
	    }
	    public WingStrongRateProto clearNeedSpiritBead() {
	      hasNeedSpiritBead = false;
	      needSpiritBead_ = 0;
	      return this;
	    }
	
	    // optional int32 costCash = 3;
	    public static final int COSTCASH_FIELD_NUMBER = 3;
	    private boolean hasCostCash;
	    private int costCash_ = 0;
	    public boolean hasCostCash() { return hasCostCash; }
	    public int getCostCash() { return costCash_; }
	    public WingStrongRateProto setCostCash(int value) {
	      hasCostCash = true;
	      costCash_ = value;
	      return this;
	    }
	    public WingStrongRateProto clearCostCash() {
	      hasCostCash = false;
	      costCash_ = 0;
	      return this;
	    }
	
	    // optional double rate = 4;
	    public static final int RATE_FIELD_NUMBER = 4;
	    private boolean hasRate;
	    private double rate_ = 0D;
	    public boolean hasRate() { return hasRate; }
	    public double getRate() { return rate_; }
	    public WingStrongRateProto setRate(double value) {
	      hasRate = true;
	      rate_ = value;
	      return this;
	    }
	    public WingStrongRateProto clearRate() {
	      hasRate = false;
	      rate_ = 0D;
	      return this;
	    }
	
	    /**
	     * Resets all four fields and their flags, and sets cachedSize to -1 so the next
	     * getCachedSize recomputes instead of returning the size of the old contents.
	     */
	    public final WingStrongRateProto clear() {
	      clearId();
	      clearNeedSpiritBead();
	      clearCostCash();
	      clearRate();
	      cachedSize = -1;
	      return this;
	    }
	
	    /**
	     * No field is required, so a message counts as complete in any state, including empty.
	     */
	    public final boolean isInitialized() {
	      return true;
	    }
	
	    @Override
	    public int getCachedSize() {
	      if (cachedSize < 0) {
	        // getSerializedSize sets cachedSize
	        getSerializedSize();
	      }
	      return cachedSize;
	    }
	    @Override
	    public void writeTo(final CodedOutputStreamMicro output)
	                        throws IOException {
	      // Fields go out in ascending field-number order, each only when its flag is set; an
	      // empty message writes nothing.
	      if (hasId()) {
	        output.writeInt32(1, getId());
	      }
	      if (hasNeedSpiritBead()) {
	        output.writeInt32(2, getNeedSpiritBead());
	      }
	      if (hasCostCash()) {
	        output.writeInt32(3, getCostCash());
	      }
	      if (hasRate()) {
	        output.writeDouble(4, getRate());
	      }
	    }
	
	    /**
	     * -1 means the size has not been computed; any value of 0 or more is the byte count from
	     * the last getSerializedSize call.
	     */
	    private int cachedSize = -1;
	    @Override
	    public int getSerializedSize() {
	      int size = 0;
	      if (hasId()) {
	        size += CodedOutputStreamMicro
	          .computeInt32Size(1, getId());
	      }
	      if (hasNeedSpiritBead()) {
	        size += CodedOutputStreamMicro
	          .computeInt32Size(2, getNeedSpiritBead());
	      }
	      if (hasCostCash()) {
	        size += CodedOutputStreamMicro
	          .computeInt32Size(3, getCostCash());
	      }
	      // A double always takes a one-byte tag plus eight fixed bytes, so a set rate adds 9; an
	      // id of 5 adds 2 (tag plus one varint byte), while a negative int32 adds 11 because it
	      // is sign-extended to a ten-byte varint.
	      if (hasRate()) {
	        size += CodedOutputStreamMicro
	          .computeDoubleSize(4, getRate());
	      }
	      cachedSize = size;
	      return size;
	    }
	
	    public static WingStrongRateProto parseFrom(
	        final CodedInputStreamMicro input)
	        throws IOException {
	      return new WingStrongRateProto()
	          .mergeFrom(input);
	    }
	
	    public static WingStrongRateProto parseFrom(
	        final byte[] data)
	        throws InvalidProtocolBufferMicroException {
	      // The cast is needed because the inherited byte-array mergeFrom is declared to return
	      // the base message type.
	      return (WingStrongRateProto)
	          new WingStrongRateProto().mergeFrom(data);
	    }
	
	    @Override
	    public WingStrongRateProto mergeFrom(
	        final CodedInputStreamMicro input)
	        throws IOException {
	      // Reads tags until the input ends; a field that appears twice keeps its last value,
	      // since each case simply calls the setter.
	      while (true) {
	        int tag = input.readTag();
	        switch (tag) {
	          // readTag yields 0 at the end of input, which ends parsing.
	          case 0:
	            return this;
	          default: {
	            // The base class skips tags it does not recognize; a false result, returned for an
	            // end-group tag, stops parsing here.
	            if (!parseUnknownField(input, tag)) {
	              return this;
	            }
	            break;
	          }
	          // A tag is the field number shifted left three bits plus the wire type: 8 is field 1
	          // as a varint, and 16 and 24 are fields 2 and 3.
	          case 8: {
	            setId(input.readInt32());
	            break;
	          }
	          case 16: {
	            setNeedSpiritBead(input.readInt32());
	            break;
	          }
	          case 24: {
	            setCostCash(input.readInt32());
	            break;
	          }
	          // 33 is field 4 (4 × 8 = 32) with wire type 1, the fixed 64-bit encoding a double
	          // uses; a rate sent with any other wire type falls to default and is skipped.
	          case 33: {
	            setRate(input.readDouble());
	            break;
	          }
	        }
	      }
	    }
	  }

}
