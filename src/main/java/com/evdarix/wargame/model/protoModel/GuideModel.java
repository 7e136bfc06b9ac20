/*
 * Holds one guide: its ordered step ids, the guide that follows it, and its level, quest and
 * dialogue. Only the id has a presence check; the other scalars are taken straight from their
 * getters.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.FrontGuideBuffer;

public class GuideModel extends BaseModel
{
	public int quest;
	public int[] steps;
	public int nextGuide;
	public int level;
	public String dialogue;
	
	public GuideModel(Object obj)
	{
		super(obj);
	}

	public static GuideModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(GuideModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception, InvalidProtocolBufferMicroException
	{
		FrontGuideBuffer.FrontGuideProto guideProto = FrontGuideBuffer.FrontGuideProto.parseFrom(data.toByteArray());
		
		if ( guideProto.hasId() )
		{
			id = guideProto.getId();
		}
		// Copies the repeated step ids by index, keeping their order; a message with no steps
		// gives an empty array.
		steps = new int[guideProto.getStepsCount()];
		for(int i = 0;i < guideProto.getStepsCount();i++)
		{
			steps[i] = guideProto.getSteps(i);
		}
		// No presence checks here, so an absent field takes the proto getter's default, and this
		// overwrites any earlier value.
		nextGuide = guideProto.getNextGuide();
		level = guideProto.getLevel();
		quest = guideProto.getQuest();
		dialogue = guideProto.getDialogue();
	}
}
