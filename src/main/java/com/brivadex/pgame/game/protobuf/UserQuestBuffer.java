/*
 * Defines hand-written protobuf-micro message classes that serialize a player's quest state: the
 * quest ID lists, the quests in progress with their progress values, the open function names, and
 * a guide value. UserQuestProto is the top-level message. It embeds IntArray, StringArray and
 * DoingQuestsProto as length-delimited sub-messages, and DoingQuestsProto in turn repeats
 * SingleDoingQuestProto. Every class follows the same cycle. Setters fill fields and presence
 * flags, getSerializedSize counts bytes and caches the total, and writeTo emits the same fields in
 * field-number order. mergeFrom reads tags until end of input and routes each known tag to a
 * setter or adder.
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
 * 
 * 任务相关proto的BUffer
 *
 */
public final class UserQuestBuffer
{
  /**
   * The private constructor blocks instantiation, because the outer class only groups the nested
   * message types.
   */
  private UserQuestBuffer()
  {
  }

  /**
   * A message with one repeated embedded field, number 1, holding a SingleDoingQuestProto for each
   * in-progress quest.
   */
  public static final class DoingQuestsProto extends MessageMicro
  {
    public static final int DOINGQUESTS_FIELD_NUMBER = 1;
    
    //当前正在进行任务
    private List<DoingQuestsProto.SingleDoingQuestProto> doingQuests_ = Collections.emptyList();
    /**
     * A value of -1 means the size has not been computed yet. Both getSerializedSize and
     * getCachedSize fill it in.
     */
    private int cachedSize = -1;

    public static DoingQuestsProto parseFrom(CodedInputStreamMicro input)
      throws IOException
    {
      // Parses into a fresh instance, so the result holds only what the stream contained.
      return new DoingQuestsProto().mergeFrom(input);
    }

    public static DoingQuestsProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
    {
      // The cast is needed because the inherited byte-array mergeFrom is declared to return
      // MessageMicro.
      return (DoingQuestsProto)new DoingQuestsProto().mergeFrom(data);
    }

    public DoingQuestsProto addDoingQuests(DoingQuestsProto.SingleDoingQuestProto quest)
    {
      if (quest == null)
      {
        throw new NullPointerException();
      }
      // The shared Collections.emptyList() is immutable, so the first add swaps in an ArrayList.
      // From then on the list stays mutable until clearDoingQuests puts the empty list back.
      if (this.doingQuests_.isEmpty())
      {
        this.doingQuests_ = new ArrayList();
      }
      this.doingQuests_.add(quest);
      return this;
    }

    public final DoingQuestsProto clear() {
      clearDoingQuests();
      // Resetting the cache forces the next getCachedSize to recount from the now-empty list.
      this.cachedSize = -1;
      return this;
    }

    public DoingQuestsProto clearDoingQuests() {
      this.doingQuests_ = Collections.emptyList();
      return this;
    }

    public int getCachedSize()
    {
      // Computes the size lazily on first use. getSerializedSize stores its result into cachedSize
      // as a side effect.
      if (this.cachedSize < 0)
      {
        getSerializedSize();
      }
      return this.cachedSize;
    }

    public DoingQuestsProto.SingleDoingQuestProto getDoingQuests(int index)
    {
      // Throws IndexOutOfBoundsException for any index outside 0 to count minus 1, so it always
      // throws while the list is empty.
      return this.doingQuests_.get(index);
    }

    public int getDoingQuestsCount()
    {
      return this.doingQuests_.size();
    }

    public List<DoingQuestsProto.SingleDoingQuestProto> getDoingQuestsList()
    {
      // Returns the internal list itself, so changes made through it change this message. While no
      // quest has been added, this is the immutable empty list.
      return this.doingQuests_;
    }

    public int getSerializedSize()
    {
      int i = 0;
      Iterator iterator = getDoingQuestsList().iterator();
      while (iterator.hasNext())
      {
        DoingQuestsProto.SingleDoingQuestProto quest = (DoingQuestsProto.SingleDoingQuestProto)iterator.next();
        // Each entry costs one tag byte, plus a length varint, plus the body. For example, a quest
        // with questId 7 and progress 3 has a 4-byte body, so it adds 1 + 1 + 4 = 6 bytes.
        i += CodedOutputStreamMicro.computeMessageSize(1, quest);
      }
      // The size is recomputed on every call and refreshes the cache, unlike getCachedSize, which
      // reuses a non-negative value.
      this.cachedSize = i;
      return i;
    }

