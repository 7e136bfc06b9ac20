/*
 * Builds the level-up popup: it loads a CocoStudio layout into the window, draws the host's new
 * level as digit images, shows the fight-power gain, spins one image, and fills a scroll pane with
 * buttons for the functions that the current level opens, or that the next opening level opens.
 * init must call initWindow before showUI, because showUI finds every actor through mEditor. A
 * FIGHTPOWER_CHANGE listener refreshes the fight-power label until dispose unregisters it and
 * disposes the editor.
 */
package com.evdarix.wargame.new_ui.levelUp;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.FightNumModel;
import com.evdarix.wargame.model.protoModel.SystemFuncModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.PressButton;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**
 * 升级效果
 */
public class LevelUpNotifyCtl extends UICtlAdapter
{
	private Window window;
	private EventListener fightPowerListener;

	private CocoStudioUIEditor mEditor;
	private Group group;
	
	/**
	 * When the current level opens nothing, the levels above it are searched for the first one
	 * that opens something. For example, at level 7 with functions first opening at 10, the label
	 * reads "10级开放以下功能：". Buttons are made untouchable below level 20, so they are only shown
	 * there.
	 */
	private void drawFuncsList(UserVO userVo)
	{
		ScrollPane pane = (ScrollPane) mEditor.findActorByTag(44);
		pane.setFlickScroll(false);
		List<SystemFuncModel> hostFuncs = SystemFuncModel.getOpendFuncsByCurLevel(userVo.level);
		Label funcLabel = (Label)mEditor.findActorByTag(21);
		funcLabel.setText("开放功能：");
		funcLabel.setOrigin(0, 0.5f);
		// 8 is libGDX Align.left, so the label text starts at the left edge.
		funcLabel.setAlignment(8);
		Table table = new Table();
		boolean isLever =false;
		if(userVo.level < 20)
		{
			isLever = true;
		}
		if(hostFuncs.size()<=0){
			// 当前等级没有新功能时，查找下一个开放功能的等级
			int nextLevel =1;
			// If no level up to 100 opens anything, the loop leaves nextLevel at 101, and the
			// check below then skips drawing any buttons.
			for(nextLevel = userVo.level+1;nextLevel <= 100;nextLevel++ ){
				hostFuncs.clear();
				hostFuncs = SystemFuncModel.getOpendFuncsByCurLevel(nextLevel);
				if(hostFuncs.size()>0) {
					break;
				}
			}
			if( nextLevel<=100 && hostFuncs.size()>0 ){
				Map<Integer,PressButton> funcs = funcsBtnFactory(hostFuncs);
				// funcs can be empty even when hostFuncs is not, because funcsBtnFactory drops
				// entries that have no button; the label then keeps "开放功能：".
				if(funcs.size()>0)
				{
					funcLabel.setText(nextLevel+"级开放以下功能：");
				}
				for(Map.Entry<Integer, PressButton> entry : funcs.entrySet()){
					PressButton funcBtn = entry.getValue();
					if(isLever){
						funcBtn.setTouchable(Touchable.disabled);
					}
					funcBtn.setSize(120, 120);
					table.add(funcBtn).center();
				}
			}
		}else{
			Map<Integer,PressButton> funcs = funcsBtnFactory(hostFuncs);
			for(Map.Entry<Integer, PressButton> entry : funcs.entrySet())
			{
				PressButton funcBtn = entry.getValue();
				funcBtn.setSize(120, 120);
				if(isLever){
					funcBtn.setTouchable(Touchable.disabled);
				}
				table.add(funcBtn).center();
			}
		}
		// Left-aligning the table keeps a short row of buttons at the start of the pane instead of
		// centring it.
		table.left();
		table.layout();
		pane.setWidget(table);
	}

