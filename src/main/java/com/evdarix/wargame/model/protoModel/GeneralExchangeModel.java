/*
 * Holds one shop entry: name, normal and VIP prices, discount, goods id, listing window, quantity,
 * per-purchase limit, add time, sort key, type and a wuhun value. The blob is read with readFrom
 * into a newly built proto, and every field is then copied straight across with no has-checks.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.GeneralExchangeBuffer;

import java.io.ByteArrayInputStream;

/**武将商城
 */
public class GeneralExchangeModel extends BaseModel {
	
	public String name;
	/**原售价
	 */
	public int price;
	
	public int vipPrice;
	/**折扣价
	 */
	public double discount;
	/**商品Id
	 */
	public int goodsId;
	/**最低上架时间
	 */
	public long startTime;
	/**最高上架时间
	 */
	public long endTime;
	/**商品数量
	 */
	public int num;
	/**一次最多可购买
	 */
	public int purchase;
	/**添加时间
	 */
	public long addTime;
	public int sort;
	/**商品类型
	 */
	public int type;
	/**武魂
	 */
	public int wuhun;
	
	public GeneralExchangeModel(Object tag) {
		super(tag);
	}
	
	public static GeneralExchangeModel byId(int id){
		return ModelLibrary.getInstance().getModel(GeneralExchangeModel.class,id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception {
		GeneralExchangeBuffer.GeneralExchangeProto proto = new GeneralExchangeBuffer.GeneralExchangeProto();
		
		try {
			// Read errors are passed on to the caller, so no field is taken from a partly read proto.
			proto.readFrom(new ByteArrayInputStream(data.toByteArray()));
		} catch (Exception e) {
			throw e;
		}
		
		// Every field is copied without a presence check. A field missing from the blob therefore
		// takes whatever the newly built proto holds, instead of keeping this object's earlier
		// value.
		this.id = proto.id;
		this.name = proto.name;
		this.price = proto.price;
		this.vipPrice = proto.vipPrice;
		this.discount = proto.discount;
		this.goodsId = proto.goodsId;
		this.startTime = proto.startTime;
		this.endTime = proto.endTime;
		this.num = proto.num;
		this.purchase = proto.purchase;
		this.addTime = proto.addTime;
		this.sort = proto.sort;
		this.type = proto.type;
		this.wuhun = proto.wuhun;
	}
	
	/**
	 * Resolves goodsId as an ItemModel id.
	 */
	public ItemModel getItem(){
		return ItemModel.byId(this.goodsId);
	}

}
