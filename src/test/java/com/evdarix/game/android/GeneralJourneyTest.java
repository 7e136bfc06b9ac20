package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.pack.IPackageItem;

/**
 * Issue 17: the generals window (D1-D5) from the town's HUD, as a new role at level 60.
 */
@RunWith(GameProcessRunner.class)
public class GeneralJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		System.setProperty("gameserver.startLevel", "60");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
	}

	/**
	 * D1: the HUD's generals button opens the window on the commander (GENERAL row 1 at level 60:
	 * attack 60 + 20 * 59 / 10, defense 40 + 118) wearing its starting sword (+20 attack) and
	 * armour (+15 defense); taking all off puts both in the bag, one-click equip puts them on again.
	 */
	@Test
	public void d1TheGeneralsAndTheirGear() {
		user.newRoleInTown(LoginJourneyTest.unique("Ge"));
		tapTarget("UI_wujiang");
		user.waitFor("generalName");
		user.tap("headImg");
		user.tap("属性");
		waitUntil("attack", "198");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("generalName", UserCenter.getInstance().getHost().name) && LoginJourneyTest.shows("generalLevel", "Lv60")
				&& LoginJourneyTest.shows("defense", "173") && LoginJourneyTest.shows("jobName", "猛将"));
		assertEquals(0, equipsInBag());

		user.tap("全部卸下");
		waitUntil("attack", "178");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("defense", "158"));
		assertEquals(2, equipsInBag());

		user.tap("背包");
		user.tap("一键穿戴");
		user.tap("属性");
		waitUntil("attack", "198");
		assertEquals(0, equipsInBag());
	}

	/** How many pieces of equipment the role's bag holds, as the client has it from the server. */
	static int equipsInBag() {
		int n = 0;
		for (IPackageItem item : UserCenter.getInstance().getHost().packageLogic.getBagInf(new int[] {1}, 0, 1))
			if (!item.isEmpty()) n++;
		return n;
	}

	/** Runs frames until the named label shows that text (within a few seconds). */
	static void waitUntil(String name, String text) {
		for (long end = System.currentTimeMillis() + 5000; !LoginJourneyTest.shows(name, text); DeviceConsole.run(100))
			assertTrue(name + " does not show " + text + ":\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	/** Taps the HUD button the game registers under that guide name (the HUD's buttons are pictures without a name). */
	static void tapTarget(String target) {
		DeviceConsole.run(1000);
		Actor button = UIManager.getInstance().getTarget(target);
		assertNotNull("no " + target, button);
		Vector2 c = button.getStage().stageToScreenCoordinates(button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2)));
		DeviceConsole.tap((Activity) Gdx.app, c.x, c.y);
	}
}
