/*
 * Config model filled from a MoneyTree protobuf message. It holds a limit number, silver output
 * per second, an asset name and a friend stealing limit. Unlike most models in this package, it
 * assigns every field unconditionally instead of checking presence, and it copies the message's
 * friends value into friendsReward. Its static byId looks up MoneyTreeModel entries in the shared
 * ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MoneyTreeBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class SanGuMaoLuModel extends BaseModel {
	/** 等级 */
	public int limitNum;
	/** 单秒产银 */
	public int produceMoney;
	/** 切换模型 */
	public String asset;
	/** 好友最大可偷取次数 */
	public int friendsReward;

	public SanGuMaoLuModel(Object duckOwner) {
		super(duckOwner);
	}
	
	public static MoneyTreeModel byId(int id) {
		return ModelLibrary.getInstance().getModel(
				MoneyTreeModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		MoneyTreeBuffer.MoneyTreeProto proto = new MoneyTreeBuffer.MoneyTreeProto();
		try {
			proto.readFrom(new ByteArrayInputStream(message.toByteArray()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		this.id = proto.id;
		this.produceMoney = proto.produceMoney;
		this.limitNum = proto.limitNum;
		this.asset = proto.asset;
		this.friendsReward = proto.friends;
	}
}
