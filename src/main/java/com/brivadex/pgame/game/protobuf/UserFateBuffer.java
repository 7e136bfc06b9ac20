/*
 * Models a player's fate data as protobuf-micro messages. UserFateProto holds two repeated lists
 * of UserFateDataProto entries under fields 1 and 2, plus an optional int32 hunt id under field 3.
 * Each entry holds seven optional int32 fields. Parsing goes from parseFrom into mergeFrom, which
 * reads tags until the input ends and appends nested entries through the add methods. Serializing
 * relies on getSerializedSize, which stores cachedSize on this message and on each nested entry it
 * measures, and on writeTo, which emits fields in ascending field-number order. Each optional
 * field's has-flag decides whether it is written at all.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holder with a private constructor, so it is never instantiated and only its nested message
 * classes are used.
 */
public final class UserFateBuffer {
    private UserFateBuffer() {}

	/**
	 * Top-level fate message. Both lists keep the order in which entries were parsed or added, and
	 * each starts as the shared immutable empty list until its first add.
	 */
	public static final class UserFateProto extends MessageMicro {
	    public static final int CURRENTHUNTID_FIELD_NUMBER = 3;
	    public static final int FATEBAG_FIELD_NUMBER = 2;
	    public static final int FATEEQUIP_FIELD_NUMBER = 1;
	    /**
	     * Set to true only by setCurrentHuntId, called directly or from mergeFrom, and reset by
	     * clearCurrentHuntId. Field 3 is counted and written only while this is true, even when
	     * the value is 0.
	     */
	    private boolean hasCurrentHuntId;
	    private List<UserFateDataProto> fateEquip_ = Collections.emptyList();
	    private List<UserFateDataProto> fateBag_ = Collections.emptyList();
	    private int currentHuntId_ = 0;
	    /**
	     * A value of -1 means no size has been computed yet. getSerializedSize overwrites it on
	     * every run, and only clear sets it back to -1.
	     */
	    private int cachedSize = -1;

	    public static UserFateProto parseFrom(CodedInputStreamMicro input) throws IOException
	    {
	      // Reads until the stream yields tag 0 or parseUnknownField stops the loop; see
	      // mergeFrom.
	      return new UserFateProto().mergeFrom(input);
	    }

	    public static UserFateProto parseFrom(byte[] data)
	      throws InvalidProtocolBufferMicroException
	    {
	      // The byte-array mergeFrom is inherited from MessageMicro and returns the base type,
	      // hence the cast. Malformed bytes surface as InvalidProtocolBufferMicroException.
	      return (UserFateProto)new UserFateProto().mergeFrom(data);
	    }

	    public UserFateProto addFateBag(UserFateDataProto value)
	    {
	      if (value == null)
	        throw new NullPointerException();
	      // The starting list is the immutable Collections.emptyList(), so the first add swaps in
	      // a mutable ArrayList and later adds reuse it.
	      if (this.fateBag_.isEmpty())
	        this.fateBag_ = new ArrayList();
	      this.fateBag_.add(value);
	      return this;
	    }

	    /**
	     * Same swap-on-first-add rule as addFateBag. Null is rejected before anything is stored.
	     */
	    public UserFateProto addFateEquip(UserFateDataProto value)
	    {
	      if (value == null)
	        throw new NullPointerException();
	      if (this.fateEquip_.isEmpty())
	        this.fateEquip_ = new ArrayList();
	      this.fateEquip_.add(value);
	      return this;
	    }

	    public final UserFateProto clear()
	    {
	      clearFateEquip();
	      clearFateBag();
	      clearCurrentHuntId();
	      // Runs after the three field resets, so the next getCachedSize recomputes the size from
	      // the now empty message.
	      this.cachedSize = -1;
	      return this;
	    }

	    public UserFateProto clearCurrentHuntId()
	    {
	      this.hasCurrentHuntId = false;
	      this.currentHuntId_ = 0;
	      return this;
	    }

	    public UserFateProto clearFateBag()
	    {
	      this.fateBag_ = Collections.emptyList();
	      return this;
	    }

	    public UserFateProto clearFateEquip()
	    {
	      this.fateEquip_ = Collections.emptyList();
	      return this;
	    }

	    public int getCachedSize()
	    {
	      // Computes the size only when none is stored. Otherwise it returns the stored value,
	      // which adds and setters do not refresh until getSerializedSize runs again.
	      if (this.cachedSize < 0)
	        getSerializedSize();
	      return this.cachedSize;
	    }

	    public int getCurrentHuntId()
	    {
	      return this.currentHuntId_;
	    }

