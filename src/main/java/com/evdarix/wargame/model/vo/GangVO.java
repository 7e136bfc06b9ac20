/*
 * Holds the client copy of one gang and rebuilds it from a server GangProto in update, which
 * overwrites only the fields the message carries and then fires the REFRESH_GANG_INFO event. Role
 * holders are kept as GangMember objects in maps keyed by member id. update fills the president
 * and the vice-president and elder maps before the full member list, because each member's type is
 * decided by looking up those. GANG_MEMBER_SORT orders members for display, and getCheatsMaxLevel
 * maps a Cheats.GangCheatsEnum to the matching skill-cap field.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.cons.GangMemberType;
import com.evdarix.wargame.new_ui.gang.Cheats;
import com.brivadex.pgame.game.protobuf.GangBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Comparator;
import java.util.HashMap;

/**
 * 公会
 */
public class GangVO extends BaseVO implements IMapping {
	

	/**
	 * Orders by role first, with the lower GangMemberType ordinal first, then by total donation
	 * from highest to lowest, then by name in reverse String.compareTo order. Example: two plain
	 * members who donated 50 and 80 give compare(the 50 member, the 80 member) = 80 - 50 = 30, so
	 * the 80 donor sorts first; with equal type and donation, "B" sorts before "A".
	 */
	public static  Comparator<GangMember> GANG_MEMBER_SORT = new Comparator<GangMember>() {
    	
    	public int compare(GangMember member,GangMember memberto) {
    		if(member.type.ordinal()!=memberto.type.ordinal()){
    			return member.type.ordinal()-memberto.type.ordinal();
    		}
    		if(member.memberTotalDonate!=memberto.memberTotalDonate){
    			return memberto.memberTotalDonate-member.memberTotalDonate;
    		}
    		return memberto.memberName.compareTo(member.memberName);
    		
    	}
    };
	/** 
	 *工会ID 
	 * */
	public long gangId;
	/** 
	 * 名字
	 */
	public String name;
	/**
	 * 科技值
	 */
	public int exp;
	/** 
	 * 成员数
	 */
	public int memberNum;
	/** 
	 * 等级
	 */
	public int level;
	/** 
	 * 动力值
	 */
	public long fightPower;
	/** 
	 * 排名次第 
	 * */
	public int rank;
	/**
	 * 神符
	 */
	public int tribute;

	/** 
	 * 命中加成技能最大级数 
	 * */
	public int hitValueSkillMaxLv;
	/**
	 * 闪避加成技能最大级数 
	 */
	public int antiHitValueSkillMaxLv;
	/** 
	 * 暴击率加成技能最大级数 
	 * */
	public int criticalValueSkillMaxLv;
	/** 
	 * 防暴率加成技能最大级数 
	 * */
	public int antiCriticalValueSkillMaxLv;
	/**
	 * 韧性率加成技能最大级数
	 */
	public int blockValueSkillMaxLv;
	/**
	 * 免韧率加成技能最大级数
	 */
	public int antiBlockValueSkillMaxLv;
	/**
	 * 攻击加成技能最大级数
	 */
	public int attackAddedSkillMaxLv;
	/**
	 * 防御加成技能最大级数
	 */
	public int defendAbatementSkillMaxLv;
	/**
	 * 阵营
	 */
	public int camp;
	/**
	 * 需要现金
	 */
	public int cash;
	/** 
	 *公告
	 */
	public String notice;
	/** 
	 * 格言 
	 * */
	public String motto;
	/** 
	 * 会长 
	 * */
	public GangMember president;
	/** 
	 * 副会长
	 */
	public HashMap<String,GangMember> vicePresident;
	/** 
	 * 长老
	 * */
	public HashMap<String,GangMember> elders;
	/**
	 * 所有的成员
	 */
	public HashMap<String,GangMember> members;
	/**
	 * 所有的申请者
	 */
	public HashMap<String,GangMember> applys;
	
	public int consume;
	
	/**
	 * Created the first time a message carries logs and reused after that; later updates replace
	 * only its array.
	 */
	public LogWrap logs;
	
	public boolean inviteStatus;
	
	public int recuritNum;
	
	/**
	 * One person in a role map or the applicant map; memberId is also the map key, and type
	 * records which list update found the person in. As a non-static inner class it can only be
	 * created through an enclosing GangVO, as update does.
	 */
	public class GangMember{
		public String memberId;
		public String memberName;
		public int memberLevel;
		public long memberFightPower;
		public long memberLastTime;
		public long memberApplyTime;
		public int memberTodayDonate;
		public int memberTotalDonate;
		public GangMemberType type;
	}
	
	
	public class GangMemberWrap{
		
