/*
 * Holds a mount skill's static record: id, text fields, an icon asset name, and a list of named
 * float attributes decoded from protobuf. getDrawable turns the asset name into a skill icon
 * through ImageLoader.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MountSkillBuffer;

/**
 * !!!坐骑技能数据类
 */
public class MountSkillModel extends BaseModel implements DrawableImplement
{
	public MountSkillModel(Object data)
	{
		super(data);
	}
	
	public static MountSkillModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(MountSkillModel.class, id);
	}
	
	public String desc;
	public String asset;
	public String name;
	public MountSkillAttribute[] attributes;
	
	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		MountSkillBuffer.MountSkillProto proto = MountSkillBuffer.MountSkillProto.parseFrom(data.toByteArray());
		if (proto.hasId()) this.id = proto.getId();
		if (proto.hasDesc()) this.desc = proto.getDesc();
		if (proto.hasAsset()) this.asset = proto.getAsset();
		if (proto.hasName()) this.name = proto.getName();
		
		// The array is rebuilt on every decode and sized to the attribute count, so a message
		// without attributes yields an empty array. Each element copies the name and value from
		// the proto entry at the same index.
		this.attributes = new MountSkillAttribute[proto.getAttributesCount()];
		for (int i = 0; i < proto.getAttributesCount(); i++)
		{
			MountSkillAttribute attribute = new MountSkillAttribute();
			attribute.attrName = proto.getAttributes(i).getAttrName();
			attribute.attrValue = proto.getAttributes(i).getAttrValue();
			this.attributes[i] = attribute;
		}
		
	}
	
	/**
	 * This is a non-static inner class, so each instance belongs to an enclosing MountSkillModel.
	 */
	public class MountSkillAttribute
	{
		
		public String attrName;
		public float attrValue;
	}
	
	/**
	 * asset stays null if the message had no asset field, and that null is what
	 * ImageLoader.getSkill then receives.
	 */
	@Override
	public AdvancedTextureRegionDrawable getDrawable()
	{
		return ImageLoader.getSkill(asset);
	}
}
