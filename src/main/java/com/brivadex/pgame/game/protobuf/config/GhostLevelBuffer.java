/*
 * Defines a config record with an int id, a string quality and a repeated list of nested
 * Experience entries, each pairing an int id with an int exp, all in the protobuf micro wire
 * format. Scalars keep a value plus a presence flag and are encoded only when set. The list has no
 * flag and is encoded one element per entry. mergeFrom parses each embedded entry into a new
 * Experience and appends it, while writeTo and getSerializedSize walk id, quality and then the
 * list in that order. Both classes cache their computed size in cachedSize for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf.config;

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
 * Only an outer namespace; the private constructor prevents instances.
 */
public final class GhostLevelBuffer
{
  private GhostLevelBuffer() {}
  
  public static final class GhostLevelProto
    extends MessageMicro
  {
    public static final int ID_FIELD_NUMBER = 1;
    private int id_ = 0;
    private boolean hasId;
    
    public int getId()
    {
      return this.id_;
    }
    
    public boolean hasId()
    {
      return this.hasId;
    }
    
    public GhostLevelProto setId(int value)
    {
      this.hasId = true;
      this.id_ = value;
      return this;
    }
    
    public GhostLevelProto clearId()
    {
      this.hasId = false;
      this.id_ = 0;
      return this;
    }
    
    public static final int QUALITY_FIELD_NUMBER = 2;
    private String quality_ = "";
    private boolean hasQuality;
    
    public String getQuality()
    {
      return this.quality_;
    }
    
    public boolean hasQuality()
    {
      return this.hasQuality;
    }
    
    public GhostLevelProto setQuality(String value)
    {
      this.hasQuality = true;
      this.quality_ = value;
      return this;
    }
    
    public GhostLevelProto clearQuality()
    {
      this.hasQuality = false;
      this.quality_ = "";
      return this;
    }
    
    public static final int EXPERIENCE_FIELD_NUMBER = 3;
    /**
     * Starts as the immutable shared empty list and is swapped for an ArrayList on the first add,
     * so a message without entries allocates no list.
     */
    private List<Experience> experience_ = Collections.emptyList();
    
    /**
     * Returns the stored list object, not a copy.
     */
    public List<Experience> getExperienceList()
    {
      return this.experience_;
    }
    
    public int getExperienceCount()
    {
      return this.experience_.size();
    }
    
    public Experience getExperience(int index)
    {
      return this.experience_.get(index);
    }
    
    /**
     * Replaces an existing entry only, so index must be below getExperienceCount. A null value is
     * rejected before the list is touched.
     */
    public GhostLevelProto setExperience(int index, Experience value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.experience_.set(index, value);
      return this;
    }
    
    /**
     * Rejects null so encoding never meets a null element. Entries keep insertion order, which is
     * the order writeTo emits them in.
     */
    public GhostLevelProto addExperience(Experience value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      // An empty list here is the immutable emptyList, which cannot take add, so a fresh ArrayList
      // replaces it first.
      if (this.experience_.isEmpty()) {
        this.experience_ = new ArrayList<Experience>();
      }
      this.experience_.add(value);
      return this;
    }
    
    /**
     * Drops all entries by pointing back at the shared immutable empty list; the next
     * addExperience then allocates a new ArrayList.
     */
    public GhostLevelProto clearExperience()
    {
      this.experience_ = Collections.emptyList();
      return this;
    }
    
    /**
     * One entry of the repeated field, encoded as its own embedded message with id as field 1 and
     * exp as field 2.
     */
    public static final class Experience
      extends MessageMicro
    {
      public static final int ID_FIELD_NUMBER = 1;
      private int id_ = 0;
      private boolean hasId;
      
      public int getId()
      {
        return this.id_;
      }
      
      public boolean hasId()
      {
        return this.hasId;
      }
      
      public GhostLevelBuffer.GhostLevelProto.Experience setId(int value)
      {
        this.hasId = true;
        this.id_ = value;
        return this;
      }
      
      public GhostLevelBuffer.GhostLevelProto.Experience clearId()
      {
        this.hasId = false;
        this.id_ = 0;
        return this;
      }
      
      public static final int EXP_FIELD_NUMBER = 2;
      private int exp_ = 0;
      private boolean hasExp;
      
      public int getExp()
      {
        return this.exp_;
      }
      
      public boolean hasExp()
      {
        return this.hasExp;
      }
      
      public GhostLevelBuffer.GhostLevelProto.Experience setExp(int value)
      {
        this.hasExp = true;
        this.exp_ = value;
        return this;
      }
      
      public GhostLevelBuffer.GhostLevelProto.Experience clearExp()
      {
        this.hasExp = false;
        this.exp_ = 0;
        return this;
      }
      
      
      
      public final boolean isInitialized()
      {
        return true;
      }
      
      /**
       * Reads until readTag returns 0. Inside readMessage that point is the embedded entry's
       * length limit, so only the entry's own bytes are consumed.
       */
      public Experience mergeFrom(CodedInputStreamMicro input)
        throws IOException
      {
        for (;;)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            return this;
          default: 
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          case 8: 
            setId(input.readInt32());
            break;
          // Tag 16 is field 2 as a varint: 2 << 3 | 0 = 16.
          case 16: 
            setExp(input.readInt32());
          }
        }
      }
      
