/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. Loads textures and atlases once and keeps them until they are
 * disposed; each texture is recorded under the module keys that asked for it, so a module can
 * release its textures at once.
 */
package org.freyja.libgdx.cocostudio.ui.res;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

public class TextureManager {

	private static final ObjectMap<String, Texture> textures = new ObjectMap<String, Texture>();
	private static final ObjectMap<String, TextureAtlas> atlases = new ObjectMap<String, TextureAtlas>();
	/** module key -> paths of the textures loaded for it */
	private static final ObjectMap<String, ObjectSet<String>> modules = new ObjectMap<String, ObjectSet<String>>();

	/** Loads (or returns the cached) texture of an internal file; throws if the file is missing. */
	public static Texture getTexture(String moduleKey, String path) {
		return getTexture(moduleKey, Gdx.files.internal(path));
	}

	public static synchronized Texture getTexture(String moduleKey, FileHandle file) {
		String path = file.path();
		Texture texture = textures.get(path);
		if (texture == null) {
			texture = new Texture(file);
			textures.put(path, texture);
		}
		ObjectSet<String> paths = modules.get(moduleKey);
		if (paths == null) {
			paths = new ObjectSet<String>();
			modules.put(moduleKey, paths);
		}
		paths.add(path);
		return texture;
	}

	public static synchronized TextureAtlas getAtlas(String path) {
		TextureAtlas atlas = atlases.get(path);
		if (atlas == null) {
			atlas = new TextureAtlas(Gdx.files.internal(path));
			atlases.put(path, atlas);
		}
		return atlas;
	}

	/** Disposes the module's textures that no other module still holds. */
	public static void cleanModule(String moduleKey) {
		cleanModule(moduleKey, false);
	}

	/** With force, disposes every texture of the module, even one that another module also loaded. */
	public static synchronized void cleanModule(String moduleKey, boolean force) {
		ObjectSet<String> paths = modules.remove(moduleKey);
		if (paths == null) return;
		for (String path : paths) {
			if (force || !heldByAnyModule(path)) {
				disposeTexture(path);
			}
		}
	}

	public static synchronized void disposeTexture(String path) {
		Texture texture = textures.remove(path);
		if (texture != null) texture.dispose();
		for (ObjectSet<String> paths : modules.values()) {
			paths.remove(path);
		}
	}

	public static synchronized void disposeAtlas(String path) {
		TextureAtlas atlas = atlases.remove(path);
		if (atlas != null) atlas.dispose();
	}

	private static boolean heldByAnyModule(String path) {
		for (ObjectSet<String> paths : modules.values()) {
			if (paths.contains(path)) return true;
		}
		return false;
	}
}
