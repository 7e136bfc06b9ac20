/*
 * Defines an immutable step record for a guide, with a position offset, an arrow direction and tip
 * text, a target name, a type and a screen-lock flag, all as optional fields numbered 1 to 8.
 * Instances are only made through the nested Builder. The Builder writes directly into a private
 * result object and hands that same object over on build, after which the Builder cannot be used
 * again. The parseFrom overloads each create a Builder, merge the input into it by tag, and finish
 * with buildParsed. Each optional field has a has-flag that decides whether writeTo emits it,
 * whether getSerializedSize counts it and whether a merge copies it.
 */
package com.brivadex.pgame.game.protobuf.config;

public final class FrontGuideStepBuffer {
  private FrontGuideStepBuffer() {}
  /**
   * The message declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * The message has no setters; its fields are assigned only by its Builder, so a built instance
   * stays as it was when build returned.
   */
  public static final class FrontGuideStepProto extends
      com.google.protobuf.GeneratedMessageLite {
    // Use FrontGuideStepProto.newBuilder() to construct.
    private FrontGuideStepProto() {}
    
    /**
     * A single shared instance with every field unset; mergeFrom compares against it by identity
     * to skip merging.
     */
    private static final FrontGuideStepProto defaultInstance = new FrontGuideStepProto();
    public static FrontGuideStepProto getDefaultInstance() {
      return defaultInstance;
    }
    
    public FrontGuideStepProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * The has-flag separates an explicit 0 from an unset id; writeTo, getSerializedSize and
     * Builder.mergeFrom all check the flag.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    
    // optional int32 offsetX = 2;
    public static final int OFFSETX_FIELD_NUMBER = 2;
    private boolean hasOffsetX;
    private int offsetX_ = 0;
    public boolean hasOffsetX() { return hasOffsetX; }
    public int getOffsetX() { return offsetX_; }
    
    // optional int32 offsetY = 3;
    public static final int OFFSETY_FIELD_NUMBER = 3;
    private boolean hasOffsetY;
    private int offsetY_ = 0;
    public boolean hasOffsetY() { return hasOffsetY; }
    public int getOffsetY() { return offsetY_; }
    
    // optional int32 arrowDir = 4;
    public static final int ARROWDIR_FIELD_NUMBER = 4;
    private boolean hasArrowDir;
    private int arrowDir_ = 0;
    public boolean hasArrowDir() { return hasArrowDir; }
    public int getArrowDir() { return arrowDir_; }
    
    // optional string arrowTip = 5;
    public static final int ARROWTIP_FIELD_NUMBER = 5;
    private boolean hasArrowTip;
    private java.lang.String arrowTip_ = "";
    public boolean hasArrowTip() { return hasArrowTip; }
    public java.lang.String getArrowTip() { return arrowTip_; }
    
    // optional string targetName = 6;
    public static final int TARGETNAME_FIELD_NUMBER = 6;
    private boolean hasTargetName;
    private java.lang.String targetName_ = "";
    public boolean hasTargetName() { return hasTargetName; }
    public java.lang.String getTargetName() { return targetName_; }
    
    // optional int32 type = 7;
    public static final int TYPE_FIELD_NUMBER = 7;
    private boolean hasType;
    private int type_ = 0;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    
    // optional bool lockScreen = 8;
    public static final int LOCKSCREEN_FIELD_NUMBER = 8;
    private boolean hasLockScreen;
    private boolean lockScreen_ = false;
    public boolean hasLockScreen() { return hasLockScreen; }
    public boolean getLockScreen() { return lockScreen_; }
    
    /**
     * No field is required, so build and buildParsed never reject a message here.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Only fields whose flag is set are written, in ascending field number, which matches the
     * order the size computation counts them.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasOffsetX()) {
        output.writeInt32(2, getOffsetX());
      }
      if (hasOffsetY()) {
        output.writeInt32(3, getOffsetY());
      }
      if (hasArrowDir()) {
        output.writeInt32(4, getArrowDir());
      }
      if (hasArrowTip()) {
        output.writeString(5, getArrowTip());
      }
      if (hasTargetName()) {
        output.writeString(6, getTargetName());
      }
      if (hasType()) {
        output.writeInt32(7, getType());
      }
      if (hasLockScreen()) {
        output.writeBool(8, getLockScreen());
      }
    }
    
    /**
     * -1 marks the size as not yet computed; a real size is never negative, so the sentinel cannot
     * clash with a valid value.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The value is safe to cache because the message is not changed after build; the first call
      // does the full sum and later calls return the stored total.
      if (size != -1) return size;
    
      size = 0;
      if (hasId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, getId());
      }
      if (hasOffsetX()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, getOffsetX());
      }
      if (hasOffsetY()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, getOffsetY());
      }
      if (hasArrowDir()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, getArrowDir());
      }
      if (hasArrowTip()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getArrowTip());
      }
      if (hasTargetName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getTargetName());
      }
      if (hasType()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, getType());
      }
      if (hasLockScreen()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, getLockScreen());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Each parseFrom overload follows the same path: a fresh Builder, a merge of the input, then
     * buildParsed, which turns a completeness failure into an InvalidProtocolBufferException.
     */
    public static FrontGuideStepProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static FrontGuideStepProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static FrontGuideStepProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static FrontGuideStepProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static FrontGuideStepProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static FrontGuideStepProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static FrontGuideStepProto parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static FrontGuideStepProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Every new Builder comes from create, which gives it a fresh result object to fill.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields the prototype has set, so unset fields stay unset in the new Builder.
     */
    public static Builder newBuilder(com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Accumulates field values in a message object of its own. After buildPartial gives that
     * object away, result is null, and clear and buildPartial throw IllegalStateException.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto, Builder> {
      /**
       * The message being filled; it becomes null once build or buildPartial has returned it.
       */
      private com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto result;
      
      // Construct using FrontGuideStepProto.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto();
        return builder;
      }
      
      protected com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto internalGetResult() {
        return result;
      }
      
      /**
       * A new result object is allocated instead of resetting fields, so any message already
       * returned by build is not affected.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto();
        return this;
      }
      
      /**
       * The copy is a new Builder merged from the current result, so it carries the same set
       * fields but shares no object with this Builder.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto getDefaultInstanceForType() {
        return com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * When result is already null the check is skipped, and buildPartial raises the
       * IllegalStateException.
       */
      public com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used by the parseFrom paths, so an incomplete message surfaces as a protocol parse error
       * rather than an unchecked exception.
       */
      private com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands over the Builder's own object without copying it. Nulling result afterwards stops
       * the Builder from changing a message that has already been returned.
       */
      public com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto other) {
        // Merging the shared empty default changes nothing, so it returns at once.
        if (other == com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.FrontGuideStepProto.getDefaultInstance()) return this;
        // Only fields set on the other message are copied, and each one overwrites this Builder's
        // value; for example, merging an id of 5 over an id of 2 leaves 5.
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasOffsetX()) {
          setOffsetX(other.getOffsetX());
        }
        if (other.hasOffsetY()) {
          setOffsetY(other.getOffsetY());
        }
        if (other.hasArrowDir()) {
          setArrowDir(other.getArrowDir());
        }
        if (other.hasArrowTip()) {
          setArrowTip(other.getArrowTip());
        }
        if (other.hasTargetName()) {
          setTargetName(other.getTargetName());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasLockScreen()) {
          setLockScreen(other.getLockScreen());
        }
        return this;
      }
      
      
      /**
       * The tag is the field number shifted left by three, ORed with the wire type: 42 is field 5
       * as a length-delimited string and 64 is field 8 as a varint bool. A repeated tag overwrites
       * the earlier value.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A zero tag means the input is exhausted, and the Builder keeps everything merged so
            // far.
            case 0:
              return this;
            default: {
              // Unrecognized tags are handed to the library with the extension registry; when it
              // reports false, reading stops and the partial result is kept.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              setId(input.readInt32());
              break;
            }
            case 16: {
              setOffsetX(input.readInt32());
              break;
            }
            case 24: {
              setOffsetY(input.readInt32());
              break;
            }
            case 32: {
              setArrowDir(input.readInt32());
              break;
            }
            case 42: {
              setArrowTip(input.readString());
              break;
            }
            case 50: {
              setTargetName(input.readString());
              break;
            }
            case 56: {
              setType(input.readInt32());
              break;
            }
            case 64: {
              setLockScreen(input.readBool());
              break;
            }
          }
        }
      }
      
      
      // optional int32 id = 1;
      public boolean hasId() {
        return result.hasId();
      }
      public int getId() {
        return result.getId();
      }
      /**
       * The Builder is nested in the message class, so it can set the message's private fields
       * directly; this is the only way those fields get written.
       */
      public Builder setId(int value) {
        result.hasId = true;
        result.id_ = value;
        return this;
      }
      public Builder clearId() {
        result.hasId = false;
        result.id_ = 0;
        return this;
      }
      
