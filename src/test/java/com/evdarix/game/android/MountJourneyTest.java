/*
 * Runs the mount window against a server that starts new roles at level 40, a system property set
 * before the server starts and cleared after every test. Each test makes a role in town and opens
 * the mount from the HUD target "UI_zuoqi" through openMount. It then taps labels and reads the
 * client's host model to check training, skill tips, riding speed, fruits and looks.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.evdarix.wargame.core.UserCenter;

/**
 * The mount jobs from the start: a new role (level 40; its mount, looks, feed and fruits
 * are newRole in stubs/gameserver/tables/forge.xml) opens the mount from the HUD's mount button.
 */
@RunWith(GameProcessRunner.class)
public class MountJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		// Must be set before serverAndActivity, which starts the server that reads it.
		System.setProperty("gameserver.startLevel", "40");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
		// The setting is JVM-wide: the test classes after this one start their roles at level 1 again.
		System.clearProperty("gameserver.startLevel");
	}

	@Test
	public void d9TrainRideAndFeedTheMount() {
		user.newRoleInTown(LoginJourneyTest.unique("M"));
		openMount();
		// Level 0 (the client reads level L in MOUNT row L + 1): its first star's values, the level's silver.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("mountName", "白鸽 0转 0星") && LoginJourneyTest.shows("mountExp", "0/100")
				&& LoginJourneyTest.shows("mountTrainTimes", "10") && LoginJourneyTest.shows("mountTrainCash", "X20")
				&& LoginJourneyTest.shows("mountAttr0", "+5") && LoginJourneyTest.shows("mountAttrNext0", "+10")
				&& LoginJourneyTest.shows("mountCashOwned", "100") && DeviceConsole.centerOf("骑乘") != null);

		// A normal training: 20 silver and one of ten a day for experience (a critical one doubles it or gives the star).
		user.tap("mountTrainNormal");
		// mountTrainNormal only selects the mode; mountTrainBtn spends the training.
		user.tap("mountTrainBtn");
		LoginJourneyTest.waitUntil("mountTrainTimes", "9");
		// 100 silver less the 20 of one training leaves 80. The experience is 30, or 60 when
		// doubled, or the star is reached instead, so any of the three passes.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("mountCashOwned", "80")
				&& (LoginJourneyTest.shows("mountExp", "30/100") || LoginJourneyTest.shows("mountExp", "60/100") || LoginJourneyTest.shows("mountName", "白鸽 0转 1星")));
		// An advanced one: two of the three feed.
		user.tap("mountTrainAdvanced");
		user.tap("mountTrainBtn");
		user.waitFor("mountMeatOwned");
		// The role's three feed, less the two an advanced training takes, leaves one.
		LoginJourneyTest.waitUntil("mountMeatOwned", "1");

		// The first skill's tip: it wakes at level 1.
		user.tap("mountSkillIcon");
		user.waitFor("mountSkillTipName");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("mountSkillTipName", "奔袭") && LoginJourneyTest.shows("mountSkillTipState", "(1转0星激活）"));
		user.tap("mountSkillTipClose");
		ChatJourneyTest.waitGone("mountSkillTipName");

		// Ridden, the player in town moves faster by the mount's speed; at rest again, not.
		user.tap("mountRideBtn");
		// The ride button's label turns to 休息 while riding and back to 骑乘 at rest, which is what
		// the waits here key on.
		user.waitFor("休息");
		assertEquals("ride", UserCenter.getInstance().getHost().mount.status);
		// The host's actor moves at 210 while riding against 200 at rest, so the mount adds 10.
		assertEquals(210, UserCenter.getInstance().hostActor.moveSpeed);
		user.tap("mountRideBtn");
		user.waitFor("骑乘");
		assertEquals(200, UserCenter.getInstance().hostActor.moveSpeed);

		// A fruit eaten: its attack up to what the mount's level allows (three fruits).
		user.tap("mountFruitTab");
		user.waitFor("fruitEatBtn");
		// Two fruits are owned and none eaten yet, with a cap of +30 at this level; eating one
		// adds +10 and leaves one.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("fruitName", "力量果") && LoginJourneyTest.shows("fruitNum", "2")
				&& LoginJourneyTest.shows("fruitAttr0", "+0") && LoginJourneyTest.shows("fruitAttrMax0", "（最大+30）"));
		user.tap("fruitEatBtn");
		user.waitFor("+10");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("fruitAttr0", "+10") && LoginJourneyTest.shows("fruitNum", "1"));
	}

	@Test
	public void d10TheMountTakesAnOwnedLookOnly() {
		user.newRoleInTown(LoginJourneyTest.unique("N"));
		openMount();
		user.tap("mountSkinTab");
		user.waitFor("mountSkinBtn");
		// 神风炎晴兽 is not owned, so its look is refused; 赤兔 is owned and becomes skin 2.
		user.tap("神风炎晴兽");
		user.tap("mountSkinBtn");
		user.tipShown("亲，该皮肤还未解锁不能幻化哦~");
		user.tap("赤兔");
		user.tap("mountSkinBtn");
		user.tipShown("幻化成功");
		assertEquals(2, UserCenter.getInstance().getHost().mount.skinId);
		user.tap("mountTrainTab");
		// The train tab's name label takes the new look's name.
		user.waitFor("赤兔 0转 0星");
	}

	private void openMount() {
		// The mount opens from the HUD target UI_zuoqi; mountTrainBtn appearing marks the window
		// as ready.
		LoginJourneyTest.tapTarget("UI_zuoqi");
		user.waitFor("mountTrainBtn");
	}
}
