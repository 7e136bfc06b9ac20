/*
 * One-frame action that clears EffectManager's isShocking flag and finishes on the same call.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.effect.EffectManager;

public class ShockEndAction extends Action{

	@Override
	public boolean act(float delta) {
		EffectManager.getInstance().isShocking = false;
		return true;
	}

}
