/*
 * Plays one attack round as a scene2d action whose progress is driven by the state field rather
 * than by the TemporalAction timer. On the first act() it calls begin() and beginAttack(): the
 * attacker is raised to the top, switched to its attack animation, given the effect animation, and
 * every target gets a wound sequence that runs after a 0.5s delay. Later frames poll
 * isAttackPlaying(); once it returns false, endAttack() shows the hit markers and damage numbers.
 * If any target blocked, beginCounterattack() runs and isCounterattackPlaying() is polled before
 * end() resets everyone. setAttackDesc, setSkill, setIsSelf and type must be set before the first
 * act(), because beginAttack reads _aAims[0] and _skillAni.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.evdarix.wargame.battle.BattleActorContainer;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.battle.NormalBattleStage;
import com.evdarix.wargame.battle.ani.BattleEffectAni;
import com.evdarix.wargame.battle.parse.SingleScriptData;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.FightActor;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.SkillModel;

/**
 * 一轮攻击动作：攻击、受击以及格挡后的反击
 */
public class AttackRoundAction extends TemporalAction {
    /**
     * Holds the actor this action is attached to, cast in beginAttack; end(), endAttack() and the
     * polling methods all rely on it being set.
     */
    private FightActor attackActor;

    /**
     * One entry per affected fighter, carrying side (isAttacker), pos, blood, morale, block,
     * critical and miss flags, buffs and the death state.
     */
    private SingleScriptData.AttackTarget[] _aAims;
    private FightActor[] _enemys;
    /**
     * Compared with TYPE_SKILL and TYPE_ATTACK to pick the animation state, the effect list
     * (skillAniArr or normalFireAniArr) and the sound.
     */
    public int type;
    private BattleEffectAni _skillAni;
    private int targetType;
    /**
     * A value of 1 flips the effect sprites; the raw value is also passed to changeState for the
     * attacker.
     */
    private int isself;



    /**
     * Moves forward only, from STATE_PREPARE to STATE_END; restart() puts it back to
     * STATE_PREPARE.
     */
    private int state;
    private static final int STATE_PREPARE = 0;
    private static final int STATE_ATTACKING = 1;
    private static final int STATE_ATTACK_END = 2;
    private static final int STATE_COUNTERATTACKING = 3;
    private static final int STATE_COUNTERATTACK_END = 4;
    private static final int STATE_END = 5;


    public static final int TYPE_ATTACK = 0;
    public static final int TYPE_SKILL = 1;

    /**
     * Chooses selfList when aim.isAttacker is true and enemyList otherwise, indexed by aim.pos;
     * the result can be null, so callers check it.
     */
    private FightActor getFightActor(SingleScriptData.AttackTarget aim){
        return aim.isAttacker ? BattleManager.getInstance().selfList.get(aim.pos) : BattleManager.getInstance().enemyList.get(aim.pos);
    }

    /**
     * True as soon as one target has isBlock set; this decides whether a counterattack phase
     * follows the attack.
     */
    private boolean isCounterattack(){
        boolean ret = false;
        for(SingleScriptData.AttackTarget a: _aAims){
            if(a.isBlock) return true;
        }
        return false;
    }




    @Override
    public boolean act(float delta){
        // The state checks are separate ifs, not else-ifs, so several phases can finish in one
        // call; for example, if the attack animation is already idle and nothing was blocked,
        // ATTACKING, ATTACK_END and END all complete in the same frame.
        boolean ret = true;
        //动作执行阶段
        if(state == STATE_PREPARE){
            state = STATE_ATTACKING;
            begin();
            beginAttack();
        }
        //普通攻击结束
        if(state == STATE_ATTACKING){
            // The attack counts as finished only when the attacker's player has stopped and every
            // other target's action queue is empty.
            if(!isAttackPlaying()){
                state = STATE_ATTACK_END;
            }
        }
        //普通攻击结束
        if(state == STATE_ATTACK_END){
            endAttack();
            // With aims {blocked, normal}, the round goes into the counterattack phase; with no
            // blocked aim it goes straight to STATE_END.
            if(isCounterattack()){
                state = STATE_COUNTERATTACKING;
                beginCounterattack();
            }else{
                state = STATE_END;
            }
        }
        //反击动作结束
        if(state == STATE_COUNTERATTACKING){
            if(!isCounterattackPlaying()){
                state = STATE_COUNTERATTACK_END;
            }
        }
        if(state == STATE_COUNTERATTACK_END){
            state = STATE_END;
        }
        // end() runs only on the call that returns true; every earlier call returns false, which
        // keeps the action on the actor for the next frame.
        if(state == STATE_END){
            end();
            WarLogger.info("战斗信息", "普通攻击结束");
        }else{
            ret = false;
        }
        return ret;
    }

