/*
 * Holds one trial instance configuration record as a protobuf-micro message and converts it to and
 * from the protobuf wire format. Nine scalar fields pair a value with a presence flag. Three
 * repeated integer lists (dungeons, open week days, NPC assets) have no flag and count as present
 * whenever they hold elements. mergeFrom overwrites scalars and appends list elements.
 * getSerializedSize and writeTo walk the fields in field-number order and write each list element
 * under its own tag; the computed size is cached for getCachedSize.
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
 * A holder with a private constructor, so it cannot be instantiated; it only groups the nested
 * message type.
 */
public final class TrialInstanceBuffer
{
    private TrialInstanceBuffer()
    {
    }

    /**
     * A mutable message whose setters, adders and clear methods all return this for chaining.
     */
    public static final class TrialInstanceProto extends MessageMicro
    {
        /**
         * Each number must agree with the literals in getSerializedSize and writeTo and with the
         * mergeFrom tags, where tag = number * 8 + wire type.
         */
        public static final int ASSET_FIELD_NUMBER = 7;
        public static final int CDTIME_FIELD_NUMBER = 12;
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int DUNGEONS_FIELD_NUMBER = 6;
        public static final int FIGHTTIME_FIELD_NUMBER = 11;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAMEASSET_FIELD_NUMBER = 8;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int NEXT_FIELD_NUMBER = 5;
        public static final int NPCASSET_FIELD_NUMBER = 10;
        public static final int OPENWEEKDAY_FIELD_NUMBER = 9;
        public static final int PRE_FIELD_NUMBER = 4;
        /**
         * There are flags only for the scalar fields; the repeated fields are present exactly when
         * their list is non-empty.
         */
        private boolean hasAsset;
        private boolean hasCdTime;
        private boolean hasDesc;
        private boolean hasFightTime;
        private boolean hasId;
        private boolean hasName;
        private boolean hasNameAsset;
        private boolean hasNext;
        private boolean hasPre;
        private int id_ = 0;
        private String name_ = "";
        private String desc_ = "";
        private int pre_ = 0;
        private int next_ = 0;
        /**
         * The lists start as the shared immutable empty list and are swapped for an ArrayList on
         * the first add, so an unused list allocates nothing.
         */
        private List<Integer> dungeons_ = Collections.emptyList();
        private String asset_ = "";
        private String nameAsset_ = "";
        private List<Integer> openWeekDay_ = Collections.emptyList();
        private List<Integer> npcAsset_ = Collections.emptyList();
        private int fightTime_ = 0;
        private int cdTime_ = 0;
        /**
         * -1 means no size computed yet; getSerializedSize overwrites it and clear() resets it.
         */
        private int cachedSize = -1;

        /**
         * Starts from an empty message, so absent scalars keep their defaults and the lists
         * contain only what the input holds.
         */
        public static TrialInstanceProto parseFrom(CodedInputStreamMicro input)
                throws IOException
        {
            return (new TrialInstanceProto()).mergeFrom(input);
        }

        /**
         * Reads from the byte array through the inherited overload; the cast narrows its result to
         * this type.
         */
        public static TrialInstanceProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException
        {
            return (TrialInstanceProto)new TrialInstanceProto().mergeFrom(data);
        }

        /**
         * Appends one value, so duplicates are kept and insertion order is the order writeTo
         * emits.
         */
        public TrialInstanceProto addDungeons(int value)
        {
            // The immutable empty list must be replaced before adding; after clearDungeons the
            // list is the immutable one again, so this check runs anew.
            if (this.dungeons_.isEmpty())
                this.dungeons_ = new ArrayList();
            this.dungeons_.add(Integer.valueOf(value));
            return this;
        }

        /**
         * Same lazy-allocation pattern as addDungeons, applied to field 10.
         */
        public TrialInstanceProto addNpcAsset(int value)
        {
            if (this.npcAsset_.isEmpty())
                this.npcAsset_ = new ArrayList();
            this.npcAsset_.add(Integer.valueOf(value));
            return this;
        }

