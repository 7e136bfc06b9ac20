/*
 * Builds the battle-defeat panel from a CocoStudio layout inside a window actor. For arena battles
 * it fills the reward labels; for other battles it hides them. A review button hides the panel,
 * ends the battle and restarts it. A return button hides the panel, ends the battle, and reopens
 * the arena or world-boss screen depending on the battle type. Up to four shortcut buttons, each
 * added only when its feature switch is open, open another screen and resume the main music.
 * setParams must supply the battle result before init, because the arena path reads it while the
 * window is built.
 */
package com.evdarix.wargame.new_ui.finghtend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.music.MusicManager;
import com.evdarix.wargame.ui.PressButton;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import java.util.ArrayList;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;

public class FightLoseCtl extends UICtlAdapter{
	/**
	 * Supplied as the first parameter; it is read only on the arena path of initWindow.
	 */
	private BattleResultBuffer.BattleResultProto proto;
	private Window window;
	private CocoStudioUIEditor mEditor;
	private Group group;
	private UserVO host;
	private TextureAtlas ui_func_atlas;
	@Override
	public void init(){
		super.init();
		initWindow();
	}
	
	@Override
	public void setParams(Object... params){
		super.setParams(params);
		// The cast is unchecked, so a missing or differently typed first argument throws here.
		proto = (BattleResultBuffer.BattleResultProto)params[0];
	}
	
	private void initWindow() {
		window = (Window) getActor(1 + "");
		// The layout file is loaded against the fightEnd and common atlases combined into one
		// lookup.
		mEditor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/fightEnd/fightLose.json"),UIFactory.getAllAtlas(new String[]{"allinone/fightEnd.atlas","allinone/common.atlas"}));
		// The created group is added to the window and later also serves as the parent of the
		// shortcut buttons.
		group = mEditor.createGroup();
		window.add(group); 
		((Label)mEditor.findActorByTag(7)).setText("");
		((Label)mEditor.findActorByTag(12)).setText("");
		
		ListView view = (ListView)mEditor.findActorByTag(53);	
		host = UserCenter.getInstance().getHost();
		// In arena, label 7 receives the cash amount and label 12 the power value, both converted
		// from the proto's reward, and label 10 gets its text set.
		if(BattleType.isThis(BattleType.ARENA)){
			RewardProInfo proInfo = new RewardProInfo(proto.getRewardProto());
			
			((Label)mEditor.findActorByTag(7)).setText(""+(proInfo.getCash()));
			((Label)mEditor.findActorByTag(10)).setText("军功：");
			((Label)mEditor.findActorByTag(12)).setText(""+proInfo.getPower());
		} else{
			// Outside arena there is nothing to show, so labels 7, 9, 10 and 12 are hidden rather
			// than left blank.
			mEditor.findActorByTag(7).setVisible(false);
			mEditor.findActorByTag(9).setVisible(false);
			mEditor.findActorByTag(10).setVisible(false);
			mEditor.findActorByTag(12).setVisible(false);
		}
		
		((Button)mEditor.findActorByTag(56)).addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Set before battleOver and restartBattle so the restarted battle runs as a
				// review.
				BattleManager.getInstance().isBattleReview = true;
				UIManager.getInstance().hideWindow("fightLose");
				WarEngine.getInstance().battleOver();
				WarEngine.getInstance().restartBattle();
			}
		});
		
		((Button)mEditor.findActorByTag(55)).addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("fightLose");
				// Cleared before the switch so every battle type leaves review mode.
				BattleManager.getInstance().isBattleReview = false;
				switch (WarGameConstants.BATTLE_TYPE) {
				case ARENA:
					BattleManager.getInstance().isBattleReview = false;
					// Arena also resets the player to attacker before the arena screen is shown.
					BattleManager.getInstance().isAttacker = true;
					ShowWindowManager.showArena();
					break;
				case BOSS:
					ShowWindowManager.showWorldBoss();
					break;
				default:
					break;
				}
				// battleOver runs after the destination screen is requested, for every type; types
				// not listed in the switch only hide the panel.
				WarEngine.getInstance().battleOver();
			}
		});
		initManyFunctionsBtn(view);
	}
	private void initManyFunctionsBtn(ListView view) {
		// The atlas comes from TextureManager, and dispose drops this field's reference to it.
		ui_func_atlas = TextureManager.getAtlas("data/new_ui/ui_func.atlas");
		ArrayList<PressButton> btnlist = new ArrayList<PressButton>();
		PressButton duanzao = new PressButton(ui_func_atlas.findRegion("duanzao"));
		duanzao.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showEquipForge();
				UIManager.getInstance().hideWindow("fightLose");
				MusicManager.getInstance().playMainBGMusic();
			}
		});
		PressButton wujiang = new PressButton(ui_func_atlas.findRegion("wujiang"));
		wujiang.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showGeneral();
				UIManager.getInstance().hideWindow("fightLose");
				MusicManager.getInstance().playMainBGMusic();
			}
		});
		PressButton hunjin = new PressButton(ui_func_atlas.findRegion("hunjing"));
		hunjin.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showRealm();
				UIManager.getInstance().hideWindow("fightLose");
				MusicManager.getInstance().playMainBGMusic();
			}
		});
		PressButton zuoqi = new PressButton(ui_func_atlas.findRegion("zuoqi"));
		zuoqi.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showHorse();
				UIManager.getInstance().hideWindow("fightLose");
				MusicManager.getInstance().playMainBGMusic();
			}
		});
		// Buttons are added in a fixed order (forge, general, realm, mount), and any whose switch
		// is closed is skipped, so the rest close up without gaps.
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.equip_strong.getId())){
			btnlist.add(duanzao);
		}
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.generalStrength.getId())){
			btnlist.add(wujiang);
		}
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.jingjie.getId())){
			btnlist.add(hunjin);
		}
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.mount.getId())){
			btnlist.add(zuoqi);
		}
		
		// Buttons sit on one row at y 130, 130 units apart; with three open features they land at
		// x 50, 180 and 310.
		float x = 50;
		float y = 130;
		float delta = 130;
		for (PressButton btn : btnlist) {
			group.addActor(btn);
			btn.setPosition(x,y);
			x = x+delta;
		}
	}
	
	@Override
	public void doEvent(String params) {
		super.doEvent(params);
	}
	
	@Override
	public void dispose(){
		super.dispose();
		// Releases the editor built in initWindow, so dispose assumes init has already run.
		mEditor.dispose();
		ui_func_atlas = null;
		TextureManager.disposeAtlas("new_ui/playguide/playguide.atlas");
	}
}
