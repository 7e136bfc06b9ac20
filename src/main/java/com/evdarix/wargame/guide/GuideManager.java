/*
 * Keeps one active BaseGuide for the host player and the single arrow shared by all guide steps.
 * initGuide starts the guide named by the host's current quest and re-runs that choice whenever
 * the guide or the level changes. Starting a different guide disposes the old one first, and a
 * guide with dialogue is only created after that dialogue has finished. dispose tears everything
 * down and clears the singleton, so the next getInstance builds a fresh manager.
 */
package com.evdarix.wargame.guide;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.ui.GuideArrow;
import com.evdarix.wargame.model.protoModel.GuideModel;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

/**
 * 控制当前要做的新手引导
 */
public class GuideManager {
	private EventListener listener;
	private EventListener sceneListener;
	private static GuideManager instance = null;
	//全局唯一的一个指向箭头
	public final GuideArrow globalArrow = new GuideArrow();

	//当前的新手引导
	public BaseGuide curBaseGuide;
	//当前是否显示箭头
	public boolean isArrowShow = true;
	
	private GuideManager(){}
	
	public static GuideManager getInstance(){
		if(instance == null)
			instance = new GuideManager();
		return instance;
	}
	
	private void startGuide(){
		// A guide id of 0 or below, or a host level under the guide's level, means no guide runs
		// and the arrow is reset.
		int targetGuideId = UserCenter.getInstance().getHost().quest.doingGuideId;
		if(curBaseGuide != null){
			if(targetGuideId == curBaseGuide.curGuide.id){
				WarLogger.info("新手引导", "重复开始一个引导，直接return："+targetGuideId);
				return;
			}else{
				curBaseGuide.dispose();
				curBaseGuide = null;
			}
		}
		WarLogger.info("新手引导", "重新开始一个引导："+targetGuideId);
		//默认隐藏箭头
		isArrowShow = false;
		if(targetGuideId>0 && UserCenter.getInstance().getHost().level>= GuideModel.byId(targetGuideId).level){
			if(!GuideModel.byId(targetGuideId).dialogue.equals("0"))
				IngameSayGuide.getInstance().addSay(GuideModel.byId(targetGuideId).dialogue, new Runnable() {
					@Override
					public void run() {
						GuideHelper.getInstance().inGuide = false;
						isArrowShow = true;
						curBaseGuide = new BaseGuide(UserCenter.getInstance().getHost().quest.doingGuideId);
					}
				});
			else{
				isArrowShow = true;
				curBaseGuide = new BaseGuide(targetGuideId);
			}
		}else{
			isArrowShow = false;
			resetArrow();
		}
	}
	
	/**
	 * 显示箭头
	 */
	public void arrowShow(){
		isArrowShow = true;
		globalArrow.setVisible(true);
	}
	
	/**
	 * 销毁所有的箭头、引导。
	 */
	public void dispose(){
		if(curBaseGuide != null){
			curBaseGuide.dispose();
			curBaseGuide = null;
		}
		resetArrow();
		// Clearing the singleton means later getInstance calls create a new manager, which needs
		// initGuide again before it follows guide changes.
		instance = null;
		Engine.getEventManager().unregister("GUIDE_CHANGE", listener);
		Engine.getEventManager().unregister("LEVEL_CHANGE", listener);
		Engine.getEventManager().unregister("EVENT_CHANGE_SCENE", sceneListener);
	}
	
	/**
	 * 隐藏指示箭头
	 */
	public void hideArrow(){
		isArrowShow = false;
		globalArrow.setVisible(false);
	}

	public void initGuide(){
		startGuide();
		
		listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				startGuide();
			}
		};
		Engine.getEventManager().register("GUIDE_CHANGE", listener);
		Engine.getEventManager().register("LEVEL_CHANGE", listener);
	}
	
	/**
	 * 隐藏指示箭头
	 */
	public void resetArrow(){
		globalArrow.end();
		// Besides ending the arrow, moving it to x -2000 takes it far from the visible scene until
		// a step positions it again.
		globalArrow.setPosition(-2000, 0);
		WarLogger.info("新手引导", "reset箭头");
	}
	
	/**
	 * 重新开始当前引导
	 */
	public void resetGuide(){
		if(curBaseGuide!=null){
			curBaseGuide.dispose();
			// Disposing first removes every step listener, so the rebuilt steps start with no
			// leftover registrations.
			curBaseGuide.start();
		}
	}
}
