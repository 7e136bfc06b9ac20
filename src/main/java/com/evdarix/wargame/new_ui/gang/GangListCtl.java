/*
 * Shows the gang list as a table sorted by rank and split into pages, with controls to refresh,
 * search, page through and create a gang. init builds the widgets in initUI, then initUICtl
 * registers two event listeners and sends a refresh command. The GANG_LIST_FLUSH and
 * GANG_SEARCH_SHOW events copy the cached gang map into gangVOList, sort it by rank, and fill the
 * ListView through initGangList or initGangSearchList. The listeners and the page buttons share
 * gangVOList, pageNum and pageCount. GangCell reads the outer userGang to decide which join
 * controls a row shows.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.evdarix.wargame.command.gang.GangApplyCommand;
import com.evdarix.wargame.command.gang.GangListRefreshCommand;
import com.evdarix.wargame.command.gang.GangSearchCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.core.utils.TimeTask;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.protoModel.CountryModel;
import com.evdarix.wargame.model.protoModel.GangLevelModel;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.new_ui.base.NewTextInputListener;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 帮派列表
 */
public class GangListCtl extends UICtlAdapter{

	private CocoStudioUIEditor mEditor;
	/**
	 * Rows per page. Every page holds ten gangs except the last, which takes the remainder.
	 */
	private static int PAGE_SIZE = 10;//每页个数
	private List<GangVO> gangVOList;//帮派数据列表
	/**
	 * Current page, counted from 1. It stays 0 until the first list or search event arrives.
	 */
	private int pageNum;//页卡号
	private int pageCount;//页卡总数
	private ListView listView;
	private TextField nameTextField;
	/**
	 * Cooldown for the refresh button. A new refresh request is allowed only while secNum is at or
	 * below zero.
	 */
	private TimeTask task = new TimeTask(0);
	private UserGangVO userGang;//用户帮派信息
	private EventListener gang_list_refush_listener,gang_list_search_listener;
	
	/**
	 * Builds the widget group from the layout file and both atlases, names it after the gang_list
	 * tab and attaches it to the caller's table. Widgets are looked up by tag later, in init.
	 */
	public GangListCtl(Table contentTab) {
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/gang/gang_list.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/gang.atlas","allinone/common.atlas"}));
	    Group g = mEditor.createGroup();
	    g.setName(GangTabBtnEnum.gang_list.name());
		contentTab.addActor(g);
		contentTab.pack();
	}

	@Override
	public void dispose() {
		// Both listeners are unregistered first, so later list events no longer reach the disposed
		// ListView or editor.
		Engine.getEventManager().unregister("GANG_LIST_FLUSH", gang_list_refush_listener);
		Engine.getEventManager().unregister("GANG_SEARCH_SHOW", gang_list_search_listener);
		task.cancel();
		listView.dispose();
		mEditor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		
		// initUI must run before initUICtl. The refresh started there leads to initGangList, which
		// needs listView already looked up.
		initUI();
		initUICtl();
	}

	/**
	 * 显示全部帮派列表
	 */
	public void initGangList() {
		// Takes the slice of gangVOList for the current page. With 23 gangs pageCount is 3: page 2
		// shows indices 10 to 19, and page 3, the last, shows 20 to 22 because its end is bounded
		// by the list size rather than a full ten.
		if(gangVOList.size()>0){
			((Label)mEditor.findActorByTag(991)).setText("第"+pageNum+"页");
			((Label)mEditor.findActorByTag(991)).setAlignment(1);
			List<GangVO> currList;
			if(pageNum==pageCount)
			   currList = gangVOList.subList((pageNum-1)*PAGE_SIZE, gangVOList.size());
			else 
		       currList = gangVOList.subList((pageNum-1)*PAGE_SIZE, (pageNum-1)*PAGE_SIZE+PAGE_SIZE);
			// Each row is 1120 by 88. A new GangCell serves as the template the list clones for
			// each row.
			listView.setItems(currList.toArray(), new GangCell(), 1120, 88);
			listView.layoutCell(false, 1, currList.size());
			// Scrolls back to the top so a page change does not open partway down the list.
			listView.setScrollPercentY(0);
		}else{
			EffectManager.getInstance().floatTip("当前无帮派创建", Color.GREEN);
		}
	}
	