    public final boolean isInitialized()
    {
      // No field is required, so every instance counts as initialized.
      return true;
    }

    public DoingQuestsProto mergeFrom(CodedInputStreamMicro input) throws IOException
    {
      while (true)
      {
        // A tag is the field number shifted left three bits, OR'd with the wire type. readTag
        // returns 0 at end of input, which ends the loop.
        int i = input.readTag();
        switch (i)
        {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2 (length-delimited): an embedded
        // SingleDoingQuestProto.
        case 10:
          DoingQuestsProto.SingleDoingQuestProto quest = new DoingQuestsProto.SingleDoingQuestProto();
          input.readMessage(quest);
          // Each occurrence is appended. Merging into a message that already has quests adds to
          // them instead of replacing them.
          addDoingQuests(quest);
          break;
        default:
          // Unknown tags are handed to parseUnknownField, which skips them. When it returns false,
          // parsing stops and the partly filled message is returned.
          if (parseUnknownField(input, i))
            continue;
          return this;
        }
      }
    }

    public DoingQuestsProto setDoingQuests(int index, DoingQuestsProto.SingleDoingQuestProto quest)
    {
      if (quest == null)
      {
        throw new NullPointerException();
      }
      // Replaces only an existing position and never grows the list. On the empty immutable list
      // it throws.
      this.doingQuests_.set(index, quest);
      return this;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException
    {
      Iterator iterator = getDoingQuestsList().iterator();
      while (iterator.hasNext())
      {
        DoingQuestsProto.SingleDoingQuestProto quest = (DoingQuestsProto.SingleDoingQuestProto)iterator.next();
        // Writes the quests in list order, one tag-1 message each, matching the bytes
        // getSerializedSize counted.
        output.writeMessage(1, quest);
      }
    }

    /**
     * A message with two optional int32 fields: field 1 for the quest ID and field 2 for the
     * progress.
     */
    public static final class SingleDoingQuestProto extends MessageMicro
    {
      public static final int PROGRESS_FIELD_NUMBER = 2;
      public static final int QUESTID_FIELD_NUMBER = 1;
      
      //任务id
      private int questId_ = 0;
      
      //进度
      private int progress_ = 0;
      /**
       * The presence flags are kept apart from the values, so an explicitly set 0 differs from an
       * unset field and is still written.
       */
      private boolean hasProgress;
      private boolean hasQuestId;
      private int cachedSize = -1;

      public static SingleDoingQuestProto parseFrom(CodedInputStreamMicro input)
        throws IOException
      {
        return new SingleDoingQuestProto().mergeFrom(input);
      }

      public static SingleDoingQuestProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
      {
        return (SingleDoingQuestProto)new SingleDoingQuestProto().mergeFrom(data);
      }

      public final SingleDoingQuestProto clear() {
        clearQuestId();
        clearProgress();
        this.cachedSize = -1;
        return this;
      }

      public SingleDoingQuestProto clearProgress() {
        // Clearing resets both the flag and the value, so the field is omitted from output again.
        this.hasProgress = false;
        this.progress_ = 0;
        return this;
      }

      public SingleDoingQuestProto clearQuestId() {
        this.hasQuestId = false;
        this.questId_ = 0;
        return this;
      }

      public int getCachedSize()
      {
        if (this.cachedSize < 0)
        {
          getSerializedSize();
        }
        return this.cachedSize;
      }

      public int getProgress()
      {
        // Returns 0 when progress was never set. Use hasProgress to tell the two cases apart.
        return this.progress_;
      }

      public int getQuestId()
      {
        return this.questId_;
      }

      public int getSerializedSize()
      {
        int i = 0;
        if (hasQuestId())
        {
          // computeInt32Size counts the tag byte plus the varint. For example, questId 7 takes 1 +
          // 1 = 2 bytes, while a negative ID is sign-extended to 10 varint bytes, for 11 in all.
          i += CodedOutputStreamMicro.computeInt32Size(1, getQuestId());
        }
        if (hasProgress())
        {
          i += CodedOutputStreamMicro.computeInt32Size(2, getProgress());
        }
        this.cachedSize = i;
        return i;
      }

      public boolean hasProgress()
      {
        return this.hasProgress;
      }

      public boolean hasQuestId()
      {
        return this.hasQuestId;
      }

      public final boolean isInitialized()
      {
        return true;
      }

      public SingleDoingQuestProto mergeFrom(CodedInputStreamMicro input) throws IOException
      {
        while (true)
        {
          int i = input.readTag();
          switch (i)
          {
          case 0:
            return this;
          // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint. A repeated occurrence
          // overwrites the earlier value.
          case 8:
            setQuestId(input.readInt32());
            break;
          case 16:
            setProgress(input.readInt32());
            break;
          default:
            if (parseUnknownField(input, i))
              continue;
            return this;
          }
        }
      }

      public SingleDoingQuestProto setProgress(int progress)
      {
        this.hasProgress = true;
        this.progress_ = progress;
        return this;
      }

      public SingleDoingQuestProto setQuestId(int questId)
      {
        this.hasQuestId = true;
        this.questId_ = questId;
        return this;
      }

      public void writeTo(CodedOutputStreamMicro output) throws IOException
      {
        // Only fields whose flags are set are emitted, in field-number order, which matches
        // getSerializedSize.
        if (hasQuestId())
        {
          output.writeInt32(1, getQuestId());
        }
        if (hasProgress())
        {
          output.writeInt32(2, getProgress());
        }
      }
    }
  }

