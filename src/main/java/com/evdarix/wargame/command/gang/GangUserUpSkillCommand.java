/*
 * Checks that the player has enough personal gang contribution to research the next level of a
 * skill. If so, it sends the name of the skill type to the server, then fires GANG_CHEATS_FLUSH
 * and shows a green tip on the response.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.protoModel.GangSkillLevelModel;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.new_ui.gang.Cheats;

import info.u250.c2d.engine.Engine;

/**
 * 玩家使用帮派贡献升级个人帮派技能
 */
public class GangUserUpSkillCommand extends WarGameCommand {
	private Cheats cheats;
	private UserGangVO ug;
	
	public GangUserUpSkillCommand(Cheats cheats) {
		this.cheats = cheats;
		this.ug = UserCenter.getInstance().getUserGang();
	}

	@Override
	protected void failRun(int failCode) {
		EffectManager.getInstance().floatTip("帮派贡献不足",Color.RED);
	}

	@Override
	protected int state() {
		int level = this.cheats.level;
		// The cost is taken from the level after the current one. With cheats.level 3 and
		// curTribute 100, a memberCostTribute of 150 on level 4 returns 1.
		return ug.curTribute < GangSkillLevelModel.byId(level + 1).memberCostTribute ? 1 : 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance()
				.getPacket(590594)
				.addResponseListener(new ResponseListener() {

					@Override
					public void onResponse(Object... obj) {
						Engine.getEventManager().fire("GANG_CHEATS_FLUSH");
						EffectManager.getInstance().floatTip("研究成功",Color.GREEN);
					}
				});
		// The server gets name() of cheats.type and not the level; the level only drives the local
		// check.
		PacketManater.getInstance().getPacket(590594).toServer(cheats.type.name());
	}
}
