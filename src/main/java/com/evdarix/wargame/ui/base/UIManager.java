/*
 * Tracks open UI windows and registered drag-target actors through one lazily created instance.
 * showWindow re-shows a window that is already registered. Otherwise it looks up the window class
 * by name, instantiates it and loads its assets. When loading finishes, onReady registers the
 * window in winMap, appends it to winArray and shows it. Closing is deferred: hideWindow and
 * hideAll only queue names in hideList, and update() runs hideWindowExcute for each queued name.
 * hideWindowExcute disposes the window, drops the drag targets inside it, cleans its textures and
 * sets the game state to normal once no window is open outside battle.
 */
package com.evdarix.wargame.ui.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.GameState;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.music.MusicManager;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.new_ui.tipswin.TipsWinModule;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.stage.TipStage;
import com.evdarix.wargame.ui.dialog.PromptWindow;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.load.LoadingComplete;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

/**
 * 功能: ui模块管理器<br/>
 * 说明:<br/>
 */
public class UIManager{
	/**
	 * Open windows in the order their loading finished; the last entry is what getLastWindow
	 * reports, and an empty array lets checkWindowAllClosed reset the state.
	 */
	private final Array<IWinModule> winArray = new Array<IWinModule>(); //存储打开的窗口
	/**
	 * A module enters this map in onReady, before it is appended to winArray, and leaves it
	 * through unRegModule.
	 */
	private final HashMap<String, IWinModule> winMap = new HashMap<String, IWinModule>(); //存储打开的窗口
	/**
	 * Only the presence of a key matters: while a name is here, further showWindow calls for it do
	 * nothing, not even play the open sound.
	 */
	private final HashMap<String, Integer> waitMap = new HashMap<String, Integer>();//正在加载的窗口
	private static UIManager _Instance; //自身实例
	private String updateModuleName; //更新的窗口
	/**
	 * Keys prefixed "hud/", "quest/" or "questshowpanel/" survive clearTargetNoHud.
	 */
	private final HashMap<String ,Actor> targetMap = new HashMap<String, Actor>(); 	//注册拖拽目标
	
	public boolean updateWinIdx = false; //窗口排序
	
	private boolean isTableLayout = true;
	
	/**
	 * Names queued for closing, consumed by update(); a name queued twice makes the second close
	 * log a missing window.
	 */
	private Array<String> hideList = new Array<String>();
	private final ModuleRegCenter module = new ModuleRegCenter();
	
	/**
	 * 获取实例
	 */
	public static UIManager getInstance() {
		
		// Created on the first call; every later call returns the same instance.
		if(_Instance == null) 
			_Instance = new UIManager();
		
		return _Instance;
	}
	
	private void regModule(String windowName,IWinModule module){
		// The stored name is what getLastWindow later reads back from winArray.
		module.setRegName(windowName);
		winMap.put(windowName, module);
	}

	/**
	 * Closes the tips window at once and drops a queued "tips" close, so a later update() cannot
	 * close the new tips window registered under the same name.
	 */
	private void removeExistTip(){
		if(getModule("tips")!=null){
			hideWindowExcute("tips");
			if(hideList.contains("tips", false)){
				hideList.removeValue("tips", false);
			}
		}
	}
	
	/**
	 * 逻辑更新
	 */
	public void updateData() {
	}
	
