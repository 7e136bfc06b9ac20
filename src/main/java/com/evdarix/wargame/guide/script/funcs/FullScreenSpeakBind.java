/*
 * Shows args[0] as size-30 white text on firstGuideTable, centred at x 640 and placed at y 384,
 * and finishes after args[1] seconds; reset removes and disposes the label.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.ui.UIFactory;

import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;

public class FullScreenSpeakBind implements IBindAble {
	private float waitTime;
	private TTFLabel	label;
	
	@Override
	public boolean act(float delta) {
		waitTime -= delta;
		return waitTime < 0;
	}

	@Override
	public void doFunc(String[] args) {
		// Parsed as a long, so args[1] must be a whole number; "2.5" throws NumberFormatException.
		waitTime = Long.parseLong(args[1]);
		label = new TTFLabel(args[0], UIFactory.getTTFLabelStyle(30, args[0], Color.WHITE));
		label.setPosition(640-label.getWidth()/2, 384);
		GuideHelper.getInstance().stage.firstGuideTable.addActor(label);
	}

	@Override
	public void reset() {
		label.remove();
		label.dispose();
		waitTime = 0;
	}
}
