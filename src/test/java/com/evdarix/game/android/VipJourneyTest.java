/*
 * Opens the VIP, first-recharge and pay windows from the HUD of a fresh level-40 role and checks
 * their texts, buttons and the default platform's refusal to bill. Unnamed buttons are found in
 * one of two ways: by the atlas region they draw (hudButton with its recursive find) or by reading
 * a HUD part's field through reflection (hudField). Either way the actor is passed to the driver's
 * tapActor. After the refused payment, the role's coin and VIP fields in UserCenter are read to
 * show nothing was credited. The start level is set as a system property before the server starts
 * and cleared after.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.UserVO;

import com.evdarix.wargame.stage.HudStageNew;

import info.u250.c2d.engine.Engine;

/**
 * J4-J6: the VIP window (the levels of tables/vip.xml, the role's level and progress),
 * the first-recharge gift and the recharge paths of the default platform: billing answers unpaid.
 */
@RunWith(GameProcessRunner.class)
public class VipJourneyTest {
	/**
	 * The shared driver handles the server, the activity and the taps.
	 */
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		System.setProperty("gameserver.startLevel", "40");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
		System.clearProperty("gameserver.startLevel"); // the tests run after these start at level 1 again
	}

	/** J4: the HUD's VIP badge opens the levels: VIP 0's privileges, the next level's gift and the way to it; its recharge button floats the default platform's answer. */
	@Test
	public void theVipBadgeShowsTheLevelsPrivilegesAndProgress() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("V"));
		LoginJourneyTest.tapActor(hudField("topLeft", "vipNum"));
		user.waitFor("vipList");
		// A new role has not recharged, so it shows 0 of the 10 needed with 10 still to go. The
		// quoted texts are VIP 0's privileges and the next level's gift.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("vipExp", "0/10") && LoginJourneyTest.shows("vipDiffCoin", "10")
				&& DeviceConsole.screen().contains("\"每日可摇钱5次\"") && DeviceConsole.screen().contains("\"每日可拜访茅庐3次\"")
				&& DeviceConsole.screen().contains("\"2000\""));
		// On the first page only the right arrow is shown.
		assertTrue(DeviceConsole.centerOf("vipLeft") == null && DeviceConsole.centerOf("vipRight") != null);
		user.tap("vipRight");
		// VIP 1's page is in the list's view.
		float[] list = DeviceConsole.centerOf("vipList"), page = DeviceConsole.centerOf("每日可摇钱15次");
		// After paging right, VIP 1's privilege text lies within 490 pixels across of the list's
		// centre, so its page is the one in view, and the left arrow now shows.
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("vipLeft") != null && Math.abs(page[0] - list[0]) < 490);
		user.tap("vipRecharge");
		user.tipShown("充值暂未开放");
		// The recharge tap also closes the window, which must be gone within three seconds.
		for (long end = System.currentTimeMillis() + 3000; DeviceConsole.centerOf("vipList") != null; DeviceConsole.run(100))
			assertTrue("the VIP window is still open:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	/**
	 * J5, J6: the HUD's first-recharge button shows the gift; the claim is refused to a role that
	 * never recharged, and the button leads to the pay window, whose tiers call the default
	 * platform's payment: refused, as is the HUD's recharge; no ingots come of it.
	 */
	@Test
	public void theFirstRechargeGiftWaitsForARechargeThatTheDefaultPlatformRefuses() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("F"));
		UserVO host = UserCenter.getInstance().getHost();
		// The coin is taken before any recharge attempt, to show later that nothing was credited.
		int coin = host.coin; // the start's, with the country's joining gift
		LoginJourneyTest.tapActor(hudButton("recharge"));
		user.tipShown("充值暂未开放");

		LoginJourneyTest.tapActor(hudButton("shouchong"));
		user.waitFor("firstRewards");
		String screen = DeviceConsole.screen();
		// The gift lists 10 and 5000. With no recharge, the window offers the way to pay and has
		// no claim button.
		assertTrue(screen, screen.contains("\"10\"") && screen.contains("\"5000\"") && DeviceConsole.centerOf("firstToCharge") != null
				&& DeviceConsole.centerOf("firstClaim") == null);
		// The claim as the client sends it: refused before any recharge.
		PacketManater.getInstance().getPacket(1574402).toServer(1, 1);
		user.tipShown("首次充值后才能领取");

		user.tap("firstToCharge");
		user.waitFor("payTiers");
		screen = DeviceConsole.screen();
		assertTrue(screen, LoginJourneyTest.shows("payExp", "0/10") && screen.contains("\"X100\"") && screen.contains("\"X10000\"")
				&& screen.contains("\"再送1500元宝\""));
		user.tap("X500");
		user.tipShown("充值暂未开放");
		// Half a second more lets any late reply arrive before the balances are read.
		DeviceConsole.run(500);
		assertEquals(coin, host.coin);
		assertEquals(0, host.userVip.chargeCoinNum);
		// The coin, the recharge total and the VIP kind all stay at their starting values.
		assertEquals(0, host.userVip.vipKindId);
	}

	/** The HUD button drawn with that region of ui_func.atlas. */
	static Actor hudButton(String region) {
		DeviceConsole.run(1000); // the HUD's top right is built again as the replies of the way in arrive
		// Images built from this atlas can hold this very region object, which is what find
		// compares against.
		TextureRegion r = ((TextureAtlas) Engine.getAssetManager().get("data/new_ui/ui_func.atlas")).findRegion(region);
		Actor found = find(HudStageNew.getInstance().getRoot(), r);
		assertTrue("no HUD button " + region + ":\n" + DeviceConsole.screen(), found != null);
		return found;
	}

	/**
	 * Searches depth first for the first visible Image drawing exactly this region. An invisible
	 * actor hides its whole subtree, so a hidden copy of the button is never returned.
	 */
	private static Actor find(Actor actor, TextureRegion region) {
		if (!actor.isVisible()) return null;
		if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
				&& ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == region) return actor;
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren()) {
				Actor found = find(child, region);
				if (found != null) return found;
			}
		// Returns null when nothing matches, and hudButton turns that into a failure with the
		// screen dump.
		return null;
	}

	/** A field of a HUD part (HudStageNew.part.name), as the user sees it. */
	static Actor hudField(String part, String name) throws Exception {
		// The part is a declared field of HudStageNew, opened with setAccessible so that a private
		// field can be read.
		java.lang.reflect.Field p = HudStageNew.class.getDeclaredField(part);
		p.setAccessible(true);
		Object hud = p.get(HudStageNew.getInstance());
		// getDeclaredField sees only fields declared on the part's own runtime class, not
		// inherited ones, and a missing name throws NoSuchFieldException.
		java.lang.reflect.Field f = hud.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (Actor) f.get(hud);
	}
}
