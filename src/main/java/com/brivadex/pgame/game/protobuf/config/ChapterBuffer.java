/*
 * Declares ChapterProto, a chapter config record with name, asset, child ids, a Consume reset
 * cost, drop text and list, tip, farmId, next chapter id and clear rewards. It also declares
 * Consume, an id with a list of nested Child id and num pairs.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

public final class ChapterBuffer
{
	public static final class ChapterProto extends AbstractMessage
	{
		public int id;
		public String name;/*关卡名称*/
		public String asset;/*关卡图片*/
		/**
		 * Initialised to an empty ArrayList, so a new record never has a null childs or drop list.
		 */
		public List<Integer> childs = new ArrayList<Integer>();/*[int]子类型id*/
		public Consume resetConsume; /*重置消耗*/
		public String dropDesc;/*掉落描述*/
		public String tip; /*进入关卡前的tip */
		public int farmId;/*部队id*/
		public int nextCharpterId;/*下一章节id*/
		public int xp; /*通关获得经验*/
		public int cash; /*通关获得钱币*/
		public List<Integer> drop = new ArrayList<Integer>(); /*掉落列表*/

		public ChapterProto()
		{
			super("id","name","asset","childs","resetConsume","dropDesc",
			"tip","farmId","nextCharpterId","xp","cash","drop");
		}
	}

	public static final class Consume extends AbstractMessage
	{
		public int id;
		public List<Child> num = new ArrayList<Child>();

		public Consume()
		{
			super("id","num");
		}
		public static final class Child extends AbstractMessage
		{
			public int id;
			public int num;
			public Child()
			{
				super("id","num");
			}
		}
	}
}
