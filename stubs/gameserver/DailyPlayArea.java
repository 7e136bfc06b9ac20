/*
 * Stand-in for the game's server, which can't be had: the daily-play hub. Each DAILYPLAY row is a
 * job of the day (1 arena, 2 fate hunt, 3 trial, 4 pass-point, 5 world boss, 6 snatch treasure,
 * 7 money tree, 8 cottage); the areas of those jobs count each one done (done(role, id)). The
 * day's counts go out on 1576450 and in the profile; a job's chest (1576962) is paid once its
 * count reaches the row's times, and only once a day.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.DailyPlayInfoBuffer.DailyPlayInfoProto;
import com.brivadex.pgame.game.protobuf.DailyPlayInfoBuffer.DailyPlayInfoProto.DailyPlayDescProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

class DailyPlayArea implements GameConnection.Area {

	/** The jobs the role did today, by DAILYPLAY id, and the chests it took. */
	static class Today {
		LocalDate day = LocalDate.now();
		final Map<Integer, Integer> done = new HashMap<Integer, Integer>();
		final Set<Integer> gained = new HashSet<Integer>();

		Today now() {
			if (!day.equals(LocalDate.now())) {
				day = LocalDate.now();
				done.clear();
				gained.clear();
			}
			return this;
		}
	}

	/** Counts one of the day's job id done by the role (called by the job's area). */
	static void done(World.Role role, int id) {
		Today t = role.part(Today.class).now();
		t.done.merge(id, 1, Integer::sum);
	}

	private final GameConnection c;

	DailyPlayArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x180E02:
			DailyPlayInfoProto info;
			synchronized (c.server.world) {
				info = info();
			}
			c.send(id, info.toByteArray());
			return true;
		case 0x181002:
			gain(GameConnection.intOf(c.request(id, body).get("playId")));
			return true;
		}
		return false;
	}

	private DailyPlayInfoProto info() {
		Today t = c.role.part(Today.class).now();
		DailyPlayInfoProto info = new DailyPlayInfoProto();
		for (int id = 1; c.server.data.row(TableName.DAILYPLAY, id) != null; id++) {
			DailyPlayDescProto d = new DailyPlayDescProto();
			d.setId(id);
			d.setNum(t.done.getOrDefault(id, 0));
			d.setGain(t.gained.contains(id));
			info.addItemInfo(d);
		}
		return info;
	}

	private void gain(int playId) throws Exception {
		String refused = null;
		synchronized (c.server.world) {
			Today t = c.role.part(Today.class).now();
			Element row = c.server.data.row(TableName.DAILYPLAY, playId);
			if (row == null) refused = "玩法不存在";
			else if (t.gained.contains(playId)) refused = "今日已经领取过了";
			else if (t.done.getOrDefault(playId, 0) < Integer.parseInt(row.getAttribute("times"))) refused = "完成次数不足";
			else {
				for (Element r : ServerData.children(row, "drop")) {
					ActivityArea.give(c.role, Integer.parseInt(r.getAttribute("rewardType")), Integer.parseInt(r.getAttribute("rewardId")),
							Integer.parseInt(r.getAttribute("rewardCount")));
				}
				t.gained.add(playId);
			}
		}
		if (refused != null) {
			c.error(0x181002, 101, refused);
			return;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("gain", Boolean.TRUE);
		reply.put("playId", playId);
		c.sendMap(0x181002, reply);
	}

	@Override
	public void profile(UserProfileProto p) {
		p.setDailyPlayInfo(info());
	}
}
