/*
 * Holds one battle configuration record as a protobuf-micro message and converts it to and from
 * the protobuf wire format. Each of the seven scalar fields is a value paired with a presence
 * flag: setters and mergeFrom raise the flag, and the clear methods lower it and restore the
 * default. getSerializedSize and writeTo count and emit only flagged fields, in field-number
 * order. The size they compute is kept in cachedSize for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A holder with a private constructor, so it cannot be instantiated; it only groups the nested
 * message type.
 */
public final class TrialBattleBuffer
{
    private TrialBattleBuffer()
    {
    }

    /**
     * A mutable message; every setter and clear method returns this, so calls can be chained.
     */
    public static final class TrialBattleProto extends MessageMicro
    {
        /**
         * These numbers must match the literal field numbers in getSerializedSize and writeTo and
         * the tags in mergeFrom, where tag = number * 8 + wire type.
         */
        public static final int BACKGROUND_FIELD_NUMBER = 6;
        public static final int CONTENT_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LEVEL_FIELD_NUMBER = 3;
        public static final int LIMITTRAILBATTLE_FIELD_NUMBER = 4;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int WARBG_FIELD_NUMBER = 7;
        /**
         * A presence flag is true only after a setter or mergeFrom stores the field, so a field
         * explicitly set to 0 or "" is still serialized.
         */
        private boolean hasBackGround;
        private boolean hasContent;
        private boolean hasId;
        private boolean hasLevel;
        private boolean hasLimitTrailbattle;
        private boolean hasName;
        private boolean hasWarBg;
        private int id_ = 0;
        private String name_ = "";
        private int level_ = 0;
        private int limitTrailbattle_ = 0;
        private String content_ = "";
        private String backGround_ = "";
        private String warBg_ = "";
        /**
         * -1 means no size computed yet; getSerializedSize stores its result here and clear()
         * resets it.
         */
        private int cachedSize = -1;

        /**
         * Starts from an empty message, so fields absent from the input keep their defaults and
         * false presence flags.
         */
        public static TrialBattleProto parseFrom(CodedInputStreamMicro input)
                throws IOException
        {
            return (new TrialBattleProto()).mergeFrom(input);
        }

        /**
         * Reads from the byte array through the inherited overload; the cast narrows its result to
         * this type.
         */
        public static TrialBattleProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException
        {
            return (TrialBattleProto)new TrialBattleProto().mergeFrom(data);
        }

