/*
 * One-frame action that asks UIManager to show the window named "tongguan", passing -1, false and
 * the reward given to setReward.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.base.UIManager;

public class ShowTongguanAction extends Action{	
	RewardProInfo reward;
	@Override
	public boolean act(float delta) {
		UIManager.getInstance().showWindow("tongguan", -1, false, reward);
		return true;
	}
	
	public void setReward(RewardProInfo reward){
		this.reward = reward;
	}
}
