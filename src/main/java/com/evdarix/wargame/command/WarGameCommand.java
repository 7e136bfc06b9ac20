/*
 * Base for checked game actions: each subclass reports a code from state(), and run() calls
 * succRun on 0 or failRun with the code otherwise, returning that code. runFailOnly does the same
 * check but never calls succRun, and isValid only tests state() against a list of tolerated codes.
 * Any exception in these steps is logged, shown as a red float tip, and returned as -1.
 */
package com.evdarix.wargame.command;

import java.util.Arrays;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * @File file WarGameCommand.java
 * 
 * @Description 执行不同的command, 以生命周期形式
 * 
 */

public abstract class WarGameCommand implements ICommand {
	
	/**
	 * The host user is fetched from UserCenter when the command is constructed, and subclasses
	 * read coin, level and packageLogic from it in state().
	 */
	protected UserVO host = UserCenter.getInstance().getHost();

	/**
	 * 子类根据状态返回对应结果, 若无对应 则无反应
	 */
	protected abstract void failRun(int state);

	/**
	 * The one-argument form always floats the message in red.
	 */
	public void floatTip(String msg){
		EffectManager.getInstance().floatTip(msg, Color.RED);
	}
	
	public void floatTip(String msg, String color){
		EffectManager.getInstance().floatTip(msg, color);
	}
	
	/**
	 * 检测是否为合法状态(command立即执行, state不会变)
	 * 
	 * @param states
	 *            可接受的state
	 * @return
	 */
	public final boolean isValid(int... states) {
		boolean result = true;

		int state = state();
		// State 0 is always valid, and a non-zero state is valid only if it is listed: state 2
		// with isValid(2, 3) gives true, while isValid() gives false.
		if (state != 0) {
			boolean flag = false;
			for (int s : states) {
				if (s == state) {
					flag = true;
					break;
				}
			}
			result = flag;
		}
		return result;
	}

	@Override
	public final int run() {
		int result = 0;
		int state = 0;
		try {
			state = state();
			if (state == 0) {
				succRun();
				result = 0;
			} else {
				failRun(state);
				result = state;
			}
		} catch (Exception e) {
			WarLogger.error("command执行错误", Arrays.toString(e.getStackTrace()));
			EffectManager.getInstance().floatTip("执行错误", Color.RED);
			// -1 marks an exception caught from state(), succRun or failRun.
			result = -1;
		}
		return result;
	}

	/**
	 * 只在状态为非0时执行
	 * 
	 * @return
	 */
	public final int runFailOnly() {
		int result = 0;
		int state = 0;
		try {
			state = state();
			if (state == 0) {
				result = 0;
			} else {
				failRun(state);
				result = state;
			}
		} catch (Exception e) {
			WarLogger.error("command执行错误", Arrays.toString(e.getStackTrace()));
			EffectManager.getInstance().floatTip("执行错误", Color.RED);
			result = -1;
		}
		return result;
	}

	/**
	 * 当前状态, 返回0表示合法状态, 合法时, 执行{@link #succRun()};<br/>
	 * 反之, 当前状态为非法时, 执行{@link #failRun(int state)}
	 * 
	 * @return
	 */
	protected abstract int state();

	/**
	 * 状态合法时对应的执行体
	 */
	protected abstract void succRun();
}
