/*
 * Stand-in for the game's server, which can't be had: the thatched cottage. A visit (459010)
 * turns ingots into experience (ep) by the rates of tables/cottage.xml (<cottage baseEp levelEp
 * baseCoin growCoin maxCoin odds/>: the client's SanGuMaoLuCtl shows the same sums), paid as
 * DailyPaidArea says within the day's count of the role's VIP level (privilege DailyRoomVisit);
 * a card is flipped for the gain's multiple by odds ("times:weight,...") and the server's random.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.UserRoomBuffer.UserRoomProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;

class CottageArea extends DailyPaidArea<CottageArea.Cottage> {

	/** The role's visits of the day. */
	static class Cottage extends DailyPaidArea.Uses {
	}

	CottageArea(GameConnection c) {
		super(c, Cottage.class, "cottage", "DailyRoomVisit", "当前次数已经用完", "ep", 0x70202, 0x70102, 8);
	}

	@Override
	int gain(Cottage cottage) {
		int ep = (intRate("baseEp") + c.role.level * intRate("levelEp")) * flip();
		c.role.part(RealmArea.Realm.class).ep += ep; // the role's one ep, the realm's
		return ep;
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
		Cottage cottage = today();
		UserRoomProto t = new UserRoomProto();
		t.setAvaliableNum(daily() - cottage.used);
		t.setUsedNum(cottage.used);
		t.setHaveFree(!cottage.freeUsed);
		t.setLuckRate(0);
		t.setWarn(false);
		p.setUserRoom(t);
	}
}
