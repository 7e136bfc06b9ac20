/*
 * Stand-in for the game's server, which can't be had: the arena. Its ranking is kept across all
 * roles of a server (a role enters at the bottom when it first opens the arena past its gate);
 * a role's rivals are the roles ranked near it, fought with the battle computation from both
 * formations, and the ranks swap when the challenger wins. Daily attempts, the cooldown after a
 * fight, bought attempts (VIP ArenaBuyTimes), the daily rank settlement (22:00) and its reward
 * (the reputation of the rankReputation rows), and the battle reports.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.ArenaFightResponseBuffer.ArenaFightResponseProto;
import com.brivadex.pgame.game.protobuf.ArenaGainRewardResponseBuffer.ArenaGainRewardResponseProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleResultProto;
import com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto;
import com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer.UserArenaProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.w3c.dom.Element;

public class ArenaArea implements GameConnection.Area {

	/** Free attempts a day, the cooldown after a fight (seconds), an attempt's price in ingots, the reports kept, the settlement hour. */
	static final int FREE = 5, COOLDOWN = 600, ATTEMPT_PRICE = 10, REPORTS = 10, SETTLE_HOUR = 22;
	/** What a win pays: silver and reputation (a loss half), besides one of the rank band's reward cards. */
	static final int WIN_CASH = 200, WIN_REPUTATION = 20;
	/** Resource types of a reward: reputation, an item. */
	static final int REPUTATION = 11, ITEM = 6;
	/** The arena's gate: SYSTEM_FUNCTION_CONFIG row 18. */
	static final int GATE = 18;
	/** The rivals a role is offered. */
	static final int RIVALS = 3;

	/** The ranking of each server stand-in, best first (roles of all its servers; a role's rank counts those of its own). */
	private static final Map<GameServer, List<World.Role>> RANKS = new WeakHashMap<GameServer, List<World.Role>>();
	/** The last settlement each server stand-in made (ms). */
	private static final Map<GameServer, Long> SETTLED = new WeakHashMap<GameServer, Long>();

	/** The role's part: today's attempts, the cooldown, wins, the rank of the last settlement not yet claimed, its reports. */
	static class Arena {
		String day = "";
		int fightTimes, addFightTimes, winCount, rewardRank, reputation;
		long fightCD;
		boolean lastWin;
		/** The reward cards of the last win (all of them; the one won first), until the fight-end asks for them. */
		RewardProto cards;
		final List<HistoryProto.SingleHistory> reports = new ArrayList<HistoryProto.SingleHistory>();
	}

	private final GameConnection c;

	ArenaArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 655618: // init
			synchronized (c.server.world) {
				if (ranked(c.role) == 0 && c.role.level >= BattleArea.num(c.server.data.row(TableName.SYSTEM_FUNCTION_CONFIG, GATE), "openLv"))
					all().add(c.role);
				c.send(id, ranked(c.role) == 0 ? new byte[0] : arena(c.role, true).toByteArray());
			}
			return true;
		case 656898:
			Map<String, Object> req = c.request(id, body);
			topRanks(GameConnection.intOf(req.get("fromRank")), GameConnection.intOf(req.get("toRank")));
			return true;
		case 655874:
			req = c.request(id, body);
			fight(GameConnection.intOf(req.get("rank")), String.valueOf(req.get("uid")));
			return true;
		case 656130:
			buyAttempt();
			return true;
		case 656386:
			clearCooldown();
			return true;
		case 656642:
			claimRankReward();
			return true;
		case 657154:
			replay(GameConnection.intOf(c.request(id, body).get("index")));
			return true;
		case 657410:
			cards();
			return true;
		}
		return false;
	}

	@Override
	public void profile(com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto p) {
		p.setReputation(c.role.part(Arena.class).reputation);
	}

	private List<World.Role> all() {
		return RANKS.computeIfAbsent(c.server, k -> new ArrayList<World.Role>());
	}

	/** The roles of the role's server, best first. */
	private List<World.Role> ranking() {
		List<World.Role> list = new ArrayList<World.Role>();
		for (World.Role r : all())
			if (r.serverId == c.role.serverId) list.add(r);
		return list;
	}

	/** The role's rank (1 the best), 0 if it has not entered. */
	private int ranked(World.Role r) {
		return ranking().indexOf(r) + 1;
	}

	private Arena part(World.Role r) {
		Arena a = r.part(Arena.class);
		if (!a.day.equals(LocalDate.now().toString())) {
			a.day = LocalDate.now().toString();
			a.fightTimes = a.addFightTimes = 0;
		}
		return a;
	}

	/**
	 * Settles the ranks when a settlement time has passed since the last: daily at SETTLE_HOUR, or
	 * at the time the setting gameserver.arenaSettleAt names (ms), once it has come. A server's first
	 * look only notes the time: the roles ranked then wait for the next.
	 */
	private void settle() {
		LocalDateTime now = LocalDateTime.now();
		LocalDateTime daily = now.toLocalDate().atTime(SETTLE_HOUR, 0);
		if (now.isBefore(daily)) daily = daily.minusDays(1);
		long last = daily.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
		long at = Long.getLong("gameserver.arenaSettleAt", 0);
		if (at <= System.currentTimeMillis()) last = Math.max(last, at);
		Long settled = SETTLED.get(c.server);
		if (settled != null && settled < last) {
			List<World.Role> all = all();
			for (World.Role r : all) {
				int rank = 1;
				for (World.Role o : all.subList(0, all.indexOf(r)))
					if (o.serverId == r.serverId) rank++;
				r.part(Arena.class).rewardRank = rank;
			}
		}
		if (settled == null || settled < last) SETTLED.put(c.server, last);
	}

	private UserArenaProto arena(World.Role r, boolean rivals) {
		settle();
		Arena a = part(r);
		UserArenaProto p = new UserArenaProto();
		int rank = ranked(r);
		p.setRank(rank);
		p.setWinCount(a.winCount);
		p.setFightTimes(a.fightTimes);
		p.setAddFightTimes(a.addFightTimes);
		p.setCanFightTimes(FREE + a.addFightTimes - a.fightTimes);
		p.setFightCD(a.fightCD);
		p.setRewardRank(a.rewardRank);
		p.setLastFightWin(a.lastWin);
		HistoryProto reports = new HistoryProto();
		for (HistoryProto.SingleHistory h : a.reports) reports.addHistories(h);
		p.setHistories(reports);
		if (rivals) {
			// The rivals: the three others nearest the role, two above and one below (above it when last).
			ChallengeProto list = new ChallengeProto();
			List<World.Role> ranking = ranking();
			for (int i = Math.max(0, Math.min(rank - 3, ranking.size() - 4)), n = 0; i < ranking.size() && n < RIVALS; i++) {
				World.Role o = ranking.get(i);
				if (o == r) continue;
				n++;
				ChallengeProto.SingleChallengeProto ch = new ChallengeProto.SingleChallengeProto();
				ch.setRank(i + 1);
				ch.setUid(String.valueOf(o.hostId));
				ch.setName(o.name);
				ch.setLevel(o.level);
				ch.setGid(o.commanderGid);
				ch.setFightPower((int) GangArea.power(c.server.data, o));
				list.addChallenges(ch);
			}
			p.setChallengeList(list);
		}
		return p;
	}

	private void topRanks(int from, int to) throws IOException {
		synchronized (c.server.world) {
			ArenaRankUserProto p = new ArenaRankUserProto();
			List<World.Role> ranking = ranking();
			for (int i = Math.max(0, from); i < Math.min(ranking.size(), Math.max(to, from)); i++) {
				World.Role r = ranking.get(i);
				ArenaRankUserProto.SingleArenaRankUser u = new ArenaRankUserProto.SingleArenaRankUser();
				u.setRank(i + 1);
				u.setName(r.name);
				u.setLevel(r.level);
				u.setUid(String.valueOf(r.hostId));
				u.setGid(r.commanderGid);
				p.addRankUsers(u);
			}
			c.send(656898, p.toByteArray());
		}
	}

	// ---- G1: a challenge ----

	private void fight(int rank, String uid) throws IOException {
		ArenaFightResponseProto reply = new ArenaFightResponseProto();
		synchronized (c.server.world) {
			Arena a = part(c.role);
			List<World.Role> ranking = ranking();
			World.Role rival = rank >= 1 && rank <= ranking.size() ? ranking.get(rank - 1) : null;
			long now = System.currentTimeMillis() / 1000;
			String refused = ranked(c.role) == 0 ? "请先进入竞技场" : rival == null || !String.valueOf(rival.hostId).equals(uid) ? "对手排名已变化，请重新选择"
					: rival == c.role ? "不能挑战自己" : FREE + a.addFightTimes - a.fightTimes <= 0 ? "今日挑战次数已用完" : a.fightCD > now ? "还在冷却时间内" : null;
			if (refused != null) {
				c.error(655874, 101, refused);
				c.send(655618, arena(c.role, true).toByteArray());
				return;
			}
			BattleResultProto battle = BattleArea.battle(BattleArea.side(c.server.data, c.role), BattleArea.side(c.server.data, rival), BattleArea.RANDOM);
			int mine = ranked(c.role);
			a.fightTimes++;
			DailyPlayArea.done(c.role, 1);
			a.fightCD = now + COOLDOWN;
			a.lastWin = battle.getWin();
			if (battle.getWin()) {
				a.winCount++;
				if (rank < mine) {
					List<World.Role> all = all();
					int i = all.indexOf(c.role), j = all.indexOf(rival);
					all.set(i, rival);
					all.set(j, c.role);
				}
			}
			battle.setRewardProto(pay(a, battle.getWin()));
			BattleUserProto record = new BattleUserProto();
			record.setBattleResult(battle);
			record.setAttackerId(String.valueOf(c.role.hostId));
			record.setDefenserId(String.valueOf(rival.hostId));
			record.setAttackName(c.role.name);
			record.setDefendName(rival.name);
			report(c.role, rival, true, mine, ranked(c.role), battle.getWin(), record);
			report(rival, c.role, false, rank, ranked(rival), battle.getWin(), record);
			reply.setBattleResult(battle);
			reply.setArenaProto(arena(c.role, true));
			reply.setSyncProto(c.profile());
		}
		c.send(655874, reply.toByteArray());
	}

	/**
	 * Pays a fight: silver and reputation (a loss half), and on a win one of the reward cards of the
	 * role's rank band (figthDrop), drawn now and shown with the others when the fight-end turns them.
	 */
	private RewardProto pay(Arena a, boolean win) {
		int share = win ? 1 : 2;
		c.role.cash += WIN_CASH / share;
		a.reputation += WIN_REPUTATION / share;
		RewardProto reward = new RewardProto();
		reward.addRewards(BattleArea.reward(BattleArea.CASH, 0, WIN_CASH / share));
		reward.addRewards(BattleArea.reward(REPUTATION, 0, WIN_REPUTATION / share));
		List<Integer> items = BattleArea.ints(rewardRow(ranked(c.role)), "figthDrop");
		if (!win || items.isEmpty()) return reward;
		int won = items.get(BattleArea.RANDOM.nextInt(items.size()));
		Holdings.of(c.role).add(BagArea.ITEM, won, 1);
		reward.addRewards(BattleArea.reward(ITEM, won, 1));
		a.cards = new RewardProto();
		a.cards.addRewards(BattleArea.reward(ITEM, won, 1));
		for (int item : items)
			if (item != won) a.cards.addRewards(BattleArea.reward(ITEM, item, 1));
		return reward;
	}

	// ---- G4: the reward cards ----

	/** The cards of the last win (657410), then the one won (push 657666). */
	private void cards() throws IOException {
		RewardProto cards;
		synchronized (c.server.world) {
			Arena a = part(c.role);
			cards = a.cards;
			a.cards = null;
		}
		if (cards == null) {
			c.error(657410, 101, "没有可领取的奖励");
			return;
		}
		c.send(657410, cards.toByteArray());
		c.send(657666, cards.getRewards(0).toByteArray());
	}

	/** Keeps a report of the fight for one side: the other side's name, its own ranks before and after, and whether it won. */
	private void report(World.Role r, World.Role other, boolean attacker, int from, int to, boolean attackerWon, BattleUserProto record) {
		HistoryProto.SingleHistory h = new HistoryProto.SingleHistory();
		h.setTime(System.currentTimeMillis() / 1000);
		h.setIsAttacker(attacker);
		h.setName(other.name);
		h.setGid(other.commanderGid);
		h.setLevel(other.level);
		h.setFromRank(from);
		h.setToRank(to);
		h.setWin(attacker == attackerWon);
		h.setBattle(record);
		List<HistoryProto.SingleHistory> reports = r.part(Arena.class).reports;
		reports.add(0, h);
		if (reports.size() > REPORTS) reports.remove(REPORTS);
	}

	private void buyAttempt() throws IOException {
		synchronized (c.server.world) {
			Arena a = part(c.role);
			int limit = VipArea.privilege(c.server.data, VipArea.level(c.server.data, c.role), "ArenaBuyTimes");
			if (a.addFightTimes >= limit) {
				c.error(656130, 101, "今日额外挑战次数已用完！");
				return;
			}
			if (!c.paid(656130, ATTEMPT_PRICE)) return;
			a.addFightTimes++;
			c.send(656130, arena(c.role, false).toByteArray());
		}
		c.sync();
	}

	/** The ARENA_REWARD row of the rank's band. */
	private Element rewardRow(int rank) {
		for (int id = 1; c.server.data.row(TableName.ARENA_REWARD, id) != null; id++) {
			Element row = c.server.data.row(TableName.ARENA_REWARD, id);
			if (rank >= BattleArea.num(row, "startRank") && rank <= BattleArea.num(row, "endRank")) return row;
		}
		return null;
	}

	private void clearCooldown() throws IOException {
		synchronized (c.server.world) {
			Arena a = part(c.role);
			int cost = BattleArea.num(rewardRow(ranked(c.role)), "resetCDCoin");
			if (a.fightCD <= System.currentTimeMillis() / 1000) {
				c.error(656386, 101, "不需要消除冷却时间");
				return;
			}
			if (!c.paid(656386, cost)) return;
			a.fightCD = 0;
			c.send(656386, arena(c.role, false).toByteArray());
		}
		c.sync();
	}

	// ---- G2: the rank reward ----

	/** 656642: the reputation of the rank of the last settlement, claimed once. */
	private void claimRankReward() throws IOException {
		ArenaGainRewardResponseProto reply = new ArenaGainRewardResponseProto();
		synchronized (c.server.world) {
			settle();
			Arena a = part(c.role);
			int reputation = 0;
			for (Element band : c.server.data.elements("rankReputation"))
				if (a.rewardRank >= BattleArea.num(band, "startRank") && a.rewardRank <= BattleArea.num(band, "endRank")) reputation = BattleArea.num(band, "reputation");
			if (reputation == 0) {
				c.error(656642, 101, "领取时间还没到!");
				return;
			}
			a.reputation += reputation;
			RewardProto reward = new RewardProto();
			reward.addRewards(BattleArea.reward(REPUTATION, 0, reputation));
			a.rewardRank = 0;
			reply.setReward(reward);
			reply.setArenaProto(arena(c.role, false));
			reply.setSyncProto(c.profile());
		}
		c.send(656642, reply.toByteArray());
	}

	// ---- G3: the reports ----

	private void replay(int index) throws IOException {
		synchronized (c.server.world) {
			List<HistoryProto.SingleHistory> reports = c.role.part(Arena.class).reports;
			if (index < 0 || index >= reports.size()) {
				c.error(657154, 101, "战报不存在");
				return;
			}
			c.send(657154, reports.get(index).getBattle().toByteArray());
		}
	}
}
