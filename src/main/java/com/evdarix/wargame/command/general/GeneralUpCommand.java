/*
 * Checks and sends an advancement request for one general. state() checks the host level against
 * the advancement model, then whether count meets the required number of material generals, then
 * cash. It returns 1, 2 or 3 for the first check that fails, and 0 otherwise. failRun() maps those
 * codes to two tips and the cash tip window. Only the general's index is sent, so count and the
 * model are used for the local checks alone.
 */
package com.evdarix.wargame.command.general;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.GeneralAdvancedModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.base.UIManager;

public class GeneralUpCommand extends WarGameCommand {
	private GeneralVO general;
	private int count;
	private GeneralAdvancedModel gam;
	/**
	 * The host is taken once at construction for the level and formation checks; the cash check
	 * reads the host from UserCenter again.
	 */
	private UserVO host;

	public GeneralUpCommand(GeneralVO general, int count,
			GeneralAdvancedModel gam) {
		this.general = general;
		this.count = count;
		this.gam = gam;
		this.host = UserCenter.getInstance().getHost();
	}

	@Override
	protected void failRun(int failCode) {
		switch (failCode) {
		case 1:
			EffectManager.getInstance().floatTip(
					"进阶该武将需要主角达到" + gam.needRoleLevel + "级",Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip("进阶需要的武将材料不足",Color.RED);
			break;
		case 3:
			UIManager.getInstance().showCashTip();
			break;
		}
	}

	@Override
	protected int state() {

		if (host.level < gam.needRoleLevel) {
			return 1;
		} else {
			// contains with false compares by equals, not by identity. Both branches apply the
			// same rule for materials.
			if (host.generalLogic.getAllFightGenerals().contains(this.general, false)) {
				// When the general being advanced has the required gid, it is itself counted in
				// count, so one is taken off. With 2 required, a count of 3 passes and a count of
				// 2 fails with code 2.
				if (general.general.id == gam.conditionNeedGeneralInfo.gid) {
					if((count - 1) < gam.conditionNeedGeneralInfo.count) {
						return 2;
					}
				} else {
					// Otherwise every counted general is a material, so count must reach the
					// required number.
					if (count < gam.conditionNeedGeneralInfo.count) {
						return 2;
					}
				}
			} else {
				if (general.general.id == gam.conditionNeedGeneralInfo.gid) {
					if((count - 1) < gam.conditionNeedGeneralInfo.count) {
						return 2;
					}
				} else {
					if (count < gam.conditionNeedGeneralInfo.count) {
						return 2;
					}
				}
			}

		}
		if(UserCenter.getInstance().getHost().cash < gam.needCash){
			return 3;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(1316354)
				.toServer(this.general.gIndex);
	}

}
