/*
 * Script function that tears down the guide battle scene: it frees the battle background texture
 * and removes every actor from battleContainer, then finishes at once.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.evdarix.wargame.guide.script.GuideHelper;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class BattleCleanBind implements IBindAble {

	@Override
	public void doFunc(String[] prs) {
		TextureManager.disposeTexture("data/guide/battlebg.jpg");
		GuideHelper.getInstance().stage.battleContainer.clear();
	}

	@Override
	public void reset() {
	}

	@Override
	public boolean act(float delta) {
		return true;
	}

}
