/*
 * Holds one message type with four optional 64-bit integer fields. Each field is paired with a
 * presence flag that its setter sets and its clear method resets, along with resetting the value
 * to 0. Parsing reads each field as a varint and stores it through the setter, while writeTo and
 * getSerializedSize cover only fields whose flag is set. Because the getters return 0 for absent
 * fields, the has methods are the only way to tell an absent field from an explicit 0.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public  final class TimeStampBuffer {
  private TimeStampBuffer() {}
  public static final class TimeStampProto extends
      MessageMicro {
    public static TimeStampProto parseFrom(
        CodedInputStreamMicro input)
        throws IOException {
      // Reads fields until readTag returns 0 at the end of input.
      return new TimeStampProto().mergeFrom(input);
    }

    public static TimeStampProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom returns the base MessageMicro type, hence the cast.
      return (TimeStampProto) new TimeStampProto().mergeFrom(data);
    }

    public boolean hasNextTimeGiftBag() {
      return hasNextTimeGiftBag;
    }

    // optional int64 nextTimeGiftBag = 1;
    public static final int NEXTTIMEGIFTBAG_FIELD_NUMBER = 1;
    private boolean hasNextTimeGiftBag;
    private long nextTimeGiftBag_ = 0L;
    public long getNextTimeGiftBag() { return nextTimeGiftBag_; }
    public TimeStampProto setNextTimeGiftBag(long value) {
      // Any value, including 0 or a negative number, marks the field present, so it will be
      // written out.
      hasNextTimeGiftBag = true;
      nextTimeGiftBag_ = value;
      return this;
    }
    public TimeStampProto clearNextTimeGiftBag() {
      hasNextTimeGiftBag = false;
      nextTimeGiftBag_ = 0L;
      return this;
    }

    public boolean hasNextRobRecoverTime() {
      return hasNextRobRecoverTime;
    }

    // optional int64 nextRobRecoverTime = 2;
    public static final int NEXTROBRECOVERTIME_FIELD_NUMBER = 2;
    private boolean hasNextRobRecoverTime;
    private long nextRobRecoverTime_ = 0L;
    public long getNextRobRecoverTime() { return nextRobRecoverTime_; }
    public TimeStampProto setNextRobRecoverTime(long value) {
      hasNextRobRecoverTime = true;
      nextRobRecoverTime_ = value;
      return this;
    }
    public TimeStampProto clearNextRobRecoverTime() {
      hasNextRobRecoverTime = false;
      nextRobRecoverTime_ = 0L;
      return this;
    }

    public boolean hasNextMarketStockRecoverTime() {
      return hasNextMarketStockRecoverTime;
    }

    // optional int64 nextMarketStockRecoverTime = 3;
    public static final int NEXTMARKETSTOCKRECOVERTIME_FIELD_NUMBER = 3;
    private boolean hasNextMarketStockRecoverTime;
    private long nextMarketStockRecoverTime_ = 0L;
    public long getNextMarketStockRecoverTime() { return nextMarketStockRecoverTime_; }
    public TimeStampProto setNextMarketStockRecoverTime(long value) {
      hasNextMarketStockRecoverTime = true;
      nextMarketStockRecoverTime_ = value;
      return this;
    }
    public TimeStampProto clearNextMarketStockRecoverTime() {
      hasNextMarketStockRecoverTime = false;
      nextMarketStockRecoverTime_ = 0L;
      return this;
    }

    public boolean hasNextChapterRecoverTime() {
      return hasNextChapterRecoverTime;
    }

    // optional int64 nextChapterRecoverTime = 4;
    public static final int NEXTCHAPTERRECOVERTIME_FIELD_NUMBER = 4;
    private boolean hasNextChapterRecoverTime;
    private long nextChapterRecoverTime_ = 0L;
    public long getNextChapterRecoverTime() { return nextChapterRecoverTime_; }
    public TimeStampProto setNextChapterRecoverTime(long value) {
      hasNextChapterRecoverTime = true;
      nextChapterRecoverTime_ = value;
      return this;
    }
    public TimeStampProto clearNextChapterRecoverTime() {
      hasNextChapterRecoverTime = false;
      nextChapterRecoverTime_ = 0L;
      return this;
    }

    public final TimeStampProto clear() {
      clearNextTimeGiftBag();
      clearNextRobRecoverTime();
      clearNextMarketStockRecoverTime();
      clearNextChapterRecoverTime();
      // Clearing the fields does not recompute the size, so the cached value is marked stale with
      // -1 for getCachedSize to refill.
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // No field here is required and none holds an embedded message, so the message always counts
      // as complete.
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasNextTimeGiftBag()) {
        // Each field goes out as a one-byte tag followed by its varint; a present field is written
        // even when its value is 0.
        output.writeInt64(1, getNextTimeGiftBag());
      }
      if (hasNextRobRecoverTime()) {
        output.writeInt64(2, getNextRobRecoverTime());
      }
      if (hasNextMarketStockRecoverTime()) {
        output.writeInt64(3, getNextMarketStockRecoverTime());
      }
      if (hasNextChapterRecoverTime()) {
        output.writeInt64(4, getNextChapterRecoverTime());
      }
    }

    private int cachedSize = -1;
    public int getSerializedSize() {
      int size = 0;
      if (hasNextTimeGiftBag()) {
        // For example, field 1 holding 300 costs 3 bytes: tag 8 takes one byte and 300 needs two
        // 7-bit varint groups. A negative int64 takes ten varint bytes, or 11 with the tag.
        size += CodedOutputStreamMicro.computeInt64Size(1, getNextTimeGiftBag());
      }
      if (hasNextRobRecoverTime()) {
        size += CodedOutputStreamMicro.computeInt64Size(2, getNextRobRecoverTime());
      }
      if (hasNextMarketStockRecoverTime()) {
        size += CodedOutputStreamMicro.computeInt64Size(3, getNextMarketStockRecoverTime());
      }
      if (hasNextChapterRecoverTime()) {
        size += CodedOutputStreamMicro.computeInt64Size(4, getNextChapterRecoverTime());
      }
      // The sum is stored so getCachedSize can reuse it; setters do not reset it, so only this
      // method or clear refreshes it.
      cachedSize = size;
      return size;
    }
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public TimeStampProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Tags for other fields are skipped by parseUnknownField; a false result ends parsing
            // with the fields read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): 1 * 8 + 0 = 8; fields 2, 3 and 4 give 16,
          // 24 and 32.
          case 8: {
            // A field seen twice keeps the later value, since the setter overwrites the earlier
            // one.
            setNextTimeGiftBag(input.readInt64());
            break;
          }
          case 16: {
            setNextRobRecoverTime(input.readInt64());
            break;
          }
          case 24: {
            setNextMarketStockRecoverTime(input.readInt64());
            break;
          }
          case 32: {
            setNextChapterRecoverTime(input.readInt64());
            break;
          }
        }
      }
    }
  }
}