	    public UserFateDataProto getFateBag(int index)
	    {
	      return this.fateBag_.get(index);
	    }

	    public int getFateBagCount()
	    {
	      return this.fateBag_.size();
	    }

	    public List<UserFateDataProto> getFateBagList()
	    {
	      // Returns the live backing list, not a copy. Before the first add this is the immutable
	      // empty list, so growing it must go through addFateBag.
	      return this.fateBag_;
	    }

	    public UserFateDataProto getFateEquip(int index)
	    {
	      return this.fateEquip_.get(index);
	    }

	    public int getFateEquipCount()
	    {
	      return this.fateEquip_.size();
	    }

	    public List<UserFateDataProto> getFateEquipList()
	    {
	      return this.fateEquip_;
	    }

	    public int getSerializedSize()
	    {
	      int i = 0;
	      // The for loop below has an empty body; its update clause adds each equipped entry's
	      // size. computeMessageSize counts a one-byte tag, the length varint and the body, so an
	      // entry with only id 5 set has a 2-byte body and costs 1 + 1 + 2 = 4. Measuring an entry
	      // also calls its getSerializedSize, which refreshes that entry's cachedSize.
	      Iterator iterator = getFateEquipList().iterator();
	      for (i = 0; iterator.hasNext(); i = i + CodedOutputStreamMicro.computeMessageSize(1, (UserFateDataProto)iterator.next()));
	      iterator = getFateBagList().iterator();
	      while (iterator.hasNext())
	        i += CodedOutputStreamMicro.computeMessageSize(2, (UserFateDataProto)iterator.next());
	      int j = i;
	      // Field 3 adds a one-byte tag plus the varint of the id, so id 300 costs 1 + 2 = 3
	      // bytes. A negative id is sign-extended to a 10-byte varint, 11 bytes in all.
	      if (hasCurrentHuntId())
	        j = i + CodedOutputStreamMicro.computeInt32Size(3, getCurrentHuntId());
	      this.cachedSize = j;
	      return j;
	    }

	    public boolean hasCurrentHuntId()
	    {
	      return this.hasCurrentHuntId;
	    }

	    public final boolean isInitialized()
	    {
	      // No field is required, so every instance reports itself initialized.
	      return true;
	    }

	    public UserFateProto mergeFrom(CodedInputStreamMicro input)
	      throws IOException
	    {
	      while (true)
	      {
	        // Each tag is (field number << 3) | wire type. Tags 10 and 18 are fields 1 and 2 as
	        // length-delimited messages, and 24 is field 3 as a varint.
	        int i = input.readTag();
	        switch (i)
	        {
	        // Tag 0 marks the end of the input.
	        case 0:
	          return this;
	        case 10:
	          // A fresh entry is created for each occurrence, so repeated tags append instead of
	          // overwriting. The add call also swaps the empty list for an ArrayList.
	          UserFateDataProto proto = new UserFateDataProto();
	          input.readMessage(proto);
	          addFateEquip(proto);
	          continue;
	        case 18:
	          proto = new UserFateDataProto();
	          input.readMessage(proto);
	          addFateBag(proto);
	          continue;
	        case 24:
	          // A later occurrence of field 3 overwrites an earlier one.
	          setCurrentHuntId(input.readInt32());
	          continue;
	        default:
	          // Unrecognized tags go to parseUnknownField. When it returns false, parsing stops
	          // and the message read so far is returned.
	          if (!parseUnknownField(input, i))
	            return this;
	        }
	      }
	    }

	    public UserFateProto setCurrentHuntId(int value)
	    {
	      this.hasCurrentHuntId = true;
	      this.currentHuntId_ = value;
	      return this;
	    }

	    public UserFateProto setFateBag(int index, UserFateDataProto value)
	    {
	      if (value == null)
	        throw new NullPointerException();
	      // Replaces an existing position only and never grows the list, so index must be below
	      // getFateBagCount().
	      this.fateBag_.set(index, value);
	      return this;
	    }

	    public UserFateProto setFateEquip(int index, UserFateDataProto value)
	    {
	      // Rejects null like the add methods; index must already exist in fateEquip_.
	      if (value == null)
	        throw new NullPointerException();
	      this.fateEquip_.set(index, value);
	      return this;
	    }

	    public void writeTo(CodedOutputStreamMicro output)
	      throws IOException
	    {
	      // Emits equipped entries, then bag entries, then the hunt id. writeMessage prefixes each
	      // entry with its cached size, so that size must reflect the entry's current fields.
	      Iterator iterator = getFateEquipList().iterator();
	      while (iterator.hasNext())
	        output.writeMessage(1, (UserFateDataProto)iterator.next());
	      iterator = getFateBagList().iterator();
	      while (iterator.hasNext())
	        output.writeMessage(2, (UserFateDataProto)iterator.next());
	      if (hasCurrentHuntId())
	        output.writeInt32(3, getCurrentHuntId());
	    }

