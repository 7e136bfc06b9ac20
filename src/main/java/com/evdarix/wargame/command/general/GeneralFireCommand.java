/*
 * Dismisses either one chosen general or, in one-key mode, every eligible general at once, after
 * local checks. state() returns 1 for the main general in single mode. In one-key mode it returns
 * 2 or 3 when no general can be dismissed, and failRun() shows the same tip for both. succRun()
 * sends packet 1313026 with the general's index, or 0 in one-key mode, plus the mode flag.
 */
package com.evdarix.wargame.command.general;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.GeneralVO;

public class GeneralFireCommand extends WarGameCommand {
	private GeneralVO generalVO;
	private int wuHunOld;
	private boolean isOneKey = false;

	public GeneralFireCommand(GeneralVO generalVO,boolean isOneKey) {
		this.generalVO = generalVO;
		this.isOneKey = isOneKey;
	}

	@Override
	protected void failRun(int failCode) {
		switch (failCode) {
		case 1:
			EffectManager.getInstance().floatTip("主将不能被遣散",Color.RED);
			break;
		case 2:
		case 3:
			EffectManager.getInstance().floatTip("没有可以被遣散的武将",Color.RED);
			break;
		}
	}

	@Override
	protected int state() {
		//一键遣散
		if(isOneKey) {
			// One-key mode only looks at generals that are in no formation.
			Array<GeneralVO> vos = UserCenter.getInstance().getHost().generalLogic.getSortedNoFormationsGenerals();
			int count = vos.size;
			if(count > 0) {
				boolean isIncludeXie = true;
				// One-key mode needs at least one general whose quality is not "purple". Three
				// purple generals give 2, while adding one of another quality gives 0.
				for(int i = 0;i < count; i++) {
					if(!vos.get(i).general.quality.equals("purple")) {
						isIncludeXie = false;
						break;
					}
				}
				if(isIncludeXie) {
					//没有可以被遣散的武将
					return 2;
				}
				return 0;
			}
			//没有可以被遣散的武将
			return 3;
		}else {
			if (generalVO.isHostGeneral()) {
				return 1;
			}
			return 0;
		}
		
	}

	@Override
	protected void succRun() {
		if(isOneKey) {
			// In one-key mode the index argument is 0, and the flag sent with it marks the request
			// as one-key.
			PacketManater.getInstance().getPacket(1313026).toServer(0,isOneKey);
		}else {
			PacketManater.getInstance().getPacket(1313026).toServer(generalVO.gIndex,isOneKey);
		}
	}
}
