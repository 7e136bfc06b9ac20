/*
 * Holds a micro protobuf message that is a repeated list of nested activity entries under field 1.
 * Each entry carries seven optional scalars, each a presence flag paired with a value, plus three
 * repeated int32 lists under fields 8 to 10. The outer mergeFrom reads each length-delimited entry
 * through readMessage, which fills it by running the entry's own mergeFrom, and both loops route
 * tags to setters or adders. writeTo emits fields in field-number order, and getSerializedSize
 * mirrors it and caches the total for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class UserActivityBuffer {
  private UserActivityBuffer() {}
  public static final class UserActivityProto extends
      MessageMicro {
    public static UserActivityProto parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new UserActivityProto().mergeFrom(input);
    }

    /**
     * The cast is needed because the inherited byte-array mergeFrom returns the base message type;
     * malformed input throws InvalidProtocolBufferMicroException.
     */
    public static UserActivityProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (UserActivityProto) new UserActivityProto().mergeFrom(data);
    }

    /**
     * One activity entry, written as a length-delimited submessage of the outer list. Every field
     * is optional or repeated, so any combination of fields, including none, is valid.
     */
    public static final class ActivityInfoProto extends
      MessageMicro {
      public static ActivityInfoProto parseFrom(
          CodedInputStreamMicro input)
          throws java.io.IOException {
        return new ActivityInfoProto().mergeFrom(input);
      }

      public static ActivityInfoProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (ActivityInfoProto) new ActivityInfoProto().mergeFrom(data);
      }

      // optional int32 id = 1;
      public static final int ID_FIELD_NUMBER = 1;
      /**
       * Each scalar keeps a separate has-flag because the value alone cannot tell unset from
       * explicitly zero or false: setId(0) marks the field present and writeTo emits it, while
       * clearId returns to unset and nothing is written.
       */
      private boolean hasId;
      private int id_ = 0;
      public boolean hasId() { return hasId; }
      public int getId() { return id_; }
      public ActivityInfoProto setId(int value) {
        hasId = true;
        id_ = value;
        return this;
      }
      public ActivityInfoProto clearId() {
        hasId = false;
        id_ = 0;
        return this;
      }
      
      // optional bool canReward = 2;
      public static final int CANREWARD_FIELD_NUMBER = 2;
      private boolean hasCanReward;
      private boolean canReward_ = false;
      public boolean hasCanReward() { return hasCanReward; }
      public boolean getCanReward() { return canReward_; }
      public ActivityInfoProto setCanReward(boolean value) {
        hasCanReward = true;
        canReward_ = value;
        return this;
      }
      public ActivityInfoProto clearCanReward() {
        hasCanReward = false;
        canReward_ = false;
        return this;
      }
      
      // optional int64 start = 3;
      public static final int START_FIELD_NUMBER = 3;
      private boolean hasStart;
      private long start_ = 0L;
      public boolean hasStart() { return hasStart; }
      public long getStart() { return start_; }
      public ActivityInfoProto setStart(long value) {
        hasStart = true;
        start_ = value;
        return this;
      }
      public ActivityInfoProto clearStart() {
        hasStart = false;
        start_ = 0L;
        return this;
      }
      
      // optional int64 end = 4;
      public static final int END_FIELD_NUMBER = 4;
      private boolean hasEnd;
      private long end_ = 0L;
      public boolean hasEnd() { return hasEnd; }
      public long getEnd() { return end_; }
      public ActivityInfoProto setEnd(long value) {
        hasEnd = true;
        end_ = value;
        return this;
      }
      public ActivityInfoProto clearEnd() {
        hasEnd = false;
        end_ = 0L;
        return this;
      }
      
      // optional bool isNew = 5;
      public static final int ISNEW_FIELD_NUMBER = 5;
      private boolean hasIsNew;
      private boolean isNew_ = false;
      public boolean hasIsNew() { return hasIsNew; }
      public boolean getIsNew() { return isNew_; }
      public ActivityInfoProto setIsNew(boolean value) {
        hasIsNew = true;
        isNew_ = value;
        return this;
      }
      public ActivityInfoProto clearIsNew() {
        hasIsNew = false;
        isNew_ = false;
        return this;
      }
      
      // optional int32 costCoin = 6;
      public static final int COSTCOIN_FIELD_NUMBER = 6;
      private boolean hasCostCoin;
      private int costCoin_ = 0;
      public boolean hasCostCoin() { return hasCostCoin; }
      public int getCostCoin() { return costCoin_; }
      public ActivityInfoProto setCostCoin(int value) {
        hasCostCoin = true;
        costCoin_ = value;
        return this;
      }
      public ActivityInfoProto clearCostCoin() {
        hasCostCoin = false;
        costCoin_ = 0;
        return this;
      }
      
      // optional bool hasNumber = 7;
      public static final int HASNUMBER_FIELD_NUMBER = 7;
      /**
       * The schema field is named hasNumber, so the presence flag is hasHasNumber while the stored
       * value comes from getHasNumber; the two mean different things.
       */
      private boolean hasHasNumber;
      private boolean hasNumber_ = false;
      public boolean hasHasNumber() { return hasHasNumber; }
      public boolean getHasNumber() { return hasNumber_; }
      public ActivityInfoProto setHasNumber(boolean value) {
        hasHasNumber = true;
        hasNumber_ = value;
        return this;
      }
      public ActivityInfoProto clearHasNumber() {
        hasHasNumber = false;
        hasNumber_ = false;
        return this;
      }
      
      // repeated int32 complete = 8;
      public static final int COMPLETE_FIELD_NUMBER = 8;
      /**
       * Starts as the shared immutable empty list; addComplete swaps in an ArrayList on the first
       * add, and clearComplete restores the empty list rather than emptying the ArrayList.
       */
      private java.util.List<java.lang.Integer> complete_ =
        java.util.Collections.emptyList();
      /**
       * Returns the live backing list, not a copy; while the field is empty it is the immutable
       * empty list, so adding through it throws.
       */
      public java.util.List<java.lang.Integer> getCompleteList() {
        return complete_;
      }
      public int getCompleteCount() { return complete_.size(); }
      public int getComplete(int index) {
        return complete_.get(index);
      }
      /**
       * Replaces an existing element only; with no element at index, including while the list is
       * still empty, the call throws instead of growing the list.
       */
      public ActivityInfoProto setComplete(int index, int value) {
        complete_.set(index, value);
        return this;
      }
      public ActivityInfoProto addComplete(int value) {
        if (complete_.isEmpty()) {
          complete_ = new java.util.ArrayList<java.lang.Integer>();
        }
        complete_.add(value);
        return this;
      }
      public ActivityInfoProto clearComplete() {
        complete_ = java.util.Collections.emptyList();
        return this;
      }
      
      // repeated int32 reward = 9;
      public static final int REWARD_FIELD_NUMBER = 9;
      /**
       * Same storage rules as complete_: shared empty list until the first add, then an ArrayList.
       */
      private java.util.List<java.lang.Integer> reward_ =
        java.util.Collections.emptyList();
      public java.util.List<java.lang.Integer> getRewardList() {
        return reward_;
      }
      public int getRewardCount() { return reward_.size(); }
      public int getReward(int index) {
        return reward_.get(index);
      }
      public ActivityInfoProto setReward(int index, int value) {
        reward_.set(index, value);
        return this;
      }
      public ActivityInfoProto addReward(int value) {
        if (reward_.isEmpty()) {
          reward_ = new java.util.ArrayList<java.lang.Integer>();
        }
        reward_.add(value);
        return this;
      }
      public ActivityInfoProto clearReward() {
        reward_ = java.util.Collections.emptyList();
        return this;
      }
      
      // repeated int32 value = 10;
      public static final int VALUE_FIELD_NUMBER = 10;
      private java.util.List<java.lang.Integer> value_ =
        java.util.Collections.emptyList();
      public java.util.List<java.lang.Integer> getValueList() {
        return value_;
      }
      public int getValueCount() { return value_.size(); }
      public int getValue(int index) {
        return value_.get(index);
      }
      public ActivityInfoProto setValue(int index, int value) {
        value_.set(index, value);
        return this;
      }
      public ActivityInfoProto addValue(int value) {
        if (value_.isEmpty()) {
          value_ = new java.util.ArrayList<java.lang.Integer>();
        }
        value_.add(value);
        return this;
      }
      public ActivityInfoProto clearValue() {
        value_ = java.util.Collections.emptyList();
        return this;
      }
      
      /**
       * Resets every field to unset or empty and marks the size cache stale.
       */
      public final ActivityInfoProto clear() {
        clearId();
        clearCanReward();
        clearStart();
        clearEnd();
        clearIsNew();
        clearCostCoin();
        clearHasNumber();
        clearComplete();
        clearReward();
        clearValue();
        cachedSize = -1;
        return this;
      }
      
      /**
       * -1 means not computed. The setters and adders leave it alone, so after a change
       * getCachedSize returns the old total until getSerializedSize or clear runs.
       */
      private int cachedSize = -1;
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasId()) {
          // Each present scalar costs one tag byte plus its varint: setId(150) adds 1 + 2 = 3
          // bytes, while a negative id such as -1 is sign-extended to ten bytes and adds 11.
          size += CodedOutputStreamMicro.computeInt32Size(1, getId());
        }
        if (hasCanReward()) {
          // A bool takes one tag byte and one value byte, so each present flag adds 2.
          size += CodedOutputStreamMicro.computeBoolSize(2, getCanReward());
        }
        if (hasStart()) {
          size += CodedOutputStreamMicro.computeInt64Size(3, getStart());
        }
        if (hasEnd()) {
          size += CodedOutputStreamMicro.computeInt64Size(4, getEnd());
        }
        if (hasIsNew()) {
          size += CodedOutputStreamMicro.computeBoolSize(5, getIsNew());
        }
        if (hasCostCoin()) {
          size += CodedOutputStreamMicro.computeInt32Size(6, getCostCoin());
        }
        if (hasHasNumber()) {
          size += CodedOutputStreamMicro.computeBoolSize(7, getHasNumber());
        }
        {
          // Repeated elements are written unpacked, each with its own tag, so the cost is the sum
          // of the element varints plus one tag byte per element. For complete = [5, 300],
          // dataSize is 1 + 2 = 3 and the two tags add 2, giving 5.
          int dataSize = 0;
          for (int element : getCompleteList()) {
            dataSize += CodedOutputStreamMicro
              .computeInt32SizeNoTag(element);
          }
          size += dataSize;
          // Tags for fields 8, 9 and 10 encode as field << 3 = 64, 72 and 80, all below 128, so
          // each fits in a single varint byte, which the factor 1 relies on.
          size += 1 * getCompleteList().size();
        }
        {
          int dataSize = 0;
          for (int element : getRewardList()) {
            dataSize += CodedOutputStreamMicro
              .computeInt32SizeNoTag(element);
          }
          size += dataSize;
          size += 1 * getRewardList().size();
        }
        {
          int dataSize = 0;
          for (int element : getValueList()) {
            dataSize += CodedOutputStreamMicro
              .computeInt32SizeNoTag(element);
          }
          size += dataSize;
          size += 1 * getValueList().size();
        }
        cachedSize = size;
        return size;
      }
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          // Force the computation of the cached size.
          getSerializedSize();
        }
        return cachedSize;
      }
      
      /**
       * Always true: the entry has no required fields and no nested messages to check.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      public ActivityInfoProto mergeFrom(CodedInputStreamMicro input)
          throws java.io.IOException {
        while (true) {
          // readTag returns 0 at the end of the input, including the length limit set when the
          // entry is read through readMessage, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              // parseUnknownField skips the payload of any tag not matched below; false means an
              // end-group tag, which also ends this entry.
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Each case tag is (field number << 3) with wire type 0 (varint): 8 is field 1, 16
            // field 2, and so on up to 80 for field 10.
            case 8: {
              // Singular scalars go through the setters, so when a field repeats in the input the
              // last value wins.
              setId(input.readInt32());
              break;
            }
            case 16: {
              setCanReward(input.readBool());
              break;
            }
            case 24: {
              setStart(input.readInt64());
              break;
            }
            case 32: {
              setEnd(input.readInt64());
              break;
            }
            case 40: {
              setIsNew(input.readBool());
              break;
            }
            case 48: {
              setCostCoin(input.readInt32());
              break;
            }
            case 56: {
              setHasNumber(input.readBool());
              break;
            }
            // Repeated fields append in input order, and merging into an instance that already
            // holds elements extends its list. Only the unpacked tag 64 matches here; field 8
            // arriving in any other wire type falls to the default branch and is skipped.
            case 64: {
              addComplete(input.readInt32());
              break;
            }
            case 72: {
              addReward(input.readInt32());
              break;
            }
            case 80: {
              addValue(input.readInt32());
              break;
            }
          }
        }
      }
      
      /**
       * Emits present scalars in field-number order, then every element of each list with its own
       * tag, matching the sum in getSerializedSize byte for byte.
       */
      public void writeTo(CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasId()) {
          output.writeInt32(1, getId());
        }
        if (hasCanReward()) {
          output.writeBool(2, getCanReward());
        }
        if (hasStart()) {
          output.writeInt64(3, getStart());
        }
        if (hasEnd()) {
          output.writeInt64(4, getEnd());
        }
        if (hasIsNew()) {
          output.writeBool(5, getIsNew());
        }
        if (hasCostCoin()) {
          output.writeInt32(6, getCostCoin());
        }
        if (hasHasNumber()) {
          output.writeBool(7, getHasNumber());
        }
        for (int element : getCompleteList()) {
          output.writeInt32(8, element);
        }
        for (int element : getRewardList()) {
          output.writeInt32(9, element);
        }
        for (int element : getValueList()) {
          output.writeInt32(10, element);
        }
      }
      
    }
    
    // repeated .ActivityInfoProto activityInfo = 1;
    public static final int ACTIVITYINFO_FIELD_NUMBER = 1;
    /**
     * Entries follow the same list scheme as the int32 lists: shared empty list until the first
     * addActivityInfo, then an ArrayList.
     */
    private java.util.List<ActivityInfoProto> activityInfo_ =
      java.util.Collections.emptyList();
    public java.util.List<ActivityInfoProto> getActivityInfoList() {
      return activityInfo_;
    }
    public int getActivityInfoCount() { return activityInfo_.size(); }
    public ActivityInfoProto getActivityInfo(int index) {
      return activityInfo_.get(index);
    }
    /**
     * Null is rejected before touching the list so no null entry can reach writeTo; the index must
     * already exist.
     */
    public UserActivityProto setActivityInfo(int index, ActivityInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      activityInfo_.set(index, value);
      return this;
    }
    public UserActivityProto addActivityInfo(ActivityInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (activityInfo_.isEmpty()) {
        activityInfo_ = new java.util.ArrayList<ActivityInfoProto>();
      }
      activityInfo_.add(value);
      return this;
    }
    public UserActivityProto clearActivityInfo() {
      activityInfo_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final UserActivityProto clear() {
      clearActivityInfo();
      cachedSize = -1;
      return this;
    }
    
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      // Each entry costs one tag byte, its varint length prefix and its own serialized size.
      for (ActivityInfoProto element : getActivityInfoList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public UserActivityProto mergeFrom(CodedInputStreamMicro input)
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
          // Tag 10 is field 1 with wire type 2; each entry is parsed into a new instance and
          // appended, so entries keep their input order.
          case 10: {
            ActivityInfoProto value = new ActivityInfoProto();
            input.readMessage(value);
            addActivityInfo(value);
            break;
          }
        }
      }
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Entries are written in list order, each as a length-delimited message under field 1; an
      // empty list writes nothing.
      for (ActivityInfoProto element : getActivityInfoList()) {
        output.writeMessage(1, element);
      }
    }
    
  }
}
