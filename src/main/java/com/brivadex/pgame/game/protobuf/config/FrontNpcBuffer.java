/*
 * Holds one message of ten optional fields, ints and strings numbered 1 to 10, in the protobuf
 * micro wire format. Each field pairs a value with a has-flag: its setter raises the flag, and its
 * clear method drops the flag and restores the default 0 or empty string. writeTo and
 * getSerializedSize emit or count only flagged fields, in field-number order. getSerializedSize
 * also stores its total in cachedSize for getCachedSize. Parsing goes through mergeFrom, which
 * reads tags until input ends and routes each known tag to its setter.
 */
package com.brivadex.pgame.game.protobuf.config;

public final class FrontNpcBuffer {
  private FrontNpcBuffer() {}
  public static final class FrontNpcProto extends
      com.google.protobuf.micro.MessageMicro {
    public FrontNpcProto() {}

    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Set only by setId, and by mergeFrom through it. writeTo and getSerializedSize skip field 1
     * while this is false, so an id of 0 that was set explicitly is still written.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public FrontNpcProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public FrontNpcProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    // optional string name = 2;
    public static final int NAME_FIELD_NUMBER = 2;
    private boolean hasName;
    /**
     * The empty string is the default at construction and after clearName; while hasName is false
     * this value is never written.
     */
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public FrontNpcProto setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public FrontNpcProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }

    // optional string desc = 3;
    public static final int DESC_FIELD_NUMBER = 3;
    private boolean hasDesc;
    private java.lang.String desc_ = "";
    public boolean hasDesc() { return hasDesc; }
    public java.lang.String getDesc() { return desc_; }
    public FrontNpcProto setDesc(java.lang.String value) {
      hasDesc = true;
      desc_ = value;
      return this;
    }
    public FrontNpcProto clearDesc() {
      hasDesc = false;
      desc_ = "";
      return this;
    }

    // optional string anuFile = 4;
    public static final int ANUFILE_FIELD_NUMBER = 4;
    private boolean hasAnuFile;
    private java.lang.String anuFile_ = "";
    public boolean hasAnuFile() { return hasAnuFile; }
    public java.lang.String getAnuFile() { return anuFile_; }
    public FrontNpcProto setAnuFile(java.lang.String value) {
      hasAnuFile = true;
      anuFile_ = value;
      return this;
    }
    public FrontNpcProto clearAnuFile() {
      hasAnuFile = false;
      anuFile_ = "";
      return this;
    }

    // optional string textureFile = 5;
    public static final int TEXTUREFILE_FIELD_NUMBER = 5;
    private boolean hasTextureFile;
    private java.lang.String textureFile_ = "";
    public boolean hasTextureFile() { return hasTextureFile; }
    public java.lang.String getTextureFile() { return textureFile_; }
    public FrontNpcProto setTextureFile(java.lang.String value) {
      hasTextureFile = true;
      textureFile_ = value;
      return this;
    }
    public FrontNpcProto clearTextureFile() {
      hasTextureFile = false;
      textureFile_ = "";
      return this;
    }

    // optional string action = 6;
    public static final int ACTION_FIELD_NUMBER = 6;
    private boolean hasAction;
    private java.lang.String action_ = "";
    public boolean hasAction() { return hasAction; }
    public java.lang.String getAction() { return action_; }
    public FrontNpcProto setAction(java.lang.String value) {
      hasAction = true;
      action_ = value;
      return this;
    }
    public FrontNpcProto clearAction() {
      hasAction = false;
      action_ = "";
      return this;
    }

    // optional int32 scenceId = 7;
    public static final int SCENCEID_FIELD_NUMBER = 7;
    private boolean hasScenceId;
    private int scenceId_ = 0;
    public boolean hasScenceId() { return hasScenceId; }
    public int getScenceId() { return scenceId_; }
    public FrontNpcProto setScenceId(int value) {
      hasScenceId = true;
      scenceId_ = value;
      return this;
    }
    public FrontNpcProto clearScenceId() {
      hasScenceId = false;
      scenceId_ = 0;
      return this;
    }

    // optional string asset = 8;
    public static final int ASSET_FIELD_NUMBER = 8;
    private boolean hasAsset;
    private java.lang.String asset_ = "";
    public boolean hasAsset() { return hasAsset; }
    public java.lang.String getAsset() { return asset_; }
    public FrontNpcProto setAsset(java.lang.String value) {
      hasAsset = true;
      asset_ = value;
      return this;
    }
    public FrontNpcProto clearAsset() {
      hasAsset = false;
      asset_ = "";
      return this;
    }

    // optional int32 showQuest = 9;
    public static final int SHOWQUEST_FIELD_NUMBER = 9;
    private boolean hasShowQuest;
    private int showQuest_ = 0;
    public boolean hasShowQuest() { return hasShowQuest; }
    public int getShowQuest() { return showQuest_; }
    public FrontNpcProto setShowQuest(int value) {
      hasShowQuest = true;
      showQuest_ = value;
      return this;
    }
    public FrontNpcProto clearShowQuest() {
      hasShowQuest = false;
      showQuest_ = 0;
      return this;
    }

