/*
 * Removes the gem in a single socket after checking that the socket is filled, then sends the
 * equipment id and the socket index.
 */
package com.evdarix.wargame.command.equip;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.EquipVO;

/**
 * 将装备上的某宝石拆卸
 */
public class EquipRemoveGemCommand extends WarGameCommand {
	private EquipVO equip;
	private int gemPos;
	
	public EquipRemoveGemCommand(EquipVO equip,int gemPos) {
		this.equip = equip;
		this.gemPos = gemPos;
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			EffectManager.getInstance().floatTip("请先选择要卸下的宝石",Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip("该镶嵌孔没有镶嵌宝石",Color.RED);
			break;
		default:
			break;
		}
	}

	@Override
	protected int state() {
		if (equip == null) return 1;
		//检查该孔是否已镶嵌宝石
		if (equip.gems[gemPos] <= 0) {//未镶嵌宝石
			return 2;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(331010).toServer(equip.id,gemPos);
	}

}
