/*
 * Plays a five-frame comparison animation from the compeffect atlas in an endless loop. act
 * advances its clock and draw shows the current frame. Every region name carries the
 * UITextConstant.BIGSCREENTEXT suffix, so the atlas must hold its frames under those suffixed
 * names.
 */
package com.evdarix.wargame.effect;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.ui.UITextConstant;

import info.u250.c2d.engine.Engine;

/**
 * 比较值特效
 */
public class CompEffect extends Actor{

	/**
	 * Seconds per frame, so the five frames make a 0.4 s loop. It is static and non-final, so a
	 * change affects every instance built afterwards.
	 */
	private static float TIME = 0.08f;
	private Animation ani;
	private float stateTime;

	
	public CompEffect(){

		TextureAtlas atlas = Engine.getAssetManager().get("data/ui/compeffect.atlas");
		Array<TextureRegion> r = new Array<TextureRegion>();
		r.add(atlas.findRegion("01_Comp"+UITextConstant.BIGSCREENTEXT));
		r.add(atlas.findRegion("02_Comp"+UITextConstant.BIGSCREENTEXT));
		r.add(atlas.findRegion("03_Comp"+UITextConstant.BIGSCREENTEXT));
		r.add(atlas.findRegion("04_Comp"+UITextConstant.BIGSCREENTEXT));
		r.add(atlas.findRegion("05_Comp"+UITextConstant.BIGSCREENTEXT));
		ani = new Animation(TIME, r);
		
	}
	
	@Override
	public void act(float delta) {
		stateTime += delta;
		super.act(delta);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The lookup loops, so stateTime can keep growing. For example, at 0.5 s the loop position
		// is 0.1 s, and 0.1 / 0.08 selects frame index 1.
		TextureRegion currentFrame = ani.getKeyFrame(stateTime,true);
		float width = currentFrame.getRegionWidth();
		float height = currentFrame.getRegionHeight();
		if(WarGameConstants.ISMINI){
			width *= WarGameConstants.MINI_SCALE;
			height *= WarGameConstants.MINI_SCALE;
		}
		batch.draw(currentFrame, getX(), getY(), width, height);
		super.draw(batch, parentAlpha);
	}

	/**
	 * Returns the unscaled region height even when draw shrinks the frame by MINI_SCALE, so in
	 * mini mode it differs from the drawn height.
	 */
	public int getEffectHeight(){
		TextureRegion currentFrame = ani.getKeyFrame(stateTime,true);
		return currentFrame.getRegionHeight();
	}
	
	public int getEffectWidth(){
		TextureRegion currentFrame = ani.getKeyFrame(stateTime,true);
		return currentFrame.getRegionWidth();
	}
	
}
