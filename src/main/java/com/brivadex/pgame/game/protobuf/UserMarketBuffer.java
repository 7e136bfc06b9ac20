/*
 * Defines protocol-buffer micro message classes for market data and converts them to and from the
 * wire format. FriendMarketProto holds a list of MarketProto entries, each an optional string fid
 * plus GoodsProto items. UserMarketProto holds four scalar counters, GoodsProto and BuyGoodsProto
 * lists and a list of frienId strings. In each class a setter raises a has-flag that decides
 * whether the field is written, getSerializedSize adds up the per-field sizes and caches the
 * total, writeTo emits set fields in field-number order, and mergeFrom reads tags until the stream
 * ends. Scalar fields read again overwrite earlier values, while repeated fields append.
 */
package com.brivadex.pgame.game.protobuf;

import java.util.List;

public final class UserMarketBuffer {
  /**
   * Private so the outer class serves only as a namespace for the nested message types and is
   * never instantiated.
   */
  private UserMarketBuffer() {}
  /**
   * Its only content is the repeated MarketProto field, so a freshly built instance encodes to
   * zero bytes.
   */
  public static final class FriendMarketProto extends
      com.google.protobuf.micro.MessageMicro {
    // repeated MarketProto marketProto = 1;
    private List<MarketProto> marketProto_ = java.util.Collections.emptyList();
    public static final int MARKETPROTO_FIELD_NUMBER = 1;
    /**
     * Returns the field itself rather than a copy, so later adds are visible through it; until
     * addMarketProto swaps in an ArrayList it is the immutable empty list, and adding through it
     * fails.
     */
    public List<MarketProto> getMarketProtoList() {
      return marketProto_;
    }
    public int getMarketProtoCount() {
      return marketProto_.size();
    }
    public MarketProto getMarketProto(int index) {
      return marketProto_.get(index);
    }
    /**
     * Replaces an element already present, so index must be below getMarketProtoCount() and
     * entries have to be created with addMarketProto first; a null value is rejected before the
     * list is touched.
     */
    public FriendMarketProto setMarketProto(int index, MarketProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      marketProto_.set(index, value);
      return this;
    }
    public FriendMarketProto addMarketProto(MarketProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The field starts as the immutable empty list, so the first add installs a mutable
      // ArrayList; because the test is isEmpty, a list emptied some other way is also replaced
      // rather than reused.
      if (marketProto_.isEmpty()) {
        marketProto_ = new java.util.ArrayList<MarketProto>();
      }
      marketProto_.add(value);
      return this;
    }
    
    /**
     * Points the field back at the shared empty list instead of clearing in place, so a list
     * obtained earlier from getMarketProtoList keeps its old elements.
     */
    public FriendMarketProto clearMarketProto() {
      marketProto_ = java.util.Collections.emptyList();
      return this;
    }
    
    /**
     * There are no required fields, so nothing can be missing and parsing never fails validation
     * here.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * -1 marks the size as not yet computed; any value of zero or more is treated as current by
     * getCachedSize.
     */
    private int cachedSize = -1;
    /**
     * Recomputes on every call and refreshes the cache; each element costs its tag byte, a varint
     * length and its own encoded size, e.g. a 13-byte MarketProto adds 1 + 1 + 13 = 15.
     */
    public int getSerializedSize() {
      int size = 0;
      for (MarketProto element : getMarketProtoList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * Computes only when the cache is still negative, so after a mutation the returned value stays
     * stale until getSerializedSize runs again or clear resets it.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    /**
     * Merges into a new instance, so the list starts empty instead of appending to an existing
     * message.
     */
    public static FriendMarketProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new FriendMarketProto().mergeFrom(input);
    }
    
    /**
     * The inherited mergeFrom(byte[]) is typed as the base message class, hence the cast;
     * malformed bytes surface as InvalidProtocolBufferMicroException.
     */
    public static FriendMarketProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (FriendMarketProto) new FriendMarketProto()
        .mergeFrom(data);
    }
    
    /**
     * Resets the size cache as well, since getCachedSize would otherwise keep reporting the size
     * of the removed entries.
     */
    public final FriendMarketProto clear() {
      clearMarketProto();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Writes each entry under field 1 in list order, walking the same list getSerializedSize sums,
     * so the byte count and the bytes written agree.
     */
    public void writeTo(
        com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
      for (MarketProto element : getMarketProtoList()) {
        output.writeMessage(1, element);
      }
    }
    
    /**
     * Loops until readTag returns 0 at the end of input; each field-1 entry is appended, so
     * merging into a non-empty message extends its list.
     */
    public FriendMarketProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // parseUnknownField skips a field this class does not know; when it returns false the
            // loop stops and the message read so far is returned.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded message
          // that readMessage merges into the new entry.
          case 10: {
            MarketProto subBuilder = new MarketProto();
            input.readMessage(subBuilder);
            addMarketProto(subBuilder);
            break;
          }
        }
      }
    }
    
    
    /**
     * Entry of FriendMarketProto pairing an optional string fid with a repeated list of the shared
     * GoodsProto type.
     */
    public static final class MarketProto extends
        com.google.protobuf.micro.MessageMicro {
      // string fid = 1;
      private boolean hasFid;
      /**
       * The empty default is what getFid returns while hasFid is false; only the flag, not the
       * value, decides whether fid is written.
       */
      private String fid_ = "";
      public static final int FID_FIELD_NUMBER = 1;
      public boolean hasFid() { return hasFid; }
      public String getFid() {
        return fid_;
      }
      /**
       * Raises the presence flag even for an empty string, so an explicitly set empty fid is still
       * encoded.
       */
      public MarketProto setFid(String value) {
        hasFid = true;
        fid_ = value;
        return this;
      }
      public MarketProto clearFid() {
        hasFid = false;
        fid_ = "";
        return this;
      }
      
      // repeated GoodsProto goods = 2;
      private List<GoodsProto> goods_ = java.util.Collections.emptyList();
      public static final int GOODS_FIELD_NUMBER = 2;
      public List<GoodsProto> getGoodsList() {
        return goods_;
      }
      public int getGoodsCount() {
        return goods_.size();
      }
      public GoodsProto getGoods(int index) {
        return goods_.get(index);
      }
      /**
       * Only replaces an existing entry, so index must be below getGoodsCount(); new entries go
       * through addGoods.
       */
      public MarketProto setGoods(int index, GoodsProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        goods_.set(index, value);
        return this;
      }
      public MarketProto addGoods(GoodsProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Swaps the immutable empty list for an ArrayList on first use, as in the other repeated
        // fields.
        if (goods_.isEmpty()) {
          goods_ = new java.util.ArrayList<GoodsProto>();
        }
        goods_.add(value);
        return this;
      }
      
      public MarketProto clearGoods() {
        goods_ = java.util.Collections.emptyList();
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      private int cachedSize = -1;
      /**
       * Example: fid "abc" and no goods give 1 tag byte + 1 length byte + 3 bytes = 5.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasFid()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(1, getFid());
        }
        for (GoodsProto element : getGoodsList()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(2, element);
        }
        cachedSize = size;
        return size;
      }
      
      public int getCachedSize() {
        if (cachedSize < 0) {
          // Force the computation of the cached size.
          getSerializedSize();
        }
        return cachedSize;
      }
      
      public static MarketProto parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new MarketProto().mergeFrom(input);
      }
      
      public static MarketProto parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (MarketProto) new MarketProto()
          .mergeFrom(data);
      }
      
      /**
       * Clears both fields and the size cache, so a reused instance encodes as empty.
       */
      public final MarketProto clear() {
        clearFid();
        clearGoods();
        cachedSize = -1;
        return this;
      }
      
      /**
       * fid goes out before the goods entries; mergeFrom does not depend on this order because it
       * dispatches on each tag.
       */
      public void writeTo(
          com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
        if (hasFid()) {
          output.writeString(1, getFid());
        }
        for (GoodsProto element : getGoodsList()) {
          output.writeMessage(2, element);
        }
      }
      
      public MarketProto mergeFrom(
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
            // Tag 10 is field 1 length-delimited (1 << 3 | 2); a second fid in the input
            // overwrites the first rather than accumulating.
            case 10: {
              setFid(input.readString());
              break;
            }
            // Tag 18 is field 2 length-delimited (2 << 3 | 2); each occurrence builds a new
            // GoodsProto from the nested bytes and appends it.
            case 18: {
              GoodsProto subBuilder = new GoodsProto();
              input.readMessage(subBuilder);
              addGoods(subBuilder);
              break;
            }
          }
        }
      }
      
      
    }
    
  }
  
  /**
   * Declared at the outer level, so MarketProto.goods and UserMarketProto.goods both hold this
   * type; key is a varint int32 and value a fixed 8-byte double.
   */
  public static final class GoodsProto extends
      com.google.protobuf.micro.MessageMicro {
    // int32 key = 1;
    private boolean hasKey;
    private int key_ = 0;
    public static final int KEY_FIELD_NUMBER = 1;
    public boolean hasKey() { return hasKey; }
    public int getKey() {
      return key_;
    }
    /**
     * Raises the presence flag, so a key of 0 set here is still written, unlike an untouched
     * default.
     */
    public GoodsProto setKey(int value) {
      hasKey = true;
      key_ = value;
      return this;
    }
    public GoodsProto clearKey() {
      hasKey = false;
      key_ = 0;
      return this;
    }
    
    // double value = 2;
    private boolean hasValue;
    private double value_ = 0D;
    public static final int VALUE_FIELD_NUMBER = 2;
    public boolean hasValue() { return hasValue; }
    public double getValue() {
      return value_;
    }
    /**
     * Same rule as setKey: a value explicitly set to 0.0 is encoded because only hasValue is
     * checked.
     */
    public GoodsProto setValue(double value) {
      hasValue = true;
      value_ = value;
      return this;
    }
    public GoodsProto clearValue() {
      hasValue = false;
      value_ = 0D;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    private int cachedSize = -1;
    /**
     * Example: key 5 and value 1.5 give (1 tag + 1 varint byte) + (1 tag + 8 bytes) = 11; a
     * negative key takes 10 varint bytes because int32 is sign-extended to 64 bits.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasKey()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getKey());
      }
      if (hasValue()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeDoubleSize(2, getValue());
      }
      cachedSize = size;
      return size;
    }
    
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public static GoodsProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GoodsProto().mergeFrom(input);
    }
    
    public static GoodsProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GoodsProto) new GoodsProto()
        .mergeFrom(data);
    }
    
    /**
     * Resets both presence flags with their values and the size cache.
     */
    public final GoodsProto clear() {
      clearKey();
      clearValue();
      cachedSize = -1;
      return this;
    }
    
    public void writeTo(
        com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
      if (hasKey()) {
        output.writeInt32(1, getKey());
      }
      if (hasValue()) {
        output.writeDouble(2, getValue());
      }
    }
    
    public GoodsProto mergeFrom(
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
          // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 17 below is field 2 with wire type 1,
          // the fixed 64-bit form used for doubles.
          case 8: {
            setKey(input.readInt32());
            break;
          }
          case 17: {
            setValue(input.readDouble());
            break;
          }
        }
      }
    }
    
    
  }
  
  /**
   * Holds four scalar int fields and three repeated fields, two of embedded messages and one of
   * strings; BuyGoodsProto is nested inside it.
   */
  public static final class UserMarketProto extends
      com.google.protobuf.micro.MessageMicro {
    // int32 drafts = 1;
    private boolean hasDrafts;
    private int drafts_ = 0;
    public static final int DRAFTS_FIELD_NUMBER = 1;
    public boolean hasDrafts() { return hasDrafts; }
    public int getDrafts() {
      return drafts_;
    }
    /**
     * Presence comes from hasDrafts, not the value, so 0 set here is written while an unset field
     * is skipped.
     */
    public UserMarketProto setDrafts(int value) {
      hasDrafts = true;
      drafts_ = value;
      return this;
    }
    public UserMarketProto clearDrafts() {
      hasDrafts = false;
      drafts_ = 0;
      return this;
    }
    
    // int32 dailyReward = 2;
    private boolean hasDailyReward;
    private int dailyReward_ = 0;
    public static final int DAILYREWARD_FIELD_NUMBER = 2;
    public boolean hasDailyReward() { return hasDailyReward; }
    public int getDailyReward() {
      return dailyReward_;
    }
    public UserMarketProto setDailyReward(int value) {
      hasDailyReward = true;
      dailyReward_ = value;
      return this;
    }
    public UserMarketProto clearDailyReward() {
      hasDailyReward = false;
      dailyReward_ = 0;
      return this;
    }
    
    // int64 lastRefrenshTime = 3;
    private boolean hasLastRefrenshTime;
    /**
     * A zero value with hasLastRefrenshTime false means the field was never set; use the has
     * method rather than comparing with 0 to tell these apart.
     */
    private long lastRefrenshTime_ = 0L;
    public static final int LASTREFRENSHTIME_FIELD_NUMBER = 3;
    public boolean hasLastRefrenshTime() { return hasLastRefrenshTime; }
    public long getLastRefrenshTime() {
      return lastRefrenshTime_;
    }
    public UserMarketProto setLastRefrenshTime(long value) {
      hasLastRefrenshTime = true;
      lastRefrenshTime_ = value;
      return this;
    }
    public UserMarketProto clearLastRefrenshTime() {
      hasLastRefrenshTime = false;
      lastRefrenshTime_ = 0L;
      return this;
    }
    
    // int64 lastBuyTime = 4;
    private boolean hasLastBuyTime;
    private long lastBuyTime_ = 0L;
    public static final int LASTBUYTIME_FIELD_NUMBER = 4;
    public boolean hasLastBuyTime() { return hasLastBuyTime; }
    public long getLastBuyTime() {
      return lastBuyTime_;
    }
    public UserMarketProto setLastBuyTime(long value) {
      hasLastBuyTime = true;
      lastBuyTime_ = value;
      return this;
    }
    public UserMarketProto clearLastBuyTime() {
      hasLastBuyTime = false;
      lastBuyTime_ = 0L;
      return this;
    }
    
    // repeated GoodsProto goods = 5;
    private List<GoodsProto> goods_ = java.util.Collections.emptyList();
    public static final int GOODS_FIELD_NUMBER = 5;
    public List<GoodsProto> getGoodsList() {
      return goods_;
    }
    public int getGoodsCount() {
      return goods_.size();
    }
    public GoodsProto getGoods(int index) {
      return goods_.get(index);
    }
    /**
     * Replaces an existing GoodsProto only; index must be below getGoodsCount(), and null is
     * rejected.
     */
    public UserMarketProto setGoods(int index, GoodsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      goods_.set(index, value);
      return this;
    }
    public UserMarketProto addGoods(GoodsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (goods_.isEmpty()) {
        goods_ = new java.util.ArrayList<GoodsProto>();
      }
      goods_.add(value);
      return this;
    }
    
    public UserMarketProto clearGoods() {
      goods_ = java.util.Collections.emptyList();
      return this;
    }
    
    // repeated BuyGoodsProto buyGoods = 6;
    private List<BuyGoodsProto> buyGoods_ = java.util.Collections.emptyList();
    public static final int BUYGOODS_FIELD_NUMBER = 6;
    public List<BuyGoodsProto> getBuyGoodsList() {
      return buyGoods_;
    }
    public int getBuyGoodsCount() {
      return buyGoods_.size();
    }
    public BuyGoodsProto getBuyGoods(int index) {
      return buyGoods_.get(index);
    }
    public UserMarketProto setBuyGoods(int index, BuyGoodsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      buyGoods_.set(index, value);
      return this;
    }
    /**
     * Converts the immutable empty list to an ArrayList on the first add, then appends.
     */
    public UserMarketProto addBuyGoods(BuyGoodsProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (buyGoods_.isEmpty()) {
        buyGoods_ = new java.util.ArrayList<BuyGoodsProto>();
      }
      buyGoods_.add(value);
      return this;
    }
    
    public UserMarketProto clearBuyGoods() {
      buyGoods_ = java.util.Collections.emptyList();
      return this;
    }
    
    // repeated string frienId = 7;
    private List<String> frienId_ = java.util.Collections.emptyList();
    public static final int FRIENID_FIELD_NUMBER = 7;
    public List<String> getFrienIdList() {
      return frienId_;
    }
    public int getFrienIdCount() {
      return frienId_.size();
    }
    public String getFrienId(int index) {
      return frienId_.get(index);
    }
    public UserMarketProto setFrienId(int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      frienId_.set(index, value);
      return this;
    }
    /**
     * Nulls are refused here, so getFrienIdList never holds null entries unless a caller adds them
     * through the returned list.
     */
    public UserMarketProto addFrienId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (frienId_.isEmpty()) {
        frienId_ = new java.util.ArrayList<String>();
      }
      frienId_.add(value);
      return this;
    }
    
    public UserMarketProto clearFrienId() {
      frienId_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * -1 until the first getSerializedSize call; clear sets it back.
     */
    private int cachedSize = -1;
    /**
     * Sums the four scalar fields only when their has-flags are set, then each embedded message
     * with tag, length prefix and body.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasDrafts()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getDrafts());
      }
      if (hasDailyReward()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getDailyReward());
      }
      if (hasLastRefrenshTime()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(3, getLastRefrenshTime());
      }
      if (hasLastBuyTime()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(4, getLastBuyTime());
      }
      for (GoodsProto element : getGoodsList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(5, element);
      }
      for (BuyGoodsProto element : getBuyGoodsList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(6, element);
      }
      {
        // String entries are sized without tags here, each as a varint length plus its UTF-8
        // bytes.
        int dataSize = 0;
        for (String element : getFrienIdList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Each frienId entry has its own one-byte tag (58 fits in one varint byte), so tags add
        // one byte per element; e.g. ids "ab" and "cde" give (1+2) + (1+3) + 2 = 9 bytes.
        size += 1 * getFrienIdList().size();
      }
      cachedSize = size;
      return size;
    }
    
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public static UserMarketProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new UserMarketProto().mergeFrom(input);
    }
    
    public static UserMarketProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (UserMarketProto) new UserMarketProto()
        .mergeFrom(data);
    }
    
    /**
     * Calls every field's clear method and resets the size cache, leaving an instance that encodes
     * to zero bytes.
     */
    public final UserMarketProto clear() {
      clearDrafts();
      clearDailyReward();
      clearLastRefrenshTime();
      clearLastBuyTime();
      clearGoods();
      clearBuyGoods();
      clearFrienId();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Fields go out in number order 1 to 7; frienId entries are written one at a time under field
     * 7, matching the per-element tag bytes counted in getSerializedSize.
     */
    public void writeTo(
        com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
      if (hasDrafts()) {
        output.writeInt32(1, getDrafts());
      }
      if (hasDailyReward()) {
        output.writeInt32(2, getDailyReward());
      }
      if (hasLastRefrenshTime()) {
        output.writeInt64(3, getLastRefrenshTime());
      }
      if (hasLastBuyTime()) {
        output.writeInt64(4, getLastBuyTime());
      }
      for (GoodsProto element : getGoodsList()) {
        output.writeMessage(5, element);
      }
      for (BuyGoodsProto element : getBuyGoodsList()) {
        output.writeMessage(6, element);
      }
      for (String element : getFrienIdList()) {
        output.writeString(7, element);
      }
    }
    
    public UserMarketProto mergeFrom(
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
          // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (field << 3), read as
          // varints.
          case 8: {
            setDrafts(input.readInt32());
            break;
          }
          case 16: {
            setDailyReward(input.readInt32());
            break;
          }
          case 24: {
            // int64 fields use readInt64 so values beyond the int range survive; a repeated
            // occurrence overwrites.
            setLastRefrenshTime(input.readInt64());
            break;
          }
          case 32: {
            setLastBuyTime(input.readInt64());
            break;
          }
          // 42, 50 and 58 are fields 5, 6 and 7 with wire type 2 (5 << 3 | 2 = 42); the first two
          // carry embedded messages, the last one string per occurrence.
          case 42: {
            GoodsProto subBuilder = new GoodsProto();
            input.readMessage(subBuilder);
            addGoods(subBuilder);
            break;
          }
          case 50: {
            BuyGoodsProto subBuilder = new BuyGoodsProto();
            input.readMessage(subBuilder);
            addBuyGoods(subBuilder);
            break;
          }
          // Each tag-58 occurrence appends one id, so duplicates are kept in arrival order.
          case 58: {
            addFrienId(input.readString());
            break;
          }
        }
      }
    }
    
    
    /**
     * Each purchase entry holds an int32 id, a double margin and an int32 num, each with its own
     * presence flag.
     */
    public static final class BuyGoodsProto extends
        com.google.protobuf.micro.MessageMicro {
      // int32 id = 1;
      private boolean hasId;
      private int id_ = 0;
      public static final int ID_FIELD_NUMBER = 1;
      public boolean hasId() { return hasId; }
      public int getId() {
        return id_;
      }
      public BuyGoodsProto setId(int value) {
        hasId = true;
        id_ = value;
        return this;
      }
      public BuyGoodsProto clearId() {
        hasId = false;
        id_ = 0;
        return this;
      }
      
      // double margin = 2;
      private boolean hasMargin;
      private double margin_ = 0D;
      public static final int MARGIN_FIELD_NUMBER = 2;
      public boolean hasMargin() { return hasMargin; }
      public double getMargin() {
        return margin_;
      }
      /**
       * Raises hasMargin, so even 0.0 is written as 9 bytes (1 tag + 8).
       */
      public BuyGoodsProto setMargin(double value) {
        hasMargin = true;
        margin_ = value;
        return this;
      }
      public BuyGoodsProto clearMargin() {
        hasMargin = false;
        margin_ = 0D;
        return this;
      }
      
      // int32 num = 3;
      private boolean hasNum;
      private int num_ = 0;
      public static final int NUM_FIELD_NUMBER = 3;
      public boolean hasNum() { return hasNum; }
      public int getNum() {
        return num_;
      }
      public BuyGoodsProto setNum(int value) {
        hasNum = true;
        num_ = value;
        return this;
      }
      public BuyGoodsProto clearNum() {
        hasNum = false;
        num_ = 0;
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      private int cachedSize = -1;
      /**
       * Example: id 3, margin 0.5 and num 2 give (1 + 1) + (1 + 8) + (1 + 1) = 13 bytes.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(1, getId());
        }
        if (hasMargin()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeDoubleSize(2, getMargin());
        }
        if (hasNum()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(3, getNum());
        }
        cachedSize = size;
        return size;
      }
      
      public int getCachedSize() {
        if (cachedSize < 0) {
          // Force the computation of the cached size.
          getSerializedSize();
        }
        return cachedSize;
      }
      
      public static BuyGoodsProto parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new BuyGoodsProto().mergeFrom(input);
      }
      
      public static BuyGoodsProto parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (BuyGoodsProto) new BuyGoodsProto()
          .mergeFrom(data);
      }
      
      /**
       * Clears all three fields and the size cache together.
       */
      public final BuyGoodsProto clear() {
        clearId();
        clearMargin();
        clearNum();
        cachedSize = -1;
        return this;
      }
      
      /**
       * Writes only the flagged fields, in the same order and under the same numbers that
       * getSerializedSize counts.
       */
      public void writeTo(
          com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
        if (hasId()) {
          output.writeInt32(1, getId());
        }
        if (hasMargin()) {
          output.writeDouble(2, getMargin());
        }
        if (hasNum()) {
          output.writeInt32(3, getNum());
        }
      }
      
      public BuyGoodsProto mergeFrom(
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
            // Tag 17 is field 2 as fixed 64-bit (2 << 3 | 1) carrying margin; tag 24 below is
            // field 3 as a varint (3 << 3 | 0).
            case 17: {
              setMargin(input.readDouble());
              break;
            }
            case 24: {
              setNum(input.readInt32());
              break;
            }
          }
        }
      }
      
      
    }
    
  }
}
