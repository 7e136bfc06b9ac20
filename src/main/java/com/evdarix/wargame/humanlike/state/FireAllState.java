/*
 * Plays the one-shot attack animation, choosing it from both the controller's camp and this
 * state's own camp, which is set through setCamp.
 */
package com.evdarix.wargame.humanlike.state;

import com.evdarix.wargame.battle.parse.BattleRound;
import com.evdarix.wargame.humanlike.HumanController;

/**
 * 攻击动作
 * 
 */
public class FireAllState extends BaseAllState
{
	private IHumanlikeState _curState;

	public FireAllState(HumanController controller_)
	{
		super(controller_);
		initState();
	}

	public BaseHumanlikeState fireLeft;
	public BaseHumanlikeState fireRight;

	private void initState()
	{
		fireLeft = new BaseHumanlikeState(get_controller(), 11, BaseHumanlikeState.ONCE, false, false);
		fireRight = new BaseHumanlikeState(get_controller(), 7, BaseHumanlikeState.ONCE, false, false);
	}

	public void startNow()
	{
		// fireLeft (state 11) plays only when the controller camp is TRUE and this camp is TRUE or
		// FALSE; every other pair, including the default camp 3, reaches the else branch and plays
		// fireRight (state 7).
		if (get_controller().getCamp() == BattleRound.IsSelf.TRUE.ordinal() && getCamp() == BattleRound.IsSelf.TRUE.ordinal())
		{
			// 左
			_curState = fireLeft;
		}
		else if (get_controller().getCamp() == BattleRound.IsSelf.TRUE.ordinal() && getCamp() == BattleRound.IsSelf.FALSE.ordinal())
		{
			// 左
			_curState = fireLeft;
		}
		else if (get_controller().getCamp() == BattleRound.IsSelf.FALSE.ordinal() && getCamp() == BattleRound.IsSelf.TRUE.ordinal())
		{
			// 右
			_curState = fireRight;
		}
		else
		{
			_curState = fireRight;
		}
		_curState.startNow();
	}
}
