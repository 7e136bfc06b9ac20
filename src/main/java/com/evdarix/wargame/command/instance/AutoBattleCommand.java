/*
 * Opens the auto-fight window for a checkpoint after a chain of checks. state needs all three
 * models, a host level at least the checkpoint level, the checkpoint already passed, and power at
 * least ten times its recommended power. failRun shows a tip or the add-power window for each
 * code. succRun opens the window at once when sweep info exists; otherwise it first sends a
 * request and opens the window in the response listener.
 */
package com.evdarix.wargame.command.instance;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.autofight.AutoFightCtl;
import com.evdarix.wargame.ui.base.ShowWindowManager;

public class AutoBattleCommand extends WarGameCommand {

	private InstanceModel instanceModel;
	private DungeonModel dungeonModel;
	private CheckpointModel checkpointModel;
	private UserVO host;
	private UserInstanceLogic userInstanceLogic;
	
	public AutoBattleCommand(InstanceModel instanceModel, DungeonModel dungeonModel, CheckpointModel checkpointModel){
		this.instanceModel = instanceModel;
		this.dungeonModel = dungeonModel;
		this.checkpointModel = checkpointModel;
		// host and userInstanceLogic are captured at construction and used later by state.
		host = UserCenter.getInstance().getHost();
		userInstanceLogic = UserCenter.getInstance().getUserInstanceVO().userInstanceLogic;
	}
	
	@Override
	protected void failRun(int state) {
		switch(state){
		case 1:
			EffectManager.getInstance().floatTip("请先选择要扫荡的关卡", Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip(checkpointModel.level + "级玩家才可以扫荡该副本", Color.RED);
			break;
		case 3:
			EffectManager.getInstance().floatTip("通关当前关卡开启扫荡功能", Color.RED);
			break;
		case 4:
			AutoFightCtl.createAddPowerWindow();
			break;			
		}
		
	}

	@Override
	protected int state() {
		// The null check comes first because the later checks and failRun case 2 read
		// checkpointModel.
		if(instanceModel == null || dungeonModel == null || checkpointModel == null){
			return 1;
		}
		if(checkpointModel.level>host.level){
			return 2;
		}
		// Sweeping needs this checkpoint itself passed, not only a prerequisite.
		if(userInstanceLogic.isPass(checkpointModel.id) == false){
			return 3;
		}
		// Power must be ten times the recommendation: recommendPower 500 needs power 5000, and
		// 4999 gives code 4.
		if(host.power<checkpointModel.recommendPower * 10){
			return 4;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		// With no sweep info yet, the window opens only when the packet's response arrives.
		if(UserCenter.getInstance().getUserInstanceVO().sweepInfo==null){
			IPacket packet = PacketManater.getInstance().getPacket(394754);
			packet.addResponseListener(new ResponseListener() {
				
				@Override
				public void onResponse(Object... response) {
					ShowWindowManager.ShowAutoFight(instanceModel, dungeonModel, checkpointModel);
				}
			});
			packet.toServer();
		}else{
			ShowWindowManager.ShowAutoFight(instanceModel, dungeonModel, checkpointModel);
		}
	}
}
