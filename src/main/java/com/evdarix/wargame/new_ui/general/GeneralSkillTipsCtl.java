/*
 * Shows a popup for one skill of a general, with its name, a wrapped multi-colour description, its
 * type and a close button. setParams stores the general, the skill id and whether that id is a
 * talent, and init then builds the CocoStudio group and fills it from those fields.
 */
package com.evdarix.wargame.new_ui.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.SkillModel;
import com.evdarix.wargame.model.protoModel.TalentModel;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class GeneralSkillTipsCtl extends UICtlAdapter {
	private CocoStudioUIEditor editor;
	/** 技能所属将领 */
	private GeneralModel general;
	/** 技能编号 */
	private int skillId;
	/** 是否为天赋技能 */
	private boolean isTalentSkill;
	
	@Override
	public void dispose() {
		super.dispose();
		editor.dispose();
	}

	@Override
	public void init() {
		super.init();
		initWindow();
	}
	
	@Override
	public void setParams(Object... params) {
		super.setParams(params);
		general = (GeneralModel) params[0];
		skillId = (Integer) params[1];
		// initUI reads these three fields, so setParams must have run before init; otherwise
		// general is null and skillId is 0.
		isTalentSkill = (Boolean) params[2];
	}
	
	private void initWindow(){
		Window w = (Window)getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/general/skill_tips.json")
				, UIFactory.getAllAtlas("allinone/common.atlas"));
		Group group = editor.createGroup();
		w.addActor(group);
		group.setPosition(400f, 224f);
		initUI();
	}

	private void initUI() {
		String skillName;
		String skillDesc;
		// Talent ids are looked up in TalentModel, all other ids in SkillModel; both give the name
		// and description.
		if(isTalentSkill){
			TalentModel tM = TalentModel.byId(skillId);
			skillName = tM.name;
			skillDesc = tM.desc;
		}else{
			SkillModel sM = SkillModel.byId(skillId);
			skillName = sM.name;
			skillDesc = sM.desc;
		}
		
		Label name = (Label)editor.findActorByTag(4011);
		name.setText(skillName);
		
		Table table = (Table) editor.findActorByTag(6727);
		// The description goes into a 400-wide wrapping MultiColorLabel that is added to the table
		// at tag 6727.
		MultiColorLabel desc = new MultiColorLabel();
		desc.setWidth(400);
		desc.setText(skillDesc);
		desc.setWrap(true);
		table.add(desc);
		// The type label comes from the general's skill map keyed by skillId, for talent and
		// normal skills alike.
		String typeName = GeneralModel.SkillTypeEnum.toString(general.getSkillMap().get(skillId));
		Label type = (Label)editor.findActorByTag(4012);
		type.setText(typeName);
		
		Button close = (Button)editor.findActorByTag(4009);
		close.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Runs the parent click handling before hiding this window by its registered name.
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("generalSkillTips");
			}
		});
	}

}