        /**
         * Same lazy-allocation pattern as addDungeons, applied to field 9.
         */
        public TrialInstanceProto addOpenWeekDay(int value)
        {
            if (this.openWeekDay_.isEmpty())
                this.openWeekDay_ = new ArrayList();
            this.openWeekDay_.add(Integer.valueOf(value));
            return this;
        }

        /**
         * Resets all twelve fields and the cached size, leaving the same state as a new instance.
         */
        public final TrialInstanceProto clear()
        {
            clearId();
            clearName();
            clearDesc();
            clearPre();
            clearNext();
            clearDungeons();
            clearAsset();
            clearNameAsset();
            clearOpenWeekDay();
            clearNpcAsset();
            clearFightTime();
            clearCdTime();
            this.cachedSize = -1;
            return this;
        }

        public TrialInstanceProto clearAsset()
        {
            this.hasAsset = false;
            this.asset_ = "";
            return this;
        }

        public TrialInstanceProto clearCdTime()
        {
            this.hasCdTime = false;
            this.cdTime_ = 0;
            return this;
        }

        public TrialInstanceProto clearDesc()
        {
            this.hasDesc = false;
            this.desc_ = "";
            return this;
        }

        /**
         * Drops every element by reattaching the immutable empty list; a list returned earlier by
         * getDungeonsList is left unchanged.
         */
        public TrialInstanceProto clearDungeons()
        {
            this.dungeons_ = Collections.emptyList();
            return this;
        }

        public TrialInstanceProto clearFightTime()
        {
            this.hasFightTime = false;
            this.fightTime_ = 0;
            return this;
        }

