/*
 * Holds a message of five optional int32 fields and one repeated string field, openFunc (field 3),
 * in the protobuf micro wire format. Scalars pair a value with a has-flag. openFunc instead starts
 * as the shared immutable empty list and is replaced by a fresh ArrayList on the first add.
 * writeTo and getSerializedSize follow field-number order, with one tag-plus-string entry per
 * openFunc element, and getSerializedSize caches its total for getCachedSize. mergeFrom appends
 * each field-3 string in arrival order and sets the scalars.
 */
package com.brivadex.pgame.game.protobuf.config;

public final class FrontQuestBuffer {
  private FrontQuestBuffer() {}
  public static final class FrontQuestProto extends
      com.google.protobuf.micro.MessageMicro {
    public FrontQuestProto() {}

    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public FrontQuestProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public FrontQuestProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    // optional int32 eliteCheckpoint = 2;
    public static final int ELITECHECKPOINT_FIELD_NUMBER = 2;
    private boolean hasEliteCheckpoint;
    private int eliteCheckpoint_ = 0;
    public boolean hasEliteCheckpoint() { return hasEliteCheckpoint; }
    public int getEliteCheckpoint() { return eliteCheckpoint_; }
    public FrontQuestProto setEliteCheckpoint(int value) {
      hasEliteCheckpoint = true;
      eliteCheckpoint_ = value;
      return this;
    }
    public FrontQuestProto clearEliteCheckpoint() {
      hasEliteCheckpoint = false;
      eliteCheckpoint_ = 0;
      return this;
    }

    // repeated string openFunc = 3;
    public static final int OPENFUNC_FIELD_NUMBER = 3;
    /**
     * The empty-list default allocates nothing for messages without entries. Because that list
     * cannot be modified, addOpenFunc swaps in an ArrayList before the first add, and
     * clearOpenFunc puts the empty list back.
     */
    private java.util.List<java.lang.String> openFunc_ =
      java.util.Collections.emptyList();
    /**
     * Returns the backing list itself, so changes made through it change this message.
     */
    public java.util.List<java.lang.String> getOpenFuncList() {
      return openFunc_;
    }
    public int getOpenFuncCount() { return openFunc_.size(); }
    public java.lang.String getOpenFunc(int index) {
      return openFunc_.get(index);
    }
    /**
     * Replaces an existing entry only, so the index must already hold a value added through
     * addOpenFunc. A null value is rejected with NullPointerException before the list is touched.
     */
    public FrontQuestProto setOpenFunc(int index, java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      openFunc_.set(index, value);
      return this;
    }
    public FrontQuestProto addOpenFunc(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // This is also true after all elements were removed through getOpenFuncList; in that case a
      // new list replaces the emptied one.
      if (openFunc_.isEmpty()) {
        openFunc_ = new java.util.ArrayList<java.lang.String>();
      }
      openFunc_.add(value);
      return this;
    }
    public FrontQuestProto clearOpenFunc() {
      openFunc_ = java.util.Collections.emptyList();
      return this;
    }

    // optional int32 doingGuide = 4;
    public static final int DOINGGUIDE_FIELD_NUMBER = 4;
    private boolean hasDoingGuide;
    private int doingGuide_ = 0;
    public boolean hasDoingGuide() { return hasDoingGuide; }
    public int getDoingGuide() { return doingGuide_; }
    public FrontQuestProto setDoingGuide(int value) {
      hasDoingGuide = true;
      doingGuide_ = value;
      return this;
    }
    public FrontQuestProto clearDoingGuide() {
      hasDoingGuide = false;
      doingGuide_ = 0;
      return this;
    }

    // optional int32 linkedGuide = 5;
    public static final int LINKEDGUIDE_FIELD_NUMBER = 5;
    private boolean hasLinkedGuide;
    private int linkedGuide_ = 0;
    public boolean hasLinkedGuide() { return hasLinkedGuide; }
    public int getLinkedGuide() { return linkedGuide_; }
    public FrontQuestProto setLinkedGuide(int value) {
      hasLinkedGuide = true;
      linkedGuide_ = value;
      return this;
    }
    public FrontQuestProto clearLinkedGuide() {
      hasLinkedGuide = false;
      linkedGuide_ = 0;
      return this;
    }

    // optional int32 availGuide = 6;
    public static final int AVAILGUIDE_FIELD_NUMBER = 6;
    private boolean hasAvailGuide;
    private int availGuide_ = 0;
    public boolean hasAvailGuide() { return hasAvailGuide; }
    public int getAvailGuide() { return availGuide_; }
    public FrontQuestProto setAvailGuide(int value) {
      hasAvailGuide = true;
      availGuide_ = value;
      return this;
    }
    public FrontQuestProto clearAvailGuide() {
      hasAvailGuide = false;
      availGuide_ = 0;
      return this;
    }

    /**
     * clearOpenFunc drops the whole list, so after clear() getOpenFuncCount is 0.
     */
    public final FrontQuestProto clear() {
      clearId();
      clearEliteCheckpoint();
      clearOpenFunc();
      clearDoingGuide();
      clearLinkedGuide();
      clearAvailGuide();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasEliteCheckpoint()) {
        output.writeInt32(2, getEliteCheckpoint());
      }
      // Each element gets its own field-3 tag. The strings are written in list order, and an empty
      // list writes nothing.
      for (java.lang.String element : getOpenFuncList()) {
        output.writeString(3, element);
      }
      if (hasDoingGuide()) {
        output.writeInt32(4, getDoingGuide());
      }
      if (hasLinkedGuide()) {
        output.writeInt32(5, getLinkedGuide());
      }
      if (hasAvailGuide()) {
        output.writeInt32(6, getAvailGuide());
      }
    }

    private int cachedSize = -1;
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasEliteCheckpoint()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getEliteCheckpoint());
      }
      {
        // Example: openFunc ["ab", "c"] gives computeStringSizeNoTag values of 3 (length byte plus
        // two bytes) and 2, so dataSize is 5. Adding one tag byte per element brings the field to
        // 7.
        int dataSize = 0;
        for (java.lang.String element : getOpenFuncList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // one tag byte per element (field 3)
        size += 1 * getOpenFuncList().size();
      }
      if (hasDoingGuide()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getDoingGuide());
      }
      if (hasLinkedGuide()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(5, getLinkedGuide());
      }
      if (hasAvailGuide()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(6, getAvailGuide());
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
    public static FrontQuestProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new FrontQuestProto().mergeFrom(input);
    }
    public static FrontQuestProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom returns the base type, hence the cast.
      return (FrontQuestProto) new FrontQuestProto().mergeFrom(data);
    }
    /**
     * Merging into an existing instance appends field-3 strings to whatever openFunc already
     * holds. Scalar fields present in the input overwrite their current values, and a repeated
     * scalar tag keeps the last one.
     */
    public FrontQuestProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A zero tag means the input is exhausted.
          case 0:
            return this;
          default: {
            // The base class skips unknown tags; a false result stops parsing and keeps the fields
            // read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 16: {
            setEliteCheckpoint(input.readInt32());
            break;
          }
          // Tag 26 is field 3 with wire type 2 (3*8+2), a length-delimited string; each occurrence
          // adds one element.
          case 26: {
            addOpenFunc(input.readString());
            break;
          }
          case 32: {
            setDoingGuide(input.readInt32());
            break;
          }
          case 40: {
            setLinkedGuide(input.readInt32());
            break;
          }
          case 48: {
            setAvailGuide(input.readInt32());
            break;
          }
        }
      }
    }
  }
}
