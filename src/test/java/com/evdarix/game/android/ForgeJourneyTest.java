package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import com.evdarix.wargame.model.protoModel.EquipShuffleModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The forge jobs from the start: a new role (level 40; its start equipment and stones are
 * newRole in stubs/gameserver/tables/forge.xml) opens the forge from the HUD's forge button.
 */
@RunWith(GameProcessRunner.class)
public class ForgeJourneyTest {
	private final BagJourneyTest bag = new BagJourneyTest();
	private final LoginJourneyTest user = bag.user;

	@Before
	public void serverAndActivity() throws Exception {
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
	public void e5StrengthenRaisesTheLevelForItsSilverAndRefusesWithoutIt() {
		user.newRoleInTown(LoginJourneyTest.unique("F"));
		openForge();
		// The commander's first equipment is chosen; its second, tapped in the list: level 0, the next level for 100 silver of the 100 the role has.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("curName", "青铜剑"));
		user.tap("布甲");
		LoginJourneyTest.waitUntil("curName", "布甲");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("curLevel", "强化等级0")
				&& LoginJourneyTest.shows("cashCost", "100") && LoginJourneyTest.shows("cashOwned", "100"));
		user.tap("strengthBtn");
		// From level 0 every strengthening succeeds and is critical (EquipStrongUtil's odds): two levels.
		user.waitFor("强化等级2");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("curLevel", "强化等级2") && LoginJourneyTest.shows("equipCellLevel", "2")
				&& LoginJourneyTest.shows("cashOwned", "0") && LoginJourneyTest.shows("cashCost", "300"));

