/*
 * Builds pooled scene2d actions for map movement, quest flow, label and tip effects, and battle
 * playback. Each factory gets an instance through action(), copies its arguments into setters or
 * fields, and returns it without starting it. Callers chain the results with Actions.sequence or
 * broadcastAction and add them to an actor. The factories share no state and run nothing
 * themselves. Because instances come from the libGDX pool, an action can be handed out again after
 * the actor that ran it frees it.
 */
package com.evdarix.wargame.core;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evdarix.wargame.action.ChangeSceneAction;
import com.evdarix.wargame.action.FireEventAction;
import com.evdarix.wargame.action.HideWindowAction;
import com.evdarix.wargame.action.NpcClickAction;
import com.evdarix.wargame.action.RegisterTargetAction;
import com.evdarix.wargame.action.UnregisterTargetAction;
import com.evdarix.wargame.action.effect.AniOnMapAction;
import com.evdarix.wargame.action.effect.FloatHorizontalAction;
import com.evdarix.wargame.action.effect.FloatTipAction;
import com.evdarix.wargame.action.effect.LabelSetStyleAction;
import com.evdarix.wargame.action.quest.ChangeDirectionAction;
import com.evdarix.wargame.action.quest.EndFollowAction;
import com.evdarix.wargame.action.quest.ForwardWindowAction;
import com.evdarix.wargame.action.quest.IndianaMoveToAction;
import com.evdarix.wargame.action.quest.MoveToNpcAction;
import com.evdarix.wargame.action.quest.StartFollowAction;
import com.evdarix.wargame.battle.Action.AttackRoundAction;
import com.evdarix.wargame.battle.Action.BattleAddEnemyAction;
import com.evdarix.wargame.battle.Action.BuffAction;
import com.evdarix.wargame.battle.Action.BuffWoundAction;
import com.evdarix.wargame.battle.Action.ChangeGuideStateAction;
import com.evdarix.wargame.battle.Action.ClearBuffAction;
import com.evdarix.wargame.battle.Action.DeadAction;
import com.evdarix.wargame.battle.Action.DelaySkillAction;
import com.evdarix.wargame.battle.Action.EventListenerFireAction;
import com.evdarix.wargame.battle.Action.FighterGrayAction;
import com.evdarix.wargame.battle.Action.FloatBloodAction;
import com.evdarix.wargame.battle.Action.InstanceBattleAction;
import com.evdarix.wargame.battle.Action.RushToAction;
import com.evdarix.wargame.battle.Action.SetMoraleAction;
import com.evdarix.wargame.battle.Action.ShockSceneAction;
import com.evdarix.wargame.battle.Action.ShowRoundAction;
import com.evdarix.wargame.battle.Action.ShowTongguanAction;
import com.evdarix.wargame.battle.Action.SkillNameAction;
import com.evdarix.wargame.battle.Action.SkillWoundAction;
import com.evdarix.wargame.battle.Action.StartBattleAction;
import com.evdarix.wargame.battle.ani.BattleEffectAni;
import com.evdarix.wargame.battle.parse.SingleScriptData;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;
import com.evdarix.wargame.humanlike.FightActor;
import com.evdarix.wargame.humanlike.HumanlikeState;
import com.evdarix.wargame.humanlike.action.BroadcastAction;
import com.evdarix.wargame.humanlike.action.ChangeToIdleAction;
import com.evdarix.wargame.humanlike.action.ChangeToWalkAction;
import com.evdarix.wargame.humanlike.action.HumanAstarAction;
import com.evdarix.wargame.humanlike.action.HumanMoveToAction;
import com.evdarix.wargame.humanlike.action.OtherAstarAction;
import com.evdarix.wargame.model.protoModel.SkillModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;

public class WarActions {

	/**
	 * Alternates the label between style2 and style1 three times.
	 */
	public static Action LabelBlink(final Label.LabelStyle style1, final Label.LabelStyle style2){
		// Each pass adds four steps: style2, a 0.3 s wait, style1, another 0.3 s wait. Three
		// passes therefore make twelve steps lasting 1.8 s, and the label always finishes on
		// style1.
		SequenceAction action = Actions.sequence();
		for(int i = 0; i < 3; i++){
			LabelSetStyleAction blinkStyle = action(LabelSetStyleAction.class);
			blinkStyle.setData(style2);
			action.addAction(blinkStyle);
			action.addAction(Actions.delay(0.3f));
			LabelSetStyleAction normalStyle = action(LabelSetStyleAction.class);
			normalStyle.setData(style1);
			action.addAction(normalStyle);
			action.addAction(Actions.delay(0.3f));
		}
		return action;
	}
	
