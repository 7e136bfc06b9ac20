/*
 * Declares BuffProto, a config record for a buff's effect, round count, target type and id, value
 * type, a double value, description and texture, animation and asset file names, all named to
 * AbstractMessage.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class BuffBuffer
{
	public static final class BuffProto extends AbstractMessage
	{
		public int id;
		public String effect;        /* 效果 */
		public int round;            /* 作用回合数 */
		public int targetType;       /* 目标类型 */
		public int target;           /* 目标ID */
		public int valueType;        /* 变化类型 */
		public double value;         /* 变化值 */
		public String desc;          /* 描述 */
		public String textureFile;
		public String anuFile;       /* 动画文件名 */
		public String asset;

		public BuffProto()
		{
			super("id","effect","round",
			"targetType","target","valueType","value",
			"desc","textureFile","anuFile","asset");
		}
	}
}