	public String ModuleName() {
		return updateModuleName;
	}
	/**
	 * 窗口全部关闭后，设置状态
	 */
	public void checkWindowAllClosed() {
		// Battle state is left as it is even when no window is open.
		if(winArray.size == 0 && GameState.getCurState() != GameState.State.BATTLESTATE) {
			GameState.setCurState(GameState.State.NORMALSTATE);
		}
	}
	/**
	 * 清理所有拖拽目标
	 */
	public void clearTarget(){
		// Keys are copied before clearing so each one still gets its UNREGISTER_TARGET event.
		final Array<String>  keys = new Array<String>();
		for(String key:targetMap.keySet()){
			keys.add(key);
		}
		targetMap.clear();
		for (String key : keys) {
			unRegTarget(key);
		}
	}
	/**
	 * 清理拖拽目标,保留人物HUD上的拖拽目标
	 */
	public void clearTargetNoHud(){
		// Keys are collected first because unRegTarget removes from targetMap, which must not
		// change while its keySet is being iterated.
		final Array<String>  keys = new Array<String>();
		for(String key:targetMap.keySet()){
			if(!key.startsWith("hud/")&&!key.startsWith("quest/")&&!key.startsWith("questshowpanel/")){
				keys.add(key);
			}
		}
		for (String key : keys) {
			unRegTarget(key);
		}
	}
	/**
	 * 根据名称获取ctl
	 * @param windowName
	 * @return
	 */
	public UICtlAdapter getCtl(String windowName){
		
		IWinModule module = getModule(windowName);
		
		return module!=null?module.getCtl():null;
	}
	/**
	 * 获取最后一个打开的窗口
	 * @return
	 */
	public String getLastWindow() {
		
		// An empty winArray yields "NONE".
		IWinModule module = winArray.size <= 0?null:winArray.get(winArray.size-1);
		return module!=null?module.getRegName():"NONE";
	}
	/**
	 * 根据名称获取窗口实例
	 * @param windowName
	 * @return
	 */
	public IWinModule getModule(String windowName){
		
		return winMap.get(windowName);
	}
	
	/**
	 * 根据注册名得到一个拖拽目标
	 * @param key 注册名
	 * @return 拖拽目标
	 */
	public Actor getTarget(String key) {
		Actor target = null;
		if (targetMap.containsKey(key)) {
			target = targetMap.get(key);
		} else {
			WarLogger.debug("getDragTarget", "不存在key为"+key+"的Actor,请确认注册名");
		}
		return target;
	}
	/**
	 * 检查是否有targer
	 * @param key
	 * @return true - 有  false - 没有
	 */
	public boolean hasTarget(String key) {
		boolean isTarget = false;
		if (targetMap.containsKey(key)) {
			// A key mapped to null counts as absent and is removed from the map.
			isTarget = targetMap.get(key) == null?false:true;
			if(!isTarget){
				targetMap.remove(key);
				WarLogger.info("hasTarget", "虽然有注册，但已经无效了:"+key);
			}
		}
		return isTarget;
	}
	
		
	/**
	 * 隐藏所有窗口
	 */
	public void hideAll() {
		// Every registered name is queued; the windows close at the next update().
		for (String key : winMap.keySet()) {
			hideList.add(key);
		}
	}
	//因tips面板比较特殊，所以单独处理,其它地方尽量不要调用
	public void hideAllTip(){
		TipStage.isShow = false;
		// Unlike hideWindowExcute, this does not unregister drag targets or clean textures for
		// tips modules.
		for (IWinModule module : winArray) {
			if(module instanceof TipsWinModule){
				module.getCtl().dispose(); //销毁中间层
				module.getView().hide(); //窗口从舞台移除
				module.dispose();
				winArray.removeValue(module, false);
				winMap.remove("tips");
			}
		}
		MusicManager.getInstance().playSound("data/sounds/sound_close.mp3"); //窗口关闭音效
		// 如果没有窗口打开,让游戏状态继续
		checkWindowAllClosed();
	}
	
	/**
	 * 隐藏窗口
	 * @param windowName
	 */
	public void hideWindow(String windowName){
		hideList.add(windowName);
	}
	/**
	 * 隐藏窗口执行方法
	 * @param windowName
	 */
	public void hideWindowExcute(String windowName){
		IWinModule module = getModule(windowName);
		if (module != null) {
			
			module.getCtl().dispose(); //销毁中间层
			// Drag targets are matched by ancestry, so only actors inside this window are dropped.
			unRegTarget(module.getView().getWindow());
			module.getView().hide(); //窗口从舞台移除
			module.dispose();
			winArray.removeValue(module, false);
			unRegModule(windowName);
			WarLogger.info("hideWindow", "关闭window:" + windowName);
			
			WarLogger.info("hideWindow", "清空:" + windowName + "纹理");
			// Textures are cleaned under both the module class name and the window name.
			TextureManager.cleanModule(module.getClass().getName());
			TextureManager.cleanModule(windowName);
			
			MusicManager.getInstance().playSound("data/sounds/sound_close.mp3"); //窗口关闭音效
		} else {
			WarLogger.info("hideWindow", "关闭一个已经不存在的window:"+windowName);
			
		}
		// Also runs when the window was missing, so a stale close can still restore the normal
		// state.
		checkWindowAllClosed();
	}
	
