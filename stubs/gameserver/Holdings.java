/*
 * Stand-in for the game's server, which can't be had: what a role owns that many areas share
 * (its bag, its generals and their formation, its equipment), kept as the client's own
 * message objects and written into the role's profile (UserProfileProto bag, armyGroups,
 * formation, equips).
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto;
import com.brivadex.pgame.game.protobuf.ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup;
import com.brivadex.pgame.game.protobuf.BagBuffer.BagProto.BagContentProto;
import com.brivadex.pgame.game.protobuf.BagBuffer.BagProto.BagItemProto;
import com.brivadex.pgame.game.protobuf.BagBuffer.BagProto;
import com.brivadex.pgame.game.protobuf.EquipBuffer.EquipProto;
import com.brivadex.pgame.game.protobuf.EquipBuffer.EquipProto.SingleUserEquip;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto.FormationProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;

import java.util.ArrayList;
import java.util.List;

public class Holdings {

	/** The bag's places. */
	int bagNum = 60;
	final List<BagItemProto> bag = new ArrayList<BagItemProto>();
	/** The role's generals; the commander is gIndex 1 (the client takes a gIndex of 0 or less for no general). */
	final List<SingleArmyGroup> generals = new ArrayList<SingleArmyGroup>();
	/** The gIndex of the general in each place of the formation (0: none); the client's places are 0-8, 2 the front. */
	final List<Integer> formation = new ArrayList<Integer>();
	final List<SingleUserEquip> equips = new ArrayList<SingleUserEquip>();
	int nextUeId = 1;

	/** The role's holdings; a new one starts with the commander in the front place of the formation. */
	static Holdings of(World.Role role) {
		Holdings h = role.part(Holdings.class);
		if (h.generals.isEmpty()) {
			SingleArmyGroup c = new SingleArmyGroup();
			c.setGid(role.commanderGid);
			c.setGIndex(1);
			c.setLevel(role.level);
			c.setQuality(role.commanderQuality == null ? "white" : role.commanderQuality);
			h.generals.add(c);
			for (int place = 0; place < 9; place++) h.formation.add(place == 2 ? 1 : 0);
		}
		return h;
	}

	/** The general of that index, or null. */
	SingleArmyGroup general(int gIndex) {
		for (SingleArmyGroup g : generals) {
			if (g.getGIndex() == gIndex) return g;
		}
		return null;
	}

	/** How many of that item the bag holds. */
	int count(int type, int id) {
		int n = 0;
		for (BagItemProto i : bag) {
			if (i.getType() == type && i.getId() == id) n += i.getNum();
		}
		return n;
	}

	/** Puts num of the item in the bag, on its stack or in the first free place; false when the bag is full. */
	boolean add(int type, int id, int num) {
		for (BagItemProto i : bag) {
			if (i.getType() == type && i.getId() == id) {
				i.setNum(i.getNum() + num);
				return true;
			}
		}
		int pos = freePlace();
		if (pos < 0) return false;
		BagItemProto i = new BagItemProto();
		i.setPos(pos);
		i.setType(type);
		i.setId(id);
		i.setNum(num);
		bag.add(i);
		return true;
	}

	/** Takes num of the item from the bag; false (and nothing taken) when it holds fewer. */
	boolean take(int type, int id, int num) {
		if (count(type, id) < num) return false;
		for (java.util.Iterator<BagItemProto> it = bag.iterator(); it.hasNext() && num > 0;) {
			BagItemProto i = it.next();
			if (i.getType() != type || i.getId() != id) continue;
			int used = Math.min(num, i.getNum());
			i.setNum(i.getNum() - used);
			num -= used;
			if (i.getNum() == 0) it.remove();
		}
		return true;
	}

	/** The lowest bag place that holds nothing, or -1 when the bag is full. */
	int freePlace() {
		for (int pos = 0; pos < bagNum; pos++) {
			boolean used = false;
			for (BagItemProto i : bag) used |= i.getPos() == pos;
			if (!used) return pos;
		}
		return -1;
	}

	/** Writes the holdings into the role's profile. */
	void fill(UserProfileProto p) {
		BagContentProto content = new BagContentProto();
		for (BagItemProto i : bag) content.addItems(i);
		BagProto b = new BagProto();
		b.setBagNum(bagNum);
		b.setContent(content);
		p.setBag(b);
		ArmyGroupProto armies = new ArmyGroupProto();
		for (SingleArmyGroup g : generals) armies.addArmys(g);
		p.setArmyGroups(armies);
		FormationProto f = new FormationProto();
		for (int g : formation) f.addGIndex(g);
		p.setFormation(f);
		EquipProto e = new EquipProto();
		for (SingleUserEquip u : equips) e.addEquips(u);
		p.setEquips(e);
	}
}
