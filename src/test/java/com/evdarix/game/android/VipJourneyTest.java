package com.evdarix.game.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import com.evdarix.wargame.stage.HudStageNew;

/**
 * Issue 22, J4-J6: the VIP window (the levels of tables/vip.xml, the role's level and progress),
 * the first-recharge gift and the recharge paths of the default platform: billing answers unpaid.
 */
@RunWith(GameProcessRunner.class)
public class VipJourneyTest {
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

	/** J4: the HUD's VIP badge opens the levels: VIP 0's privileges, the next level's gift and the way to it; its recharge button floats the default platform's answer. */
	@Test
	public void theVipBadgeShowsTheLevelsPrivilegesAndProgress() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("V"));
		tapActor(hudField("topLeft", "vipNum"));
		user.waitFor("vipList");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("vipExp", "0/10") && LoginJourneyTest.shows("vipDiffCoin", "10")
				&& DeviceConsole.screen().contains("\"每日可摇钱5次\"") && DeviceConsole.screen().contains("\"每日可拜访茅庐3次\"")
				&& DeviceConsole.screen().contains("\"2000\""));
		assertTrue(DeviceConsole.centerOf("vipLeft") == null && DeviceConsole.centerOf("vipRight") != null);
		user.tap("vipRight");
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("vipLeft") != null);
		user.tap("vipRecharge");
		user.tipShown("充值暂未开放");
		assertFalse(DeviceConsole.screen(), DeviceConsole.screen().contains("'vipList'"));
	}

	/** A field of a HUD part (HudStageNew.part.name), as the user sees it. */
	static Actor hudField(String part, String name) throws Exception {
		java.lang.reflect.Field p = HudStageNew.class.getDeclaredField(part);
		p.setAccessible(true);
		Object hud = p.get(HudStageNew.getInstance());
		java.lang.reflect.Field f = hud.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (Actor) f.get(hud);
	}

	/** A tap on the actor's centre. */
	static void tapActor(Actor actor) {
		Vector2 c = actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		DeviceConsole.tap((Activity) Gdx.app, c.x, c.y);
	}
}
