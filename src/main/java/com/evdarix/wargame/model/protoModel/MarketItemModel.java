/*
 * Decodes a market item row: currency type, quality, price and one goods entry. The scalar fields
 * are copied without presence checks, so absent ones take the generated getters' defaults, while
 * goods comes only from the first reward in the goods message.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MarketBuffer;

public class MarketItemModel extends BaseModel {
    
    public MarketItemModel(Object primaryValue) {
        super(primaryValue);
    }
    
    public static MarketItemModel byId(int id) {
        return ModelLibrary.getInstance().getModel(MarketItemModel.class, id);
    }
    
    public int currencyType;
    public String quality;
    public int price;
    public RewardProInfo.SingleRewardInfo goods;
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        MarketBuffer.MarketItemProto ret=MarketBuffer.MarketItemProto.parseFrom(bytes.toByteArray());
        this.id=ret.getId();
        this.currencyType=ret.getCurrencyType();
        this.price=ret.getPrice();
        this.quality=ret.getQuality();
        if(ret.hasGoods()){
            RewardProInfo rpi=new RewardProInfo(ret.getGoods());
            // Guards get(0) against an empty reward list, in which case goods stays as before,
            // null on a fresh instance. Entries after the first are ignored.
            if(rpi.single.size>0){
                this.goods=rpi.single.get(0);
            }
        }
    }
    
    
}
