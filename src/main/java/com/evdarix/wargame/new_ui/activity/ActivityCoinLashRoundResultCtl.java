/*
 * Shows the last round's prize winners in a popup window. init loads the lastRoundResult layout
 * into the window actor named "1", wires the close button to hide the "coinLashRoundResult"
 * window, and writes each winner's name into the label for that rank. setParams has to run before
 * init, because init reads ranks.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.vo.ActivityCoinVO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class ActivityCoinLashRoundResultCtl extends UICtlAdapter {

	private CocoStudioUIEditor mEditor;
	private Window window;
	private Array<ActivityCoinVO.RankPrizeInfo> ranks;

	@Override
	public void dispose() {
		mEditor.dispose();
		
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		
		window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/activity/lastRoundResult.json"),
				UIFactory.getAllAtlas("allinone/activity.atlas", "allinone/common.atlas"));
		Group g = mEditor.createGroup();
		window.add(g);

		Button applyBtn = (Button) mEditor.findActorByTag(2262);
		applyBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// 关闭窗口
				UIManager.getInstance().hideWindow("coinLashRoundResult");
			}
		});
		showResultName();
	}

	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		// args[0] must be the Array of RankPrizeInfo that ActivityCoinCtl passes when it opens
		// this window.
		ranks = (Array<ActivityCoinVO.RankPrizeInfo>) args[0];
	}
	
	/**
	 * Ranks 0 to 3 map to labels 2269, 2270, 2272 and 2271 in that order; other ranks are skipped,
	 * a repeated rank leaves the last name in its label, and a null ranks makes the loop throw.
	 */
	private void showResultName() {
		for (ActivityCoinVO.RankPrizeInfo rank : ranks) {
			if (rank.rank == 0) {
				((Label) mEditor.findActorByTag(2269)).setText(rank.name);
			}else if (rank.rank == 1) {
				((Label) mEditor.findActorByTag(2270)).setText(rank.name);
			}else if (rank.rank == 2) {
				((Label) mEditor.findActorByTag(2272)).setText(rank.name);
			}else if (rank.rank == 3) {
				((Label) mEditor.findActorByTag(2271)).setText(rank.name);
			}
		}
	}
	
}
