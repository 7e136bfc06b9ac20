/*
 * Builds the bottom-right function bar of the HUD: a row of feature buttons plus a toggle image
 * that slides the whole bar in and out. initBtnAndPos creates the buttons whose features are
 * switched on and picks matching slots, the constructor places them, and fixScaleBtn adds the
 * toggle and runs showBtns once. showBtns and hideBtns animate both this bar and the buttons held
 * in HudCenterRight's static arrays, so the two panels open and close together, and they fire chat
 * events that swap the mini chat window in or out. dispose releases the UI target names registered
 * while building.
 */
package com.evdarix.wargame.hudnew;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.ui.PressButton;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;

import info.u250.c2d.engine.Engine;

public class HudBottomRight extends Table{
	private TextureAtlas uiAtlas;
	private TextureAtlas ui_func_atlas;
	private TextureRegion openRegin;
	/**
	 * True while the buttons are shown; the toggle's click handler reads it to choose between
	 * hiding and showing, and only showBtns and hideBtns write it.
	 */
	private boolean btnStatus=true;
	/**
	 * Parallel to btnVectorArray: button i is shown at position i, and both arrays are filled
	 * together in initBtnAndPos, so their sizes match.
	 */
	private Array<Actor> btnArray=new Array<Actor>();
	private Array<Vector2> btnVectorArray=new Array<Vector2>();
	
	private Image funcBtn;
	
	public HudBottomRight(int sW, int sH, boolean bool) {
		super();
		// Both atlases must already be loaded into the engine's asset manager, since get on an
		// asset that is not loaded throws rather than loading it.
		this.uiAtlas= (TextureAtlas) Engine.getAssetManager().get("data/new_ui/hud.atlas");
		this.ui_func_atlas = (TextureAtlas) Engine.getAssetManager().get("data/new_ui/ui_func.atlas");

		this.openRegin=uiAtlas.findRegion("ui_open_func");
		
		// Must run before the placement loop below, because it is what fills btnArray and
		// btnVectorArray.
		this.initBtnAndPos();
		
		Vector2 tempV=new Vector2();
		Actor tempA;
		// Puts each button at its open slot, so the bar starts in the shown state that btnStatus
		// reports.
		for (int i = 0; i < this.btnArray.size; i++) {
			tempV=this.btnVectorArray.get(i);
			tempA=this.btnArray.get(i);
			tempA.setPosition(tempV.x,tempV.y);
			addActor(tempA);
		}
		// fixScaleBtn also calls showBtns, which walks HudCenterRight's static arrays; if no
		// HudCenterRight has been built yet those arrays are empty and only this bar is animated.
		fixScaleBtn();
		
		Table funcTable = new Table();
		funcTable.pack();
		funcTable.setPosition(sW-funcTable.getWidth()-8, sH+2);
	}
	
	private Image notifyImg;
	private void fixScaleBtn(){
		this.funcBtn = new Image(openRegin);
		// Centring the origin makes setScaleX(-1) in the click handler mirror the toggle in place
		// instead of flipping it around its left edge.
		this.funcBtn.setOrigin(this.funcBtn.getWidth()/2,this.funcBtn.getHeight()/2);
		UIFactory.setScreenPosition(this.funcBtn, 1186, 655);
		addActor(this.funcBtn);
		showBtns();
		this.funcBtn.addListener(new SoundClickListener(){   
			@Override   
			public void clicked(InputEvent event, float x, float y) {   
				// Clicking while shown collapses the buttons and mirrors the toggle; clicking
				// again restores both, so the toggle's facing always follows btnStatus.
				if(btnStatus){
					hideBtns();
					funcBtn.setScaleX(-1);
					
				}else{
					showBtns();
					funcBtn.setScaleX(1);
				}
			}   
		});   
	}
	
	private void hideBtns(){
		this.btnStatus=false;
		
		Actor aButton=null;
		for (int i = 0; i < this.btnArray.size; i++) {
			aButton=this.btnArray.get(i);
			// Every button slides to the one point (1191,35) while fading out, so they collapse
			// together; touch is disabled so the faded buttons cannot receive clicks.
			aButton.addAction(Actions.parallel(
					Actions.moveTo(1191,35,0.3f,Interpolation.fade),
					Actions.fadeOut(0.3f)
					));
			aButton.setTouchable(Touchable.disabled);
		}
		
		// The right-column buttons from HudCenterRight collapse to the same point, so one toggle
		// hides both panels.
		for(int i = 0;i < HudCenterRight.getBtnArray().size;i++) {
			aButton = HudCenterRight.getBtnArray().get(i);
			aButton.addAction(Actions.parallel(
					Actions.moveTo(1191,35,0.3f,Interpolation.fade),
					Actions.fadeOut(0.3f)
					));
			aButton.setTouchable(Touchable.disabled);
		}
		//隐藏同时显示聊天小窗口
		Engine.getEventManager().fire("SHOW_CHAT_MINI");
	}
	
