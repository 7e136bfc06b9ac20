/*
 * Stand-in for the game's server, which can't be had: notices. While a role is online, the
 * announcements of tables/social.xml come in turn (the first `delay` seconds after it comes on,
 * then every `period`): the announcement itself (2359554) and the system line of the chat (852482
 * type 2) that the client floats on the HUD. When the role's level goes up it gets the activities
 * anew (ActivityArea.push: the level gifts it opens) and the level gift alert (852738). The
 * newcomer board's tips the role has closed (71170) are kept in its profile; a closed function
 * float (71426) is acknowledged.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.ChatBuffer.ChatProto;
import com.brivadex.pgame.game.protobuf.ChatBuffer.MessageProto;
import com.brivadex.pgame.game.protobuf.config.GlobalAnnouncementBuffer.GlobalAnnouncementProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class NoticeArea implements GameConnection.Area {

	/** The client's alert of an opened level gift (ChatVO.MessageProtoInfo.LEVELBAG). */
	static final int ALERT_LEVEL_GIFT = 7;

	/** The newcomer board's tips the role has closed. */
	static class Tips {
		final List<Integer> closed = new ArrayList<Integer>();
	}

	private final GameConnection c;
	private Thread watcher;

	NoticeArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		online();
		switch (id) {
		case 71170:
			int tip = GameConnection.intOf(c.request(id, body).get("tipId"));
			synchronized (c.server.world) {
				List<Integer> closed = c.role.part(Tips.class).closed;
				if (!closed.contains(tip)) closed.add(tip);
			}
			c.sync();
			return true;
		case 71426:
			c.send(id, new byte[0]);
			return true;
		default:
			return false;
		}
	}

	@Override
	public void profile(UserProfileProto p) {
		online();
		UserProfileProto.TipProto tips = new UserProfileProto.TipProto();
		for (int id : c.role.part(Tips.class).closed) tips.addTipId(id);
		p.setTip(tips);
	}

	/** The role has come on: its notices start. */
	private synchronized void online() {
		if (watcher != null) return;
		watcher = new Thread(this::watch, "gameserver-notices");
		watcher.setDaemon(true);
		watcher.start();
	}

	/** Each second while the connection is open: the announcement that is due, and the alert of a new level. */
	private void watch() {
		List<Element> all = c.server.data.elements("announcement");
		Element timing = c.server.data.elements("announcements").get(0);
		long next = System.currentTimeMillis() + 1000L * Integer.parseInt(timing.getAttribute("delay"));
		int level = c.role.level;
		try {
			for (int turn = 0; c.server.connections.contains(c); Thread.sleep(1000)) {
				if (System.currentTimeMillis() >= next && !all.isEmpty()) {
					announce(all.get(turn++ % all.size()));
					next = System.currentTimeMillis() + 1000L * Integer.parseInt(timing.getAttribute("period"));
				}
				if (c.role.level > level) {
					c.area(ActivityArea.class).push(); // the level gifts the new level opens, then their alert
					MessageProto alert = new MessageProto();
					alert.setType(ALERT_LEVEL_GIFT);
					alert.setResult(true);
					c.send(852738, alert.toByteArray());
				}
				level = c.role.level;
			}
		} catch (Exception e) {
			GameServer.log("notices stopped: " + e);
		}
	}

	private void announce(Element a) throws Exception {
		GlobalAnnouncementProto notice = new GlobalAnnouncementProto();
		notice.setId(Integer.parseInt(a.getAttribute("id")));
		GlobalAnnouncementProto.ContentMsgProto content = new GlobalAnnouncementProto.ContentMsgProto();
		content.setContent(a.getAttribute("text"));
		notice.addContents(content);
		c.send(2359554, notice.toByteArray());
		ChatProto line = new ChatProto();
		line.setSend("系统");
		line.setSendId("0");
		line.setType(ChatArea.SYSTEM);
		line.setMsg(a.getAttribute("text"));
		line.setTarge("");
		line.setTargeId("");
		c.send(852482, line.toByteArray());
	}
}
