/*
 * Picks the fight idle animation from the controller's camp: a camp equal to IsSelf.TRUE's ordinal
 * plays state 15, and any other camp plays state 3, both looping and unflipped.
 */
package com.evdarix.wargame.humanlike.state;

import com.evdarix.wargame.battle.parse.BattleRound;
import com.evdarix.wargame.humanlike.HumanController;

/**
 * 战斗待机动作
 * 
 */
public class FightIdleState extends BaseAllState
{
    private IHumanlikeState _curState;

    public FightIdleState(HumanController controller_)
    {
        super(controller_);
        initState();
    }

    public BaseHumanlikeState idlefireLeftState;
    public BaseHumanlikeState idlefireRightState;

    private void initState()
    {
        idlefireLeftState = new BaseHumanlikeState(get_controller(), 3,
                BaseHumanlikeState.LOOP, false, false);
        idlefireRightState = new BaseHumanlikeState(get_controller(), 15,
                BaseHumanlikeState.LOOP, false, false);

        // Only a starting value; each startNow call picks the state again.
        _curState = idlefireLeftState;
    }

    public void startNow()
    {
        if (get_controller().getCamp() == BattleRound.IsSelf.TRUE.ordinal())
        {
            _curState = idlefireRightState;
        }
        else
        {
            _curState = idlefireLeftState;
        }
        _curState.startNow();
    }
}
