/*
 * Defines the wire format for a user's VIP record: an id, a kind number, a charge count and an
 * optional nested AuthStat that holds a repeated list of id/count entries. The three message types
 * nest three deep (UserVipProto holds AuthStat, which holds AuthUsedProto entries) and share one
 * pattern: has-flags for optional values, lazily replaced lists for repeated ones, a cached size
 * and a tag-driven mergeFrom. Serialization walks fields in ascending number and nests each child
 * as a length-delimited field. Parsing creates a fresh child for every nested occurrence it meets.
 */
package com.brivadex.pgame.game.protobuf;

public final class UserVipBuffer {
  /**
   * Holder class only; the private constructor stops it from being instantiated.
   */
  private UserVipBuffer() {}
  public static final class UserVipProto extends
      com.google.protobuf.micro.MessageMicro {
    public static UserVipProto parseFrom(
        final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom returns the base MessageMicro type, so the result is
      // cast back.
      return (UserVipProto) new UserVipProto()
          .mergeFrom(data);
    }

    public static UserVipProto parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new UserVipProto()
          .mergeFrom(input);
    }

    /**
     * Leaf entry pairing a string id (field 1) with an int32 count (field 2); AuthStat holds a
     * list of these.
     */
    public static final class AuthUsedProto extends
        com.google.protobuf.micro.MessageMicro {
      public static AuthUsedProto parseFrom(
          final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (AuthUsedProto) new AuthUsedProto()
            .mergeFrom(data);
      }

      public static AuthUsedProto parseFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new AuthUsedProto()
            .mergeFrom(input);
      }

      public static final int ID_FIELD_NUMBER = 1;
      /**
       * The flag, not the value, decides whether id is written, so an explicitly set "" is still
       * serialized.
       */
      private boolean hasId;
      private String id_ = "";
      public boolean hasId() { return hasId; }
      public String getId() { return id_; }
      public AuthUsedProto setId(final String value) {
        hasId = true;
        id_ = value;
        return this;
      }
      public AuthUsedProto clearId() {
        hasId = false;
        id_ = "";
        return this;
      }

      public static final int NUM_FIELD_NUMBER = 2;
      private boolean hasNum;
      private int num_ = 0;
      public boolean hasNum() { return hasNum; }
      public int getNum() { return num_; }
      public AuthUsedProto setNum(final int value) {
        hasNum = true;
        num_ = value;
        return this;
      }
      public AuthUsedProto clearNum() {
        hasNum = false;
        num_ = 0;
        return this;
      }

      public final AuthUsedProto clear() {
        clearId();
        clearNum();
        // Invalidates the cached size so it is recomputed for the cleared, empty state.
        cachedSize = -1;
        return this;
      }

