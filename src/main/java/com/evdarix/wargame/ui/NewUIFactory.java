/*
 * Static helpers that build windows and image drawables. createWindow gives every WarWindow an
 * empty title and the same shared BitmapFont. getTextureRegionDrawable returns a drawable that
 * starts loading its texture only once drawing begins. getTextureRegionDrawableSync builds its
 * region at once from a texture under data/ani/skillfont.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.ui.base.WarWindow;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class NewUIFactory {
    /**
     * Created once when the class loads and shared by the title style of every window.
     */
    private static BitmapFont sharedFont = new BitmapFont();

    public static Window createWindow(int width, int height) {
        Window.WindowStyle windowStyle = new Window.WindowStyle();
        windowStyle.titleFont = sharedFont;
        WarWindow window = new WarWindow("", windowStyle);
        window.setSize(width, height);
        return window;
    }
    public static AdvancedTextureRegionDrawable getTextureRegionDrawable(String texpath) {
        AdvancedTextureRegionDrawable drawable = new AdvancedTextureRegionDrawable(texpath);
        return drawable;
    }
    public static Drawable getTextureRegionDrawableSync(String texName) {
        TextureRegion textureRegion = new TextureRegion(TextureManager.getTexture("data/ani/skillfont", texName));
        Drawable drawable = new TextureRegionDrawable(textureRegion);
        return drawable;
    }
}
