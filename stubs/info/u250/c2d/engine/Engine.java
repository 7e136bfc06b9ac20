/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: the application
 * listener the game extends. create() takes the drive and its options, sets up the asset manager,
 * the default camera and the loading screen, and loads the options' assets; each frame then
 * pumps the asset manager, runs the updatables and the current scene (update, then render), and
 * draws the loading screen on top while inNetwork is set.
 */
package info.u250.c2d.engine;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.GdxRuntimeException;

import info.u250.c2d.engine.events.EventManager;
import info.u250.c2d.engine.load.Loading;
import info.u250.c2d.engine.load.LoadingComplete;
import info.u250.c2d.engine.service.Updatable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class Engine implements ApplicationListener {
	/** Set by the game while a request or a module load is pending; the loading screen is drawn over the scene meanwhile. */
	public static boolean inNetwork = false;

	private static final EventManager eventManager = new EventManager();
	private static final Map<String, Updatable> updatables = new LinkedHashMap<String, Updatable>();
	private static final ArrayList<PendingLoad> pendingLoads = new ArrayList<PendingLoad>();
	private static final Set<String> failedAssets = new HashSet<String>();

	private static Engine engine;
	private static EngineDrive drive;
	private static EngineOptions options;
	private static FileHandleResolver resolver;
	private static AssetManager assetManager;
	private static OrthographicCamera defaultCamera;
	private static Loading loading;
	private static Scene scene;
	private static boolean resourcesLoaded;
	private static boolean paused;

	protected abstract EngineDrive onSetupEngineDrive();

	/** Resolves asset paths for the asset manager and fileHandle. */
	public FileHandleResolver getFileHandleResolver() {
		return new InternalFileHandleResolver();
	}

	/** Maps a path given to load or fileHandle to the asset's file path. */
	public String getAssetFilePath(String fileName) {
		return fileName;
	}

	@Override
	public void create() {
		engine = this;
		drive = onSetupEngineDrive();
		options = drive.onSetupEngine();
		resolver = getFileHandleResolver();
		assetManager = new AssetManager(resolver);
		assetManager.setErrorListener(new AssetErrorListener() {
			@Override
			public void error(AssetDescriptor asset, Throwable throwable) {
				synchronized (failedAssets) {
					failedAssets.add(asset.fileName);
				}
				Gdx.app.error("Engine", "could not load " + asset.fileName, throwable);
			}
		});
		defaultCamera = new OrthographicCamera(options.width, options.height);
		defaultCamera.position.set(options.width / 2f, options.height / 2f, 0);
		defaultCamera.update();
		scene = null;
		resourcesLoaded = false;
		paused = false;
		loading = null;
		if (options.loading != null) {
			try {
				loading = (Loading) Class.forName(options.loading).getConstructor().newInstance();
			} catch (Exception e) {
				throw new GdxRuntimeException("cannot create the loading screen " + options.loading, e);
			}
		}
		if (options.assets != null) {
			for (String path : options.assets) {
				queue(path);
			}
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (paused) return;
		float delta = Gdx.graphics.getDeltaTime();
		defaultCamera.update();
		boolean queueDone = assetManager.update();
		if (!resourcesLoaded) {
			if (!queueDone) {
				if (loading != null) loading.loadingFrame(delta);
				return;
			}
			resourcesLoaded = true;
			if (loading != null) loading.loadingFinished();
			drive.onLoadedResourcesCompleted();
		}
		runReadyLoads();
		Updatable[] running;
		synchronized (updatables) {
			running = updatables.values().toArray(new Updatable[updatables.size()]);
		}
		for (Updatable u : running) {
			u.update(delta);
		}
		if (scene != null) {
			scene.update(delta);
			scene.render(delta);
		}
		if (inNetwork && loading != null) {
			loading.render(delta);
		}
	}

	@Override
	public void pause() {
		paused = true;
	}

	@Override
	public void resume() {
		paused = false;
	}

	@Override
	public void dispose() {
		if (scene != null) scene.hide();
		scene = null;
		if (drive != null) drive.dispose();
		if (loading != null) loading.dispose();
		loading = null;
		synchronized (pendingLoads) {
			pendingLoads.clear();
		}
		if (assetManager != null) assetManager.dispose();
	}

	public static EventManager getEventManager() {
		return eventManager;
	}

	public static AssetManager getAssetManager() {
		return assetManager;
	}

	public static EngineOptions getEngineConfig() {
		return options;
	}

	public static Camera getDefaultCamera() {
		return defaultCamera;
	}

	/** Hides the current scene, shows the new one and hands it the input. */
	public static void transScene(Scene s) {
		if (scene != null) scene.hide();
		scene = s;
		if (s != null) {
			s.show();
			Gdx.input.setInputProcessor(s.getInputProcessor());
		}
	}

	/** Queues the paths into the asset manager: .atlas files as TextureAtlas, the others as Texture. */
	public static void load(String... paths) {
		for (String path : paths) {
			queue(path);
		}
	}

	/** Queues the paths, then calls back on a later frame once every one of them is loaded (or has failed). */
	public static void load(String[] paths, LoadingComplete complete) {
		String[] files = new String[paths.length];
		for (int i = 0; i < paths.length; i++) {
			files[i] = queue(paths[i]);
		}
		synchronized (pendingLoads) {
			pendingLoads.add(new PendingLoad(files, complete));
		}
	}

	public static FileHandle fileHandle(String path) {
		return resolver.resolve(engine.getAssetFilePath(path));
	}

	/** Registers an updatable under a name; a second one under the same name replaces the first. */
	public static void addUpdatable(String name, Updatable u) {
		synchronized (updatables) {
			updatables.put(name, u);
		}
	}

	public static Vector2 screenToWorld2(float x, float y, Camera camera) {
		Vector3 v = camera.unproject(new Vector3(x, y, 0));
		return new Vector2(v.x, v.y);
	}

	private static String queue(String path) {
		String file = engine.getAssetFilePath(path);
		synchronized (failedAssets) {
			failedAssets.remove(file);
		}
		if (file.endsWith(".atlas")) {
			assetManager.load(file, TextureAtlas.class);
		} else {
			assetManager.load(file, Texture.class);
		}
		return file;
	}

	private static void runReadyLoads() {
		ArrayList<PendingLoad> ready = new ArrayList<PendingLoad>();
		synchronized (pendingLoads) {
			for (int i = 0; i < pendingLoads.size(); i++) {
				if (pendingLoads.get(i).isDone()) {
					ready.add(pendingLoads.remove(i));
					i--;
				}
			}
		}
		for (PendingLoad p : ready) {
			p.complete.onReady();
		}
	}

	private static class PendingLoad {
		final String[] files;
		final LoadingComplete complete;

		PendingLoad(String[] files, LoadingComplete complete) {
			this.files = files;
			this.complete = complete;
		}

		boolean isDone() {
			for (String f : files) {
				if (assetManager.isLoaded(f)) continue;
				synchronized (failedAssets) {
					if (!failedAssets.contains(f)) return false;
				}
			}
			return true;
		}
	}
}
