/*
 * Shows a die that either rests on one of six static faces or plays a nine-frame roll. diceTo
 * resets the roll clock, records the face to settle on and switches to STATE_DICE. act advances
 * that clock until the roll animation finishes, then returns to STATE_IDLE and calls the
 * registered AnimationListener once before clearing it. draw picks the static face or the current
 * roll frame by state, and in mini mode scales either one by MINI_SCALE.
 */
package com.evdarix.wargame.effect;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.WarGameConstants;

import info.u250.c2d.engine.Engine;

/**
 * 骰子特效
 */
public class DiceEffect extends Group {

	/**
	 * About 0.0416 s per frame, so the nine-frame roll lasts about 0.374 s.
	 */
	private static float TIME = 0.0416f*1;
	
	public static final int STATE_IDLE = 1;
	public static final int STATE_DICE = 2;
	
	private Animation diceAni;
	private float blurTime = 0;
	private Array<TextureRegion> staticFrames;
	
	/**
	 * Face shown at rest, numbered from 1; draw clamps any value above 6 down to 6.
	 */
	public int curNum = 1;
	public int state;
	/**
	 * Roll clock; it advances only in STATE_DICE and is reset by diceTo.
	 */
	private float diceTime = 0;
	private AnimationListener listener;
	
	private TextureRegion img;
	
	
	public DiceEffect(int curNum){
		this.curNum = curNum;
		state = STATE_IDLE;
		
		TextureAtlas atlas = Engine.getAssetManager().get("effect/snatch_treasure/dice.atlas");
		Array<TextureRegion> diceFrames = new Array<TextureRegion>();
		diceFrames.add(atlas.findRegion("dice_001_dynamic"));
		diceFrames.add(atlas.findRegion("dice_002_dynamic"));
		diceFrames.add(atlas.findRegion("dice_003_dynamic"));
		diceFrames.add(atlas.findRegion("dice_004_dynamic"));
		diceFrames.add(atlas.findRegion("dice_005_dynamic"));
		diceFrames.add(atlas.findRegion("dice_006_dynamic"));
		diceFrames.add(atlas.findRegion("dice_007_dynamic"));
		diceFrames.add(atlas.findRegion("dice_008_dynamic"));
		diceFrames.add(atlas.findRegion("dice_009_dynamic"));
		diceAni = new Animation(TIME, diceFrames);
		
		staticFrames = new Array<TextureRegion>();
		staticFrames.add(atlas.findRegion("dice_001_static"));
		staticFrames.add(atlas.findRegion("dice_002_static"));
		staticFrames.add(atlas.findRegion("dice_003_static"));
		staticFrames.add(atlas.findRegion("dice_004_static"));
		staticFrames.add(atlas.findRegion("dice_005_static"));
		staticFrames.add(atlas.findRegion("dice_006_static"));
	}

	
	@Override
	public void act(float delta) {
		switch(state){
		case STATE_IDLE:
			blurTime += delta*1;
			break;
		case STATE_DICE:
			diceTime += delta * 1;
			break;
		}
		// Checked in every state. After a roll, diceTime stays past the end, so this keeps forcing
		// STATE_IDLE. The listener is nulled so it fires only once per registration.
		if(diceAni.isAnimationFinished(diceTime)){
			state = STATE_IDLE;
			if(listener != null){
				listener.onFinished();
				listener = null;
			}
		}
		super.act(delta*1);
	}
	
	public void diceTo(int curNum){
		this.diceTime = 0;
		state = STATE_DICE;
		this.curNum = curNum;
	}
	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		switch(state){
		case STATE_IDLE:
			if(this.curNum > 6)
				curNum = 6;
			// Face n maps to index n-1 of staticFrames, so face 6 uses index 5.
			TextureRegion region = staticFrames.get(curNum-1);
			float width = region.getRegionWidth();
			float height = region.getRegionHeight();
			if(WarGameConstants.ISMINI){
				width *= WarGameConstants.MINI_SCALE;
				height *= WarGameConstants.MINI_SCALE;
			}
			batch.draw(region, getX(), getY(), width, height);
			break;
		case STATE_DICE:
			// The lookup does not loop, so a frame drawn after the roll has ended holds the last
			// roll frame.
			TextureRegion currentFrame = diceAni.getKeyFrame(diceTime,false);
			width = currentFrame.getRegionWidth();
			height = currentFrame.getRegionHeight();
			if(WarGameConstants.ISMINI){
				width *= WarGameConstants.MINI_SCALE;
				height *= WarGameConstants.MINI_SCALE;
			}
			batch.draw(currentFrame, getX(), getY(), width, height);
			break;
		}
		super.draw(batch, parentAlpha);
	}
	
	/**
	 * If the listener is set while diceTime is already past the end of an earlier roll, the next
	 * act call invokes it at once.
	 */
	public void setAnimationListener(AnimationListener listener){
		this.listener = listener;
	}
}
