/*
 * Decodes a money-tree config row: produced money, a limit, an asset string and a friends reward.
 * duckAssignProtobuf reads the bytes into a new proto object and then copies its five public
 * fields, with no presence checks.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MoneyTreeBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class MoneyTreeModel extends BaseModel {
    
    public MoneyTreeModel(Object primaryValue) {
        super(primaryValue);
    }
    
    /**
     * Returns the instance the ModelLibrary singleton holds for this class and id.
     */
    public static MoneyTreeModel byId(int id) {
        return ModelLibrary.getInstance().getModel(MoneyTreeModel.class, id);
    }
    
    
    public int produceMoney, limitNum;
    public String asset;
    public int friendsReward; // 好友奖励
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        MoneyTreeBuffer.MoneyTreeProto moneyTreeProto = new MoneyTreeBuffer.MoneyTreeProto();
        try {
            moneyTreeProto.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.id = moneyTreeProto.id;
        this.produceMoney = moneyTreeProto.produceMoney;
        this.limitNum = moneyTreeProto.limitNum;
        this.asset = moneyTreeProto.asset;
        // The proto field is named friends, and its value lands in friendsReward.
        this.friendsReward = moneyTreeProto.friends;
    }
    
    
}
