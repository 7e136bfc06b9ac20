/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: a scene2d stage with a
 * virtual size. Keeping the aspect ratio extends the shorter side to fill the screen; otherwise
 * the virtual size is stretched over it. Its camera is an OrthographicCamera.
 */
package info.u250.c2d.graphic;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class C2dStage extends Stage {
	public C2dStage(float width, float height, boolean keepAspectRatio) {
		super(keepAspectRatio ? new ExtendViewport(width, height) : new StretchViewport(width, height));
	}
}