  /**
   * The top-level quest-state message. It has seven length-delimited fields, each holding an
   * IntArray, StringArray or DoingQuestsProto, plus one int32 field, doingGuide (number 7).
   */
  public static final class UserQuestProto extends MessageMicro
  {
    public static final int AVAILQUESTS_FIELD_NUMBER = 1;
    public static final int COMPLETEATONCE_FIELD_NUMBER = 8;
    public static final int COMPLETEQUESTS_FIELD_NUMBER = 2;
    public static final int DOINGGUIDE_FIELD_NUMBER = 7;
    public static final int DOINGQUESTS_FIELD_NUMBER = 5;
    public static final int OPENFUNCS_FIELD_NUMBER = 6;
    public static final int REWARDEDGROUPS_FIELD_NUMBER = 4;
    public static final int REWARDEDQUESTS_FIELD_NUMBER = 3;
    /**
     * Every message-typed field starts as null and stays null until its setter runs, so its getter
     * returns null when the matching has-flag is false.
     */
    private UserQuestBuffer.UserQuestProto.IntArray availQuests_ = null;
    private IntArray completeQuests_ = null;
    private IntArray rewardedQuests_ = null;
    private IntArray rewardedGroups_ = null;
    
    //正在进行的任务
    private DoingQuestsProto doingQuests_ = null;
    private StringArray openFuncs_ = null;
    
    //正在进行的任务引导的信息
    private int doingGuide_ = 0;
    
    //一次性完成的任务列表
    private IntArray completeAtOnce_ = null;
    /**
     * One presence flag per field. writeTo and getSerializedSize consult only these flags, never
     * the field values.
     */
    private boolean hasAvailQuests;
    private boolean hasCompleteAtOnce;
    private boolean hasCompleteQuests;
    private boolean hasDoingGuide;
    private boolean hasDoingQuests;
    private boolean hasOpenFuncs;
    private boolean hasRewardedGroups;
    private boolean hasRewardedQuests;
    private int cachedSize = -1;

    public static UserQuestProto parseFrom(CodedInputStreamMicro input)
      throws IOException
    {
      return new UserQuestProto().mergeFrom(input);
    }

    public static UserQuestProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
    {
      return (UserQuestProto)new UserQuestProto().mergeFrom(data);
    }

    /**
     * Clears all eight fields, then invalidates the cached size so it is recounted on next use.
     */
    public final UserQuestProto clear() {
      clearAvailQuests();
      clearCompleteQuests();
      clearRewardedQuests();
      clearRewardedGroups();
      clearDoingQuests();
      clearOpenFuncs();
      clearDoingGuide();
      clearCompleteAtOnce();
      this.cachedSize = -1;
      return this;
    }

