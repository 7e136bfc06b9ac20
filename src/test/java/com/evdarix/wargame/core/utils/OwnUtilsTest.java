/*
 * Unit tests covering several client pieces: host ids cached per platform and server, network
 * message frames built and read back, byte buffer and protobuf byte layout, MD5 hex output, and a
 * few scene2d widgets. The host-id test clears the static LoginDatas cache before and after itself
 * so other tests see no leftover entries. The widget tests draw through a proxy Batch that answers
 * every call with a neutral value, so actors can run their draw code while nothing is rendered.
 */
package com.evdarix.wargame.core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.evdarix.wargame.internet.SByteBuffer;
import com.evdarix.wargame.internet.protocol.ProtobufMessage;
import com.evdarix.wargame.internet.protocol.ProtobufType;
import com.evdarix.wargame.internet.utils.Message;
import com.evdarix.wargame.internet.utils.Tools;
import com.evdarix.wargame.platforms.MD5;
import com.evdarix.wargame.ui.TwoImageButton;
import com.evdarix.wargame.ui.WarSelectBox;
import com.evdarix.wargame.ui.WarTable;
import com.evdarix.wargame.ui.WarTableGroup;
import com.evdarix.wargame.ui.login.LoginDatas;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class OwnUtilsTest {

	@Test
	public void hostIdIsFoundForItsPlatformAndServerOnly() {
		// The lookup is keyed by the first two makeUid arguments, so (1, 7) and (2, 5) each differ
		// from both cached ids in one part and must give 0.
		long onFive = UniqueUtils.makeUid(1, 5, 42);
		long onSix = UniqueUtils.makeUid(1, 6, 7);
		LoginDatas.clearHostId();
		LoginDatas.cacheHostId(onFive);
		LoginDatas.cacheHostId(onSix);

		assertEquals(onFive, LoginDatas.getHostId(1, 5).longValue());
		assertEquals(onSix, LoginDatas.getHostId(1, 6).longValue());
		assertEquals(0L, LoginDatas.getHostId(1, 7).longValue());
		assertEquals(0L, LoginDatas.getHostId(2, 5).longValue());
		LoginDatas.clearHostId();
	}

	@Test
	public void outgoingFrameReadsBackToSameIdAndBody() throws Exception {
		byte[] body = "{\"hostid\":\"4294967338\",\"serverId\":5} 主城".getBytes(StandardCharsets.UTF_8);
		for (boolean gzip : new boolean[] { true, false }) {
			// Both compression settings are built and parsed, since the body takes a different
			// path when gzip is on.
			byte[] frame = new Message(0x30602, gzip, body).getBody().getBytes();

			// Frame layout as asserted: bytes 0-3 hold the id, bytes 4-7 the whole frame length
			// including the header, byte 8 the compression flag, and byte 16 the checksum.
			assertEquals(0x30602, Tools.getRaw4Bytes(new byte[] { frame[0], frame[1], frame[2], frame[3] }));
			assertEquals(frame.length, Tools.getRaw4Bytes(new byte[] { frame[4], frame[5], frame[6], frame[7] }));
			assertEquals(gzip ? 1 : 0, frame[8]);
			assertEquals(checksum(frame), frame[16]);

			// read as TcpClient does: 8 header bytes, the flag, then the rest of the frame
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(frame));
			byte[] buffer = new byte[1024];
			in.readFully(buffer, 0, 8);
			// packetLen counts the whole frame, so after 8 header bytes and the flag, packetLen -
			// 9 bytes remain; the frame must fit in the 1024-byte buffer.
			int packetLen = Tools.getRaw4Bytes(new byte[] { buffer[4], buffer[5], buffer[6], buffer[7] });
			// readBoolean consumes one byte and gives true for any nonzero value, so the flag is
			// stored back as 1 or 0 to match what the frame held.
			buffer[8] = (byte) (in.readBoolean() ? 1 : 0);
			in.readFully(buffer, 9, packetLen - 9);
			byte[] realMessage = new byte[packetLen];
			System.arraycopy(buffer, 0, realMessage, 0, packetLen);

			Message read = new Message(realMessage);
			assertEquals(0x30602, read.getID());
			assertEquals(gzip, read.getIsCompressed());
			assertArrayEquals(body, read.getBody().getBytes());
		}
	}

	/** The frame's byte 16 is computed over the frame with that byte zero. */
	private static byte checksum(byte[] frame) {
		// The checksum is taken over a copy, so the caller's frame keeps byte 16 for the
		// comparison.
		byte[] f = frame.clone();
		f[16] = 0;
		int odd = 0, even = 0;
		// Bytes are signed, so values above 127 add in as negatives. For example, an even-index
		// sum of 10 and an odd-index sum of 5 give 10 * 3 + 5 + 48 = 83, and the cast keeps only
		// the low 8 bits.
		for (int i = 0; i < f.length; i++) {
			if (i % 2 == 0)
				even += f[i];
			else
				odd += f[i];
		}
		return (byte) (even * 3 + odd + 48);
	}

	@Test
	public void shortIsWrittenBigEndianAndReadsBack() throws Exception {
		SByteBuffer sb = new SByteBuffer();
		// 0x0102 must come out as {1, 2}, high byte first, and removeShort must read those same
		// two bytes back.
		sb.appendShort((short) 0x0102);
		assertArrayEquals(new byte[] { 1, 2 }, sb.getBytes());
		assertEquals(0x0102, sb.removeShort());
	}

	@Test
	public void byteBufferAppendsOnlyItsRemainingBytes() {
		ByteBuffer bb = ByteBuffer.allocate(8);
		// After flip, position is 0 and limit is 3; get() then consumes the 9, so only {1, 2}
		// remain to be appended.
		bb.put((byte) 9).put((byte) 1).put((byte) 2).flip().get();
		SByteBuffer sb = new SByteBuffer();
		sb.appendBuffer(bb);
		assertArrayEquals(new byte[] { 1, 2 }, sb.getBytes());
	}

	@Test
	public void unknownLengthDelimitedFieldKeepsItsBytes() throws Exception {
		// field 1, length 3: a nested message whose field 1 is the varint 150
		byte[] wire = { 0x0A, 3, 0x08, (byte) 0x96, 0x01 };
		ProtobufMessage msg = new ProtobufMessage();
		msg.parse(wire);
		// Setting the parsed raw value back as BYTES must write the same tag, length and payload,
		// so the nested message passes through unchanged.
		msg.setAttribute(1, msg.getAttribute(1), ProtobufType.BYTES);
		assertArrayEquals(wire, msg.toByteArray());
	}

	@Test
	public void md5IsLowercaseHexLikePlatformMd5() {
		assertEquals("96e79218965eb72c92a549dd5a330112", MD5Encode.getMD5("111111"));
		for (String pwd : new String[] { "", "Secret-Pass9", "a b c" }) {
			String hex = MD5Encode.getMD5(pwd);
			assertEquals(MD5.encode(pwd), hex);
			assertTrue(hex.matches("[0-9a-f]{32}"));
		}
	}

	/** A batch that draws nothing, as the stage hands it to an actor's draw(Batch, float). */
	private static Batch batch() {
		// Colors and matrices come back as fresh objects, so a caller that mutates them cannot
		// alter Color.WHITE. Any other return type gets null, which void methods ignore.
		return (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class[] { Batch.class }, (p, m, a) ->
			m.getReturnType() == Color.class ? new Color(Color.WHITE) : m.getReturnType() == Matrix4.class ? new Matrix4()
			: m.getReturnType() == float.class ? 0f : m.getReturnType() == boolean.class ? false : null);
	}

	@Test
	public void aCheckedTwoImageButtonDrawsItsSelectedBackgroundWhenTheStageDrawsIt() {
		// A one-element array lets the anonymous drawable increment a counter that the test reads
		// afterwards.
		final int[] drawn = { 0 };
		Drawable selected = new BaseDrawable() {
			public void draw(Batch batch, float x, float y, float width, float height) {
				drawn[0]++;
			}
		};
		// Only the fourth style drawable is set, so a single draw call shows that the checked
		// background was used.
		TwoImageButton button = new TwoImageButton(null, new TwoImageButton.TwoImageButtonStyle(null, null, null, selected), null, null);
		button.setChecked(true);
		button.draw(batch(), 1f);
		assertEquals(1, drawn[0]);
	}

	@Test
	public void aWarTableFlipsOncePerClickAndNotOnHitTests() {
		WarTable table = new WarTable();
		table.setSize(100, 50);
		// A hit test alone must leave the check state as it was.
		table.hit(10, 10, true);
		assertTrue(table.getcheck());
		InputEvent event = new InputEvent();
		// ClickListener checks the release point against the event's listener actor, so without
		// this the touchUp would not count as a click.
		event.setListenerActor(table);
		// The cast relies on the table's first listener being its ClickListener.
		ClickListener click = (ClickListener) table.getListeners().first();
		click.touchDown(event, 10, 10, 0, 0);
		click.touchUp(event, 10, 10, 0, 0);
		assertEquals(false, table.getcheck());
	}

	@Test
	public void aWarTableGroupKeepsOneTableChecked() {
		WarTable first = new WarTable(), second = new WarTable();
		// With two tables, the group leaves the last one checked and unchecks the first.
		WarTableGroup group = new WarTableGroup(first, second);
		assertSame(second, group.getChecked());
		assertEquals(false, first.getcheck());
	}

	@Test
	public void aWarSelectBoxStyleKeepsItsScrollAndListBackgrounds() {
		Drawable scroll = new BaseDrawable(), list = new BaseDrawable();
		BitmapFont font = new BitmapFont(new BitmapFont.BitmapFontData(), new TextureRegion(), false);
		// The style arguments are font, font color, background, scroll background and list
		// background; the last two must be kept as the same instances.
		WarSelectBox box = new WarSelectBox(new Object[0], new WarSelectBox.WarSelectBoxStyle(font, Color.WHITE, new BaseDrawable(), scroll, list));
		assertSame(scroll, box.getStyle().scrollStyle.background);
		assertSame(list, box.getStyle().listStyle.background);
	}

	@Test
	public void aWarSelectBoxShowsTheItemsItIsMadeWith() {
		BitmapFont font = new BitmapFont(new BitmapFont.BitmapFontData(), new TextureRegion(), false);
		WarSelectBox box = new WarSelectBox(new Object[] { "魏", "蜀" }, new WarSelectBox.WarSelectBoxStyle(font, Color.WHITE, new BaseDrawable(), new BaseDrawable(), new BaseDrawable()));
		// Items keep their given order, and the first one is selected by default.
		assertEquals(2, box.getItems().size);
		assertEquals("魏", box.getSelected());
	}
}
