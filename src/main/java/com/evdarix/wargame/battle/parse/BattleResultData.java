/*
 * Wraps a battle-result protobuf: the constructor keeps the message and immediately parses the win
 * flag, optional battle info, the script list and optional rewards into public fields.
 */
package com.evdarix.wargame.battle.parse;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleResultProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.SingleScriptProto;

public class BattleResultData
{
	private BattleResultProto proto ;
	
	public boolean isWin ;
	
	public SingleScriptData [] scripts ;
	
	public BattleInfoData info ;
	
	public RewardProInfo rewardProto;
	
	public BattleResultData(BattleResultProto proto)
	{
		this.proto = proto ;
		
		parse(proto) ;
	}

	private void parse(BattleResultProto proto)
	{
		// Absent fields keep their defaults, so isWin stays false and info or rewardProto stay
		// null.
		if(proto.hasWin())
			this.isWin = proto.getWin() ;
		
		if(proto.hasInfo())
			info = new BattleInfoData(proto.getInfo()) ;
		
		Array<SingleScriptData> tScript = new Array<SingleScriptData>() ;
		for(SingleScriptProto ssp : proto.getScriptsList()){
			// Scripts with a negative round are dropped, so scripts can be shorter than the proto
			// list. Example: rounds 1, -1, 2 give two entries.
			if (ssp.getRound()<0)
				continue;
			tScript.add(new SingleScriptData(ssp)) ;
		}
		scripts = tScript.toArray(SingleScriptData.class) ;
		
		//奖励
		if(proto.hasRewardProto()){
			rewardProto = new RewardProInfo(proto.getRewardProto());
		}
	}
}
