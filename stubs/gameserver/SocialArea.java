/*
 * Stand-in for the game's server, which can't be had: friends. A role's friend list (1442050,
 * answered with the sync 1442562), adding and removing a friend (1442306: a friendship holds
 * both ways, and the one added gets a mail), a friend's daily gift (1442818: one power per friend
 * a day, at most GIFTS_A_DAY a day), recommendations (1444610, once a RECOMMEND_WAIT), adding all
 * of them (1444354), a search by name (1443074) and another role's profile (66306). The roles
 * it knows are those that have come onto the server since it started.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.UserSocialBuffer.MiniSocialInfoProto;
import com.brivadex.pgame.game.protobuf.UserSocialBuffer.UserSocialInofProto;
import com.brivadex.pgame.game.protobuf.UserSocialBuffer.UserSocialProto;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SocialArea implements GameConnection.Area {

	static final int FRIEND = 3;
	static final int MAX_FRIENDS = 50;
	static final int GIFTS_A_DAY = 10;
	static final int RECOMMENDS = 5;
	static final long RECOMMEND_WAIT = 60;

	/** A role's friends (host ids), the friends whose gift it took today, and its last recommendations. */
	static class Friends {
		final Set<Long> friends = new LinkedHashSet<Long>();
		final Set<Long> giftsTaken = new LinkedHashSet<Long>();
		LocalDate giftDay;
		final List<Long> recommended = new ArrayList<Long>();
		long recommendTime;
	}

	/** The roles each server has seen, by host id. */
	private static final Map<GameServer, Map<Long, World.Role>> KNOWN = new WeakHashMap<GameServer, Map<Long, World.Role>>();

	private final GameConnection c;

	SocialArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public void profile(com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto p) {
		known(c.server).put(c.role.hostId, c.role);
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		synchronized (c.server.world) {
			known(c.server).put(c.role.hostId, c.role);
		}
		switch (id) {
		case 1442050:
			break;
		case 1442306: {
			Map<String, Object> req = c.request(id, body);
			if (!friend(parseId(req.get("uid")), GameConnection.intOf(req.get("socialType")), Boolean.TRUE.equals(req.get("add")))) return true;
			break;
		}
		case 1442818:
			if (!gift(parseId(c.request(id, body).get("uid")))) return true;
			c.sync();
			break;
		case 1444610:
			if (!recommend()) return true;
			break;
		case 1444354:
			if (!addRecommended()) return true;
			break;
		case 1443074:
			search(String.valueOf(c.request(id, body).get("name")).trim());
			return true;
		case 66306:
			detect(parseId(c.request(id, body).get("uid")));
			return true;
		default:
			return false;
		}
		c.send(1442562, friendList().toByteArray());
		return true;
	}

	private boolean friend(long uid, int type, boolean add) throws Exception {
		World.Role other;
		String from;
		synchronized (c.server.world) {
			Friends f = c.role.part(Friends.class);
			other = known(c.server).get(uid);
			if (type != FRIEND || other == null || other.serverId != c.role.serverId) {
				c.error(1442306, 101, "该玩家不存在");
				return false;
			}
			Friends theirs = other.part(Friends.class);
			if (!add) {
				f.friends.remove(uid);
				theirs.friends.remove(c.role.hostId);
				return true;
			}
			if (other == c.role) {
				c.error(1442306, 101, "不能添加自己为好友");
				return false;
			}
			if (f.friends.contains(uid)) {
				c.error(1442306, 101, "对方已是您的好友");
				return false;
			}
			if (f.friends.size() >= MAX_FRIENDS || theirs.friends.size() >= MAX_FRIENDS) {
				c.error(1442306, 101, f.friends.size() >= MAX_FRIENDS ? "好友数量已达上限" : "对方好友数量已达上限");
				return false;
			}
			f.friends.add(uid);
			theirs.friends.add(c.role.hostId);
			from = c.role.name;
		}
		MailArea.deliver(c.server, other, "系统", "好友通知", from + " 已将你加为好友。", new int[0][]);
		return true;
	}

	/** A friend's gift of the day: one power. */
	private boolean gift(long uid) throws Exception {
		synchronized (c.server.world) {
			Friends f = c.role.part(Friends.class);
			today(f);
			String refused = !f.friends.contains(uid) ? "对方不是您的好友" : f.giftsTaken.contains(uid) ? "今天已领取过该好友的礼物"
					: f.giftsTaken.size() >= GIFTS_A_DAY ? "今天领取的礼物已达上限" : null;
			if (refused != null) {
				c.error(1442818, 101, refused);
				return false;
			}
			f.giftsTaken.add(uid);
			c.role.power += 1;
			return true;
		}
	}

	/** Up to RECOMMENDS roles of the server that are not yet friends: online first, then nearest in level, then the latest come. */
	private boolean recommend() throws Exception {
		synchronized (c.server.world) {
			Friends f = c.role.part(Friends.class);
			long now = System.currentTimeMillis() / 1000;
			if (f.recommendTime > now) {
				c.error(1444610, 101, "请稍后再进行推荐");
				return false;
			}
			List<World.Role> others = new ArrayList<World.Role>();
			for (World.Role r : known(c.server).values()) {
				if (r != c.role && r.serverId == c.role.serverId && !f.friends.contains(r.hostId)) others.add(r);
			}
			java.util.Collections.reverse(others);
			others.sort(java.util.Comparator.comparing((World.Role r) -> ChatArea.online(c.server, r.serverId, r.name) == null)
					.thenComparingInt(r -> Math.abs(r.level - c.role.level)));
			f.recommended.clear();
			for (World.Role r : others.subList(0, Math.min(RECOMMENDS, others.size()))) f.recommended.add(r.hostId);
			f.recommendTime = now + RECOMMEND_WAIT;
			return true;
		}
	}

	private boolean addRecommended() throws Exception {
		List<Long> toAdd;
		synchronized (c.server.world) {
			Friends f = c.role.part(Friends.class);
			toAdd = new ArrayList<Long>(f.recommended);
			toAdd.removeAll(f.friends);
			if (toAdd.isEmpty()) {
				c.error(1444354, 101, "没有可添加的玩家");
				return false;
			}
		}
		for (long uid : toAdd) {
			if (!friend(uid, FRIEND, true)) break;
		}
		return true;
	}

	private void search(String name) throws Exception {
		UserSocialInofProto reply = new UserSocialInofProto();
		synchronized (c.server.world) {
			Friends f = c.role.part(Friends.class);
			for (World.Role r : known(c.server).values()) {
				if (r != c.role && r.serverId == c.role.serverId && !name.isEmpty() && r.name.contains(name))
					reply.addUserInfo(info(r, f.friends.contains(r.hostId), 0));
			}
		}
		if (reply.getUserInfoCount() == 0) {
			c.error(1443074, 101, "该玩家不存在");
			return;
		}
		c.send(1443074, reply.toByteArray());
	}

	/** Another role's profile, as the client shows it (its generals, equipment ...). */
	private void detect(long uid) throws Exception {
		com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto p;
		synchronized (c.server.world) {
			World.Role other = known(c.server).get(uid);
			if (other == null || other.serverId != c.role.serverId) {
				c.error(66306, 101, "该玩家不存在");
				return;
			}
			p = other.profile();
			Holdings.of(other).fill(p);
		}
		c.send(66306, p.toByteArray());
	}

	/** The role's friends (reward 1: its gift taken today) and its recommendations. */
	private UserSocialProto friendList() {
		UserSocialProto p = new UserSocialProto();
		synchronized (c.server.world) {
			Friends f = c.role.part(Friends.class);
			today(f);
			for (long uid : f.friends) {
				World.Role r = known(c.server).get(uid);
				if (r != null) p.addFriendInfos(info(r, true, f.giftsTaken.contains(uid) ? 1 : 0));
			}
			for (long uid : f.recommended) {
				World.Role r = known(c.server).get(uid);
				if (r != null && !f.friends.contains(uid)) p.addRecommendInfos(info(r, false, 0));
			}
			p.setRecommendTime(f.recommendTime);
		}
		return p;
	}

	private static MiniSocialInfoProto info(World.Role r, boolean isFriend, int reward) {
		MiniSocialInfoProto i = new MiniSocialInfoProto();
		i.setFid(String.valueOf(r.hostId));
		i.setFname(r.name);
		i.setVipLevel(0);
		i.setCamp(r.camp);
		i.setLevel(r.level);
		i.setGender("男".equals(r.gender) ? "m" : "f");
		i.setReward(reward);
		i.setIsFriend(isFriend);
		return i;
	}

	/** A new day starts the gifts anew. */
	private static void today(Friends f) {
		if (!LocalDate.now().equals(f.giftDay)) {
			f.giftDay = LocalDate.now();
			f.giftsTaken.clear();
		}
	}

	private static long parseId(Object uid) {
		try {
			return Long.parseLong(String.valueOf(uid).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static synchronized Map<Long, World.Role> known(GameServer server) {
		Map<Long, World.Role> roles = KNOWN.get(server);
		if (roles == null) {
			roles = new LinkedHashMap<Long, World.Role>();
			KNOWN.put(server, roles);
		}
		return roles;
	}
}
