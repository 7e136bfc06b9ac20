/*
 * Defines two protobuf-micro response messages that carry optional nested messages from other
 * buffer classes. ChapterBattleProto holds a battle result, chapter data and profile sync info
 * under fields 1 to 3, and ChapterResetProto holds sync info and chapter data under fields 1 and
 * 2. Each field pairs a reference with a presence flag: setters reject null and set both, and
 * clear methods unset both. mergeFrom builds each nested message from its embedded bytes, while
 * getSerializedSize and writeTo walk the set fields in ascending field-number order.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Serves only as a namespace for the two message types; the private constructor prevents
 * instances.
 */
public final class ChapterResponseBuffer {

    private ChapterResponseBuffer() {
    }

    /**
     * Fields 1 to 3 are battleResult, chapters and synInfo. The numbering differs from
     * ChapterResetProto, where synInfo is field 1 and chapters is field 2.
     */
    public static final class ChapterBattleProto extends MessageMicro {

        public static final int BATTLERESULT_FIELD_NUMBER = 1;
        public static final int CHAPTERS_FIELD_NUMBER = 2;
        public static final int SYNINFO_FIELD_NUMBER = 3;

        /**
         * These references are null until set, and getters return null for an unset field, so
         * check the matching has method before dereferencing.
         */
        private BattleResultBuffer.BattleResultProto battleResult_ = null;
        private UserChapterBuffer.UserChapterProto chapters_ = null;
        private UserProfileBuffer.UserProfileProto synInfo_ = null;

        /**
         * A value of -1 means not yet computed. Only clear() restores -1, so the setters and
         * single-field clears leave an earlier stored value until getSerializedSize runs again.
         */
        private int cachedSize = -1;

        public static ChapterBattleProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new ChapterBattleProto().mergeFrom(input);
        }

