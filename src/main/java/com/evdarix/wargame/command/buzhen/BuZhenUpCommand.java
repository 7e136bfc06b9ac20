/*
 * Sends the server a request that puts battleGeneral into the formation, possibly replacing a
 * general already there. Both generals are identified by their gIndex values. state returns 0 in
 * every case, and failRun prints a line and shows a floating tip.
 */
package com.evdarix.wargame.command.buzhen;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.GeneralVO;

/**
 * 向服务器发送是否替换阵型上的将的协议
 */
public class BuZhenUpCommand extends WarGameCommand {
	private GeneralVO formationGeneral;
	private GeneralVO battleGeneral;

	public BuZhenUpCommand(GeneralVO battleGeneral, GeneralVO formationGeneral) {
		this.formationGeneral = formationGeneral;
		this.battleGeneral = battleGeneral;
	}

	@Override
	protected void failRun(int reason) {
		System.out.println("开始上阵了。。。。。。。结果失败");
		floatTip("上阵失败");
	}

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void succRun() {
		// 阵上没有武将时发送 -1
		int formationIndex = -1;
		// A null formationGeneral leaves formationIndex at -1, which is what gets sent for an
		// empty slot. battleGeneral is not checked and must be non-null.
		if (this.formationGeneral != null) {
			formationIndex = this.formationGeneral.gIndex;
		}
		
		WarLogger.info("开始上阵了", "发送数据上阵武将流水号：="+ this.battleGeneral.gIndex + ",阵上武将流水号=" + formationIndex);
		PacketManater.getInstance().getPacket(67842).toServer(this.battleGeneral.gIndex, formationIndex);
	}
}
