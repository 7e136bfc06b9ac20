/*
 * Stand-in for the game's server, which can't be had: one client's TCP game connection.
 * Frames are a 17-byte big-endian header (id, total length, gzip flag, server time in ms)
 * and a protobuf body; map-style bodies are coded with the client's message.xml through its
 * own ProtocolV2, proto bodies with the client's message classes.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.UserPayBuffer.UserPayProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;
import com.brivadex.pgame.game.protobuf.config.UpdataVersionBuffer.UpdataVersionProto;
import com.brivadex.pgame.game.protobuf.config.VersionBuffer.VersionProto;
import com.brivadex.pgame.game.protobuf.config.protocols.UpdateConfigBuffer.ConfigData;
import com.brivadex.pgame.game.protobuf.config.protocols.UpdateConfigBuffer.TableVersions;
import com.brivadex.pgame.game.protobuf.config.protocols.UpdateConfigBuffer.UpdateConfigProto;
import com.evdarix.wargame.internet.message.MessageConfig;
import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.zip.GZIPInputStream;

public class GameConnection {

	static final int MAX_FRAME = 1024000;

	/** Requests of the way into the town whose reply is the role's (still empty) record of that part, by reply id. */
	private static final Map<Integer, Integer> EMPTY_RECORDS = new HashMap<Integer, Integer>();
	static {
		EMPTY_RECORDS.put(0x90202, 0x90202); // gang: the role is in none
		EMPTY_RECORDS.put(0x140802, 0x140802); // realm: none reached
		EMPTY_RECORDS.put(0x160102, 0x160302); // friends: none
		EMPTY_RECORDS.put(0x180E02, 0x180E02); // daily play: nothing done today
		EMPTY_RECORDS.put(0xA0102, 0xA0102); // arena: not entered
		EMPTY_RECORDS.put(0x110502, 0x110502); // chapters: none opened
		EMPTY_RECORDS.put(0x221602, 0x221302); // pvp: no score
		EMPTY_RECORDS.put(0x4B302, 0x4B202); // targets: none finished
		EMPTY_RECORDS.put(0x141102, 0x141202); // recruit: nothing recruited
		EMPTY_RECORDS.put(0x180402, 0x180502); // activities: none joined
		EMPTY_RECORDS.put(0xB0102, 0xB0102); // shops: none configured
		EMPTY_RECORDS.put(0x360102, 0x360102); // merchant activities: none configured
		EMPTY_RECORDS.put(0x370102, 0x370102); // merchant activities of the role: none
	}

	/** The areas of the game's server, each in a class of its own: asked in turn for each request of a logged-in role. */
	private static final List<Function<GameConnection, Area>> AREAS = new ArrayList<Function<GameConnection, Area>>();
	static {
		AREAS.add(BagArea::new);
		AREAS.add(BattleArea::new);
		AREAS.add(ForgeArea::new);
		AREAS.add(GeneralArea::new);
		AREAS.add(TownArea::new);
		AREAS.add(ChatArea::new);
		AREAS.add(MailArea::new);
		AREAS.add(SocialArea::new);
		AREAS.add(NoticeArea::new);
		AREAS.add(ShopArea::new);
		AREAS.add(VipArea::new);
		AREAS.add(MoneyTreeArea::new);
		AREAS.add(ActivityArea::new);
		AREAS.add(RealmArea::new);
		AREAS.add(RecruitArea::new);
		AREAS.add(MarketArea::new);
		AREAS.add(LoginRewardArea::new);
		AREAS.add(OnlineGiftArea::new);
		AREAS.add(DailyPlayArea::new);
		AREAS.add(CottageArea::new);
		AREAS.add(BanquetArea::new);
		AREAS.add(MerchantArea::new);
		AREAS.add(SystemArea::new);
		AREAS.add(CoinRushArea::new);
		AREAS.add(GangArea::new);
		AREAS.add(ArenaArea::new);
	}

	/** One area of the game's server (settings, bag, generals ...): answers the requests it knows. */
	interface Area {
		/** Answers the request and returns true if it is this area's; false passes it on. */
		boolean handle(int id, byte[] body) throws Exception;

		/** Writes this area's part of the role into its profile (65794 and the 66050 sync). */
		default void profile(com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto p) {
		}

		/** Called when the connection ends. */
		default void closed() throws IOException {
		}
	}

	final GameServer server;
	private final DataInputStream in;
	private final OutputStream out;
	World.Role role;
	private final List<Area> areas = new ArrayList<Area>();

	GameConnection(GameServer server, InputStream in, OutputStream out) {
		this.server = server;
		this.in = new DataInputStream(in);
		this.out = out;
		for (Function<GameConnection, Area> a : AREAS) areas.add(a.apply(this));
	}

	void run() throws IOException {
		server.connections.add(this);
		try {
			serve();
		} finally {
			server.connections.remove(this);
			for (Area a : areas) a.closed();
		}
	}

	private void serve() throws IOException {
		while (true) {
			int id;
			try {
				id = in.readInt();
			} catch (java.io.EOFException e) {
				return;
			}
			int len = in.readInt();
			boolean gzip = in.readByte() != 0;
			in.readLong();
			if (len < 17 || len > MAX_FRAME) throw new IOException("bad frame length " + len);
			byte[] body = new byte[len - 17];
			in.readFully(body);
			if (gzip && body.length > 0) body = gunzip(body);
			if (id != 5) GameServer.log("TCP <- 0x" + Integer.toHexString(id) + " (" + body.length + " bytes)");
			try {
				if (!handle(id, body)) return;
			} catch (Exception e) {
				GameServer.log("request 0x" + Integer.toHexString(id) + " failed: " + e);
				error(id, 101, "请求参数不对");
			}
		}
	}

	/** Answers one request; false ends the connection. */
	private boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 0x05: // heartbeat: answered with the server time only
			send(5, new byte[0]);
			return true;
		case 0x03: // logout
			return false;
		case 0xA1:
			sendConfig(TableVersions.parseFrom(body));
			return true;
		case 0xA7:
			sendVersion(request(id, body));
			return true;
		case 0x0C:
			login(request(id, body));
			return true;
		case 0x09:
			createRole(request(id, body));
			return true;
		}
		if (role == null) {
			error(id, 101, "请先登录");
			return true;
		}
		switch (id) {
		case 0x10102:
			send(0x10102, profile().toByteArray());
			return true;
		case 0x190102:
			pay(request(id, body));
			return true;
		}
		for (Area a : areas) {
			if (a.handle(id, body)) return true;
		}
		Integer reply = EMPTY_RECORDS.get(id);
		if (reply != null) {
			send(reply, new byte[0]);
		} else {
			error(id, 101, "该功能暂未开放");
		}
		return true;
	}

	com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto profile() {
		synchronized (server.world) {
			com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto p = role.profile();
			Holdings.of(role).fill(p);
			for (Area a : areas) a.profile(p);
			p.setFightintPowe((int) GangArea.power(server.data, role));
			return p;
		}
	}

	/** This connection's area of that class (for an area that uses another's rules, e.g. xp and level-ups). */
	<T extends Area> T area(Class<T> type) {
		for (Area a : areas) {
			if (type.isInstance(a)) return type.cast(a);
		}
		return null;
	}

	/** Sends the role's whole profile as the user sync (66050), after a change. */
	void sync() throws IOException {
		send(0x10202, profile().toByteArray());
	}

	private void sendConfig(TableVersions asked) throws IOException {
		UpdateConfigProto.Builder reply = UpdateConfigProto.newBuilder();
		for (VersionProto v : asked.getVersionsList()) {
			List<ByteString> rows = server.data.rows(v.getTable());
			if (rows == null || v.getVersion() >= server.data.tableVersion) continue;
			ConfigData.Builder table = ConfigData.newBuilder().setTable(v.getTable());
			for (ByteString row : rows) table.addData(row);
			reply.addData(table.build());
		}
		send(0xA1, reply.build().toByteArray());
	}

	/**
	 * The version answer comes a little after the request: the client registers its listener
	 * for it only after sending (protocol.md 4.6).
	 */
	private void sendVersion(Map<String, Object> req) {
		final int version = intOf(req.get("version"));
		final UpdataVersionProto reply = new UpdataVersionProto();
		reply.setUpdata(version < server.data.apkVersion);
		reply.setMustUpdata(version < server.data.apkVersion ? 1 : 0);
		reply.setVersion(String.valueOf(server.data.apkVersion));
		reply.setVersionCode(String.valueOf(server.data.apkVersion));
		Thread t = new Thread(() -> {
			try {
				Thread.sleep(500);
				send(0xA7, reply.toByteArray());
			} catch (Exception e) {
				GameServer.log("version reply failed: " + e);
			}
		}, "gameserver-version");
		t.setDaemon(true);
		t.start();
	}

	private void login(Map<String, Object> req) throws IOException {
		long hostId;
		try {
			hostId = Long.parseLong(String.valueOf(req.get("hostid")));
		} catch (NumberFormatException e) {
			hostId = 0;
		}
		World.Role r = server.world.login((String) req.get("sessionKey"), hostId, intOf(req.get("serverId")));
		Map<String, Object> reply = new HashMap<String, Object>();
		if (r == null) {
			error(0x0C, 101, "登录已过期，请重新登录");
			reply.put("result", Integer.valueOf(0));
		} else {
			role = r;
			for (GameConnection other : server.connections) if (other != this && other.role == r) { // logged in elsewhere: the other connection is told (3) and is no longer the role's
				other.role = null;
				other.send(3, new byte[0]);
			}
			reply.put("result", Integer.valueOf(1));
		}
		sendMap(0x0C, reply);
	}

	private void createRole(Map<String, Object> req) throws IOException {
		String[] why = new String[1];
		World.Role r = server.world.createRole((String) req.get("sessionKey"), intOf(req.get("serverId")),
				intOf(req.get("bodyId")), (String) req.get("name"), why);
		if (r == null) {
			error(0x09, 101, why[0]);
			return;
		}
		role = r;
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("gameId", String.valueOf(r.hostId));
		sendMap(0x09, reply);
	}

	/** Billing: no payment is ever confirmed. */
	private void pay(Map<String, Object> req) throws Exception {
		UserPayProto reply = new UserPayProto();
		ServerData.fillDefaults(reply);
		reply.setAttribute("result", Boolean.FALSE);
		if (req.get("signedData") != null) reply.setAttribute("signedData", String.valueOf(req.get("signedData")));
		send(0x190102, reply.toBytes());
	}

	// ---- coding ----

	Map<String, Object> request(int id, byte[] body) throws IOException {
		MessageConfig config = server.data.messages.get(id);
		if (config == null || config.getToServerConfig() == null) return new HashMap<String, Object>();
		return config.getProtocolV2().parseRequestForFieldName(body);
	}

	void sendMap(int id, Map<String, Object> values) throws IOException {
		MessageConfig config = server.data.messages.get(id);
		if (config == null || config.getToClientConfig() == null) {
			GameServer.log("no toClient entry for 0x" + Integer.toHexString(id) + " in message.xml");
			return;
		}
		send(id, config.getProtocolV2().toResponseByteArrayFromFieldName(values));
	}

	void error(int protocolId, int code, String msg) throws IOException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("errorCode", Integer.valueOf(code));
		values.put("errorMsg", msg);
		values.put("protocolId", Integer.valueOf(protocolId));
		sendMap(0, values);
	}

	/** Takes that many ingots from the role; if it has fewer, refuses the request (protocolId) and takes none. */
	boolean paid(int protocolId, int coin) throws IOException {
		if (role.coin < coin) {
			error(protocolId, 101, "元宝不足");
			return false;
		}
		role.coin -= coin;
		return true;
	}

	void send(int id, byte[] body) throws IOException {
		if (id != 5 && !server.data.messages.containsKey(id)) {
			GameServer.log("0x" + Integer.toHexString(id) + " is not in message.xml: not sent");
			return;
		}
		int len = 17 + body.length;
		if (len > MAX_FRAME) throw new IOException("reply 0x" + Integer.toHexString(id) + " too long: " + len);
		ByteBuffer frame = ByteBuffer.allocate(len);
		frame.putInt(id).putInt(len).put((byte) 0).putLong(GameServer.now()).put(body);
		synchronized (out) {
			out.write(frame.array());
			out.flush();
		}
		if (id != 5) GameServer.log("TCP -> 0x" + Integer.toHexString(id) + " (" + body.length + " bytes)");
	}

	private static byte[] gunzip(byte[] data) throws IOException {
		try (GZIPInputStream z = new GZIPInputStream(new ByteArrayInputStream(data))) {
			return z.readAllBytes();
		}
	}

	static int intOf(Object o) {
		if (o instanceof Number) return ((Number) o).intValue();
		return o == null ? 0 : World.parseInt(String.valueOf(o));
	}
}
