/*
 * Lists the host's generals that are not in a formation as a three-column grid and lets the player
 * pick one to fill a formation slot. init loads the host, builds the window from a CocoStudio
 * layout, fills the list, then subscribes to three engine events; dispose unsubscribes them. A
 * REQUIRE_BATTLE event carries the picked general: it runs BuZhenUpCommand with the general given
 * through setParams, then hides the window. BUZHEN_CHANGE and ARMYGROUP_CHANGE events rebuild the
 * list.
 */
package com.evdarix.wargame.new_ui.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.buzhen.BuZhenUpCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.vo.GeneralVO;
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
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/** 
 * 选择上阵将领列表 
 */
public class GeneralSelectWindowCtl extends UICtlAdapter{
	private CocoStudioUIEditor editor;
	ListView generalList;
	private UserVO host;
	/**
	 * The slot general passed in through setParams; it stays null if setParams is never called,
	 * and is then handed to BuZhenUpCommand as null.
	 */
	private GeneralVO formationGeneral = null;

	@Override
	public void dispose() {
		// Removes the guide target that freshGeneralList registered on the first cell.
		UIManager.getInstance().unRegTarget("xuanze_shangzhen");
		generalList.dispose();
		unRegListener();
		super.dispose();
		editor.dispose();
	}

	@Override
	public void init() {
		super.init();
		// host must be set before initWindow, because freshGeneralList reads its general logic.
		host = UserCenter.getInstance().getHost();
		initWindow();
		regListener();
	}
	
	@Override
	public void setParams(Object... params) {
		formationGeneral = (GeneralVO) params[0];
	}
	
	private void initWindow(){
		Window w = (Window)getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/general/general_list_window.json")
				, UIFactory.getAllAtlas("allinone/general.atlas", "allinone/common.atlas"));
		Group group = editor.createGroup();
		w.addActor(group);
		group.setPosition(100f, 31f);
		
		Button close = (Button)editor.findActorByTag(1912);
		close.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("generalSelect");
			}
		});
		
		// The add icon is made touchable so its click can open the recruit house.
		Image addImg = (Image)editor.findActorByTag(1916);
		addImg.setTouchable(Touchable.enabled);
		addImg.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showRecruitHouse();
			}
		});
		freshGeneralList();
	}

	/** 刷新将领列表 */
	private void freshGeneralList() {
		// Runs once from initWindow and again on every formation or army group change, so each
		// call fetches the generals again and sets the list items anew.
		generalList = (ListView)editor.findActorByTag(1910);
		Table noGeneralTip = (Table)editor.findActorByTag(1914);
		
		GeneralTavernCtl.TavernGeneralCell cell = new GeneralTavernCtl.TavernGeneralCell(false);
		Array<GeneralVO> generals = host.generalLogic.getSortedNoFormationsGenerals();
		int size = generals.size;
		
		// With no free generals, only the empty tip is shown, but the list is still filled with
		// blank slots below.
		if( size <= 0){
			noGeneralTip.setVisible(true);
			generalList.setVisible(false);
		}else{
			noGeneralTip.setVisible(false);
			generalList.setVisible(true);
		}
		//补齐格子
		if(size < 15 ){
			for(int i = 0;i < 15-size;i ++){
				generals.add(null);
			}
		}else{
			if(size % 3 != 0){
				for(int i = 0;i < 3-size % 3;i ++){
					generals.add(null);
				}
			}
		}
		
		// Each cell is 525 by 62 and is laid out three to a row; null items show as empty slots.
		generalList.setItems(generals.toArray(GeneralVO.class), cell, 525, 62);
		generalList.layoutCell(false, 3, 1);
		// Tag 877 inside the first cell becomes the guide target that dispose later unregisters.
		if(generalList.getCells().size >= 1){
			UIManager.getInstance().regTarget("xuanze_shangzhen", generalList.getCells().get(0).getEditor().findActorByTag(877));
		}
	}
	
	/** 注册监听 */
	private EventListener requireBattleListener;
	private void regListener(){
		requireBattleListener = new EventListener(){
			@Override
			public void onEvent(Event event) {
				// The event source is the chosen general; after the command runs the window
				// closes.
				GeneralVO gVO = (GeneralVO) event.getSource();
				BuZhenUpCommand command = new BuZhenUpCommand(gVO, formationGeneral);
				command.run();
				UIManager.getInstance().hideWindow("generalSelect");
			}
			
		};
		battleChangeListener = new EventListener(){ //上阵，下阵，替换成功
			@Override
			public void onEvent(Event event) {
				freshGeneralList();
			}
			
		};
		armyGroupChangeListener = new EventListener(){ //队伍成员变更
			@Override
			public void onEvent(Event event) {
				freshGeneralList();
			}
		};
		Engine.getEventManager().register("REQUIRE_BATTLE", requireBattleListener);
		Engine.getEventManager().register("BUZHEN_CHANGE", battleChangeListener);
		Engine.getEventManager().register("ARMYGROUP_CHANGE", armyGroupChangeListener);
	}
	private EventListener battleChangeListener;
	private EventListener armyGroupChangeListener;
	/**
	 * Unregisters the same listener objects created in regListener, so regListener must have run
	 * first.
	 */
	private void unRegListener(){
		Engine.getEventManager().unregister("REQUIRE_BATTLE", requireBattleListener);
		Engine.getEventManager().unregister("BUZHEN_CHANGE", battleChangeListener);
		Engine.getEventManager().unregister("ARMYGROUP_CHANGE", armyGroupChangeListener);
	}
}
