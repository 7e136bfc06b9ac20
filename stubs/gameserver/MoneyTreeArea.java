/*
 * Stand-in for the game's server, which can't be had: the money tree. A shake (2162946) turns
 * ingots into silver by the rates of tables/moneytree.xml (<moneyTree baseCash levelCash baseCoin
 * growCoin maxCoin luckRate/>: the client's YaoQianShuCtl shows the same sums), paid as
 * DailyPaidArea says within the day's count of the role's VIP level (privilege DailyCash);
 * luckRate is the chance of a double gain.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.UserMoneyTreeBuffer.UserMoneyTreeProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;

class MoneyTreeArea extends DailyPaidArea<MoneyTreeArea.Tree> {

	/** The role's shakes of the day. */
	static class Tree extends DailyPaidArea.Uses {
	}

	MoneyTreeArea(GameConnection c) {
		super(c, Tree.class, "moneyTree", "DailyCash", "今日摇钱次数已用完", "money", 0x210202, 0x210102, 7);
	}

	@Override
	int gain(Tree tree) {
		int times = RANDOM.nextDouble() < Double.parseDouble(rate("luckRate")) ? 2 : 1;
		int money = (intRate("baseCash") + c.role.level * intRate("levelCash")) * times;
		c.role.cash += money;
		return money;
	}

	@Override
	public void profile(UserProfileProto p) {
		Tree tree = today();
		UserMoneyTreeProto t = new UserMoneyTreeProto();
		t.setAvaliableNum(daily() - tree.used);
		t.setUsedNum(tree.used);
		t.setHaveFree(!tree.freeUsed);
		t.setLuckRate(Double.parseDouble(rate("luckRate")));
		t.setWarn(false);
		p.setUserTree(t);
	}
}