      public void writeTo(CodedOutputStreamMicro output)
        throws IOException
      {
        if (hasId()) {
          output.writeInt32(1, getId());
        }
        if (hasExp()) {
          output.writeInt32(2, getExp());
        }
      }
      
      private int cachedSize = -1;
      
      public static GhostLevelBuffer.GhostLevelProto.Experience parseFrom(CodedInputStreamMicro input)
        throws IOException
      {
        return new GhostLevelBuffer.GhostLevelProto.Experience().mergeFrom(input);
      }
      
      public static GhostLevelBuffer.GhostLevelProto.Experience parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException
      {
        return (GhostLevelBuffer.GhostLevelProto.Experience)new GhostLevelBuffer.GhostLevelProto.Experience().mergeFrom(data);
      }
      
      public final Experience clear()
      {
        clearId();
        clearExp();
        this.cachedSize = -1;
        return this;
      }
      
      /**
       * Sums the tag plus varint bytes for each present field; with only exp 300 set, the total is
       * 1 + 2 = 3.
       */
      public int getSerializedSize()
      {
        int serialized = 0;
        if (hasId()) {
          serialized += CodedOutputStreamMicro.computeInt32Size(1, getId());
        }
        if (hasExp()) {
          serialized += CodedOutputStreamMicro.computeInt32Size(2, getExp());
        }
        this.cachedSize = serialized;
        return serialized;
      }
      
      public int getCachedSize()
      {
        if (this.cachedSize < 0) {
          getSerializedSize();
        }
        return this.cachedSize;
      }
    }
    
    /**
     * No field is required, so the check passes for any content.
     */
    public final boolean isInitialized()
    {
      return true;
    }
    
    /**
     * Merges into the current instance. A repeated field 1 or 2 overwrites the earlier value,
     * while each occurrence of field 3 appends another entry.
     */
    public GhostLevelProto mergeFrom(CodedInputStreamMicro input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0: 
          return this;
        default: 
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        case 8: 
          setId(input.readInt32());
          break;
        case 18: 
          setQuality(input.readString());
          break;
        // Tag 26 is field 3 with wire type 2: 3 << 3 | 2 = 26, meaning a length prefix followed by
        // one encoded Experience.
        case 26: 
          // A new Experience for each occurrence keeps the entries independent; readMessage fills
          // it from the length-delimited bytes before it is appended.
          GhostLevelBuffer.GhostLevelProto.Experience localExperience = new GhostLevelBuffer.GhostLevelProto.Experience();
          input.readMessage(localExperience);
          addExperience(localExperience);
        }
      }
    }
    
    public void writeTo(CodedOutputStreamMicro output)
      throws IOException
    {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasQuality()) {
        output.writeString(2, getQuality());
      }
      // Each entry is written as its own field-3 record, so an empty list writes nothing and three
      // entries write three tagged messages.
      Iterator<Experience> localIterator = getExperienceList().iterator();
      while (localIterator.hasNext())
      {
        GhostLevelBuffer.GhostLevelProto.Experience element = localIterator.next();
        output.writeMessage(3, element);
      }
    }
    
    private int cachedSize = -1;
    
    public static GhostLevelProto parseFrom(CodedInputStreamMicro input)
      throws IOException
    {
      return new GhostLevelProto().mergeFrom(input);
    }
    
    public static GhostLevelProto parseFrom(byte[] data)
      throws InvalidProtocolBufferMicroException
    {
      return (GhostLevelProto)new GhostLevelProto().mergeFrom(data);
    }
    
    public final GhostLevelProto clear()
    {
      clearId();
      clearQuality();
      clearExperience();
      // Resetting to -1 forces the next getCachedSize to recompute rather than return the old
      // total.
      this.cachedSize = -1;
      return this;
    }
    
    public int getSerializedSize()
    {
      int serialized = 0;
      if (hasId()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasQuality()) {
        serialized += CodedOutputStreamMicro.computeStringSize(2, getQuality());
      }
      Iterator<Experience> localIterator = getExperienceList().iterator();
      while (localIterator.hasNext())
      {
        GhostLevelBuffer.GhostLevelProto.Experience element = localIterator.next();
        // Each entry costs its tag, its length varint and its body. An entry with id 1 and exp 300
        // has a body of 2 + 3 = 5 bytes, so computeMessageSize gives 1 + 1 + 5 = 7.
        serialized += CodedOutputStreamMicro.computeMessageSize(3, element);
      }
      this.cachedSize = serialized;
      return serialized;
    }
    
    /**
     * Computes the size on first use, then returns the value from the last getSerializedSize call,
     * which setters and addExperience do not refresh.
     */
    public int getCachedSize()
    {
      if (this.cachedSize < 0) {
        getSerializedSize();
      }
      return this.cachedSize;
    }
  }
}
