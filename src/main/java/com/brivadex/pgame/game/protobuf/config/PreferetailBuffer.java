/*
 * Holds a protobuf-micro message of fifteen optional fields, thirteen int32 and two strings, each
 * paired with a has-flag that decides whether it is serialized. parseFrom passes input to
 * mergeFrom, which maps each wire tag to the matching setter until tag 0 or an unknown field that
 * the inherited handler declines. getSerializedSize sums the sizes of the set fields and caches
 * the total for getCachedSize, and writeTo emits the set fields in field-number order. No field is
 * required, so isInitialized accepts any instance.
 */
package com.brivadex.pgame.game.protobuf.config;

public final class PreferetailBuffer {
  private PreferetailBuffer() {
  }

  /**
   * Every field is singular, with no repeated or nested fields, so each setter only records a
   * value and raises its flag.
   */
  public static final class PreferetailProto extends
      com.google.protobuf.micro.MessageMicro {
    /**
     * Field numbers 1 to 15 all fit in a one-byte tag, because the largest tag used, 122 for
     * string field 15, is below 128.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int GOODID_FIELD_NUMBER = 3;
    public static final int LISTPRICETYPE_FIELD_NUMBER = 4;
    public static final int LISTPRICE_FIELD_NUMBER = 5;
    public static final int PRICETYPE_FIELD_NUMBER = 6;
    public static final int PRICE_FIELD_NUMBER = 7;
    public static final int VIPPRICETYPE_FIELD_NUMBER = 8;
    public static final int VIPPRICE_FIELD_NUMBER = 9;
    public static final int NUM_FIELD_NUMBER = 10;
    public static final int GROUPID_FIELD_NUMBER = 11;
    public static final int PREFERETAILTYPE_FIELD_NUMBER = 12;
    public static final int LEVEL_FIELD_NUMBER = 13;
    public static final int DESC1_FIELD_NUMBER = 14;
    public static final int DESC2_FIELD_NUMBER = 15;

    /**
     * The stream is read without an initialization check, and an empty stream yields an instance
     * with every flag false.
     */
    public static PreferetailProto parseFrom(final
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new PreferetailProto().mergeFrom(input);
    }

    /**
     * The cast narrows the base-class result of the inherited byte-array mergeFrom to this type.
     */
    public static PreferetailProto parseFrom(final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (PreferetailProto) new PreferetailProto().mergeFrom(data);
    }

    /**
     * The value -1 means no size has been computed. getSerializedSize replaces it and clear
     * restores it, while the single-field setters and clearers leave it unchanged.
     */
    private int cachedSize = -1;
    /**
     * setId(0) makes hasId true, so writeTo emits the zero, while a new instance emits nothing for
     * id; the flag is what tells the two cases apart.
     */
    private boolean hasId;
    private int id_ = 0;
    private boolean hasType;
    private int type_ = 0;
    private boolean hasGoodId;
    private int goodId_ = 0;
    private boolean hasListPriceType;
    private int listPriceType_ = 0;
    private boolean hasListPrice;
    private int listPrice_ = 0;
    private boolean hasPriceType;
    private int priceType_ = 0;
    private boolean hasPrice;
    private int price_ = 0;
    private boolean hasVipPriceType;
    private int vipPriceType_ = 0;
    private boolean hasVipPrice;
    private int vipPrice_ = 0;
    private boolean hasNum;
    private int num_ = 0;
    private boolean hasGroupId;
    private int groupId_ = 0;
    private boolean hasPreferetailType;
    private int preferetailType_ = 0;
    private boolean hasLevel;
    private int level_ = 0;
    private boolean hasDesc1;
    /**
     * getDesc1 returns this initial value until a set, and only hasDesc1 shows whether the field
     * was set.
     */
    private String desc1_ = "";
    private boolean hasDesc2;
    private String desc2_ = "";

    public PreferetailProto() {
    }

    public boolean hasId() {
      return hasId;
    }

    public int getId() {
      return id_;
    }

    /**
     * Setters return this so calls can chain, for example new
     * PreferetailProto().setId(1).setPrice(50).
     */
    public PreferetailProto setId(final int value) {
      hasId = true;
      id_ = value;
      return this;
    }

    /**
     * Clearing restores both the flag and the zero default, so the field drops out of writeTo and
     * getSerializedSize.
     */
    public PreferetailProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    public boolean hasType() {
      return hasType;
    }

    public int getType() {
      return type_;
    }

    public PreferetailProto setType(final int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    public PreferetailProto clearType() {
      hasType = false;
      type_ = 0;
      return this;
    }

    public boolean hasGoodId() {
      return hasGoodId;
    }

    public int getGoodId() {
      return goodId_;
    }

    public PreferetailProto setGoodId(final int value) {
      hasGoodId = true;
      goodId_ = value;
      return this;
    }

    public PreferetailProto clearGoodId() {
      hasGoodId = false;
      goodId_ = 0;
      return this;
    }

    public boolean hasListPriceType() {
      return hasListPriceType;
    }

    public int getListPriceType() {
      return listPriceType_;
    }

    public PreferetailProto setListPriceType(final int value) {
      hasListPriceType = true;
      listPriceType_ = value;
      return this;
    }

    public PreferetailProto clearListPriceType() {
      hasListPriceType = false;
      listPriceType_ = 0;
      return this;
    }

    public boolean hasListPrice() {
      return hasListPrice;
    }

    public int getListPrice() {
      return listPrice_;
    }

    public PreferetailProto setListPrice(final int value) {
      hasListPrice = true;
      listPrice_ = value;
      return this;
    }

    public PreferetailProto clearListPrice() {
      hasListPrice = false;
      listPrice_ = 0;
      return this;
    }

    public boolean hasPriceType() {
      return hasPriceType;
    }

    public int getPriceType() {
      return priceType_;
    }

    public PreferetailProto setPriceType(final int value) {
      hasPriceType = true;
      priceType_ = value;
      return this;
    }

    public PreferetailProto clearPriceType() {
      hasPriceType = false;
      priceType_ = 0;
      return this;
    }

    public boolean hasPrice() {
      return hasPrice;
    }

    public int getPrice() {
      return price_;
    }

    public PreferetailProto setPrice(final int value) {
      hasPrice = true;
      price_ = value;
      return this;
    }

    public PreferetailProto clearPrice() {
      hasPrice = false;
      price_ = 0;
      return this;
    }

    public boolean hasVipPriceType() {
      return hasVipPriceType;
    }

    public int getVipPriceType() {
      return vipPriceType_;
    }

    public PreferetailProto setVipPriceType(final int value) {
      hasVipPriceType = true;
      vipPriceType_ = value;
      return this;
    }

    public PreferetailProto clearVipPriceType() {
      hasVipPriceType = false;
      vipPriceType_ = 0;
      return this;
    }

    public boolean hasVipPrice() {
      return hasVipPrice;
    }

    public int getVipPrice() {
      return vipPrice_;
    }

    public PreferetailProto setVipPrice(final int value) {
      hasVipPrice = true;
      vipPrice_ = value;
      return this;
    }

    public PreferetailProto clearVipPrice() {
      hasVipPrice = false;
      vipPrice_ = 0;
      return this;
    }

    public boolean hasNum() {
      return hasNum;
    }

    public int getNum() {
      return num_;
    }

    public PreferetailProto setNum(final int value) {
      hasNum = true;
      num_ = value;
      return this;
    }

    public PreferetailProto clearNum() {
      hasNum = false;
      num_ = 0;
      return this;
    }

    public boolean hasGroupId() {
      return hasGroupId;
    }

    public int getGroupId() {
      return groupId_;
    }

    public PreferetailProto setGroupId(final int value) {
      hasGroupId = true;
      groupId_ = value;
      return this;
    }

    public PreferetailProto clearGroupId() {
      hasGroupId = false;
      groupId_ = 0;
      return this;
    }

    public boolean hasPreferetailType() {
      return hasPreferetailType;
    }

    public int getPreferetailType() {
      return preferetailType_;
    }

    public PreferetailProto setPreferetailType(final int value) {
      hasPreferetailType = true;
      preferetailType_ = value;
      return this;
    }

    public PreferetailProto clearPreferetailType() {
      hasPreferetailType = false;
      preferetailType_ = 0;
      return this;
    }

    public boolean hasLevel() {
      return hasLevel;
    }

    public int getLevel() {
      return level_;
    }

    public PreferetailProto setLevel(final int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }

    public PreferetailProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }

    public boolean hasDesc1() {
      return hasDesc1;
    }

    public String getDesc1() {
      return desc1_;
    }

    /**
     * The value is stored as given, with no null check, and hasDesc1 becomes true even for null.
     */
    public PreferetailProto setDesc1(final String value) {
      hasDesc1 = true;
      desc1_ = value;
      return this;
    }

    public PreferetailProto clearDesc1() {
      hasDesc1 = false;
      desc1_ = "";
      return this;
    }

    public boolean hasDesc2() {
      return hasDesc2;
    }

    public String getDesc2() {
      return desc2_;
    }

    public PreferetailProto setDesc2(final String value) {
      hasDesc2 = true;
      desc2_ = value;
      return this;
    }

    public PreferetailProto clearDesc2() {
      hasDesc2 = false;
      desc2_ = "";
      return this;
    }

    /**
     * Each clearer touches only its own field, so their order does not affect the result; the
     * cached size is reset last.
     */
    public final PreferetailProto clear() {
      clearId();
      clearType();
      clearGoodId();
      clearListPriceType();
      clearListPrice();
      clearPriceType();
      clearPrice();
      clearVipPriceType();
      clearVipPrice();
      clearNum();
      clearGroupId();
      clearPreferetailType();
      clearLevel();
      clearDesc1();
      clearDesc2();
      cachedSize = -1;
      return this;
    }

    /**
     * It returns true unconditionally because no field is required.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Each write is guarded by its flag, and the values come from the getters.
     */
    public void writeTo(final
        com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId) {
        output.writeInt32(1, getId());
      }
      if (hasType) {
        output.writeInt32(2, getType());
      }
      if (hasGoodId) {
        output.writeInt32(3, getGoodId());
      }
      if (hasListPriceType) {
        output.writeInt32(4, getListPriceType());
      }
      if (hasListPrice) {
        output.writeInt32(5, getListPrice());
      }
      if (hasPriceType) {
        output.writeInt32(6, getPriceType());
      }
      if (hasPrice) {
        output.writeInt32(7, getPrice());
      }
      if (hasVipPriceType) {
        output.writeInt32(8, getVipPriceType());
      }
      if (hasVipPrice) {
        output.writeInt32(9, getVipPrice());
      }
      if (hasNum) {
        output.writeInt32(10, getNum());
      }
      if (hasGroupId) {
        output.writeInt32(11, getGroupId());
      }
      if (hasPreferetailType) {
        output.writeInt32(12, getPreferetailType());
      }
      if (hasLevel) {
        output.writeInt32(13, getLevel());
      }
      // Strings are written length-delimited, with wire type 2, under fields 14 and 15.
      if (hasDesc1) {
        output.writeString(14, getDesc1());
      }
      if (hasDesc2) {
        output.writeString(15, getDesc2());
      }
    }

