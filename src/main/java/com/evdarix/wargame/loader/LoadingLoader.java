/*
 * Tracks and starts loading of the battle atlas through the engine's asset manager, using one
 * instance created on the first getInstance call. check reports whether loading has finished, and
 * loadRes starts it.
 */
package com.evdarix.wargame.loader;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.load.LoadingComplete;

public class LoadingLoader {
	private static LoadingLoader m_instance;
	

	public static String imgs[] = {
		"new_ui/battle/battle.atlas"
    };
	
    public static LoadingLoader getInstance() {
        if (m_instance == null) {
            m_instance = new LoadingLoader();
        }
        return m_instance;
    }
    /**
     * True only when every path in imgs is loaded as a TextureAtlas; an empty list gives true.
     */
    public boolean check()
	{
		for(int i=0;i<imgs.length;i++)
		{
			if(!Engine.getAssetManager().isLoaded(imgs[i],TextureAtlas.class))
			{
				return false;
			}
		}
		return true;
	}
    
    public void loadRes() {
        Engine.load(imgs,new LoadingComplete() {
			
			@Override
			public void onReady() {
				
				Engine.getEventManager().fire("LOADING_STATUS", 2);
			}
		});
    }
    
}
