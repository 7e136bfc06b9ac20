/*
 * Holds one refinement recipe: the equipment id it produces, the cash cost and the materials it
 * consumes. duckAssignProtobuf copies the scalar fields and then turns the proto's material
 * entries into CostMaterialModel objects ordered by cost count. getEquip resolves toEquipId
 * through EquipModel.byId.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.EquipRefineBuffer;
import com.brivadex.pgame.game.protobuf.config.helper.CostMaterialBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EquipRefineModel extends BaseModel {
	/** 精炼后的装备ID */
	public int toEquipId;
	/** 消费 */
	public int costCash;
	/** 材料列表 */
	public CostMaterialModel[] costMaterials;

	/**
	 * 构造一个<code>EquipRefineModel</code>实例对象
	 */
	public EquipRefineModel(Object _id) {
		super(_id);
	}

	public static EquipRefineModel byId(int _id) {
		return ModelLibrary.getInstance().getModel(EquipRefineModel.class, _id);
	}

	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		EquipRefineBuffer.EquipRefineProto proto = null;
		try {
			proto = EquipRefineBuffer.EquipRefineProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		if (proto.hasId())
			this.id = proto.getId();
		if (proto.hasToEquipId())
			this.toEquipId = proto.getToEquipId();
		if (proto.hasCostCash())
			this.costCash = proto.getCostCash();

		// Sized to the proto's material count on each decode, so materials from an earlier decode
		// are dropped and a proto with none gives an empty array.
		this.costMaterials = new CostMaterialModel[proto.getCostMaterialsCount()];
		// Copying into a new ArrayList gives a list that can be sorted without touching the
		// proto's own list.
		List<CostMaterialBuffer.CostMaterial> buffers = new ArrayList<CostMaterialBuffer.CostMaterial>();
		buffers.addAll(proto.getCostMaterialsList());

		if (buffers != null) {
			// 材料按消耗数量升序排列
			Collections.sort(buffers, new Comparator<CostMaterialBuffer.CostMaterial>() {
				@Override
				public int compare(CostMaterialBuffer.CostMaterial o1, CostMaterialBuffer.CostMaterial o2) {
					// Costs of 5, 2 and 8 sort to 2, 5 and 8, so costMaterials[0] holds the
					// material with the smallest count.
					return o1.getCostNum() - o2.getCostNum();
				}
			});
		}

		// Fills the array in sorted order; the array and the list come from the same proto list,
		// so there is one slot for each entry.
		int pos = 0;
		for (CostMaterialBuffer.CostMaterial costMaterial : buffers) {
			this.costMaterials[pos] = new CostMaterialModel(costMaterial);
			pos++;
		}
	}

	/**
	 * A toEquipId of 0 makes EquipModel.byId log an error and return null.
	 */
	public EquipModel getEquip() {
		return EquipModel.byId(toEquipId);
	}
}
