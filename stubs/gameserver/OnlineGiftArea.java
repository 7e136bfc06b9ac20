/*
 * Stand-in for the game's server, which can't be had: the online gifts (TIME_GIFT_BAG rows, in
 * id order). The next gift and the time it falls due (its seconds after the one before was
 * claimed, or after the role came) go in the profile (counter.nextTimeGiftBag,
 * timeStamp.nextTimeGiftBag, in seconds) with the role's start (addTime, in ms); a claim
 * (69634, answered with the sync) pays it once it is due.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.CounterBuffer.CounterProto;
import com.brivadex.pgame.game.protobuf.TimeStampBuffer.TimeStampProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import org.w3c.dom.Element;

class OnlineGiftArea implements GameConnection.Area {

	/** The next gift (0: all claimed) and when it falls due, in seconds; the role's start, in ms. */
	static class Gifts {
		long added = System.currentTimeMillis();
		int next = -1;
		long due;
	}

	private final GameConnection c;

	OnlineGiftArea(GameConnection c) {
		this.c = c;
	}

	/** The role's gifts; the first falls due its seconds after the role's start. */
	private Gifts gifts() {
		Gifts g = c.role.part(Gifts.class);
		if (g.next < 0) due(g, 1, g.added / 1000);
		return g;
	}

	/** Makes gift id the next one, due its seconds after from; no such row: none left. */
	private void due(Gifts g, int id, long from) {
		Element row = c.server.data.row(TableName.TIME_GIFT_BAG, id);
		g.next = row == null ? 0 : id;
		g.due = row == null ? 0 : from + Integer.parseInt(row.getAttribute("seconds"));
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		if (id != 0x11002) return false;
		String refused = null;
		synchronized (c.server.world) {
			Gifts g = gifts();
			long now = System.currentTimeMillis() / 1000;
			if (g.next == 0) refused = "该时限在线奖励已经领取";
			else if (now < g.due) refused = "在线时间还不够，请再稍微等等";
			else {
				for (Element r : ServerData.children(c.server.data.row(TableName.TIME_GIFT_BAG, g.next), "rewards")) {
					ActivityArea.give(c.role, Integer.parseInt(r.getAttribute("resourceType")), Integer.parseInt(r.getAttribute("resourceId")),
							Integer.parseInt(r.getAttribute("num")));
				}
				due(g, g.next + 1, now);
			}
		}
		if (refused != null) c.error(id, 101, refused);
		else c.sync();
		return true;
	}

	@Override
	public void profile(UserProfileProto p) {
		Gifts g = gifts();
		CounterProto counter = p.hasCounter() ? p.getCounter() : new CounterProto();
		counter.setNextTimeGiftBag(g.next);
		p.setCounter(counter);
		TimeStampProto t = p.hasTimeStamp() ? p.getTimeStamp() : new TimeStampProto();
		t.setNextTimeGiftBag(g.due);
		p.setTimeStamp(t);
		p.setAddTime(g.added);
	}
}
