/*
 * Starts a main-line checkpoint battle. state requires the three models, a host level at least the
 * checkpoint level, the prerequisite checkpoint passed when one is set, and power at least the
 * recommended power. failRun maps codes 1 to 4 to tips or the add-power window. succRun records
 * the checkpoint in UserVO.curCheckpoint and sends the instance, dungeon and checkpoint ids.
 */
package com.evdarix.wargame.command.instance;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.autofight.AutoFightCtl;

/**
 * 副本挑战
 */
public class InstanceBattleCommand extends WarGameCommand {

	private InstanceModel instanceModel;
	private DungeonModel dungeonModel;
	private CheckpointModel checkpointModel;
	private UserVO host;
	private UserInstanceLogic userInstanceLogic;
	
	public InstanceBattleCommand(InstanceModel instanceModel, DungeonModel dungeonModel, CheckpointModel checkpointModel){
		this.instanceModel = instanceModel;
		this.dungeonModel = dungeonModel;
		this.checkpointModel = checkpointModel;
		host = UserCenter.getInstance().getHost();
		userInstanceLogic = UserCenter.getInstance().getUserInstanceVO().userInstanceLogic;
	}
	
	@Override
	protected void failRun(int state) {
		switch(state){
		case 1:
			EffectManager.getInstance().floatTip("请先选择要挑战的主线关卡", Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip(checkpointModel.level + "级玩家才可以挑战该关卡", Color.RED);
			break;
		case 3:
			EffectManager.getInstance().floatTip("通关前置关卡，可开启", Color.RED);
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
		// A limitCheckpoint of 0 means there is no prerequisite, so the pass test is skipped.
		if(checkpointModel.limitCheckpoint !=0){
			if(userInstanceLogic.isPass(checkpointModel.limitCheckpoint) == false){
				return 3;
			}
		}
		// Unlike sweeping, the plain recommendPower is enough here: 500 needs power 500.
		if(host.power<checkpointModel.recommendPower){
			return 4;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		// curCheckpoint already names this checkpoint when the request goes out.
		UserVO.curCheckpoint = checkpointModel;
		PacketManater.getInstance().getPacket(393730).toServer(instanceModel.id, dungeonModel.id, checkpointModel.id);
	}
}
