/*
 * Script function that shows a floating battle result at the given coordinates: prs[0] selects
 * block, critical or mianyi, and prs[1] and prs[2] are x and y. It finishes at once.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.evdarix.wargame.effect.EffectManager;

public class BattleAddSomething implements IBindAble {

	@Override
	public void doFunc(String[] prs) {
		String type = prs[0];
		float x = Float.parseFloat(prs[1]);
		float y = Float.parseFloat(prs[2]);
		if (type.equals("block")) {
			EffectManager.getInstance().battleBlock(x, y);
		} else if (type.equals("critical")) {
			EffectManager.getInstance().battleCritical(x, y);
		} else if (type.equals("mianyi")) {
			EffectManager.getInstance().battleMianyi(x, y);
		} else {
			EffectManager.getInstance().battleMiss(x, y);
		}
		
	}

	@Override
	public void reset() {
		
	}

	@Override
	public boolean act(float delta) {
		return true;
	}

}
