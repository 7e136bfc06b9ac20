/*
 * Sends a gang name search to the server and fires GANG_SEARCH_SHOW when the response arrives. An
 * empty name is refused first with a red tip.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;

import info.u250.c2d.engine.Engine;

/**
 *	帮派搜索
 */
public class GangSearchCommand extends WarGameCommand {
	private String gangName;

	public GangSearchCommand(String gangName) {
		this.gangName = gangName;
	}

	@Override
	protected void failRun(int failCode) {
		switch (failCode) {
		case 1:
			EffectManager.getInstance().floatTip("请输入要搜索的帮派名称",Color.RED);
			break;
		}
	}

	@Override
	protected int state() {
		// Only the exact empty string is refused, so a name made of spaces passes. A null name
		// throws NullPointerException here.
		if (gangName.equals("")) {
			return 1;
		}
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance()
				.getPacket(591362)
				.addResponseListener(new ResponseListener() {

					@Override
					public void onResponse(Object... obj) {
						Engine.getEventManager().fire("GANG_SEARCH_SHOW");
					}
				});
		// The name is sent exactly as given, without trimming.
		PacketManater.getInstance().getPacket(591362).toServer(gangName);
	}
}
