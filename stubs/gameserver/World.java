/*
 * Stand-in for the game's server, which can't be had: its state, in memory. Accounts (the
 * MD5 of the password as the client sends it), session keys, and per server the roles with
 * their host ids and state; plus the account HTTP paths that read and change them.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.AccountResponseBuffer.AccountResponseProto;
import com.brivadex.pgame.game.protobuf.AccountResponseBuffer.UniqueIdProto;
import com.brivadex.pgame.game.protobuf.ServerBuffer.ServerProto;
import com.brivadex.pgame.game.protobuf.ServerBuffer.ServersProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.UserQuestBuffer.DoingQuestsProto;
import com.brivadex.pgame.game.protobuf.UserQuestBuffer.UserQuestProto;
import com.evdarix.wargame.core.utils.UniqueUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class World {

	static final int PLATFORM = 1;

	static class Account {
		String accountId;
		String password;
		String sessionKey;
		int lastServerId;
		final Map<Integer, Role> roles = new HashMap<Integer, Role>();
	}

	static class Role {
		long hostId;
		int serverId;
		String accountId;
		String name;
		int bodyId;
		String gender;
		/** The role's commander: the general of its body (BODY.gId), at its quality. */
		int commanderGid;
		String commanderQuality;
		int level;
		int xp;
		int cash;
		int coin;
		int power;
		int camp;
		int townId;
		int sceneType;
		/** Where the role stands, as the client writes a path point: "x," and "y,"; empty until it first walks. */
		String posX = "";
		String posY = "";
		final List<Integer> availQuests = new ArrayList<Integer>();
		/** Quests being done, with their progress. */
		final Map<Integer, Integer> doingQuests = new LinkedHashMap<Integer, Integer>();
		final List<Integer> completeQuests = new ArrayList<Integer>();
		final List<Integer> rewardedQuests = new ArrayList<Integer>();
		/** The state each area of the server keeps for the role (its bag, generals, mail ...), by the area's class. */
		final Map<Class<?>, Object> parts = new HashMap<Class<?>, Object>();

		/** The role's part of that type, made (with its no-argument constructor) on first use. */
		@SuppressWarnings("unchecked")
		<T> T part(Class<T> type) {
			Object p = parts.get(type);
			if (p == null) {
				try {
					p = type.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				parts.put(type, p);
			}
			return (T) p;
		}

		UserProfileProto profile() {
			UserProfileProto p = new UserProfileProto();
			p.setId(String.valueOf(hostId));
			p.setPlatformId(String.valueOf(PLATFORM));
			p.setName(name);
			p.setBodyId(bodyId);
			if (gender != null) p.setGender(gender);
			p.setLevel(level);
			p.setXp(xp);
			p.setCash(cash);
			p.setCoin(coin);
			p.setPower(power);
			p.setCamp(camp);
			p.setTownId(townId);
			p.setSceneType(sceneType);
			if (!posX.isEmpty() && !posY.isEmpty()) {
				p.setPosX(posX);
				p.setPosY(posY);
			}
			UserProfileProto.Commander c = new UserProfileProto.Commander();
			c.setGid(commanderGid);
			c.setGindex(1);
			c.setQuality(commanderQuality);
			p.setCommander(c);
			p.setUserQuest(quests());
			return p;
		}

		private UserQuestProto quests() {
			UserQuestProto q = new UserQuestProto();
			q.setAvailQuests(intArray(availQuests));
			DoingQuestsProto doing = new DoingQuestsProto();
			for (Map.Entry<Integer, Integer> e : doingQuests.entrySet()) {
				DoingQuestsProto.SingleDoingQuestProto d = new DoingQuestsProto.SingleDoingQuestProto();
				d.setQuestId(e.getKey());
				d.setProgress(e.getValue());
				doing.addDoingQuests(d);
			}
			q.setDoingQuests(doing);
			q.setCompleteQuests(intArray(completeQuests));
			q.setRewardedQuests(intArray(rewardedQuests));
			return q;
		}

		private static UserQuestProto.IntArray intArray(List<Integer> values) {
			UserQuestProto.IntArray a = new UserQuestProto.IntArray();
			for (int v : values) a.addValue(v);
			return a;
		}
	}

	private final ServerData data;
	private final int port;
	private final SecureRandom random = new SecureRandom();
	private final Map<String, Account> accounts = new HashMap<String, Account>();
	private final Map<String, Account> sessions = new HashMap<String, Account>();
	private final Map<Integer, Integer> serials = new HashMap<Integer, Integer>();

	World(ServerData data, int port) {
		this.data = data;
		this.port = port;
	}

	// ---- account HTTP paths ----

	synchronized byte[] http(String path, Map<String, String> p) {
		switch (path) {
		case "/auth/serverList":
			return serverList().toByteArray();
		case "/auth/newQuick":
			return newQuick(p).toByteArray();
		case "/auth/newQuickBySdk":
			return newQuickBySdk(p).toByteArray();
		case "/auth/register":
			return register(p).toByteArray();
		case "/auth/auth":
			return auth(p).toByteArray();
		case "/auth/save":
			return save(p).toByteArray();
		case "/auth/changePassword":
			return changePassword(p).toByteArray();
		case "/auth/bindOnAccount":
			return bindOnAccount(p).toByteArray();
		default:
			return null;
		}
	}

	private ServersProto serverList() {
		ServersProto list = new ServersProto();
		for (ServerData.Server s : data.servers) {
			ServerProto sp = new ServerProto();
			sp.setId(s.id);
			sp.setName(s.name);
			sp.setStatus(s.status);
			sp.setIp(GameServer.HOST);
			sp.setPort(port);
			sp.setRoleNum(roleCount(s.id));
			sp.setSort(s.id);
			list.addServers(sp);
		}
		return list;
	}

	private int roleCount(int serverId) {
		int n = 0;
		for (Account a : accounts.values()) {
			if (a.roles.containsKey(serverId)) n++;
		}
		return n;
	}

	private AccountResponseProto newQuick(Map<String, String> p) {
		String refused = checkServer(p.get("serverId"));
		if (refused != null) return fail(refused);
		Account a = new Account();
		do {
			a.accountId = "tmp" + (1000000 + random.nextInt(9000000));
		} while (accounts.containsKey(a.accountId));
		accounts.put(a.accountId, a);
		return loggedIn(a, p.get("serverId"));
	}

	/** The platform SDK's user (sdkUid) enters with the SDK's token: an account of its own, made on its first entry. */
	private AccountResponseProto newQuickBySdk(Map<String, String> p) {
		String uid = p.get("sdkUid");
		if (p.get("sdktoken") == null || p.get("sdktoken").isEmpty()) return fail("平台登录已失效，请重新登录");
		if (uid == null || !uid.matches("[A-Za-z0-9_]{1,32}")) return fail("平台账号不存在");
		Account a = accounts.get("sdk_" + uid);
		if (a == null) {
			a = new Account();
			a.accountId = "sdk_" + uid;
			accounts.put(a.accountId, a);
		}
		return loggedIn(a, p.get("serverId"));
	}

	private AccountResponseProto register(Map<String, String> p) {
		String id = p.get("accountId");
		String pwd = p.get("password");
		if (!validAccount(id)) return fail("账号必须为6-12位字母、数字或下划线");
		if (pwd == null || pwd.isEmpty() || !pwd.equals(p.get("confirm"))) return fail("确认密码与密码不一致");
		String refused = checkServer(p.get("serverId"));
		if (refused != null) return fail(refused);
		if (accounts.containsKey(id)) return fail("账号已存在");
		Account a = new Account();
		a.accountId = id;
		a.password = pwd;
		accounts.put(id, a);
		return loggedIn(a, p.get("serverId"));
	}

	private AccountResponseProto auth(Map<String, String> p) {
		Account a = accounts.get(p.get("accountId"));
		if (a == null) return fail("账号不存在");
		if (a.password == null || !a.password.equals(p.get("password"))) return fail("密码错误");
		String refused = checkServer(p.get("serverId"));
		if (refused != null) return fail(refused);
		return loggedIn(a, p.get("serverId"));
	}

	private AccountResponseProto save(Map<String, String> p) {
		Account a = sessions.get(p.get("sessionKey"));
		if (a == null) return fail("登录已过期，请重新登录");
		String refused = checkServer(p.get("serverId"));
		if (refused != null) return fail(refused);
		return loggedIn(a, p.get("serverId"));
	}

	private AccountResponseProto changePassword(Map<String, String> p) {
		Account a = accounts.get(p.get("accountId"));
		if (a == null) return fail("账号不存在");
		if (a.password == null || !a.password.equals(p.get("password"))) return fail("原密码错误");
		String pwd = p.get("newPassword");
		if (pwd == null || pwd.isEmpty() || !pwd.equals(p.get("confirm"))) return fail("确认密码与密码不一致");
		a.password = pwd;
		endSession(a);
		return ok(a);
	}

	/** Gives a one-key account (no password yet) its own account name and password. */
	private AccountResponseProto bindOnAccount(Map<String, String> p) {
		Account a = accounts.get(p.get("randomId"));
		String id = p.get("accountId");
		if (a == null) return fail("账号不存在");
		if (a.password != null) return fail("账号已绑定");
		if (!validAccount(id)) return fail("账号必须为6-12位字母、数字或下划线");
		if (accounts.containsKey(id)) return fail("账号已存在");
		String pwd = p.get("password");
		if (pwd == null || pwd.isEmpty()) return fail("密码不能为空");
		accounts.remove(a.accountId);
		a.accountId = id;
		a.password = pwd;
		accounts.put(id, a);
		for (Role r : a.roles.values()) r.accountId = id;
		endSession(a);
		return ok(a);
	}

	private String checkServer(String serverId) {
		ServerData.Server s = serverId == null ? null : data.server(parseInt(serverId));
		if (s == null) return "服务器不存在";
		if (!"recommend".equals(s.status) && !"busy".equals(s.status) && !"speed".equals(s.status)) return "服务器维护中";
		return null;
	}

	private static boolean validAccount(String id) {
		return id != null && id.matches("[A-Za-z0-9_]{6,12}");
	}

	private AccountResponseProto loggedIn(Account a, String serverId) {
		endSession(a);
		byte[] key = new byte[16];
		random.nextBytes(key);
		StringBuilder sb = new StringBuilder();
		for (byte b : key) sb.append(String.format("%02x", b));
		a.sessionKey = sb.toString();
		sessions.put(a.sessionKey, a);
		a.lastServerId = parseInt(serverId);
		AccountResponseProto r = ok(a);
		r.setSessionKey(a.sessionKey);
		r.setLastServerId(a.lastServerId);
		Role last = a.roles.get(a.lastServerId);
		if (last != null) r.setLastGameId(String.valueOf(last.hostId));
		if (!a.roles.isEmpty()) {
			UniqueIdProto ids = new UniqueIdProto();
			for (Role role : a.roles.values()) ids.addId(role.hostId);
			r.setIds(ids);
		}
		r.setServers(serverList());
		return r;
	}

	private void endSession(Account a) {
		if (a.sessionKey != null) sessions.remove(a.sessionKey);
		a.sessionKey = null;
	}

	private static AccountResponseProto ok(Account a) {
		AccountResponseProto r = new AccountResponseProto();
		r.setResult(true);
		r.setAccountId(a.accountId);
		return r;
	}

	private static AccountResponseProto fail(String msg) {
		AccountResponseProto r = new AccountResponseProto();
		r.setResult(false);
		r.setMsg(msg);
		return r;
	}

	// ---- game server side ----

	synchronized Account session(String sessionKey) {
		return sessionKey == null ? null : sessions.get(sessionKey);
	}

	/** The role of this session on that server whose host id is given, or null. */
	synchronized Role login(String sessionKey, long hostId, int serverId) {
		Account a = session(sessionKey);
		if (a == null) return null;
		Role r = a.roles.get(serverId);
		return r != null && r.hostId == hostId ? r : null;
	}

	/** Creates the role; returns null and an error text in why[0] when refused. */
	synchronized Role createRole(String sessionKey, int serverId, int bodyId, String name, String[] why) {
		Account a = session(sessionKey);
		if (a == null) {
			why[0] = "登录已过期，请重新登录";
			return null;
		}
		if (data.server(serverId) == null) {
			why[0] = "服务器不存在";
			return null;
		}
		if (a.roles.containsKey(serverId)) {
			why[0] = "该服务器已有角色";
			return null;
		}
		name = name == null ? "" : name.trim();
		if (name.isEmpty() || name.length() > 8) {
			why[0] = "名字长度必须为1-8个字";
			return null;
		}
		String gender = data.bodyGender(bodyId);
		if (gender == null) {
			why[0] = "形象不存在";
			return null;
		}
		for (Account other : accounts.values()) {
			Role r = other.roles.get(serverId);
			if (r != null && r.name.equals(name)) {
				why[0] = "名字已被使用";
				return null;
			}
		}
		int serial = serials.containsKey(serverId) ? serials.get(serverId) + 1 : 1;
		serials.put(serverId, serial);
		Role r = new Role();
		r.hostId = UniqueUtils.makeUid(PLATFORM, serverId, serial);
		r.serverId = serverId;
		r.accountId = a.accountId;
		r.name = name;
		r.bodyId = bodyId;
		r.gender = gender;
		r.commanderGid = data.bodyGeneral(bodyId);
		r.commanderQuality = data.newRole.get("quality");
		// A new role's start level: the setting gameserver.startLevel, else config.xml's (the gates stay as they are).
		r.level = Integer.getInteger("gameserver.startLevel", data.newRoleInt("level"));
		r.xp = data.newRoleInt("xp");
		r.cash = data.newRoleInt("cash");
		r.coin = data.newRoleInt("coin");
		r.power = data.newRoleInt("power");
		r.camp = Integer.getInteger("gameserver.startCamp", data.newRoleInt("camp"));
		r.townId = data.newRoleInt("townId");
		r.sceneType = data.newRoleInt("sceneType");
		String quests = data.newRole.get("availQuests");
		if (quests != null) {
			for (String q : quests.split(",")) {
				if (!q.trim().isEmpty()) r.availQuests.add(Integer.valueOf(q.trim()));
			}
		}
		a.roles.put(serverId, r);
		a.lastServerId = serverId;
		return r;
	}

	static int parseInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
