/*
 * Plays a character's animations. cacheStates maps state ids to StateAnuDesc animations, and
 * subclasses fill it through createSelfAni. changeState makes one of them current, sets its
 * orientation and loop offset, and starts it. After that, update advances it and draw renders it
 * at the stored x and y. dispose releases the mount, the wing and every cached state.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Disposable;
import com.evdarix.wargame.humanlike.walk.StateAnuDesc;

import java.util.HashMap;
import java.util.Map;

public abstract class HumanMotionPlayer implements Disposable {
	private StateAnuDesc _curState;
	protected int x;
	protected int y;
	public Map<Integer,StateAnuDesc> cacheStates=new HashMap<Integer,StateAnuDesc>();
	public void changeState(int stateName,int loopOffset,boolean isHorizontal,boolean isArg) {
		// Requires cacheStates to hold an entry for stateName. For example, isHorizontal=true with
		// isArg=false selects orientation 1, and isHorizontal=false with isArg=true selects 2.
		_curState = cacheStates.get(stateName);
	
  	// orientation: 0 default, 1 flip x, 2 flip y, 3 flip xy
  	if (isHorizontal){
  		if(isArg)_curState.setSpriteOrientation(3);
			else _curState.setSpriteOrientation(1);
  	} else {
  		if(isArg)_curState.setSpriteOrientation(2);
  		else _curState.setSpriteOrientation(0);
  	}
  	_curState.setLoopOffset(loopOffset);
		if (_curState!=null)_curState.startPlayer();
	}
	abstract public void createSelfAni();
	@Override
	public void dispose() {
		if(mount!=null)mount.dispose();
		if(wing!=null)wing.dispose();
		// Each cached animation is removed before the map is cleared, so once dispose has run
		// changeState finds no states.
		for(Map.Entry<Integer, StateAnuDesc> entry: cacheStates.entrySet()){
			entry.getValue().remove();
		}
		cacheStates.clear();
	}
	public void draw(Batch batch) {
		// Needs a current state, set by changeState or setState, before the first draw.
		_curState.setPosition(x,y);
		_curState.draw(batch, 1);
	}
	public int getPosX() {
		return x;
	}
	public int getPosY() {
		return y;
	}
	/**
	 * Reports false while no state has been chosen.
	 */
	public boolean isPlaying(){
		return _curState!=null?_curState.isPlaying():false;
	}
	public boolean isRide=false;
	public boolean hasMount,hasWing,hasWeapon;
	public WingPlayer wing;
	public MountPlayer mount;
	public int wingId,mountDescId;
	public void setPos(int xs, int ys) {
		this.x = xs;
		this.y = ys;
	}
	protected void setState(StateAnuDesc state) {
		this._curState = state;
	}
	public void update(float delta) {
		if (_curState != null)
			_curState.act(delta);
	}
	
}
