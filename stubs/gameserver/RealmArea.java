/*
 * Stand-in for the game's server, which can't be had: the realm area (jobs D6-D8). The role's
 * realm point, its experience (ep) and its fate souls stand in its part of this area; the realm's
 * points, costs and odds come from the config rows (PRACTICE_REALM ...). The setting
 * gameserver.startEp gives a new role that much ep, as gameserver.startLevel sets its level.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.RealemResponseBuffer.RealemResponseProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.UserRealmBuffer.UserRealmProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import org.w3c.dom.Element;

import java.util.Random;

class RealmArea implements GameConnection.Area {

	/** The stand-in's own random draws (cultivation's success). */
	static final Random RANDOM = new Random();

	/** The role's part of this area. */
	static class Realm {
		/** The last realm point reached (PRACTICE_REALM id; 0: none). */
		int realm;
		/** Experience, spent on the realm. */
		int ep = Integer.getInteger("gameserver.startEp", 0);
	}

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
		}
		return false;
	}

	@Override
	public void profile(UserProfileProto p) {
		p.setEp(c.role.part(Realm.class).ep);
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
