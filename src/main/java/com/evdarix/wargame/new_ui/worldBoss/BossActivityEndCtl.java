/*
 * Shows the world-boss activity result screen. init loads a CocoStudio layout into the window
 * actor "1" and fills in the player's damage and rank from the boss data held by UserCenter. It
 * then shows either the killer's name or a red not-killed notice. The confirm button hides this
 * window and opens the daily-play screen. setParams must run before init, because init reads the
 * flag and name that setParams stores.
 */
package com.evdarix.wargame.new_ui.worldBoss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.vo.BossVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**活动结束UI*/
public class BossActivityEndCtl extends UICtlAdapter {
	private Window window;
	private CocoStudioUIEditor mEditor;
	private Group group;
	
	private boolean isBossKilled;
	private String killerName;
	
	@Override
	public void dispose() {
		// The editor is created in init, so dispose assumes init has already run.
		mEditor.dispose();
		super.dispose();
	}
	
	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/worldBoss/bossend.json"), UIFactory.getAllAtlas(new String[]{"allinone/worldBoss.atlas", "allinone/common.atlas"}));
		group = mEditor.createGroup();
		window.add(group);
		
		((Button)mEditor.findActorByTag(492)).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("bossActivityEnd");
				ShowWindowManager.showDailyPlay();
			}
		});
		
		// Damage and rank come from the shared boss data in UserCenter, not from setParams, and
		// are shown as plain decimal text.
		BossVO.BossRankInfo userRank = UserCenter.getInstance().getBossVO().userRank;
		((Label)mEditor.findActorByTag(484)).setText(userRank.hurt + "");
		((Label)mEditor.findActorByTag(486)).setText(userRank.rank + "");
		
		Label killerNameLabel = (Label)mEditor.findActorByTag(488);
		killerNameLabel.setAlignment(8);
		if(isBossKilled) {
			killerNameLabel.setText(killerName);
		} else {
			killerNameLabel.setColor(Color.RED);
			killerNameLabel.setText("boss未被杀死");
		}
	}

	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		// args[0] must be a Boolean. args[1] is read only when args[0] is true, so a not-killed
		// call may pass a single argument.
		isBossKilled = (Boolean) args[0];
		if(isBossKilled) {
			killerName = (String) args[1];
		}
	}

}
