/*
 * Shows one item slot built from the itemIcon cocostudio layout, whose actor tagged 6 holds the
 * item picture. When asked to draw its data, the cell tells equipment, wings and decorations apart
 * by type, sets the picture from the item's drawable and records a type code. Equipment and
 * decorations also get a quality border from EffectManager. dispose releases the layout editor and
 * detaches that border.
 */
package com.evdarix.wargame.new_ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.vo.DecorationVO;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.WingVO;
import com.evdarix.wargame.ui.UIFactory;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class EquipCell extends ItemCell {
	private CocoStudioUIEditor editor;
	/**装备物品*/
	private EquipVO equipVO;
	/**
	 * Quality border actor; only equipment and decoration data create one, so it stays null for
	 * wings.
	 */
	Actor qa;
	private int itemType;
	private DecorationVO decorationVO;
	private WingVO wingVO;
	
	public EquipCell(){
		editor=new CocoStudioUIEditor(Gdx.files.internal("new_ui/general/itemIcon.json"), UIFactory.getAllAtlas("allinone/common.atlas"));
		Group grp = editor.createGroup();
		setWidth(grp.getWidth());
        setHeight(grp.getHeight());
        add(grp).left().top();
        layout();
		itemImg = (Image) editor.findActorByTag(6);
	}
	
	@Override
	protected void initUI() {
		super.initUI();
		itemImg.setVisible(true);
		
		if(data instanceof EquipVO){
			// Type codes set here are 1 for equipment, 6 for wings and 5 for decorations;
			// setItemType can overwrite them.
			itemType = 1;
			
			equipVO = (EquipVO)data;
			itemImg.setDrawable(equipVO.equip.getDrawable());
			qa = EffectManager.getInstance().qualityBordure(equipVO.equip.quality);
			// An offset of -14 on both axes places the border 14 units left of and below the
			// cell's origin.
			qa.setPosition(-14, -14);
			this.addActor(qa);
		}
		else if(data instanceof WingVO){
			itemType = 6;
			
			wingVO = (WingVO)data;
			itemImg.setDrawable(wingVO.wing.getDrawable());
		}
		else if(data instanceof DecorationVO){
			itemType = 5;
			
			decorationVO = (DecorationVO)data;
			itemImg.setDrawable(decorationVO.decoration.getDrawable());
			qa = EffectManager.getInstance().qualityBordure(decorationVO.decoration.quality);
			qa.setPosition(-14, -14);
			this.addActor(qa);
		}
    }
	
	@Override
	protected void initNullDataUI() {
		super.initNullDataUI();
	}
	
	@Override
	public void dispose() {
		editor.dispose();
		// The null check covers wing data and cells whose initUI never ran with equipment or
		// decoration data.
		if(qa != null)qa.remove();
	}


	public void setItemType(int headOrGear) {
		this.itemType = headOrGear;
	}
}
