/*
 * Registers one LEVEL_CHANGE listener when the singleton is first built. On each level change
 * outside battle it opens camp selection for a host with no camp who has reached the unlock level,
 * and shows the level-up window when the event asks for it.
 */
package com.evdarix.wargame.guide;

import com.evdarix.wargame.core.GameState;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

/**
 * 智能开启引导管理
 */
public class OpenManager
{
	private static OpenManager m_instance;
	
	public OpenManager()
	{
		regTrigger();
	}
	
	public static OpenManager getInstance()
	{
		if (m_instance == null)
		{
			m_instance = new OpenManager();
		}
		
		return m_instance;
	}
	
	private void regTrigger()
	{
		// Field initializers run before the constructor body, so levelListener is already set
		// here.
		Engine.getEventManager().register("LEVEL_CHANGE", levelListener);
	}
	

	EventListener levelListener = new EventListener()
	{
		@Override
		public void onEvent(Event event)
		{
			int lv = UserCenter.getInstance().getHost().level;
			int camp = UserCenter.getInstance().getHost().camp;
			
			int openLv = UserFuncsSwitchManager.FuncsEnum.zhengying.getOpenLv();
			if(GameState.getCurState()!=GameState.State.BATTLESTATE)
			{
				if(lv>= openLv && camp==0)
					ShowWindowManager.showSelectCountry();
				
				// The event source must be a Boolean; a different type or null throws here.
				if((Boolean)event.getSource() && GameState.getCurState()!=GameState.State.BATTLESTATE)
					UIManager.getInstance().showWindow("levelUp");
			}
		}
	};
}
