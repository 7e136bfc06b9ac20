/*
 * Shows a popup with a tavern general's portrait, name, level, job, stats and up to five skill
 * icons, and clicking an icon opens a skill tip window. setParams must run before init: it stores
 * either an owned general (GeneralVO) or a template (GeneralModel), chosen by the boolean in
 * params[1]. init then builds the CocoStudio layout in initWindow and fills its tagged actors in
 * initUI. The skill slot listeners and showGeneralSkillTips read the same stored general, and
 * dispose releases the editor that initWindow created.
 */
package com.evdarix.wargame.new_ui.recruit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.JobModel;
import com.evdarix.wargame.model.protoModel.SkillModel;
import com.evdarix.wargame.model.protoModel.TalentModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.new_ui.GeneralHead;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class TavernGeneralTipsCtl extends UICtlAdapter {
	
	/**
	 * Created in initWindow; every findActorByTag call in initUI and the dispose call depend on
	 * it, so initWindow has to run first.
	 */
	private CocoStudioUIEditor editor;	
	
	private GeneralModel gModel;
	
	private GeneralVO gvo;
	
	/**
	 * Overwritten by setParams from params[1]; it decides whether gvo or gModel is read, and only
	 * the chosen one of those two is assigned.
	 */
	private boolean isUserGeneral = true;	
	
	/**
	 * Both branches write the same label tags, so the layout stays the same whether the source is
	 * an owned general or a template; only the values differ.
	 */
	private void initUI(){
		Image headImage = (Image)editor.findActorByTag(936);
		Image headImageBg = (Image)editor.findActorByTag(1082);
		Label nameText = (Label)editor.findActorByTag(887);
		Label levelText = (Label)editor.findActorByTag(889);
		Label jobText = (Label)editor.findActorByTag(884);
		Label jobDesc = (Label)editor.findActorByTag(885);
		
		// The owned-general branch shows per-instance values (real level, gvo's own stats and
		// gvo.getQuality()), while the template branch shows template stats and quality.
		if(isUserGeneral){
			// The quality background is replaced only when a drawable exists for that quality;
			// otherwise the layout's default image stays.
			Drawable darwbale = GeneralHead.getGeneralHeadHoloByQuailty(gvo.general.quality);
			if(darwbale != null)
				headImageBg.setDrawable(darwbale);
			headImage.setDrawable(ImageLoader.getGeneralHead(gvo.general.asset));
			nameText.setText(gvo.general.name + "");
			nameText.setColor(Quality.getColor(gvo.getQuality()));
			levelText.setText(gvo.level + "");
			levelText.setColor(Quality.getColor(gvo.getQuality()));
			editor.findActorByTag(888).setColor(Quality.getColor(gvo.getQuality()));
			jobText.setText(gvo.general.getJob().name);
			jobDesc.setText(gvo.general.getJob().desc);
			int id = gvo.general.getJob().id;
			// Job ids 1, 2 and 4 show strength and physical attack in the shared rows 899/900 and
			// 911/910, and every other id shows wisdom and magic attack; for example, job id 3
			// makes tag 899 read "智力:" and tag 900 show the wisdom value.
			if(id == 1 || id == 2 || id==4){
				((Label)editor.findActorByTag(899)).setText("力量:");
				((Label)editor.findActorByTag(900)).setText(gvo.strength + "");
				((Label)editor.findActorByTag(911)).setText("物攻:");
				((Label)editor.findActorByTag(910)).setText(gvo.attack + "");
			}else{
				((Label)editor.findActorByTag(899)).setText("智力:");
				((Label)editor.findActorByTag(900)).setText(gvo.wisdom + "");
				((Label)editor.findActorByTag(911)).setText("法攻:");
				((Label)editor.findActorByTag(910)).setText(gvo.magicAttack + "");
			}
			((Label)editor.findActorByTag(905)).setText(gvo.constitution + "");
			((Label)editor.findActorByTag(902)).setText(gvo.agility + "");
			((Label)editor.findActorByTag(914)).setText(gvo.hp + "");
			((Label)editor.findActorByTag(913)).setText(gvo.magicDefense + "");
			((Label)editor.findActorByTag(909)).setText(gvo.defense + "");
			((Label)editor.findActorByTag(916)).setText(gvo.speed + "");
			((Label)editor.findActorByTag(921)).setText(gvo.criticalValue + "");
			((Label)editor.findActorByTag(934)).setText(gvo.antiCriticalValue + "");
			((Label)editor.findActorByTag(922)).setText(gvo.antiBlockValue + "");
			((Label)editor.findActorByTag(933)).setText(gvo.blockValue + "");
			((Label)editor.findActorByTag(926)).setText(gvo.hitValue + "");
			((Label)editor.findActorByTag(929)).setText(gvo.antiHitValue + "");
			((Label)editor.findActorByTag(925)).setText(gvo.attackAdded + "");
			((Label)editor.findActorByTag(930)).setText(gvo.defendAbatement + "");
			
		}else{
			Drawable darwbale = GeneralHead.getGeneralHeadHoloByQuailty(gModel.quality);
			if(darwbale != null)
				headImageBg.setDrawable(darwbale);
			headImage.setDrawable(ImageLoader.getGeneralHead(gModel.asset));
			nameText.setText(gModel.name + "");
			nameText.setColor(Quality.getColor(gModel.quality));
			// A template general has no level of its own, so the level is fixed at 1.
			levelText.setText(1 + "");
			levelText.setColor(Quality.getColor(gModel.quality));
			editor.findActorByTag(888).setColor(Quality.getColor(gModel.quality));
			jobText.setText(gModel.getJob().name);
			jobDesc.setText(gModel.getJob().desc);
			int id = gModel.getJob().id;
			if(id == 1 || id == 2 || id==4){
				((Label)editor.findActorByTag(899)).setText("力量:");
				((Label)editor.findActorByTag(900)).setText(gModel.strength + "");
				((Label)editor.findActorByTag(911)).setText("物攻:");
				((Label)editor.findActorByTag(910)).setText(gModel.attack + "");
			}else{
				((Label)editor.findActorByTag(899)).setText("智力:");
				((Label)editor.findActorByTag(900)).setText(gModel.wisdom + "");
				((Label)editor.findActorByTag(911)).setText("法攻:");
				((Label)editor.findActorByTag(910)).setText(gModel.magicAttack + "");
			}
			((Label)editor.findActorByTag(905)).setText(gModel.constitution + "");
			((Label)editor.findActorByTag(902)).setText(gModel.agility + "");
			((Label)editor.findActorByTag(914)).setText(gModel.hp + "");
			((Label)editor.findActorByTag(913)).setText(gModel.magicDefense + "");
			((Label)editor.findActorByTag(909)).setText(gModel.defense + "");
			((Label)editor.findActorByTag(916)).setText(gModel.speed + "");
			((Label)editor.findActorByTag(921)).setText(gModel.criticalValue + "");
			((Label)editor.findActorByTag(934)).setText(gModel.antiCriticalValue + "");
			((Label)editor.findActorByTag(922)).setText(gModel.antiBlockValue + "");
			((Label)editor.findActorByTag(933)).setText(gModel.blockValue + "");
			((Label)editor.findActorByTag(926)).setText(gModel.hitValue + "");
			((Label)editor.findActorByTag(929)).setText(gModel.antiHitValue + "");
			((Label)editor.findActorByTag(925)).setText(gModel.attackAdded + "");
			((Label)editor.findActorByTag(930)).setText(gModel.defendAbatement + "");
		}
		
		// 关闭技能显示
		Image skill;
		// All five slots (tags 1007 to 1011) are hidden first, and the loop below shows only the
		// first n of them; with 3 skill ids, 1007 to 1009 are shown and 1010 and 1011 stay hidden.
		for(int i=0;i<5;i++){
			skill = (Image)editor.findActorByTag(1007+i);
			skill.setVisible(false);
		}
		
		// This local hides the field so that the code below can read from a single source
		// whichever branch was taken.
		GeneralModel gModel = isUserGeneral ? gvo.general : this.gModel;
		
		HashMap<Integer, GeneralModel.SkillTypeEnum> skillMap = gModel.getSkillMap();
		int[] skillIdArr = gModel.getSkillIds();
		
		for(int i=0;i<skillIdArr.length;i++){
			int skillId = skillIdArr[i];
			skill = (Image)editor.findActorByTag(1007+i);
			skill.setVisible(true);
			skill.setTouchable(Touchable.enabled);
			
			// The icon is swapped only when the id is a key in the skill map; otherwise the slot
			// is still shown with its layout drawable. Talent ids take their icon from TalentModel
			// and all other ids from SkillModel.
			if(skillMap.containsKey(skillId)){
				boolean isTalent = gModel.isTalentSkill(skillId);
				if(isTalent){
					skill.setDrawable(TalentModel.byId(skillId).getDrawable());
				}else{
					skill.setDrawable(SkillModel.byId(skillId).getDrawable());
				}
			}
		}
		
		// Each slot listener passes its tag minus 1007 as the index, matching the order of
		// getSkillIds(). Listeners are attached even to hidden slots, and scene2d does not
		// hit-test invisible actors.
		editor.findActorByTag(1007).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				showGeneralSkillTips(0);
			}
		});
		editor.findActorByTag(1008).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				showGeneralSkillTips(1);
			}
		});
		editor.findActorByTag(1009).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				showGeneralSkillTips(2);
			}
		});
		editor.findActorByTag(1010).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				showGeneralSkillTips(3);
			}
		});
		editor.findActorByTag(1011).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				showGeneralSkillTips(4);
			}
		});
		
		Button btnClose = (Button)editor.findActorByTag(881);
		btnClose.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				// Closes the popup by the window name it is registered under, which then goes
				// through the usual window teardown.
				UIManager.getInstance().hideWindow("tavern_general_tips");
			}
		});
		
	}
	
	private void initWindow() {
		Window won = (Window) getActor("1");
		// Loads the layout JSON with the general and common atlases, then mounts the root group
		// inside window actor "1" at offset (365, 84).
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/recruit/tavern_check_general_tips.json"), UIFactory.getAllAtlas(new String[]{"allinone/general.atlas", "allinone/common.atlas"}));
		Group root = editor.createGroup();
		won.addActor(root);
		root.setPosition(365, 84);
	}
	
	@Override
	public void dispose() {
		// The editor is released before the base class cleanup runs.
		editor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		// The order matters: initUI looks up actors in the editor that initWindow creates.
		initWindow();
		initUI();
	}
	
	@Override
	public void setParams(Object... params) {
		super.setParams(params);
		// params[1] must be a Boolean, because the cast unboxes it. params[0] is then cast to
		// GeneralVO or GeneralModel to match, so a mismatched pair throws ClassCastException.
		isUserGeneral = (boolean) params[1];
		if(isUserGeneral){
			gvo = (GeneralVO) params[0];
		}else{
			gModel = (GeneralModel) params[0];
		}
	}
	
	protected void showGeneralSkillTips(int index) {
		GeneralModel gModel = isUserGeneral ? gvo.general : this.gModel; 
		
		// Slot index i maps straight to getSkillIds()[i], the same array initUI used to fill the
		// icons.
		int skillId = gModel.getSkillIds()[index];
		boolean isTalentSkill = gModel.isTalentSkill(skillId);
		
		// Passes the general, the skill id and the talent flag to the "generalSkillTips" window so
		// that it can resolve the skill the same way initUI did.
		UIManager.getInstance().showWindow("generalSkillTips", -1, false, gModel, skillId, isTalentSkill);
	}
	
}
