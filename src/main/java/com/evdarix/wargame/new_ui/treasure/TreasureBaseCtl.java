/*
 * Base for the treasure sub-panels. The constructor loads a CocoStudio layout with the treasure,
 * forge, common and general atlases and builds its group, but nothing appears until init() shows
 * the group, adds it to the parent table and calls the subclass's drawChildView(). dispose()
 * releases the editor before the superclass cleanup.
 */
package com.evdarix.wargame.new_ui.treasure;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**
 * 主控的子面板抽象类
 * 
 *
 */
public abstract class TreasureBaseCtl extends UICtlAdapter {	
	
	protected CocoStudioUIEditor mEditor ;
	protected Group group ;
	protected Table parentPanel;
	
	public TreasureBaseCtl(Table parent,String layoutFilePath) {
		this.mEditor = new CocoStudioUIEditor(Gdx.files.internal(layoutFilePath), 
				UIFactory.getAllAtlas(
						new String[]{
								"allinone/treasure.atlas",
								"allinone/forge.atlas",
								"allinone/common.atlas",
								"allinone/general.atlas"}));
		this.group = mEditor.createGroup();		
		parentPanel = parent;
	}
	
	@Override
	public void dispose() {
		mEditor.dispose();
		super.dispose();
	}
	
	/**
	 * 当去除该面板时，该方法控制是否隐藏
	 * @param b
	 */
	boolean isGroupVisible(boolean b){
		// Returns its argument unchanged, so a call can also be used as an expression.
		group.setVisible(b);		
		return b;
	}

	/**
	 * 显示该面板，加入父容器并画子界面
	 */
	@Override
	public void init() {
		super.init();
		isGroupVisible(true);
		parentPanel.addActor(group);
		drawChildView();
	}
	
	/**
	 * 画子界面
	 */
	public abstract void drawChildView();
}
