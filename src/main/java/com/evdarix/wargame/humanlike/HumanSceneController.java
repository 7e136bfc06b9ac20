/*
 * Controls a MoveActor outside battle, using only the idle and walk states. Camp is always forced
 * to 0. Each update compares the actor's facing direction with the last one seen and restarts the
 * current state when it differs. moveOver tells callers whether the actor's move list is null or
 * empty.
 */
package com.evdarix.wargame.humanlike;

import com.evdarix.wargame.humanlike.state.IdleAllState;
import com.evdarix.wargame.humanlike.state.WalkAllState;

public class HumanSceneController extends HumanController {
	private IdleAllState idleState;
	private WalkAllState walkState;

	private MoveActor _mPlayer;
	/**
	 * -1 is not one of the direction values (1101–1104), so the first update always restarts the
	 * current state.
	 */
	private int lastDirect = -1;
	
	public HumanSceneController(MoveActor _player) {
		player = _player;
		_mPlayer = (MoveActor)player;
	}

	private void changeDirect() {
		this.getCurState().startNow();
	}

	public void changeState(int stateName, int camp) {
		switch (stateName) {
		case HumanlikeState.IDLEALL:
			this.setCurState(idleState);
			break;
		case HumanlikeState.WALKALL:
			this.setCurState(walkState);
			break;
		}
		this.setCurStateType(stateName);
		// The camp argument is ignored here; scene states always get camp 0.
		this.getCurState().setCamp(0);
		this.getCurState().startNow();
	}

	public HumanMotionPlayer getAni() {
		return _mPlayer.getPlayer();
	}
	
	public int getdirection() {
		return player.curDirection;
	}
	
	public void initState() {
		this.walkState = new WalkAllState(this);
		this.idleState = new IdleAllState(this);
	}

	public boolean moveOver() {
		// A null move list and an empty one both count as finished.
		if(_mPlayer.moveList == null || _mPlayer.moveList.size()==0){
			return true;
		}
		return false;
	}
	public void update(float delta) {
		// restart the current state whenever the facing direction changes
		if(lastDirect != this.getdirection()){
			lastDirect = this.getdirection();
			changeDirect();
		}
	}

}
