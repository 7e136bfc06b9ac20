/*
 * Plays a five-frame touch animation once at the actor's position and queues its own removal when
 * it ends. reset rewinds the clock so the same instance can play again.
 */
package com.evdarix.wargame.effect;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

/**
 * 点击特效
 */
public class TouchEffect extends Actor{
	
	private static float TIME = 0.0416f;
	
	private Animation ani;
	private float stateTime;
	
	/**
	 * The atlas is fetched from TextureManager each time an instance is constructed.
	 */
	private TextureAtlas atlas = TextureManager.getAtlas("data/ui/touch.atlas");
	
	public TouchEffect(){
		ani = new Animation(TIME, atlas.findRegion("01_touch"), atlas.findRegion("02_touch"),atlas.findRegion("03_touch"),atlas.findRegion("04_touch"),atlas.findRegion("05_touch"));
	}

	@Override
	public void act(float delta) {
		stateTime += delta;
		super.act(delta);
		// Checked after super.act, so the queued removeActor action runs on the next act call.
		if(ani.isAnimationFinished(stateTime)){
			addAction(Actions.removeActor());
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The one-argument getKeyFrame follows the animation's own play mode.
		batch.draw(ani.getKeyFrame(stateTime),getX(),getY());
	}
	
	public void reset(){
		stateTime = 0;
	}
}
