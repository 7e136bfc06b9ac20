/*
 * Wraps the drawable named by args[0] in an Image and passes it to the stage as the battle
 * background. act always returns true, so the step ends on its first check, and reset has nothing
 * to undo.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.ui.NewUIFactory;

public class ShowBattleBgBind implements IBindAble {
	@Override
	public boolean act(float delta) {
		return true;
	}

	@Override
	public void doFunc(String[] args) {
		Image img = new Image(NewUIFactory.getTextureRegionDrawable(args[0]));
		GuideHelper.getInstance().stage.addBattleBg(img);
	}

	@Override
	public void reset() {
	}
}
