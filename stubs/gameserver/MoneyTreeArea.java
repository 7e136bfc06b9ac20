/*
 * Stand-in for the game's server, which can't be had: the money tree. A shake (2162946) turns
 * ingots into silver by the rates of tables/moneytree.xml (<moneyTree baseCash levelCash baseCoin
 * growCoin maxCoin luckRate/>: the client's YaoQianShuCtl shows the same sums): the day's first
 * shake is free, each later one costs more, within the day's count of the role's VIP level
 * (privilege DailyCash); luckRate is the chance of a double gain.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.UserMoneyTreeBuffer.UserMoneyTreeProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class MoneyTreeArea implements GameConnection.Area {

	/** The role's shakes of the day. */
	static class Tree {
		LocalDate day = LocalDate.now();
		int used;
		boolean freeUsed;

		Tree today() {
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

	MoneyTreeArea(GameConnection c) {
		this.c = c;
	}

	private String rate(String name) {
		return c.server.data.elements("moneyTree").get(0).getAttribute(name);
	}

	private int intRate(String name) {
		return Integer.parseInt(rate(name));
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x210202:
			Map<String, Object> init = new HashMap<String, Object>();
			synchronized (c.server.world) {
				init.put("haveFree", !c.role.part(Tree.class).today().freeUsed);
			}
			c.sendMap(id, init);
			return true;
		case 0x210102:
			shake();
			return true;
		}
		return false;
	}

	private void shake() throws Exception {
		String refused = null;
		int money = 0;
		synchronized (c.server.world) {
			World.Role role = c.role;
			Tree tree = role.part(Tree.class).today();
			int cost = tree.freeUsed ? Math.min(intRate("baseCoin") + tree.used * intRate("growCoin"), intRate("maxCoin")) : 0;
			if (tree.freeUsed && tree.used >= VipArea.privilege(c.server.data, VipArea.level(c.server.data, role), "DailyCash")) refused = "今日摇钱次数已用完";
			else if (cost > role.coin) refused = "元宝不足";
			else {
				role.coin -= cost;
				if (tree.freeUsed) tree.used++;
				else tree.freeUsed = true;
				int times = RANDOM.nextDouble() < Double.parseDouble(rate("luckRate")) ? 2 : 1;
				money = (intRate("baseCash") + role.level * intRate("levelCash")) * times;
				role.cash += money;
				DailyPlayArea.done(role, 7);
			}
		}
		if (refused != null) {
			c.error(0x210102, 101, refused);
			return;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("money", money);
		c.sendMap(0x210102, reply);
	}

	@Override
	public void profile(UserProfileProto p) {
		Tree tree = c.role.part(Tree.class).today();
		UserMoneyTreeProto t = new UserMoneyTreeProto();
		t.setAvaliableNum(VipArea.privilege(c.server.data, VipArea.level(c.server.data, c.role), "DailyCash") - tree.used);
		t.setUsedNum(tree.used);
		t.setHaveFree(!tree.freeUsed);
		t.setLuckRate(Double.parseDouble(rate("luckRate")));
		t.setWarn(false);
		p.setUserTree(t);
	}
}