    public UserQuestProto clearAvailQuests() {
      this.hasAvailQuests = false;
      // Dropping the reference also makes getAvailQuests return null until the field is set again.
      this.availQuests_ = null;
      return this;
    }

    public UserQuestProto clearCompleteAtOnce() {
      this.hasCompleteAtOnce = false;
      this.completeAtOnce_ = null;
      return this;
    }

    public UserQuestProto clearCompleteQuests() {
      this.hasCompleteQuests = false;
      this.completeQuests_ = null;
      return this;
    }

    public UserQuestProto clearDoingGuide() {
      this.hasDoingGuide = false;
      this.doingGuide_ = 0;
      return this;
    }

    public UserQuestProto clearDoingQuests() {
      this.hasDoingQuests = false;
      this.doingQuests_ = null;
      return this;
    }

    public UserQuestProto clearOpenFuncs() {
      this.hasOpenFuncs = false;
      this.openFuncs_ = null;
      return this;
    }

    public UserQuestProto clearRewardedGroups() {
      this.hasRewardedGroups = false;
      this.rewardedGroups_ = null;
      return this;
    }

    public UserQuestProto clearRewardedQuests() {
      this.hasRewardedQuests = false;
      this.rewardedQuests_ = null;
      return this;
    }

    public UserQuestBuffer.UserQuestProto.IntArray getAvailQuests()
    {
      // Returns null when the field is unset. Check hasAvailQuests before dereferencing.
      return this.availQuests_;
    }

    public int getCachedSize()
    {
      if (this.cachedSize < 0)
      {
        getSerializedSize();
      }
      return this.cachedSize;
    }

    public IntArray getCompleteAtOnce()
    {
      return this.completeAtOnce_;
    }

    public IntArray getCompleteQuests()
    {
      return this.completeQuests_;
    }

    public int getDoingGuide()
    {
      return this.doingGuide_;
    }

    public DoingQuestsProto getDoingQuests()
    {
      return this.doingQuests_;
    }

    public UserQuestBuffer.UserQuestProto.StringArray getOpenFuncs()
    {
      return this.openFuncs_;
    }

    public IntArray getRewardedGroups()
    {
      return this.rewardedGroups_;
    }

    public IntArray getRewardedQuests()
    {
      return this.rewardedQuests_;
    }

    /**
     * Sums only the present fields. For example, an empty IntArray in field 1 costs 1 tag byte
     * plus a length byte of 0, which is 2, and doingGuide 3 costs 1 + 1 = 2, for a total of 4.
     */
    public int getSerializedSize()
    {
      int i = 0;
      if (hasAvailQuests())
      {
        i += CodedOutputStreamMicro.computeMessageSize(1, getAvailQuests());
      }
      if (hasCompleteQuests())
      {
        i += CodedOutputStreamMicro.computeMessageSize(2, getCompleteQuests());
      }
      if (hasRewardedQuests())
      {
        i += CodedOutputStreamMicro.computeMessageSize(3, getRewardedQuests());
      }
      if (hasRewardedGroups())
      {
        i += CodedOutputStreamMicro.computeMessageSize(4, getRewardedGroups());
      }
      if (hasDoingQuests())
      {
        i += CodedOutputStreamMicro.computeMessageSize(5, getDoingQuests());
      }
      if (hasOpenFuncs())
      {
        i += CodedOutputStreamMicro.computeMessageSize(6, getOpenFuncs());
      }
      if (hasDoingGuide())
      {
        i += CodedOutputStreamMicro.computeInt32Size(7, getDoingGuide());
      }
      if (hasCompleteAtOnce())
      {
        i += CodedOutputStreamMicro.computeMessageSize(8, getCompleteAtOnce());
      }
      this.cachedSize = i;
      return i;
    }

    public boolean hasAvailQuests()
    {
      return this.hasAvailQuests;
    }

    public boolean hasCompleteAtOnce()
    {
      return this.hasCompleteAtOnce;
    }

    public boolean hasCompleteQuests()
    {
      return this.hasCompleteQuests;
    }

