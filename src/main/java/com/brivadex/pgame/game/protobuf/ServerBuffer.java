/*
 * Defines two wire messages: ServerProto, a flat record of eight optional fields, and
 * ServersProto, which carries any number of ServerProto records as nested length-delimited
 * entries. Each field keeps its value beside a has-flag; setters raise the flag and clear methods
 * drop it. Decoding goes parseFrom → mergeFrom, which reads tags until the input ends. Encoding
 * sizes the message with getSerializedSize, then writeTo emits only flagged fields in field-number
 * order. Each message stores its last computed size in cachedSize, which getCachedSize reads and
 * which clear resets.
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

public final class ServerBuffer {
  private ServerBuffer() {}
  /**
   * Unset getters return the default (0 or ""), so hasX is the only way to tell a missing field
   * from one explicitly set to its default.
   */
  public static final class ServerProto extends MessageMicro {
    public static ServerProto parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      // A fresh instance is built for every parse, so no values from an earlier message carry
      // over.
      return new ServerProto().mergeFrom(input);
    }

    public static ServerProto parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is needed because the byte-array mergeFrom inherited from MessageMicro returns
      // the base type; malformed bytes surface as InvalidProtocolBufferMicroException.
      return (ServerProto) new ServerProto().mergeFrom(data);
    }

    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public ServerProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public ServerProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    // optional string status = 2;
    public static final int STATUS_FIELD_NUMBER = 2;
    private boolean hasStatus;
    private String status_ = "";
    public boolean hasStatus() { return hasStatus; }
    public String getStatus() { return status_; }
    /**
     * The flag, not the value, decides whether the field is sent: setting "" still emits field 2
     * as a tag byte plus a zero length (2 bytes), while clearStatus omits it entirely.
     */
    public ServerProto setStatus(String value) {
      hasStatus = true;
      status_ = value;
      return this;
    }
    public ServerProto clearStatus() {
      hasStatus = false;
      status_ = "";
      return this;
    }

    // optional int32 roleNum = 3;
    public static final int ROLENUM_FIELD_NUMBER = 3;
    private boolean hasRoleNum;
    private int roleNum_ = 0;
    public boolean hasRoleNum() { return hasRoleNum; }
    public int getRoleNum() { return roleNum_; }
    public ServerProto setRoleNum(int value) {
      hasRoleNum = true;
      roleNum_ = value;
      return this;
    }
    public ServerProto clearRoleNum() {
      hasRoleNum = false;
      roleNum_ = 0;
      return this;
    }

    // optional string name = 4;
    public static final int NAME_FIELD_NUMBER = 4;
    private boolean hasName;
    private String name_ = "";
    public boolean hasName() { return hasName; }
    public String getName() { return name_; }
    public ServerProto setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public ServerProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }

    // optional string ip = 5;
    public static final int IP_FIELD_NUMBER = 5;
    private boolean hasIp;
    private String ip_ = "";
    public boolean hasIp() { return hasIp; }
    public String getIp() { return ip_; }
    public ServerProto setIp(String value) {
      hasIp = true;
      ip_ = value;
      return this;
    }
    public ServerProto clearIp() {
      hasIp = false;
      ip_ = "";
      return this;
    }

    // optional int32 port = 6;
    public static final int PORT_FIELD_NUMBER = 6;
    private boolean hasPort;
    private int port_ = 0;
    public boolean hasPort() { return hasPort; }
    public int getPort() { return port_; }
    public ServerProto setPort(int value) {
      hasPort = true;
      port_ = value;
      return this;
    }
    public ServerProto clearPort() {
      hasPort = false;
      port_ = 0;
      return this;
    }

    // optional string domainName = 7;
    public static final int DOMAINNAME_FIELD_NUMBER = 7;
    private boolean hasDomainName;
    private String domainName_ = "";
    public boolean hasDomainName() { return hasDomainName; }
    public String getDomainName() { return domainName_; }
    public ServerProto setDomainName(String value) {
      hasDomainName = true;
      domainName_ = value;
      return this;
    }
    public ServerProto clearDomainName() {
      hasDomainName = false;
      domainName_ = "";
      return this;
    }

    // optional int32 sort = 8;
    public static final int SORT_FIELD_NUMBER = 8;
    private boolean hasSort;
    private int sort_ = 0;
    public boolean hasSort() { return hasSort; }
    public int getSort() { return sort_; }
    public ServerProto setSort(int value) {
      hasSort = true;
      sort_ = value;
      return this;
    }
    public ServerProto clearSort() {
      hasSort = false;
      sort_ = 0;
      return this;
    }

    /**
     * Every field is optional, so no mix of set and unset fields makes this message incomplete.
     */
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public ServerProto mergeFrom(final CodedInputStreamMicro input)
        throws IOException {
      // Each pass reads one tag, where tag = field number × 8 + wire type; for example 18 = 2×8+2
      // (field 2, length-delimited) and 48 = 6×8+0 (field 6, varint). A tag of 0 marks the end of
      // input. If a field appears twice, the later value overwrites the earlier one.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 18: {
            setStatus(input.readString());
            break;
          }
          case 24: {
            setRoleNum(input.readInt32());
            break;
          }
          case 34: {
            setName(input.readString());
            break;
          }
          case 42: {
            setIp(input.readString());
            break;
          }
          case 48: {
            setPort(input.readInt32());
            break;
          }
          case 58: {
            setDomainName(input.readString());
            break;
          }
          case 64: {
            setSort(input.readInt32());
            break;
          }
          // Unrecognised tags land here, including a known field number arriving with a different
          // wire type (field 1 as length-delimited is tag 10). parseUnknownField skips them; when
          // it returns false, parsing stops and the fields read so far are kept.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      // Fields whose flag is clear add no bytes, and writing in ascending field order matches the
      // order getSerializedSize counts in.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasStatus()) {
        output.writeString(2, getStatus());
      }
      if (hasRoleNum()) {
        output.writeInt32(3, getRoleNum());
      }
      if (hasName()) {
        output.writeString(4, getName());
      }
      if (hasIp()) {
        output.writeString(5, getIp());
      }
      if (hasPort()) {
        output.writeInt32(6, getPort());
      }
      if (hasDomainName()) {
        output.writeString(7, getDomainName());
      }
      if (hasSort()) {
        output.writeInt32(8, getSort());
      }
    }

    /**
     * -1 means no size has been computed yet. Setters never reset it, so after a change
     * getCachedSize keeps returning the old size until getSerializedSize runs again.
     */
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        // Worked example: id 150 costs 1 tag byte plus a 2-byte varint (0x96 0x01), 3 bytes in
        // all. A negative id is sign-extended to a 10-byte varint, giving 11 bytes.
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasStatus()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getStatus());
      }
      if (hasRoleNum()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getRoleNum());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getName());
      }
      if (hasIp()) {
        size += CodedOutputStreamMicro.computeStringSize(5, getIp());
      }
      if (hasPort()) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getPort());
      }
      if (hasDomainName()) {
        size += CodedOutputStreamMicro.computeStringSize(7, getDomainName());
      }
      if (hasSort()) {
        size += CodedOutputStreamMicro.computeInt32Size(8, getSort());
      }
      cachedSize = size;
      return size;
    }
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Besides unsetting every field, this resets cachedSize to -1 so the next getCachedSize
     * recomputes instead of reporting the pre-clear size.
     */
    public final ServerProto clear() {
      clearId();
      clearStatus();
      clearRoleNum();
      clearName();
      clearIp();
      clearPort();
      clearDomainName();
      clearSort();
      cachedSize = -1;
      return this;
    }
  }

  /**
   * A list wrapper: its single repeated field 1 holds ServerProto records, kept in wire order.
   */
  public static final class ServersProto extends MessageMicro {
    public static ServersProto parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new ServersProto().mergeFrom(input);
    }

    public static ServersProto parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (ServersProto) new ServersProto().mergeFrom(data);
    }

    // repeated ServerProto servers = 1;
    public static final int SERVERS_FIELD_NUMBER = 1;
    /**
     * The list starts as the shared immutable empty list. getServersList hands out this live list
     * itself, not a copy.
     */
    private List<ServerProto> servers_ = Collections.emptyList();
    public List<ServerProto> getServersList() {
      return servers_;
    }
    public int getServersCount() { return servers_.size(); }
    public ServerProto getServers(int index) { return servers_.get(index); }
    /**
     * Only replaces an element that already exists, so the index must be below getServersCount. A
     * null value is rejected before the list is touched.
     */
    public ServersProto setServers(int index, ServerProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      servers_.set(index, value);
      return this;
    }
    public ServersProto addServers(ServerProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The immutable empty list cannot grow, so it is swapped for an ArrayList before the first
      // add. An already-empty ArrayList also passes this check and is simply replaced.
      if (servers_.isEmpty()) {
        servers_ = new ArrayList<ServerProto>();
      }
      servers_.add(value);
      return this;
    }
    public ServersProto clearServers() {
      servers_ = Collections.emptyList();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public ServersProto mergeFrom(final CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 = field 1, length-delimited. Each occurrence is one nested ServerProto, read
          // into a fresh instance and appended.
          case 10: {
            ServerProto value = new ServerProto();
            input.readMessage(value);
            addServers(value);
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      // An empty list writes nothing, so an empty ServersProto encodes to zero bytes.
      for (ServerProto element : getServersList()) {
        output.writeMessage(1, element);
      }
    }

    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      for (ServerProto element : getServersList()) {
        // Each entry counts its tag, its length prefix and its own serialized size. An element
        // with only id 150 (3 bytes) therefore adds 1 + 1 + 3 = 5.
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed.
        getSerializedSize();
      }
      return cachedSize;
    }

    public final ServersProto clear() {
      clearServers();
      cachedSize = -1;
      return this;
    }
  }

}
