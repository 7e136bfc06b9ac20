/*
 * Stand-in for the game's server, which can't be had: the daily login reward. The days the role
 * played on are counted (its profile's totalLoginDay and continueLoginDay); a LOGIN_REWARD row
 * may be claimed (3342594) once its day is reached, and only once (loginRewardGainInfo: the days
 * claimed).
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.w3c.dom.Element;

class LoginRewardArea implements GameConnection.Area {

	/** The days the role logged in on, and the reward days it claimed. */
	static class Logins {
		final TreeSet<LocalDate> days = new TreeSet<LocalDate>();
		final TreeSet<Integer> claimed = new TreeSet<Integer>();
	}

	private final GameConnection c;

	LoginRewardArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		if (id != 0x330102) return false;
		int gainId = GameConnection.intOf(c.request(id, body).get("gainId"));
		String refused = null;
		synchronized (c.server.world) {
			Logins logins = c.role.part(Logins.class);
			Element row = c.server.data.row(TableName.LOGIN_REWARD, gainId);
			int day = row == null ? 0 : Integer.parseInt(row.getAttribute("day"));
			if (row == null) refused = "奖励不存在";
			else if (logins.claimed.contains(day)) refused = "已经领取过了";
			else if (day > logins.days.size()) refused = "未到领取时间";
			else {
				for (Element r : ServerData.children(row, "rewards")) {
					if (r.hasAttribute("resource")) ActivityArea.give(c.role, Integer.parseInt(r.getAttribute("resource")), Integer.parseInt(r.getAttribute("resourceId")),
							Integer.parseInt(r.getAttribute("num")));
				}
				logins.claimed.add(day);
			}
		}
		if (refused != null) {
			c.error(id, 101, refused);
			return true;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("gainId", gainId);
		c.sendMap(id, reply);
		return true;
	}

	/** The days in a row the role played on, up to today. */
	static int streak(World.Role role) {
		Logins logins = role.part(Logins.class);
		int run = 0;
		for (LocalDate d = LocalDate.now(); logins.days.contains(d); d = d.minusDays(1)) run++;
		return run;
	}

	@Override
	public void profile(UserProfileProto p) {
		Logins logins = c.role.part(Logins.class);
		logins.days.add(LocalDate.now()); // the profile goes out at login and after each change: a day played
		p.setTotalLoginDay(logins.days.size());
		p.setContinueLoginDay(streak(c.role));
		for (int day : logins.claimed) p.addLoginRewardGainInfo(day);
	}
}
