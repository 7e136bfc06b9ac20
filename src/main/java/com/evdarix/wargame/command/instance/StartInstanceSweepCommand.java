/*
 * Starts a sweep of a passed checkpoint. state checks, in order, that the three models exist and
 * that the checkpoint is passed. It then checks that power covers recommendPower times the round
 * count from constant model 1. Last, it checks that no sweep cooldown is running, unless the VIP
 * has CancelInstance. failRun shows a tip, the add-power window, or a tip naming the lowest VIP
 * level with that authority, and succRun sends the three ids.
 */
package com.evdarix.wargame.command.instance;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.utils.VipUtils;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.InstanceConstantModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.vo.type.SweepInfo;
import com.evdarix.wargame.new_ui.autofight.AutoFightCtl;

/**
 * 开始扫荡
 */
public class StartInstanceSweepCommand extends WarGameCommand {
	private InstanceModel instanceModel;
	private DungeonModel dungeonModel;
	private CheckpointModel checkpointModel;
	private UserInstanceLogic userInstanceLogic;
	private SweepInfo sweepInfo;
	
	public StartInstanceSweepCommand(InstanceModel instanceModel, DungeonModel dungeonModel, CheckpointModel checkpointModel){
		this.instanceModel = instanceModel;
		this.dungeonModel = dungeonModel;
		this.checkpointModel = checkpointModel;
		userInstanceLogic = UserCenter.getInstance().getUserInstanceVO().userInstanceLogic;
		// sweepInfo is read once here, and a null value skips the cooldown check in state.
		sweepInfo = UserCenter.getInstance().getUserInstanceVO().sweepInfo;
	}
	
	@Override
	protected void failRun(int state) {
		switch(state){
		case 1:
			EffectManager.getInstance().floatTip("请选择要扫荡的副本", Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip("通关本关卡开启扫荡", Color.RED);
			break;
		case 3:
			AutoFightCtl.createAddPowerWindow();
			break;			
		case 4:
			int minVip = VipUtils.getVipLevelByAuthorityName("CancelInstance");
			EffectManager.getInstance().floatTip("CD中，无法扫荡，提升至VIP"+minVip+"扫荡无需等待CD", Color.RED);
			break;			
		}
		
	}

	@Override
	protected int state() {
		if(instanceModel == null || dungeonModel == null || checkpointModel == null){
			return 1;
		}
		if(userInstanceLogic.isPass(checkpointModel.id) == false){
			return 2;
		}
		
		InstanceConstantModel constantModel = InstanceConstantModel.byId(1);
		// Required power scales with the round count: recommendPower 500 and 3 rounds need 1500
		// power.
		if(host.power<checkpointModel.recommendPower * constantModel.instanceSweepRoundNum){
			return 3;
		}
		
		long curServerTime = TimeManager.nowServer();
		boolean hasCancelCD = VipUtils.getVipAuthority(host.userVip.vipKindId, "CancelInstance");
		if(sweepInfo != null){
			// Elapsed whole seconds up to roundNum × roundTime count as cooldown: with 3 rounds of
			// 60, 180 s after start still gives code 4 and 181 s passes.
			if((curServerTime - sweepInfo.startTime) / 1000 <= constantModel.instanceSweepRoundNum * constantModel.instanceSweepRoundTime && hasCancelCD == false){
				return 4;
			}
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(395010).toServer(instanceModel.id, dungeonModel.id, checkpointModel.id);
	}

}