      // optional int32 offsetX = 2;
      public boolean hasOffsetX() {
        return result.hasOffsetX();
      }
      public int getOffsetX() {
        return result.getOffsetX();
      }
      public Builder setOffsetX(int value) {
        result.hasOffsetX = true;
        result.offsetX_ = value;
        return this;
      }
      public Builder clearOffsetX() {
        result.hasOffsetX = false;
        result.offsetX_ = 0;
        return this;
      }
      
      // optional int32 offsetY = 3;
      public boolean hasOffsetY() {
        return result.hasOffsetY();
      }
      public int getOffsetY() {
        return result.getOffsetY();
      }
      public Builder setOffsetY(int value) {
        result.hasOffsetY = true;
        result.offsetY_ = value;
        return this;
      }
      public Builder clearOffsetY() {
        result.hasOffsetY = false;
        result.offsetY_ = 0;
        return this;
      }
      
      // optional int32 arrowDir = 4;
      public boolean hasArrowDir() {
        return result.hasArrowDir();
      }
      public int getArrowDir() {
        return result.getArrowDir();
      }
      public Builder setArrowDir(int value) {
        result.hasArrowDir = true;
        result.arrowDir_ = value;
        return this;
      }
      public Builder clearArrowDir() {
        result.hasArrowDir = false;
        result.arrowDir_ = 0;
        return this;
      }
      
