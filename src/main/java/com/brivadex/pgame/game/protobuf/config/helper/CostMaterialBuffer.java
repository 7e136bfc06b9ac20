/*
 * Holds a message of two optional int32 fields and converts it to and from the protobuf micro wire
 * format. Each field pairs a value with a has-flag that its setter sets and its clear method
 * resets, and only flagged fields are written or counted toward the size. getSerializedSize caches
 * its total in cachedSize for getCachedSize, and clear resets that cache to -1.
 */
package com.brivadex.pgame.game.protobuf.config.helper;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CostMaterialBuffer {
	  /**
	   * Private constructor: the outer class only serves as a namespace for the nested message
	   * type and cannot be instantiated from outside.
	   */
	  private CostMaterialBuffer() {}
	  public static final class CostMaterial extends
	      MessageMicro {
	
	    // optional int32 materialId = 1;
	    public static final int MATERIALID_FIELD_NUMBER = 1;
	    /**
	     * Lets an explicitly set 0 be written while an unset materialId is left out.
	     */
	    private boolean hasMaterialId;
	    private int materialId_ = 0;
	    public boolean hasMaterialId() { return hasMaterialId; }
	    public int getMaterialId() { return materialId_; }
	    public CostMaterial setMaterialId(int value) {
	      hasMaterialId = true;
	      materialId_ = value;
	      return this;
	    }
	    public CostMaterial clearMaterialId() {
	      hasMaterialId = false;
	      materialId_ = 0;
	      return this;
	    }
	
	    // optional int32 costNum = 2;
	    public static final int COSTNUM_FIELD_NUMBER = 2;
	    private boolean hasCostNum;
	    private int costNum_ = 0;
	    public boolean hasCostNum() { return hasCostNum; }
	    public int getCostNum() { return costNum_; }
	    public CostMaterial setCostNum(int value) {
	      hasCostNum = true;
	      costNum_ = value;
	      return this;
	    }
	    public CostMaterial clearCostNum() {
	      hasCostNum = false;
	      costNum_ = 0;
	      return this;
	    }
	
	    /**
	     * Also sets cachedSize back to -1 so a size computed for the old values is not reused.
	     */
	    public final CostMaterial clear() {
	      clearMaterialId();
	      clearCostNum();
	      cachedSize = -1;
	      return this;
	    }
	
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
	      // Field 1 is written before field 2; with neither flag set nothing is written, and the
	      // size is 0.
	      if (hasMaterialId()) {
	        output.writeInt32(1, getMaterialId());
	      }
	      if (hasCostNum()) {
	        output.writeInt32(2, getCostNum());
	      }
	    }
	
	    /**
	     * -1 means the size has not been computed yet.
	     */
	    private int cachedSize = -1;
	    @Override
	    public int getSerializedSize() {
	      int size = 0;
	      if (hasMaterialId()) {
	        size += CodedOutputStreamMicro
	          .computeInt32Size(1, getMaterialId());
	      }
	      // For a materialId of 1001 and a costNum of 3, field 1 adds 3 bytes (tag plus two varint
	      // bytes, since 1001 exceeds 127) and field 2 adds 2, giving 5.
	      if (hasCostNum()) {
	        size += CodedOutputStreamMicro
	          .computeInt32Size(2, getCostNum());
	      }
	      cachedSize = size;
	      return size;
	    }
	
	    public static CostMaterial parseFrom(
	        final CodedInputStreamMicro input)
	        throws IOException {
	      return new CostMaterial()
	          .mergeFrom(input);
	    }
	
	    public static CostMaterial parseFrom(
	        final byte[] data)
	        throws InvalidProtocolBufferMicroException {
	      // The cast is needed because the inherited byte-array mergeFrom is declared to return
	      // the base message type.
	      return (CostMaterial)
	          new CostMaterial().mergeFrom(data);
	    }
	
	    @Override
	    public CostMaterial mergeFrom(
	        final CodedInputStreamMicro input)
	        throws IOException {
	      while (true) {
	        int tag = input.readTag();
	        switch (tag) {
	          // readTag returns 0 at the end of input, which ends parsing.
	          case 0:
	            return this;
	          default: {
	            // Unknown tags are skipped by the base class; a false result, returned for an
	            // end-group tag, ends parsing.
	            if (!parseUnknownField(input, tag)) {
	              return this;
	            }
	            break;
	          }
	          // Tags 8 and 16 are fields 1 and 2 with the varint wire type (field number times 8);
	          // if a field appears twice, the later value overwrites the earlier one.
	          case 8: {
	            setMaterialId(input.readInt32());
	            break;
	          }
	          case 16: {
	            setCostNum(input.readInt32());
	            break;
	          }
	        }
	      }
	    }
	  }
}
