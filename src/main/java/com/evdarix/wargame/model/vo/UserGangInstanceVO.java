/*
 * Holds the player's gang-instance progress: cleared ids, cleared easy ids, per-instance dungeon
 * records keyed by instance id, and the remaining battle count. update empties and refills the
 * collections in place. It also refreshes the user instance data in UserCenter when the message
 * carries it. It fires REFRESH_GANG_INSTANCE_INFO after all fields are set.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.logic.UserGangInstanceLogic;
import com.evdarix.wargame.model.vo.type.DungeonInfo;
import com.brivadex.pgame.game.protobuf.DungeonInfoBuffer;
import com.brivadex.pgame.game.protobuf.UserGangInstanceBuffer;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer;

import info.u250.c2d.engine.Engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGangInstanceVO extends BaseVO {
	public List<Integer> passGangInstance;
	public List<Integer> passEasyGangInstance;
	public Map<Integer, List<DungeonInfo>> attackGangInstance;
	public int canBattleNum;
	/**
	 * Built once with this object, so the helper sees the collections that update refills.
	 */
	public UserGangInstanceLogic userGangInstanceLogic = new UserGangInstanceLogic(this);
	/**
	 * 更新UserGangInstance
	 */
	public void update(UserGangInstanceBuffer.UserGangInstanceProto proto) {
		if (this.passGangInstance == null) {
			this.passGangInstance = new ArrayList<Integer>();
		}
		// Emptied before refilling, so ids from an earlier update never linger.
		passGangInstance.clear();
		passGangInstance.addAll(proto.getPassGangInstanceList());

		if (this.passEasyGangInstance == null) {
			this.passEasyGangInstance = new ArrayList<Integer>();
		}
		passEasyGangInstance.clear();
		passEasyGangInstance.addAll(proto.getPassEasyGangInstanceList());

		if (attackGangInstance == null) {
			attackGangInstance = new HashMap<Integer, List<DungeonInfo>>();
		}
		attackGangInstance.clear();
		// Each attack record becomes a list of DungeonInfo stored under its instance id; a
		// repeated id replaces the earlier list.
		for (UserInstanceBuffer.AttackInstanceProto proto2 : proto.getAttackGangInstanceList()) {
			List<DungeonInfo> dungeonInfo = new ArrayList<DungeonInfo>();
			for (DungeonInfoBuffer.DungeonInfoProto info : proto2.getDungeonInfosList()) {
				DungeonInfo info2 = new DungeonInfo();
				info2.update(info);
				dungeonInfo.add(info2);
			}
			attackGangInstance.put(proto2.getInstanceId(), dungeonInfo);
		}
		if (proto.hasUserInstanceVO()){
			// The first time, a new instance object is registered with UserCenter before it is
			// filled.
			if (UserCenter.getInstance().getUserInstanceVO() == null) {
				UserInstanceVO userInstance = new UserInstanceVO();
				UserCenter.getInstance().setUserInstanceVO(userInstance);
				userInstance.update(proto.getUserInstanceVO());
			} else {
				UserCenter.getInstance().getUserInstanceVO().update(proto.getUserInstanceVO());
			}
		}
		// When the count is absent, canBattleNum keeps its old value.
		if (proto.hasCanBattleNum()) {
			this.canBattleNum = proto.getCanBattleNum();
		}

		Engine.getEventManager().fire("REFRESH_GANG_INSTANCE_INFO");

	}
}
