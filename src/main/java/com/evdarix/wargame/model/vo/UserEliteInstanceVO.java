/*
 * Holds the player's elite-instance progress as rebuilt from a server message: cleared instance
 * ids, cleared easy-mode ids, per-instance dungeon records and reset records. update empties and
 * refills each collection, creating it only the first time, so the same list or map objects are
 * reused across updates. When the message carries general instance data, update also refreshes the
 * user instance object held by UserCenter. It then fires ELITEINSTANCEUPDATA so listeners can
 * redraw.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.logic.UserEliteInstanceLogic;
import com.evdarix.wargame.model.vo.type.DungeonInfo;
import com.evdarix.wargame.model.vo.type.EliteResetInfos;
import com.brivadex.pgame.game.protobuf.DungeonInfoBuffer;
import com.brivadex.pgame.game.protobuf.UserEliteInstanceBuffer;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer;

import info.u250.c2d.engine.Engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserEliteInstanceVO extends BaseVO {

	public List<Integer> passEliteInstance;
	public List<Integer> passEasyEliteInstance;
	/**
	 * Keyed by instance id; if the message repeats an id, the later entry wins because put
	 * overwrites.
	 */
	public Map<Integer, List<DungeonInfo>> attackEliteInstance;
	public List<EliteResetInfos> resetEliteInstance;

	/**
	 * Built once with this object, so the helper sees the fields that update refills in place.
	 */
	public UserEliteInstanceLogic userEliteInstanceLogic = new UserEliteInstanceLogic(this);

	public void update(UserEliteInstanceBuffer.UserEliteInstanceProto response) {
		if (this.resetEliteInstance == null) {
			this.resetEliteInstance = new ArrayList<EliteResetInfos>();
		}
		// Cleared rather than skipped, so a message with no reset entries leaves an empty,
		// non-null list.
		resetEliteInstance.clear();
		for (UserEliteInstanceBuffer.EliteResetInfosProto proto : response.getResetEliteInstanceList()) {
			EliteResetInfos infos = new EliteResetInfos();
			infos.update(proto);
			resetEliteInstance.add(infos);
		}
		if (this.passEliteInstance == null) {
			this.passEliteInstance = new ArrayList<Integer>();
		}
		passEliteInstance.clear();
		passEliteInstance.addAll(response.getPassEliteInstanceList());

		if (this.passEasyEliteInstance == null) {
			this.passEasyEliteInstance = new ArrayList<Integer>();
		}
		passEasyEliteInstance.clear();
		passEasyEliteInstance.addAll(response.getPassEasyEliteInstanceList());
		if (this.attackEliteInstance == null) {
			attackEliteInstance = new HashMap<Integer, List<DungeonInfo>>();
		}
		attackEliteInstance.clear();
		for (UserInstanceBuffer.AttackInstanceProto proto : response.getAttackEliteInstanceList()) {
			List<DungeonInfo> dungeonInfo = new ArrayList<DungeonInfo>();
			for (DungeonInfoBuffer.DungeonInfoProto info : proto.getDungeonInfosList()) {
				DungeonInfo info2 = new DungeonInfo();
				info2.update(info);
				dungeonInfo.add(info2);
			}
			attackEliteInstance.put(proto.getInstanceId(), dungeonInfo);
		}
		if (response.hasUserInstanceVO()) {
			// The first time, a new instance object is registered with UserCenter before it is
			// filled.
			if (UserCenter.getInstance().getUserInstanceVO() == null) {
				UserInstanceVO userInstance = new UserInstanceVO();
				UserCenter.getInstance().setUserInstanceVO(userInstance);
				userInstance.update(response.getUserInstanceVO());
			} else {
				UserCenter.getInstance().getUserInstanceVO().update(response.getUserInstanceVO());
			}
			
		}
		// Fired only after every collection is refreshed, so listeners read a complete state.
		Engine.getEventManager().fire("ELITEINSTANCEUPDATA");
	}
}
