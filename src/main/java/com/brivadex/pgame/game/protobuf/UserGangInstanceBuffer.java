/*
 * Holds one message with two repeated int32 lists, a repeated list of nested attack messages, an
 * optional int32 count and an optional nested instance message, and converts it to and from the
 * protobuf wire format. Callers fill it through the add and set methods or through parseFrom,
 * which runs mergeFrom over a stream. getSerializedSize measures the populated fields and stores
 * the total in cachedSize, and writeTo emits them in ascending field-number order. Has-flags and
 * list contents decide which fields are measured and written.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.Collections;
import java.util.List;

public final class UserGangInstanceBuffer {
  private UserGangInstanceBuffer() {}
  public static final class UserGangInstanceProto extends
      MessageMicro {
    /**
     * Parsing starts from an empty message, so the result holds only what the stream supplies
     * before mergeFrom stops.
     */
    public static UserGangInstanceProto parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new UserGangInstanceProto().mergeFrom(input);
    }

    public static UserGangInstanceProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom is inherited from MessageMicro and typed as the base class, which
      // is why the result is cast.
      return (UserGangInstanceProto) new UserGangInstanceProto().mergeFrom(data);
    }
    /**
     * Each tag in writeTo and mergeFrom is field number * 8 + wire type: field 1 as a varint is
     * tag 8, and field 3 as a length-delimited message is 3*8+2 = 26.
     */
    public static final int PASSGANGINSTANCE_FIELD_NUMBER = 1;
    public static final int PASSEASYGANGINSTANCE_FIELD_NUMBER = 2;
    public static final int ATTACKGANGINSTANCE_FIELD_NUMBER = 3;
    public static final int CANBATTLENUM_FIELD_NUMBER = 4;
    public static final int USERINSTANCEVO_FIELD_NUMBER = 5;
    private boolean hasCanBattleNum;
    private boolean hasUserInstanceVO;
    /**
     * Repeated fields start as the shared immutable empty list and are replaced by an ArrayList on
     * the first add, so an unused field allocates nothing.
     */
    private List<java.lang.Integer> passGangInstance_ = Collections.emptyList();
    private List<java.lang.Integer> passEasyGangInstance_ = Collections.emptyList();
    private List<UserInstanceBuffer.AttackInstanceProto> attackGangInstance_ = Collections.emptyList();
    private int canBattleNum_ = 0;
    private UserInstanceBuffer.UserInstanceProto userInstanceVO_ = null;
    /**
     * -1 means no size has been computed yet; getSerializedSize and clear write it, and setters
     * leave it unchanged.
     */
    private int cachedSize = -1;
    public List<java.lang.Integer> getPassGangInstanceList() {
      // Returns the backing list itself. That is the immutable empty list while nothing has been
      // added, otherwise the live ArrayList, so changes made through it alter this message.
      return passGangInstance_;
    }
    public int getPassGangInstanceCount() { return passGangInstance_.size(); }
    public int getPassGangInstance(int index) {
      return passGangInstance_.get(index);
    }
    public UserGangInstanceProto addPassGangInstance(int value) {
      // Collections.emptyList() rejects add, so the first element needs a fresh ArrayList;
      // clearPassGangInstance later returns to the shared empty list.
      if (passGangInstance_.isEmpty()) {
        passGangInstance_ = new java.util.ArrayList<java.lang.Integer>();
      }
      passGangInstance_.add(value);
      return this;
    }
    public UserGangInstanceProto setPassGangInstance(int index, int value) {
      // Only replaces an existing element and never grows the list.
      passGangInstance_.set(index, value);
      return this;
    }
    public UserGangInstanceProto clearPassGangInstance() {
      passGangInstance_ = Collections.emptyList();
      return this;
    }
    public List<java.lang.Integer> getPassEasyGangInstanceList() {
      return passEasyGangInstance_;
    }
    public int getPassEasyGangInstanceCount() { return passEasyGangInstance_.size(); }
    public int getPassEasyGangInstance(int index) {
      return passEasyGangInstance_.get(index);
    }
    public UserGangInstanceProto addPassEasyGangInstance(int value) {
      if (passEasyGangInstance_.isEmpty()) {
        passEasyGangInstance_ = new java.util.ArrayList<java.lang.Integer>();
      }
      passEasyGangInstance_.add(value);
      return this;
    }
    public UserGangInstanceProto setPassEasyGangInstance(int index, int value) {
      passEasyGangInstance_.set(index, value);
      return this;
    }
    public UserGangInstanceProto clearPassEasyGangInstance() {
      passEasyGangInstance_ = Collections.emptyList();
      return this;
    }
    public List<UserInstanceBuffer.AttackInstanceProto> getAttackGangInstanceList() {
      return attackGangInstance_;
    }
    public int getAttackGangInstanceCount() { return attackGangInstance_.size(); }
    public UserInstanceBuffer.AttackInstanceProto getAttackGangInstance(int index) {
      return attackGangInstance_.get(index);
    }
    public UserGangInstanceProto addAttackGangInstance(UserInstanceBuffer.AttackInstanceProto value) {
      if (value == null) {
      throw new NullPointerException();
      }
      if (attackGangInstance_.isEmpty()) {
        attackGangInstance_ = new java.util.ArrayList<UserInstanceBuffer.AttackInstanceProto>();
      }
      attackGangInstance_.add(value);
      return this;
    }
    public UserGangInstanceProto setAttackGangInstance(int index, UserInstanceBuffer.AttackInstanceProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      attackGangInstance_.set(index, value);
      return this;
    }
    public UserGangInstanceProto clearAttackGangInstance() {
      attackGangInstance_ = Collections.emptyList();
      return this;
    }
    public boolean hasCanBattleNum() { return hasCanBattleNum; }
    public int getCanBattleNum() { return canBattleNum_; }
    public UserGangInstanceProto setCanBattleNum(int value) {
      // The flag, not the value, decides whether field 4 is written: setCanBattleNum(0) still
      // emits two bytes (tag 32, then 0).
      hasCanBattleNum = true;
      canBattleNum_ = value;
      return this;
    }
    public UserGangInstanceProto clearCanBattleNum() {
      hasCanBattleNum = false;
      canBattleNum_ = 0;
      return this;
    }
    public boolean hasUserInstanceVO() { return hasUserInstanceVO; }
    public UserInstanceBuffer.UserInstanceProto getUserInstanceVO() { return userInstanceVO_; }
    public UserGangInstanceProto setUserInstanceVO(UserInstanceBuffer.UserInstanceProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUserInstanceVO = true;
      userInstanceVO_ = value;
      return this;
    }
    public UserGangInstanceProto clearUserInstanceVO() {
      hasUserInstanceVO = false;
      userInstanceVO_ = null;
      return this;
    }
    /**
     * Resets every field to its unset state and sets cachedSize back to -1, so the next
     * getCachedSize recomputes it.
     */
    public final UserGangInstanceProto clear() {
      clearPassGangInstance();
      clearPassEasyGangInstance();
      clearAttackGangInstance();
      clearCanBattleNum();
      clearUserInstanceVO();
      cachedSize = -1;
      return this;
    }
    public final boolean isInitialized() {
      return true;
    }
    public int getCachedSize() {
      // Computes the size only when none is stored; after later setter calls this keeps returning
      // the stored total until getSerializedSize runs again.
      if (cachedSize < 0) {
         getSerializedSize();
       }
      return cachedSize;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Repeated ints are written unpacked, with one tag per element.
      for (Integer element : getPassGangInstanceList()) {
        output.writeInt32(1, element);
      }
      for (Integer element : getPassEasyGangInstanceList()) {
        output.writeInt32(2, element);
      }
      for (UserInstanceBuffer.AttackInstanceProto element : getAttackGangInstanceList()) {
        output.writeMessage(3, element);
      }
      if (hasCanBattleNum()) {
        output.writeInt32(4, getCanBattleNum());
      }
      if (hasUserInstanceVO()) {
        output.writeMessage(5, getUserInstanceVO());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      {
      int dataSize = 0;
      for (Integer element : getPassGangInstanceList()) {
        // Adds each value's varint length: 300 takes two bytes, and a negative int32 takes ten.
        dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
      }
      size += dataSize;
      // Each element also carries a one-byte tag, because fields 1 to 15 fit a single tag byte.
      // For example, [5, 300] gives 1 + 2 data bytes plus 2 tag bytes = 5.
      size += 1 * getPassGangInstanceList().size();
        
      }
      {
      int dataSize = 0;
      for (Integer element : getPassEasyGangInstanceList()) {
        dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
      }
      size += dataSize;
      size += 1 * getPassEasyGangInstanceList().size();
        
      }
      for (UserInstanceBuffer.AttackInstanceProto element : getAttackGangInstanceList()) {
        // For each attack entry, computeMessageSize counts the tag, the length prefix and the
        // nested message's own size.
        size += CodedOutputStreamMicro.computeMessageSize(3, element);
      }
      if (hasCanBattleNum()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getCanBattleNum());
        }
      if (hasUserInstanceVO()) {
        size += CodedOutputStreamMicro.computeMessageSize(5, getUserInstanceVO());
        }
      cachedSize = size;
      return size;
    }

    @Override
    public UserGangInstanceProto mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      // Loops until readTag returns 0 at end of input. Repeated fields append to what the message
      // already holds, and singular fields overwrite it.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Java matches cases by value, so placing default first does not shadow the tagged
          // cases. Unknown tags are skipped, and a false result stops parsing with the fields read
          // so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            addPassGangInstance(input.readInt32());
            break;
          }
          case 16: {
            addPassEasyGangInstance(input.readInt32());
            break;
          }
          case 26: {
            // Each attack entry is parsed into a fresh object within its length prefix and then
            // appended.
            UserInstanceBuffer.AttackInstanceProto value = new UserInstanceBuffer.AttackInstanceProto();
            input.readMessage(value);
            addAttackGangInstance(value);
            break;
          }
          case 32: {
            setCanBattleNum(input.readInt32());
            break;
          }
          case 42: {
            UserInstanceBuffer.UserInstanceProto value = new UserInstanceBuffer.UserInstanceProto();
            input.readMessage(value);
            // A second field 5 replaces the earlier instance message instead of merging into it.
            setUserInstanceVO(value);
            break;
          }
        }
      }
    }


  }

}
