/*
 * Checks that the player may start a gang instance battle on the chosen checkpoint, and if so
 * records the checkpoint and sends packet 395778 with the gang instance, dungeon and checkpoint
 * ids. The constructor takes the host, the gang-instance record, the gang membership and the
 * instance progress logic from UserCenter once, and state() reads those objects as they are when
 * it runs. state() tests the conditions in a fixed order and returns the code of the first one
 * that fails, from 1 to 7, or 0 if all pass. failRun() turns codes 1 to 3 and 5 to 7 into red
 * tips, and code 4 into a window for raising power.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.cons.CheckpointType;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.GangInstanceModel;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangInstanceVO;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.autofight.AutoFightCtl;

public class GangInstanceBattleCommand extends WarGameCommand {
	private GangInstanceModel gangInstanceModel;
	private DungeonModel dungeonModel;
	private CheckpointModel checkpointModel;
	private UserVO host;
	private UserGangInstanceVO userGangInstanceVO;
	private UserGangVO userGangVO;
	private UserInstanceLogic userInstanceLogic;

	public GangInstanceBattleCommand(GangInstanceModel gangInstanceModel,
			DungeonModel dungeonModel, CheckpointModel checkpointModel) {
		this.gangInstanceModel = gangInstanceModel;
		this.dungeonModel = dungeonModel;
		this.checkpointModel = checkpointModel;
		this.host = UserCenter.getInstance().getHost();
		this.userGangInstanceVO = UserCenter.getInstance().getUserGangInstanceVO();
		this.userGangVO = UserCenter.getInstance().getUserGang();
		this.userInstanceLogic = UserCenter.getInstance().getUserInstanceVO().userInstanceLogic;
	}

	@Override
	protected void failRun(int failCode) {
		// Each case matches a code that state() can return; any other code shows nothing.
		switch (failCode) {
		case 1:
			EffectManager.getInstance().floatTip("请先选择要挑战的主线关卡",Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip(checkpointModel.level+"级玩家才可以挑战该关卡",Color.RED);
			break;
			case 3:
				EffectManager.getInstance().floatTip("通关前置关卡，可开启",Color.RED);
				break;
		case 4:
			//弹出提升战力面板
			AutoFightCtl.createAddPowerWindow();
			break;
		case 5:
			EffectManager.getInstance().floatTip("请先加入帮派",Color.RED);
			break;
		case 6:
			EffectManager.getInstance().floatTip("帮派等级达到"+checkpointModel.gangLevel+"开启",Color.RED);
			break;
		case 7:
			EffectManager.getInstance().floatTip("今日帮派副本可挑战次数已经用完，请明天再来",Color.RED);
			break;
		}
	}

	@Override
	protected int state() {
		if (gangInstanceModel == null || dungeonModel == null
				|| checkpointModel == null) {
			return 1;
		}
		// Example: a checkpoint of level 30 and a host of level 25 give code 2, and no later check
		// runs.
		if(checkpointModel.level > host.level){
			return 2;
		}
		
		// Zero means there is no prerequisite checkpoint. A prerequisite is only checked for a
		// pass when its type is an instance checkpoint, so a prerequisite of another type never
		// blocks.
		if(checkpointModel.limitCheckpoint != 0){
			CheckpointModel costModelCheckpoint = CheckpointModel.byId(checkpointModel.limitCheckpoint);
			if(costModelCheckpoint.type == CheckpointType.instance) {
				if(!userInstanceLogic.isPass(costModelCheckpoint.id)){
					return 3;
				}
			}
		}
		// Because the checks run in order, a player who lacks both power and a gang gets code 4,
		// not 5.
		if(host.power < checkpointModel.recommendPower){
			return 4;
		}
		if(userGangVO.gangId == 0){
			return 5;
		}
		if(userGangVO.gangId != 0){
			GangVO gangVO = SystemVOCache.getInstance().gangVOMap.get(userGangVO.gangId);
			if(checkpointModel.gangLevel > gangVO.level){
				return 6;
			}
		}
		
		// Zero or negative remaining attempts both block the battle.
		if(userGangInstanceVO.canBattleNum <= 0) {
			return 7;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		// The checkpoint is stored in the static field before the request goes out, so later reads
		// of UserVO.curCheckpoint see this checkpoint.
		UserVO.curCheckpoint = checkpointModel;
		PacketManater.getInstance()
				.getPacket(395778)
				.toServer(gangInstanceModel.id, dungeonModel.id,
						checkpointModel.id);
	}
	
}