	public static FloatTipAction floatTipAction(String text, Label.LabelStyle style){
		FloatTipAction action = action(FloatTipAction.class);
		action.setData(text, style);
		return action;
	}
	
	public static FloatHorizontalAction floatHorizontalAction(String floatTip ){
		FloatHorizontalAction action = action(FloatHorizontalAction.class);
		action.setData(floatTip);
		return action;
	}
	
	/**
	 * Delegates to Actions.action, which takes an instance of the given class from its libGDX pool
	 * and attaches that pool, so the action is recycled once an actor removes it. Every factory
	 * here therefore sets the fields its action depends on instead of relying on leftover values.
	 */
	public static <T extends Action> T action (Class<T> type) {
		return Actions.action(type);
	}
	
	public static EventListenerFireAction eventListenerAction(String event_name){
		EventListenerFireAction action = action(EventListenerFireAction.class);
		action.setEvents(event_name);
		return action;
	}
	public static FireEventAction fireEvent(String eventName, Object data){
		FireEventAction action = action(FireEventAction.class);
		action.setData(eventName, data);
		return action;
	}
	public static ChangeSceneAction changeScene(int id){
		ChangeSceneAction action = action(ChangeSceneAction.class);
		action.setSceneId(id);
		return action;
	}
	
	public static NpcClickAction npcClick(int npcId, int questId){
		NpcClickAction action = action(NpcClickAction.class);
		action.setNpcId(npcId);
		action.setQuestId(questId);
		return action;
	}
	public static HideWindowAction hideWidow(String name){
		HideWindowAction action = action(HideWindowAction.class);
		action.setData(name);
		return action;
	}
	public static RegisterTargetAction registerTarget(String name, Actor acotr){
		RegisterTargetAction action = action(RegisterTargetAction.class);
		action.setData(name, acotr);
		return action;
	}
	public static UnregisterTargetAction unregisterTarget(String name){
		UnregisterTargetAction action = action(UnregisterTargetAction.class);
		action.setData(name);
		return action;
	}
	public static MoveToNpcAction humanMoveToNpc(boolean isRight, int npctype){
		// Quest id 0 is the value passed when a move carries no quest. humanMoveToNpcWithQuest
		// makes exactly the same three-argument call under a name that states the quest.
		return humanMoveToNpc(isRight, npctype, 0);
	}
	public static MoveToNpcAction humanMoveToNpcWithQuest(boolean isRight, int npctype, int questId){
		return humanMoveToNpc(isRight, npctype, questId);
	}
	public static MoveToNpcAction humanMoveToNpc(boolean isRight, int npctype, int questId){
		MoveToNpcAction action = action(MoveToNpcAction.class);
		action.setData(isRight, npctype, questId);
		return action;
	}
	public static HumanMoveToAction humanMoveTo(float x, float y){
		HumanMoveToAction action = action(HumanMoveToAction.class);
		action.setPosition(x, y);
		// The duration is 32 divided by the sum of HumanlikeState.HOST_SPEED_ADD and 200. A larger
		// speed bonus therefore gives a shorter or equal step time.
		action.setDuration(32/(HumanlikeState.HOST_SPEED_ADD + 200));
		// Interpolation is set to null explicitly on every build rather than kept from whatever
		// the pooled instance held before.
		action.setInterpolation(null);
		return action;
	}
	public static FloatBloodAction floatBlood(int blood, float x, float y){
		// This overload gives the floating number an explicit x, y position. The one-argument
		// overload sets the self flag instead and supplies no position.
		FloatBloodAction action = action(FloatBloodAction.class);
		action.setBlood(blood);
		action.setPosistion(x, y);
		return action;
	}
	public static FloatBloodAction floatBlood(int blood){
		FloatBloodAction action = action(FloatBloodAction.class);
		action.setBlood(blood);
		action.setSelf(true);
		return action;
	}
	
