/*
 * Stand-in for the game's server, which can't be had: the settings and country area. Whether
 * the role is sent other players' moves ("清屏", 70914) and its country (camp): the recommended
 * one (2097410, answered on 2097666) and the pick (2097922, answered with the changed part of
 * the profile on 66050).
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.CounterBuffer.CounterProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;

import java.util.HashMap;
import java.util.Map;

class SystemArea implements GameConnection.Area {

	/** Ingots for joining the recommended country (the reward CountryCtl tells of). */
	static final int RECOMMENDED_REWARD = 20;

	/** The role's settings kept by the server. */
	static class Settings {
		/** 1: the role is sent no other players' moves. */
		int hideOthersMove;
	}

	/** The roles that joined each country, per server (ids of COUNTRY rows). */
	static class Countries {
		final Map<Integer, Integer> members = new HashMap<Integer, Integer>();
	}

	private final GameConnection c;

	SystemArea(GameConnection c) {
		this.c = c;
	}

	/** Whether this role is sent other players' moves. */
	static boolean seesOthersMove(World.Role role) {
		return role.part(Settings.class).hideOthersMove != 1;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 70914:
			otherMove(c.request(id, body));
			return true;
		case 2097410:
			Map<String, Object> reply = new HashMap<String, Object>();
			synchronized (c.server.world) {
				reply.put("countryId", Integer.valueOf(recommended()));
			}
			c.sendMap(2097666, reply);
			return true;
		case 2097922:
			chooseCountry(c.request(id, body));
			return true;
		}
		return false;
	}

	@Override
	public void profile(UserProfileProto p) {
		CounterProto counter = p.hasCounter() ? p.getCounter() : new CounterProto();
		counter.setIsBroadcastOthersMove(c.role.part(Settings.class).hideOthersMove);
		p.setCounter(counter);
	}

	/** isBCOM: whether the role wants other players' moves. The answer is the changed counter. */
	private void otherMove(Map<String, Object> req) throws Exception {
		UserProfileProto changed = new UserProfileProto();
		synchronized (c.server.world) {
			c.role.part(Settings.class).hideOthersMove = Boolean.TRUE.equals(req.get("isBCOM")) ? 0 : 1;
			profile(changed);
		}
		c.send(66050, changed.toByteArray());
	}

	private void chooseCountry(Map<String, Object> req) throws Exception {
		int countryId = GameConnection.intOf(req.get("countryId"));
		UserProfileProto changed = new UserProfileProto();
		synchronized (c.server.world) {
			if (c.role.camp != 0) {
				c.error(2097922, 101, "已加入阵营");
				return;
			}
			if (countryId == 0 || !c.server.data.rowElements.containsKey("COUNTRY:" + countryId)) {
				c.error(2097922, 101, "阵营不存在");
				return;
			}
			boolean reward = Boolean.TRUE.equals(req.get("recommand")) && countryId == recommended();
			Map<Integer, Integer> members = countries().members;
			members.put(countryId, members.getOrDefault(countryId, 0) + 1);
			c.role.camp = countryId;
			changed.setCamp(countryId);
			if (reward) {
				c.role.coin += RECOMMENDED_REWARD;
				changed.setCoin(c.role.coin);
			}
		}
		c.send(66050, changed.toByteArray());
	}

	/** The country with the fewest roles on the role's server (the lowest id of those). */
	private int recommended() {
		Map<Integer, Integer> members = countries().members;
		int best = 0;
		for (String key : c.server.data.rowElements.keySet()) {
			if (!key.startsWith("COUNTRY:")) continue;
			int id = World.parseInt(key.substring(8));
			if (id == 0) continue; // row 0: no country yet, none to join
			int n = members.getOrDefault(id, 0);
			if (best == 0 || n < members.getOrDefault(best, 0) || n == members.getOrDefault(best, 0) && id < best) best = id;
		}
		return best;
	}

	private Countries countries() {
		synchronized (COUNTRIES) {
			Map<Integer, Countries> perServer = COUNTRIES.computeIfAbsent(c.server, s -> new HashMap<Integer, Countries>());
			return perServer.computeIfAbsent(c.role.serverId, s -> new Countries());
		}
	}

	private static final Map<GameServer, Map<Integer, Countries>> COUNTRIES = new java.util.WeakHashMap<GameServer, Map<Integer, Countries>>();
}