      // optional string arrowTip = 5;
      public boolean hasArrowTip() {
        return result.hasArrowTip();
      }
      public java.lang.String getArrowTip() {
        return result.getArrowTip();
      }
      public Builder setArrowTip(java.lang.String value) {
        // A null string is rejected here, so writeTo and getSerializedSize never meet a null
        // arrowTip.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasArrowTip = true;
        result.arrowTip_ = value;
        return this;
      }
      public Builder clearArrowTip() {
        result.hasArrowTip = false;
        // The value is reset to whatever the default instance holds, so a cleared field reads the
        // same as a field that was never set.
        result.arrowTip_ = getDefaultInstance().getArrowTip();
        return this;
      }
      
      // optional string targetName = 6;
      public boolean hasTargetName() {
        return result.hasTargetName();
      }
      public java.lang.String getTargetName() {
        return result.getTargetName();
      }
      public Builder setTargetName(java.lang.String value) {
        // As with arrowTip, null is rejected before the flag is set, so a failed call leaves the
        // field's earlier state in place.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasTargetName = true;
        result.targetName_ = value;
        return this;
      }
      public Builder clearTargetName() {
        result.hasTargetName = false;
        result.targetName_ = getDefaultInstance().getTargetName();
        return this;
      }
      
      // optional int32 type = 7;
      public boolean hasType() {
        return result.hasType();
      }
      public int getType() {
        return result.getType();
      }
      public Builder setType(int value) {
        result.hasType = true;
        result.type_ = value;
        return this;
      }
      public Builder clearType() {
        result.hasType = false;
        result.type_ = 0;
        return this;
      }
      
      // optional bool lockScreen = 8;
      public boolean hasLockScreen() {
        return result.hasLockScreen();
      }
      public boolean getLockScreen() {
        return result.getLockScreen();
      }
      public Builder setLockScreen(boolean value) {
        result.hasLockScreen = true;
        result.lockScreen_ = value;
        return this;
      }
      public Builder clearLockScreen() {
        result.hasLockScreen = false;
        result.lockScreen_ = false;
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.brivadex.pgame.game.protobuf.config.FrontGuideStepProto)
    }
    
    static {
      // Calling the outer class's static method makes sure that class is initialized whenever this
      // message class loads.
      com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer.internalForceInit();
    }
    
    // @@protoc_insertion_point(class_scope:com.brivadex.pgame.game.protobuf.config.FrontGuideStepProto)
  }
  
  /**
   * The body is empty on purpose; calling it is enough to trigger class initialization of this
   * outer class.
   */
  public static void internalForceInit() {}
  
  // @@protoc_insertion_point(outer_class_scope)
}
