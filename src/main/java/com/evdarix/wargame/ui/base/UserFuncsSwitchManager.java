/*
 * Decides which gameplay features the current player has unlocked, and builds the buttons that
 * open them. A lazily created single instance answers isOpen. It asks SystemFuncModel for the
 * features opened at the host player's level, read from UserCenter, and checks whether the model
 * entry for an id is among them. getOpenedFuncs runs that test over every FuncsEnum constant. Each
 * constant carries a feature id, a display label, an atlas region name and an optional click
 * listener. getFuncBtn turns these into a PressButton, whose listener hides all UI through
 * UIManager and then opens the matching window through ShowWindowManager.
 */
package com.evdarix.wargame.ui.base;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.SystemFuncModel;
import com.evdarix.wargame.new_ui.forge.TabBtnForgeEnum;
import com.evdarix.wargame.new_ui.general.GeneralTabBtnEnum;
import com.evdarix.wargame.new_ui.shop.ShopCtl;
import com.evdarix.wargame.ui.PressButton;

import info.u250.c2d.engine.Engine;

/**
 * 创建说明：单例，用于管理玩法按钮的创建，以及开启状态玩法的获取
 */
public class UserFuncsSwitchManager {
	/**
	 * Holds the one shared instance; it is created on the first getInstence call and reused by
	 * every later call.
	 */
	private static UserFuncsSwitchManager _switcher;
	
	/**
	 * Private, so instances come only from getInstence.
	 */
	private UserFuncsSwitchManager(){}
	public static UserFuncsSwitchManager getInstence(){
		if(_switcher == null){
			_switcher = new UserFuncsSwitchManager();
		}
		return _switcher;
	}
	
	/**
	 * The result follows enum declaration order, not id order. For example, baowu (id 6) is
	 * declared after maolu (id 35), so when both are open it comes after maolu. An empty array
	 * means no feature is open at the current level.
	 */
	public Array<FuncsEnum> getOpenedFuncs(){
		Array<FuncsEnum> openedFuncs = new Array<FuncsEnum>();
		for(FuncsEnum fe:FuncsEnum.values()){
			if(this.isOpen(fe.getId())){
			openedFuncs.add(fe);
		}
	}
		return openedFuncs;
}
	
	/**
	 * Nothing is cached: the host level and the opened list are looked up on every call, so the
	 * answer tracks level changes, and getOpenedFuncs makes one such lookup per constant.
	 */
	public boolean isOpen(int id){
		return SystemFuncModel.getOpendFuncsByLevelLValue(UserCenter.getInstance().getHost().level).contains(SystemFuncModel.byId(id));
	}
	
