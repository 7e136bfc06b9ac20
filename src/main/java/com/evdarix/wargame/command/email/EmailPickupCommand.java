/*
 * Sends a pickup request for one mail, identified by its id, through packet 525570. state returns
 * 0 in every case, and mail must be non-null when succRun runs.
 */
package com.evdarix.wargame.command.email;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.UserEmailVO;

/**
 * 一键拾取
 */
public class EmailPickupCommand extends WarGameCommand {
	private UserEmailVO.Mail mail;

	public EmailPickupCommand(UserEmailVO.Mail mail) {
		this.mail = mail;
	}
	
	@Override
	protected void failRun(int reason) {
	}

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(525570).toServer(mail.id);
	}

}
