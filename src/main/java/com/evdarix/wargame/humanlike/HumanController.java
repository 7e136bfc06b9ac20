/*
 * Base class for the controllers that link a humanlike actor to its state machine. It keeps the
 * current state object together with its integer id, and it leaves the choice of id-to-state
 * mapping and the building of the states to its subclasses.
 */
package com.evdarix.wargame.humanlike;

import com.evdarix.wargame.humanlike.state.BaseAllState;

public abstract class HumanController {
	public HumanlikeActor player;
	
	private BaseAllState _curState;
	private int _curStateType;

	public int getCamp() {
		return player.getCamp();
	}
	
	public BaseAllState getCurState() {
		// fall back to the idle state when none has been set yet
		if (_curState == null) {
			changeState(HumanlikeState.IDLEALL, 3);
		}
		return _curState;
	}
	
	public int getCurStateType() {
		return _curStateType;
	}

	public abstract void changeState(int stateName, int camp);
	public abstract HumanMotionPlayer getAni();
	public abstract int getdirection();
	/**
	 * Reads the fight flag that HumanlikeActor.changeFightState and exitFight set.
	 */
	public boolean inFight(){
		return player.getIsFight();
	}
	public abstract void initState();
	public void setCurState(BaseAllState state) {
		_curState = state;
	}
	public void setCurStateType(int stateName) {
		_curStateType = stateName;
	}
	/**
	 * Does nothing by default; HumanSceneController overrides it to react to direction changes.
	 */
	public void update(float delta){
		
	}
}
