/*
 * A single-method hook whose boolean result decides whether a dialog touch-up goes on.
 */
package com.evdarix.wargame.stage;

/**
 * DialogStage 抬起触摸时的优先处理; 返回 false 则吞掉此次触摸
 */
public interface DialogPriorityListener {
	boolean onEvent();
}
