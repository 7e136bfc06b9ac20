/*
 * Stand-in for the game's server, which can't be had: recruiting at Juxianzhuang. The costs and
 * the free advanced recruit's wait come from WORSHIPCONFIG row 1, the generals from the pools
 * of tables/recruit.xml (DROP rows of generals; each entry as likely as any other, so a general
 * listed twice comes twice as often), drawn with the server's random; every advanceNum-th
 * advanced recruit draws from the purple pool.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.RecruitResponseBuffer.WorshipGeneralProto;
import com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto;
import com.brivadex.pgame.game.protobuf.UserRecruitBuffer.UserRecruitProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class RecruitArea implements GameConnection.Area {

	static final int NORMAL_POOL = 19300001, ADVANCED_POOL = 19300002, PURPLE_POOL = 19300003;
	/** The item an ordinary recruit costs (调令). */
	static final int RECRUIT_ITEM = 141101201;

	/** The role's recruit state: when the advanced recruit is free again (server seconds), how many advanced recruits it made. */
	static class Recruit {
		long advancedEndTime;
		int advancedNum;
	}

	private final GameConnection c;

	RecruitArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		if (id != 0x140E02) return false;
		worship(id, c.request(id, body));
		return true;
	}

	/** The role's recruit state (the tavern's part of the record is GeneralArea's, which sends both at login). */
	private UserRecruitProto state() {
		UserRecruitProto p = new UserRecruitProto();
		synchronized (c.server.world) {
			Recruit r = c.role.part(Recruit.class);
			p.setAdvancedEndTime(r.advancedEndTime);
			p.setAdvancedNum(r.advancedNum);
		}
		return p;
	}

	private void worship(int id, Map<String, Object> req) throws Exception {
		boolean advanced = Boolean.TRUE.equals(req.get("isAdvance"));
		int num = GameConnection.intOf(req.get("num"));
		Element config = c.server.data.row(TableName.WORSHIPCONFIG, 1);
		WorshipGeneralProto reply = new WorshipGeneralProto();
		reply.setIsAdvanced(advanced);
		synchronized (c.server.world) {
			Holdings h = Holdings.of(c.role);
			Recruit r = c.role.part(Recruit.class);
			long now = System.currentTimeMillis() / 1000;
			boolean free = advanced && num == 1 && now >= r.advancedEndTime;
			int cost = World.parseInt(config.getAttribute(advanced ? "advanceCostNum" : "ordinaryCostNum")) * num;
			String refused = num != 1 && !(advanced && num == 10) ? "请求参数不对"
					: free ? null
					: advanced ? (c.role.coin < cost ? "元宝不足" : null)
					: h.count(BagArea.ITEM, RECRUIT_ITEM) < cost ? "祭拜符数量不足" : null;
			if (refused != null) {
				c.error(id, 101, refused);
				return;
			}
			if (free) r.advancedEndTime = now + World.parseInt(config.getAttribute("advanceTime"));
			else if (advanced) c.role.coin -= cost;
			else h.take(BagArea.ITEM, RECRUIT_ITEM, cost);
			int every = World.parseInt(config.getAttribute("advanceNum"));
			for (int i = 0; i < num; i++) {
				int pool = !advanced ? NORMAL_POOL : ++r.advancedNum % every == 0 ? PURPLE_POOL : ADVANCED_POOL;
				NodeList entries = c.server.data.row(TableName.DROP, pool).getElementsByTagName("dropContent");
				int gid = World.parseInt(((Element) entries.item(BagArea.RANDOM.nextInt(entries.getLength()))).getAttribute("resourceId"));
				BagArea.give(c, 18, gid, 1, new RewardProto());
				reply.addGid(gid);
				c.area(BattleArea.class).questStep("recruit", gid);
			}
		}
		c.sync();
		c.send(0x141202, state().toByteArray());
		c.send(id, reply.toByteArray());
	}
}