	/**
	 * Buttons are added in a fixed order: treasure, mount, realm and forge only when their feature
	 * is switched on, then bag and general always, so there are between 2 and 6 buttons.
	 */
	private void initBtnAndPos(){
		// 按钮从右往左排列,取最后 btnArray.size 个位置
		Vector2[] vctPos={
				new Vector2(640,25),
				new Vector2(730,25),
				new Vector2(820,25),
				new Vector2(910,25),
				new Vector2(1000,25),
				new Vector2(1090,25)
		};
		
		//宝物
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.baowu.getId()))
		{
			// Uses the button object held by the feature enum and registers it under UI_baowu;
			// dispose later unregisters that name.
			PressButton imgList_addr=UserFuncsSwitchManager.FuncsEnum.baowu.getFuncBtn();
			UIManager.getInstance().regTarget("UI_baowu", imgList_addr);
			imgList_addr.addListener(new SoundClickListener() {  
				@Override   
				public void clicked(InputEvent event, float x, float y) {
					ShowWindowManager.showTreasure();
				}   
			}); 
			
			this.btnArray.add(imgList_addr);
		}
		
		//坐骑
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.mount.getId()))
		{
			PressButton imgList_horse=UserFuncsSwitchManager.FuncsEnum.mount.getFuncBtn();
			UIManager.getInstance().regTarget("UI_zuoqi", imgList_horse);
			imgList_horse.addListener(new SoundClickListener() {  
				@Override   
				public void clicked(InputEvent event, float x, float y) {
					ShowWindowManager.showHorse();
				}   
			}); 
			
			this.btnArray.add(imgList_horse);
		}
		
		//魂魄 hunpo
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.jingjie.getId()))
		{
			PressButton imgList_hunfo=UserFuncsSwitchManager.FuncsEnum.jingjie.getFuncBtn();
			UIManager.getInstance().regTarget("UI_hunpo", imgList_hunfo);
			imgList_hunfo.addListener(new SoundClickListener() {  
				@Override   
				public void clicked(InputEvent event, float x, float y) {
					ShowWindowManager.showRealm();
				}   
			}); 
			
			this.btnArray.add(imgList_hunfo);
		}
		
		//锻造
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.equip_strong.getId()))
		{
			// Unlike the three buttons above, the forge button is built here from the ui_func
			// atlas rather than taken from the feature enum.
			PressButton imgList_duanzao=new PressButton(ui_func_atlas.findRegion("duanzao"));
			this.btnArray.add(imgList_duanzao);
			UIManager.getInstance().regTarget("UI_duanzao", imgList_duanzao);
			imgList_duanzao.addListener(new SoundClickListener() {  
				@Override   
				public void clicked(InputEvent event, float x, float y) {
					ShowWindowManager.showEquipForge();
				}   
			}); 
		}
		
		//背包
		PressButton imgList_bag=new PressButton(ui_func_atlas.findRegion("bag"));
		imgList_bag.addListener(new SoundClickListener() {  
			@Override   
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showPackage();
			}   
		}); 
		this.btnArray.add(imgList_bag);
		
		//武将
		PressButton imgList_wujiang=new PressButton(ui_func_atlas.findRegion("wujiang"));
		this.btnArray.add(imgList_wujiang);
		UIManager.getInstance().regTarget("UI_wujiang", imgList_wujiang);
		imgList_wujiang.addListener(new SoundClickListener() {  
			@Override   
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showGeneral();
			}   
		}); 
		
		// Takes the last btnArray.size slots so the row stays right-aligned: with only bag and
		// general the loop starts at 6-2=4, giving (1000,25) and (1090,25), and the general
		// button, added last, always lands at x 1090. At most 6 buttons exist, so the start index
		// never goes below 0.
		for (int i = vctPos.length-this.btnArray.size; i < vctPos.length; i++) {
			this.btnVectorArray.add(vctPos[i]);
		}
	}

	/**
	 * Unregisters all five names whether or not each feature was switched on, then fires
	 * HIDE_MENU.
	 */
	public void dispose() {
		UIManager.getInstance().unRegTarget("UI_duanzao");
		UIManager.getInstance().unRegTarget("UI_wujiang");
		UIManager.getInstance().unRegTarget("UI_zuoqi");
		UIManager.getInstance().unRegTarget("UI_hunpo");
		UIManager.getInstance().unRegTarget("UI_baowu");
		Engine.getEventManager().fire("HIDE_MENU");
	}
	
	@Override
	public boolean remove() {
		
		return super.remove();
	}

	/**
	 * Sends each button back to its stored slot with a bouncing fade-in and re-enables touch,
	 * undoing hideBtns.
	 */
	public void showBtns(){
		this.btnStatus=true;
		
		Actor aButton=null;
		for (int i = 0; i < this.btnArray.size; i++) {
			Vector2 tempV=this.btnVectorArray.get(i);
			aButton=this.btnArray.get(i);
			aButton.addAction(Actions.parallel(
					Actions.moveTo(tempV.x,tempV.y,0.3f,Interpolation.fade),
					Actions.fadeIn(0.3f,Interpolation.bounce)
					));
			aButton.setTouchable(Touchable.enabled);
		}
		
		for(int i = 0;i < HudCenterRight.getBtnArray().size;i++) {
			// Center buttons use HudCenterRight's own position array; index i is valid because
			// that array always holds three entries and at most three center buttons exist.
			Vector2 tempV =	HudCenterRight.getBtnVectorArray().get(i);
			aButton = HudCenterRight.getBtnArray().get(i);
			aButton.addAction(Actions.parallel(
					Actions.moveTo(tempV.x,tempV.y,0.3f,Interpolation.fade),
					Actions.fadeIn(0.3f,Interpolation.bounce)
					));
			aButton.setTouchable(Touchable.enabled);
		}
		//显示同时隐藏小窗口
		Engine.getEventManager().fire("HIDE_CHAT_MINI");
	}

}
