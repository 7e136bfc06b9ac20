/*
 * Turns one battle-script protobuf entry into plain fields: the acting unit's round, morale, mode,
 * position, skill, target and state. It also builds arrays of unit targets and buff targets from
 * the nested target lists. Each nested target becomes an AttackTarget or AttackBuffTarget, whose
 * constructor copies only the fields the proto marks present. After each AttackTarget is built,
 * parse sets its isSelfComp flag from the script's mode.
 */
package com.evdarix.wargame.battle.parse;

import com.evdarix.wargame.core.log.WarLogger;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.BuffTargetProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.BuffTargetProto.SingleBuffTarget;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.SingleScriptProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.UnitTargetProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.UnitTargetProto.SingleUnitTarget;

import java.util.List;

public class SingleScriptData
{
	/**
	 * One unit affected by the action. buffIds stays null when the proto has no buff list, and
	 * other absent fields stay 0 or false.
	 */
	public class AttackTarget
	{
		public int [] buffIds ;
		public boolean isCritical ;
		public boolean isMiss ;
		public boolean isBlock ;
		public int pos ;
		public boolean isAttacker ;
		public int state ;
		public int blood ;
		public int blockBlood ;
		public int morale;
		public int mode ;
		
		//我方还是敌方: 由脚本的mode(0或1为我方出手)与isAttacker共同决定
		public boolean isSelfComp;
		
		public AttackTarget(SingleUnitTarget target)
		{
			// Unboxes the Integer list into an int array of the same length and order.
			if(target.hasBuffIds()){
				List<Integer> tempIds=target.getBuffIds().getIntValuesList();
				this.buffIds=new int[tempIds.size()];
				int index=0;
				for(int i:tempIds){
					this.buffIds[index++]=i;
				}
			}
			if(target.hasIsCritical())
				this.isCritical = target.getIsCritical() ;
			
			if(target.hasIsMiss())
				this.isMiss = target.getIsMiss() ;
			
			if(target.hasIsBlock())
				this.isBlock = target.getIsBlock() ;
			
			if(target.hasPos())
				this.pos = target.getPos() ;
			
			if(target.hasIsAttacker())
				this.isAttacker = target.getIsAttacker() ;
			
			if(target.hasState())
				this.state = target.getState() ;
			
			if(target.hasBlood())
				this.blood = target.getBlood() ;
			
			if(target.hasBlockBlood())
				this.blockBlood = target.getBlockBlood() ;
			
			if(target.hasMorale())
				this.morale = target.getMorale() ;
			
			if ( target.hasMode() )
				this.mode = target.getMode();
		}
	}
	
	public class AttackBuffTarget
	{
		public int pos ;
		public boolean isAttacker ;
		public int state ;
		public int buffId ;
		public int blood;
		
		/**
		 * Uses the same presence-guarded copy as AttackTarget; absent fields stay 0 or false.
		 */
		public AttackBuffTarget(SingleBuffTarget buffTarget)
		{
			if(buffTarget.hasPos())
				this.pos = buffTarget.getPos() ;
			
			if(buffTarget.hasIsAttacker())
				this.isAttacker = buffTarget.getIsAttacker() ;
			
			if(buffTarget.hasState())
				this.state = buffTarget.getState() ;
			
			if(buffTarget.hasBuffId())
				this.buffId = buffTarget.getBuffId() ;
			
			if(buffTarget.hasBlood())
				this.blood = buffTarget.getBlood() ;
		}
	}
	
	/**
	 * attackAimArr and buffAimArr stay null when the proto has no units or buff targets, so
	 * readers need a null check before iterating.
	 */
	public AttackTarget [] attackAimArr ;
	public int target;
	public AttackBuffTarget [] buffAimArr ;
	public int curMorale ;
	public int mode ;
	
	public int pos ;
	
	public int round ;
	
	public int [] buffIdArr ;
	
	public int skillId ;
	
	public int state ;
	
	/**
	 * 对数据进行转换
	 */
	public SingleScriptData(SingleScriptProto ssp){
		parse(ssp) ;
	}
	
	/**
	 * Every script that carries a round writes one info-level log line.
	 */
	private void parse(SingleScriptProto sProto)
	{
		//回合数
		if(sProto.hasRound()) {
			this.round = sProto.getRound() ;
			WarLogger.info("SingalScriptData : ", "round -> " + round);
		}
		
		if(sProto.hasCurMorale())
			this.curMorale = sProto.getCurMorale() ;
		
		// The mode must be set before the units block below, which reads it to compute isSelfComp.
		// An absent mode leaves 0, which counts as the own side acting.
		if(sProto.hasMode())
			this.mode = sProto.getMode() ;
		
		if(sProto.hasPos())
			this.pos = sProto.getPos() ;
		
		if(sProto.hasBuffIds()){
			List<Integer> tempIds=sProto.getBuffIds().getIntValuesList();
			this.buffIdArr=new int[tempIds.size()];
			int index=0;
			for(int i:tempIds){
				this.buffIdArr[index++]=i;
			}
		}
		
		if(sProto.hasUnits()){
			UnitTargetProto utProto = sProto.getUnits() ;
			// The array length comes from the unit-target count, and index follows list order, so
			// both stay in step.
			this.attackAimArr = new AttackTarget[utProto.getUnitTargetsCount()] ;
			
			int index = 0 ;
			for(SingleUnitTarget sut : utProto.getUnitTargetsList()){
				attackAimArr[index] = new AttackTarget(sut) ;
				
				// Example: mode 1 makes fromSelf true, so a target with isAttacker true gets
				// isSelfComp true. With mode 2, the same target gets false.
				boolean fromSelf = (mode==0) || (mode==1) ;
				attackAimArr[index].isSelfComp = (fromSelf==attackAimArr[index].isAttacker) ;
				++index ;
			}
		}
		
		if(sProto.hasBuffTargets()){
			BuffTargetProto buffTargetProto=sProto.getBuffTargets();
			// Filled in list order. Each AttackBuffTarget copies only the fields present in its
			// own proto entry.
			this.buffAimArr=new AttackBuffTarget[buffTargetProto.getBuffTargetsCount()];
			int index=0;
			for(SingleBuffTarget sbt:buffTargetProto.getBuffTargetsList()){
				this.buffAimArr[index++] = new AttackBuffTarget(sbt);
			}
		}
		
		if(sProto.hasSkillId())
			skillId = sProto.getSkillId() ;
		
		if(sProto.hasState())
			state = sProto.getState() ;
		
		if(sProto.hasTarget())
			target = sProto.getTarget() ;
	}
}
