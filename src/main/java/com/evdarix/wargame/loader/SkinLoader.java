/*
 * Caches Skins by key, building each one from the JSON path mapped to that key on first request
 * and then adding the common atlas regions to it. disposeSkin drops a cached skin and frees it, so
 * the next getSkin for that key rebuilds it.
 */
package com.evdarix.wargame.loader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.HashMap;

public class SkinLoader {
	private static HashMap<String, String> skinMap;
	private static HashMap<String, Skin> skinCache;

	static{
		skinMap = new HashMap<String, String>();
		skinMap.put("yaoqianshu", "data/new_ui/yaoqianshu/yaoqianshu.json");


		skinCache = new HashMap<String,  Skin>();
	}
	public static void disposeSkin(String key){
		Skin skin = skinCache.remove(key);
		if (skin != null){
			skin.dispose();
		}
	}
	
	public static Skin getSkin(String key){
		Skin tSkin = skinCache.get(key);
		if(tSkin == null){
			tSkin = new Skin(Gdx.files.internal(skinMap.get(key)));
			skinCache.put(key, tSkin);
			ImageLoader.addCommon(tSkin);
		}

		return tSkin;

	} 
	
}
