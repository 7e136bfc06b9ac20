/*
 * Shows the arena ranking-reward tip. init loads arenaRewardTip.json into window "1", shows the
 * reputation amount for the user's arena rewardRank and wires the confirm button. Pressing confirm
 * hides "arenaRankRewardTip" and then runs GainRewardCommand. getReputation is a fixed table from
 * rank to reputation.
 */
package com.evdarix.wargame.new_ui.anera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.command.arena.GainRewardCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.vo.ArenaVO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**
 * 竞技场排名奖励Tip
 */
@SuppressWarnings("unused")
public class ArenaRewardCtl extends UICtlAdapter{
	private Window window;
	private CocoStudioUIEditor mEditor;
	
	/**
	 * Ranks 1 to 10 each have their own value, falling from 3500 to 1600. After that come bands:
	 * 11–20 gives 1400, 21–30 gives 1300, 31–50 gives 1200, 51–100 gives 1100, 101–150 gives 1000,
	 * 151–300 gives 900 and 301–1000 gives 800. Any other rank, including 0, negative ranks and
	 * ranks above 1000, gives 700. For example, rank 42 falls in the 31–50 band and returns 1200.
	 * The starting value of 1000 is always overwritten, because the final else covers every
	 * remaining case.
	 */
	public int getReputation(int rank){
		int reputation = 1000;
		if(rank == 1)reputation = 3500;
		else if(rank == 2)reputation = 3000;
		else if(rank == 3)reputation = 2500;
		else if(rank == 4)reputation = 2200;
		else if(rank == 5)reputation = 2100;
		else if(rank == 6)reputation = 2000;
		else if(rank == 7)reputation = 1900;
		else if(rank == 8)reputation = 1800;
		else if(rank == 9)reputation = 1700;
		else if(rank == 10)reputation = 1600;
		else if(rank >= 11 && rank <= 20)reputation = 1400;
		else if(rank >= 21 && rank <= 30)reputation = 1300;
		else if(rank >= 31 && rank <= 50)reputation = 1200;
		else if(rank >= 51 && rank <= 100)reputation = 1100;
		else if(rank >= 101 && rank <= 150)reputation = 1000;
		else if(rank >= 151 && rank <= 300)reputation = 900;
		else if(rank >= 301 && rank <= 1000)reputation = 800;
		else reputation = 700;
		return reputation;
	}

	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/arena/arenaRewardTip.json"), UIFactory.getAllAtlas(new String[]{"allinone/arena.atlas","allinone/common.atlas"}));
		Group group = mEditor.createGroup();
		window.add(group);
		
		Button confirm = (Button) mEditor.findActorByTag(472);
		confirm.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The tip is hidden before the claim command runs.
				UIManager.getInstance().hideWindow("arenaRankRewardTip");
				
				new GainRewardCommand().run();	//创建排名奖励领取命令
			}
		});
		
		ArenaVO arenaVo = UserCenter.getInstance().getArena();
		Label reputation = (Label) mEditor.findActorByTag(480);
		// Reads rewardRank from the user's arena data once, at init; later changes do not update
		// the label.
		reputation.setText(getReputation(arenaVo.rewardRank)+"");
	}
	@Override
	public void dispose() {
		mEditor.dispose();
		super.dispose();
	}
}
