/*
 * Models the current PvP team: its members, whether the team is ready to start, and whether the
 * local player leads it. setData rebuilds members and recomputes isAllReady, while clear marks the
 * team as empty by setting id to -1, which hasData checks.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.ui.login.LoginDatas;
import com.brivadex.pgame.game.protobuf.PvPTearmBuffer;

/**
 * 组队信息
 */
public class PvPTeamVO extends BaseVO{
	/** 成员信息 */
	public Array<PvPMember> members = new Array<PvPMember>();
	public boolean isAllReady = false;
	
	public class PvPMember{
		public String uid;
		public int gid;
		public String name;
		public int pos;
		public int fightPower;
		public int state;
		public void setData(PvPTearmBuffer.PvPMemberProto p) {
			if(p.hasUid()){
				uid = p.getUid();
			}
			if(p.hasFightPower()){
				this.fightPower = p.getFightPower();
			}
			if(p.hasState()){
				this.state = p.getState();
			}
			if(p.hasPos()){
				this.pos = p.getPos();
			}
			if(p.hasName()){
				this.name = p.getName();
			}
			if(p.hasGid()){
				this.gid = p.getGid();
			}
		}
	}
	
	/**
	 * Callers pass a zero-based slot. Stored positions are one-based, with 1 being the captain, so
	 * slot 0 finds pos 1. Returns null if no member holds that position.
	 */
	public PvPMember getMemberByPos(int p){
		p++;
		for (int i = 0; i < members.size; i++) {
			if(members.get(i).pos == p){
				return members.get(i);
			}
		}
		return null;
	}
	
	
	public boolean hasData(){
		return this.id != -1;
	}
	
	public boolean isCaptain(){
		if(members == null || members.size < 0)return false;
		for (int i = 0; i < members.size; i++) {
			PvPMember m = members.get(i);
			//如果自己是队长
			if(m.uid.equals(LoginDatas.getHostId(WarGameConstants.PLATFORM_ID, LoginDatas.getLastServerId())+"")){
				return (m.pos == 1)?true:false;
			}
		}
		return false;
	}

	public void setData(PvPTearmBuffer.PvPTearmProto p) {
		if(p.hasId()){
			this.id = p.getId();
		}
		//更新队员信息
		this.members.clear();
		// Starts true and is cleared below. Members with state 0 count as not ready, except the
		// captain at pos 1. Example: with a full team, a captain at state 0 and every other member
		// at state 1 still give true.
		this.isAllReady = true;
		if(p.getTearmsCount() > 0){
			for (int i = 0; i < p.getTearmsCount(); i++) {
				PvPMember member = new PvPMember();
				member.setData(p.getTearms(i));
				this.members.add(member);
				if(member.state==0 && member.pos!=1)this.isAllReady=false;
			}
		}
		//如果人数不足
		if(p.getTearmsCount() < WarGameConstants.PVP_MEMBER_COUNT)this.isAllReady = false;
	}

	public void clear() {
		members.clear();
		this.id = -1;
	}
}
