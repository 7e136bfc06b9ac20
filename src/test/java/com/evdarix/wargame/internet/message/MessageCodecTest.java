/*
 * Checks the message codec against the real data/message/message.xml. ProtocolV2 entries encode
 * request maps and decode them again. MessageExecute.fromSvExecute routes a server frame to the
 * ResponseListener registered on the matching packet. Each test first creates an AssetsEngine,
 * whose file resolver points into src/main/assets so the table is read from the project. Server
 * frames are built with Message and parsed again along the client reader's path, so both the
 * header and the body are exercised.
 */
package com.evdarix.wargame.internet.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.brivadex.pgame.game.protobuf.UserIndianaBuffer;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.internet.utils.Message;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.EngineDrive;
import info.u250.c2d.engine.EngineOptions;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map codec driven by data/message/message.xml: requests encoded by ProtocolV2 and read back
 * with the same table, and server frames dispatched by MessageExecute to the packet handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCodecTest {

	/** An engine whose files are the project's assets, so MessageExecute reads the real table. */
	private static class AssetsEngine extends Engine {
		@Override
		protected EngineDrive onSetupEngineDrive() {
			return new EngineDrive() {
				@Override
				public EngineOptions onSetupEngine() {
					// There are no assets to preload, and the size is the engine's logical screen.
					return new EngineOptions(new String[] {}, 1280, 768);
				}

				@Override
				public void onLoadedResourcesCompleted() {
				}

				@Override
				public void dispose() {
				}
			};
		}

		@Override
		public FileHandleResolver getFileHandleResolver() {
			return new FileHandleResolver() {
				@Override
				public FileHandle resolve(String fileName) {
					// The path is relative to the working directory, so the tests must run from
					// the project root.
					return new FileHandle(new File("src/main/assets", fileName));
				}
			};
		}
	}

	@Before
	public void setUp() {
		// A new engine is created before each test, so MessageExecute can find the table when the
		// test uses it.
		new AssetsEngine().create();
	}

	/** A frame as the server sends it, parsed the way the client's reader does. */
	private static Message serverFrame(int id, boolean gzip, byte[] body) throws Exception {
		// Encodes the frame header and body, then reads the bytes back as a received message.
		return new Message(new Message(id, gzip, body).getBody().getBytes());
	}

	@Test
	public void loginRequestRoundTrips() throws Exception {
		ProtocolV2 login = MessageExecute.getInstance().getProtocolV2(0x0C);
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("hostid", "4294967299");
		request.put("sessionKey", "k7Qx");
		request.put("serverId", 3);
		request.put("sceneType", 2);

		byte[] bytes = login.toRequestByteArrayFromFieldName(request);

		// Mixing a string host id with int fields checks that each value keeps its type through
		// the table.
		assertEquals(request, login.parseRequestForFieldName(bytes));
	}

	@Test
	public void requestUsesTheProtobufWireFormat() throws Exception {
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("version", 300);

		// For example, 300 is 100101100 in binary: its low seven bits with the continuation bit
		// set give 0xAC, and the remaining bits give 0x02.
		byte[] bytes = MessageExecute.getInstance().getProtocolV2(0xA7).toRequestByteArrayFromFieldName(request);

		// field 1, varint: tag 0x08, then 300 as the varint 0xAC 0x02
		assertArrayEquals(new byte[] {0x08, (byte) 0xAC, 0x02}, bytes);
	}

	@Test
	public void repeatedFieldsRoundTrip() throws Exception {
		ProtocolV2 delete = MessageExecute.getInstance().getProtocolV2(0x80402);
		Map<String, Object> mails = new HashMap<String, Object>();
		mails.put("list", Arrays.asList(31, 5, 31, 400));
		// The duplicate 31 and the order of the list must both survive the round trip.
		assertEquals(mails, delete.parseRequestForFieldName(delete.toRequestByteArrayFromFieldName(mails)));

		// MoveUpdatePacket puts its whole argument array as "uids"
		ProtocolV2 move = MessageExecute.getInstance().getProtocolV2(0x30502);
		Map<String, Object> uids = new HashMap<String, Object>();
		uids.put("uids", new Object[] {"1002", "1003"});
		Map<String, Object> decoded = move.parseRequestForFieldName(move.toRequestByteArrayFromFieldName(uids));
		// An Object[] goes in and a List comes back.
		assertEquals(Arrays.asList("1002", "1003"), decoded.get("uids"));
	}

	@Test
	public void mapReplyReachesItsHandler() throws Exception {
		ProtocolV2 login = MessageExecute.getInstance().getProtocolV2(0x0C);
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("result", 6);
		// The one-slot array is needed because the anonymous listener can only capture an
		// effectively final variable.
		final Object[][] got = new Object[1][];
		PacketManater.getInstance().getPacket(0x0C).addResponseListener(new ResponseListener() {
			@Override
			public void onResponse(Object... args) {
				got[0] = args;
			}
		});

		// The frame is compressed, so the reply also passes through the gzip path before it
		// reaches the listener.
		MessageExecute.getInstance().fromSvExecute(serverFrame(0x0C, true, login.toResponseByteArrayFromFieldName(reply)));

		assertNotNull(got[0]);
		// The map reply's result arrives as the listener's first argument.
		assertEquals(6, got[0][0]);
	}

	@Test
	public void protoReplyReachesItsHandler() throws Exception {
		UserIndianaBuffer.UserIndianaProto sent = new UserIndianaBuffer.UserIndianaProto();
		sent.setRound(4).setCastingNum(17);
		final Object[][] got = new Object[1][];
		PacketManater.getInstance().getPacket(0x40402).addResponseListener(new ResponseListener() {
			@Override
			public void onResponse(Object... args) {
				got[0] = args;
			}
		});

		// These are uncompressed protobuf bytes, and the handler receives a decoded
		// UserIndianaProto object rather than a map.
		MessageExecute.getInstance().fromSvExecute(serverFrame(0x40402, false, sent.toByteArray()));

		assertNotNull(got[0]);
		UserIndianaBuffer.UserIndianaProto received = (UserIndianaBuffer.UserIndianaProto) got[0][0];
		assertEquals(4, received.getRound());
		assertEquals(17, received.getCastingNum());
	}

	@Test
	public void idAbsentFromTheTableIsRefused() throws Exception {
		// TargetInitPacket's id is only ever sent without a body, so the table has no entry for it
		try {
			MessageExecute.getInstance().fromSvExecute(serverFrame(0x4B302, false, null));
			fail("an id outside message.xml was dispatched");
		} catch (RuntimeException e) {
			// The exception message must name the id in lowercase hex.
			assertTrue(e.getMessage(), e.getMessage().contains("4b302"));
		}
	}
}
