/*
 * Checks whether the tavern can take one more expansion and, if it can, sends the expansion
 * packet. state() returns 2 at the cap, 1 when the host's coin is short and 0 otherwise, and
 * failRun shows the matching floating tip for codes 1 and 2.
 */
package com.evdarix.wargame.command.recruit;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.protoModel.TavernModel;

public class TavernDilatationCommand extends WarGameCommand {
	@Override
	protected void failRun(int code) {
		switch (code) {
		case 1:
			floatTip("元宝不足");
			break;
		case 2:
			floatTip("已达扩容上限");
			break;
		default:
			break;
		}
	}

	@Override
	protected int state() {
		// 没有扩容上限了
		int maxBoost = ModelLibrary.getInstance().all(TavernModel.class).length;
		int nowAddTimes = UserCenter.getInstance().getUserRecruitVO().boostTimes;
		if (nowAddTimes + 1 > maxBoost) {
			return 2;
		}
		
		// The cost is for the next expansion, so it is looked up by boostTimes + 1. The cap test
		// runs first, so this lookup only asks for counts within the table size.
		int cost = TavernModel.byAddTimes(nowAddTimes+1).costCoinNum;
		if (cost > UserCenter.getInstance().getHost().coin) {
			return 1;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(1316866).toServer();
	}
}
