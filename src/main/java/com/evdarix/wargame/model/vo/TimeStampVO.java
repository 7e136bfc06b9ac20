/*
 * Keeps four countdown values from the server; update copies each one only when the proto carries
 * it, so a missing field keeps its earlier value.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.core.log.WarLogger;
import com.brivadex.pgame.game.protobuf.TimeStampBuffer;

public class TimeStampVO extends BaseVO {

	/**
	 * 剩余时间随机礼包
	 */
	public long nextTimeGiftBag;

	/**
	 * 剩余抢夺次数补充时间
	 */
	public long nextRobRecoverTime;

	/**
	 * 剩余市场库存补充时间
	 */
	public long nextMarketStockRecoverTime;

	/**
	 * 剩余关卡次数补充时间
	 */
	public long nextChapterRecoverTime;

	public void update(TimeStampBuffer.TimeStampProto proto) {
		if (proto.hasNextTimeGiftBag()) {
			this.nextTimeGiftBag = proto.getNextTimeGiftBag();
			// Logs the gift-bag value under a fixed tag each time one is received.
			WarLogger.info("tag1", "nextTimeGiftBag==="+nextTimeGiftBag);
		}
		if (proto.hasNextRobRecoverTime()) {
			this.nextRobRecoverTime = proto.getNextRobRecoverTime();
		}
		if (proto.hasNextMarketStockRecoverTime()) {
			this.nextMarketStockRecoverTime = proto.getNextMarketStockRecoverTime();
		}
		if (proto.hasNextChapterRecoverTime()) {
			this.nextChapterRecoverTime = proto.getNextChapterRecoverTime();
		}

	}
}
