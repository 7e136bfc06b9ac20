/*
 * Callback fired once when an animation finishes playing.
 */
package com.evdarix.wargame.effect;

/**
 * 动画播放结束的回调
 */
public interface AnimationListener {
	void onFinished();
}
