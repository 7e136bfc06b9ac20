/*
 * Defines two protocol-buffer messages for an account response, each able to measure, write and
 * read itself in the standard wire format through the protobuf micro runtime's coded streams.
 * UniqueIdProto carries a repeated list of 64-bit ids and is embedded as field 3 of
 * AccountResponseProto. AccountResponseProto also carries a server list, a session key, last
 * server and game ids, a result flag, a message, resource versions and an account id. Parsing
 * reads tags in a loop and hands each one to a setter or adder, and writing emits set fields in
 * ascending field-number order. Sizes are cached in cachedSize and a nested message's length
 * prefix comes from that cache, so the outer getSerializedSize should run after the last change
 * and before writing.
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

public final class AccountResponseBuffer {
    private AccountResponseBuffer() {
    }

    /**
     * A message with one repeated int64 field (number 1); each id is written as its own tag and
     * varint rather than packed, and mergeFrom appends every occurrence it meets.
     */
    public static final class UniqueIdProto extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Starts as the shared immutable empty list, which cannot be added to; addId swaps in a
         * fresh ArrayList on first use and clearId puts the empty list back.
         */
        private List<Long> id_ = Collections.emptyList();
        /**
         * Byte size from the last getSerializedSize run; -1 means not yet computed, which makes
         * getCachedSize compute it.
         */
        private int cachedSize = -1;

        /**
         * Reads into a fresh instance until the stream ends, so the result holds only what the
         * input contains.
         */
        public static UniqueIdProto parseFrom(CodedInputStreamMicro inputStreamMicro) throws IOException {
            return new UniqueIdProto().mergeFrom(inputStreamMicro);
        }

        /**
         * The inherited byte-array mergeFrom returns the base type, hence the cast; malformed
         * bytes surface as InvalidProtocolBufferMicroException.
         */
        public static UniqueIdProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (UniqueIdProto) new UniqueIdProto().mergeFrom(data);
        }

        /**
         * The isEmpty test catches the empty sentinel before add, which would otherwise throw
         * UnsupportedOperationException. Duplicate ids are kept.
         */
        public UniqueIdProto addId(long value) {
            if (this.id_.isEmpty()) {
                this.id_ = new ArrayList();
            }
            this.id_.add(Long.valueOf(value));
            return this;
        }

        /**
         * Empties the ids and marks the size as uncomputed so the next getCachedSize recounts.
         */
        public final UniqueIdProto clear() {
            clearId();
            this.cachedSize = -1;
            return this;
        }

        public UniqueIdProto clearId() {
            this.id_ = Collections.emptyList();
            return this;
        }

        /**
         * Returns the cached size, computing it only when cachedSize is negative; setters do not
         * reset it, so edits after the last computation are not reflected until getSerializedSize
         * runs again.
         */
        public int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public long getId(int i) {
            return this.id_.get(i).longValue();
        }

        public int getIdCount() {
            return this.id_.size();
        }

        /**
         * Returns the backing list itself rather than a copy, so before the first addId it is the
         * immutable empty list.
         */
        public List<Long> getIdList() {
            return this.id_;
        }

        /**
         * Each id costs its varint length plus one tag byte, since tag 8 fits in a single byte;
         * for ids 1 and 300 that is (1 + 2) + 2 * 1 = 5 bytes. A negative id takes the full
         * 10-byte varint. The result is also stored in cachedSize.
         */
        public int getSerializedSize() {
            int dataSize = 0;
            for (Long longValue : getIdList()) {
                dataSize += CodedOutputStreamMicro.computeInt64SizeNoTag(longValue.longValue());
            }
            int size = (dataSize + 0) + (getIdList().size() * 1);
            this.cachedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Loops over tags until end of input (tag 0) or until parseUnknownField reports false; ids
         * are appended to whatever the list already holds, so merging twice concatenates the ids.
         */
        public UniqueIdProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                    case 8:
                        addId(input.readInt64());
                        continue;
                    // Unrecognised fields are skipped and parsing continues; a false result ends
                    // the loop and returns the message as read so far.
                    default:
                        if (!parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        /**
         * Replaces an existing entry only; it never grows the list, so the index must be below
         * getIdCount.
         */
        public UniqueIdProto setId(int index, long value) {
            this.id_.set(index, Long.valueOf(value));
            return this;
        }

        /**
         * Writes ids in list order with one tag per id, matching the per-id tag byte counted in
         * getSerializedSize.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            for (Long longValue : getIdList()) {
                output.writeInt64(1, longValue.longValue());
            }
        }
    }

    /**
     * Account response message with nine optional fields. Each has a value field plus a has flag,
     * so a value equal to its default is still told apart from one never set, and only flagged
     * fields are sized and written. Servers, ids and version are nested messages.
     */
    public static final class AccountResponseProto extends MessageMicro {
        /**
         * Wire field numbers; mergeFrom and writeTo use the same numbers as literals rather than
         * these constants.
         */
        public static final int ACCOUNTID_FIELD_NUMBER = 9;
        public static final int IDS_FIELD_NUMBER = 3;
        public static final int LASTGAMEID_FIELD_NUMBER = 6;
        public static final int LASTSERVERID_FIELD_NUMBER = 4;
        public static final int MSG_FIELD_NUMBER = 7;
        public static final int RESULT_FIELD_NUMBER = 5;
        public static final int SERVERS_FIELD_NUMBER = 1;
        public static final int SESSIONKEY_FIELD_NUMBER = 2;
        public static final int VERSION_FIELD_NUMBER = 8;
        private String accountId_;
        private int cachedSize;
        private UniqueIdProto ids_;
        private boolean hasAccountId;
        private boolean hasIds;
        private boolean hasLastGameId;
        private boolean hasLastServerId;
        private boolean hasMsg;
        private boolean hasResult;
        private boolean hasServers;
        private boolean hasSessionKey;
        private boolean hasVersion;
        private String lastGameId_;
        private int lastServerId_;
        private String msg_;
        private boolean result_;
        private ServerBuffer.ServersProto servers_;
        private String sessionKey_;
        private ResourceVersionBuffer.ResourceVersionsProto version_;

        /**
         * Defaults are empty strings, zero, false and null messages, with cachedSize -1 meaning no
         * size computed yet; all has flags start false.
         */
        public AccountResponseProto() {
            this.servers_ = null;
            this.sessionKey_ = "";
            this.ids_ = null;
            this.lastServerId_ = 0;
            this.result_ = false;
            this.lastGameId_ = "";
            this.msg_ = "";
            this.version_ = null;
            this.accountId_ = "";
            this.cachedSize = -1;
        }

        public static AccountResponseProto parseFrom(CodedInputStreamMicro inputStreamMicro) throws IOException {
            return new AccountResponseProto().mergeFrom(inputStreamMicro);
        }

        /**
         * The inherited byte-array mergeFrom returns the base type, hence the cast.
         */
        public static AccountResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (AccountResponseProto) new AccountResponseProto().mergeFrom(data);
        }

        /**
         * Resets every field through its own clear method, dropping nested message references
         * rather than clearing them, and then invalidates the cached size.
         */
        public final AccountResponseProto clear() {
            clearServers();
            clearSessionKey();
            clearIds();
            clearLastServerId();
            clearResult();
            clearLastGameId();
            clearMsg();
            clearVersion();
            clearAccountId();
            this.cachedSize = -1;
            return this;
        }

        public AccountResponseProto clearAccountId() {
            this.hasAccountId = false;
            this.accountId_ = "";
            return this;
        }

        public AccountResponseProto clearIds() {
            this.hasIds = false;
            this.ids_ = null;
            return this;
        }

        public AccountResponseProto clearLastGameId() {
            this.hasLastGameId = false;
            this.lastGameId_ = "";
            return this;
        }

        public AccountResponseProto clearLastServerId() {
            this.hasLastServerId = false;
            this.lastServerId_ = 0;
            return this;
        }

        public AccountResponseProto clearMsg() {
            this.hasMsg = false;
            this.msg_ = "";
            return this;
        }

        public AccountResponseProto clearResult() {
            this.hasResult = false;
            this.result_ = false;
            return this;
        }

        public AccountResponseProto clearServers() {
            this.hasServers = false;
            this.servers_ = null;
            return this;
        }

        public AccountResponseProto clearSessionKey() {
            this.hasSessionKey = false;
            this.sessionKey_ = "";
            return this;
        }

        public AccountResponseProto clearVersion() {
            this.hasVersion = false;
            this.version_ = null;
            return this;
        }

        public String getAccountId() {
            return this.accountId_;
        }

        /**
         * Computes the size only when none is cached; setters leave cachedSize alone, so call
         * getSerializedSize after changes to refresh it.
         */
        public int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public UniqueIdProto getIds() {
            return this.ids_;
        }

        public String getLastGameId() {
            return this.lastGameId_;
        }

        public int getLastServerId() {
            return this.lastServerId_;
        }

        public String getMsg() {
            return this.msg_;
        }

        public boolean getResult() {
            return this.result_;
        }

        /**
         * Sums the encoded length of each set field, tag included; every tag here fits in one
         * byte. With only lastServerId 5 and result true set, computeInt32Size gives 1 + 1 and
         * computeBoolSize gives 1 + 1, so 4. A negative lastServerId costs 10 varint bytes. Nested
         * messages add a length prefix to their own size, and computing that refreshes their
         * cachedSize too.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasServers()) {
                size = 0 + CodedOutputStreamMicro.computeMessageSize(1, getServers());
            }
            if (hasSessionKey()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getSessionKey());
            }
            if (hasIds()) {
                size += CodedOutputStreamMicro.computeMessageSize(3, getIds());
            }
            if (hasLastServerId()) {
                size += CodedOutputStreamMicro.computeInt32Size(4, getLastServerId());
            }
            if (hasResult()) {
                size += CodedOutputStreamMicro.computeBoolSize(5, getResult());
            }
            if (hasLastGameId()) {
                size += CodedOutputStreamMicro.computeStringSize(6, getLastGameId());
            }
            if (hasMsg()) {
                size += CodedOutputStreamMicro.computeStringSize(7, getMsg());
            }
            if (hasVersion()) {
                size += CodedOutputStreamMicro.computeMessageSize(8, getVersion());
            }
            if (hasAccountId()) {
                size += CodedOutputStreamMicro.computeStringSize(9, getAccountId());
            }
            this.cachedSize = size;
            return size;
        }

        public ServerBuffer.ServersProto getServers() {
            return this.servers_;
        }

        public String getSessionKey() {
            return this.sessionKey_;
        }

        public ResourceVersionBuffer.ResourceVersionsProto getVersion() {
            return this.version_;
        }

        public boolean hasAccountId() {
            return this.hasAccountId;
        }

        public boolean hasIds() {
            return this.hasIds;
        }

        public boolean hasLastGameId() {
            return this.hasLastGameId;
        }

        public boolean hasLastServerId() {
            return this.hasLastServerId;
        }

        public boolean hasMsg() {
            return this.hasMsg;
        }

        public boolean hasResult() {
            return this.hasResult;
        }

        public boolean hasServers() {
            return this.hasServers;
        }

        public boolean hasSessionKey() {
            return this.hasSessionKey;
        }

        public boolean hasVersion() {
            return this.hasVersion;
        }

        /**
         * No field is required, so any state counts as initialised.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until end of input or until parseUnknownField reports false. Scalar and
         * string fields keep the last value seen; each nested message is parsed into a new
         * instance that replaces the previous one rather than merging into it.
         */
        public AccountResponseProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2); readMessage reads the
                    // length prefix and parses that many bytes into servers.
                    case 10:
                        ServerBuffer.ServersProto servers = new ServerBuffer.ServersProto();
                        input.readMessage(servers);
                        setServers(servers);
                        continue;
                    case 18:
                        setSessionKey(input.readString());
                        continue;
                    case 26:
                        UniqueIdProto ids = new UniqueIdProto();
                        input.readMessage(ids);
                        setIds(ids);
                        continue;
                    // Tag 32 is field 4 as a varint (4 << 3 | 0); the other cases follow the same
                    // field << 3 | wire-type scheme, with 0 for varints and 2 for strings and
                    // messages.
                    case 32:
                        setLastServerId(input.readInt32());
                        continue;
                    case 40:
                        setResult(input.readBool());
                        continue;
                    case 50:
                        setLastGameId(input.readString());
                        continue;
                    case 58:
                        setMsg(input.readString());
                        continue;
                    case 66:
                        ResourceVersionBuffer.ResourceVersionsProto version = new ResourceVersionBuffer.ResourceVersionsProto();
                        input.readMessage(version);
                        setVersion(version);
                        continue;
                    case 74:
                        setAccountId(input.readString());
                        continue;
                    // Unknown tags are skipped so unfamiliar fields in the input do not stop
                    // parsing.
                    default:
                        if (!parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        public AccountResponseProto setAccountId(String value) {
            this.hasAccountId = true;
            this.accountId_ = value;
            return this;
        }

        /**
         * Throws NullPointerException before touching the has flag, so a failed call leaves the
         * field as it was; setServers and setVersion behave the same way.
         */
        public AccountResponseProto setIds(UniqueIdProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.hasIds = true;
            this.ids_ = value;
            return this;
        }

        public AccountResponseProto setLastGameId(String value) {
            this.hasLastGameId = true;
            this.lastGameId_ = value;
            return this;
        }

        public AccountResponseProto setLastServerId(int value) {
            this.hasLastServerId = true;
            this.lastServerId_ = value;
            return this;
        }

        public AccountResponseProto setMsg(String value) {
            this.hasMsg = true;
            this.msg_ = value;
            return this;
        }

        public AccountResponseProto setResult(boolean value) {
            this.hasResult = true;
            this.result_ = value;
            return this;
        }

        public AccountResponseProto setServers(ServerBuffer.ServersProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.hasServers = true;
            this.servers_ = value;
            return this;
        }

        public AccountResponseProto setSessionKey(String value) {
            this.hasSessionKey = true;
            this.sessionKey_ = value;
            return this;
        }

        public AccountResponseProto setVersion(ResourceVersionBuffer.ResourceVersionsProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.hasVersion = true;
            this.version_ = value;
            return this;
        }

        /**
         * Emits set fields in ascending field-number order, matching getSerializedSize; nested
         * messages are written with a length prefix taken from their cached size.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasServers()) {
                output.writeMessage(1, getServers());
            }
            if (hasSessionKey()) {
                output.writeString(2, getSessionKey());
            }
            if (hasIds()) {
                output.writeMessage(3, getIds());
            }
            if (hasLastServerId()) {
                output.writeInt32(4, getLastServerId());
            }
            if (hasResult()) {
                output.writeBool(5, getResult());
            }
            if (hasLastGameId()) {
                output.writeString(6, getLastGameId());
            }
            if (hasMsg()) {
                output.writeString(7, getMsg());
            }
            if (hasVersion()) {
                output.writeMessage(8, getVersion());
            }
            if (hasAccountId()) {
                output.writeString(9, getAccountId());
            }
        }
    }
}
