/*
 * Declares BossConfigProto, a boss event config record. It holds a startTime and entTime pair as
 * longs, caps on inspiron, nirvana and revive counts, the boss monster and level, result-screen
 * text, and hurt and cash factors.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class BossConfigBuffer
{
	public static final class BossConfigProto extends AbstractMessage
	{
		public int id;
		public long startTime;
		public long entTime;
		public String name;
		public int inspironMax; /* 灵巢鼓舞最大次数 */
		public int nirvanaMax;  /* 暗之涅槃最大次数 */
		public int reviveMax;   /* 自动复活CD次数的最大次数 */

		public int monster;     /* boss id */
		public int level;

		public String sceneTitle;      /* 结算界面标题 */
		public String sceneBackground; /* 结算界面背景 */

		public long prepareTime; /* 结算前的等待时间 */
		public int limit;        /* 等级限制 */

		public int hurtFactor; /* 伤害贡献积分换算系数 */
		public int cashFactor1;
		public int cashFactor2;

		public int bossKilledCash;

		public BossConfigProto()
		{
			// Names are listed in declaration order, ending with bossKilledCash.
			super("id","startTime","entTime","name",
			"inspironMax","nirvanaMax","reviveMax",
			"monster","level",
			"sceneTitle","sceneBackground",
			"prepareTime","limit",
			"hurtFactor","cashFactor1","cashFactor2",
			"bossKilledCash");
		}
	}
}
