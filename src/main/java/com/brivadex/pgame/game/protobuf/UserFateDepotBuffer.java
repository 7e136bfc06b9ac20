/*
 * Models a fate depot as protobuf-micro messages. UserFateDepotProto holds a repeated list of
 * FateDepotPosProto slots under field 1, where each slot has an optional pos and fate id, and a
 * repeated list of int32 states under field 2. ArrayProto wraps only a repeated list of slots
 * under field 1. Each class parses through mergeFrom, which loops over tags and appends through
 * its add methods. Each class serializes through getSerializedSize, which stores cachedSize, and
 * writeTo. Lists start as the shared immutable empty list and become an ArrayList on their first
 * add.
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
 * Holder with a private constructor; only its nested message classes are used.
 */
public final class UserFateDepotBuffer {
    private UserFateDepotBuffer() {}

  /**
   * Top-level depot message. Its slot and state lists are independent and keep the order in which
   * they were parsed or added.
   */
  public static final class UserFateDepotProto extends MessageMicro {
	    public static final int FATEDEPOT_FIELD_NUMBER = 1;
	    public static final int STATES_FIELD_NUMBER = 2;
	    private List<FateDepotPosProto> fateDepot_ = Collections.emptyList();
	    /**
	     * States are stored boxed. Each one is written as its own field-2 entry, not as a packed
	     * block.
	     */
	    private List<Integer> states_ = Collections.emptyList();
	    private int cachedSize = -1;

	    public static UserFateDepotProto parseFrom(CodedInputStreamMicro input) throws IOException
	    {
	      return new UserFateDepotProto().mergeFrom(input);
	    }

	    public static UserFateDepotProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
	    {
	      return (UserFateDepotProto) new UserFateDepotProto().mergeFrom(data);
	    }

	    public UserFateDepotProto addFateDepot(FateDepotPosProto value)
	    {
	      if (value == null)
	        throw new NullPointerException();

	      if (this.fateDepot_.isEmpty()) {
	        this.fateDepot_ = new ArrayList();
	      }

	      this.fateDepot_.add(value);
	      return this;
	    }

	    public UserFateDepotProto addStates(int value)
	    {
	      // The int parameter cannot be null, so no null check is made. The empty list is swapped
	      // for an ArrayList on the first add.
	      if (this.states_.isEmpty()) {
	        this.states_ = new ArrayList();
	      }

	      this.states_.add(Integer.valueOf(value));
	      return this;
	    }

	    public final UserFateDepotProto clear()
	    {
	      clearFateDepot();
	      clearStates();
	      // Runs after both lists are reset, so the next getCachedSize recomputes.
	      this.cachedSize = -1;
	      return this;
	    }

	    public UserFateDepotProto clearFateDepot()
	    {
	      this.fateDepot_ = Collections.emptyList();
	      return this;
	    }

	    public UserFateDepotProto clearStates()
	    {
	      this.states_ = Collections.emptyList();
	      return this;
	    }

	    public int getCachedSize()
	    {
	      if (this.cachedSize < 0)
	        getSerializedSize();
	      return this.cachedSize;
	    }

	    public FateDepotPosProto getFateDepot(int index)
	    {
	      return this.fateDepot_.get(index);
	    }

	    public int getFateDepotCount()
	    {
	      return this.fateDepot_.size();
	    }

	    public List<FateDepotPosProto> getFateDepotList()
	    {
	      // Returns the live backing list, not a copy. Before the first add it is immutable, so
	      // growing it must go through addFateDepot.
	      return this.fateDepot_;
	    }

	    public int getSerializedSize()
	    {
	      int i = 0;

	      // Each slot costs a tag, a length varint and its body. computeMessageSize also calls the
	      // slot's getSerializedSize, which refreshes the cachedSize that writeMessage later uses
	      // as the length prefix.
	      for (FateDepotPosProto proto : getFateDepotList()) {
	        i += CodedOutputStreamMicro.computeMessageSize(1, proto);
	      }
	      // States are sized here without their tags, which are added in the total below.
	      for (Iterator<Integer> iterator = getStatesList().iterator(); iterator.hasNext(); ) { int state = iterator.next().intValue();
	        i += CodedOutputStreamMicro.computeInt32SizeNoTag(state);
	      }

	      // each state also carries a one-byte tag
	      this.cachedSize = (i + getStatesList().size() * 1);
	      // For example, states 5 and 300 cost 1 + 2 varint bytes plus 2 tag bytes, 5 in all. A
	      // negative state is a 10-byte varint.
	      return this.cachedSize;
	    }

	    public int getStates(int index)
	    {
	      // Unboxes the stored Integer; an index outside the list throws from the list itself.
	      return this.states_.get(index).intValue();
	    }

	    public int getStatesCount()
	    {
	      return this.states_.size();
	    }

