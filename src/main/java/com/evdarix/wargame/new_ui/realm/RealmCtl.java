/*
 * Builds and drives a window with two pages: a practice page that steps the player through groups
 * of ten points, and a second page where fates are shown in up to eight slots on a chosen general
 * and listed in a bag list. init first derives the next point to practice and its group
 * (freshData), then builds the layout from realm.json (initWindow), then registers engine event
 * listeners. Those listeners refresh data and panels after practice results, general changes, ep
 * changes and fate changes, and dispose unregisters the same event names. The practice panel is
 * rebuilt by freshRealmPanel whenever the shown group changes, and the second page is built by
 * initHunPoUI each time its tab is chosen. Fields such as curPartRealm, progressRealmPoint,
 * curSelectGeneral and sourceFate link the listeners, the panels and the bag cells.
 */
package com.evdarix.wargame.new_ui.realm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.evdarix.wargame.command.jingjie.XiulianCommand;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.HumanlikeAttributes;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.ConfigModel;
import com.evdarix.wargame.model.protoModel.FateModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.PracticeRealmGroupModel;
import com.evdarix.wargame.model.protoModel.PracticeRealmMainGroupModel;
import com.evdarix.wargame.model.protoModel.PracticeRealmModel;
import com.evdarix.wargame.model.protoModel.SkillModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserFateVO;
import com.evdarix.wargame.model.vo.UserRealmVO;
import com.evdarix.wargame.new_ui.GeneralHeadTable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashMap;
import java.util.Map;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.PageView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * Fills the window found as actor "1" and closes itself by hiding the window named "realm".
 */
public class RealmCtl extends UICtlAdapter {
	private GeneralHeadTable generalHeadTable;
	private Group group;
	private ListView fateListView;
	private PageView pageview;
	
	/**
	 * Number of point images per group panel, looked up by tags 0..9 in realmPanelEditor;
	 * setRealmPoint indexes curPartRealm.realmGroup with the same index, so each group's
	 * realmGroup needs at least this many ids.
	 */
	private static int REALM_POINT_NUM = 10;
	private Image curPoint;
	private CocoStudioUIEditor editor;
	private CocoStudioUIEditor realmPanelEditor;
	/**
	 * Taken from UserCenter's jingjie data in freshData; when null, the practiced count is treated
	 * as 0 there and in isRealmUpperLimited.
	 */
	private UserRealmVO realmInfo = null;
	
	/**当前进度的实力阶段点*/
	private PracticeRealmModel progressRealmPoint = null;
	
	/**当前进度的实力大阶段组*/
	private PracticeRealmGroupModel progressPartRealm = null;
	
	/**
	 * Group currently on screen. freshData resets it to progressPartRealm, and the arrow buttons
	 * move it by one id at a time within the bounds that isInRange checks.
	 */
	private PracticeRealmGroupModel curPartRealm = null;
	
	private Button moveLeftButton;
	private Button moveRightButton;
	
	/**
	 * The four slot maps below use keys 1..8 for the eight fate slots; they are filled by
	 * cacheGhostImageMap and read by doChangeGhostImg and doShowGhost.
	 */
	private Map<Integer, Image> ghostImgMap;
	private Map<Integer, Table> ghostPlaceholderTableMap;
	private Map<Integer, Label[]> ghostLabelArrayMap;
	private Map<Integer, Table> ghostFuckTableMap;
	/**
	 * Remembers the drawable each slot image had when first seen, so a slot can get it back when
	 * it is no longer open; cacheGhostImageMap does not clear it.
	 */
	private Map<Integer, Drawable> ghostClosedImgMap = new HashMap<Integer, Drawable>(8);
	
	/**
	 * 当前选中的武将
	 */
	private GeneralVO curSelectGeneral;
	
	/**
	 * Endless scale pulse on the point being practiced; practiceResultListener removes it from
	 * curPoint before the panel is rebuilt.
	 */
	private RepeatAction haloAction;
	/**
	 * Holds the two tab buttons in the order soul tab then second tab, so index 0 and 1 match the
	 * page indices used with pageview.
	 */
	private ImageBtnGroup titleFuncBtnGp = new ImageBtnGroup();
	/**
	 * Set by the FATE_EXCHANGE event. While it is non-null, a bag cell's set-up button sends an
	 * exchange request that uses this fate and the clicked one, then resets it to null.
	 */
	private UserFateVO.UserFateDataVO sourceFate;
	
	private EventListener practiceResultListener;
	private EventListener practicePointListener, commanderChangeListener, epListener;
	private EventListener fateChangeLister, fateExChangeLister, fateWearedLister;
	
	/**
	 * Unregisters the same event names and listener objects that init registered, and both UI
	 * targets. The slot maps are nulled, so doShowGhost and doChangeGhostImg skip their work if
	 * they are called afterwards.
	 */
	@Override
	public void dispose() {
		super.dispose();
		if(fateListView != null) {
			fateListView.dispose();
		}
		if(ghostImgMap != null) {
			ghostImgMap.clear();
			ghostImgMap = null;
		}
		if(ghostPlaceholderTableMap != null) {
			ghostPlaceholderTableMap.clear();
			ghostPlaceholderTableMap = null;
		}
		if(ghostFuckTableMap != null) {
			ghostFuckTableMap.clear();
			ghostFuckTableMap = null;
		}
		if(ghostFuckTableMap != null) {
			ghostFuckTableMap.clear();
			ghostFuckTableMap = null;
		}
		if(editor != null) {
			editor.dispose();
		}
		if(generalHeadTable != null) {
			generalHeadTable.dispose();
		}
		
		UIManager.getInstance().unRegTarget("hunpo_jingjie_tab_guangqiu");
		UIManager.getInstance().unRegTarget("hunpo_tab_hunpo");
		Engine.getEventManager().unregister("EP_CHANGE", epListener);
		Engine.getEventManager().unregister("JINGJIE", practiceResultListener);
		Engine.getEventManager().unregister("REALM_POINT_PRACTICE", practicePointListener);
		Engine.getEventManager().unregister("COMMANDER_CHANGE", commanderChangeListener);
		Engine.getEventManager().unregister("FATE_CHANGE", fateChangeLister);
		Engine.getEventManager().unregister("FATE_EXCHANGE", fateExChangeLister);
		Engine.getEventManager().unregister("FATE_WEARED", fateWearedLister);
	}

