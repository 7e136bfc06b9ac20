/*
 * Loops the rush animation, choosing it from the controller's camp and this state's own camp; both
 * camps are logged first.
 */
package com.evdarix.wargame.humanlike.state;

import com.evdarix.wargame.battle.parse.BattleRound;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.humanlike.HumanController;

/**
 * 攻击动作
 * 
 */
public class RushAllState extends BaseAllState
{
	private IHumanlikeState _curState;

	public RushAllState(HumanController controller_)
	{
		super(controller_);
		initState();
	}

	public BaseHumanlikeState rushLeft;
	public BaseHumanlikeState rushRight;

	private void initState()
	{
		rushLeft = new BaseHumanlikeState(get_controller(), 12, BaseHumanlikeState.LOOP, false, false);
		rushRight = new BaseHumanlikeState(get_controller(), 8, BaseHumanlikeState.LOOP, false, false);
	}

	public void startNow()
	{
		WarLogger.info("战斗阵营信息", "自己" + get_controller().getCamp() + "被攻击者" + getCamp());
		// 我们的关系是我方被攻击时会有两个状态，一个是我方，一个是攻击者，攻击者状态种阵营用方法传进来
		if (get_controller().getCamp() == BattleRound.IsSelf.TRUE.ordinal() && getCamp() == BattleRound.IsSelf.TRUE.ordinal())
		{
			_curState = rushRight;
		}
		else if (get_controller().getCamp() == BattleRound.IsSelf.TRUE.ordinal() && getCamp() == BattleRound.IsSelf.FALSE.ordinal())
		{
			_curState = rushLeft;
		}
		else if (get_controller().getCamp() == BattleRound.IsSelf.FALSE.ordinal() && getCamp() == BattleRound.IsSelf.TRUE.ordinal())
		{
			_curState = rushRight;
		}
		else
		{
			_curState = rushLeft;
		}
		_curState.startNow();
	}
}
