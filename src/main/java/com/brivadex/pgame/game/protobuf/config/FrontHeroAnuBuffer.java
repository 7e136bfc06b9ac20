/*
 * Defines a lite Protocol Buffers message that carries an int32 id (field 1) and twenty-one
 * optional strings (fields 2 to 22), with a mutable Builder that fills it. Each field is stored as
 * a value plus a separate presence flag, and that flag decides whether the field is written,
 * sized, merged or copied. Parsing always goes through a fresh Builder: mergeFrom turns each wire
 * tag into a setter call, and buildParsed then hands the filled instance over. A Builder owns a
 * single instance until a build call returns it, after which the Builder can no longer be used. A
 * shared default instance is created during class initialization.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Outer holder class with a private constructor, so it is never instantiated; it only groups the
 * message type and the static hooks below.
 */
public final class FrontHeroAnuBuffer {
  private FrontHeroAnuBuffer() {}
  /**
   * Has an empty body because this message declares no extensions, so callers may pass any
   * registry and nothing is added to it.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Immutable once built: its fields are private and are written only by the nested Builder, which
   * gives up its reference when it builds.
   */
  public static final class FrontHeroAnuProto extends
      com.google.protobuf.GeneratedMessageLite {
    // Use FrontHeroAnuProto.newBuilder() to construct.
    private FrontHeroAnuProto() {}
    
    /**
     * Shared instance with every presence flag false; mergeFrom compares against it by identity to
     * skip work, and the clear methods read their reset values from it.
     */
    private static final FrontHeroAnuProto defaultInstance;
    public static FrontHeroAnuProto getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Returns the same shared instance as the static accessor, so that the library's generic code
     * can reach it through any message object.
     */
    public FrontHeroAnuProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * The presence flag is separate from the value so that an id explicitly set to 0 still counts
     * as present and is written, while an unset id is left out of the encoding.
     */
    private boolean hasId;
    /**
     * Returned by getId whenever the field was never set or was cleared, so callers must check
     * hasId to tell an explicit 0 from an absent id.
     */
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    
    // optional string fightRush = 2;
    public static final int FIGHTRUSH_FIELD_NUMBER = 2;
    /**
     * Each string field follows this same pattern: a presence flag, a non-null value, and getters
     * that read them without any check.
     */
    private boolean hasFightRush;
    private String fightRush_ = "";
    public boolean hasFightRush() { return hasFightRush; }
    public String getFightRush() { return fightRush_; }
    
    // optional string fightRushImg = 3;
    public static final int FIGHTRUSHIMG_FIELD_NUMBER = 3;
    private boolean hasFightRushImg;
    private String fightRushImg_ = "";
    public boolean hasFightRushImg() { return hasFightRushImg; }
    public String getFightRushImg() { return fightRushImg_; }
    
    // optional string fightIdle = 4;
    public static final int FIGHTIDLE_FIELD_NUMBER = 4;
    private boolean hasFightIdle;
    private String fightIdle_ = "";
    public boolean hasFightIdle() { return hasFightIdle; }
    public String getFightIdle() { return fightIdle_; }
    
    // optional string fightIdleImg = 5;
    public static final int FIGHTIDLEIMG_FIELD_NUMBER = 5;
    private boolean hasFightIdleImg;
    private String fightIdleImg_ = "";
    public boolean hasFightIdleImg() { return hasFightIdleImg; }
    public String getFightIdleImg() { return fightIdleImg_; }
    
    // optional string fightFire = 6;
    public static final int FIGHTFIRE_FIELD_NUMBER = 6;
    private boolean hasFightFire;
    private String fightFire_ = "";
    public boolean hasFightFire() { return hasFightFire; }
    public String getFightFire() { return fightFire_; }
    
    // optional string fightFireImg = 7;
    public static final int FIGHTFIREIMG_FIELD_NUMBER = 7;
    private boolean hasFightFireImg;
    private String fightFireImg_ = "";
    public boolean hasFightFireImg() { return hasFightFireImg; }
    public String getFightFireImg() { return fightFireImg_; }
    
    // optional string fightSkill = 8;
    public static final int FIGHTSKILL_FIELD_NUMBER = 8;
    private boolean hasFightSkill;
    private String fightSkill_ = "";
    public boolean hasFightSkill() { return hasFightSkill; }
    public String getFightSkill() { return fightSkill_; }
    
    // optional string fightSkillImg = 9;
    public static final int FIGHTSKILLIMG_FIELD_NUMBER = 9;
    private boolean hasFightSkillImg;
    private String fightSkillImg_ = "";
    public boolean hasFightSkillImg() { return hasFightSkillImg; }
    public String getFightSkillImg() { return fightSkillImg_; }
    
    // optional string fightWound = 10;
    public static final int FIGHTWOUND_FIELD_NUMBER = 10;
    private boolean hasFightWound;
    private String fightWound_ = "";
    public boolean hasFightWound() { return hasFightWound; }
    public String getFightWound() { return fightWound_; }
    
    // optional string fightWoundImg = 11;
    public static final int FIGHTWOUNDIMG_FIELD_NUMBER = 11;
    private boolean hasFightWoundImg;
    private String fightWoundImg_ = "";
    public boolean hasFightWoundImg() { return hasFightWoundImg; }
    public String getFightWoundImg() { return fightWoundImg_; }
    
    // optional string fightRush_b = 12;
    public static final int FIGHTRUSH_B_FIELD_NUMBER = 12;
    /**
     * Field numbers 12 to 22 follow the same layout as fields 2 to 11; only the numbers, and
     * therefore the tags, differ.
     */
    private boolean hasFightRushB;
    private String fightRushB_ = "";
    public boolean hasFightRushB() { return hasFightRushB; }
    public String getFightRushB() { return fightRushB_; }
    
    // optional string fightRush_b_img = 13;
    public static final int FIGHTRUSH_B_IMG_FIELD_NUMBER = 13;
    private boolean hasFightRushBImg;
    private String fightRushBImg_ = "";
    public boolean hasFightRushBImg() { return hasFightRushBImg; }
    public String getFightRushBImg() { return fightRushBImg_; }
    
    // optional string fightIdle_b = 14;
    public static final int FIGHTIDLE_B_FIELD_NUMBER = 14;
    private boolean hasFightIdleB;
    private String fightIdleB_ = "";
    public boolean hasFightIdleB() { return hasFightIdleB; }
    public String getFightIdleB() { return fightIdleB_; }
    
    // optional string fightIdle_b_img = 15;
    public static final int FIGHTIDLE_B_IMG_FIELD_NUMBER = 15;
    private boolean hasFightIdleBImg;
    private String fightIdleBImg_ = "";
    public boolean hasFightIdleBImg() { return hasFightIdleBImg; }
    public String getFightIdleBImg() { return fightIdleBImg_; }
    
    // optional string fightFire_b = 16;
    public static final int FIGHTFIRE_B_FIELD_NUMBER = 16;
    /**
     * From field 16 onward, the tag (field number times 8 plus 2) is 128 or more, so its varint
     * takes two bytes instead of one; this affects both the size computation and the parser's case
     * values.
     */
    private boolean hasFightFireB;
    private String fightFireB_ = "";
    public boolean hasFightFireB() { return hasFightFireB; }
    public String getFightFireB() { return fightFireB_; }
    
    // optional string fightFire_b_img = 17;
    public static final int FIGHTFIRE_B_IMG_FIELD_NUMBER = 17;
    private boolean hasFightFireBImg;
    private String fightFireBImg_ = "";
    public boolean hasFightFireBImg() { return hasFightFireBImg; }
    public String getFightFireBImg() { return fightFireBImg_; }
    
    // optional string fightSkill_b = 18;
    public static final int FIGHTSKILL_B_FIELD_NUMBER = 18;
    private boolean hasFightSkillB;
    private String fightSkillB_ = "";
    public boolean hasFightSkillB() { return hasFightSkillB; }
    public String getFightSkillB() { return fightSkillB_; }
    
    // optional string fightSkill_b_img = 19;
    public static final int FIGHTSKILL_B_IMG_FIELD_NUMBER = 19;
    private boolean hasFightSkillBImg;
    private String fightSkillBImg_ = "";
    public boolean hasFightSkillBImg() { return hasFightSkillBImg; }
    public String getFightSkillBImg() { return fightSkillBImg_; }
    
    // optional string fightWound_b = 20;
    public static final int FIGHTWOUND_B_FIELD_NUMBER = 20;
    private boolean hasFightWoundB;
    private String fightWoundB_ = "";
    public boolean hasFightWoundB() { return hasFightWoundB; }
    public String getFightWoundB() { return fightWoundB_; }
    
    // optional string fightWound_b_img = 21;
    public static final int FIGHTWOUND_B_IMG_FIELD_NUMBER = 21;
    private boolean hasFightWoundBImg;
    private String fightWoundBImg_ = "";
    public boolean hasFightWoundBImg() { return hasFightWoundBImg; }
    public String getFightWoundBImg() { return fightWoundBImg_; }
    
    // optional string awake = 22;
    public static final int AWAKE_FIELD_NUMBER = 22;
    /**
     * Field 22 is the highest number here; its tag is 22 times 8 plus 2, which gives 178, the last
     * case in the Builder's parser.
     */
    private boolean hasAwake;
    private String awake_ = "";
    public boolean hasAwake() { return hasAwake; }
    public String getAwake() { return awake_; }
    
    /**
     * Always true because no field is required, so build and buildParsed never reject a message
     * for missing fields.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes only the fields whose presence flag is set, in ascending field-number order, so an
     * empty message encodes to zero bytes. An unset string is not written even though its getter
     * returns the default value.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The field number here must match the one used in getSerializedSize and in the parser's tag
      // cases; if any of the three differ, the size no longer matches the bytes written, or the
      // field cannot be read back.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasFightRush()) {
        output.writeString(2, getFightRush());
      }
      if (hasFightRushImg()) {
        output.writeString(3, getFightRushImg());
      }
      if (hasFightIdle()) {
        output.writeString(4, getFightIdle());
      }
      if (hasFightIdleImg()) {
        output.writeString(5, getFightIdleImg());
      }
      if (hasFightFire()) {
        output.writeString(6, getFightFire());
      }
      if (hasFightFireImg()) {
        output.writeString(7, getFightFireImg());
      }
      if (hasFightSkill()) {
        output.writeString(8, getFightSkill());
      }
      if (hasFightSkillImg()) {
        output.writeString(9, getFightSkillImg());
      }
      if (hasFightWound()) {
        output.writeString(10, getFightWound());
      }
      if (hasFightWoundImg()) {
        output.writeString(11, getFightWoundImg());
      }
      if (hasFightRushB()) {
        output.writeString(12, getFightRushB());
      }
      if (hasFightRushBImg()) {
        output.writeString(13, getFightRushBImg());
      }
      if (hasFightIdleB()) {
        output.writeString(14, getFightIdleB());
      }
      if (hasFightIdleBImg()) {
        output.writeString(15, getFightIdleBImg());
      }
      if (hasFightFireB()) {
        output.writeString(16, getFightFireB());
      }
      if (hasFightFireBImg()) {
        output.writeString(17, getFightFireBImg());
      }
      if (hasFightSkillB()) {
        output.writeString(18, getFightSkillB());
      }
      if (hasFightSkillBImg()) {
        output.writeString(19, getFightSkillBImg());
      }
      if (hasFightWoundB()) {
        output.writeString(20, getFightWoundB());
      }
      if (hasFightWoundBImg()) {
        output.writeString(21, getFightWoundBImg());
      }
      if (hasAwake()) {
        output.writeString(22, getAwake());
      }
    }
    
    /**
     * Cache of the encoded length, where -1 means not yet computed; a real size is never negative,
     * so the sentinel cannot clash with a valid value.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded length of each present field: its tag, plus the varint for int32 or a
     * length prefix and the UTF-8 bytes for strings. The total is cached after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Later calls return the cached value. This is only correct because a built message no
      // longer changes: buildPartial drops the Builder's reference to it.
      if (size != -1) return size;
    
      // Starts from zero so that a message with no fields set has size 0, which matches the empty
      // output of writeTo.
      size = 0;
      if (hasId()) {
        // Example: id 5 costs 1 tag byte plus 1 varint byte, giving 2. A negative id is
        // sign-extended to ten varint bytes, giving 11 in total.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, getId());
      }
      if (hasFightRush()) {
        // Example: fightRush "ab" costs 1 tag byte, 1 length byte and 2 data bytes, giving 4.
        // Multi-byte characters count by their UTF-8 length, not by the number of chars.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getFightRush());
      }
      if (hasFightRushImg()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getFightRushImg());
      }
      if (hasFightIdle()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getFightIdle());
      }
      if (hasFightIdleImg()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getFightIdleImg());
      }
      if (hasFightFire()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getFightFire());
      }
      if (hasFightFireImg()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getFightFireImg());
      }
      if (hasFightSkill()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getFightSkill());
      }
      if (hasFightSkillImg()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getFightSkillImg());
      }
      if (hasFightWound()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getFightWound());
      }
      if (hasFightWoundImg()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getFightWoundImg());
      }
      if (hasFightRushB()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getFightRushB());
      }
      if (hasFightRushBImg()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getFightRushBImg());
      }
      if (hasFightIdleB()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getFightIdleB());
      }
      if (hasFightIdleBImg()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(15, getFightIdleBImg());
      }
      if (hasFightFireB()) {
        // Tag 130 is encoded in two bytes, so a one-character ASCII value here costs 2 + 1 + 1 = 4
        // bytes, one more than the same value in fields 2 to 15.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(16, getFightFireB());
      }
      if (hasFightFireBImg()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(17, getFightFireBImg());
      }
      if (hasFightSkillB()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(18, getFightSkillB());
      }
      if (hasFightSkillBImg()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(19, getFightSkillBImg());
      }
      if (hasFightWoundB()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(20, getFightWoundB());
      }
      if (hasFightWoundBImg()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(21, getFightWoundBImg());
      }
      if (hasAwake()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(22, getAwake());
      }
      // Stored only after the full sum is computed, so a later call never sees a partial total.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Each parseFrom overload creates a fresh Builder, merges the whole input into it, and builds.
     * A failure while reading surfaces as an exception instead of a partly filled message.
     */
    public static FrontHeroAnuProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The library's base Builder wraps the bytes in a CodedInputStream and passes them to the
      // stream mergeFrom below, so decoding is the same for every input form.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static FrontHeroAnuProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is passed through to the unknown-field handling; this message declares no
      // extensions, so fields outside 1 to 22 are skipped whatever registry is passed.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static FrontHeroAnuProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static FrontHeroAnuProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end as one message. Several messages written back to back on the
     * same stream would be merged into one, with later values overwriting earlier ones.
     */
    public static FrontHeroAnuProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static FrontHeroAnuProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static FrontHeroAnuProto parseFrom(
    	com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
    	// Reads from the stream's current position until a zero tag or the end of input, leaving
    	// the stream positioned after the data it consumed.
    	return newBuilder().mergeFrom(input).buildParsed();
    }

    public static FrontHeroAnuProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }   
    