    /**
     * 重置变量
     */
    @Override
    public void restart() {
        // super.restart() resets the temporal timing; the per-round references are cleared, so a
        // reused instance needs its setters called again, while type, isself and targetType keep
        // their values.
        super.restart();
        state = STATE_PREPARE;
        attackActor = null;
        _enemys = null;
        _aAims = null;
        _skillAni = null;
    }

    /**
     * Left empty because the round's progress comes from the state machine in act(), not from the
     * elapsed percentage.
     */
    @Override
    protected void update(float percent) {

    }

    /**
     * 设置附带技能的数据
     *
     * @param skillEffect
     */
    public void setSkill(BattleEffectAni skillEffect) {
        this._skillAni = skillEffect;
    }
    /**
     * 設置攻擊種類
     * @param t
     */
    public void setTargetType(int t){
        targetType = t;
    }
    /**
     * 设定攻击的信息
     *
     * @param aims
     */
    public void setAttackDesc(SingleScriptData.AttackTarget[] aims) {
        this._aAims = aims;
    }



    public void setEnemy(FightActor[] enemys) {
        this._enemys = enemys;
    }



    protected void beginAttack() {    
    	attackActor = (FightActor) actor;
        // isTop is set together with BattleActorContainer.dirty so the container picks up the
        // change; end() undoes both.
        attackActor.isTop = true;
        BattleActorContainer.dirty = true;


        //播放动画
        if (this.type == TYPE_SKILL) {
            // The second argument is 1 when the first aim is on the attacker's side and 0
            // otherwise.
            attackActor.ctl.changeState(10, _aAims[0].isAttacker ? 1 : 0);
            WarLogger.info("战斗信息", "技能攻击开始");
        } else {
            attackActor.ctl.changeState(7, _aAims[0].isAttacker ? 1 : 0);
            WarLogger.info("战斗信息", "普通攻击开始");
        }
        //设置动画
    	_skillAni.setSkillActor(attackActor);

        if(this.isself == 1){
            _skillAni.setSkillSpriteOrientation(1);
        }
        
    	
    	// 技能动画效果
    	if(this.type == TYPE_SKILL){
    		final SkillModel sm = _skillAni.getSkill();
    		if(sm != null){
    			WarLogger.info("AttackRoundAction","播放技能" + sm.name + " id:"+sm.id);

    			// Skill type 2 stops the stage update, calls showAwake, and adds the skill
    			// animation through a sequence delayed by 0.1s; other skills add it to skillAniArr
    			// at once. A null skill model only logs an error.
    			if(sm.type == 2){
    				BattleManager.getInstance().getBattleStage().stopUpdate();
    				NormalBattleStage.showAwake(attackActor.getHeroId(),sm.font);  		
    	    		attackActor.addAction(Actions.sequence(Actions.delay(0.1f), 
                            WarActions.delaySkill(attackActor, _skillAni)));
    			}else{
    				attackActor.skillAniArr.add(_skillAni);
    			}
    			
    		}else{
    			WarLogger.error("AttackRoundAction 164","技能model为空");
    		}
    	}else{
    		attackActor.normalFireAniArr.add(_skillAni);
    	}
        //验证自己是否死亡
        boolean isSelfAlive = true;
        for (SingleScriptData.AttackTarget aim : _aAims) {
            if (aim.blood < 0) {
                isSelfAlive = false;
                break;
            }
        }

        //敌人受掉血效果
        for (SingleScriptData.AttackTarget aim : _aAims) {
            //检查处理攻击的敌人
            FightActor enemy = getFightActor(aim);
            if (enemy == null) {
                WarLogger.info("战斗错误", "服务端数据错误，技能攻击无法取到正确的enemy");
                continue;
            }        
            // The alive flag passed on is false only when the target is the attacker itself and
            // some blood was negative; other targets always get true.
            SequenceAction sequenceAction = createEnemyAction(aim, enemy, (isSelfAlive || enemy != attackActor));
            // The buff action is appended after the wound step, so buffs change only once the
            // delayed wound has played.
            if(aim.buffIds != null){
            	sequenceAction.addAction(WarActions.buffAction(aim.buffIds));
            }
            enemy.addAction(sequenceAction);
        }
        
        
        if(this.type == AttackRoundAction.TYPE_SKILL){
        	attackActor.playSkillSound();
        }else if(this.type == AttackRoundAction.TYPE_ATTACK){
        	attackActor.playAttackSound();
        }
        
    }

