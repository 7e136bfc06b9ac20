/*
 * Stand-in for the game's server, which can't be had: the merchant ("super") activities of
 * tables/merchant.xml (<merchant days><offer .../></merchant>: the activities, each running
 * from today for days; targetType 1: the role's level reaches args[0]). The activities go out on
 * 3539202, the role's state of each (0 not yet, 1 may be claimed, 2 claimed) on 3604738; a claim
 * (3539970) pays the reward once its condition holds.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.UserMerchantActivityBuffer.UserMerchantActivityProto;
import com.brivadex.pgame.game.protobuf.UserMerchantActivityBuffer.MerchantActivityInfoProto;
import com.brivadex.pgame.game.protobuf.config.MerchantActivitiesBuffer.MerchantActivitiesProto;
import com.brivadex.pgame.game.protobuf.config.MerchantActivitiesBuffer.MerchantActivityProto;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

class MerchantArea implements GameConnection.Area {

	/** The merchant activities the role claimed. */
	static class Claimed {
		final Set<Integer> ids = new HashSet<Integer>();
	}

	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private final GameConnection c;

	MerchantArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x360102:
			MerchantActivitiesProto all = new MerchantActivitiesProto();
			for (Element m : c.server.data.elements("merchant")) {
				for (Element a : ServerData.children(m, "offer")) {
					MerchantActivityProto p = (MerchantActivityProto) ServerData.build(MerchantActivityProto.class, a);
					p.setStart(LocalDate.now().atStartOfDay().format(TIME));
					p.setEnd(LocalDate.now().plusDays(Integer.parseInt(m.getAttribute("days"))).atStartOfDay().format(TIME));
					all.addMerchatActivities(p);
				}
			}
			c.send(id, all.toByteArray());
			return true;
		case 0x370102:
			UserMerchantActivityProto mine = new UserMerchantActivityProto();
			synchronized (c.server.world) {
				for (Element a : c.server.data.elements("offer")) {
					MerchantActivityInfoProto info = new MerchantActivityInfoProto();
					info.setId(Integer.parseInt(a.getAttribute("id")));
					info.setGainState(state(a));
					mine.addActivityInfo(info);
				}
			}
			c.send(id, mine.toByteArray());
			return true;
		case 0x360402:
			claim(GameConnection.intOf(c.request(id, body).get("activityId")));
			return true;
		}
		return false;
	}

	/** 2 claimed, 1 its condition holds, 0 not yet. */
	private int state(Element a) {
		if (c.role.part(Claimed.class).ids.contains(Integer.parseInt(a.getAttribute("id")))) return 2;
		int need = Integer.parseInt(a.getAttribute("args").replaceAll("[\\[\\]]", "").split(",")[0].trim());
		return "1".equals(a.getAttribute("targetType")) && c.role.level >= need ? 1 : 0;
	}

	private void claim(int activityId) throws Exception {
		String refused = null;
		synchronized (c.server.world) {
			Element found = null;
			for (Element m : c.server.data.elements("merchant")) {
				for (Element a : ServerData.children(m, "offer")) {
					if (Integer.parseInt(a.getAttribute("id")) == activityId) found = a;
				}
			}
			if (found == null) refused = "活动不存在";
			else if (state(found) == 2) refused = "已经领取过了";
			else if (state(found) == 0) refused = "尚未达到领取条件";
			else {
				for (Element r : ServerData.children(found, "rewards")) {
					if (r.hasAttribute("resource")) ActivityArea.give(c.role, Integer.parseInt(r.getAttribute("resource")),
							Integer.parseInt(r.getAttribute("resourceId")), Integer.parseInt(r.getAttribute("num")));
				}
				c.role.part(Claimed.class).ids.add(activityId);
			}
		}
		if (refused != null) {
			c.error(0x360402, 101, refused);
			return;
		}
		c.sync();
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("drawResult", Boolean.TRUE);
		reply.put("activityId", activityId);
		c.sendMap(0x360402, reply);
	}
}
