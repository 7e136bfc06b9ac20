/*
 * Hosts a WorldStage inside the window actor named "1": init creates the stage and adds it to the
 * window, and dispose releases it before the base class.
 */
package com.evdarix.wargame.new_ui.world;

import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.stage.WorldStage;
import com.evdarix.wargame.ui.base.UICtlAdapter;

public class WorldStageCtl extends UICtlAdapter {
	private WorldStage stage;
	private Window window;
	
	@Override
	public void dispose() {
		stage.dispose();
		super.dispose();
	}
	
	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		
		stage = new WorldStage();
		window.add(stage);
	}
}
