/*
 * Carries an error record, an int id and a string text, as a protobuf-micro message in which each
 * field's has flag decides whether getSerializedSize counts it and writeTo emits it. mergeFrom
 * sends tag 8 to setId and tag 18 to setMsg, stopping at tag 0 or at an unknown field that
 * parseUnknownField rejects. cachedSize keeps the last computed size until clear() resets it.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ErrorMsgBuffer {
	private ErrorMsgBuffer() {
	}

	public static final class ErrorMsgProto extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;
		public static final int MSG_FIELD_NUMBER = 2;
		private boolean hasId;
		private boolean hasMsg;
		private int id_ = 0;
		/**
		 * An unset msg reads as the empty string rather than null.
		 */
		private String msg_ = "";
		private int cachedSize = -1;

		public static ErrorMsgProto parseFrom(
				CodedInputStreamMicro input)
				throws IOException {
			return new ErrorMsgProto().mergeFrom(input);
		}

		public static ErrorMsgProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (ErrorMsgProto) new ErrorMsgProto().mergeFrom(data);
		}

		public final ErrorMsgProto clear() {
			clearId();
			clearMsg();
			this.cachedSize = -1;
			return this;
		}

		public ErrorMsgProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public ErrorMsgProto clearMsg() {
			this.hasMsg = false;
			this.msg_ = "";
			return this;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public int getId() {
			return this.id_;
		}

		public String getMsg() {
			return this.msg_;
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasId())
				size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
			if (hasMsg())
				size += CodedOutputStreamMicro.computeStringSize(2, getMsg());
			this.cachedSize = size;
			return size;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasMsg() {
			return this.hasMsg;
		}

		public final boolean isInitialized() {
			// No field is required here, so an empty message counts as initialized.
			return true;
		}

		public ErrorMsgProto mergeFrom(
				CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				default:
					if (parseUnknownField(input, tag))
						break;
				case 0:
					return this;
				case 8:
					setId(input.readInt32());
					break;
				// 18 is field 2 with wire type 2 (length-delimited), matching readString.
				case 18:
					setMsg(input.readString());
				}
			}
		}

		public ErrorMsgProto setId(int id) {
			this.hasId = true;
			this.id_ = id;
			return this;
		}

		public ErrorMsgProto setMsg(String msg) {
			this.hasMsg = true;
			this.msg_ = msg;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			if (hasId())
				output.writeInt32(1, getId());
			if (hasMsg())
				output.writeString(2, getMsg());
		}
	}
}