    public boolean hasDoingGuide()
    {
      return this.hasDoingGuide;
    }

    public boolean hasDoingQuests()
    {
      return this.hasDoingQuests;
    }

    public boolean hasOpenFuncs()
    {
      return this.hasOpenFuncs;
    }

    public boolean hasRewardedGroups()
    {
      return this.hasRewardedGroups;
    }

    public boolean hasRewardedQuests()
    {
      return this.hasRewardedQuests;
    }

    public final boolean isInitialized()
    {
      return true;
    }

    public UserQuestProto mergeFrom(CodedInputStreamMicro input) throws IOException
    {
      while (true)
      {
        // Handled tags: 10, 18, 26, 34, 42 and 50 are fields 1 to 6 as length-delimited, 56 is
        // field 7 as a varint, and 66 is field 8 as length-delimited.
        int i = input.readTag();
        switch (i)
        {
        case 0:
          return this;
        // Tag 66 is (8 << 3) | 2. Its place at the top of the switch has no effect, since cases
        // match by value.
        case 66:
          UserQuestBuffer.UserQuestProto.IntArray completeAtOnce = new UserQuestBuffer.UserQuestProto.IntArray();
          input.readMessage(completeAtOnce);
          setCompleteAtOnce(completeAtOnce);
          break;
        case 10:
          // Each occurrence builds a new IntArray and passes it to the setter. A later occurrence
          // of the same field therefore replaces the earlier one instead of merging into it.
          IntArray intArray = new IntArray();
          input.readMessage(intArray);
          setAvailQuests(intArray);
          break;
        case 18:
          // Reuses the intArray variable declared under tag 10, which is in scope for the whole
          // switch block.
          intArray = new IntArray();
          input.readMessage(intArray);
          setCompleteQuests(intArray);
          break;
        case 26:
          intArray = new IntArray();
          input.readMessage(intArray);
          setRewardedQuests(intArray);
          break;
        case 34:
          intArray = new IntArray();
          input.readMessage(intArray);
          setRewardedGroups(intArray);
          break;
        case 42:
          // The nested DoingQuestsProto parses its own repeated quests from the length-limited
          // sub-stream.
          DoingQuestsProto doingQuests = new DoingQuestsProto();
          input.readMessage(doingQuests);
          setDoingQuests(doingQuests);
          break;
        case 50:
          StringArray stringArray = new StringArray();
          input.readMessage(stringArray);
          setOpenFuncs(stringArray);
          break;
        // Tag 56 is field 7 as a varint, read directly with no sub-message.
        case 56:
          setDoingGuide(input.readInt32());
          break;
        default:
          if (parseUnknownField(input, i))
            continue;
          return this;
        }
      }
    }

    /**
     * Rejects null and stores the given instance itself, so later changes to that IntArray show up
     * when this message is written.
     */
    public UserQuestProto setAvailQuests(UserQuestBuffer.UserQuestProto.IntArray availQuests)
    {
      if (availQuests == null)
      {
        throw new NullPointerException();
      }
      this.hasAvailQuests = true;
      this.availQuests_ = availQuests;
      return this;
    }

    public UserQuestProto setCompleteAtOnce(IntArray completeAtOnce)
    {
      if (completeAtOnce == null)
      {
        throw new NullPointerException();
      }
      this.hasCompleteAtOnce = true;
      this.completeAtOnce_ = completeAtOnce;
      return this;
    }

    public UserQuestProto setCompleteQuests(IntArray completeQuests)
    {
      if (completeQuests == null)
      {
        throw new NullPointerException();
      }
      this.hasCompleteQuests = true;
      this.completeQuests_ = completeQuests;
      return this;
    }

    /**
     * An int cannot be null, so only the flag and the value are set. An explicit 0 is still marked
     * present and serialized.
     */
    public UserQuestProto setDoingGuide(int doingGuide)
    {
      this.hasDoingGuide = true;
      this.doingGuide_ = doingGuide;
      return this;
    }

    public UserQuestProto setDoingQuests(DoingQuestsProto doingQuests)
    {
      if (doingQuests == null)
      {
        throw new NullPointerException();
      }
      this.hasDoingQuests = true;
      this.doingQuests_ = doingQuests;
      return this;
    }

