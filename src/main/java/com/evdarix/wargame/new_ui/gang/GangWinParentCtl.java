/*
 * Builds the gang window from a CocoStudio layout and uses three tab buttons to switch panels
 * inside one shared table, while a fourth button opens the gang instance window. Each panel's
 * controller is created on first show; later switches only toggle visibility by matching each
 * child's name to the enum's name. Engine events re-run initUI after a quit, create or flush and
 * redraw the battle-count digits. init must run before any other method, because it builds the
 * editor, buttons and tab group they use, and dispose unregisters the same listener objects.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.logic.GangLogic;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;

public class GangWinParentCtl extends UICtlAdapter
{
	private Window window;
	private CocoStudioUIEditor editor;
	private Table panels;
	private Button gangListBtn, gangInfoBtn, gangMasterBtn, gangFubenBtn;
	private GangVO gang;
	private GangLogic gangLg;
	private UserGangVO userGang;
	private UserVO host;
	private GangListCtl gangListCtl;
	private GangInfoCtl gangInfoCtl;
	private GangMasterCtl gangMasterCtl;
	/**
	 * Kept as fields so dispose can unregister the exact instances registered in init.
	 */
	private EventListener gang_quit_succeed_listener, gang_create_succeed_listener, gang_instance_info;
	/**
	 * Only read within createPanel; true when some existing child of panels matched the requested
	 * tab.
	 */
	private boolean hasPanelShow;
	private ImageBtnGroup tabBar;
/**
 * Every child of panels is cast to Group, so the container must hold only groups. The null checks
 * mean each controller is constructed at most once, even if a later call again finds no child
 * whose name matches.
 */
