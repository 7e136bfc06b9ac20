/*
 * Holds one realm level's stats: experience, hp, group id, all-attribute bonus, physical and magic
 * defense, and success rate. The record is decoded from protobuf and fetched by id. getLength
 * reports how many such records the library holds.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.PracticeRealmBuffer;

/**
 * ！！！名将突破数据
 *
 */
public class PracticeRealmModel extends BaseModel
{
    public PracticeRealmModel(Object data)
    {
        super(data);
    }

    public static PracticeRealmModel byId(int id)
    {
        return ModelLibrary.getInstance().getModel(PracticeRealmModel.class, id);
    }

    /**
     * Builds the full array through ModelLibrary.all just to read its length, so each call costs
     * as much as all() does.
     */
    public static int getLength()
    {
    	return ModelLibrary.getInstance().all(PracticeRealmModel.class).length;
    }
    
    public String name;
    // 经验值
    public int experience;
    // hp
    public int hp;
    // 境界
    public int groupId;
    // 全属性
    public int allAttack;
    // 物理防御
    public int defense;
    // 法术防御
    public int magicDefense;
    // 成功率
    public double successRate;

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		PracticeRealmBuffer.PracticeRealmProto proto = PracticeRealmBuffer.PracticeRealmProto.parseFrom(data.toByteArray());
		if (proto.hasId()) this.id = proto.getId();
		if (proto.hasName()) this.name = proto.getName();
		if (proto.hasExperience()) this.experience = proto.getExperience();
		if (proto.hasHp()) this.hp = proto.getHp();
		if (proto.hasGroupId()) this.groupId = proto.getGroupId();
		if (proto.hasAllAttack()) this.allAttack = proto.getAllAttack();
		if (proto.hasDefense()) this.defense = proto.getDefense();
		if (proto.hasMagicDefense()) this.magicDefense = proto.getMagicDefense();
		// successRate is copied as the stored double without any scaling.
		if (proto.hasSuccessRate()) this.successRate = proto.getSuccessRate();
	}

	
}
