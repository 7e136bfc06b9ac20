/*
 * Controls the royal banquet window. It loads a CocoStudio layout into window "1", wires the close
 * and drink controls, and shows the two drink controls (tags 761 and 762) only while a banquet
 * period is open and the matching drink is still unused. Visibility comes from the host's canDrink
 * JSON and the server time, and it is refreshed every second by a timer and again on
 * ACTIVITY_CHANGE_CANDRINK. init must build the window before the common UI, because the
 * visibility checks read mEditor.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.module.ActivityBanquetModule;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.Calendar;
import java.util.Date;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

/**
 * 皇室宴会
 *
 */
public class ActivityBanquetCtl extends UICtlAdapter {
	private Window window;
	private CocoStudioUIEditor mEditor;
	private UserVO up;
	private Timer.Task countDownTask;
	private EventListener listener;

	/**
	 * Parses up.canDrink as JSON with int fields "one" and "two", where 0 counts as available. At
	 * 13:30 with {"one":0,"two":1} the midday check passes and both controls show; at 19:00 they
	 * stay hidden because "two" is 1.
	 */
	private void changeUIByUserState() {
		boolean t1 = isTimeInBanquetMid();
		boolean t2 = isTimeInBanquetNight();
		JsonReader reader = new JsonReader();
		JsonValue valueRoot = reader.parse(up.canDrink);
		int canDrinkOne = valueRoot.getInt("one");
		int canDrinkTwo = valueRoot.getInt("two");
		if ((t1 && canDrinkOne == 0) || (t2 && canDrinkTwo == 0)) {
			mEditor.findActorByTag(761).setVisible(true);
			mEditor.findActorByTag(762).setVisible(true);
		} else {
			mEditor.findActorByTag(761).setVisible(false);
			mEditor.findActorByTag(762).setVisible(false);
		}
	}

