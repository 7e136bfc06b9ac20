package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.protoModel.MarketItemModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.shop.ShopCtl;
import com.evdarix.wargame.ui.base.UIManager;

/**
 * J1-J3: the shop (stock from tables/shop.xml), the money tree and the market. The
 * arena's "exchange" button (the arena from the daily-play hub) opens the shop on the exchange
 * tab, which sells a banner for the 军功 of the arena's rank reward; the silver tab sells the
 * goods: the price is paid in silver, the goods land in the bag, the day's limit and too little
 * silver are refused with the code's tips (the latter leads to the money tree).
 */
@RunWith(GameProcessRunner.class)
public class ShopJourneyTest {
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

	@Test
	public void buyingPaysTheTabsCurrencyFillsTheBagAndKeepsTheDailyLimit() {
		user.newRoleInTown(LoginJourneyTest.unique("S"));
		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("wanfa"));
		user.waitFor("dailyList");
		ActivityJourneyTest.dailyGo("竞技场挑战3次");
		user.waitFor("arenaShop");
		// The rank reward of a settlement made now (the arena's next look) pays 军功, and a banner (200) is paid from it.
		System.setProperty("gameserver.arenaSettleAt", String.valueOf(System.currentTimeMillis()));
		user.tap("arenaClose");
		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("wanfa"));
		user.waitFor("dailyList");
		ActivityJourneyTest.dailyGo("竞技场挑战3次");
		user.waitFor("arenaShop");
		user.tap("arenaRankReward");
		user.waitFor("rankRewardClaim");
		int reputation = Integer.parseInt(LoginJourneyTest.text("rankRewardReputation"));
		user.tap("rankRewardClaim");
		user.tipShown("军功+" + reputation);
		DeviceConsole.run(300);
		user.tap("arenaShop");
		user.waitFor("shopTitle");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("shopTitle", "军功兑换") && LoginJourneyTest.shows("goodsCellName", "Banner"));
		user.tap("btnBuy");
		user.tipShown("购买成功");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("userCurrency", "" + (reputation - 200)) && UserCenter.getInstance().getHost().packageLogic.getItemNum(7103) == 1);
		user.tap("tabShop");
		user.waitFor("Tea");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("shopTitle", "银两商城") && LoginJourneyTest.shows("userCurrency", "100"));

		// Two teas at 10 silver: 80 silver left, two in the bag.
		user.tap("Tea");
		user.tap("btnAdd");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("totalPrice", "20"));
		user.tap("btnBuy");
		user.tipShown("购买成功");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("userCurrency", "80"));
		assertEquals(2, UserCenter.getInstance().getHost().packageLogic.getItemNum(7101));

		// A third tea passes the day's limit of two.
		user.tap("btnBuy");
		user.tipShown("今日购买次数已达上限");
		assertEquals(2, UserCenter.getInstance().getHost().packageLogic.getItemNum(7101));

		// A scroll costs 400: too little silver, the money tree is offered.
		user.tap("Scroll");
		user.tap("btnBuy");
		user.waitFor("银两不足,去摇钱树摇钱");
		assertEquals(0, UserCenter.getInstance().getHost().packageLogic.getItemNum(7102));
		user.tap("摇钱");
		user.waitFor("label_tips");
	}

	/** The goods' details stay a scroll pane the user can drag after goods are picked (their refill kept its listeners). */
	@Test
	public void pickingGoodsKeepsTheDetailPaneScrollable() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("D"));
		TownJourneyTest.tapNpc(450, 700);
		user.waitFor("npcName");
		TownJourneyTest.tapFunctionButton();
		user.waitFor("Tea");
		user.tap("Tea");
		DeviceConsole.run(300);
		Field pane = ShopCtl.class.getDeclaredField("attrScrollView");
		pane.setAccessible(true);
		assertTrue(((ScrollPane) pane.get(UIManager.getInstance().getModule("shop").getCtl())).getListeners().size > 0);
	}

	/**
	 * J3: the town merchant's shop (his NPC panel's button) has the money-tree button, which opens
	 * the tree; the day's first shake is free, each later one costs 2 ingots more; silver comes by
	 * the rates of tables/moneytree.xml; the day's count (VIP 0: five) runs out.
	 */
	@Test
	public void shakingTheMoneyTreeTurnsIngotsIntoSilverUntilTheDaysCountRunsOut() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("T"));
		TownJourneyTest.tapNpc(450, 700);
		user.waitFor("npcName");
		TownJourneyTest.tapFunctionButton();
		user.waitFor("btnMoneyTree");
		user.tap("btnMoneyTree");
		user.waitFor("label_tips");
		UserVO host = UserCenter.getInstance().getHost();
		int coin = host.coin; // a new role's 1000 and the recommended country's 20
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("label_tips", "免费") && LoginJourneyTest.shows("label_user_coin", "" + coin)
				&& LoginJourneyTest.shows("label_put_in_coin", "0") && LoginJourneyTest.shows("label_receive_cash", "28000"));
		for (int shake = 0; shake <= 5; shake++) {
			int cash = host.cash;
			user.tap("btn_lottery");
			for (long end = System.currentTimeMillis() + 5000; host.cash == cash; DeviceConsole.frame())
				assertTrue("no silver from shake " + shake, System.currentTimeMillis() < end);
			assertTrue("gained " + (host.cash - cash), host.cash - cash == 28000 || host.cash - cash == 56000);
			coin -= shake == 0 ? 0 : 2 * shake;
			assertEquals(coin, host.coin);
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("label_tips", "今日还可以摇钱" + (5 - shake) + "次")
					&& LoginJourneyTest.shows("label_user_cash", "" + host.cash) && LoginJourneyTest.shows("label_user_coin", "" + coin));
			DeviceConsole.run(1100);
		}
		user.tap("btn_lottery");
		user.tipShown("今日摇钱次数已用完，提高VIP等级，增加摇钱次数");
		assertEquals(coin, host.coin);
	}

	/** The money tree's skin (SkinLoader) is given the regions of the common atlas. */
	@Test
	public void aSkinGetsTheCommonAtlasRegions() {
		user.newRoleInTown(LoginJourneyTest.unique("K"));
		Skin skin = new Skin();
		ImageLoader.addCommon(skin);
		assertTrue(skin.has("common_img_redpoint", TextureRegion.class));
	}

	/**
	 * J2: the HUD's market shows the role's stock (six goods of tables/market.xml); a purchase
	 * pays the goods' price and takes them off the stock; a restock costs 20 silver and one of the
	 * two restocks, and none is left after two.
	 */
	@Test
	public void theMarketSellsItsStockAndRestocksTwice() {
		user.newRoleInTown(LoginJourneyTest.unique("M"));
		UserVO host = UserCenter.getInstance().getHost();
		LoginJourneyTest.tapActor(VipJourneyTest.hudButton("market"));
		user.waitFor("marketList");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("marketStockTimes", "当前可以进货次数2") && host.marketInfo.size() == 6);

		MarketItemModel goods = MarketItemModel.byId(host.marketInfo.get(0));
		int coin = host.coin, cash = host.cash;
		user.tap(goods.goods.getName());
		user.waitFor("确定");
		user.tap("确定");
		user.tipShown("购买成功！");
		assertEquals(5, host.marketInfo.size());
		assertEquals(goods.currencyType == 1 ? coin - goods.price : coin, host.coin);
		assertEquals(goods.currencyType == 1 ? cash : cash - goods.price, host.cash);
		assertEquals(goods.goods.num, host.packageLogic.getItemNum(goods.goods.resourceId));

		for (int left = 1; left >= 0; left--) {
			cash = host.cash;
			user.tap("marketRestock");
			user.tipShown("进货成功！");
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("marketStockTimes", "当前可以进货次数" + left) && host.marketInfo.size() == 6
					&& host.cash == cash - 20 && !LoginJourneyTest.shows("marketTime", "00:00:00"));
			DeviceConsole.run(1000);
		}
		user.tap("marketRestock");
		user.tipShown("进货次数已用完！获取更高vip等级可以提高每日进货次数！");
	}
}
