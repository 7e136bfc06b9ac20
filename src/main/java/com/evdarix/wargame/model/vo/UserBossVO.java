/*
 * Holds boss-fight counters from the server; update overwrites each field only when the proto
 * carries it, and all three start at 0.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserBossBuffer;

public class UserBossVO extends BaseVO {

	public long reviveTime = 0;// 服务器时间 需要赋值 复活时间

	public long reviveNum = 0;// 复活次数

	public long buyInspireTime = 0;// 购买鼓舞次数

	public void update(UserBossBuffer.UserBossProto proto) {
		if (proto.hasReviveTime()) {
			this.reviveTime = proto.getReviveTime();
		}
		if (proto.hasReviveNum()) {
			this.reviveNum = proto.getReviveNum();
		}
		if (proto.hasBuyInspireTime()) {
			this.buyInspireTime = proto.getBuyInspireTime();
		}
	}
}
