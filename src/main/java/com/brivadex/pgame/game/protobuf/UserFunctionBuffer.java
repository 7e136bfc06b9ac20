/*
 * Holds the hand-written protobuf micro message classes for a user's function record, a top-level
 * UserFunctionProto with a nested LevelPreferetailProto carried in its repeated field 5. Callers
 * fill a message through setters and adders, each optional scalar paired with a presence flag.
 * writeTo then emits the present fields in field-number order, and getSerializedSize computes the
 * byte count and caches it. mergeFrom reads tags in a loop until the end of input, overwriting
 * optional scalars and appending to repeated lists, with nested messages decoded by a fresh
 * LevelPreferetailProto per entry.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UserFunctionBuffer {
  /**
   * Private so the outer class only serves as a namespace for the message types.
   */
  private UserFunctionBuffer() {
  }
  
  /**
   * Top-level message: optional fields 1, 2, 6, 7 and 8, repeated int32 fields 3, 4 and 9, and
   * repeated nested messages in field 5.
   */
  public static final class UserFunctionProto extends
      MessageMicro {
    
    /**
     * Nested message with three optional scalar fields. Only the hasX flags, not the values,
     * decide what is written, so setId(0) still puts field 1 on the wire while clearId removes it.
     */
    public static final class LevelPreferetailProto extends
        MessageMicro {
      
      /**
       * <code>optional int32 id = 1;</code>
       */
      public static final int ID_FIELD_NUMBER = 1;
      /**
       * Presence flag for id_; only setId turns it on, and only clearId or clear turns it off.
       */
      private boolean hasId;
      private int id_ = 0;
      
      public boolean hasId() {
        return hasId;
      }
      
      public int getId() {
        return id_;
      }
      
      public LevelPreferetailProto setId(int value) {
        hasId = true;
        id_ = value;
        return this;
      }
      
      public LevelPreferetailProto clearId() {
        hasId = false;
        id_ = 0;
        return this;
      }
      
      /**
       * <code>optional int32 state = 2;</code>
       */
      public static final int STATE_FIELD_NUMBER = 2;
      private boolean hasState;
      private int state_ = 0;
      
      public boolean hasState() {
        return hasState;
      }
      
      public int getState() {
        return state_;
      }
      
      public LevelPreferetailProto setState(int value) {
        hasState = true;
        state_ = value;
        return this;
      }
      
      public LevelPreferetailProto clearState() {
        hasState = false;
        state_ = 0;
        return this;
      }
      
      /**
       * <code>optional int64 endTime = 3;</code>
       */
      public static final int ENDTIME_FIELD_NUMBER = 3;
      private boolean hasEndTime;
      private long endTime_ = 0L;
      
      public boolean hasEndTime() {
        return hasEndTime;
      }
      
      public long getEndTime() {
        return endTime_;
      }
      
      public LevelPreferetailProto setEndTime(long value) {
        hasEndTime = true;
        endTime_ = value;
        return this;
      }
      
      public LevelPreferetailProto clearEndTime() {
        hasEndTime = false;
        endTime_ = 0L;
        return this;
      }
      
      /**
       * A value of -1 means the size has not been computed yet. Only getSerializedSize stores a
       * fresh value and clear resets it to -1, so setters leave any earlier figure in place.
       */
      private int cachedSize = -1;
      
      /**
       * Computes the size lazily on first use, then returns the stored figure without recomputing.
       */
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      
      /**
       * Resets every field and its presence flag, plus the cached size, so the instance can be
       * reused for another mergeFrom.
       */
      public final LevelPreferetailProto clear() {
        clearId();
        clearState();
        clearEndTime();
        cachedSize = -1;
        return this;
      }
      
      /**
       * No field is required, so any combination of set and unset fields counts as complete.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId()) {
          output.writeInt32(1, getId());
        }
        if (hasState()) {
          output.writeInt32(2, getState());
        }
        if (hasEndTime()) {
          output.writeInt64(3, getEndTime());
        }
      }
      
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasId()) {
          size += CodedOutputStreamMicro
              .computeInt32Size(1, getId());
        }
        if (hasState()) {
          size += CodedOutputStreamMicro
              .computeInt32Size(2, getState());
        }
        if (hasEndTime()) {
          size += CodedOutputStreamMicro
              .computeInt64Size(3, getEndTime());
        }
        cachedSize = size;
        return size;
      }
      
      @Override
      public LevelPreferetailProto mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A zero tag marks the end of input, or the end of the length-limited region when this
            // message is read as field 5 of UserFunctionProto.
            case 0:
              return this;
            default: {
              // Skips fields it does not know; when parseUnknownField reports false, parsing stops
              // and the message built so far is returned.
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              setId(input.readInt32());
              break;
            }
            case 16: {
              setState(input.readInt32());
              break;
            }
            case 24: {
              setEndTime(input.readInt64());
              break;
            }
          }
        }
      }
      
      /**
       * MessageMicro's byte-array mergeFrom is declared to return the base type, hence the cast.
       * Malformed bytes surface as InvalidProtocolBufferMicroException.
       */
      public static LevelPreferetailProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (LevelPreferetailProto) new LevelPreferetailProto()
            .mergeFrom(data);
      }
      
      /**
       * Reads from an already positioned stream until a zero tag or a stop from the unknown-field
       * handler.
       */
      public static LevelPreferetailProto parseFrom(CodedInputStreamMicro input)
          throws IOException {
        return new LevelPreferetailProto().mergeFrom(input);
      }
    }
    
    /**
     * <code>optional int32 preferentialNum = 1;</code>
     */
    public static final int PREFERENTIALNUM_FIELD_NUMBER = 1;
    /**
     * Presence flag for preferentialNum_, set by setPreferentialNum and by parsing tag 8.
     */
    private boolean hasPreferentialNum;
    private int preferentialNum_ = 0;
    
    public boolean hasPreferentialNum() {
      return hasPreferentialNum;
    }
    
    public int getPreferentialNum() {
      return preferentialNum_;
    }
    
    public UserFunctionProto setPreferentialNum(int value) {
      hasPreferentialNum = true;
      preferentialNum_ = value;
      return this;
    }
    
    public UserFunctionProto clearPreferentialNum() {
      hasPreferentialNum = false;
      preferentialNum_ = 0;
      return this;
    }
    
    /**
     * <code>optional int64 preferentialTime = 2;</code>
     */
    public static final int PREFERENTIALTIME_FIELD_NUMBER = 2;
    private boolean hasPreferentialTime;
    private long preferentialTime_ = 0L;
    
    public boolean hasPreferentialTime() {
      return hasPreferentialTime;
    }
    
    public long getPreferentialTime() {
      return preferentialTime_;
    }
    
    public UserFunctionProto setPreferentialTime(long value) {
      hasPreferentialTime = true;
      preferentialTime_ = value;
      return this;
    }
    
    public UserFunctionProto clearPreferentialTime() {
      hasPreferentialTime = false;
      preferentialTime_ = 0L;
      return this;
    }
    
    /**
     * repeated int32 preferentialGoods = 3;
     */
    public static final int PREFERENTIALGOODS_FIELD_NUMBER = 3;
    /**
     * Starts as the shared immutable empty list and becomes a private ArrayList on the first add.
     * The getter hands out this live list rather than a copy.
     */
    private java.util.List<Integer> preferentialGoods_ = java.util.Collections.emptyList();
    
    public java.util.List<Integer> getPreferentialGoodsList() {
      return preferentialGoods_;
    }
    
    public int getPreferentialGoodsCount() {
      return preferentialGoods_.size();
    }
    
    public int getPreferentialGoods(int index) {
      return preferentialGoods_.get(index);
    }
    
    /**
     * Replaces an element that already exists; the index must come from earlier adds, since the
     * initial empty list holds no elements to replace.
     */
    public UserFunctionProto setPreferentialGoods(int index, int value) {
      preferentialGoods_.set(index, value);
      return this;
    }
    
    public UserFunctionProto addPreferentialGoods(int value) {
      // Swaps in a mutable list before the first add, because the shared empty list cannot grow.
      if (preferentialGoods_.isEmpty()) {
        preferentialGoods_ = new java.util.ArrayList<Integer>();
      }
      preferentialGoods_.add(value);
      return this;
    }
    
    /**
     * Drops the list by pointing back at the shared empty list rather than emptying it in place.
     */
    public UserFunctionProto clearPreferentialGoods() {
      preferentialGoods_ = java.util.Collections.emptyList();
      return this;
    }
    
    /**
     * <code>repeated int32 perferential = 4;</code>
     */
    public static final int PERFERENTIAL_FIELD_NUMBER = 4;
    /**
     * Same lifecycle as preferentialGoods_: immutable empty list until the first add, then a
     * mutable ArrayList.
     */
    private java.util.List<Integer> perferential_ = java.util.Collections.emptyList();
    
    public java.util.List<Integer> getPerferentialList() {
      return perferential_;
    }
    
    public int getPerferentialCount() {
      return perferential_.size();
    }
    
    public int getPerferential(int index) {
      return perferential_.get(index);
    }
    
    public UserFunctionProto setPerferential(int index, int value) {
      perferential_.set(index, value);
      return this;
    }
    
    public UserFunctionProto addPerferential(int value) {
      if (perferential_.isEmpty()) {
        perferential_ = new java.util.ArrayList<Integer>();
      }
      perferential_.add(value);
      return this;
    }
    
    public UserFunctionProto clearPerferential() {
      perferential_ = java.util.Collections.emptyList();
      return this;
    }
    
    /**
     * <code>repeated .LevelPreferetailProto levelPreferetal = 5;</code>
     */
    public static final int LEVELPREFERETAL_FIELD_NUMBER = 5;
    /**
     * Holds nested messages by reference; later changes to an added LevelPreferetailProto show up
     * in this message's output.
     */
    private java.util.List<LevelPreferetailProto> levelPreferetal_ = java.util.Collections
        .emptyList();
    
    public java.util.List<LevelPreferetailProto> getLevelPreferetalList() {
      return levelPreferetal_;
    }
    
    public int getLevelPreferetalCount() {
      return levelPreferetal_.size();
    }
    
    public LevelPreferetailProto getLevelPreferetal(int index) {
      return levelPreferetal_.get(index);
    }
    
    /**
     * Rejects null up front so a null never reaches writeTo or getSerializedSize, where every
     * element is dereferenced.
     */
    public UserFunctionProto setLevelPreferetal(int index, LevelPreferetailProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      levelPreferetal_.set(index, value);
      return this;
    }
    
    /**
     * The null check runs before the list is replaced, so a rejected call leaves the field
     * untouched.
     */
    public UserFunctionProto addLevelPreferetal(LevelPreferetailProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (levelPreferetal_.isEmpty()) {
        levelPreferetal_ = new java.util.ArrayList<LevelPreferetailProto>();
      }
      levelPreferetal_.add(value);
      return this;
    }
    
    public UserFunctionProto clearLevelPreferetal() {
      levelPreferetal_ = java.util.Collections.emptyList();
      return this;
    }
    
    /**
     * <code>optional int32 privilege = 6;</code>
     */
    public static final int PRIVILEGE_FIELD_NUMBER = 6;
    /**
     * Presence flag for privilege_, set by setPrivilege and by parsing tag 48.
     */
    private boolean hasPrivilege;
    private int privilege_ = 0;
    
    public boolean hasPrivilege() {
      return hasPrivilege;
    }
    
    public int getPrivilege() {
      return privilege_;
    }
    
    public UserFunctionProto setPrivilege(int value) {
      hasPrivilege = true;
      privilege_ = value;
      return this;
    }
    
    public UserFunctionProto clearPrivilege() {
      hasPrivilege = false;
      privilege_ = 0;
      return this;
    }
    
    /**
     * <code>optional int32 privilegeState = 7;</code>
     */
    public static final int PRIVILEGESTATE_FIELD_NUMBER = 7;
    private boolean hasPrivilegeState;
    private int privilegeState_ = 0;
    
    public boolean hasPrivilegeState() {
      return hasPrivilegeState;
    }
    
    public int getPrivilegeState() {
      return privilegeState_;
    }
    
    public UserFunctionProto setPrivilegeState(int value) {
      hasPrivilegeState = true;
      privilegeState_ = value;
      return this;
    }
    
    public UserFunctionProto clearPrivilegeState() {
      hasPrivilegeState = false;
      privilegeState_ = 0;
      return this;
    }
    
    /**
     * <code>optional int32 privilegeNum = 8;</code>
     */
    public static final int PRIVILEGENUM_FIELD_NUMBER = 8;
    private boolean hasPrivilegeNum;
    private int privilegeNum_ = 0;
    
    public boolean hasPrivilegeNum() {
      return hasPrivilegeNum;
    }
    
    public int getPrivilegeNum() {
      return privilegeNum_;
    }
    
    public UserFunctionProto setPrivilegeNum(int value) {
      hasPrivilegeNum = true;
      privilegeNum_ = value;
      return this;
    }
    
    public UserFunctionProto clearPrivilegeNum() {
      hasPrivilegeNum = false;
      privilegeNum_ = 0;
      return this;
    }
    
    /**
     * <code>repeated int32 perferentialView = 9;</code>
     */
    public static final int PERFERENTIALVIEW_FIELD_NUMBER = 9;
    /**
     * Repeated field 9, managed like the other repeated int32 lists.
     */
    private java.util.List<Integer> perferentialView_ = java.util.Collections.emptyList();
    
    public java.util.List<Integer> getPerferentialViewList() {
      return perferentialView_;
    }
    
    public int getPerferentialViewCount() {
      return perferentialView_.size();
    }
    
    public int getPerferentialView(int index) {
      return perferentialView_.get(index);
    }
    
    public UserFunctionProto setPerferentialView(int index, int value) {
      perferentialView_.set(index, value);
      return this;
    }
    
    public UserFunctionProto addPerferentialView(int value) {
      if (perferentialView_.isEmpty()) {
        perferentialView_ = new java.util.ArrayList<Integer>();
      }
      perferentialView_.add(value);
      return this;
    }
    
    public UserFunctionProto clearPerferentialView() {
      perferentialView_ = java.util.Collections.emptyList();
      return this;
    }
    
    /**
     * Same convention as the nested message: -1 until computed, refreshed only by
     * getSerializedSize and reset by clear.
     */
    private int cachedSize = -1;
    
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    
    /**
     * Clears all nine fields; the repeated ones go back to the shared empty list, so this also
     * releases any element storage.
     */
    public final UserFunctionProto clear() {
      clearPreferentialNum();
      clearPreferentialTime();
      clearPreferentialGoods();
      clearPerferential();
      clearLevelPreferetal();
      clearPrivilege();
      clearPrivilegeState();
      clearPrivilegeNum();
      clearPerferentialView();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasPreferentialNum()) {
        output.writeInt32(1, getPreferentialNum());
      }
      if (hasPreferentialTime()) {
        output.writeInt64(2, getPreferentialTime());
      }
      for (int element : getPreferentialGoodsList()) {
        output.writeInt32(3, element);
      }
      for (int element : getPerferentialList()) {
        output.writeInt32(4, element);
      }
      for (LevelPreferetailProto element : getLevelPreferetalList()) {
        output.writeMessage(5, element);
      }
      if (hasPrivilege()) {
        output.writeInt32(6, getPrivilege());
      }
      if (hasPrivilegeState()) {
        output.writeInt32(7, getPrivilegeState());
      }
      if (hasPrivilegeNum()) {
        output.writeInt32(8, getPrivilegeNum());
      }
      for (int element : getPerferentialViewList()) {
        output.writeInt32(9, element);
      }
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasPreferentialNum()) {
        size += CodedOutputStreamMicro
            .computeInt32Size(1, getPreferentialNum());
      }
      if (hasPreferentialTime()) {
        size += CodedOutputStreamMicro
            .computeInt64Size(2, getPreferentialTime());
      }
      {
        // Elements are sized without their tags here; the tags are added separately just below.
        int dataSize = 0;
        for (int element : getPreferentialGoodsList()) {
          dataSize += CodedOutputStreamMicro
              .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Field numbers under 16 yield tags below 128, so each element's tag is exactly one byte;
        // three elements valued 1, 300 and 5 give 1+2+1 data bytes plus 3 tag bytes, 7 in total.
        size += 1 * getPreferentialGoodsList().size();
      }
      {
        int dataSize = 0;
        for (int element : getPerferentialList()) {
          dataSize += CodedOutputStreamMicro
              .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getPerferentialList().size();
      }
      // computeMessageSize counts the tag, the length varint and the nested message's own
      // serialized size.
      for (LevelPreferetailProto element : getLevelPreferetalList()) {
        size += CodedOutputStreamMicro
            .computeMessageSize(5, element);
      }
      if (hasPrivilege()) {
        size += CodedOutputStreamMicro
            .computeInt32Size(6, getPrivilege());
      }
      if (hasPrivilegeState()) {
        size += CodedOutputStreamMicro
            .computeInt32Size(7, getPrivilegeState());
      }
      if (hasPrivilegeNum()) {
        size += CodedOutputStreamMicro
            .computeInt32Size(8, getPrivilegeNum());
      }
      {
        // Same tag-plus-data counting as fields 3 and 4, applied to field 9.
        int dataSize = 0;
        for (int element : getPerferentialViewList()) {
          dataSize += CodedOutputStreamMicro
              .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getPerferentialViewList().size();
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public UserFunctionProto mergeFrom(CodedInputStreamMicro input) throws IOException {
      // Optional fields overwrite any earlier value and repeated fields append, so merging into a
      // filled message accumulates list entries.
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
          case 8: {
            setPreferentialNum(input.readInt32());
            break;
          }
          case 16: {
            setPreferentialTime(input.readInt64());
            break;
          }
          // Repeated fields are read only in unpacked form, one value per tag; a packed encoding
          // carries a different tag and goes to the default branch.
          case 24: {
            addPreferentialGoods(input.readInt32());
            break;
          }
          case 32: {
            addPerferential(input.readInt32());
            break;
          }
          // Tag 42 is field 5 with wire type 2 (length-delimited). readMessage limits the nested
          // parse to that length, so the nested loop sees a zero tag at the boundary.
          case 42: {
            LevelPreferetailProto value = new LevelPreferetailProto();
            input.readMessage(value);
            addLevelPreferetal(value);
            break;
          }
          case 48: {
            setPrivilege(input.readInt32());
            break;
          }
          case 56: {
            setPrivilegeState(input.readInt32());
            break;
          }
          case 64: {
            setPrivilegeNum(input.readInt32());
            break;
          }
          case 72: {
            addPerferentialView(input.readInt32());
            break;
          }
        }
      }
    }
    
    /**
     * Builds a fresh message from a complete byte array; the cast narrows the base type that
     * MessageMicro's mergeFrom returns.
     */
    public static UserFunctionProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (UserFunctionProto) new UserFunctionProto().mergeFrom(data);
    }
    
    /**
     * Parses from a stream positioned at this message's first tag and reads until a zero tag or a
     * stop from the unknown-field handler.
     */
    public static UserFunctionProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new UserFunctionProto().mergeFrom(input);
    }
  }
}
