/*
 * Draws one general portrait cell from the general_head cocostudio layout, whose actors are found
 * by tag: 4 checked background, 5 portrait, 6 add icon, 7 level label, 8 tip label, 10 quality
 * halo, 15 war text. With data, the initUI override shows the portrait and a halo chosen by the
 * general's quality. Without data, initNullDataUI shows either the unlock level for a locked slot
 * or the add icon for an open one. Every click fires GENERAL_HEAD_SELECT with the public idx,
 * alongside any listeners that owners add.
 */
package com.evdarix.wargame.new_ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class GeneralHead extends ItemCell {
	private CocoStudioUIEditor editor;
	private boolean isLock;
	private Image addImg;
	AdvancedTextureRegionDrawable gdrawable;
	private GeneralVO generalVO;
	private GeneralModel generalModel;
	/**
	 * Read only by initNullDataUI, so setOpenLevel must run before empty data is shown or the
	 * label reads 0级.
	 */
	private int openLevel;//武将开启所需等级
	/**
	 * Not assigned in this class; it stays 0 unless an owner sets it before clicks arrive.
	 */
	public int idx;
	
	public GeneralHead(boolean isLock) {
		this.editor=new CocoStudioUIEditor(Gdx.files.internal("new_ui/general/general_head.json"), UIFactory.getAllAtlas("allinone/common.atlas"));
		Group grp=editor.createGroup();
		setWidth(grp.getWidth());
		setHeight(grp.getHeight());
		add(grp).left().top();
        layout();
        this.isLock=isLock;
        checkedBgImg=(Image) editor.findActorByTag(4);
        addImg = (Image)editor.findActorByTag(6);
        ((Label)editor.findActorByTag(7)).setAlignment(1);
        ((Label)editor.findActorByTag(8)).setAlignment(1);
        
        addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Engine.getEventManager().fire("GENERAL_HEAD_SELECT", idx);
			}
		});
	}
	
	public void setAddImgVisiable(boolean vis){
		addImg.setVisible(vis);
	}
	
	@Override
	protected void initUI() {
		super.initUI();
		
		itemImg = (Image)editor.findActorByTag(5);
		// This is the same tag-6 actor as the addImg field, looked up again as a local.
		Image addImg = (Image)editor.findActorByTag(6);
		Label levelLabel = (Label)editor.findActorByTag(7);
		Label tipLabel = (Label)editor.findActorByTag(8);
		Image holoImg = (Image)editor.findActorByTag(10);
		
		levelLabel.setVisible(false);
		tipLabel.setVisible(false);
		
		// Any data that is not a GeneralVO is cast to GeneralModel, so other types throw
		// ClassCastException here.
		if(data instanceof GeneralVO){
			generalVO = (GeneralVO)data;
			gdrawable= generalVO.general.getDrawable();
			itemImg.setDrawable(gdrawable);
			Drawable head_holo_draw = getGeneralHeadHoloByQuailty(generalVO.general.quality);
			// When the lookup returns null the halo keeps the drawable it already had.
			if(head_holo_draw != null) holoImg.setDrawable(head_holo_draw);
		}else{
			generalModel = (GeneralModel)data;
			gdrawable= generalModel.getDrawable();
			itemImg.setDrawable(gdrawable);
			Drawable head_holo_draw = getGeneralHeadHoloByQuailty(generalModel.quality);
			if(head_holo_draw != null) holoImg.setDrawable(head_holo_draw);
		}
		itemImg.setVisible(true);
		addImg.setVisible(false);
		holoImg.setVisible(true);
	}
	
	@Override
	protected void initNullDataUI() {
		super.initNullDataUI();
		itemImg = (Image)editor.findActorByTag(5);
		Label levelLabel = (Label)editor.findActorByTag(7);
		Label tipLabel = (Label)editor.findActorByTag(8);
		itemImg.setVisible(false);
		editor.findActorByTag(10).setVisible(false);
		if(isLock){
			addImg.setVisible(false);
			levelLabel.setVisible(true);
			tipLabel.setVisible(true);
			// Example: openLevel 20 shows "20级".
			levelLabel.setText(openLevel+"级");
		}else{
			addImg.setVisible(true);
			levelLabel.setVisible(false);
			tipLabel.setVisible(false);
		}
	}
	public boolean getIsLock(){
		return this.isLock;
	}
	
	@Override
	public void dispose() {
		// gdrawable is set only by initUI, so a cell that only ever showed empty data skips this
		// dispose.
		if(this.gdrawable != null) this.gdrawable.dispose();
		this.editor.dispose();
		super.dispose();
	}


	public void setOpenLevel(int openLevel) {
		this.openLevel = openLevel;
	}

	public int getOpenLevel() {
		return this.openLevel;
	}
	
	public void setWarText(boolean vis){
		editor.findActorByTag(15).setVisible(vis);
	}
	
	public static Drawable getGeneralHeadHoloByQuailty(String quaString) {
		// 根据品质创建头像光环
		TextureRegionDrawable equipHeadHolodr = null;
		String resultRegionSignature = "";
		// Each of the six recognised quality names is used unchanged as the region name looked up
		// in the common atlas.
		if("green".equals(quaString)){
			resultRegionSignature += "green";
		}else if("blue".equals(quaString)){
			resultRegionSignature += "blue";	
		}else if("gold".equals(quaString)){
			resultRegionSignature += "gold";			
		}else if("orange".equals(quaString)){
			resultRegionSignature += "orange";			
		}else if("purple".equals(quaString)){
			resultRegionSignature += "purple";						
		}else if("red".equals(quaString)){
			resultRegionSignature += "red";			
		}
		equipHeadHolodr = new TextureRegionDrawable(UIFactory.getCommonAtlasFromAllinone().findRegion(resultRegionSignature));
		if(equipHeadHolodr == null)	WarLogger.error("GeneralHead.java****武将头像品质光环图片未找到-----quaility>>>>>>>", quaString);
		
		return equipHeadHolodr;
	}
}
