/*
 * Script function that pauses the script: doFunc sets a time from prs[0], and act subtracts each
 * frame's delta until the time drops below zero. For example, 1.0 s with 0.3 s frames ends on the
 * fourth call.
 */
package com.evdarix.wargame.guide.script.funcs;

/**
 * 延时bind
 * 
 */
public class BattleSayDelayBind implements IBindAble {
	
	private float waitTime;
	
	public boolean act(float delta) {
		waitTime-= delta;
		return waitTime < 0;
	}

	public void doFunc(String[] prs) {
		waitTime = Float.parseFloat(prs[0]);
	}

	public void reset() {
		waitTime = 0;		
	}

}
