/*
 * Base for activity sub-panels. The constructor loads a CocoStudio layout from the given path with
 * the activity, common and gang atlases. init shows the group, adds it to parentPanel and calls
 * drawChildView; dispose frees the editor and removes parentPanel from its own parent.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**
 * 活动子控制器基类
 * */
public abstract class ActivityBaseCtl extends UICtlAdapter {
	protected CocoStudioUIEditor mEditor;
	protected Table parentPanel;
	protected Group group;

	public ActivityBaseCtl(String varName, Table parent){
		this.mEditor = new CocoStudioUIEditor(Gdx.files.internal(varName), UIFactory.getAllAtlas(new String[]{"allinone/activity.atlas","allinone/common.atlas","allinone/gang.atlas"}));
		group = mEditor.createGroup();
		this.parentPanel = parent;
	}
	
	@Override
	public void dispose() {
		mEditor.dispose();
		if(parentPanel!=null){
			parentPanel.remove();
		}
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		
		isGroupVisible(true);
		parentPanel.addActor(group);
		
		drawChildView();
	}
	
	/**
	 * Returns its argument, so a caller can set and test visibility in one step.
	 */
	boolean isGroupVisible(boolean bool){
		group.setVisible(bool);
		return bool;
	}
	
	public abstract void drawChildView();
}
