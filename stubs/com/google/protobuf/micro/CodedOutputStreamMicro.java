// Stand-in for the micro protobuf runtime, which no registry serves: the output stream the
// generated writeTo and getSerializedSize methods use, handing the wire work on to protobuf-java's
// CodedOutputStream (varints, fixed 32/64-bit values, length-delimited strings and messages).
package com.google.protobuf.micro;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class CodedOutputStreamMicro {

	/** Wire type of strings and nested messages. */
	private static final int WIRETYPE_LENGTH_DELIMITED = 2;

	private final CodedOutputStream output;

	CodedOutputStreamMicro(CodedOutputStream output) {
		this.output = output;
	}

	public void writeInt32(int field, int value) throws IOException {
		output.writeInt32(field, value);
	}

	public void writeInt64(int field, long value) throws IOException {
		output.writeInt64(field, value);
	}

	public void writeBool(int field, boolean value) throws IOException {
		output.writeBool(field, value);
	}

	public void writeDouble(int field, double value) throws IOException {
		output.writeDouble(field, value);
	}

	public void writeFloat(int field, float value) throws IOException {
		output.writeFloat(field, value);
	}

	public void writeString(int field, String value) throws IOException {
		output.writeString(field, value);
	}

	/** The nested message's size comes from getCachedSize(), filled by the parent's size pass. */
	public void writeMessage(int field, MessageMicro value) throws IOException {
		output.writeTag(field, WIRETYPE_LENGTH_DELIMITED);
		output.writeRawVarint32(value.getCachedSize());
		value.writeTo(this);
	}

	void checkNoSpaceLeft() {
		output.checkNoSpaceLeft();
	}

	public static int computeInt32Size(int field, int value) {
		return CodedOutputStream.computeInt32Size(field, value);
	}

	public static int computeInt32SizeNoTag(int value) {
		return CodedOutputStream.computeInt32SizeNoTag(value);
	}

	public static int computeInt64Size(int field, long value) {
		return CodedOutputStream.computeInt64Size(field, value);
	}

	public static int computeInt64SizeNoTag(long value) {
		return CodedOutputStream.computeInt64SizeNoTag(value);
	}

	public static int computeBoolSize(int field, boolean value) {
		return CodedOutputStream.computeBoolSize(field, value);
	}

	public static int computeDoubleSize(int field, double value) {
		return CodedOutputStream.computeDoubleSize(field, value);
	}

	public static int computeFloatSize(int field, float value) {
		return CodedOutputStream.computeFloatSize(field, value);
	}

	public static int computeStringSize(int field, String value) {
		return CodedOutputStream.computeStringSize(field, value);
	}

	public static int computeStringSizeNoTag(String value) {
		return CodedOutputStream.computeStringSizeNoTag(value);
	}

	/** Computes the nested message's size, which also fills its cached size for writeMessage. */
	public static int computeMessageSize(int field, MessageMicro value) {
		int size = value.getSerializedSize();
		return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeRawVarint32Size(size) + size;
	}
}
