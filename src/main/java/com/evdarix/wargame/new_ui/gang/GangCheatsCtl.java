package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.command.gang.GangUserUpSkillCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.logic.GangLogic;
import com.evdarix.wargame.model.protoModel.GangSkillLevelModel;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class GangCheatsCtl extends UICtlAdapter {

	private CocoStudioUIEditor editor;
	/**军团秘籍界面*/
	private Window window;
	/**主玩家*/
	private UserVO host;
	/**玩家军团*/
	private UserGangVO userGang;
	/**军团数据*/
	private GangVO gang = new GangVO();
	
	private ListView cheatsListView;
	private EventListener gang_cheats_flush_listener;
	private EventListener select_cheats_cell_listener;
	
	/**当前的秘籍*/
	private Cheats curCheats;
	private GangLogic gangLg;
	
	@Override
	public void dispose() {
		// Both events were registered with the same listener, so both are unregistered here.
		Engine.getEventManager().unregister("GANG_CHEATS_FLUSH", gang_cheats_flush_listener);
		Engine.getEventManager().unregister("GANG_UP_GANG_SKILL", gang_cheats_flush_listener);
		Engine.getEventManager().unregister("SELECT_CHEATS_CELL", select_cheats_cell_listener);
		cheatsListView.dispose();
		editor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/gang/gang_cheats.json"), UIFactory.getAllAtlas(new String[]{"allinone/gang.atlas", "allinone/common.atlas"}));
		Group g = editor.createGroup();
		window.addActor(g);
		g.setPosition(100, 31);
		
		// initData must run first because initUI reads gangLg and host. initUI must run before
		// initCheatsList because it binds cheatsListView.
		initData();
		initUI();
		initCheatsList();
		
		gang_cheats_flush_listener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				initData();
				initCheatsList();
				// Reselect the chosen cheats so curCheats and the info panel follow the new data.
				for (int i = 0; curCheats != null && i < userGang.userCheats.length; i++) {
					if (userGang.userCheats[i].getName().equals(curCheats.getName())) {
						cheatsListView.setSelectedIndex(i);
						break;
					}
				}
			}
		};
		// One listener serves both events. A personal refresh and a gang skill upgrade both reload
		// the cached data and rebuild the list.
		Engine.getEventManager().register("GANG_CHEATS_FLUSH", gang_cheats_flush_listener);
		Engine.getEventManager().register("GANG_UP_GANG_SKILL", gang_cheats_flush_listener);
		
		select_cheats_cell_listener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				// The source is the Cheats fired by GangCheatsCell.selectCell. It is the only
				// place curCheats is set, so it stays null until a cell is chosen.
				curCheats = (Cheats) event.getSource();
				initCheatsInfo(curCheats);
			}
		};
		Engine.getEventManager().register("SELECT_CHEATS_CELL", select_cheats_cell_listener);
		
		//初始化默认秘籍
		cheatsListView.setSelectedIndex(0);
		
	}
	
	/**
	 * 初始化秘籍属性板
	 */
	public void initCheatsInfo(Cheats cheats) {
		//秘籍图标
		Image cheats_icon = (Image) editor.findActorByTag(75);
		// The next-level cost row is read only when getNextValue is non-negative. At the top level
		// both labels show the max-level text instead.
		cheats_icon.setDrawable(cheats.getDrawable());
		
		//秘籍名称
		((Label) editor.findActorByTag(17)).setText(cheats.getName() + "秘籍");
		//当前等级
		((Label) editor.findActorByTag(15)).setText("Lv " + cheats.level);
		//当前属性
		((Label) editor.findActorByTag(24)).setText("+" + cheats.getValue() + cheats.getName());
		//下级属性
		if (cheats.getNextValue() >= 0) {
			((Label) editor.findActorByTag(27)).setText("+" + cheats.getNextValue() + cheats.getName());
			//升级消耗
			((Label) editor.findActorByTag(29)).setText("消耗" + GangSkillLevelModel.byId(cheats.level + 1).memberCostTribute + "贡献");
		} else {
			((Label) editor.findActorByTag(27)).setText("已满级");
			((Label) editor.findActorByTag(29)).setText("已满级");
		}
		
	}
	
	/**
	 * 初始化秘籍列表
	 */
	public void initCheatsList() {
		userGang = UserCenter.getInstance().getUserGang();
		//当前贡献值
		Label gangTribute = (Label) editor.findActorByTag(51);
		gangTribute.setText(String.valueOf(userGang.curTribute));
		
		// The list is rebuilt from userCheats with a new template cell on every refresh. Cells are
		// 443 by 106 and laid out in one column.
		cheatsListView.setItems(userGang.userCheats, new GangCheatsCell(), 443, 106);
		cheatsListView.layoutCell(false, 1, userGang.userCheats.length);
		cheatsListView.setToggle(true);
	}
	
	/**
	 * 初始化主玩家的数据
	 * <br>从缓存中获取
	 */
	public void initData() {
		host = UserCenter.getInstance().getHost();
		userGang = UserCenter.getInstance().getUserGang();
		// gang comes from the cache by the member's gangId, and GangLogic is built on that result.
		gang = SystemVOCache.getInstance().gangVOMap.get(userGang.gangId);
		gangLg = new GangLogic(gang);
	}

	public void initUI() {
		//秘籍列表
		cheatsListView = (ListView) editor.findActorByTag(49);
		//关闭
		editor.findActorByTag(6).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("gang_cheats");
			}
		});
		
		//秘籍升级
		//军团长可以升级
		if(gangLg.isPresident(host.uid)) {
			// Visibility of the upgrade button is decided once, during init. The event listeners
			// do not call initUI again.
			editor.findActorByTag(9).setVisible(true);
			editor.findActorByTag(9).addListener(new SoundClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					UIManager.getInstance().showWindow("gang_cheats_upgrade");
				}
			});
		} else {
			editor.findActorByTag(9).setVisible(false);
		}
		
		//学习秘籍
		editor.findActorByTag(30).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Without a selection no command is sent, and the player only sees a tip.
				if (curCheats != null) {
					new GangUserUpSkillCommand(curCheats).run();
				} else {
					EffectManager.getInstance().floatTip("请选择需要升级的秘籍", Color.YELLOW);
				}
			}
		});
		
	}
	
	/**
	 * 军团秘籍列表的单元
	 */
	private class GangCheatsCell extends CellWrapper {

		private Cheats vo;
		private Image cheatsIcon;
		private Label cheatsName;
		private Label cheatsLevel;
		private Label cheatsValue;
		AdvancedTextureRegionDrawable drawable;
		
		@Override
		public void cancleCell() {
			super.cancleCell();
			this.getEditor().findActorByTag(113).setVisible(false);//隐藏选中图
			
		}
		
		@Override
		public CellWrapper cloneCell() {
			CellWrapper userGangCheats = new GangCheatsCell();
			FileHandle file = Gdx.files.internal("new_ui/gang/gang_cheats_cell.json");
			userGangCheats.init(file, UIFactory.getAllAtlas(new String[]{"allinone/gang.atlas", "allinone/common.atlas"}));
			return userGangCheats;
		}

		@Override
		public void dispose() {
			// drawable is the Cheats' shared drawable, so disposing the cell also disposes it for
			// the Cheats.
			drawable.dispose();
			super.dispose();
		}

		@Override
		public void selectCell() {
			super.selectCell();
			this.getEditor().findActorByTag(113).setVisible(true);//显示选中图
			// The controller's listener updates the info panel from this event.
			Engine.getEventManager().fire("SELECT_CHEATS_CELL", vo);
		}

		@Override
		public void setData(Object data) {
			if (data != null) {
				vo = (Cheats) data;
				cheatsIcon = (Image) this.getEditor().findActorByTag(108);
				cheatsName = (Label) this.getEditor().findActorByTag(109);
				cheatsLevel = (Label) this.getEditor().findActorByTag(110);
				cheatsValue = (Label) this.getEditor().findActorByTag(112);
				
				cheatsName.setText(vo.getName() + "秘籍");
				drawable = vo.getDrawable();
				cheatsIcon.setDrawable(drawable);
				// The cap comes from the cached gang, and it shows -1 when that gang is missing
				// from the cache.
				cheatsLevel.setText("Lv " + vo.level + "/" + (gang == null ? -1 : vo.getGangCheatsLevel(gang.gangId)));
				cheatsValue.setText("+" + vo.getValue() + vo.getName());
				this.getEditor().findActorByTag(114).setVisible(true);
				this.getEditor().findActorByTag(113).setVisible(false);//隐藏选中图
			}
		}
		
	}
}
