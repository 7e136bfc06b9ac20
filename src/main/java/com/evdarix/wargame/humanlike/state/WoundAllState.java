/*
 * Plays the one-shot wound animation: a controller camp equal to IsSelf.TRUE's ordinal gives state
 * 13, and any other camp gives state 9. Only the controller's camp matters, not this state's own
 * camp.
 */
package com.evdarix.wargame.humanlike.state;

import com.evdarix.wargame.battle.parse.BattleRound;
import com.evdarix.wargame.humanlike.HumanController;

/**
 * 受伤动作
 * 
 */
public class WoundAllState extends BaseAllState
{
	private IHumanlikeState _curState;

	public WoundAllState(HumanController controller_)
	{
		super(controller_);
		initState();
	}

	public BaseHumanlikeState woundLeft;
	public BaseHumanlikeState woundRight;

	private void initState()
	{
		woundLeft = new BaseHumanlikeState(get_controller(), 9, BaseHumanlikeState.ONCE, false, false);
		woundRight = new BaseHumanlikeState(get_controller(), 13, BaseHumanlikeState.ONCE, false, false);
	}

	public void startNow()
	{
		if (get_controller().getCamp() == BattleRound.IsSelf.TRUE.ordinal())
		{
			_curState = woundRight;
		}
		else
		{
			_curState = woundLeft;
		}
		_curState.startNow();
	}
}
