// Stand-in for the micro protobuf runtime, which no registry serves: the base of the generated
// micro messages. The byte-array merge and toByteArray() run the generated mergeFrom/writeTo over
// protobuf-java's CodedInputStream/CodedOutputStream.
package com.google.protobuf.micro;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public abstract class MessageMicro {

	public abstract int getCachedSize();

	/** Computes the size and sets the cached size. */
	public abstract int getSerializedSize();

	public abstract void writeTo(CodedOutputStreamMicro output) throws IOException;

	public abstract MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException;

	public abstract MessageMicro clear();

	public abstract boolean isInitialized();

	/** Merges the whole of data into this message and returns this; malformed data is refused. */
	public MessageMicro mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
		try {
			CodedInputStreamMicro input = new CodedInputStreamMicro(CodedInputStream.newInstance(data));
			mergeFrom(input);
			input.checkLastTagWas(0);
			return this;
		} catch (InvalidProtocolBufferMicroException e) {
			throw e;
		} catch (IOException e) {
			// Other IOExceptions, such as protobuf-java's own error for malformed bytes, become
			// the micro exception here; the micro runtime itself turns them into a
			// RuntimeException.
			throw new InvalidProtocolBufferMicroException(e.getMessage());
		}
	}

	/** The message's wire form, as the server side writes it. */
	public byte[] toByteArray() {
		byte[] result = new byte[getSerializedSize()];
		try {
			CodedOutputStreamMicro output = new CodedOutputStreamMicro(CodedOutputStream.newInstance(result));
			writeTo(output);
			output.checkNoSpaceLeft();
		} catch (IOException e) {
			throw new RuntimeException("Serializing to a byte array threw an IOException", e);
		}
		return result;
	}

	/** Skips an unknown field; false when parsing should stop (an end-group tag). */
	protected boolean parseUnknownField(CodedInputStreamMicro input, int tag) throws IOException {
		return input.skipField(tag);
	}
}