    /**
     * Clears the counterattack marks first, so isCounterattacked starts fresh for this round and
     * each blocking fighter strikes back at most once, even if it appears in several aims. A
     * blocking fighter applies blockBlood to the attacker's blood tip, swaps its normal fire list
     * for one new effect, and puts a wound effect on the attacker. Non-blocking fighters return to
     * state 101, and the attacker then moves to state 9.
     */
    protected void beginCounterattack(){
        //清除反击标记
        BattleManager.getInstance().clearCounterattackMark();

        //敌人受掉血效果
        for (SingleScriptData.AttackTarget aim : _aAims) {
            //检查处理攻击的敌人
            FightActor fighter = aim.isAttacker ? BattleManager.getInstance().selfList.get(aim.pos) : BattleManager.getInstance().enemyList.get(aim.pos);
            if (fighter == null || fighter.isCounterattacked) continue;            
            //如果格挡则显示反击动画
            if (aim.isBlock) {
            	fighter.isCounterattacked = true;
                attackActor.getBloodTip().changeBlood(aim.blockBlood);
                fighter.ctl.changeState(7,1);
                fighter.playAttackSound();
                BattleEffectAni a = new BattleEffectAni(fighter.dataModel);
                a.setSkillActor(fighter);
                if (isself == 1)
                	a.setSkillSpriteOrientation(1);
                fighter.normalFireAniArr.clear();
                fighter.normalFireAniArr.add(a);
                //加入attack效果
                MSimpleActor woundEffect = new BattleEffectAni(fighter.dataModel).getWoundEffect(actor);
                if (woundEffect != null) {
                    attackActor.addActor(woundEffect);
                    if (!aim.isAttacker)
                    	woundEffect.setSpriteOrientation((byte) 1);       
                }
            }else{
            	fighter.ctl.changeState(101, isself == 1 ? 0 : 1);
            }
        }
        attackActor.ctl.changeState(9, isself);
    }
    
    
    
    
    /**
     * Builds delay(0), then after a 0.5s delay the wound action, run in parallel with shockScene
     * when the hit is critical; the third parameter receives the combined alive flag from
     * beginAttack.
     */
    public SequenceAction createEnemyAction(SingleScriptData.AttackTarget attackTarget, Actor fighter, boolean isSelfAlive){
    	SequenceAction sequenceAction = Actions.sequence();
        sequenceAction.addAction(Actions.delay(0));//计算延时时间
        
        if(attackTarget.isCritical){
        	sequenceAction.addAction(Actions.delay(0.5f,Actions.parallel(
                    WarActions.wound(_skillAni,
                            attackTarget.blood,attackTarget.morale,attackTarget.isAttacker,attackTarget.isSelfComp,isSelfAlive),WarActions.shockScene())));
        }else{
        	sequenceAction.addAction(Actions.delay(0.5f,
        			WarActions.wound(_skillAni,
        					attackTarget.blood,attackTarget.morale,attackTarget.isAttacker,attackTarget.isSelfComp,isSelfAlive)));
        }
    	
    	return sequenceAction;
    }

