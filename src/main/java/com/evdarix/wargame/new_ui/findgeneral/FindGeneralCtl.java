/*
 * Drives a window where the player browses their fight generals. init loads a CocoStudio layout
 * into the window actor, fills a head list over a scroll pane and subscribes to
 * CLICK_GENERAL_HEAD. Each such event stores the chosen general in curGeneral and redraws the
 * panel, which in turn refreshes the property tab (only while it is visible) and the equipment
 * slots. Every widget is reached through mEditor by numeric tag, so the editor must exist before
 * any refresh runs. setParams has to supply the UserVO before init reads its generals, and dispose
 * removes the event subscription.
 */
package com.evdarix.wargame.new_ui.findgeneral;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.JobModel;
import com.evdarix.wargame.model.protoModel.SkillModel;
import com.evdarix.wargame.model.protoModel.TalentModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.EquipCell;
import com.evdarix.wargame.new_ui.FindGeneralHeadTable;
import com.evdarix.wargame.new_ui.forge.AdditionTipsCtl;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class FindGeneralCtl extends UICtlAdapter {

	private FindGeneralHeadTable findGeneralHeadTable;

	/**
	 * Null until the first CLICK_GENERAL_HEAD event; the refresh methods do nothing while it is
	 * null, and the decoration, wing and skill click handlers read it at click time.
	 */
	private GeneralVO curGeneral;
	/**
	 * Set by setParams; init reads its fight generals and the panel shows its level.
	 */
	private UserVO userVO;
	/**
	 * Created in init and disposed in dispose; all tag lookups below go through it.
	 */
	private CocoStudioUIEditor mEditor;

	@Override
	public void init() {
		super.init();
		// The loaded layout group is added to the actor named "1", which the cast requires to be a
		// Window.
		Window win = (Window) this.getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/find_general/find_general.json"), UIFactory.getAllAtlas(new String[] { "allinone/find_general.atlas",
				"allinone/tips.atlas", "allinone/general.atlas", "allinone/common.atlas" }));
		final Group mGroup = mEditor.createGroup();
		win.add(mGroup);
		Array<GeneralVO> allFightGenerals = this.userVO.generalLogic.getAllFightGenerals();
		ScrollPane generalScrollPanel = (ScrollPane) mEditor.findActorByTag(6481);
		// The head table shows allFightGenerals in a 4 by 4 layout and checks the first head once
		// the panel listens for CLICK_GENERAL_HEAD, which delivers the general that fills it.
		findGeneralHeadTable = new FindGeneralHeadTable(generalScrollPanel, allFightGenerals, 4, 4);
		Engine.getEventManager().register("CLICK_GENERAL_HEAD", click_general_head_listener);
		findGeneralHeadTable.setChecked(0);
		
		// Tag 1186 starts hidden, so its listener, which opens the refine addition tips window,
		// only matters once something else makes it visible.
		mEditor.findActorByTag(1186).setVisible(false);
		mEditor.findActorByTag(1186).addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("additionTips", -1, false, AdditionTipsCtl.TipsTypeEnum.refine);
			}
		});
		
		mEditor.findActorByTag(6651).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Hides this window by its registered name "find_general".
				UIManager.getInstance().hideWindow("find_general");
			}
		});
	}

	private EventListener click_general_head_listener = new EventListener() {
		@Override
		public void onEvent(Event e) {
			// The event source must be a GeneralVO; each event replaces the current general and
			// redraws everything for it.
			curGeneral = (GeneralVO) e.getSource();
			initGeneralPanel();
		};
	};
	
	/** 初始化装备数据  */
	public void initGeneralEquip(){
		// The eight slot tables are collected in slot order: indexes 0 to 5 are equipment
		// positions, 6 is the decoration and 7 the wing. Index 4 is tag 6246 and index 5 is tag
		// 6245, so reordering these lines changes which table shows which position.
		Array<Table> tableIds = new Array<Table>();
		
		Table table1 = (Table) mEditor.findActorByTag(6241);
		// Clearing matters because this runs on every head selection; without it the old cells
		// would stay and the new cells would be appended next to them.
		table1.clear();
		tableIds.add(table1);
		Table table2 = (Table) mEditor.findActorByTag(6242);
		table2.clear();
		tableIds.add(table2);
		Table table3 = (Table) mEditor.findActorByTag(6243);
		table3.clear();
		tableIds.add(table3);
		Table table4 = (Table) mEditor.findActorByTag(6244);
		table4.clear();
		tableIds.add(table4);
		Table table5 = (Table) mEditor.findActorByTag(6246);
		table5.clear();
		tableIds.add(table5);
		Table table6 = (Table) mEditor.findActorByTag(6245);
		table6.clear();
		tableIds.add(table6);
		Table table7 = (Table) mEditor.findActorByTag(6247);
		table7.clear();
		tableIds.add(table7);
		Table table8 = (Table) mEditor.findActorByTag(6248);
		table8.clear();
		tableIds.add(table8);
		for(int i=0;i<tableIds.size;i++){
			if(i<6){
				final EquipCell cell = new EquipCell();
				// equipVO is captured when the cell is built, so its tips show that item; a null
				// position gives a cell whose click does nothing.
				final EquipVO equipVO = curGeneral.getEquipByPos(i);
				cell.setData(equipVO);
				tableIds.get(i).add(cell).left().bottom();
				cell.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						if(equipVO!=null){
							TipsModel model = new TipsModel(TipsType.equip, MarkType.general_view, equipVO);
							// All three slot kinds open their tips at the same screen position,
							// 780 by 47.
							UIManager.getInstance().showTips(model, 780, 47);
						}
					}
				});
			}
			if(i==6){
				final EquipCell cell = new EquipCell();
				cell.setData(curGeneral.getDecorationVO());
				tableIds.get(i).add(cell).left().bottom();
				cell.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// Unlike the equipment cells, the decoration and wing handlers look the
						// item up on curGeneral at click time instead of capturing it.
						if(curGeneral.getDecorationVO()!=null){
							TipsModel model = new TipsModel(TipsType.decoration, MarkType.general, curGeneral.getDecorationVO());
							UIManager.getInstance().showTips(model, 780, 47);
						}
					}
				});
			}
			if(i==7){
				final EquipCell cell = new EquipCell();
				cell.setData(curGeneral.getWingVO());
				tableIds.get(i).add(cell).left().bottom();
				cell.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						if(curGeneral.getWingVO()!=null){
							TipsModel model = new TipsModel(TipsType.wing, MarkType.general, curGeneral.getWingVO());
							UIManager.getInstance().showTips(model, 780, 47);
						}
					}
				});
			}
		}
	}
	
	/** 初始化武将数据 */
	public void initGeneralPanel(){
		if(curGeneral!=null){
			Label name = (Label) mEditor.findActorByTag(576);
			Label level = (Label) mEditor.findActorByTag(577);
			Label fightPower = (Label) mEditor.findActorByTag(995);
			
			Table aniTable = (Table) mEditor.findActorByTag(1915);
			aniTable.clear();
			// A host general shows its owner's name; any other general shows the name from its
			// general model.
			if(curGeneral.isHostGeneral()){
				name.setText(curGeneral.owner.name);
			}else{
				name.setText(curGeneral.general.name);
			}
			// The level shown is the user's, not the general's: a user at level 30 sees "LV30" for
			// every general.
			level.setText("LV"+userVO.level);
			fightPower.setText(String.valueOf(curGeneral.fightPower));
			// Name and level take the colour for the general's quality, while fight power always
			// uses the fixed colour below.
			name.setColor(Quality.getColor(curGeneral.general.quality));
			level.setColor(Quality.getColor(curGeneral.general.quality));
			fightPower.setColor(Color.valueOf("fcd433"));
			// 1 is the value of libGDX's Align.center.
			name.setAlignment(1);
			level.setAlignment(1);
			fightPower.setAlignment(1);
			// aniTable was cleared above, so only the selected general's motion animation remains
			// in it.
			aniTable.add(AnimationCenter.getInstance().getGeneralMotionAni(curGeneral));
			aniTable.bottom();
			
			// The property tab is rebuilt only while tag 5591 is visible; when hidden it keeps the
			// data of an earlier general.
			if(mEditor.findActorByTag(5591).isVisible()){
				this.initGeneralPropertyTab();
			}
			
			this.initGeneralEquip();
		}
	}
	
	/** 初始化属性标签页  */
	public void initGeneralPropertyTab(){
		if(curGeneral!=null){
			//更新职业名称和显示
			Label jobName = (Label) mEditor.findActorByTag(600);
			jobName.setText(curGeneral.general.getJob().name);
			Label jobDesc = (Label) mEditor.findActorByTag(601);
			jobDesc.setText(curGeneral.general.getJob().desc);
			
			Image skill  =null;
			// All five skill icons are hidden first, then one icon is shown for each skill id, so
			// a general with two ids shows tags 3000 and 3001 and leaves 3002 to 3004 hidden.
			for(int i=0;i<5;i++){
				skill = (Image) mEditor.findActorByTag(3000+i);
				skill.setVisible(false);
			}
			HashMap<Integer,GeneralModel.SkillTypeEnum> skillMap = curGeneral.general.getSkillMap();
			int[] skill_ids = curGeneral.general.getSkillIds();
			int skillId = 0;
			for(int i=0;i<skill_ids.length;i++){
				skill = (Image) mEditor.findActorByTag(3000+i);
				skill.setVisible(true);
				skill.setTouchable(Touchable.enabled);
				skillId = skill_ids[i];
				// An id missing from skillMap still shows its icon, but keeps whatever drawable
				// the icon had before.
				if(skillMap.containsKey(skillId)){
					// Talent skills take their drawable from TalentModel, all others from
					// SkillModel.
					if(curGeneral.general.isTalentSkill(skillId)){
						skill.setDrawable(TalentModel.byId(skillId).getDrawable());
					}else{
						skill.setDrawable(SkillModel.byId(skillId).getDrawable());
					}
				}
			}
			
			// Slot tag 3000+i passes i, which showGeneralSkillTips uses as an index into
			// getSkillIds(), so slot order must match the id order used above.
			mEditor.findActorByTag(3000).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					showGeneralSkillTips(0);
				}
			});
			mEditor.findActorByTag(3001).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					showGeneralSkillTips(1);
				}
			});
			mEditor.findActorByTag(3002).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					showGeneralSkillTips(2);
				}
			});
			mEditor.findActorByTag(3003).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					showGeneralSkillTips(3);
				}
			});
			mEditor.findActorByTag(3004).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					showGeneralSkillTips(4);
				}
			});
			
			// Jobs 1, 2 and 4 show strength and physical attack, jobs 3 and 5 show wisdom and
			// magic attack; for any other job id both label pairs keep their previous text.
			switch(curGeneral.general.getJob().id){
			case 1:
				((Label)mEditor.findActorByTag(618)).setText("力量:");
				((Label)mEditor.findActorByTag(621)).setText(String.valueOf(curGeneral.strength));
				((Label)mEditor.findActorByTag(640)).setText("物攻:");
				((Label)mEditor.findActorByTag(641)).setText(String.valueOf(curGeneral.attack));
				break;
			case 2:
				((Label)mEditor.findActorByTag(618)).setText("力量:");
				((Label)mEditor.findActorByTag(621)).setText(String.valueOf(curGeneral.strength));
				((Label)mEditor.findActorByTag(640)).setText("物攻:");
				((Label)mEditor.findActorByTag(641)).setText(String.valueOf(curGeneral.attack));
				break;
			case 3:
				((Label)mEditor.findActorByTag(618)).setText("智力:");
				((Label)mEditor.findActorByTag(621)).setText(String.valueOf(curGeneral.wisdom));
				((Label)mEditor.findActorByTag(640)).setText("法攻:");
				((Label)mEditor.findActorByTag(641)).setText(String.valueOf(curGeneral.magicAttack));
				break;
			case 4:
				((Label)mEditor.findActorByTag(618)).setText("力量:");
				((Label)mEditor.findActorByTag(621)).setText(String.valueOf(curGeneral.strength));
				((Label)mEditor.findActorByTag(640)).setText("物攻:");
				((Label)mEditor.findActorByTag(641)).setText(String.valueOf(curGeneral.attack));
				break;
			case 5:
				((Label)mEditor.findActorByTag(618)).setText("智力:");
				((Label)mEditor.findActorByTag(621)).setText(String.valueOf(curGeneral.wisdom));
				((Label)mEditor.findActorByTag(640)).setText("法攻:");
				((Label)mEditor.findActorByTag(641)).setText(String.valueOf(curGeneral.magicAttack));
				break;
			}
			
			//根据属性更新属性值
			((Label)mEditor.findActorByTag(623)).setText(String.valueOf(curGeneral.constitution));
			((Label)mEditor.findActorByTag(622)).setText(String.valueOf(curGeneral.agility));
			((Label)mEditor.findActorByTag(637)).setText(String.valueOf(curGeneral.hp));
			((Label)mEditor.findActorByTag(634)).setText(String.valueOf(curGeneral.magicDefense));
			((Label)mEditor.findActorByTag(643)).setText(String.valueOf(curGeneral.defense));
			((Label)mEditor.findActorByTag(633)).setText(String.valueOf(curGeneral.speed));
			((Label)mEditor.findActorByTag(644)).setText(String.valueOf(curGeneral.criticalValue));
			((Label)mEditor.findActorByTag(658)).setText(String.valueOf(curGeneral.antiCriticalValue));
			((Label)mEditor.findActorByTag(646)).setText(String.valueOf(curGeneral.antiBlockValue));
			((Label)mEditor.findActorByTag(657)).setText(String.valueOf(curGeneral.blockValue));
			((Label)mEditor.findActorByTag(648)).setText(String.valueOf(curGeneral.hitValue));
			((Label)mEditor.findActorByTag(655)).setText(String.valueOf(curGeneral.antiHitValue));
			((Label)mEditor.findActorByTag(650)).setText(String.valueOf(curGeneral.attackAdded));
			((Label)mEditor.findActorByTag(653)).setText(String.valueOf(curGeneral.defendAbatement));
		}
	}
	
	@Override
	public void dispose() {
		// Unregistering first stops head events from reaching this controller after its editor is
		// disposed.
		Engine.getEventManager().unregister("CLICK_GENERAL_HEAD", click_general_head_listener);
		mEditor.dispose();
		super.dispose();
	}

	@Override
	public void setParams(Object... objects) {
		super.setParams(objects);
		// objects[0] must be the UserVO, and it has to be set before init, which reads its
		// generals.
		userVO = (UserVO) objects[0];
	}

	protected void showGeneralSkillTips(int i) {
		// i must be below the number of skill ids; with three ids, for example, only 0 to 2 are
		// valid indexes.
		int skillId  = curGeneral.general.getSkillIds()[i];
		boolean isTalentOrSkill = curGeneral.general.isTalentSkill(skillId);
		// The window receives the general model, the skill id and whether that id is a talent
		// skill, in that order.
		UIManager.getInstance().showWindow("generalSkillTips", -1, false, curGeneral.general,skillId,isTalentOrSkill);
	}
}
