/*
 * Stand-in for the game's server, which can't be had: the realm area (jobs D6-D8). The role's
 * realm point, its experience (ep) and its fate souls stand in its part of this area; the realm's
 * points, costs and odds come from the config rows (PRACTICE_REALM, FATE ...). The settings
 * gameserver.startEp and gameserver.startFates (FATE ids, "3,4") give a new role that much ep
 * and those fate souls, as gameserver.startLevel sets its level.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.RealemResponseBuffer.RealemResponseProto;
import com.brivadex.pgame.game.protobuf.UserFateBuffer.UserFateProto.UserFateDataProto;
import com.brivadex.pgame.game.protobuf.UserFateBuffer.UserFateProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.UserRealmBuffer.UserRealmProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

class RealmArea implements GameConnection.Area {

	/** The stand-in's own random draws (cultivation's success, the hunt's souls). */
	static final Random RANDOM = new Random();

	/** The role's part of this area. */
	static class Realm {
		/** The last realm point reached (PRACTICE_REALM id; 0: none). */
		int realm;
		/** Experience, spent on the realm. */
		int ep = Integer.getInteger("gameserver.startEp", 0);
		/** The fate souls, in the bag (generalIndex 0) or worn by a general. */
		final List<UserFateDataProto> fates = new ArrayList<UserFateDataProto>();
		int nextFateId = 1;
		/** The place of the hunt's wheel (FATE_PROBABILITY id, 1-5). */
		int huntId = 1;

		Realm() {
			for (String fateId : System.getProperty("gameserver.startFates", "").split(",")) {
				if (!fateId.isEmpty()) fates.add(soul(Integer.parseInt(fateId.trim()), fates.size()));
			}
		}

		/** A new fate soul of level 1 in the bag. */
		UserFateDataProto soul(int fateId, int pos) {
			UserFateDataProto f = new UserFateDataProto();
			return f.setId(nextFateId++).setFateId(fateId).setCurrentLevel(1).setCurrentExp(0).setPos(pos).setGeneralIndex(0);
		}

		UserFateDataProto fate(int id) {
			for (UserFateDataProto f : fates) {
				if (f.getId() == id) return f;
			}
			return null;
		}
	}

	/** The fate soul bag's places; the most souls one quick hunt takes. */
	static final int FATE_BAG = 20;
	static final int QUICK_HUNTS = 10;

	private final GameConnection c;

	RealmArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x140802:
			c.send(0x140802, realm().toByteArray());
			return true;
		case 0x140702:
			cultivate();
			return true;
		case 0x310102:
			sendFates();
			return true;
		case 0x311002:
		case 0x311102:
		case 0x311202:
		case 0x311302:
			soul(id, c.request(id, body));
			return true;
		case 0x311502:
		case 0x311602:
		case 0x311402:
			hunt(id);
			return true;
		}
		return false;
	}

	@Override
	public void profile(UserProfileProto p) {
		p.setEp(c.role.part(Realm.class).ep);
		// each general has as many fate places open as the role's level has reached of CONFIG 23's levels
		int open = 0;
		Element levels = c.server.data.row(TableName.CONFIG, 23);
		for (String level : levels == null ? new String[0] : levels.getAttribute("constant").replaceAll("[\\[\\] ]", "").split(",")) {
			if (!level.isEmpty() && Integer.parseInt(level) <= c.role.level) open++;
		}
		for (com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup g : Holdings.of(c.role).generals) g.setOpenFates(open);
	}

	/** Sends the role's fate souls and the hunt's place (0x310102). */
	void sendFates() throws Exception {
		UserFateProto p = new UserFateProto();
		synchronized (c.server.world) {
			Realm r = c.role.part(Realm.class);
			for (UserFateDataProto f : r.fates) {
				if (f.getGeneralIndex() == 0) p.addFateBag(f);
				else p.addFateEquip(f);
			}
			p.setCurrentHuntId(r.huntId);
		}
		c.send(0x310102, p.toByteArray());
	}

	/**
	 * A hunt: normal (3216642) at the wheel's place for that place's silver (FATE_PROBABILITY),
	 * quick (3216898) as many normal hunts as the silver and the bag allow (at most ten), by coin
	 * (3216386) at the gold place for the ingots of FATEHUNTCOIN 1. The soul is drawn from the
	 * FATE rows whose produces list the place (each listing one chance); after a normal hunt the
	 * wheel goes on to the next place at even odds, else back to the first.
	 */
	private void hunt(int id) throws Exception {
		List<Integer> found = new ArrayList<Integer>();
		String refused = null;
		synchronized (c.server.world) {
			Realm r = c.role.part(Realm.class);
			do {
				int bagged = 0;
				for (UserFateDataProto f : r.fates) bagged += f.getGeneralIndex() == 0 ? 1 : 0;
				Element cost = id == 0x311402 ? c.server.data.row(TableName.FATEHUNTCOIN, 1) : c.server.data.row(TableName.FATE_PROBABILITY, r.huntId);
				refused = bagged >= FATE_BAG ? "魂魄背包已满" : id == 0x311402 ? (c.role.coin < GeneralArea.num(cost, "costCoin") ? "元宝不足" : null)
						: c.role.cash < GeneralArea.num(cost, "costCash") ? "银两不足" : null;
				if (refused != null) break;
				if (id == 0x311402) c.role.coin -= GeneralArea.num(cost, "costCoin");
				else c.role.cash -= GeneralArea.num(cost, "costCash");
				int fateId = draw(id == 0x311402 ? 4 : r.huntId);
				r.fates.add(r.soul(fateId, bagged));
				found.add(fateId);
				DailyPlayArea.done(c.role, 2);
				if (id != 0x311402) r.huntId = r.huntId < 5 && RANDOM.nextBoolean() ? r.huntId + 1 : 1;
			} while (id == 0x311602 && found.size() < QUICK_HUNTS);
		}
		if (found.isEmpty()) {
			c.error(id, 101, refused);
			return;
		}
		sendFates();
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("currentHuntId", Integer.valueOf(c.role.part(Realm.class).huntId));
		if (id == 0x311502) reply.put("fateId", found.get(0));
		else reply.put("fates", found.toString().replaceAll("[\\[\\] ]", ""));
		c.sendMap(id, reply);
	}

	/**
	 * The fate souls: put one of the bag on a general (3215362) in a free open place, swap one
	 * a general wears for one of the bag (3215618), level one up by feeding it others (3215874:
	 * their exp and the FATE_QUALITY_EXP row's expForCombin; a level takes the exp its quality's
	 * row lists), or use a silver soul (3216130).
	 */
	private void soul(int id, Map<String, Object> req) throws Exception {
		int cash = 0;
		String refused = null;
		synchronized (c.server.world) {
			Realm r = c.role.part(Realm.class);
			UserFateDataProto f = r.fate(GameConnection.intOf(req.get("fateIndex")));
			Element row = f == null ? null : c.server.data.row(TableName.FATE, f.getFateId());
			String attribute = row == null ? "" : row.getAttribute("attribute");
			if (f == null) {
				refused = "魂魄不存在";
			} else if (id == 0x311002) {
				int gIndex = GameConnection.intOf(req.get("generalIndex")), worn = 0;
				for (UserFateDataProto w : r.fates) worn += w.getGeneralIndex() == gIndex ? 1 : 0;
				com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup g = Holdings.of(c.role).general(gIndex);
				refused = g == null ? "武将不存在" : f.getGeneralIndex() != 0 || !attributeSoul(attribute) ? "该魂魄不能装备"
						: worn >= g.getOpenFates() ? "没有开启的魂魄位置" : null;
				if (refused == null) f.setGeneralIndex(gIndex).setPos(worn + 1);
			} else if (id == 0x311102) {
				UserFateDataProto in = r.fate(GameConnection.intOf(req.get("bagIndex")));
				refused = in == null || in.getGeneralIndex() != 0 || f.getGeneralIndex() != GameConnection.intOf(req.get("generalIndex"))
						|| !attributeSoul(c.server.data.row(TableName.FATE, in.getFateId()).getAttribute("attribute")) ? "不能置换" : null;
				if (refused == null) {
					int bagPos = in.getPos();
					in.setGeneralIndex(f.getGeneralIndex()).setPos(f.getPos());
					f.setGeneralIndex(0).setPos(bagPos);
				}
			} else if (id == 0x311302) {
				refused = !attribute.contains("\"cash\"") ? "该魂魄不能使用" : null;
				if (refused == null) {
					cash = (int) Double.parseDouble(attribute.replaceAll("[^0-9.]", "")) * f.getCurrentLevel();
					c.role.cash += cash;
					r.fates.remove(f);
				}
			} else {
				List<UserFateDataProto> fed = new ArrayList<UserFateDataProto>();
				for (String eaten : String.valueOf(req.get("useFateInfo")).split(",")) {
					UserFateDataProto e = eaten.trim().matches("\\d+") ? r.fate(Integer.parseInt(eaten.trim())) : null;
					if (e != null && e != f && e.getGeneralIndex() == 0) fed.add(e);
				}
				refused = fed.isEmpty() ? "请选择需要吞噬的魂魄！" : null;
				int exp = f.getCurrentExp();
				for (UserFateDataProto e : fed) {
					exp += e.getCurrentExp() + GeneralArea.num(qualityExp(c.server.data.row(TableName.FATE, e.getFateId()).getAttribute("quality")), "expForCombin");
					r.fates.remove(e);
				}
				String[] levels = qualityExp(row.getAttribute("quality")).getAttribute("exp").split(",");
				int level = f.getCurrentLevel();
				while (level < levels.length && exp >= Integer.parseInt(levels[level].trim())) exp -= Integer.parseInt(levels[level++].trim());
				f.setCurrentLevel(level).setCurrentExp(exp);
			}
			if (f != null && r.fates.contains(f)) f.setFightPower(f.getCurrentLevel() * 10 * (1 + GeneralArea.QUALITIES.indexOf(row.getAttribute("quality"))));
		}
		if (refused != null) {
			c.error(id, 101, refused);
			return;
		}
		sendFates();
		c.sync(); // a soul put on, swapped or fed changes its wearer's stats and power
		if (id == 0x311302) {
			Map<String, Object> reply = new HashMap<String, Object>();
			reply.put("cash", Integer.valueOf(cash));
			c.sendMap(id, reply);
		}
	}

	/** Adds the attributes of the fate souls the general wears, each its FATE row's values times its level (GeneralArea's stats, as the soul's tip shows them). */
	static void souls(GameConnection c, com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup g, Map<String, Integer> add) {
		for (UserFateDataProto f : c.role.part(Realm.class).fates) {
			if (f.getGeneralIndex() != g.getGIndex()) continue;
			for (String a : c.server.data.row(TableName.FATE, f.getFateId()).getAttribute("attribute").replaceAll("[{}\" ]", "").split(",")) {
				add.merge(a.split(":")[0], (int) (Double.parseDouble(a.split(":")[1]) * f.getCurrentLevel()), Integer::sum);
			}
		}
	}

	/** Whether a soul of that attribute is worn (not used for silver nor fed as exp). */
	private static boolean attributeSoul(String attribute) {
		return !attribute.contains("\"cash\"") && !attribute.contains("\"exp\"");
	}

	/** The FATE_QUALITY_EXP row of a quality. */
	private Element qualityExp(String quality) {
		for (org.w3c.dom.Node n = c.server.data.row(TableName.FATE_QUALITY_EXP, 1); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && quality.equals(((Element) n).getAttribute("quality"))) return (Element) n;
		}
		return null;
	}

	/** A fate soul of the wheel's place: each FATE row listing the place in its produces is one chance. */
	private int draw(int place) {
		List<Integer> chances = new ArrayList<Integer>();
		for (org.w3c.dom.Node n = c.server.data.row(TableName.FATE, 1); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) continue;
			for (String p : ((Element) n).getAttribute("produces").split(",")) {
				if (p.trim().equals(String.valueOf(place))) chances.add(GeneralArea.num((Element) n, "id"));
			}
		}
		return chances.get(RANDOM.nextInt(chances.size()));
	}

	/** The role's realm: the point reached and what the points and the finished groups of points add. */
	private UserRealmProto realm() {
		Realm r = c.role.part(Realm.class);
		UserRealmProto p = new UserRealmProto();
		int[] v = new int[8];
		for (int id = 1; id <= r.realm; id++) {
			Element point = c.server.data.row(TableName.PRACTICE_REALM, id);
			v[0] += GeneralArea.num(point, "hp");
			v[1] += GeneralArea.num(point, "allAttack");
			v[2] += GeneralArea.num(point, "defense");
			v[3] += GeneralArea.num(point, "magicDefense");
			Element group = c.server.data.row(TableName.PRACTICE_REALM_GROUP, GeneralArea.num(point, "groupId"));
			String[] points = group.getAttribute("realmGroup").split(",");
			if (Integer.parseInt(points[points.length - 1].trim()) != id) continue;
			v[4] += GeneralArea.num(group, "extraStrength");
			v[5] += GeneralArea.num(group, "extraWisdom");
			v[6] += GeneralArea.num(group, "extraConstitution");
			v[7] += GeneralArea.num(group, "extraAgility");
		}
		p.setRealm(r.realm).setHp(v[0]).setAllAttack(v[1]).setDefense(v[2]).setMagicDefense(v[3]).setStrength(v[4]).setWisdom(v[5])
				.setConstitution(v[6]).setAgility(v[7]);
		return p;
	}

	/** 1312514: cultivating the next realm point spends its ep and reaches it at its success rate. */
	private void cultivate() throws Exception {
		boolean success;
		synchronized (c.server.world) {
			Realm r = c.role.part(Realm.class);
			Element next = c.server.data.row(TableName.PRACTICE_REALM, r.realm + 1);
			String refused = next == null ? "境界已满" : r.ep < GeneralArea.num(next, "experience") ? "阅历值不足!" : null;
			if (refused != null) {
				c.error(0x140702, 101, refused);
				return;
			}
			r.ep -= GeneralArea.num(next, "experience");
			success = RANDOM.nextDouble() < Double.parseDouble(next.getAttribute("successRate"));
			if (success) r.realm++;
		}
		RealemResponseProto reply = new RealemResponseProto();
		reply.setResult(success);
		reply.setRealm(realm());
		reply.setSyn(c.profile());
		c.send(0x140702, reply.toByteArray());
	}
}
