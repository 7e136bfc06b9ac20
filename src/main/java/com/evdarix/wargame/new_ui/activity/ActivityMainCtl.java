/*
 * Builds the activity window: a close button, a scrolling column of image buttons, one per
 * activity in the shared activity list, and a content area showing the chosen activity's panel.
 * Activities are sorted by the enum's sortIndex, the id 1 entry gets no button, and the column is
 * padded with invisible buttons up to eight. Clicking a button hides every cached panel and shows
 * the one for that id, building its controller on first use and keeping it in a map under a short
 * key. init loads the atlases first, because the window layout and the button images read from
 * them.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

public class ActivityMainCtl extends UICtlAdapter {
	/**
	 * Layout editor for the main window; the tag lookups for the close button, scroll pane and
	 * content table go through it.
	 */
	private CocoStudioUIEditor mEditor;
	private Window window;

	// editor 2个主要控件
	private ScrollPane scrollPane;
	/**
	 * Content table that every activity controller draws into.
	 */
	private Table panel;

	/**
	 * Holds the activity buttons as one group, with at least one kept checked.
	 */
	private ImageBtnGroup btnGroup;

	/**
	 * Activity atlas that the button up and down regions are read from.
	 */
	private TextureAtlas activityManger;
	private Collection<TextureAtlas> allPng;

	/**
	 * Controllers created so far, keyed "lv", "new", "vip", "return", "levelDiscount", "coin" and
	 * "servenstar". Each is built once, then only shown or hidden.
	 */
	private Map<String ,ActivityBaseCtl> cacheAllActivityPanel = new HashMap<String ,ActivityBaseCtl>();

	private ActivityCoinCtl coinCtl;
	private ActivitySevenStarCtl sevenStarCtl;
	private ActivityLevelCtl levelCtl;
	private ActivityNewPlayerCtl playerCtl;
	private ActivityVipCtl vipCtl;
	private ActivityReturnCtl returnCtl;
	private ActivityLevelDiscountCtl levelDiscountCtl;

	/**
	 * Up and down drawables come from the enum entry for id, so id must match a constant. The
	 * callback draws that activity's panel.
	 */
	private Button createActivityBtnByName(int id, ClickListener callback) {
		ActivityBtnEnum actEnum = ActivityBtnEnum .getActivityById(id);

		TextureRegionDrawable up = new TextureRegionDrawable(
				activityManger.findRegion(actEnum.getUp()));
		TextureRegionDrawable down = new TextureRegionDrawable(
				activityManger.findRegion(actEnum.getDown()));
		Button btn = new AdvancedImageButton(up, down);
		btn.setChecked(false);
		btn.addListener(callback);
		return btn;
	}
	/**
	 * Same images, but hidden and with no listener; used only to pad the column.
	 */
	private Button createActivityBtnByTemp(int id) {
		ActivityBtnEnum actEnum = ActivityBtnEnum .getActivityById(id);
		TextureRegionDrawable up = new TextureRegionDrawable(
				activityManger.findRegion(actEnum.getUp()));
		TextureRegionDrawable down = new TextureRegionDrawable(
				activityManger.findRegion(actEnum.getDown()));
		Button btn = new AdvancedImageButton(up, down);
		btn.setChecked(false);
		btn.setVisible(false);
		return btn;
	}
	/**
	 * Nine-patch highlight sized 145 by 60 that scales to 1.05 and back every 0.6 seconds,
	 * forever. Touch is disabled so it does not block clicks on what lies beneath.
	 */
	public static Actor createGainEffect() {
		TextureAtlas.AtlasRegion region1 = UIFactory.getCommonAtlasFromAllinone()
				.findRegion("common_img_select");
		NinePatch patch = new NinePatch(region1, 10, 10, 10, 10);
		NinePatchDrawable drawable = new NinePatchDrawable(patch);
		Image icon1 = new Image(drawable);
		icon1.setTouchable(Touchable.disabled);
		icon1.setSize(145, 60);
		icon1.addAction(Actions.forever(Actions.sequence(
				Actions.scaleTo(1.05f, 1.05f, 0.3f),
				Actions.scaleTo(1f, 1f, 0.3f))));
		return icon1;

	}

	// 画
	private void drawActivityPanel(int id, String panel) {

		// Every cached panel is hidden first, so only the selected one stays visible.
		for ( Map.Entry<String ,ActivityBaseCtl> cache :cacheAllActivityPanel.entrySet()){
			cache.getValue().isGroupVisible(false);
		}

		// Each case either reshows the cached controller or creates one with the panel JSON and
		// the shared content table, calls init and caches it. Ids with no case, such as 1, are
		// only logged.
		switch (id){
			//等级活动
			case 2:
				if(cacheAllActivityPanel.containsKey("lv")){
					cacheAllActivityPanel.get("lv").isGroupVisible(true);
				}else{
					levelCtl = new ActivityLevelCtl(panel,this.panel,id);
					levelCtl.init();
					cacheAllActivityPanel.put("lv",levelCtl);
				}
				break;
			//新手活动
			case 6:
				if(cacheAllActivityPanel.containsKey("new")){
					cacheAllActivityPanel.get("new").isGroupVisible(true);
				}else{
					playerCtl = new ActivityNewPlayerCtl(panel,this.panel,id);
					playerCtl.init();
					cacheAllActivityPanel.put("new",playerCtl);
				}
				break;
			//vip
			case 3:
				if(cacheAllActivityPanel.containsKey("vip")){
					cacheAllActivityPanel.get("vip").isGroupVisible(true);
				}else{
					vipCtl = new ActivityVipCtl(panel,this.panel,id);
					vipCtl.init();
					cacheAllActivityPanel.put("vip",vipCtl);
				}
				break;
			//回归活动
			case 5:
				if(cacheAllActivityPanel.containsKey("return")){
					cacheAllActivityPanel.get("return").isGroupVisible(true);
				}else{
					returnCtl = new ActivityReturnCtl(panel,this.panel,id);
					returnCtl.init();
					cacheAllActivityPanel.put("return",returnCtl);
				}
				break;
			case 4:
				if(cacheAllActivityPanel.containsKey("levelDiscount")){
					cacheAllActivityPanel.get("levelDiscount").isGroupVisible(true);
				}else{
					levelDiscountCtl = new ActivityLevelDiscountCtl(panel,this.panel,id);
					levelDiscountCtl.init();
					cacheAllActivityPanel.put("levelDiscount",levelDiscountCtl);
				}
				break;
			//金币活动
			case 7:
				if(cacheAllActivityPanel.containsKey("coin")){
					cacheAllActivityPanel.get("coin").isGroupVisible(true);
				}else{
					coinCtl = new ActivityCoinCtl(panel,this.panel,id);
					coinCtl.init();
					cacheAllActivityPanel.put("coin",coinCtl);
				}
				break;
			//七星活动
			case 8:
				if(cacheAllActivityPanel.containsKey("servenstar")){
					cacheAllActivityPanel.get("servenstar").isGroupVisible(true);
				}else{
					sevenStarCtl = new ActivitySevenStarCtl(panel,this.panel,id);
					sevenStarCtl.init();
					cacheAllActivityPanel.put("servenstar",sevenStarCtl);
				}
				break;
			default:
				WarLogger.error("活动：","一定是姿势不对，出错了来这里看看吧！good luck!");
				break;
		}


	}

	private void initAllActivityBtn() {
		scrollPane = (ScrollPane) mEditor.findActorByTag(18);
		panel = (Table) mEditor.findActorByTag(749);
		btnGroup = new ImageBtnGroup();
		ActivityV2VO activity = UserCenter.getInstance().activity;
		//排序
		Array acts = ActivityV2VO.acts;
		// Sorts the shared static acts array in place by sortIndex. Every activity id must match
		// an enum constant, since getActivityById returns null otherwise. With the given indices
		// the order is coin, sevenStar, newPlayer, level, levelDiscount, vip, returnBack, with id
		// 1 last at 999.
		acts.sort(new Comparator<ActivityV2VO.UserActivityV2>() {
			@Override
			public int compare(ActivityV2VO.UserActivityV2 o1, ActivityV2VO.UserActivityV2 o2) {
				ActivityBtnEnum a = ActivityBtnEnum.getActivityById(o1.activityId);
				ActivityBtnEnum b = ActivityBtnEnum.getActivityById(o2.activityId);
				return a.sortIndex - b.sortIndex;
			}
		});
		Table table = new Table();
		for(int i=0;i<acts.size;i++){
			final int id = ((ActivityV2VO.UserActivityV2)acts.get(i)).activityId;

			final ActivityBtnEnum actEnum = ActivityBtnEnum.getActivityById(id);

			// The id 1 entry gets no button but stays in acts.
			if (actEnum == ActivityBtnEnum.first) {
				continue;
			}

			Button btn = createActivityBtnByName(id,new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					// id and actEnum are final per iteration, so each listener draws its own
					// activity.
					drawActivityPanel(id, actEnum.getPanelJson());
				}
			});
			table.add(btn).left().top();
			table.row();
			btnGroup.add(btn);
		}

		//用不可见按钮补足8个
		int fix = 8;
		// Counts the real buttons. For example, five activities plus id 1 give five buttons, so
		// three hidden ones are added to reach eight; with eight or more, none are added.
		int childrenSize = table.getChildren().size;
		for (int i = 0; i < fix - childrenSize; i++) {
			Button btn = createActivityBtnByTemp(((ActivityV2VO.UserActivityV2)acts.get(0)).activityId);
			table.add(btn).left().top();
			table.row();
			btnGroup.add(btn);
		}

		table.layout();
		// Each slot is 93 high, so eight buttons give a height of 744; width is fixed at 230.
		table.setHeight(btnGroup.getButtons().size * 93);
		table.setWidth(230);
		WarLogger.info("table", table.getWidth() + "   " + table.getHeight());
		scrollPane.setWidget(table);
		btnGroup.setMinCheckCount(1);
		// The first button is checked, and the panel drawn is the first activity in sorted order
		// whose id is not 1, which is the activity of that first button.
		if (btnGroup.getButtons().size > 0) {
			btnGroup.setChecked(0);

			for(Iterator iter = acts.iterator(); iter.hasNext();){
				ActivityV2VO.UserActivityV2 act = (ActivityV2VO.UserActivityV2)iter.next();
				if(act.activityId!=1){
					int i = act.activityId;
					drawActivityPanel(i,ActivityBtnEnum.getActivityById(i).getPanelJson());
					break;
				}
			}

		}
	}

	private void initMainWindow() {
		// Window actor "1" comes from the base adapter; the editor's root group is added into it.
		window = (Window) getActor("1");
		
		mEditor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/activity/activityMain.json"),
				allPng);
		Group root =  mEditor.createGroup();

		window.add(root);
		Button close = (Button) mEditor.findActorByTag(17);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Hides the window registered under "activity".
				UIManager.getInstance().hideWindow("activity");

			}
		});
	}

	@Override
	public void init() {
		// Loaded before super.init and initMainWindow, which read activityManger and allPng.
		activityManger = (TextureAtlas) Engine.getAssetManager().get(
				"allinone/activity.atlas");
		allPng = UIFactory.getAllAtlas(new String[]{
				"allinone/activity.atlas",
				"allinone/common.atlas",
				"allinone/gang.atlas"});
		super.init();
		initMainWindow();
		initAllActivityBtn();
	}

	@Override
	public void dispose() {
		// Disposes the base, then the window editor, then the coin, sevenStar, newPlayer, vip,
		// return and levelDiscount controllers; a null field means that panel was never opened.
		super.dispose();
		mEditor.dispose();
		if(coinCtl!=null){coinCtl.dispose();}
		if(sevenStarCtl!=null){sevenStarCtl.dispose();}
		if(playerCtl!=null){playerCtl.dispose();}
		if(vipCtl!=null){vipCtl.dispose();}
		if(returnCtl!=null){returnCtl.dispose();}
		if(levelDiscountCtl!=null){levelDiscountCtl.dispose();}
	}

	@Override
	public void setParams(Object... args) {
		super.setParams(args);
	}


	/**
	 * For each activity id: up and down region names in the activity atlas, the panel layout file
	 * under basePath, and sortIndex for the button order.
	 */
	public enum ActivityBtnEnum {
		coin("activity_coin_b", "activity_coin_a", "activity_panel_coin.json",7,1),
		sevenStar("activity_servenstar.b", "activity_sevenstar_a", "activity_panel_sevenstar.json",8,2),
		level("activity_lv_b", "activity_lv_a", "activity_panel_level.json",2,4),
		newPlayer("activity_new_b", "activity_new_a","activity_panel_new.json",6,3),
		vip("activity_vip_b", "activity_vip_a", "activity_panel_vip.json",3,6),
		returnBack("activity_return_b","activity_return_a", "activity_panel_return.json",5,7),
		levelDiscount("activity_levelDiscount_b", "activity_levelDiscount_a", "activity_panel_levelDiscount.json",4,5),
		/**
		 * Entry for id 1, with empty image names and the last sort place; it never gets a button.
		 */
		first("","","",1,999);

		private String up;
		private String down;
		private String basePath = "new_ui/activity/";
		private String panelJson;
		private int id;
		private int sortIndex;//排序

		private ActivityBtnEnum(String up, String down, String panelJson,int id,int sortIndex) {
			this.up = up;
			this.down = down;
			this.panelJson = panelJson;
			this.id = id;
			this.sortIndex = sortIndex;
		}
		public String getUp() {
			return up;
		}
		public String getDown() {
			return down;
		}
		public String getPanelJson() {
			// For example, vip gives "new_ui/activity/activity_panel_vip.json".
			return basePath + panelJson;
		}

		public int getId() {
			return id;
		}

		/**
		 * Linear search over all constants; returns null for an id with no constant.
		 */
		public static ActivityBtnEnum getActivityById(int id) {
			ActivityBtnEnum[] values = ActivityBtnEnum.values();
			for (int i = 0; i < values.length; i++) {
				if (values[i].getId() == id) {
					return values[i];
				}
			}
			return null;
		}
	}

}
