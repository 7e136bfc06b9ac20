package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.stage.DialogStage;

import info.u250.c2d.engine.Engine;

/**
 * K1-K8: the activities and daily rewards from the HUD, against the server stand-in's
 * rows (stubs/gameserver/tables/*.xml) and its clock.
 */
@RunWith(GameProcessRunner.class)
public class ActivityJourneyTest {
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

	/** K4: the HUD's login button lists the login days' rewards; the first day's is claimed once, a later day's not before its day. */
	@Test
	public void theLoginRewardOfTheDayIsClaimedOnce() {
		user.newRoleInTown(LoginJourneyTest.unique("L"));
		UserVO host = UserCenter.getInstance().getHost();
		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("login"));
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
		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("zaixian"));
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

		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("zaixian"));
		user.waitFor("onlineGiftClaim");
		user.tap("onlineGiftClaim");
		user.tipShown("在线时间还不够，请再稍微等等！");
		assertEquals(cash + 1000, host.cash);
	}

	/**
	 * K6: two shakes of the money tree (from the town merchant's shop) fill its row of the HUD's daily-play hub;
	 * its chest is paid once, another row's not before its count; the row leads to the tree.
	 */
	@Test
	public void theDailyPlayHubCountsTheDaysJobsAndPaysTheirChests() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("D"));
		UserVO host = UserCenter.getInstance().getHost();
		TownJourneyTest.tapNpc(450, 700);
		user.waitFor("npcName");
		TownJourneyTest.tapFunctionButton();
		user.waitFor("btnMoneyTree");
		user.tap("btnMoneyTree");
		user.waitFor("btn_lottery");
		for (int shake = 0; shake < 2; shake++) {
			int cash = host.cash;
			user.tap("btn_lottery");
			for (long end = System.currentTimeMillis() + 5000; host.cash == cash; DeviceConsole.frame())
				assertTrue("no silver", System.currentTimeMillis() < end);
			DeviceConsole.run(1100);
		}
		UIManager.getInstance().hideAll();
		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("wanfa"));
		user.waitFor("dailyList");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("dailyDesc", "摇钱树摇钱2次") && LoginJourneyTest.shows("dailyProgress", "2/2")
				&& DeviceConsole.screen().contains("\"三顾茅庐拜访2次\"") && DeviceConsole.centerOf("dailyGain") != null);
		DeviceConsole.drag((Activity) Gdx.app, 200, 700, 200, 100); // the money tree's row is the seventh: the list is pushed up
		int cash = host.cash;
		user.tap("dailyGain");
		user.tipShown("获得：银两*5000，Tea*1");
		assertEquals(cash + 5000, host.cash);
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("dailyGain") == null && DeviceConsole.centerOf("dailyGained") != null);

		// The claims as the client sends them: the same chest again, and the cottage's before its two visits.
		PacketManater.getInstance().getPacket(1576962).toServer(7);
		user.tipShown("今日已经领取过了");
		PacketManater.getInstance().getPacket(1576962).toServer(8);
		user.tipShown("完成次数不足");
		assertEquals(cash + 5000, host.cash);

		// The row's way to its job: the money tree (the list came back to its top with the new counts).
		DeviceConsole.drag((Activity) Gdx.app, 200, 700, 200, 100);
		dailyGo("摇钱树摇钱2次");
		user.waitFor("btn_lottery");
	}

	/**
	 * K1: the HUD's activity button opens the activities. The level gifts up to the role's level
	 * (40) are claimed once each, the one of level 70 not yet; the VIP offers and the new player's
	 * growth fund as the VIP level allows; the level discounts; a star of the seven-star login per
	 * day of the streak; the return bonus waits for a recharge.
	 */
	@Test
	public void theActivityCentresTabsPayAsTheirConditionsAllow() {
		user.newRoleInTown(LoginJourneyTest.unique("A"));
		UserVO host = UserCenter.getInstance().getHost();
		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("huodong"));
		user.waitFor("activityTabs");
		LoginJourneyTest.tapActor(tab("activity_lv_b"));
		user.waitFor("levelList");
		String screen = DeviceConsole.screen();
		assertTrue(screen, LoginJourneyTest.shows("levelGiftName", "10级礼包") && screen.contains("\"70级礼包\"")
				&& DeviceConsole.centerOf("levelApply") != null && DeviceConsole.centerOf("levelUnreached") != null);
		int cash = host.cash;
		user.tap("levelApply");
		user.tipShown("获得了:银两1000个,Tea2个!");
		assertEquals(cash + 1000, host.cash);
		assertEquals(2, host.packageLogic.getItemNum(7101));
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("levelGained") != null);

		// The claims as the client sends them: the gift of level 10 again, the one of level 70.
		PacketManater.getInstance().getPacket(1574402).toServer(2, 21);
		user.tipShown("已经领取过了");
		PacketManater.getInstance().getPacket(1574402).toServer(2, 24);
		user.tipShown("尚未达到领取条件");
		assertEquals(cash + 1000, host.cash);

		// The VIP offers: VIP 0's is bought for its 20 ingots, VIP 1's waits for a VIP level no purchase here brings.
		LoginJourneyTest.tapActor(tab("activity_vip_b"));
		user.waitFor("vipOffers");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("vipOfferLevel", "VIP0") && LoginJourneyTest.shows("vipOfferPrice", "20")
				&& DeviceConsole.centerOf("vipOfferNotYet") != null);
		int coin = host.coin;
		user.tap("vipOfferBuy");
		user.tipShown("获得了:Scroll2个!");
		assertEquals(coin - 20, host.coin);
		assertEquals(2, host.packageLogic.getItemNum(7102));
		PacketManater.getInstance().getPacket(1574402).toServer(3, 42);
		user.tipShown("尚未达到领取条件");
		assertEquals(coin - 20, host.coin);

		// The level discounts: level 40's is bought for its 50 ingots, level 90's not yet.
		LoginJourneyTest.tapActor(tab("activity_levelDiscount_b"));
		user.waitFor("discountList");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("discountPrice", "50") && DeviceConsole.centerOf("discountNotYet") != null);
		user.tap("discountBuy");
		user.tipShown("获得了:Scroll5个!");
		assertEquals(coin - 70, host.coin);
		assertEquals(7, host.packageLogic.getItemNum(7102));
		PacketManater.getInstance().getPacket(1574402).toServer(4, 72);
		user.tipShown("尚未达到领取条件");
		coin -= 50;

		// The new player's growth fund asks VIP 2 to be bought, and pays nothing unbought.
		LoginJourneyTest.tapActor(tab("activity_new_b"));
		user.waitFor("newFunds");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("newFundTitle", "30级成长基金") && LoginJourneyTest.shows("newPrice", "500"));
		user.tap("newBuy");
		user.tipShown("达到VIP2才能购买!");
		PacketManater.getInstance().getPacket(1574914).toServer(6);
		user.tipShown("达到VIP2才能购买");
		PacketManater.getInstance().getPacket(1574402).toServer(6, 51);
		user.tipShown("尚未达到领取条件");
		assertEquals(coin - 20, host.coin);

		// The seven-star login: a new role's one day lights one star, whose reward is drawn from its row.
		LoginJourneyTest.tapActor(tab("activity_servenstar.b"));
		user.waitFor("sevenStarTip");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("sevenStarTip", "您已连续登陆1天，可点亮1颗星。"));
		cash = host.cash;
		coin = host.coin;
		int tea = host.packageLogic.getItemNum(7101);
		user.tap("star1");
		for (long end = System.currentTimeMillis() + 5000; host.cash == cash && host.coin == coin && host.packageLogic.getItemNum(7101) == tea; DeviceConsole.frame())
			assertTrue("no star reward", System.currentTimeMillis() < end);
		assertTrue("star reward " + (host.cash - cash) + " " + (host.coin - coin),
				host.cash - cash == 1000 || host.coin - coin == 5 || host.packageLogic.getItemNum(7101) == tea + 1);
		PacketManater.getInstance().getPacket(1576194).toServer(8, 62);
		user.tipShown("连续登陆天数不足");
		PacketManater.getInstance().getPacket(1576194).toServer(8, 61);
		user.tipShown("已经点亮过了");

		// The return bonus: each sum of ingots recharged has its reward; none is reached without a recharge.
		LoginJourneyTest.tapActor(tab("activity_return_b"));
		user.waitFor("returnRewards");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("returnWorth", "500") && DeviceConsole.centerOf("returnNotYet") != null);
		user.tap("returnTier5000");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("returnWorth", "80000"));
		// Its rewards are laid out two rows high (layoutCell(true, 4, 2)): the second, below the first, lies in the list.
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("ListView 'returnRewards' [400,392 568x284]")
				&& DeviceConsole.screen().contains("'returnRewardNum' [410,636 120x30] \"6\""));
		PacketManater.getInstance().getPacket(1574402).toServer(5, 80);
		user.tipShown("尚未达到领取条件");
	}

	/**
	 * K8: the daily-play hub's cottage row opens the cottage; a visit turns ingots into experience
	 * (1400 at level 40, times the flipped card's 1, 2 or 3); the day's first is free, VIP 0 has
	 * three more, then none is left.
	 */
	@Test
	public void theCottageIsVisitedUntilTheDaysVisitsRunOut() {
		user.newRoleInTown(LoginJourneyTest.unique("C"));
		UserVO host = UserCenter.getInstance().getHost();
		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("wanfa"));
		user.waitFor("dailyList");
		DeviceConsole.drag((Activity) Gdx.app, 200, 700, 200, 100);
		dailyGo("三顾茅庐拜访2次");
		user.waitFor("cottageVisit");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("cottageTips", "免费") && LoginJourneyTest.shows("cottageGainEp", "1400"));
		int coin = host.coin;
		for (int visit = 0; visit <= 3; visit++) {
			int ep = host.ep;
			user.tap("cottageVisit");
			for (long end = System.currentTimeMillis() + 5000; host.ep == ep; DeviceConsole.frame())
				assertTrue("no experience from visit " + visit, System.currentTimeMillis() < end);
			assertTrue("gained " + (host.ep - ep), (host.ep - ep) % 1400 == 0 && host.ep - ep <= 4200);
			coin -= 2 * visit;
			assertEquals(coin, host.coin);
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("cottageTips", "今日还可以拜访" + (3 - visit) + "次"));
			DeviceConsole.run(1100);
		}
		user.tap("cottageVisit");
		user.tipShown("当前次数已经用完，提高VIP等级，可以增加三顾次数上限");
		assertEquals(coin, host.coin);
	}

	/**
	 * K8: entering the cottage takes the day's free visit from the server's init reply, even where
	 * the role's data still says the free visit and the paid ones are used (as a day before left it).
	 */
	@Test
	public void enteringTheCottageTakesTheFreeVisitFromTheServer() {
		user.newRoleInTown(LoginJourneyTest.unique("F"));
		UserVO host = UserCenter.getInstance().getHost();
		host.sangumaolu.haveFree = false;
		host.sangumaolu.avaliableNum = 0;
		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("wanfa"));
		user.waitFor("dailyList");
		DeviceConsole.drag((Activity) Gdx.app, 200, 700, 200, 100);
		dailyGo("三顾茅庐拜访2次");
		user.waitFor("cottageVisit");
		DeviceConsole.run(500);
		int coin = host.coin, ep = host.ep;
		user.tap("cottageVisit");
		for (long end = System.currentTimeMillis() + 5000; host.ep == ep; DeviceConsole.frame())
			assertTrue("no free visit:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		assertEquals(coin, host.coin);
	}

	/**
	 * K3: with the server's clock at 12:30 (the noon window) the HUD shows the banquet; a drink
	 * gives 10 stamina, once in the window; at 15:30 no window is open.
	 */
	@Test
	public void theBanquetGivesStaminaOncePerWindow() {
		try {
			clockAt(12, 30);
			user.newRoleInTown(LoginJourneyTest.unique("B"));
			UserVO host = UserCenter.getInstance().getHost();
			LoginJourneyTest.tapActor(VipJourneyTest.hudButton("jiuyan"));
			user.waitFor("banquetDrink");
			int power = host.power;
			user.tap("banquetDrink");
			user.tipShown("获得了10个军令！");
			assertEquals(power + 10, host.power);
			DeviceConsole.run(1500);
			assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("banquetDrink") == null);

			// The drink as the client sends it: again in the same window, then outside the windows.
			PacketManater.getInstance().getPacket(1575170).toServer();
			user.tipShown("本次酒宴已经喝过了");
			clockAt(15, 30);
			PacketManater.getInstance().getPacket(1575170).toServer();
			user.tipShown("酒宴尚未开始");
			assertEquals(power + 10, host.power);
		} finally {
			System.clearProperty("gameserver.clockOffset");
		}
	}

	/**
	 * K7: the merchant activities (tables/merchant.xml) bring the HUD's super-activity button; the
	 * offer of level 30 is claimed once, the one of level 80 not yet.
	 */
	@Test
	public void theMerchantOffersAreClaimedAsTheirConditionsAllow() {
		user.newRoleInTown(LoginJourneyTest.unique("S"));
		UserVO host = UserCenter.getInstance().getHost();
		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("superActivity"));
		user.waitFor("superOffers");
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("\"等级达到30级\"") && DeviceConsole.centerOf("superOfferClaim") != null
				&& DeviceConsole.centerOf("superOfferNotYet") != null);
		int cash = host.cash;
		user.tap("superOfferClaim");
		user.tipShown("领取成功！");
		assertEquals(cash + 8000, host.cash);
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("superOfferClaimed") != null && DeviceConsole.centerOf("superOfferClaim") == null);

		// The claims as the client sends them: the same offer again, the one of level 80.
		PacketManater.getInstance().getPacket(3539970).toServer(1);
		user.tipShown("已经领取过了");
		PacketManater.getInstance().getPacket(3539970).toServer(2);
		user.tipShown("尚未达到领取条件");
		assertEquals(cash + 8000, host.cash);
	}

	/**
	 * K2: the activities open on the coin rush; applied at 11:59:57 of the server's clock, the
	 * role gets its prize of the 12:00 round and claims it; the last round's winners show.
	 */
	@Test
	public void theCoinRushDrawsItsRoundAndPaysThePrize() {
		try {
			String name = LoginJourneyTest.unique("R");
			user.newRoleInTown(name);
			UserVO host = UserCenter.getInstance().getHost();
			LoginJourneyTest.tapActor(VipJourneyTest.hudButton("huodong"));
			user.waitFor("coinApply");
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("coinPrize0", "500") && LoginJourneyTest.shows("coinPrize3", "5"));
			clockAt(11, 59, 57);
			user.tap("coinApply");
			user.tipShown("恭喜你，报名成功！");
			user.waitFor("coinCountDown");
			int coin = host.coin;
			for (long end = System.currentTimeMillis() + 10000; DeviceConsole.centerOf("coinGain") == null; DeviceConsole.run(200))
				assertTrue("no prize:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			// Another activity's claim sends the activities again: the window opened anew still shows the prize.
			PacketManater.getInstance().getPacket(1574402).toServer(2, 21);
			user.tipShown("获得了:银两1000个,Tea2个!");
			UIManager.getInstance().hideAll();
			LoginJourneyTest.tapActor(VipJourneyTest.hudButton("huodong"));
			user.waitFor("coinGain");
			String rank = DeviceConsole.text(DialogStage.getInstance().getRoot().findActor("coinRank"));
			int prize = Integer.parseInt(DeviceConsole.text(DialogStage.getInstance().getRoot().findActor("coinRewardNum")));
			user.tap("coinGain");
			for (long end = System.currentTimeMillis() + 5000; host.coin == coin; DeviceConsole.frame())
				assertTrue("the prize was not paid", System.currentTimeMillis() < end);
			assertEquals(coin + prize, host.coin);
			// The next round's application, in this window opened after the first.
			user.tap("coinApply");
			user.tipShown("恭喜你，报名成功！");

			user.tap("coinLastRound");
			user.waitFor("lastRoundClose");
			String title = rank.equals("特等奖") ? "lastRound0" : rank.equals("一等奖") ? "lastRound1" : rank.equals("二等奖") ? "lastRound2" : "lastRound3";
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows(title, name));

			// The next days' rounds (the first applied for above): a prize won again, as one of the four is within five days, is told and paid again.
			user.tap("lastRoundClose");
			java.util.Set<String> ranks = new java.util.HashSet<String>();
			for (int day = 1; ranks.add(rank); day++) {
				if (day > 1) {
					user.tap("coinApply");
					user.tipShown("恭喜你，报名成功！");
				}
				long at = java.time.LocalDate.now().plusDays(day).atTime(11, 59, 57).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
				System.setProperty("gameserver.clockOffset", String.valueOf(at - System.currentTimeMillis()));
				for (long end = System.currentTimeMillis() + 10000; com.evdarix.wargame.model.vo.ActivityV2VO.getActivityVoByActId(7).getCanGainItem() == null
						|| DeviceConsole.centerOf("coinGain") == null; DeviceConsole.run(200))
					assertTrue("no prize on day " + day + " after " + ranks + ":\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
				rank = DeviceConsole.text(DialogStage.getInstance().getRoot().findActor("coinRank"));
				prize = Integer.parseInt(DeviceConsole.text(DialogStage.getInstance().getRoot().findActor("coinRewardNum")));
				coin = host.coin;
				user.tap("coinGain");
				for (long end = System.currentTimeMillis() + 5000; host.coin == coin; DeviceConsole.frame())
					assertTrue("the prize of day " + day + " was not paid", System.currentTimeMillis() < end);
				assertEquals(coin + prize, host.coin);
			}
		} finally {
			System.clearProperty("gameserver.clockOffset");
		}
	}

	/** The activity window's tab drawn with that region of activity.atlas. */
	private static Actor tab(String region) {
		TextureRegion r = ((TextureAtlas) Engine.getAssetManager().get("allinone/activity.atlas")).findRegion(region);
		for (Actor a : DialogStage.getInstance().getRoot().getChildren()) {
			Actor found = tabIn(a, r);
			if (found != null) return found;
		}
		throw new AssertionError("no tab " + region + ":\n" + DeviceConsole.screen());
	}

	private static Actor tabIn(Actor actor, TextureRegion region) {
		if (actor instanceof ImageButton && ((ImageButton) actor).getStyle().imageUp instanceof TextureRegionDrawable
				&& ((TextureRegionDrawable) ((ImageButton) actor).getStyle().imageUp).getRegion() == region) return actor;
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren()) {
				Actor found = tabIn(child, region);
				if (found != null) return found;
			}
		return null;
	}

	/** Sets the server stand-in's clock to today at that time (the setting gameserver.clockOffset). */
	private static void clockAt(int hour, int minute) {
		clockAt(hour, minute, 0);
	}

	private static void clockAt(int hour, int minute, int second) {
		long at = java.time.LocalDate.now().atTime(hour, minute, second).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
		System.setProperty("gameserver.clockOffset", String.valueOf(at - System.currentTimeMillis()));
	}

	/** Taps the way to its job in the daily-play hub's row of that text. */
	static void dailyGo(String desc) {
		Actor label = null;
		for (Actor a : DialogStage.getInstance().getRoot().getChildren()) label = label != null ? label : LoginJourneyTest.find(a, desc);
		LoginJourneyTest.tapActor(label.getParent().findActor("dailyGo"));
	}
}
