package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.brivadex.pgame.game.protobuf.RewardBuffer;

import java.io.IOException;

public final class RobRandomBuffer {
    private RobRandomBuffer() {
    }

    /**
     * Config message with an int32 Id, a nested RewardProto reward and a string TalkContent. Each
     * is optional with its own has flag.
     */
    public static final class RobRandomProto extends MessageMicro {
        private boolean hasId;
        private int id_ = 0;

        /**
         * <code>optional int32 Id = 1;</code>
         *
         * @return Whether the Id field is set.
         */
        public boolean hasId() {
            return hasId;
        }

        /**
         * <code>optional int32 Id = 1;</code>
         *
         * @return The Id.
         */
        public int getId() {
            return id_;
        }

        /**
         * <code>optional int32 Id = 1;</code>
         *
         * @param value The Id to set.
         * @return This message for chaining.
         */
        public RobRandomProto setId(int value) {
            hasId = true;
            id_ = value;

            return this;
        }

        /**
         * <code>optional int32 Id = 1;</code>
         *
         * @return This message for chaining.
         */
        public RobRandomProto clearId() {
            hasId = false;
            id_ = 0;

            return this;
        }

        private boolean hasReward;
        /**
         * Null whenever hasReward is false, so check hasReward before using getReward.
         */
        private RewardBuffer.RewardProto reward_ = null;

        /**
         * <code>optional .RewardProto reward = 2;</code>
         *
         * @return Whether the reward field is set.
         */
        public boolean hasReward() {
            return hasReward;
        }

        /**
         * <code>optional .RewardProto reward = 2;</code>
         *
         * @return The reward.
         */
        public RewardBuffer.RewardProto getReward() {
            return reward_;
        }

        /**
         * <code>optional .RewardProto reward = 2;</code>
         *
         * @param value The reward to set.
         * @return This message for chaining.
         */
        public RobRandomProto setReward(RewardBuffer.RewardProto value) {
            // Rejecting null keeps hasReward true only alongside a non-null reward.
            if (value == null) {
                throw new NullPointerException();
            }
            hasReward = true;
            reward_ = value;

            return this;
        }

        /**
         * <code>optional .RewardProto reward = 2;</code>
         *
         * @return This message for chaining.
         */
        public RobRandomProto clearReward() {
            hasReward = false;
            reward_ = null;

            return this;
        }

        private boolean hasTalkContent;
        private String talkContent_ = "";

        /**
         * <code>optional string TalkContent = 3;</code>
         *
         * @return Whether the TalkContent field is set.
         */
        public boolean hasTalkContent() {
            return hasTalkContent;
        }

        /**
         * <code>optional string TalkContent = 3;</code>
         *
         * @return The TalkContent.
         */
        public String getTalkContent() {
            return talkContent_;
        }

        /**
         * <code>optional string TalkContent = 3;</code>
         *
         * @param value The TalkContent to set.
         * @return This message for chaining.
         */
        public RobRandomProto setTalkContent(String value) {
            hasTalkContent = true;
            talkContent_ = value;

            return this;
        }

        /**
         * <code>optional string TalkContent = 3;</code>
         *
         * @return This message for chaining.
         */
        public RobRandomProto clearTalkContent() {
            hasTalkContent = false;
            talkContent_ = "";

            return this;
        }

        /**
         * -1 means not computed. getCachedSize computes it on demand, and only clear() resets it.
         */
        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        public final RobRandomProto clear() {
            clearId();
            clearReward();
            clearTalkContent();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasReward()) {
                // Writes the reward as a length-delimited nested message under field 2.
                output.writeMessage(2, getReward());
            }
            if (hasTalkContent()) {
                output.writeString(3, getTalkContent());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasReward()) {
                // Includes the tag, the length prefix and the nested message's own size.
                size += CodedOutputStreamMicro.computeMessageSize(2, getReward());
            }
            if (hasTalkContent()) {
                // Counts the UTF-8 bytes of the string plus tag and length prefix. Example: "abc"
                // gives 1 + 1 + 3 = 5 bytes.
                size += CodedOutputStreamMicro.computeStringSize(3, getTalkContent());
            }
            cachedSize = size;
            return size;
        }

        @Override
        public RobRandomProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            for (;;) {
                // Tag 8 is varint field 1, and 18 and 26 are length-delimited fields 2 and 3. 0
                // marks end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    default: {
                        // A false return stops parsing and keeps the fields already read.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        setId(input.readInt32());
                        break;
                    }
                    case 18: {
                        // A fresh RewardProto is built per occurrence, so a later reward field
                        // replaces an earlier one instead of merging into it.
                        RewardBuffer.RewardProto messageObj = new RewardBuffer.RewardProto();
                        input.readMessage(messageObj);
                        setReward(messageObj);
                        break;
                    }
                    case 26: {
                        // A repeated TalkContent also overwrites, so the last one wins.
                        setTalkContent(input.readString());
                        break;
                    }
                }
            }
        }

        public static RobRandomProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new RobRandomProto().mergeFrom(input);
        }

        public static RobRandomProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (RobRandomProto) new RobRandomProto().mergeFrom(data);
        }

        /**
         * No field is required, including the nested reward, so this is always true.
         */
        public final boolean isInitialized() {
            return true;
        }

        public static final int ID_FIELD_NUMBER = 1;
        public static final int REWARD_FIELD_NUMBER = 2;
        public static final int TALKCONTENT_FIELD_NUMBER = 3;

    }
}
