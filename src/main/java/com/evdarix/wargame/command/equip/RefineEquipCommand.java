/*
 * Validates an equipment tier-up against the upgrade formula for the equipment's current model id,
 * then sends the equipment id and the one-key flag. Checks run in order: selection, top tier,
 * cash, first material, second material. The first check that fails sets the reason code.
 */
package com.evdarix.wargame.command.equip;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.EquipRefineModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.ui.base.UIManager;

/**
 * 装备升阶
 */
public class RefineEquipCommand extends WarGameCommand {
	
	private EquipVO equip;
	private boolean isOneKey;//是否一键升阶
	private EquipRefineModel refine;//当前阶数装备的升阶公式
	
	public RefineEquipCommand(EquipVO equipVO, boolean isOneKey) {
		this.equip = equipVO;
		this.isOneKey = isOneKey;
		if (equip != null) {
			// The formula is looked up only when equipment is given, so refine stays null for a
			// null equip; state returns 1 before it reaches refine.
			refine = EquipRefineModel.byId(equip.equip.id);
		}
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			EffectManager.getInstance().floatTip("请先选择要升阶的装备",Color.RED);//没选中装备
			break;
		case 2:
			EffectManager.getInstance().floatTip("装备已经是最高阶",Color.RED);//装备已是最高阶
			break;
		case 3:
			UIManager.getInstance().showCashTip();//装备元宝不足
			break;
		case 4:
			// The tip gets the material name from ItemModel, so each materialId in the formula
			// must map to a known item.
			EffectManager.getInstance().floatTip(ItemModel.byId(refine.costMaterials[0].materialId).name+"不足",Color.RED);//第一种材料不足
			break;
		case 5:
			EffectManager.getInstance().floatTip(ItemModel.byId(refine.costMaterials[1].materialId).name+"不足",Color.RED);//第二种材料不足
			break;
		default:
			break;
		}
	}

	@Override
	protected int state() {
		if (equip == null) return 1;
		// A refineId of 1 is treated as the top tier and is checked before refine is read.
		if (equip.equip.refineId == 1) {//装备已经是最高阶
			return 2;
		} else if (refine.costCash > host.cash) {//装备元宝不足
			return 3;
		} else if (refine.costMaterials[0].costNum > host.packageLogic.getItemNum(refine.costMaterials[0].materialId)) {//第一种材料不足
			return 4;
		} else if (refine.costMaterials[1].costNum > host.packageLogic.getItemNum(refine.costMaterials[1].materialId)) {//第二种材料不足
			return 5;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(330498).toServer(equip.id,isOneKey);
	}

}
