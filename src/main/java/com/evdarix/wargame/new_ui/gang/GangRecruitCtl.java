/*
 * Shows the player's own gang's pending join requests and lets the player agree to or ignore them
 * one at a time or in bulk, and switch whether the gang accepts applications. init builds the
 * CocoStudio layout, looks up the gang by the user's gangId, then initUI wires widgets and engine
 * event listeners, and reflushUI fills the list. Selection lives in checkedMap, which rows update
 * by firing GANG_ADD_APPLY_MAP and GANG_REMOVE_APPLY_MAP events, while the select-all box pushes
 * its state to the rows through CHECK_ALL. A GANG_APPLY_LIST_FLUSH event rebuilds the list.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.evdarix.wargame.command.gang.GangAgreeCommand;
import com.evdarix.wargame.command.gang.GangApplyStateCommand;
import com.evdarix.wargame.command.gang.GangIgnoreCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.GangVO.GangMember;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class GangRecruitCtl extends UICtlAdapter {
	private Window window;
	private CocoStudioUIEditor editor;
	private ListView recruitListView;
	private CheckBox checkAll;
	private AdvancedImageButton applyStateBtn;
	private Button applyIgnoreBtn;
	private Button applyAgreeBtn;
	private UserGangVO userGang;
	private GangVO gang;
	/**
	 * Applicants as GangMember objects, rebuilt by reflushUI from gang.applys; the click handlers
	 * index into it, so reflushUI must have run before any of them (init calls it).
	 */
	private Object[] datas;
	/**
	 * Copy of gang.inviteStatus that picks the state button's label.
	 */
	private boolean applyState;
	/**
	 * Keyed by memberId, so selecting the same applicant twice keeps one entry rather than
	 * duplicating it.
	 */
	public Map<String, GangMember> checkedMap = new HashMap<String, GangVO.GangMember>();
	
	private EventListener addMapListener;
	private EventListener removeMapListener;
	private EventListener gang_apply_list_flush_listener;
	
	
	@Override
	public void dispose() {
		// Unregistering needs the same listener instances that initUI registered, which is why
		// they are kept in fields.
		Engine.getEventManager().unregister("GANG_ADD_APPLY_MAP", addMapListener);
		Engine.getEventManager().unregister("GANG_REMOVE_APPLY_MAP", removeMapListener);
		Engine.getEventManager().unregister("GANG_APPLY_LIST_FLUSH", gang_apply_list_flush_listener);
		editor.dispose();
		super.dispose();
	}

	
	@Override
	public void init() {
		super.init();
		window = (Window)getActor("1");//得到外层容器
		
		//  从这里创建group添加到容器里面
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/gang/gang_recruit.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/gang.atlas",
						"allinone/common.atlas"}));
		Group group = editor.createGroup();
		window.addActor(group);
		// The built group sits at (100, 31) inside the outer window.
		group.setPosition(100, 31);
		
		userGang = UserCenter.getInstance().getUserGang();
		// initUI and reflushUI both read gang, so this lookup must come before them.
		gang = SystemVOCache.getInstance().gangVOMap.get(userGang.gangId);
		
		//初始化界面
		initUI();
		//刷新界面信息
		reflushUI();
	}
	
	//初始控件
	public void initUI(){
		// Tags refer to widget ids in gang_recruit.json.
		recruitListView = (ListView)editor.findActorByTag(26);
		checkAll = (CheckBox)editor.findActorByTag(37);
		applyStateBtn = (AdvancedImageButton)editor.findActorByTag(10);
		applyIgnoreBtn = (Button)editor.findActorByTag(11);
		applyAgreeBtn = (Button)editor.findActorByTag(9);
		
		////---------------全选框事件---------------////
		checkAll.addListener(new ChangeListener() {
			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// With an empty list, toggling select-all does nothing and no CHECK_ALL event is
				// fired.
				if (datas.length == 0) {
					
				}else {
					// Checking adds every listed applicant to checkedMap and unchecking removes
					// each one; CHECK_ALL then sets every row's own box to match.
					if (checkAll.isChecked()) {
						for (int i = 0; i < datas.length; i++) {
							checkedMap.put(((GangMember)datas[i]).memberId, (GangMember)datas[i]);
						}
						//全选 显示勾
						Engine.getEventManager().fire("CHECK_ALL", true);
					}else {
						for (int i = 0; i < datas.length; i++) {
							checkedMap.remove(((GangMember)datas[i]).memberId);
						}
						//取消全选 取消勾
						Engine.getEventManager().fire("CHECK_ALL", false);
					}
					
				}
				
			}
		});
		//// 停止招收/继续招收
		applyStateBtn.addListener(new SoundClickListener(){
			/** 停止招收/继续招收 */
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The button label is only updated when reflushUI runs again, since it reads
				// gang.inviteStatus.
				new GangApplyStateCommand().run();
			};
		});
		//// 忽略申请
		applyIgnoreBtn.addListener(new SoundClickListener(){
			/** 忽略申请 */
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// One ignore command runs per selected applicant, and the selection is reset only
				// after the loop has finished iterating the map's values view.
				Collection<GangMember> check_apply_members = checkedMap.values();
				for (GangMember member : check_apply_members) {
					new GangIgnoreCommand(member).run();
				}
				checkedMap.clear();
				checkAll.setChecked(false);
			}
		});
		//// 同意申请按钮
		applyAgreeBtn.addListener(new SoundClickListener(){
			/** 同意申请　*/
			@Override
			public void clicked(InputEvent event, float x, float y) {
				//等于0时 初始状态
				if(datas.length == 0){
					// An empty list only shows a red floating tip.
					EffectManager.getInstance().floatTip("请勾选同意申请的人员！", Color.RED);
				} else {
					//全选
					for (int i = 0; i < datas.length; i++) {
						checkedMap.put(((GangMember)datas[i]).memberId, (GangMember)datas[i]);
					}
					
					Collection<GangMember> check_apply_members = checkedMap.values();
					
					for (GangMember member : check_apply_members) {
						new GangAgreeCommand(member, gang).run();
					}
					// The selection and the select-all box are reset once all agree commands have
					// run.
					checkedMap.clear();
					checkAll.setChecked(false);
				}
				
			}
		});
		//// 返回按钮
		editor.findActorByTag(6).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("gang_recruit");
			}
		});
		
		addMapListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				// The event source carries the GangMember fired by a row's checkbox.
				GangMember member = (GangMember)event.getSource();
				checkedMap.put(member.memberId, member);
			}
		};
		removeMapListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				GangMember member = (GangMember)event.getSource();
				checkedMap.remove(member.memberId);
			}
		};
		
		// 列表刷新
		gang_apply_list_flush_listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// Rebuilds the list and labels from the current gang data.
				reflushUI();
			}
		};
		
		// Registered only after all three listener objects exist.
		Engine.getEventManager().register("GANG_ADD_APPLY_MAP", addMapListener);
		Engine.getEventManager().register("GANG_REMOVE_APPLY_MAP", removeMapListener);
		Engine.getEventManager().register("GANG_APPLY_LIST_FLUSH", gang_apply_list_flush_listener);
	}
	
	//刷新界面信息
	public void reflushUI(){
		// Unchecks select-all first so a rebuilt list never starts out fully selected.
		checkAll.setChecked(false);
		
		applyState = gang.inviteStatus;
		
		if (applyState) {
			applyStateBtn.modifyText("停止招收");
		}else {
			applyStateBtn.modifyText("继续招收");
		}
		
		
		// Copies the values of gang.applys into an array; row order follows the map's iteration
		// order.
		if(!gang.applys.isEmpty()) {
			List<GangMember> gangApplys = new ArrayList<GangVO.GangMember>();
			for (Map.Entry<String, GangMember> entry : gang.applys.entrySet()) {
				gangApplys.add(entry.getValue());
			}
			datas = gangApplys.toArray();
		}
		else {
			// An empty array rather than null keeps the datas.length checks in the handlers valid.
			datas = new Object[0];
		}
		// Each row is a GangRecruitCell template 1140 by 80 in size.
		recruitListView.setItems(datas, new GangRecruitCell(),1140,80);
		recruitListView.layoutCell(false, 1, datas.length);
	}
	//定义招收新成员图层的cell的具体显示以及实现
	/** 招收 Cell */
	private class GangRecruitCell extends CellWrapper {
		private GangMember applyMember;
		private CheckBox checkBox;
		private EventListener allCheckListener;

		@Override
		public CellWrapper cloneCell() {
			CellWrapper gangApplyCell = new GangRecruitCell();
			gangApplyCell.init(Gdx.files.internal("new_ui/gang/gang_recruit_cell.json"), 
					UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			
			return gangApplyCell;
		}
		
		/** Date转String */
		public String dateToString(Date date) {
			// Minute precision with a 24-hour clock.
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return dateFormat.format(date);
		}
		
		@Override
		public void dispose() {
			// Removes the CHECK_ALL listener registered by setData.
			Engine.getEventManager().unregister("CHECK_ALL", allCheckListener);
			super.dispose();
		}

		@Override
		public void setData(Object obj) {
			applyMember = (GangMember)obj;
			//cell的序号，+1表示序号从1开始
			((Label)getEditor().findActorByTag(53)).setText(String.valueOf(getIndex() + 1));//cell的序号
			
			((Label)getEditor().findActorByTag(28)).setText(applyMember.memberName); //名称
			((Label)getEditor().findActorByTag(29)).setText(String.valueOf(applyMember.memberLevel));//等级
			((Label)getEditor().findActorByTag(30)).setText(String.valueOf(applyMember.memberFightPower));//战斗力
			
			// The stored time is in seconds; multiplying by 1000L gives milliseconds in long
			// arithmetic, so a value of 5 becomes 5000 ms.
			Date date = new Date(applyMember.memberApplyTime * 1000L);
			((Label)getEditor().findActorByTag(31)).setText(new String(dateToString(date)));//加入时间
			
			allCheckListener = new EventListener() {
				
				@Override
				public void onEvent(Event event) {
					// The source is the Boolean sent by the select-all box.
					boolean state = (Boolean)event.getSource();
					checkBox.setChecked(state);
				}
			};
			Engine.getEventManager().register("CHECK_ALL", allCheckListener);
			//子项内的checkBox
			checkBox = (CheckBox)getEditor().findActorByTag(33);
			checkBox.addListener(new ChangeListener() {
				@Override
				public void changed(ChangeEvent event, Actor actor) {
					// The row does not touch checkedMap itself; it fires an event that the
					// controller's listener handles.
					if (checkBox.isChecked()) {
						Engine.getEventManager().fire("GANG_ADD_APPLY_MAP", applyMember);
					}else {
						Engine.getEventManager().fire("GANG_REMOVE_APPLY_MAP", applyMember);
					}
				}
			});
			
			//忽略(拒绝) 按钮
			getEditor().findActorByTag(34).addListener(new SoundClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					new GangIgnoreCommand(applyMember).run();
					// If the row was ticked, it is removed from the selection so a later bulk
					// action does not include it again.
					if (checkBox.isChecked()) {
						Engine.getEventManager().fire("GANG_REMOVE_APPLY_MAP", applyMember);
					}
				}
			});
			//同意
			getEditor().findActorByTag(35).addListener(new SoundClickListener() {
				/** 同意　*/
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					new GangAgreeCommand(applyMember, gang).run();
					// As with ignore, a ticked row is dropped from the selection after agreeing.
					if (checkBox.isChecked()) {
						Engine.getEventManager().fire("GANG_REMOVE_APPLY_MAP", applyMember);
					}
				}
			});
		}
	}
}
