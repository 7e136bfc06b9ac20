/*
 * Builds UI images from two sources: addCommon copies every region of the common atlas into a
 * Skin, and the category getters turn an icon name into a path under data/icons and wrap it in a
 * new drawable. All category getters pass through getDrawable.
 */
package com.evdarix.wargame.loader;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.UIFactory;

public class ImageLoader {
	/**
	 * Holds the atlas fetched by the latest addCommon call and is replaced on each call.
	 */
	private static TextureAtlas newUIAtlas;
	/**
	 * Each region goes into the skin under its atlas name, typed as TextureRegion, so later
	 * lookups by that name and type find it.
	 */
	public static void addCommon(Skin skin){
		 newUIAtlas = UIFactory.getCommonAtlasFromAllinone();
		 Array<TextureAtlas.AtlasRegion> rs = newUIAtlas.getRegions();
		 // The region count is read once into l before the loop starts.
		 for (int i = 0, l = rs.size; i < l; i++) {
			 TextureAtlas.AtlasRegion r = rs.get(i);
			 skin.add(r.name, r,TextureRegion.class);
		 }
	}

	
	public static AdvancedTextureRegionDrawable getBuff(String name){
		// For example, name "fire" gives "data/icons/buff/fire.jpg".
		return getDrawable("data/icons/buff/"+name+".jpg");
	}
	public static AdvancedTextureRegionDrawable getDecoration(String name){
		return getDrawable("data/icons/decoration/"+name+".jpg");
	}
	/**
	 * Returns a new drawable on every call; nothing here caches them.
	 */
	public static AdvancedTextureRegionDrawable getDrawable(String path){
		return new AdvancedTextureRegionDrawable(path);
	}
	public static AdvancedTextureRegionDrawable getEquip(String name){
		return getDrawable("data/icons/equip/"+name+".jpg");
	}
	public static AdvancedTextureRegionDrawable getGem(String name){
		return getDrawable("data/icons/gem/"+name+".jpg");
	}
	public static AdvancedTextureRegionDrawable getGeneralHead(String name){
		return getDrawable("data/icons/head/"+name+".jpg");
	}
	
	public static AdvancedTextureRegionDrawable getGhost(String name){
		return getDrawable("data/icons/ghost/"+name+".jpg");
	}
	public static AdvancedTextureRegionDrawable getHostHead(String name){
		// This is the only category that uses the .png extension.
		return getDrawable("data/icons/hosthead/"+name+".png");
	}
	public static AdvancedTextureRegionDrawable getItem(String name){
		return getDrawable("data/icons/item/"+name+".jpg");
	}
	public static AdvancedTextureRegionDrawable getMaterial(String name){
		return getDrawable("data/icons/material/"+name+".jpg");
	}
	public static AdvancedTextureRegionDrawable getSkill(String name){
		return getDrawable("data/icons/skill/"+name+".jpg");
	}
	public static AdvancedTextureRegionDrawable getTalent(String name){
		return getDrawable("data/icons/talent/"+name+".jpg");
	}
	public static AdvancedTextureRegionDrawable getTreasure(String name){
		return getDrawable("data/icons/treasure/"+name+".jpg");
	}
	
	
}
