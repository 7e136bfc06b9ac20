/*
 * Builds one general's ghost slots from a server RoleGhostEquip message, copying the counts when
 * present and turning each ghost entry into a GhostVO.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.UserGhostBuffer;

/**
 * 武将附灵信息
 */
public class GeneralGhostVO extends BaseVO{
	
	public int generalId;
	
	/**
	 * 当前武将身上装备附灵数量
	 */
	public int equipNum;
	/**
	* 当前可开启的附灵数量
	 */
	public int openNum;
	
	public Array<GhostVO> ghosts;
	
	public GeneralGhostVO(UserGhostBuffer.RoleGhostEquipWrapProto.RoleGhostEquip equip) {
		if(equip.hasRoleId()){
			generalId=equip.getRoleId();
		}
		if(equip.hasEquipNum()){
			equipNum=equip.getEquipNum();
		}
		if(equip.hasOpenNum()){
			openNum=equip.getOpenNum();
		}
		ghosts=new Array<GhostVO>();
		// pos is the 0-based index in the server list, so slot order follows message order.
		int i=0;
		for(UserGhostBuffer.DetailGhostWrapProto.DetailGhostProto ghostProto:equip.getGhostWrap().getGhostList()){
			GhostVO temp = new GhostVO(ghostProto);
			temp.pos=i;
			ghosts.add(temp);
			i++;
		}
	}
}
