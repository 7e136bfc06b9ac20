/*
 * Opens the snatch_treasure window after queued assets load, polling once a second with
 * Engine.inNetwork set in the meantime.
 */
package com.evdarix.wargame.core.loading;

import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;

public class ToIndianaLoading implements IUILoading {

	@Override
	public void loadAssetsToWindow(Object... args) {
		Engine.inNetwork = true;
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				// Once update() reports loading done, the window opens, the request goes out only
				// if no indiana data is held, and the task cancels itself.
				if(Engine.getAssetManager().update()) {
					UIManager.getInstance().showWindow("snatch_treasure");
					if(UserCenter.getInstance().indiana == null){
						PacketManater.getInstance().getPacket(262914).toServer();
					}
					Engine.inNetwork = false;
					cancel();
				}
			}
		}, 0, 1f);

	}

	@Override
	public void removeAssets() {
	}

}
