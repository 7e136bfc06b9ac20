/*
 * Holds one config record of two optional int32 values, id and costCoin, and converts it to and
 * from protocol buffer bytes with the micro runtime. Each value is paired with a has-flag: setters
 * raise it, clear methods drop it and zero the value, and getSerializedSize and writeTo only count
 * and emit flagged fields. parseFrom starts from a new instance and merges tags until the input
 * ends, so a field repeated in the input keeps its last value.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

//狩魂配置
public final class FateCoinHuntBuffer
{
    private FateCoinHuntBuffer()
    {
    }

    public static final class FateCoinHuntProto extends MessageMicro
    {

        public static final int ID_FIELD_NUMBER = 1;
        public static final int COSTCOIN_FIELD_NUMBER = 2;
        private boolean hasId;
        private int id_ = 0;
        private boolean hasCostCoin;
        private int costCoin_ = 0;
        /**
         * Minus one marks the size as not yet computed; getCachedSize recomputes on any negative
         * value.
         */
        private int cachedSize = -1;

        public static FateCoinHuntProto parseFrom(CodedInputStreamMicro cis) throws IOException
        {
            return (new FateCoinHuntProto()).mergeFrom(cis);
        }

        public static FateCoinHuntProto parseFrom(byte data[]) throws InvalidProtocolBufferMicroException
        {
            // The inherited byte-array mergeFrom is typed to the base message class, hence the
            // cast.
            return (FateCoinHuntProto)(new FateCoinHuntProto()).mergeFrom(data);
        }

        public final FateCoinHuntProto clear()
        {
            clearId();
            clearCostCoin();
            cachedSize = -1;
            return this;
        }

        public FateCoinHuntProto clearCostCoin()
        {
            hasCostCoin = false;
            costCoin_ = 0;
            return this;
        }

        public FateCoinHuntProto clearId()
        {
            hasId = false;
            id_ = 0;
            return this;
        }

        public int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public int getCostCoin()
        {
            return costCoin_;
        }

        public int getId()
        {
            return id_;
        }

        public int getSerializedSize()
        {
            // Example: id 5 costs one tag byte plus one varint byte, 2 in all, and costCoin 300
            // costs 1 + 2 = 3, so the total is 5; a negative int32 takes a 10-byte varint.
            int i = 0;
            if(hasId())
                i += CodedOutputStreamMicro.computeInt32Size(1, getId());
            if(hasCostCoin())
                i += CodedOutputStreamMicro.computeInt32Size(2, getCostCoin());
            cachedSize = i;
            return i;
        }

        public boolean hasCostCoin()
        {
            return hasCostCoin;
        }

        public boolean hasId()
        {
            return hasId;
        }

        public final boolean isInitialized()
        {
            return true;
        }

        public FateCoinHuntProto mergeFrom(CodedInputStreamMicro cis) throws IOException
        {
            do
            {
                // A tag is field number times 8 plus wire type, so 8 and 16 are fields 1 and 2 as
                // varints, and 0 means the input is used up.
                int i = cis.readTag();
                switch(i){
                case 0:
                    return this;
                case 8:
                    setId(cis.readInt32());
                    continue;
                case 16:
                    setCostCoin(cis.readInt32());
                    continue;
                }
                // Other tags, including a known field number with an unexpected wire type, go to
                // the base class; if it reports it cannot go on, parsing stops with what was read.
                if(!parseUnknownField(cis, i))
                {
                    return this;
                }
            } while(true);
        }

        public FateCoinHuntProto setCostCoin(int i)
        {
            hasCostCoin = true;
            costCoin_ = i;
            return this;
        }

        public FateCoinHuntProto setId(int i)
        {
            hasId = true;
            id_ = i;
            return this;
        }

        public void writeTo(CodedOutputStreamMicro out) throws IOException
        {
            if(hasId())
                out.writeInt32(1, getId());
            if(hasCostCoin())
                out.writeInt32(2, getCostCoin());
        }
    }
}
