/*
 * Requests a mount skin change: state returns 1 when the host's mount already has skinId, failRun
 * shows that 1 as a tip, and otherwise succRun sends skinId to the server.
 */
package com.evdarix.wargame.command.mount;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

public class MountHuanhuaCommand extends WarGameCommand {
	
	/**是否可以命令成功执行*/
	private final int CANRUN = 0;
	
	/**坐骑皮肤ID*/
	private int skinId;
	
	public MountHuanhuaCommand(int skinId)
	{
		this.skinId = skinId;
	}

	@Override
	protected void failRun(int code) {
		switch (code) {
		case 1:
			floatTip("已是当前皮肤了~");
			break;

		default:
			break;
		}
	}

	@Override
	protected int state() {
		if(host.mount.skinId == skinId)
			return 1;
		
		return CANRUN;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(1180162).toServer(skinId);
	}

}
