/*
 * Holds one paid coin package record: price in rmb, coin amount, bonus coin, description, image
 * name and a mark value. It is decoded from protobuf and fetched by id through ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.PayforLedouBuffer;

/**
 * ! 花钱买乐豆数据类
 */
public class PayforLedouModel extends BaseModel
{
    public PayforLedouModel(Object data)
    {
        super(data);
    }

    public static PayforLedouModel byId(int id)
    {
        return ModelLibrary.getInstance().getModel(PayforLedouModel.class, id);
    }

    public int coin;
    public int rmb;
    public String desc;
    public String img;
    public int mark;
    public int presentCoin;

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
        PayforLedouBuffer.PayforLedouProto proto = PayforLedouBuffer.PayforLedouProto.parseFrom(data.toByteArray());
        // Each field is copied only when the message carries it. Missing ints stay 0 and missing
        // strings stay null on a new instance, rather than taking protobuf defaults.
        if (proto.hasId()) this.id = proto.getId();
        if (proto.hasRmb()) this.rmb = proto.getRmb();
        if (proto.hasCoin()) this.coin = proto.getCoin();
        if (proto.hasDesc()) this.desc = proto.getDesc();
        if (proto.hasImg()) this.img = proto.getImg();
        if (proto.hasMark()) this.mark = proto.getMark();
        if (proto.hasPresentCoin()) this.presentCoin = proto.getPresentCoin();
	}
}
