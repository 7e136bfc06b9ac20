package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.ui.pack.PackageItem;

import info.u250.c2d.engine.Engine;

/**
 * The bag jobs from the start (a new role past the gates, its start items from the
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

	/** The start items of tables/bag.xml (drop 19000001); other areas give theirs too. */
	static final int SILVER = 140200101, STAMINA = 140300101, CARD = 140400101, CHEST = 140500101, RAG = 140600101, ORDER = 140700101,
			RECRUIT = 141101201, BOX = 140800101, RUBY = 19100101, SWORD = 19200101, HELMET = 19200201, WING = 19400101, MEDAL = 19500101;
	static final int[] START = {SILVER, STAMINA, CARD, CHEST, RAG, ORDER, RECRUIT, BOX};

	@Test
	public void e1TheBagShowsTheRolesItemsAndRefreshes() {
		openBag();
		// The start items in their places with their counts, the role's ingots and silver.
		assertEquals(Arrays.asList("5", "2", "1", "3", "7", "1", "1", "1"), shown(START));
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("coin", "" + UserCenter.getInstance().getHost().coin)
				&& LoginJourneyTest.shows("cash", "" + UserCenter.getInstance().getHost().cash));
		user.tap("refreshBtn");
		waitIdle();
		assertEquals(Arrays.asList("5", "2", "1", "3", "7", "1", "1", "1"), shown(START));
		tapCell(place(RAG));
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("tipItemName", "破布") && LoginJourneyTest.shows("tipItemType", "数量: 7"));
		// 强化石 of tables/forge.xml's start items: its tip with its kind's word.
		tapCell(place(140101301));
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("tipItemName", "强化石")
				&& DeviceConsole.screen().contains("\"材料\"") && DeviceConsole.screen().contains("\"强化装备所用\""));
		user.tap("packageClose");
		DeviceConsole.run(300);
		assertNull(DeviceConsole.centerOf("bagList"));
	}

	@Test
	public void e1bTheBagShownAgainWhileOpenStillOpensOnceClosed() {
		openBag();
		ShowWindowManager.showPackage();
		waitIdle();
		user.tap("packageClose");
		DeviceConsole.run(300);
		assertNull(DeviceConsole.centerOf("bagList"));
		user.tap("bag");
		user.waitFor("bagList");
	}

	@Test
	public void e2UsingItemsGivesTheirEffects() {
		openBag();
		int cash = UserCenter.getInstance().getHost().cash, generals = UserCenter.getInstance().getHost().armyGroups.size;
		int stamina = place(STAMINA);
		// The silver pouch (stacks of 99): the multi-use dialog offers all 5; each gives 500 silver.
		tapCell(place(SILVER));
		user.tap("tipLeftBtn");
		user.waitFor("确认");
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("确定使用5个银两袋？") != null);
		user.tap("确认");
		user.tipShown("获得银两500x5");
		waitIdle();
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("cash", "" + (cash + 2500)));
		// The stamina pill (one at a time): 20 stamina.
		int stamina20 = UserCenter.getInstance().getHost().power + 20;
		tapCell(place(STAMINA));
		user.tap("tipLeftBtn");
		user.tipShown("体力+20");
		waitIdle();
		assertEquals(stamina20, UserCenter.getInstance().getHost().power);
		// The general card: the role has one more general; the chest: one of its drop's entries.
		tapCell(place(CARD));
		user.tap("tipLeftBtn");
		user.tipShown("获得武将赵云");
		waitIdle();
		assertEquals(generals + 1, UserCenter.getInstance().getHost().armyGroups.size);
		tapCell(place(CHEST));
		user.tap("tipLeftBtn");
		waitIdle();
		assertEquals(Arrays.asList("", "", "2"), shown(SILVER, CARD, CHEST));
		// An item above the role's level is refused before it is sent.
		tapCell(place(ORDER));
		user.tap("tipLeftBtn");
		user.tipShown("等级不足");
		// More than the bag holds: the server refuses and the bag stays.
		DeviceConsole.run(3000);
		List<String> pills = shown(STAMINA);
		PacketManater.getInstance().getPacket(327938).toServer(STAMINA, 9, false, stamina);
		user.tipShown("道具数量不足");
		waitIdle();
		assertEquals(pills, shown(STAMINA));
		// 调令 opens Juxianzhuang, where it is spent.
		tapCell(place(RECRUIT));
		user.tap("tipLeftBtn");
		user.waitFor("recruitNormal");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("recruitItems", "1"));
	}

	@Test
	public void e3BatchSellingTurnsItemsIntoSilver() {
		openBag();
		int cash = UserCenter.getInstance().getHost().cash;
		user.tap("batchSellBtn");
		tapCell(place(RAG));
		tapCell(place(STAMINA));
		user.tap("全部出售");
		user.tipShown("成功出售，+75银两!");
		waitIdle();
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("cash", "" + (cash + 75)));
		assertEquals(Arrays.asList("", "", "1"), shown(RAG, STAMINA, CARD));
		// What has no price can't be sold: the server refuses, the card stays.
		user.tap("batchSellBtn");
		tapCell(place(CARD));
		user.tap("tipRightBtn");
		user.tipShown("该物品不可出售");
		waitIdle();
		assertEquals(Arrays.asList("1"), shown(CARD));
	}

	@Test
	public void e10EachIconsTipOpensWithItsData() {
		newRoleInTown("T");
		// An item's icon in the first-recharge gift (the 10 of item 7101 in tables/activity.xml): its tip.
		user.tap("shouchong");
		user.waitFor("firstRewards");
		waitIdle();
		for (Actor[] a : all())
			if (a[0] instanceof Label && "10".equals(DeviceConsole.text(a[0])) && a[0].isDescendantOf(find("firstRewards"))) LoginJourneyTest.tapActor(a[0].getParent());
		user.waitFor("itemTipName");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("itemTipName", "Tea") && DeviceConsole.screen().contains("\"Restores 20 stamina\""));
		user.tap("itemTipClose");
		user.tap("firstClose");
		DeviceConsole.run(300);
		user.tap("bag");
		user.waitFor("bagList");
		waitIdle();
		openGearBox();
		// What the other icons hand to UIManager.showTips: an item, a gem, a piece of gear, a reward.
		PackageItem sword = (PackageItem) UserCenter.getInstance().getHost().bag.get(place(SWORD));
		showTip(new TipsModel(TipsType.item, MarkType.item_view, ItemModel.byId(CHEST)), "itemTipName", "青铜宝箱");
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("\"打开随机获得一件宝物\"") && DeviceConsole.screen().contains("\"宝箱\""));
		showTip(new TipsModel(TipsType.gem, MarkType.gem_view, GemModel.byId(RUBY)), "gemTipName", "红宝石");
		showTip(new TipsModel(TipsType.equip, MarkType.general_view, sword.getEquip()), "equipTipName", "青铜剑");
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("\"武器\"") && DeviceConsole.screen().contains("\"10级\""));
		showTip(new TipsModel(TipsType.reward_view, MarkType.view, new RewardProInfo.SingleRewardInfo(6, STAMINA, 2)), "itemTipName", "体力丹");
		showTip(new TipsModel(TipsType.treasure, MarkType.treasure_view, TreasureModel.byId(3001)), "treasureViewName", "虎符");
		showTip(new TipsModel(TipsType.reward_view, MarkType.view, new RewardProInfo.SingleRewardInfo(9, RUBY, 1)), "gemTipName", "红宝石");
		user.tap("gemTipClose");
		DeviceConsole.run(300);
		assertNull(DeviceConsole.centerOf("gemTipName"));
	}

	@Test
	public void e10bAnItemOfTheBagHandedToTheItemTipShowsIt() {
		openBag();
		showTip(new TipsModel(TipsType.item, MarkType.item_view, UserCenter.getInstance().getHost().bag.get(place(RAG))), "itemTipName", "破布");
	}

	@Test
	public void e4GearIsWornAndTakenOffFromItsTip() {
		openBag();
		openGearBox();
		user.tap("packageClose");
		user.tap("wujiang");
		user.waitFor("headImg");
		user.tap("headImg");
		waitIdle();
		// The general view's first general, the commander (gIndex 1); what it may wear already goes back to the bag.
		GeneralVO commander = UserCenter.getInstance().getHost().generalLogic.getGeneralById(1);
		int power = commander.fightPower - (commander.getEquipByPos(0) == null ? 0 : commander.getEquipByPos(0).equip.attrValue);
		// The sword's tip from the view's bag: 穿戴.
		tapGear(SWORD);
		user.waitFor("gearTipName");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("gearTipName", "青铜剑"));
		user.tap("穿戴");
		// The HUD floats the change of attributes (the 331522 push), in its colour markup.
		LoginJourneyTest.screenShows("${green:物攻+40}");
		waitIdle();
		commander = UserCenter.getInstance().getHost().generalLogic.getGeneralById(1);
		assertEquals(SWORD, commander.getEquipByPos(0).equipId);
		assertEquals(power + 40, commander.fightPower);
		// Made as other gear is: unstrengthened, with the four gem slots the forge's inlay shows.
		assertTrue(commander.getEquipByPos(0).strengthenLevel == 0 && commander.getEquipByPos(0).gems.length == 4);
		assertFalse(inBag(SWORD));
		// Worn, its slot's tip offers 卸下: back into the bag, the power with it.
		user.tap("equipSlot0");
		user.waitFor("卸下");
		user.tap("卸下");
		LoginJourneyTest.screenShows("${red:物攻-40}");
		waitIdle();
		commander = UserCenter.getInstance().getHost().generalLogic.getGeneralById(1);
		assertNull(commander.getEquipByPos(0));
		assertEquals(power, commander.fightPower);
		assertTrue(inBag(SWORD));
		// The wing and the medal: worn from their tips (the general's power with them), taken off from their slots.
		tapGear(WING);
		user.waitFor("穿戴");
		user.tap("穿戴");
		LoginJourneyTest.screenShows("${green:速度+12}");
		waitIdle();
		tapGear(MEDAL);
		user.waitFor("穿戴");
		user.tap("穿戴");
		LoginJourneyTest.screenShows("${green:生命+100}");
		waitIdle();
		commander = UserCenter.getInstance().getHost().generalLogic.getGeneralById(1);
		assertEquals(WING, commander.getWingVO().wingId);
		assertEquals(MEDAL, commander.getDecorationVO().decorationId);
		assertTrue(commander.fightPower > power);
		assertFalse(inBag(WING) || inBag(MEDAL));
		user.tap("equipSlot7");
		user.waitFor("卸下");
		user.tap("卸下");
		LoginJourneyTest.screenShows("${red:速度-12}");
		waitIdle();
		user.tap("equipSlot6");
		user.waitFor("卸下");
		user.tap("卸下");
		LoginJourneyTest.screenShows("${red:生命-100}");
		waitIdle();
		assertTrue(inBag(WING) && inBag(MEDAL));
		assertEquals(power, UserCenter.getInstance().getHost().generalLogic.getGeneralById(1).fightPower);
		// Gear above the role's level (the helmet wants 30): refused.
		tapGear(HELMET);
		user.waitFor("穿戴");
		user.tap("穿戴");
		user.tipShown("等级不足");
	}

	/** Taps the general view's bag cell of that gear, wing or medal (the view lists these of the bag, sorted). */
	void tapGear(int equipId) {
		IPackageItem[] gear = UserCenter.getInstance().getHost().packageLogic.getBagInf(new int[] {1, 5, 6}, 20, 4);
		int index = 0;
		while (index < gear.length && (gear[index].isEmpty() || kindId(gear[index]) != equipId)) index++;
		assertTrue("no gear " + equipId, index < gear.length);
		waitIdle();
		LoginJourneyTest.tapActor(cells("generalBag").get(index));
	}

	private static Actor find(String name) {
		for (Actor[] a : all())
			if (name.equals(a[0].getName())) return a[0];
		throw new AssertionError("no " + name + ":\n" + DeviceConsole.screen());
	}

	private void showTip(TipsModel tip, String nameLabel, String name) {
		UIManager.getInstance().showTips(tip);
		user.waitFor(nameLabel);
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows(nameLabel, name));
	}

	/** Uses the start items' gear box: a sword, a helmet and two rubies come into the bag. */
	void openGearBox() {
		tapCell(place(BOX));
		user.tap("tipLeftBtn");
		user.tipShown("获得装备");
		waitIdle();
		assertFalse(inBag(BOX));
		assertEquals(Arrays.asList("1", "1", "2"), shown(SWORD, HELMET, RUBY));
	}

	/** Opens the bag of a new role in the town. */
	void openBag() {
		newRoleInTown("B");
		user.tap("bag");
		user.waitFor("bagList");
		waitIdle();
	}

	/**
	 * A new role in the town, once the server's answer to its entering the scene (a user sync,
	 * after which the HUD builds its buttons anew) has come.
	 */
	void newRoleInTown(String prefix) {
		user.newRoleInTown(LoginJourneyTest.unique(prefix));
		DeviceConsole.run(1000);
	}

	static void waitIdle() {
		DeviceConsole.run(200);
		for (long end = System.currentTimeMillis() + 10000; Engine.inNetwork; DeviceConsole.run(100))
			assertTrue("still waiting on the server", System.currentTimeMillis() < end);
	}

	/**
	 * The bag place of the start item (an item, a gem or, for gear, the piece of that equipment id)
	 * in the client's bag; the place it had (kept) once it is gone.
	 */
	int place(int id) {
		for (IPackageItem i : UserCenter.getInstance().getHost().bag)
			if (i instanceof PackageItem && !((PackageItem) i).isEmpty
					&& kindId(i) == id) {
				places.put(id, i.getPos());
				return i.getPos();
			}
		assertTrue("no " + id + " in the bag", places.containsKey(id));
		return places.get(id);
	}

	/** Whether the client's bag holds the start item (or a piece of that gear). */
	boolean inBag(int id) {
		places.remove(id);
		try {
			place(id);
			return true;
		} catch (AssertionError none) {
			return false;
		}
	}

	/** An item's, gem's id; for gear, a wing or a medal the id of its kind. */
	private static int kindId(IPackageItem i) {
		return i.getType() == PackageItem.EQUIP_TYPE ? i.getEquip().equipId : i.getType() == PackageItem.WING_TYPE ? i.getWingVO().wingId
				: i.getType() == PackageItem.DECORATION_TYPE ? i.getDecorationVO().decorationId : i.getId();
	}

	private final Map<Integer, Integer> places = new HashMap<Integer, Integer>();

	/** The counts the bag's cells of these start items show ("" for an empty place). */
	List<String> shown(int... ids) {
		List<String> all = counts(), out = new ArrayList<String>();
		for (int id : ids) {
			int p = place(id);
			out.add(p < all.size() ? all.get(p) : "");
		}
		return out;
	}

	/** The counts the bag's cells show, in place order up to the last filled place. */
	List<String> counts() {
		List<String> out = new ArrayList<String>();
		int last = 0;
		for (Actor cell : cells("bagList")) {
			out.add("");
			for (Actor[] a : all())
				if (a[0] instanceof Label && a[0].isDescendantOf(cell)) {
					out.set(out.size() - 1, DeviceConsole.text(a[0]));
					last = out.size();
				}
		}
		return out.subList(0, last);
	}

	/** The cells of the list of that name, in order. */
	private static List<Actor> cells(String list) {
		List<Actor> cells = new ArrayList<Actor>();
		for (Actor cell : ((Group) find(list)).getChildren())
			if (cell.isVisible()) cells.add(cell);
		return cells;
	}

	// ---- acting as the user ----

	/** Taps the bag's cell of that place (the cells of the list 'bagList', in order). */
	void tapCell(int place) {
		List<Actor> cells = cells("bagList");
		assertTrue("no cell " + place + ":\n" + DeviceConsole.screen(), cells.size() > place);
		LoginJourneyTest.tapActor(cells.get(place));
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
