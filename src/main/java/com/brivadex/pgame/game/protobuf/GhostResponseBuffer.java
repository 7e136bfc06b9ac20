/*
 * Defines four protobuf-micro message classes that turn ghost data into protobuf wire bytes and
 * back. The first is a ghost entry with a uid, a user name and a numeric id, and the second is a
 * repeated list of such entries. The third is an open result that pairs a cost with a nested info
 * message. The fourth is that info message, which nests a UserProfileBuffer and a UserGhostBuffer
 * message. Every optional field has its own has-flag, and writeTo and getSerializedSize look only
 * at that flag, so unset fields add no bytes. Parsing goes through mergeFrom, which switches on
 * wire tags and hands each nested payload, in a fresh instance, to readMessage. getSerializedSize
 * stores its result in a per-instance cache that getCachedSize returns, and clear resets both the
 * fields and that cache.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GhostResponseBuffer {
    /**
     * The private constructor means nothing outside this class can create a holder instance; only
     * the nested message types are meant to be used.
     */
    private GhostResponseBuffer() {
    }

    /**
     * One ghost entry with three optional fields. Each starts unset with an empty string or zero,
     * and the has-flag, not the value, decides whether the field is written.
     */
    public static final class GlobalGhostProto extends MessageMicro {

        /**
         * Field 1 as a string gives the wire tag (1 << 3) | 2 = 10, the length-delimited case that
         * mergeFrom matches.
         */
        public static final int UID_FIELD_NUMBER = 1;
        private boolean hasUid;
        private String uid_ = "";

        public boolean hasUid() {
            return hasUid;
        }

        public String getUid() {
            return uid_;
        }

        /**
         * Setting marks the field present even for an empty string, so setUid("") still writes a
         * zero-length field 1; only clearUid removes it from the output.
         */
        public GlobalGhostProto setUid(String value) {
            hasUid = true;
            uid_ = value;
            return this;
        }

        public GlobalGhostProto clearUid() {
            hasUid = false;
            uid_ = "";
            return this;
        }

        /**
         * Field 2 as a string gives the tag (2 << 3) | 2 = 18, matched by case 18 in mergeFrom.
         */
        public static final int USERNAME_FIELD_NUMBER = 2;
        private boolean hasUserName;
        private String userName_ = "";

        public boolean hasUserName() {
            return hasUserName;
        }

        public String getUserName() {
            return userName_;
        }

        public GlobalGhostProto setUserName(String value) {
            hasUserName = true;
            userName_ = value;
            return this;
        }

        public GlobalGhostProto clearUserName() {
            hasUserName = false;
            userName_ = "";
            return this;
        }

        /**
         * Field 3 as a varint gives the tag (3 << 3) | 0 = 24. A value of 5 takes one tag byte
         * plus one varint byte, 2 in all, while any negative int32 takes ten varint bytes.
         */
        public static final int GHOSTID_FIELD_NUMBER = 3;
        private boolean hasGhostId;
        private int ghostId_ = 0;

        public boolean hasGhostId() {
            return hasGhostId;
        }

        public int getGhostId() {
            return ghostId_;
        }

        public GlobalGhostProto setGhostId(int value) {
            hasGhostId = true;
            ghostId_ = value;
            return this;
        }

        public GlobalGhostProto clearGhostId() {
            hasGhostId = false;
            ghostId_ = 0;
            return this;
        }

        /**
         * No field here is required, so a message in any state, even an empty one, reports itself
         * as initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Resets all three fields to unset and sets the cache to -1, so the next getCachedSize
         * recomputes the size instead of returning a stale one.
         */
        public final GlobalGhostProto clear() {
            clearUid();
            clearUserName();
            clearGhostId();
            cachedSize = -1;
            return this;
        }

        @Override
        public GlobalGhostProto mergeFrom(CodedInputStreamMicro in)
                throws IOException {
            // Loops until readTag returns 0, which marks the end of input. If a field occurs more
            // than once, the later value overwrites the earlier one, so the last uid, name or id
            // read wins.
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Tags not listed below go to the base class, including a known field
                        // number sent with an unexpected wire type, such as field 3 as tag 26.
                        // When the base class reports false, parsing stops and the fields read so
                        // far are kept.
                        if (!parseUnknownField(in, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        setUid(in.readString());
                        break;
                    }
                    case 18: {
                        setUserName(in.readString());
                        break;
                    }
                    case 24: {
                        setGhostId(in.readInt32());
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputStreamMicro out) throws IOException {
            // Fields are written in field-number order and only when their has-flag is set, which
            // keeps the bytes in step with getSerializedSize.
            if (hasUid()) {
                out.writeString(1, getUid());
            }
            if (hasUserName()) {
                out.writeString(2, getUserName());
            }
            if (hasGhostId()) {
                out.writeInt32(3, getGhostId());
            }
        }

        /**
         * -1 means the size has not been computed yet. getSerializedSize sets it and clear resets
         * it, but the setters leave it unchanged, so after a change it holds the last computed
         * size until getSerializedSize runs again.
         */
        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
            // A negative value triggers a full computation, which writes cachedSize as a side
            // effect before it is returned.
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            // Adds the bytes each present field would take. For uid "abc" and ghostId 5 that is 1
            // tag + 1 length + 3 bytes = 5, plus 2 for the id, 7 in total; an empty message gives
            // 0.
            int size = 0;
            if (hasUid()) {
                size += CodedOutputStreamMicro.computeStringSize(1, getUid());
            }
            if (hasUserName()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getUserName());
            }
            if (hasGhostId()) {
                size += CodedOutputStreamMicro.computeInt32Size(3, getGhostId());
            }
            cachedSize = size;
            return size;
        }

        public static GlobalGhostProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // mergeFrom(byte[]) is inherited from MessageMicro and returns the base type, so the
            // result is cast back to this class.
            return (GlobalGhostProto) new GlobalGhostProto().mergeFrom(data);
        }

        public static GlobalGhostProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new GlobalGhostProto().mergeFrom(input);
        }
    }

    /**
     * A repeated list of GlobalGhostProto entries, all under field 1, kept in the order they are
     * added or parsed.
     */
    public static final class LoadGhostProto extends MessageMicro {

        public static final int GLOBALGHOST_FIELD_NUMBER = 1;
        /**
         * Starts as the shared immutable empty list. addGlobalGhost swaps in an ArrayList on the
         * first add, and clearGlobalGhost puts the immutable list back.
         */
        private List<GlobalGhostProto> globalGhost_ = Collections
                .emptyList();

        /**
         * Returns the internal list itself, not a copy, so changes made through it alter this
         * message. While it is the immutable empty list, adding through it throws
         * UnsupportedOperationException.
         */
        public List<GlobalGhostProto> getGlobalGhostList() {
            return globalGhost_;
        }

        public int getGlobalGhostCount() {
            return globalGhost_.size();
        }

        public GlobalGhostProto getGlobalGhost(int index) {
            return globalGhost_.get(index);
        }

        /**
         * Only replaces an entry that already exists. The index must lie in 0..count-1, so on an
         * empty message every call throws; null is rejected before the list is touched.
         */
        public LoadGhostProto setGlobalGhost(int index, GlobalGhostProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            globalGhost_.set(index, value);
            return this;
        }

        public LoadGhostProto addGlobalGhost(GlobalGhostProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The empty check swaps out the immutable list before the first add; once an entry
            // exists, the same ArrayList is reused.
            if (globalGhost_.isEmpty()) {
                globalGhost_ = new ArrayList<GlobalGhostProto>();
            }
            globalGhost_.add(value);
            return this;
        }

        public LoadGhostProto clearGlobalGhost() {
            globalGhost_ = Collections.emptyList();
            return this;
        }

        /**
         * Returns true without checking any entry, which matches GlobalGhostProto always reporting
         * itself initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        public final LoadGhostProto clear() {
            clearGlobalGhost();
            cachedSize = -1;
            return this;
        }

        @Override
        public LoadGhostProto mergeFrom(CodedInputStreamMicro in)
                throws IOException {
            // Each tag-10 payload becomes a new entry added after the existing ones, so merging
            // encoded lists of 2 and then 3 entries into one message gives 5.
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(in, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        GlobalGhostProto element = new GlobalGhostProto();
                        in.readMessage(element);
                        addGlobalGhost(element);
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputStreamMicro out) throws IOException {
            // Each entry is written as its own field-1 record, in list order; an empty list writes
            // nothing.
            for (GlobalGhostProto element : getGlobalGhostList()) {
                out.writeMessage(1, element);
            }
        }

        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            // Each entry costs a tag byte, a length prefix and its own size. For example, two
            // 7-byte entries give 2 × (1 + 1 + 7) = 18.
            for (GlobalGhostProto element : getGlobalGhostList()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            }
            cachedSize = size;
            return size;
        }

        public static LoadGhostProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (LoadGhostProto) new LoadGhostProto().mergeFrom(data);
        }

        public static LoadGhostProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new LoadGhostProto().mergeFrom(input);
        }
    }

    /**
     * Pairs an optional int32 cost (field 1, tag 8) with an optional nested GhostInfoProto (field
     * 2, tag 18).
     */
    public static final class GhostOpenProto extends MessageMicro {

        public static final int COST_FIELD_NUMBER = 1;
        private boolean hasCost;
        private int cost_ = 0;

        public boolean hasCost() {
            return hasCost;
        }

        public int getCost() {
            return cost_;
        }

        public GhostOpenProto setCost(int value) {
            hasCost = true;
            cost_ = value;
            return this;
        }

        public GhostOpenProto clearCost() {
            hasCost = false;
            cost_ = 0;
            return this;
        }

        public static final int INFO_FIELD_NUMBER = 2;
        private boolean hasInfo;
        /**
         * Null while unset. hasInfo stays in step with it because setInfo rejects null and
         * clearInfo sets it back to null.
         */
        private GhostInfoProto info_ = null;

        public boolean hasInfo() {
            return hasInfo;
        }

        /**
         * Returns null when no info was set, so a caller needs to check hasInfo first.
         */
        public GhostInfoProto getInfo() {
            return info_;
        }

        public GhostOpenProto setInfo(GhostInfoProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasInfo = true;
            info_ = value;
            return this;
        }

        public GhostOpenProto clearInfo() {
            hasInfo = false;
            info_ = null;
            return this;
        }

        /**
         * Only an info that is present is checked, by delegating to its own isInitialized; without
         * info this message always passes.
         */
        public final boolean isInitialized() {
            if (hasInfo()) {
                if (!getInfo().isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        public final GhostOpenProto clear() {
            clearCost();
            clearInfo();
            cachedSize = -1;
            return this;
        }

        @Override
        public GhostOpenProto mergeFrom(CodedInputStreamMicro in)
                throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(in, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint, (1 << 3) | 0.
                    case 8: {
                        setCost(in.readInt32());
                        break;
                    }
                    // Each tag-18 record is parsed into a fresh GhostInfoProto that replaces any
                    // earlier info instead of being merged into it.
                    case 18: {
                        GhostInfoProto info = new GhostInfoProto();
                        in.readMessage(info);
                        setInfo(info);
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputStreamMicro out) throws IOException {
            if (hasCost()) {
                out.writeInt32(1, getCost());
            }
            if (hasInfo()) {
                out.writeMessage(2, getInfo());
            }
        }

        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasCost()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getCost());
            }
            if (hasInfo()) {
                size += CodedOutputStreamMicro.computeMessageSize(2, getInfo());
            }
            cachedSize = size;
            return size;
        }

        public static GhostOpenProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (GhostOpenProto) new GhostOpenProto().mergeFrom(data);
        }

        public static GhostOpenProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new GhostOpenProto().mergeFrom(input);
        }
    }

    /**
     * Holds two optional nested messages from sibling buffer classes: a
     * UserProfileBuffer.UserProfileProto as syn (field 1) and a UserGhostBuffer.UserGhostProto as
     * userGhots (field 2).
     */
    public static final class GhostInfoProto extends MessageMicro {

        public static final int SYN_FIELD_NUMBER = 1;
        private boolean hasSyn;
        private UserProfileBuffer.UserProfileProto syn_ = null;

        public boolean hasSyn() {
            return hasSyn;
        }

        public UserProfileBuffer.UserProfileProto getSyn() {
            return syn_;
        }

        public GhostInfoProto setSyn(UserProfileBuffer.UserProfileProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasSyn = true;
            syn_ = value;
            return this;
        }

        public GhostInfoProto clearSyn() {
            hasSyn = false;
            syn_ = null;
            return this;
        }

        public static final int USERGHOTS_FIELD_NUMBER = 2;
        private boolean hasUserGhots;
        private UserGhostBuffer.UserGhostProto userGhots_ = null;

        public boolean hasUserGhots() {
            return hasUserGhots;
        }

        public UserGhostBuffer.UserGhostProto getUserGhots() {
            return userGhots_;
        }

        public GhostInfoProto setUserGhots(UserGhostBuffer.UserGhostProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasUserGhots = true;
            userGhots_ = value;
            return this;
        }

        public GhostInfoProto clearUserGhots() {
            hasUserGhots = false;
            userGhots_ = null;
            return this;
        }

        /**
         * Only syn is checked. userGhots plays no part in this result, whatever its own check
         * would say.
         */
        public final boolean isInitialized() {
            if (hasSyn()) {
                if (!getSyn().isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        public final GhostInfoProto clear() {
            clearSyn();
            clearUserGhots();
            cachedSize = -1;
            return this;
        }

        @Override
        public GhostInfoProto mergeFrom(CodedInputStreamMicro in)
                throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(in, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1, length-delimited. A fresh instance is filled by
                        // readMessage and replaces any earlier syn.
                        UserProfileBuffer.UserProfileProto syn = new UserProfileBuffer.UserProfileProto();
                        in.readMessage(syn);
                        setSyn(syn);
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, handled the same way: a new instance each time, with
                        // the last one read kept.
                        UserGhostBuffer.UserGhostProto userGhots = new UserGhostBuffer.UserGhostProto();
                        in.readMessage(userGhots);
                        setUserGhots(userGhots);
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputStreamMicro out) throws IOException {
            if (hasSyn()) {
                out.writeMessage(1, getSyn());
            }
            if (hasUserGhots()) {
                out.writeMessage(2, getUserGhots());
            }
        }

        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasSyn()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, getSyn());
            }
            if (hasUserGhots()) {
                size += CodedOutputStreamMicro.computeMessageSize(2,
                        getUserGhots());
            }
            cachedSize = size;
            return size;
        }

        public static GhostInfoProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (GhostInfoProto) new GhostInfoProto().mergeFrom(data);
        }

        public static GhostInfoProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new GhostInfoProto().mergeFrom(input);
        }
    }
}
