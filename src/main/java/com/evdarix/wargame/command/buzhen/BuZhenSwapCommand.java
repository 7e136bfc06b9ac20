/*
 * Sends the server a request carrying two formation positions, the source position and then the
 * target, through packet 68354. state returns the CANRUN value 0 in every case, and failRun only
 * prints a failure line.
 */
package com.evdarix.wargame.command.buzhen;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

/**
 * 向服务器发送交换阵位的协议
 */
public class BuZhenSwapCommand extends WarGameCommand {
	private final int CANRUN = 0;
	//目标阵位
	private int tarpos;
	private int position;

	public BuZhenSwapCommand(int position, int tarpos) {
		this.tarpos = tarpos;
		this.position = position;
	}

	@Override
	protected void failRun(int reason) {
		System.out.println("交换阵位。。。。。。。结果失败");
	}

	@Override
	protected int state() {
		return CANRUN;
	}

	@Override
	protected void succRun() {
		System.out.println("交换阵位。。。。。。。发送数据position=" + position + ",tarpos=" + tarpos);
		PacketManater.getInstance().getPacket(68354).toServer(position, tarpos);
	}
}
