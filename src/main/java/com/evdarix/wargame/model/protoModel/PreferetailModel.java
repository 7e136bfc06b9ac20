/*
 * Config model for one limited-purchase entry, decoded from a protobuf message. Each field is
 * copied only when the message carries it. A missing field keeps whatever the object held before,
 * which is the Java default (0 or null) on a new instance. Lookup by id is delegated to the shared
 * ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.PreferetailBuffer;

public class PreferetailModel extends BaseModel {
	
	/** 限购类型 */
	public int type;
	/** 物品ID */
	public int goodId;
	/** 默认货币类型 */
	public int listPriceType;
	/** 默认货币值 */
	public int listPrice;
	/** 会员货币类型 */
	public int priceType;
	/** 会员货币 */
	public int price;
	/** vip货币类型 */
	public int vipPriceType;
	/** vip货币 */
	public int vipPrice;
	/** 限购数量 */
	public int num;
	/** 分组Id */
	public int groupId;
	/** 限购类型  */
	public int preferetailType;
	/** 开启等级 */
	public int level;
	/** 描述1 */
	public String desc1;
	/** 描述2 */
	public String desc2;
	
	public PreferetailModel(Object duckOwner) {
		super(duckOwner);
	}
	
	/**
	 * Returns whatever ModelLibrary holds for this class and id; this method does no parsing
	 * itself.
	 */
	public static PreferetailModel byId(int id) {
		return  ModelLibrary.getInstance()
				.getModel(PreferetailModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		// Parsing completes before any field is assigned, so a malformed message throws and leaves
		// every field unchanged.
		PreferetailBuffer.PreferetailProto proto = PreferetailBuffer.PreferetailProto.parseFrom(message.toByteArray());
		if (proto.hasId()) {
			this.id = proto.getId();
		}
		if (proto.hasType()) {
			this.type = proto.getType();
		}
		if (proto.hasGoodId()) {
			this.goodId = proto.getGoodId();
		}
		if (proto.hasListPriceType()) {
			this.listPriceType = proto.getListPriceType();
		}
		if (proto.hasListPrice()) {
			this.listPrice = proto.getListPrice();
		}
		if (proto.hasPriceType()) {
			this.priceType = proto.getPriceType();
		}
		if (proto.hasPrice()) {
			this.price = proto.getPrice();
		}
		if (proto.hasVipPriceType()) {
			this.vipPriceType = proto.getVipPriceType();
		}
		if (proto.hasVipPrice()) {
			this.vipPrice = proto.getVipPrice();
		}
		if (proto.hasNum()) {
			this.num = proto.getNum();
		}
		if (proto.hasGroupId()) {
			this.groupId = proto.getGroupId();
		}
		if (proto.hasPreferetailType()) {
			this.preferetailType = proto.getPreferetailType();
		}
		if (proto.hasLevel()) {
			this.level = proto.getLevel();
		}
		if (proto.hasDesc1()) {
			this.desc1 = proto.getDesc1();
		}
		if (proto.hasDesc2()) {
			this.desc2 = proto.getDesc2();
		}
	}
}
