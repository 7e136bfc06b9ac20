/*
 * Client-side cache of a player's instance progress, refilled from a UserInstanceProto: cleared
 * instance ids for two difficulties, the dungeon records already fought in each instance, and gain
 * entries. A separate sweep state is kept beside them. update rebuilds all four collections and
 * only then fires INSTANCE_CHANGE, so listeners see a complete snapshot. updateSweepInfo touches
 * only sweepInfo and fires nothing.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.vo.type.DungeonInfo;
import com.evdarix.wargame.model.vo.type.InstanceGainInfo;
import com.evdarix.wargame.model.vo.type.SweepInfo;
import com.brivadex.pgame.game.protobuf.DungeonInfoBuffer;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer;

import info.u250.c2d.engine.Engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 副本信息
 * 
 */
public class UserInstanceVO extends BaseVO {
	/**
	 * 已经通关的普通副本ID
	 */
	public List<Integer> passInstance;
	/**
	 * 已经通关的简单副本ID
	 */
	public List<Integer> passEasyInstance;
	/**
	 * key:副本ID value:副本内已打过的关卡信息
	 */
	public Map<Integer, List<DungeonInfo>> attackInstance;
	/**
	 * 奖励关数
	 */
	public List<InstanceGainInfo> instanceGainInfos;
	
	public SweepInfo sweepInfo;
	
	public static final int ONCETIME = 360;
	
	/**
	 * The logic object is built during field initialisation and receives this VO, whose list
	 * fields stay null until the first update.
	 */
	public UserInstanceLogic userInstanceLogic = new UserInstanceLogic(this);

	public void update(UserInstanceBuffer.UserInstanceProto buf) {
		// Each collection is created once and afterwards cleared and refilled, so code holding a
		// reference to the list sees the new contents.
		if (passInstance == null) {
			passInstance = new ArrayList<Integer>();
		}
		passInstance.clear();
		passInstance.addAll(buf.getPassInstanceList());
		
		if (passEasyInstance == null) {
			passEasyInstance = new ArrayList<Integer>();
		}
		passEasyInstance.clear();
		passEasyInstance.addAll(buf.getPassEasyInstanceList());
		
		if (attackInstance == null) {
			attackInstance = new HashMap<Integer, List<DungeonInfo>>();
		}
		attackInstance.clear();
		for (UserInstanceBuffer.AttackInstanceProto proto : buf.getAttackInstanceList()) {
			List<DungeonInfo> dungeonInfos = new ArrayList<DungeonInfo>();
			for (DungeonInfoBuffer.DungeonInfoProto dunProto : proto.getDungeonInfosList()) {
				DungeonInfo dunInfo = new DungeonInfo();
				dunInfo.update(dunProto);
				dungeonInfos.add(dunInfo);
			}
			// Keyed by instance id; if the proto repeats an id, the later entry's list replaces
			// the earlier one.
			attackInstance.put(proto.getInstanceId(), dungeonInfos);
		}
		
		if (instanceGainInfos == null) {
			instanceGainInfos = new ArrayList<InstanceGainInfo>();
		}
		instanceGainInfos.clear();
		for (int i = 0; i < buf.getInstanceGainInfoCount(); i++) {
			InstanceGainInfo info = new InstanceGainInfo(buf.getInstanceGainInfo(i));
			instanceGainInfos.add(info);
		}
		Engine.getEventManager().fire("INSTANCE_CHANGE");
	}
	
	/**
	 * Creates sweepInfo on the first call and afterwards updates that same object in place.
	 */
	public void updateSweepInfo(UserInstanceBuffer.SweepInfoProto proto){
		if(sweepInfo == null){
			sweepInfo = new SweepInfo();
		}
		sweepInfo.update(proto);
	}
}
