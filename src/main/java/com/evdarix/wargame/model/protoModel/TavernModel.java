/*
 * Holds the coin cost and boost amount for one tavern boost step, read from a
 * DrunkeryBoostConfigProto. duckAssignProtobuf parses the bytes and copies id, then copies each
 * optional value only when the proto has it, so an unset value keeps its current one, zero on a
 * new object. byAddTimes looks the row up in ModelLibrary using the add count as the key.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.DrunkeryBoostConfigBuffer;

public class TavernModel extends BaseModel {
	public int costCoinNum;
	public int addBoostNum;

	public TavernModel(Object key) {
		super(key);
	}

	public static TavernModel byAddTimes(int addTimes) {
		TavernModel model = ModelLibrary.getInstance().getModel(TavernModel.class, addTimes);
		return model;
	}

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		DrunkeryBoostConfigBuffer.DrunkeryBoostConfigProto proto = null;
		try {
			proto = DrunkeryBoostConfigBuffer.DrunkeryBoostConfigProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		id = proto.getId();

		if (proto.hasCoin())
			costCoinNum = proto.getCoin();

		if (proto.hasAddBoostNum())
			addBoostNum = proto.getAddBoostNum();

	}

}
