/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: a scene the engine
 * shows after Engine.transScene; each frame it is updated, then rendered.
 */
package info.u250.c2d.engine;

import com.badlogic.gdx.InputProcessor;

public interface Scene {
	void render(float delta);

	void update(float delta);

	void show();

	void hide();

	InputProcessor getInputProcessor();
}
