/*
 * Draws one general in a guided battle by swapping among five pre-built animation actors, one per
 * GuideActorState; GuideActor also uses this enum. The hero's animations are found through the
 * GeneralModel's anuId. The animations, wing and aura are not children, so act and drawChildren
 * run them by hand, and each position and scale setter copies its value to every slot. When the
 * current animation stops, act returns to IDLE and raises a one-shot flag that preActionDone
 * reads. A GuideBattleBloodTip child shows health and switches the full-morale aura on.
 */
package com.evdarix.wargame.guide.script.dos;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.battle.BattleCfg;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.humanlike.WingPlayer;
import com.evdarix.wargame.humanlike.WingState;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.protoModel.WingModel;

import info.u250.c2d.engine.Engine;

public class GuideBattlePlayer extends Group{
	private int camp,pos,general_id;
	private MSimpleActor curPlayer;
	/**
	 * Indexed by GuideActorState ordinal: idle, fire, rush, skill, wound. A slot is null when its
	 * animation path ends in "0".
	 */
	private Array<MSimpleActor> players = new Array<MSimpleActor>();//5种状态
	private GuideActorState curState;
	private boolean isPreDone,showFullBuff;//硬直状态时，是否完成当前Action
	private boolean playerState = true;//指示怪物的动作状态 0.摸鱼（原地待命）  1.潇洒
	private HeroAnuModel heroAnuModel;
	
	private GuideBattleBloodTip _bloodTip;//头顶的血条
    private Image speak;//说话标志
    
    private MSimpleActor fullBuff;//充能完成后的光环效果
	
	//玩家内置的翅膀
	private WingPlayer wingPlayer;
	private MSimpleActor curWing;
	
	public GuideBattlePlayer(int general_id,int pos) {
		// Without a camp argument, the general takes camp 1, which means the _b animations and the
		// BattleCfg.self positions.
		this(1,general_id,pos);
	}
	
	public GuideBattlePlayer(int camp,int general_id,int pos) {
		this.camp = camp;
		this.general_id = general_id;
		this.pos = pos;

		heroAnuModel = HeroAnuModel.byId(GeneralModel.byId(general_id).anuId);
		Vector2 posXY;
		if(camp == 0){
		    players.add(getMactor(heroAnuModel.fightIdle,heroAnuModel.fightIdleImg));
		    players.add(getMactor(heroAnuModel.fightFire,heroAnuModel.fightFireImg));
		    players.add(getMactor(heroAnuModel.fightRush,heroAnuModel.fightRushImg));
		    players.add(getMactor(heroAnuModel.fightSkill,heroAnuModel.fightSkillImg));
		    players.add(getMactor(heroAnuModel.fightWound,heroAnuModel.fightWoundImg));
		    posXY = BattleCfg.enemy[pos];
		}else{
		    players.add(getMactor(heroAnuModel.fightIdle_b,heroAnuModel.fightIdle_b_img));
		    players.add(getMactor(heroAnuModel.fightFire_b,heroAnuModel.fightFire_b_img));
		    players.add(getMactor(heroAnuModel.fightRush_b,heroAnuModel.fightRush_b_img));
		    players.add(getMactor(heroAnuModel.fightSkill_b,heroAnuModel.fightSkill_b_img));
		    players.add(getMactor(heroAnuModel.fightWound_b,heroAnuModel.fightWound_b_img));
		    posXY = BattleCfg.self[pos];
		}
		
		initLoop();
		//将状态置为IDLE
		setState(GuideActorState.IDLE);
		setPosition(posXY.x, posXY.y);
		
		
		fullBuff = new MSimpleActor("data/ani/skill/fullbuff.anu", new String[]{
				"data/ani/skill/00013.png",
         });
         // This runs after setPosition, so the aura sits 18 below the spawn point, truncated to
         // whole units. Later moves do not shift it.
         fullBuff.setPosition((int)this.getX(), (int)(this.getY()-18));
	}
	
	private MSimpleActor getMactor(String ani,String[] atlass){
		MSimpleActor actor;
		// A path ending in "0" leaves the slot null, and setState then keeps the previous
		// animation.
		if(ani.endsWith("0")){
            actor = null;
        }else{
            actor = new MSimpleActor(ani,atlass);
            actor.setScale(5f);
        }
		return actor;
	}
	
	private void initLoop(){
	    MSimpleActor actor = players.get(0);
        if(actor!=null){actor.setLoop(0);}
        actor = players.get(1);
        if(actor!=null){actor.setLoop(-1);}
        actor = players.get(2);
        if(actor!=null){actor.setLoop(0);}
        actor = players.get(3);
        if(actor!=null){actor.setLoop(-1);}
        // The wound slot gets the same loop setting as fire and skill.
        actor = players.get(4);
        if(actor!=null){actor.setLoop(-1);}
	}
	
	@Override
	public void act(float delta) {
		curPlayer.act(delta);
		if(curWing != null){
			curWing.act(delta);
		}
		// This is checked after advancing. isPreDone is set after setState because setState clears
		// it. So when, for example, a wound animation ends, the general is idle and the next
		// preActionDone answers true.
		if(!curPlayer.isPlaying()){
			setState(GuideActorState.IDLE);
			isPreDone = true;
		}
		if(_bloodTip != null && _bloodTip.isFullBuff()){
			showFullBuff = true;
            fullBuff.act(delta);
        }else{
        	showFullBuff = false;
        }
		super.act(delta);
	}
	
