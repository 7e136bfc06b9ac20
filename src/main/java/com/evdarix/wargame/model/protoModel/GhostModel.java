/*
 * Holds one ghost template: name, quality, attribute and its values, description and image asset.
 * It is filled by reading the message into a new proto object and copying its public fields, with
 * no presence checks, so every field is overwritten on each parse.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.GhostBuffer;

public class GhostModel extends BaseModel
								implements DrawableImplement
{
	public String asset;
	public String name;
	public String attribute;
	public int[] attributeValue;
	public String quality;
	public int qualityId;
	public String desc;
	public String tip;
	public int qualityExp;
	
	public GhostModel(Object obj)
	{
		super(obj);
	}

	public static GhostModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(GhostModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		// Reads through readFrom on a fresh proto object instead of parseFrom, then reads the
		// public fields directly below.
		GhostBuffer.GhostProto ghost = new GhostBuffer.GhostProto();
		ghost.readFrom( new java.io.ByteArrayInputStream( data.toByteArray() ) );
		id = ghost.id;
		name = ghost.name;
		quality = ghost.quality;
		attribute = ghost.attribute;
		asset = ghost.asset;
		qualityExp = ghost.qualityExp;
		qualityId = ghost.qualityId;
		desc = ghost.desc;
		tip = ghost.tip;
		// Copies the repeated attribute values into a plain int array in list order.
		attributeValue = new int[ ghost.attributeValue.size() ];
		int i = 0;
		for( int v : ghost.attributeValue)
		{
			attributeValue[i] = v;
			i++;
		}
	}

	@Override
	public AdvancedTextureRegionDrawable getDrawable()
	{
		return ImageLoader.getGhost(asset);
	}
	
	/**
	 * Builds a single reward of one unit of this ghost: the resource kind is fixed at 10 and the
	 * resource id is this template's id.
	 */
	public RewardProInfo.SingleRewardInfo getReward()
	{
		RewardProInfo.SingleRewardInfo info = new RewardProInfo.SingleRewardInfo();
		info.num = 1;
		info.resource = 10;
		info.resourceId = id;
		return info;
	}
}
