/*
 * A 1280x768 dialog stage whose children live in two groups: addActor puts dialogs in baseRoot,
 * and addMiniWindow puts small windows in miniWindowRoot above it. touchDown plays a touch effect.
 * touchUp first asks the one-shot priority listeners, then hit-tests the release point and passes
 * the hit actor's name to the controller of the window module named by its prefix.
 */
package com.evdarix.wargame.stage;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.effect.EffectStage;
import com.evdarix.wargame.ui.base.IWinModule;
import com.evdarix.wargame.ui.base.UIManager;

import java.util.Iterator;

/**
 * 对话框舞台，在touchUp时把被点击窗口的事件交给对应模块处理
 */
public class DialogStage extends BaseStage
{
	private static DialogStage instance = null;

	private Array<DialogPriorityListener> listenerList = new Array<DialogPriorityListener>();

	public static DialogStage getInstance()
	{
		if (instance == null)
			instance = new DialogStage();
		return instance;
	}

	public DialogStage()
	{
		super(1280, 768, true);
		// miniWindowRoot is added second, so it draws over baseRoot and is hit before it. Both
		// groups are field initializers, which run before this body, so they are not null here.
		getRoot().addActor(baseRoot);
		getRoot().addActor(miniWindowRoot);
	}

	@Override
	public void addActor(Actor actor)
	{
		baseRoot.addActor(actor);
	}

	@Override
	public void addMiniWindow(Actor miniWindow)
	{
		miniWindowRoot.addActor(miniWindow);
	}

	public Group getMiniWindowRoot()
	{
		return miniWindowRoot;
	}

	Vector2 v = new Vector2();
	Vector3 _mousePos = new Vector3();

	/**
	 * Only dialogs count; mini windows in the other group are ignored.
	 */
	public boolean isEmpty()
	{
		return baseRoot.getChildren().size == 0;
	}

	public void setPriorityListener(DialogPriorityListener listener)
	{
		listenerList.add(listener);
	}

	private Group baseRoot = new Group();
	private Group miniWindowRoot = new Group();

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		v.set(screenX, screenY);
		EffectStage.getInstance().screenToStageCoordinates(v);
		if (getRoot().getChildren().size > 0)
		{
			EffectManager.getInstance().touchEffect(v.x - 25, v.y - 25);
		}
		return super.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		String winName = null;
		IWinModule winModule = null;
		try
		{
			boolean isOver = true;
			Iterator<DialogPriorityListener> iterator = listenerList.iterator();
			while (iterator.hasNext())
			{
				// Every listener runs even after one returns false, and any false blocks normal
				// handling. Clearing the list afterwards means each listener acts on one touchUp
				// only.
				isOver = iterator.next().onEvent() ? isOver : false;
			}
			listenerList.clear();
			if (!isOver)
			{
				return true;
			}
			super.touchUp(screenX, screenY, pointer, button);
			_mousePos.set(screenX, screenY, 0);
			getCamera().unproject(_mousePos);
			Actor scene = this.hit(_mousePos.x, _mousePos.y, true);
			if (scene == null || scene.getStage() != this)
			{
				return false;
			}
			String eventId = scene.getName();
			if (eventId != null)
			{
				// The module name is the part before the first "_" and then before ":", e.g.
				// "shop:2_buy" gives "shop".
				winName = eventId.split("_")[0].split(":")[0];
				winModule = UIManager.getInstance().getModule(winName);
				if (winModule != null)
					winModule.getCtl().doEvent(eventId);
			}
		}
		catch (Throwable e)
		{
			// A failure during event handling closes the window whose module was found.
			if (winModule != null && winName != null)
			{
				UIManager.getInstance().hideWindow(winName);
			}
			e.printStackTrace();
		}
		return true;
	}

	private static int frameCnt = 0;
}
