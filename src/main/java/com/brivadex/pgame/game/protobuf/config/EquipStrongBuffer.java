/*
 * Declares a message type with four public fields whose names it passes, in declaration order, to
 * the AbstractMessage constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class EquipStrongBuffer
{
	public static final class EquipStrongProto extends AbstractMessage
	{
		public int id;
		public double addValue;
		public int costCash;
		public int costItem;

		public EquipStrongProto()
		{
			super("id", "addValue", "costCash", "costItem");
		}
	}
}