	/**
	 * 注册一个拖拽目标
	 * @param key 注册名
	 * @param actor 拖拽目标
	 */
	public void regTarget(String key, Actor actor) {
		regTarget(key, actor, false);
	}
	/**
	 * 注册一个拖拽目标
	 * @param key 注册名
	 * @param actor 拖拽目标
	 * @param isDiscardListener 是否丢弃以前的listener
	 */
	public void regTarget(String key, Actor actor,boolean isDiscardListener) {
		// Re-registering a key, such as "hud/bag", with a new actor copies the old actor's capture
		// listeners onto it unless isDiscardListener is true.
		if (targetMap.containsKey(key) && !isDiscardListener) {
			// 把旧目标的捕获监听器转移到新目标上
			for (EventListener listener : targetMap.get(key).getCaptureListeners()) {
				actor.addCaptureListener(listener);
			}
			targetMap.put(key, actor);
		} else {
			targetMap.put(key, actor);
		}
		WarLogger.debug("regTarget", key);
		Engine.getEventManager().fire("REGISTER_TARGET", key);
	}
	
	/**
	 * 显示钱树
	 */
	public void showCashTip(){
		PromptWindow window = new PromptWindow(){
			@Override
			protected void result(boolean isOk, boolean answer) {
				if(isOk)  ShowWindowManager.showMoneyTree();
			}
		};
		window.setTitleText("银两不足");
		window.setContentText("银两不足,去摇钱树摇钱");
		window.setCheckBoxVisible(false);
		window.setOkText("摇钱");
		window.show(DialogStage.getInstance());
	}
	
	/**
	 * 快速显示充值
	 */
	public void showCoinTip(){
		PromptWindow window = new PromptWindow(){
			@Override
			protected void result(boolean isOk, boolean answer) {
				if(isOk)  ShowWindowManager.showPayfor();
			}
		};
		window.setTitleText("元宝不足");
		window.setContentText("元宝不足，请充值");
		window.setCheckBoxVisible(false);
		window.setOkText("充值");
		window.show(DialogStage.getInstance());
	}
	
	/**
	 * 快速显示tips窗口
	 * @param tipsModel
	 */
	public void showTips(final TipsModel tipsModel){
		// Any tips window is closed at once before loading starts. If another tips window became
		// visible during the load, onReady tears it down first, then registers this one as "tips"
		// and shows it centred on TipStage.
		removeExistTip();
	
		final TipsWinModule winModule = new TipsWinModule(tipsModel);
		Engine.load(winModule.getAssets(), new LoadingComplete() {

			@Override
			public void onReady() {
				if (TipStage.isShow) {	
					UIManager.getInstance().hideAllTip();
				}
				TipStage.isShow = true;
				regModule("tips", winModule);
				winModule.createModule();
				winModule.getCtl().init();
				winModule.getView().show(TipStage.getInstance(), false);
				
				updateModuleName = "tips";
				winArray.add(winModule);
			}
		});
	}

	
	
	public void showTips(final TipsModel tipsModel,float x,float y){
		removeExistTip();
        
		final TipsWinModule winModule = new TipsWinModule(tipsModel);
		Engine.load(winModule.getAssets(), new LoadingComplete() {

			@Override
			public void onReady() {
				if (TipStage.isShow) {	
					UIManager.getInstance().hideAllTip();
				}
				TipStage.isShow = true;
				regModule("tips", winModule);
				winModule.createModule();
				winModule.getCtl().init();
				winModule.getView().show(TipStage.getInstance(), false);
				
				updateModuleName = "tips";
				winArray.add(winModule);
			}
		});
	}	
	/**
	 * 打开窗口
	 * @param windowName
	 */
	public void showWindow(String windowName){
		// A tab index of -1 means no tab is selected.
		showWindow(windowName, -1); // -1表示不需要选中页签的下标值
	}
	
	/**
	 * 打开窗口
	 * @param windowName
	 * @param tabIndex 指定选中页签下标
	 */
	public void showWindow(String windowName, int tabIndex){ 
		// Resolves to the varargs overload with no parameters, so the window opens on DialogStage.
		showWindow(windowName, tabIndex, false);
	}
	
