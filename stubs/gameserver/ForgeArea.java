/*
 * Stand-in for the game's server, which can't be had: the forge (strengthen, refine, gems,
 * re-roll, combine), the mount and the treasures. Equipment and bag items are the role's
 * Holdings; costs, odds and gains come from the config rows (tables/forge.xml) and the client's
 * own cost formulas (EquipStrongUtil), the draws from the server's own Random.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup;
import com.brivadex.pgame.game.protobuf.EquipBuffer.EquipProto.AttrProto;
import com.brivadex.pgame.game.protobuf.EquipBuffer.EquipProto.SingleUserEquip;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;
import com.evdarix.wargame.utils.EquipStrongUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.w3c.dom.Element;

public class ForgeArea implements GameConnection.Area {

	/** The strengthening stone (ITEM row), paid by strengthen from level 20 on. */
	static final int STONE = 140101301;
	/** Bag item types. */
	static final int ITEM = 0, GEM = 3;

	/** The role's part of this area. */
	static class Forge {
		/** Whether the new role's start equipment and items (newRole in tables/forge.xml) were given. */
		boolean started;
	}

	private final GameConnection c;
	private final Random random = new Random();

	ForgeArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 329218:
			strengthen(c.request(id, body));
			return true;
		case 330498:
			refine(c.request(id, body));
			return true;
		case 329474:
		case 329730:
		case 331778:
		case 332034:
			shuffle(id, c.request(id, body));
			return true;
		case 332290:
		case 334594:
			keepShuffle(id, c.request(id, body));
			return true;
		case 334850:
			openSlot(c.request(id, body));
			return true;
		case 330754:
		case 331010:
		case 333314:
			gems(id, c.request(id, body));
			return true;
		case 331266:
			combine(c.request(id, body));
			return true;
		}
		return false;
	}

	/** A new role's start equipment (on its commander) and items, given once with its first profile. */
	@Override
	public void profile(UserProfileProto p) {
		Forge f = c.role.part(Forge.class);
		if (f.started) return;
		f.started = true;
		Holdings h = Holdings.of(c.role);
		SingleArmyGroup commander = h.general(1);
		for (String e : list("equips")) {
			String[] v = e.split(":");
			SingleUserEquip u = new SingleUserEquip();
			u.setUeId(h.nextUeId++);
			u.setEquipId(Integer.parseInt(v[0]));
			u.setGIndex(1);
			u.setLevel(0);
			int[] slots = ints(equipRow(u.getEquipId()).getAttribute("inlayNum"));
			for (int i = 0; i < slots.length; i++) u.addGems(i == 0 ? 0 : -1);
			h.equips.add(u);
			while (commander.getEquipsCount() < 8) commander.addEquips(0);
			commander.setEquips(Integer.parseInt(v[1]), u.getUeId());
		}
		for (String i : list("items")) {
			String[] v = i.split(":");
			h.add(Integer.parseInt(v[0]), Integer.parseInt(v[1]), Integer.parseInt(v[2]));
		}
		h.fill(p);
	}

	/** Strengthen (329218): one level for its silver and stones, at EquipStrongUtil's odds; a critical success gives two. */
	private void strengthen(Map<String, Object> req) throws Exception {
		String fault = null;
		boolean result = false, critical = false;
		synchronized (c.server.world) {
			World.Role r = c.role;
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			if (u == null) {
				fault = "装备不存在";
			} else {
				int level = u.getLevel();
				int max = Integer.parseInt(equipRow(u.getEquipId()).getAttribute("maxStrongLevel"));
				int cash = EquipStrongUtil.getEquipStrongNeedCash(level);
				int stones = EquipStrongUtil.getEquipStrongNeedStoneNum(level);
				if (level >= max) fault = "装备已达到最高强化等级";
				else if (level >= r.level) fault = "装备强化等级不可以超过主将等级";
				else if (r.cash < cash) fault = "银两不足";
				else if (!Holdings.of(r).take(ITEM, STONE, stones)) fault = "强化所需要的强化石数量不足";
				else {
					r.cash -= cash;
					result = random.nextDouble() < EquipStrongUtil.getEquipStrongSuccessRate(level);
					critical = result && random.nextDouble() < EquipStrongUtil.getEquipStrongCriticalRate(level);
					if (result) u.setLevel(Math.min(Math.min(max, r.level), level + (critical ? 2 : 1)));
				}
			}
		}
		if (fault != null) {
			c.error(329218, 101, fault);
			return;
		}
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("result", result);
		reply.put("isCritical", critical);
		c.sendMap(329218, reply);
		c.sync();
	}

	/** Refine (330498): the equipment becomes its EQUIP_REFINE row's toEquipId, for its silver and materials. */
	private void refine(Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			Element row = u == null ? null : c.server.data.row(TableName.EQUIP_REFINE, u.getEquipId());
			int cash = row == null ? 0 : Integer.parseInt(row.getAttribute("costCash"));
			Holdings h = Holdings.of(c.role);
			if (row == null) fault = "装备已经是最高阶";
			else if (c.role.cash < cash) fault = "银两不足";
			else {
				for (Element m : children(row, "costMaterials")) {
					if (h.count(ITEM, Integer.parseInt(m.getAttribute("materialId"))) < Integer.parseInt(m.getAttribute("costNum"))) fault = "升阶材料不足";
				}
			}
			if (fault == null) {
				for (Element m : children(row, "costMaterials")) h.take(ITEM, Integer.parseInt(m.getAttribute("materialId")), Integer.parseInt(m.getAttribute("costNum")));
				c.role.cash -= cash;
				u.setEquipId(Integer.parseInt(row.getAttribute("toEquipId")));
			}
		}
		if (fault != null) {
			c.error(330498, 101, fault);
			return;
		}
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("result", Boolean.TRUE);
		c.sendMap(330498, reply);
		c.sync();
	}

	/**
	 * Re-roll (329474 once, 329730 ten times; 331778 and 332034 advanced): each attribute of the
	 * equipment's EQUIP_SHUFFLE row is drawn anew, the best of the draws kept; the change from the
	 * present values waits in tempAttrs until kept (332290) or dropped (334594).
	 */
	private void shuffle(int id, Map<String, Object> req) throws Exception {
		String fault = null;
		int times = id == 329730 || id == 332034 ? 10 : 1;
		boolean advanced = id == 331778 || id == 332034;
		synchronized (c.server.world) {
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			Element row = u == null ? null : c.server.data.row(TableName.EQUIP_SHUFFLE, Integer.parseInt(equipRow(u.getEquipId()).getAttribute("shuffleId")));
			Element need = row == null ? null : children(row, advanced ? "advanceShuffleNeed" : "normalShuffleNeed").get(0);
			Element item = need == null ? null : children(need, "itemInfo").get(0);
			int coin = need == null ? 0 : Integer.parseInt(need.getAttribute("coin")) * times;
			Holdings h = Holdings.of(c.role);
			if (row == null) fault = "该装备不能洗练";
			else if (c.role.coin < coin) fault = "元宝不足";
			else if (!h.take(ITEM, Integer.parseInt(item.getAttribute("itemId")), Integer.parseInt(item.getAttribute("count")) * times)) fault = "洗练需要的洗练石不足";
			else {
				c.role.coin -= coin;
				int[] values = ints(row.getAttribute("shuffle"));
				double[] best = null;
				for (int t = 0; t < times; t++) {
					double[] draw = new double[values.length];
					double sum = 0, bestSum = 0;
					for (int i = 0; i < values.length; i++) {
						int max = (int) Double.parseDouble(c.server.data.row(TableName.EQUIP_SHUFFLE_VALUE, values[i]).getAttribute("maxValue"));
						draw[i] = advanced ? max / 2 + random.nextInt(max - max / 2 + 1) : random.nextInt(max + 1);
						sum += draw[i];
						bestSum += best == null ? 0 : best[i];
					}
					if (best == null || sum > bestSum) best = draw;
				}
				u.clearTempAttrs();
				for (int i = 0; i < values.length; i++) {
					String attr = c.server.data.row(TableName.EQUIP_SHUFFLE_VALUE, values[i]).getAttribute("attribute");
					AttrProto a = new AttrProto();
					a.setAttribute(attr);
					a.setValue(best[i] - attrValue(u, attr));
					u.addTempAttrs(a);
				}
			}
		}
		if (fault != null) {
			c.error(id, 101, fault);
			return;
		}
		c.send(id, c.profile().toByteArray());
	}

	/** Keeps (332290) or drops (334594) the last re-roll's change. */
	private void keepShuffle(int id, Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			if (u == null || u.getTempAttrsCount() == 0) fault = "没有洗练属性";
			else {
				if (id == 332290) {
					java.util.List<AttrProto> kept = new java.util.ArrayList<AttrProto>();
					for (AttrProto t : u.getTempAttrsList()) {
						AttrProto a = new AttrProto();
						a.setAttribute(t.getAttribute());
						a.setValue(attrValue(u, t.getAttribute()) + t.getValue());
						kept.add(a);
					}
					u.clearAttrs();
					for (AttrProto a : kept) u.addAttrs(a);
				}
				u.clearTempAttrs();
			}
		}
		if (fault != null) {
			c.error(id, 101, fault);
			return;
		}
		c.send(id, c.profile().toByteArray());
	}

	private static double attrValue(SingleUserEquip u, String attribute) {
		for (AttrProto a : u.getAttrsList()) {
			if (a.getAttribute().equals(attribute)) return a.getValue();
		}
		return 0;
	}

	/** Opens an equipment's first closed gem slot (-1 in gems) for its coin (EQUIP openInlayCoin). */
	private void openSlot(Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			int slot = u == null ? -1 : u.getGemsList().indexOf(-1);
			int[] coin = u == null ? null : ints(equipRow(u.getEquipId()).getAttribute("openInlayCoin"));
			if (slot < 0) fault = "该装备没有可开启的镶嵌孔";
			else if (c.role.coin < coin[slot]) fault = "元宝不足";
			else {
				c.role.coin -= coin[slot];
				u.setGems(slot, 0);
			}
		}
		if (fault != null) {
			c.error(334850, 101, fault);
			return;
		}
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("success", Boolean.TRUE);
		c.sendMap(334850, reply);
		c.sync();
	}

	/** Inlays a gem of the bag in the first open slot (330754), or takes back the gem of one slot (331010) or all (333314). */
	private void gems(int id, Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			SingleUserEquip u = equip(GameConnection.intOf(req.get("ueid")));
			if (u == null) fault = "装备不存在";
			else if (id == 330754) {
				int gem = GameConnection.intOf(req.get("gemId"));
				int slot = u.getGemsList().indexOf(0);
				if (slot < 0) fault = "没有可镶嵌的宝石孔";
				else if (!h.take(GEM, gem, 1)) fault = "宝石数量不足";
				else u.setGems(slot, gem);
			} else {
				int only = id == 331010 ? GameConnection.intOf(req.get("gemPos")) : -1;
				int taken = 0;
				for (int i = 0; i < u.getGemsCount(); i++) {
					if ((only < 0 || i == only) && u.getGems(i) > 0 && h.add(GEM, u.getGems(i), 1)) {
						u.setGems(i, 0);
						taken++;
					}
				}
				if (taken == 0) fault = "没有可移除的宝石";
			}
		}
		if (fault != null) {
			c.error(id, 101, fault);
			return;
		}
		c.send(id, new byte[0]);
		c.sync();
	}

	/** Combines num gems of the next level (GEM_COMBINE: needCount of needItemId each, from levelLimited on). */
	private void combine(Map<String, Object> req) throws Exception {
		String fault = null;
		synchronized (c.server.world) {
			Element row = c.server.data.row(TableName.GEM_COMBINE, GameConnection.intOf(req.get("toGemId")));
			int num = GameConnection.intOf(req.get("num"));
			Holdings h = Holdings.of(c.role);
			if (row == null || num <= 0) fault = "请选择需要合成的宝石";
			else if (c.role.level < Integer.parseInt(row.getAttribute("levelLimited"))) fault = "等级不足";
			else if (!h.take(GEM, Integer.parseInt(row.getAttribute("needItemId")), num * Integer.parseInt(row.getAttribute("needCount")))) fault = "合成材料不足";
			else h.add(GEM, Integer.parseInt(row.getAttribute("id")), num);
		}
		if (fault != null) {
			c.error(331266, 101, fault);
			return;
		}
		c.send(331266, new byte[0]);
		c.sync();
	}

	// ---- the role's state and the rows ----

	private SingleUserEquip equip(int ueId) {
		for (SingleUserEquip u : Holdings.of(c.role).equips) {
			if (u.getUeId() == ueId) return u;
		}
		return null;
	}

	private Element equipRow(int equipId) {
		return c.server.data.row(TableName.EQUIP, equipId);
	}

	private String[] list(String newRoleKey) {
		String v = c.server.data.newRole.get(newRoleKey);
		return v == null || v.isEmpty() ? new String[0] : v.split(",");
	}

	static java.util.List<Element> children(Element parent, String name) {
		java.util.List<Element> list = new java.util.ArrayList<Element>();
		for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equals(name)) list.add((Element) n);
		}
		return list;
	}

	static int[] ints(String commaList) {
		if (commaList == null || commaList.isEmpty()) return new int[0];
		String[] parts = commaList.split(",");
		int[] v = new int[parts.length];
		for (int i = 0; i < parts.length; i++) v[i] = Integer.parseInt(parts[i].trim());
		return v;
	}
}
