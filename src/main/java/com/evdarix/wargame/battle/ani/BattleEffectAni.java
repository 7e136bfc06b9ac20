/*
 * Builds the skill animation and the wound animation for one attack, from either a SkillModel or a
 * HumanLikeModel, where an animation id of 0 means that animation is absent. setSkillActor creates
 * the skill effect and attaches it either to the attacker or to the battle stage's effect
 * container. getWoundEffect later creates a wound effect that removes itself when done. Where each
 * effect goes depends on the area of the skill animation model: an area of 0 uses the model's
 * offsets inside the actor, and any other area goes through BattleCfg.setAniPos with the
 * attacker's side.
 */
package com.evdarix.wargame.battle.ani;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evdarix.wargame.battle.BattleCfg;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.humanlike.FightActor;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.HumanLikeModel;
import com.evdarix.wargame.model.protoModel.SkillAnuModel;
import com.evdarix.wargame.model.protoModel.SkillModel;

public class BattleEffectAni{
	private SkillModel skill;
	private SkillAnuModel skillAnu;
	private int woundId;
	private SkillAnuModel skillModel;
	private MSimpleActor skillEffectActor;
	private boolean hasSkillAni = true;
	private boolean hasWoundAni = true;
	private SkillAnuModel woundModel;
	private FightActor skillActor;

	public BattleEffectAni(SkillModel skill){
		this.skill = skill;
		
		if(skill.skillAnuId == 0) {
			hasSkillAni = false;
		}
		if(skill.woundAnuId == 0){
			hasWoundAni = false;
		} 
		
		if(hasSkillAni) {
			skillModel = SkillAnuModel.byId(skill.skillAnuId);
			skillAnu = SkillAnuModel.byId(skill.skillAnuId);
		}
		
		if(hasWoundAni) {
			woundModel = SkillAnuModel.byId(skill.woundAnuId);
			woundId = skill.woundAnuId;
		}
	}
	
	/**
	 * When built from a HumanLikeModel, skill stays null, so getSkillEffect returns null,
	 * setSkillActor attaches nothing, and getFireName returns the normal-attack label.
	 */
	public BattleEffectAni(HumanLikeModel h){
		if(h.fireAnuId == 0) {
			hasSkillAni = false;
		}
		if(h.woundAnuId == 0){
			hasWoundAni = false;
		}
		
		if(hasSkillAni) {
			skillModel = SkillAnuModel.byId(h.fireAnuId);
			skillAnu = SkillAnuModel.byId(h.fireAnuId);
		}
		
		if(hasWoundAni) {
			woundId = h.woundAnuId;
			woundModel = SkillAnuModel.byId(woundId);
		}
	}

	public void updateSkill(float delta){
		
	}
	
	public void drawSkill(Batch batch){
		
	}
	
	public MSimpleActor getWoundEffect(Actor target){
		MSimpleActor result = null;
		if(hasWoundAni) {
			result = AnimationCenter.getInstance().getAni(woundId, -1);
			// The non-zero area branch reads skillActor.isEnemy, so setSkillActor must have run
			// before this whenever the skill animation has a non-zero area.
			if(skillAnu == null || skillAnu.area == 0) {
				result.setPosition(woundModel.offsetX, woundModel.offsetY);
			} else {
				BattleCfg.setAniPos(result, skillAnu.area, skillActor.isEnemy);
			}
			result.setAutoRemove(true);
		}
		return result;
	}
	
	public MSimpleActor getSkillEffect(){
		MSimpleActor result = null;
		if(hasSkillAni && skill != null){
			result = AnimationCenter.getInstance().getAni(skill.skillAnuId, -1);
			skillAnu = SkillAnuModel.byId(skill.skillAnuId);
			result.setAutoRemove(true);
		}
		
		return result;
	}
	
	public boolean needDraw(){
		return hasSkillAni;
	}
	
	public void setSkillActor(FightActor actor) {
		this.skillActor = actor;
		skillEffectActor = getSkillEffect();
		if(skillEffectActor != null) {
			// getSkillEffect sets skillAnu just above, so skillAnu is non-null whenever an effect
			// was created.
			if(skillAnu.area == 0) {
				skillEffectActor.setPosition(skillModel.offsetX, skillModel.offsetY);
				skillActor.addActor(skillEffectActor);
			} else {
				BattleCfg.setAniPos(skillEffectActor, skillAnu.area, skillActor.isEnemy);
				BattleManager.getInstance().getBattleStage().effectContainer.addActor(skillEffectActor);
			}
		}
		
	}
	
	public void setSkillSpriteOrientation(int orientation) {
		if(skillEffectActor != null) {
			skillEffectActor.setSpriteOrientation((byte)orientation);
		}		
	}
	
	public String getFireName(){
		// 没有技能时显示为普通攻击
		return this.skill == null?"普通攻击":this.skill.name;
	}
	
	public SkillModel getSkill(){
		return skill;
	}
}
