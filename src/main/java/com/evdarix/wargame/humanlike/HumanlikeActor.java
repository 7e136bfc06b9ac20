/*
 * Base scene actor for humanlike characters. It owns a HumanMotionPlayer for the body animation,
 * an optional controller, a map of buff animations and two lists of effect animations. act runs
 * updateAnimations and then the base act, in that order. draw paints, in order: the atlas region
 * named shader centred on the actor, the body, the buffs, the skill effects and then the normal
 * fire effects. The fight flag and camp are set together by changeFightState, which also resets
 * the controller to idle.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.evdarix.wargame.battle.ani.BattleEffectAni;
import com.evdarix.wargame.battle.ani.BuffAni;
import com.evdarix.wargame.core.WarActor;
import com.evdarix.wargame.model.protoModel.HumanLikeModel;

import info.u250.c2d.engine.Engine;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public abstract class HumanlikeActor extends WarActor {
  /**
   * Loaded once per class from the asset manager, so the atlas must already be loaded when this
   * class is first used.
   */
  protected static final TextureRegion shader=Engine.getAssetManager().get("allinone/common.atlas",TextureAtlas.class).findRegion("shader");
  
	public HumanController ctl;
	public HumanLikeModel dataModel;
	protected HumanMotionPlayer player;
	public Boolean isEnemy=false;
	private boolean _isFight=false;
	public HashMap<Integer, BuffAni> buffAniMap=new HashMap<Integer, BuffAni>();
	public LinkedList<BattleEffectAni> skillAniArr = new LinkedList<BattleEffectAni>();
	public LinkedList<BattleEffectAni> normalFireAniArr = new LinkedList<BattleEffectAni>();
	private int _camp = 0;
	public int curDirection=HumanlikeState.DOWN;
	/**
	 * -1 marks an unset offset; see draw.
	 */
	public int offsetX=-1;
  public int offsetY=-1;

	public void act(float delta) {
		try {
		  updateAnimations(delta);
		  super.act(delta);
		}catch(Exception e){
			this.clearActions();
			e.printStackTrace();
		}
	}
	
	@Override
	public Rectangle actorRect() {
	  return null;
	}
	public void changeFightState(boolean isFight,int camp){
		_isFight = isFight;
		_camp = camp;
		// Requires ctl to be set, for example by FightActor.initCtl.
		ctl.changeState(HumanlikeState.IDLEALL, _camp);
	}
  public void dispose() {
    // Clears the controller's link back to this actor; ctl must be non-null here.
    ctl.player=null;
  }
  
  @Override
	public void draw(Batch batch, float parentAlpha) {
	  
	  batch.draw(shader, this.getX()-shader.getRegionWidth()/2, this.getY()-shader.getRegionHeight()/2);
	  
	  // If either offset is set, both are applied, so offsetX=10 with offsetY=-1 calls
	  // setPos(10,-1).
	  if (offsetX != -1 || offsetY != -1)
      player.setPos(offsetX, offsetY);
	  
    player.draw(batch);

    for ( Map.Entry<Integer, BuffAni> entry : buffAniMap.entrySet()) {
      BuffAni value = entry.getValue();
      value.setAniPos(this.getX(), this.getY());
      value.draw(batch);
    }
    
    for (BattleEffectAni skill : skillAniArr) {
      // Each effect decides for itself through needDraw whether it is visible in this frame.
      if (skill.needDraw())
      skill.drawSkill(batch);
    }    
    for (BattleEffectAni skill : normalFireAniArr) {
      if (skill.needDraw())
      skill.drawSkill(batch);
    }
    
		super.draw(batch, parentAlpha);
	}
	public void exitFight(){
		_isFight=false;
	}
	public int getCamp(){
		return _camp;
	}
	public boolean getIsFight(){
		return _isFight;
	}
  public HumanMotionPlayer getPlayer() {
    return player;
  }
	public int getRealX(){
		// Shifts x left by 60 and truncates, so x=100.7 gives 40.
		return (int)(getX()-60);
	}
	public int getRealY(){
		return (int)getY();
	}
	/**
	 * Disposes the motion player, so the actor cannot be shown again after it is removed. libGDX
	 * 1.1.0's Group.addActor calls remove() on an actor in no group too: nothing is disposed then.
	 */
	public boolean remove(){
	  if (getParent() != null) player.dispose();
		return super.remove();
	}
	public void setPlayer(HumanMotionPlayer player) {
		this.player = player;
	}
	@Override
	public void setPosition(float x, float y) {
	  // The motion player is positioned before the actor, using coordinates truncated to int.
	  this.player.setPos((int)x,(int)y);
	  super.setPosition(x, y);
	}
	public void translate(float xAmount, float yAmount) {
	  // Only the motion player moves, to the given amounts as a position; the actor's own
	  // coordinates stay the same.
	  this.player.setPos((int)xAmount,(int)yAmount);
	}
	protected void updateAnimations(float delta) {
	  player.update(delta);
	  // The body advances before the controller, so states see this frame's animation progress.
	  if(ctl!=null)	ctl.update(delta);
	  for(Map.Entry<Integer,BuffAni> iter:buffAniMap.entrySet()){
	    BuffAni ani = iter.getValue();
	    ani.update(delta);
	  }
	  for (BattleEffectAni skill : skillAniArr)
	    skill.updateSkill(delta);
	  
	  for (BattleEffectAni skill : normalFireAniArr)
      skill.updateSkill(delta);
	  
	  
	}
}
