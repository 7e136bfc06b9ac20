/*
 * Shows a floating tip for a unit: a colored name label above two stacked bars, one for blood and
 * one for morale, each with a max and a current value. Build it with createTip, or construct it
 * and then call setInfo, because only setInfo adds the label and bars to the table. The other
 * methods then change or read the bar values.
 */
package com.evdarix.wargame.humanlike.component;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.ui.ProgressBar;
import com.evdarix.wargame.ui.WarLabel;

public class HumanlikeBloodTip extends Table
{
	private WarLabel nameLabel;
	private ProgressBar bloodBar = new ProgressBar("tip_blood", "tip_bg");
	private ProgressBar moraleBar = new ProgressBar("tip_morale", "tip_bg");

	public HumanlikeBloodTip()
	{
		// The bars sit 7 units apart vertically, with blood above morale, and both are offset 13
		// to the left.
		bloodBar.setPosition(-13, -142);
		moraleBar.setPosition(-13, -149);
	}

	public static HumanlikeBloodTip createTip(String name, int blood, int bloodMax, int morale, int moraleMax, String quality)
	{
		HumanlikeBloodTip tip = new HumanlikeBloodTip();
		tip.setInfo(name, blood, bloodMax, morale, moraleMax, quality);

		return tip;
	}

	public void addBlood(int param)
	{
		bloodBar.addValue(param);
	}
	
	public void addMorale(int param)
	{
		moraleBar.addValue(param);
	}
	
	/**
	 * Same as addBlood: the argument is added to the bar as a delta, not set as the value.
	 */
	public void changeBlood(int param)
	{
		bloodBar.addValue(param);
	}

	public void changeMorale(int param)
	{
		moraleBar.addValue(param);
	}

	public int getMorale()
	{
		return moraleBar.getValue();
	}
	
	public boolean isFullBuff()
	{
		return moraleBar.isFull();
	}
	
	public void setBlood(int blood)
	{
		bloodBar.setValue(blood);
	}

	/**
	 * Each call creates and adds a new name label and adds both bars again.
	 */
	public void setInfo(String name, int blood, int bloodMax, int morale, int moraleMax, String quality)
	{
		nameLabel = new WarLabel(name);
		nameLabel.setColor(Quality.getColor(quality));

		bloodBar.setMax(bloodMax);
		bloodBar.setValue(blood);

		moraleBar.setMax(moraleMax);
		moraleBar.setValue(morale);

		// 右对齐
		nameLabel.setAlignment(16);
		// Centers the label over the blood bar and then shifts it 15 left; for example, a bar
		// width of 100 and a text width of 40 give x = 30 - 15 = 15.
		nameLabel.setPosition((bloodBar.getWidth() - nameLabel.getTextBounds().width) / 2 - 15, -15);
		addActor(nameLabel);
		addActor(bloodBar);
		addActor(moraleBar);
	}

	public void setMorale(int morale)
	{
		moraleBar.setValue(morale);
	}
}