    /**
     * For example, with id 1 and desc1 "ab" set, id costs 1 tag byte plus 1 value byte and desc1
     * costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, so the total is 6.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasType) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getType());
      }
      if (hasGoodId) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getGoodId());
      }
      if (hasListPriceType) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getListPriceType());
      }
      if (hasListPrice) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(5, getListPrice());
      }
      if (hasPriceType) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(6, getPriceType());
      }
      // A negative int such as price -1 costs 10 value bytes, because int32 varints are
      // sign-extended to 64 bits.
      if (hasPrice) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(7, getPrice());
      }
      if (hasVipPriceType) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(8, getVipPriceType());
      }
      if (hasVipPrice) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(9, getVipPrice());
      }
      if (hasNum) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(10, getNum());
      }
      if (hasGroupId) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(11, getGroupId());
      }
      if (hasPreferetailType) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(12, getPreferetailType());
      }
      if (hasLevel) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(13, getLevel());
      }
      if (hasDesc1) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(14, getDesc1());
      }
      if (hasDesc2) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(15, getDesc2());
      }
      // Storing the total here is what lets getCachedSize skip recomputing it later.
      cachedSize = size;
      return size;
    }

    /**
     * A repeated tag overwrites the earlier value, and merging into a filled instance keeps fields
     * that are absent from the input.
     */
    public PreferetailProto mergeFrom(final
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // The loop returns only on tag 0 or a declined unknown field, and read errors propagate as
      // IOException.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // This branch handles every tag not listed below, including a known field number with an
          // unexpected wire type. A false result from the inherited handler ends the read with the
          // fields taken so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Varint tags are the field number times 8, running from 8 for id up to 104 for level.
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 16: {
            setType(input.readInt32());
            break;
          }
          case 24: {
            setGoodId(input.readInt32());
            break;
          }
          case 32: {
            setListPriceType(input.readInt32());
            break;
          }
          case 40: {
            setListPrice(input.readInt32());
            break;
          }
          case 48: {
            setPriceType(input.readInt32());
            break;
          }
          case 56: {
            setPrice(input.readInt32());
            break;
          }
          case 64: {
            setVipPriceType(input.readInt32());
            break;
          }
          case 72: {
            setVipPrice(input.readInt32());
            break;
          }
          case 80: {
            setNum(input.readInt32());
            break;
          }
          case 88: {
            setGroupId(input.readInt32());
            break;
          }
          case 96: {
            setPreferetailType(input.readInt32());
            break;
          }
          case 104: {
            setLevel(input.readInt32());
            break;
          }
          // Length-delimited tags add wire type 2: 14 * 8 + 2 = 114 for desc1 and 15 * 8 + 2 = 122
          // for desc2.
          case 114: {
            setDesc1(input.readString());
            break;
          }
          case 122: {
            setDesc2(input.readString());
            break;
          }
        }
      }
    }

    /**
     * The size is computed only while the -1 sentinel remains, so after a setter runs, an earlier
     * cached total is returned unchanged.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
  }
}
