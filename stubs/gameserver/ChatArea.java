/*
 * Stand-in for the game's server, which can't be had: chat. A line sent (852226: target, type,
 * msg) is pushed (852482 ChatProto) by channel, as the client's ChatCtl numbers them: world (1)
 * to every role on the server, private (3) to the named role and the sender, country (4) to the
 * roles of the sender's camp, gang (5) to the members of the sender's gang. A role in no gang,
 * or of no camp, has no such channel.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.ChatBuffer.ChatProto;

import java.util.Map;

public class ChatArea implements GameConnection.Area {

	static final int WORLD = 1, SYSTEM = 2, PRIVATE = 3, COUNTRY = 4, GANG = 5, RECRUIT = 7;
	/** The client refuses longer lines (ChatSendCommand). */
	static final int MAX_LENGTH = 40;

	private final GameConnection c;

	ChatArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		if (id != 852226) return false;
		Map<String, Object> req = c.request(id, body);
		String msg = req.get("msg") == null ? "" : String.valueOf(req.get("msg"));
		String target = req.get("target") == null ? "" : String.valueOf(req.get("target")).trim();
		int type = GameConnection.intOf(req.get("type"));
		if (msg.trim().isEmpty() || msg.length() > MAX_LENGTH) {
			c.error(id, 101, "发送内容不能为空，且每次发言最多40字！");
			return true;
		}
		ChatProto chat = new ChatProto();
		chat.setSend(c.role.name);
		chat.setSendId(String.valueOf(c.role.hostId));
		chat.setType(type);
		chat.setMsg(msg);
		chat.setTarge("");
		chat.setTargeId("");
		switch (type) {
		case RECRUIT: // a gang's recruit broadcast (the gang's id as the target): to the whole server, as the world's
			if (!c.area(GangArea.class).recruit(id, target)) return true;
			chat.setTargeId(target);
		case WORLD:
			for (GameConnection o : c.server.connections) {
				if (o.role != null && o.role.serverId == c.role.serverId) o.send(852482, chat.toByteArray());
			}
			return true;
		case PRIVATE:
			GameConnection to = online(c.server, c.role.serverId, target);
			if (to == null) {
				c.error(id, 101, "该玩家不在线");
				return true;
			}
			chat.setTarge(to.role.name);
			chat.setTargeId(String.valueOf(to.role.hostId));
			to.send(852482, chat.toByteArray());
			if (to != c) c.send(852482, chat.toByteArray());
			return true;
		case COUNTRY:
			if (c.role.camp == 0) {
				c.error(id, 101, "请先加入国家");
				return true;
			}
			for (GameConnection o : c.server.connections) {
				if (o.role != null && o.role.serverId == c.role.serverId && o.role.camp == c.role.camp) o.send(852482, chat.toByteArray());
			}
			return true;
		case GANG:
			GangArea.Gang gang = GangArea.member(c.role).gang;
			if (gang == null) {
				c.error(id, 101, "请先加入帮派");
				return true;
			}
			for (GameConnection o : c.server.connections) {
				if (o.role != null && GangArea.member(o.role).gang == gang) o.send(852482, chat.toByteArray());
			}
			return true;
		default:
			c.error(id, 101, "该频道不能发言");
			return true;
		}
	}

	/** The open connection of the role of that name on that server, or null. */
	static GameConnection online(GameServer server, int serverId, String name) {
		for (GameConnection o : server.connections) {
			if (o.role != null && o.role.serverId == serverId && o.role.name.equals(name)) return o;
		}
		return null;
	}
}
