/*
 * Builds and drives the general strengthening tab from a layout loaded through CocoStudioUIEditor,
 * where every widget is found by its numeric tag. init wires the upgrade buttons, shows the host's
 * cash and wuHun, builds a head list of the generals that can be strengthened, and registers three
 * engine event listeners. Clicking a head fires CLICK_GENERAL_HEAD_STRONGTH, whose listener stores
 * the chosen general, looks up the current and next GeneralStrongModel and redraws the stats
 * panel. ARMYGROUP_CHANGE rebuilds the list and reselects the last index, TAVERN_DILATATION
 * refreshes only the wuHun label, and dispose unregisters all three.
 */
package com.evdarix.wargame.new_ui.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.general.GeneralStrongCommand;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GeneralStrongModel;
import com.evdarix.wargame.model.protoModel.JobModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.new_ui.GeneralHeadList;
import com.evdarix.wargame.ui.NewUIFactory;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;
import com.evdarix.wargame.utils.EquipStrongUtil;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

/**
 * 武将强化页面
 *
 */
public class GeneralStrongCtl extends UICtlAdapter {
	/**
	 * Replaced by initCanStrongGenerals on every ARMYGROUP_CHANGE; clickGeneralListener reads its
	 * checked index, so the list must exist before any click event arrives.
	 */
	private GeneralHeadList generalHeadList;
	private Array<GeneralVO> generals;
	/**
	 * Set only by clickGeneralListener; initGeneralPanel draws nothing while it is null.
	 */
	private GeneralVO curGeneral;
	/**
	 * Assigned in initUI and handed to each new GeneralHeadList, so initUI has to run before
	 * initCanStrongGenerals.
	 */
	private ScrollPane scrollPane;
	/**
	 * Looked up at level 1 when the general's strongLv is 0, otherwise at strongLv itself.
	 */
	private GeneralStrongModel strongModel;//当前强化级别
	/**
	 * When null, initGeneralPanel treats the general as fully strengthened; both upgrade buttons
	 * pass this model to GeneralStrongCommand.
	 */
	private GeneralStrongModel strongModelNext;//下一级强化
	/**
	 * Saved on each head click and restored after ARMYGROUP_CHANGE rebuilds the list; starts at -1
	 * before any click.
	 */
	private int oldGeneralIdx = -1;
	/**
	 * The three listeners are kept in fields so dispose can unregister the same instances that
	 * init registered.
	 */
	private EventListener clickGeneralListener;
	private EventListener generalChangeListener;
	private EventListener wuhunListener;
	/**
	 * Created at field initialisation, so the layout and the general and common atlases are loaded
	 * before the constructor body calls createGroup.
	 */
	private CocoStudioUIEditor mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/general/general_strength.json"),UIFactory.getAllAtlas(new String[]{"allinone/general.atlas","allinone/common.atlas"}));
	/**
	 * Only builds the layout group, names it after the general_strength tab and adds it to root;
	 * data and listeners are set up later in init.
	 */
	public GeneralStrongCtl(Table root){
		Group rootGroup = mEditor.createGroup();
		rootGroup.setName(GeneralTabBtnEnum.general_strength.name());
		root.addActor(rootGroup);
		root.pack();
	}
	
	/**
	 * Cash and wuHun share one rule: above 10,000,000 the value is divided by 10000 and suffixed
	 * with 万, otherwise printed whole. For example wuHun 12,345,678 (an int, so integer division)
	 * shows 1234万, while exactly 10,000,000 shows 10000000.
	 */
	private void freshUI(){
		//主公钱
		String moneyShow = "0";
		if (UserCenter.getInstance().getHost().cash > 10000000) {
			moneyShow = UserCenter.getInstance().getHost().cash / 10000 + "万";
		}else{
			moneyShow = String.valueOf(UserCenter.getInstance().getHost().cash);
		}
		((Label)mEditor.findActorByTag(1894)).setText(moneyShow);
		//武魂
		int wuhunNum = UserCenter.getInstance().getUserRecruitVO().wuHun;
		String wuhunShow = "0";
		if (wuhunNum > 10000000) {
			wuhunShow = wuhunNum / 10000 + "万";
		}else{
			wuhunShow = String.valueOf(wuhunNum);
		}
		((Label)mEditor.findActorByTag(1896)).setText(wuhunShow);
	}
	