	    public List<Integer> getStatesList()
	    {
	      return this.states_;
	    }

	    public final boolean isInitialized() {
	      return true;
	    }

	    public UserFateDepotProto mergeFrom(CodedInputStreamMicro input)
	      throws IOException
	    {
	      while (true)
	      {
	        // Tag 10 is field 1 as a length-delimited slot. Tag 16 is field 2 as one varint, so
	        // each state arrives under its own tag.
	        int i = input.readTag();
	        switch (i)
	        {
	        case 0:
	          return this;
	        case 10:
	          FateDepotPosProto proto = new FateDepotPosProto();
	          input.readMessage(proto);
	          // break only leaves the switch, so the loop goes on to the next tag.
	          addFateDepot(proto); break;
	        case 16:
	          // Appends rather than replaces, so repeated field-2 tags build the list in stream
	          // order.
	          addStates(input.readInt32());
	          break;
	        default:
	          // Unknown tags are skipped. A false result from parseUnknownField ends parsing with
	          // what has been read.
	          if (!parseUnknownField(input, i))
	            return this;
	        }
	      }
	    }

	    public UserFateDepotProto setFateDepot(int index, FateDepotPosProto value)
	    {
	      if (value == null)
	        throw new NullPointerException();

	      // Replaces an existing slot only, so index must be below getFateDepotCount().
	      this.fateDepot_.set(index, value);
	      return this;
	    }

	    public UserFateDepotProto setStates(int index, int value)
	    {
	      // Replaces an existing state only; the list never grows here.
	      this.states_.set(index, Integer.valueOf(value));
	      return this;
	    }

	    public void writeTo(CodedOutputStreamMicro output)
	      throws IOException
	    {
	      // Writes all slots before all states, matching the order that getSerializedSize sums.
	      for (FateDepotPosProto proto : getFateDepotList()) {
	        output.writeMessage(1, proto);
	      }

	      for (Iterator<Integer> iterator = getStatesList().iterator(); iterator.hasNext(); ) { int state = iterator.next().intValue();
	        // Each state gets its own tag byte, which is the per-state tag that getSerializedSize
	        // adds to the total.
	        output.writeInt32(2, state);
	      }
	    }

	    /**
	     * Message whose only content is a repeated list of slots under field 1, encoded the same
	     * way as UserFateDepotProto's slot list.
	     */
	    public static final class ArrayProto extends MessageMicro
	    {
	      public static final int CHANGE_FIELD_NUMBER = 1;
	      private List<UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto> change_ = Collections.emptyList();
	      private int cachedSize = -1;

	      public static UserFateDepotBuffer.UserFateDepotProto.ArrayProto parseFrom(CodedInputStreamMicro input) throws IOException
	      {
	        return new UserFateDepotBuffer.UserFateDepotProto.ArrayProto().mergeFrom(input);
	      }

	      public static UserFateDepotBuffer.UserFateDepotProto.ArrayProto parseFrom(byte[] data)
	        throws InvalidProtocolBufferMicroException
	      {
	        return (UserFateDepotBuffer.UserFateDepotProto.ArrayProto)new UserFateDepotBuffer.UserFateDepotProto.ArrayProto().mergeFrom(data);
	      }

	      public ArrayProto addChange(UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto value)
	      {
	        if (value == null)
	          throw new NullPointerException();

	        // The immutable empty list is swapped for an ArrayList on the first add; null slots
	        // are rejected above.
	        if (this.change_.isEmpty()) {
	          this.change_ = new ArrayList();
	        }

	        this.change_.add(value);
	        return this;
	      }

	      public final UserFateDepotBuffer.UserFateDepotProto.ArrayProto clear()
	      {
	        clearChange();
	        // Runs after the list reset, so the next getCachedSize recomputes.
	        this.cachedSize = -1;
	        return this;
	      }

	      public UserFateDepotBuffer.UserFateDepotProto.ArrayProto clearChange()
	      {
	        this.change_ = Collections.emptyList();
	        return this;
	      }

	      public int getCachedSize()
	      {
	        if (this.cachedSize < 0)
	          getSerializedSize();
	        return this.cachedSize;
	      }

	      public UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto getChange(int index) {
	        return this.change_.get(index);
	      }

	      public int getChangeCount()
	      {
	        return this.change_.size();
	      }

	      public List<UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto> getChangeList() {
	        // Returns the live backing list, so callers share its contents with this message.
	        return this.change_;
	      }

	      public int getSerializedSize()
	      {
	        int i = 0;

	        // Each slot adds its tag, length varint and body. Measuring a slot also refreshes that
	        // slot's cachedSize for writeTo.
	        for (UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto proto : getChangeList()) {
	          i += CodedOutputStreamMicro.computeMessageSize(1, proto);
	        }
	        this.cachedSize = i;
	        return i;
	      }

	      public final boolean isInitialized()
	      {
	        return true;
	      }

