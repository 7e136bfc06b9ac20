/*
 * Holds one immutable message with three optional fields, a bool win and two byte strings script
 * and info, written and parsed in the protobuf lite wire format. Values are set only through a
 * Builder, which fills a private result instance and hands that same instance out on build,
 * leaving the builder unusable. Each field has a has-flag, and writeTo, getSerializedSize and
 * mergeFrom act only on fields whose flag is set. Parsing reads tag by tag into a fresh builder
 * and then builds the result.
 */
package com.brivadex.pgame.game.protobuf;

public final class BattleBuffer {
  private BattleBuffer() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class BattleProto extends
      com.google.protobuf.GeneratedMessageLite {
    // Use BattleProto.newBuilder() to construct.
    private BattleProto() {}
    
    /**
     * Shared instance with every has-flag false; mergeFrom returns early when given it, and
     * clearScript and clearInfo copy their empty values from it.
     */
    private static final BattleProto defaultInstance = new BattleProto();
    public static BattleProto getDefaultInstance() {
      return defaultInstance;
    }
    
    public BattleProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // optional bool win = 1;
    public static final int WIN_FIELD_NUMBER = 1;
    /**
     * Presence flag kept apart from win_, so an explicit false is still written, while an unset
     * field is skipped entirely.
     */
    private boolean hasWin;
    private boolean win_ = false;
    public boolean hasWin() { return hasWin; }
    public boolean getWin() { return win_; }
    
    // optional bytes script = 2;
    public static final int SCRIPT_FIELD_NUMBER = 2;
    private boolean hasScript;
    private com.google.protobuf.ByteString script_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasScript() { return hasScript; }
    public com.google.protobuf.ByteString getScript() { return script_; }
    
    // optional bytes info = 3;
    public static final int INFO_FIELD_NUMBER = 3;
    private boolean hasInfo;
    private com.google.protobuf.ByteString info_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasInfo() { return hasInfo; }
    public com.google.protobuf.ByteString getInfo() { return info_; }
    
    @Override
    public final boolean isInitialized() {
      // No field is required, so this returns true and the build checks that rely on it never
      // fail.
      return true;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
      if (hasWin()) {
        output.writeBool(1, getWin());
      }
      if (hasScript()) {
        output.writeBytes(2, getScript());
      }
      if (hasInfo()) {
        output.writeBytes(3, getInfo());
      }
    }
    
    /**
     * -1 means not yet computed; after the first call the sum is kept and returned without
     * recomputing.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: win set to true and a three-byte script give 2 bytes for win (tag plus value) and
      // 5 for script (tag, length, data), so 7.
      if (hasWin()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, getWin());
      }
      if (hasScript()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getScript());
      }
      if (hasInfo()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Merges the bytes into a new builder and builds it; malformed input surfaces as
      // InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto, Builder> {
      /**
       * The message under construction; set to null once buildPartial hands it out, which marks
       * this builder as spent.
       */
      private com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto result;
      
      // Construct using com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto();
        return builder;
      }
      
      @Override
      protected com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto internalGetResult() {
        return result;
      }
      
      @Override
      public Builder clear() {
        if (result == null) {
          // A spent builder cannot be reused; start again with newBuilder().
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto();
        return this;
      }
      
      @Override
      public Builder clone() {
        // Copies the set fields into a fresh builder, so the two builders no longer share a
        // result.
        return create().mergeFrom(result);
      }
      
      @Override
      public com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto getDefaultInstanceForType() {
        return com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto.getDefaultInstance();
      }
      
      @Override
      public boolean isInitialized() {
        return result.isInitialized();
      }
      @Override
      public com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto build() {
        // When result is already null this skips the check and lets buildPartial report that
        // build() was already called.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Turns an initialization failure into the parse exception type that parseFrom callers
        // expect.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      @Override
      public com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Returns the very instance the setters have been filling, not a copy, and drops the
        // builder's reference so the builder can no longer reach or change it.
        com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto returnMe = result;
        result = null;
        return returnMe;
      }
      
      @Override
      public Builder mergeFrom(com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto other) {
        // Only fields whose has-flag is set on other are copied, each overwriting the value here;
        // the default instance has none, so it is skipped outright.
        if (other == com.brivadex.pgame.game.protobuf.BattleBuffer.BattleProto.getDefaultInstance()) return this;
        if (other.hasWin()) {
          setWin(other.getWin());
        }
        if (other.hasScript()) {
          setScript(other.getScript());
        }
        if (other.hasInfo()) {
          setInfo(other.getInfo());
        }
        return this;
      }
      
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          // A tag is the field number shifted left three bits plus the wire type: 8 is field 1 as
          // a varint, 18 and 26 are fields 2 and 3 as length-delimited bytes.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              
              return this;
            
              default: {
                // Unknown fields are handed to parseUnknownField; when it returns false, reading
                // stops and keeps what was read so far.
                if (!parseUnknownField(input, extensionRegistry, tag)) {
                  
                  return this;
                }
                break;
              }
            case 8: {
              // A repeated occurrence of a tag overwrites the earlier value.
              setWin(input.readBool());
              break;
            }
            case 18: {
              setScript(input.readBytes());
              break;
            }
            case 26: {
              setInfo(input.readBytes());
              break;
            }
          }
        }
      }
      
      
      // optional bool win = 1;
      public boolean hasWin() {
        return result.hasWin();
      }
      public boolean getWin() {
        return result.getWin();
      }
      public Builder setWin(boolean value) {
        // Setting the flag is what makes writeTo emit the field, even for false.
        result.hasWin = true;
        result.win_ = value;
        return this;
      }
      public Builder clearWin() {
        result.hasWin = false;
        result.win_ = false;
        return this;
      }
      
      // optional bytes script = 2;
      public boolean hasScript() {
        return result.hasScript();
      }
      public com.google.protobuf.ByteString getScript() {
        return result.getScript();
      }
      public Builder setScript(com.google.protobuf.ByteString value) {
        // Null is rejected, so script_ is never null; use clearScript to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasScript = true;
        result.script_ = value;
        return this;
      }
      public Builder clearScript() {
        result.hasScript = false;
        // Resets to ByteString.EMPTY taken from the default instance.
        result.script_ = getDefaultInstance().getScript();
        return this;
      }
      
      // optional bytes info = 3;
      public boolean hasInfo() {
        return result.hasInfo();
      }
      public com.google.protobuf.ByteString getInfo() {
        return result.getInfo();
      }
      public Builder setInfo(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasInfo = true;
        result.info_ = value;
        return this;
      }
      public Builder clearInfo() {
        result.hasInfo = false;
        result.info_ = getDefaultInstance().getInfo();
        return this;
      }
    }
    
    static {
      // Calling the empty static method of BattleBuffer forces that outer class to be initialized
      // whenever BattleProto is.
      com.brivadex.pgame.game.protobuf.BattleBuffer.internalForceInit();
    }
  }
  
  public static void internalForceInit() {}
}
