/*
 * Tells the server that one email has been read by sending its serial number through packet
 * 525058. state returns 0 in every case and failRun is empty.
 */
package com.evdarix.wargame.command.email;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

/**
 * 通知服务器此邮件已读
 */
public class EmailReadCommand extends WarGameCommand {
	private int emailID;//邮件流水号
	
	public EmailReadCommand(int emailID) {
		this.emailID = emailID;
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
		PacketManater.getInstance().getPacket(525058).toServer(emailID);
	}

}
