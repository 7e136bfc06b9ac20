/*
 * Holds the player's ghost data: bag ghosts, shown ghosts, ghosts equipped on generals, a
 * last-ghost list, and a separately loaded list of global entries. update replaces each list only
 * when the message has that section and then fires GHOST_CHANGE. updateLoaded refreshes only the
 * global list and fires the same event. The constructor runs update, so a new object starts
 * filled.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.protoModel.GhostModel;
import com.brivadex.pgame.game.protobuf.GhostResponseBuffer;
import com.brivadex.pgame.game.protobuf.UserGhostBuffer;

import info.u250.c2d.engine.Engine;

public class UserGhostVO extends BaseVO {
	public Array<GhostVO> bagGhosts = new Array<GhostVO>();
	public Array<GhostModel> showGhosts = new Array<GhostModel>();
	public Array<GeneralGhostVO> generalGhosts = new Array<GeneralGhostVO>();
	public Array<GhostModel> lastGhosts = new Array<GhostModel>();
	public Array<GlobalGhost> globalGhosts = new Array<GlobalGhost>();
	public int currentSize;
	public int backSize;
	public int isFirstTwenty; // 是否满20级
	public int freeNum; // 剩余的次数

	/**
	 * Because it runs update, constructing this object also fires GHOST_CHANGE.
	 */
	public UserGhostVO(UserGhostBuffer.UserGhostProto proto) {
		this.update(proto);
	}

	public void update(UserGhostBuffer.UserGhostProto proto) {
		if (proto.hasBackGhost()) {
			bagGhosts.clear();
			for (int i = 0; i < proto.getBackGhost().getGhostCount(); i++) {
				GhostVO vo = new GhostVO(proto.getBackGhost().getGhost(i));
				// Position is the index in the message's bag list; for example, the third ghost
				// gets pos 2.
				vo.pos = i;
				bagGhosts.add(vo);
			}
		}
		if (proto.hasCurGhost()) {
			showGhosts.clear();
			for (int id : proto.getCurGhost().getGhostList()) {
				// Ids are turned into GhostModel entries through GhostModel.byId, in message
				// order.
				showGhosts.add(GhostModel.byId(id));
			}
		}
		if (proto.hasRoleGhost()) {
			generalGhosts.clear();
			for (UserGhostBuffer.RoleGhostEquipWrapProto.RoleGhostEquip equip : proto.getRoleGhost().getGhostList()) {
				GeneralGhostVO vo2 = new GeneralGhostVO(equip);
				generalGhosts.add(vo2);
			}
		}
		if (proto.hasCurrentSize()) {
			this.currentSize = proto.getCurrentSize();
		}
		if (proto.hasBackSize()) {
			this.backSize = proto.getBackSize();
		}
		if (proto.hasLastGhost()) {
			lastGhosts.clear();
			for (int id : proto.getLastGhost().getGhostList()) {
				lastGhosts.add(GhostModel.byId(id));
			}
		}
		if (proto.hasIsFristTewnty()) {
			this.isFirstTwenty = proto.getIsFristTewnty();
		}
		if (proto.hasFreeNum()) {
			this.freeNum = proto.getFreeNum();
		}
		Engine.getEventManager().fire("GHOST_CHANGE");
	}

	/**
	 * Always clears the list, so a message with no global entries empties it.
	 */
	public void updateLoaded(GhostResponseBuffer.LoadGhostProto proto) {
		globalGhosts.clear();
		for (GhostResponseBuffer.GlobalGhostProto proto2 : proto.getGlobalGhostList()) {
			globalGhosts.add(new GlobalGhost(proto2));
		}
		Engine.getEventManager().fire("GHOST_CHANGE");
	}

	public class GlobalGhost {
		public String uid;
		public String uname;
		public int ghostId;

		public GlobalGhost(GhostResponseBuffer.GlobalGhostProto proto) {
			// Absent fields leave uid and uname null and ghostId 0.
			if (proto.hasUid()) {
				uid = proto.getUid();
			}
			if (proto.hasUserName()) {
				uname = proto.getUserName();
			}
			if (proto.hasGhostId()) {
				ghostId = proto.getGhostId();
			}
		}
	}
}
