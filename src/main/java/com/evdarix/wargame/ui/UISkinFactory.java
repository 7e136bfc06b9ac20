/*
 * Hands out a fresh, empty Skin on each call; nothing is cached.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class UISkinFactory {
	
	
	public static Skin getSkin(){
		return new Skin();
	}	
}
