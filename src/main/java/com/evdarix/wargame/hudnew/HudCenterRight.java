/*
 * Builds the right-hand column of social, gang and settings buttons, stacked upward from a fixed
 * x. Buttons and their positions live in static arrays, so HudBottomRight reaches them through the
 * getters and animates this column together with its own bar. Each construction clears and refills
 * those arrays, so only the most recently built instance's buttons are shared.
 */
package com.evdarix.wargame.hudnew;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.ui.PressButton;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;

import info.u250.c2d.engine.Engine;

public class HudCenterRight extends Table{
	private TextureAtlas ui_func_atlas;
	/**
	 * Static, so it is shared across instances and read by HudBottomRight; index i pairs with
	 * btnVectorArray at index i.
	 */
	private static Array<Actor> btnArray=new Array<Actor>();
	private static Array<Vector2> btnVectorArray=new Array<Vector2>();

	public HudCenterRight(int sW, int sH, boolean bool) {
		super();
		this.ui_func_atlas = (TextureAtlas) Engine.getAssetManager().get("data/new_ui/ui_func.atlas");
		// Clearing first keeps a rebuilt HUD from appending a second set, which would leave old
		// buttons in the shared list and misalign buttons with positions.
		btnVectorArray.clear();
		btnArray.clear();
		this.initBtnAndPos();
		
		
		Vector2 tempV=new Vector2();
		Actor tempA;
		for (int i = 0; i < this.btnArray.size; i++) {
			tempV=this.btnVectorArray.get(i);
			tempA=this.btnArray.get(i);
			tempA.setPosition(tempV.x,tempV.y);
			addActor(tempA);
		}
	}

	/**
	 * Social and gang appear only when their feature is switched on; settings is always added
	 * last, so there are one to three buttons.
	 */
	private void initBtnAndPos(){
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.shejiao.getId())) 
		{
			PressButton imgList_shejiao=UserFuncsSwitchManager.FuncsEnum.shejiao.getFuncBtn();
			UIManager.getInstance().regTarget("UI_shejiao", imgList_shejiao);
			imgList_shejiao.addListener(new SoundClickListener() {  
				@Override   
				public void clicked(InputEvent event, float x, float y) {
					
					ShowWindowManager.showSocial();
				}   
			}); 
			this.btnArray.add(imgList_shejiao);
		}
		
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.gang.getId())) 
		{
			PressButton imgList_bangpai=UserFuncsSwitchManager.FuncsEnum.gang.getFuncBtn();
			UIManager.getInstance().regTarget("UI_bangpai", imgList_bangpai);
			imgList_bangpai.addListener(new SoundClickListener() {  
				@Override   
				public void clicked(InputEvent event, float x, float y) {
					ShowWindowManager.showGang();
				}   
			}); 
			this.btnArray.add(imgList_bangpai);
			
		}
		PressButton imgList_shezhi=new PressButton(ui_func_atlas.findRegion("shezhi"));
		imgList_shezhi.addListener(new SoundClickListener() {  
			@Override   
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showSystemSettings();
			}   
		}); 
		
		this.btnArray.add(imgList_shezhi);
	
		// 位置从下往上依次分配给按钮
		this.btnVectorArray.add(new Vector2(1191,120));
		this.btnVectorArray.add(new Vector2(1191,210));
		this.btnVectorArray.add(new Vector2(1191,300));
	}

	public static Array<Actor> getBtnArray() {
		return btnArray;
	}

	public static Array<Vector2> getBtnVectorArray() {
		return btnVectorArray;
	}
	/**
	 * Settings is never registered with UIManager, so only the two optional names are released.
	 */
	public void dispose() {
		UIManager.getInstance().unRegTarget("UI_bangpai");
		UIManager.getInstance().unRegTarget("UI_shejiao");
	}
	
	@Override
	public boolean remove() {
		
		return super.remove();
	}

}
