/*
 * Plain stand-in for libGDX's Android backend input at 1.x, which no registry serves: a plain
 * View as the activity's content takes the touches (screen pixels, y down, as libGDX wants them)
 * and the keys; they are queued and handed to the input processor at the start of the next
 * frame. Typed text comes as key events with characters. The back and home keys go on to the
 * activity unless the back key is caught. getTextInput shows a dialog with a text box.
 * No sensors, no vibration.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Array;

public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
	private static final int MAX_POINTERS = 20;
	private final Activity activity;
	private final View view;
	private final Array<Runnable> queue = new Array<Runnable>();
	private final int[] x = new int[MAX_POINTERS], y = new int[MAX_POINTERS];
	private final int[] deltaX = new int[MAX_POINTERS], deltaY = new int[MAX_POINTERS];
	private final boolean[] touched = new boolean[MAX_POINTERS];
	private final boolean[] keys = new boolean[256];
	private boolean justTouched, catchBack, catchMenu;
	private long eventTime;
	private InputProcessor processor;

	AndroidInput(Activity activity) {
		this.activity = activity;
		view = new View(activity);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
	}

	View getView() {
		return view;
	}

	/** Hands the queued events to the processor; called at the start of each frame. */
	void processEvents() {
		Runnable[] events;
		synchronized (queue) {
			events = queue.toArray(Runnable.class);
			queue.clear();
		}
		justTouched = false;
		for (Runnable event : events) event.run();
	}

	private void post(Runnable event) {
		synchronized (queue) {
			queue.add(event);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		eventTime = event.getEventTime() * 1000000L;
		for (int i = 0; i < event.getPointerCount(); i++) {
			final int pointer = event.getPointerId(i);
			if (pointer >= MAX_POINTERS) continue;
			boolean actionPointer = i == event.getActionIndex();
			final int px = (int) event.getX(i), py = (int) event.getY(i);
			deltaX[pointer] = px - x[pointer];
			deltaY[pointer] = py - y[pointer];
			x[pointer] = px;
			y[pointer] = py;
			if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) && actionPointer) {
				deltaX[pointer] = deltaY[pointer] = 0;
				touched[pointer] = true;
				post(new Runnable() {
					@Override
					public void run() {
						justTouched = true;
						if (processor != null) processor.touchDown(px, py, pointer, Buttons.LEFT);
					}
				});
			} else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL)
					&& (actionPointer || action == MotionEvent.ACTION_CANCEL)) {
				touched[pointer] = false;
				post(new Runnable() {
					@Override
					public void run() {
						if (processor != null) processor.touchUp(px, py, pointer, Buttons.LEFT);
					}
				});
			} else if (action == MotionEvent.ACTION_MOVE) {
				post(new Runnable() {
					@Override
					public void run() {
						if (processor != null) processor.touchDragged(px, py, pointer);
					}
				});
			}
		}
		return true;
	}

	@Override
	public boolean onKey(View v, final int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE && keyCode == KeyEvent.KEYCODE_UNKNOWN) {
			final String chars = event.getCharacters();
			post(new Runnable() {
				@Override
				public void run() {
					for (int i = 0; i < chars.length(); i++)
						if (processor != null) processor.keyTyped(chars.charAt(i));
				}
			});
			return true;
		}
		final boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
		final char character = keyCode == KeyEvent.KEYCODE_DEL ? '\b' : (char) event.getUnicodeChar();
		if (keyCode < keys.length) keys[keyCode] = down;
		post(new Runnable() {
			@Override
			public void run() {
				if (processor == null) return;
				if (down) {
					processor.keyDown(keyCode);
					if (character != 0) processor.keyTyped(character);
				} else {
					processor.keyUp(keyCode);
				}
			}
		});
		if (keyCode == KeyEvent.KEYCODE_BACK) return catchBack;
		if (keyCode == KeyEvent.KEYCODE_MENU) return catchMenu;
		return keyCode != KeyEvent.KEYCODE_HOME;
	}

	@Override
	public void getTextInput(final TextInputListener listener, final String title, final String text) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final EditText input = new EditText(activity);
				input.setText(text);
				input.setSingleLine();
				new AlertDialog.Builder(activity).setTitle(title).setView(input)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								final String typed = input.getText().toString();
								Gdx.app.postRunnable(new Runnable() {
									@Override
									public void run() {
										listener.input(typed);
									}
								});
							}
						}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						}).setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								Gdx.app.postRunnable(new Runnable() {
									@Override
									public void run() {
										listener.canceled();
									}
								});
							}
						}).show();
				input.requestFocus();
			}
		});
	}

	@Override
	public void getPlaceholderTextInput(TextInputListener listener, String title, String placeholder) {
		getTextInput(listener, title, "");
	}

	/**
	 * Always 0, unlike libGDX, which reads the accelerometer sensor when it is enabled.
	 */
	@Override
	public float getAccelerometerX() {
		return 0;
	}

	@Override
	public float getAccelerometerY() {
		return 0;
	}

	@Override
	public float getAccelerometerZ() {
		return 0;
	}

	@Override
	public int getX() {
		return x[0];
	}

	@Override
	public int getX(int pointer) {
		return x[pointer];
	}

	@Override
	public int getDeltaX() {
		return deltaX[0];
	}

	@Override
	public int getDeltaX(int pointer) {
		return deltaX[pointer];
	}

	@Override
	public int getY() {
		return y[0];
	}

	@Override
	public int getY(int pointer) {
		return y[pointer];
	}

	@Override
	public int getDeltaY() {
		return deltaY[0];
	}

	@Override
	public int getDeltaY(int pointer) {
		return deltaY[pointer];
	}

	@Override
	public boolean isTouched() {
		for (boolean t : touched)
			if (t) return true;
		return false;
	}

	@Override
	public boolean justTouched() {
		return justTouched;
	}

	@Override
	public boolean isTouched(int pointer) {
		return touched[pointer];
	}

	@Override
	public boolean isButtonPressed(int button) {
		return button == Buttons.LEFT && isTouched();
	}

	@Override
	public boolean isKeyPressed(int key) {
		if (key == Keys.ANY_KEY) {
			for (boolean k : keys)
				if (k) return true;
			return false;
		}
		return key >= 0 && key < keys.length && keys[key];
	}

	/**
	 * Does nothing, unlike libGDX, which shows or hides the soft keyboard through Android's
	 * InputMethodManager.
	 */
	@Override
	public void setOnscreenKeyboardVisible(boolean visible) {
	}

	/**
	 * Does nothing, unlike libGDX, which drives Android's Vibrator service.
	 */
	@Override
	public void vibrate(int milliseconds) {
	}

	@Override
	public void vibrate(long[] pattern, int repeat) {
	}

	@Override
	public void cancelVibrate() {
	}

	@Override
	public float getAzimuth() {
		return 0;
	}

	@Override
	public float getPitch() {
		return 0;
	}

	@Override
	public float getRoll() {
		return 0;
	}

	@Override
	public void getRotationMatrix(float[] matrix) {
	}

	@Override
	public long getCurrentEventTime() {
		return eventTime;
	}

	@Override
	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}

	@Override
	public void setCatchMenuKey(boolean catchMenu) {
		this.catchMenu = catchMenu;
	}

	@Override
	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	@Override
	public InputProcessor getInputProcessor() {
		return processor;
	}

	@Override
	public boolean isPeripheralAvailable(Peripheral peripheral) {
		return peripheral == Peripheral.MultitouchScreen || peripheral == Peripheral.OnscreenKeyboard;
	}

	@Override
	public int getRotation() {
		return 0;
	}

	/**
	 * Fixed at Landscape, unlike libGDX, which works the native orientation out from the display's
	 * rotation and size.
	 */
	@Override
	public Orientation getNativeOrientation() {
		return Orientation.Landscape;
	}

	@Override
	public void setCursorCatched(boolean catched) {
	}

	@Override
	public boolean isCursorCatched() {
		return false;
	}

	@Override
	public void setCursorPosition(int x, int y) {
	}

	@Override
	public void setCursorImage(Pixmap pixmap, int xHotspot, int yHotspot) {
	}
}
