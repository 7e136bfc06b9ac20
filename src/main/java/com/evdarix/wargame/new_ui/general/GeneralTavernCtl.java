/*
 * Builds and drives the tavern tab of the general screen. The constructor loads a CocoStudio
 * layout into the given root table, and init() caches the recruit data and wuHun count, looks up
 * widgets by numeric tag, wires click and engine event listeners, and fills the screen. The
 * summary area switches between two tagged groups depending on whether any idle generals exist.
 * The list shows generals outside any formation, padded with null slots. "ARMYGROUP_CHANGE"
 * refreshes both summary and list, "TAVERN_DILATATION" refreshes only the summary and reports any
 * wuHun gain, and dispose() unregisters both listeners.
 */
package com.evdarix.wargame.new_ui.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.general.GeneralFireCommand;
import com.evdarix.wargame.command.recruit.TavernDilatationCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.TavernModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserRecruitVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.GeneralHead;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 主页/武将 酒馆切页
 *
 */
public class GeneralTavernCtl extends UICtlAdapter {

	/**
	 * The host is captured when the controller is built, and every later refresh reads its
	 * generalLogic.
	 */
	UserVO host = UserCenter.getInstance().getHost();

	/**
	 * The layout is parsed when the field is initialised, so every findActorByTag lookup goes
	 * through this editor, which dispose() releases.
	 */
	private CocoStudioUIEditor editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/general/general_tavern.json"), UIFactory.getAllAtlas("allinone/general.atlas", "allinone/common.atlas"));

	
	
	// 酒馆相关
	private Label tavern_coinNumLabel;
	/**
	 * Shows the idle general count; the label below it shows the tavern capacity, drunkeryNum.
	 */
	private Label tavern_generalNumLabel;
	private Label tavern_generalMaxNumLabel;
	/**
	 * Filled by freshTavernGeneralCell with fire-mode cells.
	 */
	private ListView tavern_generalList;
	private AdvancedImageButton tavern_fireBtn;
	private AdvancedImageButton tavern_dilatationBtn;
	
	/**
	 * Set in init() and read by getTavernBoostTimes, so it must be assigned before the first
	 * summary refresh.
	 */
	private UserRecruitVO userRecruit;
	
	/** 武魂缓存**/
	private int wuHunNum ;
	
	/**
	 * Refreshes both the summary and the list when the army grouping changes.
	 */
	private EventListener armyGroupChangeListener;
	
	private EventListener tavernDilatationListener;
	
	private Image tavern_toJuXianZhuang;
	