	/**
	 * 查询帮派列表
	 */
	public void initGangSearchList(){
		// Shows only the first gang whose name exactly equals the field text, and moves pageNum to
		// that gang's page so the page buttons continue from there. For example, a match at index
		// 14 gives 14 / 10 + 1 = page 2.
		if(gangVOList.size()>0){
			String str = ((TextField)mEditor.findActorByTag(26)).getText();
			int cnt=0;
			// If no name matches, this single slot stays null and pageNum keeps its earlier value.
			// GangCell.setData does nothing with null data.
			Object[] currList = new Object[1];
			for(int i=0;i<gangVOList.size();i++){
				if(gangVOList.get(i).name.equals(str)){
					cnt=i;
					currList[0] = gangVOList.get(i);
					pageNum = cnt / PAGE_SIZE + 1;
					break;
				}
			}
			((Label)mEditor.findActorByTag(991)).setText("第"+pageNum+"页");
			listView.setItems(currList, new GangCell(), 1120, 88);
			listView.layoutCell(false, 1, 1);
		}else{
			EffectManager.getInstance().floatTip("当前无帮派创建", Color.GREEN);
		}
	}
	
	/**
	 * 初始化UI
	 */
	public void initUI(){
		Button refresh = (Button) mEditor.findActorByTag(996);
		Button last	   = (Button) mEditor.findActorByTag(24);
		Button next    = (Button) mEditor.findActorByTag(990);
		Button create  = (Button) mEditor.findActorByTag(28);
		Button search  = (Button) mEditor.findActorByTag(25);
		nameTextField = (TextField) mEditor.findActorByTag(26);
		// Gives the name field its prompt text through the shared input listener.
		nameTextField.addListener(new NewTextInputListener("请输入帮派名称", nameTextField));
		
		listView = (ListView) mEditor.findActorByTag(974);		
		
		refresh.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// A refresh is sent only when the cooldown has run out. It then sets secNum to 3
				// and hands the task to TimeHelper.countDown; clicks during the cooldown only show
				// a tip.
				if(task.secNum<=0){
					task.cancel();
					task.secNum = 3;
					TimeHelper.countDown(task);
					GangListRefreshCommand cmd = new GangListRefreshCommand();
					cmd.run();
				}else{
					EffectManager.getInstance().floatTip("操作过于频繁", Color.RED);
				}
			}
			
		});
		last.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Stops at page 1, where pageNum - 1 > 0 is false.
				if(pageNum-1>0){
					pageNum--;
					initGangList();
				}else{
					EffectManager.getInstance().floatTip("当前已经是第一页", Color.RED);
				}
	
			}
			
		});
		next.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Stops at pageCount. Before any list event pageCount is 0, so this button then
				// only shows the tip.
				if(pageNum+1<=pageCount){
					pageNum++;
					initGangList();
				}else{
					EffectManager.getInstance().floatTip("当前已经是最后一页", Color.RED);
				}
			}
			
		});
		//创建帮派
		if(UserCenter.getInstance().getUserGang().usergangLg.isInGang()){
			create.setVisible(false);
		}else{
			// The button is hidden if the user is already in a gang when the UI is built.
			// Otherwise the click checks gangId again and opens the create window only when it is
			// 0.
			create.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					userGang = UserCenter.getInstance().getUserGang();
					if(userGang.gangId==0){
						UIManager.getInstance().showWindow("gang_create", -1, false, 0);
					}else{
						EffectManager.getInstance().floatTip("您已经加入帮派，不可创建帮派！", Color.YELLOW);
					}
				}
				
			});
		}
		
		search.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// A null field text becomes an empty string, so the search command always gets a
				// string.
				String str = nameTextField.getText()==null ? "" : nameTextField.getText();
				GangSearchCommand cmd = new GangSearchCommand(str);
				cmd.run();
			}
			
		});
	}
	
	/**
	 * 初始化UI事件
	 */
	public void initUICtl(){
		// Stored here for GangCell, which reads it when rows are filled. Rows are filled only from
		// the events below, so this assignment comes first.
		userGang = UserCenter.getInstance().getUserGang();
		gang_list_refush_listener = new EventListener(){

			@Override
			public void onEvent(Event e) {
				//获得帮派列表
				if(SystemVOCache.getInstance().gangVOMap==null)
					gangVOList = new ArrayList<GangVO>();
				else{
					// Copies the map values into a fresh list so that sorting and paging leave the
					// map untouched. A null map gives an empty list, which initGangList reports
					// with a tip.
					gangVOList = new ArrayList<GangVO>(SystemVOCache.getInstance().gangVOMap.values());
					//将帮派列表按照排名从小到大排序
					Collections.sort(gangVOList, new Comparator<GangVO>() {
						@Override
						public int compare(GangVO o1, GangVO o2) {
							// Ascending order of rank, so rank 1 comes first.
							return o1.rank > o2.rank ? 1 : (o1.rank < o2.rank ? -1 : 0);
							
						}
					});
				}
				//分页显示
				pageNum = 1;
				// Ceiling division, with pageNum reset to 1 just before it: 20 gangs give 2 pages
				// and 21 give 3.
				pageCount = (gangVOList.size() % PAGE_SIZE == 0) ? (gangVOList.size() / PAGE_SIZE):(gangVOList.size() / PAGE_SIZE + 1);
				initGangList();
			}
			
		};
		
		gang_list_search_listener = new EventListener(){

			@Override
			public void onEvent(Event e) {
				//获得帮派列表
				if(SystemVOCache.getInstance().gangVOMap==null)
					gangVOList = new ArrayList<GangVO>();
				else{
					// Same loading and sorting as the flush listener, but pageNum is not reset
					// here. initGangSearchList sets it from the match.
					gangVOList = new ArrayList<GangVO>(SystemVOCache.getInstance().gangVOMap.values()); 
					//将帮派列表按照排名从小到大排序
					Collections.sort(gangVOList, new Comparator<GangVO>() {
						@Override
						public int compare(GangVO o1, GangVO o2) {
							return o1.rank > o2.rank ? 1 : (o1.rank < o2.rank ? -1 : 0);
							
						}
					});
				}
				//分页显示
				pageCount = (gangVOList.size() % PAGE_SIZE == 0) ? (gangVOList.size() / PAGE_SIZE):(gangVOList.size() / PAGE_SIZE + 1);
				initGangSearchList();
			}
			
		};
		
		// Registered before the command below runs, so the listeners are already in place when a
		// list event fires.
		Engine.getEventManager().register("GANG_LIST_FLUSH", gang_list_refush_listener);
		Engine.getEventManager().register("GANG_SEARCH_SHOW", gang_list_search_listener);
		
		//拉取帮派数据
		GangListRefreshCommand cmd = new GangListRefreshCommand();
		// Initial request for the list. The table stays empty until GANG_LIST_FLUSH fires and the
		// listener above runs.
		cmd.run();
		
	}
	
	/**
	 * 帮派列表项
	 */
	private class GangCell extends CellWrapper {

		/**
		 * The gang this row shows. The click listeners read it when pressed, so they act on
		 * whatever gang the row holds at that moment.
		 */
		private GangVO vo;
		
		@Override
		public CellWrapper cloneCell() {
			// Builds each row from the cell layout with the gang and common atlases. The ListView
			// then passes the row a GangVO through setData.
			CellWrapper cell = new GangCell();
			cell.init(Gdx.files.internal("new_ui/gang/gang_cell.json"), UIFactory.getAllAtlas(new String[] { "allinone/gang.atlas","allinone/common.atlas" }));
			return cell;
		}

		@Override
		public void setData(Object data) {
			if(data!=null){
				vo = (GangVO) data;
				((Label)getEditor().findActorByTag(885)).setText(String.valueOf(vo.rank));
				((Label)getEditor().findActorByTag(886)).setText(vo.name);
				((Label)getEditor().findActorByTag(887)).setText(vo.level+"级");
				((Label)getEditor().findActorByTag(888)).setText(vo.president.memberName);
				((Label)getEditor().findActorByTag(889)).setText(vo.memberNum+"/"+GangLevelModel.byId(vo.level).memberMax);
				((Label)getEditor().findActorByTag(890)).setText(CountryModel.byId(vo.camp).name);
				((Label)getEditor().findActorByTag(885)).setAlignment(1);
				((Label)getEditor().findActorByTag(886)).setAlignment(1);
				((Label)getEditor().findActorByTag(887)).setAlignment(1);
				((Label)getEditor().findActorByTag(888)).setAlignment(1);
				((Label)getEditor().findActorByTag(889)).setAlignment(1);
				((Label)getEditor().findActorByTag(890)).setAlignment(1);
				
				// The join button, the view button and the "applied" label. Which of them shows
				// depends on the user's gang state, set at the end of this method.
				AdvancedImageButton join = (AdvancedImageButton) getEditor().findActorByTag(892);
				join.setLabelColor(ColorPick.getButtonDefaultColor());
				Button check = (Button) getEditor().findActorByTag(893);
				Label appliedJoin = (Label) getEditor().findActorByTag(1079);
				appliedJoin.setAlignment(1);
				
				//申请加入帮派
				join.addListener(new SoundClickListener(){

					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// Camp 0 means the host has joined no country, which gives a close-only
						// notice. If the host's camp matches the gang's, a confirmation appears;
						// any other camp gives a close-only refusal.
						if(UserCenter.getInstance().getHost().camp==0){
							PromptWindow pw = new PromptWindow(){
								@Override
								protected void result(boolean isOk, boolean isReminderCheckBoxChecked) {									
								}		
							};	
							pw.setOkText("关闭");
					        pw.setTitleText("请先加入国家");
					        pw.setContentText("您还没有加入国家，不可以申请加入帮派");	
					        pw.setContentColor(Color.RED);
					        pw.setCheckBoxVisible(false);
					        pw.show(DialogStage.getInstance());	
						}else if(vo.camp==UserCenter.getInstance().getHost().camp){
							PromptWindow pw = new PromptWindow(){
								@Override
								protected void result(boolean isOk, boolean isReminderCheckBoxChecked) {
									// Only the OK answer sends the join application for this gang
									// and user.
									if(!isOk) return;
									new GangApplyCommand(vo,userGang).run();
								}		
							};		
							pw.setTitleText("申请加入帮派");
					        pw.setContentText("确认申请加入 "+vo.name+" 帮派");	
					        pw.setCheckBoxVisible(false);
					        pw.show(DialogStage.getInstance());	
						}else{
							PromptWindow pw = new PromptWindow(){
								@Override
								protected void result(boolean isOk, boolean isReminderCheckBoxChecked) {									
								}		
							};
	                        pw.setOkText("关闭");
	                        pw.setTitleText("申请加入帮派");
	                        pw.setContentText("国家不相同，不能申请加入该帮派");
	                        pw.setContentColor(Color.RED);
	                        pw.setCheckBoxVisible(false);
	                        pw.show(DialogStage.getInstance());
						}
					}
					
				});
				check.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// Opens the gang_tip window with this row's gang as its argument.
						UIManager.getInstance().showWindow("gang_tip", -1, false, vo);	
					}
					
				});
				// A user already in a gang sees neither join control. Otherwise, an earlier
				// application to this gang replaces the join button with the "applied" label.
				if(userGang.usergangLg.isInGang()){
					appliedJoin.setVisible(false);
					join.setVisible(false);
				}else if(userGang.usergangLg.thisGangIsApplied(vo.gangId)){
					appliedJoin.setVisible(true);
					join.setVisible(false);
					
				}else{
					appliedJoin.setVisible(false);
					join.setVisible(true);
				}
			}
			
		}
	}
}
