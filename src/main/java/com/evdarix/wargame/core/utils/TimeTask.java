/*
 * A libGDX Timer task that lowers secNum once per tick and cancels itself at zero.
 */
package com.evdarix.wargame.core.utils;

import com.badlogic.gdx.utils.Timer;

/**
 * 秒倒计时: 每秒减1, secNum<=0 时停止(见 TimeHelper.countDown)。
 */
public class TimeTask extends Timer.Task {
	/** 剩余秒数, <=0 表示冷却结束 */
	public long secNum;

	public TimeTask(long secNum) {
		this.secNum = secNum;
	}

	@Override
	public void run() {
		secNum--;
		// Starting at 3, the task stops after the third tick; a negative start is clamped to 0 on
		// the first tick.
		if (secNum <= 0) {
			secNum = 0;
			cancel();
		}
	}
}
