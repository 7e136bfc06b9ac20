/*
 * A Skin loaded from the given file, with no added behaviour.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class WarSkin extends Skin {
	public WarSkin(FileHandle handle) {
		super(handle);
	}
}
