/*
 * Shows the result of a single world-boss fight. init loads a CocoStudio layout into the window
 * actor "1". When a reward was passed, init also writes the player's total damage from
 * UserCenter's boss data and the reward's power and wuhun values into three labels. The close
 * button ends the battle and switches back to the world-boss window.
 */
package com.evdarix.wargame.new_ui.worldBoss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**关卡结束UI*/
public class BossFightEndCtl extends UICtlAdapter {
	private Window window;
	private CocoStudioUIEditor mEditor;
	private Group group;
	private RewardProInfo reward;
	private BattleResultBuffer.BattleResultProto proto;
	
	@Override
	public void dispose() {
		mEditor.dispose();
		super.dispose();
	}
	
	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/worldBoss/bossfightEnd.json"), UIFactory.getAllAtlas(new String[]{"allinone/worldBoss.atlas", "allinone/common.atlas"}));
		group = mEditor.createGroup();
		window.add(group);
		//关闭按钮
		((Button)mEditor.findActorByTag(472)).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				// Order matters here: this window closes first, then WarEngine ends the battle,
				// and only then does the world-boss window open.
				UIManager.getInstance().hideWindow("bossFightEnd");
				WarEngine.getInstance().battleOver();
				UIManager.getInstance().showWindow("worldBoss");
			}
		});
		//关卡奖励
		if(reward != null) {
			long hurt = UserCenter.getInstance().getBossVO().lastSelfHurt.hurt; //总伤害
			int power = reward.getPower();
			int wuhun = reward.getWuhun();
			Label hurtLabel = (Label)mEditor.findActorByTag(474);
			hurtLabel.setAlignment(8);
			hurtLabel.setText(hurt + "");
			Label powerLabel = (Label)mEditor.findActorByTag(480);
			powerLabel.setAlignment(8);
			powerLabel.setText(power + "");
			Label wuhunLabel = (Label)mEditor.findActorByTag(476);
			wuhunLabel.setAlignment(8);
			wuhunLabel.setText(wuhun + "");
		}
	}

	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		// Both arguments are cast without checks, so callers must pass a RewardProInfo (or null)
		// first and a BattleResultProto second. This must happen before init, which is where the
		// reward is read.
		reward = (RewardProInfo) args[0];
		proto = (BattleResultBuffer.BattleResultProto) args[1];
	}

}
