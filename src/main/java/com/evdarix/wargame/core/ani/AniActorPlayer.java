/*
 * Plays a frame animation as a scene2d actor. Construction fetches a texture atlas from
 * TextureManager and turns its regions into an Animation. act advances an elapsed-time clock, and
 * draw picks the frame for that clock, rotated about its own centre.
 */
package com.evdarix.wargame.core.ani;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class AniActorPlayer extends Actor {
	private Animation animation;
	private String aniPath;
	private float time = 0.0f;
	private float dtime;
	private Animation.PlayMode playMode;
	TextureAtlas atlas ;
	
	public AniActorPlayer(String aniPath,float dtime,Animation.PlayMode playMode){
		this.aniPath = aniPath;
		this.dtime = dtime;
		this.playMode = playMode;
		initAni();
	}
	
	public AniActorPlayer(String aniPath,float dtime,Animation.PlayMode playMode,float angel){
		this(aniPath,dtime,playMode);
		setRotation(angel);
	}
	
	@SuppressWarnings("static-access")
	private void initAni(){
		atlas = TextureManager.getAtlas(aniPath);
		Array<TextureAtlas.AtlasRegion> array = new Array<TextureAtlas.AtlasRegion>();
		for(int i =1;i<=atlas.getRegions().size;i++){
			array.add(atlas.findRegion(i+""));
		}
		animation = new Animation(dtime,array,playMode);
	}
	
	@Override
	public void act(float delta){
		time += delta;
		super.act(delta);
	}
	
	public void dispose(){
		TextureManager.disposeAtlas(aniPath);
		atlas = null;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		TextureRegion region = animation.getKeyFrame(time,false);
		// The origin is half the region's size, so rotation pivots on the frame centre while getX
		// and getY mark its lower-left corner.
		batch.draw(region, getX(), getY(),  region.getRegionWidth()/2, region.getRegionHeight()/2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, getRotation());
		super.draw(batch, parentAlpha);
	}
	
	public Animation getAni(){
		return animation;
	}
	
	/**
	 * Clears the elapsed time so the next draw starts from the first frame.
	 */
	public void resetAni(){
		this.time = 0;
	}
}