	      public UserFateDepotBuffer.UserFateDepotProto.ArrayProto mergeFrom(CodedInputStreamMicro input)
	        throws IOException
	      {
	        while (true)
	        {
	          int i = input.readTag();
	          switch (i)
	          {
	          case 0:
	            return this;
	          // Tag 10 is field 1, length-delimited. A fresh slot is created per occurrence, so
	          // repeated tags append.
	          case 10:
	            UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto proto = new UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto();
	            input.readMessage(proto);
	            addChange(proto);
	            break;
	          default:
	            // Unknown tags are skipped; a false result ends parsing with the slots read so
	            // far.
	            if (!parseUnknownField(input, i))
	              return this;
	          }
	        }
	      }

	      public UserFateDepotBuffer.UserFateDepotProto.ArrayProto setChange(int index, UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto value)
	      {
	        if (value == null)
	          throw new NullPointerException();

	        // Replaces an existing position only, so index must be below getChangeCount().
	        this.change_.set(index, value);
	        return this;
	      }

	      public void writeTo(CodedOutputStreamMicro output)
	        throws IOException
	      {
	        // Writes slots in list order, each prefixed with its cached size.
	        for (UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto proto : getChangeList())
	          output.writeMessage(1, proto);
	      }
	    }

	    /**
	     * One depot slot: an optional pos under field 1 and an optional fate id under field 2,
	     * each with a has-flag.
	     */
	    public static final class FateDepotPosProto extends MessageMicro
	    {
	      public static final int FATEID_FIELD_NUMBER = 2;
	      public static final int POS_FIELD_NUMBER = 1;
	      /**
	       * A has-flag is set by its setter and cleared by its clear method; only flagged fields
	       * are counted and written.
	       */
	      private boolean hasFateId;
	      private boolean hasPos;
	      private int pos_ = 0;
	      private int fateId_ = 0;
	      private int cachedSize = -1;

	      public static UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto parseFrom(CodedInputStreamMicro input) throws IOException
	      {
	        return new UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto().mergeFrom(input);
	      }

	      public static UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto parseFrom(byte[] data)
	        throws InvalidProtocolBufferMicroException
	      {
	        return (UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto)new UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto().mergeFrom(data);
	      }

	      public final UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto clear()
	      {
	        clearPos();
	        clearFateId();
	        // Runs after both field resets, so the next getCachedSize recomputes.
	        this.cachedSize = -1;
	        return this;
	      }

	      public UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto clearFateId()
	      {
	        this.hasFateId = false;
	        this.fateId_ = 0;
	        return this;
	      }

	      public UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto clearPos()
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

	      public int getFateId()
	      {
	        return this.fateId_;
	      }

	      public int getPos() {
	        return this.pos_;
	      }

	      public int getSerializedSize()
	      {
	        int i = 0;
	        // For example, pos 3 and fateId 1000 cost (1 + 1) + (1 + 2) = 5 bytes. An unset field
	        // adds nothing.
	        if (hasPos())
	          i = 0 + CodedOutputStreamMicro.computeInt32Size(1, getPos());
	        int j = i;
	        if (hasFateId())
	          j = i + CodedOutputStreamMicro.computeInt32Size(2, getFateId());
	        this.cachedSize = j;
	        return j;
	      }

	      public boolean hasFateId()
	      {
	        return this.hasFateId;
	      }

	      public boolean hasPos()
	      {
	        return this.hasPos;
	      }

	      public final boolean isInitialized()
	      {
	        return true;
	      }

	      public UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto mergeFrom(CodedInputStreamMicro input)
	        throws IOException
	      {
	        while (true)
	        {
	          // Tag 8 is field 1 and tag 16 is field 2, both varints. A repeated tag overwrites
	          // the earlier value.
	          int i = input.readTag();
	          switch (i)
	          {
	          case 0:
	            return this;
	          case 8:
	            setPos(input.readInt32());
	            break;
	          case 16:
	            setFateId(input.readInt32());
	            break;
	          default:
	            // Unknown tags are skipped; a false result ends parsing with the fields read so
	            // far.
	            if (!parseUnknownField(input, i))
	              return this;
	          }
	        }
	      }

	      public UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto setFateId(int value)
	      {
	        this.hasFateId = true;
	        this.fateId_ = value;
	        return this;
	      }

	      public UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto setPos(int value)
	      {
	        // Marks pos present, so a pos of 0 is still counted and written.
	        this.hasPos = true;
	        this.pos_ = value;
	        return this;
	      }

	      public void writeTo(CodedOutputStreamMicro output)
	        throws IOException
	      {
	        // Writes pos before fate id and skips unset fields, matching getSerializedSize.
	        if (hasPos())
	          output.writeInt32(1, getPos());
	        if (hasFateId())
	          output.writeInt32(2, getFateId());
	      }
	    }
	  }
}
