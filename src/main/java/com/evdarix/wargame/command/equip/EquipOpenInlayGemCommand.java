/*
 * Opens the next closed socket on a piece of equipment. state finds the first -1 entry in
 * equip.gems and checks its coin price against the host's coin, and succRun sends only the
 * equipment id. Reason 3 shows the shared coin prompt rather than a tip.
 */
package com.evdarix.wargame.command.equip;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.ui.base.UIManager;

/**
 * 开启装备镶嵌孔命令
 */
public class EquipOpenInlayGemCommand extends WarGameCommand {
	private EquipVO equip;
	
	public EquipOpenInlayGemCommand(EquipVO equip) {
		this.equip = equip;
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			EffectManager.getInstance().floatTip("请先选择要镶嵌宝石的装备",Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip("该装备没有可开启的镶嵌孔",Color.RED);
			break;
		case 3:
			UIManager.getInstance().showCoinTip();
			break;
		default:
			break;
		}
	}

	@Override
	protected int state() {
		if (equip == null) return 1;
		//查找第一个未开启的镶嵌孔
		int index = -1;
		for (int i = 0 ; i<equip.gems.length;i++) {
			if (equip.gems[i] == -1) {
				index = i;
				break;
			}
		}
		if (index == -1) {
			return 2;
		}
		//开启该镶嵌孔所需铜币是否足够
		if (equip.equip.openInlayCoin[index] > UserCenter.getInstance().getHost().coin) {
			return 3;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(334850).toServer(equip.id);
	}

}
