/*
 * Declares one config record of two int and three String public fields, passing their names in
 * declaration order to the AbstractMessage constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

//前端-前置战失败任务引导表
public final class FrontBattleFaildGuideBuffer {
	public static final class FrontBattleFaildGuideProto extends AbstractMessage {

		public int id;
		/** 类型 */
		public int type;
		/** 推荐刷的图片 */
		public String img;
		/** 推荐刷的提示语 */
		public String info;
		public String linkText;

		public FrontBattleFaildGuideProto() {
			super("id", "type", "img", "info", "linkText");
		}

	}
}
