/*
 * Defines a mutable protocol buffer message on the micro runtime whose only content is a repeated
 * list of UserProfileProto entries at field 1. Entries are appended by addUserList or by mergeFrom
 * and written out as one record per entry in list order; the message counts as complete only when
 * every entry is complete.
 */
package com.brivadex.pgame.game.protobuf;

import java.util.List;

public final class MoveBuffer {
  private MoveBuffer() {}
  public static final class MoveProto extends
      com.google.protobuf.micro.MessageMicro {

    // repeated .UserProfileProto userList = 1;
    public static final int USERLIST_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list, which does not accept add; addUserList swaps in
     * an ArrayList on the first append, and clearUserList swaps the empty list back in.
     */
    private java.util.List<UserProfileBuffer.UserProfileProto> userList_ =
      java.util.Collections.emptyList();
    /**
     * Returns the backing list itself, not a copy.
     */
    public List<UserProfileBuffer.UserProfileProto> getUserListList() {
      return userList_;
    }
    public int getUserListCount() { return userList_.size(); }
    public UserProfileBuffer.UserProfileProto getUserList(int index) {
      return userList_.get(index);
    }
    public MoveProto addUserList(UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (userList_.isEmpty()) {
        userList_ = new java.util.ArrayList<UserProfileBuffer.UserProfileProto>();
      }
      userList_.add(value);
      return this;
    }
    /**
     * Only replaces an existing entry; on a message with no entries any index fails, because the
     * empty list cannot be written.
     */
    public MoveProto setUserList(int index, UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userList_.set(index, value);
      return this;
    }
    public MoveProto clearUserList() {
      userList_ = java.util.Collections.emptyList();
      return this;
    }

    public final MoveProto clear() {
      clearUserList();
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      for (UserProfileBuffer.UserProfileProto element : getUserListList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (UserProfileBuffer.UserProfileProto element : getUserListList()) {
        output.writeMessage(1, element);
      }
    }

    private int cachedSize = -1;
    public int getSerializedSize() {
      int size = 0;
      // Each entry adds its own tag, length prefix and body; for example, three entries of 20
      // bytes each give 3 × (1 + 1 + 20) = 66 bytes.
      for (UserProfileBuffer.UserProfileProto element : getUserListList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize was never called, so we must compute the size now.
        getSerializedSize();
      }
      return cachedSize;
    }

    public static MoveProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new MoveProto().mergeFrom(input);
    }

    public static MoveProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (MoveProto) new MoveProto().mergeFrom(data);
    }

    public MoveProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); each occurrence
          // appends a freshly read profile, so entries accumulate in input order after any already
          // present.
          case 10: {
            UserProfileBuffer.UserProfileProto value = new UserProfileBuffer.UserProfileProto();
            input.readMessage(value);
            addUserList(value);
            break;
          }
        }
      }
    }

  }

}
