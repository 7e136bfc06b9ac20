/*
 * Serialized config rows are fed one at a time into the shared ModelLibrary singleton, and the
 * model cached for each row's table is then read back by class and id. Rows are built in three
 * ways: through typed setters, through named attribute lists, and through CodedOutputStream
 * directly for a double field. Each test uses its own id (7001, 12, 31, 7002) so rows cached by
 * one test cannot satisfy another. The last test checks that a row cut short leaves neither its id
 * nor its values in the table.
 */
package com.evdarix.wargame.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivadex.pgame.game.protobuf.config.ItemBuffer;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;
import com.brivadex.pgame.game.protobuf.config.TimeGiftBagBuffer;
import com.evdarix.wargame.model.protoModel.EquipSuitModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.TimeGiftBagModel;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Config rows as the server sends them (table 0xA1): each row is cached by ModelLibrary into the
 * model class its table names.
 */
public class ProtoConfigRowTest {

	private static ItemBuffer.ItemProto itemRow(int id, String name) {
		ItemBuffer.ItemProto row = new ItemBuffer.ItemProto();
		// Each value differs from its field's default, so every field mapping is checked.
		row.setId(id).setName(name).setType("medicine").setUseable(true).setCdTime(86400000L).setMaxNum(99);
		ItemBuffer.ItemProto.RealmInfo strength = new ItemBuffer.ItemProto.RealmInfo();
		strength.setAttriName("strength").setAttriValue(12);
		ItemBuffer.ItemProto.RealmInfo wisdom = new ItemBuffer.ItemProto.RealmInfo();
		// A negative value checks that signed ints survive the round trip.
		wisdom.setAttriName("wisdom").setAttriValue(-3);
		row.addRealm(strength).addRealm(wisdom);
		return row;
	}

	@Test
	public void microRowGivesModelWithItsValues() {
		byte[] bytes = itemRow(7001, "Jade seal").toByteArray();
		ModelLibrary.getInstance().CacheModelsFromSV(TableName.ITEM, ByteString.copyFrom(bytes));

		// Models are looked up by class and by the id field of the row.
		ItemModel item = ModelLibrary.getInstance().getModel(ItemModel.class, 7001);
		assertNotNull(item);
		assertEquals("Jade seal", item.name);
		assertEquals("medicine", item.type);
		assertTrue(item.useable);
		assertEquals(86400000L, item.cdTime);
		assertEquals(99, item.maxNum);
		assertEquals(2, item.realmVOs.length);
		assertEquals("strength", item.realmVOs[0].attriName);
		assertEquals(12, item.realmVOs[0].attriValue);
		assertEquals("wisdom", item.realmVOs[1].attriName);
		assertEquals(-3, item.realmVOs[1].attriValue);
	}

	private static TimeGiftBagBuffer.TimeGiftBagProto.SingleReward reward(int type, int id, int num) {
		TimeGiftBagBuffer.TimeGiftBagProto.SingleReward reward = new TimeGiftBagBuffer.TimeGiftBagProto.SingleReward();
		// Fields are set by name; the model exposes resourceType as resource, as the later asserts
		// show.
		reward.setAttribute("resourceType", type);
		reward.setAttribute("resourceId", id);
		reward.setAttribute("num", num);
		return reward;
	}

	@Test
	public void fieldListRowGivesModelWithItsValues() {
		TimeGiftBagBuffer.TimeGiftBagProto row = new TimeGiftBagBuffer.TimeGiftBagProto();
		row.setAttribute("id", 12);
		row.setAttribute("seconds", 600);
		row.setAttribute("giftBagId", 3101);
		row.setAttribute("desc", "Ten minutes online");
		List<Object> rewards = new ArrayList<Object>();
		rewards.add(reward(1, 0, 500));
		rewards.add(reward(2, 3101, 1));
		// Both rewards go into one repeated attribute, and the model must keep their order.
		row.setAttribute("rewards", rewards);
		ModelLibrary.getInstance().CacheModelsFromSV(TableName.TIME_GIFT_BAG, ByteString.copyFrom(row.toBytes()));

		TimeGiftBagModel gift = ModelLibrary.getInstance().getModel(TimeGiftBagModel.class, 12);
		assertNotNull(gift);
		assertEquals(600, gift.seconds);
		assertEquals(3101, gift.giftBagId);
		assertEquals("Ten minutes online", gift.desc);
		assertEquals(2, gift.rewards.length);
		assertEquals(1, gift.rewards[0].resource);
		assertEquals(500, gift.rewards[0].num);
		assertEquals(2, gift.rewards[1].resource);
		assertEquals(3101, gift.rewards[1].resourceId);
		assertEquals(1, gift.rewards[1].num);
	}

	@Test
	public void suitBonusOfAPercentAttributeShowsItsNameAndPercent() throws Exception {
		// Suit 31, whose two-piece bonus is attackPercent 0.05 (coded here: AbstractMessage writes no double).
		ByteArrayOutputStream bonus = new ByteArrayOutputStream(), row = new ByteArrayOutputStream();
		// The nested bonus message holds the attribute name as field 1 and the double as field 2.
		CodedOutputStream out = CodedOutputStream.newInstance(bonus);
		out.writeString(1, "attackPercent");
		out.writeDouble(2, 0.05);
		out.flush();
		out = CodedOutputStream.newInstance(row);
		out.writeInt32(1, 31);
		out.writeInt32(2, 1001);
		// The row holds the suit id in field 1, 1001 in field 2 (not asserted), and the bonus in
		// field 3 as length-delimited bytes.
		out.writeBytes(3, ByteString.copyFrom(bonus.toByteArray()));
		out.flush();
		ModelLibrary.getInstance().CacheModelsFromSV(TableName.EQUIP_SUIT, ByteString.copyFrom(row.toByteArray()));

		// The expected text is the attribute's display label followed by +5.0%, which is how 0.05
		// * 100 prints as a double.
		assertEquals("攻击加成+5.0%", EquipSuitModel.byId(31).addFor2Desc());
	}

	@Test
	public void truncatedRowIsRefused() {
		byte[] bytes = itemRow(7002, "Cut short").toByteArray();
		// Dropping the last three bytes ends the row partway through an encoded field, so the
		// parse cannot complete.
		byte[] truncated = Arrays.copyOf(bytes, bytes.length - 3);
		ModelLibrary.getInstance().CacheModelsFromSV(TableName.ITEM, ByteString.copyFrom(truncated));

		// The parse failure leaves the model empty (BaseModel), so the row's id and values are not
		// in the table.
		for (BaseModel model : ModelLibrary.getInstance().all(ItemModel.class)) {
			// Every cached item is checked by both id and name, so neither value from the cut row
			// can have slipped in.
			assertFalse(model.id == 7002);
			assertFalse("Cut short".equals(((ItemModel) model).name));
		}
	}
}
