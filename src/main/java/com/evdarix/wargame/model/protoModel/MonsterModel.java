/*
 * Decodes a monster config row into the stats, combat values and display fields that MonsterModel
 * inherits from HumanLikeModel, since none of them are declared in this class. Every assignment is
 * guarded by the parsed message's presence check, so an absent field keeps whatever value the
 * instance already holds.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MonsterBuffer;

public class MonsterModel extends HumanLikeModel {
    
    public MonsterModel(Object primaryValue) {
        super(primaryValue);
    }
    
    /**
     * Looks up the stored instance in the ModelLibrary singleton by this class and id.
     */
    public static MonsterModel byId(int id) {
        return ModelLibrary.getInstance().getModel(MonsterModel.class, id);
    }
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        // parseFrom throws InvalidProtocolBufferException on malformed bytes, before any inherited
        // field is written.
        MonsterBuffer.MonsterProto amp = MonsterBuffer.MonsterProto.parseFrom(bytes.toByteArray());
        if (amp.hasId()) this.id = amp.getId();
        if (amp.hasLevel()) this.level = amp.getLevel();
        if (amp.hasJob()) this.job = amp.getJob();
        if (amp.hasSkill()) this.skill = amp.getSkill();
        if (amp.hasStrength()) this.strength = amp.getStrength();
        if (amp.hasWisdom()) this.wisdom = amp.getWisdom();
        if (amp.hasAgility()) this.agility = amp.getAgility();
        if (amp.hasHp()) this.hp = amp.getHp();
        if (amp.hasSpeed()) this.speed = amp.getSpeed();
        if (amp.hasDefense()) this.defense = amp.getDefense();
        if (amp.hasAttack()) this.attack = amp.getAttack();
        if (amp.hasMagicAttack()) this.magicAttack = amp.getMagicAttack();
        if (amp.hasMagicDefense()) this.magicDefense = amp.getMagicDefense();
        if (amp.hasCritical()) this.critical = amp.getCritical();
        if (amp.hasAntiCritical()) this.antiCritical = amp.getAntiCritical();
        if (amp.hasBlock()) this.block = amp.getBlock();
        if (amp.hasAntiBlock()) this.antiBlock = amp.getAntiBlock();
        
        // The remaining fields are the presentation values: asset, the three Anu ids, name,
        // description and isLongRange.
        if (amp.hasAsset()) this.asset = amp.getAsset();
        if (amp.hasFireAnuId()) this.fireAnuId = amp.getFireAnuId();
        if (amp.hasWoundAnuId()) this.woundAnuId = amp.getWoundAnuId();
        if (amp.hasName()) this.name = amp.getName();
        if (amp.hasDesc()) this.desc = amp.getDesc();
        if (amp.hasAnuId()) this.anuId = amp.getAnuId();
        if (amp.hasIsLongRange()) isLongRange = amp.getIsLongRange();
    }
    
    
}