		public GangMember[] person;
	}

	public class LogWrap{
		
		public Log[] log;
	}
	
	public class Log{
		
		public String admin;
		public int consume;
		public String kind;
		public String member;
		public long time;
		public int level;
		public String type;
		public int rank;
	}
	
	@Override
	public HashMap<String, String> getMap() {
		return null;
	}
	/**
	 * Returns the stored cap for the given skill. Any constant without a case here yields 0, as
	 * does a cap the server has not sent yet.
	 */
	public int getCheatsMaxLevel(Cheats.GangCheatsEnum gangCheatsEnum) {
		
		int level = 0;
		
		switch (gangCheatsEnum) {
		case hitValue:
			level=hitValueSkillMaxLv;
			break;
		case antiHitValue:
			level=antiHitValueSkillMaxLv;
			break;
			
		case criticalValue:
			level=criticalValueSkillMaxLv;
			break;

		case antiCriticalValue:
			level=antiCriticalValueSkillMaxLv;
			break;
			
		case blockValue:
			level=blockValueSkillMaxLv;
			break;
			
		case antiBlockValue:
			level=antiBlockValueSkillMaxLv;
			break;
			
		case attackAdded:
			level=attackAddedSkillMaxLv;
			break;
			
		case defendAbatement:
			level=defendAbatementSkillMaxLv;
			break;
		default:
			break;
		}
		return level;
	
	}
	
