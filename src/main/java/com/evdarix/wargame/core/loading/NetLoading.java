/*
 * Draws a network-wait overlay: a translucent black mask, a centred frame, a looping ten-frame
 * spinner and three dots that light up one after another. The constructor loads the atlas through
 * TextureManager and builds every image and action. render then advances the mask, the animation
 * time and the dot actions by the frame delta, and draws everything on the batch borrowed from
 * EffectStage. dispose hands the atlas back to TextureManager by the same path it was loaded from.
 */
package com.evdarix.wargame.core.loading;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.effect.EffectStage;

import info.u250.c2d.engine.load.Loading;
import info.u250.c2d.graphic.FadeMask;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class NetLoading extends Loading{
	
	private FadeMask mask;
	private Animation animation;
	private TextureAtlas atlas;
	private TextureRegion currentFrame;
	private Image bg;
	private Image point1;
	private Image point2;
	private Image point3;
	private Batch batch;
	/**
	 * Seconds accumulated since the overlay started, fed to the looping animation.
	 */
	private float stateTime;
	private float posX;
	private float posY;
	private int rate = 0;

	public NetLoading() {
		atlas =  TextureManager.getAtlas("effect/loading/commonloading.atlas");
		mask = new FadeMask(Color.BLACK);
		mask.setTransparency(0.4f);
		Array<TextureAtlas.AtlasRegion> regions = new Array<TextureAtlas.AtlasRegion>();
		// Regions are named 1 to 10, giving ten frames at 0.1 s each, so one spin lasts one
		// second.
		for (int i = 1; i < 11; i++) {
			regions.add(atlas.findRegion(""+i));
		}
		animation = new Animation(0.1f, regions, Animation.PlayMode.LOOP);
		bg = new Image(atlas.findRegion("loading_frame"));
		point1 = new Image(atlas.findRegion("point"));
		point2 = new Image(atlas.findRegion("point"));
		point3 = new Image(atlas.findRegion("point"));
		final RepeatAction fade0 = Actions.forever(Actions.sequence(
				Actions.alpha(0),
				Actions.fadeIn(.1f),
				Actions.delay(.8f),
				Actions.fadeOut(.1f)
		));
		// Each dot's sequence totals one second (0.3+0.1+0.5+0.1 here), so the three loops stay in
		// step, light at 0, 0.3 and 0.6 s, and fade out together.
		final RepeatAction fade1 = Actions.forever(Actions.sequence(
				
				Actions.delay(.3f),
				Actions.alpha(0),
				Actions.fadeIn(.1f),
				Actions.delay(.5f),
				Actions.fadeOut(.1f)
		));
		final RepeatAction fade2 = Actions.forever(Actions.sequence(
				Actions.delay(.6f),
				Actions.alpha(0),
				Actions.fadeIn(.1f),
				Actions.delay(.2f),
				Actions.fadeOut(.1f)
		));
		
		point1.addAction(fade0);
		point2.addAction(fade1);
		point3.addAction(fade2);
		// The dots sit 20 pixels apart on one row.
		point1.setPosition(615, 309);
		point2.setPosition(635, 309);
		point3.setPosition(655, 309);
		
		
		bg.setOrigin(0.5f,0.5f);		
		// Centres the frame in a 1280 by 768 area.
		bg.setPosition(1280/2-bg.getWidth()/2, 768/2-bg.getHeight()/2);
		
		batch = EffectStage.getInstance().getBatch();
		
		posX = 596.5f;
		posY = 334f;
	}
	
	@Override
	public void render(float d) {
		mask.render(d);
		stateTime += d;
		currentFrame = animation.getKeyFrame(stateTime, true);
		point1.act(d);
		point2.act(d);
		point3.act(d);
		batch.begin();
		bg.draw(batch, 1f);
		batch.draw(currentFrame, posX, posY);
		point1.draw(batch, 1f);
		point2.draw(batch, 1f);
		point3.draw(batch, 1f);
		batch.end();
	}

	@Override
	protected void inLoadingRender(float d) {
	}

	@Override
	protected void finishLoadingCleanup() {
		
	}

	@Override
	public void dispose() {
		atlas = null;
		TextureManager.disposeAtlas("effect/loading/commonloading.atlas");
	}
}
