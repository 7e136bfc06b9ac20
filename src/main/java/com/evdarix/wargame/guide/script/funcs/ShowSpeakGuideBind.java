/*
 * Fills the stage's guideSayTable with a picture loaded from new_ui/guide/ plus args[0] and a
 * size-36 white label of args[1]. It then reports done after a fixed 3 seconds.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.ui.UIFactory;

import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;

public class ShowSpeakGuideBind implements IBindAble {
	private float waitTime = 3;

	@Override
	public boolean act(float delta) {
		waitTime -= delta;
		return waitTime < 0;
	}

	private Table		guideSayTable;
	@Override
	public void doFunc(String[] args) {
		guideSayTable = GuideHelper.getInstance().stage.guideSayTable;
		// Clears the previous speech so only this picture and text remain.
		guideSayTable.clear();
		
		Image img = new Image(new Texture(Gdx.files.internal("new_ui/guide/" + args[0])));
		guideSayTable.addActor(img);

		TTFLabel txtField = new TTFLabel(args[1], UIFactory.getTTFLabelStyle(36, args[1], Color.WHITE));
		guideSayTable.addActor(txtField);
	}

	@Override
	public void reset() {
		// Restores the 3-second timer for the next use; guideSayTable must already be set by
		// doFunc, or clear() fails on null.
		waitTime = 3f;
		guideSayTable.clear();
	}

}
