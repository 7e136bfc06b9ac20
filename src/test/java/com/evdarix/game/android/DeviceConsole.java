/*
 * Hosts the game in a Robolectric JVM and drives it like a device. main starts the game server on
 * a daemon thread, then runs the console test through JUnit so that Robolectric's runner sets up
 * the Android side. The console loop takes stdin lines that a reader thread queues, and runs one
 * frame whenever no line arrives within a frame. Input helpers always aim at the topmost showing
 * dialog if there is one, and otherwise at the activity. The reading helpers walk the dialog's
 * Android views, or else the libGDX stages reachable from Gdx.input's processor. Everything here
 * runs on the main looper's thread, and run() keeps that looper's clock in step with real time so
 * network replies can arrive.
 */
package com.evdarix.game.android;

import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import gameserver.GameServer;

import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.ScenePlayerPool;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.stage.SceneStage;
import info.u250.c2d.engine.Engine;

/**
 * The device stand-in of the start: runs AndroidLauncher under Robolectric, runs its frames on the
 * main looper in real time and reads typed lines from standard input: "tap X Y" (a touch at screen
 * pixels), "drag X1 Y1 X2 Y2" (a finger drawn from one point to another), "type TEXT" (into the
 * focused text field), "back" (the back key), "wait S" (seconds),
 * "screen" (the visible widgets with their screen bounds and text) and "quit". The game's log goes
 * to standard output. Its static helpers are also how the tests act as the user.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConsole {
	/**
	 * Both the looper time one frame advances and the longest the console waits for a line, which
	 * is about 60 frames a second.
	 */
	static final long FRAME_MILLIS = 16;

	/** Starts the game server stand-in (its port and data from its own settings), then runs the console under Robolectric. */
	public static void main(String[] args) throws Exception {
		// A failed server start is only printed, so the console still comes up. The thread is a
		// daemon so it does not keep the JVM alive after exit.
		Thread server = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					GameServer.main(new String[0]);
				} catch (Exception e) {
					System.out.println("game server stand-in did not start: " + e);
				}
			}
		}, "gameserver");
		server.setDaemon(true);
		server.start();
		// runClasses is how console() gets the RobolectricTestRunner named on the class; calling
		// it directly would skip Robolectric's setup.
		Result result = JUnitCore.runClasses(DeviceConsole.class);
		for (Failure f : result.getFailures()) System.out.println(f.getTrace());
		// The exit code reports the console test's outcome, and exiting ends any threads still
		// running.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void console() throws Exception {
		// ShadowLog.stream is where Robolectric writes the app's log lines; here they go to stdout
		// with autoflush.
		ShadowLog.stream = new PrintStream(System.out, true) {
			@Override
			public void println(String line) {
				// The framework's own debug lines and back-dispatch notes are not the game's log.
				if (!line.startsWith("D/") && !line.startsWith("W/WindowOnBackDispatcher")) super.println(line);
			}
		};
		// readLine blocks, so reading happens on its own thread while the main thread keeps
		// running frames. The queue hands each line across.
		final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
					for (String line; (line = in.readLine()) != null;) lines.add(line);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Both end of input and a read error queue "quit", so the main loop always ends
				// instead of idling forever.
				lines.add("quit");
			}
		}, "stdin");
		reader.setDaemon(true);
		reader.start();
		// setup() drives the activity through its create, start and resume steps before any
		// command is handled.
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		Activity activity = controller.get();
		while (!activity.isFinishing()) {
			// Waits at most one frame for a line. With no input, a frame runs about every 16 ms.
			String line = lines.poll(FRAME_MILLIS, TimeUnit.MILLISECONDS);
			if (line == null) {
				frame();
				continue;
			}
			line = line.trim();
			if (line.isEmpty()) continue;
			System.out.println("> " + line);
			// The limit of 2 keeps everything after the command as one piece, so "type hello
			// world" types "hello world" with its space.
			String[] word = line.split("\\s+", 2);
			// A bad number or a missing argument (NumberFormatException or
			// ArrayIndexOutOfBoundsException) is printed, and the console goes on.
			try {
				if (word[0].equals("quit")) break;
				else if (word[0].equals("tap")) {
					String[] xy = word[1].split("\\s+");
					tap(activity, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				} else if (word[0].equals("drag")) {
					String[] xy = word[1].split("\\s+");
					drag(activity, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), Float.parseFloat(xy[2]), Float.parseFloat(xy[3]));
				} else if (word[0].equals("type")) type(activity, word.length > 1 ? word[1] : "");
				else if (word[0].equals("back")) back(activity);
				else if (word[0].equals("wait")) run(Math.round(Double.parseDouble(word[1]) * 1000));
				else if (word[0].equals("screen")) System.out.print(screen());
				else System.out.println("commands: tap X Y, drag X1 Y1 X2 Y2, type TEXT, back, wait S, screen, quit");
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
		// The activity is torn down through its lifecycle once the loop ends, whether by quit or
		// because it is finishing.
		controller.pause().stop().destroy();
	}

	/** One frame's time on the main looper. */
	static void frame() {
		// idleFor advances the paused main looper's clock by one frame and runs every task that
		// falls due within it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
	}

	/**
	 * Runs frames until the given milliseconds have passed both on the game's clock (the main
	 * looper's) and in real time, so that replies from the network come in too. The game's clock
	 * does not run ahead of real time; it falls behind while frames are slow.
	 */
	static void run(long millis) {
		// Both start points are taken together. The loop ends only when the looper's clock and the
		// wall clock have each moved on by millis.
		long real = System.currentTimeMillis(), clock = SystemClock.uptimeMillis();
		while (System.currentTimeMillis() - real < millis || SystemClock.uptimeMillis() - clock < millis) {
			frame();
			// When frames run fast, the looper's clock pulls ahead of real time; the sleep holds
			// it back. For example, after two 2 ms frames the clock has gone 32 ms but real time
			// only 4, so each frame is followed by a 16 ms sleep.
			if (SystemClock.uptimeMillis() - clock > System.currentTimeMillis() - real) {
				try {
					Thread.sleep(FRAME_MILLIS);
				} catch (InterruptedException e) {
					// The interrupt flag is set again so that callers can still see it; the loop
					// goes on regardless.
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	/** The dialog on top of the game, or null. */
	static Dialog topDialog() {
		// Dismissed dialogs can stay in this list, so the last one still showing is taken as the
		// top.
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i).isShowing()) return shown.get(i);
		return null;
	}

	private static View topWindow(Activity activity) {
		Dialog dialog = topDialog();
		// Touches and lookups go to the decor view of whichever window is on top.
		return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
	}

	/** A touch (down, then up) at screen pixels, on the dialog on top or else on the game. */
	static void tap(Activity activity, float x, float y) {
		View window = topWindow(activity);
		int[] at = new int[2];
		// The window's screen offset is subtracted, so that the x and y given in screen pixels
		// become window-local coordinates.
		window.getLocationOnScreen(at);
		long t = SystemClock.uptimeMillis();
		// Both events share down time t. The up is stamped 50 ms later, to match the run(50)
		// between them.
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0);
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x - at[0], y - at[1], 0);
		// The game's window takes its events through the activity, and a dialog's window takes
		// them through its decor view.
		if (window == activity.getWindow().getDecorView()) {
			activity.dispatchTouchEvent(down);
			run(50);
			activity.dispatchTouchEvent(up);
		} else {
			window.dispatchTouchEvent(down);
			run(50);
			window.dispatchTouchEvent(up);
		}
		// The events are recycled only after both have been dispatched.
		down.recycle();
		up.recycle();
		// 100 ms of frames after the up lets the game react before the next command reads the
		// screen.
		run(100);
	}

	/**
	 * A finger drawn over the screen from (x1, y1) to (x2, y2), in screen pixels, on the dialog on top
	 * or else on the game: down, ten moves a few frames apart (a list scrolls, a drag-and-drop drops), up.
	 */
	static void drag(Activity activity, float x1, float y1, float x2, float y2) {
		View window = topWindow(activity);
		int[] at = new int[2];
		window.getLocationOnScreen(at);
		long t = SystemClock.uptimeMillis();
		// Twelve events: i=0 is the down at the start point, i=1 to 10 are moves, and i=11 is the
		// up. f is capped at 1, so the up lands on the end point. For a drag from (0,0) to
		// (100,0), move 5 is at x=50 and the up is at x=100.
		for (int i = 0; i <= 11; i++) {
			float f = Math.min(i, 10) / 10f;
			MotionEvent e = MotionEvent.obtain(t, t + 30 * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
					x1 + (x2 - x1) * f - at[0], y1 + (y2 - y1) * f - at[1], 0);
			if (window == activity.getWindow().getDecorView()) activity.dispatchTouchEvent(e);
			else window.dispatchTouchEvent(e);
			e.recycle();
			// The events are stamped 30 ms apart, and 30 ms of frames run between them to match.
			run(30);
		}
		// After the up, 170 ms more of frames let a scroll or a drop settle; the whole drag takes
		// about 530 ms.
		run(170);
	}

	/** Types text into the dialog's text box, or else into the game's focused text field. */
	static void type(Activity activity, String text) {
		Dialog dialog = topDialog();
		View focus = dialog == null ? null : dialog.getCurrentFocus();
		// The dialog's focused view is used when it is an EditText; otherwise the first EditText
		// found depth first is used.
		if (dialog != null && !(focus instanceof EditText)) focus = find(dialog.getWindow().getDecorView(), EditText.class);
		if (focus instanceof EditText) {
			EditText edit = (EditText) focus;
			// The text replaces the current selection. Math.max(0, ...) turns a selection of -1
			// (none) into position 0, so the text goes in at the start.
			edit.getText().replace(Math.max(0, edit.getSelectionStart()), Math.max(0, edit.getSelectionEnd()), text);
		} else {
			// With no dialog, this KeyEvent constructor makes an ACTION_MULTIPLE event carrying
			// the whole string. It goes to the activity for the game's focused field.
			activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text, KeyCharacterMap.VIRTUAL_KEYBOARD, 0));
		}
		run(100);
	}

	/** The back key, to the dialog on top or else to the game. */
	static void back(Activity activity) {
		key(activity, KeyEvent.KEYCODE_BACK);
	}

	static void key(Activity activity, int keyCode) {
		// The dialog is looked up once, so the down and the up always reach the same window even
		// if the down closes it.
		Dialog dialog = topDialog();
		for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
			KeyEvent event = new KeyEvent(action, keyCode);
			if (dialog != null) dialog.dispatchKeyEvent(event);
			else activity.dispatchKeyEvent(event);
		}
		run(100);
	}

	/**
	 * Depth first in child order, with the view itself checked before its children; returns null
	 * when nothing matches.
	 */
	private static View find(View view, Class<? extends View> type) {
		if (type.isInstance(view)) return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) return found;
			}
		return null;
	}

	/**
	 * The display: the loading, while the engine loads assets or waits on the network (it shows
	 * its loading then); in a town, the player on its map; the dialog on top (its texts and
	 * buttons); each stage that takes input, top first.
	 */
	static String screen() {
		StringBuilder out = new StringBuilder();
		AssetManager assets = Engine.getAssetManager();
		// Queued assets take precedence and show as a whole percentage; otherwise Engine.inNetwork
		// shows as waiting.
		if (assets != null && assets.getQueuedAssets() > 0) out.append("loading ").append(Math.round(assets.getProgress() * 100)).append("%\n");
		else if (Engine.inNetwork) out.append("loading (waiting on the network)\n");
		// With no current scene there is no town, and the player line and the lines under it are
		// skipped.
		SceneStage town = SceneManager.getInstance().getCurScene() == null ? null : SceneManager.getInstance().getCurScene().getScene();
		MoveActor player = town == null ? null : UserCenter.getInstance().hostActor;
		if (player != null) {
			// The town's map draws its people itself: the player, its name and body, where it stands on the map.
			out.append("town '").append(town.model.name).append("' player '").append(player.getVO().name).append("' body ")
					.append(player.getVO().bodyId).append(" at ").append(Math.round(player.getMapPos().x)).append(',')
					.append(Math.round(player.getMapPos().y)).append('\n');
			// The part of the map in view: the map point at the screen's top left.
			Vector2 view = town.screenToMap(new Vector2(0, 0));
			out.append("  view from ").append(Math.round(view.x)).append(',').append(Math.round(view.y)).append('\n');
			// The other players in the town, as the server pushed them.
			for (MoveActor other : ScenePlayerPool.getInstance().players.values())
				out.append("  other player '").append(other.getVO().name).append("' at ").append(Math.round(other.getMapPos().x)).append(',')
						.append(Math.round(other.getMapPos().y)).append('\n');
		}
		Dialog dialog = topDialog();
		if (dialog != null) {
			out.append("dialog\n");
			views(dialog.getWindow().getDecorView(), out);
		}
		stages(Gdx.input.getInputProcessor(), out);
		return out.toString();
	}

	private static void views(View view, StringBuilder out) {
		// An invisible view hides its whole subtree.
		if (view.getVisibility() != View.VISIBLE) return;
		// An EditText is listed even when empty, so text boxes are always visible in the dump.
		// Other TextViews are listed only when they have text.
		if (view instanceof TextView && (view instanceof EditText || ((TextView) view).getText().length() > 0)) {
			int[] at = new int[2];
			view.getLocationOnScreen(at);
			out.append("  ").append(view.getClass().getSimpleName()).append(" [").append(at[0]).append(',').append(at[1]).append(' ')
					.append(view.getWidth()).append('x').append(view.getHeight()).append("] \"").append(((TextView) view).getText()).append("\"\n");
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), out);
	}

	private static void stages(InputProcessor processor, StringBuilder out) {
		if (processor instanceof InputMultiplexer) {
			// Multiplexers are walked in their processors' order. Any other processor that is not
			// a Stage is skipped.
			for (InputProcessor p : ((InputMultiplexer) processor).getProcessors()) stages(p, out);
		} else if (processor instanceof Stage) {
			Stage stage = (Stage) processor;
			// A stage with no actors prints nothing, not even its name.
			if (stage.getActors().size == 0) return;
			out.append(stage.getClass().getSimpleName()).append('\n');
			for (Actor actor : stage.getActors()) actors(stage, actor, 1, out);
		}
	}

	/** The text a widget shows (a label, a text field, a button or any widget with a getText()), or null. */
	static String text(Actor actor) {
		// A bar (a fighter's hp, its morale) shows how full it is.
		if (actor instanceof com.evdarix.wargame.ui.ProgressBar) return String.valueOf(((com.evdarix.wargame.ui.ProgressBar) actor).getValue());
		try {
			// Reflection covers any widget with a public getText(). A missing method, or anything
			// the call throws, gives null.
			Object text = actor.getClass().getMethod("getText").invoke(actor);
			return text == null ? null : text.toString();
		} catch (Exception e) {
			return null;
		}
	}

	/** The name of the atlas region an image or an image button shows (its word on the display), or null. */
	static String region(Actor actor) {
		// An Image's drawable is used, an ImageButton's imageUp, or any other Button's up. Only a
		// TextureRegionDrawable over an AtlasRegion yields a name.
		Drawable drawable = actor instanceof Image ? ((Image) actor).getDrawable()
				: actor instanceof ImageButton ? ((ImageButton) actor).getStyle().imageUp
				: actor instanceof Button && ((Button) actor).getStyle() != null ? ((Button) actor).getStyle().up : null;
		TextureRegion shown = drawable instanceof TextureRegionDrawable ? ((TextureRegionDrawable) drawable).getRegion() : null;
		return shown instanceof AtlasRegion ? ((AtlasRegion) shown).name : null;
	}

	/**
	 * The screen centre of the first visible widget whose name or text is the given one: in the
	 * dialog on top, else in the stages that take input, top first; null when none is on screen.
	 */
	static float[] centerOf(String nameOrText) {
		Dialog dialog = topDialog();
		// While a dialog is showing, only the dialog is searched, so widgets of the game behind it
		// are never matched.
		if (dialog != null) return centerOf(dialog.getWindow().getDecorView(), nameOrText);
		return centerOf(Gdx.input.getInputProcessor(), nameOrText);
	}

	private static float[] centerOf(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) return null;
		// The view's whole text must match exactly; a label that only contains the text does not
		// count.
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
			int[] at = new int[2];
			view.getLocationOnScreen(at);
			// The centre is worked out from the view's screen location plus half its size.
			return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				float[] found = centerOf(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		return null;
	}

	private static float[] centerOf(InputProcessor processor, String nameOrText) {
		if (processor instanceof InputMultiplexer) {
			for (InputProcessor p : ((InputMultiplexer) processor).getProcessors()) {
				float[] found = centerOf(p, nameOrText);
				if (found != null) return found;
			}
		} else if (processor instanceof Stage) {
			for (Actor actor : ((Stage) processor).getActors()) {
				float[] found = centerOf((Stage) processor, actor, nameOrText);
				if (found != null) return found;
			}
		}
		return null;
	}

	private static float[] centerOf(Stage stage, Actor actor, String nameOrText) {
		if (!actor.isVisible()) return null;
		// && binds tighter than ||, so the region name is tried only for widgets with no text; a
		// text button is never matched by its background. A parent that matches wins over its
		// children.
		if (nameOrText.equals(actor.getName()) || nameOrText.equals(text(actor)) || text(actor) == null && nameOrText.equals(region(actor))) {
			// The local centre is converted to stage coordinates and then to screen pixels, so the
			// result can go straight to tap().
			Vector2 c = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
			return new float[] {c.x, c.y};
		}
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren()) {
				float[] found = centerOf(stage, child, nameOrText);
				if (found != null) return found;
			}
		return null;
	}

	private static void actors(Stage stage, Actor actor, int depth, StringBuilder out) {
		if (!actor.isVisible()) return;
		// The stage's y grows upward and the screen's downward, so the two corners swap. That is
		// why min and abs are used below. For example, an actor at stage (10,20) sized 30x40 on a
		// 480-high 1:1 screen gives a=(10,460) and b=(40,420), printed as [10,420 30x40].
		Vector2 a = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(0, 0)));
		Vector2 b = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight())));
		for (int i = 0; i < depth; i++) out.append("  ");
		out.append(actor.getClass().getSimpleName());
		if (actor.getName() != null) out.append(" '").append(actor.getName()).append('\'');
		out.append(" [").append(Math.round(Math.min(a.x, b.x))).append(',').append(Math.round(Math.min(a.y, b.y))).append(' ')
				.append(Math.round(Math.abs(b.x - a.x))).append('x').append(Math.round(Math.abs(b.y - a.y))).append(']');
		// Text takes precedence. The region name is printed only when the actor has no text.
		String text = text(actor);
		if (text != null) out.append(" \"").append(text).append('"');
		else if (region(actor) != null) out.append(" (").append(region(actor)).append(')');
		// For a TextField, text() returns its content; when that content is empty, its message
		// text is printed in parentheses.
		if (actor instanceof TextField && text.length() == 0 && ((TextField) actor).getMessageText() != null)
			out.append(" (").append(((TextField) actor).getMessageText()).append(')');
		out.append('\n');
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren()) actors(stage, child, depth + 1, out);
	}
}
