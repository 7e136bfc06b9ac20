/*
 * Draws a looping hand animation with a halo beside it. Any hit test that lands on the group
 * becomes a flag, which getIsOver reads once.
 */
package com.evdarix.wargame.guide.script.dos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class PlayHand extends Group{
	private float time = 0.0f;
	private Animation haloAni;
	private Animation handAni;
	private boolean isOver = false;
	
	public PlayHand(TextureAtlas handAtlas) {
		TextureRegion[] key = new TextureRegion[2];
		key[0] = handAtlas.findRegion("hand1");
		key[1] = handAtlas.findRegion("hand2");
		handAni = new Animation(0.2f,key);
		// This 200 by 200 size is the area the inherited hit test checks when no child is hit.
		setSize(200.0f,200.0f);
		
		TextureRegion[] key2 = new TextureRegion[4];
		key2[0] = handAtlas.findRegion("halo1");
		key2[1] = handAtlas.findRegion("halo2");
		key2[2] = handAtlas.findRegion("halo3");
		key2[3] = handAtlas.findRegion("halo4");
		haloAni = new Animation(0.2f,key2);
		
		handAni.setPlayMode(Animation.PlayMode.LOOP);
		haloAni.setPlayMode(Animation.PlayMode.LOOP);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// time only grows. With 0.2 s frames at time 0.5, (int)(0.5/0.2) = 2, so the hand shows
		// frame 2%2 = 0 and the halo shows frame 2 of 4.
		time += delta;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(haloAni.getKeyFrame(time,true), this.getX(), this.getY() + 5);
		// The hand is drawn 115 units to the right of the halo.
		batch.draw(handAni.getKeyFrame(time), this.getX() + 115, this.getY());
	}
	
	public boolean getIsOver(){
		if(isOver){
			isOver = false;
			return true;
		}
		return false;
	}
	
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		Actor target = super.hit(x, y, touchable);
		if(target != null){
			// Set by any hit test that finds a target, whichever input asked for it. getIsOver
			// clears it when read.
			isOver = true;
		}
		return target;
	}
	
}
