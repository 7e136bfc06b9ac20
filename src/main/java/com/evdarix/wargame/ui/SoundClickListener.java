/*
 * Plays the shared click sound on every click, then runs ClickListener's own clicked handling.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.music.MusicManager;

/**
 * 声音处理
 */
public class SoundClickListener extends ClickListener {
	@Override  
    public void clicked(InputEvent event, float x, float y) {  
		MusicManager.getInstance().playSound("data/sounds/sound_click.mp3");
        super.clicked(event, x, y);  
    } 

}
