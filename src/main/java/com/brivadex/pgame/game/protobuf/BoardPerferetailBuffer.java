/*
 * Defines a micro-format message holding a repeated list of unit messages, each unit carrying two
 * optional strings and three optional int32 values. The outer message keeps its units in a list
 * that starts as the shared immutable empty list and is swapped for an ArrayList on the first add;
 * parsing appends one unit per occurrence of field 1. Both types compute their encoded size into a
 * cachedSize field that getCachedSize reuses, and both mergeFrom methods read tags until the input
 * ends, keeping what was already set.
 */
package com.brivadex.pgame.game.protobuf;

public final class BoardPerferetailBuffer {
  private BoardPerferetailBuffer() {}
  public static final class BoardPerferetailProto extends
      com.google.protobuf.micro.MessageMicro {
    public BoardPerferetailProto() {}
    
    // repeated BoardUnitProto units = 1;
    public static final int UNITS_FIELD_NUMBER = 1;
    /**
     * Starts as Collections.emptyList(), which is immutable; only addUnits replaces it with a
     * mutable ArrayList.
     */
    private java.util.List<com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto> units_ =
      java.util.Collections.emptyList();
    public java.util.List<com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto> getUnitsList() {
      // Returns the backing list itself, not a copy; before the first add it is the immutable
      // empty list, so adding through it fails.
      return units_;
    }
    
    public int getUnitsCount() { return units_.size(); }
    public com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto getUnits(int index) {
      return units_.get(index);
    }
    /**
     * Replaces an existing entry only: index must be below getUnitsCount(), and on an untouched
     * message the immutable empty list cannot be set at all.
     */
    public BoardPerferetailProto setUnits(
        int index, com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      units_.set(index, value);
      return this;
    }
    public BoardPerferetailProto addUnits(com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Checks emptiness rather than identity, so any empty list is replaced by a fresh ArrayList;
      // later adds reuse it.
      if (units_.isEmpty()) {
        units_ = new java.util.ArrayList<com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto>();
      }
      units_.add(value);
      return this;
    }
    public BoardPerferetailProto clearUnits() {
      // Drops the list instead of clearing it, so a list previously returned by getUnitsList keeps
      // its elements.
      units_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final BoardPerferetailProto clear() {
      clearUnits();
      // Marks the size as unknown so the next getCachedSize recomputes it.
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Each unit is written as its own field-1 message in list order; an empty list writes
      // nothing.
      for (com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto element : getUnitsList()) {
        output.writeMessage(1, element);
      }
    }
    
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      // A negative cache value triggers a fresh computation, which stores its sum.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      // Sums one tag, one length prefix and the unit's own size per element; zero units give 0.
      for (com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto element : getUnitsList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    
    public static com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Starts from an empty message, so the result holds only the parsed units.
      return new com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto().mergeFrom(input);
    }
    
    public static com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto) new com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto().mergeFrom(data);
    }
    
    public com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            
            return this;
            