	public void addWing(int wingId){
		if(wingId>0){
			WingModel wingModel = WingModel.byId(wingId);
			wingPlayer = new WingPlayer(wingModel);
		}
	}
	
	@Override
	protected void drawChildren(Batch batch, float parentAlpha) {
		curPlayer.draw(batch, parentAlpha);
		if(curWing != null){
			// The wing and aura are drawn at full alpha rather than parentAlpha, so they do not
			// fade with the parent.
			curWing.draw(batch, 1);
		}
		if(showFullBuff){
            fullBuff.draw(batch, 1);
        }
		super.drawChildren(batch, parentAlpha);
	}
	
	public GuideBattleBloodTip getBloodTip(){
        return _bloodTip;
    }
	
	public String getCacheKey(){
		// For example, camp 0 at pos 2 gives "0|2".
		return camp+"|"+pos;
	}
	
	public int getCamp() {
		return camp;
	}
	
	public int getGeneral_id() {
		return general_id;
	}
	
	/**
	 * 获取怪物的动作状态 true：摸鱼  false：潇洒
	 */
	public boolean getPlayerState() {
		return playerState;
	}
	
	public int getPos() {
		return pos;
	}
	
	/**
	 * 获取当前动作释放完毕
	 */
	public boolean preActionDone() {
		// Answers true once per finished action and clears the flag on that read, so repeated
		// polling sees each finish a single time.
		if(isPreDone){
			isPreDone = false;
			return true;
		}else{
			return isPreDone;
		}
	}
	
	public void say(boolean say) {
	    if(say){
	        TextureAtlas.AtlasRegion icon = ((TextureAtlas)Engine.getAssetManager().get("data/new_ui/hud.atlas")).findRegion("ui_chat_icon");
	        speak = new Image(icon);
	        // The icon joins the parent 100 above this actor, so it does not follow later moves. A
	        // parent must exist when say(true) is called.
	        this.getParent().addActor(speak);
	        speak.setPosition(this.getX(), this.getY() + 100);
	    }else{
	        speak.remove();
	        speak = null;
	    }
    }
	
	public void setBloodTip(GuideBattleBloodTip hpTip){
	    _bloodTip = hpTip;
	    _bloodTip.setPosition(-15, 125);
        addActor(_bloodTip);
    }
	
	/**
	 * 设置怪物的动作状态 true：摸鱼  false：潇洒
	 */
	public void setPlayerState() {
		// Each call flips the state, so two calls restore it.
		playerState = !playerState;
	}
	
	@Override
	public void setPosition(float x, float y) {
		// The slots are not children, so the coordinates are copied to each one directly.
		for(MSimpleActor actor: players){
		    if(actor!=null){
	            actor.setPosition(x,y);
		    }
		}
		super.setPosition(x, y);
	}
	
	@Override
	public void setScale(float scaleXY) {
		for(MSimpleActor actor: players){
		    if(actor!=null){
		        actor.setScale(scaleXY);
		    }
		}
		super.setScale(scaleXY);
	}
	
	@Override
	public void setScale(float scaleX, float scaleY) {
		for(MSimpleActor actor: players){
		    if(actor!=null){
		        actor.setScale(scaleX, scaleY);
		    }
		}
		super.setScale(scaleX, scaleY);
	}
	
	@Override
	public void setScaleX(float scaleX) {
		for(MSimpleActor actor: players){
		    if(actor!=null){
		        actor.setScaleX(scaleX);
		    }
		}
		super.setScaleX(scaleX);
	}

	@Override
	public void setScaleY(float scaleY) {
		for(MSimpleActor actor: players){
		    if(actor!=null){
	            actor.setScaleY(scaleY);
		    }
		}
		super.setScaleY(scaleY);
	}

	/**
	 * 设置怪物状态
	 * 状态改变后，动作释放需求改为未释放
	 */
	public void setState(GuideActorState state) {
		isPreDone = false;//将动作释放状态改为未完成
		curState = state;
		// A null slot leaves curPlayer on the previous animation, which is still restarted below.
		if(players.get(curState.ordinal())!=null){
		    curPlayer = players.get(curState.ordinal());
		}
		if(wingPlayer!=null){
			// The wing stays in its idle pose for every body state: front for camp 0, back
			// otherwise.
			if(camp == 0){
				curWing = wingPlayer.getWing(WingState.IDLEFRONT);
			}else{
				curWing = wingPlayer.getWing(WingState.IDLEBACK);
			}
		}
		curPlayer.resetFrame();
	}
	
	@Override
	public void setX(float x) {
		for(MSimpleActor actor: players){
		    if(actor!=null){
	            actor.setX(x);
		    }
		}
		super.setX(x);
	}
	
	@Override
	public void setY(float y) {
		for(MSimpleActor actor: players){
		    if(actor!=null){
		        actor.setY(y);
		    }
		}
		super.setY(y);
	}
	
	public void stopMove() {
		setState(GuideActorState.IDLE);
		// This is set after setState, which clears it, so the caller sees the stop as a finished
		// action.
		isPreDone = true;
	}
	
	/**
	 * The ordinals double as indexes into the players array, so the constant order must match the
	 * order in which the slots are added.
	 */
	public enum GuideActorState {
		/**
		 * 静止
		 */
		IDLE,
		/**
		 * 攻击
		 */
		ATTACK,
		/**
		 * 移动
		 */
		MOVE,
		/**
		 * 技能
		 */
		SKILL,
		/**
		 * 受伤
		 */
		WOUNDED;
	}
    
}
