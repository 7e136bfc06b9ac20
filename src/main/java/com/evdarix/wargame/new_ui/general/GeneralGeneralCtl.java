/*
 * Builds the general screen from a CocoStudio layout and keeps it in step with the host user's
 * fighting generals. The constructor only loads the layout; init must follow, because it reads the
 * host, wires the tab and action buttons, builds the head strip and bag list, then registers four
 * engine event listeners. A head selection fires CLICK_GENERAL_HEAD, whose listener resets
 * curGeneral and redraws the panel, equipment, property tab and bag from it. oldIdx carries the
 * checked head across every rebuild of the head table. dispose unregisters the same listener
 * instances that init registered.
 */
package com.evdarix.wargame.new_ui.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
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
import com.evdarix.wargame.new_ui.GeneralHeadTable;
import com.evdarix.wargame.new_ui.forge.AdditionTipsCtl;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class GeneralGeneralCtl extends UICtlAdapter {
	// ----------------------------------------------------------------------------------------------------
	private EventListener bag_change_listener;
	/**
	 * The listeners are held in fields so that dispose can unregister exactly the instances that
	 * init registered.
	 */
	private EventListener armygroup_change_listener;
	private EventListener buzhen_change_listener;
	private EventListener click_general_head_listener;
	
	// ----------------------------------------------------------------------------------------------------
	private CocoStudioUIEditor mEditor;
	/**
	 * The general of the checked head: init checks the head at oldIdx once its listener is
	 * registered, and each head click changes it. initGeneralPanel and initGeneralPropertyTab
	 * return early while it is null, but click handlers such as the packet buttons read it directly.
	 */
	private GeneralVO curGeneral;
	/**
	 * Set in initUI. The panel's level text and the bag contents are both read from this user.
	 */
	private UserVO host;
	/**
	 * Passed to each new GeneralHeadTable. Only initUI and the BUZHEN_CHANGE listener reload it;
	 * the ARMYGROUP_CHANGE listener rebuilds the heads from the list already held.
	 */
	private Array<GeneralVO> allFightGenerals;
	private GeneralHeadTable generalHeadTable;
	
	/**
	 * Looked up on the first bag refresh and reused on every later one.
	 */
	ListView g_bag_List;
	private ScrollPane scrollPane;
	private ImageBtnGroup general_tab_gp;
	
	
	/**
	 * The starting 3 is replaced in initUI by a count of the openLevel entries at or below the
	 * host's level.
	 */
	private int generalOpenNum = 3;
	/**
	 * One level threshold per head slot, four in all, which matches generalNum.
	 */
	private final int[] openLevel = {1,4,10,20};
	private int generalNum = 4;
	/**
	 * Saved after each head click and BUZHEN_CHANGE rebuild, and reapplied whenever the head table
	 * is recreated. Starting at 0 makes the first head the initial selection.
	 */
	private int oldIdx = 0;
	private boolean skillListenersAdded = false;
	

	// ----------------------------------------------------------------------------------------------------
	public GeneralGeneralCtl(Table mParent) {
		mEditor = new CocoStudioUIEditor(
			Gdx.files.internal("new_ui/general/general_general.json"),
			UIFactory.getAllAtlas(new String[]{"allinone/general.atlas","allinone/common.atlas"}));
		Group g = this.mEditor.createGroup();
		g.setName(GeneralTabBtnEnum.general_general.name());
		mParent.addActor(g);
		mParent.pack();
	}

	
	/**
	 * Disposes any previous head table before building a new one. The anonymous override turns a
	 * head change into a CLICK_GENERAL_HEAD event whose data the listener casts to GeneralVO. When
	 * called from initUI this runs before init registers that listener, so init checks oldIdx
	 * again afterwards.
	 */
	private void initAllFightGeneralsBtns(){
		if (generalHeadTable != null)generalHeadTable.dispose();
		generalHeadTable = new GeneralHeadTable(scrollPane,allFightGenerals,generalNum,generalOpenNum,openLevel){
			@Override
			public void doUIDataChangeLogic(Object data) {
				//当需要变更显示时,用此通知
				Engine.getEventManager().fire("CLICK_GENERAL_HEAD",data);
			}
		};
		// The saved index is reapplied only when the table produced heads.
		if (generalHeadTable.getGeneralHeads() != null){
			generalHeadTable.setCheckedIdx(oldIdx);
		}
		// Flick scrolling is turned off for the head strip's scroll pane.
		generalHeadTable.getScrollPane().setFlickScroll(false);
	}
	
		
	/**
	 * Refills the bag list from host.packageLogic with a fresh item array and a General_Bag_Cell
	 * prototype of 104 by 104. It depends on host, so it cannot run before initUI. It runs again
	 * on every BAG_CHANGE event and every head click.
	 */
	private void initGeneralBagTab(){
		if (g_bag_List == null){
			g_bag_List = (ListView) mEditor.findActorByTag(593);
		}
		// Types 1, 5 and 6 are the same three that clickItem turns into equip, decoration and wing
		// tips.
		IPackageItem[] items = host.packageLogic.getBagInf(new int[]{1,5,6},20,4);
		g_bag_List.setItems(items, new General_Bag_Cell(), 104, 104);
		g_bag_List.layoutCell(false, 4, 0);
	}
	
	/**
	 * Clears the eight slot tables and refills them, so repeated refreshes never stack cells. A
	 * slot's position in tArray decides what it holds: indices 0 to 5 take getEquipByPos(i), 6
	 * takes the decoration and 7 the wing. Tag 6246 is added before 6245, so position 4 lands in
	 * 6246 and position 5 in 6245.
	 */
	private void initGeneralEquip(){
		//装备
		Array<Table> tArray = new Array<Table>();
		Table t1 = (Table)mEditor.findActorByTag(6241);
		t1.clearChildren();
		tArray.add(t1);
		
		Table t2 = (Table)mEditor.findActorByTag(6242);
		t2.clearChildren();
		tArray.add(t2);
		Table t3 = (Table)mEditor.findActorByTag(6243);
		t3.clearChildren();
		tArray.add(t3);
		Table t4 = (Table)mEditor.findActorByTag(6244);
		t4.clearChildren();
		tArray.add(t4);
		Table t5 = (Table)mEditor.findActorByTag(6246);
		t5.clearChildren();
		tArray.add(t5);
		Table t6 = (Table)mEditor.findActorByTag(6245);
		t6.clearChildren();
		tArray.add(t6);
		
		//装饰
		Table t7 = (Table)mEditor.findActorByTag(6247);
		t7.clearChildren();
		tArray.add(t7);
		//翅膀
		Table t8 = (Table)mEditor.findActorByTag(6248);
		t8.clearChildren();
		tArray.add(t8);
		
		
		for (int i = 0;i<tArray.size;i++){
			if (i<6){
				EquipCell equip = new EquipCell();
				// The equipment object is captured when the cell is built. An empty position still
				// gets a cell, but clicking it shows nothing.
				final EquipVO equipVO=curGeneral.getEquipByPos(i);
				equip.setData(equipVO);
				tArray.get(i).add(equip).left().bottom();
				equip.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						if (equipVO != null){
							TipsModel data = new TipsModel(TipsType.equip, MarkType.general, equipVO);
							UIManager.getInstance().showTips(data, 780, 47);
						}
					}
				});
			}
			if (i == 6){
				EquipCell equip = new EquipCell();
				equip.setData(curGeneral.getDecorationVO());
				tArray.get(i).add(equip).left().bottom();
				
				equip.addListener(new SoundClickListener(){

					@Override
					public void clicked(InputEvent event, float x, float y) {
						// Unlike the equipment cells, this reads curGeneral when clicked rather
						// than a value captured at build time.
						if (curGeneral.getDecorationVO()!=null){
							TipsModel data = new TipsModel(TipsType.decoration, MarkType.general, curGeneral.getDecorationVO());
							UIManager.getInstance().showTips(data, 780, 47);
						}
						
					}
				});
			}
			//翅膀
			if (i==7){
				EquipCell equip = new EquipCell();
				equip.setData(curGeneral.getWingVO());
				tArray.get(i).add(equip).left().bottom();
				
				equip.addListener(new SoundClickListener(){

					@Override
					public void clicked(InputEvent event, float x, float y) {
						if (curGeneral.getWingVO()!=null){
							TipsModel data = new TipsModel(TipsType.wing, MarkType.general, curGeneral.getWingVO());
							UIManager.getInstance().showTips(data, 780, 47);
						}
						
					}
				});
			}
		}
	}
	
	/**
	 * Builds only the head strip and the bag. The panel stays unfilled until a head selection sets
	 * curGeneral.
	 */
	private void initGeneralPage() {
		// 武将列表
		initAllFightGeneralsBtns();
		// 背包
		initGeneralBagTab();
	}

	/**
	 * The host's own general shows the owner's name and hides button 1189, which opens
	 * generalSelect. Any other general shows its own name and shows 1189. The level text always
	 * uses host.level, and the name and level take the general's quality colour. The property tab
	 * is refreshed here only while it is visible, because switching to it refreshes it anyway. The
	 * equipment slots are always redrawn.
	 */
	private void initGeneralPanel() {
		if (curGeneral == null) return;
		Label nameLabel = ( Label) mEditor.findActorByTag(576);
		Label levelLabel = ( Label) mEditor.findActorByTag(577);
		Label powerLabel = ( Label) mEditor.findActorByTag(995);
		Table motionTable = (Table) mEditor.findActorByTag(1915);
		// Cleared before the motion animation is added, so switching generals does not pile up
		// animations.
		motionTable.clearChildren();
		if (curGeneral.isHostGeneral()){
			nameLabel.setText(curGeneral.owner.name);
			mEditor.findActorByTag(1189).setVisible(false);
		}else{
			nameLabel.setText(curGeneral.general.name);
			mEditor.findActorByTag(1189).setVisible(true);
		}
		levelLabel.setText("Lv"+host.level);
		nameLabel.setColor(Quality.getColor(curGeneral.general.quality));
		levelLabel.setColor(Quality.getColor(curGeneral.general.quality));
		powerLabel.setText(String.valueOf(curGeneral.fightPower));
		powerLabel.setColor(Color.valueOf("fae85d"));
		// Alignment 1 is libGDX's Align.center.
		nameLabel.setAlignment(1);
		levelLabel.setAlignment(1);
		powerLabel.setAlignment(1);
		
		Actor ani = AnimationCenter.getInstance().getGeneralMotionAni(curGeneral);
		ani.setScale(5f);
		motionTable.add(ani);
		motionTable.bottom();
		
		//刷新属性面板
		if (mEditor.findActorByTag(5591).isVisible()){
			initGeneralPropertyTab();
		}
		
		//刷新武将装备
		initGeneralEquip();
	}

	/**
	 * 武将属性
	 */
	private void  initGeneralPropertyTab(){
		// Fills the job name and description, the skill frames and the stat labels from
		// curGeneral.general and curGeneral's own values.
		if (curGeneral == null ) return ;
	
		Label jobNameLabel = (Label) mEditor.findActorByTag(600);
		jobNameLabel.setText(curGeneral.general.getJob().name);
		jobNameLabel.setColor(ColorPick.hexToColor("#863708"));
		
		Label jobDescLabel = (Label) mEditor.findActorByTag(601);
		jobDescLabel.setText(curGeneral.general.getJob().desc);
		jobDescLabel.setColor(ColorPick.hexToColor("#863708"));
		
		mEditor.findActorByTag(602).setColor(Color.valueOf("863708"));
		mEditor.findActorByTag(599).setColor(Color.valueOf("863708"));
		
		// All five frames are hidden first, so a general with fewer skills does not keep frames
		// left over from the previous one. One frame per skill id is then shown again.
		for (int i=0;i<5;i++){
			Image skillFrame = (Image) mEditor.findActorByTag(3000+i);//技能框
			skillFrame.setVisible(false);
		}
		HashMap<Integer, GeneralModel.SkillTypeEnum> skillMap = curGeneral.general.getSkillMap();
		int[] skills = curGeneral.general.getSkillIds();
		for (int i=0;i<skills.length;i++){
			Image skillFrame = (Image) mEditor.findActorByTag(3000+i);
			skillFrame.setVisible(true);
			skillFrame.setTouchable(Touchable.enabled);
			int skillId = skills[i];
			// An id that is missing from skillMap leaves its frame visible and touchable, with the
			// drawable it already had.
			if (skillMap.containsKey(skillId)){
				// Talent skills take their icon from TalentModel, and all other skills from
				// SkillModel.
				if(curGeneral.general.isTalentSkill(skillId)){
					skillFrame.setDrawable(TalentModel.byId(skillId).getDrawable());
				}else{
					skillFrame.setDrawable(SkillModel.byId(skillId).getDrawable());
				}
			}
		}
		
		// These listeners are added only on the first call, although the method runs on each
		// refresh and tab switch. showGeneralSkillTips
		// indexes getSkillIds directly, so it depends on hidden frames not taking clicks.
		if (!skillListenersAdded){
		skillListenersAdded = true;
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
		}
		
		// The job id picks the primary stat pair. Jobs 1, 2 and 4 show strength and attack, and
		// jobs 3 and 5 show wisdom and magicAttack. For example, job 3 writes "智力:" to label 618
		// and the wisdom value to 621. Any other id leaves these four labels as the previous
		// general left them.
		int jobId = curGeneral.general.getJob().id;
		switch (jobId) {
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
		default:
			break;
		}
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

	/**
	 * Caches the host and its fighting generals and counts the open head slots. It then wires the
	 * two tabs and the action buttons, and builds the head strip and bag last, once scrollPane and
	 * host are set.
	 */
	private void initUI() {
		host = UserCenter.getInstance().getHost();
		
		allFightGenerals = UserCenter.getInstance().getHost().generalLogic.getAllFightGenerals();
		
		// Reset before counting. A host at level 10 passes thresholds 1, 4 and 10, giving 3; a
		// host at level 0 passes none, giving 0.
		generalOpenNum = 0;
		for (int i=0;i<openLevel.length;i++){
			if (host.level>=openLevel[i]){
				generalOpenNum++;
			}
		}
		scrollPane = (ScrollPane) mEditor.findActorByTag(6481);
		// 左右两页签切换
		Button bagTabBtn = (Button)mEditor.findActorByTag(558);
		Button propertyTabBtn = (Button) mEditor.findActorByTag(557);
		general_tab_gp = new ImageBtnGroup();
		general_tab_gp.add(bagTabBtn,propertyTabBtn);
		// The bag tab shows 563 and 5592 and hides 5591; the property tab does the opposite.
		bagTabBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				mEditor.findActorByTag(563).setVisible(true);
				mEditor.findActorByTag(5592).setVisible(true);
				mEditor.findActorByTag(5591).setVisible(false);
			}
		});
		propertyTabBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				mEditor.findActorByTag(563).setVisible(false);
				mEditor.findActorByTag(5592).setVisible(false);
				mEditor.findActorByTag(5591).setVisible(true);
				// The property data is refreshed on each switch, because initGeneralPanel skips it
				// while 5591 is hidden.
				initGeneralPropertyTab();
			}
		});
		// Buttons 1187, 1185 and 1184 get listeners that only call super and do nothing more.
		mEditor.findActorByTag(1187).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
			}
		});;
		// Hidden at startup. Its listener opens additionTips in refine mode for curGeneral.
		mEditor.findActorByTag(1186).setVisible(false);
		mEditor.findActorByTag(1186).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("additionTips",-1,false,AdditionTipsCtl.TipsTypeEnum.refine,curGeneral);
			}
		});
		mEditor.findActorByTag(1185).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
			}
		});
		mEditor.findActorByTag(1184).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
			}
		});;
		((AdvancedImageButton)mEditor.findActorByTag(1183)).setLabelColor(ColorPick.getButtonDefaultColor());
		mEditor.findActorByTag(1183).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showRecruitHouse();
			}
		});
		
		((AdvancedImageButton)mEditor.findActorByTag(562)).setLabelColor(ColorPick.getButtonDefaultColor());
		mEditor.findActorByTag(562).addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// Sends packet 333058 with 0 and curGeneral.gIndex. Button 563 sends the
						// same packet with 1. Both need curGeneral to be set.
						PacketManater.getInstance().getPacket(333058).toServer(0,curGeneral.gIndex);
					}
				});
		((AdvancedImageButton)mEditor.findActorByTag(1189)).setLabelColor(ColorPick.getButtonDefaultColor());
		mEditor.findActorByTag(1189).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("generalSelect",-1,false,curGeneral);
			}
		});
		
		
		//一键穿戴
		UIManager.getInstance().regTarget("wujiang_yijianchuandai", mEditor.findActorByTag(563));
		((AdvancedImageButton)mEditor.findActorByTag(563)).setLabelColor(ColorPick.getButtonDefaultColor());
		mEditor.findActorByTag(563).addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						PacketManater.getInstance().getPacket(333058).toServer(1,curGeneral.gIndex);
					}
				});
		
		initGeneralPage();
	}

	/**
	 * Unregisters the four listener instances and releases the bag list, the head table and the
	 * layout. g_bag_List is null-checked, but generalHeadTable is not, so dispose expects init to
	 * have run.
	 */
	@Override
	public void dispose() {
		Engine.getEventManager().unregister("ARMYGROUP_CHANGE", armygroup_change_listener);
		Engine.getEventManager().unregister("BUZHEN_CHANGE", buzhen_change_listener);
		Engine.getEventManager().unregister("CLICK_GENERAL_HEAD", click_general_head_listener);
		Engine.getEventManager().unregister("BAG_CHANGE", bag_change_listener);
		if (g_bag_List != null)g_bag_List.dispose();
		UIManager.getInstance().unRegTarget("wujiang_yijianchuandai");
		generalHeadTable.dispose();
		mEditor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		initUI();
		// 点击将领头像时,刷新对应武将
		click_general_head_listener = new EventListener() {
			@Override
			public void onEvent(Event event) {

				GeneralVO general = (GeneralVO) event.getSource();
				// The general is looked up again by gIndex in the host's generalLogic, so
				// curGeneral is that logic's object rather than the event's.
				curGeneral = UserCenter.getInstance().getHost().generalLogic.getGeneralById(general.gIndex);
				initGeneralPanel();
				// The index is saved after the panel refresh and reapplied when the head table is
				// later rebuilt.
				oldIdx = generalHeadTable.getCheckedIdx();
				initGeneralBagTab();
			}
		};
		bag_change_listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				initGeneralBagTab();
			}
		};
		armygroup_change_listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// Rebuilds the heads from the list already held, without reloading it, and
				// restores oldIdx.
				initAllFightGeneralsBtns();
				if (generalHeadTable.getGeneralHeads() != null){
					generalHeadTable.setCheckedIdx(oldIdx);
				}
			}
		};
		buzhen_change_listener = new EventListener() {

			@Override
			public void onEvent(Event event) {
				// Reloads the fighting generals, rebuilds the heads and redraws the panel for the
				// current curGeneral before saving the checked index.
				allFightGenerals = UserCenter.getInstance().getHost().generalLogic.getAllFightGenerals();
				// 武将列表
				initAllFightGeneralsBtns();
				initGeneralPanel();
				oldIdx = generalHeadTable.getCheckedIdx();
			}
		};
		Engine.getEventManager().register("ARMYGROUP_CHANGE", armygroup_change_listener);
		Engine.getEventManager().register("BUZHEN_CHANGE", buzhen_change_listener);
		Engine.getEventManager().register("CLICK_GENERAL_HEAD", click_general_head_listener);
		Engine.getEventManager().register("BAG_CHANGE", bag_change_listener);
		// Run after registration, so this selection reaches click_general_head_listener and fills
		// the panel.
		generalHeadTable.setCheckedIdx(oldIdx);
	}
	
	/**
	 * Cell template for the bag ListView. cloneCell creates each real cell with its own itemIcon
	 * layout, and setData binds one package item to it.
	 */
	private class General_Bag_Cell extends CellWrapper {

		IPackageItem item;
		AdvancedTextureRegionDrawable drawable;
		Actor qa;
		@Override
		public void setData(Object data) {
			
			if (data!=null){
				item = (IPackageItem) data;
				Image bg = (Image) getEditor().findActorByTag(6);
				// An item with id 0 leaves the background as it was and gets no quality border.
				if ( item.getId() == 0) {
				} else {
					drawable = item.getDrawable();
					bg.setDrawable(drawable);
					bg.setVisible(true);
					String q = item.getQuailty();
					// Every quality except "default" adds a border actor, offset by -14 on both
					// axes, which dispose removes later.
					if(!q.equals("default")){
						qa = EffectManager.getInstance().qualityBordure(q);
						qa.setPosition(-14, -14);
						getGroup().addActor(qa);
					}
				}
				// Closed slots hide the background whatever their id.
				if (!item.isOpen()) {
					bg.setVisible(false);
				}
			}else{
				item = null;
			}
		}
		@Override
		public CellWrapper cloneCell() {
			CellWrapper cw = new General_Bag_Cell();
			cw.init(Gdx.files.internal("new_ui/general/itemIcon.json"), 
					UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			return cw;
		}
		
		/**
		 * Type 1 opens an equip tip, 6 a wing tip and 5 a decoration tip, all at 325, 49 and
		 * carrying curGeneral.gIndex. Null or empty items and other types open nothing.
		 */
		public void clickItem(){
			if (item != null&& !item.isEmpty()) {
				if (item.getType() == 1) {
					TipsModel data = new TipsModel(TipsType.equip, MarkType.general_bag, item, curGeneral.gIndex);
					UIManager.getInstance().showTips(data, 325, 49);
				} else if(item.getType() == 6){
					TipsModel data = new TipsModel(TipsType.wing, MarkType.general_bag, item, curGeneral.gIndex);
					UIManager.getInstance().showTips(data, 325, 49);
				}else if(item.getType() == 5){
					TipsModel data = new TipsModel(TipsType.decoration, MarkType.general_bag, item, curGeneral.gIndex);
					UIManager.getInstance().showTips(data, 325, 49);
				}
			}
		}
		
		@Override
		public void cancleCell() {
			super.cancleCell();
			// Tag 5 in the cell layout is hidden when the cell is deselected.
			getEditor().findActorByTag(5).setVisible(false);
		}
		
		@Override
		public void selectCell() {
			// Selecting a cell opens the item tip at once.
			super.selectCell();
			
			clickItem();
		}
		
		@Override
		public void dispose() {
			// Releases the drawable and the quality border, then the cell's own layout editor.
			if (drawable!=null) drawable.dispose();
			if (qa!=null) qa.remove();
			getEditor().dispose();
			super.dispose();
		}
	}
	
	/**
	 * i is the frame index, 0 to 4, fixed by each frame's listener. The skill id is taken from the
	 * same position in getSkillIds and sent, with its talent flag, to the generalSkillTips window.
	 */
	protected void showGeneralSkillTips(int i){
		int skillId = curGeneral.general.getSkillIds()[i];
		boolean isTalent = curGeneral.general.isTalentSkill(skillId);
		UIManager.getInstance().showWindow("generalSkillTips",-1,false,curGeneral.general,skillId,isTalent);
	}
	
}
