/*
 * Base window for game dialogs, styled with a shared font, a black title color and a nine-patch
 * background from the HUD atlas. show and showMini both take keyboard and scroll focus and center
 * the window using its current size, so the size should be set before either is called. showMini
 * passes the window to a BaseStage's mini-window handling when the stage is one, and otherwise
 * adds it as show does.
 */
package com.evdarix.wargame.ui.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.stage.BaseStage;
import com.evdarix.wargame.ui.UIFactory;

import info.u250.c2d.engine.Engine;

/**
 * 游戏中窗体的基类。
 */
public class WarWindow extends Window {
	/**
	 * Builds the same style as the three-argument skin constructor, using the panel_bg_er region
	 * with 15-pixel borders on every side; the HUD atlas must already be loaded.
	 */
	public WarWindow(String title, Skin skin) {
		this(title, new WindowStyle(UIFactory.getShardFont(), Color.BLACK, UIFactory.findNinePatchDrawable(Engine.getAssetManager().get("effect/hud/hud.atlas", TextureAtlas.class).findRegion("panel_bg_er"), 15, 15, 15, 15)));
	}
	public WarWindow(String title, Skin skin, String styleName) {
		this(title, new WindowStyle(UIFactory.getShardFont(), Color.BLACK, UIFactory.findNinePatchDrawable(Engine.getAssetManager().get("effect/hud/hud.atlas", TextureAtlas.class).findRegion("panel_bg_er"), 15, 15, 15, 15)));
	}

	public WarWindow(String title, WindowStyle style) {
		super(title, style);
	}
	
	/**
	 * Detaches the window from its stage through remove.
	 */
	public void hide() {
		remove();
	}
	@Override
	public boolean remove() {
		super.remove();
		return false;
	}
	public WarWindow show(Stage stage) {
		stage.setKeyboardFocus(this);
		stage.setScrollFocus(this);
		// Centers the window and rounds to whole pixels; for example, a 400-wide window on an
		// 800-wide stage lands at x 200.
		this.setPosition(Math.round((stage.getWidth() - getWidth()) / 2), Math.round((stage.getHeight() - getHeight()) / 2));
		stage.addActor(this);
		return this;
	}
	public WarWindow showMini(Stage stage) {
		stage.setKeyboardFocus(this);
		stage.setScrollFocus(this);
		this.setPosition(Math.round((stage.getWidth() - getWidth()) / 2), Math.round((stage.getHeight() - getHeight()) / 2));
		if(stage instanceof BaseStage){
			((BaseStage)stage).addMiniWindow(this);
		}else{
			stage.addActor(this);
		}
		return this;
	}
	
}
