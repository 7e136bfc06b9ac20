/*
 * Plays a second client over its own socket. The constructor loads every protocol of message.xml
 * into a map by id, gets a session from the HTTP quick login, connects, and starts a daemon reader
 * thread; it then sends two requests and awaits each reply. send encodes a map-style body and
 * frames it, the reader decodes frames into the pushed queue, and await, chat and map read from
 * that queue. The queue is shared by the reader thread and whichever thread calls await, and
 * frames that await passes over are gone for later calls.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertNotNull;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

import com.evdarix.wargame.internet.message.MessageConfig;

/**
 * Another player on the server stand-in, as a second start would be: a one-key account and a
 * role of its own on a game connection of its own (127.0.0.1:18080), which sends requests in the
 * client's own coding (message.xml) and keeps the frames pushed to it.
 */
class OtherPlayer implements AutoCloseable {
	final String name;
	String hostId;
	/**
	 * Protocol configs keyed by message id; send and map look the id up here.
	 */
	private final Map<Integer, MessageConfig> messages = new HashMap<Integer, MessageConfig>();
	private final Socket socket;
	private final DataInputStream in;
	private final OutputStream out;
	/** The frames pushed to this player: id and body. */
	private final LinkedBlockingQueue<Object[]> pushed = new LinkedBlockingQueue<Object[]>();

	OtherPlayer(String name) throws Exception {
		this.name = name;
		NodeList protocols = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("src/main/assets/data/message/message.xml")).getElementsByTagName("protocol");
		for (int i = 0; i < protocols.getLength(); i++) {
			MessageConfig config = new MessageConfig(protocols.item(i));
			messages.put(config.getId(), config);
		}
		String session = LoginJourneyTest.http("/auth/newQuick", "serverId", "2", "platform", "1").getSessionKey();
		socket = new Socket("127.0.0.1", 18080);
		in = new DataInputStream(socket.getInputStream());
		out = socket.getOutputStream();
		// The reader starts before the first send, since await sees only what the reader has
		// queued.
		Thread reader = new Thread(this::read, "other-player");
		reader.setDaemon(true);
		reader.start();
		send(0x09, "sessionKey", session, "serverId", 2, "bodyId", 1, "name", name);
		// The reply must carry gameId; a null means the role was not made, and the assert below
		// fails.
		hostId = (String) map(0x09, await(0x09)).get("gameId");
		assertNotNull("the other player's role was not made", hostId);
		send(0x10102);
		await(0x10102);
	}

	/** Sends a map-style request: field names and values in turn. */
	void send(int id, Object... fields) throws IOException {
		Map<String, Object> values = new HashMap<String, Object>();
		for (int i = 0; i < fields.length; i += 2) values.put((String) fields[i], fields[i + 1]);
		// With no fields the body stays empty and message.xml is not consulted.
		byte[] body = fields.length == 0 ? new byte[0] : messages.get(id).getProtocolV2().toRequestByteArrayFromFieldName(values);
		// The header is 17 bytes: a 4-byte id, a 4-byte total length, one byte and an 8-byte time.
		// A 10-byte body makes a 27-byte frame whose length field is 27.
		ByteBuffer frame = ByteBuffer.allocate(17 + body.length);
		frame.putInt(id).putInt(17 + body.length).put((byte) 0).putLong(System.currentTimeMillis()).put(body);
		out.write(frame.array());
		out.flush();
	}

	/** The body of the next frame of that id pushed to this player (within a few seconds); others before it are dropped. */
	byte[] await(int id) throws InterruptedException {
		// Polls in 100 ms steps so the five-second deadline is checked even when nothing arrives.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end;) {
			Object[] f = pushed.poll(100, TimeUnit.MILLISECONDS);
			if (f != null && (Integer) f[0] == id) return (byte[]) f[1];
		}
		throw new AssertionError("nothing of 0x" + Integer.toHexString(id) + " came to " + name);
	}

	/** The next chat line of that channel type pushed to this player (852482; lines of other channels, e.g. the server's announcements, are passed over). */
	com.brivadex.pgame.game.protobuf.ChatBuffer.ChatProto chat(int type) throws Exception {
		// Loops until a line of that type arrives; each await still ends with an AssertionError
		// after five seconds without a frame of that id.
		while (true) {
			com.brivadex.pgame.game.protobuf.ChatBuffer.ChatProto line = com.brivadex.pgame.game.protobuf.ChatBuffer.ChatProto.parseFrom(await(852482));
			if (line.getType() == type) return line;
		}
	}

	/** The fields of a map-style reply of that id. */
	Map<String, Object> map(int id, byte[] body) throws IOException {
		return messages.get(id).getProtocolV2().parseResponseForFieldName(body);
	}

	private void read() {
		try {
			while (true) {
				int id = in.readInt();
				// The length field counts the 17 header bytes, so the body is what is left; the
				// flag byte and the time are read and dropped.
				byte[] body = new byte[in.readInt() - 17];
				in.readByte();
				in.readLong();
				in.readFully(body);
				pushed.add(new Object[] {id, body});
			}
		} catch (IOException closed) {
			// the connection ended
		}
	}

	@Override
	public void close() throws IOException {
		// Closing the socket makes the reader's blocked read fail, ending it.
		socket.close();
	}
}
