/*
 * Stand-in for the game's server, which can't be had: the banquet. Within its noon and night
 * windows of the server's clock (tables/banquet.xml: <banquet noon="12-14" night="18-20"
 * power/>) a role may drink (1575170) once per window for power stamina; what it drank today
 * goes in its profile (canDrink {"one":noon,"two":night}, 1 = drunk).
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

class BanquetArea implements GameConnection.Area {

	/** The windows the role drank in today. */
	static class Drinks {
		LocalDate day;
		boolean noon, night;
	}

	private final GameConnection c;

	BanquetArea(GameConnection c) {
		this.c = c;
	}

	private static LocalDateTime now() {
		return LocalDateTime.ofInstant(Instant.ofEpochMilli(GameServer.now()), ZoneId.systemDefault());
	}

	/** The role's drinks of the server's day. */
	private Drinks drinks() {
		Drinks d = c.role.part(Drinks.class);
		if (!now().toLocalDate().equals(d.day)) {
			d.day = now().toLocalDate();
			d.noon = d.night = false;
		}
		return d;
	}

	/** Whether the hour is within the window "from-to" (hours, the end not included). */
	private boolean within(String window, int hour) {
		String[] h = window.split("-");
		return hour >= Integer.parseInt(h[0]) && hour < Integer.parseInt(h[1]);
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		if (id != 0x180902) return false;
		Element banquet = c.server.data.elements("banquet").get(0);
		String refused = null;
		synchronized (c.server.world) {
			Drinks d = drinks();
			int hour = now().getHour();
			boolean noon = within(banquet.getAttribute("noon"), hour), night = within(banquet.getAttribute("night"), hour);
			if (!noon && !night) refused = "酒宴尚未开始";
			else if (noon ? d.noon : d.night) refused = "本次酒宴已经喝过了";
			else {
				if (noon) d.noon = true;
				else d.night = true;
				c.role.power += Integer.parseInt(banquet.getAttribute("power"));
			}
		}
		if (refused != null) {
			c.error(id, 101, refused);
			return true;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("result", Boolean.TRUE);
		c.sendMap(id, reply);
		return true;
	}

	@Override
	public void profile(UserProfileProto p) {
		Drinks d = drinks();
		p.setCanDrink("{\"one\":" + (d.noon ? 1 : 0) + ",\"two\":" + (d.night ? 1 : 0) + "}");
	}
}
