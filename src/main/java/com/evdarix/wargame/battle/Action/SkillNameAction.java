/*
 * One-frame action that shows the skill given to setSkill at the actor's current x and y through
 * EffectManager's attackFloat; the actor must be a FightActor, or the cast throws.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.FightActor;
import com.evdarix.wargame.model.protoModel.SkillModel;

/**
 * 技能名字
 */
public class SkillNameAction extends Action{
	SkillModel skill;
	@Override
	public boolean act(float delta) {
		FightActor actor = (FightActor) this.getActor();
		EffectManager.getInstance().attackFloat(skill, actor.getX(), actor.getY());		
		return true;
	}
	
	public void setSkill(SkillModel skill){
		this.skill = skill;
	}

}
