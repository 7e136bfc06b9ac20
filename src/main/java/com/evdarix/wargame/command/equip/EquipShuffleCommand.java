/*
 * Validates an equipment reroll, normal or advanced, done once or several times, against the
 * host's coin and reroll stone count. It then picks one of four packets by mode and by whether
 * shuffleTimes is 1. The costs come from normalShuffleNeed or advanceShuffleNeed in
 * EquipShuffleModel, chosen by isAdvanced.
 */
package com.evdarix.wargame.command.equip;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.EquipShuffleModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.base.UIManager;

/**
 * 装备洗练命令
 */
public class EquipShuffleCommand extends WarGameCommand {
	private EquipVO equip;
	private EquipShuffleModel equipShuffleModel;
	private boolean isAdvanced;//是否高级洗练
	private int shuffleTimes;//洗练次数
	/**
	 * Fetched from UserCenter in the constructor and reused by state for the coin and backpack
	 * checks.
	 */
	private UserVO host;
	
	public EquipShuffleCommand(EquipVO equip, EquipShuffleModel equipShuffleModel, boolean isAdvanced, int shuffleTimes) {
		this.equip = equip;
		this.equipShuffleModel = equipShuffleModel;
		this.isAdvanced = isAdvanced;
		this.shuffleTimes = shuffleTimes;
		
		host = UserCenter.getInstance().getHost();
	}
	
	@Override
	protected void failRun(int reason) {
		switch (reason) {
		case 1:
			EffectManager.getInstance().floatTip("请选择需要洗练的装备",Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip("该装备不能洗练",Color.RED);
			break;
		case 3:
			UIManager.getInstance().showCoinTip();
			break;
			
		case 4:
			EffectManager.getInstance().floatTip("洗练需要的洗练石不足",Color.RED);
			break;
		default:
			break;
		}
	}

	@Override
	protected int state() {
		if (equip == null) return 1;
		if (equipShuffleModel == null) return 2;
		// The stone count is read once. It is compared against the per-reroll stone need times
		// shuffleTimes, while the coin price is compared as it stands. Example: itemInfo[0].count
		// 2 with shuffleTimes 5 and 8 stones owned gives 10 > 8, so 4.
		int num = host.packageLogic.getItemNum(141307301);//所拥有的洗练石数量
		if (isAdvanced) {//高级洗练
			if (equipShuffleModel.advanceShuffleNeed.coin > host.coin) {//所需金币不足
				return 3;
			}
			//洗练需要的洗练石不足
			if (equipShuffleModel.advanceShuffleNeed.itemInfo[0].count * shuffleTimes > num) {
				return 4;
			}
		}else {
			if (equipShuffleModel.normalShuffleNeed.coin > host.coin) {//所需金币不足
				return 3;
			}
			//洗练需要的洗练石不足
			if (equipShuffleModel.normalShuffleNeed.itemInfo[0].count * shuffleTimes > num) {
				return 4;
			}
		}
		
		return 0;
	}

	@Override
	protected void succRun() {
		// Only equip.id is sent, so the reroll count is not in the packet; any shuffleTimes other
		// than 1 selects the multi-reroll packet for its mode.
		if (isAdvanced) {
			if (shuffleTimes == 1) {//单次高级洗练
				PacketManater.getInstance().getPacket(331778).toServer(equip.id);
			}else {//多次高级洗练
				PacketManater.getInstance().getPacket(332034).toServer(equip.id);
			}
		} else {
			if (shuffleTimes == 1) {//单次普通洗练
				PacketManater.getInstance().getPacket(329474).toServer(equip.id);
			}else {//多次普通洗练
				PacketManater.getInstance().getPacket(329730).toServer(equip.id);
			}
		}
	}

}
