/*
 * Holds the player's special-offer and privilege state from a server message. Scalar fields change
 * only when the message sets them. The purchased-offer array and the level-offer list are rebuilt
 * on every update. isPerferentialSold checks an offer id against that purchased array.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.UserFunctionBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩家特惠VO
 * 
 */
public class UserFunctionVO extends BaseVO {

	public int preferentialNum;
	public List<Integer> preferentialGoods = new ArrayList<Integer>();
	public long preferentialTime;
	public int [] perferential;
	public Array<LevelPreferetail> levelPreferetal2 = new Array<LevelPreferetail>();
	public int privilege; // 激活等级
	public int privilegeState; // 特权状态
	public int privilegeNum; // 领取次数
	public int [] perferentialView;

	public void update(UserFunctionBuffer.UserFunctionProto proto) {		
		if (proto.hasPreferentialNum()){
			this.preferentialNum = proto.getPreferentialNum();
		}
		if (proto.hasPreferentialTime()){
			this.preferentialTime = proto.getPreferentialTime();
		}
		if (proto.getPreferentialGoodsCount() > 0){
			// Assigns the message's list directly; when the message has no goods, the previous
			// list is kept.
			this.preferentialGoods = proto.getPreferentialGoodsList();
		}
		// Rebuilt on every update, so a message with no purchased offers yields an empty array.
		perferential = new int[proto.getPerferentialCount()];
		for(int i = 0; i < proto.getPerferentialCount(); i++) {
			perferential[i] = proto.getPerferential(i);
		}
		// A new array is built on every update, so earlier level offers are discarded.
		levelPreferetal2 = new Array<UserFunctionVO.LevelPreferetail>();
		for(UserFunctionBuffer.UserFunctionProto.LevelPreferetailProto temp : proto.getLevelPreferetalList()) {
			LevelPreferetail preferetail = new LevelPreferetail();
			preferetail.id = temp.getId();
			preferetail.state = temp.getState();
			preferetail.endTime = temp.getEndTime();
			levelPreferetal2.add(preferetail);
		}
		if (proto.hasPrivilege()){
			this.privilege = proto.getPrivilege();
		}
		if (proto.hasPrivilegeState()){
			this.privilegeState = proto.getPrivilegeState();
		}
		if (proto.hasPrivilegeNum()){
			this.privilegeNum = proto.getPrivilegeNum();
		}
		// Unlike perferential, this array is kept from the previous update when the message lists
		// none.
		if(proto.getPerferentialViewCount() > 0){
			perferentialView = new int [proto.getPerferentialViewCount()];
			for(int i = 0; i < proto.getPerferentialViewCount(); i++) {
				perferentialView[i] = proto.getPerferentialView(i);
			}
		}

	}
	
	/**
	 * 特惠数据封装类 LevelPreferetail
	 * 
	 */
	public static class LevelPreferetail {
		public long endTime;
		public int id;
		public int state;
	}
	
	/**
	 * 判断特惠是否已经购买
	 */
	public boolean isPerferentialSold(int name) {
		// Linear scan for the given offer id; for example, perferential {3, 7} with name 7 returns
		// true.
		for(int i = 0; i < perferential.length; i++) {
			if (perferential[i] == name) {
				return true;
			}
		}
		return false;
	}
	

}
