/*
 * Tracks a boss fight: hp and level, a rank list sorted by rank, the player's own rank in
 * userRank, and a growing log of hurt entries. Each overloaded update method takes one proto type.
 * Hurt entries naming the host player are also kept in lastSelfHurt.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.brivadex.pgame.game.protobuf.BossBuffer;

import java.util.Comparator;

public class BossVO extends BaseVO{
	/**
	 * BOSS已经初始化过
	 */
	public boolean inited=false;
	/**
	 * 当前血量
	 */
	public long currentHp;
	/**
	 * BOSS最大血量
	 */
	public long maxHp;
	/**
	 * BOSS等级
	 */
	public int level;
	/**
	 * 用户排名
	 */
	public BossRankInfo userRank=new BossRankInfo();
	
	public Array<BossRankInfo> ranks=new Array<BossRankInfo>();
	
	public Array<HurtInfo> hurts=new Array<HurtInfo>();
	
	public HurtInfo lastSelfHurt = null;
	private boolean isDead = false;

	/**
	 * 清除除自己以外历史信息
	 */
	public void clearOldHurtInfo(){
		// Searches from the newest entry, so only the host's latest hurt survives; if the host has
		// none, the log ends empty.
		int idx = hurts.size-1;
		HurtInfo myinfo = null;
		for(int i=idx;i>=0;i--){
			if(hurts.get(i).name.equals(UserCenter.getInstance().getHost().name)){
				myinfo=hurts.get(i);
				break;
			}
		}
		hurts.clear();
		if(myinfo!=null) hurts.add(myinfo);
		
	}
	
	public BossVO(){
		
	}
	
	public boolean isDead(){
		return isDead;
	}
	
	public void setDead(boolean isDead){
		this.isDead = isDead;
	}
	
	/**
	 * Sets inited even if every field is absent. The rank list is replaced only when the proto has
	 * at least one rank, so an empty list keeps the old ranks.
	 */
	public void update(final BossBuffer.BossProto proto){
		this.inited=true;
		if(proto.hasCurrentHp()){
			this.currentHp = proto.getCurrentHp();
		}
		if(proto.hasLevel()){
			this.level = proto.getLevel();
		}
		if(proto.hasMaxHp()){
			this.maxHp = proto.getMaxHp();
		}
		if(proto.getBossRankCount()>0){
			ranks.clear();
			for(int i=0;i<proto.getBossRankCount();i++){
				final BossRankInfo info=new BossRankInfo(proto.getBossRank(i));
				ranks.add(info);
			}
			
			// Sorts ascending, so ranks 3, 1, 2 become 1, 2, 3 whatever order the server sent.
			ranks.sort(new Comparator<BossVO.BossRankInfo>() {
				@Override
				public int compare(BossRankInfo o1, BossRankInfo o2) {
					return o1.rank>o2.rank? 1 : (o1.rank<o2.rank? -1 : 0);
				}
			});
		}
		
	}
	
	/**
	 * Merges into the existing userRank, so absent fields keep their earlier values.
	 */
	public void update(final BossBuffer.BossRankProto proto){
		userRank.update(proto);
	}
	
	/**
	 * Appends without a size limit; clearOldHurtInfo is what trims the log.
	 */
	public void update(final BossBuffer.HurtProto proto){
		HurtInfo info=new HurtInfo(proto);
		hurts.add(info);
		if(info.name.equals(UserCenter.getInstance().getHost().name))
			lastSelfHurt=info;
	}
	
	public class BossRankInfo{
		public String name;
		public int rank;
		public int camp;
		public long hurt;
		
		public BossRankInfo() {
		}
		
		public BossRankInfo(final BossBuffer.BossRankProto proto){
			this.update(proto);
		}
		
		public void update(final BossBuffer.BossRankProto proto){
			if(proto.hasCamp()){
				this.camp= proto.getCamp();
			}
			if(proto.hasHurt()){
				this.hurt = proto.getHurt();
			}
			if(proto.hasName()){
				this.name = proto.getName();
			}
			if(proto.hasRank()){
				this.rank = proto.getRank();
			}
		}
	}
	
	public class HurtInfo{
		public String name;
		public int hurt;
		public int battleNum;
		
		public HurtInfo(final BossBuffer.HurtProto proto){
			if(proto.hasBattleNum()){
				this.battleNum = proto.getBattleNum();
			}
			if(proto.hasHurt()){
				this.hurt = proto.getHurt();
			}
			if(proto.hasName()){
				this.name = proto.getName();
			}
		}
	}
}
