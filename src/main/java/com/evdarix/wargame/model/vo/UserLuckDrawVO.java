/*
 * Holds lucky-draw counters; update copies only the fields the proto marks present, and logs
 * usedNum and thisTimeId under the tag "tag1" whenever they arrive.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.core.log.WarLogger;
import com.brivadex.pgame.game.protobuf.UserLuckyDrawBuffer;

public class UserLuckDrawVO extends BaseVO{
	public int usedNum;
	public int avaliableNum;
	/**
	 * Stays false until a proto carries todayCan.
	 */
	public boolean todayCan;
	public int thisTimeId;

	public void update(UserLuckyDrawBuffer.UserLuckyDrawProto buf) {
		if (buf.hasAvaliableNum()) {
			this.avaliableNum = buf.getAvaliableNum();
		}
		if (buf.hasTodayCan()) {
			this.todayCan = buf.getTodayCan();
		}
		if (buf.hasUsedNum()) {
			this.usedNum = buf.getUsedNum();
			WarLogger.info("tag1", "usedNum===" + usedNum);
		}
		if (buf.hasThisTimeId()) {
			this.thisTimeId = buf.getThisTimeId();
			WarLogger.info("tag1", "thisTimeId===" + thisTimeId);
		}
	}
	
}