    public UserQuestProto setOpenFuncs(UserQuestBuffer.UserQuestProto.StringArray openFuncs)
    {
      if (openFuncs == null)
      {
        throw new NullPointerException();
      }
      this.hasOpenFuncs = true;
      this.openFuncs_ = openFuncs;
      return this;
    }

    public UserQuestProto setRewardedGroups(IntArray rewardedGroups)
    {
      if (rewardedGroups == null)
      {
        throw new NullPointerException();
      }
      this.hasRewardedGroups = true;
      this.rewardedGroups_ = rewardedGroups;
      return this;
    }

    public UserQuestProto setRewardedQuests(IntArray rewardedQuests)
    {
      if (rewardedQuests == null)
      {
        throw new NullPointerException();
      }
      this.hasRewardedQuests = true;
      this.rewardedQuests_ = rewardedQuests;
      return this;
    }

    /**
     * Emits fields 1 through 8 in ascending order, each guarded by its flag, producing exactly the
     * byte count getSerializedSize reports.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException
    {
      if (hasAvailQuests())
      {
        output.writeMessage(1, getAvailQuests());
      }
      if (hasCompleteQuests())
      {
        output.writeMessage(2, getCompleteQuests());
      }
      if (hasRewardedQuests())
      {
        output.writeMessage(3, getRewardedQuests());
      }
      if (hasRewardedGroups())
      {
        output.writeMessage(4, getRewardedGroups());
      }
      if (hasDoingQuests())
      {
        output.writeMessage(5, getDoingQuests());
      }
      if (hasOpenFuncs())
      {
        output.writeMessage(6, getOpenFuncs());
      }
      if (hasDoingGuide())
      {
        output.writeInt32(7, getDoingGuide());
      }
      if (hasCompleteAtOnce())
      {
        output.writeMessage(8, getCompleteAtOnce());
      }
    }

    /**
     * A wrapper message for a repeated int32 field, number 1. Each value is written with its own
     * tag rather than packed.
     */
    public static final class IntArray extends MessageMicro
    {
      public static final int VALUE_FIELD_NUMBER = 1;
      private List<Integer> value_ = Collections.emptyList();
      private int cachedSize = -1;

      public static IntArray parseFrom(CodedInputStreamMicro input)
        throws IOException
      {
        return new IntArray().mergeFrom(input);
      }

      public static IntArray parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
      {
        return (IntArray)new IntArray().mergeFrom(data);
      }

      public IntArray addValue(int value)
      {
        // Replaces the immutable empty list on the first add, as in
        // DoingQuestsProto.addDoingQuests.
        if (this.value_.isEmpty())
        {
          this.value_ = new ArrayList();
        }
        this.value_.add(Integer.valueOf(value));
        return this;
      }

      public final IntArray clear() {
        clearValue();
        this.cachedSize = -1;
        return this;
      }

      public IntArray clearValue() {
        this.value_ = Collections.emptyList();
        return this;
      }

      public int getCachedSize()
      {
        if (this.cachedSize < 0)
        {
          getSerializedSize();
        }
        return this.cachedSize;
      }

      public int getSerializedSize()
      {
        int i = 0;
        Iterator iterator = getValueList().iterator();
        while (iterator.hasNext())
        {
          Integer value = (Integer)iterator.next();
          // Counts only the varint bytes here; the tags are added after the loop. For example,
          // values 5 and 300 take 1 + 2 = 3 bytes, then 2 tag bytes make 5.
          i += CodedOutputStreamMicro.computeInt32SizeNoTag(value.intValue());
        }
        // Adding 0 leaves the sum unchanged.
        i = 0 + i;
        // one tag byte per element
        i += getValueList().size() * 1;
        this.cachedSize = i;
        return i;
      }

      public int getValue(int index)
      {
        // Unboxes the stored Integer. An out-of-range index throws IndexOutOfBoundsException.
        return this.value_.get(index).intValue();
      }

      public int getValueCount()
      {
        return this.value_.size();
      }

      public List<Integer> getValueList()
      {
        return this.value_;
      }

      public final boolean isInitialized()
      {
        return true;
      }

