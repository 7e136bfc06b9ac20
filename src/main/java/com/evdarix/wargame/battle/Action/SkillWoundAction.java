/*
 * Applies one hit to a FightActor in a single step. act calls begin on its first call and returns
 * true, so the action ends on that same frame and the TemporalAction duration and update are not
 * used. begin changes blood and morale through the blood tip, may attach a wound effect taken from
 * the BattleEffectAni, and puts targets that are not self into state 9.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.evdarix.wargame.battle.ani.BattleEffectAni;
import com.evdarix.wargame.humanlike.FightActor;
import com.evdarix.wargame.humanlike.MSimpleActor;

/**
 * 技能受伤动作：改变血量和士气，并显示受伤特效
 */
public class SkillWoundAction extends TemporalAction{
	//受伤延迟（秒）
	public static final float WOUND_DELAY = 0.5f;
	
	private int blood;
	private FightActor tmpActor;

	private boolean isAttacker;
	private boolean isSelf;
	private int morale;
	private boolean showWoundEffect;
	private BattleEffectAni woundAni;
	private boolean isStart=false;
	
	@Override
	public boolean act(float delta) {
		boolean result = true;
		if(!isStart){
			isStart = true;
			begin();
		} else {
			result = false;
		}
		
		return result;
	}

	@Override
	protected void begin() {
		tmpActor = (FightActor)this.actor;
		tmpActor.getBloodTip().changeBlood(blood);
		tmpActor.getBloodTip().changeMorale(morale);
		// woundAni must be set whenever showWoundEffect is true; getWoundEffect returns null when
		// the effect has no wound animation, which is why the result is checked.
		if(showWoundEffect) {
			MSimpleActor woundEffect = woundAni.getWoundEffect(actor);
			if(woundEffect != null) {
				tmpActor.addActor(woundEffect);
				// Only targets that are not the attacker get orientation 1; for the attacker the
				// effect keeps the orientation it was created with.
				if(!isAttacker) {
					woundEffect.setSpriteOrientation((byte)1);
				}
			}
		}
		if(!isSelf) {
			// 9: 受伤状态
			tmpActor.ctl.changeState(9, 3);
		}
	}

	@Override
	protected void update(float percent) {
		
	}
	
	@Override
	protected void end() {
		tmpActor = null;
	}
	
	@Override
	public void restart() {
		// Clearing isStart lets a reused instance apply its blood and morale changes again.
		isStart=false;
		super.restart();
	}
	
	public void setBlood(int blood){
		this.blood = blood;
	}
	
	public void setIsAttacker(boolean isAttacker){
		this.isAttacker = isAttacker;
	}
	
	public void setIsSelf(boolean isSelf) {
		this.isSelf = isSelf;
	}
	
	public void setMorale(int morale){
		this.morale = morale;
	}
	
	public void setShowWoundEffect(boolean showWoundEffect) {
		this.showWoundEffect = showWoundEffect;
	}
	
	public void setWoundAni(BattleEffectAni woundAni){
		this.woundAni = woundAni;
	}
}
