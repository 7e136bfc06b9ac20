/*
 * Holds one global announcement as a protobuf-micro message: an optional int id (field 1) and a
 * repeated list of nested ContentMsgProto entries (field 2), each carrying one optional string
 * (field 1). Reading goes through parseFrom into mergeFrom, which loops over wire tags and fills
 * fields through the same setters and addContents that callers use. Writing goes through writeTo,
 * which emits only fields whose has-flag is set, in field-number order. Both message types keep a
 * cachedSize that getSerializedSize refreshes and getCachedSize fills lazily, and only clear
 * resets it to -1.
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
 * 全局公告
 */
public final class GlobalAnnouncementBuffer {

    /**
     * The constructor is private, so the outer class only groups the message types.
     */
    private GlobalAnnouncementBuffer() {
    }

    public static final class GlobalAnnouncementProto extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int CONTENTS_FIELD_NUMBER = 2;
        /**
         * Set by setId and by parsing tag 8, and reset by clearId. getSerializedSize and writeTo
         * skip field 1 when it is false, so an explicitly set id of 0 is still written.
         */
        private boolean hasId;
        private int id_ = 0;
        /**
         * Starts as the immutable empty list. addContents swaps in an ArrayList on the first add,
         * and clearContents puts the empty list back rather than clearing in place.
         */
        private List<ContentMsgProto> contents_ = Collections.emptyList();
        /**
         * -1 means no size has been computed yet. Setters and the single-field clears leave it
         * unchanged, so after a change it holds the old size until getSerializedSize runs again.
         */
        private int cachedSize = -1;

