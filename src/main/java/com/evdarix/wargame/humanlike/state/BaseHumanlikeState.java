/*
 * A leaf state that plays one animation. It stores a state id, a play mode and flip flags, and
 * startNow passes them to the controller's animation through changeState.
 */
package com.evdarix.wargame.humanlike.state;

import com.evdarix.wargame.humanlike.HumanController;

/**
 * 小人的基本状态类
 */
public class BaseHumanlikeState extends BaseAllState
{
	public static final int LOOP = 0;
	public static final int ONCE = 1;
	public static final int PINGPONG = 2;
	private int _aniType;
	public boolean flipX = false;
	public boolean flipY = false;
	private int _stateId;

	public BaseHumanlikeState(HumanController controller_, int stateid, int aniType, boolean flipX_, boolean flipY_)
	{
		super(controller_);
		_stateId = stateid;
		_aniType = aniType;
		flipX = flipX_;
		flipY = flipY_;
	}

	@Override
	public void startNow()
	{
		// ONCE maps to a play count of -1; LOOP, PINGPONG and any other mode map to 0.
		int playCount = 0;
		switch (_aniType)
		{
		case ONCE:
			playCount = -1;
			break;
		default:
			playCount = 0;
		}
		get_controller().getAni().changeState(_stateId, playCount, flipX, flipY);
	}
}
