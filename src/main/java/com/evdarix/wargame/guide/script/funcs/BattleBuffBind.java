/*
 * Script function with no effect: doFunc does nothing and act ends the step immediately.
 */
package com.evdarix.wargame.guide.script.funcs;

public class BattleBuffBind implements IBindAble {

	@Override
	public void doFunc(String[] prs) {
		
	}

	@Override
	public void reset() {
		
	}

	@Override
	public boolean act(float delta) {
		return true;
	}

}
