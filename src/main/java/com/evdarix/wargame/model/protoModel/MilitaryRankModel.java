/*
 * Decodes a military-rank config row: a name, star and reputation values, several counts, base
 * attributes, two float percentages, two daily money amounts and an int reward list. The scalar
 * fields change only when present in the parsed message, while reward is rebuilt from the repeated
 * list on every decode.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MilitaryRankBuffer;

public class MilitaryRankModel extends BaseModel {
    
    public MilitaryRankModel(Object primaryValue) {
        super(primaryValue);
    }
    
    /**
     * Returns the instance the ModelLibrary singleton holds for this class and id.
     */
    public static MilitaryRankModel byId(int id) {
        return ModelLibrary.getInstance().getModel(MilitaryRankModel.class, id);
    }
    
    public String name;
    public int star;
    public int reputation;
    public int generalNum;
    public int fightGeneNum;
    public int waste;
    public int strength;
    public int wisdom;
    public int agility;
    public int hp;
    public float attackPercent;
    public float antiBlock;
    public int dayMoney;
    public int dayMoney1;
    public int[] reward;
    
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        MilitaryRankBuffer.MilitaryRankProto ret=MilitaryRankBuffer.MilitaryRankProto.parseFrom(bytes.toByteArray());
        if(ret.hasId())this.id=ret.getId();
        if(ret.hasName())this.name = ret.getName();
        // star is filled from the message field the proto names stat.
        if(ret.hasStat())this.star=ret.getStat();
        if(ret.hasReputation())this.reputation=ret.getReputation();
        if(ret.hasGeneralNum())this.generalNum=ret.getGeneralNum();
        if(ret.hasFightGeneNum())this.fightGeneNum=ret.getFightGeneNum();
        if(ret.hasWaste())this.waste=ret.getWaste();
        if(ret.hasStrength())this.strength=ret.getStrength();
        if(ret.hasWisdom())this.wisdom=ret.getWisdom();
        if(ret.hasAgility())this.agility = ret.getAgility();
        if(ret.hasHp())this.hp=ret.getHp();
        if(ret.hasAttackPercent())this.attackPercent=ret.getAttackPercent();
        if(ret.hasAntiBlock())this.antiBlock=ret.getAntiBlock();
        if(ret.hasDayMoney())this.dayMoney=ret.getDayMoney();
        if(ret.hasDayMoney1())this.dayMoney1=ret.getDayMoney1();
        // The array is sized from getRewardCount, so the loop fills every slot. A list of 5 and 9
        // gives reward {5, 9}, and an empty list gives a zero-length array.
        reward=new int[ret.getRewardCount()];
        int i=0;
        for(int ar:ret.getRewardList()){
            reward[i]=ar;
            i++;
        }
    }
    
    
}
