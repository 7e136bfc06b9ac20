/*
 * Holds one login-reward config row, a day value and its rewards, decoded from a protobuf message
 * by duckAssignProtobuf and fetched through byId from the shared ModelLibrary. The id and day
 * fields change only when present in the message, while the reward array is rebuilt on every
 * decode.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.RewardBuffer;
import com.brivadex.pgame.game.protobuf.config.LoginRewardBuffer;

public class LoginRewardModel extends BaseModel {
    
    public LoginRewardModel(Object primaryValue) {
        super(primaryValue);
    }
    
    /**
     * Looks up the instance stored in the ModelLibrary singleton under this class and id.
     */
    public static LoginRewardModel byId(int id) {
        return ModelLibrary.getInstance().getModel(LoginRewardModel.class, id);
    }
    
    public int day;
    public RewardProInfo.SingleRewardInfo[] rewards;
    
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        LoginRewardBuffer.LoginRewardProto ld=LoginRewardBuffer.LoginRewardProto.parseFrom(bytes.toByteArray());
        if(ld.hasId())this.id=ld.getId();
        if(ld.hasDay())this.day = ld.getDay();
        RewardBuffer.RewardProto rp=ld.getRewards();
        // The array length matches the repeated list, so an absent or empty rewards message gives
        // a zero-length array, not null.
        rewards=new RewardProInfo.SingleRewardInfo[rp.getRewardsList().size()];
        int i=0;
        for(RewardBuffer.SingleReward ar:rp.getRewardsList()){
            RewardProInfo.SingleRewardInfo rpi=new RewardProInfo.SingleRewardInfo(ar.getResource(), ar.getResourceId(), ar.getNum());
            rewards[i]=rpi;
            i++;
        }
    }
    
    
}
