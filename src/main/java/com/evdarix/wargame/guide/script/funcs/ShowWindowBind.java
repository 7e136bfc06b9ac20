/*
 * Opens the window named args[0] on the DialogStage, passing the remaining args as its parameters;
 * act always returns true, so the step ends at once.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.base.UIManager;

public class ShowWindowBind implements IBindAble {

	@Override
	public boolean act(float delta) {
		return true;
	}

	@Override
	public void doFunc(String[] args) {
		
		int len = args.length;
		// Drops the window name, so a one-element args gives an empty params array.
		String[] params = new String[len-1];
		for (int i = 1; i < len; i++) {
			params[i-1] = args[i];
		}
		UIManager.getInstance().showWindow(args[0], -1,false, DialogStage.getInstance(), params);
	}

	@Override
	public void reset() {
	}

}
