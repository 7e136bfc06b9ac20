/*
 * Stand-in for the game's server, which can't be had: the activities. tables/activity.xml lists
 * them (<activity id kind><item aId/></activity>; an item's rewards and condition are the
 * ACTIVITY_REWARD row of its aId); the role's claims are kept here. The list with each item's
 * state (0 not yet, 1 may be claimed, 2 claimed) goes out at login (1573890 → 1574146) and again
 * after each change; a claim (1574402) pays the row's rewards once its condition holds.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.LightStarResultBuffer.LightStarResultProto;
import com.brivadex.pgame.game.protobuf.UserActivityV2Buffer.UserActivityV2Proto;
import com.brivadex.pgame.game.protobuf.UserActivityV2Buffer.UserActivityV2Proto.ActivityInfoV2Proto;
import com.brivadex.pgame.game.protobuf.UserActivityV2Buffer.UserActivityV2Proto.ActivityItem;
import com.brivadex.pgame.game.protobuf.UserActivityV2Buffer.UserActivityV2Proto.RewardDescProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.w3c.dom.Element;

class ActivityArea implements GameConnection.Area {

	/** The role's claimed items, as "activity:aId", and the activities it bought (a growth fund). */
	static class Claims {
		final Set<String> claimed = new HashSet<String>();
		final Set<Integer> bought = new HashSet<Integer>();
	}

	private static final Random RANDOM = new Random();
	private final GameConnection c;

	ActivityArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x180402:
			push();
			return true;
		case 0x180602:
			Map<String, Object> req = c.request(id, body);
			claim(GameConnection.intOf(req.get("activityConfigId")), GameConnection.intOf(req.get("rewardId")));
			return true;
		case 0x180802:
			buy(GameConnection.intOf(c.request(id, body).get("activityConfigId")));
			return true;
		case 0x180D02:
			Map<String, Object> star = c.request(id, body);
			lightStar(GameConnection.intOf(star.get("activityConfigId")), GameConnection.intOf(star.get("rewardId")));
			return true;
		}
		return false;
	}

	/** Sends the activities with the state of each of the role's items (1574146). */
	void push() throws Exception {
		UserActivityV2Proto all = new UserActivityV2Proto();
		synchronized (c.server.world) {
			for (Element a : c.server.data.elements("activity")) {
				ActivityInfoV2Proto info = new ActivityInfoV2Proto();
				info.setId(Integer.parseInt(a.getAttribute("id")));
				info.setHaveAttend("coin".equals(a.getAttribute("kind")) && CoinRushArea.applied(c.role, a));
				info.setHaveBuy(c.role.part(Claims.class).bought.contains(info.getId()));
				if (a.hasAttribute("days")) { // runs from today for days
					info.setStart(java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
					info.setEnd(info.getStart() + Integer.parseInt(a.getAttribute("days")) * 86400000L);
				}
				for (Element i : ServerData.children(a, "item")) {
					int aId = Integer.parseInt(i.getAttribute("aId"));
					ActivityItem item = new ActivityItem();
					item.setAId(aId);
					item.setState(state(a, aId));
					if ("discount".equals(a.getAttribute("kind"))) item.setEnd(discountEnd(aId));
					for (Element r : ServerData.children(reward(aId), "rewards")) {
						RewardDescProto d = new RewardDescProto();
						d.setRewardType(Integer.parseInt(r.getAttribute("rewardType")));
						d.setRewardId(Integer.parseInt(r.getAttribute("rewardId")));
						d.setRewardCount(Integer.parseInt(r.getAttribute("rewardCount")));
						item.addRewards(d);
					}
					info.addActivityItems(item);
				}
				all.addActivityInfo(info);
			}
		}
		c.send(0x180502, all.toByteArray());
	}

	private Element reward(int aId) {
		return c.server.data.row(TableName.ACTIVITY_REWARD, aId);
	}

	/** Whether the role claimed that item of the activity. */
	static boolean claimed(World.Role role, Element activity, int aId) {
		return role.part(Claims.class).claimed.contains(activity.getAttribute("id") + ":" + aId);
	}

	/** 2 claimed, 1 its condition holds, 0 not yet. */
	private int state(Element activity, int aId) {
		if (claimed(c.role, activity, aId)) return 2;
		String kind = activity.getAttribute("kind");
		int condition = World.parseInt(reward(aId).getAttribute("condition"));
		boolean holds;
		switch (kind) {
		case "first": // any recharge at all: billing answers unpaid, so none
			holds = c.role.part(VipArea.Vip.class).charged > 0;
			break;
		case "level":
			holds = c.role.level >= condition;
			break;
		case "coin": // won in the coin rush's last round
			holds = CoinRushArea.won(c.role, aId);
			break;
		case "growth": // a growth fund: bought, and the role's level reaches the condition's level
			holds = c.role.part(Claims.class).bought.contains(Integer.parseInt(activity.getAttribute("id")))
					&& c.role.level >= json(reward(aId), "level");
			break;
		case "return": // the ingots recharged reach the condition's recharge: billing answers unpaid, so never
			holds = c.role.part(VipArea.Vip.class).charged >= json(reward(aId), "recharge");
			break;
		case "discount": // the role's level reaches the condition's level; 3: its hours ran out
			if (c.role.level >= json(reward(aId), "level") && GameServer.now() >= discountEnd(aId)) return 3;
			holds = c.role.level >= json(reward(aId), "level");
			break;
		case "vip": // the role's VIP level reaches the condition's vipLevel
			holds = VipArea.level(c.server.data, c.role) >= json(reward(aId), "vipLevel");
			break;
		default:
			holds = false;
		}
		return holds ? 1 : 0;
	}

	/** Whether the activity's items are bought for their presentPrice (VIP offers, level discounts). */
	private static boolean sold(Element activity) {
		return "vip".equals(activity.getAttribute("kind")) || "discount".equals(activity.getAttribute("kind"));
	}

	/** The end (ms) of a level discount: its hours from the role's start. */
	private long discountEnd(int aId) {
		return c.role.part(OnlineGiftArea.Gifts.class).added + json(reward(aId), "hours") * 3600000L;
	}

	/** A number of the row's condition, written as JSON ({"vipLevel":1,"presentPrice":"20"}). */
	private static int json(Element row, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\"\\s*:\\s*\"?(\\d+)").matcher(row.getAttribute("condition"));
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}

	private Element activity(int id) {
		for (Element a : c.server.data.elements("activity")) {
			if (Integer.parseInt(a.getAttribute("id")) == id) return a;
		}
		return null;
	}

	private void claim(int activityId, int aId) throws Exception {
		String refused = null;
		synchronized (c.server.world) {
			Element a = activity(activityId);
			boolean listed = false;
			if (a != null) for (Element i : ServerData.children(a, "item")) listed |= Integer.parseInt(i.getAttribute("aId")) == aId;
			if (!listed) refused = "活动不存在";
			else if (state(a, aId) == 2) refused = "已经领取过了";
			else if (state(a, aId) == 0) refused = "first".equals(a.getAttribute("kind")) ? "首次充值后才能领取" : "尚未达到领取条件";
			else if (state(a, aId) == 3) refused = "已经过期";
			else if (sold(a) && c.role.coin < json(reward(aId), "presentPrice")) refused = "元宝不足";
			else {
				if (sold(a)) c.role.coin -= json(reward(aId), "presentPrice");
				for (Element r : ServerData.children(reward(aId), "rewards")) {
					give(c.role, Integer.parseInt(r.getAttribute("rewardType")), Integer.parseInt(r.getAttribute("rewardId")),
							Integer.parseInt(r.getAttribute("rewardCount")));
				}
				c.role.part(Claims.class).claimed.add(activityId + ":" + aId);
			}
		}
		if (refused != null) {
			c.error(0x180602, 101, refused);
			return;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("result", Boolean.TRUE);
		reply.put("rewardIds", String.valueOf(aId));
		c.sendMap(0x180602, reply);
		push();
	}

	/**
	 * Lights a star of the seven-star login (1576194): one star a day of the role's login streak,
	 * each once; its reward is drawn at random from its row's rewards.
	 */
	private void lightStar(int activityId, int aId) throws Exception {
		String refused = null;
		LightStarResultProto result = new LightStarResultProto();
		synchronized (c.server.world) {
			Element a = activity(activityId);
			int lit = 0;
			if (a != null) for (Element i : ServerData.children(a, "item")) lit += claimed(c.role, a, Integer.parseInt(i.getAttribute("aId"))) ? 1 : 0;
			boolean listed = false;
			if (a != null) for (Element i : ServerData.children(a, "item")) listed |= Integer.parseInt(i.getAttribute("aId")) == aId;
			if (!listed || !"sevenstar".equals(a.getAttribute("kind"))) refused = "活动不存在";
			else if (claimed(c.role, a, aId)) refused = "已经点亮过了";
			else if (lit >= Math.min(7, LoginRewardArea.streak(c.role))) refused = "连续登陆天数不足";
			else {
				List<Element> pool = ServerData.children(reward(aId), "rewards");
				Element r = pool.get(RANDOM.nextInt(pool.size()));
				LightStarResultProto.RewardResult won = new LightStarResultProto.RewardResult();
				won.setRewardType(Integer.parseInt(r.getAttribute("rewardType")));
				won.setRewardId(Integer.parseInt(r.getAttribute("rewardId")));
				won.setRewardCount(Integer.parseInt(r.getAttribute("rewardCount")));
				give(c.role, won.getRewardType(), won.getRewardId(), won.getRewardCount());
				c.role.part(Claims.class).claimed.add(activityId + ":" + aId);
				result.setActivityConfigId(activityId);
				result.setRewardId(aId);
				result.setRewardResult(won);
			}
		}
		if (refused != null) {
			c.error(0x180D02, 101, refused);
			return;
		}
		c.sync();
		c.send(0x180D02, result.toByteArray());
	}

	/** Buys a growth fund (1574914): the VIP level and ingots of its first item's condition (vipLevel, buyPrice). */
	private void buy(int activityId) throws Exception {
		String refused = null;
		synchronized (c.server.world) {
			Element a = activity(activityId);
			Element first = a == null ? null : reward(Integer.parseInt(ServerData.children(a, "item").get(0).getAttribute("aId")));
			if (a == null || !"growth".equals(a.getAttribute("kind"))) refused = "活动不存在";
			else if (c.role.part(Claims.class).bought.contains(activityId)) refused = "已经购买过了";
			else if (VipArea.level(c.server.data, c.role) < json(first, "vipLevel")) refused = "达到VIP" + json(first, "vipLevel") + "才能购买";
			else if (c.role.coin < json(first, "buyPrice")) refused = "元宝不足";
			else {
				c.role.coin -= json(first, "buyPrice");
				c.role.part(Claims.class).bought.add(activityId);
			}
		}
		if (refused != null) {
			c.error(0x180802, 101, refused);
			return;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("result", Boolean.TRUE);
		reply.put("activityConfigId", activityId);
		c.sendMap(0x180802, reply);
		push();
	}

	/** Gives the role a reward of a resource type (RewardProInfo's: 1 ingots, 3 silver, 4 stamina, 6 an item). */
	static void give(World.Role role, int type, int id, int count) {
		switch (type) {
		case 1:
			role.coin += count;
			break;
		case 3:
			role.cash += count;
			break;
		case 4:
			role.power += count;
			break;
		case 6:
			Holdings.of(role).add(0, id, count);
			break;
		}
	}
}
