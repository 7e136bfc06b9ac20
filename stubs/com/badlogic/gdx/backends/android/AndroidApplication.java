/*
 * Plain stand-in for libGDX's Android backend at 1.x, which no registry serves (only 0.9.9 and
 * 1.5.0+ are published, neither fits libGDX 1.1.0): an Activity that is a libGDX Application.
 * initialize() installs Gdx.app/graphics/gl/gl20/files/input/audio/net, calls create() and
 * resize(), then a frame is rendered on each tick of the main looper (postRunnable's runnables
 * first); pause, resume and dispose follow the activity. The renderer is AndroidGraphics' GL20,
 * which draws nothing.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;

public class AndroidApplication extends Activity implements Application {
	/** Milliseconds between two frames on the main looper. */
	static final long FRAME_MILLIS = 16;

	protected AndroidGraphics graphics;
	protected AndroidInput input;
	protected AndroidFiles files;
	protected AndroidNet net;
	protected AndroidAudio audio;
	protected ApplicationListener listener;
	protected Handler handler;
	protected final Array<Runnable> runnables = new Array<Runnable>();
	protected final Array<LifecycleListener> lifecycleListeners = new Array<LifecycleListener>();
	protected int logLevel = LOG_INFO;
	private boolean running, paused, exited;
	private String clipboard;

	/**
	 * Frames run on the main looper, re-posting every 16 ms while running, unlike libGDX, which
	 * renders on its own GL thread driven by a GLSurfaceView.
	 */
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running) return;
			renderFrame();
			if (running) handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		handler = new Handler(Looper.getMainLooper());
		graphics = new AndroidGraphics(this);
		input = new AndroidInput(this);
		files = new AndroidFiles(getAssets(), getFilesDir().getAbsolutePath());
		net = new AndroidNet(this);
		audio = new AndroidAudio();
		Gdx.app = this;
		Gdx.graphics = graphics;
		Gdx.gl = graphics.getGL20();
		Gdx.gl20 = graphics.getGL20();
		Gdx.files = files;
		Gdx.input = input;
		Gdx.audio = audio;
		Gdx.net = net;
		if (config.hideStatusBar) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if (config.useWakelock) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(input.getView());
		input.getView().requestFocus();
		// create and resize run at once on the calling thread, unlike libGDX, which calls them on
		// the GL thread once the surface exists.
		listener.create();
		listener.resize(graphics.getWidth(), graphics.getHeight());
	}

	/** One frame: posted runnables, queued input events, then the listener's render. */
	void renderFrame() {
		graphics.updateTime();
		Runnable[] posted;
		synchronized (runnables) {
			posted = runnables.toArray(Runnable.class);
			runnables.clear();
		}
		for (Runnable r : posted) r.run();
		input.processEvents();
		listener.render();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener == null || exited) return;
		if (paused) {
			paused = false;
			for (LifecycleListener l : lifecycleListeners) l.resume();
			listener.resume();
		}
		running = true;
		handler.removeCallbacks(frame);
		handler.post(frame);
	}

	@Override
	protected void onPause() {
		if (listener != null && running) {
			running = false;
			paused = true;
			handler.removeCallbacks(frame);
			for (LifecycleListener l : lifecycleListeners) l.pause();
			listener.pause();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (listener != null && !exited) {
			exited = true;
			running = false;
			handler.removeCallbacks(frame);
			for (LifecycleListener l : lifecycleListeners) l.dispose();
			listener.dispose();
		}
		super.onDestroy();
	}

	public Handler getHandler() {
		return handler;
	}

	@Override
	public ApplicationListener getApplicationListener() {
		return listener;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public Files getFiles() {
		return files;
	}

	@Override
	public Net getNet() {
		return net;
	}

	@Override
	public void log(String tag, String message) {
		if (logLevel >= LOG_INFO) Log.i(tag, message);
	}

	@Override
	public void log(String tag, String message, Throwable exception) {
		if (logLevel >= LOG_INFO) Log.i(tag, message, exception);
	}

	@Override
	public void error(String tag, String message) {
		if (logLevel >= LOG_ERROR) Log.e(tag, message);
	}

	@Override
	public void error(String tag, String message, Throwable exception) {
		if (logLevel >= LOG_ERROR) Log.e(tag, message, exception);
	}

	@Override
	public void debug(String tag, String message) {
		if (logLevel >= LOG_DEBUG) Log.d(tag, message);
	}

	@Override
	public void debug(String tag, String message, Throwable exception) {
		if (logLevel >= LOG_DEBUG) Log.d(tag, message, exception);
	}

	@Override
	public void setLogLevel(int logLevel) {
		this.logLevel = logLevel;
	}

	@Override
	public int getLogLevel() {
		return logLevel;
	}

	@Override
	public ApplicationType getType() {
		return ApplicationType.Android;
	}

	@Override
	public int getVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}

	@Override
	public long getJavaHeap() {
		return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
	}

	@Override
	public long getNativeHeap() {
		return android.os.Debug.getNativeHeapAllocatedSize();
	}

	@Override
	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	/**
	 * Contents are kept only in this activity's field and shared by every returned Clipboard,
	 * unlike libGDX, which uses Android's system ClipboardManager.
	 */
	@Override
	public Clipboard getClipboard() {
		return new Clipboard() {
			@Override
			public String getContents() {
				return clipboard;
			}

			@Override
			public void setContents(String content) {
				clipboard = content;
			}
		};
	}

	@Override
	public void postRunnable(Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
	}

	@Override
	public void exit() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		});
	}

	@Override
	public void addLifecycleListener(LifecycleListener listener) {
		lifecycleListeners.add(listener);
	}

	@Override
	public void removeLifecycleListener(LifecycleListener listener) {
		lifecycleListeners.removeValue(listener, true);
	}
}
