/*
 * Script function that enters or leaves the guide battle. With prs[0] set to "true", it marks the
 * stage black and the guide as active, stops all music and loads the effect and battle atlases
 * through the engine's asset manager. With any other value, it clears both flags, frees the
 * GuideStage texture module, unloads the effect atlas and restarts the main background music.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.music.MusicManager;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class BattleFadeBind implements IBindAble {

	@Override
	public boolean act(float delta) {
		return true;
	}

	@Override
	public void doFunc(String[] prs) {
		boolean toBlack = Boolean.parseBoolean(prs[0]);
		GuideHelper.getInstance().stage.black = toBlack;
		GuideHelper.getInstance().inGuide = toBlack;
		MusicManager.getInstance().stopAllMusic();
		if(toBlack){
			Engine.getAssetManager().load("data/ui/effect.atlas", TextureAtlas.class);
			Engine.getAssetManager().load("new_ui/battle/battle.atlas", TextureAtlas.class);
		}else{
			TextureManager.cleanModule(GuideHelper.GuideStage.class.getName(),true);
			Engine.getAssetManager().unload("data/ui/effect.atlas");
			MusicManager.getInstance().playMainBGMusic();
		}
	}

	@Override
	public void reset() {
		
	}

}
