/*
 * Default controller for IUICtl, with empty lifecycle hooks for subclasses to override. It keeps
 * two registries keyed by name, one for actors and one for click handlers. doEvent looks up a
 * handler by id and fires it, so a click reaches its handler only if regClick was called with that
 * name first. scheduleUpdate starts a repeating timer that drives update with the frame delta
 * until dispose cancels it.
 */
package com.evdarix.wargame.ui.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.log.WarLogger;

import java.util.HashMap;

/**
 * 窗体逻辑基类
 *
 */
public class UICtlAdapter implements IUICtl {
	/**
	 * Null until scheduleUpdate runs, and null again after dispose. A non-null value is what keeps
	 * scheduleUpdate from scheduling twice.
	 */
	private Timer.Task      updateTask;
	/**
	 * A later regClick under the same name replaces the earlier handler, because HashMap.put
	 * overwrites the entry.
	 */
	private HashMap<String, IClickEvent> eventMap = new HashMap<String, IClickEvent>();
	private HashMap<String, Actor> actorMap = new HashMap<String, Actor>();
	private IWinModule curModule;
	protected Skin uiSkin;

	@Override
	public void reload() {
	}
	
	@Override
	public boolean supportReload(){
		return false;
	}

	@Override
	public void init() {
	}

	@Override
	public void setTab(int index) {
	}

	@Override
	public void flushData() {
		
	}

	@Override
	public void setParams(Object ... obj) {
		
	}
	
	/**
	 * Schedules update to repeat with zero delay, once a frame (a zero interval would keep the
	 * timer thread from ever waiting). Later calls do nothing while the task exists, so a
	 * second scheduleUpdate never doubles the calls.
	 */
	public void scheduleUpdate() {
		if (updateTask == null) {
			updateTask = new Timer.Task() {
				@Override
				public void run() {
					// Gdx.graphics.getDeltaTime gives the last frame's duration, so update
					// receives frame time rather than the timer interval.
					update(Gdx.graphics.getDeltaTime());
				}
			};
			Timer.schedule(updateTask, 0f, 1 / 60f);
		}
	}
	
	public void update(float delta) {
	}

	@Override
	public void regActor(Actor actor, String name) {
		actorMap.put(name, actor);
	}

	@Override
	public void unRegActor(String name) {
		actorMap.remove(name);
	}

	@Override
	public void dispose(){
		// Cancels and clears the task so that a later scheduleUpdate can start a new one. Both
		// registries are left as they are.
		if (updateTask != null) {
			updateTask.cancel();
			updateTask = null;
		}
	}

	@Override
	public Actor getActor(String name) {
		return actorMap.get(name);
	}
	
	@Override
	public void regClick(String name, IClickEvent event){
		eventMap.put(name, event);
		WarLogger.info("tag1", "click-----------");
	}

	@Override
	public void unRegClick(String name) {
		eventMap.remove(name);
	}
	
	@Override
	public void doEvent(String id) {
		// Ids with no registered handler are ignored, and the log line runs in either case.
		if(eventMap.containsKey(id))
			eventMap.get(id).fire();
		WarLogger.info("tag1", "doEvent-----------");
	}
	
	@Override
	public void setTab(String tabName) {
	}

	@Override
	public void setSecondTab(int index) {
		
	}
}
