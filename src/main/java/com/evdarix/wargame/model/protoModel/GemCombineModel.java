/*
 * Describes one gem combining recipe, decoded from a protobuf blob: the gem it consumes, how many
 * of that gem one combine takes, and a level limit. The recipe's own id is also the id of the
 * GemModel that getGem returns. The host player's package is read live to count owned ingredients
 * and how many combines they cover. Two static lists are built from ModelLibrary and ordered by
 * GemCombineComparator: one holds all recipes and the other only the recipes the player can
 * currently make.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.comparator.GemCombineComparator;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GemCombineBuffer;

//宝石合成
public class GemCombineModel extends BaseModel {

	public int needItemId;

	public int needCount;

	public int levelLimited;

	public GemCombineModel(Object tag) {
		super(tag);
	}

	/**
	 * Copies every recipe into a libGDX Array, sorts it with GemCombineComparator and converts it
	 * to a typed array, so each call returns a fresh array.
	 */
	public static GemCombineModel[] all() {
		BaseModel[] gemCombineModels = ModelLibrary.getInstance().all(GemCombineModel.class);
		GemCombineModel[] result = null;
		Array<GemCombineModel> temp = new Array<GemCombineModel>();
		for (int i = 0; i < gemCombineModels.length; i++) {
			temp.add((GemCombineModel) gemCombineModels[i]);
		}
		temp.sort(new GemCombineComparator());
		result = temp.toArray(GemCombineModel.class);
		return result;
	}

	public static GemCombineModel byId(int id) {
		return ModelLibrary.getInstance().getModel(GemCombineModel.class, id);
	}

	@Override
	public int compareTo(BaseModel model) {
		return super.compareTo(model);
	}

	public GemModel getNeedGem() {
		return GemModel.byId(needItemId);
	}

	/**
	 * Looks up a GemModel by this recipe's own id, not by needItemId.
	 */
	public GemModel getGem() {
		return GemModel.byId(id);
	}

	/**
	 * Reads the owned count of the needed gem from the host's package on every call; nothing is
	 * cached.
	 */
	public int getHasNeedItemNum() {
		return UserCenter.getInstance().getHost().packageLogic.getGemNum(this.needItemId);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception, InvalidProtocolBufferMicroException {
		// A parse error is thrown before any field is set, and fields absent from the blob keep
		// their previous values.
		GemCombineBuffer.GemCombineProto proto = GemCombineBuffer.GemCombineProto.parseFrom(data.toByteArray());
		if (proto.hasId())
			this.id = proto.getId();
		if (proto.hasNeedItemId())
			this.needItemId = proto.getNeedItemId();
		if (proto.hasNeedCount())
			this.needCount = proto.getNeedCount();
		if (proto.hasLevelLimited())
			this.levelLimited = proto.getLevelLimited();

	}

	/**
	 * 能达到的合成数
	 */
	public int getCanGemCombineNum() {
		// Integer division truncates the result. For example, owning 7 with needCount 3 gives 2
		// combines, and owning 2 gives 0.
		return UserCenter.getInstance().getHost().packageLogic.getGemNum(this.needItemId) / this.needCount;
	}

	/**
	 * 获取可以合成的宝石列表
	 */
	public static GemCombineModel[] getCanCombineModels() {
		BaseModel[] gemCombineModels = ModelLibrary.getInstance().all(GemCombineModel.class);
		Array<GemCombineModel> temp = new Array<GemCombineModel>();
		for (int i = 0; i < gemCombineModels.length; i++) {
			GemCombineModel gemCombineModel = (GemCombineModel) gemCombineModels[i];
			// Keeps only recipes whose owned count reaches needCount, because getCanGemCombineNum
			// is 0 below that. The result can be an empty array.
			if (gemCombineModel.getCanGemCombineNum() > 0)
				temp.add(gemCombineModel);
		}
		temp.sort(new GemCombineComparator());
		GemCombineModel[] result = temp.toArray(GemCombineModel.class);
		return result;
	}
}
