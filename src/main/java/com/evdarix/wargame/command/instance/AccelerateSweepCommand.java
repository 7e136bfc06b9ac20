/*
 * Pays coin to clear the instance sweep cooldown. Code 1 means there is no cooldown to clear, and
 * code 2 means coin is below resetSweepNeedCoinNum from constant model 1. succRun sends the
 * request with no arguments.
 */
package com.evdarix.wargame.command.instance;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.utils.VipUtils;
import com.evdarix.wargame.model.protoModel.InstanceConstantModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.SweepInfo;
import com.evdarix.wargame.ui.base.UIManager;

public class AccelerateSweepCommand extends WarGameCommand {
	/**
	 * Both fields are read once when the command is built, so state uses the sweep info and host
	 * held at that moment.
	 */
	private SweepInfo sweepInfo = UserCenter.getInstance().getUserInstanceVO().sweepInfo;
	private UserVO host = UserCenter.getInstance().getHost();
	
	@Override
	protected void failRun(int state) {
		switch(state){
		case 1:
			EffectManager.getInstance().floatTip("没有CD时间，不需要重置", Color.RED);
			break;
		case 2:
			UIManager.getInstance().showCoinTip();
			break;
		}
	}

	@Override
	protected int state() {
		InstanceConstantModel model = InstanceConstantModel.byId(1);
		long curServerTime = TimeManager.nowServer();
		// Elapsed seconds beyond roundNum × roundTime mean the sweep has finished; for example, 3
		// rounds of 60 end after 180 s. A VIP with CancelInstance also gets code 1. A null
		// sweepInfo skips only the time test.
		if((sweepInfo != null && (curServerTime - sweepInfo.startTime) / 1000 > model.instanceSweepRoundNum * model.instanceSweepRoundTime) || VipUtils.getVipAuthority(host.userVip.vipKindId, "CancelInstance")){
			return 1;
		}
		if(host.coin < model.resetSweepNeedCoinNum){
			return 2;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(395266).toServer();
	}
}
