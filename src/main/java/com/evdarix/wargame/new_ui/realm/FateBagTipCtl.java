/*
 * Shows a read-only tip window for one fate entry, filling its name, level, fight power and
 * attributes from the value object passed to setParams. Its only control is a close button, which
 * hides the "fateBagTip" window.
 */
package com.evdarix.wargame.new_ui.realm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.model.protoModel.FateModel;
import com.evdarix.wargame.model.vo.UserFateVO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class FateBagTipCtl extends UICtlAdapter {

	private CocoStudioUIEditor editor;
	private Group group;
	private UserFateVO.UserFateDataVO vo;

	@Override
	public void init() {
		super.init();
		Window window = (Window) getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/realm/sou_bag_tip.json"),
					UIFactory.getAllAtlas("allinone/realm.atlas","allinone/common.atlas"));
		group = editor.createGroup();
		// The layout group is added to the window as a table cell with add, not as a free actor.
		window.add(group);
		
		Button close_btn = (Button) editor.findActorByTag(3114);
		close_btn.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("fateBagTip");
			}
			
		});
		
		initMain();
		
	}
	
	private void initMain(){
		// The labels are filled only if setParams stored a value before init runs; otherwise they
		// keep the layout's default text.
		if(vo == null){
			return;
		}
		
		FateModel fm = FateModel.byId(vo.fateId);
		
		Label fate_name_label = editor.findActorByTag(1724);
		fate_name_label.setText(fm.name);
		
		Label fate_level_label = editor.findActorByTag(1973);
		// A fate at level 5 shows "LV. 5".
		fate_level_label.setText("LV. "+vo.currentLevel);
		
		Label fate_tip_f_value = editor.findActorByTag(1751);
		fate_tip_f_value.setText(""+vo.fightPower);
		
		Label fate_tip_attribute = editor.findActorByTag(1753);
		// The attribute text comes from the same RealmCtl helper with the flag false that
		// FateTipCtl uses for its matching label.
		fate_tip_attribute.setText(RealmCtl.getAttributeInfo(vo, false));
		
	}

	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		// Only the first argument is used, and it must be a UserFateDataVO or the cast throws.
		vo =(UserFateVO.UserFateDataVO) args[0];
	}

	@Override
	public void dispose() {
		super.dispose();
		editor.dispose();
	}
	
	
}
