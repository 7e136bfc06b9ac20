/*
 * Asks the server to delete emails by sending the whole list of email serial numbers through
 * packet 525314 in one request. state returns 0 in every case and failRun does nothing.
 */
package com.evdarix.wargame.command.email;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

import java.util.List;

/**
 * 通知服务器删除邮件
 */
public class EmailDeleteCommand extends WarGameCommand {
	private List<Integer> emailIDS;

	/**
	 * @param emailIDS 邮件流水号
	 */
	public EmailDeleteCommand(List<Integer> emailIDS) {
		super();
		this.emailIDS = emailIDS;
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
		PacketManater.getInstance().getPacket(525314).toServer(emailIDS);
	}

}