	    /**
	     * One fate entry made of seven optional int32 fields, each tracked by its own has-flag.
	     */
	    public static final class UserFateDataProto extends MessageMicro
	    {
	      public static final int CURRENTEXP_FIELD_NUMBER = 4;
	      public static final int CURRENTLEVEL_FIELD_NUMBER = 3;
	      public static final int FATEID_FIELD_NUMBER = 2;
	      public static final int FIGHTPOWER_FIELD_NUMBER = 7;
	      public static final int GENERALINDEX_FIELD_NUMBER = 6;
	      public static final int ID_FIELD_NUMBER = 1;
	      public static final int POS_FIELD_NUMBER = 5;
	      /**
	       * Each flag records whether its field was set. The matching clear method resets the flag
	       * to false and the value to 0.
	       */
	      private boolean hasCurrentExp;
	      private boolean hasCurrentLevel;
	      private boolean hasFateId;
	      private boolean hasFightPower;
	      private boolean hasGeneralIndex;
	      private boolean hasId;
	      private boolean hasPos;
	      private int id_ = 0;
	      private int fateId_ = 0;
	      private int currentLevel_ = 0;
	      private int currentExp_ = 0;
	      private int pos_ = 0;
	      private int generalIndex_ = 0;
	      private int fightPower_ = 0;
	      /**
	       * Holds -1 until getSerializedSize runs; the outer message's size computation fills it
	       * for each entry.
	       */
	      private int cachedSize = -1;

	      public static UserFateProto.UserFateDataProto parseFrom(CodedInputStreamMicro input)
	        throws IOException
	      {
	        return new UserFateProto.UserFateDataProto().mergeFrom(input);
	      }

	      public static UserFateProto.UserFateDataProto parseFrom(byte[] data)
	        throws InvalidProtocolBufferMicroException
	      {
	        // Same cast and exception behaviour as UserFateProto.parseFrom(byte[]).
	        return (UserFateProto.UserFateDataProto)new UserFateProto.UserFateDataProto().mergeFrom(data);
	      }

