/*
 * Engine subclass that plugs in GameDrive and adds per-frame work: each render also pumps network
 * events and, on a timer, UI updates. pause and resume flip the shared needResume flag, and resume
 * notifies the platform layer before the engine itself resumes.
 */
package com.evdarix.wargame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.NetEventCenter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.EngineDrive;

public class WarGame extends Engine{
	
	public static String getAssetPath(String path){
		return path;	
	} 
	
	public String getAssetFilePath(String fileName) {
		return WarGame.getAssetPath(fileName);
	}
	
	public FileHandleResolver getFileHandleResolver() {
		return new InternalFileHandleResolver();
	}
	
	@Override
	protected EngineDrive onSetupEngineDrive() {
		return new GameDrive();
	}
	
	@Override
	public final void pause () {
		WarGameConstants.needResume = true;
		super.pause();
	}
	private float skipFloat;
	@Override
	public void render() {
		super.render();
		NetEventCenter.update();
		// At 60 fps, with a delta of about 0.0167 s, roughly the first 18 frames skip the UI
		// update, frames 19 to about 60 update it every time, and then the timer resets once it
		// reaches 1.0 s.
		skipFloat += Gdx.graphics.getDeltaTime();
		if(skipFloat > 0.3f){
			/**累计超过0.3秒后每帧更新UI，满1秒后重新计时**/
			UIManager.getInstance().update();
		}
		if(skipFloat < 1.0f) return;
		skipFloat = 0;
	}
	
	@Override
	public final void resume () {
		WarGameConstants.needResume = false;
		WarEngine.getInstance().platform.onResume();
		super.resume();
	}


}