        /**
         * Resets all seven fields and the cached size, leaving the same state as a new instance.
         */
        public final TrialBattleProto clear()
        {
            clearId();
            clearName();
            clearLevel();
            clearLimitTrailbattle();
            clearContent();
            clearBackGround();
            clearWarBg();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Lowering the flag is what drops the field from the output; the default value alone would
         * not.
         */
        public TrialBattleProto clearBackGround()
        {
            this.hasBackGround = false;
            this.backGround_ = "";
            return this;
        }

        public TrialBattleProto clearContent()
        {
            this.hasContent = false;
            this.content_ = "";
            return this;
        }

        public TrialBattleProto clearId()
        {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public TrialBattleProto clearLevel()
        {
            this.hasLevel = false;
            this.level_ = 0;
            return this;
        }

        public TrialBattleProto clearLimitTrailbattle()
        {
            this.hasLimitTrailbattle = false;
            this.limitTrailbattle_ = 0;
            return this;
        }

        public TrialBattleProto clearName()
        {
            this.hasName = false;
            this.name_ = "";
            return this;
        }

        public TrialBattleProto clearWarBg()
        {
            this.hasWarBg = false;
            this.warBg_ = "";
            return this;
        }

        public String getBackGround()
        {
            return this.backGround_;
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

        public String getContent()
        {
            return this.content_;
        }

        public int getId()
        {
            return this.id_;
        }

        public int getLevel()
        {
            return this.level_;
        }

        public int getLimitTrailbattle()
        {
            return this.limitTrailbattle_;
        }

        public String getName()
        {
            return this.name_;
        }

        /**
         * Sums the encoded length of each present field, tag included, and caches it.
         */
        public int getSerializedSize()
        {
            int size = 0;
            // Example: id 150 costs 1 tag byte plus 2 varint bytes = 3, and name "ab" adds 1 tag +
            // 1 length + 2 bytes = 4, giving 7.
            if (hasId())
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            if (hasName())
                size += CodedOutputStreamMicro.computeStringSize(2, getName());
            if (hasLevel())
                size += CodedOutputStreamMicro.computeInt32Size(3, getLevel());
            if (hasLimitTrailbattle())
                size += CodedOutputStreamMicro.computeInt32Size(4, getLimitTrailbattle());
            if (hasContent())
                size += CodedOutputStreamMicro.computeStringSize(5, getContent());
            if (hasBackGround())
                size += CodedOutputStreamMicro.computeStringSize(6, getBackGround());
            if (hasWarBg())
                size += CodedOutputStreamMicro.computeStringSize(7, getWarBg());
            this.cachedSize = size;
            return size;
        }

        public String getWarBg()
        {
            return this.warBg_;
        }

        public boolean hasBackGround()
        {
            return this.hasBackGround;
        }

        public boolean hasContent()
        {
            return this.hasContent;
        }

        public boolean hasId()
        {
            return this.hasId;
        }

        public boolean hasLevel()
        {
            return this.hasLevel;
        }

        public boolean hasLimitTrailbattle()
        {
            return this.hasLimitTrailbattle;
        }

        public boolean hasName()
        {
            return this.hasName;
        }

        public boolean hasWarBg()
        {
            return this.hasWarBg;
        }

        /**
         * No field is required, so any state counts as initialized.
         */
        public final boolean isInitialized()
        {
            return true;
        }

        /**
         * Reads tags until the end of input or an unhandled tag; a field seen again overwrites the
         * earlier value, and fields not in the input keep their current values.
         */
        public TrialBattleProto mergeFrom(CodedInputStreamMicro input)
                throws IOException
        {
            while (true)
            {
                // A tag of 0 marks the end of the input, which case 0 turns into a return.
                int tag = input.readTag();
                switch (tag)
                {
                // An unknown tag is skipped when parseUnknownField returns true; otherwise control
                // falls through into case 0 and parsing stops.
                default:
                    if (parseUnknownField(input, tag))
                        break;
                case 0:
                    return this;
                // Tag 8 = field 1 with wire type 0 (varint).
                case 8:
                    setId(input.readInt32());
                    break;
                // Tag 18 = field 2 with wire type 2 (length-delimited); the string fields 5 to 7
                // follow the same pattern with 42, 50 and 58.
                case 18:
                    setName(input.readString());
                    break;
                case 24:
                    setLevel(input.readInt32());
                    break;
                case 32:
                    setLimitTrailbattle(input.readInt32());
                    break;
                case 42:
                    setContent(input.readString());
                    break;
                case 50:
                    setBackGround(input.readString());
                    break;
                case 58:
                    setWarBg(input.readString());
                }
            }
        }

        /**
         * Stores the reference as given, with no null check; the flag becomes true even for an
         * empty string.
         */
        public TrialBattleProto setBackGround(String value)
        {
            this.hasBackGround = true;
            this.backGround_ = value;
            return this;
        }

        public TrialBattleProto setContent(String value)
        {
            this.hasContent = true;
            this.content_ = value;
            return this;
        }

        public TrialBattleProto setId(int value)
        {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public TrialBattleProto setLevel(int value)
        {
            this.hasLevel = true;
            this.level_ = value;
            return this;
        }

        public TrialBattleProto setLimitTrailbattle(int value)
        {
            this.hasLimitTrailbattle = true;
            this.limitTrailbattle_ = value;
            return this;
        }

        public TrialBattleProto setName(String value)
        {
            this.hasName = true;
            this.name_ = value;
            return this;
        }

        public TrialBattleProto setWarBg(String value)
        {
            this.hasWarBg = true;
            this.warBg_ = value;
            return this;
        }

        /**
         * Emits the flagged fields in the same order and with the same numbers that
         * getSerializedSize counts, so the two must change together.
         */
        public void writeTo(CodedOutputStreamMicro output)
                throws IOException
        {
            if (hasId())
                output.writeInt32(1, getId());
            if (hasName())
                output.writeString(2, getName());
            if (hasLevel())
                output.writeInt32(3, getLevel());
            if (hasLimitTrailbattle())
                output.writeInt32(4, getLimitTrailbattle());
            if (hasContent())
                output.writeString(5, getContent());
            if (hasBackGround())
                output.writeString(6, getBackGround());
            if (hasWarBg())
                output.writeString(7, getWarBg());
        }
    }
}
