/*
 * Draws the HUD's bottom-left corner: an experience bar and a chat button that opens the chat
 * window. The bar is a clipped table whose width follows the host's experience. Its length is
 * refreshed at construction and on every `XP_CHANGE` event until `dispose` unregisters the
 * listener.
 */
package com.evdarix.wargame.hudnew;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.LevelModel;
import com.evdarix.wargame.ui.PressButton;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

public class HudBottomLeft extends Table {
	private TextureAtlas atlas;
	private Image uiExp_bg;
	private TextureRegion expRegin;
	private Table expTable;
	private PressButton chatBtn;

	private EventListener listenerExp;

	public HudBottomLeft(int width, int height) {
		atlas = Engine.getAssetManager().get("data/new_ui/hud.atlas");

		uiExp_bg = new Image(atlas.findRegion("ui_exp_bg"));
		UIFactory.setScreenPosition(uiExp_bg, 0, 743);

		expRegin = atlas.findRegion("ui_exp");
		expTable = new Table();
		// This width is replaced by `flushExp` before the constructor returns.
		expTable.setSize(1220, 15f);
		expTable.addActor(new Image(expRegin));
		// Clipping hides the part of the full-length bar image beyond the table's width.
		expTable.setClip(true);
		expTable.setPosition(54, 4);

		chatBtn = new PressButton(atlas.findRegion("ui_chat_icon"));
		UIFactory.setScreenPosition(chatBtn, 0 , 660 );

		addActor(uiExp_bg);
		addActor(chatBtn);
		addActor(expTable);

		// 经验改变事件
		listenerExp = new EventListener() {
			@Override
			public void onEvent(Event event) {
				flushExp();
			}
		};
		Engine.getEventManager().register("XP_CHANGE", listenerExp);

		chatBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showChat();
			}
		});

		flushExp();
	}

	/** 更新经验条 */
	private void flushExp() {
		// The 1f factor forces float division. Example: 300 xp against a 1000 threshold sets the
		// width to 0.3 of the region width.
		float percent = 1f * UserCenter.getInstance().getHost().xp / LevelModel.byId(UserCenter.getInstance().getHost().level).threshold;
		expTable.setWidth(percent * expRegin.getRegionWidth());
	}

	public void dispose() {
		// Must be called when the HUD is discarded; otherwise the event manager keeps the listener
		// registered.
		Engine.getEventManager().unregister("XP_CHANGE", listenerExp);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public boolean remove() {
		return super.remove();
	}
}