    @Override
    protected void end() {
        // For each target, shows blockBlood at the attacker when the hit was blocked, clears the
        // target's fire effects, returns it to state 101, and queues a dead action when state
        // equals 1. Afterwards it clears the attacker's list that matches type and lowers it from
        // the top.
        for (SingleScriptData.AttackTarget attackTarget : _aAims) {
            //检查处理攻击的敌人
            FightActor fighter;
            if (attackTarget.isAttacker) {
                fighter = BattleManager.getInstance().selfList.get(attackTarget.pos);
            } else {
                fighter = BattleManager.getInstance().enemyList.get(attackTarget.pos);
            }
            if(fighter == null){
            	WarLogger.error("战斗错误", "服务端数据错误，无法取到正确的enemy");
            	WarLogger.info("战斗动画", String.format("isAttack:%s,pos:%s",attackTarget.isAttacker,attackTarget.pos));
            	continue;
            }
            
            if(attackTarget.isBlock){
            	EffectManager.getInstance().floatBlood(attackTarget.blockBlood, attackActor.getX(), attackActor.getY(),false);
            }
            //恢复normal状态
            fighter.normalFireAniArr.clear();
            fighter.ctl.changeState(101, isself == 1 ? 0 : 1);
            if(attackTarget.state == 1){
                fighter.addAction(WarActions.dead(fighter.dataModel.name));
            }
        }
        WarLogger.info("战斗信息", "技能攻击结束");
        _skillAni = null;
        if(this.type == AttackRoundAction.TYPE_SKILL){
        	attackActor.skillAniArr.clear();
        }else if(this.type == AttackRoundAction.TYPE_ATTACK){        	
        	attackActor.normalFireAniArr.clear();
        }
        attackActor.ctl.changeState(101, isself);
        attackActor.isTop = false;
        BattleActorContainer.dirty = true;
    }

    /**
     * 动作动画结束
     */
    protected void endAttack() {
        // Only one marker is shown per target: block takes precedence over critical, and critical
        // over miss.
        attackActor.normalFireAniArr.clear();
        for (SingleScriptData.AttackTarget attackTarget : _aAims) {
            //检查处理攻击的敌人
            FightActor fighter;
            if (attackTarget.isAttacker) {
                fighter = BattleManager.getInstance().selfList.get(attackTarget.pos);
            } else {
                fighter = BattleManager.getInstance().enemyList.get(attackTarget.pos);
            }
            
            if (fighter == null) {
                WarLogger.error("战斗错误", "服务端数据错误，无法取到正确的enemy");
                continue;
            }
            // 创建格挡效果
            if (attackTarget.isBlock) {                
                // This step and the ones below rely on the null check above, as in end().
                EffectManager.getInstance().battleBlock(fighter.getX(),fighter.getY());
            } else if(attackTarget.isCritical){         
                EffectManager.getInstance().battleCritical(fighter.getX(),fighter.getY());
            } else if(attackTarget.isMiss){         
                EffectManager.getInstance().battleMiss(fighter.getX(),fighter.getY());
            }
            // When the attacker is also a target and its blood is 0 or less, no damage number is
            // shown; for example, an attacker hitting itself for -10 shows nothing.
            if(fighter == attackActor && attackTarget.blood <= 0){
            	continue;
            }
            EffectManager.getInstance().floatBlood(attackTarget.blood, fighter.getX(),
                    fighter.getY(),attackTarget.isCritical);
        }
    }

    /**
     * 检查动作动画是否播放完毕
     *
     * @return false 已经播放完毕 true 未播放完毕
     */
    public boolean isAttackPlaying(){
        // Only the attacker's player is checked; the attacker's own queued actions are not waited
        // for.
        if (attackActor.getPlayer().isPlaying()) {
            return true;
        }
        for (SingleScriptData.AttackTarget attackTarget : _aAims) {
            //检查处理攻击的敌人
            FightActor fighter;
            if (attackTarget.isAttacker) {
                fighter = BattleManager.getInstance().selfList.get(attackTarget.pos);
            } else {
                fighter = BattleManager.getInstance().enemyList.get(attackTarget.pos);
            }
            if(fighter != null && fighter != attackActor && fighter.getActions().size > 0){
                return true;
            }
        }
        return false;
    }
    /**
     * 检查反击动作动画是否播放完毕
     *
     * @return false 已经播放完毕 true 未播放完毕
     */
    public boolean isCounterattackPlaying(){
        // Returns true while the player of any blocking fighter is still running; a null fighter
        // is logged and skipped.
        boolean haveCounterAttack = false;
        for (SingleScriptData.AttackTarget attackTarget : _aAims) {
            if(attackTarget.isBlock){
                FightActor fighter = getFightActor(attackTarget);
                if(fighter == null){
                    WarLogger.info("战斗错误", "普通攻击服务端数据错误，无法取到正确的enemy");
                }else{
                    if(fighter.getPlayer().isPlaying()){
                        return true;
                    }
                }
            }
        }
        return haveCounterAttack;
    }

    public void setIsSelf(int isself) {
        this.isself = isself;
        
    }



}