	private Drawable drawableCash;
	/**
	 * Loads the cash icon on first use and returns the same drawable on every later panel redraw.
	 */
	private Drawable getDrawableCash(){
		if (drawableCash == null) {
			drawableCash = NewUIFactory.getTextureRegionDrawable("data/icons/item/20033001.jpg");
		}
		return drawableCash;
	}

	/**
	 * Fetches the strengthenable generals from the host's general logic and shows either the list
	 * table or the empty-state table depending on whether there are any.
	 */
	private void initCanStrongGenerals(){
		generals = UserCenter.getInstance().getHost().generalLogic.getCanStrengthGenerls();
        Table hasGeneralTable = mEditor.findActorByTag(1594);
        Table noGeneralTable = mEditor.findActorByTag(2028);
		if(generals.size > 0){
			hasGeneralTable.setVisible(true);
			noGeneralTable.setVisible(false);
		}else{
			hasGeneralTable.setVisible(false);
			noGeneralTable.setVisible(true);
		}
		// The new head list reports a selection by firing CLICK_GENERAL_HEAD_STRONGTH with the
		// selected data as the event source, which clickGeneralListener casts to GeneralVO.
		generalHeadList = new GeneralHeadList(scrollPane, generals, true){
			@Override
			public void doUIDataChangeLogic(Object data) {
				Engine.getEventManager().fire("CLICK_GENERAL_HEAD_STRONGTH",data);
			}
		};
	}

