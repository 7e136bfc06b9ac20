/*
 * Defines protocol buffer message classes on the micro runtime. The top-level message holds seven
 * optional scalar counters and timestamps plus four repeated lists of nested entries, and there
 * are two nested entry types. Each class keeps a value field and a presence flag per scalar:
 * setters raise the flag, clear methods drop it, and only flagged fields are sized and written.
 * Writing goes through writeTo in field-number order, sizing through getSerializedSize (which also
 * fills cachedSize for getCachedSize), and reading through mergeFrom, which loops over wire tags
 * until input ends. The outer mergeFrom builds a fresh nested object for each of tags 66 to 90,
 * parses it recursively through that class's own mergeFrom, and appends it with the matching add
 * method.
 */
package com.brivadex.pgame.game.protobuf;

/**
 * Holder type with no state of its own; it only groups the nested message classes.
 */
public final class UserLoaderBuffer {
  /**
   * Private constructor, so the holder is never instantiated and serves only as a namespace.
   */
  private UserLoaderBuffer() {}
  /**
   * Top-level message: fields 1 to 7 are varint scalars (time is 64-bit), and fields 8 to 11 are
   * repeated embedded messages of the two nested types below.
   */
  public static final class UserLoaderProto extends
      com.google.protobuf.micro.MessageMicro {
    /**
     * These constants mirror the numbers written as literals in writeTo, getSerializedSize and
     * mergeFrom; those methods do not read them, so editing a constant alone leaves the wire
     * encoding unchanged.
     */
    public static final int INCOME_FIELD_NUMBER = 6;
    public static final int TUNNUM_FIELD_NUMBER = 7;
    public static final int INCOMEUPPER_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int TIME_FIELD_NUMBER = 4;
    public static final int ARRESTNUM_FIELD_NUMBER = 2;
    public static final int SAVENUM_FIELD_NUMBER = 3;
    public static final int LOADERMESSAGE_FIELD_NUMBER = 10;
    public static final int MYSERVANTINFO_FIELD_NUMBER = 11;
    public static final int ARRESTINFO_FIELD_NUMBER = 8;
    public static final int SERVANTINFO_FIELD_NUMBER = 9;
    /**
     * Each scalar has a boolean that is true only after its setter runs or a value is parsed; the
     * getter returns 0 both when the field is absent and when it was set to 0, so callers use the
     * has method to tell them apart.
     */
    private boolean hasIncome;
    private int income_ = 0;
    private boolean hasTunNum;
    private int tunNum_ = 0;
    private boolean hasIncomeUpper;
    private int incomeUpper_ = 0;
    private boolean hasStatus;
    private int status_ = 0;
    private boolean hasTime;
    private long time_ = 0L;
    private boolean hasArrestNum;
    private int arrestNum_ = 0;
    private boolean hasSaveNum;
    private int saveNum_ = 0;
    /**
     * Repeated lists start as the shared immutable empty list; an add method swaps in an ArrayList
     * on the first element, and a clear method swaps the empty list back.
     */
    private java.util.List<LoaderMessageProto> loaderMessage_ =
      java.util.Collections.emptyList();
    private java.util.List<LoaderInfoProto> myServantInfo_ =
      java.util.Collections.emptyList();
    private java.util.List<LoaderInfoProto> arrestInfo_ =
      java.util.Collections.emptyList();
    private java.util.List<LoaderInfoProto> servantInfo_ =
      java.util.Collections.emptyList();
    /**
     * -1 marks the size as not yet computed; getSerializedSize stores a fresh value here each time
     * it runs.
     */
    private int cachedSize = -1;
    public boolean hasIncome() { return hasIncome; }
    public int getIncome() { return income_; }
    /**
     * Setters return this for chaining; setting 0 still marks the field present, so writeTo emits
     * it, e.g. income 0 costs two bytes (tag 48, value 0).
     */
    public UserLoaderProto setIncome(int v) { hasIncome = true; income_ = v; return this; }
    public boolean hasTunNum() { return hasTunNum; }
    public int getTunNum() { return tunNum_; }
    public UserLoaderProto setTunNum(int v) { hasTunNum = true; tunNum_ = v; return this; }
    public boolean hasIncomeUpper() { return hasIncomeUpper; }
    public int getIncomeUpper() { return incomeUpper_; }
    public UserLoaderProto setIncomeUpper(int v) { hasIncomeUpper = true; incomeUpper_ = v; return this; }
    public boolean hasStatus() { return hasStatus; }
    public int getStatus() { return status_; }
    public UserLoaderProto setStatus(int v) { hasStatus = true; status_ = v; return this; }
    public boolean hasTime() { return hasTime; }
    public long getTime() { return time_; }
    public UserLoaderProto setTime(long v) { hasTime = true; time_ = v; return this; }
    public boolean hasArrestNum() { return hasArrestNum; }
    public int getArrestNum() { return arrestNum_; }
    public UserLoaderProto setArrestNum(int v) { hasArrestNum = true; arrestNum_ = v; return this; }
    public boolean hasSaveNum() { return hasSaveNum; }
    public int getSaveNum() { return saveNum_; }
    public UserLoaderProto setSaveNum(int v) { hasSaveNum = true; saveNum_ = v; return this; }
    /**
     * Returns the internal list itself; while nothing has been added it is the immutable empty
     * list, so elements must be added through addLoaderMessage.
     */
    public java.util.List<LoaderMessageProto> getLoaderMessageList() {
      return loaderMessage_;
    }
    public int getLoaderMessageCount() { return loaderMessage_.size(); }
    public LoaderMessageProto getLoaderMessage(int index) {
      return loaderMessage_.get(index);
    }
    /**
     * Replaces an existing element only: the index must be below getLoaderMessageCount or the list
     * throws, and a null value is rejected before the list is touched.
     */
    public UserLoaderProto setLoaderMessage(int index, LoaderMessageProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      loaderMessage_.set(index, value);
      return this;
    }
    public UserLoaderProto addLoaderMessage(LoaderMessageProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // This isEmpty check upgrades the immutable empty list to a mutable ArrayList on first use;
      // afterwards the list is non-empty, so the same ArrayList keeps growing.
      if (loaderMessage_.isEmpty()) {
        loaderMessage_ = new java.util.ArrayList<LoaderMessageProto>();
      }
      loaderMessage_.add(value);
      return this;
    }
    public java.util.List<LoaderInfoProto> getMyServantInfoList() {
      return myServantInfo_;
    }
    public int getMyServantInfoCount() { return myServantInfo_.size(); }
    public LoaderInfoProto getMyServantInfo(int index) {
      return myServantInfo_.get(index);
    }
    /**
     * Same contract as setLoaderMessage: the index must already exist and null is rejected.
     */
    public UserLoaderProto setMyServantInfo(int index, LoaderInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      myServantInfo_.set(index, value);
      return this;
    }
    /**
     * Same lazy upgrade from the shared empty list as addLoaderMessage; entries keep insertion
     * order, which is also their order on the wire.
     */
    public UserLoaderProto addMyServantInfo(LoaderInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (myServantInfo_.isEmpty()) {
        myServantInfo_ = new java.util.ArrayList<LoaderInfoProto>();
      }
      myServantInfo_.add(value);
      return this;
    }
    public java.util.List<LoaderInfoProto> getArrestInfoList() {
      return arrestInfo_;
    }
    public int getArrestInfoCount() { return arrestInfo_.size(); }
    public LoaderInfoProto getArrestInfo(int index) {
      return arrestInfo_.get(index);
    }
    public UserLoaderProto setArrestInfo(int index, LoaderInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      arrestInfo_.set(index, value);
      return this;
    }
    /**
     * Called by mergeFrom for every tag-66 entry, so parsed entries are appended in stream order.
     */
    public UserLoaderProto addArrestInfo(LoaderInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (arrestInfo_.isEmpty()) {
        arrestInfo_ = new java.util.ArrayList<LoaderInfoProto>();
      }
      arrestInfo_.add(value);
      return this;
    }
    public java.util.List<LoaderInfoProto> getServantInfoList() {
      return servantInfo_;
    }
    public int getServantInfoCount() { return servantInfo_.size(); }
    public LoaderInfoProto getServantInfo(int index) {
      return servantInfo_.get(index);
    }
    public UserLoaderProto setServantInfo(int index, LoaderInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      servantInfo_.set(index, value);
      return this;
    }
    /**
     * Called by mergeFrom for every tag-74 entry; like the other add methods it never replaces
     * existing elements.
     */
    public UserLoaderProto addServantInfo(LoaderInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (servantInfo_.isEmpty()) {
        servantInfo_ = new java.util.ArrayList<LoaderInfoProto>();
      }
      servantInfo_.add(value);
      return this;
    }
    /**
     * No field is required, so every instance counts as initialized regardless of which fields are
     * set.
     */
    public final boolean isInitialized() {
      return true;
    }
    /**
     * Emits present scalars in ascending field number 1 to 7, then every repeated entry in list
     * order; an absent scalar or an empty list writes nothing. Each nested entry is written as
     * tag, length, then its bytes, with the length taken from the entry's cached size, so sizes
     * should be computed first with getSerializedSize on this message.
     */
    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasStatus()) {
        output.writeInt32(1, getStatus());
      }
      if (hasArrestNum()) {
        output.writeInt32(2, getArrestNum());
      }
      if (hasSaveNum()) {
        output.writeInt32(3, getSaveNum());
      }
      if (hasTime()) {
        output.writeInt64(4, getTime());
      }
      if (hasIncomeUpper()) {
        output.writeInt32(5, getIncomeUpper());
      }
      if (hasIncome()) {
        output.writeInt32(6, getIncome());
      }
      if (hasTunNum()) {
        output.writeInt32(7, getTunNum());
      }
      // Repeated fields go out as 8, 9, 10, 11 (arrest, servant, loader message, my-servant), an
      // order that differs from how the lists are declared.
      for (LoaderInfoProto element : getArrestInfoList()) {
        output.writeMessage(8, element);
      }
      for (LoaderInfoProto element : getServantInfoList()) {
        output.writeMessage(9, element);
      }
      for (LoaderMessageProto element : getLoaderMessageList()) {
        output.writeMessage(10, element);
      }
      for (LoaderInfoProto element : getMyServantInfoList()) {
        output.writeMessage(11, element);
      }
    }
    /**
     * Computes the size only when none is cached; setters do not reset cachedSize, so after
     * changes getSerializedSize is the call that refreshes it.
     */
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasStatus()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getStatus());
      }
      if (hasArrestNum()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getArrestNum());
      }
      if (hasSaveNum()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getSaveNum());
      }
      if (hasTime()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(4, getTime());
      }
      if (hasIncomeUpper()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(5, getIncomeUpper());
      }
      if (hasIncome()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(6, getIncome());
      }
      if (hasTunNum()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(7, getTunNum());
      }
      // Each nested entry costs a tag byte, a length varint and the entry's own size; an entry
      // whose only field is level 3 has size 2, so it adds 1 + 1 + 2 = 4.
      for (LoaderInfoProto element : getArrestInfoList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(8, element);
      }
      for (LoaderInfoProto element : getServantInfoList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(9, element);
      }
      for (LoaderMessageProto element : getLoaderMessageList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(10, element);
      }
      for (LoaderInfoProto element : getMyServantInfoList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(11, element);
      }
      // Storing the sum here is what getCachedSize and the length prefixes used while writing read
      // later.
      cachedSize = size;
      return size;
    }
    /**
     * Resets every scalar and list to its default and marks the size uncomputed, returning this so
     * the object can be reused for another parse.
     */
    public final UserLoaderProto clear() {
      clearStatus();
      clearArrestNum();
      clearSaveNum();
      clearTime();
      clearIncomeUpper();
      clearIncome();
      clearTunNum();
      clearArrestInfo();
      clearServantInfo();
      clearLoaderMessage();
      clearMyServantInfo();
      cachedSize = -1;
      return this;
    }
    /**
     * The single-field clears leave cachedSize as it was; only clear() resets it.
     */
    public UserLoaderProto clearIncome() {
      hasIncome = false;
      income_ = 0;
      return this;
    }
    public UserLoaderProto clearTunNum() {
      hasTunNum = false;
      tunNum_ = 0;
      return this;
    }
    public UserLoaderProto clearIncomeUpper() {
      hasIncomeUpper = false;
      incomeUpper_ = 0;
      return this;
    }
    public UserLoaderProto clearStatus() {
      hasStatus = false;
      status_ = 0;
      return this;
    }
    public UserLoaderProto clearTime() {
      hasTime = false;
      time_ = 0L;
      return this;
    }
    public UserLoaderProto clearArrestNum() {
      hasArrestNum = false;
      arrestNum_ = 0;
      return this;
    }
    public UserLoaderProto clearSaveNum() {
      hasSaveNum = false;
      saveNum_ = 0;
      return this;
    }
    /**
     * Restores the shared empty list; a list obtained earlier from getLoaderMessageList keeps its
     * elements but is no longer attached to this message.
     */
    public UserLoaderProto clearLoaderMessage() {
      loaderMessage_ = java.util.Collections.emptyList();;
      return this;
    }
    public UserLoaderProto clearMyServantInfo() {
      myServantInfo_ = java.util.Collections.emptyList();;
      return this;
    }
    public UserLoaderProto clearArrestInfo() {
      arrestInfo_ = java.util.Collections.emptyList();;
      return this;
    }
    public UserLoaderProto clearServantInfo() {
      servantInfo_ = java.util.Collections.emptyList();;
      return this;
    }
    /**
     * Reads tags until readTag returns 0 at end of input. A tag is field number shifted left three
     * bits plus wire type, e.g. 66 = 8 << 3 | 2 for a length-delimited field 8. Scalars overwrite
     * earlier values, so the last one wins, while repeated entries are appended; merging into a
     * populated message therefore extends its lists.
     */
    @Override
    public UserLoaderProto mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags not listed below are skipped by parseUnknownField; when it returns false, as for
          // a group-end tag, parsing stops and the message is returned as read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint); tags 16 to 56 follow the same pattern for
          // fields 2 to 7.
          case 8: {
            setStatus(input.readInt32());
            break;
          }
          case 16: {
            setArrestNum(input.readInt32());
            break;
          }
          case 24: {
            setSaveNum(input.readInt32());
            break;
          }
          // Tag 32 is field 4, read as a 64-bit varint to match the long field and writeInt64.
          case 32: {
            setTime(input.readInt64());
            break;
          }
          case 40: {
            setIncomeUpper(input.readInt32());
            break;
          }
          case 48: {
            setIncome(input.readInt32());
            break;
          }
          case 56: {
            setTunNum(input.readInt32());
            break;
          }
          // Tag 66 is field 8 with wire type 2: readMessage reads the length prefix and parses
          // only that many bytes into the new entry before it is appended.
          case 66: {
            LoaderInfoProto message = new LoaderInfoProto();
            input.readMessage(message);
            addArrestInfo(message);
            break;
          }
          case 74: {
            LoaderInfoProto message = new LoaderInfoProto();
            input.readMessage(message);
            addServantInfo(message);
            break;
          }
          case 82: {
            LoaderMessageProto message = new LoaderMessageProto();
            input.readMessage(message);
            addLoaderMessage(message);
            break;
          }
          case 90: {
            LoaderInfoProto message = new LoaderInfoProto();
            input.readMessage(message);
            addMyServantInfo(message);
            break;
          }
        }
      }
    }
    /**
     * Runs the inherited byte-array mergeFrom, which wraps the bytes in a stream and dispatches to
     * mergeFrom above; its declared return type is the base class, hence the cast. Malformed bytes
     * surface as InvalidProtocolBufferMicroException.
     */
    public static UserLoaderProto parseFrom(final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (UserLoaderProto) new UserLoaderProto().mergeFrom(data);
    }
    /**
     * Parses until the stream reports tag 0, so the stream should contain just this message or be
     * limited to it.
     */
    public static UserLoaderProto parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new UserLoaderProto().mergeFrom(input);
    }
    /**
     * Nested entry with three optional fields: a 64-bit time (1), an int32 id (2) and a string
     * (3).
     */
    public static final class LoaderMessageProto extends
        com.google.protobuf.micro.MessageMicro {
      public static final int TIME_FIELD_NUMBER = 1;
      public static final int MSGID_FIELD_NUMBER = 2;
      public static final int CONTENT_FIELD_NUMBER = 3;
      private boolean hasTime;
      private long time_ = 0L;
      private boolean hasMsgId;
      private int msgId_ = 0;
      private boolean hasContent;
      /**
       * The string defaults to empty; hasContent separates an unset value from one explicitly set
       * to the empty string.
       */
      private String content_ = "";
      private int cachedSize = -1;
      public boolean hasTime() { return hasTime; }
      public long getTime() { return time_; }
      public LoaderMessageProto setTime(long v) { hasTime = true; time_ = v; return this; }
      public boolean hasMsgId() { return hasMsgId; }
      public int getMsgId() { return msgId_; }
      public LoaderMessageProto setMsgId(int v) { hasMsgId = true; msgId_ = v; return this; }
      public boolean hasContent() { return hasContent; }
      public String getContent() { return content_; }
      public LoaderMessageProto setContent(String v) { hasContent = true; content_ = v; return this; }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Writes time, id and content in field order, each only when its flag is set.
       */
      @Override
      public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasTime()) {
          output.writeInt64(1, getTime());
        }
        if (hasMsgId()) {
          output.writeInt32(2, getMsgId());
        }
        if (hasContent()) {
          output.writeString(3, getContent());
        }
      }
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      /**
       * Example: msgId 3 and content "abc" give 1 + 1 = 2 for the id and 1 + 1 + 3 = 5 for the
       * string (tag, length, UTF-8 bytes), a total of 7.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasTime()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt64Size(1, getTime());
        }
        if (hasMsgId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(2, getMsgId());
        }
        if (hasContent()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(3, getContent());
        }
        cachedSize = size;
        return size;
      }
      /**
       * Resets all three fields and the cached size so the entry can be reused.
       */
      public final LoaderMessageProto clear() {
        clearTime();
        clearMsgId();
        clearContent();
        cachedSize = -1;
        return this;
      }
      public LoaderMessageProto clearTime() {
        hasTime = false;
        time_ = 0L;
        return this;
      }
      public LoaderMessageProto clearMsgId() {
        hasMsgId = false;
        msgId_ = 0;
        return this;
      }
      public LoaderMessageProto clearContent() {
        hasContent = false;
        content_ = "";
        return this;
      }
      /**
       * Accepts tags 8 (time, varint), 16 (id, varint) and 26 (content, length-delimited); others
       * are skipped as unknown.
       */
      @Override
      public LoaderMessageProto mergeFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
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
            case 8: {
              setTime(input.readInt64());
              break;
            }
            case 16: {
              setMsgId(input.readInt32());
              break;
            }
            // 26 = 3 << 3 | 2: the string is read as a length-prefixed run of bytes.
            case 26: {
              setContent(input.readString());
              break;
            }
          }
        }
      }
      /**
       * Same wrapping and cast as the outer parseFrom(byte[]).
       */
      public static LoaderMessageProto parseFrom(final byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (LoaderMessageProto) new LoaderMessageProto().mergeFrom(data);
      }
      public static LoaderMessageProto parseFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new LoaderMessageProto().mergeFrom(input);
      }
    }
    /**
     * Nested entry with eighteen optional fields: four strings (1, 3, 8, 17), two 64-bit times
     * (10, 13) and twelve int32 values.
     */
    public static final class LoaderInfoProto extends
        com.google.protobuf.micro.MessageMicro {
      public static final int USERID_FIELD_NUMBER = 1;
      public static final int STATUS_FIELD_NUMBER = 2;
      public static final int NAME_FIELD_NUMBER = 3;
      public static final int LEVEL_FIELD_NUMBER = 4;
      public static final int SERVANTNUM_FIELD_NUMBER = 5;
      public static final int PROFESSION_FIELD_NUMBER = 6;
      public static final int COUNTRY_FIELD_NUMBER = 7;
      public static final int FACTION_FIELD_NUMBER = 8;
      public static final int POSITION_FIELD_NUMBER = 9;
      public static final int TIME_FIELD_NUMBER = 10;
      public static final int WORKINGSTATUS_FIELD_NUMBER = 11;
      public static final int WORKINGNUM_FIELD_NUMBER = 12;
      public static final int WORKINGTIME_FIELD_NUMBER = 13;
      public static final int EFFICIENCY_FIELD_NUMBER = 14;
      public static final int COIN_FIELD_NUMBER = 15;
      public static final int HOSTGENERALID_FIELD_NUMBER = 16;
      public static final int HOSTQUALITY_FIELD_NUMBER = 17;
      public static final int CURINCOME_FIELD_NUMBER = 18;
      /**
       * Same presence-flag pattern as the outer message: strings default to empty and numbers to 0
       * until set.
       */
      private boolean hasUserId;
      private String userId_ = "";
      private boolean hasStatus;
      private int status_ = 0;
      private boolean hasName;
      private String name_ = "";
      private boolean hasLevel;
      private int level_ = 0;
      private boolean hasServantNum;
      private int servantNum_ = 0;
      private boolean hasProfession;
      private int profession_ = 0;
      private boolean hasCountry;
      private int country_ = 0;
      private boolean hasFaction;
      private String faction_ = "";
      private boolean hasPosition;
      private int position_ = 0;
      private boolean hasTime;
      private long time_ = 0L;
      private boolean hasWorkingStatus;
      private int workingStatus_ = 0;
      private boolean hasWorkingNum;
      private int workingNum_ = 0;
      private boolean hasWorkingTime;
      private long workingTime_ = 0L;
      private boolean hasEfficiency;
      private int efficiency_ = 0;
      private boolean hasCoin;
      private int coin_ = 0;
      private boolean hasHostGeneralId;
      private int hostGeneralId_ = 0;
      private boolean hasHostQuality;
      private String hostQuality_ = "";
      private boolean hasCurIncome;
      private int curIncome_ = 0;
      private int cachedSize = -1;
      public boolean hasUserId() { return hasUserId; }
      public String getUserId() { return userId_; }
      /**
       * Setters mark the field present even for an empty string or zero, so such values are still
       * written and sized.
       */
      public LoaderInfoProto setUserId(String v) { hasUserId = true; userId_ = v; return this; }
      public boolean hasStatus() { return hasStatus; }
      public int getStatus() { return status_; }
      public LoaderInfoProto setStatus(int v) { hasStatus = true; status_ = v; return this; }
      public boolean hasName() { return hasName; }
      public String getName() { return name_; }
      public LoaderInfoProto setName(String v) { hasName = true; name_ = v; return this; }
      public boolean hasLevel() { return hasLevel; }
      public int getLevel() { return level_; }
      public LoaderInfoProto setLevel(int v) { hasLevel = true; level_ = v; return this; }
      public boolean hasServantNum() { return hasServantNum; }
      public int getServantNum() { return servantNum_; }
      public LoaderInfoProto setServantNum(int v) { hasServantNum = true; servantNum_ = v; return this; }
      public boolean hasProfession() { return hasProfession; }
      public int getProfession() { return profession_; }
      public LoaderInfoProto setProfession(int v) { hasProfession = true; profession_ = v; return this; }
      public boolean hasCountry() { return hasCountry; }
      public int getCountry() { return country_; }
      public LoaderInfoProto setCountry(int v) { hasCountry = true; country_ = v; return this; }
      public boolean hasFaction() { return hasFaction; }
      public String getFaction() { return faction_; }
      public LoaderInfoProto setFaction(String v) { hasFaction = true; faction_ = v; return this; }
      public boolean hasPosition() { return hasPosition; }
      public int getPosition() { return position_; }
      public LoaderInfoProto setPosition(int v) { hasPosition = true; position_ = v; return this; }
      public boolean hasTime() { return hasTime; }
      public long getTime() { return time_; }
      public LoaderInfoProto setTime(long v) { hasTime = true; time_ = v; return this; }
      public boolean hasWorkingStatus() { return hasWorkingStatus; }
      public int getWorkingStatus() { return workingStatus_; }
      public LoaderInfoProto setWorkingStatus(int v) { hasWorkingStatus = true; workingStatus_ = v; return this; }
      public boolean hasWorkingNum() { return hasWorkingNum; }
      public int getWorkingNum() { return workingNum_; }
      public LoaderInfoProto setWorkingNum(int v) { hasWorkingNum = true; workingNum_ = v; return this; }
      public boolean hasWorkingTime() { return hasWorkingTime; }
      public long getWorkingTime() { return workingTime_; }
      public LoaderInfoProto setWorkingTime(long v) { hasWorkingTime = true; workingTime_ = v; return this; }
      public boolean hasEfficiency() { return hasEfficiency; }
      public int getEfficiency() { return efficiency_; }
      public LoaderInfoProto setEfficiency(int v) { hasEfficiency = true; efficiency_ = v; return this; }
      public boolean hasCoin() { return hasCoin; }
      public int getCoin() { return coin_; }
      public LoaderInfoProto setCoin(int v) { hasCoin = true; coin_ = v; return this; }
      public boolean hasHostGeneralId() { return hasHostGeneralId; }
      public int getHostGeneralId() { return hostGeneralId_; }
      public LoaderInfoProto setHostGeneralId(int v) { hasHostGeneralId = true; hostGeneralId_ = v; return this; }
      public boolean hasHostQuality() { return hasHostQuality; }
      public String getHostQuality() { return hostQuality_; }
      public LoaderInfoProto setHostQuality(String v) { hasHostQuality = true; hostQuality_ = v; return this; }
      public boolean hasCurIncome() { return hasCurIncome; }
      public int getCurIncome() { return curIncome_; }
      public LoaderInfoProto setCurIncome(int v) { hasCurIncome = true; curIncome_ = v; return this; }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Writes fields 1 to 18 in ascending order, each only when its flag is set; fields 16 and up
       * need a two-byte tag on the wire.
       */
      @Override
      public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasUserId()) {
          output.writeString(1, getUserId());
        }
        if (hasStatus()) {
          output.writeInt32(2, getStatus());
        }
        if (hasName()) {
          output.writeString(3, getName());
        }
        if (hasLevel()) {
          output.writeInt32(4, getLevel());
        }
        if (hasServantNum()) {
          output.writeInt32(5, getServantNum());
        }
        if (hasProfession()) {
          output.writeInt32(6, getProfession());
        }
        if (hasCountry()) {
          output.writeInt32(7, getCountry());
        }
        if (hasFaction()) {
          output.writeString(8, getFaction());
        }
        if (hasPosition()) {
          output.writeInt32(9, getPosition());
        }
        if (hasTime()) {
          output.writeInt64(10, getTime());
        }
        if (hasWorkingStatus()) {
          output.writeInt32(11, getWorkingStatus());
        }
        if (hasWorkingNum()) {
          output.writeInt32(12, getWorkingNum());
        }
        if (hasWorkingTime()) {
          output.writeInt64(13, getWorkingTime());
        }
        if (hasEfficiency()) {
          output.writeInt32(14, getEfficiency());
        }
        if (hasCoin()) {
          output.writeInt32(15, getCoin());
        }
        if (hasHostGeneralId()) {
          output.writeInt32(16, getHostGeneralId());
        }
        if (hasHostQuality()) {
          output.writeString(17, getHostQuality());
        }
        if (hasCurIncome()) {
          output.writeInt32(18, getCurIncome());
        }
      }
      /**
       * Same lazy rule as the outer message: computes only when cachedSize is -1.
       */
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      /**
       * Mirrors writeTo field by field. Tags for fields 16 to 18 take two bytes, so
       * computeInt32Size(16, 7) = 2 + 1 = 3, while the same value in field 15 costs 2.
       */
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasUserId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(1, getUserId());
        }
        if (hasStatus()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(2, getStatus());
        }
        if (hasName()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(3, getName());
        }
        if (hasLevel()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(4, getLevel());
        }
        if (hasServantNum()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(5, getServantNum());
        }
        if (hasProfession()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(6, getProfession());
        }
        if (hasCountry()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(7, getCountry());
        }
        if (hasFaction()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(8, getFaction());
        }
        if (hasPosition()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(9, getPosition());
        }
        if (hasTime()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt64Size(10, getTime());
        }
        if (hasWorkingStatus()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(11, getWorkingStatus());
        }
        if (hasWorkingNum()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(12, getWorkingNum());
        }
        if (hasWorkingTime()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt64Size(13, getWorkingTime());
        }
        if (hasEfficiency()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(14, getEfficiency());
        }
        if (hasCoin()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(15, getCoin());
        }
        if (hasHostGeneralId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(16, getHostGeneralId());
        }
        if (hasHostQuality()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(17, getHostQuality());
        }
        if (hasCurIncome()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(18, getCurIncome());
        }
        cachedSize = size;
        return size;
      }
      /**
       * Resets all eighteen fields and marks the size uncomputed.
       */
      public final LoaderInfoProto clear() {
        clearUserId();
        clearStatus();
        clearName();
        clearLevel();
        clearServantNum();
        clearProfession();
        clearCountry();
        clearFaction();
        clearPosition();
        clearTime();
        clearWorkingStatus();
        clearWorkingNum();
        clearWorkingTime();
        clearEfficiency();
        clearCoin();
        clearHostGeneralId();
        clearHostQuality();
        clearCurIncome();
        cachedSize = -1;
        return this;
      }
      /**
       * Individual clears drop the flag and default the value but keep the cached size.
       */
      public LoaderInfoProto clearUserId() {
        hasUserId = false;
        userId_ = "";
        return this;
      }
      public LoaderInfoProto clearStatus() {
        hasStatus = false;
        status_ = 0;
        return this;
      }
      public LoaderInfoProto clearName() {
        hasName = false;
        name_ = "";
        return this;
      }
      public LoaderInfoProto clearLevel() {
        hasLevel = false;
        level_ = 0;
        return this;
      }
      public LoaderInfoProto clearServantNum() {
        hasServantNum = false;
        servantNum_ = 0;
        return this;
      }
      public LoaderInfoProto clearProfession() {
        hasProfession = false;
        profession_ = 0;
        return this;
      }
      public LoaderInfoProto clearCountry() {
        hasCountry = false;
        country_ = 0;
        return this;
      }
      public LoaderInfoProto clearFaction() {
        hasFaction = false;
        faction_ = "";
        return this;
      }
      public LoaderInfoProto clearPosition() {
        hasPosition = false;
        position_ = 0;
        return this;
      }
      public LoaderInfoProto clearTime() {
        hasTime = false;
        time_ = 0L;
        return this;
      }
      public LoaderInfoProto clearWorkingStatus() {
        hasWorkingStatus = false;
        workingStatus_ = 0;
        return this;
      }
      public LoaderInfoProto clearWorkingNum() {
        hasWorkingNum = false;
        workingNum_ = 0;
        return this;
      }
      public LoaderInfoProto clearWorkingTime() {
        hasWorkingTime = false;
        workingTime_ = 0L;
        return this;
      }
      public LoaderInfoProto clearEfficiency() {
        hasEfficiency = false;
        efficiency_ = 0;
        return this;
      }
      public LoaderInfoProto clearCoin() {
        hasCoin = false;
        coin_ = 0;
        return this;
      }
      public LoaderInfoProto clearHostGeneralId() {
        hasHostGeneralId = false;
        hostGeneralId_ = 0;
        return this;
      }
      public LoaderInfoProto clearHostQuality() {
        hasHostQuality = false;
        hostQuality_ = "";
        return this;
      }
      public LoaderInfoProto clearCurIncome() {
        hasCurIncome = false;
        curIncome_ = 0;
        return this;
      }
      /**
       * Dispatches on the full decoded tag. Tags 10, 26, 66 and 138 are length-delimited strings,
       * and the remaining cases are varints, two of them 64-bit.
       */
      @Override
      public LoaderInfoProto mergeFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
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
              setUserId(input.readString());
              break;
            }
            case 16: {
              setStatus(input.readInt32());
              break;
            }
            case 26: {
              setName(input.readString());
              break;
            }
            case 32: {
              setLevel(input.readInt32());
              break;
            }
            case 40: {
              setServantNum(input.readInt32());
              break;
            }
            case 48: {
              setProfession(input.readInt32());
              break;
            }
            case 56: {
              setCountry(input.readInt32());
              break;
            }
            case 66: {
              setFaction(input.readString());
              break;
            }
            case 72: {
              setPosition(input.readInt32());
              break;
            }
            case 80: {
              setTime(input.readInt64());
              break;
            }
            case 88: {
              setWorkingStatus(input.readInt32());
              break;
            }
            case 96: {
              setWorkingNum(input.readInt32());
              break;
            }
            case 104: {
              setWorkingTime(input.readInt64());
              break;
            }
            case 112: {
              setEfficiency(input.readInt32());
              break;
            }
            case 120: {
              setCoin(input.readInt32());
              break;
            }
            // 128 = 16 << 3 | 0; it spans two bytes on the wire, but readTag returns the decoded
            // int, so it matches here.
            case 128: {
              setHostGeneralId(input.readInt32());
              break;
            }
            // 138 = 17 << 3 | 2, a length-delimited string field.
            case 138: {
              setHostQuality(input.readString());
              break;
            }
            // 144 = 18 << 3 | 0, the last known field, read as an int32 varint.
            case 144: {
              setCurIncome(input.readInt32());
              break;
            }
          }
        }
      }
      /**
       * Same wrapping and cast as the other byte-array parseFrom methods; unknown tags in the
       * bytes are skipped.
       */
      public static LoaderInfoProto parseFrom(final byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (LoaderInfoProto) new LoaderInfoProto().mergeFrom(data);
      }
      /**
       * Reads until tag 0. When called from the outer message's readMessage, the length limit ends
       * the loop at the entry's boundary.
       */
      public static LoaderInfoProto parseFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new LoaderInfoProto().mergeFrom(input);
      }
    }
  }
}
