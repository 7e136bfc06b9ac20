/*
 * Actor that plays a given Animation once on its own clock and reports when playback has reached
 * the animation's duration.
 */
package com.evdarix.wargame.effect;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * FrameAnimation，帧动画
 */
public class FrameAnimation extends Actor {

	private Animation animation;
	private float time;

	public FrameAnimation(Animation animation) {
		this.animation = animation;
	}

	@Override
	public void act(float delta) {
		time += delta;
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The lookup does not loop and draws at the frame's natural size; once past the end it
		// keeps showing the last frame.
		batch.draw(animation.getKeyFrame(time, false),getX(),getY());
	}
	
	/**
	 * 获取动画时长
	 */
	public float getDuration(){
		return animation.animationDuration;
	}
	
	/**
	 * 判定动画是否播放结束
	 */
	public boolean isEnd(){
		return time>=animation.animationDuration;
	}
}
