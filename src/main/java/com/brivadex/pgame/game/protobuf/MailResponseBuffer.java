/*
 * Holds a mail response message with four optional fields: a mail message, a pick result, a user
 * profile and an int state, each written only when its presence flag is set. The pick result is a
 * PickResultProto, which holds two repeated lists of ResultProto entries, each entry carrying
 * three optional int fields. All three message types follow the same cycle. mergeFrom reads tags
 * until the input ends and sends each one to a setter or adder, getSerializedSize adds up the
 * field sizes and caches the total in cachedSize, and writeTo emits the fields in field-number
 * order. A nested message's computed size becomes its parent's length prefix, so size and write
 * logic must agree.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MailResponseBuffer {
  private MailResponseBuffer() {}
  
  public static final class MailResponseProto
      extends MessageMicro {
    public static final int MAILS_FIELD_NUMBER = 1;
    public static final int PICKRESULT_FIELD_NUMBER = 2;
    public static final int SYN_FIELD_NUMBER = 3;
    public static final int STATE_FIELD_NUMBER = 4;
    /**
     * Each presence flag is kept apart from its value, so a field holding a default still counts
     * as set once a setter has run.
     */
    private boolean hasMails;
    private UserMailBuffer.UserMailProto mails_ = null;
    private boolean hasPickResult;
    private MailResponseBuffer.MailResponseProto.PickResultProto pickResult_ = null;
    private boolean hasSyn;
    private UserProfileBuffer.UserProfileProto syn_ = null;
    private boolean hasState;
    private int state_ = 0;
    /**
     * Minus one means not yet computed; clear resets it, while setters leave it unchanged.
     */
    private int cachedSize = -1;
    
    public static MailResponseProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new MailResponseProto().mergeFrom(input);
    }
    
    public static MailResponseProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is required because the inherited byte-array mergeFrom is declared to return the
      // base message type.
      return (MailResponseProto)new MailResponseProto().mergeFrom(data);
    }
    
    public final MailResponseProto clear() {
      clearMails();
      clearPickResult();
      clearSyn();
      clearState();
      
      this.cachedSize = -1;
      return this;
    }
    
    public MailResponseProto clearMails() {
      this.hasMails = false;
      this.mails_ = null;
      return this;
    }
    
    public MailResponseProto clearPickResult() {
      this.hasPickResult = false;
      this.pickResult_ = null;
      return this;
    }
    
    public MailResponseProto clearState() {
      this.hasState = false;
      this.state_ = 0;
      return this;
    }
    
    public MailResponseProto clearSyn() {
      this.hasSyn = false;
      this.syn_ = null;
      return this;
    }
    
    public int getCachedSize() {
      // Recomputes only while the cache is negative, so a size cached before a later setter call
      // is returned unchanged until getSerializedSize or clear runs.
      if (this.cachedSize < 0) {
        getSerializedSize();
      }
      return this.cachedSize;
    }
    
    public UserMailBuffer.UserMailProto getMails() {
      return this.mails_;
    }
    
    public MailResponseBuffer.MailResponseProto.PickResultProto getPickResult() {
      return this.pickResult_;
    }
    
    /**
     * Worked example: a pick result holding one success entry with id 1, num 3 and resource 2
     * makes that entry 6 bytes. The pick result is 1 tag plus 1 length plus 6, so 8. Here it adds
     * 1 plus 1 plus 8, 10 bytes, and a state of 3 adds 2 more, 12 in total.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasMails()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getMails());
      }
      if (hasPickResult()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getPickResult());
      }
      if (hasSyn()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getSyn());
      }
      if (hasState()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getState());
      }
      this.cachedSize = size;
      return size;
    }
    
    public int getState() {
      return this.state_;
    }
    
    public UserProfileBuffer.UserProfileProto getSyn() {
      return this.syn_;
    }
    
    public boolean hasMails() {
      return this.hasMails;
    }
    
    public boolean hasPickResult() {
      return this.hasPickResult;
    }
    
    public boolean hasState() {
      return this.hasState;
    }
    
    public boolean hasSyn() {
      return this.hasSyn;
    }
    
    public final boolean isInitialized() {
      // Only the nested profile is checked; the mail message, pick result and state never make
      // this message uninitialized.
      return (!hasSyn()) || (getSyn().isInitialized());
    }
    
    public MailResponseProto mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      for (;;) {
        int tag = input.readTag();
        // Tags 10, 18 and 26 are length-delimited fields 1 to 3, and 32 is varint field 4.
        switch (tag) {
        default: 
          // Unknown fields are skipped; a false result from the skip stops parsing and returns
          // what was read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        // readTag returns zero at end of input, which ends the loop.
        case 0: 
          return this;
        case 10: 
          // Each occurrence of a message field is read into a new object that replaces any earlier
          // value rather than merging into it.
          UserMailBuffer.UserMailProto localUserMailProto = new UserMailBuffer.UserMailProto();
          input.readMessage(localUserMailProto);
          setMails(localUserMailProto);
          break;
        case 18: 
          MailResponseBuffer.MailResponseProto.PickResultProto localPickResultProto = new MailResponseBuffer.MailResponseProto.PickResultProto();
          input.readMessage(localPickResultProto);
          setPickResult(localPickResultProto);
          break;
        case 26: 
          UserProfileBuffer.UserProfileProto localUserProfileProto = new UserProfileBuffer.UserProfileProto();
          input.readMessage(localUserProfileProto);
          setSyn(localUserProfileProto);
          break;
        case 32: 
          setState(input.readInt32());
          break;
        }
      }
    }
    
    public MailResponseProto setMails(UserMailBuffer.UserMailProto value) {
      // Null is refused so that hasMails is never true while mails_ is null, which writeTo and
      // getSerializedSize would dereference.
      if (value == null) {
        throw new NullPointerException();
      }
      this.hasMails = true;
      this.mails_ = value;
      return this;
    }
    
    public MailResponseProto setPickResult(MailResponseBuffer.MailResponseProto.PickResultProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.hasPickResult = true;
      this.pickResult_ = value;
      return this;
    }
    
    public MailResponseProto setState(int value) {
      this.hasState = true;
      this.state_ = value;
      return this;
    }
    
    public MailResponseProto setSyn(UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.hasSyn = true;
      this.syn_ = value;
      return this;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // The presence checks and their order mirror getSerializedSize, which supplies this
      // message's length prefix when it is nested.
      if (hasMails()) {
        output.writeMessage(1, getMails());
      }
      if (hasPickResult()) {
        output.writeMessage(2, getPickResult());
      }
      if (hasSyn()) {
        output.writeMessage(3, getSyn());
      }
      if (hasState()) {
        output.writeInt32(4, getState());
      }
    }
    
    /**
     * An entry with three optional int32 fields and no nested messages, used as the element type
     * of both lists in PickResultProto; its isInitialized therefore returns true.
     */
    public static final class ResultProto
        extends MessageMicro {
      public static final int ID_FIELD_NUMBER = 1;
      public static final int NUM_FIELD_NUMBER = 2;
      public static final int RESOURCE_FIELD_NUMBER = 3;
      private boolean hasId;
      /**
       * The flag marks presence, so setId(0) still writes field 1, while an unset id reads as 0
       * and is omitted.
       */
      private int id_ = 0;
      private boolean hasNum;
      private int num_ = 0;
      private boolean hasResource;
      private int resource_ = 0;
      private int cachedSize = -1;
      
      public static ResultProto parseFrom(CodedInputStreamMicro input)
          throws IOException {
        return new ResultProto().mergeFrom(input);
      }
      
      public static ResultProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (ResultProto)new ResultProto().mergeFrom(data);
      }
      
      public final ResultProto clear() {
        clearId();
        clearNum();
        clearResource();
        
        this.cachedSize = -1;
        return this;
      }
      
      public ResultProto clearId() {
        this.hasId = false;
        this.id_ = 0;
        return this;
      }
      
      public ResultProto clearNum() {
        this.hasNum = false;
        this.num_ = 0;
        return this;
      }
      
      public ResultProto clearResource() {
        this.hasResource = false;
        this.resource_ = 0;
        return this;
      }
      
      public int getCachedSize() {
        if (this.cachedSize < 0) {
          getSerializedSize();
        }
        return this.cachedSize;
      }
      
      public int getId() {
        return this.id_;
      }
      
      public int getNum() {
        return this.num_;
      }
      
      public int getResource() {
        return this.resource_;
      }
      
      /**
       * Each small value costs one tag byte and one value byte, so id 1, num 3 and resource 2 give
       * 6 bytes; an id of 300 needs two value bytes, making 7.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasId()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getId());
        }
        if (hasNum()) {
          size += CodedOutputStreamMicro.computeInt32Size(2, getNum());
        }
        if (hasResource()) {
          size += CodedOutputStreamMicro.computeInt32Size(3, getResource());
        }
        this.cachedSize = size;
        return size;
      }
      
      public boolean hasId()
      {
        return this.hasId;
      }
      
      public boolean hasNum()
      {
        return this.hasNum;
      }
      
      public boolean hasResource()
      {
        return this.hasResource;
      }
      
      public final boolean isInitialized()
      {
        return true;
      }
      
      public ResultProto mergeFrom(CodedInputStreamMicro input)
          throws IOException
      {
        for (;;) {
          int tag = input.readTag();
          // Tags 8, 16 and 24 are varint fields 1, 2 and 3; any other tag goes to the
          // unknown-field skip.
          switch (tag) {
          default: 
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          case 0: 
            return this;
          case 8: 
            setId(input.readInt32());
            break;
          case 16: 
            setNum(input.readInt32());
            break;
          case 24: 
            setResource(input.readInt32());
            break;
          }
        }
      }
      
      public ResultProto setId(int value)
      {
        this.hasId = true;
        this.id_ = value;
        return this;
      }
      
      public ResultProto setNum(int value)
      {
        this.hasNum = true;
        this.num_ = value;
        return this;
      }
      
      public ResultProto setResource(int value)
      {
        this.hasResource = true;
        this.resource_ = value;
        return this;
      }
      
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException
      {
        if (hasId()) {
          output.writeInt32(1, getId());
        }
        if (hasNum()) {
          output.writeInt32(2, getNum());
        }
        if (hasResource()) {
          output.writeInt32(3, getResource());
        }
      }
    }
    
    /**
     * Holds two repeated ResultProto lists, success under field 1 and fail under field 2, with no
     * presence flags: an empty list simply writes nothing.
     */
    public static final class PickResultProto
        extends MessageMicro
    {
      public static final int SUCCESS_FIELD_NUMBER = 1;
      public static final int FAIL_FIELD_NUMBER = 2;
      /**
       * Both lists start as the shared immutable empty list, and the adders swap in an ArrayList
       * on first use, so the list object returned by the getters changes after the first add.
       */
      private List<MailResponseBuffer.MailResponseProto.ResultProto> success_ = Collections.emptyList();
      private List<MailResponseBuffer.MailResponseProto.ResultProto> fail_ = Collections.emptyList();
      private int cachedSize = -1;
      
      public static PickResultProto parseFrom(CodedInputStreamMicro input)
          throws IOException
      {
        return new PickResultProto().mergeFrom(input);
      }
      
      public static PickResultProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException
      {
        return (PickResultProto)new PickResultProto().mergeFrom(data);
      }
      
      public PickResultProto addFail(MailResponseBuffer.MailResponseProto.ResultProto value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        // Adding straight into the immutable empty list would throw, so it is replaced first; an
        // ArrayList that happens to be empty is also replaced, which loses nothing.
        if (this.fail_.isEmpty()) {
          this.fail_ = new ArrayList<>();
        }
        this.fail_.add(value);
        return this;
      }
      
      public PickResultProto addSuccess(MailResponseBuffer.MailResponseProto.ResultProto value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        if (this.success_.isEmpty()) {
          this.success_ = new ArrayList<>();
        }
        this.success_.add(value);
        return this;
      }
      
      public final PickResultProto clear()
      {
        clearSuccess();
        clearFail();
        this.cachedSize = -1;
        return this;
      }
      
      public PickResultProto clearFail()
      {
        // This restores the shared empty list, so a list obtained earlier from getFailList is no
        // longer the one serialized.
        this.fail_ = Collections.emptyList();
        return this;
      }
      
      public PickResultProto clearSuccess()
      {
        this.success_ = Collections.emptyList();
        return this;
      }
      
      public int getCachedSize()
      {
        if (this.cachedSize < 0) {
          getSerializedSize();
        }
        return this.cachedSize;
      }
      
      public MailResponseBuffer.MailResponseProto.ResultProto getFail(int index)
      {
        // The index must lie from 0 to getFailCount() minus 1, or the list throws
        // IndexOutOfBoundsException.
        return this.fail_.get(index);
      }
      
      public int getFailCount()
      {
        return this.fail_.size();
      }
      
      public List<MailResponseBuffer.MailResponseProto.ResultProto> getFailList()
      {
        // Returns the internal list itself, so changes made through it change what is written.
        // While it is still the shared empty list, adding through it fails.
        return this.fail_;
      }
      
      public int getSerializedSize()
      {
        int size = 0;
        // Each element costs its tag, a length varint and its own size; two success entries of 6
        // bytes each give 2 times (1 + 1 + 6) = 16.
        Iterator<MailResponseBuffer.MailResponseProto.ResultProto> localIterator = getSuccessList().iterator();
        while (localIterator.hasNext())
        {
          MailResponseBuffer.MailResponseProto.ResultProto element = localIterator.next();
          size += CodedOutputStreamMicro.computeMessageSize(1, element);
        }
        localIterator = getFailList().iterator();
        while (localIterator.hasNext())
        {
          MailResponseBuffer.MailResponseProto.ResultProto element = localIterator.next();
          size += CodedOutputStreamMicro.computeMessageSize(2, element);
        }
        this.cachedSize = size;
        return size;
      }
      
      public MailResponseBuffer.MailResponseProto.ResultProto getSuccess(int index)
      {
        return this.success_.get(index);
      }
      
      public int getSuccessCount()
      {
        return this.success_.size();
      }
      
      public List<MailResponseBuffer.MailResponseProto.ResultProto> getSuccessList()
      {
        return this.success_;
      }
      
      public final boolean isInitialized()
      {
        return true;
      }
      
      public PickResultProto mergeFrom(CodedInputStreamMicro input)
          throws IOException
      {
        for (;;)
        {
          int tag = input.readTag();
          switch (tag)
          {
          default: 
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          case 0: 
            return this;
          // Entries are appended in the order they arrive, so repeated occurrences of field 1
          // build up the success list rather than replacing it.
          case 10: 
            MailResponseBuffer.MailResponseProto.ResultProto localResultProto1 = new MailResponseBuffer.MailResponseProto.ResultProto();
            input.readMessage(localResultProto1);
            addSuccess(localResultProto1);
            break;
          case 18: 
            MailResponseBuffer.MailResponseProto.ResultProto localResultProto2 = new MailResponseBuffer.MailResponseProto.ResultProto();
            input.readMessage(localResultProto2);
            addFail(localResultProto2);
            break;
          }
        }
      }
      
      public PickResultProto setFail(int index, MailResponseBuffer.MailResponseProto.ResultProto value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        // This only replaces an existing slot, so the index must already exist; on a list never
        // added to, the immutable empty list rejects the call.
        this.fail_.set(index, value);
        return this;
      }
      
      public PickResultProto setSuccess(int index, MailResponseBuffer.MailResponseProto.ResultProto value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.success_.set(index, value);
        return this;
      }
      
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException
      {
        // All success entries are written before any fail entry, so order is kept within each
        // list, but any interleaving of the two fields in parsed input is not reproduced.
        Iterator<MailResponseBuffer.MailResponseProto.ResultProto> localIterator = getSuccessList().iterator();
        while (localIterator.hasNext())
        {
          MailResponseBuffer.MailResponseProto.ResultProto element = localIterator.next();
          output.writeMessage(1, element);
        }
        localIterator = getFailList().iterator();
        while (localIterator.hasNext())
        {
          MailResponseBuffer.MailResponseProto.ResultProto element = localIterator.next();
          output.writeMessage(2, element);
        }
      }
    }
  }
}
