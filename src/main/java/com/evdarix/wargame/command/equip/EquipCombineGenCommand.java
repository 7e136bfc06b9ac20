/*
 * Validates a gem-combine request against the selected formula and the host's level, then sends
 * the formula id and the requested quantity to the server in a packet. state returns 0 when every
 * check passes; otherwise it returns a reason code from 1 to 4, and failRun shows the matching red
 * floating tip.
 */
package com.evdarix.wargame.command.equip;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.GemCombineModel;

/**
 *宝石合成命令
 */
public class EquipCombineGenCommand extends WarGameCommand {
	private GemCombineModel gemCombineModel;//待合成的宝石公式
	private int num;//合成数量
	
	public EquipCombineGenCommand(GemCombineModel equip,int num) {
		this.gemCombineModel = equip;
		this.num = num;
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			EffectManager.getInstance().floatTip("请选择需要合成的宝石",Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip("合成材料不足，需要"+gemCombineModel.needCount+"个"+gemCombineModel.getNeedGem().name,Color.RED);
			break;
		case 3:
			EffectManager.getInstance().floatTip("最多可以合成"+gemCombineModel.getCanGemCombineNum()+"个宝石",Color.RED);
			break;
		case 4:
			EffectManager.getInstance().floatTip("需要玩家达到"+gemCombineModel.levelLimited+"级，方可合成"+gemCombineModel.getGem().name, Color.RED);
			break;
		default:
			break;
		}
	}

	@Override
	protected int state() {
		// Checks run in order: no formula (1), nothing can be combined (2), num is above the
		// combinable count (3), host level is below levelLimited (4), otherwise 0. Example:
		// getCanGemCombineNum() of 3 with num 5 gives 3.
		return gemCombineModel == null ? 1 :(gemCombineModel.getCanGemCombineNum() <= 0 ? 2:(gemCombineModel.getCanGemCombineNum() < num?3 :(gemCombineModel.levelLimited > host.level?4:0)));
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(331266).toServer(gemCombineModel.id,num);
	}

}
