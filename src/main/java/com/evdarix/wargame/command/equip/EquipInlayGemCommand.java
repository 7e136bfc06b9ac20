/*
 * Checks that the chosen equipment has a free socket, then sends the equipment id and gem id to
 * the server. In equip.gems, -1 marks a closed socket and 0 marks an open empty one, and state
 * counts both kinds.
 */
package com.evdarix.wargame.command.equip;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.EquipVO;

/**将选择的宝石装入装备的镶嵌孔中*/
public class EquipInlayGemCommand extends WarGameCommand {
	private EquipVO equip;
	private int gemId;
	
	public EquipInlayGemCommand(EquipVO equip,int gemId) {
		this.equip = equip;
		this.gemId = gemId;
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			EffectManager.getInstance().floatTip("请先选择要镶嵌宝石的装备",Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip("该装备已镶嵌满，不可镶嵌",Color.RED);
			break;
		case 3:
			EffectManager.getInstance().floatTip("没有可镶嵌的位置，请先开启装备的镶嵌孔再进行镶嵌",Color.RED);
			break;
		default:
			break;
		}
	}

	@Override
	protected int state() {
		if (equip == null) return 1;
		int canUse = 0;
		int notActive = 0;
		//检查装备是否已被镶嵌满
		for (int id:equip.gems) {
			if (id == -1) {//未激活的镶嵌孔
				notActive ++;
			} else if (id == 0) {//可使用镶嵌孔
				canUse ++;
			}
		}
		// Any value other than -1 or 0 counts as a filled socket, so an array with neither is full
		// and returns 2; an empty gems array also returns 2. Example: {5, -1} gives notActive 1
		// and canUse 0, so 3, while {5, 0, -1} returns 0.
		if (notActive == 0 && canUse == 0) {
			return 2;
		}
		if (notActive != 0 && canUse == 0) {//只剩未开启的镶嵌孔
			return 3;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(330754).toServer(equip.id,gemId);
	}

}
