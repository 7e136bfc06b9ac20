/*
 * Defines a protobuf-micro message with an optional int32 id and two optional strings, title and
 * content. Each setter raises a has-flag, writeTo emits only flagged fields in field-number order,
 * and getSerializedSize computes the same byte count and caches it for getCachedSize. parseFrom
 * starts from an empty instance, and mergeFrom maps tags 8, 18 and 26 to the three setters.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.MessageMicro;

public final class ConfigBuffer {
  private ConfigBuffer() {}
  public static final class ConfigProto extends
      MessageMicro {
    public ConfigProto() {}
    
    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * The flag lets an explicit id of 0 be encoded; the value alone could not tell that apart from
     * unset.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public ConfigProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public ConfigProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // optional string title = 2;
    public static final int TITLE_FIELD_NUMBER = 2;
    private boolean hasTitle;
    private java.lang.String title_ = "";
    public boolean hasTitle() { return hasTitle; }
    public java.lang.String getTitle() { return title_; }
    public ConfigProto setTitle(java.lang.String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }
    public ConfigProto clearTitle() {
      hasTitle = false;
      title_ = "";
      return this;
    }
    
    // optional string content = 3;
    public static final int CONTENT_FIELD_NUMBER = 3;
    private boolean hasContent;
    private java.lang.String content_ = "";
    public boolean hasContent() { return hasContent; }
    public java.lang.String getContent() { return content_; }
    public ConfigProto setContent(java.lang.String value) {
      hasContent = true;
      content_ = value;
      return this;
    }
    public ConfigProto clearContent() {
      hasContent = false;
      content_ = "";
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Fields are written only when flagged, so a message with nothing set produces zero bytes.
     */
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasTitle()) {
        output.writeString(2, getTitle());
      }
      if (hasContent()) {
        output.writeString(3, getContent());
      }
    }
    
    private int cachedSize = -1;
    /**
     * For id 300 and title "ok": 1 tag byte + 2 varint bytes = 3, plus 1 + 1 + 2 = 4, for a total
     * of 7.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasTitle()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getTitle());
      }
      if (hasContent()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getContent());
      }
      cachedSize = size;
      return size;
    }
    /**
     * Computes the size on first use, then returns that value until getSerializedSize or clear
     * changes it.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public static ConfigProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ConfigProto().mergeFrom(input);
    }
    
    public static ConfigProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ConfigProto) new ConfigProto().mergeFrom(data);
    }
    
    /**
     * Each pass reads one tag. Tag 0 returns the message, and unknown tags are passed to
     * parseUnknownField, which stops parsing if it returns false.
     */
    public ConfigProto mergeFrom(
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
          // 8 = field 1 << 3 | wire type 0, the varint id.
          case 8: {
            setId(input.readInt32());
            break;
          }
          // 18 = field 2 << 3 | wire type 2, the length-delimited title; 26 below is content at
          // field 3.
          case 18: {
            setTitle(input.readString());
            break;
          }
          case 26: {
            setContent(input.readString());
            break;
          }
        }
      }
    }
    
    /**
     * Clears all three fields and sets the cached size back to -1.
     */
    public final ConfigProto clear() {
      clearId();
      clearTitle();
      clearContent();
      cachedSize = -1;
      return this;
    }
  }
}