        public static GlobalAnnouncementProto parseFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
            return new GlobalAnnouncementProto().mergeFrom(codedInputStreamMicro);
        }

        public static GlobalAnnouncementProto parseFrom(byte[] bArr) throws InvalidProtocolBufferMicroException {
            return (GlobalAnnouncementProto) new GlobalAnnouncementProto().mergeFrom(bArr);
        }

        /**
         * Rejects null before touching the list, so a failed call leaves contents unchanged.
         * mergeFrom also calls this, so parsing into a message that already has entries appends
         * after them.
         */
        public GlobalAnnouncementProto addContents(ContentMsgProto contentMsgProto) {
            if (contentMsgProto == null) {
                throw new NullPointerException();
            }
            // The shared empty list cannot be added to, so the first add replaces it with a
            // mutable list that later adds reuse.
            if (this.contents_.isEmpty()) {
                this.contents_ = new ArrayList();
            }
            this.contents_.add(contentMsgProto);
            return this;
        }

        public final GlobalAnnouncementProto clear() {
            clearId();
            clearContents();
            // Only clear resets the cached size, marking the message as not yet measured.
            this.cachedSize = -1;
            return this;
        }

        public GlobalAnnouncementProto clearContents() {
            this.contents_ = Collections.emptyList();
            return this;
        }

        public GlobalAnnouncementProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        @Override
        public int getCachedSize() {
            // A negative value means nothing is recorded, so compute once; otherwise return the
            // stored value even if fields changed since.
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        /**
         * The index must lie in 0..getContentsCount()-1; the list's own bounds check applies.
         */
        public ContentMsgProto getContents(int i) {
            return this.contents_.get(i);
        }

        public int getContentsCount() {
            return this.contents_.size();
        }

        /**
         * Returns the internal list itself, so changes made through it change this message; before
         * the first add it is the immutable empty list.
         */
        public List<ContentMsgProto> getContentsList() {
            return this.contents_;
        }

        public int getId() {
            return this.id_;
        }

        @Override
        public int getSerializedSize() {
            // Field 1 costs one tag byte plus the varint of the id, e.g. id 5 gives 1 + 1 = 2
            // bytes; under protobuf int32 rules a negative id takes a 10-byte varint.
            int computeInt32Size = hasId() ? CodedOutputStreamMicro.computeInt32Size(1, getId()) + 0 : 0;
            Iterator it = getContentsList().iterator();
            int i = computeInt32Size;
            while (it.hasNext()) {
                // Each entry adds a tag, a length prefix and its body: a ContentMsgProto holding
                // "hi" is 1 + 1 + 2 = 4 bytes, so it adds 1 + 1 + 4 = 6 here.
                i += CodedOutputStreamMicro.computeMessageSize(2, (ContentMsgProto) it.next());
            }
            this.cachedSize = i;
            return i;
        }

        public boolean hasId() {
            return this.hasId;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public GlobalAnnouncementProto mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits plus the wire type; 0 means
                // end of input.
                int readTag = codedInputStreamMicro.readTag();
                switch (readTag) {
                    // At end of input, break leaves the switch and reaches the return below.
                    case 0:
                        break;
                    // 8 is field 1 as a varint; a repeated occurrence overwrites the earlier id.
                    case 8:
                        setId(codedInputStreamMicro.readInt32());
                        continue;
                    // 18 is field 2, length-delimited. Each occurrence is parsed into a fresh
                    // ContentMsgProto and appended.
                    case 18:
                        ContentMsgProto contentMsgProto = new ContentMsgProto();
                        codedInputStreamMicro.readMessage(contentMsgProto);
                        addContents(contentMsgProto);
                        continue;
                    default:
                        // Unknown tags go to parseUnknownField; a false result ends parsing the
                        // same way end of input does.
                        if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }

        /**
         * Replaces an existing entry only. Index i must already be in the list, so this cannot
         * grow the list or work before the first addContents.
         */
        public GlobalAnnouncementProto setContents(int i, ContentMsgProto contentMsgProto) {
            if (contentMsgProto == null) {
                throw new NullPointerException();
            }
            this.contents_.set(i, contentMsgProto);
            return this;
        }

        public GlobalAnnouncementProto setId(int i) {
            this.hasId = true;
            this.id_ = i;
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
            // Output order follows field numbers: the id first, then each content entry in list
            // order.
            if (hasId()) {
                codedOutputStreamMicro.writeInt32(1, getId());
            }
            Iterator it = getContentsList().iterator();
            while (it.hasNext()) {
                codedOutputStreamMicro.writeMessage(2, (ContentMsgProto) it.next());
            }
        }

        public static final class ContentMsgProto extends MessageMicro {
            public static final int CONTENT_FIELD_NUMBER = 1;
            private boolean hasContent;
            /**
             * Defaults to the empty string; hasContent, not the value, decides whether field 1 is
             * written.
             */
            private String content_ = "";
            private int cachedSize = -1;

            public static ContentMsgProto parseFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
                return new ContentMsgProto().mergeFrom(codedInputStreamMicro);
            }

            public static ContentMsgProto parseFrom(byte[] bArr) throws InvalidProtocolBufferMicroException {
                return (ContentMsgProto) new ContentMsgProto().mergeFrom(bArr);
            }

            public final ContentMsgProto clear() {
                clearContent();
                this.cachedSize = -1;
                return this;
            }

            public ContentMsgProto clearContent() {
                this.hasContent = false;
                this.content_ = "";
                return this;
            }

            @Override
            public int getCachedSize() {
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            }

            public String getContent() {
                return this.content_;
            }

            @Override
            public int getSerializedSize() {
                // The string field costs a tag byte, a length varint and the UTF-8 bytes, e.g.
                // "hi" gives 1 + 1 + 2 = 4. With no content set the size is 0.
                int computeStringSize = hasContent() ? CodedOutputStreamMicro.computeStringSize(1, getContent()) + 0 : 0;
                this.cachedSize = computeStringSize;
                return computeStringSize;
            }

            public boolean hasContent() {
                return this.hasContent;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public ContentMsgProto mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
                while (true) {
                    int readTag = codedInputStreamMicro.readTag();
                    switch (readTag) {
                        case 0:
                            break;
                        // 10 is field 1, length-delimited; a later occurrence replaces the earlier
                        // string.
                        case 10:
                            setContent(codedInputStreamMicro.readString());
                            continue;
                        default:
                            if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                                break;
                            } else {
                                continue;
                            }
                    }
                    return this;
                }
            }

            /**
             * There is no null check here, unlike addContents; the string is stored as given.
             */
            public ContentMsgProto setContent(String str) {
                this.hasContent = true;
                this.content_ = str;
                return this;
            }

            @Override

            public void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
                if (hasContent()) {
                    codedOutputStreamMicro.writeString(1, getContent());
                }
            }
        }
    }
}
