/*
 * Holds one guard encounter: its NPC, its cash, xp and ep rewards, its name, the monsters at each
 * position, and a list of prompt ids. Parsing rebuilds the monster and prompt arrays from the
 * message's repeated fields each time.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GuardBuffer;

public class GuardModel extends BaseModel
{
	public int npcId;
	public int cash;
	public int xp;
	public int ep;
	public int[] prompt;
	public String name;
	/**
	 * One slot per repeated monster entry, kept in message order.
	 */
	public GuardMonsterPos[] monsters;
	
	public class GuardMonsterPos
	{
		public int pos;
		public int monsterId;
	}
	
	public GuardModel(Object obj)
	{
		super(obj);
	}

	public static GuardModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(GuardModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception, InvalidProtocolBufferMicroException
	{
		GuardBuffer.GuardProto guard = GuardBuffer.GuardProto.parseFrom( data.toByteArray() );
		if ( guard.hasId() )
		{
			id = guard.getId();
		}
		if ( guard.hasNpcId() )
		{
			npcId = guard.getNpcId();
		}
		if( guard.hasCash() )
		{
			cash = guard.getCash();
		}
		if( guard.hasXp() )
		{
			xp = guard.getXp();
		}
		if( guard.hasEp() )
		{
			ep = guard.getEp();
		}
		if( guard.hasName() )
		{
			name = guard.getName();
		}
		// Sized from the count before the loop; the shared counter i fills each slot in turn and
		// is reset for the prompt array.
		monsters = new GuardMonsterPos[ guard.getMonstersCount() ];
		int i = 0;
		for( GuardBuffer.GuardProto.MonsterPos pos : guard.getMonstersList() )
		{
			GuardMonsterPos gm = new GuardMonsterPos();
			// A monster entry without a position or monster id leaves that field at 0.
			if( pos.hasPos() )
				gm.pos = pos.getPos();
			if( pos.hasMonsterId() )
				gm.monsterId = pos.getMonsterId();
			monsters[i] = gm;
			i++;
		}
		// Always rebuilt, so a message with no prompts gives an empty array, not null.
		prompt = new int[ guard.getPromptCount() ];
		i = 0;
		for( Integer in : guard.getPromptList() )
		{
			prompt[i] = in.intValue();
			i++;
		}
	}
}
