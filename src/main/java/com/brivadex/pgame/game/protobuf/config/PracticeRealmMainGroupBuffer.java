/*
 * Holds a protobuf-micro message with an int id, a repeated int list, a string name and a repeated
 * nested entry whose two int fields are both required by that entry's isInitialized. parseFrom
 * creates an empty instance and hands the input to mergeFrom. mergeFrom reads tags until tag 0 or
 * an unknown field that the inherited handler declines, and routes each value to a setter or an
 * add method. Going out, getSerializedSize sums the sizes of the set fields and stores the total
 * in cachedSize for getCachedSize, and writeTo emits set fields and every list element. Both lists
 * start as the Collections empty list and are swapped for an ArrayList when an element is added to
 * an empty list.
 */
package com.brivadex.pgame.game.protobuf.config;

import java.util.ArrayList;

public final class PracticeRealmMainGroupBuffer {
  private PracticeRealmMainGroupBuffer() {
  }

  /**
   * Its own isInitialized checks only the nested entries, so a message with no id or name still
   * counts as initialized.
   */
  public static final class PracticeRealmMainGroupProto extends
      com.google.protobuf.micro.MessageMicro {
    /**
     * Tags are the field number times eight plus the wire type, so ID 1 reads as tag 8 and
     * GENERALINFO 4, which is length-delimited, reads as tag 34.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int REALMGROUP_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int GENERALINFO_FIELD_NUMBER = 4;

    /**
     * isInitialized is never called here, so a nested entry that lacks a required field is not
     * rejected at parse time.
     */
    public static PracticeRealmMainGroupProto parseFrom(final
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new PracticeRealmMainGroupProto().mergeFrom(input);
    }

    /**
     * The cast narrows the base-class result of the inherited byte-array mergeFrom to this type.
     */
    public static PracticeRealmMainGroupProto parseFrom(final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (PracticeRealmMainGroupProto) new PracticeRealmMainGroupProto()
        .mergeFrom(data);
    }

    /**
     * The outer message stores each entry as length-delimited field 4.
     */
    public static final class GeneralInfoProto extends
        com.google.protobuf.micro.MessageMicro {
      public static final int ORIGINALGID_FIELD_NUMBER = 1;
      public static final int NEWGID_FIELD_NUMBER = 2;

      public static GeneralInfoProto parseFrom(final
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new GeneralInfoProto().mergeFrom(input);
      }

      public static GeneralInfoProto parseFrom(final byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (GeneralInfoProto) new GeneralInfoProto().mergeFrom(data);
      }

      /**
       * The value -1 means no size has been computed yet. getSerializedSize overwrites it and
       * clear resets it, but setters leave it alone, so a size cached before a change stays until
       * getSerializedSize runs again.
       */
      private int cachedSize = -1;
      /**
       * Each flag is kept apart from its value, so a field set to 0 is still written while a field
       * that was never set is skipped.
       */
      private boolean hasOriginalGid;
      private int originalGid_ = 0;
      private boolean hasNewGid;
      private int newGid_ = 0;

      public GeneralInfoProto() {
      }

      public boolean hasOriginalGid() {
        return hasOriginalGid;
      }

      public int getOriginalGid() {
        return originalGid_;
      }

      public GeneralInfoProto setOriginalGid(final int value) {
        hasOriginalGid = true;
        originalGid_ = value;
        return this;
      }

      public GeneralInfoProto clearOriginalGid() {
        hasOriginalGid = false;
        originalGid_ = 0;
        return this;
      }

      public boolean hasNewGid() {
        return hasNewGid;
      }

      public int getNewGid() {
        return newGid_;
      }

      public GeneralInfoProto setNewGid(final int value) {
        hasNewGid = true;
        newGid_ = value;
        return this;
      }

      public GeneralInfoProto clearNewGid() {
        hasNewGid = false;
        newGid_ = 0;
        return this;
      }

      public final GeneralInfoProto clear() {
        clearOriginalGid();
        clearNewGid();
        cachedSize = -1;
        return this;
      }

      /**
       * An entry parsed from bytes that carry only tag 8 has hasNewGid false and fails this check.
       */
      public final boolean isInitialized() {
        if (!hasOriginalGid) {
          return false;
        }
        if (!hasNewGid) {
          return false;
        }
        return true;
      }

      /**
       * A fresh instance writes no bytes.
       */
      public void writeTo(final
          com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasOriginalGid) {
          output.writeInt32(1, getOriginalGid());
        }
        if (hasNewGid) {
          output.writeInt32(2, getNewGid());
        }
      }

      /**
       * For example, originalGid 1 and newGid 300 give 1 tag byte plus 1 value byte, then 1 tag
       * byte plus 2 value bytes, for a size of 5.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasOriginalGid) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(1, getOriginalGid());
        }
        if (hasNewGid) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(2, getNewGid());
        }
        cachedSize = size;
        return size;
      }

      /**
       * If a tag appears twice, the second value overwrites the first, so the last occurrence
       * wins.
       */
      public GeneralInfoProto mergeFrom(final
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            // This branch handles every unmatched tag, including a known field number that arrives
            // with another wire type. A false result from the inherited handler stops reading and
            // returns the fields merged so far.
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0, a varint for field 1, and tag 16 below is (2 << 3) | 0.
            case 8: {
              setOriginalGid(input.readInt32());
              break;
            }
            case 16: {
              setNewGid(input.readInt32());
              break;
            }
          }
        }
      }

      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
    }

    private int cachedSize = -1;
    private boolean hasId;
    private int id_ = 0;
    /**
     * Only the add methods replace this empty placeholder, so set on a list that has never had an
     * add has no index to replace.
     */
    private java.util.List<Integer> realmGroup_ = java.util.Collections.emptyList();
    private boolean hasName;
    private String name_ = "";
    private java.util
      .List<GeneralInfoProto> generalInfo_ = java.util.Collections.emptyList();

    public PracticeRealmMainGroupProto() {
    }

    public boolean hasId() {
      return hasId;
    }

    public int getId() {
      return id_;
    }

    public PracticeRealmMainGroupProto setId(final int value) {
      hasId = true;
      id_ = value;
      return this;
    }

    public PracticeRealmMainGroupProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    /**
     * This returns the live list rather than a copy, so changes made through it reach writeTo and
     * getSerializedSize.
     */
    public java.util.List<Integer> getRealmGroupList() {
      return realmGroup_;
    }

    public int getRealmGroupCount() {
      return realmGroup_.size();
    }

    public int getRealmGroup(final int index) {
      return realmGroup_.get(index);
    }

    public PracticeRealmMainGroupProto setRealmGroup(final int index,
        final int value) {
      realmGroup_.set(index, value);
      return this;
    }

    /**
     * mergeFrom calls this once for each tag-16 value, so values accumulate across repeated
     * merges.
     */
    public PracticeRealmMainGroupProto addRealmGroup(final int value) {
      if (realmGroup_.isEmpty()) {
        realmGroup_ = new ArrayList<Integer>();
      }
      realmGroup_.add(value);
      return this;
    }

    public PracticeRealmMainGroupProto clearRealmGroup() {
      realmGroup_ = java.util.Collections.emptyList();
      return this;
    }

    public boolean hasName() {
      return hasName;
    }

    public String getName() {
      return name_;
    }

    public PracticeRealmMainGroupProto setName(final String value) {
      hasName = true;
      name_ = value;
      return this;
    }

    public PracticeRealmMainGroupProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }

    public java.util.List<GeneralInfoProto> getGeneralInfoList() {
      return generalInfo_;
    }

    public int getGeneralInfoCount() {
      return generalInfo_.size();
    }

    public GeneralInfoProto getGeneralInfo(final int index) {
      return generalInfo_.get(index);
    }

    /**
     * Null is rejected before the list is touched, and the index must already exist because set
     * only replaces an element.
     */
    public PracticeRealmMainGroupProto setGeneralInfo(final int index,
        final GeneralInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      generalInfo_.set(index, value);
      return this;
    }

    public PracticeRealmMainGroupProto addGeneralInfo(final
        GeneralInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (generalInfo_.isEmpty()) {
        generalInfo_ = new java.util.ArrayList<GeneralInfoProto>();
      }
      generalInfo_.add(value);
      return this;
    }

    public PracticeRealmMainGroupProto clearGeneralInfo() {
      generalInfo_ = java.util.Collections.emptyList();
      return this;
    }

    /**
     * The lists are set back to the empty placeholder rather than emptied in place, so a list
     * obtained earlier from a getter keeps its elements.
     */
    public final PracticeRealmMainGroupProto clear() {
      clearId();
      clearRealmGroup();
      clearName();
      clearGeneralInfo();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      for (final GeneralInfoProto element : getGeneralInfoList()) {
        if (!element.isInitialized()) {
          return false;
        }
      }
      return true;
    }

    /**
     * Repeated ints are written unpacked, as one tag-16 varint per element, and each entry goes
     * out as a length-prefixed message under tag 34.
     */
    public void writeTo(final
        com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId) {
        output.writeInt32(1, getId());
      }
      for (final int element : getRealmGroupList()) {
        output.writeInt32(2, element);
      }
      if (hasName) {
        output.writeString(3, getName());
      }
      for (final GeneralInfoProto element : getGeneralInfoList()) {
        output.writeMessage(4, element);
      }
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasId) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      {
        // For example, realmGroup [5, 300] has value sizes 1 and 2, so dataSize is 3 and adding 2
        // tag bytes gives 5. A negative element takes 10 value bytes.
        int dataSize = 0;
        for (final int element : getRealmGroupList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // one tag byte per repeated element
        size += 1 * getRealmGroupList().size();
      }
      if (hasName) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getName());
      }
      // For each entry this counts the tag, the length prefix and the entry's own serialized size.
      for (final GeneralInfoProto element : getGeneralInfoList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, element);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Singular fields take the last value seen, while realmGroup and generalInfo append, so
     * merging into a filled object extends its lists.
     */
    public PracticeRealmMainGroupProto mergeFrom(final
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
          case 16: {
            addRealmGroup(input.readInt32());
            break;
          }
          case 26: {
            setName(input.readString());
            break;
          }
          // readMessage fills a fresh entry from the length-delimited bytes, and the entry is then
          // appended.
          case 34: {
            final GeneralInfoProto value = new GeneralInfoProto();
            input.readMessage(value);
            addGeneralInfo(value);
            break;
          }
        }
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
  }
}