	/**
	 * 适配器模式打开窗口
	 */
	public void showWindow(String windowName,int tabIndex,boolean tableLayout, Stage stage,Object ...pm){
		
		WarLogger.info("UIManager", "打开面板 : "+windowName);
		EffectManager.getInstance().endQuestFollow();
		// The dialog state is set before the lookup and is put back to normal here only when no
		// class is registered for the name.
		GameState.setCurState(GameState.State.DIALOGSTATE);
		IWinModule module = getModule(windowName);
		// An already open window is shown again on the given stage without being created again,
		// with the parameters and tab it is opened with.
		if(module != null){
			waitMap.remove(windowName);
			// An open window gets new parameters and a new tab without init() running again.
			if(pm.length>0) module.getCtl().setParams(pm);
			if(tabIndex != -1) module.getCtl().setTab(tabIndex);
			module.getView().show(stage,tableLayout);
		}else{
			if (!waitMap.containsKey(windowName)) {
				waitMap.put(windowName, 1);
				// Cleared in onReady or when the class is missing; if creation throws, the flag
				// stays set and the name stays in waitMap.
				Engine.inNetwork = true;
				Class<?> claz = null;
				try {
					isTableLayout = tableLayout;
					claz = this.module.getModule(windowName);
					
					if(claz==null){
						EffectManager.getInstance().floatTip(windowName+"  未开放",Color.RED);
						GameState.setCurState(GameState.State.NORMALSTATE);
						WarLogger.error("UIManager", "模型未找到：----------->" + windowName);
						Engine.inNetwork = false;
						waitMap.remove(windowName);
						return ;
					}
					boolean hasCreate = false;
					module = (IWinModule) claz.newInstance();
					final IWinModule winModule = module;
					Engine.load(winModule.getAssets(), new LoadingComplete(){

						@Override
						public void onReady() {
							
							Engine.inNetwork = false;
							waitMap.remove(windowName);
							
							regModule(windowName, winModule); //注册到窗口管理器中
							if(!hasCreate){
								UIViewAdapter model = winModule.createView();
								winModule.setView(model);
								
								// Parameters are set before init() so that init can use them.
								if(pm.length>0){
									winModule.getCtl().setParams(pm);
								}
								winModule.getCtl().init();
							}
							// The tab is applied after init(), on both the new and the reused
							// path.
							if(tabIndex != -1) winModule.getCtl().setTab(tabIndex);
							winModule.getView().show(stage,tableLayout);
							updateModuleName = windowName;
							winArray.add(winModule);
							
						}
						
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The open sound plays as soon as loading starts, before the window appears, and
				// also after an exception.
				MusicManager.getInstance().playSound("data/sounds/sound_open.mp3"); //窗口打开音效
			}
		}
		
	}
	/**
	 * 适配器模式打开窗口
	 */
	public void showWindow(String windowName,int tabIndex,boolean tableLayout,Object ...pm){
		// Forwards to DialogStage with tableLayout passed as false.
		showWindow(windowName, tabIndex, false, DialogStage.getInstance(), pm);
	}
	
	/**
	 * 注销窗口
	 */
	public void unRegModule(String windowName) {
		winMap.remove(windowName);
	}
	
	/**
	 * 清理该容器下的拖拽目标
	 * @param group 容器
	 */
	public void unRegTarget(Group group) {
		final Array<String>  keys = new Array<String>();
		for(String key:targetMap.keySet()){
			final Actor actor = targetMap.get(key);
			// Null entries are skipped, and actors outside the group keep their registration.
			if(actor != null && actor.isDescendantOf(group)){
				keys.add(key);
			}
		}
		for (String key : keys) {
			unRegTarget(key);
		}
	}
	/**
	 * 清理拖拽目标
	 * @param key 注册名
	 */
	public void unRegTarget(String key) {
		targetMap.remove(key);
		WarLogger.debug("unRegTarget", key);
		// The event fires even when the key was not registered.
		Engine.getEventManager().fire("UNREGISTER_TARGET", key);
	}
	/**
	 * 执行刷新
	 */
	public void update() {
		// Queued names close in order, and the queue is emptied only after every one has been
		// processed.
		for(int i=0;i<hideList.size;i++){
			hideWindowExcute(hideList.get(i));
		}
		hideList.clear();
	}
	
}
