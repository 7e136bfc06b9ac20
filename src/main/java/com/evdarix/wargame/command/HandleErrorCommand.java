/*
 * Command whose state is always 0, so run() goes straight to succRun, which only shows the coin
 * tip through UIManager.
 */
package com.evdarix.wargame.command;

import com.evdarix.wargame.ui.base.UIManager;

public class HandleErrorCommand extends WarGameCommand {

	private int errCode;

	public HandleErrorCommand(int errCode) {
		super();
		this.errCode = errCode;
	}

	@Override
	protected void failRun(int state) {
	}

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void succRun() {
		UIManager.getInstance().showCoinTip();
	}
	
}
