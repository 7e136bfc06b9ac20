/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: builds the players of
 * the game's MotionWelder animations. Those animations are art; this stand-in does not read the
 * .anu clip data and plays the images the caller hands the player as its frames, one after the
 * other (see MSimpleAnimationPlayer).
 */
package info.u250.c2d.tools.motionwelder;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import info.u250.c2d.tools.motionwelder.support.MSimpleAnimationPlayer;

public class MotionwelderSupport {
	/** images may be null: the caller binds them later through MSimpleAnimationPlayer.images. */
	public static MSimpleAnimationPlayer makeMotionwelderAnimationPlayer(String anuFile, TextureRegion[] images, float x, float y) {
		MSimpleAnimationPlayer player = new MSimpleAnimationPlayer(images);
		player.setSpriteX((int) x);
		player.setSpriteY((int) y);
		return player;
	}
}
