/*
 * Holds one guide step: the name of the target it points at, the pixel offsets, the arrow
 * direction and tip, a type code, and whether the screen is locked. Each field is copied only when
 * the message has it, so absent fields stay at the Java default (null, 0 or false) on a fresh
 * model.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.FrontGuideStepBuffer;

public class GuideStepModel extends BaseModel
{
	public String targetName;
	public int offsetX;
	public int offsetY;
	public int arrowDir;
	public String arrowTip;
	public int type;
	/**
	 * Stays false unless the message sets it.
	 */
	public boolean lockScreen;
	
	public GuideStepModel(Object obj)
	{
		super(obj);
	}

	public static GuideStepModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(GuideStepModel.class, id);
	}
	
	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		FrontGuideStepBuffer.FrontGuideStepProto step =FrontGuideStepBuffer.FrontGuideStepProto.parseFrom(data.toByteArray());

		if(step.hasId())
		{
			id = step.getId();
		}
		if(step.hasTargetName())
		{
			targetName = step.getTargetName();
		}
		if(step.hasOffsetX())
		{
			offsetX = step.getOffsetX();
		}
		if(step.hasOffsetY())
		{
			offsetY = step.getOffsetY();
		}
		if(step.hasArrowDir())
		{
			arrowDir = step.getArrowDir();
		}
		if(step.hasArrowTip())
		{
			arrowTip = step.getArrowTip();
		}
		if(step.hasType())
		{
			type = step.getType();
		}
		if(step.hasLockScreen())
		{
			lockScreen = step.getLockScreen();
		}
	}
	
}