public void createPanel(GangTabBtnEnum gangTabBtnEnum) {
		hasPanelShow =false;
		for (Actor panel : panels.getChildren()) {
			if (((Group)panel).getName().equals(gangTabBtnEnum.toString())) {
				hasPanelShow =true;
				panel.setVisible(true);
			} else {
				panel.setVisible(false);
			}
		}
		// Panel not built yet: create its controller once
		if (!hasPanelShow) {
			switch (gangTabBtnEnum) {
			case gang_list:
				if (gangListCtl == null) {
					gangListCtl = new GangListCtl(panels);
					gangListCtl.init();
				}
				break;
			case gang_info:
				if (gangInfoCtl == null) {
					gangInfoCtl = new GangInfoCtl(panels);
					gangInfoCtl.init();
				}
				break;
			case gang_master:
				if (gangMasterCtl == null) {
					gangMasterCtl = new GangMasterCtl(panels);
					gangMasterCtl.init();
				}
				break;
			default:
				break;
			}
		}
	}
	
	public void dispose() {
		Engine.getEventManager().unregister("GANG_QUIT_SUCCEED", gang_quit_succeed_listener);
		// The flush event shares the quit listener, so both registrations must be removed here.
		Engine.getEventManager().unregister("GANG_PANEL_FLUSH", gang_quit_succeed_listener);
		Engine.getEventManager().unregister("GANG_CREATE_SUCCEED", gang_create_succeed_listener);
		Engine.getEventManager().unregister("REFRESH_GANG_INSTANCE_INFO", gang_instance_info);
		if (gangListCtl!=null) gangListCtl.dispose();
		if (gangInfoCtl!=null) gangInfoCtl.dispose();
		if (gangMasterCtl!=null) gangMasterCtl.dispose();
		// The editor is disposed after the child controllers, which were built inside its panels
		// table.
		editor.dispose();
		super.dispose();
	}
	public void init() {
		super.init();
		window = (Window)getActor("1");
		// The editor must exist before any findActorByTag call below and before
		// refreshCanWarTimes, which reads digit images from it.
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/gang/gang_win_parent.json"), UIFactory
				.getAllAtlas(new String[] { "allinone/gang.atlas", "allinone/common.atlas" }));
		Group g = editor.createGroup();
		window.addActor(g);
		g.setPosition(100, 31);
		panels = (Table) editor.findActorByTag(9);
		Button closeBtn = (Button) editor.findActorByTag(4);
		gangListBtn = (Button) editor.findActorByTag(6);
		gangInfoBtn = (Button) editor.findActorByTag(7);
		gangMasterBtn = (Button) editor.findActorByTag(8);
		gangFubenBtn = (Button) editor.findActorByTag(1383);
		// The order of buttons here fixes the indexes 0, 1 and 2 that showPanel passes to
		// setChecked.
		tabBar = new ImageBtnGroup(gangListBtn, gangInfoBtn, gangMasterBtn);
		gangListBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				showPanel(GangTabBtnEnum.gang_list);
			}
		});
		gangInfoBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				showPanel(GangTabBtnEnum.gang_info);
			}
		});
		gangMasterBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				showPanel(GangTabBtnEnum.gang_master);
			}
		});
		gangFubenBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The button is unchecked at once so it never stays selected like a tab; it opens
				// a separate window instead of a panel.
				gangFubenBtn.setChecked(false);
				ShowWindowManager.showGangInstance();
			}
		});
		closeBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("gang");
			}
		});
		gang_quit_succeed_listener = new EventListener(){
			@Override
			public void onEvent(Event event) {
				initUI();
				showPanel(GangTabBtnEnum.gang_list);
			}
		};
		gang_create_succeed_listener = new EventListener(){
			@Override
			public void onEvent(Event event) {
				initUI();
				showPanel(GangTabBtnEnum.gang_info);
			}
		};
		gang_instance_info = new EventListener(){
			@Override
			public void onEvent(Event event) {
				refreshCanWarTimes();
			}
		};
		Engine.getEventManager().register("GANG_QUIT_SUCCEED", gang_quit_succeed_listener);
		// A flush reuses the quit handling, so it also rebuilds button visibility and returns to
		// the list tab.
		Engine.getEventManager().register("GANG_PANEL_FLUSH", gang_quit_succeed_listener);
		Engine.getEventManager().register("GANG_CREATE_SUCCEED", gang_create_succeed_listener);
		Engine.getEventManager().register("REFRESH_GANG_INSTANCE_INFO", gang_instance_info);
		initUI();
		showPanel(GangTabBtnEnum.gang_list);
		refreshCanWarTimes();
	}
	public void initUI(){
		host = UserCenter.getInstance().getHost();
		userGang = UserCenter.getInstance().getUserGang();
		gang = SystemVOCache.getInstance().gangVOMap.get(userGang.gangId);
		gangLg = new GangLogic(gang);
		
		// A president sees all buttons. Another member loses the master tab, and the instance
		// button moves down to sit directly under the info button: with info at y 300 and a height
		// of 80, it goes to 220. A user outside any gang can reach only the list tab.
		if (userGang.usergangLg.isInGang()) {
			if(gangLg.isPresident(host.uid)){
				gangInfoBtn.setVisible(true);
				gangMasterBtn.setVisible(true);
				gangFubenBtn.setVisible(true);
			}else{
				gangInfoBtn.setVisible(true);
				gangMasterBtn.setVisible(false);
				gangFubenBtn.setVisible(true);
				gangFubenBtn.setY(gangInfoBtn.getY() - gangFubenBtn.getHeight());
			}
		}else {
			gangInfoBtn.setVisible(false);
			gangMasterBtn.setVisible(false);
			gangFubenBtn.setVisible(false);
		}
	}
	/**
	 * Draws the count as one or two digit images taken from atlas regions named by the digit. For
	 * 23, region "2" goes to the tens image and "3" to the units image. For 7, the tens image is
	 * hidden and the units image shows "7". Its x is then set to its parent's x minus half the
	 * parent's width.
	 */
	public void refreshCanWarTimes() {
		int canBattleNum = UserCenter.getInstance().getUserGang().canBattleNum;
		TextureAtlas ta = (TextureAtlas) Engine.getAssetManager().get("allinone/gang.atlas");
		if (canBattleNum / 10 > 0) {
			TextureRegionDrawable tenDraw = new TextureRegionDrawable(ta.findRegion(canBattleNum / 10 + ""));
			((Image) editor.findActorByTag(1386)).setDrawable(tenDraw);
			TextureRegionDrawable unityDraw = new TextureRegionDrawable(ta.findRegion(canBattleNum % 10 + ""));
			((Image) editor.findActorByTag(1387)).setDrawable(unityDraw);
		} else {
			editor.findActorByTag(1386).setVisible(false);
			TextureRegionDrawable unityDraw = new TextureRegionDrawable(ta.findRegion(canBattleNum + ""));
			((Image) editor.findActorByTag(1387)).setDrawable(unityDraw);
			editor.findActorByTag(1387).setX(editor.findActorByTag(1387).getParent().getX() - editor.findActorByTag(1387).getParent().getWidth() / 2);
		}
	}
public void setTab(int tabIndex){
	super.setTab(tabIndex);
	// tabIndex is used as an ordinal of GangTabBtnEnum, so a value outside its range throws
	// ArrayIndexOutOfBoundsException.
	showPanel(GangTabBtnEnum.values()[tabIndex]);
}
	/**
	 * Each case shows or creates the panel and then checks the matching tab. Enum values not
	 * listed here do nothing.
	 */
	public void showPanel(GangTabBtnEnum panelTag){
		switch (panelTag) {
		case gang_list:
			createPanel(panelTag);
			tabBar.setChecked(0);
			break;
		case gang_info:
			createPanel(panelTag);
			tabBar.setChecked(1);
		 break;
		case gang_master:
			createPanel(panelTag);
			tabBar.setChecked(2);
		 break;
		default:
			break;
		}
	}
}
