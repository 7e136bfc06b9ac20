/*
 * Script function that plays a skill animation from SkillAnuModel entry prs[0] at the battle slot
 * that BattleCfg.getVector gives for prs[1] and prs[2]. When prs[3] is "true", act holds the
 * script until the animation stops playing and then removes it. Otherwise the step ends at once
 * and the actor is left on the stage.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.math.Vector2;
import com.evdarix.wargame.battle.BattleCfg;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.SkillAnuModel;

public class BattleEffectBind implements IBindAble {

	private MSimpleActor actor;
	private boolean isWait = false;

	@Override
	public boolean act(float delta) {
		// When waiting, finishes only once isPlaying reports false, removing the actor at that
		// point.
		if (isWait) {
			if (!actor.isPlaying()) {
				actor.remove();
				return true;
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void doFunc(String[] prs) {

		SkillAnuModel m = SkillAnuModel.byId(Integer.parseInt(prs[0]));
		actor = new MSimpleActor(m.anuFile, m.textureFiles);

		Vector2 v = BattleCfg.getVector(Integer.parseInt(prs[1]), Integer.parseInt(prs[2]));
		actor.setPosition(v.x, v.y);
		actor.setLoop(-1);
		GuideHelper.getInstance().stage.addBattleEffect(actor);
		// Boolean.parseBoolean gives true only for "true" in any letter case, so any other text,
		// such as "yes", makes the step non-blocking.
		isWait = Boolean.parseBoolean(prs[3]);
	}

	@Override
	public void reset() {
		// doFunc overwrites this from prs[3], so the value set here only matters if act runs
		// before doFunc.
		isWait = true;
	}

}
