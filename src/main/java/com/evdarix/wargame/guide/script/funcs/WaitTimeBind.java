/*
 * Waits args[0] seconds: doFunc sets the timer, and act subtracts each frame's delta and finishes
 * once the timer drops below zero.
 */
package com.evdarix.wargame.guide.script.funcs;

/**
 * 等待时间脚本例
 *         参数：<br>
 *         args(0): 等待时间<br>
 */
public class WaitTimeBind implements IBindAble {

	@Override
	public void doFunc(String[] args) {
		waitTime = Float.parseFloat(args[0]);
	}
	
	private float waitTime = 0;	@Override
	public void reset() {
		waitTime = 0;
	}
	@Override
	public boolean act(float delta) {
		// Example: args 0.5 with 0.2s frames gives 0.3, 0.1, then -0.1, so act returns true on the
		// third call.
		waitTime -= delta;
		return waitTime<0;
	}

}
