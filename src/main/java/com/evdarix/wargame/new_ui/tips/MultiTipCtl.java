/*
 * Base controller for a tip window with a title, one button and a scroll pane, built from a
 * CocoStudio layout with the tips and common atlases. The delegate supplies texts and visibility
 * on each freshUI and receives the button click. Calls run in order: init creates the editor,
 * initWindow builds the group into a parent and looks up the widgets, freshUI reapplies delegate
 * state, and removeWindow detaches and disposes.
 */
package com.evdarix.wargame.new_ui.tips;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

public class MultiTipCtl extends UICtlAdapter{
	private CocoStudioUIEditor _editor;
	private Table pane;
	private MultiTipDelegate delegate;
	private AdvancedImageButton button;
	private Label title;
	protected ScrollPane multiPane;
	private Table parent;
	public MultiTipCtl(MultiTipDelegate d) {
		delegate = d;
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// _editor is created in init, so disposing before init throws NullPointerException.
		_editor.dispose();
		parent = null;
	}
	
	public void freshUI(){
		button.modifyText(delegate.buttonTitle());
		button.setVisible(delegate.isButtonShow());
		title.setText(delegate.panelTitle());
		pane.setVisible(delegate.isPaneShow());
	}
	
	@Override
	public void init() {
		super.init();
		_editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/multi_tips.json"), 
				UIFactory.getAllAtlas(new String[]{"allinone/tips.atlas","allinone/common.atlas"}));
	}
	
	public void initWindow(Table parent, float x, float y){
		pane = (Table)_editor.createGroup();
		pane.setPosition(x, y);
		this.parent = parent;
		parent.addActor(pane);
		
		// Widgets are looked up by their tags in the layout; each cast fails if a tag points at a
		// different widget type.
		button = (AdvancedImageButton)_editor.findActorByTag(4236);
		title = (Label)_editor.findActorByTag(4225);
		multiPane = (ScrollPane)_editor.findActorByTag(4230);
		button.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				delegate.buttonClicked();
			}
		});
		button.setLabelColor(ColorPick.getButtonDefaultColor());
		// The first refresh happens here, so the window shows delegate state as soon as it is
		// attached.
		freshUI();
		
		
	}
	
	public void removeWindow(){
		parent.removeActor(pane);
		dispose();
	}
}
