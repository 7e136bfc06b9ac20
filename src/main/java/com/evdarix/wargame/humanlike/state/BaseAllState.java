/*
 * Base for humanlike states. It holds the controller the state drives and a camp number, which is
 * 3 until setCamp changes it. startNow does nothing here and is overridden by subclasses.
 */
package com.evdarix.wargame.humanlike.state;

import com.evdarix.wargame.humanlike.HumanController;
import com.evdarix.wargame.humanlike.HumanSceneController;

public class BaseAllState implements IHumanlikeState
{
	private int _camp = 3;
	protected HumanController _controller;

	public BaseAllState(HumanController controller_)
	{
		_controller = controller_;
	}

	@Override
	public int getCamp()
	{
		return _camp;
	}

	public HumanController get_controller()
	{
		return _controller;
	}

	@Override
	public void setCamp(int camp)
	{
		_camp = camp;
	}

	/**
	 * Accepts a HumanSceneController and stores it in the HumanController field.
	 */
	public void set_controller(HumanSceneController controller)
	{
		_controller = controller;
	}

	@Override
	public void startNow()
	{
	}
}
