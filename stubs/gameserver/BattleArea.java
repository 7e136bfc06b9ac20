/*
 * Stand-in for the game's server, which can't be had: the battles of the campaign (checkpoints,
 * chapter chests, sweep, elite) and the battle computation the other areas call with two sides.
 * A battle is played round by round from the fighters' stats into the script the client plays.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleInfoProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleResultProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.PvPBattleResultProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.PvPBattleRoundResultProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.PvPBattleTeamResultProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.SingleScriptProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.UnitTargetProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.UnitTargetProto.SingleUnitTarget;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.WarriorInfoProto;
import com.brivadex.pgame.game.protobuf.DungeonInfoBuffer.DungeonInfoProto;
import com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto;
import com.brivadex.pgame.game.protobuf.RewardBuffer.SingleReward;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer.AttackInstanceProto;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer.InstanceGainInfoProto;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer.UserInstanceProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.w3c.dom.Element;

public class BattleArea implements GameConnection.Area {

	/** Resource types of a reward (RewardProInfo): silver, xp, ingots, stamina. */
	static final int CASH = 3, XP = 2, COIN = 1;
	/** The most rounds of a battle; an attacker that has not won by then loses. */
	static final int MAX_ROUNDS = 30;
	static final Random RANDOM = new Random();

	/** The role's campaign: the checkpoints passed, by instance and dungeon, and the chapter chests claimed. */
	static class Campaign {
		final Map<Integer, Map<Integer, List<Integer>>> passed = new LinkedHashMap<Integer, Map<Integer, List<Integer>>>();
		final Map<Integer, List<Integer>> claimed = new LinkedHashMap<Integer, List<Integer>>();
	}

	/** One fighter of a side: its place (1-7), what it is (type 1 a monster, 2 the commander, 0 a general) and its stats. */
	static class Fighter {
		int pos, id, type, hp, maxHp, attack, defense, speed, skill, morale;
		double critical;
		String name, quality = "white";
	}

	private final GameConnection c;

	BattleArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x60102:
			c.send(id, instances().toByteArray());
			return true;
		case 0x60202:
			fightCheckpoint(c.request(id, body));
			return true;
		}
		return false;
	}

	// ---- the campaign ----

	UserInstanceProto instances() {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			UserInstanceProto p = new UserInstanceProto();
			for (Map.Entry<Integer, Map<Integer, List<Integer>>> e : camp.passed.entrySet()) {
				AttackInstanceProto a = new AttackInstanceProto();
				a.setInstanceId(e.getKey());
				boolean easy = true, all = true;
				for (int dungeon : ints(row(TableName.INSTANCE, e.getKey()), "dungeons")) {
					List<Integer> done = e.getValue().get(dungeon);
					List<Integer> points = ints(row(TableName.DUNGEON, dungeon), "checkpoints");
					easy &= done != null && done.contains(points.get(0));
					all &= done != null && done.containsAll(points);
				}
				for (Map.Entry<Integer, List<Integer>> d : e.getValue().entrySet()) {
					DungeonInfoProto info = new DungeonInfoProto();
					info.setDungeonId(d.getKey());
					for (int point : d.getValue()) info.addCheckpoints(point);
					a.addDungeonInfos(info);
				}
				p.addAttackInstance(a);
				if (easy) p.addPassEasyInstance(e.getKey());
				if (all) p.addPassInstance(e.getKey());
			}
			for (Map.Entry<Integer, List<Integer>> e : camp.claimed.entrySet()) {
				InstanceGainInfoProto g = new InstanceGainInfoProto();
				g.setInstanceId(e.getKey());
				for (int stars : e.getValue()) g.addGainStarNum(stars);
				p.addInstanceGainInfo(g);
			}
			return p;
		}
	}

	/** A checkpoint fight: its level, the checkpoint before it and its stamina checked; a win records it and pays its rewards. */
	private void fightCheckpoint(Map<String, Object> req) throws Exception {
		int instance = GameConnection.intOf(req.get("instanceId"));
		int dungeon = GameConnection.intOf(req.get("dungeonId"));
		int point = GameConnection.intOf(req.get("checkpointId"));
		Element cp = row(TableName.CHECKPOINT, point);
		if (cp == null || !ints(row(TableName.INSTANCE, instance), "dungeons").contains(dungeon)
				|| !ints(row(TableName.DUNGEON, dungeon), "checkpoints").contains(point)) {
			c.error(0x60202, 101, "关卡不存在");
			return;
		}
		PvPBattleResultProto reply;
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			int limit = num(cp, "limitCheckpoint");
			int cost = num(cp, "recommendPower");
			if (num(cp, "level") > c.role.level) {
				c.error(0x60202, 101, num(cp, "level") + "级玩家才可以挑战该关卡");
				return;
			}
			if (limit != 0 && !passed(camp, limit)) {
				c.error(0x60202, 101, "通关前置关卡，可开启");
				return;
			}
			if (c.role.power < cost) {
				c.error(0x60202, 101, "体力不足");
				return;
			}
			BattleResultProto battle = battle(side(c.server.data, c.role), guards(c.server.data, ints(cp, "guards")), RANDOM);
			RewardProto reward = new RewardProto();
			if (battle.getWin()) {
				c.role.power -= cost;
				Map<Integer, List<Integer>> dungeons = camp.passed.computeIfAbsent(instance, k -> new LinkedHashMap<Integer, List<Integer>>());
				List<Integer> done = dungeons.computeIfAbsent(dungeon, k -> new ArrayList<Integer>());
				boolean first = !done.contains(point);
				if (first) done.add(point);
				pay(reward, num(cp, "baseXp"), num(cp, "baseCash"), ints(cp, first ? "firstPassDrop" : "drop"));
			}
			reply = pvp(battle, reward, c.profile());
		}
		c.send(0x60202, reply.toByteArray());
		c.send(0x60102, instances().toByteArray());
	}

	private static boolean passed(Campaign camp, int point) {
		for (Map<Integer, List<Integer>> dungeons : camp.passed.values())
			for (List<Integer> done : dungeons.values())
				if (done.contains(point)) return true;
		return false;
	}

	/** Pays xp, silver and the drops' items to the role and lists them in the reward. */
	void pay(RewardProto reward, int xp, int cash, List<Integer> drops) {
		c.area(TownArea.class).addXp(xp);
		c.role.cash += cash;
		if (xp > 0) reward.addRewards(reward(XP, 0, xp));
		if (cash > 0) reward.addRewards(reward(CASH, 0, cash));
		for (int drop : drops) {
			Element d = row(TableName.DROP, drop);
			if (d == null) continue;
			for (Element s : children(d, "dropContent")) {
				int type = num(s, "resourceType"), id = num(s, "resourceId"), n = num(s, "num");
				if (type == CASH) c.role.cash += n;
				else if (type == XP) c.area(TownArea.class).addXp(n);
				else if (type == COIN) c.role.coin += n;
				else Holdings.of(c.role).add(type, id, n);
				reward.addRewards(reward(type, id, n));
			}
		}
	}

	static SingleReward reward(int type, int id, int num) {
		SingleReward r = new SingleReward();
		r.setResource(type);
		r.setResourceId(id);
		r.setNum(num);
		return r;
	}

	/** A one-round battle reply as the checkpoint packets read it, the rewards on the attacker's team result. */
	static PvPBattleResultProto pvp(BattleResultProto battle, RewardProto reward, com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto profile) {
		PvPBattleRoundResultProto round = new PvPBattleRoundResultProto();
		round.setRound(1);
		round.setRoundResult(battle);
		PvPBattleTeamResultProto team = new PvPBattleTeamResultProto();
		team.setBatteReward(reward);
		PvPBattleResultProto p = new PvPBattleResultProto();
		p.setAttackWin(battle.getWin());
		p.addRoundResult(round);
		p.addAttackTeamResult(team);
		p.setUserInfo(profile);
		return p;
	}

	// ---- the battle computation ----

	/** The role's side: the generals of its formation, a general's stats from its record or else from its GENERAL row. */
	static List<Fighter> side(ServerData data, World.Role role) {
		Holdings h = Holdings.of(role);
		List<Fighter> side = new ArrayList<Fighter>();
		List<Integer> used = new ArrayList<Integer>();
		for (int place = 0; place < h.formation.size() && place < 7; place++) {
			SingleArmyGroup g = h.general(h.formation.get(place));
			if (g == null || used.contains(g.getGIndex())) continue;
			used.add(g.getGIndex());
			Element row = data.row(TableName.GENERAL, g.getGid());
			Fighter f = new Fighter();
			f.pos = place + 1;
			f.id = g.getGid();
			f.type = g.getGIndex() == 0 ? 2 : 0;
			f.name = g.getGIndex() == 0 ? role.name : row == null ? "" : row.getAttribute("name");
			f.quality = g.getQuality();
			f.maxHp = f.hp = g.getHp() != 0 ? g.getHp() : num(row, "hp");
			f.attack = g.getAttack() != 0 ? g.getAttack() : num(row, "attack");
			f.defense = g.getDefense() != 0 ? g.getDefense() : num(row, "defense");
			f.speed = g.getSpeed() != 0 ? g.getSpeed() : num(row, "speed");
			f.critical = g.getCritical() != 0 ? g.getCritical() : dbl(row, "critical");
			f.skill = num(row, "skill");
			side.add(f);
		}
		return side;
	}

	/** The monsters of the guards, in their places. */
	static List<Fighter> guards(ServerData data, List<Integer> guards) {
		List<Fighter> side = new ArrayList<Fighter>();
		for (int guard : guards) {
			Element g = data.row(TableName.GUARD, guard);
			if (g == null) continue;
			for (Element m : children(g, "monsters")) {
				Element row = data.row(TableName.MONSTER, num(m, "monsterId"));
				Fighter f = new Fighter();
				f.pos = num(m, "pos");
				f.id = num(m, "monsterId");
				f.type = 1;
				f.name = row.getAttribute("name");
				f.maxHp = f.hp = num(row, "hp");
				f.attack = num(row, "attack");
				f.defense = num(row, "defense");
				f.speed = num(row, "speed");
				f.critical = dbl(row, "critical");
				f.skill = num(row, "skill");
				side.add(f);
			}
		}
		return side;
	}

	/**
	 * Plays a battle round by round: each round every living fighter, fastest first, strikes the
	 * foremost living fighter of the other side for its attack less half the defence (at least 1,
	 * one and a half times on a critical strike); a fighter at 0 hp dies. The attacker wins when
	 * the defenders all die within MAX_ROUNDS.
	 */
	static BattleResultProto battle(List<Fighter> attackers, List<Fighter> defenders, Random random) {
		BattleResultProto result = new BattleResultProto();
		BattleInfoProto info = new BattleInfoProto();
		for (Fighter f : attackers) info.addSelfWarriors(warrior(f));
		for (Fighter f : defenders) info.addEnemyWarriors(warrior(f));
		result.setInfo(info);
		List<Fighter> order = new ArrayList<Fighter>(attackers);
		order.addAll(defenders);
		order.sort(Comparator.comparingInt((Fighter f) -> -f.speed));
		for (int round = 1; round <= MAX_ROUNDS && alive(attackers) && alive(defenders); round++) {
			for (Fighter f : order) {
				boolean self = attackers.contains(f);
				Fighter target = foremost(self ? defenders : attackers);
				if (f.hp <= 0 || target == null) continue;
				boolean critical = random.nextDouble() < f.critical;
				int damage = Math.max(1, f.attack - target.defense / 2);
				damage = (int) Math.max(1, damage * (0.9 + random.nextDouble() * 0.2) * (critical ? 1.5 : 1));
				target.hp = Math.max(0, target.hp - damage);
				f.morale = Math.min(100, f.morale + 25);
				target.morale = Math.min(100, target.morale + 15);
				SingleUnitTarget unit = new SingleUnitTarget();
				unit.setPos(target.pos);
				unit.setIsAttacker(!self);
				unit.setBlood(-damage);
				unit.setMorale(target.morale);
				unit.setIsCritical(critical);
				unit.setState(target.hp == 0 ? 1 : 0);
				UnitTargetProto units = new UnitTargetProto();
				units.addUnitTargets(unit);
				SingleScriptProto s = new SingleScriptProto();
				s.setRound(round);
				s.setMode(self ? 1 : 2);
				s.setPos(f.pos);
				s.setSkillId(f.skill);
				s.setCurMorale(f.morale);
				s.setTarget(target.pos);
				s.setUnits(units);
				result.addScripts(s);
			}
		}
		result.setWin(!alive(defenders));
		return result;
	}

	private static WarriorInfoProto warrior(Fighter f) {
		WarriorInfoProto w = new WarriorInfoProto();
		w.setId(f.id);
		w.setType(f.type);
		w.setPos(f.pos);
		w.setBlood(f.hp);
		w.setMaxBlood(f.maxHp);
		w.setMorale(f.morale);
		w.setName(f.name);
		w.setQuality(f.quality);
		return w;
	}

	private static boolean alive(List<Fighter> side) {
		return foremost(side) != null;
	}

	private static Fighter foremost(List<Fighter> side) {
		Fighter first = null;
		for (Fighter f : side)
			if (f.hp > 0 && (first == null || f.pos < first.pos)) first = f;
		return first;
	}

	// ---- config rows ----

	private Element row(TableName table, int id) {
		return c.server.data.row(table, id);
	}

	static int num(Element e, String attr) {
		return e == null || e.getAttribute(attr).isEmpty() ? 0 : World.parseInt(e.getAttribute(attr));
	}

	static double dbl(Element e, String attr) {
		return e == null || e.getAttribute(attr).isEmpty() ? 0 : Double.parseDouble(e.getAttribute(attr));
	}

	/** The child elements of that name: a row's nested messages. */
	static List<Element> children(Element e, String name) {
		List<Element> list = new ArrayList<Element>();
		for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && n.getNodeName().equals(name)) list.add((Element) n);
		return list;
	}

	/** A repeated number field of a row (a comma list). */
	static List<Integer> ints(Element e, String attr) {
		List<Integer> list = new ArrayList<Integer>();
		if (e == null) return list;
		for (String v : e.getAttribute(attr).split(","))
			if (!v.trim().isEmpty()) list.add(World.parseInt(v));
		return list;
	}
}
