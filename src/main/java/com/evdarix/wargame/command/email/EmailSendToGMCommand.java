/*
 * Sends a message to the GM as three strings, content, tittle and type, through packet 526082. The
 * constructor prints all three to standard output, and state returns 0 in every case.
 */
package com.evdarix.wargame.command.email;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

/**
 * 将邮件发送给GM
 */
public class EmailSendToGMCommand extends WarGameCommand {
	private String content;//内容
	private String tittle;//主题
	private String type;//类型
	public EmailSendToGMCommand(String content, String tittle, String type) {
		this.content = content;
		this.tittle = tittle;
		this.type = type;
		System.out.println("content="+content+",tittle="+tittle+",type="+type);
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
		PacketManater.getInstance().getPacket(526082).toServer(content, tittle, type);
	}

}