	/****
	 * init general info panel.
	 */
	private void initGeneralPanel(){
		if(curGeneral != null){
			mEditor.findActorByTag(1022).setVisible(true);
			Label generalName = mEditor.findActorByTag(1026);
			Label generalLevel = mEditor.findActorByTag(1025);
			Label generalFightPower = mEditor.findActorByTag(1024);

			Table generalImageTable = mEditor.findActorByTag(1021);
			// Cleared before the motion animation is added, so selecting another general replaces
			// the previous figure instead of stacking a second one.
			generalImageTable.clear();

			if(curGeneral.isHostGeneral()){
				generalName.setText(curGeneral.owner.name);
			} else {
				generalName.setText(curGeneral.general.name);
			}

			generalLevel.setText("LV"+ UserCenter.getInstance().getHost().level);
			generalFightPower.setText(String.valueOf(curGeneral.fightPower));

			generalName.setColor(Quality.getColor(curGeneral.general.quality));
			generalLevel.setColor(Quality.getColor(curGeneral.general.quality));
			generalFightPower.setColor(Color.valueOf("fcd433"));

			// libGDX Align values: 1 centres the name and level, 8 left-aligns the fight power.
			generalName.setAlignment(1);
			generalLevel.setAlignment(1);
			generalFightPower.setAlignment(8);

			Actor generalAni = AnimationCenter.getInstance().getGeneralMotionAni(curGeneral);
			generalAni.setScale(5);
			generalImageTable.add(generalAni);
			generalImageTable.bottom();
			
			// Job ids 1, 2 and 4 label the two swappable rows as strength and physical attack; any
			// other id shows wisdom and magic attack. The same split later decides which model
			// fields feed the bonus labels.
			int jobId = curGeneral.general.getJob().id;
			if(jobId == 1 || jobId == 2 || jobId == 4){
				((Label)mEditor.findActorByTag(1127)).setText("力量:");
				((Label)mEditor.findActorByTag(1128)).setText(String.valueOf(curGeneral.strength));
				((Label)mEditor.findActorByTag(1139)).setText("物攻:");
				((Label)mEditor.findActorByTag(1140)).setText(String.valueOf(curGeneral.attack));
			} else {
				((Label)mEditor.findActorByTag(1127)).setText("智力:");
				((Label)mEditor.findActorByTag(1128)).setText(String.valueOf(curGeneral.wisdom));
				((Label)mEditor.findActorByTag(1139)).setText("法攻:");
				((Label)mEditor.findActorByTag(1140)).setText(String.valueOf(curGeneral.magicAttack));
			}
			((Label)mEditor.findActorByTag(1130)).setText(String.valueOf(curGeneral.constitution));
			((Label)mEditor.findActorByTag(1125)).setText(String.valueOf(curGeneral.agility));
			((Label)mEditor.findActorByTag(1136)).setText(String.valueOf(curGeneral.hp));
			((Label)mEditor.findActorByTag(1133)).setText(String.valueOf(curGeneral.magicDefense));
			((Label)mEditor.findActorByTag(1142)).setText(String.valueOf(curGeneral.defense));
			((Label)mEditor.findActorByTag(1132)).setText(String.valueOf(curGeneral.speed));
			((Label)mEditor.findActorByTag(1144)).setText(String.valueOf(curGeneral.criticalValue));
			((Label)mEditor.findActorByTag(1157)).setText(String.valueOf(curGeneral.antiCriticalValue));
			((Label)mEditor.findActorByTag(1145)).setText(String.valueOf(curGeneral.antiBlockValue));
			((Label)mEditor.findActorByTag(1156)).setText(String.valueOf(curGeneral.blockValue));
			((Label)mEditor.findActorByTag(1147)).setText(String.valueOf(curGeneral.hitValue));
			((Label)mEditor.findActorByTag(1154)).setText(String.valueOf(curGeneral.antiHitValue));
			((Label)mEditor.findActorByTag(1149)).setText(String.valueOf(curGeneral.attackAdded));
			((Label)mEditor.findActorByTag(1152)).setText(String.valueOf(curGeneral.defendAbatement));
			
			// A next-level model exists, so both upgrade buttons, the bonus labels and the cost
			// rows are shown.
			if (strongModelNext != null){
				mEditor.findActorByTag(1891).setVisible(true);
				mEditor.findActorByTag(1475).setVisible(true);
				
				((Label)mEditor.findActorByTag(1958)).setText("当前强化等级");
				((Label)mEditor.findActorByTag(1959)).setText(String.valueOf(curGeneral.strongLv));
				((Label)mEditor.findActorByTag(1959)).setColor(ColorPick.hexToColor("#4cff00"));
				((Label)mEditor.findActorByTag(1958)).setColor(ColorPick.hexToColor("#4cff00"));
				
				((Label)mEditor.findActorByTag(1744)).setVisible(true);
				// At strongLv 0 both models are looked up at level 1, so a difference would always
				// be 0; the else branch shows level 1's full values instead. From level 1 on, each
				// label shows next minus current, e.g. hp 300 next and 200 now gives (+100).
				if(curGeneral.strongLv != 0){
					if(jobId == 1 || jobId == 2 || jobId == 4){
						((Label)mEditor.findActorByTag(1744)).setText("(+"+(strongModelNext.strength - strongModel.strength)+")");
						((Label)mEditor.findActorByTag(1755)).setText("(+"+(strongModelNext.attack - strongModel.attack)+")");
					}else{
						((Label)mEditor.findActorByTag(1744)).setText("(+"+(strongModelNext.wisdom - strongModel.wisdom)+")");
						((Label)mEditor.findActorByTag(1755)).setText("(+"+(strongModelNext.magicAttack - strongModel.magicAttack)+")");
					}
					((Label)mEditor.findActorByTag(1754)).setText("(+"+(strongModelNext.constitution - strongModel.constitution)+")");
					((Label)mEditor.findActorByTag(1745)).setText("(+"+(strongModelNext.agility - strongModel.agility)+")");
					((Label)mEditor.findActorByTag(1746)).setText("(+"+(strongModelNext.hp - strongModel.hp)+")");
					((Label)mEditor.findActorByTag(1747)).setText("(+"+(strongModelNext.magicDefense - strongModel.magicDefense)+")");
					((Label)mEditor.findActorByTag(1756)).setText("(+"+(strongModelNext.defense - strongModel.defense)+")");
					((Label)mEditor.findActorByTag(1748)).setText("(+"+(strongModelNext.speed - strongModel.speed)+")");
				}else{
					if(jobId == 1 || jobId == 2 || jobId == 4){
						((Label)mEditor.findActorByTag(1744)).setText("(+"+(strongModelNext.strength)+")");
						((Label)mEditor.findActorByTag(1755)).setText("(+"+(strongModelNext.attack)+")");
					}else{
						((Label)mEditor.findActorByTag(1744)).setText("(+"+(strongModelNext.wisdom)+")");
						((Label)mEditor.findActorByTag(1755)).setText("(+"+(strongModelNext.magicAttack)+")");
					}
					((Label)mEditor.findActorByTag(1754)).setText("(+"+(strongModelNext.constitution)+")");
					((Label)mEditor.findActorByTag(1745)).setText("(+"+(strongModelNext.agility)+")");
					((Label)mEditor.findActorByTag(1746)).setText("(+"+(strongModelNext.hp)+")");
					((Label)mEditor.findActorByTag(1747)).setText("(+"+(strongModelNext.magicDefense)+")");
					((Label)mEditor.findActorByTag(1756)).setText("(+"+(strongModelNext.defense)+")");
					((Label)mEditor.findActorByTag(1748)).setText("(+"+(strongModelNext.speed)+")");
				}
				mEditor.findActorByTag(1056).setVisible(true);
				mEditor.findActorByTag(1059).setVisible(true);
				((Label)mEditor.findActorByTag(1059)).setAlignment(16);
				((Label)mEditor.findActorByTag(1059)).setText(String.valueOf(strongModelNext.needWuHun));
				// The wuHun cost turns red when the player holds less than needWuHun and green
				// when there is at least enough; the cash cost below follows the same rule against
				// needCash.
				if(UserCenter.getInstance().getUserRecruitVO().wuHun < strongModelNext.needWuHun){
					((Label)mEditor.findActorByTag(1059)).setColor(Color.RED);
				}else{
					((Label)mEditor.findActorByTag(1059)).setColor(Color.GREEN);
				}
				// The cash cost row uses the lazily loaded cash icon, and its amount is
				// right-aligned (align 16).
				mEditor.findActorByTag(1889).setVisible(true);
				((Label)mEditor.findActorByTag(1890)).setVisible(true);
				((Image)mEditor.findActorByTag(1889)).setDrawable(getDrawableCash());
				((Label)mEditor.findActorByTag(1890)).setAlignment(16);
				((Label)mEditor.findActorByTag(1890)).setText(String.valueOf(strongModelNext.needCash));
				if(UserCenter.getInstance().getHost().cash < strongModelNext.needCash){
					((Label)mEditor.findActorByTag(1890)).setColor(Color.RED);
				}else{
					((Label)mEditor.findActorByTag(1890)).setColor(Color.GREEN);
				}
			}else{
				// No next level: hide both upgrade buttons and the cost rows, replace each bonus
				// label with the max-level text, and colour the level heading by EquipStrongUtil's
				// colour for the current strongLv.
				mEditor.findActorByTag(1891).setVisible(false);
				mEditor.findActorByTag(1475).setVisible(false);

				((Label)mEditor.findActorByTag(1958)).setText("当前强化等级");
				((Label)mEditor.findActorByTag(1959)).setText("已满级");
				((Label)mEditor.findActorByTag(1959)).setColor(EquipStrongUtil.getStrongQuality(curGeneral.strongLv));
				((Label)mEditor.findActorByTag(1958)).setColor(EquipStrongUtil.getStrongQuality(curGeneral.strongLv));
				((Label)mEditor.findActorByTag(1744)).setText("(已满级)");
				((Label)mEditor.findActorByTag(1755)).setText("(已满级)");
				((Label)mEditor.findActorByTag(1754)).setText("(已满级)");
				((Label)mEditor.findActorByTag(1745)).setText("(已满级)");
				((Label)mEditor.findActorByTag(1746)).setText("(已满级)");
				((Label)mEditor.findActorByTag(1747)).setText("(已满级)");
				((Label)mEditor.findActorByTag(1756)).setText("(已满级)");
				((Label)mEditor.findActorByTag(1748)).setText("(已满级)");
				mEditor.findActorByTag(1056).setVisible(false);
				mEditor.findActorByTag(1059).setVisible(false);
				mEditor.findActorByTag(1889).setVisible(false);
				mEditor.findActorByTag(1890).setVisible(false);
			}
		}
	}
	
