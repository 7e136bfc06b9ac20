/*
 * Instance record listing star condition identifiers, built either from given values or from a
 * proto.
 */
package com.evdarix.wargame.model.vo.type;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer;

public class InstanceGainInfo {
	public int instanceId;// 副本ID
	public Array<Integer> gainStarNum = new Array<Integer>();// 已获得星的条件标识，有1~3个，不是有几个星就几个条件标识，星星可以重复拿的

	/**
	 * Stores the caller's Array itself, not a copy, so later changes by the caller show here.
	 */
	public InstanceGainInfo(int instanceId, Array<Integer> gainStarNum) {
		this.instanceId = instanceId;
		this.gainStarNum = gainStarNum;
	}

	public InstanceGainInfo(UserInstanceBuffer.InstanceGainInfoProto proto) {
		if (proto.hasInstanceId())
			this.instanceId = proto.getInstanceId();
		gainStarNum.clear();
		for (Integer sn : proto.getGainStarNumList()) {
			this.gainStarNum.add(sn);
		}
	}
}
