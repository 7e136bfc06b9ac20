/*
 * Holds one VIP configuration record decoded from a protobuf blob and fetches such records from
 * the shared ModelLibrary. duckAssignProtobuf parses the bytes and copies each optional scalar
 * only when the message carries it, so absent ones keep their earlier value (null or 0 on a fresh
 * instance). The two repeated int fields are always rebuilt as new arrays sized from the message.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.VipBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP
 */

public class VipModel extends BaseModel {

	public String name;                   //名称
	public int limitCoinNum;
	public int vipActivityId;             //VIP激活
    public int[] authority;               //VIP权限
    public int[] buyIds;                  //VIP购买ID

	public VipModel(Object model) {
		super(model);
	}

	/**
	 * Casts each stored model back to VipModel into a new ArrayList, so adding to or removing from
	 * the returned list does not change the library's array.
	 */
	public static List<VipModel> all(){
		List<VipModel> list = new ArrayList<VipModel>();
		BaseModel[] all = ModelLibrary.getInstance().all(VipModel.class);
		for(BaseModel m :all) {
			list.add((VipModel)m);
		}
		return list;
	}

	public static VipModel byId(int id) {
		return ModelLibrary.getInstance().getModel(VipModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception{
		VipBuffer.VipProto proto = null;
		try {
			proto = VipBuffer.VipProto.parseFrom(bs.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		if(proto.hasId()) this.id = proto.getId();
		if(proto.hasName()) this.name = proto.getName();
		if(proto.hasLimitCoinNum()) this.limitCoinNum = proto.getLimitCoinNum();
		if(proto.hasVipActivityId()) this.vipActivityId = proto.getVipActivityId();
		// The array length comes from the repeated-field count, so an empty list yields a
		// zero-length array rather than null. The counter then fills it in message order, unboxing
		// each Integer.
		this.authority = new int[proto.getAuthorityCount()];
		int i = 0;
		for (Integer s : proto.getAuthorityList()) {
			this.authority[i] = s;
			i++;
		}
        this.buyIds = new int[proto.getBuyIdsCount()];
        int j = 0;
        for (Integer s : proto.getBuyIdsList()) {
            this.buyIds[j] = s;
            j++;
        }
	}
}