	/**
	 * Applies a possibly partial message: each scalar is overwritten only when its has-check
	 * passes, so fields missing from the message keep their earlier values.
	 */
	public void update(GangBuffer.GangProto proto) {
		if(proto.hasId()){
			gangId=proto.getId();
		}
		if(proto.hasName()){
			name=proto.getName();
		}
		if(proto.hasExp()){
			exp=proto.getExp();
		}
		if(proto.hasMemberNum()){
			memberNum=proto.getMemberNum();
		}
		if(proto.hasLevel()){
			level=proto.getLevel();
		}
		if(proto.hasFightPower()){
			fightPower=proto.getFightPower();
		}
		if(proto.hasRank()){
			rank=proto.getRank();
		}
		if(proto.hasTribute()){
			tribute=proto.getTribute();
		}
		if(proto.hasHitValueSkillMaxLv()){
			hitValueSkillMaxLv=proto.getHitValueSkillMaxLv();
		}
		if(proto.hasAntiHitValueSkillMaxLv()){
			antiHitValueSkillMaxLv=proto.getAntiHitValueSkillMaxLv();
		}
		if(proto.hasCriticalValueSkillMaxLv()){
			criticalValueSkillMaxLv=proto.getCriticalValueSkillMaxLv();
		}
		if(proto.hasAntiCriticalValueSkillMaxLv()){
			antiCriticalValueSkillMaxLv=proto.getAntiCriticalValueSkillMaxLv();
		}
		if(proto.hasBlockValueSkillMaxLv()){
			blockValueSkillMaxLv=proto.getBlockValueSkillMaxLv();
		}
		if(proto.hasAntiBlockValueSkillMaxLv()){
			antiBlockValueSkillMaxLv=proto.getAntiBlockValueSkillMaxLv();
		}
		if(proto.hasAttackAddedSkillMaxLv()){
			attackAddedSkillMaxLv=proto.getAttackAddedSkillMaxLv();
		}
		if(proto.hasDefendAbatementSkillMaxLv()){
			defendAbatementSkillMaxLv=proto.getDefendAbatementSkillMaxLv();
		}
		if(proto.hasCamp()){
			camp=proto.getCamp();
		}
		if(proto.hasCash()){
			cash=proto.getCash();
		}
		if(proto.hasNotice()){
			notice=proto.getNotice();
		}
		if(proto.hasMotto()){
			motto=proto.getMotto();
		}
	
		// The president is rebuilt as a new object each time one is sent, and its type is set to
		// president whatever the proto holds.
		if(proto.hasPresident()){
		    president=new GangMember();
			president.memberId = proto.getPresident().getId();
			president.type=GangMemberType.president;
			president.memberName = proto.getPresident().getName();
			president.memberLevel = proto.getPresident().getLevel();
			president.memberFightPower = proto.getPresident().getFightPower();
			president.memberLastTime = proto.getPresident().getLastTime();
			president.memberApplyTime = proto.getPresident().getApplyTime();
			president.memberTodayDonate = proto.getPresident().getTodayDonate();
			president.memberTotalDonate = proto.getPresident().getTotalDonate();
		}
		// A present vice-president list replaces the whole map, so people no longer listed drop
		// out; an absent list leaves the old map as it was.
		if(proto.hasVicePresidents()){
			vicePresident = new HashMap<String, GangMember>();
			for (GangBuffer.GangProto.MemberProto temp : proto.getVicePresidents().getPersonList()) {
				GangMember member = new GangMember();
				member.memberId = temp.getId();
				member.type=GangMemberType.vicePresident;
				member.memberName = temp.getName();
				member.memberLevel = temp.getLevel();
				member.memberFightPower = temp.getFightPower();
				member.memberLastTime = temp.getLastTime();
				member.memberApplyTime = temp.getApplyTime();
				member.memberTodayDonate = temp.getTodayDonate();
				member.memberTotalDonate = temp.getTotalDonate();
				vicePresident.put(member.memberId, member);
			}
		}
		if(proto.hasFiveElder()){
			elders = new HashMap<String, GangMember>();
			for (GangBuffer.GangProto.MemberProto temp : proto.getFiveElder().getPersonList()) {
				GangMember member = new GangMember();
				member.memberId = temp.getId();
				member.type=GangMemberType.elders;
				member.memberName = temp.getName();
				member.memberLevel = temp.getLevel();
				member.memberFightPower = temp.getFightPower();
				member.memberLastTime = temp.getLastTime();
				member.memberApplyTime = temp.getApplyTime();
				member.memberTodayDonate = temp.getTodayDonate();
				member.memberTotalDonate = temp.getTotalDonate();
				elders.put(member.memberId, member);
	
			}
		}
		
		// Each member's type is found by checking president, then vice presidents, then elders, so
		// these must already hold values from this call or an earlier one. Someone listed in both
		// role maps is tagged vice president because that check comes first.
		if(proto.hasMembers()){
			members = new HashMap<String, GangMember>();
			for (GangBuffer.GangProto.MemberProto temp : proto.getMembers().getPersonList()) {
				GangMember member = new GangMember();
				member.memberId = temp.getId();
				if(president.memberId.equals(member.memberId)){
					member.type=GangMemberType.president;
				}else if(vicePresident.containsKey(member.memberId)){
					member.type=GangMemberType.vicePresident;
				}else if(elders.containsKey(member.memberId)){
					member.type=GangMemberType.elders;
				}else{
					member.type=GangMemberType.members;
				}
				
				member.memberName = temp.getName();
				member.memberLevel = temp.getLevel();
				member.memberFightPower = temp.getFightPower();
				member.memberLastTime = temp.getLastTime();
				member.memberApplyTime = temp.getApplyTime();
				member.memberTodayDonate = temp.getTodayDonate();
				member.memberTotalDonate = temp.getTotalDonate();
				members.put(member.memberId, member);
			}
		}
		// Applicants are tagged applys and kept in their own map, apart from members.
		if(proto.hasApplys()){
			applys = new HashMap<String, GangMember>();
			for (GangBuffer.GangProto.MemberProto temp : proto.getApplys().getPersonList()) {
				GangMember member = new GangMember();
				member.memberId = temp.getId();
				member.type=GangMemberType.applys;
				member.memberName = temp.getName();
				member.memberLevel = temp.getLevel();
				member.memberFightPower = temp.getFightPower();
				member.memberLastTime = temp.getLastTime();
				member.memberApplyTime = temp.getApplyTime();
				member.memberTodayDonate = temp.getTodayDonate();
				member.memberTotalDonate = temp.getTotalDonate();
				applys.put(member.memberId, member);
			}
		}
		if(proto.hasConsume()){
			consume=proto.getConsume();
		}
		if(proto.hasLogs()){
			if(logs==null){
				logs=new LogWrap();
			}
			// The array is sized from getLogCount so the index i written below covers the whole
			// log list; old entries are dropped.
			logs.log=new Log[proto.getLogs().getLogCount()];
			int i=0;
			for (GangBuffer.GangProto.LogProto temp : proto.getLogs().getLogList()) {
				
				Log log=new Log();
				log.kind=temp.getKind();
				log.time=temp.getTime();
				log.level=temp.getLevel();
				log.member=temp.getMember();
				log.admin=temp.getAdmin();
				log.type=temp.getType();
				log.rank=temp.getRank();
				log.consume=temp.getConsume();
				logs.log[i]=log;
				i++;
			}
		}
		if(proto.hasInviteStatus()){
			inviteStatus=proto.getInviteStatus();
		}
		if(proto.hasRecuritNum()){
			recuritNum=proto.getRecuritNum();
		}
		// Fired on every call, even when the message carried no fields.
		Engine.getEventManager().fire("REFRESH_GANG_INFO");
	}
}
