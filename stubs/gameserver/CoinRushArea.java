/*
 * Stand-in for the game's server, which can't be had: the coin rush (activity kind "coin" of
 * tables/activity.xml). Roles apply (1575682) for the next round, which is drawn each day at the
 * hour of tables/activity.xml's <coinRush hour odds/> on the server's clock: each applicant wins
 * one prize (rank 0 the best: the activity's items by falling aId) by odds ("weight,..." per rank)
 * and the server's random, and is told so (push 1575938); the prize is then claimed as the
 * activity's item (1574402). The last round's first winner of each rank goes out on 1575426.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.GlobalActivityInfoBuffer.GlobalActivityInfoProto;
import com.brivadex.pgame.game.protobuf.GlobalActivityInfoBuffer.GlobalActivityInfoProto.RankPrizeInfoProto;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

import org.w3c.dom.Element;

class CoinRushArea implements GameConnection.Area {

	/** A server's rounds: the applicants with the time of the round each applied for, the last round's winners by rank. */
	static class Rounds {
		final Map<World.Role, Long> applicants = new HashMap<World.Role, Long>();
		final Map<Integer, String> winners = new HashMap<Integer, String>();
	}

	/** The role's prize of the last round it was in (its aId; 0 none), and whether it applied for the next. */
	static class Prize {
		int aId;
		boolean applied;
	}

	private static final Map<World, Rounds> ROUNDS = new WeakHashMap<World, Rounds>();
	private static final Random RANDOM = new Random();
	private final GameConnection c;
	/** The prizes this connection told its role of. */
	private final Set<Integer> told = new HashSet<Integer>();

	CoinRushArea(GameConnection c) {
		this.c = c;
		Thread t = new Thread(this::watch, "gameserver-coinrush");
		t.setDaemon(true);
		t.start();
	}

	private Element setting() {
		return c.server.data.elements("coinRush").get(0);
	}

	/** The coin-rush activity of tables/activity.xml, or null. */
	private Element activity() {
		for (Element a : c.server.data.elements("activity")) {
			if ("coin".equals(a.getAttribute("kind"))) return a;
		}
		return null;
	}

	private Rounds rounds() {
		Rounds r = ROUNDS.get(c.server.world);
		if (r == null) ROUNDS.put(c.server.world, r = new Rounds());
		return r;
	}

	/** The first round time after the moment. */
	private long nextRound(long after) {
		LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(after), ZoneId.systemDefault()).toLocalDate()
				.atTime(Integer.parseInt(setting().getAttribute("hour")), 0);
		long ms = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
		return ms > after ? ms : ms + 86400000L;
	}

	/** While the connection lasts, draws the round when its time comes and tells this role its prize. */
	private void watch() {
		try {
			for (boolean seen = false;;) {
				Thread.sleep(500);
				if (c.server.connections.contains(c)) seen = true;
				else if (seen) return;
				int rank = -1;
				synchronized (c.server.world) {
					if (c.role == null || activity() == null) continue;
					draw();
					Prize p = c.role.part(Prize.class);
					if (p.aId != 0 && ActivityArea.claimed(c.role, activity(), p.aId)) told.remove(p.aId); // a later round's same prize is told again
					else if (p.aId != 0 && !told.contains(p.aId)) {
						told.add(p.aId);
						rank = prizes().indexOf(p.aId);
					}
				}
				if (rank >= 0) {
					Map<String, Object> push = new HashMap<String, Object>();
					push.put("rank", rank);
					push.put("activityConfigId", Integer.parseInt(activity().getAttribute("id")));
					c.sendMap(0x180C02, push);
				}
			}
		} catch (Exception e) {
			GameServer.log("coin rush: " + e);
		}
	}

	/** The prizes' aIds, the best first. */
	private List<Integer> prizes() {
		List<Integer> ids = new ArrayList<Integer>();
		for (Element i : ServerData.children(activity(), "item")) ids.add(Integer.parseInt(i.getAttribute("aId")));
		ids.sort((a, b) -> b - a);
		return ids;
	}

	/** Draws the round that came: each of its applicants' prize by the odds. */
	private void draw() {
		Rounds r = rounds();
		List<World.Role> drawn = new ArrayList<World.Role>();
		for (Map.Entry<World.Role, Long> a : r.applicants.entrySet()) {
			if (GameServer.now() >= a.getValue()) drawn.add(a.getKey());
		}
		if (drawn.isEmpty()) return;
		String[] odds = setting().getAttribute("odds").split(",");
		int total = 0;
		for (String o : odds) total += Integer.parseInt(o.trim());
		r.winners.clear();
		for (World.Role role : drawn) {
			r.applicants.remove(role);
			int draw = RANDOM.nextInt(total), rank = 0;
			while ((draw -= Integer.parseInt(odds[rank].trim())) >= 0) rank++;
			Prize p = role.part(Prize.class);
			p.aId = prizes().get(rank);
			role.part(ActivityArea.Claims.class).claimed.remove(activity().getAttribute("id") + ":" + p.aId); // claimable again, if an earlier round's
			p.applied = false;
			r.winners.putIfAbsent(rank, role.name);
		}
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x180B02:
			Element a = activity();
			String refused = null;
			synchronized (c.server.world) {
				Prize p = c.role.part(Prize.class);
				if (a == null) refused = "活动不存在";
				else if (p.applied) refused = "已经报名了";
				else {
					p.applied = true;
					rounds().applicants.put(c.role, nextRound(GameServer.now()));
				}
			}
			if (refused != null) {
				c.error(id, 101, refused);
				return true;
			}
			Map<String, Object> reply = new HashMap<String, Object>();
			reply.put("result", Boolean.TRUE);
			reply.put("activityConfigId", Integer.parseInt(a.getAttribute("id")));
			c.sendMap(id, reply);
			return true;
		case 0x180A02:
			GlobalActivityInfoProto info = new GlobalActivityInfoProto();
			synchronized (c.server.world) {
				for (Map.Entry<Integer, String> w : rounds().winners.entrySet()) {
					RankPrizeInfoProto rank = new RankPrizeInfoProto();
					rank.setRank(w.getKey());
					rank.setName(w.getValue());
					info.addRankPrizeInfos(rank);
				}
			}
			c.send(id, info.toByteArray());
			return true;
		}
		return false;
	}

	/** Whether the role applied for the next round, or has its last round's prize still to claim (the client shows a prize only to a role that attended). */
	static boolean applied(World.Role role, Element activity) {
		Prize p = role.part(Prize.class);
		return p.applied || p.aId != 0 && !ActivityArea.claimed(role, activity, p.aId);
	}

	/** Whether the role won this prize in its last round. */
	static boolean won(World.Role role, int aId) {
		return role.part(Prize.class).aId == aId;
	}
}