        public static ChapterBattleProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (ChapterBattleProto) new ChapterBattleProto().mergeFrom(data);
        }

        /**
         * Unsets all three fields and the size cache, matching a new instance.
         */
        public final ChapterBattleProto clear() {
            clearBattleResult();
            clearChapters();
            clearSynInfo();
            cachedSize = -1;
            return this;
        }

        public ChapterBattleProto clearBattleResult() {
            hasBattleResult = false;
            battleResult_ = null;
            return this;
        }

        public ChapterBattleProto clearChapters() {
            hasChapters = false;
            chapters_ = null;
            return this;
        }

        public ChapterBattleProto clearSynInfo() {
            hasSynInfo = false;
            synInfo_ = null;
            return this;
        }

        public BattleResultBuffer.BattleResultProto getBattleResult() {
            return battleResult_;
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize(); // ensure size is cached
            }
            return cachedSize;
        }

        public UserChapterBuffer.UserChapterProto getChapters() {
            return chapters_;
        }

        @Override
        public int getSerializedSize() {
            // Each set field costs one tag byte, a length prefix and the nested message's size,
            // which computeMessageSize obtains from the nested message. For example, a 20-byte
            // battle result adds 1 + 1 + 20 = 22.
            int size = 0;
            if (hasBattleResult()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, getBattleResult());
            }
            if (hasChapters()) {
                size += CodedOutputStreamMicro.computeMessageSize(2, getChapters());
            }
            if (hasSynInfo()) {
                size += CodedOutputStreamMicro.computeMessageSize(3, getSynInfo());
            }
            cachedSize = size;
            return size;
        }

        public UserProfileBuffer.UserProfileProto getSynInfo() {
            return synInfo_;
        }

        public boolean hasBattleResult() {
            return hasBattleResult;
        }

        public boolean hasChapters() {
            return hasChapters;
        }

        public boolean hasSynInfo() {
            return hasSynInfo;
        }

        public final boolean isInitialized() {
            // Checks only synInfo; battleResult and chapters are accepted whatever their own
            // isInitialized reports. An unset synInfo counts as initialized.
            if (hasSynInfo()) {
                if (!getSynInfo().isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public ChapterBattleProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            // Each embedded message is parsed into a fresh instance and then set. A field that
            // appears twice therefore keeps only its last occurrence rather than being merged, and
            // any value set before mergeFrom is replaced. Tag 0 marks the end of input.
            int tag;
            while (true) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags go to parseUnknownField, and nothing is kept for them here.
                        // A false result ends the parse.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, the
                    // length-delimited encoding used for nested messages.
                    case 10: {
                        BattleResultBuffer.BattleResultProto subBuilder = new BattleResultBuffer.BattleResultProto();
                        input.readMessage(subBuilder);
                        setBattleResult(subBuilder);
                        break;
                    }
                    case 18: {
                        UserChapterBuffer.UserChapterProto subBuilder = new UserChapterBuffer.UserChapterProto();
                        input.readMessage(subBuilder);
                        setChapters(subBuilder);
                        break;
                    }
                    case 26: {
                        UserProfileBuffer.UserProfileProto subBuilder = new UserProfileBuffer.UserProfileProto();
                        input.readMessage(subBuilder);
                        setSynInfo(subBuilder);
                        break;
                    }
                }
            }
        }

        /**
         * Rejecting null ensures that a set presence flag always comes with a non-null reference,
         * which writeTo, getSerializedSize and isInitialized rely on when they dereference the
         * field.
         */
        public ChapterBattleProto setBattleResult(BattleResultBuffer.BattleResultProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasBattleResult = true;
            battleResult_ = value;
            return this;
        }

        public ChapterBattleProto setChapters(UserChapterBuffer.UserChapterProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasChapters = true;
            chapters_ = value;
            return this;
        }

        public ChapterBattleProto setSynInfo(UserProfileBuffer.UserProfileProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasSynInfo = true;
            synInfo_ = value;
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasBattleResult()) {
                output.writeMessage(1, getBattleResult());
            }
            if (hasChapters()) {
                output.writeMessage(2, getChapters());
            }
            if (hasSynInfo()) {
                output.writeMessage(3, getSynInfo());
            }
        }

        /**
         * These flags default to false, so a new message encodes to zero bytes.
         */
        private boolean hasBattleResult;
        private boolean hasChapters;
        private boolean hasSynInfo;

    }


    /**
     * Holds the profile sync info as field 1 and the chapter data as field 2, with the same
     * null-rejecting setters and presence flags as ChapterBattleProto.
     */
    public static final class ChapterResetProto extends MessageMicro {

        public static final int SYNINFO_FIELD_NUMBER = 1;
        public static final int CHAPTERS_FIELD_NUMBER = 2;

        /**
         * Both references are null until set; getters return null for an unset field.
         */
        private UserProfileBuffer.UserProfileProto synInfo_ = null;
        private UserChapterBuffer.UserChapterProto chapters_ = null;

        private int cachedSize = -1;

        public static ChapterResetProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new ChapterResetProto().mergeFrom(input);
        }

        public static ChapterResetProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (ChapterResetProto) new ChapterResetProto().mergeFrom(data);
        }

        public final ChapterResetProto clear() {
            clearSynInfo();
            clearChapters();
            cachedSize = -1;
            return this;
        }

        public ChapterResetProto clearChapters() {
            hasChapters = false;
            chapters_ = null;
            return this;
        }

        public ChapterResetProto clearSynInfo() {
            hasSynInfo = false;
            synInfo_ = null;
            return this;
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize(); // ensure size is cached
            }
            return cachedSize;
        }

        public UserChapterBuffer.UserChapterProto getChapters() {
            return chapters_;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasSynInfo()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, getSynInfo());
            }
            if (hasChapters()) {
                size += CodedOutputStreamMicro.computeMessageSize(2, getChapters());
            }
            cachedSize = size;
            return size;
        }

        public UserProfileBuffer.UserProfileProto getSynInfo() {
            return synInfo_;
        }

        public boolean hasChapters() {
            return hasChapters;
        }

        public boolean hasSynInfo() {
            return hasSynInfo;
        }

        /**
         * Only synInfo is validated, and an unset synInfo counts as initialized.
         */
        public final boolean isInitialized() {
            if (hasSynInfo()) {
                if (!getSynInfo().isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public ChapterResetProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            // Here tag 10 decodes synInfo and tag 18 decodes chapters; in ChapterBattleProto, tag
            // 10 is the battle result and synInfo uses tag 26. A repeated field keeps only its
            // last occurrence.
            int tag;
            while (true) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        UserProfileBuffer.UserProfileProto subBuilder = new UserProfileBuffer.UserProfileProto();
                        input.readMessage(subBuilder);
                        setSynInfo(subBuilder);
                        break;
                    }
                    case 18: {
                        UserChapterBuffer.UserChapterProto subBuilder = new UserChapterBuffer.UserChapterProto();
                        input.readMessage(subBuilder);
                        setChapters(subBuilder);
                        break;
                    }
                }
            }
        }

        /**
         * Rejects null so that a set flag never pairs with a null reference.
         */
        public ChapterResetProto setChapters(UserChapterBuffer.UserChapterProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasChapters = true;
            chapters_ = value;
            return this;
        }

        public ChapterResetProto setSynInfo(UserProfileBuffer.UserProfileProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasSynInfo = true;
            synInfo_ = value;
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            // Writes synInfo before chapters, matching both the field numbers and
            // getSerializedSize.
            if (hasSynInfo()) {
                output.writeMessage(1, getSynInfo());
            }
            if (hasChapters()) {
                output.writeMessage(2, getChapters());
            }
        }

        /**
         * These flags default to false until a setter runs.
         */
        private boolean hasSynInfo;
        private boolean hasChapters;

    }
}
