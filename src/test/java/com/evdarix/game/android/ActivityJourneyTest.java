package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * Issue 23, K1-K8: the activities and daily rewards from the HUD, against the server stand-in's
 * rows (stubs/gameserver/tables/*.xml) and its clock.
 */
@RunWith(GameProcessRunner.class)
public class ActivityJourneyTest {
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

	/** K4: the HUD's login button lists the login days' rewards; the first day's is claimed once, a later day's not before its day. */
	@Test
	public void theLoginRewardOfTheDayIsClaimedOnce() {
		user.newRoleInTown(LoginJourneyTest.unique("L"));
		UserVO host = UserCenter.getInstance().getHost();
		VipJourneyTest.tapActor(VipJourneyTest.hudButton("login"));
		user.waitFor("loginRewardList");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("loginRewardDay", "登陆第1天") && DeviceConsole.screen().contains("\"登陆第5天\"")
				&& DeviceConsole.centerOf("loginRewardClaim") != null && DeviceConsole.centerOf("loginRewardNotYet") != null);
		int cash = host.cash;
		user.tap("loginRewardClaim");
		user.tipShown("领取成功！");
		assertEquals(cash + 2000, host.cash);
		assertEquals(2, host.packageLogic.getItemNum(7101));
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("loginRewardClaimed") != null && DeviceConsole.centerOf("loginRewardClaim") == null);

		// The claims as the client sends them: the first day's again, the second day's before its day.
		PacketManater.getInstance().getPacket(3342594).toServer(1);
		user.tipShown("已经领取过了");
		PacketManater.getInstance().getPacket(3342594).toServer(2);
		user.tipShown("未到领取时间");
		assertEquals(cash + 2000, host.cash);
	}

	/**
	 * K5: the HUD's online button opens the next online gift; claimed once due (three seconds
	 * after the role began), the next one (ten minutes on) counts down and may not be claimed yet.
	 */
	@Test
	public void theOnlineGiftIsClaimedWhenDueAndTheNextCountsDown() {
		user.newRoleInTown(LoginJourneyTest.unique("O"));
		UserVO host = UserCenter.getInstance().getHost();
		assertEquals(1, host.counter.nextTimeGiftBagId);
		VipJourneyTest.tapActor(VipJourneyTest.hudButton("zaixian"));
		user.waitFor("onlineGiftList");
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("\"1000\""));
		for (long end = System.currentTimeMillis() + 5000; TimeManager.nowServerSec() < host.timeStamp.nextTimeGiftBag; DeviceConsole.run(100))
			assertTrue("the gift did not fall due", System.currentTimeMillis() < end);
		int cash = host.cash;
		user.tap("onlineGiftClaim");
		for (long end = System.currentTimeMillis() + 5000; host.cash == cash; DeviceConsole.frame())
			assertTrue("no gift:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		assertEquals(cash + 1000, host.cash);
		assertEquals(2, host.counter.nextTimeGiftBagId);
		assertTrue("next due " + host.timeStamp.nextTimeGiftBag, Math.abs(host.timeStamp.nextTimeGiftBag - TimeManager.nowServerSec() - 600) < 5);

		VipJourneyTest.tapActor(VipJourneyTest.hudButton("zaixian"));
		user.waitFor("onlineGiftClaim");
		user.tap("onlineGiftClaim");
		user.tipShown("在线时间还不够，请再稍微等等！");
		assertEquals(cash + 1000, host.cash);
	}
}
