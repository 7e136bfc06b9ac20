/*
 * Holds, for one quality, a table of experience values indexed by level. The table is rebuilt from
 * the message's repeated experience entries, and getExp reads it by level.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GhostLevelBuffer;

public class GhostLevelModel extends BaseModel
{
	/**
	 * Inner class rather than static, so each instance is made from within a GhostLevelModel, as
	 * duckAssignProtobuf does.
	 */
	public class Exp
	{
		public int id;
		public int exp;
	}
	public String quality;
	public Exp[] experience;
	
	public GhostLevelModel(Object obj)
	{
		super(obj);
		
	}
	public static GhostLevelModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(GhostLevelModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception,InvalidProtocolBufferMicroException
	{
		GhostLevelBuffer.GhostLevelProto ghostLevel = GhostLevelBuffer.GhostLevelProto.parseFrom( data.toByteArray() );
		
		if ( ghostLevel.hasId() )
		{
			id = ghostLevel.getId();
		}
		if ( ghostLevel.hasQuality() )
		{
			quality = ghostLevel.getQuality();
		}
		if(ghostLevel.hasId())
		{
			id = ghostLevel.getId();
		}
		// Sized from the repeated count and filled in message order, so the array index stands for
		// the level that getExp is given.
		experience = new Exp[ ghostLevel.getExperienceCount() ];
		int i = 0;
		for ( GhostLevelBuffer.GhostLevelProto.Experience e : ghostLevel.getExperienceList() )
		{
			Exp exp = new Exp();
			exp.id = e.getId();
			exp.exp = e.getExp();
			experience[i] = exp;
			i++;
		}
	}
	
	public int getExp(int level)
	{
		int exp = 0;
		try
		{
			// Indexes directly by level, so level 0 reads the first entry; with three entries,
			// getExp(3) goes out of range, is logged and returns 0.
			exp = experience[level].exp;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			WarLogger.info("allExp", "获取魂魄等级需要的经验出错,level="+level);
		}
		return exp;
	}
}