    // optional int32 hideQuest = 10;
    public static final int HIDEQUEST_FIELD_NUMBER = 10;
    private boolean hasHideQuest;
    private int hideQuest_ = 0;
    public boolean hasHideQuest() { return hasHideQuest; }
    public int getHideQuest() { return hideQuest_; }
    public FrontNpcProto setHideQuest(int value) {
      hasHideQuest = true;
      hideQuest_ = value;
      return this;
    }
    public FrontNpcProto clearHideQuest() {
      hasHideQuest = false;
      hideQuest_ = 0;
      return this;
    }

    /**
     * Resets every field through its own clear method. It then marks the cached size as unknown
     * (-1), so the next getCachedSize recomputes instead of returning a size counted for the old
     * contents.
     */
    public final FrontNpcProto clear() {
      clearId();
      clearName();
      clearDesc();
      clearAnuFile();
      clearTextureFile();
      clearAction();
      clearScenceId();
      clearAsset();
      clearShowQuest();
      clearHideQuest();
      cachedSize = -1;
      return this;
    }

    /**
     * No field is required, so any instance, even an empty one, counts as complete.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Writes each flagged field as tag plus value, in ascending field number, so an empty message
     * writes zero bytes. It neither reads nor updates cachedSize.
     */
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasDesc()) {
        output.writeString(3, getDesc());
      }
      if (hasAnuFile()) {
        output.writeString(4, getAnuFile());
      }
      if (hasTextureFile()) {
        output.writeString(5, getTextureFile());
      }
      if (hasAction()) {
        output.writeString(6, getAction());
      }
      if (hasScenceId()) {
        output.writeInt32(7, getScenceId());
      }
      if (hasAsset()) {
        output.writeString(8, getAsset());
      }
      if (hasShowQuest()) {
        output.writeInt32(9, getShowQuest());
      }
      if (hasHideQuest()) {
        output.writeInt32(10, getHideQuest());
      }
    }

    /**
     * -1 means no size has been stored; getSerializedSize overwrites it and clear() resets it.
     */
    private int cachedSize = -1;
    /**
     * Sums the encoded length of each flagged field, tag included, and caches the total. Example:
     * with id 1 and name "abc" set, computeInt32Size(1,1) is 2 (one tag byte, one varint byte) and
     * computeStringSize(2,"abc") is 5 (tag, length byte, three bytes), so the total is 7. A
     * negative int32 costs ten varint bytes plus its tag, because protobuf sign-extends it to 64
     * bits.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getName());
      }
      if (hasDesc()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getDesc());
      }
      if (hasAnuFile()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getAnuFile());
      }
      if (hasTextureFile()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(5, getTextureFile());
      }
      if (hasAction()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(6, getAction());
      }
      if (hasScenceId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(7, getScenceId());
      }
      if (hasAsset()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(8, getAsset());
      }
      if (hasShowQuest()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(9, getShowQuest());
      }
      if (hasHideQuest()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(10, getHideQuest());
      }
      cachedSize = size;
      return size;
    }
    /**
     * Returns the size stored by the last getSerializedSize call. It computes that size first only
     * while the value is still -1 after construction or clear().
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    public static FrontNpcProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new FrontNpcProto().mergeFrom(input);
    }
    /**
     * Delegates to the inherited byte-array mergeFrom, whose return type is the base class, hence
     * the cast. Malformed bytes surface as InvalidProtocolBufferMicroException.
     */
    public static FrontNpcProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (FrontNpcProto) new FrontNpcProto().mergeFrom(data);
    }
    /**
     * Reads fields into this instance without clearing it first. A field present in the input
     * overwrites the current value, absent fields keep theirs, and when a tag repeats the last
     * value wins.
     */
    public FrontNpcProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // A tag is the field number shifted left three bits, ORed with the wire type. So field 2,
        // a length-delimited string, arrives as 2*8+2 = 18, and int32 field 7 arrives as 7*8+0 =
        // 56.
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of input, which ends the loop normally.
          case 0:
            return this;
          default: {
            // The base class skips unknown tags, including a known field number with an unexpected
            // wire type. When it returns false, parsing stops and the fields read so far are kept.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 18: {
            setName(input.readString());
            break;
          }
          case 26: {
            setDesc(input.readString());
            break;
          }
          case 34: {
            setAnuFile(input.readString());
            break;
          }
          case 42: {
            setTextureFile(input.readString());
            break;
          }
          case 50: {
            setAction(input.readString());
            break;
          }
          case 56: {
            setScenceId(input.readInt32());
            break;
          }
          case 66: {
            setAsset(input.readString());
            break;
          }
          case 72: {
            setShowQuest(input.readInt32());
            break;
          }
          case 80: {
            setHideQuest(input.readInt32());
            break;
          }
        }
      }
    }
  }
}
