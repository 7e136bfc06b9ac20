/*
 * Adds drag start, drag and drag stop callbacks for the first pointer on top of libGDX gesture
 * detection, while every event still reaches the normal GestureDetector handling. touchDown
 * records the pointer-0 point and arms the state. touchDragged turns the touch into a drag once it
 * leaves the tap square, and touchUp ends it. The touched and dragging flags carry this state from
 * call to call. Each extra callback's result is ORed with the superclass result.
 */
package com.evdarix.wargame.input;

import com.badlogic.gdx.input.GestureDetector;

/**
 * libGDX 的 GestureDetector, 另外报告拖动的开始、拖动和结束, 并记下按下的位置。
 * A drag starts when the first pointer leaves the tap square around its touch-down point.
 */
public class WarGestureDetector extends GestureDetector {
	private final WarGestureAdapter warListener;
	private final float halfTapSquareSize;
	private float touchDownX, touchDownY;
	/**
	 * touched is set only by a pointer-0 touch-down, so a drag from a touch this detector never
	 * saw go down is ignored.
	 */
	private boolean touched, dragging;

	public WarGestureDetector(float halfTapSquareSize, float tapCountInterval, float longPressDuration, float maxFlingDelay,
			WarGestureAdapter listener) {
		super(halfTapSquareSize, tapCountInterval, longPressDuration, maxFlingDelay, listener);
		this.warListener = listener;
		this.halfTapSquareSize = halfTapSquareSize;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Only pointer 0 is tracked; a second finger neither moves the stored point nor resets a
		// drag in progress.
		if (pointer == 0) {
			touchDownX = x;
			touchDownY = y;
			touched = true;
			dragging = false;
		}
		return super.touchDown(x, y, pointer, button);
	}

	@Override
	public boolean touchDragged(float x, float y, int pointer) {
		// The superclass runs first, so its pan, long-press and tap tracking see every move, drag
		// or not.
		boolean handled = super.touchDragged(x, y, pointer);
		if (pointer != 0 || !touched)
			return handled;
		if (!dragging) {
			// The comparisons are strict. With halfTapSquareSize 20 and a touch-down at (100,100),
			// a move to (115,110) stays a tap, while (120,100) starts the drag.
			if (Math.abs(x - touchDownX) < halfTapSquareSize && Math.abs(y - touchDownY) < halfTapSquareSize)
				return handled;
			// The move that starts the drag is also passed to drag below, so the listener gets
			// dragStart then drag for the same point.
			dragging = true;
			handled |= warListener.dragStart(x, y, pointer);
		}
		return warListener.drag(x, y, pointer) || handled;
	}

	@Override
	public boolean touchUp(float x, float y, int pointer, int button) {
		boolean handled = false;
		// dragStop is called only when a drag really started, so a plain tap ends without it. Both
		// flags are cleared before the superclass sees the release.
		if (pointer == 0) {
			if (dragging)
				handled = warListener.dragStop(x, y, pointer);
			touched = false;
			dragging = false;
		}
		return super.touchUp(x, y, pointer, button) || handled;
	}

	/**
	 * This is the last pointer-0 touch-down point. It is kept after release until the next
	 * touch-down.
	 */
	public float getTouchDownX() {
		return touchDownX;
	}

	public float getTouchDownY() {
		return touchDownY;
	}

	/** GestureAdapter 加上拖动回调, 默认都不处理 */
	public static class WarGestureAdapter extends GestureAdapter {
		public boolean dragStart(float x, float y, int pointer) {
			return false;
		}

		public boolean drag(float x, float y, int pointer) {
			return false;
		}

		public boolean dragStop(float x, float y, int pointer) {
			return false;
		}
	}
}
