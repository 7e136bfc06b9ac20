package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.command.gang.GangUpGangSkillCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.protoModel.GangLevelModel;
import com.evdarix.wargame.model.protoModel.GangSkillLevelModel;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;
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

/**
 * <p><b>功能描述</b>：军团秘籍升级界面 </p>
 */
public class GangCheatsUpgradeCtl extends UICtlAdapter {

	private CocoStudioUIEditor editor;
	private Window window;
	private UserGangVO userGang;
	private GangVO gang;
	
	private Label gangCash;
	private ListView cheatsListView;
	private EventListener gang_up_gang_skill_listener;
	
	@Override
	public void dispose() {
		editor.dispose();
		super.dispose();
		// The listener is unregistered after the editor is disposed, so it must not fire in
		// between.
		Engine.getEventManager().unregister("GANG_UP_GANG_SKILL", gang_up_gang_skill_listener);
	}

	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/gang/gang_cheats_upgrade.json"), UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
		Group g = editor.createGroup();
		window.addActor(g);
		// Centres the group on the point (640, 384).
		g.setPosition(640 - g.getWidth() / 2, 384 - g.getHeight() / 2);
		
		// initUI must run before initCheatsInfo, because it binds gangCash and cheatsListView.
		initUI();
		initData();
		initCheatsInfo();
		
		gang_up_gang_skill_listener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				initData();
				initCheatsInfo();
			}
		};
		
		Engine.getEventManager().register("GANG_UP_GANG_SKILL", gang_up_gang_skill_listener);
	}
	
	public void initCheatsInfo() {
		// gang is reloaded by initData, so cash reflects the cache at each refresh.
		gangCash.setText(String.valueOf(gang.cash));
		cheatsListView.setItems(userGang.userCheats, new GangCheatsUpgradeCell(), 730, 125);
		cheatsListView.layoutCell(false, 1, userGang.userCheats.length);
	}
	
	public void initData() {
		userGang = UserCenter.getInstance().getUserGang();
		gang = SystemVOCache.getInstance().gangVOMap.get(userGang.gangId);
	}

	public void initUI() {
		//关闭
		editor.findActorByTag(119).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("gang_cheats_upgrade");
			}
		});
		
		gangCash = (Label) editor.findActorByTag(121);
		cheatsListView = (ListView) editor.findActorByTag(122);
		
	}

	private class GangCheatsUpgradeCell extends CellWrapper {

		private Cheats cheats;
		AdvancedTextureRegionDrawable drawable;
		private int maxLevel;
		
		@Override
		public CellWrapper cloneCell() {
			CellWrapper cheatsUpgradeCell = new GangCheatsUpgradeCell();
			FileHandle file = Gdx.files.internal("new_ui/gang/gang_cheats_upgrade_cell.json");
			cheatsUpgradeCell.init(file, UIFactory.getAllAtlas(new String[]{"allinone/gang.atlas", "allinone/common.atlas"}));
			return cheatsUpgradeCell;
		}
		
		@Override
		public void dispose() {
			drawable.dispose();
			super.dispose();
		}


		@Override
		public void setData(Object data) {
			if (data != null) {
				cheats =  (Cheats) data;
				drawable = cheats.getDrawable();
				
				// The highest level the gang may reach for this type at its current gang level.
				maxLevel = GangLevelModel.getGangCheatsMaxLevel(gang.level, cheats.type);
				((Image) this.getEditor().findActorByTag(125)).setDrawable(drawable);
				((Label) this.getEditor().findActorByTag(126)).setText(cheats.getName() + "秘籍");
				((Label) this.getEditor().findActorByTag(140)).setText("当前等级Lv" + gang.getCheatsMaxLevel(cheats.type));
				((Label) this.getEditor().findActorByTag(128)).setText("Lv" + maxLevel);
				
				this.getEditor().findActorByTag(132).addListener(new SoundClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// When the gang's level for this type already equals the cap, no command
						// is sent and a tip is shown.
						if (gang.getCheatsMaxLevel(cheats.type) == maxLevel) {
							EffectManager.getInstance().floatTip("该秘籍等级已达到当前帮派等级可升级秘籍等级上限", Color.YELLOW);
						} else {
							// The request sends the type by its enum name together with the gang's
							// current level.
							new GangUpGangSkillCommand(cheats.type.name(), gang.level).run();
						}
					}
				});
				
				// When the gang's level equals the table length, there is no next row to price.
				// The max-level marker is shown and the button hidden.
				if (gang.getCheatsMaxLevel(cheats.type) == GangSkillLevelModel.all().length) {
					((Label) this.getEditor().findActorByTag(130)).setText("已满级");
					this.getEditor().findActorByTag(131).setVisible(true);
					this.getEditor().findActorByTag(132).setVisible(false);
				} else {
					((Label) this.getEditor().findActorByTag(130)).setText(GangSkillLevelModel.byId(gang.getCheatsMaxLevel(cheats.type) + 1).gangCostTribute + "帮派财富");	
					this.getEditor().findActorByTag(131).setVisible(false);
					this.getEditor().findActorByTag(132).addListener(new SoundClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
						}
					});
				}
			}
		}

	}
}
