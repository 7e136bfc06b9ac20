/*
 * Stand-in for the game's server, which can't be had: the bag area. Using items (their content
 * names the drops they give), selling them, the bag's refresh, wearing gear, wings and medals,
 * and a new role's start items (the drop START_ITEMS of tables/bag.xml). Rows: ITEM, DROP, GEM,
 * EQUIP, WING, DECORATION (stubs/gameserver/tables/bag.xml).
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup;
import com.brivadex.pgame.game.protobuf.BagBuffer.BagProto.BagItemProto;
import com.brivadex.pgame.game.protobuf.EquipBuffer.EquipProto.AttrProto;
import com.brivadex.pgame.game.protobuf.EquipBuffer.EquipProto.SingleUserEquip;
import com.brivadex.pgame.game.protobuf.EquipBuffer.ExchangeEquipAttrProto;
import com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto;
import com.brivadex.pgame.game.protobuf.RewardBuffer.SingleReward;
import com.brivadex.pgame.game.protobuf.UseItemResponseBuffer.UseItemResponseProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto.DecorationProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto.UserDecorationProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto.UserWingProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto.WingProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class BagArea implements GameConnection.Area {

	/** The drop a new role's bag starts with. */
	static final int START_ITEMS = 19000001;
	static final int ITEM = 0, EQUIP = 1, TREASURE = 2, GEM = 3, DECORATION = 5, WING = 6;
	static final Random RANDOM = new Random();

	/** The role's part of the bag area: whether it has had its start items; its wings and medals (decorations). */
	static class Bag {
		boolean started;
		final List<WingProto> wings = new ArrayList<WingProto>();
		final List<DecorationProto> decorations = new ArrayList<DecorationProto>();
	}

	private final GameConnection c;

	BagArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x50102:
			// A fruit (an item with realm values) is eaten by the mount, of the forge area.
			if (!c.area(ForgeArea.class).handle(id, body)) use(id, c.request(id, body));
			return true;
		case 0x50202:
			sell(id, c.request(id, body));
			return true;
		case 0x50302:
			c.sync();
			return true;
		case 0x50402:
			putOn(id, c.request(id, body));
			return true;
		case 0x50502:
			takeOff(id, c.request(id, body));
			return true;
		case 0x51702:
		case 0x51302:
			putOnTrinket(id, c.request(id, body));
			return true;
		case 0x51802:
		case 0x51402:
			takeOffTrinket(id, c.request(id, body));
			return true;
		}
		return false;
	}

	@Override
	public void profile(UserProfileProto p) {
		Bag bag = c.role.part(Bag.class);
		if (!bag.started) {
			bag.started = true;
			give(c, drops("[" + START_ITEMS + "]"), 1, false, new RewardProto());
			Holdings.of(c.role).fill(p);
		}
		UserWingProto wings = new UserWingProto();
		for (WingProto w : bag.wings) wings.addWing(w);
		p.setWing(wings);
		if (bag.decorations.isEmpty()) return;
		UserDecorationProto decorations = new UserDecorationProto();
		for (DecorationProto d : bag.decorations) decorations.addDecoration(d);
		p.setDecoration(decorations);
	}

	private void use(int id, Map<String, Object> req) throws Exception {
		int itemId = GameConnection.intOf(req.get("itemId")), num = GameConnection.intOf(req.get("num"));
		Element item = c.server.data.row(TableName.ITEM, itemId);
		UseItemResponseProto reply = new UseItemResponseProto();
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			String refused = item == null ? "道具不存在" : num < 1 || h.count(ITEM, itemId) < num ? "道具数量不足"
					: !"true".equals(item.getAttribute("useable")) ? "该道具不可使用"
					: c.role.level < World.parseInt(item.getAttribute("level")) ? "等级不足" : null;
			if (refused != null) {
				c.error(id, 101, refused);
				return;
			}
			h.take(ITEM, itemId, num);
			RewardProto rewards = new RewardProto();
			give(c, drops(item.getAttribute("content")), num, "random".equals(item.getAttribute("type")), rewards);
			reply.setRewards(rewards);
		}
		reply.setSynInfo(c.profile());
		c.send(id, reply.toByteArray());
	}

	/** Sells the bag places listed in sellArray ("[3, 5]"): all or, if one can't be sold, none. */
	private void sell(int id, Map<String, Object> req) throws Exception {
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			List<BagItemProto> sold = new ArrayList<BagItemProto>();
			int silver = 0;
			for (String pos : String.valueOf(req.get("sellArray")).split("\\D+")) {
				BagItemProto i = pos.isEmpty() ? null : at(h, World.parseInt(pos));
				if (i == null || sold.contains(i)) continue;
				int price = price(h, i);
				if (price <= 0) {
					c.error(id, 101, "该物品不可出售");
					return;
				}
				sold.add(i);
				silver += price * i.getNum();
			}
			if (sold.isEmpty()) {
				c.error(id, 101, "请选择要出售的物品!");
				return;
			}
			for (BagItemProto i : sold) {
				h.bag.remove(i);
				if (i.getType() == EQUIP) h.equips.remove(equip(h, i.getId()));
			}
			c.role.cash += silver;
		}
		c.sync();
	}

	/** Puts the gear of bag place pos on the general, in its part's slot; what was there goes to the bag. */
	private void putOn(int id, Map<String, Object> req) throws Exception {
		ExchangeEquipAttrProto change = new ExchangeEquipAttrProto();
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			BagItemProto i = at(h, GameConnection.intOf(req.get("pos")));
			SingleUserEquip e = i == null || i.getType() != EQUIP ? null : equip(h, i.getId());
			SingleArmyGroup g = h.general(GameConnection.intOf(req.get("generalIndex")));
			Element row = e == null ? null : c.server.data.row(TableName.EQUIP, e.getEquipId());
			String refused = row == null ? "装备不存在" : g == null ? "武将不存在"
					: c.role.level < World.parseInt(row.getAttribute("level")) ? "等级不足" : null;
			if (refused != null) {
				c.error(id, 101, refused);
				return;
			}
			int part = PARTS.indexOf(row.getAttribute("part"));
			int old = slots(g).get(part);
			h.bag.remove(i);
			if (old != 0) {
				wear(h, g, part, old, 0, change);
				h.add(EQUIP, old, 1);
			}
			wear(h, g, part, e.getUeId(), g.getGIndex(), change);
		}
		c.send(0x50F02, change.toByteArray());
		c.sync();
	}

	/** Takes the gear of that part off the general, into the bag. */
	private void takeOff(int id, Map<String, Object> req) throws Exception {
		ExchangeEquipAttrProto change = new ExchangeEquipAttrProto();
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			SingleArmyGroup g = h.general(GameConnection.intOf(req.get("generalIndex")));
			int part = GameConnection.intOf(req.get("equipPart"));
			int ueId = g == null || part < 0 || part >= PARTS.size() ? 0 : slots(g).get(part);
			String refused = ueId == 0 ? "该位置没有装备" : h.freePlace() < 0 ? "背包已满" : null;
			if (refused != null) {
				c.error(id, 101, refused);
				return;
			}
			wear(h, g, part, ueId, 0, change);
			h.add(EQUIP, ueId, 1);
		}
		c.send(0x50F02, change.toByteArray());
		c.sync();
	}

	/** Puts the wing (0x51702) or medal (0x51302) of bag place pos on the general, in its slot; what was there goes to the bag. */
	private void putOnTrinket(int id, Map<String, Object> req) throws Exception {
		boolean wing = id == 0x51702;
		ExchangeEquipAttrProto change = new ExchangeEquipAttrProto();
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			BagItemProto i = at(h, GameConnection.intOf(req.get("pos")));
			SingleArmyGroup g = h.general(GameConnection.intOf(req.get("generalIndex")));
			Element row = i == null || i.getType() != (wing ? WING : DECORATION) ? null : trinketRow(wing, i.getId());
			String refused = row == null ? (wing ? "翅膀不存在" : "勋章不存在") : g == null ? "武将不存在"
					: c.role.level < World.parseInt(row.getAttribute("level")) ? "等级不足" : null;
			if (refused != null) {
				c.error(id, 101, refused);
				return;
			}
			int part = PARTS.indexOf(wing ? "wings" : "decoration");
			int old = slots(g).get(part);
			h.bag.remove(i);
			if (old != 0) {
				wearTrinket(wing, g, part, old, 0, change);
				h.add(wing ? WING : DECORATION, old, 1);
			}
			wearTrinket(wing, g, part, i.getId(), g.getGIndex(), change);
		}
		c.send(0x50F02, change.toByteArray());
		c.sync();
	}

	/** Takes the wing (0x51802) or medal (0x51402) off the general, into the bag. */
	private void takeOffTrinket(int id, Map<String, Object> req) throws Exception {
		boolean wing = id == 0x51802;
		ExchangeEquipAttrProto change = new ExchangeEquipAttrProto();
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			SingleArmyGroup g = h.general(GameConnection.intOf(req.get("generalIndex")));
			int part = PARTS.indexOf(wing ? "wings" : "decoration");
			int worn = g == null ? 0 : slots(g).get(part);
			String refused = worn == 0 ? "该位置没有装备" : h.freePlace() < 0 ? "背包已满" : null;
			if (refused != null) {
				c.error(id, 101, refused);
				return;
			}
			wearTrinket(wing, g, part, worn, 0, change);
			h.add(wing ? WING : DECORATION, worn, 1);
		}
		c.send(0x50F02, change.toByteArray());
		c.sync();
	}

	/** The WING or DECORATION row of the role's wing or medal of that id, or null. */
	private Element trinketRow(boolean wing, int uid) {
		Bag bag = c.role.part(Bag.class);
		if (wing) {
			for (WingProto w : bag.wings) {
				if (w.getId() == uid) return c.server.data.row(TableName.WING, w.getWingId());
			}
		} else {
			for (DecorationProto d : bag.decorations) {
				if (d.getId() == uid) return c.server.data.row(TableName.DECORATION, d.getDecorationId());
			}
		}
		return null;
	}

	/** Puts the wing or medal on (gIndex) or off (0) the general: its slot, owner and the change of attributes. */
	void wearTrinket(boolean wing, SingleArmyGroup g, int part, int uid, int gIndex, ExchangeEquipAttrProto change) {
		Bag bag = c.role.part(Bag.class);
		for (WingProto w : bag.wings) {
			if (wing && w.getId() == uid) w.setGeneralIndex(gIndex);
		}
		for (DecorationProto d : bag.decorations) {
			if (!wing && d.getId() == uid) d.setGeneralIndex(gIndex);
		}
		g.setEquips(part, gIndex == 0 ? 0 : uid);
		Element row = trinketRow(wing, uid);
		String[] attributes = row.getAttribute("attribute").split(","), values = row.getAttribute("attrValue").split(",");
		for (int k = 0; k < attributes.length; k++) {
			int value = (int) Double.parseDouble(values[k]) * (gIndex == 0 ? -1 : 1);
			AttrProto a = new AttrProto();
			a.setAttribute(attributes[k]);
			a.setValue(value);
			change.addAttrs(a);
		}
	}

	/** Adds the attributes of the wing and medal the general wears (GeneralArea's stats). */
	static void trinkets(GameConnection c, SingleArmyGroup g, Map<String, Integer> add) {
		Bag bag = c.role.part(Bag.class);
		List<Element> rows = new ArrayList<Element>();
		for (WingProto w : bag.wings) {
			if (w.getGeneralIndex() == g.getGIndex()) rows.add(c.server.data.row(TableName.WING, w.getWingId()));
		}
		for (DecorationProto d : bag.decorations) {
			if (d.getGeneralIndex() == g.getGIndex()) rows.add(c.server.data.row(TableName.DECORATION, d.getDecorationId()));
		}
		for (Element row : rows) {
			String[] attributes = row.getAttribute("attribute").split(","), values = row.getAttribute("attrValue").split(",");
			for (int k = 0; k < attributes.length; k++) add.merge(attributes[k], (int) Double.parseDouble(values[k]), Integer::sum);
		}
	}

	/** The gear parts in EquipPart's order: the slots of a general's equips. */
	static final List<String> PARTS = java.util.Arrays.asList("weapon", "helmet", "clothes", "cloak", "shoes", "belt", "decoration", "wings");

	/** The general's eight gear slots (gear ids, 0 for none). */
	static List<Integer> slots(SingleArmyGroup g) {
		while (g.getEquipsCount() < PARTS.size()) g.addEquips(0);
		return g.getEquipsList();
	}

	/** Puts the gear on (gIndex) or off (0) the general: its slot, its owner and the change of attributes (GeneralArea counts them into its stats and power). */
	private void wear(Holdings h, SingleArmyGroup g, int part, int ueId, int gIndex, ExchangeEquipAttrProto change) {
		SingleUserEquip e = equip(h, ueId);
		Element row = c.server.data.row(TableName.EQUIP, e.getEquipId());
		int value = World.parseInt(row.getAttribute("attrValue")) * (gIndex == 0 ? -1 : 1);
		g.setEquips(part, gIndex == 0 ? 0 : ueId);
		e.setGIndex(gIndex);
		e.setFightPower(Math.abs(value));
		AttrProto a = new AttrProto();
		a.setAttribute(row.getAttribute("attribute"));
		a.setValue(value);
		change.addAttrs(a);
	}

	private static BagItemProto at(Holdings h, int pos) {
		for (BagItemProto i : h.bag) {
			if (i.getPos() == pos) return i;
		}
		return null;
	}

	static SingleUserEquip equip(Holdings h, int ueId) {
		for (SingleUserEquip e : h.equips) {
			if (e.getUeId() == ueId) return e;
		}
		return null;
	}

	/** The silver one of the bag's item brings: its row's sellCash; treasures, wings and medals none. */
	private int price(Holdings h, BagItemProto i) {
		Element row = null;
		if (i.getType() == ITEM) row = c.server.data.row(TableName.ITEM, i.getId());
		else if (i.getType() == GEM) row = c.server.data.row(TableName.GEM, i.getId());
		else if (i.getType() == EQUIP && equip(h, i.getId()) != null)
			row = c.server.data.row(TableName.EQUIP, equip(h, i.getId()).getEquipId());
		return row == null ? 0 : World.parseInt(row.getAttribute("sellCash"));
	}

	/** The drop rows an item's content names ("[12,15]"). */
	List<Element> drops(String content) {
		List<Element> drops = new ArrayList<Element>();
		for (String d : content.split("\\D+")) {
			Element row = d.isEmpty() ? null : c.server.data.row(TableName.DROP, World.parseInt(d));
			if (row != null) drops.add(row);
		}
		return drops;
	}

	/** Gives times each drop's content (or, when random, one of its entries drawn at random), adding each to rewards. */
	static void give(GameConnection c, List<Element> drops, int times, boolean random, RewardProto rewards) {
		for (int t = 0; t < times; t++) {
			for (Element drop : drops) {
				NodeList entries = drop.getElementsByTagName("dropContent");
				for (int i = 0; i < entries.getLength(); i++) {
					Element e = (Element) entries.item(random ? RANDOM.nextInt(entries.getLength()) : i);
					give(c, World.parseInt(e.getAttribute("resourceType")), World.parseInt(e.getAttribute("resourceId")),
							World.parseInt(e.getAttribute("num")), rewards);
					if (random) break;
				}
			}
		}
	}

	/** Gives the role one resource (RewardProInfo's codes: 1 ingots (coin), 3 silver (cash), 11 stamina, 6 item, 7 equipment, 9 gem, 18 general, 21 medal, 25 wing). */
	static void give(GameConnection c, int resource, int resourceId, int num, RewardProto rewards) {
		Holdings h = Holdings.of(c.role);
		switch (resource) {
		case 1:
			c.role.coin += num;
			break;
		case 3:
			c.role.cash += num;
			break;
		case 11:
			c.role.power += num;
			break;
		case 6:
			h.add(ITEM, resourceId, num);
			break;
		case 9:
			h.add(GEM, resourceId, num);
			break;
		case 7:
			// made as GeneralArea makes a piece: unstrengthened, with the gem slots of its row
			for (int i = 0; i < num; i++) h.add(EQUIP, c.area(GeneralArea.class).newEquip(h, resourceId).getUeId(), 1);
			break;
		case 25:
			for (int i = 0; i < num; i++) {
				WingProto w = new WingProto();
				w.setId(h.nextUeId++);
				w.setWingId(resourceId);
				w.setWingLevel(1);
				c.role.part(Bag.class).wings.add(w);
				h.add(WING, w.getId(), 1);
			}
			break;
		case 21:
			for (int i = 0; i < num; i++) {
				DecorationProto d = new DecorationProto();
				d.setId(h.nextUeId++);
				d.setDecorationId(resourceId);
				d.setStartTime(System.currentTimeMillis() / 1000);
				c.role.part(Bag.class).decorations.add(d);
				h.add(DECORATION, d.getId(), 1);
			}
			break;
		case 18:
			for (int i = 0; i < num; i++) {
				SingleArmyGroup g = new SingleArmyGroup();
				g.setGid(resourceId);
				g.setGIndex(h.generals.get(h.generals.size() - 1).getGIndex() + 1);
				g.setLevel(1);
				Element row = c.server.data.row(TableName.GENERAL, resourceId);
				g.setQuality(row == null ? "white" : row.getAttribute("quality"));
				slots(g);
				h.generals.add(g);
			}
			break;
		default:
			return;
		}
		SingleReward r = new SingleReward();
		r.setResource(resource);
		r.setResourceId(resourceId);
		r.setNum(num);
		rewards.addRewards(r);
	}
}
