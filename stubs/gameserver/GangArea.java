/*
 * Stand-in for the game's server, which can't be had: the gangs. They are kept across all roles
 * of a server (a role's gang, posts, applications, funds, contributions and skills), so roles
 * meet each other in them. Every request is answered with the gang info (GangInfoProto): the
 * role's own gang part and the gangs it concerns.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleResultProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.PvPBattleResultProto;
import com.brivadex.pgame.game.protobuf.DungeonInfoBuffer.DungeonInfoProto;
import com.brivadex.pgame.game.protobuf.GangBuffer.GangProto;
import com.brivadex.pgame.game.protobuf.GangBuffer.GangProto.LogProto;
import com.brivadex.pgame.game.protobuf.GangBuffer.GangProto.LogWrapProto;
import com.brivadex.pgame.game.protobuf.GangBuffer.GangProto.MemberProto;
import com.brivadex.pgame.game.protobuf.GangBuffer.GangProto.MemberWrapProto;
import com.brivadex.pgame.game.protobuf.GangResponseBuffer.GangInfoProto;
import com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto;
import com.brivadex.pgame.game.protobuf.UserGangBuffer.UserGangProto;
import com.brivadex.pgame.game.protobuf.UserGangInstanceBuffer.UserGangInstanceProto;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer.AttackInstanceProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.w3c.dom.Element;

public class GangArea implements GameConnection.Area {

	/** What a gang costs to found, in ingots (the create window says so), and the item a new name takes. */
	static final int CREATE_COST = 500, RENAME_ITEM = 141501401;
	/** The most vice-leaders and elders a gang has, the recruit broadcasts it may send a day, a member's gang instance fights a day. */
	static final int MAX_VICE = 2, MAX_ELDERS = 4, RECRUITS = 3, INSTANCE_FIGHTS = 3;
	/** The gang skills, in the order of the role's skill levels (UserGangProto 7-14). */
	static final List<String> SKILLS = Arrays.asList("hitValue", "antiHitValue", "criticalValue", "antiCriticalValue", "blockValue",
			"antiBlockValue", "attackAdded", "defendAbatement");
	/** A donation: its kind, what it costs (silver or ingots) and what it gives the gang's funds and the member's contribution. */
	static final Object[][] DONATIONS = {{"cash", 20000, 0, 20}, {"smallCoin", 0, 50, 50}, {"largeCoin", 0, 200, 200}};

	/** The gangs of each server stand-in, in the order founded. */
	private static final Map<GameServer, List<Gang>> GANGS = new WeakHashMap<GameServer, List<Gang>>();
	private static long serial;

	static class Gang {
		long id;
		int serverId, camp, level = 1, exp, cash;
		String name, motto = "", notice = "";
		World.Role president;
		final List<World.Role> members = new ArrayList<World.Role>(), vice = new ArrayList<World.Role>(),
				elders = new ArrayList<World.Role>(), applys = new ArrayList<World.Role>();
		boolean autoAccept;
		String recruitDay = "";
		int recruits;
		final int[] skillMax = new int[SKILLS.size()];
		final List<LogProto> logs = new ArrayList<LogProto>();
	}

	/** The role's part: its gang, the gangs it applied to, its contribution and its skill levels. */
	static class Member {
		Gang gang;
		final List<Gang> applied = new ArrayList<Gang>();
		int curTribute, todayDonate, totalDonate;
		String donateDay = "";
		final int[] skills = new int[SKILLS.size()];
		long lastTime, applyTime;
		/** The gang instance: the checkpoints passed by instance and dungeon, and today's fights. */
		final Map<Integer, Map<Integer, List<Integer>>> passed = new java.util.LinkedHashMap<Integer, Map<Integer, List<Integer>>>();
		String fightDay = "";
		int fights;

		int fightsLeft() {
			if (!fightDay.equals(today())) {
				fightDay = today();
				fights = 0;
			}
			return INSTANCE_FIGHTS - fights;
		}
	}

	private final GameConnection c;

	GangArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 590338: // own info
			synchronized (c.server.world) {
				reply(id, false, member(c.role).gang);
			}
			return true;
		case 590850: // the list
			synchronized (c.server.world) {
				reply(id, false, gangs().toArray(new Gang[0]));
			}
			return true;
		case 591362: // search by name
			search(String.valueOf(c.request(id, body).get("gangName")).trim());
			return true;
		case 590082:
			apply(((Number) c.request(id, body).get("gangId")).longValue());
			return true;
		case 591106:
			Map<String, Object> req = c.request(id, body);
			changeInfo(String.valueOf(req.get("kind")), req.get("msg") == null ? "" : String.valueOf(req.get("msg")).trim());
			return true;
		case 595458:
			quit();
			return true;
		case 591874: // agree
		case 591618: // ignore
			answer(id, String.valueOf(c.request(id, body).get("memberId")));
			return true;
		case 598018:
			autoAccept();
			return true;
		case 592130:
			donate(String.valueOf(c.request(id, body).get("kind")));
			return true;
		case 594434: // appoint a vice-leader
		case 594690: // dismiss one
		case 598274: // appoint an elder
		case 598530: // dismiss one
		case 594178: // hand over the lead
		case 595202: // expel
			manage(id, String.valueOf(c.request(id, body).get("memberId")));
			return true;
		case 594946:
			disband();
			return true;
		case 590594:
			learnSkill(String.valueOf(c.request(id, body).get("type")));
			return true;
		case 593922:
			raiseSkill(String.valueOf(c.request(id, body).get("type")));
			return true;
		case 395522:
			synchronized (c.server.world) {
				c.send(id, instance().toByteArray());
			}
			return true;
		case 395778:
			req = c.request(id, body);
			fightInstance(GameConnection.intOf(req.get("gangInstanceId")), GameConnection.intOf(req.get("dungeonId")), GameConnection.intOf(req.get("checkpointId")));
			return true;
		}
		return false;
	}

	@Override
	public void closed() {
		if (c.role == null) return;
		synchronized (c.server.world) {
			member(c.role).lastTime = System.currentTimeMillis();
		}
	}

	static Member member(World.Role r) {
		return r.part(Member.class);
	}

	private List<Gang> gangs() {
		List<Gang> all = GANGS.computeIfAbsent(c.server, k -> new ArrayList<Gang>());
		List<Gang> mine = new ArrayList<Gang>();
		for (Gang g : all)
			if (g.serverId == c.role.serverId) mine.add(g);
		return mine;
	}

	/** A gang's rank on its server: by level, then experience, then the older first. */
	private int rank(Gang gang) {
		int rank = 1;
		List<Gang> all = gangs();
		for (Gang g : all)
			if (g.level > gang.level || g.level == gang.level && (g.exp > gang.exp || g.exp == gang.exp && all.indexOf(g) < all.indexOf(gang))) rank++;
		return rank;
	}

	// ---- H1: the list, search and apply ----

	private void search(String name) throws IOException {
		synchronized (c.server.world) {
			List<Gang> found = new ArrayList<Gang>();
			for (Gang g : gangs())
				if (!name.isEmpty() && g.name.contains(name)) found.add(g);
			reply(591362, false, found.toArray(new Gang[0]));
		}
	}

	private void apply(long gangId) throws IOException {
		synchronized (c.server.world) {
			Member m = member(c.role);
			Gang g = find(gangId);
			String refused = g == null ? "该帮派不存在" : m.gang != null ? "您已经加入帮派" : c.role.camp == 0 ? "请先加入国家"
					: g.camp != c.role.camp ? "国家不相同，不能申请加入该帮派" : m.applied.contains(g) ? "已经向该帮派发出过申请了！" : null;
			if (refused != null) {
				c.error(590082, 101, refused);
				return;
			}
			if (g.autoAccept && g.members.size() < memberMax(g)) {
				join(g, c.role, g.president);
			} else {
				m.applied.add(g);
				m.applyTime = System.currentTimeMillis() / 1000;
				g.applys.add(c.role);
			}
			reply(590082, false, g);
			push(g.president);
		}
	}

	private Gang find(long gangId) {
		for (Gang g : gangs())
			if (g.id == gangId) return g;
		return null;
	}

	/** The role joins the gang: its applications end and the gang's log tells who agreed. */
	private void join(Gang g, World.Role r, World.Role admin) {
		Member m = member(r);
		for (Gang a : m.applied) a.applys.remove(r);
		m.applied.clear();
		m.gang = g;
		g.members.add(r);
		log(g, "member", "agree", r.name, admin.name);
	}

	private void log(Gang g, String kind, String type, String member, String admin) {
		LogProto l = new LogProto();
		l.setKind(kind);
		l.setType(type);
		l.setMember(member);
		l.setAdmin(admin);
		l.setLevel(g.level);
		l.setTime(System.currentTimeMillis());
		g.logs.add(0, l);
	}

	// ---- H2, H3: create, motto, notice, name; leave ----

	private void changeInfo(String kind, String msg) throws IOException {
		synchronized (c.server.world) {
			Member m = member(c.role);
			Gang g = m.gang;
			if (kind.equals("create")) {
				String refused = c.role.camp == 0 ? "没有加入国家的玩家不可以创建帮派" : g != null ? "您已经加入帮派，不可创建帮派！"
						: msg.isEmpty() ? "帮派名称不可超过6个汉字或12个字符" : named(msg) ? "该帮派名称已被使用" : c.role.coin < CREATE_COST ? "元宝不足" : null;
				if (refused != null) {
					c.error(591106, 101, refused);
					return;
				}
				c.role.coin -= CREATE_COST;
				g = new Gang();
				g.id = ++serial;
				g.serverId = c.role.serverId;
				g.camp = c.role.camp;
				g.name = msg;
				g.president = c.role;
				GANGS.computeIfAbsent(c.server, k -> new ArrayList<Gang>()).add(g);
				join(g, c.role, c.role);
				reply(591106, true, g);
				return;
			}
			if (g == null) {
				c.error(591106, 101, "请先加入帮派");
				return;
			}
			if (kind.equals("notice") ? g.president != c.role && !g.vice.contains(c.role) : g.president != c.role) {
				c.error(591106, 101, "您没有权限");
				return;
			}
			if (kind.equals("motto")) {
				g.motto = msg;
			} else if (kind.equals("notice")) {
				g.notice = msg;
			} else if (kind.equals("name")) {
				if (msg.isEmpty() || named(msg)) {
					c.error(591106, 101, "该帮派名称已被使用");
					return;
				}
				if (!Holdings.of(c.role).take(BagArea.ITEM, RENAME_ITEM, 1)) {
					c.error(591106, 101, "帮派改名卡不足");
					return;
				}
				g.name = msg;
			} else {
				c.error(591106, 101, "请求参数不对");
				return;
			}
			reply(591106, kind.equals("name"), g);
		}
	}

	private boolean named(String name) {
		for (Gang g : gangs())
			if (g.name.equals(name)) return true;
		return false;
	}

	private void quit() throws IOException {
		synchronized (c.server.world) {
			Gang g = member(c.role).gang;
			if (g == null) {
				c.error(595458, 101, "请先加入帮派");
				return;
			}
			if (g.president == c.role && g.members.size() > 1) {
				c.error(595458, 101, "帮主请先移交帮主之位");
				return;
			}
			leave(g, c.role);
			log(g, "member", "quit", c.role.name, c.role.name);
			reply(595458, false, g);
		}
	}

	/** The role leaves the gang: its posts go with it. */
	private void leave(Gang g, World.Role r) {
		g.members.remove(r);
		g.vice.remove(r);
		g.elders.remove(r);
		member(r).gang = null;
		if (g.members.isEmpty()) GANGS.get(c.server).remove(g);
	}

	// ---- H5: applications ----

	/** The role's gang if it leads it (or is a vice-leader, where allowed), else null after refusing the request. */
	private Gang led(int id, boolean vice) throws IOException {
		Gang g = member(c.role).gang;
		if (g == null) {
			c.error(id, 101, "请先加入帮派");
			return null;
		}
		if (g.president != c.role && !(vice && g.vice.contains(c.role))) {
			c.error(id, 101, "您没有权限");
			return null;
		}
		return g;
	}

	private static World.Role role(List<World.Role> roles, String id) {
		for (World.Role r : roles)
			if (String.valueOf(r.hostId).equals(id)) return r;
		return null;
	}

	private void answer(int id, String memberId) throws IOException {
		synchronized (c.server.world) {
			Gang g = led(id, true);
			if (g == null) return;
			World.Role r = role(g.applys, memberId);
			if (r == null) {
				c.error(id, 101, "该申请已不存在");
				return;
			}
			if (id == 591874 && g.members.size() >= memberMax(g)) {
				c.error(id, 101, "帮派成员已达上限，不能再招收成员了");
				return;
			}
			g.applys.remove(r);
			member(r).applied.remove(g);
			if (id == 591874) join(g, r, c.role);
			reply(id, false, g);
			push(r);
		}
	}

	private void autoAccept() throws IOException {
		synchronized (c.server.world) {
			Gang g = led(598018, true);
			if (g == null) return;
			g.autoAccept = !g.autoAccept;
			reply(598018, false, g);
		}
	}

	// ---- H6: donations ----

	private void donate(String kind) throws IOException {
		synchronized (c.server.world) {
			Member m = member(c.role);
			Object[] d = null;
			for (Object[] o : DONATIONS)
				if (o[0].equals(kind)) d = o;
			String refused = m.gang == null ? "没有加入帮派不能捐献" : d == null ? "请求参数不对" : m.donateDay.equals(today()) ? "亲一天只能捐献一次哦，人人为我，我为人人！"
					: c.role.cash < (Integer) d[1] ? "银两不足" : c.role.coin < (Integer) d[2] ? "元宝不足" : null;
			if (refused != null) {
				c.error(592130, 101, refused);
				return;
			}
			int gain = (Integer) d[3];
			c.role.cash -= (Integer) d[1];
			c.role.coin -= (Integer) d[2];
			m.donateDay = today();
			m.todayDonate = gain;
			m.totalDonate += gain;
			m.curTribute += gain;
			Gang g = m.gang;
			g.cash += gain;
			g.exp += gain;
			Element level = c.server.data.row(TableName.GANG_LEVEL, g.level);
			if (BattleArea.num(level, "nextLevel") != 0 && g.exp >= BattleArea.num(level, "threshold")) {
				g.exp -= BattleArea.num(level, "threshold");
				g.level = BattleArea.num(level, "nextLevel");
				log(g, "level", "", "", "");
			}
			reply(592130, true, g);
		}
	}

	// ---- H4: posts, the lead, expelling, disbanding ----

	private void manage(int id, String memberId) throws IOException {
		synchronized (c.server.world) {
			Gang g = led(id, id == 595202);
			if (g == null) return;
			World.Role r = role(g.members, memberId);
			String refused = r == null ? "该玩家不是本帮成员" : r == c.role || r == g.president ? "不能对自己或帮主操作"
					: id == 595202 && g.president != c.role && (g.vice.contains(r) || g.elders.contains(r)) ? "您没有权限"
					: id == 594434 && g.vice.size() >= MAX_VICE ? "帮派最多可以任命两个副帮主"
					: id == 598274 && g.elders.size() >= MAX_ELDERS ? "帮派最多可以任命四个长老"
					: id == 594690 && !g.vice.contains(r) ? "该成员不是副帮主" : id == 598530 && !g.elders.contains(r) ? "该成员不是四大长老" : null;
			if (refused != null) {
				c.error(id, 101, refused);
				return;
			}
			g.vice.remove(r);
			g.elders.remove(r);
			if (id == 594434) g.vice.add(r);
			if (id == 598274) g.elders.add(r);
			if (id == 594178) g.president = r;
			if (id == 595202) {
				leave(g, r);
				log(g, "member", "expel", r.name, c.role.name);
			}
			reply(id, false, g);
			push(r);
		}
	}

	/** Whether the role may send its gang's recruit broadcast (chat type 7, the gang's id as the target); counts it. */
	boolean recruit(int id, String gangId) throws IOException {
		synchronized (c.server.world) {
			Gang g = led(id, true);
			if (g == null) return false;
			if (!String.valueOf(g.id).equals(gangId) || recruitsLeft(g) <= 0) {
				c.error(id, 101, "本日招收链接已用完");
				return false;
			}
			g.recruits++;
			return true;
		}
	}

	private static int recruitsLeft(Gang g) {
		if (!g.recruitDay.equals(today())) {
			g.recruitDay = today();
			g.recruits = 0;
		}
		return RECRUITS - g.recruits;
	}

	private void disband() throws IOException {
		synchronized (c.server.world) {
			Gang g = led(594946, false);
			if (g == null) return;
			List<World.Role> members = new ArrayList<World.Role>(g.members);
			for (World.Role r : members) leave(g, r);
			for (World.Role r : new ArrayList<World.Role>(g.applys)) member(r).applied.remove(g);
			reply(594946, false);
			for (World.Role r : members) push(r);
		}
	}

	// ---- H7: skills ----

	private Element skillLevel(int level) {
		return c.server.data.row(TableName.GANG_SKILL_LEVEL, level);
	}

	/** A member learns the next level of a gang skill, up to the gang's, for its contribution. */
	private void learnSkill(String type) throws IOException {
		synchronized (c.server.world) {
			Member m = member(c.role);
			int i = SKILLS.indexOf(type);
			Element next = i < 0 ? null : skillLevel(m.skills[i] + 1);
			String refused = m.gang == null ? "请先加入帮派" : next == null ? "秘籍已达最高等级" : m.skills[i] >= m.gang.skillMax[i] ? "帮派秘籍等级不足"
					: m.curTribute < BattleArea.num(next, "memberCostTribute") ? "帮派贡献不足" : null;
			if (refused != null) {
				c.error(590594, 101, refused);
				return;
			}
			m.curTribute -= BattleArea.num(next, "memberCostTribute");
			m.skills[i]++;
			reply(590594, false, m.gang);
		}
	}

	/** The leader raises a gang skill that the gang's level opens by a level, for the gang's funds. */
	private void raiseSkill(String type) throws IOException {
		synchronized (c.server.world) {
			Gang g = led(593922, false);
			if (g == null) return;
			int i = SKILLS.indexOf(type);
			Element next = i < 0 ? null : skillLevel(g.skillMax[i] + 1);
			String refused = next == null ? "秘籍已达最高等级" : !c.server.data.row(TableName.GANG_LEVEL, g.level).getAttribute("skills").contains(type)
					|| g.skillMax[i] >= g.level ? "该秘籍等级已达到当前帮派等级可升级秘籍等级上限"
					: g.cash < BattleArea.num(next, "gangCostTribute") ? "帮派财富不足" : null;
			if (refused != null) {
				c.error(593922, 101, refused);
				return;
			}
			g.cash -= BattleArea.num(next, "gangCostTribute");
			g.skillMax[i]++;
			log(g, "skill", type, "", c.role.name);
			g.logs.get(0).setLevel(g.skillMax[i]);
			reply(593922, false, g);
		}
	}

	// ---- H8: the gang instance ----

	private UserGangInstanceProto instance() {
		Member m = member(c.role);
		UserGangInstanceProto p = new UserGangInstanceProto();
		for (Map.Entry<Integer, Map<Integer, List<Integer>>> e : m.passed.entrySet()) {
			AttackInstanceProto a = new AttackInstanceProto();
			a.setInstanceId(e.getKey());
			boolean all = true;
			for (int dungeon : BattleArea.ints(c.server.data.row(TableName.GANG_INSTANCE, e.getKey()), "dungeons")) {
				List<Integer> done = e.getValue().get(dungeon);
				all &= done != null && done.containsAll(BattleArea.ints(c.server.data.row(TableName.DUNGEON, dungeon), "checkpoints"));
			}
			for (Map.Entry<Integer, List<Integer>> d : e.getValue().entrySet()) {
				DungeonInfoProto info = new DungeonInfoProto();
				info.setDungeonId(d.getKey());
				for (int point : d.getValue()) info.addCheckpoints(point);
				a.addDungeonInfos(info);
			}
			p.addAttackGangInstance(a);
			if (all) {
				p.addPassGangInstance(e.getKey());
				p.addPassEasyGangInstance(e.getKey());
			}
		}
		p.setCanBattleNum(m.fightsLeft());
		// The campaign's record too: the fight checks the checkpoints it needs against it.
		p.setUserInstanceVO(c.area(BattleArea.class).instances());
		return p;
	}

	/** A gang instance fight: the member's gang, its level, the checkpoint's level and stamina, and today's fights checked; a win records it and pays. */
	private void fightInstance(int instance, int dungeon, int point) throws Exception {
		Element cp = c.server.data.row(TableName.CHECKPOINT, point);
		if (cp == null || !BattleArea.ints(c.server.data.row(TableName.GANG_INSTANCE, instance), "dungeons").contains(dungeon)
				|| !BattleArea.ints(c.server.data.row(TableName.DUNGEON, dungeon), "checkpoints").contains(point)) {
			c.error(395778, 101, "关卡不存在");
			return;
		}
		PvPBattleResultProto reply;
		synchronized (c.server.world) {
			Member m = member(c.role);
			String refused = m.gang == null ? "请先加入帮派" : BattleArea.num(cp, "level") > c.role.level ? BattleArea.num(cp, "level") + "级玩家才可以挑战该关卡"
					: BattleArea.num(cp, "gangLevel") > m.gang.level ? "帮派等级达到" + BattleArea.num(cp, "gangLevel") + "开启"
					: m.fightsLeft() <= 0 ? "今日帮派副本可挑战次数已经用完，请明天再来" : c.role.power < BattleArea.num(cp, "recommendPower") ? "体力不足" : null;
			if (refused != null) {
				c.error(395778, 101, refused);
				return;
			}
			BattleResultProto battle = BattleArea.battle(BattleArea.side(c.server.data, c.role), BattleArea.guards(c.server.data, BattleArea.ints(cp, "guards")), BattleArea.RANDOM);
			m.fights++;
			RewardProto reward = new RewardProto();
			if (battle.getWin()) {
				c.role.power -= BattleArea.num(cp, "recommendPower");
				List<Integer> done = m.passed.computeIfAbsent(instance, k -> new java.util.LinkedHashMap<Integer, List<Integer>>())
						.computeIfAbsent(dungeon, k -> new ArrayList<Integer>());
				boolean first = !done.contains(point);
				if (first) done.add(point);
				c.area(BattleArea.class).pay(reward, BattleArea.num(cp, "baseXp"), BattleArea.num(cp, "baseCash"), BattleArea.ints(cp, first ? "firstPassDrop" : "drop"));
			}
			reply = BattleArea.pvp(battle, reward, c.profile());
		}
		c.send(395778, reply.toByteArray());
	}

	// ---- the replies ----

	private int memberMax(Gang g) {
		return BattleArea.num(c.server.data.row(TableName.GANG_LEVEL, g.level), "memberMax");
	}

	/** Answers with the role's own part, the gangs given and, after a payment, the role's profile. */
	private void reply(int id, boolean syn, Gang... gangs) throws IOException {
		GangInfoProto p = new GangInfoProto();
		p.setUserGang(userGang(c.role));
		for (Gang g : gangs)
			if (g != null) p.addGang(proto(g));
		if (syn) p.setSyn(c.profile());
		c.send(id, p.toByteArray());
	}

	/** Sends a role that is online its own gang info (590338), after another changed it. */
	private void push(World.Role r) throws IOException {
		for (GameConnection o : c.server.connections) {
			if (o.role != r || o == c) continue;
			GangInfoProto p = new GangInfoProto();
			p.setUserGang(userGang(r));
			if (member(r).gang != null) p.addGang(proto(member(r).gang));
			o.send(590338, p.toByteArray());
		}
	}

	private UserGangProto userGang(World.Role r) {
		Member m = member(r);
		UserGangProto p = new UserGangProto();
		p.setId(String.valueOf(r.hostId));
		p.setGangId(m.gang == null ? 0 : m.gang.id);
		p.setCurTribute(m.curTribute);
		p.setTodayDonate(m.donateDay.equals(today()) ? m.todayDonate : 0);
		p.setTotalDonate(m.totalDonate);
		p.setLastDonateDay(m.donateDay);
		for (Gang g : m.applied) p.addApplyId(g.id);
		p.setHitValueLv(m.skills[0]);
		p.setAntiHitValueLv(m.skills[1]);
		p.setCriticalValueLv(m.skills[2]);
		p.setAntiCriticalValueLv(m.skills[3]);
		p.setBlockValueLv(m.skills[4]);
		p.setAntiBlockValueLv(m.skills[5]);
		p.setAttackAddedLv(m.skills[6]);
		p.setDefendAbatementLv(m.skills[7]);
		p.setCanBattleNum(m.fightsLeft());
		return p;
	}

	static String today() {
		return java.time.LocalDate.now().toString();
	}

	private GangProto proto(Gang g) {
		GangProto p = new GangProto();
		p.setId(g.id);
		p.setName(g.name);
		p.setCamp(g.camp);
		p.setLevel(g.level);
		p.setExp(g.exp);
		p.setCash(g.cash);
		p.setRank(rank(g));
		p.setMemberNum(g.members.size());
		p.setMotto(g.motto);
		p.setNotice(g.notice);
		p.setInviteStatus(g.autoAccept);
		p.setRecuritNum(recruitsLeft(g));
		p.setConsume(BattleArea.num(c.server.data.row(TableName.GANG_LEVEL, g.level), "maintainCash"));
		p.setPresident(person(g.president));
		p.setVicePresidents(wrap(g.vice));
		p.setFiveElder(wrap(g.elders));
		p.setMembers(wrap(g.members));
		p.setApplys(wrap(g.applys));
		long power = 0;
		for (World.Role r : g.members) power += power(c.server.data, r);
		p.setFightPower(power);
		p.setHitValueSkillMaxLv(g.skillMax[0]);
		p.setAntiHitValueSkillMaxLv(g.skillMax[1]);
		p.setCriticalValueSkillMaxLv(g.skillMax[2]);
		p.setAntiCriticalValueSkillMaxLv(g.skillMax[3]);
		p.setBlockValueSkillMaxLv(g.skillMax[4]);
		p.setAntiBlockValueSkillMaxLv(g.skillMax[5]);
		p.setAttackAddedSkillMaxLv(g.skillMax[6]);
		p.setDefendAbatementSkillMaxLv(g.skillMax[7]);
		LogWrapProto logs = new LogWrapProto();
		for (LogProto l : g.logs) logs.addLog(l);
		p.setLogs(logs);
		return p;
	}

	private MemberWrapProto wrap(List<World.Role> roles) {
		MemberWrapProto w = new MemberWrapProto();
		for (World.Role r : roles) w.addPerson(person(r));
		return w;
	}

	private MemberProto person(World.Role r) {
		Member m = member(r);
		MemberProto p = new MemberProto();
		p.setId(String.valueOf(r.hostId));
		p.setName(r.name);
		p.setLevel(r.level);
		p.setFightPower(power(c.server.data, r));
		boolean online = false;
		for (GameConnection o : c.server.connections) online |= o.role == r;
		p.setLastTime(online || m.lastTime == 0 ? System.currentTimeMillis() : m.lastTime);
		p.setApplyTime(m.applyTime);
		p.setTodayDonate(m.donateDay.equals(today()) ? m.todayDonate : 0);
		p.setTotalDonate(m.totalDonate);
		return p;
	}

	/** A role's fighting power: the hp, attack and defence of its formation's fighters. */
	static long power(ServerData data, World.Role r) {
		long power = 0;
		for (BattleArea.Fighter f : BattleArea.side(data, r)) power += f.maxHp + f.attack + f.defense;
		return power;
	}
}
