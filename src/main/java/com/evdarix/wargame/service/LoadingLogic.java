/*
 * Keeps a quit state that other code sets through quitLoginByState and that checkQuitState reads
 * to decide whether the game should leave. For the frozen-account state, checkQuitState also
 * resets login flags, clears the network wait list, recentres the camera, returns to the login
 * scene and shows a red tip.
 */
package com.evdarix.wargame.service;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.NewNetwork;
import com.evdarix.wargame.internet.packet.activity.ActivityInitInfoPacket;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;

public class LoadingLogic
{
	private static LoadingLogic m_instance;
	public final int QUIT_STATE_NORAML = 0;
	public final int QUIT_STATE_ACCOUNT_FROZEN = 1;
	public final int QUIT_STATE_LOADING_ERROR = 2;
	/**
	 * Nothing here sets this back to 0, so once a non-zero state is set every later checkQuitState
	 * call returns true, and for state 1 each call repeats the whole logout sequence.
	 */
	private int quitState = QUIT_STATE_NORAML;

	public static LoadingLogic getInstance()
	{
		if (m_instance == null)
			m_instance = new LoadingLogic();
		return m_instance;
	}

	/**
	 * 检查游戏退出状态
	 * 
	 * @return true:游戏退出
	 */
	public boolean checkQuitState()
	{
		boolean isQuit = false;
		if (quitState != QUIT_STATE_NORAML)
		{
			if (quitState == QUIT_STATE_ACCOUNT_FROZEN)
			{
				UIManager.getInstance().hideAll();
				WarGameConstants.isLogin = false;
				ActivityInitInfoPacket.isFirst = true;
				NewNetwork.getInstance().clearWaitList();
				Camera camera = Engine.getDefaultCamera();
				camera.position.set(Engine.getEngineConfig().width / 2.0f, Engine.getEngineConfig().height / 2.0f, 0.0f);
				SceneManager.getInstance().gotoLoginScene();
				EffectManager.getInstance().floatTip("账号被冻结，请联系客服", Color.RED);
			}
			isQuit = true;
		}
		return isQuit;
	}

	public void quitLoginByState(int state)
	{
		this.quitState = state;
	}
}