	/**
	 * Only builds and attaches the group, named after the tavern tab; widget lookup and listeners
	 * wait for init().
	 */
	public GeneralTavernCtl(Table root) {
		Group group = editor.createGroup();
		group.setName(GeneralTabBtnEnum.general_tavern.name());
		root.addActor(group);
		root.pack();
	}
	/** 新酒馆，刷新界面武将列表**/
	private void freshTavernGeneralCell(){
		// The template is built in fire mode, so each row's button dismisses the general instead
		// of deploying it.
		TavernGeneralCell cell = new TavernGeneralCell(true);
		Array<GeneralVO> sortedNoFormationsGenerals = host.generalLogic.getSortedNoFormationsGenerals();
		int size = sortedNoFormationsGenerals.size;
		// Fewer than 12 generals are padded up to exactly 12, e.g. 5 gets 7 nulls. Larger counts
		// are padded up to a multiple of three, e.g. 13 gets 2 nulls to make 15, while 12 or 15
		// get none.
		if (size < 12 ){
			for (int i = 0; i < 12 - size; i++){
				sortedNoFormationsGenerals.add(null);
			}
		}else{
			if (size % 3 != 0){
				for (int i = 0; i < 3 - (size % 3); i++){
					sortedNoFormationsGenerals.add(null);
				}				
			}
		}
		
		// Each entry is placed in a 385 by 142 cell. Null entries reach setData, which hides their
		// content.
		tavern_generalList.setItems(sortedNoFormationsGenerals.toArray(GeneralVO.class), cell, 385, 142);

		/** 给第一个武将头像注册tips到管理器中**/
		if (sortedNoFormationsGenerals.size >= 1){
			// The first list child is registered as the target for the "xuanze_shangzhen" tip, and
			// dispose() removes it.
			UIManager.getInstance().regTarget("xuanze_shangzhen", tavern_generalList.getChildren().get(0));				
		}
		
		// The 3 here matches the padding to multiples of three.
		tavern_generalList.layoutCell(false, 3, 1);
		
		
	}
	/** 新酒馆刷新界面 **/
	private void freshTavernUI(){
		// With at least one idle general, group 1086 shows the cost and counts. Otherwise only
		// group 1085 is shown and the labels are left as they were.
		int size = host.generalLogic.getIdleGenerals().size;
		if (size > 0){
			editor.findActorByTag(1085).setVisible(false);
			editor.findActorByTag(1086).setVisible(true);		
			// The cost is taken from the TavernModel entry for the next boost step.
			tavern_coinNumLabel.setText(String.valueOf(TavernModel.byAddTimes(getTavernBoostTimes()).costCoinNum));
			tavern_generalNumLabel.setText(String.valueOf(size));
			tavern_generalMaxNumLabel.setText(String.valueOf(UserCenter.getInstance().getUserRecruitVO().drunkeryNum));
		}else{
			editor.findActorByTag(1085).setVisible(true);
			editor.findActorByTag(1086).setVisible(false);		
		}
	}
	/**
	 * Returns boostTimes + 1, capped at the number of TavernModel entries. With 5 entries,
	 * boostTimes 2 gives 3, while 4 or 7 both give 5.
	 */
	private int getTavernBoostTimes(){
		int lenght = ModelLibrary.getInstance().all(TavernModel.class).length;
		return userRecruit.boostTimes + 1 < lenght ? userRecruit.boostTimes+1 : lenght;
	}
	
	private void initTavern() {

		// Each tag must resolve to the cast type in general_tavern.json, or the cast throws.
		tavern_coinNumLabel = (Label)editor.findActorByTag(181);
		tavern_generalNumLabel = (Label)editor.findActorByTag(183);
		tavern_generalMaxNumLabel = (Label)editor.findActorByTag(185);
		tavern_dilatationBtn = (AdvancedImageButton)editor.findActorByTag(178);
		tavern_dilatationBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		tavern_fireBtn = (AdvancedImageButton)editor.findActorByTag(179);
		// When the generalFire switch is closed, the fire button and the actor tagged 186 are
		// hidden. The listener is still attached later.
		if (!UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.generalFire.getId())){
			tavern_fireBtn.setVisible(false);
			editor.findActorByTag(186).setVisible(false);
		}
		tavern_fireBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		tavern_generalList = (ListView)editor.findActorByTag(177);
		tavern_toJuXianZhuang = (Image) editor.findActorByTag(1088);
		
		// Listeners are attached before the first refresh so the widgets are wired when they first
		// show data.
		regTavernTabListener();
		
