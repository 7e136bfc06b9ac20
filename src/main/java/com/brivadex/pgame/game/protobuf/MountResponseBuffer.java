/*
 * Defines a mutable protocol buffer message on the micro runtime carrying ten optional fields:
 * int32 values at 1 to 3 and 10, a nested UserProfileProto at 4, and doubles at 5 to 9. Each field
 * pairs a value with a has-flag; setters raise the flag, clearers drop it and restore the default,
 * and every setter returns the message so calls can be chained. writeTo and getSerializedSize both
 * visit only flagged fields in field-number order, and mergeFrom maps each wire tag back to its
 * setter. A message is complete only when its nested profile, if present, is itself complete.
 */
package com.brivadex.pgame.game.protobuf;

public final class MountResponseBuffer {
  private MountResponseBuffer() {}
  public static final class MountTrainProto extends
      com.google.protobuf.micro.MessageMicro {

    // int32 totalExp = 1;
    public static final int TOTALEXP_FIELD_NUMBER = 1;
    private boolean hasTotalExp;
    private int totalExp_ = 0;
    public boolean hasTotalExp() { return hasTotalExp; }
    public int getTotalExp() { return totalExp_; }
    public MountTrainProto setTotalExp(int value) { hasTotalExp = true; totalExp_ = value; return this; }
    public MountTrainProto clearTotalExp() { hasTotalExp = false; totalExp_ = 0; return this; }

    // int32 bigCri = 2;
    public static final int BIGCRI_FIELD_NUMBER = 2;
    private boolean hasBigCri;
    private int bigCri_ = 0;
    public boolean hasBigCri() { return hasBigCri; }
    public int getBigCri() { return bigCri_; }
    public MountTrainProto setBigCri(int value) { hasBigCri = true; bigCri_ = value; return this; }
    public MountTrainProto clearBigCri() { hasBigCri = false; bigCri_ = 0; return this; }

    // int32 smallCri = 3;
    public static final int SMALLCRI_FIELD_NUMBER = 3;
    private boolean hasSmallCri;
    private int smallCri_ = 0;
    public boolean hasSmallCri() { return hasSmallCri; }
    public int getSmallCri() { return smallCri_; }
    public MountTrainProto setSmallCri(int value) { hasSmallCri = true; smallCri_ = value; return this; }
    public MountTrainProto clearSmallCri() { hasSmallCri = false; smallCri_ = 0; return this; }

    // optional .UserProfileProto syn = 4;
    public static final int SYN_FIELD_NUMBER = 4;
    private boolean hasSyn;
    /**
     * Starts null with hasSyn false, so getSyn returns null until a profile is set or parsed.
     */
    private UserProfileBuffer.UserProfileProto syn_ = null;
    public boolean hasSyn() { return hasSyn; }
    public UserProfileBuffer.UserProfileProto getSyn() { return syn_; }
    /**
     * Rejecting null means setSyn cannot leave hasSyn true with a null profile, which writeTo and
     * isInitialized would otherwise dereference.
     */
    public MountTrainProto setSyn(UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSyn = true;
      syn_ = value;
      return this;
    }
    public MountTrainProto clearSyn() { hasSyn = false; syn_ = null; return this; }

    // double attack = 5;
    public static final int ATTACK_FIELD_NUMBER = 5;
    private boolean hasAttack;
    private double attack_ = 0D;
    public boolean hasAttack() { return hasAttack; }
    public double getAttack() { return attack_; }
    public MountTrainProto setAttack(double value) { hasAttack = true; attack_ = value; return this; }
    public MountTrainProto clearAttack() { hasAttack = false; attack_ = 0D; return this; }

    // double defense = 6;
    public static final int DEFENSE_FIELD_NUMBER = 6;
    private boolean hasDefense;
    private double defense_ = 0D;
    public boolean hasDefense() { return hasDefense; }
    public double getDefense() { return defense_; }
    public MountTrainProto setDefense(double value) { hasDefense = true; defense_ = value; return this; }
    public MountTrainProto clearDefense() { hasDefense = false; defense_ = 0D; return this; }

    // double magicAttack = 7;
    public static final int MAGICATTACK_FIELD_NUMBER = 7;
    private boolean hasMagicAttack;
    private double magicAttack_ = 0D;
    public boolean hasMagicAttack() { return hasMagicAttack; }
    public double getMagicAttack() { return magicAttack_; }
    public MountTrainProto setMagicAttack(double value) { hasMagicAttack = true; magicAttack_ = value; return this; }
    public MountTrainProto clearMagicAttack() { hasMagicAttack = false; magicAttack_ = 0D; return this; }

    // double magicDefense = 8;
    public static final int MAGICDEFENSE_FIELD_NUMBER = 8;
    private boolean hasMagicDefense;
    private double magicDefense_ = 0D;
    public boolean hasMagicDefense() { return hasMagicDefense; }
    public double getMagicDefense() { return magicDefense_; }
    public MountTrainProto setMagicDefense(double value) { hasMagicDefense = true; magicDefense_ = value; return this; }
    public MountTrainProto clearMagicDefense() { hasMagicDefense = false; magicDefense_ = 0D; return this; }

    // double addHp = 9;
    public static final int ADDHP_FIELD_NUMBER = 9;
    private boolean hasAddHp;
    private double addHp_ = 0D;
    public boolean hasAddHp() { return hasAddHp; }
    public double getAddHp() { return addHp_; }
    public MountTrainProto setAddHp(double value) { hasAddHp = true; addHp_ = value; return this; }
    public MountTrainProto clearAddHp() { hasAddHp = false; addHp_ = 0D; return this; }

    // int32 expFactor = 10;
    public static final int EXPFACTOR_FIELD_NUMBER = 10;
    private boolean hasExpFactor;
    private int expFactor_ = 0;
    public boolean hasExpFactor() { return hasExpFactor; }
    public int getExpFactor() { return expFactor_; }
    public MountTrainProto setExpFactor(int value) { hasExpFactor = true; expFactor_ = value; return this; }
    public MountTrainProto clearExpFactor() { hasExpFactor = false; expFactor_ = 0; return this; }

    /**
     * Resets every field to unset and its default, and puts cachedSize back to -1 so the next
     * getCachedSize recomputes rather than reporting the old size.
     */
    public final MountTrainProto clear() {
      clearTotalExp();
      clearBigCri();
      clearSmallCri();
      clearSyn();
      clearAttack();
      clearDefense();
      clearMagicAttack();
      clearMagicDefense();
      clearAddHp();
      clearExpFactor();
      cachedSize = -1;
      return this;
    }

    /**
     * Only the nested profile can be incomplete; an unset syn is accepted.
     */
    public final boolean isInitialized() {
      if (hasSyn) {
        if (!getSyn().isInitialized()) return false;
      }
      return true;
    }

    /**
     * Fields go out in ascending field number and unset fields are omitted, but a default value
     * that was set explicitly, such as totalExp 0, is still written because only the flag is
     * checked.
     */
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasTotalExp()) {
        output.writeInt32(1, getTotalExp());
      }
      if (hasBigCri()) {
        output.writeInt32(2, getBigCri());
      }
      if (hasSmallCri()) {
        output.writeInt32(3, getSmallCri());
      }
      if (hasSyn()) {
        output.writeMessage(4, getSyn());
      }
      if (hasAttack()) {
        output.writeDouble(5, getAttack());
      }
      if (hasDefense()) {
        output.writeDouble(6, getDefense());
      }
      if (hasMagicAttack()) {
        output.writeDouble(7, getMagicAttack());
      }
      if (hasMagicDefense()) {
        output.writeDouble(8, getMagicDefense());
      }
      if (hasAddHp()) {
        output.writeDouble(9, getAddHp());
      }
      if (hasExpFactor()) {
        output.writeInt32(10, getExpFactor());
      }
    }

    /**
     * -1 means no size stored yet; getSerializedSize overwrites it on every call.
     */
    private int cachedSize = -1;
    /**
     * Recomputes from scratch on each call. Example: with only totalExp 100 and attack 2.5 set,
     * the varint costs 1 + 1 = 2 bytes and the double 1 + 8 = 9 bytes, 11 in all; syn adds its
     * tag, a length prefix and the nested profile's size.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasTotalExp()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getTotalExp());
      }
      if (hasBigCri()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getBigCri());
      }
      if (hasSmallCri()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getSmallCri());
      }
      if (hasSyn()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, getSyn());
      }
      if (hasAttack()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(5, getAttack());
      }
      if (hasDefense()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(6, getDefense());
      }
      if (hasMagicAttack()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(7, getMagicAttack());
      }
      if (hasMagicDefense()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(8, getMagicDefense());
      }
      if (hasAddHp()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(9, getAddHp());
      }
      if (hasExpFactor()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(10, getExpFactor());
      }
      cachedSize = size;
      return size;
    }
    /**
     * Returns the size last stored, computing it only when none has been stored yet.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize was never called, so we must compute the size now.
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Fills a new message from the stream until end of input or an end-group tag.
     */
    public static MountTrainProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new MountTrainProto().mergeFrom(input);
    }

    /**
     * The inherited byte-array mergeFrom returns the base message type, hence the cast back to
     * MountTrainProto.
     */
    public static MountTrainProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (MountTrainProto) new MountTrainProto().mergeFrom(data);
    }

    public MountTrainProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // A tag is the field number shifted left by 3 OR the wire type: 8, 16, 24 and 80 are
        // varints for fields 1, 2, 3 and 10, 34 is length-delimited field 4, and 41 to 73 are
        // fixed 64-bit doubles for fields 5 to 9, e.g. 5 << 3 | 1 = 41. Tag 0 marks end of input;
        // unknown tags are skipped until parseUnknownField reports an end-group tag.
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
            // Repeated scalar tags overwrite one another, so the last value in the input wins.
            setTotalExp(input.readInt32());
            break;
          }
          case 16: {
            setBigCri(input.readInt32());
            break;
          }
          case 24: {
            setSmallCri(input.readInt32());
            break;
          }
          case 34: {
            // A fresh profile is read for each occurrence and replaces any earlier one, so a
            // repeated field 4 keeps only the last profile instead of merging them.
            UserProfileBuffer.UserProfileProto value = new UserProfileBuffer.UserProfileProto();
            input.readMessage(value);
            setSyn(value);
            break;
          }
          case 41: {
            setAttack(input.readDouble());
            break;
          }
          case 49: {
            setDefense(input.readDouble());
            break;
          }
          case 57: {
            setMagicAttack(input.readDouble());
            break;
          }
          case 65: {
            setMagicDefense(input.readDouble());
            break;
          }
          case 73: {
            setAddHp(input.readDouble());
            break;
          }
          case 80: {
            setExpFactor(input.readInt32());
            break;
          }
        }
      }
    }

  }

}
