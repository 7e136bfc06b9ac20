/*
 * Converts a battle-info protobuf message into two plain arrays of warrior records, one for the
 * own side and one for the enemy side, and answers mount queries over them. The constructor sizes
 * each array from the proto's repeated-field count and fills it in list order through getWarrior,
 * so an array index matches the warrior's position in the proto list. The mount getters scan one
 * side in array order and stop at the first warrior whose hasMount flag is set.
 */
package com.evdarix.wargame.battle.parse;

import com.brivadex.pgame.game.protobuf.BattleResultBuffer.BattleInfoProto;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer.WarriorInfoProto;

public class BattleInfoData
{
	public WarriorInfoDesc[] selfWarriors ;
	public WarriorInfoDesc[] enemyWarriors ;
	
	/**
	 * Inner non-static class, so every instance belongs to an enclosing BattleInfoData; it is only
	 * created by getWarrior.
	 */
	public class WarriorInfoDesc
	{
		public int id ;
		public int type ;
		public int blood ;
		public int maxBlood ;
		public int morale ;
		public int pos ;
		public int weaponId ;
		public String name ;
		public boolean hasMount = false;
		public int mountLevel ;
		public int mountStar ;
		public String quality;
		public int wingID;
	}
	
	public BattleInfoData(BattleInfoProto proto)
	{
		selfWarriors = new WarriorInfoDesc[proto.getSelfWarriorsCount()] ;
		
		int index = 0 ;
		for(WarriorInfoProto warInfo : proto.getSelfWarriorsList()){
			selfWarriors[index] = getWarrior(warInfo);
			++index ;
		}
		
		enemyWarriors = new WarriorInfoDesc[proto.getEnemyWarriorsCount()] ;
		
		index = 0 ;
		for(WarriorInfoProto warInfo : proto.getEnemyWarriorsList()){
			enemyWarriors[index]  = getWarrior(warInfo);
			++index ;
		}
	}
	
	/**
	 * Copies each optional field only when the proto reports it present, so absent fields keep
	 * WarriorInfoDesc's initial values, for example null for name and quality, 0 for the numbers
	 * and false for hasMount.
	 */
	private WarriorInfoDesc getWarrior(WarriorInfoProto infoProto){
		WarriorInfoDesc des = new WarriorInfoDesc() ;
		if(infoProto.hasId())  des.id = infoProto.getId() ;
		if(infoProto.hasType()) des.type = infoProto.getType() ;
		if(infoProto.hasBlood())	des.blood = infoProto.getBlood() ;
		if(infoProto.hasMaxBlood()) des.maxBlood = infoProto.getMaxBlood() ;
		if(infoProto.hasMorale()) des.morale = infoProto.getMorale() ;
		if(infoProto.hasPos()) des.pos = infoProto.getPos() ;
		if(infoProto.hasWeaponId()) des.weaponId = infoProto.getWeaponId() ;
		if(infoProto.hasName())  des.name = infoProto.getName() ;
		if(infoProto.hasHasMount()) des.hasMount = infoProto.getHasMount() ;
		if(infoProto.hasMountLevel()) des.mountLevel = infoProto.getMountLevel() ;
		if(infoProto.hasMountStar()) des.mountStar = infoProto.getMountStar() ;
		if(infoProto.hasQuality()) des.quality = infoProto.getQuality() ;
		if(infoProto.hasWing()) des.wingID = infoProto.getWing();
		return des ;
	}
	
	/**
	 * True as soon as any enemy warrior has hasMount set; an empty enemy array gives false.
	 */
	public boolean getEnemyHasMount(){
		boolean hasMount = false;
		for(WarriorInfoDesc des : enemyWarriors)
		{
			if (des.hasMount) 
			{
				hasMount = true;
				break;
			}
		}
		return hasMount;
	}
	
	/**
	 * Returns the level of the first mounted enemy, not the highest, and 0 if none is mounted.
	 * Example: hasMount false, true, true with levels 5, 3, 7 yields 3.
	 */
	public int getEnemyMountLevel(){
		int mountLevel = 0;
		for(WarriorInfoDesc des : enemyWarriors)
		{
			if (des.hasMount) 
			{
				mountLevel = des.mountLevel;
				break;
			}
		}
		return mountLevel;
	}
	
	/**
	 * Uses the same first-match rule as getEnemyMountLevel, so level and star always come from the
	 * same warrior.
	 */
	public int getEnemyMountStar(){
		int mountStar = 0;
		for(WarriorInfoDesc des : enemyWarriors)
		{
			if (des.hasMount) 
			{
				mountStar = des.mountStar;
				break;
			}
		}
		return mountStar;
	}
	
	/**
	 * Self-side counterparts of the enemy getters, scanning selfWarriors with the identical
	 * first-match rule and the same false or 0 result when nobody is mounted.
	 */
	public boolean getSelfHasMount(){
		boolean hasMount = false;
		for(WarriorInfoDesc des : selfWarriors)
		{
			if (des.hasMount) 
			{
				hasMount = true;
				break;
			}
		}
		return hasMount;
	}
	
	public int getSelfMountLevel(){

		int mountLevel = 0;
		for(WarriorInfoDesc des : selfWarriors)
		{
			if (des.hasMount) 
			{
				mountLevel = des.mountLevel;
				break;
			}
		}
		return mountLevel;
	}
	
	public int getSelfMountStar(){
		int mountStar = 0;
		for(WarriorInfoDesc des : selfWarriors)
		{
			if (des.hasMount) 
			{
				mountStar = des.mountStar;
				break;
			}
		}
		return mountStar;
	}
}