	/**
	 * Each model id is mapped to its FuncsEnum, and that enum's button is kept under the enum's
	 * id. Null buttons are skipped, and for a repeated id the first button wins. Because this is a
	 * HashMap, buttons come out in hash order, not in list order.
	 */
	private Map<Integer,PressButton> funcsBtnFactory(List<SystemFuncModel> list)
	{
		Map<Integer,PressButton> btns = new HashMap<Integer, PressButton>();
		for(int i = 0,n = list.size();i < n;i++)
		{
			UserFuncsSwitchManager.FuncsEnum func = UserFuncsSwitchManager.FuncsEnum.getFuncById(list.get(i).id);
			PressButton btn = func.getFuncBtn();
			if(btn != null)
			{
				if(!btns.containsKey(func.getId()))
				{
					btns.put(func.getId(), btn);
				}
			}
		}
		return btns;
	}
	
	/**
	 * Window "1" comes from the base controller, and the layout group sits at a fixed offset
	 * inside it.
	 */
	private void initWindow()
	{
		window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/levelUp/levelUp.json"), UIFactory.getAllAtlas(new String[]{"allinone/levelUp.atlas", "allinone/common.atlas"}));
		group = mEditor.createGroup();
		window.addActor(group);
		group.setPosition(385,194);

	}

	/**
	 * upFightPower is read again on each call, so a refresh from the event shows the current
	 * value.
	 */
	private void setFightPower()
	{
		((Label) mEditor.findActorByTag(15)).setText("+" + UserCenter.getInstance().getHost().upFightPower);
	}

	private void showUI()
	{
		final UserVO hostModel = UserCenter.getInstance().getHost();
		int level = hostModel.level;

		Table art = (Table) mEditor.findActorByTag(50);
		art.add(toArtNumTable(level));
		FightNumModel.byLevelAndQuailty(level,hostModel.generalLogic.getHostGeneral().getQuality());
		((Label) mEditor.findActorByTag(12)).setText("+" + 1);
		((Label) mEditor.findActorByTag(18)).setText("+" + 8);
		
		setFightPower();
		
		Image pikachu = (Image) mEditor.findActorByTag(47);
		// rotateBy without a duration finishes at once, and forever restarts it, so the image
		// turns half a degree each time it acts; its speed therefore follows the frame rate.
		pikachu.addAction(Actions.forever(Actions.sequence(Actions.rotateBy(0.5f))));
		
		drawFuncsList(hostModel);
		
		Button queding = (Button) mEditor.findActorByTag(25);
		UIManager.getInstance().regTarget("shengji_queding", queding);
		queding.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				UIManager.getInstance().hideWindow("levelUp");
			}
		});
		
		// The listener is kept in a field so that dispose can unregister this same instance.
		fightPowerListener = new EventListener()
		{
			@Override
			public void onEvent(Event event) {
				setFightPower();
			}
		};
		Engine.getEventManager().register("FIGHTPOWER_CHANGE", fightPowerListener);
	}

	/**
	 * Undoes the registrations made in showUI, then disposes the layout editor.
	 */
	@Override
	public void dispose() {
		super.dispose();
		UIManager.getInstance().unRegTarget("shengji_queding");
		Engine.getEventManager().unregister("FIGHTPOWER_CHANGE", fightPowerListener);

		mEditor.dispose();
	}

	@Override
	public void init() {
		super.init();
		initWindow();
		showUI();
	}

	/**
	 * Only delegates; this popup reads no parameters.
	 */
	@Override
	public void setParams(Object... params) {
		super.setParams(params);
	}
	
	//根据数字组装成艺术字
	public Table toArtNumTable(int artNum){
		Table table = new Table();
		Array<Image> images = new Array<Image>();
		int digitNum = 0;
		TextureAtlas atlas = Engine.getAssetManager().get("allinone/common.atlas");
		// Digits are taken least significant first and then added in reverse order. For example,
		// 35 yields 5 and then 3, and the table shows common_3_num followed by common_5_num. The
		// digitNum==0 test forces one pass, so 0 still shows a single "0".
		while(artNum>0 || digitNum==0){
			int digit = artNum%10;
			artNum = artNum/10;
			digitNum++;
			// A negative input runs only the forced first pass, where its negative remainder is
			// clamped, so it shows a single "0".
			if(digit<0){
				digit = 0;
			}
			Image image = new Image(new TextureRegionDrawable(atlas.findRegion("common_"+digit +"_num")));
			images.add(image);
		}
		for(int i=images.size-1;i>=0;i--){
			table.add(images.get(i));
		}
		return table;
	}
}
