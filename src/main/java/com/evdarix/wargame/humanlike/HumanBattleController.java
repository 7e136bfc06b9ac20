/*
 * Drives a FightActor through its battle states. initState must run before any state change: it
 * creates the idle, fire, rush, wounded and skill state objects, each holding a back-reference to
 * this controller. changeState maps an id from HumanlikeState to one of those objects, records the
 * id, hands the state its camp and restarts it. The states read the motion player and the facing
 * direction through getAni and getdirection.
 */
package com.evdarix.wargame.humanlike;

import com.evdarix.wargame.humanlike.state.FightIdleState;
import com.evdarix.wargame.humanlike.state.FireAllState;
import com.evdarix.wargame.humanlike.state.RushAllState;
import com.evdarix.wargame.humanlike.state.SkillAllState;
import com.evdarix.wargame.humanlike.state.WoundAllState;

public class HumanBattleController extends HumanController{
	private FightIdleState idleState;
	private FireAllState fireState;
	private RushAllState rushState;
	private WoundAllState woundState;
	private SkillAllState skillState;
	public HumanBattleController(FightActor _player){
		this.player=_player;
	}
	/**
	 * If an id matches no case, the previous state object stays current, but the new id is still
	 * recorded by setCurStateType.
	 */
	public void changeState(int stateName, int camp) {
		switch (stateName) {
		case HumanlikeState.IDLEALL:
			this.setCurState(idleState);
			break;
		case HumanlikeState.FIRE:
			this.setCurState(fireState);
			break;
		case HumanlikeState.RUSH:
			this.setCurState(rushState);
			break;
		case HumanlikeState.WOUNDED:
			this.setCurState(woundState);
			break;
		case HumanlikeState.SKILL:
			this.setCurState(skillState);
			break;
		}
		this.setCurStateType(stateName);
		this.getCurState().setCamp(camp);
		this.getCurState().startNow();
	}
	public HumanMotionPlayer getAni() {
		return player.getPlayer();
	}
	public int getdirection() {
		return player.curDirection;
	}

	@Override
	public void initState() {
		// FightActor.initCtl calls this straight after the constructor, because the states need
		// the finished controller.
		this.idleState = new FightIdleState(this);
		this.fireState = new FireAllState(this);
		this.rushState = new RushAllState(this);
		this.woundState = new WoundAllState(this);
		this.skillState = new SkillAllState(this);
	}
}