	/**
	 * Wires only widgets that do not depend on the chosen general; the click listeners read
	 * curGeneral and strongModelNext when clicked, so they act on the latest selection.
	 */
	private void initUI(){
		scrollPane = mEditor.findActorByTag(1481);
		((AdvancedImageButton)mEditor.findActorByTag(1891)).setLabelColor(ColorPick.getButtonDefaultColor());
		mEditor.findActorByTag(1891).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// This button passes false; the button tagged 1475 runs the same command with the
				// flag set to true.
				new GeneralStrongCommand(curGeneral,strongModelNext,false).run();
			}					
		});
		((AdvancedImageButton)mEditor.findActorByTag(1475)).setLabelColor(ColorPick.getButtonDefaultColor());
		//增加引导点
		UIManager.getInstance().regTarget("qianghua_zidongqianghua", mEditor.findActorByTag(1475), true);
		mEditor.findActorByTag(1475).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				new GeneralStrongCommand(curGeneral,strongModelNext,true).run();
			}					
		});
		
		Image addWuHunBtn = mEditor.findActorByTag(2031);
		// Touchable is enabled explicitly so the image receives the click that opens the recruit
		// house.
		addWuHunBtn.setTouchable(Touchable.enabled);
		addWuHunBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showRecruitHouse();
			}					
		});
	}
	
	@Override
	public void dispose(){
		// Releases the editor and head list, then removes the guide target and the three listeners
		// using the same keys and instances init used.
		super.dispose();
		mEditor.dispose();
		if(generalHeadList != null){
			generalHeadList.dispose();
			generalHeadList = null;
		}
		UIManager.getInstance().unRegTarget("qianghua_zidongqianghua");
		Engine.getEventManager().unregister("ARMYGROUP_CHANGE",generalChangeListener);
		Engine.getEventManager().unregister("CLICK_GENERAL_HEAD_STRONGTH",clickGeneralListener);
		Engine.getEventManager().unregister("TAVERN_DILATATION", wuhunListener);
	}

	@Override
	public void init(){
		super.init();
		// Order matters: initUI assigns scrollPane before initCanStrongGenerals builds the head
		// list on it, and the list must exist before setCheckedIdx(0) further down.
		initUI();
		freshUI();
		initCanStrongGenerals();

		this.clickGeneralListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				curGeneral = (GeneralVO) event.getSource();
				//拿到强化model
				strongModel = GeneralStrongModel.byQualityAndLevel(curGeneral.general.quality, (curGeneral.strongLv == 0?1:curGeneral.strongLv));
				strongModelNext = GeneralStrongModel.byQualityAndLevel(curGeneral.general.quality, (curGeneral.strongLv+1));
				// Remembered so ARMYGROUP_CHANGE can restore this position after rebuilding the
				// list.
				oldGeneralIdx = generalHeadList.getCheckedIdx();
				initGeneralPanel();
			}
		};
		Engine.getEventManager().register("CLICK_GENERAL_HEAD_STRONGTH",clickGeneralListener);
		// Checked once the listener is registered, so the first general fills the panel.
		generalHeadList.setCheckedIdx(0);

		// Refreshes both currency labels and rebuilds the strengthenable list, then re-checks the
		// saved index in the new list.
		generalChangeListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				freshUI();
				initCanStrongGenerals();
				generalHeadList.setCheckedIdx(oldGeneralIdx);
			}
		};
		Engine.getEventManager().register("ARMYGROUP_CHANGE", generalChangeListener);
		// Repeats freshUI's wuHun formatting for the wuHun label only; cash is not refreshed by
		// this event.
		wuhunListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				//武魂
				int wuhunNum = UserCenter.getInstance().getUserRecruitVO().wuHun;
				String wuhunShow = "0";
				if (wuhunNum > 10000000) {
					wuhunShow = wuhunNum / 10000 + "万";
				}else{
					wuhunShow = String.valueOf(wuhunNum);
				}
				((Label)mEditor.findActorByTag(1896)).setText(wuhunShow);
			}
		};
		Engine.getEventManager().register("TAVERN_DILATATION", wuhunListener);
	}
}
