/*
 * Builds a response carrying an optional user-gang record, a list of gang records and an optional
 * user-profile record, and converts it to and from protobuf wire format. The two single messages
 * use presence flags, and their setters reject null. The gang list starts as a shared empty list
 * and becomes an ArrayList on the first add. writeTo and getSerializedSize visit fields 1, 2 and 3
 * in order and write every list element under field number 2. mergeFrom builds a fresh nested
 * message for each length-delimited tag before storing it.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.List;

public final class GangResponseBuffer {
  private GangResponseBuffer() {}
  public static final class GangInfoProto extends
      MessageMicro {
    public final GangInfoProto clear() {
      clearUserGang();
      clearGang();
      clearSyn();
      cachedSize = -1;
      return this;
    }
    // optional .UserGangProto userGang = 1;
    public static final int USERGANG_FIELD_NUMBER = 1;
    private boolean hasUserGang;
    private UserGangBuffer.UserGangProto userGang_ = null;
    public boolean hasUserGang() { return hasUserGang; }
    public UserGangBuffer.UserGangProto getUserGang() { return userGang_; }
    public GangInfoProto setUserGang(UserGangBuffer.UserGangProto value) {
      // Refusing null means hasUserGang is true only while a real object is stored, which writeTo
      // and getSerializedSize dereference.
      if (value == null) {
        throw new NullPointerException();
      }
      hasUserGang = true;
      userGang_ = value;
      return this;
    }
    public GangInfoProto clearUserGang() {
      hasUserGang = false;
      userGang_ = null;
      return this;
    }
    
    // repeated .GangProto gang = 2;
    public static final int GANG_FIELD_NUMBER = 2;
    /**
     * Collections.emptyList is immutable, so elements must be added through addGang rather than
     * through the list that getGangList returns.
     */
    private java.util.List<GangBuffer.GangProto> gang_ =
      java.util.Collections.emptyList(); 
    public List<GangBuffer.GangProto> getGangList() {
      // Returns the stored list itself rather than a copy.
      return gang_;
    }
    public int getGangCount() { return gang_.size(); }
    public GangBuffer.GangProto getGang(int index) { return gang_.get(index); }
    /**
     * Replaces an existing element only; the index must lie inside the current list, so this
     * cannot grow it.
     */
    public GangInfoProto setGang(int index, GangBuffer.GangProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      gang_.set(index, value);
      return this;
    }
    public GangInfoProto addGang(GangBuffer.GangProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The first add swaps the immutable empty list for a mutable ArrayList, and later adds
      // append to that same list.
      if (gang_.isEmpty()) {
        gang_ = new java.util.ArrayList<GangBuffer.GangProto>();
      }
      gang_.add(value);
      return this;
    }
    public GangInfoProto clearGang() {
      // Resetting to the shared empty list drops the ArrayList, so the next addGang allocates a
      // new one.
      gang_ = java.util.Collections.emptyList();
      return this;
    }
    
    // optional .UserProfileProto syn = 3;
    public static final int SYN_FIELD_NUMBER = 3;
    private boolean hasSyn;
    private UserProfileBuffer.UserProfileProto syn_ = null;
    public boolean hasSyn() { return hasSyn; }
    public UserProfileBuffer.UserProfileProto getSyn() { return syn_; }
    public GangInfoProto setSyn(UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSyn = true;
      syn_ = value;
      return this;
    }
    public GangInfoProto clearSyn() {
      hasSyn = false;
      syn_ = null;
      return this;
    }
    
    public final boolean isInitialized() {
      // Only syn is checked: the message is incomplete just when syn is present but reports itself
      // incomplete.
      return !(hasSyn && !getSyn().isInitialized());
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasUserGang()) {
        output.writeMessage(1, getUserGang());
      }
      // Each element is written as its own field-2 entry, so three gangs produce three tagged
      // entries; an empty list writes nothing.
      for (GangBuffer.GangProto element : getGangList()) {
        output.writeMessage(2, element);
      }
      if (hasSyn()) {
        output.writeMessage(3, getSyn());
      }
    }
    
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasUserGang()) {
        // A nested message costs its tag, a length varint and the nested message's own serialized
        // size.
        size += CodedOutputStreamMicro.computeMessageSize(1, getUserGang());
      }
      for (GangBuffer.GangProto element : getGangList()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, element);
      }
      if (hasSyn()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getSyn());
      }
      cachedSize = size;
      return size;
    }
    public static GangInfoProto parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GangInfoProto().mergeFrom(input);
    }
    public static GangInfoProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (GangInfoProto) new GangInfoProto().mergeFrom(data);
    }
    
    @Override
    public GangInfoProto mergeFrom(
            CodedInputStreamMicro input)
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
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used for
          // nested messages.
          case 10: {
            // A new instance is made for each occurrence, so a repeated field 1 replaces userGang
            // instead of merging into the old one.
            UserGangBuffer.UserGangProto value = new UserGangBuffer.UserGangProto();
            input.readMessage(value);
            setUserGang(value);
            break;
          }
          case 18: {
            GangBuffer.GangProto value = new GangBuffer.GangProto();
            input.readMessage(value);
            // Each field-2 entry appends, so entries keep their wire order in the list.
            addGang(value);
            break;
          }
          case 26: {
            UserProfileBuffer.UserProfileProto value = new UserProfileBuffer.UserProfileProto();
            input.readMessage(value);
            setSyn(value);
            break;
          }
        }
      }
    }
    
    
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      // Holds whatever the last getSerializedSize call computed; clear sets it back to -1.
      return cachedSize;
    }
  }
  
  
}
