/*
 * Chooses the idle animation for a scene character. In a fight it uses state 3, flipped unless the
 * controller's camp is IsSelf.TRUE. Outside a fight it maps the controller's direction code to the
 * back, front or side idle states.
 */
package com.evdarix.wargame.humanlike.state;

import com.evdarix.wargame.battle.parse.BattleRound;
import com.evdarix.wargame.humanlike.HumanSceneController;

/**
 * 基础动作
 * 
 */
public class IdleAllState extends BaseAllState
{
	private IHumanlikeState _curState;

	public IdleAllState(HumanSceneController controller_)
	{
		super(controller_);
		initState();
	}

	public BaseHumanlikeState idlebackState;
	public BaseHumanlikeState idlefrontState;
	public BaseHumanlikeState idlefireLeftState;
	public BaseHumanlikeState idlefireRightState;
	public BaseHumanlikeState idlesideLeftState;
	public BaseHumanlikeState idlesideRightState;

	private void initState()
	{
		idlebackState = new BaseHumanlikeState(get_controller(), 0, BaseHumanlikeState.LOOP, false, false);
		idlefrontState = new BaseHumanlikeState(get_controller(), 1, BaseHumanlikeState.LOOP, false, false);
		// Left and right share state 2 and differ only in flipX.
		idlesideLeftState = new BaseHumanlikeState(get_controller(), 2, BaseHumanlikeState.LOOP, true, false);
		idlesideRightState = new BaseHumanlikeState(get_controller(), 2, BaseHumanlikeState.LOOP, false, false);
		idlefireLeftState = new BaseHumanlikeState(get_controller(), 3, BaseHumanlikeState.LOOP, false, false);
		idlefireRightState = new BaseHumanlikeState(get_controller(), 3, BaseHumanlikeState.LOOP, true, false);

		_curState = idlefrontState;
	}

	@Override
	public void startNow()
	{
		if (get_controller().inFight())
		{
			if (get_controller().getCamp() == BattleRound.IsSelf.TRUE.ordinal())
			{
				_curState = idlefireLeftState;
			}
			else
			{
				_curState = idlefireRightState;
			}
			_curState.startNow();
		}
		else
		{
			// 1101 后, 1102 前, 1103 左, 1104 右
			switch (get_controller().getdirection())
			{
			case 1101:
				_curState = idlebackState;
				break;
			case 1102:
				_curState = idlefrontState;
				break;
			case 1103:
				_curState = idlesideLeftState;
				break;
			case 1104:
				_curState = idlesideRightState;
				break;
			}
			_curState.startNow();
		}
	}
}
