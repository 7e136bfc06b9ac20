/*
 * Stand-in for the game's server, which can't be had: the role's VIP level and the ingots it
 * has recharged (UserVipProto in its profile). The level follows the VIP rows' limitCoinNum;
 * billing answers unpaid (GameConnection.pay), so nothing here ever adds to the recharged sum.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.brivadex.pgame.game.protobuf.UserVipBuffer.UserVipProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import org.w3c.dom.Element;

class VipArea implements GameConnection.Area {

	/** The ingots the role has recharged. */
	static class Vip {
		int charged;
	}

	private final GameConnection c;

	VipArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) {
		return false;
	}

	@Override
	public void profile(UserProfileProto p) {
		UserVipProto v = new UserVipProto();
		v.setId(String.valueOf(c.role.hostId));
		v.setVipKindId(level(c.server.data, c.role));
		v.setChargeCoinNum(c.role.part(Vip.class).charged);
		p.setUserVip(v);
	}

	/** The role's VIP level: the highest VIP row whose limitCoinNum its recharges reach. */
	static int level(ServerData data, World.Role role) {
		int charged = role.part(Vip.class).charged, level = 0;
		for (int i = 1; data.row(TableName.VIP, i) != null; i++) {
			if (Integer.parseInt(data.row(TableName.VIP, i).getAttribute("limitCoinNum")) <= charged) level = i;
		}
		return level;
	}

	/** The value of a privilege kind at a VIP level; a level without that kind has the level below's (as the client's UserVO.vipKindValue). */
	static int privilege(ServerData data, int level, String kind) {
		for (; level >= 0; level--) {
			for (String a : data.row(TableName.VIP, level).getAttribute("authority").split(",")) {
				Element auth = data.row(TableName.VIP_AUTHORITY, Integer.parseInt(a.trim()));
				if (auth.getAttribute("kind").equals(kind)) return Integer.parseInt(auth.getAttribute("value"));
			}
		}
		return 0;
	}
}