	/**
	 * 玩法开启枚举。提供数据以及监听器。
	 */
	public enum FuncsEnum {
		/**
		 * Each listener first hides all open UI and then shows one window. The forge and general
		 * constants pass the ordinal of a tab enum, so reordering those enums changes which tab
		 * opens.
		 */
		equip_refine(1,"装备升阶","duanzao",new ClickListener() {//若某功能跳转到对应tab，需要在tabbtn枚举将对应值设置好。
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showStrength(TabBtnForgeEnum.forge_refine.ordinal());		
			}
		}),
		equip_strong(2,"装备强化","duanzao",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showStrength(TabBtnForgeEnum.forge_strength.ordinal());		
			}
		}),
		mount(7,"坐骑","zuoqi",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showHorse();			
			}
		}),
		jingjie(8,"境界","hunjing",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showRealm();	
			}
		}),
		gang(10,"帮派","bangpai",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showGang();	
			}
		}),
		/**
		 * A constant with a null listener still gets a button from getFuncBtn when its image name
		 * is non-empty, as guaji does with sweep, but clicking that button triggers nothing from
		 * here. A constant with an empty image name gets no button at all.
		 */
		zhengying(11,"阵营","",null),
		buzhen(12,"布阵","buzhen",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showGeneralByTabId(GeneralTabBtnEnum.general_buzhen.ordinal());
			}
		}),
		jingyinGuard(15,"精英关卡","",null),
		arena(18,"竞技场","jingjichang",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showArena();
			}
		}),
		worldBoss(20,"世界boss","worldBoss",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showWorldBoss();
			}
		}),
		moneyTree(22,"摇钱树","yaoqianshu",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showMoneyTree();
			}
		}),
		juxianzhuang(24,"聚贤庄","juxianzhuang",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showRecruitHouse();
			}
		}),
		putongShop(26,"普通商店","",null),
		duihuanShop(27,"兑换商店","shop",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showShopByTab(ShopCtl.TabBtnShopEnum.exchange);
			}
		}),
		worldMap(28,"世界地图","",null),
		guaji(29,"挂机","sweep",null),
		guardSkip(30,"关卡跳过","",null),
		guardSpeed2(31,"关卡加速×2","speed2",null),
		guardSpeed3(32,"关卡加速x3","speed3",null),
		generalFire(33,"武将遣散","generalFire",null),
		market(34,"集市","market",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showMarket();
			}
		}),
		maolu(35,"茅庐","sangumaolu",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showSangumaolu();
			}
		}),
		/**
		 * Declared out of id order. getFuncById scans linearly, so position does not affect
		 * lookup, only the order of getOpenedFuncs results.
		 */
		baowu(6,"宝物","baowu",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showTreasure();
			}
		}),
		shejiao(37,"社交","shejiao",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showSocial();
			}
		}),
		trialBattle(38,"试炼战场","trialBattle",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showTrialBattle();
			}
		}),
		passPoint(39,"过关斩将","guoguanzhanjiang",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showPassPoint();
			}
		}),
		/**
		 * Opens the same realm window as jingjie.
		 */
		hunpo(40,"魂魄","hunpo",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showRealm();
			}
		}),
		shuffle(41,"装备洗练","equipShuffle",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showStrength(TabBtnForgeEnum.forge_shuffle.ordinal());
			}
		}),
		snatchTreasure(42,"闯关夺宝","chuangguanduobao",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showSnatchTreasure();
			}
		}),
		inlay(43,"镶嵌","equipInly",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showStrength(TabBtnForgeEnum.gem_inlay.ordinal());
			}
		}),
		combine(44,"合成","combine",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showStrength(TabBtnForgeEnum.gem_combine.ordinal());
			}
		}),
		generalStrength(45,"武将强化","strength",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showGeneralByTabId(GeneralTabBtnEnum.general_strength.ordinal());
			}
		}),
		generalRefine(46,"武将升阶","generalRefine",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showGeneralByTabId(GeneralTabBtnEnum.general_up.ordinal());
			}
		}),
		play(47,"玩法","wanfa",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showDailyPlay();
			}
		}),
		plunder(48,"掠夺","plunder",new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showPlunder();
			}
		}),
		
		
		/**
		 * The trailing comma before this semicolon is legal in an enum constant list.
		 */
		;
		/**
		 * Not set by the constructor; it is filled in only when getOpenLv runs.
		 */
		private int openLv;//开启等级
		private int id;
		private String content;
		private String ui_img_name;
		/**
		 * One listener instance per constant, shared by every button built from that constant.
		 */
		private EventListener listener;
		private FuncsEnum(int id,String content,String ui_img_name,EventListener listener){
			this.id = id;
			this.content=content;
			this.ui_img_name = ui_img_name;
			this.listener = listener;
		}
		
		/**
		 * Linear scan over values() that returns the first constant with a matching id, or null
		 * when none matches, so callers must handle null. The ids of the declared constants are
		 * all distinct, so the first match is the only one.
		 */
		public static FuncsEnum getFuncById(int id){
			FuncsEnum fe = null;
			for(int index=0;index<values().length;index++){
				fe = UserFuncsSwitchManager.FuncsEnum.values()[index];
				if(fe.id == id){
					return fe;
				}
			}
			fe = null;
			return fe;
		}
		
		public String getContent() {
			return content;
		}

		/**
		 * 获取一个指定系统功能的按钮。如果图片名为空则返回null。
		 */
		public PressButton getFuncBtn(){
			// The atlas comes from the engine's asset manager, so it must already be loaded before
			// any button is built.
			TextureAtlas atlas = Engine.getAssetManager().get("data/new_ui/ui_func.atlas");
			// Looking itself up by id yields this same constant, because the ids are distinct.
			String imgName = UserFuncsSwitchManager.FuncsEnum.getFuncById(id).getUi_img_name();
			PressButton btn = null;
			// An empty image name means the feature has no button, and null is returned.
			if("".equals(imgName)){//空字符串
			}else{
				btn = new PressButton(atlas.findRegion(imgName));
				// With a null listener the button is returned without any click action.
				if(btn!=null&&listener!=null){
					btn.addListener(listener);
				}
			}
			return btn;
		}
		public int getId() {
			return id;
		}

		public int getOpenLv() {
			// Recomputed from SystemFuncModel on every call and stored in openLv before returning.
			openLv = SystemFuncModel.getOpenLvById(id);
			return openLv;
		}

		public String getUi_img_name() {
			return ui_img_name;
		}

	}
}
