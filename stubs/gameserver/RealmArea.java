/*
 * Stand-in for the game's server, which can't be had: the realm area (jobs D6-D8). The role's
 * realm point, its experience (ep) and its fate souls stand in its part of this area; the realm's
 * points, costs and odds come from the config rows (PRACTICE_REALM ...). The setting
 * gameserver.startEp gives a new role that much ep, as gameserver.startLevel sets its level.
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
				UserFateDataProto f = new UserFateDataProto();
				f.setId(r.nextFateId++).setFateId(fateId).setCurrentLevel(1).setCurrentExp(0).setPos(bagged).setGeneralIndex(0);
				r.fates.add(f);
				found.add(fateId);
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
