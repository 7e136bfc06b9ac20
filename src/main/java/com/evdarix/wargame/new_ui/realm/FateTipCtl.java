/*
 * Shows the detail tip for one owned fate, covering its name, level, fight power, two attribute
 * texts and experience toward the next level. setParams must supply the fate and a general before
 * init, because initMain reads the fate without a null check. The exchange button fires
 * FATE_EXCHANGE with the fate and closes the tip. The upgrade button opens the "fateUpLevel"
 * window with the same fate and general, then closes the tip. At the quality's maximum level, the
 * upgrade button is hidden and the text switches to a capped display.
 */
package com.evdarix.wargame.new_ui.realm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.model.protoModel.FateModel;
import com.evdarix.wargame.model.protoModel.FateQualityExpModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserFateVO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

public class FateTipCtl extends UICtlAdapter {
	
	private CocoStudioUIEditor editor;
	private Group group;
	private UserFateVO.UserFateDataVO fateVo;
	/**
	 * Not read here except to pass it on to the upgrade window.
	 */
	private GeneralVO general;

	@Override
	public void init() {
		super.init();
		
		Window window = (Window) getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/realm/sou_tip_d.json"),
					UIFactory.getAllAtlas("allinone/realm.atlas","allinone/common.atlas"));
		group = editor.createGroup();
		window.add(group);
		
		Button close_btn = (Button) editor.findActorByTag(3114);
		close_btn.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("fateTip");
			}
			
		});
		
		initMain();
	}
	
	private void initMain(){
		FateModel fm = FateModel.byId(fateVo.fateId);
		String quality = fm.quality;//缘分品阶
		// The maximum level is the number of entries in the quality's exp array; with 10 entries,
		// the fate caps at level 10.
		int maxLevel = FateQualityExpModel.byQuality(quality).exp.length; //缘分最大等级
		
		Label fate_name_label = editor.findActorByTag(1724);
		fate_name_label.setText(fm.name);
		
		Label fate_level_label = editor.findActorByTag(1973);
		fate_level_label.setText("LV. "+fateVo.currentLevel);
		
		Label fate_tip_f_value = editor.findActorByTag(1751);
		fate_tip_f_value.setText(""+ fateVo.fightPower);
		
		Label fate_tip_attribute = editor.findActorByTag(1753);
		fate_tip_attribute.setText(RealmCtl.getAttributeInfo(fateVo,false));
		
		Label fate_bs_attribute = editor.findActorByTag(1978);
		fate_bs_attribute.setText(RealmCtl.getAttributeInfo(fateVo,true));
		
		Label fate_tip_exp = editor.findActorByTag(1725);
		
		// With currentExp 30 and an upgrade cost of 100 for the current level, the label reads
		// "30/100".
		int nextLevelExp = FateQualityExpModel.getUpgradeExp(fm.quality, fateVo.currentLevel);
		fate_tip_exp.setText(fateVo.currentExp+"/"+ nextLevelExp);
		
		//兑换
		AdvancedImageButton duihuanBtn = editor.findActorByTag(3113);
		duihuanBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		duihuanBtn.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				// The fate goes out as the event payload for whoever handles FATE_EXCHANGE, and
				// the tip then hides itself.
				Engine.getEventManager().fire("FATE_EXCHANGE", fateVo);
				
				UIManager.getInstance().hideWindow("fateTip");
			}
			
		});
		
		//升级
		AdvancedImageButton uplevelBtn = editor.findActorByTag(1739);
		uplevelBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		uplevelBtn.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The upgrade window receives the fate and the general after the 0 and false
				// arguments, and the tip hides only after that window has been shown.
				UIManager.getInstance().showWindow("fateUpLevel", 0, false, fateVo, general);
				UIManager.getInstance().hideWindow("fateTip");
			}
			
		});
		
		
		// Only an exact match with the maximum level triggers the capped display, which hides the
		// upgrade button, replaces the second attribute text with a red message and shows the
		// experience without a denominator.
		if(fateVo.currentLevel == maxLevel){ //缘分达到最大等级
			uplevelBtn.setVisible(false);
			fate_bs_attribute.setText("魂魄已到达顶级！");
			fate_bs_attribute.setColor(Color.RED);
			fate_tip_exp.setText(""+ fateVo.currentExp);
		}
		
	}
	
	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		fateVo = (UserFateVO.UserFateDataVO) args[0];
		// Both arguments are required; a call with fewer than two throws, and args[1] must be a
		// GeneralVO.
		general = (GeneralVO) args[1];
	}

	@Override
	public void dispose() {
		// Releases the editor and clears both references before calling the superclass dispose.
		editor.dispose();
		
		fateVo = null;
		general = null;
		
		super.dispose();
	}
	
}
