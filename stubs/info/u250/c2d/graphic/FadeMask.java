/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: a mask of one colour
 * over the whole view of the engine's default camera, drawn on its own (outside any batch).
 */
package info.u250.c2d.graphic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import info.u250.c2d.engine.Engine;

public class FadeMask {
	/** Opacity of the mask, 0 (clear) to 1 (opaque). */
	public float transparency = 1f;
	private final Color color;
	private ShapeRenderer renderer;

	public FadeMask(Color color) {
		this.color = new Color(color);
	}

	public void setTransparency(float transparency) {
		this.transparency = transparency;
	}

	public void render(float delta) {
		if (renderer == null) renderer = new ShapeRenderer();
		Camera camera = Engine.getDefaultCamera();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		renderer.setProjectionMatrix(camera.combined);
		renderer.begin(ShapeRenderer.ShapeType.Filled);
		renderer.setColor(color.r, color.g, color.b, transparency);
		renderer.rect(camera.position.x - camera.viewportWidth / 2, camera.position.y - camera.viewportHeight / 2,
				camera.viewportWidth, camera.viewportHeight);
		renderer.end();
		Gdx.gl.glDisable(GL20.GL_BLEND);
	}
}
