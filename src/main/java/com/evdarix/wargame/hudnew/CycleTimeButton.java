/*
 * Toggles a button's effect on whether the server hour lies inside any configured start/end pair,
 * checked by a libGDX `Timer` every second.
 */
package com.evdarix.wargame.hudnew;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.TimeHelper;

/**
 * HUD中间包含周期性的按钮
 */
public class CycleTimeButton extends EffectButton {
	
	/**周期起止时间（小时）*/
	private int[] times;

	public CycleTimeButton(String text, Skin skin) {
		// The null array makes `setCycleTime` log and leave `times` null, so the effect stays off.
		this(text, skin, null);
	}
	
	/**cycleTimes表示起止时间*/
	public CycleTimeButton(String text, Skin skin, int... cycleTimes) {
		super(text, skin);

		setCycleTime(cycleTimes);
		
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				updateState();
			}
		}, 0,1);
	}

	/**每秒计时更新*/
	private void updateState() {
		if (times != null) {
			int serverTimeHour = TimeHelper.getServerHourInDay();
			boolean flag = false;
			// Each boundary passed flips the flag. With {10,12,18,20}, hour 11 gives true, hour 13
			// false and hour 19 true; the end hour itself is outside.
			for (int i = 0; i < times.length; i++) {
				if (serverTimeHour >= times[i]) {
					if (!flag)
						flag = true;
					else
						flag = false;
				} else break;
			}
			setEffectVisable(flag);
		} else
			setEffectVisable(false);
	}
	
	/**周期时间，输入重复时间段*/
	public void setCycleTime(int... times) {
		if (times == null || times.length == 0) {
			WarLogger.info("周期按钮", "输入周期数量为空！");
		} else {
			// Rejected input returns early and keeps the previously accepted times.
			if (times.length % 2 != 0) {
				WarLogger.info("周期按钮", "输入周期参数为奇数，非有效参数！");
				return;
			}
			for (int i = 0; i < times.length - 1; i++) {
				if (times[i] > times[i + 1]) {
					WarLogger.info("周期按钮", "输入无效参数，不支持周期交叠或开始时间晚于结束时间或跨越24点！");
					return;
				}
			}
			this.times = times;
		}
	}
}
