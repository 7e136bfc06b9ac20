/*
 * Checks and sends a strengthen request for one general. state() checks, in order, that a general
 * is chosen, that a next strengthen level exists, that the strengthen level stays below the host
 * level, and that the player has enough wuHun and cash. It returns 1 to 5 for the first check that
 * fails. failRun() maps codes 1 to 4 to tips and code 5 to the cash tip window. succRun() uses
 * isAutoStrong to pick one of two packets, and sends the general's index.
 */
package com.evdarix.wargame.command.general;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.GeneralStrongModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.ui.base.UIManager;

/**
 * 武将强化
 * 
 */
public class GeneralStrongCommand extends WarGameCommand {
	private GeneralVO generalVO;
	/**
	 * Model of the level to reach next; null means no further level, which is reported as code 2.
	 */
	private GeneralStrongModel strongModelNext;
	private boolean isAutoStrong;
	
	public GeneralStrongCommand(GeneralVO generalVO, GeneralStrongModel strongModelNext,boolean isAutoStrong) {
		this.generalVO = generalVO;
		this.strongModelNext = strongModelNext;
		this.isAutoStrong = isAutoStrong;
	}

	@Override
	protected void failRun(int failCode) {
		switch (failCode) {
		case 1:
			EffectManager.getInstance().floatTip("请选择要强化的武将",Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip("该武将强化等级已经满级，不可继续强化",Color.RED);
			break;
		case 3:
			EffectManager.getInstance().floatTip("武将强化等级不可以超过武将等级",Color.RED);
			break;
		case 4:
			EffectManager.getInstance().floatTip("强化需要的武魂不足,在酒馆中遣散武将可以获得武魂",Color.RED);
			break;
		case 5:
			UIManager.getInstance().showCashTip();
			break;
		}
	}

	@Override
	protected int state() {
		if(generalVO == null) {
			return 1;
		}
		if(strongModelNext == null) {
			return 2;
		}
		// Example: host level 40 with strongLv 40 gives code 3, while strongLv 39 passes, so equal
		// levels block.
		if(host.level <= generalVO.strongLv) {
			return 3;
		}
		if(UserCenter.getInstance().getUserRecruitVO().wuHun < strongModelNext.needWuHun) {
			return 4;
		}
		if(UserCenter.getInstance().getHost().cash < strongModelNext.needCash) {
			return 5;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		// Both packets carry only gIndex; the auto flag only chooses which packet is sent.
		if(isAutoStrong) {
			PacketManater.getInstance()
			.getPacket(1317378)
			.toServer(generalVO.gIndex);
		}else {
			PacketManater.getInstance()
			.getPacket(1316610)
			.toServer(generalVO.gIndex);
		}
	}
}