		freshTavernUI();
		freshTavernGeneralCell();
	}
	
	private void regTavernTabListener(){
		tavern_fireBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
					// Built with no general and the flag set; its effect is defined by the
					// command.
					GeneralFireCommand commond = new GeneralFireCommand(null, true);
					commond.run();
			
			}
		});
		
		
		tavern_dilatationBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				TavernDilatationCommand dilatationCommand = new TavernDilatationCommand();
				dilatationCommand.run();
				
			}
		});


		// Enabled so the image receives the click that opens the recruit house.
		tavern_toJuXianZhuang.setTouchable(Touchable.enabled);
		tavern_toJuXianZhuang.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showRecruitHouse();
			}
		});
		
		armyGroupChangeListener = new EventListener() {
			
			@Override
			public void onEvent(Event e) {
				freshTavernUI();
				freshTavernGeneralCell();
			}
		};
		
		tavernDilatationListener = new EventListener() {
			
			@Override
			public void onEvent(Event e) {
				// Only a rise over the cached count shows a tip and moves the cache. With a cache
				// of 10 and a new value of 14, the tip reads 武魂*4 and the cache becomes 14. A drop
				// leaves the cache unchanged.
				int remainWuhunNum = UserCenter.getInstance().getUserRecruitVO().wuHun;
				if (remainWuhunNum > wuHunNum){
					EffectManager.getInstance().floatTip("遣散成功,获得：武魂*"+(remainWuhunNum - wuHunNum), Color.GREEN);
					wuHunNum = remainWuhunNum; 
				}
				// Only the summary is refreshed here; the list waits for ARMYGROUP_CHANGE.
				freshTavernUI();
			}
		};
		
		Engine.getEventManager().register("ARMYGROUP_CHANGE", armyGroupChangeListener);
		Engine.getEventManager().register("TAVERN_DILATATION", tavernDilatationListener);
	}
	
	/**
	 * Unregisters the same listener instances that regTavernTabListener registered.
	 */
	private void unRegTavernTabListener(){
		Engine.getEventManager().unregister("ARMYGROUP_CHANGE", armyGroupChangeListener);
		Engine.getEventManager().unregister("TAVERN_DILATATION", tavernDilatationListener);
	}
	
	@Override
	public void dispose() {
		// The tip target is released before the editor and its actors are disposed.
		UIManager.getInstance().unRegTarget("xuanze_shangzhen");
		super.dispose();
		editor.dispose();
		unRegTavernTabListener();
	}

	public ListView getTavernList() {
		return tavern_generalList;
	}
	@Override
	public void init() {
		// The wuHun count is cached before initTavern, so the first dilatation event is compared
		// against the value at the time the tab opened.
		super.init();
		/** 武魂缓存**/
		wuHunNum = UserCenter.getInstance().getUserRecruitVO().wuHun;
		userRecruit = UserCenter.getInstance().getUserRecruitVO();
		initTavern();
	}
	
	/**
	 * A list row for one general. isFire picks whether its button dismisses the general or sends
	 * it to battle.
	 */
	public static class TavernGeneralCell extends CellWrapper{

		private GeneralVO generalVO;

		private boolean isFire;
		/**
		 * Loaded in setData and released in dispose.
		 */
		AdvancedTextureRegionDrawable headDrawable;
		
		public TavernGeneralCell(boolean isFire){
			this.isFire = isFire;
		}
		
		@Override
		public void cancleCell() {
			
		}

		@Override
		public CellWrapper cloneCell() {
			// The clone keeps the template's mode and loads its own row layout, so the template
			// itself needs no layout.
			TavernGeneralCell cell = new TavernGeneralCell(isFire);
			cell.init(Gdx.files.internal("new_ui/recruit/tavern_general_cell.json"), 
					UIFactory.getAllAtlas("allinone/general.atlas", "allinone/common.atlas"));
			return cell;
		}
		@Override
		public void dispose() {
			// Stays null for rows that only ever received padding data.
			if (headDrawable != null)
				headDrawable.dispose();
			super.dispose();
		}
		@Override
		public void selectCell() {
		}

		@Override
		public void setData(Object data) {
			generalVO = (GeneralVO)data;
			// A padding slot hides the whole row content, tagged 872.
			if (data == null){
				getEditor().findActorByTag(872).setVisible(false);
			}else{
				Label tavernGeneralName = (Label) getEditor().findActorByTag(874);
				Label tavernGeneralNum = (Label) getEditor().findActorByTag(875);
				Label tavernGeneralLev = (Label) getEditor().findActorByTag(876);
				Image tavernGeneralquality = (Image) getEditor().findActorByTag(878);
				Image tavernGeneralHead = (Image)getEditor().findActorByTag(879);
				final AdvancedImageButton tavernFireBtn = (AdvancedImageButton) getEditor().findActorByTag(877);
				tavernFireBtn.setLabelColor(ColorPick.getButtonDefaultColor());
				tavernGeneralName.setText(generalVO.general.name);
				tavernGeneralLev.setText(String.valueOf(generalVO.level));
				headDrawable = ImageLoader.getGeneralHead(generalVO.general.asset);
				tavernGeneralHead.setDrawable(headDrawable);
				// The quality frame is applied only when one exists for the quality; otherwise the
				// layout's image stays.
				Drawable tavernGeneralHeadHolo = GeneralHead.getGeneralHeadHoloByQuailty(generalVO.general.quality);
				if (tavernGeneralHeadHolo != null){
					Image tavernGeneralHeadHoloImg = (Image) getEditor().findActorByTag(1482);
					tavernGeneralHeadHoloImg.setDrawable(tavernGeneralHeadHolo);
				}
				
				
				TextureAtlas generalAll = Engine.getAssetManager().get("allinone/general.atlas");
				// Any type other than defense or assist falls back to the attack icon.
				String regionName = "general_img_attack";
				if (generalVO.general.type.equals("defense")){
					regionName = "general_img_defense";
				}else if (generalVO.general.type.equals("assist")){
					regionName = "general_img_assist";
				}
				
				tavernGeneralquality.setDrawable(new TextureRegionDrawable(generalAll.findRegion(regionName)));
				
				// The name, level and number labels share the quality color.
				tavernGeneralName.setColor(Quality.getColor(generalVO.getQuality()));
				tavernGeneralLev.setColor(Quality.getColor(generalVO.getQuality()));
				tavernGeneralNum.setColor(Quality.getColor(generalVO.getQuality()));
				tavernFireBtn.setVisible(true);
				// In deploy mode the button is relabelled 上阵. In fire mode it is hidden while the
				// generalFire switch is closed.
				if (!isFire){
					tavernFireBtn.modifyText("上阵");
				}else{
					//如果武将遣散功能未开启
					if (!UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.generalFire.getId())){
						tavernFireBtn.setVisible(false);
					}
				}
				/** 武将tips**/
				tavernGeneralHead.setTouchable(Touchable.enabled);
				tavernGeneralHead.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// Opens the tip window for this row's general.
						UIManager.getInstance().showWindow("tavern_general_tips", -1, false, generalVO, Boolean.valueOf(true));
					}
				});
				
				tavernFireBtn.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						if (isFire){
							// 如果有开启遣散武将功能，则出现提示
							// 提示框确认
							if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.generalFire.getId())){
								// Generals of any quality but green ask for confirmation first;
								// green generals are dismissed at once.
								if (!"green".equalsIgnoreCase(generalVO.getQuality())){
										PromptWindow prompt = new PromptWindow() {
										@Override
										protected void result(boolean isConfirm, boolean isCheck) {
											if (isConfirm){
												GeneralFireCommand command = new GeneralFireCommand(generalVO, false);
												command.run();
											}
										}
									};
									prompt.setTitleText("遣散武将");
									prompt.setContentText("是否确认要遣散该武将？");
									prompt.setOkText("确定");
									prompt.setCheckBoxVisible(false);
									prompt.show(DialogStage.getInstance());
									
								}else{
									//如若绿色直接，去除提示。
									GeneralFireCommand command = new GeneralFireCommand(generalVO, false);
									command.run();
									
								}
							}else{
								/** 新开启武将遣散**/
								EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.generalFire.getId());
							}
						}else{
							// In deploy mode the general is handed to listeners of REQUIRE_BATTLE.
							Engine.getEventManager().fire("REQUIRE_BATTLE", generalVO);
						}
					}
				});
			}
		}
		/**
		 * Changing the mode affects button behaviour at the next click and the button text at the
		 * next setData.
		 */
		public void setIsFire(boolean isFire){
			this.isFire = isFire;
		}
		
	}

}
