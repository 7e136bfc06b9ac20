/*
 * Sends the player's application to join a gang, unless the player's own gang record shows an
 * application to this gang already. In that case failRun shows a red tip instead. The reply fires
 * a gang-list refresh, then reopens the list panel with the GangVO that SystemVOCache holds for
 * the same gangId.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.logic.UserGangLogic;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;

import info.u250.c2d.engine.Engine;

public class GangApplyCommand extends WarGameCommand {
	private GangVO gang;
	private UserGangVO userGang;
	private UserGangLogic userGangLg;

	public GangApplyCommand(GangVO gang, UserGangVO userGang) {
		this.gang = gang;
		this.userGang = userGang;
		// The logic wrapper is built from the record passed in, and state() asks it whether this
		// gangId has already been applied to.
		this.userGangLg = new UserGangLogic(this.userGang);
	}

	@Override
	protected int state() {
		if (this.userGangLg.thisGangIsApplied(gang.gangId)) {
			return 1;
		}
		return 0;
	}

	@Override
	protected void failRun(int state) {
		switch (state) {
		case 1:
			EffectManager.getInstance().floatTip("已经向该帮派发出过申请了！", Color.RED);
			break;
		}
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(590082).addResponseListener(new ResponseListener() {

			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_LIST_FLUSH");
				// The gang is looked up in the cache by id when the reply arrives, so the panel
				// gets the cached entry rather than the gang object this command was built with.
				Engine.getEventManager().fire("GANG_LIST_PANEL_SHOW", SystemVOCache.getInstance().gangVOMap.get(gang.gangId));
			}
		});
		PacketManater.getInstance().getPacket(590082).toServer(gang.gangId);
	}

}