      public IntArray mergeFrom(CodedInputStreamMicro input) throws IOException
      {
        while (true)
        {
          int i = input.readTag();
          switch (i)
          {
          case 0:
            return this;
          case 8:
            // Tag 8 is field 1 as a varint, one value per tag. A packed encoding would arrive as
            // tag 10 and fall to the unknown-field branch.
            addValue(input.readInt32());
            break;
          default:
            if (parseUnknownField(input, i))
              continue;
            return this;
          }
        }
      }

      /**
       * Overwrites an existing position only. It cannot append, and it throws on the empty
       * immutable list.
       */
      public IntArray setValue(int index, int value)
      {
        this.value_.set(index, Integer.valueOf(value));
        return this;
      }

      public void writeTo(CodedOutputStreamMicro output) throws IOException
      {
        Iterator iterator = getValueList().iterator();
        while (iterator.hasNext())
        {
          Integer value = (Integer)iterator.next();
          // Writes one tag-8 varint per element in list order, which matches the
          // one-tag-byte-per-element count in getSerializedSize.
          output.writeInt32(1, value.intValue());
        }
      }
    }

    /**
     * A wrapper message for a repeated string field, number 1, with each string written under its
     * own tag.
     */
    public static final class StringArray extends MessageMicro
    {
      public static final int VALUE_FIELD_NUMBER = 1;
      private List<String> value_ = Collections.emptyList();
      private int cachedSize = -1;

      public static StringArray parseFrom(CodedInputStreamMicro input)
        throws IOException
      {
        return new StringArray().mergeFrom(input);
      }

      public static StringArray parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
      {
        return (StringArray)new StringArray().mergeFrom(data);
      }

      public StringArray addValue(String value)
      {
        // Nulls are rejected up front, because serializing a null string would fail later in
        // getSerializedSize or writeTo.
        if (value == null)
        {
          throw new NullPointerException();
        }
        if (this.value_.isEmpty())
        {
          this.value_ = new ArrayList();
        }
        this.value_.add(value);
        return this;
      }

      public final StringArray clear() {
        clearValue();
        this.cachedSize = -1;
        return this;
      }

      public StringArray clearValue() {
        this.value_ = Collections.emptyList();
        return this;
      }

      public int getCachedSize()
      {
        if (this.cachedSize < 0)
        {
          getSerializedSize();
        }
        return this.cachedSize;
      }

      public int getSerializedSize()
      {
        int i = 0;
        Iterator iterator = getValueList().iterator();
        while (iterator.hasNext())
        {
          String value = (String)iterator.next();
          // computeStringSizeNoTag counts a length varint plus the UTF-8 bytes. For example, "ab"
          // is 1 + 2 = 3, and the tag added after the loop makes 4.
          i += CodedOutputStreamMicro.computeStringSizeNoTag(value);
        }
        i = 0 + i;
        // one tag byte per element
        i += getValueList().size() * 1;
        this.cachedSize = i;
        return i;
      }

      public String getValue(int index)
      {
        return this.value_.get(index);
      }

      public int getValueCount()
      {
        return this.value_.size();
      }

      public List<String> getValueList()
      {
        return this.value_;
      }

      public final boolean isInitialized()
      {
        return true;
      }

      public StringArray mergeFrom(CodedInputStreamMicro input) throws IOException
      {
        while (true)
        {
          int i = input.readTag();
          switch (i)
          {
          case 0:
            return this;
          case 10:
            // Tag 10 is field 1 as length-delimited. Each string read is appended in stream order.
            addValue(input.readString());
            break;
          default:
            if (parseUnknownField(input, i))
              continue;
            return this;
          }
        }
      }

      public StringArray setValue(int index, String value)
      {
        // Uses the same null rule as addValue, so the list never holds null.
        if (value == null)
        {
          throw new NullPointerException();
        }
        this.value_.set(index, value);
        return this;
      }

      public void writeTo(CodedOutputStreamMicro output) throws IOException
      {
        Iterator iterator = getValueList().iterator();
        while (iterator.hasNext())
        {
          String value = (String)iterator.next();
          // Each string goes out with tag 10 and a length prefix, in list order.
          output.writeString(1, value);
        }
      }
    }
  }
}
