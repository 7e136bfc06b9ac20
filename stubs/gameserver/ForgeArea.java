/*
 * Stand-in for the game's server, which can't be had: the forge (strengthen, refine, gems,
 * re-roll, combine), the mount and the treasures. Equipment and bag items are the role's
 * Holdings; costs, odds and gains come from the config rows (tables/forge.xml) and the client's
 * own cost formulas (EquipStrongUtil), the draws from the server's own Random.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup;
import com.brivadex.pgame.game.protobuf.EquipBuffer.EquipProto.AttrProto;
import com.brivadex.pgame.game.protobuf.EquipBuffer.EquipProto.SingleUserEquip;
import com.brivadex.pgame.game.protobuf.MountResponseBuffer.MountTrainProto;
import com.brivadex.pgame.game.protobuf.TreasuresBuffer.TreasuresProto;
import com.brivadex.pgame.game.protobuf.TreasuresBuffer.TreasuresProto.SingleTreasureProto;
import com.brivadex.pgame.game.protobuf.UseItemResponseBuffer.UseItemResponseProto;
import com.brivadex.pgame.game.protobuf.UserMountBuffer;
import com.brivadex.pgame.game.protobuf.UserMountBuffer.MountWrapProto;
import com.brivadex.pgame.game.protobuf.UserMountBuffer.UserMountProto;
import com.brivadex.pgame.game.protobuf.UserMountRealmBuffer.UserMountRealmProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;
import com.evdarix.wargame.utils.EquipStrongUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.w3c.dom.Element;

public class ForgeArea implements GameConnection.Area {

	/** The strengthening stone (ITEM row), paid by strengthen from level 20 on. */
	static final int STONE = 140101301;
	/** The mount's feed (ITEM), paid by an advanced training. */
	static final int FEED = 141300401;
	/** Bag item types. */
	static final int ITEM = 0, GEM = 3;

	/** The role's part of this area. */
	static class Forge {
		/** Whether the new role's start equipment, items, mount and treasures (newRole in tables/forge.xml) were given. */
		boolean started;
	}

	/** The role's treasures (generalIndex 0: in the bag). */
	static class Treasures {
		int nextId = 1;
		final List<SingleTreasureProto> list = new ArrayList<SingleTreasureProto>();
	}

	/** The role's mount: its MOUNT row (its level + 1: the client reads level L in row L + 1), star, experience, look, the looks it owns, whether ridden, trainings today, what fruits gave. */
	static class Mount {
		int id, star, experience, skinId, usedTrainTimes;
		boolean riding;
		final List<Integer> skins = new ArrayList<Integer>();
		final Map<String, Integer> realm = new HashMap<String, Integer>();
	}

	private final GameConnection c;
	private final Random random = new Random();

	ForgeArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 329218:
			strengthen(c.request(id, body));
			return true;
		case 330498:
			refine(c.request(id, body));
			return true;
		case 329474:
		case 329730:
		case 331778:
		case 332034:
			shuffle(id, c.request(id, body));
			return true;
		case 332290:
		case 334594:
			keepShuffle(id, c.request(id, body));
			return true;
		case 1179906:
			trainMount(c.request(id, body));
			return true;
		case 1180418:
		case 1180162:
			rideOrLook(id, c.request(id, body));
			return true;
		case 327938:
			return feedMount(c.request(id, body));
		case 1048834:
		case 1049090:
			wearTreasure(id, c.request(id, body));
			return true;
		case 1049346:
		case 1049602:
			raiseStars(id, c.request(id, body));
			return true;
		case 1049858:
			breakDown(c.request(id, body));
			return true;
		case 334850:
			openSlot(c.request(id, body));
			return true;
		case 330754:
		case 331010:
		case 333314:
			gems(id, c.request(id, body));
			return true;
		case 331266:
			combine(c.request(id, body));
			return true;
		}
		return false;
	}

	/** A new role's start items, mount and treasures, given once with its first profile (its commander's equipment comes from GeneralArea); the treasures and mount in the profile. */
	@Override
	public void profile(UserProfileProto p) {
		Forge f = c.role.part(Forge.class);
		if (!f.started) {
			f.started = true;
			start();
			Holdings.of(c.role).fill(p);
		}
		TreasuresProto treasures = new TreasuresProto();
		for (SingleTreasureProto t : c.role.part(Treasures.class).list) {
			// its power: what wearing it adds to its wearer's (GeneralArea's stats)
			Map<String, Integer> a = new HashMap<String, Integer>();
			attributes(c.server.data, t, a);
			t.setFightPower(a.getOrDefault("hp", 0) / 10 + a.getOrDefault("defense", 0) + a.getOrDefault("attack", 0) + a.getOrDefault("magicAttack", 0)
					+ a.getOrDefault("magicDefense", 0) + a.getOrDefault("speed", 0) / 2);
			treasures.addTreasures(t);
		}
		p.setTreasures(treasures);
		Mount m = c.role.part(Mount.class);
		if (m.id == 0) return;
		UserMountProto u = new UserMountProto();
		u.setId(m.id);
		u.setLevel(m.id - 1);
		u.setStar(m.star);
		u.setExperience(m.experience);
		u.setSkinId(m.skinId);
		u.setStatus(m.riding ? "ride" : "rest");
		u.setUsedTrainTimes(m.usedTrainTimes);
		u.setLimitTimes(Integer.parseInt(mountRow(m).getAttribute("times")));
		MountWrapProto skins = new MountWrapProto();
		for (int s : m.skins) skins.addAvailable(new UserMountBuffer.MountProto().setId(s));
		u.setSkinAvailable(skins);
		UserMountRealmProto realm = new UserMountRealmProto();
		realm.setId(m.id);
		realm.setAttack(m.realm.getOrDefault("attack", 0));
		realm.setMagicAttack(m.realm.getOrDefault("magic_attack", 0));
		realm.setDefense(m.realm.getOrDefault("defense", 0));
		realm.setMagicDefense(m.realm.getOrDefault("magic_defense", 0));
		realm.setHp(m.realm.getOrDefault("hp", 0));
		u.setUserMountRealm(realm);
		p.setUserMount(u);
	}

	private void start() {
		Holdings h = Holdings.of(c.role);
		for (String i : list("forgeItems")) {
			String[] v = i.split(":");
			h.add(Integer.parseInt(v[0]), Integer.parseInt(v[1]), Integer.parseInt(v[2]));
		}
		Treasures t = c.role.part(Treasures.class);
		for (String id : list("treasures")) {
			SingleTreasureProto one = new SingleTreasureProto();
			one.setId(t.nextId++);
			one.setTreasureId(Integer.parseInt(id));
			one.setGeneralIndex(0);
			t.list.add(one);
		}
		Mount m = c.role.part(Mount.class);
		for (String s : list("mountSkins")) m.skins.add(Integer.parseInt(s));
		if (list("mount").length > 0) {
			m.id = Integer.parseInt(list("mount")[0]);
			m.skinId = m.skins.isEmpty() ? 0 : m.skins.get(0);
		}
	}

	/** Strengthen (329218): one level for its silver and stones, at EquipStrongUtil's odds; a critical success gives two. */
	private void strengthen(Map<String, Object> req) throws Exception {
		String fault = null;
		boolean result = false, critical = false;
		synchronized (c.server.world) {
			World.Role r = c.role;
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			if (u == null) {
				fault = "装备不存在";
			} else {
				int level = u.getLevel();
				int max = Integer.parseInt(equipRow(u.getEquipId()).getAttribute("maxStrongLevel"));
				int cash = EquipStrongUtil.getEquipStrongNeedCash(level);
				int stones = EquipStrongUtil.getEquipStrongNeedStoneNum(level);
				if (level >= max) fault = "装备已达到最高强化等级";
				else if (level >= r.level) fault = "装备强化等级不可以超过主将等级";
				else if (r.cash < cash) fault = "银两不足";
				else if (!Holdings.of(r).take(ITEM, STONE, stones)) fault = "强化所需要的强化石数量不足";
				else {
					r.cash -= cash;
					result = random.nextDouble() < EquipStrongUtil.getEquipStrongSuccessRate(level);
					critical = result && random.nextDouble() < EquipStrongUtil.getEquipStrongCriticalRate(level);
					if (result) u.setLevel(Math.min(Math.min(max, r.level), level + (critical ? 2 : 1)));
				}
			}
		}
		if (fault != null) {
			c.error(329218, 101, fault);
			return;
		}
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("result", result);
		reply.put("isCritical", critical);
		c.sendMap(329218, reply);
		c.sync();
	}

	/** Refine (330498): the equipment becomes its EQUIP_REFINE row's toEquipId, for its silver and materials. */
	private void refine(Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			Element row = u == null ? null : c.server.data.row(TableName.EQUIP_REFINE, u.getEquipId());
			int cash = row == null ? 0 : Integer.parseInt(row.getAttribute("costCash"));
			Holdings h = Holdings.of(c.role);
			if (row == null) fault = "装备已经是最高阶";
			else if (c.role.cash < cash) fault = "银两不足";
			else {
				for (Element m : BattleArea.children(row, "costMaterials")) {
					if (h.count(ITEM, Integer.parseInt(m.getAttribute("materialId"))) < Integer.parseInt(m.getAttribute("costNum"))) fault = "升阶材料不足";
				}
			}
			if (fault == null) {
				for (Element m : BattleArea.children(row, "costMaterials")) h.take(ITEM, Integer.parseInt(m.getAttribute("materialId")), Integer.parseInt(m.getAttribute("costNum")));
				c.role.cash -= cash;
				u.setEquipId(Integer.parseInt(row.getAttribute("toEquipId")));
				u.setFightPower(World.parseInt(c.server.data.row(TableName.EQUIP, u.getEquipId()).getAttribute("attrValue")));
			}
		}
		if (fault != null) {
			c.error(330498, 101, fault);
			return;
		}
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("result", Boolean.TRUE);
		c.sendMap(330498, reply);
		c.sync();
	}

	/**
	 * Re-roll (329474 once, 329730 ten times; 331778 and 332034 advanced): each attribute of the
	 * equipment's EQUIP_SHUFFLE row is drawn anew, the best of the draws kept; the change from the
	 * present values waits in tempAttrs until kept (332290) or dropped (334594).
	 */
	private void shuffle(int id, Map<String, Object> req) throws Exception {
		String fault = null;
		int times = id == 329730 || id == 332034 ? 10 : 1;
		boolean advanced = id == 331778 || id == 332034;
		synchronized (c.server.world) {
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			Element row = u == null ? null : c.server.data.row(TableName.EQUIP_SHUFFLE, Integer.parseInt(equipRow(u.getEquipId()).getAttribute("shuffleId")));
			Element need = row == null ? null : BattleArea.children(row, advanced ? "advanceShuffleNeed" : "normalShuffleNeed").get(0);
			Element item = need == null ? null : BattleArea.children(need, "itemInfo").get(0);
			int coin = need == null ? 0 : Integer.parseInt(need.getAttribute("coin")) * times;
			Holdings h = Holdings.of(c.role);
			if (row == null) fault = "该装备不能洗练";
			else if (c.role.coin < coin) fault = "元宝不足";
			else if (!h.take(ITEM, Integer.parseInt(item.getAttribute("itemId")), Integer.parseInt(item.getAttribute("count")) * times)) fault = "洗练需要的洗练石不足";
			else {
				c.role.coin -= coin;
				int[] values = ints(row.getAttribute("shuffle"));
				double[] best = null;
				for (int t = 0; t < times; t++) {
					double[] draw = new double[values.length];
					double sum = 0, bestSum = 0;
					for (int i = 0; i < values.length; i++) {
						int max = (int) Double.parseDouble(c.server.data.row(TableName.EQUIP_SHUFFLE_VALUE, values[i]).getAttribute("maxValue"));
						draw[i] = advanced ? max / 2 + random.nextInt(max - max / 2 + 1) : random.nextInt(max + 1);
						sum += draw[i];
						bestSum += best == null ? 0 : best[i];
					}
					if (best == null || sum > bestSum) best = draw;
				}
				u.clearTempAttrs();
				for (int i = 0; i < values.length; i++) {
					String attr = c.server.data.row(TableName.EQUIP_SHUFFLE_VALUE, values[i]).getAttribute("attribute");
					AttrProto a = new AttrProto();
					a.setAttribute(attr);
					a.setValue(best[i] - attrValue(u, attr));
					u.addTempAttrs(a);
				}
			}
		}
		if (fault != null) {
			c.error(id, 101, fault);
			return;
		}
		c.send(id, c.profile().toByteArray());
	}

	/** Keeps (332290) or drops (334594) the last re-roll's change. */
	private void keepShuffle(int id, Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			if (u == null || u.getTempAttrsCount() == 0) fault = "没有洗练属性";
			else {
				if (id == 332290) {
					List<AttrProto> kept = new ArrayList<AttrProto>();
					for (AttrProto t : u.getTempAttrsList()) {
						AttrProto a = new AttrProto();
						a.setAttribute(t.getAttribute());
						a.setValue(attrValue(u, t.getAttribute()) + t.getValue());
						kept.add(a);
					}
					u.clearAttrs();
					for (AttrProto a : kept) u.addAttrs(a);
				}
				u.clearTempAttrs();
			}
		}
		if (fault != null) {
			c.error(id, 101, fault);
			return;
		}
		c.send(id, c.profile().toByteArray());
	}

	private static double attrValue(SingleUserEquip u, String attribute) {
		for (AttrProto a : u.getAttrsList()) {
			if (a.getAttribute().equals(attribute)) return a.getValue();
		}
		return 0;
	}

	/**
	 * Training (1179906): experience of the star (addExp), doubled at the critical chance, or a
	 * star at once at the big one; a full star goes up, a tenth star up a level (the next MOUNT row).
	 * Normal training pays its silver (cash by level, times a day); advanced its feed, 10 coin for
	 * each one lacking.
	 */
	private void trainMount(Map<String, Object> req) throws Exception {
		boolean advanced = Boolean.TRUE.equals(req.get("isAdvanced"));
		String fault = null;
		MountTrainProto reply = new MountTrainProto();
		synchronized (c.server.world) {
			Mount m = c.role.part(Mount.class);
			Element row = m.id == 0 ? null : mountRow(m);
			Holdings h = Holdings.of(c.role);
			if (row == null) fault = "没有坐骑";
			else if (m.id == Integer.parseInt(row.getAttribute("nextId")) && m.star == 9) fault = "已经满级，不可以继续培养";
			else if (!advanced) {
				int cash = ints(row.getAttribute("cash"))[m.id - 1];
				if (m.usedTrainTimes >= Integer.parseInt(row.getAttribute("times"))) fault = "今天普通培养次数已经用完";
				else if (c.role.cash < cash) fault = "银两不足";
				else {
					c.role.cash -= cash;
					m.usedTrainTimes++;
				}
			} else {
				int need = ints(row.getAttribute("trainItem"))[m.star];
				int lacking = Math.max(0, need - h.count(ITEM, FEED));
				if (c.role.coin < lacking * 10) fault = "元宝不足";
				else {
					h.take(ITEM, FEED, need - lacking);
					c.role.coin -= lacking * 10;
				}
			}
			if (fault == null) {
				int exp = ints(row.getAttribute("addExp"))[m.star];
				if (random.nextInt(100) < ints(row.getAttribute("bigCritical"))[m.star]) {
					reply.setBigCri(1);
					exp = 0;
					starUp(m);
				} else if (random.nextInt(100) < ints(row.getAttribute("critical"))[m.star]) {
					reply.setSmallCri(1);
					exp *= 2;
				}
				reply.setTotalExp(exp);
				m.experience += exp;
				while (m.experience >= ints(mountRow(m).getAttribute("levelExp"))[m.star] && !(m.star == 9 && m.id == Integer.parseInt(mountRow(m).getAttribute("nextId")))) {
					m.experience -= ints(mountRow(m).getAttribute("levelExp"))[m.star];
					starUp(m);
				}
			}
		}
		if (fault != null) {
			c.error(1179906, 101, fault);
			return;
		}
		reply.setSyn(c.profile());
		c.send(1179906, reply.toByteArray());
	}

	private void starUp(Mount m) {
		if (m.star < 9) m.star++;
		else {
			m.id = Integer.parseInt(mountRow(m).getAttribute("nextId"));
			m.star = 0;
		}
	}

	/** Ride or rest (1180418), or take an owned look (1180162); answered with the profile. */
	private void rideOrLook(int id, Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			Mount m = c.role.part(Mount.class);
			int skin = GameConnection.intOf(req.get("skinId"));
			if (m.id == 0) fault = "没有坐骑";
			else if (id == 1180418) m.riding = !m.riding;
			else if (!m.skins.contains(skin)) fault = "该皮肤还未解锁";
			else m.skinId = skin;
		}
		if (fault != null) {
			c.error(id, 101, fault);
			return;
		}
		c.send(id, c.profile().toByteArray());
	}

	/**
	 * A fruit eaten by the mount (327938 of an item with realm values): each of its values is
	 * added, up to what the fruits of the mount's MOUNT row allow. Other items are not this area's.
	 */
	private boolean feedMount(Map<String, Object> req) throws Exception {
		int itemId = GameConnection.intOf(req.get("itemId"));
		Element item = c.server.data.row(TableName.ITEM, itemId);
		if (item == null || BattleArea.children(item, "realm").isEmpty()) return false;
		String fault = null;
		synchronized (c.server.world) {
			Mount m = c.role.part(Mount.class);
			int count = 0;
			if (m.id != 0) {
				for (Element f : BattleArea.children(mountRow(m), "fruits")) {
					if (Integer.parseInt(f.getAttribute("itemId")) == itemId) count = Integer.parseInt(f.getAttribute("count"));
				}
			}
			boolean full = false;
			for (Element r : BattleArea.children(item, "realm")) {
				full |= m.realm.getOrDefault(r.getAttribute("attriName"), 0) >= count * Integer.parseInt(r.getAttribute("attriValue"));
			}
			if (m.id == 0 || count == 0 || full) fault = "可食用果实数量已超过当前坐骑等级限制";
			else if (!Holdings.of(c.role).take(ITEM, itemId, 1)) fault = "背包中没有该果实";
			else {
				for (Element r : BattleArea.children(item, "realm")) m.realm.merge(r.getAttribute("attriName"), Integer.parseInt(r.getAttribute("attriValue")), Integer::sum);
			}
		}
		if (fault != null) {
			c.error(327938, 101, fault);
			return true;
		}
		// The mount's new values first: the fruit window reads them when the reply's bag comes.
		c.sync();
		UseItemResponseProto reply = new UseItemResponseProto();
		reply.setSynInfo(c.profile());
		c.send(327938, reply.toByteArray());
		return true;
	}

	/**
	 * A treasure of the bag worn by a general in its first free place that the role's level has
	 * opened (CONFIG 28), one of each kind (1048834); or swapped for one it wears (1049090).
	 */
	private void wearTreasure(int id, Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			int gIndex = GameConnection.intOf(req.get("generalIndex"));
			SingleArmyGroup g = Holdings.of(c.role).general(gIndex);
			SingleTreasureProto worn = id == 1049090 ? treasure(GameConnection.intOf(req.get("treasureIndex"))) : null;
			SingleTreasureProto bag = treasure(GameConnection.intOf(req.get(id == 1049090 ? "bagIndex" : "treasureIndex")));
			if (g == null || bag == null || bag.getGeneralIndex() != 0 || (id == 1049090 && (worn == null || worn.getGeneralIndex() != gIndex))) fault = "宝物不存在";
			else {
				while (g.getTreasuresCount() < 4) g.addTreasures(0);
				int place = -1;
				boolean same = false;
				int[] open = ints(c.server.data.row(TableName.CONFIG, 28).getAttribute("constant").replaceAll("[\\[\\]]", ""));
				for (int i = 0; i < 4; i++) {
					SingleTreasureProto t = treasure(g.getTreasures(i));
					if (worn != null && t == worn) place = i;
					else if (t != null) same |= t.getTreasureId() == bag.getTreasureId();
					else if (worn == null && place < 0 && c.role.level >= open[i]) place = i;
				}
				if (same) fault = "该武将已佩戴同类宝物";
				else if (place < 0) fault = "没有可佩戴宝物的位置";
				else {
					if (worn != null) worn.setGeneralIndex(0);
					bag.setGeneralIndex(gIndex);
					g.setTreasures(place, bag.getId());
				}
			}
		}
		if (fault != null) {
			c.error(id, 101, fault);
			return;
		}
		c.send(id, new byte[0]);
		c.sync();
	}

	/** A star (1049346), or stars until full or out of material (1049602): each for the TREASURE row's upStarNeed, a card drawn from 1 to 4. */
	private void raiseStars(int id, Map<String, Object> req) throws Exception {
		String fault = null;
		int last = 0;
		synchronized (c.server.world) {
			SingleTreasureProto t = treasure(GameConnection.intOf(req.get("treasureIndex")));
			Element row = t == null ? null : c.server.data.row(TableName.TREASURE, t.getTreasureId());
			Holdings h = Holdings.of(c.role);
			if (row == null) fault = "宝物不存在";
			else if (t.getStarsCount() >= Integer.parseInt(row.getAttribute("holeCount"))) fault = "宝物已达到最高星级";
			else {
				Element need = BattleArea.children(row, "upStarNeed").get(0);
				int item = Integer.parseInt(need.getAttribute("itemId")), count = Integer.parseInt(need.getAttribute("count"));
				do {
					if (!h.take(ITEM, item, count)) break;
					last = 1 + random.nextInt(4);
					t.addStars(last);
				} while (id == 1049602 && t.getStarsCount() < Integer.parseInt(row.getAttribute("holeCount")));
				if (last == 0) fault = "升星材料不足";
			}
		}
		if (fault != null) {
			c.error(id, 101, fault);
			return;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("starRank", last);
		c.sendMap(id, reply);
	}

	/** A treasure of the bag broken down (1049858) into its TREASURE row's splitInfo materials. */
	private void breakDown(Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			SingleTreasureProto t = treasure(GameConnection.intOf(req.get("treasureIndex")));
			if (t == null || t.getGeneralIndex() != 0) fault = "只能分解背包中的宝物";
			else {
				c.role.part(Treasures.class).list.remove(t);
				for (Element m : BattleArea.children(c.server.data.row(TableName.TREASURE, t.getTreasureId()), "splitInfo")) {
					Holdings.of(c.role).add(ITEM, Integer.parseInt(m.getAttribute("itemId")), Integer.parseInt(m.getAttribute("count")));
				}
			}
		}
		if (fault != null) {
			c.error(1049858, 101, fault);
			return;
		}
		c.send(1049858, new byte[0]);
		c.sync();
	}

	/** Adds the attributes of the treasures the general wears (GeneralArea's stats). */
	static void treasures(GameConnection c, SingleArmyGroup g, Map<String, Integer> add) {
		for (SingleTreasureProto t : c.role.part(Treasures.class).list) {
			if (t.getGeneralIndex() == g.getGIndex()) attributes(c.server.data, t, add);
		}
	}

	/** Adds a treasure's attributes: its base values and what its stars' cards add, as the treasure tip shows them. */
	private static void attributes(ServerData data, SingleTreasureProto t, Map<String, Integer> add) {
		Element row = data.row(TableName.TREASURE, t.getTreasureId());
		for (Element a : BattleArea.children(row, "attrs")) {
			int value = Integer.parseInt(a.getAttribute("val"));
			for (Element info : BattleArea.children(row, "starInfo")) {
				if (!info.getAttribute("attr").equals(a.getAttribute("attr"))) continue;
				for (int star : t.getStarsList()) for (Element s : BattleArea.children(info, "starAttr")) if (Integer.parseInt(s.getAttribute("rank")) == star) value += Integer.parseInt(s.getAttribute("val"));
			}
			add.merge(a.getAttribute("attr"), value, Integer::sum);
		}
	}

	private SingleTreasureProto treasure(int id) {
		for (SingleTreasureProto t : c.role.part(Treasures.class).list) {
			if (t.getId() == id) return t;
		}
		return null;
	}

	/** Opens an equipment's first closed gem slot (-1 in gems) for its coin (EQUIP openInlayCoin). */
	private void openSlot(Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			int slot = u == null ? -1 : u.getGemsList().indexOf(-1);
			int[] coin = u == null ? null : ints(equipRow(u.getEquipId()).getAttribute("openInlayCoin"));
			if (slot < 0) fault = "该装备没有可开启的镶嵌孔";
			else if (c.role.coin < coin[slot]) fault = "元宝不足";
			else {
				c.role.coin -= coin[slot];
				u.setGems(slot, 0);
			}
		}
		if (fault != null) {
			c.error(334850, 101, fault);
			return;
		}
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("success", Boolean.TRUE);
		c.sendMap(334850, reply);
		c.sync();
	}

	/** Inlays a gem of the bag in the first open slot (330754), or takes back the gem of one slot (331010) or all (333314). */
	private void gems(int id, Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			if (u == null) fault = "装备不存在";
			else if (id == 330754) {
				int gem = GameConnection.intOf(req.get("gemId"));
				int slot = u.getGemsList().indexOf(0);
				if (slot < 0) fault = "没有可镶嵌的宝石孔";
				else if (!h.take(GEM, gem, 1)) fault = "宝石数量不足";
				else u.setGems(slot, gem);
			} else {
				int only = id == 331010 ? GameConnection.intOf(req.get("gemPos")) : -1;
				int taken = 0;
				for (int i = 0; i < u.getGemsCount(); i++) {
					if ((only < 0 || i == only) && u.getGems(i) > 0 && h.add(GEM, u.getGems(i), 1)) {
						u.setGems(i, 0);
						taken++;
					}
				}
				if (taken == 0) fault = "没有可移除的宝石";
			}
		}
		if (fault != null) {
			c.error(id, 101, fault);
			return;
		}
		c.send(id, new byte[0]);
		c.sync();
	}

	/** Combines num gems of the next level (GEM_COMBINE: needCount of needItemId each, from levelLimited on). */
	private void combine(Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			Element row = c.server.data.row(TableName.GEM_COMBINE, GameConnection.intOf(req.get("toGemId")));
			int num = GameConnection.intOf(req.get("num"));
			Holdings h = Holdings.of(c.role);
			if (row == null || num <= 0) fault = "请选择需要合成的宝石";
			else if (c.role.level < Integer.parseInt(row.getAttribute("levelLimited"))) fault = "等级不足";
			else if (!h.take(GEM, Integer.parseInt(row.getAttribute("needItemId")), num * Integer.parseInt(row.getAttribute("needCount")))) fault = "合成材料不足";
			else h.add(GEM, Integer.parseInt(row.getAttribute("id")), num);
		}
		if (fault != null) {
			c.error(331266, 101, fault);
			return;
		}
		c.send(331266, new byte[0]);
		c.sync();
	}

	// ---- the role's state and the rows ----

	private SingleUserEquip equip(int ueId) {
		for (SingleUserEquip u : Holdings.of(c.role).equips) {
			if (u.getUeId() == ueId) return u;
		}
		return null;
	}

	private Element mountRow(Mount m) {
		return c.server.data.row(TableName.MOUNT, m.id);
	}

	private Element equipRow(int equipId) {
		return c.server.data.row(TableName.EQUIP, equipId);
	}

	private String[] list(String newRoleKey) {
		String v = c.server.data.newRole.get(newRoleKey);
		return v == null || v.isEmpty() ? new String[0] : v.split(",");
	}

	static int[] ints(String commaList) {
		if (commaList == null || commaList.isEmpty()) return new int[0];
		String[] parts = commaList.split(",");
		int[] v = new int[parts.length];
		for (int i = 0; i < parts.length; i++) v[i] = Integer.parseInt(parts[i].trim());
		return v;
	}
}
