/*
 * Holds a fate depot of FATE_MAX slots plus FATE_STATE_COUNT on/off flags, rebuilt from a server
 * message. update resets every slot to FATE_EMPTY and every flag to false. It then writes only the
 * slots and flags the message lists, so anything omitted reads as empty or off. hasData reports
 * whether update has run.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserFateDepotBuffer;

public class UserFateDepotVO {

	public static final int FATE_STATE_COUNT = 5;
	public static final int FATE_MAX = 20;
	public Integer[] fates; // 所有的命格图标
	public boolean[] states; // 所有的命格状态
	public static final int POS_OFFSET = 0; // 位置偏移

	public static final int FATE_EMPTY = -1; // 表示该位置为空


	boolean hasData = false; // 是否有数据
	
	public boolean hasData() {
		return hasData;
	}

	/**
	 * 命格仓库更新
	 */
	public void update(UserFateDepotBuffer.UserFateDepotProto proto) {
		//new一个命格仓库
		if(fates == null){
			fates = new Integer[FATE_MAX];
		}
		if(states == null){
			 states = new boolean[FATE_STATE_COUNT];
		}

		// 确定有数据
		hasData = true;

		// 实行所有命格都设置为空命格
		for (int i = 0; i < FATE_MAX; i++) {
			fates[i] = FATE_EMPTY;
		}

		// 实现所有的命格状态都设置为false
		for (int i = 0; i < FATE_STATE_COUNT; i++) {
			states[i] = false;
		}

		// 对命格仓库中包含的命格数据进行更新
		for (int i = 0; i < proto.getFateDepotCount(); i++) {
			UserFateDepotBuffer.UserFateDepotProto.FateDepotPosProto fateDepot = proto.getFateDepot(i);
			int pos = fateDepot.getPos();
			// Each entry names its own slot; for example, pos 3 with fate id 12 stores 12 in
			// fates[3], and unlisted slots keep -1.
			fates[pos] = fateDepot.getFateId();
		}

		// 对命格状态的值进行更新，1 表示开启
		for (int i = 0; i < proto.getStatesCount(); i++) {
			// A state value of 1 means enabled; any other value becomes false.
			states[i] = proto.getStates(i) == 1;
		}

	}

}
