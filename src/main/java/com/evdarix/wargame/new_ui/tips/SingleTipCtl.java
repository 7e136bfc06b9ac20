/*
 * Base controller for a single-item tip window built from a CocoStudio layout with two buttons,
 * name and type labels, an icon, a border table and an attribute scroll pane. Subclasses override
 * freshData to store their item and freshUI to fill the protected widgets after this class applies
 * the delegate's button texts and visibility. init creates the editor, initWindow builds and
 * attaches the window and routes both clicks to the delegate, and removeWindow detaches and
 * disposes.
 */
package com.evdarix.wargame.new_ui.tips;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

public class SingleTipCtl extends UICtlAdapter{
	private CocoStudioUIEditor _editor;
	private Table pane;
	private SingleTipDelegate delegate;
	private AdvancedImageButton leftBtn;
	private AdvancedImageButton rightBtn;
	protected Label itemName;
	protected Label itemType;
	protected Image iconImg;
	protected ScrollPane attrPane;
	private Table parent;
	protected Table bordureTable;
	public SingleTipCtl(SingleTipDelegate d) {
		delegate = d;
	}

	@Override
	public void dispose() {
		super.dispose();
		_editor.dispose();
		parent = null;
	}
	/**
	 * Hook for subclasses; here it ignores the entry.
	 */
	public void freshData(IPackageItem vo){
		
	}
	public void freshUI(){
		leftBtn.modifyText(delegate.leftBtnTitle());
		rightBtn.modifyText(delegate.rightBtnTitle());
		leftBtn.setVisible(delegate.isLeftBtnShow());
		rightBtn.setVisible(delegate.isRightBtnShow());
		pane.setVisible(delegate.isPaneShow());
	}
	
	/**
	 * Returns the editor created by init, or null before init.
	 */
	public CocoStudioUIEditor getEditor() {
		return _editor;
	}

	@Override
	public void init() {
		super.init();
		_editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/attr_tips.json"), 
				UIFactory.getAllAtlas(new String[]{"allinone/tips.atlas","allinone/common.atlas"}));
	}
	
	/**
	 * Unlike MultiTipCtl this does not call freshUI, so content appears only once the caller
	 * passes data through freshData.
	 */
	public void initWindow(Table parent, float x, float y){
		pane = (Table)_editor.createGroup();
		pane.setPosition(x, y);
		this.parent = parent;
		parent.addActor(pane);
		
		attrPane = (ScrollPane)_editor.findActorByTag(4222);
		itemName = (Label)_editor.findActorByTag(4216);
		itemType = (Label)_editor.findActorByTag(4215);
		iconImg = (Image)_editor.findActorByTag(4221);
		bordureTable = (Table)_editor.findActorByTag(4254);
		leftBtn = (AdvancedImageButton)_editor.findActorByTag(4233);
		leftBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		rightBtn = (AdvancedImageButton)_editor.findActorByTag(4231);
		rightBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		leftBtn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				delegate.leftBtnClicked();
			}
		});
		rightBtn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				delegate.rightBtnClicked();
			}
		});
	}
	
	/**
	 * Sets visibility directly; the next freshUI overrides it with delegate.isPaneShow().
	 */
	public void isPanelShow(boolean show){
		pane.setVisible(show);
	}
	
	/**
	 * Requires initWindow to have run, since parent and pane are set there.
	 */
	public void removeWindow(){
		parent.removeActor(pane);
		dispose();
	}
}
