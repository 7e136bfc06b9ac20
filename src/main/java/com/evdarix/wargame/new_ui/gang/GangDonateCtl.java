/*
 * Runs the gang donation window. It shows the host's role, tribute and currencies alongside the
 * gang's cash, offers three donation buttons that each send a GangDonateCommand, and lists members
 * ranked by today's or all-time donations. init builds the UI, then runs initData and
 * initMemberInfo, selects the today tab and fills the list; the same refresh sequence repeats
 * whenever a GANG_DONATE_PANEL event arrives. initData must run before the others because they
 * read the gang and the GangLogic it creates. dispose unregisters the event listener.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.command.gang.GangDonateCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.logic.GangLogic;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class GangDonateCtl extends UICtlAdapter{
	
	private CocoStudioUIEditor editor;
	private Window window;
	private UserVO host;
	private UserGangVO userGang;
	private GangVO gang;
	private GangLogic gangLg;
	private ListView donateListView;
	
	private ImageBtnGroup tabBar;

	
	/**
	 * Kept as a field so that dispose can unregister the same instance that init registered.
	 */
	private EventListener gang_donate_panel_listener;
	
	@Override
	public void dispose() {
		editor.dispose();
		super.dispose();
		Engine.getEventManager().unregister("GANG_DONATE_PANEL", gang_donate_panel_listener);
	}

	@Override
	public void init() {
		super.init();
		
		window = (Window) this.getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/gang/gang_donate.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/gang.atlas","allinone/common.atlas"}));
		Group window_group = editor.createGroup();
		window.addActor(window_group);
		window_group.setPosition(100, 31);
		
		
		// initUI must come first because it creates tabBar and donateListView, which the following
		// calls use.
		initUI();
		
		initData();
		initMemberInfo();
		tabBar.setChecked(0);
		initGangDonateLogList(0);
		
		gang_donate_panel_listener = new EventListener() {

			@Override
			public void onEvent(Event event) {
				initData();
				initMemberInfo();
				tabBar.setChecked(0);
				initGangDonateLogList(0);
			}
		};
		// Registered after the first fill, so the panel is populated even if the event never
		// fires.
		Engine.getEventManager().register("GANG_DONATE_PANEL", gang_donate_panel_listener);
	}
	
	public void initData(){
		host = UserCenter.getInstance().getHost();
		
		this.userGang = UserCenter.getInstance().getUserGang();
		// On every refresh, the gang is fetched from the shared cache by the user's gangId and a
		// new GangLogic wraps it, so the rankings and roles reflect the latest cached state.
		this.gang = SystemVOCache.getInstance().gangVOMap.get(userGang.gangId);
		gangLg = new GangLogic(gang);
		
	}
	
	public void initGangDonateLogList(int type) {
		Object[] arr = null;
		// Type 0 sorts members by today's donations; any other value uses the history sort.
		if (type == 0) {
			arr = gangLg.todayDonationSort(gang.members);
		} else {
			arr = gangLg.historyDonationSort(gang.members);
		}
		// Each entry is shown in a clone of the GangDonateLogCell template, with cells 470 by 45.
		donateListView.setItems(arr, new GangDonateLogCell(), 470, 45);
		this.donateListView.layoutCell(false, 1, arr.length);
	}
	
	public void initMemberInfo(){
		// Roles are checked from highest to lowest and the first match wins, so a uid that passes
		// both isPresident and isElders is shown only as president.
		if(gangLg.isPresident(host.uid)){
			((Label)editor.findActorByTag(20)).setText("帮主");
		}else if(gangLg.isVicePresident(host.uid)){
			((Label)editor.findActorByTag(20)).setText("副帮主");
		}else if(gangLg.isElders(host.uid)){
			((Label)editor.findActorByTag(20)).setText("长老");
		}else{
			((Label)editor.findActorByTag(20)).setText("成员");
		}
		((Label)editor.findActorByTag(22)).setText(String.valueOf(userGang.curTribute));
		
		((Label)editor.findActorByTag(19)).setText(String.valueOf(gang.cash));
		((Label)editor.findActorByTag(92)).setText(String.valueOf(host.coin));
		((Label)editor.findActorByTag(93)).setText(String.valueOf(host.cash));
	}

	public void initUI(){
		
		((Label)editor.findActorByTag(42)).setAlignment(1);
		((Label)editor.findActorByTag(41)).setAlignment(1);
		((Label)editor.findActorByTag(40)).setAlignment(1);
		
		donateListView = ((ListView)(editor.findActorByTag(169)));
		
		Button todayBtn=(Button)editor.findActorByTag(27);
		Button hisBtn=(Button)editor.findActorByTag(28);
		
		// Clicking a tab reloads the list, passing 0 for today or 1 for history.
		todayBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				initGangDonateLogList(0);
			}
		});
		hisBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				initGangDonateLogList(1);
			}
		});
		
		editor.findActorByTag(83).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event,x,y);
				
				UIManager.getInstance().hideWindow("gang_donate");
			}
		});
		
		(editor.findActorByTag(162)).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event,x,y);
				// The three donation buttons differ only in the kind string they send: cash,
				// smallCoin or largeCoin. The panel's labels are not updated here.
				new GangDonateCommand("cash").run();
			}
		});

		(editor.findActorByTag(163)).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event,x,y);
				new GangDonateCommand("smallCoin").run();
			}
		});
		
		(editor.findActorByTag(164)).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event,x,y);
				new GangDonateCommand("largeCoin").run();
			}
		});
		
		// Groups the two tab buttons; both init and the event refresh call setChecked(0) on this
		// group to reset the selection to the today tab.
		tabBar = new ImageBtnGroup(todayBtn,hisBtn);
	}
	/**
	 * List cell showing a member's rank, name and memberTotalDonate; the rank is the cell's index
	 * plus one, so the first sorted member shows 1.
	 */
	private class GangDonateLogCell extends CellWrapper{
		private GangVO.GangMember gangMembers;
		@Override
		public CellWrapper cloneCell() {
			// Each clone loads its own copy of the cell layout from JSON.
			CellWrapper bag_cell = new GangDonateLogCell();
			bag_cell.init(Gdx.files.internal("new_ui/gang/gang_donate_cell.json"),
					UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			return bag_cell;
		}

		@Override
		public void setData(Object data) {
			// Null data leaves the cell's previous texts untouched.
			if(data==null) return;
			gangMembers=(GangVO.GangMember) data;
			
			((Label)getEditor().findActorByTag(165)).setAlignment(1);
			((Label)getEditor().findActorByTag(166)).setAlignment(1);
			((Label)getEditor().findActorByTag(167)).setAlignment(1);
			((Label)getEditor().findActorByTag(165)).setText(String.valueOf(getIndex()+1));
			((Label)getEditor().findActorByTag(166)).setText(gangMembers.memberName);
			((Label)getEditor().findActorByTag(167)).setText(String.valueOf(gangMembers.memberTotalDonate));
		}
	}

}
