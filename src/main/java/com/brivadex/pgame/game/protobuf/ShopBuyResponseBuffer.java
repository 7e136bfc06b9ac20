/*
 * Encodes and decodes the reply to a shop purchase: a success flag plus an item id and a count.
 * All three fields are declared required, so isInitialized reports false until each one has been
 * set or read. Parsing reads tags until the input ends; writing emits only flagged fields, with
 * the size cached in between.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ShopBuyResponseBuffer {
  private ShopBuyResponseBuffer() {}
  public static final class ShopBuyResponseProto extends MessageMicro {
    public static ShopBuyResponseProto parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new ShopBuyResponseProto().mergeFrom(input);
    }

    public static ShopBuyResponseProto parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      // Malformed bytes raise InvalidProtocolBufferMicroException. Presence of the required fields
      // is not checked by this method; call isInitialized for that.
      return (ShopBuyResponseProto) new ShopBuyResponseProto().mergeFrom(data);
    }

    // required bool result = 1;
    public static final int RESULT_FIELD_NUMBER = 1;
    private boolean hasResult;
    private boolean result_ = false;
    public boolean hasResult() { return hasResult; }
    public boolean getResult() { return result_; }
    public ShopBuyResponseProto setResult(boolean value) {
      hasResult = true;
      result_ = value;
      return this;
    }
    public ShopBuyResponseProto clearResult() {
      hasResult = false;
      result_ = false;
      return this;
    }

    // required int32 itemId = 2;
    public static final int ITEMID_FIELD_NUMBER = 2;
    private boolean hasItemId;
    private int itemId_ = 0;
    public boolean hasItemId() { return hasItemId; }
    public int getItemId() { return itemId_; }
    public ShopBuyResponseProto setItemId(int value) {
      hasItemId = true;
      itemId_ = value;
      return this;
    }
    public ShopBuyResponseProto clearItemId() {
      hasItemId = false;
      itemId_ = 0;
      return this;
    }

    // required int32 num = 3;
    public static final int NUM_FIELD_NUMBER = 3;
    private boolean hasNum;
    private int num_ = 0;
    public boolean hasNum() { return hasNum; }
    public int getNum() { return num_; }
    public ShopBuyResponseProto setNum(int value) {
      hasNum = true;
      num_ = value;
      return this;
    }
    public ShopBuyResponseProto clearNum() {
      hasNum = false;
      num_ = 0;
      return this;
    }

    /**
     * Returns false as soon as any required field is unset. For example, a reply carrying result
     * and itemId but no num fails here even though it parsed.
     */
    public final boolean isInitialized() {
      if (!hasResult) return false;
      if (!hasItemId) return false;
      if (!hasNum) return false;
      return true;
    }

    @Override
    public ShopBuyResponseProto mergeFrom(final CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 8 = field 1 varint (bool), 16 = field 2 varint, 24 = field 3 varint. A repeated
          // field keeps its last value, and tag 0 ends the loop.
          case 8: {
            setResult(input.readBool());
            break;
          }
          case 16: {
            setItemId(input.readInt32());
            break;
          }
          case 24: {
            setNum(input.readInt32());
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
      // Written without consulting isInitialized, so an incomplete reply still encodes, just
      // without its missing fields.
      if (hasResult()) {
        output.writeBool(1, getResult());
      }
      if (hasItemId()) {
        output.writeInt32(2, getItemId());
      }
      if (hasNum()) {
        output.writeInt32(3, getNum());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasResult()) {
        // A bool always costs 2 bytes (tag plus a one-byte 0 or 1), whether the value is true or
        // false.
        size += CodedOutputStreamMicro.computeBoolSize(1, getResult());
      }
      if (hasItemId()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getItemId());
      }
      if (hasNum()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getNum());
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
     * Unsets all three required fields, so isInitialized is false until they are set again.
     */
    public final ShopBuyResponseProto clear() {
      clearResult();
      clearItemId();
      clearNum();
      cachedSize = -1;
      return this;
    }
  }

}
