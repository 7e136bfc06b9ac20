/*
 * A window controller's contract: lifecycle (init, reload, flushData, dispose), tab selection,
 * parameters, and registries mapping names to actors and click handlers, plus doEvent taking an
 * id.
 */
package com.evdarix.wargame.ui.base;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 窗体逻辑
 */
public interface IUICtl {
	void reload();

	boolean supportReload();

	void init();

	void setTab(int index);

	void setTab(String tabName);

	void setSecondTab(int index);

	void flushData();

	void setParams(Object... obj);

	void regActor(Actor actor, String name);

	void unRegActor(String name);

	void dispose();

	Actor getActor(String name);

	void regClick(String name, IClickEvent event);

	void unRegClick(String name);

	void doEvent(String id);
}