		// 300 silver more is not there: the window says so, and nothing changes.
		DeviceConsole.run(1200);
		user.tap("strengthBtn");
		user.waitFor("银两不足,去摇钱树摇钱");
		assertTrue(LoginJourneyTest.shows("curLevel", "强化等级2"));
	}

	@Test
	public void e6RefineTurnsTheEquipmentIntoTheNextForItsMaterials() {
		user.newRoleInTown(LoginJourneyTest.unique("R"));
		openForge();
		user.tap("refineTab");
		user.waitFor("refineBtn");
		// The bronze sword becomes the refined one for a scroll (1 of 1) and five stones (of 30), and 50 silver.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("refineCurName", "青铜剑") && LoginJourneyTest.shows("refineNextName", "精铜剑")
				&& LoginJourneyTest.shows("refinePaperCost", "1/1") && LoginJourneyTest.shows("refineStoneCost", "5/30"));
		user.tap("refineBtn");
		LoginJourneyTest.waitUntil("refineCurName", "精铜剑");
		// No further step: the next piece's panel goes, not left with the sword's name.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("refineCurAttr", "物攻+120") && LoginJourneyTest.shows("refineCashOwned", "50")
				&& DeviceConsole.centerOf("refineStoneCost") == null && DeviceConsole.centerOf("refineNextName") == null);
		user.tap("refineBtn");
		user.tipShown("装备已经是最高阶");
		// The additions window lists the quality bonuses of the config.
		user.tap("refineAddition");
		user.waitFor("蓝色属性品质加成");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("additionCellAttack", "+50"));
		user.tap("additionClose");
		// The stones paid are gone from the bag.
		user.tap("strengthTab");
		user.waitFor("strengthBtn");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("stoneOwned", "25"));
	}

	@Test
	public void e7OpenASlotInlayAGemAndTakeItBack() {
		user.newRoleInTown(LoginJourneyTest.unique("G"));
		openForge();
		user.tap("inlayTab");
		user.waitFor("inlayGemBtn");
		// The first of the weapon's four slots is open, three are closed; the bag has six gems.
		assertEquals(3, LoginJourneyTest.count("'lock'"));
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("bagGemName", "一级红宝石") && LoginJourneyTest.shows("bagGemNum", "数量 6"));

		// Inlaid in the open slot; no open slot is left for a second one.
		user.tap("inlayGemBtn");
		user.waitFor("数量 5");
		user.tap("inlayGemBtn");
		user.tipShown("没有可镶嵌的位置，请先开启装备的镶嵌孔再进行镶嵌");

		// A closed slot opens for its coin (the second slot's 200).
		user.tap("lock");
		user.waitFor("花费200个元宝开启宝石镶嵌孔 ？");
		user.tap("确认");
		user.tipShown("宝石镶嵌孔开启成功");
		assertEquals(2, LoginJourneyTest.count("'lock'"));
		user.tap("inlayGemBtn");
		user.waitFor("数量 4");

		// One taken off in its tip, the other with the rest at once.
		user.tap("icon");
		user.tap("gemTipRemove");
		user.waitFor("数量 5");
		user.tap("removeAllGemsBtn");
		user.waitFor("数量 6");
		user.tap("removeAllGemsBtn");
		user.tipShown("该装备还没有镶嵌宝石");
		// An empty place of the equipment column (below the armour) picked: no piece, no gem bonus, no fault in the log.
		float[] armour = DeviceConsole.centerOf("布甲");
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream err = System.err;
		System.setErr(new PrintStream(log, true));
		try {
			DeviceConsole.tap((Activity) Gdx.app, armour[0], armour[1] + 104);
		} finally {
			System.setErr(err);
		}
		assertFalse(log.toString(), log.toString().contains("Exception"));
		user.tap("removeAllGemsBtn");
		user.tipShown("请先选择要一键拆卸镶嵌宝石的装备");
	}

	@Test
	public void e8ReRolledAttributesChangeOnlyWhenKept() {
		user.newRoleInTown(LoginJourneyTest.unique("S"));
		openForge();
		user.tap("shuffleTab");
		user.waitFor("shuffleOnceBtn");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("shuffleAttr1", "力量") && LoginJourneyTest.shows("shuffleValue1", "(+0)")
				&& LoginJourneyTest.shows("shuffleNew3", "(最大+40)") && LoginJourneyTest.shows("shuffleStoneOwned", "12")
				&& LoginJourneyTest.shows("equipCellLevelTitle", "战斗力:20"));

		// A roll for a stone, then cancelled: the attributes stay as they were.
		user.tap("shuffleOnceBtn");
		user.waitFor("shuffleKeepBtn");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("shuffleStoneOwned", "11") && DeviceConsole.centerOf("shuffleOnceBtn") == null);
		user.tap("shuffleCancelBtn");
		user.waitFor("您确定要取消上一次洗练获得属性？");
		user.tap("确定");
		user.waitFor("shuffleOnceBtn");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("shuffleValue1", "(+0)") && LoginJourneyTest.shows("shuffleValue2", "(+0)")
				&& LoginJourneyTest.shows("shuffleValue3", "(+0)") && LoginJourneyTest.shows("shuffleNew1", "(最大+30)"));

		// Ten advanced rolls need twenty stones; one is made (at least half of each maximum) and kept.
		user.tap("shuffleAdvanced");
		user.tap("shuffleTenBtn");
		user.tipShown("洗练需要的洗练石不足");
		user.tap("shuffleOnceBtn");
		user.waitFor("shuffleKeepBtn");
		String[] rolled = {LoginJourneyTest.text("shuffleNew1"), LoginJourneyTest.text("shuffleNew2"), LoginJourneyTest.text("shuffleNew3")};
		assertTrue(rolled[2], Integer.parseInt(rolled[2].replaceAll("\\D", "")) >= 20);
		user.tap("shuffleKeepBtn");
		user.waitFor("您确定要替换上一次洗练获得属性？");
		user.tap("确定");
		user.waitFor("shuffleOnceBtn");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("shuffleValue1", rolled[0]) && LoginJourneyTest.shows("shuffleValue2", rolled[1])
				&& LoginJourneyTest.shows("shuffleValue3", rolled[2]) && LoginJourneyTest.shows("shuffleStoneOwned", "9")
				&& LoginJourneyTest.shows("shuffleCoinOwned", "970"));
	}

	@Test
	public void e9CombineThreeGemsIntoOneOfTheNextLevel() {
		user.newRoleInTown(LoginJourneyTest.unique("H"));
		openForge();
		user.tap("combineTab");
		// Six first-level gems: two second-level ones can be made, three each.
		user.waitFor("combineBtn");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("combineCellName", "二级红宝石") && LoginJourneyTest.shows("combineCellCan", "可合成:2个")
				&& LoginJourneyTest.shows("combineNum", "2"));
		user.tap("combineMinus");
		assertTrue(LoginJourneyTest.shows("combineNum", "1"));
		user.tap("combineBtn");
		user.waitFor("可合成:1个");
		user.tap("combineBtn");
		// Nothing more to combine: all recipes, the next one not open below its level; too few gems for the first.
		for (long end = System.currentTimeMillis() + 5000; DeviceConsole.centerOf("combineCellName") != null; DeviceConsole.run(100))
			assertTrue(DeviceConsole.screen(), System.currentTimeMillis() < end);
		user.tap("combineOnlyCan");
		user.waitFor("三级红宝石(50级开启)");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("combineCellCan", "可合成:0个"));
		user.tap("combineBtn");
		user.tipShown("合成材料不足，需要3个一级红宝石");

		// The bag holds the two made.
		user.tap("inlayTab");
		user.waitFor("二级红宝石");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("bagGemNum", "数量 2") && DeviceConsole.centerOf("一级红宝石") == null);
	}

	@Test
	public void e10TheGearBoxHelmetReRollsAndAtItsTopShowsNoNextLevel() {
		bag.openBag();
		bag.openGearBox();
		// The box's medal, just had, is not expired in its tip (its DECORATION row's duration).
		bag.tapCell(bag.place(BagJourneyTest.MEDAL));
		LoginJourneyTest.waitUntil("tipItemName", "勇士勋章");
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("已过期") == null);
		user.tap("packageClose");
		LoginJourneyTest.tapTarget("UI_wujiang");
		user.waitFor("generalName");
		user.tap("背包");
		bag.tapGear(BagJourneyTest.HELMET);
		user.waitFor("穿戴");
		user.tap("穿戴");
		BagJourneyTest.waitIdle();
		user.tap("generalClose");
		openForge();
		// The box's helmet re-rolls for a stone (its EQUIP_SHUFFLE row's costs), its three attributes.
		user.tap("shuffleTab");
		user.waitFor("shuffleOnceBtn");
		user.tap("玄铁盔");
		LoginJourneyTest.waitUntil("shuffleNew3", "(最大+300)");
		user.tap("shuffleOnceBtn");
		user.waitFor("shuffleKeepBtn");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("shuffleStoneOwned", "11") && LoginJourneyTest.shows("shuffleAttr3", "生命"));
		// Strengthened to its top (10), with the money tree's silver: picked after the sword, no next level is shown.
		user.tap("strengthTab");
		user.waitFor("strengthBtn");
		user.tap("玄铁盔");
		LoginJourneyTest.waitUntil("curName", "玄铁盔");
		user.tap("strengthBtn");
		user.waitFor("强化等级2");
		DeviceConsole.run(1200);
		user.tap("strengthBtn");
		user.waitFor("银两不足,去摇钱树摇钱");
		user.tap("摇钱");
		user.waitFor("btn_lottery");
		user.tap("btn_lottery");
		BagJourneyTest.waitIdle();
		assertFalse(DeviceConsole.screen(), LoginJourneyTest.shows("label_user_cash", "0"));
		user.tap("btn_close");
		for (int i = 0; i < 10 && DeviceConsole.centerOf("强化等级10(满级)") == null; i++) {
			user.tap("strengthBtn");
			DeviceConsole.run(1500);
		}
		user.tap("青铜剑");
		LoginJourneyTest.waitUntil("nextName", "青铜剑");
		user.tap("玄铁盔");
		LoginJourneyTest.waitUntil("curLevel", "强化等级10(满级)");
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("nextName") == null && DeviceConsole.centerOf("nextLevel") == null);
	}

	@Test
	public void e11APieceWithFewerAttributesLeavesNoneOfTheLastPieces() {
		user.newRoleInTown(LoginJourneyTest.unique("W"));
		openForge();
		user.tap("shuffleTab");
		LoginJourneyTest.waitUntil("shuffleNew3", "(最大+40)");
		// The config's row cut to two attributes: the armour, picked after the sword's three, shows two rows.
		EquipShuffleModel.byId(1).shuffle = new int[] {1, 2};
		user.tap("布甲");
		LoginJourneyTest.waitUntil("shuffleName", "布甲");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("shuffleAttr2", "智力") && LoginJourneyTest.shows("shuffleAttr3", "")
				&& LoginJourneyTest.shows("shuffleValue3", "") && LoginJourneyTest.shows("shuffleNew3", ""));
	}

	/** Taps the HUD's forge button (the guide target UI_duanzao) and waits for the forge window. */
	private void openForge() {
		LoginJourneyTest.tapTarget("UI_duanzao");
		user.waitFor("forgeClose");
	}
}
