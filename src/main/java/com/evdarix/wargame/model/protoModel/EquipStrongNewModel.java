/*
 * Decodes one row of the equipment strengthening table from protobuf bytes. The row holds level,
 * cost, material id and count, the added value, and the crit and success rates. byId returns a
 * loaded row from ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.EquipStrongNewBuffer;

import java.io.IOException;

/**
 * 装备强化(精炼)数据表
 */
public class EquipStrongNewModel extends BaseModel {

	/**装备等级*/
	public int equipLevel;
	
	/**需要花费的数量*/
	public int cash;
	
	/**强化需要的材料ID*/
	public int stoneId;
	
	/**强化需要的材料数量*/
	public int stoneNum;
	
	/**增加的属性值*/
	public int addVal;
	
	/**暴击率*/
	public double crtRate;
	
	/**成功率*/
	public double succRate;
	
	public EquipStrongNewModel(Object o) {
		super(o);
	}
	
	public static EquipStrongNewModel byId(int id){
		return ModelLibrary.getInstance().getModel(EquipStrongNewModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception {
		EquipStrongNewBuffer.EquipStrongNewProto proto = null;
		// An IOException from parsing is printed here, not rethrown, and execution goes on to the
		// field copies.
		try {
			proto = EquipStrongNewBuffer.EquipStrongNewProto.parseFrom(value.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// There are no presence checks: every field is copied from the getters, so an absent field
		// takes the proto's default value.
		this.id = proto.getId();
		this.equipLevel = proto.getEquiplevel();
		this.cash = proto.getCash();
		this.stoneId = proto.getStoneId();
		this.stoneNum = proto.getStoneNum();
		this.addVal = proto.getAddVal();
		// The proto names these CrilRate and SuccessRate, and they map to crtRate and succRate.
		this.crtRate = proto.getCrilRate();
		this.succRate = proto.getSuccessRate();
	}
}
