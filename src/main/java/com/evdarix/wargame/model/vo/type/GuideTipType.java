package com.evdarix.wargame.model.vo.type;

/**
 * Tip ids in the 2000 range and the 1000 range are separate groups, and a new constant must not
 * reuse an existing number in either group.
 */
public class GuideTipType {	
	public static final int NEWEQUIP = 2001; //新装备
	public static final int JINGJIE = 2002; //竞技
	public static final int LILIAN = 2003; //历练
	public static final int JUNXIAN = 2004; //军衔
	public static final int GANGAPPLY = 2005; //帮会申请
	public static final int EQUIPADD = 2006; //装备加号
	public static final int LEVELBAGUSE = 2007; //等级礼包
	public static final int RECOMMENDFRIEND = 2008; //推荐好友
	public static final int GANGHASAPPLY = 2009; //帮会已申请
	
	public static final int SWITCHSKILL = 1001; // 技能切换
	public static final int CLOSE = 1002; // 关闭
	public static final int STRENGTH = 1003; // 强化
	public static final int GENERAL = 1004; // 武将
	public static final int INLAYGEM = 1005; // 宝石
	public static final int BUZHEN = 1006; // 布阵
	public static final int JUXIANZHUANG = 1007; // 招贤阁
}