          // Unknown fields go to parseUnknownField; reading stops when it returns false.
          default: {
            if (!parseUnknownField(input, tag)) {
              
              return this;
            }
            break;
          }
          // Tag 10 is field 1, length-delimited; every occurrence appends a new unit, so units
          // already in the list are kept and parsed units follow them.
          case 10: {
            com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto value = new com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto();
            input.readMessage(value);
            addUnits(value);
            break;
          }
        }
      }
    }
    
    
    /**
     * Holds name and color strings and type, id and num int32 values, each with a has-flag so that
     * a set zero or empty string is still written.
     */
    public static final class BoardUnitProto extends
        com.google.protobuf.micro.MessageMicro {
      public BoardUnitProto() {}
      
      // optional string name = 1;
      public static final int NAME_FIELD_NUMBER = 1;
      private boolean hasName;
      private java.lang.String name_ = "";
      public boolean hasName() { return hasName; }
      public java.lang.String getName() { return name_; }
      public BoardUnitProto setName(java.lang.String value) {
        // No null check; the value is stored as given and the field marked present.
        hasName = true;
        name_ = value;
        return this;
      }
      public BoardUnitProto clearName() {
        hasName = false;
        name_ = "";
        return this;
      }
      
      // optional string color = 2;
      public static final int COLOR_FIELD_NUMBER = 2;
      private boolean hasColor;
      private java.lang.String color_ = "";
      public boolean hasColor() { return hasColor; }
      public java.lang.String getColor() { return color_; }
      public BoardUnitProto setColor(java.lang.String value) {
        hasColor = true;
        color_ = value;
        return this;
      }
      public BoardUnitProto clearColor() {
        hasColor = false;
        color_ = "";
        return this;
      }
      
      // optional int32 type = 3;
      public static final int TYPE_FIELD_NUMBER = 3;
      private boolean hasType;
      private int type_ = 0;
      public boolean hasType() { return hasType; }
      public int getType() { return type_; }
      public BoardUnitProto setType(int value) {
        hasType = true;
        type_ = value;
        return this;
      }
      public BoardUnitProto clearType() {
        hasType = false;
        type_ = 0;
        return this;
      }
      
      // optional int32 id = 4;
      public static final int ID_FIELD_NUMBER = 4;
      private boolean hasId;
      private int id_ = 0;
      public boolean hasId() { return hasId; }
      public int getId() { return id_; }
      public BoardUnitProto setId(int value) {
        hasId = true;
        id_ = value;
        return this;
      }
      public BoardUnitProto clearId() {
        hasId = false;
        id_ = 0;
        return this;
      }
      
      // optional int32 num = 5;
      public static final int NUM_FIELD_NUMBER = 5;
      private boolean hasNum;
      private int num_ = 0;
      public boolean hasNum() { return hasNum; }
      public int getNum() { return num_; }
      public BoardUnitProto setNum(int value) {
        hasNum = true;
        num_ = value;
        return this;
      }
      public BoardUnitProto clearNum() {
        hasNum = false;
        num_ = 0;
        return this;
      }
      
      /**
       * Clears all five fields and marks the size cache stale.
       */
      public final BoardUnitProto clear() {
        clearName();
        clearColor();
        clearType();
        clearId();
        clearNum();
        cachedSize = -1;
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      @Override
      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasName()) {
          output.writeString(1, getName());
        }
        if (hasColor()) {
          output.writeString(2, getColor());
        }
        // int32 values go out as varints; a negative one takes ten bytes because it is
        // sign-extended to 64 bits.
        if (hasType()) {
          output.writeInt32(3, getType());
        }
        if (hasId()) {
          output.writeInt32(4, getId());
        }
        if (hasNum()) {
          output.writeInt32(5, getNum());
        }
      }
      
      /**
       * -1 means no size stored yet; setters leave it as is, so refresh it with getSerializedSize
       * after changing a field.
       */
      private int cachedSize = -1;
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }
      
      @Override
      public int getSerializedSize() {
        // Example: name "ab" and num 300 give 1 + 1 + 2 = 4 bytes for the name (tag, length, text)
        // and 1 + 2 = 3 for num (tag, two-byte varint), so 7.
        int size = 0;
        if (hasName()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(1, getName());
        }
        if (hasColor()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(2, getColor());
        }
        if (hasType()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(3, getType());
        }
        if (hasId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(4, getId());
        }
        if (hasNum()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(5, getNum());
        }
        cachedSize = size;
        return size;
      }
      
      public static com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto().mergeFrom(input);
      }
      
      public static com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        // The cast is needed because the inherited byte-array mergeFrom returns the base message
        // type.
        return (com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto) new com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto().mergeFrom(data);
      }
      
      public com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto mergeFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        // Merges into this unit: fields missing from the input keep their values, and a repeated
        // tag overwrites the earlier value.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of input.
            case 0:
              
              return this;
              
            default: {
              if (!parseUnknownField(input, tag)) {
                
                return this;
              }
              break;
            }
            case 10: {
              setName(input.readString());
              break;
            }
            case 18: {
              setColor(input.readString());
              break;
            }
            // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints (field << 3 | 0), while 10 and
            // 18 are the two strings as length-delimited values.
            case 24: {
              setType(input.readInt32());
              break;
            }
            case 32: {
              setId(input.readInt32());
              break;
            }
            case 40: {
              setNum(input.readInt32());
              break;
            }
          }
        }
      }
    }
    
  }
  
}