	public static ForwardWindowAction forwardWindow(int state){
		ForwardWindowAction action = action(ForwardWindowAction.class);
		action.setData(state);
		return action;
	}
	
	public static AniOnMapAction aniOnMap(Vector2 s, Vector2 e){
		AniOnMapAction action = action(AniOnMapAction.class);
		action.setData(s, e);
		return action;
	}
	/**
	 * Binds the guide actor and the state it should move to. The transition itself happens when
	 * the returned action runs, not when this factory is called.
	 */
	public static ChangeGuideStateAction changeState(GuideBattlePlayer actor, GuideBattlePlayer.GuideActorState state){
		ChangeGuideStateAction action = action(ChangeGuideStateAction.class);
		action.setGuideActor(actor);
		action.nextState(state);
		return action;
	}
	public static ShowTongguanAction showTongguanAction(RewardProInfo reward){
		ShowTongguanAction action = action(ShowTongguanAction.class);
		action.setReward(reward);
		return action;
	}
	/**
	 * Child actions are added in argument order. Calling with no arguments gives the same empty
	 * action as the overload below, which callers can fill later with addAction.
	 */
	public static BroadcastAction broadcastAction(Action...actions){
		BroadcastAction action = action(BroadcastAction.class);
		for(Action a:actions)
			action.addAction(a);
		return action;
	}
	public static BroadcastAction broadcastAction( ){
		BroadcastAction action = action(BroadcastAction.class);
		return action;
	}
	/**
	 * Both start and end points are passed explicitly. The duration d is applied separately
	 * through setDuration.
	 */
	public static IndianaMoveToAction indianaMoveTo(float sX, float sY, float eX, float eY, float d){
		IndianaMoveToAction action = action(IndianaMoveToAction.class);
		action.setData(sX, sY, eX, eY);
		action.setDuration(d);
		return action;
	}
	public static EndFollowAction endFollow(){
		EndFollowAction action = action(EndFollowAction.class);
		return action;
	}
	public static StartFollowAction startFollow(){
		StartFollowAction action = action(StartFollowAction.class);
		return action;
	}
	public static ChangeDirectionAction changeDirection(int direction){
		ChangeDirectionAction action = action(ChangeDirectionAction.class);
		action.setDirection(direction);
		return action;
	}
	/**
	 * 清除战斗灰色效果
	 */
	public static FighterGrayAction clearFightGray(){
		// A null id array is what marks this as a clearing request. fightGray builds the same
		// action type with a real array of ids.
		FighterGrayAction a = action(FighterGrayAction.class);
		a.setData(null);
		return a;
	}
	public static FighterGrayAction fightGray(int[] ids){
		FighterGrayAction a = action(FighterGrayAction.class);
		a.setData(ids);
		return a;
	}
	public static ChangeToIdleAction changeIdle(){
		return action(ChangeToIdleAction.class);
	}
	public static ChangeToWalkAction changeWalk(){
		return action(ChangeToWalkAction.class);
	}
	public static BuffAction buffAction(int[] buffId){
		BuffAction a = action(BuffAction.class);
		a.setBuffId(buffId);
		return a;
	}
	public static ClearBuffAction clearBuffAction(int[] clearBuff){
		ClearBuffAction a = action(ClearBuffAction.class);
		a.setBuffs(clearBuff);
		return a;
	}
	/**
	 * Sets type 0 and is otherwise identical to skillFire, which sets type 1. A change to the
	 * shared setup must be made in both factories to keep them in step.
	 */
	public static AttackRoundAction normalFire(FightActor[] enemyArmys, SingleScriptData.AttackTarget[] d, BattleEffectAni skill, int isI, int tarType){
		AttackRoundAction a = action(AttackRoundAction.class);
		a.type = 0;
		a.setIsSelf(isI);
		a.setEnemy(enemyArmys);
		a.setAttackDesc(d);
		a.setSkill(skill);
		a.setTargetType(tarType);
		return a;
	}
	/**
	 * Only the skill model is stored; the name display happens when the action runs.
	 */
	public static SkillNameAction skillName(SkillModel model){
		SkillNameAction a = action(SkillNameAction.class);
		
		a.setSkill(model);
		return a;
	}
	/**
	 * The camp flag is stored alongside the target position and duration.
	 */
	public static RushToAction rushTo(float x, float y, float d, boolean camp){
		RushToAction a = action(RushToAction.class);
		a.setPosition(x, y);
		a.setCamp(camp);
		a.setDuration(d);
		return a;
	}
	public static DelaySkillAction delaySkill(FightActor target, BattleEffectAni skill){
		DelaySkillAction a = action(DelaySkillAction.class);
		a.setFightActor(target);
		a.setSkillAni(skill);
		return a;
	}
	public static AttackRoundAction skillFire(FightActor[] enemyArmys, SingleScriptData.AttackTarget[] d, BattleEffectAni skill, int isI, int tarType){
		AttackRoundAction a = action(AttackRoundAction.class);
		a.type = 1;
		a.setIsSelf(isI);
		a.setEnemy(enemyArmys);
		a.setAttackDesc(d);
		a.setSkill(skill);
		a.setTargetType(tarType);
		return a;
	}
	public static ShowRoundAction showRound(int round){
		ShowRoundAction a = action(ShowRoundAction.class);
		a.setRound(round);
		return a;
	}
	/**
	 * The animation always comes from the shared AnimationCenter dead animation.
	 */
	public static DeadAction dead(String deadPath){
		DeadAction a = action(DeadAction.class);
		a.setAni(AnimationCenter.getInstance().getDeadAni());
		return a;
	}
	public static SkillWoundAction woundSkill(BattleEffectAni ani, int blood, int morale, boolean isAttacker, boolean isSelf, boolean showWoundEffect){
		SkillWoundAction a = action(SkillWoundAction.class);
		a.setBlood(blood);
		a.setWoundAni(ani);
		a.setMorale(morale);
		a.setIsAttacker(isAttacker);
		a.setIsSelf(isSelf);
		a.setShowWoundEffect(showWoundEffect);
		return a;
	}
	/**
	 * Produces exactly the same SkillWoundAction as woundSkill, with the arguments passed through
	 * unchanged.
	 */
	public static SkillWoundAction wound(BattleEffectAni ani, int blood, int morale, boolean isAttacker, boolean isSelf, boolean showWoundEffect){
		return woundSkill(ani, blood, morale, isAttacker, isSelf, showWoundEffect);
	}
	public static BuffWoundAction buffWoundAction(SingleScriptData.AttackBuffTarget[] buffs){
		BuffWoundAction a = action(BuffWoundAction.class);
		a.setAims(buffs);
		return a;
	}
	/**
	 * Packs the battle id and battle type into one action so a sequence can launch a battle as one
	 * of its steps.
	 */
	public static InstanceBattleAction battleAction(int battleId, int battleType){
		InstanceBattleAction battle = action(InstanceBattleAction.class);
		battle.setBattle(battleId, battleType);
		return battle;
	}
	/**
	 * Builds an A* move for the host and attaches the camera. otherAstarAction builds the same
	 * move for other actors without a camera.
	 */
	public static HumanAstarAction moveTo(float des_x, float des_y, float duration, Camera ca) {
		HumanAstarAction a = action(HumanAstarAction.class);
		a.setPosition(des_x, des_y);
		a.setDuration(duration);
		a.setCamera(ca);
		return a;
	}
	public static OtherAstarAction otherAstarAction(float des_x, float des_y, float duration) {
		OtherAstarAction a = action(OtherAstarAction.class);
		a.setPosition(des_x, des_y);
		a.setDuration(duration);
		return a;
	}
	public static ShockSceneAction shockScene(){
		ShockSceneAction s = action(ShockSceneAction.class);
		return s;
	}
	public static SetMoraleAction setMoraleAction(int morale){
		SetMoraleAction action = action(SetMoraleAction.class);
		action.setMorale(morale);
		return action;
	}
	/**
	 * Carries no data; all its effect is in what the action does when run.
	 */
	public static StartBattleAction startBattle(){
		return action(StartBattleAction.class);
	}
	public static BattleAddEnemyAction battleAddEnemy(){
		BattleAddEnemyAction batster = action(BattleAddEnemyAction.class);
		return batster;
	}
}
