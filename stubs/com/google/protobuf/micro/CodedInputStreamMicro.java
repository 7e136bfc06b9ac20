// Stand-in for the micro protobuf runtime, which no registry serves: the input stream the
// generated mergeFrom methods read, handing the wire work on to protobuf-java's CodedInputStream.
package com.google.protobuf.micro;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class CodedInputStreamMicro {

	private final CodedInputStream input;

	CodedInputStreamMicro(CodedInputStream input) {
		this.input = input;
	}

	/** Returns 0 at the end of the input (or of the nested message being read). */
	public int readTag() throws IOException {
		return input.readTag();
	}

	public int readInt32() throws IOException {
		return input.readInt32();
	}

	public long readInt64() throws IOException {
		return input.readInt64();
	}

	public boolean readBool() throws IOException {
		return input.readBool();
	}

	public double readDouble() throws IOException {
		return input.readDouble();
	}

	public float readFloat() throws IOException {
		return input.readFloat();
	}

	public String readString() throws IOException {
		return input.readString();
	}

	/** Reads a length-delimited nested message into msg. */
	public void readMessage(MessageMicro msg) throws IOException {
		// No nesting depth is counted here, unlike the micro runtime, which throws once nested
		// messages pass its recursion limit.
		int length = input.readRawVarint32();
		int oldLimit = input.pushLimit(length);
		msg.mergeFrom(this);
		checkLastTagWas(0);
		input.popLimit(oldLimit);
	}

	/** Skips the field of the given tag; false on an end-group tag. */
	boolean skipField(int tag) throws IOException {
		return input.skipField(tag);
	}

	void checkLastTagWas(int value) throws IOException {
		input.checkLastTagWas(value);
	}
}