	private void initCommondUI() {
		up = UserCenter.getInstance().getHost();
		changeUIByUserState();
		setTimeTask(up);

		listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// Re-reads the host before refreshing so that the newest canDrink value is used.
				up = UserCenter.getInstance().getHost();
				changeUIByUserState();
			}
		};
		Engine.getEventManager().register("ACTIVITY_CHANGE_CANDRINK", listener);
	}

	private void initMainWindow() {
		window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/activity/activity_panel_banquet.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/activity.atlas","allinone/common.atlas"}));
		Group group = mEditor.createGroup();
		window.addActor(group);
		group.setPosition(100,31);


		Table main = (Table) mEditor.findActorByTag(2705);
		// The texture is keyed in TextureManager by ActivityBanquetModule's class name.
		Drawable bg0003 = new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(ActivityBanquetModule.class.getName(), Gdx.files.internal("effect/activity/activity_banquet_bg.jpg"))));
		main.setBackground(bg0003);

		
	

		((Button) mEditor.findActorByTag(2104)).addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("banquet");
			}
		});
		
		((Button) mEditor.findActorByTag(761)).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The button and the tag 762 control send the same request, and neither hides
				// itself, so visibility changes only through the timer or the canDrink event.
				PacketManater.getInstance().getPacket(1575170).toServer();
			}
		});
		
		// Tag 762 is made touchable so that its click listener receives input.
		mEditor.findActorByTag(762).setTouchable(Touchable.enabled);
		mEditor.findActorByTag(762).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				PacketManater.getInstance().getPacket(1575170).toServer();
			}
		});
	}
	
	/**
	 * Builds 12:00 and 14:00 on the server date in the device's default time zone. Because
	 * timeIsIn is strict, exactly 12:00:00.000 and 14:00:00.000 both count as outside.
	 */
	public static boolean isTimeInBanquetMid(){
		Date now = new Date(TimeManager.nowServer());
		Calendar formatsecondday = Calendar.getInstance();
		formatsecondday.setTime(now);
		formatsecondday.set(Calendar.HOUR_OF_DAY, 12);
		formatsecondday.set(Calendar.MINUTE, 0);
		formatsecondday.set(Calendar.SECOND, 0);
		formatsecondday.set(Calendar.MILLISECOND, 0);
		
		Calendar formatsecondday1 = Calendar.getInstance();
		formatsecondday1.setTime(now); 
		formatsecondday1.set(Calendar.HOUR_OF_DAY, 14);
		formatsecondday1.set(Calendar.MINUTE, 0);
		formatsecondday1.set(Calendar.SECOND, 0);
		formatsecondday1.set(Calendar.MILLISECOND, 0);
		
		now = new Date(TimeManager.nowServer());
		return timeIsIn(now, formatsecondday.getTime(), formatsecondday1.getTime());
	}
	
	/**
	 * Same as the midday check, but for the 18:00 to 20:00 period.
	 */
	public static boolean isTimeInBanquetNight(){
		Date now = new Date(TimeManager.nowServer());
		Calendar formatsecondday = Calendar.getInstance();
		formatsecondday.setTime(now);
		formatsecondday.set(Calendar.HOUR_OF_DAY, 18);
		formatsecondday.set(Calendar.MINUTE, 0);
		formatsecondday.set(Calendar.SECOND, 0);
		formatsecondday.set(Calendar.MILLISECOND, 0);
		
		Calendar formatsecondday1 = Calendar.getInstance();
		formatsecondday1.setTime(now);
		formatsecondday1.set(Calendar.HOUR_OF_DAY, 20);
		formatsecondday1.set(Calendar.MINUTE, 0);
		formatsecondday1.set(Calendar.SECOND, 0);
		formatsecondday1.set(Calendar.MILLISECOND, 0);
		
		now = new Date(TimeManager.nowServer());
		return timeIsIn(now, formatsecondday.getTime(), formatsecondday1.getTime());
	}

	/**
	 * The first call only creates a task that runs at once and then every second. Each run
	 * re-enters here with the task set, so the first branch refreshes visibility and cancels the
	 * polling once the controls become visible.
	 */
	private void setTimeTask(final UserVO up) {
		if (countDownTask != null) {
			boolean t1 = isTimeInBanquetMid();
			boolean t2 = isTimeInBanquetNight();
			JsonReader reader = new JsonReader();
			JsonValue valueRoot = reader.parse(up.canDrink);
			int canDrinkOne = valueRoot.getInt("one");
			int canDrinkTwo = valueRoot.getInt("two");
			if ((t1 && canDrinkOne == 0) || (t2 && canDrinkTwo == 0)) {
				mEditor.findActorByTag(761).setVisible(true);
				mEditor.findActorByTag(762).setVisible(true);
				if (countDownTask != null) {
					countDownTask.cancel();
				}
			} else {
				mEditor.findActorByTag(761).setVisible(false);
				mEditor.findActorByTag(762).setVisible(false);
			}
		} else {
			countDownTask = new Timer.Task() {
				@Override
				public void run() {
					setTimeTask(up);
				}
			};
			Timer.schedule(countDownTask, 0, 1);
		}
	}

	/**
	 * Both bounds are exclusive.
	 */
	private static boolean timeIsIn(Date date, Date beginDate, Date endDate) {
		if (date.after(beginDate) && date.before(endDate)) {
			return true;
		}
		return false;
	}

	@Override
	public void dispose() {
		super.dispose();
		// Cancels the repeating task so that it stops touching the editor after disposal.
		if (countDownTask != null) {
			countDownTask.cancel();
		}
		mEditor.dispose();
		Engine.getEventManager().unregister("ACTIVITY_CHANGE_CANDRINK", listener);
	}

	@Override
	public void init() {
		super.init();
		initMainWindow();
		initCommondUI();
	}

	@Override
	public void setParams(Object... objects) {
		super.setParams(objects);
	}

}
