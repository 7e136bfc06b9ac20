/*
 * Declares the mail deletion config row on AbstractMessage: an id, the number of days before
 * deletion and a text description.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class MailDeleteTimeBuffer {

	/**
	 * After how many days a kind of mail is deleted. The names passed to super are the field numbers
	 * (1 up, in field order); the server stand-in writes the same.
	 */
	public static final class MailDeleteTimeProto extends AbstractMessage {
		public int id;
		public int delayDay;
		public String desc;

		public MailDeleteTimeProto() {
			super("id", "delayDay", "desc");
		}
	}
}
