/*
 * Carries one config record pairing an int32 id with a double addAttrRate, converted to and from
 * protocol buffer bytes by the micro runtime. Setters mark a field present, and clear methods
 * unmark it and zero it. getSerializedSize and writeTo consider only marked fields, field 1 before
 * field 2. Parsing fills a fresh instance from the stream tag by tag until the input ends.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// 将魂魄锻造 等级奖励 配置
public final class FateLevelAwardBuffer
{
    private FateLevelAwardBuffer()
    {
    }

    public static final class FateLevelAwardProto extends MessageMicro
    {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ADDATTRRATE_FIELD_NUMBER = 2;
        private boolean hasId;
        private int id_ = 0;
        private boolean hasAddAttrRate;
        private double addAttrRate_ = 0.0D;
        /**
         * Negative means no size is cached; clear sets it back so the next getCachedSize
         * recomputes.
         */
        private int cachedSize = -1;

        public static FateLevelAwardProto parseFrom(CodedInputStreamMicro cis) throws IOException
        {
            return (new FateLevelAwardProto()).mergeFrom(cis);
        }

        public static FateLevelAwardProto parseFrom(byte data[]) throws InvalidProtocolBufferMicroException
        {
            return (FateLevelAwardProto)(new FateLevelAwardProto()).mergeFrom(data);
        }

        public final FateLevelAwardProto clear()
        {
            clearId();
            clearAddAttrRate();
            cachedSize = -1;
            return this;
        }

        public FateLevelAwardProto clearAddAttrRate()
        {
            hasAddAttrRate = false;
            addAttrRate_ = 0.0D;
            return this;
        }

        public FateLevelAwardProto clearId()
        {
            hasId = false;
            id_ = 0;
            return this;
        }

        public double getAddAttrRate()
        {
            return addAttrRate_;
        }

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

        public int getSerializedSize()
        {
            int i = 0;
            if(hasId())
                i += CodedOutputStreamMicro.computeInt32Size(1, getId());
            // A double always takes one tag byte plus 8 fixed bytes, so id 3 with rate 0.25 sizes
            // to 2 + 9 = 11 bytes.
            if(hasAddAttrRate())
                i += CodedOutputStreamMicro.computeDoubleSize(2, getAddAttrRate());
            cachedSize = i;
            return i;
        }

        public boolean hasAddAttrRate()
        {
            return hasAddAttrRate;
        }

        public boolean hasId()
        {
            return hasId;
        }

        public final boolean isInitialized()
        {
            return true;
        }

        public FateLevelAwardProto mergeFrom(CodedInputStreamMicro cis) throws IOException
        {
            do
            {
                int i = cis.readTag();
                switch(i){
                case 0:
                    return this;
                case 8:
                    setId(cis.readInt32());
                    continue;
                // Tag 17 is field 2 with wire type 1, the fixed 64-bit form a double is sent in;
                // the same field arriving as a varint, tag 16, falls through to parseUnknownField
                // instead.
                case 17:
                    setAddAttrRate(cis.readDouble());
                    continue;
                }
                // Unmatched tags go to the base class to skip; when it reports it cannot continue,
                // the partly filled message is returned.
                if(!parseUnknownField(cis, i))
                {
                    return this;
                }
            } while(true);
        }

        /**
         * Presence rides on the flag, not the value, so a rate of 0.0 set here is still written.
         */
        public FateLevelAwardProto setAddAttrRate(double d)
        {
            hasAddAttrRate = true;
            addAttrRate_ = d;
            return this;
        }

        public FateLevelAwardProto setId(int i)
        {
            hasId = true;
            id_ = i;
            return this;
        }

        public void writeTo(CodedOutputStreamMicro out) throws IOException
        {
            if(hasId())
                out.writeInt32(1, getId());
            if(hasAddAttrRate())
                out.writeDouble(2, getAddAttrRate());
        }
    }
}
