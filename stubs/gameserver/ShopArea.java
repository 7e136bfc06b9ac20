/*
 * Stand-in for the game's server, which can't be had: the shop. Its stock (tables/shop.xml:
 * <shop currencyType=".."><goods id itemId itemType price dailyLimit/></shop>) goes to the client
 * on 721154; a purchase (721410) is paid in the goods' currency, kept within its daily limit and
 * puts the goods in the role's bag.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.ShopBuyResponseBuffer.ShopBuyResponseProto;
import com.brivadex.pgame.game.protobuf.config.ShopBuffer.ShopGoodsProto;
import com.brivadex.pgame.game.protobuf.config.ShopBuffer.ShopProto;
import com.brivadex.pgame.game.protobuf.config.ShopBuffer.ShopsProto;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

class ShopArea implements GameConnection.Area {

	/** The role's purchases of the day, by goods id. */
	static class Purchases {
		LocalDate day = LocalDate.now();
		final Map<Integer, Integer> bought = new HashMap<Integer, Integer>();

		int bought(int goodsId) {
			if (!day.equals(LocalDate.now())) {
				day = LocalDate.now();
				bought.clear();
			}
			return bought.getOrDefault(goodsId, 0);
		}
	}

	/** The bag type of each goods type (the client's ShopGoodsBuyCommand: item, equip, gem, decoration, wing). */
	private static final Map<Integer, Integer> BAG_TYPE = Map.of(6, 0, 7, 1, 9, 3, 21, 5, 25, 6);

	private final GameConnection c;

	ShopArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0xB0102:
			c.send(id, stock().toByteArray());
			return true;
		case 0xB0202:
			Map<String, Object> req = c.request(id, body);
			buy(GameConnection.intOf(req.get("id")), GameConnection.intOf(req.get("num")));
			return true;
		}
		return false;
	}

	private ShopsProto stock() {
		ShopsProto shops = new ShopsProto();
		for (Element s : c.server.data.elements("shop")) {
			ShopProto shop = new ShopProto();
			shop.setCurrencyType(Integer.parseInt(s.getAttribute("currencyType")));
			for (Element g : ServerData.children(s, "goods")) shop.addShopGoodsList(goods(g, shop.getCurrencyType()));
			shops.addShopList(shop);
		}
		return shops;
	}

	private static ShopGoodsProto goods(Element g, int currencyType) {
		ShopGoodsProto p = new ShopGoodsProto();
		p.setId(Integer.parseInt(g.getAttribute("id")));
		p.setItemId(Integer.parseInt(g.getAttribute("itemId")));
		p.setItemType(Integer.parseInt(g.getAttribute("itemType")));
		p.setCurrencyType(currencyType);
		p.setPrice(Integer.parseInt(g.getAttribute("price")));
		return p;
	}

	private void buy(int goodsId, int num) throws Exception {
		Element found = null;
		int currency = 0;
		for (Element s : c.server.data.elements("shop")) {
			for (Element g : ServerData.children(s, "goods")) {
				if (Integer.parseInt(g.getAttribute("id")) == goodsId) {
					found = g;
					currency = Integer.parseInt(s.getAttribute("currencyType"));
				}
			}
		}
		if (found == null || num < 1) {
			c.error(0xB0202, 101, "商品不存在");
			return;
		}
		ShopGoodsProto goods = goods(found, currency);
		int limit = found.hasAttribute("dailyLimit") ? Integer.parseInt(found.getAttribute("dailyLimit")) : Integer.MAX_VALUE;
		String refused = null;
		synchronized (c.server.world) {
			World.Role role = c.role;
			Purchases purchases = role.part(Purchases.class);
			long cost = (long) goods.getPrice() * num;
			Holdings h = Holdings.of(role);
			Integer bagType = BAG_TYPE.get(goods.getItemType());
			if (purchases.bought(goodsId) + num > limit) refused = "今日购买次数已达上限";
			else if (currency == 2 && cost > role.cash) refused = "银两不足";
			else if (currency == 1 && cost > role.coin) refused = "元宝不足";
			else if (currency == 3 && cost > role.part(ArenaArea.Arena.class).reputation) refused = "军功不足";
			else if (bagType == null || !h.add(bagType, goods.getItemId(), num)) refused = "背包格子不足";
			else {
				if (currency == 2) role.cash -= cost;
				else if (currency == 3) role.part(ArenaArea.Arena.class).reputation -= cost;
				else role.coin -= cost;
				purchases.bought.put(goodsId, purchases.bought(goodsId) + num);
			}
		}
		if (refused != null) {
			c.error(0xB0202, 101, refused);
			return;
		}
		c.sync();
		ShopBuyResponseProto reply = new ShopBuyResponseProto();
		reply.setResult(true);
		reply.setItemId(goods.getItemId());
		reply.setNum(num);
		c.send(0xB0202, reply.toByteArray());
	}
}
