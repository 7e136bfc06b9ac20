/*
 * Loops the walk animation for the controller's facing: direction codes 1101 to 1104 map to back
 * (state 4), front (state 5) and side (state 6, flipped for left).
 */
package com.evdarix.wargame.humanlike.state;

import com.evdarix.wargame.humanlike.HumanSceneController;

/**
 * 走路方向动作
 * 
 */
public class WalkAllState extends BaseAllState
{
	private BaseAllState _curState;
	/**
	 * Field initializers run after the super constructor returns, so _controller is already set
	 * here.
	 */
	private int dir = _controller.getdirection();

	public WalkAllState(HumanSceneController controller_)
	{
		super(controller_);
		initwalk();
	}

	public BaseHumanlikeState walkbackState;
	public BaseHumanlikeState walkfrontState;
	public BaseHumanlikeState walksideLeftState;
	public BaseHumanlikeState walksideRightState;

	private void initwalk()
	{
		walkbackState = new BaseHumanlikeState(_controller, 4, BaseHumanlikeState.LOOP, false, false);
		walkfrontState = new BaseHumanlikeState(_controller, 5, BaseHumanlikeState.LOOP, false, false);
		walksideLeftState = new BaseHumanlikeState(_controller, 6, BaseHumanlikeState.LOOP, true, false);
		walksideRightState = new BaseHumanlikeState(_controller, 6, BaseHumanlikeState.LOOP, false, false);

		_curState = walkfrontState;
	}

	@Override
	public void startNow()
	{
		// The direction is read again on every start so that a new facing takes effect; an
		// unmatched code keeps the previous state, which is walkfront until some code matches.
		dir = _controller.getdirection();

		// 1101 后, 1102 前, 1103 左, 1104 右
		switch (dir)
		{
		case 1101:
			_curState = walkbackState;
			break;
		case 1102:
			_curState = walkfrontState;
			break;
		case 1103:
			_curState = walksideLeftState;
			break;
		case 1104:
			_curState = walksideRightState;
			break;
		}
		_curState.startNow();
	}
}
