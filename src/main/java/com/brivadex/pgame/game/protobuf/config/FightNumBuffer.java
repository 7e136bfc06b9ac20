/*
 * Holds one config row of five int32 fields (id, level, baseFightNum, mainFightNum,
 * additonalFightNum) and a string quality, and converts it to and from protocol buffer bytes
 * through the micro runtime. Each field has a has-flag that its setter raises and its clear method
 * drops while restoring 0 or the empty string. getSerializedSize and writeTo both go through
 * flagged fields in field-number order, which places level, field 6, last even though it is
 * declared second. mergeFrom reads tags until the input ends and routes each to its setter.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

//战力配置表
public final class FightNumBuffer
{
    private FightNumBuffer()
    {
    }

    public static final class FightNumBufferProto extends MessageMicro
    {

        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Number 6, so sizing and writing handle it after quality although it is declared second.
         */
        public static final int LEVEL_FIELD_NUMBER = 6;
        public static final int BASEFIGHTNUM_FIELD_NUMBER = 2;
        public static final int MAINFIGHTNUM_FIELD_NUMBER = 3;
        public static final int ADDITONALFIGHTNUM_FIELD_NUMBER = 4;
        public static final int QUALITY_FIELD_NUMBER = 5;
        private boolean hasId;
        private int id_ = 0;
        private boolean hasLevel;
        private int level_ = 0;
        private boolean hasBaseFightNum;
        private int baseFightNum_ = 0;
        private boolean hasMainFightNum;
        private int mainFightNum_ = 0;
        private boolean hasAdditonalFightNum;
        private int additonalFightNum_ = 0;
        private boolean hasQuality;
        private String quality_ = "";

        /**
         * -1 until a size is computed; clear restores -1.
         */
        private int cachedSize = -1;
        
        public static FightNumBufferProto parseFrom(CodedInputStreamMicro cis) throws IOException
        {
            return (new FightNumBufferProto()).mergeFrom(cis);
        }

        public static FightNumBufferProto parseFrom(byte data[]) throws InvalidProtocolBufferMicroException
        {
            // The inherited byte-array mergeFrom is typed to the base message class, hence the
            // cast.
            return (FightNumBufferProto) (new FightNumBufferProto()).mergeFrom(data);
        }

        public final FightNumBufferProto clear()
        {
            clearId();
            clearLevel();
            clearBaseFightNum();
            clearMainFightNum();
            clearAdditonalFightNum();
            clearQuality();
            // Putting the cache back to -1 makes the next getCachedSize count the now empty
            // message, which is 0 bytes.
            cachedSize = -1;
            return this;
        }

        public FightNumBufferProto clearAdditonalFightNum()
        {
            hasAdditonalFightNum = false;
            additonalFightNum_ = 0;
            return this;
        }

        public FightNumBufferProto clearBaseFightNum()
        {
            hasBaseFightNum = false;
            baseFightNum_ = 0;
            return this;
        }

        public FightNumBufferProto clearId()
        {
            hasId = false;
            id_ = 0;
            return this;
        }
        
        public FightNumBufferProto clearLevel()
        {
            hasLevel = false;
            level_ = 0;
            return this;
        }

        public FightNumBufferProto clearMainFightNum()
        {
            hasMainFightNum = false;
            mainFightNum_ = 0;
            return this;
        }

        public FightNumBufferProto clearQuality()
        {
            hasQuality = false;
            quality_ = "";
            return this;
        }

        public int getAdditonalFightNum()
        {
            return additonalFightNum_;
        }

        public int getBaseFightNum()
        {
            return baseFightNum_;
        }

        /**
         * Computes only when the cache is negative; setters do not touch the cache, so
         * getSerializedSize is the call that refreshes it.
         */
        public int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public int getId()
        {
            return id_;
        }

        public int getLevel()
        {
            return level_;
        }
        
        public int getMainFightNum()
        {
            return mainFightNum_;
        }

        public String getQuality()
        {
            return quality_;
        }

        public int getSerializedSize()
        {
            // Example: id 1, baseFightNum 100, mainFightNum 200, additonalFightNum 50 and quality
            // "A" give 2 + 2 + 3 + 2 + 3 = 12 bytes, since 200 needs a two-byte varint and the
            // string adds a tag, a length and one byte.
            int i = 0;
            if(hasId())
                i += CodedOutputStreamMicro.computeInt32Size(1, getId());
            if(hasBaseFightNum())
                i += CodedOutputStreamMicro.computeInt32Size(2, getBaseFightNum());
            if(hasMainFightNum())
                i += CodedOutputStreamMicro.computeInt32Size(3, getMainFightNum());
            if(hasAdditonalFightNum())
                i += CodedOutputStreamMicro.computeInt32Size(4, getAdditonalFightNum());
            if(hasQuality())
                i += CodedOutputStreamMicro.computeStringSize(5, getQuality());
            // Level is counted last to match writeTo, which emits it after quality.
            if(hasLevel())
                i += CodedOutputStreamMicro.computeInt32Size(6, getLevel());
            cachedSize = i;

            return i;
        }

        public boolean hasAdditonalFightNum()
        {
            return hasAdditonalFightNum;
        }

        public boolean hasBaseFightNum()
        {
            return hasBaseFightNum;
        }

        public boolean hasId()
        {
            return hasId;
        }

        public boolean hasLevel()
        {
            return hasLevel;
        }

        public boolean hasMainFightNum()
        {
            return hasMainFightNum;
        }

        public boolean hasQuality()
        {
            return hasQuality;
        }

        /**
         * No field is checked, so even an empty instance counts as complete.
         */
        public final boolean isInitialized()
        {
            return true;
        }

        public FightNumBufferProto mergeFrom(CodedInputStreamMicro cis) throws IOException
        {
            do
            {
                // Tags are field number times 8 plus wire type: 8, 16, 24, 32 and 48 are fields 1
                // to 4 and 6 as varints, and 42 is field 5, the length-delimited string.
                int i = cis.readTag();
                switch(i){
                case 0:
                    return this;
                case 8:
                    setId(cis.readInt32());
                    continue;
                case 16:
                    setBaseFightNum(cis.readInt32());
                    continue;
                case 24:
                    setMainFightNum(cis.readInt32());
                    continue;
                case 32:
                    setAdditonalFightNum(cis.readInt32());
                    continue;
                case 42:
                    setQuality(cis.readString());
                    continue;
                case 48:
                    setLevel(cis.readInt32());
                    continue;
                }
                // Unmatched tags, including a known field with an unexpected wire type, go to the
                // base class; if it reports it cannot continue, the partly filled message is
                // returned.
                if(!parseUnknownField(cis, i))
                {
                    return this;
                }
            } while(true);
        }

        public FightNumBufferProto setAdditonalFightNum(int i)
        {
            hasAdditonalFightNum = true;
            additonalFightNum_ = i;
            return this;
        }

        public FightNumBufferProto setBaseFightNum(int i)
        {
            hasBaseFightNum = true;
            baseFightNum_ = i;
            return this;
        }

        public FightNumBufferProto setId(int i)
        {
            hasId = true;
            id_ = i;
            return this;
        }

        public FightNumBufferProto setLevel(int i)
        {
            hasLevel = true;
            level_ = i;
            return this;
        }

        public FightNumBufferProto setMainFightNum(int i)
        {
            hasMainFightNum = true;
            mainFightNum_ = i;
            return this;
        }

        /**
         * Keeps the given reference and marks quality present; it is written as field 5.
         */
        public FightNumBufferProto setQuality(String s)
        {
            hasQuality = true;
            quality_ = s;
            return this;
        }

        /**
         * Fields go out in ascending number order, the same order getSerializedSize sums them, so
         * the byte count matches what is written.
         */
        public void writeTo(CodedOutputStreamMicro out) throws IOException
        {
            if(hasId())
                out.writeInt32(1, getId());
            if(hasBaseFightNum())
                out.writeInt32(2, getBaseFightNum());
            if(hasMainFightNum())
                out.writeInt32(3, getMainFightNum());
            if(hasAdditonalFightNum())
                out.writeInt32(4, getAdditonalFightNum());
            if(hasQuality())
                out.writeString(5, getQuality());
            if(hasLevel())
                out.writeInt32(6, getLevel());
        }
    }
}
