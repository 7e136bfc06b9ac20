/*
 * Stand-in for the game's server, which can't be had: the generals area (jobs D1-D5). The
 * generals, their formation and equipment stand in the role's Holdings; their stats come from
 * the config rows (GENERAL, EQUIP) at their level. A new role's commander wears the equipment of
 * its GENERAL row; the setting gameserver.startGenerals (GENERAL ids, "101,102") gives a new role
 * those generals too, as gameserver.startLevel sets its level.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup;
import com.brivadex.pgame.game.protobuf.EquipBuffer.EquipProto.SingleUserEquip;
import com.brivadex.pgame.game.protobuf.EquipBuffer.ExchangeEquipAttrProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import org.w3c.dom.Element;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

class GeneralArea implements GameConnection.Area {

	/** Bag item type of equipment (its id is the user equip's ueId). */
	static final int EQUIP = 1;
	/** The formation's places in the client's order, and the level that opens each. */
	static final int[] PLACES = {2, 4, 5, 6};
	static final int[] PLACE_LEVELS = {1, 4, 10, 20};
	/** Equipment places of a general: weapon, helmet, clothes, cloak, shoes, belt, decoration, wings. */
	static final List<String> PARTS = Arrays.asList("weapon", "helmet", "clothes", "cloak", "shoes", "belt", "decoration", "wings");
	static final List<String> QUALITIES = Arrays.asList("white", "green", "blue", "purple", "gold", "orange", "red");

	/** The role's part of this area. */
	static class Generals {
		/** Whether the commander has been given the equipment of its GENERAL row. */
		boolean outfitted;
	}

	/** The role's tavern record (the recruit record the client shows): its war souls, its expansions and its places for generals. */
	static class Tavern {
		int wuHun;
		int boostTimes;
		int places = 10;
	}

	private final GameConnection c;

	GeneralArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x51502:
			manipulateAllEquips(c.request(id, body));
			return true;
		case 0x10902:
			embattle(c.request(id, body));
			return true;
		case 0x10B02:
			swapPlaces(c.request(id, body));
			return true;
		case 0x141102:
			sendTavern();
			return true;
		case 0x140902:
			dismiss(c.request(id, body));
			return true;
		case 0x141802:
			expandTavern();
			return true;
		case 0x141902:
			advancePreview(GameConnection.intOf(c.request(id, body).get("generalIndex")));
			return true;
		case 0x141602:
			advance(GameConnection.intOf(c.request(id, body).get("generalIndex")));
			return true;
		case 0x141702:
		case 0x141A02:
			strengthen(id, GameConnection.intOf(c.request(id, body).get("generalIndex")), id == 0x141A02);
			return true;
		}
		return false;
	}

	@Override
	public void profile(UserProfileProto p) {
		Holdings h = Holdings.of(c.role);
		if (outfit(h)) h.fill(p);
		for (SingleArmyGroup g : h.generals) stats(h, g);
	}

	/** A new role's commander starts wearing the equipment its GENERAL row lists (and the start generals join); true if it was given now. */
	private boolean outfit(Holdings h) {
		Generals part = c.role.part(Generals.class);
		if (part.outfitted) return false;
		part.outfitted = true;
		for (String gid : System.getProperty("gameserver.startGenerals", "").split(",")) {
			if (!gid.isEmpty()) addGeneral(h, Integer.parseInt(gid.trim()));
		}
		SingleArmyGroup commander = h.general(1);
		Element row = c.server.data.row(TableName.GENERAL, commander.getGid());
		if (row == null) return true;
		for (String equipId : row.getAttribute("equips").split(",")) {
			if (!equipId.isEmpty()) wear(h, commander, newEquip(h, Integer.parseInt(equipId)));
		}
		return true;
	}

	/** A new general of that GENERAL row joins the role, at the row's level, out of the formation, with its gear slots empty. */
	SingleArmyGroup addGeneral(Holdings h, int gid) {
		int gIndex = 0;
		for (SingleArmyGroup g : h.generals) gIndex = Math.max(gIndex, g.getGIndex());
		SingleArmyGroup g = new SingleArmyGroup();
		g.setGid(gid);
		g.setGIndex(gIndex + 1);
		g.setLevel(Math.max(1, num(c.server.data.row(TableName.GENERAL, gid), "level")));
		BagArea.slots(g);
		h.generals.add(g);
		return g;
	}

	/** 67842: the general goes into the formation, in the place of the one it replaces (-1: the first open place that is free). */
	private void embattle(Map<String, Object> req) throws Exception {
		int up = GameConnection.intOf(req.get("upGeneralIndex")), down = GameConnection.intOf(req.get("downGeneralIndex"));
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			int place = down == -1 ? freePlace(h) : h.formation.indexOf(down);
			String refused = h.general(up) == null || h.formation.contains(up) ? "武将不存在或已上阵"
					: down == 1 ? "主将不能下阵" : place < 0 ? "没有空闲的阵位" : null;
			if (refused != null) {
				c.error(0x10902, 101, refused);
				return;
			}
			h.formation.set(place, up);
		}
		c.send(0x10902, c.profile().toByteArray());
	}

	/** 68354: the generals of two open places of the formation change places. */
	private void swapPlaces(Map<String, Object> req) throws Exception {
		int from = GameConnection.intOf(req.get("position")), to = GameConnection.intOf(req.get("targetPos"));
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			if (!open(from) || !open(to)) {
				c.error(0x10B02, 101, "阵位未开启");
				return;
			}
			h.formation.set(from, h.formation.set(to, h.formation.get(from)));
		}
		c.send(0x10B02, c.profile().toByteArray());
	}

	/**
	 * 1316610 strengthens the general once, 1317378 (auto) as often as the costs allow; each
	 * level costs the war souls and silver of its GENERAL_STRONG row (id: quality index * 100 +
	 * level) and stays at most the role's level.
	 */
	private void strengthen(int id, int gIndex, boolean auto) throws Exception {
		int times = 0;
		String refused = null;
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			Tavern t = c.role.part(Tavern.class);
			SingleArmyGroup g = h.general(gIndex);
			do {
				Element next = g == null || gIndex == 1 ? null : strongRow(g, g.getStrongLv() + 1);
				refused = g == null || gIndex == 1 ? "请选择要强化的武将" : next == null ? "该武将强化等级已经满级，不可继续强化"
						: g.getStrongLv() >= c.role.level ? "武将强化等级不可以超过武将等级"
						: t.wuHun < num(next, "needWuHun") ? "强化需要的武魂不足,在酒馆中遣散武将可以获得武魂"
						: c.role.cash < num(next, "needCash") ? "银两不足" : null;
				if (refused != null) break;
				t.wuHun -= num(next, "needWuHun");
				c.role.cash -= num(next, "needCash");
				g.setStrongLv(g.getStrongLv() + 1);
				times++;
			} while (auto);
		}
		if (times == 0) {
			c.error(id, 101, refused);
			return;
		}
		c.sync();
		sendTavern();
		Map<String, Object> reply = new java.util.HashMap<String, Object>();
		reply.put("success", Boolean.TRUE);
		c.sendMap(id, reply);
	}

	/** 1317122: the general as it would be after advancing its rank (its GENERAL_ADVANCED row's target), in an army group of one. */
	private void advancePreview(int gIndex) throws Exception {
		com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto reply = new com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto();
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			SingleArmyGroup g = h.general(gIndex);
			Element advanced = g == null ? null : advancedRow(g.getGid());
			if (advanced != null) {
				SingleArmyGroup after = SingleArmyGroup.parseFrom(g.toByteArray());
				after.setGid(num(advanced, "targetGeneralId"));
				stats(h, after);
				reply.addArmys(after);
			}
		}
		c.send(0x141902, reply.toByteArray());
	}

	/**
	 * 1316354: the general advances to its GENERAL_ADVANCED row's target general when the role
	 * has the level, the silver and the generals the row asks for as material; the material
	 * generals leave (their gear goes to the bag).
	 */
	private void advance(int gIndex) throws Exception {
		String refused = null;
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			SingleArmyGroup g = h.general(gIndex);
			Element advanced = g == null || gIndex == 1 ? null : advancedRow(g.getGid());
			List<SingleArmyGroup> material = new java.util.ArrayList<SingleArmyGroup>();
			if (advanced != null) {
				Element need = (Element) advanced.getElementsByTagName("conditionNeedGeneralInfo").item(0);
				for (SingleArmyGroup m : h.generals) {
					if (m != g && m.getGIndex() != 1 && m.getGid() == num(need, "gid") && material.size() < num(need, "count")) material.add(m);
				}
				refused = c.role.level < num(advanced, "needRoleLevel") ? "进阶该武将需要主角达到" + num(advanced, "needRoleLevel") + "级"
						: material.size() < num(need, "count") ? "进阶需要的武将材料不足" : c.role.cash < num(advanced, "needCash") ? "银两不足" : null;
			}
			if (advanced == null || refused != null) {
				c.error(0x141602, 101, refused == null ? "该武将不能进阶" : refused);
				return;
			}
			for (SingleArmyGroup m : material) leave(h, m);
			c.role.cash -= num(advanced, "needCash");
			g.setGid(num(advanced, "targetGeneralId"));
		}
		c.sync();
		Map<String, Object> reply = new java.util.HashMap<String, Object>();
		reply.put("success", Boolean.TRUE);
		c.sendMap(0x141602, reply);
	}

	/**
	 * 1313026: the general (or, one key, every idle general but the purple ones) leaves the
	 * tavern; each gives back the war souls of its GENERAL row's condition. The commander and the
	 * generals in the formation stay.
	 */
	private void dismiss(Map<String, Object> req) throws Exception {
		int gIndex = GameConnection.intOf(req.get("generalIndex"));
		boolean oneKey = Boolean.TRUE.equals(req.get("isOneKey"));
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			List<SingleArmyGroup> leaving = new java.util.ArrayList<SingleArmyGroup>();
			for (SingleArmyGroup g : h.generals) {
				if (oneKey ? g.getGIndex() != 1 && !h.formation.contains(g.getGIndex()) && !"purple".equals(g.getQuality()) : g.getGIndex() == gIndex) leaving.add(g);
			}
			String refused = gIndex == 1 && !oneKey ? "主将不能被遣散" : leaving.isEmpty() ? "没有可以被遣散的武将"
					: !oneKey && h.formation.contains(gIndex) ? "上阵的武将不能被遣散" : null;
			if (refused != null) {
				c.error(0x140902, 101, refused);
				return;
			}
			for (SingleArmyGroup g : leaving) {
				Element row = c.server.data.row(TableName.GENERAL, g.getGid());
				org.w3c.dom.Node condition = row == null ? null : row.getElementsByTagName("condition").item(0);
				if (condition != null) c.role.part(Tavern.class).wuHun += num((Element) condition, "wuhun");
				leave(h, g);
			}
		}
		c.sync();
		sendTavern();
		c.send(0x140902, new byte[0]);
	}

	/** 1316866: the tavern takes more generals, for the ingots of the next DRUNKERYBOOSTCONFIG row. */
	private void expandTavern() throws Exception {
		Map<String, Object> reply = new java.util.HashMap<String, Object>();
		synchronized (c.server.world) {
			Tavern t = c.role.part(Tavern.class);
			Element row = c.server.data.row(TableName.DRUNKERYBOOSTCONFIG, t.boostTimes + 1);
			String refused = row == null ? "已达扩容上限" : c.role.coin < num(row, "coin") ? "元宝不足" : null;
			if (refused != null) {
				c.error(0x141802, 101, refused);
				return;
			}
			c.role.coin -= num(row, "coin");
			t.boostTimes++;
			t.places += num(row, "addBoostNum");
			reply.put("success", Boolean.TRUE);
			reply.put("num", Integer.valueOf(t.places));
		}
		c.sync();
		sendTavern();
		c.sendMap(0x141802, reply);
	}

	/** The general leaves the role: out of the formation, its gear, wing and medal into the bag (each of its kind), its treasures back to the bag. */
	void leave(Holdings h, SingleArmyGroup g) {
		for (int place = 0; place < g.getEquipsCount(); place++) {
			if (g.getEquips(place) == 0 || place >= PARTS.indexOf("decoration")) continue;
			equip(h, g.getEquips(place)).setGIndex(0);
			h.add(EQUIP, g.getEquips(place), 1);
		}
		BagArea.Bag trinkets = c.role.part(BagArea.Bag.class);
		for (UserProfileProto.WingProto w : trinkets.wings) if (w.getGeneralIndex() == g.getGIndex() && h.add(BagArea.WING, w.getId(), 1)) w.setGeneralIndex(0);
		for (UserProfileProto.DecorationProto d : trinkets.decorations) if (d.getGeneralIndex() == g.getGIndex() && h.add(BagArea.DECORATION, d.getId(), 1)) d.setGeneralIndex(0);
		for (com.brivadex.pgame.game.protobuf.TreasuresBuffer.TreasuresProto.SingleTreasureProto t : c.role.part(ForgeArea.Treasures.class).list) if (t.getGeneralIndex() == g.getGIndex()) t.setGeneralIndex(0);
		int place = h.formation.indexOf(g.getGIndex());
		if (place >= 0) h.formation.set(place, 0);
		h.generals.remove(g);
	}

	/** The GENERAL_ADVANCED row that advances that general, or null. */
	private Element advancedRow(int gid) {
		for (org.w3c.dom.Node n = c.server.data.row(TableName.GENERAL_ADVANCED, 1); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && num((Element) n, "conditionSrcGeneralId") == gid) return (Element) n;
		}
		return null;
	}

	/** The GENERAL_STRONG row of the general's quality at that strengthening level, or null. */
	private Element strongRow(SingleArmyGroup g, int level) {
		Element row = c.server.data.row(TableName.GENERAL, g.getGid());
		return row == null || level <= 0 ? null : c.server.data.row(TableName.GENERAL_STRONG, QUALITIES.indexOf(row.getAttribute("quality")) * 100 + level);
	}

	/** Sends the role's tavern record (0x141202, the recruit record). */
	void sendTavern() throws Exception {
		Tavern t = c.role.part(Tavern.class);
		com.brivadex.pgame.game.protobuf.UserRecruitBuffer.UserRecruitProto p = new com.brivadex.pgame.game.protobuf.UserRecruitBuffer.UserRecruitProto();
		p.setWuHun(t.wuHun);
		p.setBoostTimes(t.boostTimes);
		p.setDrunkeryNum(t.places);
		RecruitArea.Recruit r = c.role.part(RecruitArea.Recruit.class);
		p.setAdvancedEndTime(r.advancedEndTime);
		p.setAdvancedNum(r.advancedNum);
		c.send(0x141202, p.toByteArray());
	}

	/** Whether the formation's place is one the role's level has opened. */
	private boolean open(int place) {
		for (int i = 0; i < PLACES.length; i++) {
			if (PLACES[i] == place) return c.role.level >= PLACE_LEVELS[i];
		}
		return false;
	}

	private int freePlace(Holdings h) {
		for (int place : PLACES) {
			if (open(place) && h.formation.get(place) == 0) return place;
		}
		return -1;
	}

	/** Makes a user equip of that config equip, worn by no one. */
	SingleUserEquip newEquip(Holdings h, int equipId) {
		SingleUserEquip e = new SingleUserEquip();
		e.setUeId(h.nextUeId++);
		e.setEquipId(equipId);
		e.setGIndex(0);
		e.setLevel(0);
		// its gem slots, the first open (0), the others locked (-1), as the EQUIP row's inlayNum lists them
		Element row = c.server.data.row(TableName.EQUIP, equipId);
		// its power: its attribute's value, as wearing it counts it (BagArea)
		if (row != null) e.setFightPower(World.parseInt(row.getAttribute("attrValue")));
		for (int i = 0; row != null && i < ForgeArea.ints(row.getAttribute("inlayNum")).length; i++) e.addGems(i == 0 ? 0 : -1);
		h.equips.add(e);
		return e;
	}

	/** Sets the general's stats from its GENERAL row at its level and from what it wears. */
	private void stats(Holdings h, SingleArmyGroup g) {
		if (g.getGIndex() == 1) g.setLevel(c.role.level);
		Element row = c.server.data.row(TableName.GENERAL, g.getGid());
		if (row == null) return;
		Map<String, Integer> add = new java.util.HashMap<String, Integer>();
		for (int ueId : g.getEquipsList()) {
			Element equip = equipRow(h, ueId);
			if (equip != null) add.merge(equip.getAttribute("attribute"), num(equip, "attrValue"), Integer::sum);
		}
		BagArea.trinkets(c, g, add);
		ForgeArea.treasures(c, g, add);
		RealmArea.souls(c, g, add);
		Element strong = strongRow(g, g.getStrongLv());
		int growth = num(row, "growth") * (g.getLevel() - 1) / 10;
		String[] named = {"strength", "wisdom", "agility", "constitution", "hp", "speed", "defense", "attack", "magicAttack", "magicDefense"};
		int[] v = new int[named.length];
		for (int i = 0; i < named.length; i++) v[i] = num(row, named[i]) + growth * (named[i].equals("hp") ? 10 : 1) + add.getOrDefault(named[i], 0)
				+ (strong == null ? 0 : num(strong, named[i]));
		g.setStrength(v[0]).setWisdom(v[1]).setAgility(v[2]).setConstitution(v[3]).setHp(v[4]).setSpeed(v[5]).setDefense(v[6])
				.setAttack(v[7]).setMagicAttack(v[8]).setMagicDefense(v[9]);
		g.setFightPower(v[4] / 10 + v[6] + v[7] + v[8] + v[9] + v[5] / 2);
		if (g.getGIndex() != 1) g.setQuality(row.getAttribute("quality"));
	}

	/** 333058: 0 takes off all the general wears into the bag; 1 puts on, in each place, the bag's best equipment it may wear. */
	private void manipulateAllEquips(Map<String, Object> req) throws Exception {
		int type = GameConnection.intOf(req.get("manipulateType"));
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			SingleArmyGroup g = h.general(GameConnection.intOf(req.get("generalIndex")));
			if (g == null) {
				c.error(0x51502, 101, "武将不存在");
				return;
			}
			if (type == 0) {
				for (int place = 0; place < g.getEquipsCount(); place++) {
					if (g.getEquips(place) == 0) continue;
					boolean gear = place < PARTS.indexOf("decoration"), wing = place == PARTS.indexOf("wings");
					if (!h.add(gear ? EQUIP : wing ? BagArea.WING : BagArea.DECORATION, g.getEquips(place), 1)) {
						c.error(0x51502, 101, "背包已满");
						break;
					}
					if (gear) equip(h, g.getEquips(place)).setGIndex(0);
					else c.area(BagArea.class).wearTrinket(wing, g, place, g.getEquips(place), 0, new ExchangeEquipAttrProto());
					g.setEquips(place, 0);
				}
			} else {
				for (int place = 0; place < PARTS.indexOf("decoration"); place++) {
					SingleUserEquip best = null;
					for (SingleUserEquip e : h.equips) {
						if (e.getGIndex() == 0 && h.count(EQUIP, e.getUeId()) > 0 && fits(h, e, place, g) && better(h, e, best)) best = e;
					}
					if (best == null || !better(h, best, equip(h, wornAt(g, place)))) continue;
					h.take(EQUIP, best.getUeId(), 1);
					int old = wornAt(g, place);
					if (old != 0) {
						equip(h, old).setGIndex(0);
						h.add(EQUIP, old, 1);
					}
					wear(h, g, best);
				}
			}
		}
		c.sync();
		c.send(0x51502, new byte[0]);
	}

	/** Puts the user equip on the general in the place of its part. */
	void wear(Holdings h, SingleArmyGroup g, SingleUserEquip e) {
		int place = PARTS.indexOf(equipRow(h, e.getUeId()).getAttribute("part"));
		while (g.getEquipsCount() < PARTS.size()) g.addEquips(0);
		g.setEquips(place, e.getUeId());
		e.setGIndex(g.getGIndex());
	}

	private static int wornAt(SingleArmyGroup g, int place) {
		return place < g.getEquipsCount() ? g.getEquips(place) : 0;
	}

	private boolean fits(Holdings h, SingleUserEquip e, int place, SingleArmyGroup g) {
		Element row = equipRow(h, e.getUeId());
		return row != null && PARTS.indexOf(row.getAttribute("part")) == place && num(row, "level") <= g.getLevel();
	}

	/** Whether a is better than b (null): of a higher quality, or of the same with a higher value. */
	private boolean better(Holdings h, SingleUserEquip a, SingleUserEquip b) {
		if (b == null) return true;
		Element ra = equipRow(h, a.getUeId()), rb = equipRow(h, b.getUeId());
		int qa = QUALITIES.indexOf(ra.getAttribute("quality")), qb = QUALITIES.indexOf(rb.getAttribute("quality"));
		return qa != qb ? qa > qb : num(ra, "attrValue") > num(rb, "attrValue");
	}

	static SingleUserEquip equip(Holdings h, int ueId) {
		for (SingleUserEquip e : h.equips) {
			if (e.getUeId() == ueId) return e;
		}
		return null;
	}

	private Element equipRow(Holdings h, int ueId) {
		SingleUserEquip e = equip(h, ueId);
		return e == null ? null : c.server.data.row(TableName.EQUIP, e.getEquipId());
	}

	static int num(Element row, String attr) {
		String v = row.getAttribute(attr);
		return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
	}
}
