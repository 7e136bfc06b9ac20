/*
 * Checks that the player's gang has enough wealth for the given skill level, and if so asks the
 * server to upgrade the gang skill of the given type. On the response it fires GANG_UP_GANG_SKILL
 * and shows a green tip. The membership record and the gang's GangVO are both looked up once, in
 * the constructor.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.protoModel.GangSkillLevelModel;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;

import info.u250.c2d.engine.Engine;

/**
 * 帮派升级帮派技能
 */
public class GangUpGangSkillCommand extends WarGameCommand {
	private String type;
	private int level;
	private UserGangVO ug;
	private GangVO gang;
	
	public GangUpGangSkillCommand(String type, int level) {
		this.type = type;
		this.level = level;
		this.ug = UserCenter.getInstance().getUserGang();
		// The gang is looked up by the member's gangId when the command is built, so state()
		// checks this GangVO object.
		this.gang = SystemVOCache.getInstance().gangVOMap.get(ug.gangId);
	}

	@Override
	protected void failRun(int failCode) {
		EffectManager.getInstance().floatTip("帮派财富不足",Color.RED);
	}

	@Override
	protected int state() {
		// Example: gang cash of 500 against a gangCostTribute of 800 at the given level returns 1.
		// failRun() shows the same tip for any nonzero code.
		return gang.cash < GangSkillLevelModel.byId(level).gangCostTribute ? 1 : 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance()
				.getPacket(593922)
				.addResponseListener(new ResponseListener() {

					@Override
					public void onResponse(Object... obj) {
						Engine.getEventManager().fire("GANG_UP_GANG_SKILL");
						EffectManager.getInstance().floatTip("升级成功",Color.GREEN);
					}
				});
		// Only the type is sent; level is used only for the local cost check.
		PacketManater.getInstance().getPacket(593922).toServer(type);
	}
}
