/*
 * Shows a loading screen built from a CocoStudio layout, queues several texture atlases with the
 * engine, and leaves only after a "LOADING_STATUS" event has set the phase to 3 and the asset
 * manager reports full progress. Each event carries an integer phase index that picks the status
 * text and records the current phase, and phase 1 also starts LoadingLoader's resource loading.
 * Every frame act pumps the asset manager and advances a time-based progress bar. On completion it
 * builds the host's MoveActor, switches to the host's town scene and disposes this stage.
 */
package com.evdarix.wargame.scene.stage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.loader.LoadingLoader;
import com.evdarix.wargame.stage.BaseStage;
import com.evdarix.wargame.ui.UIFactory;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.Random;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.ProgressBar;

public class LoadingStage extends BaseStage {

	private String[] labelString = { "检测网络状态", "资源加载中...（不消耗流量）", "资源加载中...（不消耗流量）",
			"构建场景（不消耗流量）" };
	/**
	 * Counts the events received for each phase index 0 to 3; the phase 1 to 3 handlers read the
	 * count before incrementing it.
	 */
	private int[] stateCount = { 0, 0, 0, 0 };
	Float time = 0f;

	/**
	 * 当前正在进行的loading块
	 */
	private int curState = 1;
	private CocoStudioUIEditor editor;
	private Group group;
	ProgressBar progressBar;

	private Label statusLabel;
	private EventListener listener;

	public LoadingStage() {
		super(1280, 768, true);
		Engine.load("data/new_ui/hud.atlas");
		Engine.load("data/new_ui/ui_head.atlas");
		Engine.load("data/new_ui/ui_vip.atlas");
		Engine.load("data/new_ui/ui_fightnum.atlas");
		Engine.load("data/new_ui/ui_func.atlas");
		Engine.load("allinone/common.atlas");
		Engine.load("effect/hud/hud.atlas");
		Engine.load("new_ui/battle/battle.atlas");

		editor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/login/loading.json"),
				UIFactory.getAllAtlas(new String[] { "allinone/login.atlas",
						"allinone/common.atlas" }));
		group = editor.createGroup();
		addActor(group);

		// 进度条
		progressBar = (ProgressBar) editor.findActorByTag(68);
		// Range 0 to 100 matches the percentage that act writes each frame, which replaces this
		// initial value of 20.
		progressBar.setRange(0, 100);
		progressBar.setValue(20f);
		editor.findActorByTag(70).setVisible(false);

		// 状态文字标签
		statusLabel = (Label) editor.findActorByTag(69);
		statusLabel.setText(labelString[0]);

		listener = new EventListener() {
			int num = 0, value = 0;;

			@Override
			public void onEvent(Event event) {
				// The source must be an Integer from 0 to 3, because it also indexes labelString
				// below.
				int count = (Integer) event.getSource();
				switch (count) {
				case 0: {
					WarLogger.info("loading Stage", "检测网络状态");
					stateCount[0]++;
				}
					break;
				case 1: {
					WarLogger.info("loading Stage", "开始加载基础图片");
					LoadingLoader.getInstance().loadRes();
					num = stateCount[1];
					// The first phase 1 event has num 0, giving 20; the second has num 1, giving
					// 21.
					value = num * num + 20;
					stateCount[1]++;
				}
					break;
				case 2: {
					WarLogger.info("loading Stage", "等待用户数据");
					num = stateCount[2];
					value = num * num + 50;
					stateCount[2]++;
				}
					break;
				case 3: {
					WarLogger.info("loading Stage", "构建场景");
					num = stateCount[3];
					value = num * num + 90;
					stateCount[3]++;
				}
					break;
				default:
					break;
				}
				// act polls this to decide when loading is finished.
				curState = count;
				// centered
				statusLabel.setAlignment(1);
				statusLabel.setText(labelString[count]);

			}
		};

		Engine.getEventManager().register("LOADING_STATUS", listener);
		// Firing after registering lets the listener handle phase 1 at once, so resource loading
		// starts while the stage is built.
		Engine.getEventManager().fire("LOADING_STATUS", 1);
		
		Table table = (Table)editor.findActorByTag(3);
		com.badlogic.gdx.scenes.scene2d.utils.Drawable drawable=  new TextureRegionDrawable(new  TextureRegion(TextureManager.getTexture("effect/login/login_img_bg_a.jpg", Gdx.files.internal("effect/login/login_img_bg_a.jpg"))));
		table.setBackground(drawable);
	}

	@Override
	public void act(float delta) {
		Engine.getAssetManager().update();

		// Both conditions are needed: phase 3 alone may come before the queued atlases finish, and
		// full progress alone may come before the phase reaches 3.
		if (curState == 3 && Engine.getAssetManager().getProgress() >= 1f) {
			UserCenter.getInstance().hostActor = new MoveActor(
					UserCenter.getInstance().getHost());
			UserCenter.getInstance().hostActor.initCtl();

			// switch to the host's town scene
			WarEngine.getInstance().nextTiledScene(
					(UserCenter.getInstance().getHost().townId), true);
			// Releases this stage's textures, atlases and listener once the town scene has been
			// requested.
			this.dispose();
		} else {
			this.group.act(delta);
			time = time + delta;
			time=time+ 0.000015f;
			//进度条
			int i = (int) (time*100<100?time*100:100);			
			
			progressBar.setValue(i);
		}
	}

	@Override
	public void dispose() {
		TextureManager.cleanModule("effect/login/login_img_bg_a.jpg");
		TextureManager.disposeTexture("effect/login/login_img_bg_a.jpg");
		Engine.getAssetManager().unload("allinone/common.atlas");
		Engine.getAssetManager().unload("allinone/login.atlas");
		// Unregistering stops later LOADING_STATUS events from reaching this disposed stage's
		// label and counters.
		Engine.getEventManager().unregister("LOADING_STATUS", listener);
		editor.dispose();
	}

}
