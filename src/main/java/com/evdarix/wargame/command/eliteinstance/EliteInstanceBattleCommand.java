/*
 * Starts a challenge on an elite checkpoint. The constructor takes the elite instance, dungeon and
 * checkpoint models, and captures the host user and both progress logics from UserCenter. state
 * checks these in order and returns codes 1 to 5. failRun maps codes 1 to 4 to red tips and opens
 * an AutoFightCtl window for 5. succRun stores the checkpoint in the static UserVO.curCheckpoint,
 * then sends the three ids through packet 394498.
 */
package com.evdarix.wargame.command.eliteinstance;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.logic.UserEliteInstanceLogic;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.cons.CheckpointType;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.EliteInstanceModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.autofight.AutoFightCtl;

/**
 * 精英挑战
 */
public class EliteInstanceBattleCommand extends WarGameCommand {

	//想要挑战的精英副本
	private EliteInstanceModel eliteInstanceModel;
	//副本
	private DungeonModel dungeonModel;
	//关卡
	private CheckpointModel checkpointModel;
	//玩家
	private UserVO host;
	//副本(关卡)
	private UserInstanceLogic userInstanceLogic;
	//精英副本(关卡)
	private UserEliteInstanceLogic userEliteInstanceLogic;

	public EliteInstanceBattleCommand(EliteInstanceModel eliteInstanceModel, DungeonModel dungeonModel, CheckpointModel checkpointModel) {
		this.eliteInstanceModel = eliteInstanceModel;
		this.dungeonModel = dungeonModel;
		this.checkpointModel = checkpointModel;
		this.host = UserCenter.getInstance().getHost();
		this.userInstanceLogic = UserCenter.getInstance().getUserInstanceVO().userInstanceLogic;
		this.userEliteInstanceLogic = UserCenter.getInstance().getUserEliteInstanceVO().userEliteInstanceLogic;
	}

	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			EffectManager.getInstance().floatTip("请先选择要挑战的精英关卡", Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip(checkpointModel.level + "级开启", Color.RED);
			break;
		case 3:
			EffectManager.getInstance().floatTip("通关主线前置关卡，可开启", Color.RED);
			break;
		case 4:
			EffectManager.getInstance().floatTip("通关精英前置关卡，可开启", Color.RED);
			break;
		case 5:
			AutoFightCtl.createAddPowerWindow();
			break;
		}
	}

	@Override
	protected int state() {
		// Any missing model gives 1 before the level test, so checkpointModel is non-null from
		// here on. A checkpoint level above host.level gives 2.
		if (eliteInstanceModel == null || dungeonModel == null || checkpointModel == null) {
			return 1;
		} else if (checkpointModel.level > host.level) {
			return 2;
		}
		// The prerequisite checkpoint's type decides which progress logic is asked. An unpassed
		// main-line instance gives 3 and an unpassed elite one gives 4, while other types skip
		// this test.
		CheckpointModel pre_checkpointModel = CheckpointModel.byId(checkpointModel.limitCheckpoint);
		if (pre_checkpointModel.type == CheckpointType.instance) {
			if (!userInstanceLogic.isPass(pre_checkpointModel.id)) {
				return 3;
			}
		} else if (pre_checkpointModel.type == CheckpointType.elite_instance) {
			if (!userEliteInstanceLogic.isPass(pre_checkpointModel.id)) {
				return 4;
			}
		}
		// Power is checked last: host power 900 against recommendPower 1000 gives 5, but only once
		// level and prerequisites have passed.
		if (host.power < checkpointModel.recommendPower) {
			return 5;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		UserVO.curCheckpoint = checkpointModel;
		PacketManater.getInstance().getPacket(394498).toServer(eliteInstanceModel.id, dungeonModel.id, checkpointModel.id);
	}
}