        public TrialInstanceProto clearId()
        {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public TrialInstanceProto clearName()
        {
            this.hasName = false;
            this.name_ = "";
            return this;
        }

        public TrialInstanceProto clearNameAsset()
        {
            this.hasNameAsset = false;
            this.nameAsset_ = "";
            return this;
        }

        public TrialInstanceProto clearNext()
        {
            this.hasNext = false;
            this.next_ = 0;
            return this;
        }

        public TrialInstanceProto clearNpcAsset()
        {
            this.npcAsset_ = Collections.emptyList();
            return this;
        }

        public TrialInstanceProto clearOpenWeekDay()
        {
            this.openWeekDay_ = Collections.emptyList();
            return this;
        }

        public TrialInstanceProto clearPre()
        {
            this.hasPre = false;
            this.pre_ = 0;
            return this;
        }

        public String getAsset()
        {
            return this.asset_;
        }

        /**
         * Recomputes only while the cache is negative; otherwise it returns the size from the last
         * getSerializedSize call.
         */
        public int getCachedSize()
        {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        public int getCdTime()
        {
            return this.cdTime_;
        }

        public String getDesc()
        {
            return this.desc_;
        }

        /**
         * The index must be below getDungeonsCount(), or the list's get throws.
         */
        public int getDungeons(int index)
        {
            return this.dungeons_.get(index).intValue();
        }

        public int getDungeonsCount()
        {
            return this.dungeons_.size();
        }

        /**
         * Returns the backing list itself, not a copy, and it is the immutable empty list until
         * the first addDungeons.
         */
        public List<Integer> getDungeonsList()
        {
            return this.dungeons_;
        }

        public int getFightTime()
        {
            return this.fightTime_;
        }

        public int getId()
        {
            return this.id_;
        }

        public String getName()
        {
            return this.name_;
        }

        public String getNameAsset()
        {
            return this.nameAsset_;
        }

        public int getNext()
        {
            return this.next_;
        }

        public int getNpcAsset(int index)
        {
            return this.npcAsset_.get(index).intValue();
        }

        public int getNpcAssetCount()
        {
            return this.npcAsset_.size();
        }

        public List<Integer> getNpcAssetList()
        {
            return this.npcAsset_;
        }

        public int getOpenWeekDay(int index)
        {
            return this.openWeekDay_.get(index).intValue();
        }

        public int getOpenWeekDayCount()
        {
            return this.openWeekDay_.size();
        }

        public List<Integer> getOpenWeekDayList()
        {
            return this.openWeekDay_;
        }

        public int getPre()
        {
            return this.pre_;
        }

        /**
         * Sums tag plus payload bytes for each flagged scalar and for every element of the three
         * lists, then caches the total.
         */
        public int getSerializedSize()
        {
            int size = 0;
            if (hasId())
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            if (hasName())
                size += CodedOutputStreamMicro.computeStringSize(2, getName());
            if (hasDesc())
                size += CodedOutputStreamMicro.computeStringSize(3, getDesc());
            if (hasPre())
                size += CodedOutputStreamMicro.computeInt32Size(4, getPre());
            if (hasNext())
                size += CodedOutputStreamMicro.computeInt32Size(5, getNext());
            // dataSize holds only the varint payloads of the elements; the tag bytes are added
            // separately below.
            int dataSize = 0;
            Iterator localIterator = getDungeonsList().iterator();
            while (localIterator.hasNext())
            {
                int element = ((Integer)localIterator.next()).intValue();
                dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
            }
            size += dataSize;
            // Fields 6, 9 and 10 are below 16, so each element's tag fits in one byte. Example:
            // dungeons [5, 300] gives payload 1 + 2 = 3 plus 2 tag bytes = 5.
            size += 1 * getDungeonsList().size();
            if (hasAsset())
                size += CodedOutputStreamMicro.computeStringSize(7, getAsset());
            if (hasNameAsset())
                size += CodedOutputStreamMicro.computeStringSize(8, getNameAsset());
            // dataSize is reset so the open-week-day payload is not counted on top of the dungeons
            // payload already added.
            dataSize = 0;
            localIterator = getOpenWeekDayList().iterator();
            while (localIterator.hasNext())
            {
                int element = ((Integer)localIterator.next()).intValue();
                dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
            }
            size += dataSize;
            size += 1 * getOpenWeekDayList().size();
            // Reset again for the NPC asset list, which is sized like the other two lists.
            dataSize = 0;
            localIterator = getNpcAssetList().iterator();
            while (localIterator.hasNext())
            {
                int element = ((Integer)localIterator.next()).intValue();
                dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
            }
            size += dataSize;
            size += 1 * getNpcAssetList().size();
            if (hasFightTime())
                size += CodedOutputStreamMicro.computeInt32Size(11, getFightTime());
            if (hasCdTime())
                size += CodedOutputStreamMicro.computeInt32Size(12, getCdTime());
            // Only this method refreshes the cache; the setters and adders leave it as it was.
            this.cachedSize = size;
            return size;
        }

        public boolean hasAsset()
        {
            return this.hasAsset;
        }

        public boolean hasCdTime()
        {
            return this.hasCdTime;
        }

        public boolean hasDesc()
        {
            return this.hasDesc;
        }

        public boolean hasFightTime()
        {
            return this.hasFightTime;
        }

        public boolean hasId()
        {
            return this.hasId;
        }

        public boolean hasName()
        {
            return this.hasName;
        }

        public boolean hasNameAsset()
        {
            return this.hasNameAsset;
        }

        public boolean hasNext()
        {
            return this.hasNext;
        }

        public boolean hasPre()
        {
            return this.hasPre;
        }

        /**
         * No field is required, so any state counts as initialized.
         */
        public final boolean isInitialized()
        {
            return true;
        }

        /**
         * Reads tags until the end of input or an unhandled tag; scalars seen again overwrite,
         * repeated fields accumulate across occurrences and across calls.
         */
        public TrialInstanceProto mergeFrom(CodedInputStreamMicro input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                // An unknown tag is skipped when parseUnknownField returns true; otherwise control
                // falls through into case 0 and parsing stops.
                default:
                    if (parseUnknownField(input, tag))
                        break;
                // A tag of 0 marks the end of the input.
                case 0:
                    return this;
                case 8:
                    setId(input.readInt32());
                    break;
                case 18:
                    setName(input.readString());
                    break;
                case 26:
                    setDesc(input.readString());
                    break;
                case 32:
                    setPre(input.readInt32());
                    break;
                case 40:
                    setNext(input.readInt32());
                    break;
                // Tag 48 = field 6 as a varint; each occurrence adds one element, so a list of
                // three arrives as three separate tags.
                case 48:
                    addDungeons(input.readInt32());
                    break;
                case 58:
                    setAsset(input.readString());
                    break;
                case 66:
                    setNameAsset(input.readString());
                    break;
                // Tag 72 = field 9 as a varint, appended to the open-week-day list.
                case 72:
                    addOpenWeekDay(input.readInt32());
                    break;
                // Tag 80 = field 10 as a varint, appended to the NPC asset list.
                case 80:
                    addNpcAsset(input.readInt32());
                    break;
                case 88:
                    setFightTime(input.readInt32());
                    break;
                case 96:
                    setCdTime(input.readInt32());
                }
            }
        }

