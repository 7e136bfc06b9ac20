// Stand-in for the micro protobuf runtime, which no registry serves: the error a micro message
// gives when its bytes are malformed (truncated, a bad varint or tag, a stray end-group tag).
package com.google.protobuf.micro;

import java.io.IOException;

public class InvalidProtocolBufferMicroException extends IOException {

	private static final long serialVersionUID = 1L;

	public InvalidProtocolBufferMicroException(String description) {
		super(description);
	}
}
