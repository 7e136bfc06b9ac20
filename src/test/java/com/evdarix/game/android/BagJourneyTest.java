package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.pack.PackageItem;
import com.evdarix.wargame.ui.PressButton;

import info.u250.c2d.engine.Engine;

/**
 * Issue 19's bag jobs from the start (a new role past the gates, its start items from the
 * server's tables/bag.xml): E1 the bag, E2 using items, E3 selling, E4 wearing gear, E10 tips.
 */
@RunWith(GameProcessRunner.class)
public class BagJourneyTest {
	final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		System.setProperty("gameserver.startLevel", "20");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
	}

	@Test
	public void e1TheBagShowsTheRolesItemsAndRefreshes() {
		openBag();
		// The start items (tables/bag.xml, drop 19000001) in their places, the role's silver and ingots.
		assertEquals(Arrays.asList("5", "2", "1", "3", "7", "1", "1", "2", "1", "1"), counts());
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("coin", "1000") && LoginJourneyTest.shows("cash", "100"));
		user.tap("refreshBtn");
		waitIdle();
		assertEquals(Arrays.asList("5", "2", "1", "3", "7", "1", "1", "2", "1", "1"), counts());
		tapCell(4);
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("tipItemName", "破布") && LoginJourneyTest.shows("tipItemType", "数量: 7"));
		user.tap("packageClose");
		DeviceConsole.run(300);
		assertNull(DeviceConsole.centerOf("bagList"));
	}

	@Test
	public void e2UsingItemsGivesTheirEffects() {
		openBag();
		// The silver pouch (stacks of 99): the multi-use dialog offers all 5; each gives 500 silver.
		tapCell(0);
		user.tap("tipLeftBtn");
		user.waitFor("确认");
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("确定使用5个银两袋？") != null);
		user.tap("确认");
		user.tipShown("获得银两500x5");
		waitIdle();
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("coin", "3500"));
		// The general card: the role has one more general; the chest: one of its drop's entries.
		tapCell(2);
		user.tap("tipLeftBtn");
		user.tipShown("获得武将赵云");
		tapCell(3);
		user.tap("tipLeftBtn");
		waitIdle();
		assertEquals(Arrays.asList("", "2", "", "2", "7", "1", "1"), counts().subList(0, 7));
		// An item above the role's level is refused before it is sent.
		tapCell(5);
		user.tap("tipLeftBtn");
		user.tipShown("等级不足");
		// More than the bag holds: the server refuses and the bag stays.
		PacketManater.getInstance().getPacket(327938).toServer(140300101, 3, false, 1);
		user.tipShown("道具数量不足");
		waitIdle();
		assertEquals("2", counts().get(1));
	}

	@Test
	public void e3BatchSellingTurnsItemsIntoSilver() {
		openBag();
		user.tap("batchSellBtn");
		tapCell(4);
		tapCell(1);
		user.tap("全部出售");
		user.tipShown("成功出售，+75银两!");
		waitIdle();
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("coin", "1075"));
		assertEquals(Arrays.asList("5", "", "1", "3", "", "1", "1", "2", "1", "1"), counts());
		// What has no price can't be sold: the server refuses, the card stays.
		user.tap("batchSellBtn");
		tapCell(2);
		user.tap("tipRightBtn");
		user.tipShown("该物品不可出售");
		waitIdle();
		assertEquals("1", counts().get(2));
	}

	@Test
	public void e10EachIconsTipOpensWithItsData() {
		openBag();
		// An icon's tap hands its thing to UIManager.showTips: an item, a gem, a piece of gear, a reward.
		PackageItem sword = (PackageItem) UserCenter.getInstance().getHost().bag.get(8);
		showTip(new TipsModel(TipsType.item, MarkType.item_view, ItemModel.byId(140500101)), "itemTipName", "青铜宝箱");
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("\"打开随机获得一件宝物\"") && DeviceConsole.screen().contains("\"宝箱\""));
		showTip(new TipsModel(TipsType.gem, MarkType.gem_view, GemModel.byId(19100101)), "gemTipName", "红宝石");
		showTip(new TipsModel(TipsType.equip, MarkType.general_view, sword.getEquip()), "equipTipName", "青铜剑");
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("\"武器\"") && DeviceConsole.screen().contains("\"10级\""));
		showTip(new TipsModel(TipsType.reward_view, MarkType.view, new RewardProInfo.SingleRewardInfo(6, 140300101, 2)), "itemTipName", "体力丹");
		showTip(new TipsModel(TipsType.reward_view, MarkType.view, new RewardProInfo.SingleRewardInfo(9, 19100101, 1)), "gemTipName", "红宝石");
		user.tap("gemTipClose");
		DeviceConsole.run(300);
		assertNull(DeviceConsole.centerOf("gemTipName"));
	}

	private void showTip(TipsModel tip, String nameLabel, String name) {
		UIManager.getInstance().showTips(tip);
		user.waitFor(nameLabel);
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows(nameLabel, name));
	}

	/** Opens the bag of a new role in the town. */
	void openBag() {
		user.newRoleInTown(LoginJourneyTest.unique("B"));
		tapHud("bag");
		user.waitFor("bagList");
		waitIdle();
	}

	static void waitIdle() {
		DeviceConsole.run(200);
		for (long end = System.currentTimeMillis() + 10000; Engine.inNetwork; DeviceConsole.run(100))
			assertTrue("still waiting on the server", System.currentTimeMillis() < end);
	}

	/** The counts the bag's cells show, in place order up to the last filled place. */
	List<String> counts() {
		List<String> out = new ArrayList<String>();
		int last = 0;
		for (Actor[] a : all())
			if ("cellBg".equals(a[0].getName())) out.add("");
			else if ("count".equals(a[0].getName())) {
				out.set(out.size() - 1, DeviceConsole.text(a[0]));
				last = out.size();
			}
		return out.subList(0, last);
	}

	// ---- acting as the user ----

	/** Taps the HUD's button that shows the ui_func region of that name (the HUD's buttons have no names or texts). */
	void tapHud(String region) {
		TextureAtlas.AtlasRegion r = Engine.getAssetManager().get("data/new_ui/ui_func.atlas", TextureAtlas.class).findRegion(region);
		for (Actor[] a : all())
			if (a[0] instanceof PressButton && ((PressButton) a[0]).getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) ((PressButton) a[0]).getDrawable()).getRegion() == r) {
				tapAt(a[0]);
				return;
			}
		throw new AssertionError("no HUD button " + region + ":\n" + DeviceConsole.screen());
	}

	/** Taps the bag's cell of that place (the cells of the list 'bagList', in order). */
	void tapCell(int place) {
		List<Actor> cells = new ArrayList<Actor>();
		for (Actor[] a : all())
			if ("cell".equals(a[0].getName()) && a[0].isVisible()) cells.add(a[0]);
		assertTrue("no cell " + place + ":\n" + DeviceConsole.screen(), cells.size() > place);
		tapAt(cells.get(place));
	}

	private static void tapAt(Actor actor) {
		Vector2 c = actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		DeviceConsole.tap((Activity) Gdx.app, c.x, c.y);
	}

	/** Every actor of the stages that take input, top stage first, each as a one-element array. */
	private static List<Actor[]> all() {
		List<Actor[]> out = new ArrayList<Actor[]>();
		collect(Gdx.input.getInputProcessor(), out);
		return out;
	}

	private static void collect(InputProcessor p, List<Actor[]> out) {
		if (p instanceof InputMultiplexer)
			for (InputProcessor q : ((InputMultiplexer) p).getProcessors()) collect(q, out);
		else if (p instanceof Stage)
			for (Actor a : ((Stage) p).getActors()) collect(a, out);
	}

	private static void collect(Actor a, List<Actor[]> out) {
		if (!a.isVisible()) return;
		out.add(new Actor[] {a});
		if (a instanceof Group)
			for (Actor c : ((Group) a).getChildren()) collect(c, out);
	}
}
