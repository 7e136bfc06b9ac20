/*
 * Parses a PvP battle-result protobuf into per-round entries and team member slots. When the
 * message carries a set wait flag, the constructor returns at once and leaves rounds and both
 * member arrays null and attackWin false. Otherwise it stores each round result at the position
 * given by its round number minus one, so rounds is ordered by round number, not by proto order.
 */
package com.evdarix.wargame.battle.parse;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleResultProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.PvPBattleResultProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.PvPBattleRoundResultProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.PvPBattleTeamResultProto;

/**
 * PVP战斗结果
 *
 */
public class PvPBattleResultData
{
	/**
	 * One round's pairing: attacker and defender indices plus that round's full battle result.
	 * Fields absent in the proto stay 0 or null.
	 */
	public class RoundResult{
		public int round;
		public int attackIndex;
		public int defendkIndex;
		public BattleResultProto roundResult;
		
		public RoundResult(PvPBattleRoundResultProto round){
			if( round.hasRound() ){
				this.round = round.getRound(); 
			}
			if( round.hasAttackIndex() ){
				this.attackIndex = round.getAttackIndex(); 
			}
			if( round.hasDefendkIndex() ){
				this.defendkIndex = round.getDefendkIndex(); 
			}
			if( round.hasRoundResult() ){
				this.roundResult = round.getRoundResult(); 
			}
		}
	}
	
	public class MemberInfo{
		public String name;
		public int gid;
		public int score;
		public int pos;
		
		public MemberInfo(PvPBattleTeamResultProto teamResult){
			if( teamResult.hasName() ){
				this.name = teamResult.getName();
			}
			if( teamResult.hasGid() ){
				this.gid = teamResult.getGid();
			}
			if( teamResult.hasGid() ){
				this.score = teamResult.getScore();
			}
			if( teamResult.hasGid() ){
				this.pos = teamResult.getPos();
			}
		}
	}
	
	//是否等待
	public boolean wait;
	//攻击方是否赢了
	public boolean attackWin;
	//回合数
	private int roundCount;
	//回合信息
	public Array<RoundResult> rounds;
	
	public MemberInfo[] attackTeamMembers;
	public MemberInfo[] defendTeamMembers;
	
	
	public PvPBattleResultData(PvPBattleResultProto proto){
		if( proto.hasWait() ){
			wait = proto.getWait();
		}
		
		if( wait ){
			return;
		}
		
		if( proto.hasAttackWin() ){
			attackWin = proto.getAttackWin();
		}
		roundCount = proto.getRoundResultCount();
		
		rounds = new Array<RoundResult>(roundCount);
		// Pre-filling with nulls makes the size equal to roundCount, because libGDX Array.set only
		// accepts indices below the current size.
		for( int i = 0; i < roundCount; i++ ){
			rounds.add(null);
		}
		PvPBattleRoundResultProto round;
		int index;
		for( int i = 0; i < roundCount; i++ ){
			round = proto.getRoundResult(i);
			// A round entry without a round number ends parsing: rounds keeps only what was set so
			// far, and both member arrays stay null.
			if( !round.hasRound() ){
				WarLogger.error("pvp战斗回合错误", "第" + i + "个和信息错误，没有回合数");
				return;
			}
			index = round.getRound() - 1;
			// A round without a result leaves its slot null. Example: entries with round numbers 2
			// and 1 fill indices 1 and 0.
			if( round.hasRoundResult() ){
				rounds.set(index, new RoundResult(round));
			}
		}
		
		// Both arrays get WarGameConstants.PVP_MEMBER_COUNT slots, but this constructor puts no
		// MemberInfo in them, so every slot starts null.
		attackTeamMembers = new MemberInfo[WarGameConstants.PVP_MEMBER_COUNT];
		defendTeamMembers = new MemberInfo[WarGameConstants.PVP_MEMBER_COUNT];
	}

	public int getRoundCount(){
		return roundCount;
	}
	
	/**
	 * 根据回合数获取回合信息
	 */
	public BattleResultProto getRoundProto(int round){
		return rounds.get(round).roundResult;
	}
}
