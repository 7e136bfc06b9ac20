/*
 * Stand-in for the game's server, which can't be had: the thatched cottage. A visit (459010)
 * turns ingots into experience (ep) by the rates of tables/cottage.xml (<cottage baseEp levelEp
 * baseCoin growCoin maxCoin odds/>: the client's SanGuMaoLuCtl shows the same sums): the day's
 * first visit is free, each later one costs more, within the day's count of the role's VIP level
 * (privilege DailyRoomVisit); a card is flipped for the gain's multiple by odds ("times:weight,...")
 * and the server's random.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.UserRoomBuffer.UserRoomProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class CottageArea implements GameConnection.Area {

	/** The role's visits of the day. */
	static class Cottage {
		LocalDate day = LocalDate.now();
		int used;
		boolean freeUsed;

		Cottage today() {
			if (!day.equals(LocalDate.now())) {
				day = LocalDate.now();
				used = 0;
				freeUsed = false;
			}
			return this;
		}
	}

	private static final Random RANDOM = new Random();
	private final GameConnection c;

	CottageArea(GameConnection c) {
		this.c = c;
	}

	private String rate(String name) {
		return c.server.data.elements("cottage").get(0).getAttribute(name);
	}

	private int intRate(String name) {
		return Integer.parseInt(rate(name));
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x70202:
			Map<String, Object> init = new HashMap<String, Object>();
			synchronized (c.server.world) {
				init.put("haveFree", !c.role.part(Cottage.class).today().freeUsed);
			}
			c.sendMap(id, init);
			return true;
		case 0x70102:
			visit();
			return true;
		}
		return false;
	}

	private void visit() throws Exception {
		String refused = null;
		int ep = 0;
		synchronized (c.server.world) {
			World.Role role = c.role;
			Cottage cottage = role.part(Cottage.class).today();
			int cost = cottage.freeUsed ? Math.min(intRate("baseCoin") + cottage.used * intRate("growCoin"), intRate("maxCoin")) : 0;
			if (cottage.freeUsed && cottage.used >= VipArea.privilege(c.server.data, VipArea.level(c.server.data, role), "DailyRoomVisit")) refused = "当前次数已经用完";
			else if (cost > role.coin) refused = "元宝不足";
			else {
				role.coin -= cost;
				if (cottage.freeUsed) cottage.used++;
				else cottage.freeUsed = true;
				ep = (intRate("baseEp") + role.level * intRate("levelEp")) * flip();
				role.part(RealmArea.Realm.class).ep += ep; // the role's one ep, the realm's
				DailyPlayArea.done(role, 8);
			}
		}
		if (refused != null) {
			c.error(0x70102, 101, refused);
			return;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("ep", ep);
		c.sendMap(0x70102, reply);
	}

	/** The multiple a flipped card shows: one of odds' "times:weight" by weight. */
	private int flip() {
		String[] cards = rate("odds").split(",");
		int total = 0;
		for (String card : cards) total += Integer.parseInt(card.split(":")[1]);
		int draw = RANDOM.nextInt(total);
		for (String card : cards) {
			draw -= Integer.parseInt(card.split(":")[1]);
			if (draw < 0) return Integer.parseInt(card.split(":")[0]);
		}
		return 1;
	}

	@Override
	public void profile(UserProfileProto p) {
		Cottage cottage = c.role.part(Cottage.class).today();
		UserRoomProto t = new UserRoomProto();
		t.setAvaliableNum(VipArea.privilege(c.server.data, VipArea.level(c.server.data, c.role), "DailyRoomVisit") - cottage.used);
		t.setUsedNum(cottage.used);
		t.setHaveFree(!cottage.freeUsed);
		t.setLuckRate(0);
		t.setWarn(false);
		p.setUserRoom(t);
	}
}
