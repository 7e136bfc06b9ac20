/*
 * Represents one config record of an int32 id, a string name and an int32 costCash, with
 * conversion to and from protocol buffer bytes through the micro runtime. Every field has a
 * has-flag that its setter raises and its clear method drops while restoring the default, 0 or the
 * empty string. getSerializedSize and writeTo walk the flagged fields in field-number order 1, 2,
 * 3. mergeFrom hands each incoming tag to the matching setter until the stream ends.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// 将魂 闪将 概率 与 消耗 配置
public final class FateProbabilityBuffer
{
    private FateProbabilityBuffer()
    {
    }

    public static final class FateProbabilityProto extends MessageMicro
    {
    	public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int COSTCASH_FIELD_NUMBER = 3;
        
        /**
         * Size cache; -1 means not yet computed, and getCachedSize fills it on demand.
         */
        private int cachedSize = -1;
        
        private boolean hasId;
        private int id_ = 0;
        private boolean hasName;
        /**
         * Defaults to the empty string, so getName returns a non-null value until setName is
         * called.
         */
        private String name_ = "";
        private boolean hasCostCash;
        private int costCash_ = 0;

        public static FateProbabilityProto parseFrom(CodedInputStreamMicro cis) throws IOException
        {
            return (new FateProbabilityProto()).mergeFrom(cis);
        }

        public static FateProbabilityProto parseFrom(byte data[]) throws InvalidProtocolBufferMicroException
        {
            return (FateProbabilityProto)(new FateProbabilityProto()).mergeFrom(data);
        }

        public final FateProbabilityProto clear()
        {
            clearId();
            clearName();
            clearCostCash();
            cachedSize = -1;
            return this;
        }

        public FateProbabilityProto clearCostCash()
        {
            hasCostCash = false;
            costCash_ = 0;
            return this;
        }

        public FateProbabilityProto clearId()
        {
            hasId = false;
            id_ = 0;
            return this;
        }

        public FateProbabilityProto clearName()
        {
            hasName = false;
            name_ = "";
            return this;
        }

        public int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public int getCostCash()
        {
            return costCash_;
        }

        public int getId()
        {
            return id_;
        }

        public String getName()
        {
            return name_;
        }

        public int getSerializedSize()
        {
            int i = 0;
            if(hasId())
                i += CodedOutputStreamMicro.computeInt32Size(1, getId());
            if(hasName())
                i += CodedOutputStreamMicro.computeStringSize(2, getName());
            if(hasCostCash())
                i += CodedOutputStreamMicro.computeInt32Size(3, getCostCash());
            cachedSize = i;
            return i;
        }

        public boolean hasCostCash()
        {
            return hasCostCash;
        }

        public boolean hasId()
        {
            return hasId;
        }

        public boolean hasName()
        {
            return hasName;
        }

        /**
         * No field is checked, so even an empty instance counts as complete.
         */
        public final boolean isInitialized()
        {
            return true;
        }

        public FateProbabilityProto mergeFrom(CodedInputStreamMicro cis) throws IOException
        {
            do
            {
                // Tag 18 is field 2 with wire type 2, the length-delimited form a string uses; 8
                // and 24 are fields 1 and 3 as varints.
                int i = cis.readTag();
                switch(i){
                case 0:
                    return this;
                case 8:
                    setId(cis.readInt32());
                    continue;
                case 18:
                    setName(cis.readString());
                    continue;
                case 24:
                    setCostCash(cis.readInt32());
                    continue;
                }
                // Unmatched tags go to the base class; if it says parsing cannot go on, the
                // message read so far is returned.
                if(!parseUnknownField(cis, i))
                {
                    return this;
                }
            } while(true);
        }

        public FateProbabilityProto setCostCash(int i)
        {
            hasCostCash = true;
            costCash_ = i;
            return this;
        }

        public FateProbabilityProto setId(int i)
        {
            hasId = true;
            id_ = i;
            return this;
        }

        /**
         * Keeps the given reference and marks name present, so writeTo will emit it as field 2.
         */
        public FateProbabilityProto setName(String s)
        {
            hasName = true;
            name_ = s;
            return this;
        }

        public void writeTo(CodedOutputStreamMicro out) throws IOException
        {
            if(hasId())
                out.writeInt32(1, getId());
            if(hasName())
                out.writeString(2, getName());
            if(hasCostCash())
                out.writeInt32(3, getCostCash());
        }
    }
}
