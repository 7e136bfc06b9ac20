/*
 * Draws one hero in a guided battle scene by swapping among pre-built animation actors, one per
 * action state, chosen by the ordinal of GuideBattlePlayer.GuideActorState. The animations, an
 * optional wing and a full-morale aura are not children of this group. So act and drawChildren run
 * them by hand, and every position and scale setter copies its value onto each animation slot.
 * When the current animation stops, act returns to IDLE and raises a one-shot flag that
 * preActionDone reads.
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
import com.evdarix.wargame.humanlike.component.HumanlikeBloodTip;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.protoModel.WingModel;

import info.u250.c2d.engine.Engine;

public class GuideActor extends Group{
	private int camp,pos,heroId;
	private MSimpleActor curPlayer;
	/**
	 * Indexed by GuideActorState ordinal: 0 idle, 1 fire, 2 rush, 3 skill. A slot is null when its
	 * animation path ends in "0".
	 */
	private Array<MSimpleActor> players = new Array<MSimpleActor>();
	private GuideBattlePlayer.GuideActorState curState;
	/**
	 * Set when an action's animation ends or when stopMove runs. setState clears it, and so does
	 * the first preActionDone read, so each finish is reported once.
	 */
	private boolean isPreDone = false;//硬直状态时，是否完成当前Action
	private HeroAnuModel heroAnuModel;
	
	private HumanlikeBloodTip _bloodTip;//头顶的血条
    private Image speak;//说话标志
    private boolean showFullBuff = false;
    private MSimpleActor fullBuff;
	
	//玩家内置的翅膀
	private WingPlayer wingPlayer = null;
	private MSimpleActor curWing = null;
	
	public GuideActor(int camp,int heroId,int pos) {
		this.camp = camp;
		this.heroId = heroId;
		this.pos = pos;

		heroAnuModel = HeroAnuModel.byId(heroId);
		Vector2 posXY;
		if(camp == 0){
		    players.add(getMactor(heroAnuModel.fightIdle,heroAnuModel.fightIdleImg));
		    players.add(getMactor(heroAnuModel.fightFire,heroAnuModel.fightFireImg));
		    players.add(getMactor(heroAnuModel.fightRush,heroAnuModel.fightRushImg));
		    players.add(getMactor(heroAnuModel.fightSkill,heroAnuModel.fightSkillImg));
		    posXY = BattleCfg.enemy[pos];
		}else{
		    players.add(getMactor(heroAnuModel.fightIdle_b,heroAnuModel.fightIdle_b_img));
		    players.add(getMactor(heroAnuModel.fightFire_b,heroAnuModel.fightFire_b_img));
		    players.add(getMactor(heroAnuModel.fightRush_b,heroAnuModel.fightRush_b_img));
		    players.add(getMactor(heroAnuModel.fightSkill_b,heroAnuModel.fightSkill_b_img));
		    posXY = BattleCfg.self[pos];
		}
		
		initLoop();
		//将状态置为IDLE
		setState(GuideBattlePlayer.GuideActorState.IDLE);
		// This comes after the slots are filled so that the setPosition override can copy the
		// spawn point onto every animation actor.
		setPosition(posXY.x, posXY.y);
		
		fullBuff = new MSimpleActor("data/ani/skill/fullbuff.anu", new String[]{
				"data/ani/skill/00013.png",
        });
        fullBuff.setPosition(0, -18);
	}
	
	private MSimpleActor getMactor(String ani,String[] atlass){
		MSimpleActor actor;
		// A path ending in "0" leaves the slot null. The setters skip null slots, and setState
		// keeps the previous animation when it lands on one.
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
	}
	
	@Override
	public void act(float delta) {
		curPlayer.act(delta);
		if(curWing != null){
			curWing.act(delta);
		}
		// This check runs after the animation has advanced. isPreDone is set after setState
		// because setState clears it. So when, for example, the fire animation ends, the actor is
		// idle again and the next preActionDone returns true.
		if(!curPlayer.isPlaying()){
			setState(GuideBattlePlayer.GuideActorState.IDLE);
			isPreDone = true;
		}
		// The aura shows and advances only while the blood tip reports full morale. With no tip
		// set, it stays hidden.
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
		// The draw order is body, wing, aura, and then the real children such as the blood tip, so
		// the tip is drawn on top.
		curPlayer.draw(batch, parentAlpha);
		if(curWing != null){
			curWing.draw(batch, parentAlpha);
		}
		if(showFullBuff){
		    fullBuff.draw(batch, parentAlpha);
		}
		super.drawChildren(batch, parentAlpha);
	}
	
	/**
	 * 获取当前动作释放完毕
	 */
	public boolean preActionDone() {
		if(isPreDone){
			isPreDone = false;
			return true;
		}else{
			return isPreDone;
		}
	}
	
	public HumanlikeBloodTip getBloodTip(){
        return _bloodTip;
    }
	
	public String getCacheKey(){
		// The key joins camp and pos with a bar; for example, camp 1 at pos 3 gives "1|3".
		return camp+"|"+pos;
	}
	
	public int getCamp() {
		return camp;
	}
	
	public int getHeroId() {
		return heroId;
	}
	
	public int getPos() {
		return pos;
	}
	
	public void say(boolean say) {
	    if(say){
	        // The chat icon comes from the loaded hud atlas and is added to the parent, not to
	        // this group, 100 above the actor. It stays put if the actor moves later. say(true)
	        // needs the actor to already have a parent.
	        TextureAtlas.AtlasRegion icon = ((TextureAtlas)Engine.getAssetManager().get("data/new_ui/hud.atlas")).findRegion("ui_chat_icon");
	        speak = new Image(icon);
	        this.getParent().addActor(speak);
	        speak.setPosition(this.getX(), this.getY() + 100);
	    }else{
	        speak.remove();
	        speak = null;
	    }
    }
	
	public void setBloodTip(HumanlikeBloodTip hpTip){
	    _bloodTip = hpTip;
	    _bloodTip.setPosition(-15, 125);
        addActor(_bloodTip);
    }
	
	@Override
	public void setPosition(float x, float y) {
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

	public void setState(GuideBattlePlayer.GuideActorState state) {
		isPreDone = false;//将动作释放状态改为未完成
		curState = state;
		// If the chosen slot is null, curPlayer stays on the previous animation, which is then
		// restarted from its first frame.
		if(players.get(curState.ordinal())!=null){
		    curPlayer = players.get(curState.ordinal());
		}
		if(wingPlayer!=null){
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
		// As in act, isPreDone is set after setState, because setState clears it.
		setState(GuideBattlePlayer.GuideActorState.IDLE);
		isPreDone = true;
	}

    
}
