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
import com.brivadex.pgame.game.protobuf.EliteResetInfoBuffer.EliteResetInfoProto;
import com.brivadex.pgame.game.protobuf.UserEliteInstanceBuffer.EliteResetInfosProto;
import com.brivadex.pgame.game.protobuf.UserEliteInstanceBuffer.UserEliteInstanceProto;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer.InstanceGainInfoProto;
import com.brivadex.pgame.game.protobuf.UserIndianaBuffer.UserIndianaProto;
import com.brivadex.pgame.game.protobuf.BossBuffer.BossProto;
import com.brivadex.pgame.game.protobuf.BossBuffer.BossRankProto;
import com.brivadex.pgame.game.protobuf.BossBuffer.HurtProto;
import com.brivadex.pgame.game.protobuf.GlobalBossInfoBuffer.GlobalBossInfoProto;
import com.brivadex.pgame.game.protobuf.GlobalBossInfoBuffer.GlobalBossInfoProto.UserBossInfoProto;
import com.brivadex.pgame.game.protobuf.UserBossBuffer.UserBossProto;
import com.brivadex.pgame.game.protobuf.RobRewardBuffer.RobRewardProto;
import com.brivadex.pgame.game.protobuf.UserTrialInstanceBuffer.TrialFightInfoProto;
import com.brivadex.pgame.game.protobuf.UserTrialInstanceBuffer.UserTrialInstanceProto;
import com.brivadex.pgame.game.protobuf.ChapterRecordBuffer.ChapterRecordProto.ChapterNameProto;
import com.brivadex.pgame.game.protobuf.ChapterRecordBuffer.ChapterRecordProto;
import com.brivadex.pgame.game.protobuf.ChapterResponseBuffer.ChapterBattleProto;
import com.brivadex.pgame.game.protobuf.UserChapterBuffer;
import com.brivadex.pgame.game.protobuf.UserChapterBuffer.UserChapterProto;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer.SweepDropProto;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer.SweepInfoProto;
import com.brivadex.pgame.game.protobuf.CounterBuffer.CounterProto;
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
	/** The most rounds of a battle (the battle view counts them out of 10); an attacker that has not won by then loses. */
	static final int MAX_ROUNDS = 10;
	static final Random RANDOM = new Random();

	/** The role's campaign: the checkpoints passed, by instance and dungeon, and the chapter chests claimed. */
	static class Campaign {
		final Map<Integer, Map<Integer, List<Integer>>> passed = new LinkedHashMap<Integer, Map<Integer, List<Integer>>>();
		final Map<Integer, List<Integer>> claimed = new LinkedHashMap<Integer, List<Integer>>();
		/** The last sweep (its checkpoint, start and the rewards of each round), or null; the stamina bought today. */
		SweepInfoProto sweep;
		int powerBought;
		/** The elite checkpoints passed, by elite instance and dungeon, and those won on that day. */
		final Map<Integer, Map<Integer, List<Integer>>> elitePassed = new LinkedHashMap<Integer, Map<Integer, List<Integer>>>();
		final List<Integer> eliteToday = new ArrayList<Integer>();
		java.time.LocalDate day;
		/** Pass-point: the child chapters passed, and the fights left today. */
		final List<Integer> childsPassed = new ArrayList<Integer>();
		int chapterTimes = CHAPTER_TIMES;
		java.time.LocalDate chapterDay;
		/** Trial battlefield: the checkpoints and dungeons passed; per channel the fights used and the last fight's time. */
		final List<Integer> trialPoints = new ArrayList<Integer>(), trialDungeons = new ArrayList<Integer>();
		final Map<Integer, long[]> trialFights = new LinkedHashMap<Integer, long[]>();
		/** Plunder: the plunders used and the purchases made on that day, the plunders bought. */
		int robUsed, robBought, robAdded;
		java.time.LocalDate robDay;
		/** World boss: the time from which the role may fight it again, its inspirations bought. */
		long bossRevive;
		int bossInspired;
		/** Snatch treasure: the quest of the square stood on (0: none), the rounds run, the square (0-19), the round chests claimed, the day's rolls. */
		int indianaQuest, indianaRound, indianaSquare, indianaCasts;
		final List<Integer> indianaClaimed = new ArrayList<Integer>();
		java.time.LocalDate indianaDay;
	}

	/** Snatch treasure: the rolls a day, the squares of the board, the rounds with a chest. */
	static final int INDIANA_CASTS = 10, INDIANA_SQUARES = 20, INDIANA_ROUNDS = 6;

	/** The world boss of the day (one a day, shared by all roles): its hp, the damage of each role by name, its killer. */
	static class WorldBoss {
		java.time.LocalDate day;
		long hp, maxHp;
		final Map<String, Long> hurts = new LinkedHashMap<String, Long>();
		String killer;
		/** The last killed boss's ranks and killer. */
		GlobalBossInfoProto last = new GlobalBossInfoProto();
	}

	static final WorldBoss BOSS = new WorldBoss();
	/** The seconds a role waits after a boss fight before the next, unless it pays to revive. */
	static final int BOSS_REVIVE_SECONDS = 30;

	/** Pass-point fights a day. */
	static final int CHAPTER_TIMES = 5;
	/** Pass-point: the first to clear each child chapter, server-wide. */
	static final List<ChapterNameProto> CHAPTER_FIRSTS = new ArrayList<ChapterNameProto>();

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
		case 0x60502:
			fightCheckpoint(id, c.request(id, body));
			return true;
		case 0x60402:
			c.send(id, eliteInstances().toByteArray());
			return true;
		case 0x60302:
			claimChapterChest(c.request(id, body));
			return true;
		case 0x60602:
			c.send(id, sweepInfo().toByteArray());
			return true;
		case 0x60702:
			sweep(c.request(id, body));
			return true;
		case 0x60802:
			accelerateSweep();
			return true;
		case 0x110502:
			c.send(id, chapters().toByteArray());
			return true;
		case 0x11A202:
			fightChildChapter(c.request(id, body));
			return true;
		case 0x60B02:
			c.send(id, trials().toByteArray());
			return true;
		case 0x60C02:
			fightTrial(c.request(id, body));
			return true;
		case 0x340102:
		case 0x340202:
			plunder(id == 0x340202);
			return true;
		case 0x340302:
			buyPlunders();
			return true;
		case 0x270102:
			c.send(id, new byte[0]);
			c.send(0x270602, bossInfo().toByteArray());
			c.send(0x270502, bossUser().toByteArray());
			return true;
		case 0x270502:
			c.send(id, bossUser().toByteArray());
			return true;
		case 0x270902:
			synchronized (c.server.world) {
				c.send(id, BOSS.last.toByteArray());
			}
			return true;
		case 0x270202:
			fightBoss(GameConnection.intOf(c.request(id, body).get("type")));
			return true;
		case 0x270302:
			inspire();
			return true;
		case 0x270402:
			c.send(id, new byte[0]);
			return true;
		case 0x40302:
			c.send(id, new byte[0]);
			c.send(0x4A302, indiana().toByteArray());
			return true;
		case 0x40402:
			rollDice();
			return true;
		case 0x40502:
			claimRound(GameConnection.intOf(c.request(id, body).get("round")));
			return true;
		case 0x40602:
			endIndianaQuest(false);
			return true;
		case 0x40702:
			endIndianaQuest(true);
			return true;
		case 0x40202:
			return indianaQuestRewarded(GameConnection.intOf(c.request(id, body).get("questId")));
		case 0x10F02:
			return GameConnection.intOf(c.request(id, body).get("type")) == 4 && buyPower();
		}
		return false;
	}

	@Override
	public void profile(com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto p) {
		CounterProto counter = p.hasCounter() ? p.getCounter() : new CounterProto();
		counter.setPowerAvaliableNum(c.role.part(Campaign.class).powerBought);
		p.setCounter(counter);
		p.setChapterTimes(chapterTimes(c.role.part(Campaign.class)));
		p.setRobTime(robTime(c.role.part(Campaign.class)));
		p.setRobBuyTime(c.role.part(Campaign.class).robBought);
	}

	// ---- the campaign ----

	UserInstanceProto instances() {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			UserInstanceProto p = new UserInstanceProto();
			List<Integer> easy = new ArrayList<Integer>(), all = new ArrayList<Integer>();
			for (AttackInstanceProto a : attacks(camp.passed, TableName.INSTANCE, easy, all)) p.addAttackInstance(a);
			for (int i : easy) p.addPassEasyInstance(i);
			for (int i : all) p.addPassInstance(i);
			for (Map.Entry<Integer, List<Integer>> e : camp.claimed.entrySet()) {
				InstanceGainInfoProto g = new InstanceGainInfoProto();
				g.setInstanceId(e.getKey());
				for (int stars : e.getValue()) g.addGainStarNum(stars);
				p.addInstanceGainInfo(g);
			}
			return p;
		}
	}

	/** The checkpoints passed, by instance (of that table) and dungeon; the instances whose dungeons' first checkpoints are all passed in easy, those wholly passed in all. */
	private List<AttackInstanceProto> attacks(Map<Integer, Map<Integer, List<Integer>>> passed, TableName table, List<Integer> easy, List<Integer> all) {
		List<AttackInstanceProto> list = new ArrayList<AttackInstanceProto>();
		for (Map.Entry<Integer, Map<Integer, List<Integer>>> e : passed.entrySet()) {
			AttackInstanceProto a = new AttackInstanceProto();
			a.setInstanceId(e.getKey());
			boolean first = true, every = true;
			for (int dungeon : ints(row(table, e.getKey()), "dungeons")) {
				List<Integer> done = e.getValue().get(dungeon);
				List<Integer> points = ints(row(TableName.DUNGEON, dungeon), "checkpoints");
				first &= done != null && done.contains(points.get(0));
				every &= done != null && done.containsAll(points);
			}
			for (Map.Entry<Integer, List<Integer>> d : e.getValue().entrySet()) {
				DungeonInfoProto info = new DungeonInfoProto();
				info.setDungeonId(d.getKey());
				for (int point : d.getValue()) info.addCheckpoints(point);
				a.addDungeonInfos(info);
			}
			list.add(a);
			if (first) easy.add(e.getKey());
			if (every) all.add(e.getKey());
		}
		return list;
	}

	/**
	 * A checkpoint fight of the campaign (id 0x60202) or of the elite instances (0x60502, each
	 * won once a day): its level, the checkpoint before it and its stamina checked; a win records
	 * it and pays its rewards, its stamina spent.
	 */
	private void fightCheckpoint(int id, Map<String, Object> req) throws Exception {
		boolean elite = id == 0x60502;
		TableName table = elite ? TableName.ELITE_INSTANCE : TableName.INSTANCE;
		int instance = GameConnection.intOf(req.get(elite ? "eliteInstanceId" : "instanceId"));
		int dungeon = GameConnection.intOf(req.get("dungeonId"));
		int point = GameConnection.intOf(req.get("checkpointId"));
		Element cp = row(TableName.CHECKPOINT, point);
		if (cp == null || !ints(row(table, instance), "dungeons").contains(dungeon)
				|| !ints(row(TableName.DUNGEON, dungeon), "checkpoints").contains(point)) {
			c.error(id, 101, "关卡不存在");
			return;
		}
		PvPBattleResultProto reply;
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			int limit = num(cp, "limitCheckpoint");
			int cost = num(cp, "recommendPower");
			if (!java.time.LocalDate.now().equals(camp.day)) {
				camp.day = java.time.LocalDate.now();
				camp.eliteToday.clear();
			}
			if (num(cp, "level") > c.role.level) {
				c.error(id, 101, num(cp, "level") + "级玩家才可以挑战该关卡");
				return;
			}
			if (limit != 0 && !passed(camp.passed, limit) && !passed(camp.elitePassed, limit)) {
				c.error(id, 101, "通关前置关卡，可开启");
				return;
			}
			if (c.role.power < cost) {
				c.error(id, 101, "军令不足");
				return;
			}
			if (elite && camp.eliteToday.contains(point)) {
				c.error(id, 101, "今日已挑战过该精英关卡");
				return;
			}
			BattleResultProto battle = battle(side(c.server.data, c.role), guards(c.server.data, ints(cp, "guards")), RANDOM);
			RewardProto reward = new RewardProto();
			if (battle.getWin()) {
				c.role.power -= cost;
				Map<Integer, List<Integer>> dungeons = (elite ? camp.elitePassed : camp.passed).computeIfAbsent(instance, k -> new LinkedHashMap<Integer, List<Integer>>());
				List<Integer> done = dungeons.computeIfAbsent(dungeon, k -> new ArrayList<Integer>());
				boolean first = !done.contains(point);
				if (first) done.add(point);
				if (elite) camp.eliteToday.add(point);
				pay(reward, num(cp, "baseXp"), num(cp, "baseCash"), ints(cp, first ? "firstPassDrop" : "drop"));
				questStep(elite ? "eliteInstance" : "checkpoint", point);
			}
			reply = pvp(battle, reward, c.profile());
		}
		c.send(id, reply.toByteArray());
		if (elite) c.send(0x60402, eliteInstances().toByteArray());
		else c.send(0x60102, instances().toByteArray());
	}

	/** The elite instances: the checkpoints passed, and each checkpoint won today (resetNum 1). */
	private UserEliteInstanceProto eliteInstances() {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			UserEliteInstanceProto p = new UserEliteInstanceProto();
			List<Integer> easy = new ArrayList<Integer>(), all = new ArrayList<Integer>();
			for (AttackInstanceProto a : attacks(camp.elitePassed, TableName.ELITE_INSTANCE, easy, all)) p.addAttackEliteInstance(a);
			for (int i : easy) p.addPassEasyEliteInstance(i);
			for (int i : all) p.addPassEliteInstance(i);
			for (Map<Integer, List<Integer>> dungeons : camp.elitePassed.values())
				for (Map.Entry<Integer, List<Integer>> d : dungeons.entrySet()) {
					EliteResetInfosProto r = new EliteResetInfosProto();
					r.setDungeonId(d.getKey());
					for (int point : d.getValue()) {
						EliteResetInfoProto today = new EliteResetInfoProto();
						today.setCheckpoint(point);
						today.setResetNum(java.time.LocalDate.now().equals(camp.day) && camp.eliteToday.contains(point) ? 1 : 0);
						r.addEliteResetInfo(today);
					}
					p.addResetEliteInstance(r);
				}
			p.setUserInstanceVO(instances());
			return p;
		}
	}

	/** A chapter chest: enough stars in the instance (a passed checkpoint each), claimed once; its drops paid. */
	private void claimChapterChest(Map<String, Object> req) throws Exception {
		int instance = GameConnection.intOf(req.get("instanceId"));
		int stars = GameConnection.intOf(req.get("starNum"));
		Element chest = null;
		Element chapter = row(TableName.CHAPTER_REWARD, instance);
		if (chapter != null)
			for (Element e : children(chapter, "rewardInfo")) if (num(e, "starNum") == stars) chest = e;
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			int has = 0;
			if (camp.passed.containsKey(instance)) for (List<Integer> done : camp.passed.get(instance).values()) has += done.size();
			List<Integer> claimed = camp.claimed.computeIfAbsent(instance, k -> new ArrayList<Integer>());
			if (chest == null || has < stars) {
				c.error(0x60302, 101, "达到" + stars + "星可领取");
				return;
			}
			if (claimed.contains(stars)) {
				c.error(0x60302, 101, "奖励已领取");
				return;
			}
			claimed.add(stars);
			pay(new RewardProto(), 0, 0, ints(chest, "dropIds"));
		}
		Map<String, Object> reply = new java.util.HashMap<String, Object>();
		reply.put("instanceId", instance);
		reply.put("starNum", stars);
		c.sendMap(0x60302, reply);
		c.sync();
	}

	// ---- pass-point ----

	/** The fights left today (a new day gives CHAPTER_TIMES again). */
	private static int chapterTimes(Campaign camp) {
		if (!java.time.LocalDate.now().equals(camp.chapterDay)) {
			camp.chapterDay = java.time.LocalDate.now();
			camp.chapterTimes = CHAPTER_TIMES;
		}
		return camp.chapterTimes;
	}

	/** Each chapter's child chapters in order: passed "p", the first not passed "n" (the one to fight), the rest closed "c". */
	private UserChapterProto chapters() {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			UserChapterProto p = new UserChapterProto();
			boolean newest = false;
			for (com.google.protobuf.ByteString b : c.server.data.rows(TableName.CHAPTER)) {
				Element chapter = row(TableName.CHAPTER, chapterId(b));
				UserChapterBuffer.ChapterProto cp = new UserChapterBuffer.ChapterProto();
				cp.setId(num(chapter, "id"));
				for (int child : ints(chapter, "childs")) {
					UserChapterBuffer.ChapterProto.ChildChapterProto cc = new UserChapterBuffer.ChapterProto.ChildChapterProto();
					cc.setId(child);
					boolean done = camp.childsPassed.contains(child);
					cc.setStatus(done ? "p" : newest ? "c" : "n");
					newest |= !done;
					cp.addChild(cc);
				}
				p.addChapter(cp);
			}
			return p;
		}
	}

	private static int chapterId(com.google.protobuf.ByteString row) {
		com.brivadex.pgame.game.protobuf.config.ChapterBuffer.ChapterProto p = new com.brivadex.pgame.game.protobuf.config.ChapterBuffer.ChapterProto();
		try {
			p.readFrom(new java.io.ByteArrayInputStream(row.toByteArray()));
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		return p.id;
	}

	/** A pass-point fight: a child chapter open to the role (passed or the next), a fight left today; a win records it and pays its xp, silver and drops. */
	private void fightChildChapter(Map<String, Object> req) throws Exception {
		int child = GameConnection.intOf(req.get("childId"));
		Element row = row(TableName.CHILD_CHAPTER, child);
		ChapterBattleProto reply = new ChapterBattleProto();
		boolean first = false;
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			String status = "c";
			for (UserChapterBuffer.ChapterProto cp : chapters().getChapterList())
				for (UserChapterBuffer.ChapterProto.ChildChapterProto cc : cp.getChildList()) if (cc.getId() == child) status = cc.getStatus();
			if (row == null || status.equals("c")) {
				c.error(0x11A202, 101, "通关上一关才能解锁此关卡!");
				return;
			}
			if (chapterTimes(camp) == 0) {
				c.error(0x11A202, 101, "挑战次数已用完！");
				return;
			}
			camp.chapterTimes--;
			DailyPlayArea.done(c.role, 4);
			BattleResultProto battle = battle(side(c.server.data, c.role), guards(c.server.data, ints(row, "guards")), RANDOM);
			if (battle.getWin()) {
				RewardProto reward = new RewardProto();
				pay(reward, num(row, "xp"), num(row, "cash"), ints(row, "drop"));
				battle.setRewardProto(reward);
				first = !camp.childsPassed.contains(child);
				if (first) camp.childsPassed.add(child);
				questStep("chapter", child);
			}
			if (first && firstClear(child) == null) {
				ChapterNameProto n = new ChapterNameProto();
				n.setChapterId(child);
				n.setName(c.role.name);
				n.setUid(String.valueOf(c.role.hostId));
				n.setTime(System.currentTimeMillis());
				n.setRankId(CHAPTER_FIRSTS.size() + 1);
				CHAPTER_FIRSTS.add(n);
			}
			reply.setBattleResult(battle);
			reply.setChapters(chapters());
			reply.setSynInfo(c.profile());
		}
		c.send(0x11A202, reply.toByteArray());
		c.send(0x110602, records().toByteArray());
	}

	/** A win counts for each quest being done of that action (and its target, if it names one): at its threshold it is complete. */
	void questStep(String action, int target) {
		for (Map.Entry<Integer, Integer> e : c.role.doingQuests.entrySet()) {
			Element q = row(TableName.QUEST, e.getKey());
			if (q == null || !action.equals(q.getAttribute("action")) || num(q, "target") != 0 && num(q, "target") != target) continue;
			e.setValue(e.getValue() + 1);
			if (e.getValue() >= num(q, "threshold")) c.role.completeQuests.add(e.getKey());
		}
		c.role.doingQuests.keySet().removeAll(c.role.completeQuests);
	}

	private static ChapterNameProto firstClear(int child) {
		for (ChapterNameProto n : CHAPTER_FIRSTS) if (n.getChapterId() == child) return n;
		return null;
	}

	/** The pass-point records: who first cleared each child chapter. */
	private ChapterRecordProto records() {
		ChapterRecordProto r = new ChapterRecordProto();
		synchronized (c.server.world) {
			for (ChapterNameProto n : CHAPTER_FIRSTS) {
				r.addFirst(n);
				r.addAll(n);
			}
		}
		return r;
	}

	// ---- trial battlefield ----

	private UserTrialInstanceProto trials() {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			UserTrialInstanceProto p = new UserTrialInstanceProto();
			// The client reads passTrialInstance as the dungeons passed (TrialBattleMapCtl.getCanViewDungeon).
			for (int d : camp.trialDungeons) p.addPassTrialInstance(d);
			for (int point : camp.trialPoints) p.addPassCheckpoint(point);
			for (Map.Entry<Integer, long[]> e : camp.trialFights.entrySet()) {
				TrialFightInfoProto f = new TrialFightInfoProto();
				f.setTrialId(e.getKey());
				f.setUsedTimes((int) e.getValue()[0]);
				f.setAttackTime(e.getValue()[1]);
				p.addTrialFightInfo(f);
			}
			return p;
		}
	}

	/** A trial fight: its channel open today (openWeekDay, Monday 1 to Sunday 7), a fight left (fightTime) and past its wait (cdTime minutes). */
	private void fightTrial(Map<String, Object> req) throws Exception {
		int trial = GameConnection.intOf(req.get("trialId"));
		int dungeon = GameConnection.intOf(req.get("dungeonId"));
		int point = GameConnection.intOf(req.get("checkpointId"));
		Element t = row(TableName.TRIAL_INSTANCE, trial);
		Element cp = row(TableName.CHECKPOINT, point);
		if (t == null || cp == null || !ints(t, "dungeons").contains(dungeon) || !ints(row(TableName.DUNGEON, dungeon), "checkpoints").contains(point)) {
			c.error(0x60C02, 101, "关卡不存在");
			return;
		}
		PvPBattleResultProto reply;
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			long[] used = camp.trialFights.computeIfAbsent(trial, k -> new long[2]);
			if (!ints(t, "openWeekDay").contains(java.time.LocalDate.now().getDayOfWeek().getValue())) {
				c.error(0x60C02, 101, "试炼战场今日未开放");
				return;
			}
			if (used[0] >= num(t, "fightTime")) {
				c.error(0x60C02, 101, "挑战次数不足");
				return;
			}
			if (System.currentTimeMillis() - used[1] < num(t, "cdTime") * 60000L) {
				c.error(0x60C02, 101, "还在CD中");
				return;
			}
			used[0]++;
			used[1] = System.currentTimeMillis();
			DailyPlayArea.done(c.role, 3);
			BattleResultProto battle = battle(side(c.server.data, c.role), guards(c.server.data, ints(cp, "guards")), RANDOM);
			RewardProto reward = new RewardProto();
			if (battle.getWin()) {
				boolean first = !camp.trialPoints.contains(point);
				if (first) camp.trialPoints.add(point);
				if (camp.trialPoints.containsAll(ints(row(TableName.DUNGEON, dungeon), "checkpoints")) && !camp.trialDungeons.contains(dungeon))
					camp.trialDungeons.add(dungeon);
				pay(reward, num(cp, "baseXp"), num(cp, "baseCash"), ints(cp, first ? "firstPassDrop" : "drop"));
			}
			reply = pvp(battle, reward, c.profile());
		}
		c.send(0x60C02, reply.toByteArray());
		c.send(0x60B02, trials().toByteArray());
	}

	// ---- plunder ----

	/** The plunders left today: VIP 0's RobMaxTime privilege and those bought, less those used. */
	private int robTime(Campaign camp) {
		if (!java.time.LocalDate.now().equals(camp.robDay)) {
			camp.robDay = java.time.LocalDate.now();
			camp.robUsed = camp.robBought = camp.robAdded = 0;
		}
		int max = 0;
		for (int a : ints(row(TableName.VIP, 0), "authority")) {
			Element auth = row(TableName.VIP_AUTHORITY, a);
			if (auth != null && auth.getAttribute("kind").equals("RobMaxTime")) max = num(auth, "value");
		}
		return Math.max(0, max + camp.robAdded - camp.robUsed);
	}

	/**
	 * Plunders once, or all that are left (auto): each takes silver of ten times the role's level,
	 * doubled or tripled now and then (the multiplier of the last), and now and then one of the
	 * ROB_RANDOM rewards besides.
	 */
	private void plunder(boolean auto) throws Exception {
		RobRewardProto reply = new RobRewardProto();
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			int times = auto ? robTime(camp) : Math.min(1, robTime(camp));
			if (times == 0) {
				c.error(auto ? 0x340202 : 0x340102, 101, "掠夺次数不足");
				return;
			}
			RewardProto normal = new RewardProto();
			int silver = 0, crit = 1, random = 0;
			for (int i = 0; i < times; i++) {
				double draw = RANDOM.nextDouble();
				crit = draw < 0.05 ? 3 : draw < 0.2 ? 2 : 1;
				silver += c.role.level * 10 * crit;
				List<com.google.protobuf.ByteString> rows = c.server.data.rows(TableName.ROB_RANDOM);
				if (rows != null && !rows.isEmpty() && RANDOM.nextDouble() < 0.3) {
					Element r = row(TableName.ROB_RANDOM, RANDOM.nextInt(rows.size()) + 1);
					for (Element g : children(children(r, "reward").get(0), "rewards")) {
						int type = num(g, "resource"), n = num(g, "num");
						if (type == CASH) silver += n;
						else if (type == COIN) c.role.coin += n;
						else if (type == XP) c.area(TownArea.class).addXp(n);
						else Holdings.of(c.role).add(type, num(g, "resourceId"), n);
					}
					random = num(r, "id");
				}
			}
			camp.robUsed += times;
			c.role.cash += silver;
			normal.addRewards(reward(CASH, 0, silver));
			reply.setIsOneKey(auto);
			reply.setNormalReward(normal);
			reply.setNormalRewardTime(crit);
			reply.setRandomRewardId(auto ? 0 : random);
		}
		c.sync();
		c.send(auto ? 0x340202 : 0x340102, reply.toByteArray());
	}

	/** Buys plunders: the ROB_BUY_TIME row of the day's next purchase, for its ingots; none left past the rows. */
	private void buyPlunders() throws Exception {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			robTime(camp);
			Element buy = row(TableName.ROB_BUY_TIME, camp.robBought + 1);
			if (buy == null) {
				c.error(0x340302, 101, "购买掠夺次数已经用完");
				return;
			}
			if (!c.paid(0x340302, num(buy, "needCoin"))) return;
			camp.robAdded += num(buy, "addTime");
			camp.robBought++;
		}
		c.sync();
		Map<String, Object> reply = new java.util.HashMap<String, Object>();
		reply.put("result", Boolean.TRUE);
		c.sendMap(0x340302, reply);
	}

	// ---- world boss ----

	/** The day's boss (BOSSCONFIG 1, its monster's hp), new each day. */
	private Element bossConfig() {
		Element config = row(TableName.BOSSCONFIG, 1);
		if (!java.time.LocalDate.now().equals(BOSS.day)) {
			BOSS.day = java.time.LocalDate.now();
			BOSS.maxHp = BOSS.hp = num(row(TableName.MONSTER, num(config, "monster")), "hp");
			BOSS.hurts.clear();
			BOSS.killer = null;
		}
		return config;
	}

	/** The boss's hp and the ranks by damage. */
	private BossProto bossInfo() {
		synchronized (c.server.world) {
			Element config = bossConfig();
			BossProto p = new BossProto();
			p.setCurrentHp(BOSS.hp);
			p.setMaxHp(BOSS.maxHp);
			p.setLevel(num(config, "level"));
			for (BossRankProto r : bossRanks()) p.addBossRank(r);
			return p;
		}
	}

	private List<BossRankProto> bossRanks() {
		List<Map.Entry<String, Long>> sorted = new ArrayList<Map.Entry<String, Long>>(BOSS.hurts.entrySet());
		sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
		List<BossRankProto> ranks = new ArrayList<BossRankProto>();
		for (Map.Entry<String, Long> e : sorted) {
			BossRankProto r = new BossRankProto();
			r.setName(e.getKey());
			r.setHurt(e.getValue());
			r.setRank(ranks.size() + 1);
			ranks.add(r);
		}
		return ranks;
	}

	private UserBossProto bossUser() {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			UserBossProto p = new UserBossProto();
			p.setReviveTime(camp.bossRevive);
			p.setBuyInspireTime(camp.bossInspired);
			return p;
		}
	}

	/**
	 * A fight with the world boss (type 3; 1 revives first for REVIVE 1's ingots): the role's side,
	 * its attack raised by its inspirations, against the boss at its hp now; the damage is taken
	 * off the boss, paid in silver, 军功 and 武魂 and pushed to every role (damage, hp and ranks, the float, the
	 * kill). The role then waits BOSS_REVIVE_SECONDS.
	 */
	private void fightBoss(int type) throws Exception {
		BattleResultProto battle;
		long hurt;
		boolean killed;
		synchronized (c.server.world) {
			Element config = bossConfig();
			Campaign camp = c.role.part(Campaign.class);
			long now = System.currentTimeMillis();
			int sec = java.time.LocalTime.now().toSecondOfDay();
			if (sec <= num(config, "startTime") || sec >= num(config, "entTime")) {
				c.error(0x270202, 101, "boss战尚未开始");
				return;
			}
			if (BOSS.hp <= 0) {
				c.error(0x270202, 101, "boss已被击杀");
				return;
			}
			if (type == 1) {
				int cost = num(row(TableName.REVIVE, 1), "cost");
				if (!c.paid(0x270202, cost)) return;
				camp.bossRevive = 0;
			}
			if (now < camp.bossRevive) {
				c.error(0x270202, 101, "复活中，请稍候或立即复活");
				return;
			}
			List<Fighter> side = side(c.server.data, c.role);
			double inspire = dbl(row(TableName.INSPIRON, 1), "attack") * camp.bossInspired;
			for (Fighter f : side) f.attack = (int) (f.attack * (1 + inspire));
			List<Fighter> boss = bossSide(num(config, "monster"));
			boss.get(0).hp = (int) Math.min(Integer.MAX_VALUE, BOSS.hp);
			battle = battle(side, boss, RANDOM);
			hurt = BOSS.hp - boss.get(0).hp;
			BOSS.hp -= hurt;
			BOSS.hurts.merge(c.role.name, hurt, Long::sum);
			killed = BOSS.hp <= 0 && BOSS.killer == null;
			if (killed) {
				BOSS.killer = c.role.name;
				GlobalBossInfoProto last = new GlobalBossInfoProto();
				for (BossRankProto r : bossRanks()) {
					UserBossInfoProto u = new UserBossInfoProto();
					u.setName(r.getName());
					u.setHurt((int) r.getHurt());
					last.addRankInfo(u);
				}
				UserBossInfoProto k = new UserBossInfoProto();
				k.setUid(String.valueOf(c.role.hostId));
				k.setName(c.role.name);
				k.setHurt((int) hurt);
				last.setKillInfo(k);
				BOSS.last = last;
			}
			int silver = (int) (hurt * num(config, "cashFactor1") / 100) + (killed ? num(config, "bossKilledCash") : 0);
			RewardProto reward = new RewardProto();
			c.role.cash += silver;
			reward.addRewards(reward(CASH, 0, silver));
			// 军功 (reputation, 11) and 武魂 (23), which the end window shows: bossReward's percent of the damage.
			for (Element r : c.server.data.elements("bossReward")) {
				int kind = num(r, "resource"), n = (int) (hurt * num(r, "percent") / 100);
				if (kind == ArenaArea.REPUTATION) c.role.part(ArenaArea.Arena.class).reputation += n;
				else c.role.part(GeneralArea.Tavern.class).wuHun += n;
				reward.addRewards(reward(kind, 0, n));
			}
			battle.setRewardProto(reward);
			camp.bossRevive = now + BOSS_REVIVE_SECONDS * 1000L;
			DailyPlayArea.done(c.role, 5);
		}
		HurtProto damage = new HurtProto();
		damage.setName(c.role.name);
		damage.setBattleNum(1);
		damage.setHurt((int) hurt);
		Map<String, Object> floating = new java.util.HashMap<String, Object>();
		floating.put("name", c.role.name);
		floating.put("hurt", (int) hurt);
		c.send(0x270202, battle.toByteArray());
		c.send(0x270502, bossUser().toByteArray());
		c.sync();
		c.area(GeneralArea.class).sendTavern();
		BossProto info = bossInfo();
		for (GameConnection other : c.server.connections) {
			if (other.role == null) continue;
			other.send(0x270702, damage.toByteArray());
			other.sendMap(0x270A02, floating);
			other.send(0x270602, info.toByteArray());
			synchronized (c.server.world) {
				for (BossRankProto r : bossRanks()) if (r.getName().equals(other.role.name)) other.send(0x270802, r.toByteArray());
			}
			if (killed) {
				Map<String, Object> state = new java.util.HashMap<String, Object>();
				state.put("dead", Boolean.TRUE);
				state.put("name", c.role.name);
				other.sendMap(0x270C02, java.util.Collections.singletonMap("dead", (Object) Boolean.TRUE));
				// The killer sees the kill at the end of its battle; the end window is for the others.
				if (other != c) other.sendMap(0x270B02, state);
			}
		}
	}

	/** The world boss's fighter: its monster, in the middle place. */
	private List<Fighter> bossSide(int monster) {
		List<Fighter> side = new ArrayList<Fighter>();
		side.add(monster(c.server.data, 2, monster));
		return side;
	}

	/** An inspiration for the world boss fights: INSPIRON 1's ingots, up to the boss's inspironMax. */
	private void inspire() throws Exception {
		synchronized (c.server.world) {
			Element config = bossConfig();
			Campaign camp = c.role.part(Campaign.class);
			int cost = num(row(TableName.INSPIRON, 1), "cost");
			if (camp.bossInspired >= num(config, "inspironMax")) {
				c.error(0x270302, 101, "鼓舞次数已达上限");
				return;
			}
			if (!c.paid(0x270302, cost)) return;
			camp.bossInspired++;
		}
		c.send(0x270302, new byte[0]);
		c.send(0x270502, bossUser().toByteArray());
		c.sync();
	}

	// ---- snatch treasure ----

	private UserIndianaProto indiana() {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			if (!java.time.LocalDate.now().equals(camp.indianaDay)) {
				camp.indianaDay = java.time.LocalDate.now();
				camp.indianaCasts = 0;
			}
			UserIndianaProto p = new UserIndianaProto();
			p.setQuestID(camp.indianaQuest);
			p.setRound(camp.indianaRound);
			p.setNum(camp.indianaSquare);
			for (int r : camp.indianaClaimed) p.addRewardRound(r);
			p.setCastingNum(camp.indianaCasts);
			p.setSumCastingNum(INDIANA_CASTS);
			return p;
		}
	}

	/**
	 * A roll of the dice (1-6): the role moves on round the board, a round more each time it passes
	 * the start (up to INDIANA_ROUNDS); a square with an indiana QUEST row (ids from 951, groupId
	 * 900 + the square) gives that quest, to be done (or given up) before the next roll.
	 */
	private void rollDice() throws Exception {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			indiana();
			if (camp.indianaCasts >= INDIANA_CASTS) {
				c.error(0x40402, 101, "今日投掷次数已用完");
				return;
			}
			if (camp.indianaQuest != 0) {
				c.error(0x40402, 101, "请先完成当前任务");
				return;
			}
			int square = camp.indianaSquare + 1 + RANDOM.nextInt(6);
			if (square >= INDIANA_SQUARES) camp.indianaRound = Math.min(INDIANA_ROUNDS, camp.indianaRound + 1);
			camp.indianaSquare = square % INDIANA_SQUARES;
			camp.indianaCasts++;
			DailyPlayArea.done(c.role, 6);
			for (int quest = 951; row(TableName.QUEST, quest) != null; quest++) {
				Element q = row(TableName.QUEST, quest);
				if (num(q, "groupId") == 900 + camp.indianaSquare) {
					camp.indianaQuest = quest;
					c.role.doingQuests.put(quest, 0);
					c.role.completeQuests.remove(Integer.valueOf(quest));
					c.role.rewardedQuests.remove(Integer.valueOf(quest));
				}
			}
		}
		c.send(0x40402, indiana().toByteArray());
		c.sync();
	}

	/** Gives up the square's quest, or (complete) has it done at once for its complateAnOnceCoin ingots; its reward is then claimed as a quest's. */
	private void endIndianaQuest(boolean complete) throws Exception {
		int id = complete ? 0x40702 : 0x40602;
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			int quest = camp.indianaQuest;
			if (quest == 0 || !c.role.doingQuests.containsKey(quest)) {
				c.error(id, 101, "没有进行中的任务");
				return;
			}
			c.role.doingQuests.remove(quest);
			if (complete) {
				int cost = num(row(TableName.QUEST, quest), "complateAnOnceCoin");
				if (c.role.coin < cost) {
					c.role.doingQuests.put(quest, 0);
					c.error(id, 101, "元宝不足");
					return;
				}
				c.role.coin -= cost;
				c.role.completeQuests.add(quest);
			} else {
				camp.indianaQuest = 0;
			}
		}
		c.send(id, new byte[0]);
		c.send(0x4A302, indiana().toByteArray());
		c.sync();
	}

	/** The reward of the square's quest claimed (0x40202, answered by the quests' area): the board is free to roll again. */
	private boolean indianaQuestRewarded(int quest) throws Exception {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			if (quest == 0 || camp.indianaQuest != quest || !c.role.completeQuests.contains(quest)) return false;
			camp.indianaQuest = 0;
		}
		c.send(0x4A302, indiana().toByteArray());
		return false;
	}

	/** A round chest (INDIANA_ROUND_REWARD of the round): its round run, claimed once; its rewards paid. */
	private void claimRound(int round) throws Exception {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			Element chest = row(TableName.INDIANA_ROUND_REWARD, round);
			if (chest == null || round > camp.indianaRound) {
				c.error(0x40502, 101, "尚未通过该轮");
				return;
			}
			if (camp.indianaClaimed.contains(round)) {
				c.error(0x40502, 101, "奖励已领取");
				return;
			}
			camp.indianaClaimed.add(round);
			for (Element r : children(chest, "rewards")) {
				int type = num(r, "resourceType"), n = num(r, "num");
				if (type == CASH) c.role.cash += n;
				else if (type == COIN) c.role.coin += n;
				else if (type == XP) c.area(TownArea.class).addXp(n);
				else Holdings.of(c.role).add(type, num(r, "resourceId"), n);
			}
		}
		c.send(0x40502, new byte[0]);
		c.send(0x4A302, indiana().toByteArray());
		c.sync();
	}

	// ---- sweep and stamina ----

	private SweepInfoProto sweepInfo() {
		synchronized (c.server.world) {
			SweepInfoProto s = c.role.part(Campaign.class).sweep;
			return s == null ? new SweepInfoProto() : s;
		}
	}

	/** The seconds a sweep keeps the next one waiting: its rounds times the round time (INSTANCE_CONSTANT 1). */
	private long sweepSeconds() {
		Element k = row(TableName.INSTANCE_CONSTANT, 1);
		return (long) num(k, "instanceSweepRoundNum") * num(k, "instanceSweepRoundTime");
	}

	/** A sweep of a passed checkpoint: the rewards of its round count of wins, paid with the stamina of as many fights, no view. */
	private void sweep(Map<String, Object> req) throws Exception {
		int point = GameConnection.intOf(req.get("checkpointId"));
		Element cp = row(TableName.CHECKPOINT, point);
		int rounds = num(row(TableName.INSTANCE_CONSTANT, 1), "instanceSweepRoundNum");
		SweepInfoProto s = new SweepInfoProto();
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			if (cp == null || !passed(camp.passed, point)) {
				c.error(0x60702, 101, "通关本关卡开启扫荡");
				return;
			}
			if (c.role.power < num(cp, "recommendPower") * rounds) {
				c.error(0x60702, 101, "军令不足");
				return;
			}
			if (camp.sweep != null && System.currentTimeMillis() - camp.sweep.getStartTime() <= sweepSeconds() * 1000) {
				c.error(0x60702, 101, "CD中，无法扫荡");
				return;
			}
			c.role.power -= num(cp, "recommendPower") * rounds;
			s.setCheckpointId(point);
			s.setStartTime(System.currentTimeMillis());
			s.setRound(rounds);
			for (int i = 0; i < rounds; i++) {
				RewardProto reward = new RewardProto();
				pay(reward, num(cp, "baseXp"), num(cp, "baseCash"), ints(cp, "drop"));
				SweepDropProto drop = new SweepDropProto();
				for (SingleReward r : reward.getRewardsList()) drop.addRewards(r);
				s.addSweepDrops(drop);
			}
			camp.sweep = s;
		}
		c.send(0x60702, s.toByteArray());
		c.sync();
	}

	/** Ends a sweep's wait for the INSTANCE_CONSTANT's ingots. */
	private void accelerateSweep() throws Exception {
		int cost = num(row(TableName.INSTANCE_CONSTANT, 1), "resetSweepNeedCoinNum");
		SweepInfoProto s;
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			if (camp.sweep == null || System.currentTimeMillis() - camp.sweep.getStartTime() > sweepSeconds() * 1000) {
				c.error(0x60802, 101, "没有CD时间，不需要重置");
				return;
			}
			if (!c.paid(0x60802, cost)) return;
			camp.sweep.setStartTime(0);
			s = camp.sweep;
		}
		c.send(0x60802, s.toByteArray());
		c.sync();
	}

	/** Buys stamina for ingots: the EXCHANGE_POWER_COST row of the day's next purchase (the last row once past them). */
	private boolean buyPower() throws Exception {
		synchronized (c.server.world) {
			Campaign camp = c.role.part(Campaign.class);
			int rows = c.server.data.rows(TableName.EXCHANGE_POWER_COST).size();
			Element cost = row(TableName.EXCHANGE_POWER_COST, Math.min(camp.powerBought + 1, rows));
			if (!c.paid(0x10F02, num(cost, "coin"))) return true;
			c.role.power += num(cost, "power");
			camp.powerBought++;
		}
		c.sync();
		return true;
	}

	private static boolean passed(Map<Integer, Map<Integer, List<Integer>>> passed, int point) {
		for (Map<Integer, List<Integer>> dungeons : passed.values())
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

	/**
	 * The role's side: the generals of its formation (places 0-6 to the battle's places 1-7; the
	 * commander, gIndex 1, under the role's name), a general's stats from its record or else from
	 * its GENERAL row.
	 */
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
			f.type = g.getGIndex() == 1 ? 2 : 0;
			f.name = g.getGIndex() == 1 ? role.name : row == null ? "" : row.getAttribute("name");
			f.quality = g.getQuality();
			f.maxHp = f.hp = g.getHp() != 0 ? g.getHp() : num(row, "hp");
			f.attack = g.getAttack() != 0 ? g.getAttack() : num(row, "attack");
			f.defense = g.getDefense() != 0 ? g.getDefense() : num(row, "defense");
			f.speed = g.getSpeed() != 0 ? g.getSpeed() : num(row, "speed");
			f.critical = g.getCritical() != 0 ? g.getCritical() : dbl(row, "critical");
			f.skill = num(row, "skill") != 0 ? num(row, "skill") : num(row, "normalSkill");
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
			for (Element m : children(g, "monsters")) side.add(monster(data, num(m, "pos"), num(m, "monsterId")));
		}
		return side;
	}

	/** A monster of the MONSTER table as a fighter in that place. */
	private static Fighter monster(ServerData data, int pos, int monster) {
		Element row = data.row(TableName.MONSTER, monster);
		Fighter f = new Fighter();
		f.pos = pos;
		f.id = monster;
		f.type = 1;
		f.name = row.getAttribute("name");
		f.maxHp = f.hp = num(row, "hp");
		f.attack = num(row, "attack");
		f.defense = num(row, "defense");
		f.speed = num(row, "speed");
		f.critical = dbl(row, "critical");
		f.skill = num(row, "skill");
		return f;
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