        public TrialInstanceProto setAsset(String value)
        {
            this.hasAsset = true;
            this.asset_ = value;
            return this;
        }

        public TrialInstanceProto setCdTime(int value)
        {
            this.hasCdTime = true;
            this.cdTime_ = value;
            return this;
        }

        public TrialInstanceProto setDesc(String value)
        {
            this.hasDesc = true;
            this.desc_ = value;
            return this;
        }

        /**
         * Replaces an existing element without growing the list, so the index must be below
         * getDungeonsCount().
         */
        public TrialInstanceProto setDungeons(int index, int value)
        {
            this.dungeons_.set(index, Integer.valueOf(value));
            return this;
        }

        public TrialInstanceProto setFightTime(int value)
        {
            this.hasFightTime = true;
            this.fightTime_ = value;
            return this;
        }

        public TrialInstanceProto setId(int value)
        {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public TrialInstanceProto setName(String value)
        {
            this.hasName = true;
            this.name_ = value;
            return this;
        }

        public TrialInstanceProto setNameAsset(String value)
        {
            this.hasNameAsset = true;
            this.nameAsset_ = value;
            return this;
        }

        public TrialInstanceProto setNext(int value)
        {
            this.hasNext = true;
            this.next_ = value;
            return this;
        }

        /**
         * Like setDungeons, this only overwrites an existing position; use addNpcAsset to grow the
         * list.
         */
        public TrialInstanceProto setNpcAsset(int index, int value)
        {
            this.npcAsset_.set(index, Integer.valueOf(value));
            return this;
        }

        /**
         * Like setDungeons, this only overwrites an existing position; use addOpenWeekDay to grow
         * the list.
         */
        public TrialInstanceProto setOpenWeekDay(int index, int value)
        {
            this.openWeekDay_.set(index, Integer.valueOf(value));
            return this;
        }

        public TrialInstanceProto setPre(int value)
        {
            this.hasPre = true;
            this.pre_ = value;
            return this;
        }

        /**
         * Emits fields in ascending number order, and the list loops sit between the scalars so
         * that order holds; this must stay in step with getSerializedSize.
         */
        public void writeTo(CodedOutputStreamMicro output)
                throws IOException
        {
            if (hasId())
                output.writeInt32(1, getId());
            if (hasName())
                output.writeString(2, getName());
            if (hasDesc())
                output.writeString(3, getDesc());
            if (hasPre())
                output.writeInt32(4, getPre());
            if (hasNext())
                output.writeInt32(5, getNext());
            // Each element is written with its own field-6 tag; an empty list writes nothing.
            Iterator localIterator = getDungeonsList().iterator();
            while (localIterator.hasNext())
            {
                int element = ((Integer)localIterator.next()).intValue();
                output.writeInt32(6, element);
            }
            if (hasAsset())
                output.writeString(7, getAsset());
            if (hasNameAsset())
                output.writeString(8, getNameAsset());
            // Field 9 elements, written one tag each in list order.
            localIterator = getOpenWeekDayList().iterator();
            while (localIterator.hasNext())
            {
                int element = ((Integer)localIterator.next()).intValue();
                output.writeInt32(9, element);
            }
            // Field 10 elements, written one tag each in list order.
            localIterator = getNpcAssetList().iterator();
            while (localIterator.hasNext())
            {
                int element = ((Integer)localIterator.next()).intValue();
                output.writeInt32(10, element);
            }
            // The two highest-numbered scalars come last, after all repeated elements.
            if (hasFightTime())
                output.writeInt32(11, getFightTime());
            if (hasCdTime())
                output.writeInt32(12, getCdTime());
        }
    }
}
