/*
 * Stand-in for the game's server, which can't be had: the town. Walks (the role keeps where it
 * stopped), scene changes, the other players of the same town (their arrival, walks and leaving
 * pushed to each other), quests accepted and handed in at their NPCs (rewards paid, levels gained
 * against the LEVEL table, the next quest offered) and the step guides.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.MoveBuffer.MoveProto;
import com.brivadex.pgame.game.protobuf.QuestResponseBuffer.QuestResponseProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.UserQuestBuffer.UserQuestProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;

public class TownArea implements GameConnection.Area {

	/** The role's part of the town: its last walk and the guide it is doing. */
	static class Town {
		String pathX = "";
		String pathY = "";
		/** A new role's: the opening tutorial and the guides after it (1), or the setting gameserver.guide (0: none). */
		int guideId = Integer.getInteger("gameserver.guide", 1);
		/** Whether it stands in a town that other players see (after its first scene change). */
		boolean inTown;
	}

	private final GameConnection c;

	TownArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x30102:
			moveTo(c.request(id, body));
			return true;
		case 0x30202:
			changeScene(c.request(id, body));
			return true;
		case 0x30602: // entered the scene: the others come with the scene change
			return true;
		case 0x30502:
			update(c.request(id, body));
			return true;
		case 0x40102:
			accept(GameConnection.intOf(c.request(id, body).get("questId")));
			return true;
		case 0x40202:
			reward(GameConnection.intOf(c.request(id, body).get("questId")));
			return true;
		case 0x40802:
			guideComplete(GameConnection.intOf(c.request(id, body).get("guideId")));
			return true;
		}
		return false;
	}

	@Override
	public void profile(UserProfileProto p) {
		p.getUserQuest().setDoingGuide(c.role.part(Town.class).guideId);
	}

	/** The role leaves the town's others when its connection ends. */
	@Override
	public void closed() throws IOException {
		if (c.role != null && c.role.part(Town.class).inTown) pushToOthers(0x30402, look(c.role).toByteArray());
	}

	// ---- walks and scenes ----

	/** A walk: posX and posY list the path's x and y values ("x0,x1,..."); the role ends at the last point. */
	private void moveTo(Map<String, Object> req) throws IOException {
		String x = String.valueOf(req.get("posX"));
		String y = String.valueOf(req.get("posY"));
		String lastX = lastValue(x);
		String lastY = lastValue(y);
		if (lastX == null || lastY == null) return;
		Town t = c.role.part(Town.class);
		synchronized (c.server.world) {
			c.role.posX = lastX + ",";
			c.role.posY = lastY + ",";
			t.pathX = x;
			t.pathY = y;
		}
		MoveProto walk = new MoveProto();
		walk.addUserList(look(c.role));
		pushToOthers(0x30502, walk.toByteArray());
	}

	/** Enters a town (also on login): its others see the role come, the role gets each of them. */
	private void changeScene(Map<String, Object> req) throws IOException {
		int sceneId = GameConnection.intOf(req.get("sceneId"));
		if (!c.server.data.hasScene(sceneId)) {
			c.error(0x30202, 101, "场景不存在");
			return;
		}
		Town t = c.role.part(Town.class);
		if (t.inTown) pushToOthers(0x30402, look(c.role).toByteArray());
		synchronized (c.server.world) {
			if (c.role.townId != sceneId) {
				// Another town: the role stands on its entry point.
				c.role.posX = "";
				c.role.posY = "";
			}
			c.role.townId = sceneId;
			c.role.sceneType = GameConnection.intOf(req.get("sceneType"));
			t.pathX = c.role.posX;
			t.pathY = c.role.posY;
			t.inTown = true;
		}
		UserProfileProto where = new UserProfileProto();
		where.setTownId(c.role.townId);
		where.setSceneType(c.role.sceneType);
		c.send(0x10202, where.toByteArray());
		byte[] me = look(c.role).toByteArray();
		for (GameConnection o : others()) {
			o.send(0x30302, me);
			c.send(0x30302, look(o.role).toByteArray());
		}
	}

	/** The looks and places of the players asked for (those still in the role's town). */
	private void update(Map<String, Object> req) throws IOException {
		MoveProto reply = new MoveProto();
		for (GameConnection o : others()) {
			for (String uid : String.valueOf(req.get("uids")).split("[,\\[\\] ]+")) {
				if (uid.equals(String.valueOf(o.role.hostId))) reply.addUserList(look(o.role));
			}
		}
		c.send(0x30502, reply.toByteArray());
	}

	/** What the others see of a role: its name, body, level, town and its last walk (or where it stands: the town's entry point at first). */
	private UserProfileProto look(World.Role r) {
		Town t = r.part(Town.class);
		UserProfileProto p = new UserProfileProto();
		p.setId(String.valueOf(r.hostId));
		p.setName(r.name);
		p.setBodyId(r.bodyId);
		p.setLevel(r.level);
		p.setTownId(r.townId);
		p.setSceneType(r.sceneType);
		if (!t.pathX.isEmpty()) {
			p.setPosX(t.pathX);
			p.setPosY(t.pathY);
		} else {
			Element scene = c.server.data.row(TableName.FRONT_SCENE, r.townId);
			Element tiled = scene == null ? null : c.server.data.row(TableName.FRONT_TILED_SCENE, BattleArea.num(scene, "tiledSceneId"));
			if (tiled != null) {
				p.setPosX(BattleArea.num(tiled, "liveX") + ",");
				p.setPosY(BattleArea.num(tiled, "liveY") + ",");
			}
		}
		UserProfileProto.Commander commander = new UserProfileProto.Commander();
		commander.setGid(r.commanderGid);
		commander.setQuality(r.commanderQuality);
		p.setCommander(commander);
		return p;
	}

	/** The other connections whose roles stand in the same town. */
	private java.util.List<GameConnection> others() {
		java.util.List<GameConnection> list = new java.util.ArrayList<GameConnection>();
		for (GameConnection o : c.server.connections) {
			if (o != c && o.role != null && o.role != c.role && o.role.part(Town.class).inTown && o.role.townId == c.role.townId
					&& o.role.sceneType == c.role.sceneType) list.add(o);
		}
		return list;
	}

	private void pushToOthers(int id, byte[] body) throws IOException {
		for (GameConnection o : others()) {
			if (id == 0x30502 && !SystemArea.seesOthersMove(o.role)) continue; // its "清屏": no walks of others
			try {
				o.send(id, body);
			} catch (IOException gone) {
				GameServer.log("push 0x" + Integer.toHexString(id) + " failed: " + gone);
			}
		}
	}

	private static String lastValue(String list) {
		String last = null;
		for (String v : list.split(",")) {
			if (v.trim().matches("-?\\d+")) last = v.trim();
		}
		return last;
	}

	// ---- quests ----

	/** Accepts an available quest: it is being done, or done at once when it has no target count (a talk). */
	private void accept(int questId) throws IOException {
		Element q = c.server.data.row(TableName.QUEST, questId);
		synchronized (c.server.world) {
			World.Role r = c.role;
			if (q == null || !r.availQuests.contains(questId)) {
				c.error(0x40102, 101, "任务不可接");
				return;
			}
			if (r.level < BattleArea.num(q, "limitLevel")) {
				c.error(0x40102, 101, "等级不足");
				return;
			}
			r.availQuests.remove(Integer.valueOf(questId));
			if (BattleArea.num(q, "threshold") > 0) r.doingQuests.put(questId, 0);
			else r.completeQuests.add(questId);
		}
		c.send(0x40102, c.profile().getUserQuest().toByteArray());
	}

	/** Hands in a done quest: pays its silver, xp and rewards, levels up, offers the next quest. */
	private void reward(int questId) throws IOException {
		Element q = c.server.data.row(TableName.QUEST, questId);
		int level;
		boolean offered = false;
		synchronized (c.server.world) {
			World.Role r = c.role;
			if (q == null || !r.completeQuests.contains(questId)) {
				c.error(0x40202, 101, r.doingQuests.containsKey(questId) ? "任务尚未完成" : "任务不可领奖");
				return;
			}
			r.completeQuests.remove(Integer.valueOf(questId));
			r.rewardedQuests.add(questId);
			level = r.level;
			r.cash += BattleArea.num(q, "cash");
			offered = addXp(BattleArea.num(q, "xp"));
			for (Element reward : BattleArea.children(q, "rewards")) {
				int num = BattleArea.num(reward, "num");
				switch (BattleArea.num(reward, "resourceType")) {
				case 1:
					r.coin += num;
					break;
				case 2:
					offered |= addXp(num);
					break;
				case 3:
					r.cash += num;
					break;
				case 4:
					r.power += num;
					break;
				}
			}
			offered |= offer(BattleArea.num(q, "nextQuestId"));
		}
		QuestResponseProto reply = new QuestResponseProto();
		UserProfileProto user = new UserProfileProto();
		user.setLevel(c.role.level);
		user.setXp(c.role.xp);
		user.setCash(c.role.cash);
		user.setCoin(c.role.coin);
		user.setPower(c.role.power);
		reply.setSynUser(user);
		UserQuestProto quests = c.profile().getUserQuest();
		reply.setSynQuest(quests);
		c.send(0x40202, reply.toByteArray());
		if (c.role.level > level) c.sync(); // a new level: the commander's level, the fate places it opens
		if (offered) c.send(0x4A102, quests.toByteArray());
	}

	/** Quests whose level is not yet reached, offered on a later level-up. */
	static class Waiting {
		final java.util.List<Integer> ids = new java.util.ArrayList<Integer>();
	}

	/** Offers a quest if the role may take it now (else it waits for the role's level); true if offered. */
	private boolean offer(int questId) {
		Element next = c.server.data.row(TableName.QUEST, questId);
		World.Role r = c.role;
		if (next == null || r.availQuests.contains(questId) || r.rewardedQuests.contains(questId)) return false;
		if (r.level < BattleArea.num(next, "limitLevel")) {
			if (!r.part(Waiting.class).ids.contains(questId)) r.part(Waiting.class).ids.add(questId);
			return false;
		}
		r.part(Waiting.class).ids.remove(Integer.valueOf(questId));
		r.availQuests.add(questId);
		return true;
	}

	/** Adds xp (a quest's, a battle's); each LEVEL row's threshold is the xp of that level, the rest carries on to the next; true if a level reached offered quests that waited for it. */
	boolean addXp(int xp) {
		World.Role r = c.role;
		int level = r.level;
		r.xp += xp;
		for (Element row = c.server.data.row(TableName.LEVEL, r.level); row != null;
				row = c.server.data.row(TableName.LEVEL, r.level)) {
			int threshold = BattleArea.num(row, "threshold");
			int next = BattleArea.num(row, "nextLevel");
			if (next == r.level || r.xp < threshold) break;
			r.xp -= threshold;
			r.level = next;
		}
		boolean offered = false;
		if (r.level > level) for (Integer waiting : new java.util.ArrayList<Integer>(r.part(Waiting.class).ids)) offered |= offer(waiting);
		return offered;
	}

	// ---- guides ----

	/** A finished guide: the role goes on to the GUIDE row's next one (0: none), told with the quest sync. */
	private void guideComplete(int guideId) throws IOException {
		Town t = c.role.part(Town.class);
		synchronized (c.server.world) {
			if (guideId != t.guideId) {
				c.error(0x40802, 101, "引导不存在");
				return;
			}
			Element row = c.server.data.row(TableName.FRONT_GUIDE, guideId);
			t.guideId = row == null ? 0 : BattleArea.num(row, "nextGuide");
		}
		c.send(0x4A102, c.profile().getUserQuest().toByteArray());
	}
}
