/*
 * Defines one micro-runtime protobuf message with four optional fields: avaliableNum (int32, 1),
 * todayCan (bool, 2), usedNum (int32, 3) and thisTimeId (int32, 4). Each setter records a has
 * flag, so writeTo and getSerializedSize emit only fields that were set, including an explicit
 * zero or false. mergeFrom decodes the same tags, and getCachedSize reuses the last computed size
 * until clear resets it.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** 
* @Package: com.brivadex.pgame.game.protobuf 
* @ClassName: UserLuckyDrawBuffer 
* @Description: 抽奖系统
*
 */
public final class UserLuckyDrawBuffer {

	/**
	 * Private, so the class only serves as a namespace for the nested message.
	 */
	private UserLuckyDrawBuffer() {
	}
	public static final class UserLuckyDrawProto extends MessageMicro{
		public static final int AVALIABLENUM_FIELD_NUMBER = 1;  //剩余数量
		public static final int TODAYCAN_FIELD_NUMBER = 2;      //今天是否可抽
		public static final int USEDNUM_FIELD_NUMBER = 3;	    //已用数量
		public static final int THISTIMEID_FIELD_NUMBER = 4;
		
		/**
		 * Each has flag separates an explicit default value from an unset field; only flagged
		 * fields are written.
		 */
		private boolean hasAvaliableNum;
		private int avaliableNum_ = 0;
		
		private boolean hasTodayCan;
		private boolean todayCan_ = false;
		
		private boolean hasUsedNum;
		private int usedNum_ = 0;
		
		private boolean hasThisTimeId;
		private int thisTimeId_ = 0;
		
		public static UserLuckyDrawProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
		    return (UserLuckyDrawProto) new UserLuckyDrawProto() .mergeFrom(data);
		  }
		
		public static UserLuckyDrawProto parseFrom(CodedInputStreamMicro input) throws IOException {
		    return new UserLuckyDrawProto().mergeFrom(input);
		}
		
		/**
		 * Resets all four fields and their flags and marks the cached size stale.
		 */
		public final UserLuckyDrawProto clear(){
			this.clearAvaliableNum();
			this.clearTodayCan();
			this.clearUsedNum();
			this.clearThisTimeId();
			this.cachedSize = -1;
			return this;
		}
		
		public UserLuckyDrawProto clearAvaliableNum(){
			this.hasAvaliableNum = false;
			this.avaliableNum_ = 0;
			return this;
		}
		
		public UserLuckyDrawProto clearTodayCan(){
			this.hasTodayCan = false;
			this.todayCan_ = false;
			return this;
		}
		
		public UserLuckyDrawProto clearUsedNum(){
			this.hasUsedNum = false;
			this.usedNum_ = 0;
			return this;
		}
		
		public UserLuckyDrawProto clearThisTimeId(){
			this.hasThisTimeId = false;
			this.thisTimeId_ = 0;
			return this;
		}
		
		public int getAvaliableNum() {
			return avaliableNum_;
		}
		
		public UserLuckyDrawProto setAvaliableNum(int value) {
			this.hasAvaliableNum = true;
			this.avaliableNum_ = value;
			return this;
		}
		
		public boolean getTodayCan() {
			return todayCan_;
		}
		
		public UserLuckyDrawProto setTodayCan(boolean value) {
			this.hasTodayCan = true;
			this.todayCan_ = value;
			return this;
		}
		
		public int getUsedNum() {
			return usedNum_;
		}
		
		public UserLuckyDrawProto setUsedNum(int value) {
			this.hasUsedNum = true;
			this.usedNum_ = value;
			return this;
		}
		
		public int getThisTimeId() {
			return thisTimeId_;
		}
		
		public UserLuckyDrawProto setThisTimeId(int value) {
			this.hasThisTimeId = true;
			this.thisTimeId_ = value;
			return this;
		}
		
		public boolean hasAvaliableNum() {
			return hasAvaliableNum;
		}
		
		public boolean hasTodayCan() {
			return hasTodayCan;
		}
		
		public boolean hasUsedNum() {
			return hasUsedNum;
		}
		
		public boolean hasThisTimeId() {
			return hasThisTimeId;
		}
		
		/**
		 * -1 means the size has not been computed; only clear sets it back to -1.
		 */
		private int cachedSize = -1;
		/**
		 * Example: avaliableNum 3 and todayCan false both set give 2 + 2 = 4 bytes, while a set
		 * usedNum of -1 would add 11 (one tag byte plus ten varint bytes for a negative int32).
		 */
		public int getSerializedSize() {
		    int size = 0;
		    if (hasAvaliableNum()) {
		      size += CodedOutputStreamMicro.computeInt32Size(1, getAvaliableNum());
		    }
		    if (hasTodayCan()) {
		      size += CodedOutputStreamMicro.computeBoolSize(2, getTodayCan());
		    }
		    if (hasUsedNum()) {
		      size += CodedOutputStreamMicro.computeInt32Size(3, getUsedNum());
		    }
		    if (hasThisTimeId()) {
		        size += CodedOutputStreamMicro.computeInt32Size(4, getThisTimeId());
		    }
		    cachedSize = size;
		    return size;
		}
		
		public int getCachedSize() {
		    if (cachedSize < 0) {
		      // getSerializedSize sets cachedSize
		      getSerializedSize();
		    }
		    return cachedSize;
		}
		
		public final boolean isInitialized() {
		    return true;
		}
		
		/**
		 * Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type; readTag returns 0 at the
		 * end of the input, and a later value for the same field overwrites an earlier one.
		 */
		public UserLuckyDrawProto mergeFrom(CodedInputStreamMicro input) throws IOException {
		    while (true) {
		      int tag = input.readTag();
		      switch (tag) {
		        case 0:
		        	return this;
		        case 8: {
		        	this.setAvaliableNum(input.readInt32());
		            break;
		        }
		        case 16: {
		        	this.setTodayCan(input.readBool());
		            break;
		        }
		        case 24: {
		        	this.setUsedNum(input.readInt32());
		            break;
		        }
		        case 32: {
		        	this.setThisTimeId(input.readInt32());
		            break;
		        }
		        default: {
		          // Unknown fields are skipped; when parseUnknownField returns false, decoding
		          // stops and the fields read so far are kept.
		          if (!parseUnknownField(input, tag)) {
		            return this;
		          }
		          break;
		        }
		      }
		    }
		}
		
		/**
		 * Writes the set fields in field-number order, matching what getSerializedSize counts.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasAvaliableNum()) {
				output.writeInt32(1, getAvaliableNum());
			}
			if (hasTodayCan()) {
				output.writeBool(2, getTodayCan());
			}
			if (hasUsedNum()) {
				output.writeInt32(3, getUsedNum());
			}
			if (hasThisTimeId()) {
				output.writeInt32(4, getThisTimeId());
			}
		}
	}
}
