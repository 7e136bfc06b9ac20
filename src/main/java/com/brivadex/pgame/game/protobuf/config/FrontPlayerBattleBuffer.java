/*
 * Holds a three-field message in the protobuf micro wire format: an int32 id, a string anuFile and
 * an int32 textureFile, numbered 1 to 3. Each value sits beside a has-flag that its setter raises
 * and its clear method drops. writeTo writes only flagged fields, and getSerializedSize counts
 * only them and caches the total for getCachedSize. mergeFrom reads tags until input ends and
 * sends each known tag to its setter.
 */
package com.brivadex.pgame.game.protobuf.config;

public final class FrontPlayerBattleBuffer {
  private FrontPlayerBattleBuffer() {}
  public static final class FrontPlayerBattleProto extends
      com.google.protobuf.micro.MessageMicro {
    public FrontPlayerBattleProto() {}

    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public FrontPlayerBattleProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public FrontPlayerBattleProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    // optional string anuFile = 2;
    public static final int ANUFILE_FIELD_NUMBER = 2;
    private boolean hasAnuFile;
    private java.lang.String anuFile_ = "";
    public boolean hasAnuFile() { return hasAnuFile; }
    public java.lang.String getAnuFile() { return anuFile_; }
    public FrontPlayerBattleProto setAnuFile(java.lang.String value) {
      hasAnuFile = true;
      anuFile_ = value;
      return this;
    }
    public FrontPlayerBattleProto clearAnuFile() {
      hasAnuFile = false;
      anuFile_ = "";
      return this;
    }

    // optional int32 textureFile = 3;
    public static final int TEXTUREFILE_FIELD_NUMBER = 3;
    private boolean hasTextureFile;
    /**
     * This field is an int32 with default 0, not a string, so it travels as a varint under tag 24
     * (3*8+0).
     */
    private int textureFile_ = 0;
    public boolean hasTextureFile() { return hasTextureFile; }
    public int getTextureFile() { return textureFile_; }
    public FrontPlayerBattleProto setTextureFile(int value) {
      hasTextureFile = true;
      textureFile_ = value;
      return this;
    }
    public FrontPlayerBattleProto clearTextureFile() {
      hasTextureFile = false;
      textureFile_ = 0;
      return this;
    }

    /**
     * Clears all three fields and sets cachedSize back to -1, so getCachedSize recounts rather
     * than reporting the size of the old contents.
     */
    public final FrontPlayerBattleProto clear() {
      clearId();
      clearAnuFile();
      clearTextureFile();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasAnuFile()) {
        output.writeString(2, getAnuFile());
      }
      if (hasTextureFile()) {
        output.writeInt32(3, getTextureFile());
      }
    }

    private int cachedSize = -1;
    /**
     * Example: with id 5 and textureFile 300 set and anuFile unset, field 1 takes a tag byte and
     * one varint byte (2). Field 3 takes a tag byte and two varint bytes, since 300 exceeds 127
     * (3). The total is 5.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasAnuFile()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getAnuFile());
      }
      if (hasTextureFile()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getTextureFile());
      }
      cachedSize = size;
      return size;
    }
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    public static FrontPlayerBattleProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new FrontPlayerBattleProto().mergeFrom(input);
    }
    public static FrontPlayerBattleProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom returns the base type, so the result is cast back.
      return (FrontPlayerBattleProto) new FrontPlayerBattleProto().mergeFrom(data);
    }
    /**
     * Merges into this instance: fields found in the input replace current values, others stay,
     * and a repeated tag leaves the last value. A zero tag marks the end of input. An unknown tag
     * is skipped, and parsing stops if parseUnknownField returns false.
     */
    public FrontPlayerBattleProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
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
            setId(input.readInt32());
            break;
          }
          case 18: {
            setAnuFile(input.readString());
            break;
          }
          case 24: {
            setTextureFile(input.readInt32());
            break;
          }
        }
      }
    }
  }
}
