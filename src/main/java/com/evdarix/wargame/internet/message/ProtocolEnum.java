/*
 * Sorts a protocol entry by direction. isRequest and isResponse are both true for BOTH, so callers
 * test one direction at a time.
 */
package com.evdarix.wargame.internet.message;

/** Which directions a protocol entry of message.xml declares. */
public enum ProtocolEnum {
	/** Only toServer: the client sends it. */
	REQUEST,
	/** Only toClient: the server sends it. */
	RESPONSE,
	/** Both toServer and toClient. */
	BOTH;

	public boolean isRequest() {
		return this == REQUEST || this == BOTH;
	}

	public boolean isResponse() {
		return this == RESPONSE || this == BOTH;
	}
}
