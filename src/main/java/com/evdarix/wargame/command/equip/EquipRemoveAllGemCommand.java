/*
 * Removes every gem from a piece of equipment in one request that carries only its id, after
 * confirming that at least one socket holds a gem.
 */
package com.evdarix.wargame.command.equip;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.EquipVO;

/**
 * 将装备上的所有宝石拆卸
 */
public class EquipRemoveAllGemCommand extends WarGameCommand {
	private EquipVO equip;
	
	public EquipRemoveAllGemCommand(EquipVO equip) {
		this.equip = equip;
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			EffectManager.getInstance().floatTip("请先选择要一键拆卸镶嵌宝石的装备",Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip("该装备还没有镶嵌宝石",Color.RED);
			break;
		default:
			break;
		}
	}

	@Override
	protected int state() {
		if (equip == null) return 1;
		//检查是否已经镶嵌了宝石
		int num = 0;//已镶嵌的宝石数量
		// Only positive entries count as gems; -1 (closed) and 0 (open, empty) are skipped.
		// Example: {-1, 0, 12} gives num 1 and the request goes ahead, while {0, 0} or an empty
		// array returns 2.
		for (int id:equip.gems) {
			if (id > 0) {//已镶嵌宝石
				num ++;
			}
		}
		if (num == 0) {//都是可镶嵌或未开启孔
			return 2;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(333314).toServer(equip.id);
	}

}
