/*
 * Defines the bag messages. BagProto carries a bag number, an optional BagContentProto and an
 * add-bag-space count. BagContentProto holds a repeated list of BagItemProto, each with position,
 * id, type and count as int32 plus a time as int64. Writing and sizing walk down this tree:
 * BagProto writes its content message, which writes one length-delimited entry per item, and sizes
 * add up from the bottom the same way. Parsing mirrors this: a new BagContentProto is built for
 * tag 18, and inside it a new BagItemProto is appended for every tag 10, so items keep their wire
 * order.
 */
package com.brivadex.pgame.game.protobuf;

public final class BagBuffer {
  public static final class BagProto extends com.google.protobuf.micro.MessageMicro {
    /**
     * Field 2 is the nested content message. Fields 1 and 3 are plain int32 values.
     */
    public static final int BAGNUM_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int ADDBAGSPACECOUNT_FIELD_NUMBER = 3;
    
    
    public static BagProto parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new BagProto().mergeFrom(input);
    }
    
    public static BagProto parseFrom(final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (BagProto) new BagProto().mergeFrom(data);
    }
    
    private boolean hasBagNum;
    /**
     * Zero by default. hasBagNum, not the value, decides whether the field is written.
     */
    private int bagNum_ = 0;
    public boolean hasBagNum() { return hasBagNum;}
    public int getBagNum() { return bagNum_; }
    public BagProto setBagNum(int value) {
      hasBagNum = true;
      bagNum_ = value;
      return this;
    }
    
    
    private boolean hasContent;
    private BagContentProto content_ = null;
    public boolean hasContent() { return hasContent;}
    public BagContentProto getContent() { return content_; }
    /**
     * Null is rejected so that hasContent true always means content_ is non-null when it is sized
     * and written.
     */
    public BagProto setContent(BagContentProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      hasContent = true;
      content_ = value;
      return this;
    }
    
    
    private boolean hasAddBagSpaceCount;
    private int addBagSpaceCount_ = 0;
    public boolean hasAddBagSpaceCount() { return hasAddBagSpaceCount;}
    public int getAddBagSpaceCount() { return addBagSpaceCount_; }
    public BagProto setAddBagSpaceCount(int value) {
      hasAddBagSpaceCount = true;
      addBagSpaceCount_ = value;
      return this;
    }
    
    
    /**
     * Resets every field and the cached size. The individual clear methods do not touch
     * cachedSize.
     */
    public final BagProto clear() {
      clearBagNum();
      clearContent();
      clearAddBagSpaceCount();
      cachedSize = -1;
      return this;
    }
    
