/*
 * Holds a battle outcome for the micro protobuf runtime: a bool result, a string info and an
 * optional nested battle result. Setters raise a per-field has-flag and clear methods lower it.
 * mergeFrom maps wire tags onto those setters, and writeTo and getSerializedSize emit only flagged
 * fields, with the last computed size kept in cachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LoaderArrestBattleBuffer {
  private LoaderArrestBattleBuffer() {}
  public static final class LoaderArrestBattleProto extends
      MessageMicro {
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int INFO_FIELD_NUMBER = 2;
    public static final int BATTLERESULT_FIELD_NUMBER = 3;
    private boolean hasResult;
    /**
     * Defaults to false. Because writing depends on hasResult, an explicit false is still
     * serialized while an unset one is omitted.
     */
    private boolean result_ = false;
    private boolean hasInfo;
    /**
     * Defaults to the empty string after construction or clearInfo.
     */
    private String info_ = "";
    private boolean hasBattleResult;
    private BattleResultBuffer.BattleResultProto battleResult_ = null;
    private int cachedSize = -1;
    public static LoaderArrestBattleProto parseFrom(
        final byte[] data) throws InvalidProtocolBufferMicroException {
      return (LoaderArrestBattleProto) new LoaderArrestBattleProto().mergeFrom(data);
    }
    public static LoaderArrestBattleProto parseFrom(
        final CodedInputStreamMicro input) throws IOException {
      return new LoaderArrestBattleProto().mergeFrom(input);
    }
    /**
     * Unsets all three fields and drops the cached size.
     */
    public final LoaderArrestBattleProto clear() {
      clearResult();
      clearInfo();
      clearBattleResult();
      cachedSize = -1;
      return this;
    }
    public boolean hasResult() {
      return hasResult;
    }
    public boolean getResult() {
      return result_;
    }
    public LoaderArrestBattleProto setResult(final boolean value) {
      hasResult = true;
      result_ = value;
      return this;
    }
    public LoaderArrestBattleProto clearResult() {
      hasResult = false;
      result_ = false;
      return this;
    }
    public boolean hasInfo() {
      return hasInfo;
    }
    public String getInfo() {
      return info_;
    }
    public LoaderArrestBattleProto setInfo(final String value) {
      hasInfo = true;
      info_ = value;
      return this;
    }
    public LoaderArrestBattleProto clearInfo() {
      hasInfo = false;
      info_ = "";
      return this;
    }
    public boolean hasBattleResult() {
      return hasBattleResult;
    }
    public BattleResultBuffer.BattleResultProto getBattleResult() {
      return battleResult_;
    }
    /**
     * Null is rejected, so a raised hasBattleResult always has a value behind it.
     */
    public LoaderArrestBattleProto setBattleResult(final BattleResultBuffer.BattleResultProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasBattleResult = true;
      battleResult_ = value;
      return this;
    }
    public LoaderArrestBattleProto clearBattleResult() {
      hasBattleResult = false;
      battleResult_ = null;
      return this;
    }
    /**
     * Always true. No field is required, and the nested battle result is not checked.
     */
    public final boolean isInitialized() {
      return true;
    }
    @Override
    public LoaderArrestBattleProto mergeFrom(
        final CodedInputStreamMicro input) throws IOException {
      // Reads tags until 0 ends the input or parseUnknownField reports it cannot skip. A repeated
      // field keeps the last value seen.
      while (true) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
          {
            return this;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 is field 1 as a varint, holding the bool.
          case 8: {
            setResult(input.readBool());
            break;
          }
          // 18 is (2 << 3) | 2, meaning field 2, length-delimited, decoded as a string.
          case 18: {
            setInfo(input.readString());
            break;
          }
          // 26 is field 3, length-delimited. A fresh nested message is read and replaces any
          // earlier one.
          case 26: {
            final BattleResultBuffer.BattleResultProto value = new BattleResultBuffer.BattleResultProto();
            input.readMessage(value);
            setBattleResult(value);
            break;
          }
        }
      }
    }
    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      if (hasResult) {
        output.writeBool(1, getResult());
      }
      if (hasInfo) {
        output.writeString(2, getInfo());
      }
      if (hasBattleResult) {
        output.writeMessage(3, getBattleResult());
      }
    }
    @Override
    public int getCachedSize() {
      // Recomputes only while cachedSize is negative, so a size stored before later setter calls
      // is returned unchanged.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasResult) {
        // A bool always costs 2 bytes: one for the tag and one for the value.
        size += CodedOutputStreamMicro.computeBoolSize(1, getResult());
      }
      if (hasInfo) {
        // A string costs the tag byte, a varint length and its UTF-8 bytes. For example, "ok" is 1
        // + 1 + 2 = 4 bytes.
        size += CodedOutputStreamMicro.computeStringSize(2, getInfo());
      }
      if (hasBattleResult) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getBattleResult());
      }
      cachedSize = size;
      return size;
    }
  }
}
