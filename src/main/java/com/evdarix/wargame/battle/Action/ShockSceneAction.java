/*
 * One-frame action that calls EffectManager's shockScene and reports itself finished on the same
 * call.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.effect.EffectManager;

public class ShockSceneAction extends Action{

	@Override
	public boolean act(float delta) {
		EffectManager.getInstance().shockScene();
		return true;
	}

}
