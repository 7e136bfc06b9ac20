/*
 * Describes a graves reward config entry as a protobuf-micro message. It holds an int id (field
 * 1), an int level (field 2), a string type (field 3) and a nested RewardBuffer.RewardProto named
 * wuhunReward (field 4). Each field keeps a has-flag that decides whether getSerializedSize counts
 * it and writeTo writes it, in field-number order. mergeFrom reads tags from the stream and routes
 * them into the setters, building a new RewardProto for the nested field. cachedSize holds the
 * last computed byte count until clear resets it.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.brivadex.pgame.game.protobuf.RewardBuffer;

import java.io.IOException;

/**
 * 坟冢奖励：和坟冢奖励有关的信息
 */
public final class GravesRewardBuffer {

    /**
     * The constructor is private, so the outer class only groups the message type.
     */
    private GravesRewardBuffer() {
    }

    public static final class GravesRewardProto extends MessageMicro {


        /**
         * These numbers give the wire tags seen in mergeFrom, each tag being the number times
         * eight plus the wire type: 8 and 16 for the int fields, 26 for the string and 34 for the
         * nested message.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LEVEL_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        public static final int WUHUNREWARD_FIELD_NUMBER = 4;



        private boolean hasId;
        private int id_ = 0;

        private boolean hasLevel;
        private int level_ = 0;

        private boolean hasType;
        private String type_ = "";

        private boolean hasWuhunReward;
        /**
         * It is null while absent, and clearWuhunReward puts it back to null, so getWuhunReward
         * returns null whenever hasWuhunReward is false.
         */
        private RewardBuffer.RewardProto wuhunReward_ = null;

        /**
         * -1 means not yet measured. Only clear() resets it; setters leave the old count in place.
         */
        private int cachedSize = -1;

        public static GravesRewardProto parseFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
            return (new GravesRewardProto()).mergeFrom(codedInputStreamMicro);
        }

        public static GravesRewardProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (GravesRewardProto) (new GravesRewardProto()).mergeFrom(data);
        }


        /**
         * Clears all four fields, including dropping the nested reward reference, then marks the
         * size as unknown.
         */
        public final GravesRewardProto clear() {
            this.clearId();
            this.clearLevel();
            this.clearType();
            this.clearWuhunReward();
            this.cachedSize = -1;
            return this;
        }

        public GravesRewardProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public GravesRewardProto clearLevel() {
            this.hasLevel = false;
            this.level_ = 0;
            return this;
        }

        public GravesRewardProto clearType() {
            this.hasType = false;
            this.type_ = "";
            return this;
        }

        public GravesRewardProto clearWuhunReward() {
            this.hasWuhunReward = false;
            this.wuhunReward_ = null;
            return this;
        }


        @Override
        public int getCachedSize() {
            // Computes only when nothing is recorded; otherwise it returns the stored count
            // unchanged.
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public int getId() {
            return this.id_;
        }

        public int getLevel() {
            return this.level_;
        }

        public int getSerializedSize() {

            int size = 0;
            if (this.hasId()) {
                // Plain assignment matches += here because size is still 0. For example, id = 2
                // and level = 10 give (1 + 1) + (1 + 1) = 4 bytes.
                size = CodedOutputStreamMicro.computeInt32Size(1, this.getId());
            }

            if (this.hasLevel()) {
                size += CodedOutputStreamMicro.computeInt32Size(2, this.getLevel());
            }

            if (this.hasType()) {
                size += CodedOutputStreamMicro.computeStringSize(3, this.getType());
            }

            if (this.hasWuhunReward()) {
                // The nested reward counts as a tag byte, a length varint and the reward's own
                // encoded size.
                size += CodedOutputStreamMicro.computeMessageSize(4, this.getWuhunReward());
            }

            this.cachedSize = size;

            return size;
        }

        public String getType() {
            return this.type_;
        }

        public RewardBuffer.RewardProto getWuhunReward() {
            return this.wuhunReward_;
        }


        public boolean hasId() {
            return this.hasId;
        }

        public boolean hasLevel() {
            return this.hasLevel;
        }

        public boolean hasType() {
            return this.hasType;
        }

        public boolean hasWuhunReward() {
            return this.hasWuhunReward;
        }

        public final boolean isInitialized() {
            return true;
        }

        public GravesRewardProto mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
            RewardBuffer.RewardProto rewardProto;
            while (true) {
                int tag = codedInputStreamMicro.readTag();
                switch (tag) {
                    // 0 means end of input, and the merge returns with the fields read so far.
                    case 0:
                        return this;
                    case 8: {
                        this.setId(codedInputStreamMicro.readInt32());
                        continue;
                    }
                    // 16 is field 2 as a varint; a later occurrence overwrites the level.
                    case 16: {
                        this.setLevel(codedInputStreamMicro.readInt32());
                        continue;
                    }
                    case 26: {
                        this.setType(codedInputStreamMicro.readString());
                        continue;
                    }
                    // 34 is field 4, length-delimited. A new RewardProto is filled from the
                    // sub-message and replaces any earlier one, so a second occurrence does not
                    // merge into the first.
                    case 34: {
                        rewardProto = new RewardBuffer.RewardProto();
                        codedInputStreamMicro.readMessage(rewardProto);
                        this.setWuhunReward(rewardProto);
                        continue;
                    }
                    default: {
                        // Unrecognised tags go to parseUnknownField, and a false result ends the
                        // merge.
                        if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }

        }

        public GravesRewardProto setId(int id) {
            this.hasId = true;
            this.id_ = id;
            return this;
        }

        public GravesRewardProto setLevel(int level) {
            this.hasLevel = true;
            this.level_ = level;
            return this;
        }

        public GravesRewardProto setType(String type) {
            this.hasType = true;
            this.type_ = type;
            return this;
        }

        /**
         * Rejects null so that hasWuhunReward is never true alongside a null value;
         * clearWuhunReward is the way to remove the reward.
         */
        public GravesRewardProto setWuhunReward(RewardBuffer.RewardProto wuhunReward) {
            if (wuhunReward == null) {
                throw new NullPointerException();
            } else {
                this.hasWuhunReward = true;
                this.wuhunReward_ = wuhunReward;
                return this;
            }
        }

        /**
         * Writes the set fields in the same order and with the same numbers that getSerializedSize
         * counts, so the two stay consistent.
         */
        public void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
            if (this.hasId()) {
                codedOutputStreamMicro.writeInt32(1, this.getId());
            }

            if (this.hasLevel()) {
                codedOutputStreamMicro.writeInt32(2, this.getLevel());
            }

            if (this.hasType()) {
                codedOutputStreamMicro.writeString(3, this.getType());
            }

            // The nested reward is written with a length prefix, then its own fields.
            if (this.hasWuhunReward()) {
                codedOutputStreamMicro.writeMessage(4, this.getWuhunReward());
            }

        }
    }
}