      /**
       * -1 means "not computed yet"; getCachedSize recomputes only in that case.
       */
      private int cachedSize = -1;
      @Override
      public int getSerializedSize() {
        // Worked example: id "ab" costs 1 tag + 1 length + 2 bytes = 4 and num 3 costs 1 tag + 1
        // byte = 2, so the entry is 6 bytes.
        int size = 0;
        if (hasId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(1, getId());
        }
        if (hasNum()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(2, getNum());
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
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasId()) {
          output.writeString(1, getId());
        }
        if (hasNum()) {
          output.writeInt32(2, getNum());
        }
      }
      public AuthUsedProto mergeFrom(
            final com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
        while (true) {
          final int tag = input.readTag();
          // Tag 10 is field 1 as a length-delimited string and 16 is field 2 as a varint; a
          // repeated field keeps the last value read.
          switch (tag) {
            case 0:
              return this;
            default: {
              // Unknown tags are skipped; a false result ends parsing with the fields read so far.
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              setId(input.readString());
              break;
            }
            case 16: {
              setNum(input.readInt32());
              break;
            }
          }
        }
      }
    }

    /**
     * Wrapper whose only field is the repeated AuthUsedProto list under field number 1.
     */
    public static final class AuthStat extends
        com.google.protobuf.micro.MessageMicro {
      public static AuthStat parseFrom(
          final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (AuthStat) new AuthStat()
            .mergeFrom(data);
      }

      public static AuthStat parseFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new AuthStat()
            .mergeFrom(input);
      }

      public static final int AUTH_FIELD_NUMBER = 1;
      /**
       * Starts as the shared immutable empty list, which addAuth swaps for an ArrayList on first
       * use.
       */
      private java.util.List<AuthUsedProto> auth_ =
        java.util.Collections.emptyList();
      public java.util.List<AuthUsedProto> getAuthList() {
        // Returns the live backing list, not a copy.
        return auth_;
      }
      public int getAuthCount() { return auth_.size(); }
      public AuthUsedProto getAuth(final int index) {
        return auth_.get(index);
      }
      public AuthStat setAuth(
          final int index, final AuthUsedProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Replaces an existing element only, so index must be below getAuthCount().
        auth_.set(index, value);
        return this;
      }
      public AuthStat addAuth(final AuthUsedProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The immutable empty list cannot be added to, so a fresh ArrayList is created before the
        // first add.
        if (auth_.isEmpty()) {
          auth_ = new java.util.ArrayList<AuthUsedProto>();
        }
        auth_.add(value);
        return this;
      }
      public AuthStat clearAuth() {
        // Returns to the shared empty list instead of emptying the current one in place.
        auth_ = java.util.Collections.emptyList();
        return this;
      }

      public final AuthStat clear() {
        clearAuth();
        cachedSize = -1;
        return this;
      }

      private int cachedSize = -1;
      @Override
      public int getSerializedSize() {
        int size = 0;
        // Each entry adds a tag byte, a length prefix and its body; one 6-byte entry from the
        // example above costs 1 + 1 + 6 = 8.
        for (final AuthUsedProto element : getAuthList()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(1, element);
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
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        // Each entry is written as a separate length-delimited field 1, in list order.
        for (final AuthUsedProto element : getAuthList()) {
          output.writeMessage(1, element);
        }
      }
      public AuthStat mergeFrom(
            final com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
        while (true) {
          final int tag = input.readTag();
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
              // Each field-1 occurrence is parsed into a new entry and appended, so repeated
              // merges accumulate entries.
              final AuthUsedProto value = new AuthUsedProto();
              input.readMessage(value);
              addAuth(value);
              break;
            }
          }
        }
      }
    }
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private String id_ = "";
    public boolean hasId() { return hasId; }
    public String getId() { return id_; }
    public UserVipProto setId(final String value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public UserVipProto clearId() {
      hasId = false;
      id_ = "";
      return this;
    }

    public static final int VIPKINDID_FIELD_NUMBER = 2;
    /**
     * The scalar fields here follow the same pattern: the setter raises the has-flag, the clear
     * method lowers it and restores the default.
     */
    private boolean hasVipKindId;
    private int vipKindId_ = 0;
    public boolean hasVipKindId() { return hasVipKindId; }
    public int getVipKindId() { return vipKindId_; }
    public UserVipProto setVipKindId(final int value) {
      hasVipKindId = true;
      vipKindId_ = value;
      return this;
    }
    public UserVipProto clearVipKindId() {
      hasVipKindId = false;
      vipKindId_ = 0;
      return this;
    }

    public static final int CHARGECOINNUM_FIELD_NUMBER = 3;
    private boolean hasChargeCoinNum;
    private int chargeCoinNum_ = 0;
    public boolean hasChargeCoinNum() { return hasChargeCoinNum; }
    public int getChargeCoinNum() { return chargeCoinNum_; }
    public UserVipProto setChargeCoinNum(final int value) {
      hasChargeCoinNum = true;
      chargeCoinNum_ = value;
      return this;
    }
    public UserVipProto clearChargeCoinNum() {
      hasChargeCoinNum = false;
      chargeCoinNum_ = 0;
      return this;
    }

    public static final int STAT_FIELD_NUMBER = 4;
    private boolean hasStat;
    /**
     * Null until set, so getStat returns null whenever hasStat() is false.
     */
    private AuthStat stat_ = null;
    public boolean hasStat() { return hasStat; }
    public AuthStat getStat() { return stat_; }
    public UserVipProto setStat(final AuthStat value) {
      // A null stat is rejected, keeping hasStat true only alongside a real object.
      if (value == null) {
        throw new NullPointerException();
      }
      hasStat = true;
      stat_ = value;
      return this;
    }
    public UserVipProto clearStat() {
      hasStat = false;
      // Resets the reference to null along with the flag, matching the initial state.
      stat_ = null;
      return this;
    }

    public final UserVipProto clear() {
      clearId();
      clearVipKindId();
      clearChargeCoinNum();
      clearStat();
      // The nested stat is dropped by clearStat, not cleared in place, before the cache is
      // invalidated.
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      // Sums the set fields; for example id "ab" (4 bytes) plus a stat holding one 6-byte entry
      // (inner 8, outer 1 + 1 + 8 = 10) gives 14.
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getId());
      }
      if (hasVipKindId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getVipKindId());
      }
      if (hasChargeCoinNum()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getChargeCoinNum());
      }
      if (hasStat()) {
        // The nested AuthStat is sized with its tag and length prefix, which covers the sizes of
        // all its entries.
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, getStat());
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
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Writes in ascending field number with the same conditions getSerializedSize uses, so
      // output length matches the computed size.
      if (hasId()) {
        output.writeString(1, getId());
      }
      if (hasVipKindId()) {
        output.writeInt32(2, getVipKindId());
      }
      if (hasChargeCoinNum()) {
        output.writeInt32(3, getChargeCoinNum());
      }
      if (hasStat()) {
        output.writeMessage(4, getStat());
      }
    }
    public UserVipProto mergeFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
      while (true) {
        final int tag = input.readTag();
        // Tags 10 and 34 are fields 1 and 4 as length-delimited values; 16 and 24 are fields 2 and
        // 3 as varints.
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
            setId(input.readString());
            break;
          }
          case 16: {
            setVipKindId(input.readInt32());
            break;
          }
          case 24: {
            setChargeCoinNum(input.readInt32());
            break;
          }
          case 34: {
            // A field-4 occurrence is read into a brand-new AuthStat, so a later occurrence
            // replaces the earlier stat instead of adding its entries to it.
            final AuthStat value = new AuthStat();
            input.readMessage(value);
            setStat(value);
            break;
          }
        }
      }
    }
  }
}
