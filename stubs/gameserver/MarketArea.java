/*
 * Stand-in for the game's server, which can't be had: the market. Each role has its own stock,
 * drawn from the MARKET_ITEM rows by tables/market.xml's <market size stockTimes recoverSeconds
 * refreshCost/>: a restock (3473922) costs refreshCost silver and one of the restocks, which
 * come back one per recoverSeconds up to stockTimes; a purchase (3473666) pays the row's price
 * and gives its goods. The stock, the restocks left and the next one's time go in the profile.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.TimeStampBuffer.TimeStampProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.w3c.dom.Element;

class MarketArea implements GameConnection.Area {

	/** The role's stock (MARKET_ITEM ids, in the order the client indexes them) and restocks. */
	static class Market {
		final List<Integer> items = new ArrayList<Integer>();
		int stockTimes = -1;
		long nextRecover;
		/** The client takes bought goods off its own list on the buy's reply: the sync beside it leaves the list out. */
		boolean listedByReply;
	}

	private static final Random RANDOM = new Random();
	private final GameConnection c;

	MarketArea(GameConnection c) {
		this.c = c;
	}

	private int setting(String name) {
		return Integer.parseInt(c.server.data.elements("market").get(0).getAttribute(name));
	}

	/** The role's market, stocked on first use, with the restocks that came back since. */
	private Market market() {
		Market m = c.role.part(Market.class);
		long now = System.currentTimeMillis() / 1000;
		if (m.stockTimes < 0) {
			m.stockTimes = setting("stockTimes");
			stock(m);
		}
		while (m.stockTimes < setting("stockTimes") && m.nextRecover <= now) {
			m.stockTimes++;
			m.nextRecover += setting("recoverSeconds");
		}
		if (m.stockTimes >= setting("stockTimes")) m.nextRecover = 0;
		return m;
	}

	/** Draws a new stock: size rows of MARKET_ITEM at random. */
	private void stock(Market m) {
		List<Integer> ids = new ArrayList<Integer>();
		for (int id = 1; c.server.data.row(TableName.MARKET_ITEM, id) != null; id++) ids.add(id);
		m.items.clear();
		for (int i = 0; i < setting("size") && !ids.isEmpty(); i++) m.items.add(ids.remove(RANDOM.nextInt(ids.size())));
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x350202:
			restock();
			return true;
		case 0x350102:
			buy(GameConnection.intOf(c.request(id, body).get("buyIndex")));
			return true;
		}
		return false;
	}

	private void restock() throws Exception {
		String refused = null;
		synchronized (c.server.world) {
			Market m = market();
			if (m.stockTimes <= 0) refused = "进货次数已用完";
			else if (c.role.cash < setting("refreshCost")) refused = "银两不足";
			else {
				c.role.cash -= setting("refreshCost");
				if (m.stockTimes == setting("stockTimes")) m.nextRecover = System.currentTimeMillis() / 1000 + setting("recoverSeconds");
				m.stockTimes--;
				stock(m);
			}
		}
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("result", refused == null);
		if (refused != null) c.error(0x350202, 101, refused);
		else c.sync();
		c.sendMap(0x350202, reply);
	}

	private void buy(int index) throws Exception {
		String refused = null;
		synchronized (c.server.world) {
			Market m = market();
			Element row = index >= 0 && index < m.items.size() ? c.server.data.row(TableName.MARKET_ITEM, m.items.get(index)) : null;
			int price = row == null ? 0 : Integer.parseInt(row.getAttribute("price"));
			boolean ingots = row != null && "1".equals(row.getAttribute("currencyType"));
			if (row == null) refused = "货物不存在";
			else if (ingots ? c.role.coin < price : c.role.cash < price) refused = ingots ? "元宝不足" : "银两不足";
			else {
				if (ingots) c.role.coin -= price;
				else c.role.cash -= price;
				for (Element g : ServerData.children(row, "rewards")) {
					ActivityArea.give(c.role, Integer.parseInt(g.getAttribute("resource")), Integer.parseInt(g.getAttribute("resourceId")),
							Integer.parseInt(g.getAttribute("num")));
				}
				m.items.remove(index);
				m.listedByReply = true;
			}
		}
		if (refused != null) {
			c.error(0x350102, 101, refused);
			return;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("result", Boolean.TRUE);
		reply.put("buyIndex", index);
		c.sendMap(0x350102, reply);
	}

	@Override
	public void profile(UserProfileProto p) {
		Market m = market();
		if (!m.listedByReply) for (int id : m.items) p.addMarketInfo(id);
		m.listedByReply = false;
		p.setMarketStockTime(m.stockTimes);
		TimeStampProto t = p.hasTimeStamp() ? p.getTimeStamp() : new TimeStampProto();
		t.setNextMarketStockRecoverTime(m.nextRecover);
		p.setTimeStamp(t);
	}
}
