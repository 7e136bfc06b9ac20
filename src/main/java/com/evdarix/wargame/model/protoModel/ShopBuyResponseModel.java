/*
 * Response model for a shop purchase, decoded from a protobuf message into an item id, a count and
 * a result flag. It declares no constructor or byId, and each field keeps its prior value when the
 * message omits it (false for result on a new instance).
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.ShopBuyResponseBuffer;

/**
 * 通用购买接口的响应数据
 */
public class ShopBuyResponseModel extends BaseModel {
    //購物商品id
    public int itemId;
    //当前購買個數
    public int num;
    //该消息是否成功
    public boolean result;
    
   
	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		ShopBuyResponseBuffer.ShopBuyResponseProto proto = ShopBuyResponseBuffer.ShopBuyResponseProto.parseFrom(message.toByteArray());
		if (proto.hasItemId()) {
			this.itemId = proto.getItemId();
		}
		if (proto.hasNum()) {
			this.num = proto.getNum();
		}
		if (proto.hasResult()) {
			this.result = proto.getResult();
		}
	}
}