	      public final UserFateProto.UserFateDataProto clear()
	      {
	        clearId();
	        clearFateId();
	        clearCurrentLevel();
	        clearCurrentExp();
	        clearPos();
	        clearGeneralIndex();
	        clearFightPower();
	        // Runs after all seven field resets, so the next getCachedSize recomputes.
	        this.cachedSize = -1;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto clearCurrentExp()
	      {
	        this.hasCurrentExp = false;
	        this.currentExp_ = 0;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto clearCurrentLevel()
	      {
	        this.hasCurrentLevel = false;
	        this.currentLevel_ = 0;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto clearFateId()
	      {
	        this.hasFateId = false;
	        this.fateId_ = 0;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto clearFightPower()
	      {
	        this.hasFightPower = false;
	        this.fightPower_ = 0;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto clearGeneralIndex()
	      {
	        this.hasGeneralIndex = false;
	        this.generalIndex_ = 0;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto clearId()
	      {
	        this.hasId = false;
	        this.id_ = 0;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto clearPos()
	      {
	        this.hasPos = false;
	        this.pos_ = 0;
	        return this;
	      }

	      public int getCachedSize()
	      {
	        if (this.cachedSize < 0)
	          getSerializedSize();
	        return this.cachedSize;
	      }

	      public int getCurrentExp()
	      {
	        return this.currentExp_;
	      }

	      public int getCurrentLevel()
	      {
	        return this.currentLevel_;
	      }

	      public int getFateId()
	      {
	        return this.fateId_;
	      }

	      public int getFightPower()
	      {
	        return this.fightPower_;
	      }

	      public int getGeneralIndex()
	      {
	        return this.generalIndex_;
	      }

	      public int getId()
	      {
	        return this.id_;
	      }

	      public int getPos()
	      {
	        return this.pos_;
	      }

	      public int getSerializedSize()
	      {
	        // Sums only fields whose has-flag is set, using i and j alternately as the running
	        // total. Each field costs a one-byte tag plus its varint, so id 5 and fateId 200 give
	        // (1 + 1) + (1 + 2) = 5 bytes.
	        int i = 0;
	        if (hasId())
	          i = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
	        int j = i;
	        if (hasFateId())
	          j = i + CodedOutputStreamMicro.computeInt32Size(2, getFateId());
	        i = j;
	        if (hasCurrentLevel())
	          i = j + CodedOutputStreamMicro.computeInt32Size(3, getCurrentLevel());
	        j = i;
	        if (hasCurrentExp())
	          j = i + CodedOutputStreamMicro.computeInt32Size(4, getCurrentExp());
	        i = j;
	        if (hasPos())
	          i = j + CodedOutputStreamMicro.computeInt32Size(5, getPos());
	        j = i;
	        if (hasGeneralIndex())
	          j = i + CodedOutputStreamMicro.computeInt32Size(6, getGeneralIndex());
	        i = j;
	        if (hasFightPower())
	          i = j + CodedOutputStreamMicro.computeInt32Size(7, getFightPower());
	        this.cachedSize = i;
	        return i;
	      }

	      public boolean hasCurrentExp()
	      {
	        return this.hasCurrentExp;
	      }

	      public boolean hasCurrentLevel()
	      {
	        return this.hasCurrentLevel;
	      }

	      public boolean hasFateId()
	      {
	        return this.hasFateId;
	      }

	      public boolean hasFightPower()
	      {
	        return this.hasFightPower;
	      }

	      public boolean hasGeneralIndex()
	      {
	        return this.hasGeneralIndex;
	      }

	      public boolean hasId()
	      {
	        return this.hasId;
	      }

	      public boolean hasPos()
	      {
	        return this.hasPos;
	      }

	      public final boolean isInitialized()
	      {
	        return true;
	      }

	      public UserFateProto.UserFateDataProto mergeFrom(CodedInputStreamMicro input)
	        throws IOException
	      {
	        while (true)
	        {
	          // Tags 8 through 56 are fields 1 to 7 with wire type 0, which is the field number
	          // times 8. A repeated tag overwrites the earlier value.
	          int i = input.readTag();
	          switch (i)
	          {
	          case 0:
	            return this;
	          case 8:
	            this.setId(input.readInt32());
	            continue;
	          case 16:
	            this.setFateId(input.readInt32());
	            continue;
	          case 24:
	            this.setCurrentLevel(input.readInt32());
	            continue;
	          case 32:
	            this.setCurrentExp(input.readInt32());
	            continue;
	          case 40:
	            this.setPos(input.readInt32());
	            continue;
	          case 48:
	            this.setGeneralIndex(input.readInt32());
	            continue;
	          case 56:
	            this.setFightPower(input.readInt32());
	            continue;
	          default:
	            // Unknown tags are skipped. A false result from parseUnknownField ends parsing
	            // with the fields read so far.
	            if (!parseUnknownField(input, i))
	              return this;
	          }
	        }
	      }

	      public UserFateProto.UserFateDataProto setCurrentExp(int value)
	      {
	        this.hasCurrentExp = true;
	        this.currentExp_ = value;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto setCurrentLevel(int value)
	      {
	        this.hasCurrentLevel = true;
	        this.currentLevel_ = value;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto setFateId(int value)
	      {
	        this.hasFateId = true;
	        this.fateId_ = value;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto setFightPower(int value)
	      {
	        this.hasFightPower = true;
	        this.fightPower_ = value;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto setGeneralIndex(int value)
	      {
	        this.hasGeneralIndex = true;
	        this.generalIndex_ = value;
	        return this;
	      }

	      /**
	       * Each setter marks its field present, so a value of 0 set here is still counted and
	       * written.
	       */
	      public UserFateProto.UserFateDataProto setId(int value)
	      {
	        this.hasId = true;
	        this.id_ = value;
	        return this;
	      }

	      public UserFateProto.UserFateDataProto setPos(int value)
	      {
	        this.hasPos = true;
	        this.pos_ = value;
	        return this;
	      }

	      public void writeTo(CodedOutputStreamMicro output)
	        throws IOException
	      {
	        // Writes fields 1 to 7 in ascending order and skips any whose has-flag is false,
	        // matching exactly what getSerializedSize counted.
	        if (hasId())
	          output.writeInt32(1, getId());
	        if (hasFateId())
	          output.writeInt32(2, getFateId());
	        if (hasCurrentLevel())
	          output.writeInt32(3, getCurrentLevel());
	        if (hasCurrentExp())
	          output.writeInt32(4, getCurrentExp());
	        if (hasPos())
	          output.writeInt32(5, getPos());
	        if (hasGeneralIndex())
	          output.writeInt32(6, getGeneralIndex());
	        if (hasFightPower())
	          output.writeInt32(7, getFightPower());
	      }
	    }
	  }
}