	@Override
	public void init() {
		
		// freshData must run before initWindow, because initWindow ends with freshRealmPanel,
		// which reads curPartRealm and progressRealmPoint.
		freshData();
		
		initWindow();
		
		// The halo is removed from the old point first, since freshRealmPanel builds new point
		// images with a new halo. Data is refreshed before the panels so that they read the new
		// practice count.
		practiceResultListener = new EventListener() {
			public void onEvent(Event event) {
				curPoint.removeAction(haloAction);
				//刷新数据
				freshData();
				freshAttributePanel();
				//刷新阶段显示
				freshRealmPanel();
			}
		};
		
		// Fired by clicking the haloed point in setRealmPoint; it starts the practice command with
		// the experience that the current target point requires.
		practicePointListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				new XiulianCommand(progressRealmPoint.experience).run();
			}
		};
		
		// getUnLockGeneral reads the host's general, so the main group panel is redrawn when that
		// general changes.
		commanderChangeListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				freshMainRealmAddPanel();
			}
		};
		
		epListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				setEp();
			}
		};
		
		/**魂魄变化(添加或减少)监听*/
		fateChangeLister = new EventListener() {
			@Override
			public void onEvent(Event event) {
				
				//魂魄升级后刷新面板
				initGeneralInfoPanel(curSelectGeneral);
				
				//刷新右侧魂魄背包
				initRightHunPoBagPanel(true);
			}
		};
		
		fateExChangeLister = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// Keeps the fate carried by the event, then rebuilds the bag with level-up buttons
				// hidden, so the next set-up click in a cell is treated as the exchange target.
				sourceFate = (UserFateVO.UserFateDataVO)event.getSource();
				
				//刷新右侧魂魄背包
				initRightHunPoBagPanel(false);
			}
		};
		
		fateWearedLister = new EventListener() {
			@Override
			public void onEvent(Event event) {
			}
		};
		
		// Each name here is unregistered in dispose with the same listener object.
		Engine.getEventManager().register("EP_CHANGE", epListener);
		Engine.getEventManager().register("JINGJIE", practiceResultListener);
		Engine.getEventManager().register("REALM_POINT_PRACTICE", practicePointListener);
		Engine.getEventManager().register("COMMANDER_CHANGE", commanderChangeListener);
		Engine.getEventManager().register("FATE_CHANGE", fateChangeLister);
		Engine.getEventManager().register("FATE_EXCHANGE", fateExChangeLister);
		Engine.getEventManager().register("FATE_WEARED", fateWearedLister);
	}

	/**
	 * Picks the panel layout by curPartRealm.groupId, used 1-based into the five files, so groupId
	 * must be 1..5; for example groupId 3 loads realm_wind_panel.json.
	 */
	private void freshRealmPanel() {
		//切换大阶段面板（实力修炼阶段）
		String[] filePaths = {
							"new_ui/realm/realm_sky_panel.json", 
							"new_ui/realm/realm_ground_panel.json",
							"new_ui/realm/realm_wind_panel.json",
							"new_ui/realm/realm_cloud_panel.json",
							"new_ui/realm/realm_dragon_panel.json"
							};
		final Table realmModuleTable = (Table)editor.findActorByTag(1372);
		// Removes the previous group panel before the new one is added, so only one panel sits in
		// the host table.
		realmModuleTable.clear();
		
		// realmPanelEditor is replaced on each rebuild, and the set* helpers below look up their
		// actors through this newest editor.
		realmPanelEditor = new CocoStudioUIEditor(Gdx.files.internal(filePaths[curPartRealm.groupId-1]), 
				UIFactory.getAllAtlas(new String[]{"allinone/general.atlas", "allinone/realm.atlas", "allinone/common.atlas"}));
		realmModuleTable.addActor(realmPanelEditor.createGroup());
		
		Table realmBgTable = (Table) realmPanelEditor.findActor("bg_panel");
		TextureAtlas realmAtlas = Engine.getAssetManager().get("allinone/realm.atlas");
		realmBgTable.setBackground(new TextureRegionDrawable(realmAtlas.findRegion("realm_img_realm_bg")));
		
		// Needs realmPanelEditor from above; the group panels that follow read labels from the
		// main editor instead.
		initRealmPanelUI();
		
		/**检测移动按钮是否可用*/
		freshMoveBtnState();
		
		/**大阶段附加属性信息*/
		freshPartRealmAddPanel();
		
		/**主要大阶段附加属性信息*/
		freshMainRealmAddPanel();
	}

	/**
	 * 阶段间移动按钮可用状态设置
	 */
	private void freshMoveBtnState() {
		//检测移动按钮是否可用
		moveLeftButton.setVisible(isInRange(DIRECTION.LEFT));
		moveRightButton.setVisible(isInRange(DIRECTION.RIGHT));
	}

	/**
	 * 大阶段附加属性信息刷新
	 */
	private void freshPartRealmAddPanel() {
		((Label)editor.findActorByTag(1681)).setText(curPartRealm.name);
		((Label)editor.findActorByTag(1684)).setText(String.valueOf(curPartRealm.extraStrength));
		((Label)editor.findActorByTag(1691)).setText(String.valueOf(curPartRealm.extraWisdom));
		((Label)editor.findActorByTag(1685)).setText(String.valueOf(curPartRealm.extraConstitution));
		((Label)editor.findActorByTag(1690)).setText(String.valueOf(curPartRealm.extraAgility));
	}
	
	/**
	 * 主要大阶段附加属性刷新
	 */
	private void freshMainRealmAddPanel() {
		// Shows the main group's name, and shows the two unlock labels only when getUnLockGeneral
		// finds a general.
		PracticeRealmMainGroupModel prmModel = PracticeRealmMainGroupModel.byId(curPartRealm.groupId);
		((Label)editor.findActorByTag(1693)).setText(prmModel.name);
		
		GeneralModel unLockGeneral = getUnLockGeneral();
		if(unLockGeneral != null) {
			((Label)editor.findActorByTag(1695)).setText("主将品质提升到" + Quality.getColorName(unLockGeneral.quality));
			
			// The awake skill comes from the general that the main group unlocks, not from the
			// host's current general.
			SkillModel awakeSkillModel = SkillModel.byId(unLockGeneral.awakeSkill);
			((Label)editor.findActorByTag(1695)).setVisible(true);
			((Label)editor.findActorByTag(1698)).setVisible(true);
			((Label)editor.findActorByTag(1698)).setText("觉醒技提升为" + awakeSkillModel.name);
		}else {
			((Label)editor.findActorByTag(1695)).setVisible(false);
			((Label)editor.findActorByTag(1698)).setVisible(false);
		}
		((Label)editor.findActorByTag(1697)).setVisible(false);
	}

	/**
	 * 获取经过该主要大阶段解锁了品质的武将
	 * @return
	 */
	private GeneralModel getUnLockGeneral() {
		// Uses the host's current general id (generalSkill.g). A general already of quality "red"
		// is returned as is; otherwise the main group's gengeralUpInfoMap maps that id to the id
		// of its upgraded general, and an id missing from the map gives null.
		PracticeRealmMainGroupModel prmModel = PracticeRealmMainGroupModel.byId(curPartRealm.groupId);
		int defaultGId = UserCenter.getInstance().getHost().generalSkill.g;
		if(GeneralModel.byId(defaultGId).quality.equals("red"))
			return GeneralModel.byId(defaultGId);
		else if(prmModel.gengeralUpInfoMap.containsKey(defaultGId))
			return GeneralModel.byId(prmModel.gengeralUpInfoMap.get(defaultGId)); 
		return null;
	}

	/**
	 * 角色属性数据加载
	 */
	private void freshAttributePanel() {
		((Label)editor.findActorByTag(1661)).setText(String.valueOf(realmInfo.hp));
		((Label)editor.findActorByTag(1668)).setText(String.valueOf(realmInfo.defense));
		((Label)editor.findActorByTag(1669)).setText(String.valueOf(realmInfo.magicDefense));
		((Label)editor.findActorByTag(1658)).setText(String.valueOf(realmInfo.strength));
		((Label)editor.findActorByTag(1670)).setText(String.valueOf(realmInfo.wisdom));
		((Label)editor.findActorByTag(1657)).setText(String.valueOf(realmInfo.constitution));
		((Label)editor.findActorByTag(1671)).setText(String.valueOf(realmInfo.agility));
		((Label)editor.findActorByTag(1660)).setText(String.valueOf(realmInfo.allAttack));
	}



	private void initWindow() {
		
		Window window = (Window) getActor("1");
		editor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/realm/realm.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/general.atlas", "allinone/forge.atlas", "allinone/realm.atlas", "allinone/common.atlas"}));
		
		group = editor.createGroup();
		
		window.addActor(group);
		// Offsets the built layout inside the window by 100 by 31.
		group.setPosition(100, 31);
		
		fateListView = (ListView)editor.findActorByTag(2842);
		
		pageview = (PageView) editor.findActorByTag(1363);
		// Starts on page 0, matching titleFuncBtnGp.setChecked(0) below.
		pageview.setPageIdx(0);
		Button soulBtn = (Button) editor.findActorByTag(1361);
		soulBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y) {
				pageview.setPageIdx(0);
			}});
		
		Button hunpoBtn = (Button) editor.findActorByTag(1362);
		// Registered as a UI target; the click handler unregisters it before switching pages.
		UIManager.getInstance().regTarget("hunpo_tab_hunpo", hunpoBtn, true);
		hunpoBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y) {
				UIManager.getInstance().unRegTarget("hunpo_tab_hunpo");
				pageview.setPageIdx(1);
				// The second page is built on each click, not once, so its slots and bag reflect
				// current data.
				initHunPoUI();
			}});
		
		// The second tab stays hidden while the function switch for it is closed.
		if(!UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.hunpo.getId())) {
			hunpoBtn.setVisible(false);
		}
		
		titleFuncBtnGp.add(soulBtn);
		titleFuncBtnGp.add(hunpoBtn);
		
		titleFuncBtnGp.setChecked(0);
		
		// The arrow buttons must be found before freshRealmPanel runs at the end of this method,
		// because freshMoveBtnState sets their visibility.
		moveLeftButton = (Button)editor.findActorByTag(1998);
		moveLeftButton.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				movePreRealmPanel();
			}});
		
		moveRightButton = (Button)editor.findActorByTag(1999);
		moveRightButton.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				moveNextRealmPanel();
			}});
		Button closeBtn = (Button)editor.findActorByTag(2325);
		closeBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("realm");
			}});
		// Both panels are filled last, after every actor they use has been found.
		freshAttributePanel();
		freshRealmPanel();
	}
	
	private void initHunPoUI() {
		// The slot maps must be cached first: selecting the first general in initLeftGeneralPanel
		// leads to doChangeGhostImg and doShowGhost, which read them.
		cacheGhostImageMap();
		Table hunpoBgTable = (Table)editor.findActorByTag(1704);
		TextureAtlas realmAtlas = Engine.getAssetManager().get("allinone/realm.atlas");
		hunpoBgTable.setBackground(new TextureRegionDrawable(realmAtlas.findRegion("realm_img_soul_bg")));
		
		// The button gets a listener and is then hidden right away.
		Button jiachengBtn = (Button) editor.findActorByTag(2566);
		jiachengBtn.addListener(new ClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				EffectManager.getInstance().floatTip("弹加成板子！", Color.GREEN);
			}
		});
		jiachengBtn.setVisible(false);
		
		initLeftGeneralPanel();
		
		initRightHunPoBagPanel(true);
		
		// Leaves this window set for the fate hunt window by hiding every window first.
		AdvancedImageButton guanqiuBtn = (AdvancedImageButton)editor.findActorByTag(1709);
		guanqiuBtn.setLabelColor(ColorPick.getButtonDefaultColor()); 
		guanqiuBtn.addListener(new ClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				UIManager.getInstance().showWindow("fateHunt");
			}
		});
	}

	private void initLeftGeneralPanel() {
		ScrollPane scrollPane = (ScrollPane)editor.findActorByTag(2564);
		// The head table calls doUIDataChangeLogic with the chosen GeneralVO, which routes the
		// choice into initGeneralInfoPanel.
		generalHeadTable = new GeneralHeadTable(scrollPane) {
			
			@Override
			public void doShowGotoBattleUI() {
				EffectManager.getInstance().floatTip("请在武将系统中上阵武将！", Color.YELLOW);
			}

			@Override
			public void doUIDataChangeLogic(Object obj) {
				GeneralVO generalVO = (GeneralVO)obj;
				initGeneralInfoPanel(generalVO);
			}
		};
		//内部默认选中第一个
		generalHeadTable.setCheckedIdx(0);
		// Flick scrolling is turned off for the head list's scroll pane.
		generalHeadTable.getScrollPane().setFlickScroll(false);
	}

	private void initGeneralInfoPanel(GeneralVO generalVO) {
		// A null general is ignored and the previous selection with its panel stays as it was.
		if(generalVO != null){
			this.curSelectGeneral = generalVO;
			
			Label zhandouliLabel = (Label)editor.findActorByTag(1708);
			zhandouliLabel.setText(curSelectGeneral.fightPower+"");
			
			//主将形象设置
			int openFateCount = generalVO.openFates;
			Table modelTable = (Table)editor.findActorByTag(2576);
			// Removes the previous general's motion before adding the new one, and bottom()
			// anchors it to the table's bottom edge.
			modelTable.clearChildren();
			modelTable.add(AnimationCenter.getInstance().getGeneralMotionAni(generalVO));
			modelTable.bottom();
			
			//按魂魄开放数量切换槽位图片
			doChangeGhostImg(openFateCount);
			
			//拥有的魂魄排列显示
			Array<UserFateVO.UserFateDataVO> fates = filterFateDataForGeneral(generalVO);
			// The general's equipped fates, in fatesEquipt order, fill slots 1..n.
			doShowGhost(fates.toArray(UserFateVO.UserFateDataVO.class));
		}
	}

	/**
	 * 刷新当前武将拥有的魂魄信息面板
	 * @param objs
	 */
	private void doShowGhost(Object[] objs) {
		// Does nothing until cacheGhostImageMap has filled the maps. All eight slots are emptied
		// and their labels hidden first, so a general with fewer fates shows no leftovers.
		if(ghostPlaceholderTableMap != null) {
			//清理
			for(Map.Entry<Integer, Table> entry : ghostPlaceholderTableMap.entrySet()) {
				entry.getValue().clearChildren();
			}
			
			for(Map.Entry<Integer, Label[]> entry : ghostLabelArrayMap.entrySet()) {
				Label[] labelArray = entry.getValue();
				labelArray[0].setVisible(false);
				labelArray[1].setVisible(false);
			}
			
			//魂魄装配
			for(int j = 1; j <= objs.length; j++) {
				final UserFateVO.UserFateDataVO fateVO = (UserFateVO.UserFateDataVO)objs[j-1];
				FateModel fateModel = FateModel.byId(fateVO.fateId);
				final Table placeholderTable = ghostPlaceholderTableMap.get(j);
				// clear() also removes the table's listeners, so each filled slot ends up with
				// just the click listener added below.
				placeholderTable.clear();
				if(placeholderTable != null) {
					Label[] labelArray = ghostLabelArrayMap.get(j);
					Label labelName = labelArray[0];
					labelName.setText(fateModel.name);
					labelName.setVisible(true);
					// The name label is moved to 30 right of and 20 below the slot table's
					// position.
					labelName.setPosition(placeholderTable.getX() + 30, placeholderTable.getY() - 20);
					Label labelLevel = labelArray[1];
					labelLevel.setText(""+fateVO.currentLevel);
					labelLevel.setVisible(true);
					placeholderTable.setSize(104, 104);
					MSimpleActor ghostEffect = getGhostEffect(fateVO.fateId);
					placeholderTable.add(ghostEffect).top();
					placeholderTable.center();
					placeholderTable.pack();
					placeholderTable.setTouchable(Touchable.enabled);
					placeholderTable.setVisible(true);
					placeholderTable.addListener(new ClickListener(){
						public void clicked (InputEvent event, float x, float y) {
							// Opens the fate tip window with this fate and the general selected
							// when it is clicked.
							UIManager.getInstance().showWindow("fateTip", 0, false, fateVO, curSelectGeneral);
						}
					});
				}
			}
		}
	}

	/**
	 * 刷新魂魄开启数量信息 <br>
	 * 开放数量的图片资源的变化
	 * @param openFateCount
	 */
	private void doChangeGhostImg(int openFateCount) {
		if(ghostImgMap != null) {
			// Keys 1..openFateCount are swapped to the opened image and their lock overlays hidden;
			// the remaining keys get back the image they started with.
			for(int i = 1; i <= 8; i++) {
				Image openImage = ghostImgMap.get(i);
				if(openImage != null) {
					if(!ghostClosedImgMap.containsKey(i)) {
						ghostClosedImgMap.put(i, openImage.getDrawable());
					}
					openImage.setDrawable(i <= openFateCount ? getOpenedGhostImg() : ghostClosedImgMap.get(i));
				}
				Table openFuckTable = ghostFuckTableMap.get(i);
				if(i <= openFateCount && openFuckTable != null) {
					openFuckTable.setVisible(false);
					openFuckTable.setTouchable(Touchable.disabled);
				}
			}
			//动态设置影响开放数量个数的玩家等级信息
			ConfigModel levelCMode = ConfigModel.byId(23);
			JsonValue levelArray = new JsonReader().parse(levelCMode.constant);
			// With all 8 slots open, no overlays need a level hint.
			if(openFateCount != 8) {
				for(int j = openFateCount + 1; j <= 8; j++) {
					final int level = levelArray.getInt(j - 1);
					final Table fuckTable =  ghostFuckTableMap.get(j);
					if(fuckTable != null) {
						fuckTable.setTouchable(Touchable.enabled);
						fuckTable.setVisible(true);
						// Old listeners are dropped so that repeated calls do not stack several
						// hints on one overlay.
						fuckTable.clearListeners();
						fuckTable.addListener(new ClickListener(){
							public void clicked (InputEvent event, float x, float y) {
								super.clicked(event, x, y);
								EffectManager.getInstance().floatTip((level + "级开放！"), Color.RED);
							}
						});
					}
				}
			}
		}
	}

	/**
	 * Linear scan of every equipped fate whose getGeneralIndex equals the general's gIndex; it
	 * returns an empty array when none match.
	 */
	private Array<UserFateVO.UserFateDataVO> filterFateDataForGeneral(GeneralVO generalVO) {
		Array<UserFateVO.UserFateDataVO> allFatesOnGenerals = UserCenter.getInstance().getHost().userFateInfoVO.fatesEquipt;
		Array<UserFateVO.UserFateDataVO> targetFates = new Array<UserFateVO.UserFateDataVO>();
		for(int i = 0; i < allFatesOnGenerals.size; i++) {
			if(allFatesOnGenerals.get(i).getGeneralIndex == generalVO.gIndex) {
				targetFates.add(allFatesOnGenerals.get(i));
			}
		}
		return targetFates;
	}

	private void initRightHunPoBagPanel(boolean showLevelUpBtn) {
		// Reads fatesInBag afresh each time, so the list shows the bag's current contents.
		Array<UserFateVO.UserFateDataVO> fates = UserCenter.getInstance().getHost().userFateInfoVO.fatesInBag;
		// A new template cell is made on each call; the list copies it per item through cloneCell,
		// passing on the level-up flag.
		FateBagCell fateBagCell = new FateBagCell(showLevelUpBtn);
		// Each cell gets a size of 405 by 115.
		fateListView.setItems(fates.toArray(UserFateVO.UserFateDataVO.class), fateBagCell, 405, 115);
		fateListView.layoutCell(false, 1, fates.size);
	}

	/**
	 * Looks up the eight slot images, slot tables, lock overlay tables and name/level label pairs,
	 * and files them under slot keys 1..8. Existing maps are cleared and refilled, so repeated
	 * calls keep one entry per slot. The image tags 0..7 here are looked up in the main editor and
	 * do not clash with the point tags 0..9 in realmPanelEditor.
	 */
	private void cacheGhostImageMap() {
		Image ghostImge6 = (Image)editor.findActorByTag(5);
		Image ghostImge7 = (Image)editor.findActorByTag(6);
		Image ghostImge8 = (Image)editor.findActorByTag(7);
		
		Image ghostImge1 = (Image)editor.findActorByTag(0);
		Image ghostImge2 = (Image)editor.findActorByTag(1);
		Image ghostImge3 = (Image)editor.findActorByTag(2);
		Image ghostImge4 = (Image)editor.findActorByTag(3);
		Image ghostImge5 = (Image)editor.findActorByTag(4);
		
		if(ghostImgMap == null) {
			ghostImgMap = new HashMap<Integer, Image>(8);
		}else {
			ghostImgMap.clear();
		}
		
		ghostImgMap.put(6, ghostImge6);
		ghostImgMap.put(7, ghostImge7);
		ghostImgMap.put(8, ghostImge8);
		
		ghostImgMap.put(1, ghostImge1);
		ghostImgMap.put(2, ghostImge2);
		ghostImgMap.put(3, ghostImge3);
		ghostImgMap.put(4, ghostImge4);
		ghostImgMap.put(5, ghostImge5);
		
		if(ghostPlaceholderTableMap == null) {
			ghostPlaceholderTableMap = new HashMap<Integer, Table>(8);
		}else {
			ghostPlaceholderTableMap.clear();
		}
		
		Table table6 = (Table)editor.findActorByTag(3137);
		Table table7 = (Table)editor.findActorByTag(3136);
		Table table8 = (Table)editor.findActorByTag(3135);
		
		Table table1 = (Table)editor.findActorByTag(3134);
		Table table2 = (Table)editor.findActorByTag(3138);
		Table table3 = (Table)editor.findActorByTag(3139);
		Table table4 = (Table)editor.findActorByTag(3140);
		Table table5 = (Table)editor.findActorByTag(3141);
		
		ghostPlaceholderTableMap.put(6, table6);
		ghostPlaceholderTableMap.put(7, table7);
		ghostPlaceholderTableMap.put(8, table8);
		
		ghostPlaceholderTableMap.put(1, table1);
		ghostPlaceholderTableMap.put(2, table2);
		ghostPlaceholderTableMap.put(3, table3);
		ghostPlaceholderTableMap.put(4, table4);
		ghostPlaceholderTableMap.put(5, table5);
		
		if(ghostFuckTableMap == null) {
			ghostFuckTableMap = new HashMap<Integer, Table>(8);
		}else {
			ghostFuckTableMap.clear();
		}
		
		Table fuckTable1 = (Table)editor.findActorByTag(2580);
		Table fuckTable2 = (Table)editor.findActorByTag(2581);
		Table fuckTable3 = (Table)editor.findActorByTag(2582);
		Table fuckTable4 = (Table)editor.findActorByTag(2583);
		Table fuckTable5 = (Table)editor.findActorByTag(2584);
		
		Table fuckTable6 = (Table)editor.findActorByTag(2577);
		Table fuckTable7 = (Table)editor.findActorByTag(2578);
		Table fuckTable8 = (Table)editor.findActorByTag(2579);
		
		ghostFuckTableMap.put(1, fuckTable1);
		ghostFuckTableMap.put(2, fuckTable2);
		ghostFuckTableMap.put(3, fuckTable3);
		ghostFuckTableMap.put(4, fuckTable4);
		ghostFuckTableMap.put(5, fuckTable5);
		
		ghostFuckTableMap.put(6, fuckTable6);
		ghostFuckTableMap.put(7, fuckTable7);
		ghostFuckTableMap.put(8, fuckTable8);
		
		if(ghostLabelArrayMap == null) {
			ghostLabelArrayMap = new HashMap<Integer, Label[]>(8);
		}else {
			ghostLabelArrayMap.clear();
		}
		
		Label[] labelLevelNameArray6 = new Label[2];
		labelLevelNameArray6[0] = (Label)editor.findActorByTag(3115);
		labelLevelNameArray6[1] = (Label)editor.findActorByTag(3116);
		
		Label[] labelLevelNameArray7 = new Label[2];
		labelLevelNameArray7[0] = (Label)editor.findActorByTag(3118);
		labelLevelNameArray7[1] = (Label)editor.findActorByTag(3117);
		
		Label[] labelLevelNameArray8 = new Label[2];
		labelLevelNameArray8[0] = (Label)editor.findActorByTag(3119);
		labelLevelNameArray8[1] = (Label)editor.findActorByTag(3120);
		
		Label[] labelLevelNameArray1 = new Label[2];
		labelLevelNameArray1[0] = (Label)editor.findActorByTag(3122);
		labelLevelNameArray1[1] = (Label)editor.findActorByTag(3121);
		
		Label[] labelLevelNameArray2 = new Label[2];
		labelLevelNameArray2[0] = (Label)editor.findActorByTag(3123);
		labelLevelNameArray2[1] = (Label)editor.findActorByTag(3124);
		
		Label[] labelLevelNameArray3 = new Label[2];
		labelLevelNameArray3[0] = (Label)editor.findActorByTag(3126);
		labelLevelNameArray3[1] = (Label)editor.findActorByTag(3125);
		
		Label[] labelLevelNameArray4 = new Label[2];
		labelLevelNameArray4[0] = (Label)editor.findActorByTag(3127);
		labelLevelNameArray4[1] = (Label)editor.findActorByTag(3128);
		
		Label[] labelLevelNameArray5 = new Label[2];
		labelLevelNameArray5[0] = (Label)editor.findActorByTag(3130);
		labelLevelNameArray5[1] = (Label)editor.findActorByTag(3129);
		ghostLabelArrayMap.put(6, labelLevelNameArray6);
		ghostLabelArrayMap.put(7, labelLevelNameArray7);
		ghostLabelArrayMap.put(8, labelLevelNameArray8);
		
		ghostLabelArrayMap.put(1, labelLevelNameArray1);
		ghostLabelArrayMap.put(2, labelLevelNameArray2);
		ghostLabelArrayMap.put(3, labelLevelNameArray3);
		ghostLabelArrayMap.put(4, labelLevelNameArray4);
		ghostLabelArrayMap.put(5, labelLevelNameArray5);
	}

	private void movePreRealmPanel() {
		// Same check as the left button's visibility, so a click never moves below group id 1.
		if(isInRange(DIRECTION.LEFT)){
			//获取已解锁大阶段前一个, 这里是REALM.ID的连续性
			curPartRealm = PracticeRealmGroupModel.byId(curPartRealm.id - 1);
			//刷新显示
			freshRealmPanel();
		}
	}
	
	private void moveNextRealmPanel() {
		// Same check as the right button's visibility, so the view never goes past the progress
		// group or the last group.
		if(isInRange(DIRECTION.RIGHT)){
			//获取已解锁大阶段后一个, 这里是REALM.ID的连续性
			curPartRealm = PracticeRealmGroupModel.byId(curPartRealm.id + 1);
			//刷新显示
			freshRealmPanel();
		}
	}
	
	/**
	 * 获取玩家当前已激活的最大实力阶段数据点
	 */
	private void freshData() {
		// The target point is the practiced count plus one, unless every point is already
		// practiced. For example, 12 practiced out of 50 gives point 13; 50 of 50 stays on point
		// 50; a null realmInfo gives point 1.
		realmInfo = UserCenter.getInstance().getJingjie().realmInfo;
		int tempRealmId = 0;
		if(realmInfo != null) {
			tempRealmId = realmInfo.realm;
		}
		if(!isRealmUpperLimited()) {
			tempRealmId += 1;
		}
		
		progressRealmPoint = PracticeRealmModel.byId(tempRealmId);
		
		//获取该阶段点所处的大阶段id
		progressPartRealm = PracticeRealmGroupModel.byId(progressRealmPoint.groupId);
		
		//初始化当前大阶段
		curPartRealm = progressPartRealm;
	}

	/**
	 * True once the practiced count reaches the number of defined points; setRealmPoint and
	 * freshData then stop moving the target beyond the last point.
	 */
	private boolean isRealmUpperLimited() {
		int allRealmCount = PracticeRealmModel.getLength();
		int currentRealmId = 0;
		if(realmInfo != null) {
			currentRealmId = realmInfo.realm;
		}
		return currentRealmId >= allRealmCount;
	}

	private void setRealmNameImg() {
		TextureAtlas realmAtlas = Engine.getAssetManager().get("allinone/realm.atlas");
		String[] realmNameImgNames = {
										"realm_label_sky",
										"realm_label_ground",
										"realm_label_wind",
										"realm_label_cloud",
										"realm_label_dragon"
									 };
		// Same 1..5 groupId range as the panel files in freshRealmPanel.
		String textureRegionName = realmNameImgNames[curPartRealm.groupId - 1];
		((Image)realmPanelEditor.findActor("realm_name")).setDrawable(new TextureRegionDrawable(realmAtlas.findRegion(textureRegionName)));
	}
	
	private void setRealmNameNumImg() {
		TextureAtlas realmAtlas = Engine.getAssetManager().get("allinone/realm.atlas");
		String[] realmNameNumImgNames = {
											"realm_label_one",
											"realm_label_two",
											"realm_label_three",
											"realm_label_four",
											"realm_label_five",
											"realm_label_six",
											"realm_label_seven",
											"realm_label_eight",
											"realm_label_nine",
											"realm_label_ten"
										};
		// The main group's realmGroup lists group ids (while a group's realmGroup lists point
		// ids); the position of the shown group in that list picks the numeral image. For example,
		// for realmGroup {6,7,8} and curPartRealm.id 7, index 1 selects "realm_label_two".
		PracticeRealmMainGroupModel prmgModel = PracticeRealmMainGroupModel.byId(curPartRealm.groupId);
		//查找对应的阶段Id值
		int[] realmIds = prmgModel.realmGroup;
		int realmIdx = 0;
		// curPartRealm.id is expected to be in realmIds; finding it ends the scan with realmIdx at
		// its position.
		for(int i = 0; i <= realmIds.length; i++) {
			if(realmIds[i] == curPartRealm.id)
				break;
			realmIdx++;
		}
		
		String textureRegionName = realmNameNumImgNames[realmIdx];
		((Image)realmPanelEditor.findActor("realm_name_num")).setDrawable(new TextureRegionDrawable(realmAtlas.findRegion(textureRegionName)));
	}
	
	/**
	 * Shows the needed ep over the held ep, in red when the need is larger. For example, a need of
	 * 300 with 120 held shows "300/120" in red, and otherwise the light colour is used.
	 */
	private void setEp() {
		// Reads the label from the current group panel, so it updates the panel built by the
		// latest freshRealmPanel.
		Label epLabel = (Label)realmPanelEditor.findActor("need_item_num");
		int userEp = UserCenter.getInstance().getHost().ep;
		int needEp = progressRealmPoint.experience;
		if(needEp > userEp){
			epLabel.setColor(Color.RED);
		}else{
			epLabel.setColor(ColorPick.hexToColor("#DAF7FD"));
		}
		epLabel.setText(needEp+"/"+userEp);
	}
	
	/**
	 * 判断想要移动(左或右)的目标实力阶段组（REALM_PART）是否可用
	 * @param direction 移动方向
	 * @return
	 */
	private boolean isInRange(DIRECTION direction){
		boolean canMove = false;
		// Left is allowed for any group id above 1.
		if(direction == DIRECTION.LEFT){
			canMove = curPartRealm.id > 1;
		}else{ // right
			// Right is allowed only below the progress group and below the total group count. For
			// example, with progress group 3, group 2 can move right but group 3 cannot, so
			// unreached groups are never shown.
			boolean isLtProgress = curPartRealm.id < progressPartRealm.id;
			if(isLtProgress){
				int allPartRealmCount = PracticeRealmGroupModel.all().length;
				canMove = curPartRealm.id < allPartRealmCount;
			}
			else
				canMove = false;
		}
		return canMove;
	}
	
	//获取指定实力阶段点在组内的顺序
	private int getPointIdxInRealmGroup(PracticeRealmModel point, PracticeRealmGroupModel group) {
		int findIndex = -1;
		int realmGroups[] = group.realmGroup;
		for(int i = 0; i < realmGroups.length; i++) {
			if(point.id == realmGroups[i]) {
				findIndex = i;
				break;
			}
		}
		return findIndex;
	}
	
	public void setRealmPoint() {
		TextureAtlas realmAtlas = Engine.getAssetManager().get("allinone/realm.atlas");
		
		for(int i = 0; i < REALM_POINT_NUM; i++) {
			// Tags 0..9 here are looked up in the group panel's editor.
			final Image point = (Image)realmPanelEditor.findActorByTag(i);
			
			if(i == 0) {
				// Point 0 is registered as a UI target again on every rebuild, replacing the image
				// it refers to.
				UIManager.getInstance().regTarget("hunpo_jingjie_tab_guangqiu", point, true);
			}
			
			String regionName = "";
			//如果当前实力阶段所处组等于当前正在显示的大阶段组（等于）
			//并且这个组内的点未被完全激活
			if(progressRealmPoint.id == curPartRealm.realmGroup[i] && !isRealmUpperLimited()) {
				regionName = "realm_img_halo_touch";
				
				//当前正在被激活的点，所以有光圈
				curPoint = point;
				point.setTouchable(Touchable.enabled);
				// The pulse scales the image to 1 and then to 1.2, 0.8 seconds each, repeating
				// until practiceResultListener removes it.
				haloAction = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1, 0.8f), 
						Actions.scaleTo(1.2f, 1.2f, 0.8f)));
				point.addAction(haloAction);
				point.addListener(new SoundClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						System.out.println("point clicked");
						// The point is passed as the event source; practicePointListener turns the
						// event into the practice command.
						Engine.getEventManager().fire("REALM_POINT_PRACTICE", point);
					}
				});
			}else {
				point.setTouchable(Touchable.disabled);
				// Points with a higher id than the target are locked; lower ones show as done, so
				// groups before the progress group show every point as done.
				if(progressRealmPoint.id < curPartRealm.realmGroup[i]) {
					regionName = "realm_img_distouch";
				}else {
					if(isRealmUpperLimited()) {
						regionName = "realm_img_alreadytouch";
					}
					else
						regionName = "realm_img_alreadytouch";
				}
			}
			point.setDrawable(new TextureRegionDrawable(realmAtlas.findRegion(regionName)));
		}
	}
	
	private void setRealmAttrib() {
		Label labelAttrib = (Label)realmPanelEditor.findActor("attrib");
		Label labelAttribValue = (Label)realmPanelEditor.findActor("attrib_value");
		Label labelSuccSampJie = (Label)realmPanelEditor.findActor("succeed_rate_label");
		Label labelSuccSampTxt = (Label)realmPanelEditor.findActor("succeed_rate");
		Label labelNeedG = (Label)realmPanelEditor.findActor("need_label");
		Label labelNeedEp = (Label)realmPanelEditor.findActor("need_item_num");
		// The requirement labels are shown only when the target point lies in the shown group. In
		// other groups they are hidden, and since each rebuild makes a new panel, they never need
		// to be shown again.
		if(getPointIdxInRealmGroup(progressRealmPoint, curPartRealm) != -1){
			String realmAttribName = "";
			int realmAttribValue = 0;
			// Shows the first positive stat in the order attack, defense, magic defense, hp, and
			// falls back to attack +0.
			if(progressRealmPoint.allAttack > 0) {
				realmAttribName = "攻击";
				realmAttribValue = progressRealmPoint.allAttack;
			}else if(progressRealmPoint.defense > 0) {
				realmAttribName = "物防";
				realmAttribValue = progressRealmPoint.defense;
			}else if(progressRealmPoint.magicDefense > 0) {
				realmAttribName = "法防";
				realmAttribValue = progressRealmPoint.magicDefense;
			}else if(progressRealmPoint.hp > 0) {
				realmAttribName = "生命";
				realmAttribValue = progressRealmPoint.hp;
			}else{
				realmAttribName = "攻击";
				realmAttribValue = 0;
			}
			labelAttrib.setText(realmAttribName);
			labelAttribValue.setText("+"+realmAttribValue);
			// The success rate is a fraction turned into a percent and cut to 5 characters: 0.5
			// gives "50.0%", while about 12.3456 is cut to "12.34%".
			double sampleSuccessRate = progressRealmPoint.successRate * 100.0;
			String sampleSuccessRateStr = String.valueOf(sampleSuccessRate);
			if(sampleSuccessRateStr.length() < 5) {
				labelSuccSampTxt.setText(sampleSuccessRateStr + "%");
			}else {
				labelSuccSampTxt.setText(
						sampleSuccessRateStr.subSequence(0, 5) + "%"
										);
			}
			// setEp fills the ep label that is made visible in this branch.
			setEp();
		}else{
			labelAttrib.setVisible(false);
			labelAttribValue.setVisible(false);
			labelSuccSampJie.setVisible(false);
			labelSuccSampTxt.setVisible(false);
			labelNeedG.setVisible(false);
			labelNeedEp.setVisible(false);
		}
	}

	/**
	 * The name images, points and requirement text all read curPartRealm, and the last two also
	 * read progressRealmPoint, so freshData must have run.
	 */
	private void initRealmPanelUI() {
		/**实力阶段名称(左下图像)*/
		setRealmNameImg();
		
		/**实力阶段名称(中间图像)*/
		setRealmNameNumImg();
		
		/**实力阶段点*/
		setRealmPoint();
		
		/**实力阶段突进所需信息*/
		setRealmAttrib();
	}

	/**
	 * Parses the fate's attribute JSON. Fates with a "cash" key or an "exp" key get a single text;
	 * others list every key scaled by level, or by level plus one when isAdd1 is set. For example,
	 * a base of 5 at level 3 gives 15, or 20 with isAdd1. Each entry is followed by a space.
	 */
	public static String getAttributeInfo(UserFateVO.UserFateDataVO fateVO, boolean isAdd1) {
		int curLevel = fateVO.currentLevel;
		String attributeInfo = "";
		FateModel model = FateModel.byId(fateVO.fateId);
		String attribute = model.attribute;
		JsonReader jr = new JsonReader();
		JsonValue json = jr.parse(attribute);
		//魂魄属性描述
		if(isCashFate(fateVO)) {
			//金钱魂魄信息描述
			attributeInfo = "金钱+" + json.getString("cash");
		}else if(isExpFate(fateVO)) {
			//经验魂魄信息描述
			attributeInfo = "经验+" + json.getString("exp");
		}else {
			//五行及升级增量属性描述
			for(int idx = 0; idx < json.size; idx++) {
				String attrName = json.get(idx).name.trim();
				double val = 0;
				if(isAdd1) { 
					val = json.getDouble(attrName) * (curLevel + 1);
				}else {
					val = json.getDouble(attrName) * curLevel;
				}
				attributeInfo += HumanlikeAttributes.getFormatDesc(attrName, val);
				attributeInfo += " ";
			}
		}
		return attributeInfo;
	}

	/**
	 * Parses the attribute JSON again on each call; true when it has an "exp" key.
	 */
	public static boolean isExpFate(UserFateVO.UserFateDataVO fateVO) {
		FateModel model = FateModel.byId(fateVO.fateId);
		String attribute = model.attribute;
		JsonReader jr = new JsonReader();
		JsonValue json = jr.parse(attribute);
		return json.has("exp");
	}

	/**
	 * Same parsing as isExpFate; true when the JSON has a "cash" key.
	 */
	public static boolean isCashFate(UserFateVO.UserFateDataVO fateVO) {
		FateModel model = FateModel.byId(fateVO.fateId);
		String attribute = model.attribute;
		JsonReader jr = new JsonReader();
		JsonValue json = jr.parse(attribute);
		return json.has("cash");
	}
	
	/**
	 * Returns a new drawable from the realm atlas on each call.
	 */
	private Drawable getOpenedGhostImg() {
		TextureAtlas realmAtlas = Engine.getAssetManager().get("allinone/realm.atlas");
		TextureRegionDrawable drawable =new TextureRegionDrawable(realmAtlas.findRegion("realm_img_soul_open"));
		if(drawable == null) {
			WarLogger.error("RealmCtl.java-------------->>>", "未找到魂魄开启图片！");
		}
		return drawable;
	}
	
	public MSimpleActor getGhostEffect(int fateId) {
		FateModel model = FateModel.byId(fateId);
		Color color = Quality.getColor(model.quality);
		// The model's asset string must be a decimal integer, or Integer.parseInt throws.
		int effectType = Integer.parseInt(model.asset);
		MSimpleActor ghostEffect = AnimationCenter.getInstance().getRealmEffectByType(effectType);
		// Tints the effect with the colour of the fate's quality.
		ghostEffect.setColor(color);
		return ghostEffect;
	}

	/**
	 * Does nothing before initWindow has set pageview. For index 1 it also builds the second page
	 * and checks its tab button, as a click on that tab would.
	 */
	@Override
	public void setSecondTab(int i) {
		if(pageview != null) {
			pageview.setPageIdx(i);
			if(i == 1) {
				initHunPoUI();
				titleFuncBtnGp.setChecked(i);
			}
		}
	}

	/**
	 * Same page switch as setSecondTab, after which the adapter's own setTab runs.
	 */
	@Override
	public void setTab(int i) {
		if(pageview != null) {
			pageview.setPageIdx(i);
			if(i == 1) {
				initHunPoUI();
				titleFuncBtnGp.setChecked(i);
			}
		}
		super.setTab(i);
	}

	/**
	 * Template and per-item cell of the bag list. cloneCell makes each item's cell from
	 * soul_bag_cell.json with the same level-up flag, and setData fills it with one fate and wires
	 * its buttons.
	 */
	private class FateBagCell extends CellWrapper {

		private boolean isUplevelShow;
		private MSimpleActor effect;
		private UserFateVO.UserFateDataVO vo;
		
		public FateBagCell(boolean showLevelUpBtn) {
			isUplevelShow = showLevelUpBtn;
		}
		
		@Override
		public CellWrapper cloneCell() {
			// The copy keeps isUplevelShow, so every item follows the flag given to
			// initRightHunPoBagPanel.
			FateBagCell cell = new FateBagCell(isUplevelShow);
			cell.init(Gdx.files.internal("new_ui/realm/soul_bag_cell.json"), UIFactory.getAllAtlas(new String[]{"allinone/realm.atlas", "allinone/common.atlas"}));
			return cell;
		}
		
		@Override
		public void dispose() {
			if(this.getEditor() != null)
				this.getEditor().dispose();
			super.dispose();
		}
		
		/**
		 * A null item leaves the cell untouched.
		 */
		@Override
		public void setData(Object obj) {
			if(obj != null) {
				
				vo = (UserFateVO.UserFateDataVO)obj;
				
				CocoStudioUIEditor editor = this.getEditor();
				Table effectTable = (Table)editor.findActorByTag(2846);
				int fateId = vo.fateId;
				FateModel model = FateModel.byId(fateId);
				
				effect = getGhostEffect(fateId);
				// The fate effect is added centred in the effect table, and clicking it opens the
				// bag tip for this fate.
				effectTable.add(effect).center();
				effectTable.center();
				effectTable.pack();
				
				effectTable.setTouchable(Touchable.enabled);
				effectTable.addListener(new ClickListener(){
					public void clicked (InputEvent event, float x, float y) {
						UIManager.getInstance().showWindow("fateBagTip", 0, false, vo);
					}
				});
				
				((Label)editor.findActorByTag(2847)).setText(model.name);
				Label levelLabel = (Label)editor.findActorByTag(2848);
				levelLabel.setText("LV. " +  vo.currentLevel);
				levelLabel.setColor(Color.valueOf("ffffff"));
				
				Label attributeLabel = (Label)editor.findActorByTag(2849);
				attributeLabel.setText(RealmCtl.getAttributeInfo(vo, false));
				attributeLabel.setColor(Color.valueOf("ffffff"));
				AdvancedImageButton levelUpBtn = (AdvancedImageButton)editor.findActorByTag(2850);
				levelUpBtn.setLabelColor(ColorPick.getButtonDefaultColor());
				// The level-up button is shown only when the bag was built with the flag set; the
				// exchange mode built by fateExChangeLister hides it.
				levelUpBtn.setVisible(isUplevelShow);
				levelUpBtn.addListener(new ClickListener(){
					@Override
					public void clicked (InputEvent event, float x, float y) {
						UIManager.getInstance().showWindow("fateUpLevel", 0, false, vo);
					}
				});
				AdvancedImageButton setUpBtn = (AdvancedImageButton)editor.findActorByTag(2851);
				setUpBtn.setLabelColor(ColorPick.getButtonDefaultColor());
				setUpBtn.addListener(new ClickListener(){
					@Override
					public void clicked (InputEvent event, float x, float y) {
						// With no exchange pending, a cash fate sends its id alone and any other
						// fate sends its id with the selected general's index. With an exchange
						// pending, the general index, the source fate id and this fate's id are
						// sent together.
						if(sourceFate == null) {
							//通知后台执行
							if(isCashFate(vo)) {
								PacketManater.getInstance().getPacket(3216130).toServer(vo.id);
							}
							else
								PacketManater.getInstance().getPacket(3215362).toServer(vo.id, curSelectGeneral.gIndex);
						}else {
							PacketManater.getInstance().getPacket(3215618
																).toServer(curSelectGeneral.gIndex,
																		sourceFate.id, vo.id);
							//重置
							sourceFate = null;
							
							//刷新右侧魂魄背包
							initRightHunPoBagPanel(true);
						}
					}
				});
				// Cash fates cannot be levelled and their set-up button is relabelled; exp fates
				// get neither button.
				if(isCashFate(vo)) {
					levelUpBtn.setVisible(false);
					setUpBtn.modifyText("使用");
				}
				if(isExpFate(vo)){
					levelUpBtn.setVisible(false);
					setUpBtn.setVisible(false);
				}
			}
		}

	}
}
