/*
 * Stand-in for the game's server, which can't be had: what the money tree and the cottage share.
 * A job of the day paid in ingots by the rates of one element of its table (baseCoin growCoin
 * maxCoin): the day's first is free, each later one costs baseCoin + growCoin per earlier paid one,
 * at most maxCoin, within the day's count of the role's VIP privilege; each counts for the
 * daily-play hub.
 */
package gameserver;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

abstract class DailyPaidArea<T extends DailyPaidArea.Uses> implements GameConnection.Area {

	/** The role's uses of the day. */
	static class Uses {
		LocalDate day = LocalDate.now();
		int used;
		boolean freeUsed;
	}

	static final Random RANDOM = new Random();
	final GameConnection c;
	private final Class<T> part;
	private final String rates, privilege, spent, gained;
	private final int initId, useId, playId;

	/** The area of part's uses: init at initId, a use at useId (its refusal spent when none is left, its gain sent as gained), the DAILYPLAY row playId. */
	DailyPaidArea(GameConnection c, Class<T> part, String rates, String privilege, String spent, String gained, int initId, int useId, int playId) {
		this.c = c;
		this.part = part;
		this.rates = rates;
		this.privilege = privilege;
		this.spent = spent;
		this.gained = gained;
		this.initId = initId;
		this.useId = useId;
		this.playId = playId;
	}

	/** The gain of a use, given to the role. */
	abstract int gain(T uses);

	String rate(String name) {
		return c.server.data.elements(rates).get(0).getAttribute(name);
	}

	int intRate(String name) {
		return Integer.parseInt(rate(name));
	}

	T today() {
		T t = c.role.part(part);
		if (!t.day.equals(LocalDate.now())) {
			t.day = LocalDate.now();
			t.used = 0;
			t.freeUsed = false;
		}
		return t;
	}

	/** The paid uses of the day that the role's VIP level gives. */
	int daily() {
		return VipArea.privilege(c.server.data, VipArea.level(c.server.data, c.role), privilege);
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		if (id == initId) {
			Map<String, Object> init = new HashMap<String, Object>();
			synchronized (c.server.world) {
				init.put("haveFree", !today().freeUsed);
			}
			c.sendMap(id, init);
			return true;
		}
		if (id != useId) return false;
		String refused = null;
		int gain = 0;
		synchronized (c.server.world) {
			T uses = today();
			int cost = uses.freeUsed ? Math.min(intRate("baseCoin") + uses.used * intRate("growCoin"), intRate("maxCoin")) : 0;
			if (uses.freeUsed && uses.used >= daily()) refused = spent;
			else if (cost > c.role.coin) refused = "元宝不足";
			else {
				c.role.coin -= cost;
				if (uses.freeUsed) uses.used++;
				else uses.freeUsed = true;
				gain = gain(uses);
				DailyPlayArea.done(c.role, playId);
			}
		}
		if (refused != null) {
			c.error(useId, 101, refused);
			return true;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put(gained, gain);
		c.sendMap(useId, reply);
		return true;
	}
}
