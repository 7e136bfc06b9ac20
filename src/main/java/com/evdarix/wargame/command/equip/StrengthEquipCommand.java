/*
 * Validates an equipment enhancement against the maximum level for its quality, the host's level,
 * cash and enhancement stone count. It then sends the equipment id, the one-key flag and the step
 * count. Every failure also fires the "EquipStrongFailRun" event after its tip.
 */
package com.evdarix.wargame.command.equip;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.EquipStrongUtil;

import info.u250.c2d.engine.Engine;

/**
 * 装备强化
 */
public class StrengthEquipCommand extends WarGameCommand {
	
	private EquipVO equip;
	private boolean isOneKey;//是否一键强化
	/**
	 * Set to 1 for a single enhancement; with isOneKey it keeps its default 0, and the server gets
	 * the flag along with it.
	 */
	private int realStrengthNum;//实际要强化的级数
	
	public StrengthEquipCommand(EquipVO equipVO, boolean isOneKey) {
		this.equip = equipVO;
		this.isOneKey = isOneKey;
		if (!isOneKey) realStrengthNum = 1;
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			EffectManager.getInstance().floatTip("请先选择要升阶的装备",Color.RED);//没选中装备
			break;
		case 2:
			EffectManager.getInstance().floatTip(Quality.getColorName(equip.equip.quality)+"品质的装备最高可以强化到"+equip.equip.maxStrongLevel+"级",Color.RED);//装备已达到最高强化等级
			break;
		case 3:
			EffectManager.getInstance().floatTip("装备强化等级不可以超过主将等级",Color.RED);//装备强化等级不可以超过主角等级，需要主角先升级
			break;
		case 4:
			UIManager.getInstance().showCashTip();//强化所需元宝不足
			break;
		case 5:
			EffectManager.getInstance().floatTip("强化所需要的强化石数量不足",Color.RED);//强化所需要的强化石数量不足
			break;
		default:
			break;
		}
		// Fired after the switch for every reason code, including codes with no case, so listeners
		// see each failure.
		Engine.getEventManager().fire("EquipStrongFailRun");
	}

	@Override
	protected int state() {
		if (equip == null) return 1;
		if (equip.strengthenLevel >= equip.equip.maxStrongLevel) {//装备已达到最高强化等级
			return 2;
		} else if (equip.strengthenLevel >= host.level) {//装备强化等级不可以超过主角等级，需要主角先升级
			return 3;
		} else if (EquipStrongUtil.getEquipStrongNeedCash(equip.strengthenLevel) > host.cash) {//强化所需元宝不足
			return 4;
		} else {
			//强化所需要的强化石数量不足
			int num = host.packageLogic.getItemNum(140101301);
			if (EquipStrongUtil.getEquipStrongNeedStoneNum(equip.strengthenLevel) > num ) {
				return 5;
			}
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(329218).toServer(equip.id,isOneKey,realStrengthNum);
	}

}