    /**
     * Each call returns a new Builder that holds its own fresh instance; Builders share no state.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FrontHeroAnuProto prototype) {
      // Copies only the fields that are present in the prototype, so the new Builder's presence
      // flags match the prototype's flags.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Used to change a built message: the copy is edited, and the original stays unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Holds a single mutable instance in result and writes to its private fields directly. After
     * any build call result is null, so every later call on this Builder fails.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FrontHeroAnuProto, Builder> {
      /**
       * Owned by this Builder until buildPartial returns it; nulling it at that point prevents
       * later setter calls from changing a message that callers already hold.
       */
      private FrontHeroAnuProto result;
      
      private Builder() {}
      
      /**
       * The only factory for Builders; it attaches a new empty instance so that setters can run at
       * once.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new FrontHeroAnuProto();
        return builder;
      }
      
      /**
       * Gives the library's base Builder access to the instance being filled, for its shared merge
       * and build logic.
       */
      protected FrontHeroAnuProto internalGetResult() {
        return result;
      }
      
      /**
       * Replaces the instance rather than resetting each flag, which clears every field in a
       * single step. It refuses to run after build because result is null by then.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new FrontHeroAnuProto();
        return this;
      }
      
      /**
       * Builds the copy through mergeFrom, so only the fields present in the current instance are
       * carried over, along with their flags.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public FrontHeroAnuProto getDefaultInstanceForType() {
        return FrontHeroAnuProto.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * The initialization check is skipped when result is null, which leaves buildPartial to
       * report that the Builder was already used.
       */
      public FrontHeroAnuProto build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used by the parseFrom methods; it reports an uninitialized message as
       * InvalidProtocolBufferException, so parse callers handle only one kind of checked error.
       */
      private FrontHeroAnuProto buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Returns the instance without any check and gives up ownership of it; a second call on the
       * same Builder throws IllegalStateException.
       */
      public FrontHeroAnuProto buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        FrontHeroAnuProto returnMe = result;
        // Dropping the reference keeps the returned message fixed, and it is also how the other
        // methods detect that build has already happened.
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(FrontHeroAnuProto other) {
        // An identity check against the shared default: its flags are all false, so merging it
        // would change nothing and is skipped.
        if (other == FrontHeroAnuProto.getDefaultInstance()) return this;
        // Only present fields are copied, and each one overwrites this Builder's value; fields
        // absent in the other message keep their current values here.
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasFightRush()) {
          setFightRush(other.getFightRush());
        }
        if (other.hasFightRushImg()) {
          setFightRushImg(other.getFightRushImg());
        }
        if (other.hasFightIdle()) {
          setFightIdle(other.getFightIdle());
        }
        if (other.hasFightIdleImg()) {
          setFightIdleImg(other.getFightIdleImg());
        }
        if (other.hasFightFire()) {
          setFightFire(other.getFightFire());
        }
        if (other.hasFightFireImg()) {
          setFightFireImg(other.getFightFireImg());
        }
        if (other.hasFightSkill()) {
          setFightSkill(other.getFightSkill());
        }
        if (other.hasFightSkillImg()) {
          setFightSkillImg(other.getFightSkillImg());
        }
        if (other.hasFightWound()) {
          setFightWound(other.getFightWound());
        }
        if (other.hasFightWoundImg()) {
          setFightWoundImg(other.getFightWoundImg());
        }
        if (other.hasFightRushB()) {
          setFightRushB(other.getFightRushB());
        }
        if (other.hasFightRushBImg()) {
          setFightRushBImg(other.getFightRushBImg());
        }
        if (other.hasFightIdleB()) {
          setFightIdleB(other.getFightIdleB());
        }
        if (other.hasFightIdleBImg()) {
          setFightIdleBImg(other.getFightIdleBImg());
        }
        if (other.hasFightFireB()) {
          setFightFireB(other.getFightFireB());
        }
        if (other.hasFightFireBImg()) {
          setFightFireBImg(other.getFightFireBImg());
        }
        if (other.hasFightSkillB()) {
          setFightSkillB(other.getFightSkillB());
        }
        if (other.hasFightSkillBImg()) {
          setFightSkillBImg(other.getFightSkillBImg());
        }
        if (other.hasFightWoundB()) {
          setFightWoundB(other.getFightWoundB());
        }
        if (other.hasFightWoundBImg()) {
          setFightWoundBImg(other.getFightWoundBImg());
        }
        if (other.hasAwake()) {
          setAwake(other.getAwake());
        }
        return this;
      }
      
      /**
       * Reads tags until the input ends, dispatching each tag to the matching setter; a field that
       * appears twice keeps the last value read.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          // A tag is the field number times 8 plus the wire type: 0 for varint and 2 for
          // length-delimited data, so field 2 gives 2 times 8 plus 2, which is 18.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends a top-level parse normally.
            case 0:
              
              return this;
            // Any tag not listed below, including a known field number arriving with a different
            // wire type, is passed to the library to skip.
            default: {
              // A false result means an end-group tag was read, which ends this message when it is
              // parsed as a group.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Tag 8 is field 1 with the varint wire type; readInt32 keeps the low 32 bits of the
            // varint.
            case 8: {
              setId(input.readInt32());
              break;
            }
            // Tag 18 is field 2, length-delimited; readString decodes the bytes as UTF-8.
            case 18: {
              setFightRush(input.readString());
              break;
            }
            case 26: {
              setFightRushImg(input.readString());
              break;
            }
            case 34: {
              setFightIdle(input.readString());
              break;
            }
            case 42: {
              setFightIdleImg(input.readString());
              break;
            }
            case 50: {
              setFightFire(input.readString());
              break;
            }
            case 58: {
              setFightFireImg(input.readString());
              break;
            }
            case 66: {
              setFightSkill(input.readString());
              break;
            }
            case 74: {
              setFightSkillImg(input.readString());
              break;
            }
            case 82: {
              setFightWound(input.readString());
              break;
            }
            case 90: {
              setFightWoundImg(input.readString());
              break;
            }
            case 98: {
              setFightRushB(input.readString());
              break;
            }
            case 106: {
              setFightRushBImg(input.readString());
              break;
            }
            case 114: {
              setFightIdleB(input.readString());
              break;
            }
            case 122: {
              setFightIdleBImg(input.readString());
              break;
            }
            // Field 16: 16 times 8 plus 2 gives 130, the first two-byte tag in this message.
            case 130: {
              setFightFireB(input.readString());
              break;
            }
            case 138: {
              setFightFireBImg(input.readString());
              break;
            }
            case 146: {
              setFightSkillB(input.readString());
              break;
            }
            case 154: {
              setFightSkillBImg(input.readString());
              break;
            }
            case 162: {
              setFightWoundB(input.readString());
              break;
            }
            case 170: {
              setFightWoundBImg(input.readString());
              break;
            }
            // Field 22 with tag 178; after this case the loop continues until case 0 or the
            // default branch returns.
            case 178: {
              setAwake(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional int32 id = 1;
      public boolean hasId() {
        // The Builder's has and get methods read the instance still being filled, so they only
        // work before build.
        return result.hasId();
      }
      public int getId() {
        return result.getId();
      }
      /**
       * Sets the flag as well as the value, so setId(0) makes the field present and it is then
       * encoded.
       */
      public Builder setId(int value) {
        result.hasId = true;
        result.id_ = value;
        return this;
      }
      /**
       * Resets both the flag and the value, so hasId becomes false and getId returns 0 again.
       */
      public Builder clearId() {
        result.hasId = false;
        result.id_ = 0;
        return this;
      }
      
      // optional string fightRush = 2;
      public boolean hasFightRush() {
        return result.hasFightRush();
      }
      public String getFightRush() {
        return result.getFightRush();
      }
      public Builder setFightRush(String value) {
        // Null is rejected before anything is changed, so a failed call leaves the field and its
        // flag untouched; every string setter here follows this rule.
        if (value == null) { throw new NullPointerException(); }
        result.hasFightRush = true;
        result.fightRush_ = value;
        return this;
      }
      /**
       * Resets the value from the shared default instance, whose string fields are never set,
       * rather than from a literal.
       */
      public Builder clearFightRush() {
        result.hasFightRush = false;
        result.fightRush_ = getDefaultInstance().getFightRush();
        return this;
      }
      
      // optional string fightRushImg = 3;
      public boolean hasFightRushImg() {
        return result.hasFightRushImg();
      }
      public String getFightRushImg() {
        return result.getFightRushImg();
      }
      public Builder setFightRushImg(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightRushImg = true;
        result.fightRushImg_ = value;
        return this;
      }
      public Builder clearFightRushImg() {
        result.hasFightRushImg = false;
        result.fightRushImg_ = getDefaultInstance().getFightRushImg();
        return this;
      }
      
      // optional string fightIdle = 4;
      public boolean hasFightIdle() {
        return result.hasFightIdle();
      }
      public String getFightIdle() {
        return result.getFightIdle();
      }
      public Builder setFightIdle(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightIdle = true;
        result.fightIdle_ = value;
        return this;
      }
      public Builder clearFightIdle() {
        result.hasFightIdle = false;
        result.fightIdle_ = getDefaultInstance().getFightIdle();
        return this;
      }
      
      // optional string fightIdleImg = 5;
      public boolean hasFightIdleImg() {
        return result.hasFightIdleImg();
      }
      public String getFightIdleImg() {
        return result.getFightIdleImg();
      }
      public Builder setFightIdleImg(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightIdleImg = true;
        result.fightIdleImg_ = value;
        return this;
      }
      public Builder clearFightIdleImg() {
        result.hasFightIdleImg = false;
        result.fightIdleImg_ = getDefaultInstance().getFightIdleImg();
        return this;
      }
      
      // optional string fightFire = 6;
      public boolean hasFightFire() {
        return result.hasFightFire();
      }
      public String getFightFire() {
        return result.getFightFire();
      }
      public Builder setFightFire(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightFire = true;
        result.fightFire_ = value;
        return this;
      }
      public Builder clearFightFire() {
        result.hasFightFire = false;
        result.fightFire_ = getDefaultInstance().getFightFire();
        return this;
      }
      
      // optional string fightFireImg = 7;
      public boolean hasFightFireImg() {
        return result.hasFightFireImg();
      }
      public String getFightFireImg() {
        return result.getFightFireImg();
      }
      public Builder setFightFireImg(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightFireImg = true;
        result.fightFireImg_ = value;
        return this;
      }
      public Builder clearFightFireImg() {
        result.hasFightFireImg = false;
        result.fightFireImg_ = getDefaultInstance().getFightFireImg();
        return this;
      }
      
      // optional string fightSkill = 8;
      public boolean hasFightSkill() {
        return result.hasFightSkill();
      }
      public String getFightSkill() {
        return result.getFightSkill();
      }
      public Builder setFightSkill(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightSkill = true;
        result.fightSkill_ = value;
        return this;
      }
      public Builder clearFightSkill() {
        result.hasFightSkill = false;
        result.fightSkill_ = getDefaultInstance().getFightSkill();
        return this;
      }
      
      // optional string fightSkillImg = 9;
      public boolean hasFightSkillImg() {
        return result.hasFightSkillImg();
      }
      public String getFightSkillImg() {
        return result.getFightSkillImg();
      }
      public Builder setFightSkillImg(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightSkillImg = true;
        result.fightSkillImg_ = value;
        return this;
      }
      public Builder clearFightSkillImg() {
        result.hasFightSkillImg = false;
        result.fightSkillImg_ = getDefaultInstance().getFightSkillImg();
        return this;
      }
      
      // optional string fightWound = 10;
      public boolean hasFightWound() {
        return result.hasFightWound();
      }
      public String getFightWound() {
        return result.getFightWound();
      }
      public Builder setFightWound(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightWound = true;
        result.fightWound_ = value;
        return this;
      }
      public Builder clearFightWound() {
        result.hasFightWound = false;
        result.fightWound_ = getDefaultInstance().getFightWound();
        return this;
      }
      
      // optional string fightWoundImg = 11;
      public boolean hasFightWoundImg() {
        return result.hasFightWoundImg();
      }
      public String getFightWoundImg() {
        return result.getFightWoundImg();
      }
      public Builder setFightWoundImg(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightWoundImg = true;
        result.fightWoundImg_ = value;
        return this;
      }
      public Builder clearFightWoundImg() {
        result.hasFightWoundImg = false;
        result.fightWoundImg_ = getDefaultInstance().getFightWoundImg();
        return this;
      }
      
      // optional string fightRush_b = 12;
      public boolean hasFightRushB() {
        return result.hasFightRushB();
      }
      public String getFightRushB() {
        return result.getFightRushB();
      }
      public Builder setFightRushB(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightRushB = true;
        result.fightRushB_ = value;
        return this;
      }
      public Builder clearFightRushB() {
        result.hasFightRushB = false;
        result.fightRushB_ = getDefaultInstance().getFightRushB();
        return this;
      }
      
      // optional string fightRush_b_img = 13;
      public boolean hasFightRushBImg() {
        return result.hasFightRushBImg();
      }
      public String getFightRushBImg() {
        return result.getFightRushBImg();
      }
      public Builder setFightRushBImg(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightRushBImg = true;
        result.fightRushBImg_ = value;
        return this;
      }
      public Builder clearFightRushBImg() {
        result.hasFightRushBImg = false;
        result.fightRushBImg_ = getDefaultInstance().getFightRushBImg();
        return this;
      }
      
      // optional string fightIdle_b = 14;
      public boolean hasFightIdleB() {
        return result.hasFightIdleB();
      }
      public String getFightIdleB() {
        return result.getFightIdleB();
      }
      public Builder setFightIdleB(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightIdleB = true;
        result.fightIdleB_ = value;
        return this;
      }
      public Builder clearFightIdleB() {
        result.hasFightIdleB = false;
        result.fightIdleB_ = getDefaultInstance().getFightIdleB();
        return this;
      }
      
      // optional string fightIdle_b_img = 15;
      public boolean hasFightIdleBImg() {
        return result.hasFightIdleBImg();
      }
      public String getFightIdleBImg() {
        return result.getFightIdleBImg();
      }
      public Builder setFightIdleBImg(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightIdleBImg = true;
        result.fightIdleBImg_ = value;
        return this;
      }
      public Builder clearFightIdleBImg() {
        result.hasFightIdleBImg = false;
        result.fightIdleBImg_ = getDefaultInstance().getFightIdleBImg();
        return this;
      }
      
      // optional string fightFire_b = 16;
      public boolean hasFightFireB() {
        return result.hasFightFireB();
      }
      public String getFightFireB() {
        return result.getFightFireB();
      }
      public Builder setFightFireB(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightFireB = true;
        result.fightFireB_ = value;
        return this;
      }
      public Builder clearFightFireB() {
        result.hasFightFireB = false;
        result.fightFireB_ = getDefaultInstance().getFightFireB();
        return this;
      }
      
      // optional string fightFire_b_img = 17;
      public boolean hasFightFireBImg() {
        return result.hasFightFireBImg();
      }
      public String getFightFireBImg() {
        return result.getFightFireBImg();
      }
      public Builder setFightFireBImg(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightFireBImg = true;
        result.fightFireBImg_ = value;
        return this;
      }
      public Builder clearFightFireBImg() {
        result.hasFightFireBImg = false;
        result.fightFireBImg_ = getDefaultInstance().getFightFireBImg();
        return this;
      }
      
      // optional string fightSkill_b = 18;
      public boolean hasFightSkillB() {
        return result.hasFightSkillB();
      }
      public String getFightSkillB() {
        return result.getFightSkillB();
      }
      public Builder setFightSkillB(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightSkillB = true;
        result.fightSkillB_ = value;
        return this;
      }
      public Builder clearFightSkillB() {
        result.hasFightSkillB = false;
        result.fightSkillB_ = getDefaultInstance().getFightSkillB();
        return this;
      }
      
      // optional string fightSkill_b_img = 19;
      public boolean hasFightSkillBImg() {
        return result.hasFightSkillBImg();
      }
      public String getFightSkillBImg() {
        return result.getFightSkillBImg();
      }
      public Builder setFightSkillBImg(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightSkillBImg = true;
        result.fightSkillBImg_ = value;
        return this;
      }
      public Builder clearFightSkillBImg() {
        result.hasFightSkillBImg = false;
        result.fightSkillBImg_ = getDefaultInstance().getFightSkillBImg();
        return this;
      }
      
      // optional string fightWound_b = 20;
      public boolean hasFightWoundB() {
        return result.hasFightWoundB();
      }
      public String getFightWoundB() {
        return result.getFightWoundB();
      }
      public Builder setFightWoundB(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightWoundB = true;
        result.fightWoundB_ = value;
        return this;
      }
      public Builder clearFightWoundB() {
        result.hasFightWoundB = false;
        result.fightWoundB_ = getDefaultInstance().getFightWoundB();
        return this;
      }
      
      // optional string fightWound_b_img = 21;
      public boolean hasFightWoundBImg() {
        return result.hasFightWoundBImg();
      }
      public String getFightWoundBImg() {
        return result.getFightWoundBImg();
      }
      public Builder setFightWoundBImg(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasFightWoundBImg = true;
        result.fightWoundBImg_ = value;
        return this;
      }
      public Builder clearFightWoundBImg() {
        result.hasFightWoundBImg = false;
        result.fightWoundBImg_ = getDefaultInstance().getFightWoundBImg();
        return this;
      }
      
      // optional string awake = 22;
      public boolean hasAwake() {
        return result.hasAwake();
      }
      public String getAwake() {
        return result.getAwake();
      }
      /**
       * The same rules apply to the last field: a null value throws, and any other value, empty or
       * not, marks the field present.
       */
      public Builder setAwake(String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasAwake = true;
        result.awake_ = value;
        return this;
      }
      /**
       * After this call, the field is left out of writeTo, getSerializedSize and mergeFrom copies.
       */
      public Builder clearAwake() {
        result.hasAwake = false;
        result.awake_ = getDefaultInstance().getAwake();
        return this;
      }
    }
    
    static {
      // Created during class initialization, so getDefaultInstance never returns null once the
      // class is usable; it is built directly, not through a Builder.
      defaultInstance = new FrontHeroAnuProto();
      // Calling a static method of the outer class makes the JVM initialize that class as well, if
      // it is not yet initialized.
      FrontHeroAnuBuffer.internalForceInit();
    }
  }
  
  /**
   * Has an empty body; calling it triggers initialization of the outer class and nothing else.
   */
  public static void internalForceInit() {}
}
