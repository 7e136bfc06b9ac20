/*
 * Treasure window controller that puts the layout from treasure.json into the window's root actor
 * and switches among three sub-panels: wear (key 0), up-star (key 1) and resolve (key 2). Tab
 * buttons and setTab() all go through switchPanel(), which creates a panel the first time its key
 * is requested and then leaves only that panel visible. Panels live in a cache map until
 * dispose(), which disposes each of them before releasing this window's own editor.
 */
package com.evdarix.wargame.new_ui.treasure;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import java.util.HashMap;
import java.util.Map;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;

public class TreasureMainCtl extends UICtlAdapter {
	
	private CocoStudioUIEditor editor ;
	private Group group ;
	/**
	 * Each key is inserted once, so each sub-panel is constructed and initialized at most once for
	 * the life of this controller.
	 */
	private Map<Integer,TreasureBaseCtl> cacheAllTreasurePanel = new HashMap<Integer, TreasureBaseCtl>();//0：穿戴 1：强化 2：分解
	private ImageBtnGroup btnGroup = new ImageBtnGroup();
	
	/**
	 * 隐藏其他所有面板
	 * @param tag
	 */
	private void setOtherPanelNotVisible(int tag){
		for(Map.Entry<Integer, TreasureBaseCtl> tmp : cacheAllTreasurePanel.entrySet()){
			TreasureBaseCtl panel = tmp.getValue();
			// The key is unboxed for this comparison, so it compares values: the panel whose key
			// equals tag is shown and every other cached panel is hidden.
			if(tmp.getKey() != tag){
				panel.isGroupVisible(false);
			}else{
				panel.isGroupVisible(true);
			}
		}
	}
	
	/**
	 * tab对应不同的面板
	 * @param tag
	 */
	private void switchPanel(int tag){
		TreasureBaseCtl panel = null;
		// Every sub-panel is attached to the table tagged 220 in the main layout.
		Table ptable = (Table)editor.findActorByTag(220);
		// Any tag other than 1 or 2 falls through to the wear panel under key 0. A new panel goes
		// into the cache before its init(), which adds its group to the table and shows it.
		switch (tag) {
		case 1:
			//初始化强化
			if(!cacheAllTreasurePanel.containsKey(1)){
				panel = new TreasureUpStar(ptable,"new_ui/treasure/treasureUpStar.json");
				cacheAllTreasurePanel.put(1, panel);
				panel.init();
			}
			break;
		case 2:
			//初始化分解
			if(!cacheAllTreasurePanel.containsKey(2)){
				panel = new TreasureResolve(ptable,"new_ui/treasure/treasureResolve.json");
				cacheAllTreasurePanel.put(2, panel);
				panel.init();
			}
			break;
		default:
			//初始化穿戴
			if(!cacheAllTreasurePanel.containsKey(0)){
				panel = new TreasureWear(ptable,"new_ui/treasure/treasureWear.json");
				cacheAllTreasurePanel.put(0, panel);
				panel.init();
			}
			break;
		}
		// Runs on every switch, including when the panel was just created, so previously shown
		// panels get hidden.
		setOtherPanelNotVisible(tag);
	}

	/**
	 * 清除，移除缓存面板
	 */
	@Override
	public void dispose() {
		// Sub-panels go first because they unregister listeners and release their own editors; the
		// map is then cleared so no disposed panel can be reused.
		for(Map.Entry<Integer, TreasureBaseCtl> map : cacheAllTreasurePanel.entrySet()){
			map.getValue().dispose();
		}
		cacheAllTreasurePanel.clear();
		super.dispose();
		editor.dispose();
		
	}

	@Override
	public void init() {
		super.init();
		// The window registered under the name "1" is the root that receives the layout group.
		Window root = (Window)getActor("1");
		
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/treasure/treasure.json")
				,UIFactory.getAllAtlas(new String[]{
					"allinone/treasure.atlas",
					"allinone/common.atlas",
					"allinone/general.atlas"}));
		group = editor.createGroup();
		root.add(group);
		
		Button btn_close = (Button)editor.findActorByTag(69);
		// Closing hides the window by its "treasure" name instead of disposing it here.
		btn_close.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("treasure");
			}
		});
		
		Button treaure_do_btn = (Button)editor.findActorByTag(6);
		treaure_do_btn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				switchPanel(0);
			}
		});
		
		Button treaure_synthesize_btn = (Button)editor.findActorByTag(7);
		treaure_synthesize_btn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				switchPanel(1);
			}
		});
		
		Button treaure_upstar_btn = (Button)editor.findActorByTag(8);
		treaure_upstar_btn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				switchPanel(2);
			}
		});

		// Groups the three tab buttons and checks the first one, matching the wear panel shown by
		// the default switch below.
		btnGroup.add(treaure_do_btn,treaure_synthesize_btn,treaure_upstar_btn);	
		btnGroup.setChecked(0);
		
		switchPanel(0);//默认
	}

	@Override
	public void setTab(int tab) {
		// Uses the same path as the tab buttons, so an unknown tab opens the wear panel.
		switchPanel(tab);
	}
	

	
}