    public BagProto clearBagNum() {
      hasBagNum = false;
      bagNum_ = 0;
      return this;
    }
    public BagProto clearContent() {
      hasContent = false;
      content_ = null;
      return this;
    }
    public BagProto clearAddBagSpaceCount() {
      hasAddBagSpaceCount = false;
      addBagSpaceCount_ = 0;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    private int cachedSize = -1;
    
    @Override
    public int getSerializedSize() {
      // Example: bagNum 2 and addBagSpaceCount 4 with no content give 2 + 2 = 4 bytes. An empty
      // content adds 2 more, a tag and a zero length.
      int size = 0;
      if (hasBagNum()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getBagNum());
      }
      if (hasContent()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getContent());
      }
      if (hasAddBagSpaceCount()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getAddBagSpaceCount());
      }
      
      cachedSize = size;
      return size;
    }
    
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize was never called, compute it now.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasBagNum()) {
        output.writeInt32(1, getBagNum());
      }
      if (hasContent()) {
        output.writeMessage(2, getContent());
      }
      if (hasAddBagSpaceCount()) {
        output.writeInt32(3, getAddBagSpaceCount());
      }
      
    }
    
    @Override
    public BagProto mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Tags 8 and 24 are the varint fields 1 and 3. Tag 18 is the length-delimited content
      // message, field 2.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          case 8: {
            setBagNum(input.readInt32());
            break;
          }
          case 18: {
            // Content arriving twice replaces the first content rather than combining their items,
            // since a fresh BagContentProto is built each time.
            BagContentProto value = new BagContentProto();
            input.readMessage(value);
            setContent(value);
            break;
          }
          case 24: {
            setAddBagSpaceCount(input.readInt32());
            break;
          }
        }
      }
    }
    
    public static final class BagContentProto extends com.google.protobuf.micro.MessageMicro {
      public static final int ITEMS_FIELD_NUMBER = 1;
      
      
      public static BagContentProto parseFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new BagContentProto().mergeFrom(input);
      }
      
      public static BagContentProto parseFrom(final byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (BagContentProto) new BagContentProto().mergeFrom(data);
      }
      
      /**
       * Starts as the shared immutable empty list. addItems switches to a new ArrayList on the
       * first add, and clearItems returns to the shared empty list, so a bag without items
       * allocates no list.
       */
      private java.util.List<BagItemProto> items_ =
        java.util.Collections.emptyList();
      /**
       * Returns items_ itself, not a copy. While it is the shared empty list it cannot be modified
       * through this reference.
       */
      public java.util.List<BagItemProto> getItemsList() {
        return items_;
      }
      public int getItemsCount() { return items_.size(); }
      public BagItemProto getItems(int index) {
        return items_.get(index);
      }
      /**
       * Replaces an existing entry only: index must be below getItemsCount, and the list never
       * grows here.
       */
      public BagContentProto setItems(int index, BagItemProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        items_.set(index, value);
        return this;
      }
      public BagContentProto addItems(BagItemProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Swaps the immutable empty list for a mutable one before the first add. Once an item
        // exists the list stays non-empty until clearItems.
        if (items_.isEmpty()) {
          items_ = new java.util.ArrayList<BagItemProto>();
        }
        items_.add(value);
        return this;
      }
      
      
      public final BagContentProto clear() {
        clearItems();
        cachedSize = -1;
        return this;
      }
      
      /**
       * Unlike clear, this leaves cachedSize unchanged.
       */
      public BagContentProto clearItems() {
        items_ = java.util.Collections.emptyList();
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      private int cachedSize = -1;
      
      @Override
      public int getSerializedSize() {
        // Each item costs one tag byte, a varint length and its own size. Example: two items of 4
        // bytes each take 2 × (1 + 1 + 4) = 12 bytes.
        int size = 0;
        
        
        // repeated .BagProto.BagItemProto items = 1;
        for (BagItemProto element : getItemsList()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(1, element);
        }
        
        cachedSize = size;
        return size;
      }
      
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize was never called, compute it now.
          getSerializedSize();
        }
        return cachedSize;
      }
      
      @Override
      public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        
        // Items are written in list order as repeated field 1, the same order in which mergeFrom
        // appends them.
        for (BagItemProto element : getItemsList()) {
          output.writeMessage(1, element);
        }
        
      }
      
      @Override
      public BagContentProto mergeFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              // An unknown tag is skipped. A false result ends parsing with the items read so far.
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // Each tag 10 is one list element, parsed on its own and appended, so the list
              // length equals the number of item entries read.
              BagItemProto value = new BagItemProto();
              input.readMessage(value);
              addItems(value);
              break;
            }
          }
        }
      }
      
    }
    
    public static final class BagItemProto extends com.google.protobuf.micro.MessageMicro {
      public static final int POS_FIELD_NUMBER = 1;
      public static final int ID_FIELD_NUMBER = 2;
      public static final int TYPE_FIELD_NUMBER = 3;
      public static final int NUM_FIELD_NUMBER = 4;
      public static final int TIME_FIELD_NUMBER = 5;
      
      
      public static BagItemProto parseFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new BagItemProto().mergeFrom(input);
      }
      
      public static BagItemProto parseFrom(final byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (BagItemProto) new BagItemProto().mergeFrom(data);
      }
      
      /**
       * hasPos tracks whether the field was set, so position 0 stays distinct from an absent
       * position.
       */
      private boolean hasPos;
      private int pos_ = 0;
      public boolean hasPos() { return hasPos;}
      public int getPos() { return pos_; }
      public BagItemProto setPos(int value) {
        hasPos = true;
        pos_ = value;
        return this;
      }
      
      
      private boolean hasId;
      private int id_ = 0;
      public boolean hasId() { return hasId;}
      public int getId() { return id_; }
      public BagItemProto setId(int value) {
        hasId = true;
        id_ = value;
        return this;
      }
      
      
      private boolean hasType;
      private int type_ = 0;
      public boolean hasType() { return hasType;}
      public int getType() { return type_; }
      public BagItemProto setType(int value) {
        hasType = true;
        type_ = value;
        return this;
      }
      
      
      private boolean hasNum;
      private int num_ = 0;
      public boolean hasNum() { return hasNum;}
      public int getNum() { return num_; }
      public BagItemProto setNum(int value) {
        hasNum = true;
        num_ = value;
        return this;
      }
      
      
      private boolean hasTime;
      /**
       * Written with writeInt64, so values beyond the int32 range keep their full width.
       */
      private long time_ = 0L;
      public boolean hasTime() { return hasTime;}
      public long getTime() { return time_; }
      public BagItemProto setTime(long value) {
        hasTime = true;
        time_ = value;
        return this;
      }
      
      
      /**
       * Resets all five fields and the cached size, so the next getCachedSize recomputes.
       */
      public final BagItemProto clear() {
        clearPos();
        clearId();
        clearType();
        clearNum();
        clearTime();
        cachedSize = -1;
        return this;
      }
      
      public BagItemProto clearPos() {
        hasPos = false;
        pos_ = 0;
        return this;
      }
      public BagItemProto clearId() {
        hasId = false;
        id_ = 0;
        return this;
      }
      public BagItemProto clearType() {
        hasType = false;
        type_ = 0;
        return this;
      }
      public BagItemProto clearNum() {
        hasNum = false;
        num_ = 0;
        return this;
      }
      public BagItemProto clearTime() {
        hasTime = false;
        time_ = 0L;
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      private int cachedSize = -1;
      
      @Override
      public int getSerializedSize() {
        // Example: pos 3, id 1001 and num 1, with no type or time, give 2 + 3 + 2 = 7 bytes, since
        // 1001 needs a two-byte varint.
        int size = 0;
        if (hasPos()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(1, getPos());
        }
        if (hasId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(2, getId());
        }
        if (hasType()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(3, getType());
        }
        if (hasNum()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(4, getNum());
        }
        if (hasTime()) {
          // Int64 varints use one byte per seven bits. Example: a time of at least 2^28 but below
          // 2^35 takes five bytes plus the tag.
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt64Size(5, getTime());
        }
        
        cachedSize = size;
        return size;
      }
      
      @Override
      public int getCachedSize() {
        // -1 is the only marker for no cached size, and this computes the size on first use.
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      
      @Override
      public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasPos()) {
          output.writeInt32(1, getPos());
        }
        if (hasId()) {
          output.writeInt32(2, getId());
        }
        if (hasType()) {
          output.writeInt32(3, getType());
        }
        if (hasNum()) {
          output.writeInt32(4, getNum());
        }
        if (hasTime()) {
          output.writeInt64(5, getTime());
        }
        
      }
      
      @Override
      public BagItemProto mergeFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        // Tags 8, 16, 24 and 32 are the varint fields 1 to 4, and tag 40 is field 5. Each later
        // occurrence overwrites the earlier value.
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
              setPos(input.readInt32());
              break;
            }
            case 16: {
              setId(input.readInt32());
              break;
            }
            case 24: {
              setType(input.readInt32());
              break;
            }
            case 32: {
              setNum(input.readInt32());
              break;
            }
            case 40: {
              setTime(input.readInt64());
              break;
            }
          }
        }
      }
      
    }
    
  }
  
  private BagBuffer() {}
}
