/*
 * Declares the purchase-result message as plain public fields on AbstractMessage, with no
 * hand-written wire code.
 */
package com.brivadex.pgame.game.protobuf;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class UserPayBuffer {

	/**
	 * The server's verdict on a purchase and the signed data it checked. The names passed to super are
	 * the field numbers (1 up, in field order); the server stand-in writes the same.
	 */
	public static final class UserPayProto extends AbstractMessage {
		public boolean result;
		public String signedData;

		public UserPayProto() {
			super("result", "signedData");
		}
	}
}
