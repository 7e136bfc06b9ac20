/*
 * Shows a countdown under an effect button, counted in server seconds. A libGDX `Timer` task
 * refreshes the label immediately and then every second. When the countdown ends the text clears
 * and, if bound, the effect shows.
 */
package com.evdarix.wargame.hudnew;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.ui.NumericalLabel;
import com.evdarix.wargame.ui.UIFactory;

/**
 * HUD中包含CD时间的按钮
 */
public class CdButton extends EffectButton {
	/**计时标签*/
	private NumericalLabel timeLabel;
	/**CD开始时间*/
	private int startTime;
	/**是否绑定按钮，是否显示特效*/
	private boolean bind = false;
	/**总时间*/
	private long time;
	
	public CdButton(String text, Skin skin, long time)	{
		super(text, skin);
		
		left();
		this.time = time;
		timeLabel = UIFactory.createNumericalLabel("00:00:00", UIFactory.FONT_NUM_WHITE, false);
		timeLabel.setPosition((getWidth() - timeLabel.getWidth()) / 2, -10f);
		addActor(timeLabel);
		
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				updateTime();
			}
		}, 0.f, 1.f);
	}
	
	/**每次计时更新*/
	private void updateTime() {
		int nowTime = TimeManager.nowServerSec();
		// A zero start means the first tick starts the countdown; `setTime` restarts it.
		if(startTime == 0)
			startTime = nowTime;
		// Example: with time 90 and 30 s elapsed, the label shows 60 s formatted and the effect
		// stays hidden.
		if(nowTime - startTime >= time)	{//时间到
			timeLabel.setText("");
			if(bind)
				setEffectVisable(true);
		} else {
			timeLabel.setText(TimeHelper.format(time - (nowTime - startTime)));	
			if(bind)
				setEffectVisable(false);
		}
	}
	
	/**CD到时间后是否显示特效，而不显示文字*/
	public void setBind(boolean bind) {
		this.bind = bind;
	}
	
	/**设置CD时间*/
	public void setTime(long time) {
		this.time = time;
		startTime = TimeManager.nowServerSec();
	}
}
