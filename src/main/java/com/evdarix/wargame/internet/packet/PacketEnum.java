/*
 * Holds int ids named after packets, as public static final constants grouped by feature and
 * written in hex, the same base BasePacket logs ids in. Because they are compile-time constants,
 * they are copied into each class that reads them, so changing a value means recompiling those
 * classes. They can also serve as switch case labels. Outside the version, test, system and
 * connection constants, every value ends in the hex digits 02.
 */
package com.evdarix.wargame.internet.packet;

/**
 * 封包名字处理
 */
public class PacketEnum {
	// 升级处理相关封装校验
	public static final int UPDATE_VERSION = 0xA7;

	// 测试用
	public static final int SYSTEM_TESTBATTLE_PACKET = 0xA6;

	// 系统信息封装校验
	public static final int SYSTEM_EXCEPTION_PACKET = 0x00;
	/**
	 * SYSTEM_EXCEPTION_PACKET above is 0, which is also the default of any int field never
	 * assigned, so an unset id compares equal to it.
	 */
	public static final int SYSTEM_CONSTANT_PACKET = 0xA0;
	public static final int SYSTEM_UPDATECONFIG_PACKET = 0xA1;
	/**
	 * These three sit with the one-byte system ids but use the wider form ending in 02, next to
	 * CDKEY_PACKET at 0x11402.
	 */
	public static final int CLOSE_FUNC_FLOAT = 0x11702;
	public static final int OTHER_PLAYER_MOVE = 0x11502;
	public static final int NEWCOMER_BOARDTIP = 0x11602;
	// 连接相关封装校验
	public static final int SYSTEM_HEART_PACKET = 0x05;
	/**
	 * SYSTEM_HEART_PACKET above and these connection ids all fit in one byte, from 0x03 to 0x0C.
	 * Integer.toHexString prints them without a leading zero, so 0x05 is logged as 5.
	 */
	public static final int SYSTEM_VERIFY_PACKET = 0x07;
	public static final int SYSTEM_REGISTER_PACKET = 0x08;
	public static final int SYSTEM_LOGOUT_PACKET = 0x03;
	public static final int SYSTEM_CREATEROLE_PACKET = 0x09;
	/**
	 * 0x0A, 0x0B and 0x0C are 10, 11 and 12 in decimal and are logged as a, b and c.
	 */
	public static final int SYSTEM_QUICKLOGIN_PACKET = 0x0A;
	public static final int SYSTEM_SESSIONVERIFY_PACKET = 0x0B;
	public static final int SYSTEM_LOGIN_PACKET = 0x0C;

	/** 基础功能 */
	public static final int CDKEY_PACKET = 0x11402;// 礼品码奖励

	/** 用户信息 */
	public static final int USERINFO_SYNC_PACKET = 0x10202; // 用户信息
	/**
	 * Apart from the chat ones, the user-info ids run from 0x10102 to 0x11302 and are declared out
	 * of numeric order, so a new id must be checked against the whole block, not just its last
	 * line.
	 */
	public static final int USERINFO_DESC_PACKET = 0x10102; // 自定义性格
	public static final int USERINFO_DETECT_PACKET = 0x10302; // 感悟
	public static final int USERINFO_EMBATTLE_PACKET = 0x10902; // 自定义阵型
	public static final int USERINFO_OUTBATTLE_PACKET = 0x10a02; // 休息英雄
	public static final int USERINFO_SWAPPOS_PACKET = 0x10b02; // 换将
	/**
	 * 0x10d02, which is 68866 in decimal, is declared before 0x10c02.
	 */
	public static final int USERINFO_GAINEXPERIENCE_PACKET = 0x10d02; // 领取离线经验
	public static final int USERINFO_UPDATEEXPERIENCE_PACKET = 0x10c02; // 更新经验进度
	public static final int USERINFO_BUY_PACKET = 0x10f02; // 购买
	public static final int USERINFO_SWITCH_SKILL_PACKET = 0x10e02; // 切换技能
	public static final int USERINFO_GIFT_PACKET = 0x11002; // 礼包
	public static final int USERINFO_SIGNIN_PACKET = 0x11102; // 签到
	public static final int USERINFO_GAINSIGNINVIP_PACKET = 0x11202; // 领取补签和VIP的奖励
	public static final int USERINFO_SYNCPAYLEDOU_PACKET = 0x11302; // 充值乐豆同步
	/**
	 * The chat ids use the 0xd0xx02 range, not the 0x1xx02 range of the user-info ids around them,
	 * so sharing a comment block does not imply neighbouring values.
	 */
	public static final int USERINFO_CHAT_SNED_PACKET = 0xd0102;// 聊天信息发送
	public static final int USERINFO_CHAT_RECEIVE_PACKET = 0xd0202;// 聊天主动接收
	public static final int USERINFO_USER_GET_PACKET = 0xd0302;// 聊天主动拉取玩家信息

	/** 坐骑 */
	public static final int USERINFO_MOUNT_TRAIN_PACKET = 0x120102;
	/**
	 * Mount ids step by 0x100 from 0x120102 to 0x120402, which is 1179906 to 1180674 in decimal.
	 */
	public static final int USERINFO_MOUNT_HUANHUA_PACKET = 0x120202;
	public static final int USERINFO_MOUNT_RIDE_REST_PACKET = 0x120302;
	public static final int USERINFO_MOUNT_ENABLE_SKIN_PACKET = 0x120402;

	/** 移动相关 */
	public static final int MOVE_MOVETO_PACKET = 0x30102; // 屏幕中的移动
	/**
	 * The move ids step by 0x100 from 0x30102 to 0x30502, and ENTER_SCENE_PACKET below continues
	 * the run at 0x30602.
	 */
	public static final int MOVE_CHANGESCENE_PACKET = 0x30202; // 进入副本或出副本
	public static final int MOVE_PUSHUSER_PACKET = 0x30302; // 推送用户信息
	public static final int MOVE_DELUSER_PACKET = 0x30402; // 推送删除用户
	public static final int MOVE_UPDATE_PACKET = 0x30502; // 更新其他用户信息

	/** 进入场景相关 */
	public static final int ENTER_SCENE_PACKET = 0x30602; // 进入场景

	/** 积分竞技 */
	public static final int ARENA_GAINREWARD_PACKET = 0xa0502; // 积分声望领奖
	/**
	 * The arena ids fill 0xa0102 to 0xa0902 in steps of 0x100, but ARENA_GAINREWARD_PACKET at
	 * 0xa0502 is declared first.
	 */
	public static final int ARENA_INIT_PACKET = 0xa0102; // 积分竞技主界面打开监听
	public static final int ARENA_FIGHT_PACKET = 0xa0202; // 积分竞技
	public static final int ARENA_SEETOP_PACKET = 0xa0602; // 排行查询
	public static final int ARENA_ADDTIMES_PACKET = 0xa0302; // 购买次数
	public static final int ARENA_CLEARCD_PACKET = 0xa0402; // 清除联系cd
	public static final int ARENA_FIGHTREWARD_PACKET = 0xa0802; // 竞技战斗奖励领取
	public static final int ARENA_FIGHTGAIN_PACKET = 0xa0902; // 积分竞技查看
	public static final int ARENA_SEEHISTORY_PACKET = 0xa0702; // 积分竞技历史查看

	/** 剧情战斗 */
	public static final int BATTLE_NORMAL_PACKET = 0x20102; // 剧情战斗

	// 广播
	public static final int ANNOUNCEMENT_PACKET = 0x240102; // 广播
	/** 宠物 */

	public static final int GHOST_PICKUP_PACKET = 0x70402;// 拾取宠物蛋
	/**
	 * GHOST_PICKUP_PACKET above starts this block at 0x70402. The pet ids span 0x70402 to 0x71002,
	 * and the SANGUMAOLU ids further down take 0x70102 and 0x70202 from the same range.
	 */
	public static final int GHOST_OPENPACK_PACKET = 0x70802;// 开宠物蛋
	public static final int GHOST_COMPOSE_PACKET = 0x70502;// 合成宠物蛋
	public static final int GHOST_EQUIP_PACKET = 0x70602;// 装备宠物蛋
	public static final int GHOST_UNEQUIP_PACKET = 0x70702;// 卸载宠物
	public static final int GHOST_MOVEONROLE_PACKET = 0x70902;// 宠物驻扎人物
    public static final int GHOST_SELL_PACKET = 0x71002;//宠物出售

	/** 副本战斗 */
	public static final int INSTANCE_INIT_PACKET = 0x60102; // 进入副本
	/**
	 * Instance ids share the 0x60x02 range with ELITE_INSTANCE_INIT_PACKET, the TRIALBATTE
	 * constants and GAIN_CHAPTER_REWARD_PACKET, all declared outside this block, so check every
	 * one of them before choosing a new value.
	 */
	public static final int INSTANCE_BATTLECHECKPOINT_PACKET = 0x60202; // 副本战斗
	public static final int INSTANCE_BATTLE_ELITENEW_PACKET = 0x60502; // 精英副本
	public static final int INSTANCE_INITSWEEP_PACKET = 0x60602; // 进入扫荡
	public static final int INSTANCE_STARTSWEEP_PACKET = 0x60702; // 扫荡
	public static final int INSTANCE_RESET_SWEEP_PACKET = 0x60802; // 重置扫荡
	/**
	 * 0x60a02 is declared before 0x60902, another place where source order and numeric order
	 * differ.
	 */
	public static final int INSTANCE_BATTLE_GANG_PACKET = 0x60a02;      // 宗门副本
	public static final int INSTANCE_GANG_INIT_PACKET = 0x60902;      // 副本信息

	public static final int ELITE_INSTANCE_INIT_PACKET = 0x60402; // 精英副本

	/**
	 * The trial ids continue the instance range at 0x60b02 and 0x60c02.
	 */
	public static final int TRIALBATTE_INIT = 0x60b02;
	public static final int TRIALBATTE_CHALLENGE = 0x60c02;

	/** 许愿相关 */
	public static final int RECRUIT_INIT_PACKET = 0x140302; // 许愿刷新
	/**
	 * RECRUIT_INIT_PACKET above opens a block whose ids all lie between 0x140102 and 0x141a02. The
	 * same range also holds USERINFO_UPMILITARY_PACKET, WAREHOUSE_RECRUIT_PACKET,
	 * TAVERN_DILATATION, the GENERAL constants, and ACCELERATE_RECRUIT_PACKET, which is declared
	 * further down at 0x141402.
	 */
	public static final int RECRUIT_PACKET = 0x140402; // 普通许愿
	public static final int USER_RECRUIT_INIT_PACKET = 0x141102; // 高级许愿刷新
	public static final int USER_RECRUIT_PACKET = 0x141202; // 高级许愿
	public static final int RECRUIT_REALMINIT_PACKET = 0x140802; // 扣血体力简约刷新
	public static final int RECRUIT_ENHANCESTATE_PACKET = 0x140702; // 无限加速简略刷新
	public static final int RECRUIT_WH2XP_PACKET = 0x140a02; // 扣血刷新简约计算
	/**
	 * RECRUIT_RESPONSE has no _PACKET suffix. The suffix is not used consistently across the
	 * class, so search by value rather than by name pattern.
	 */
	public static final int RECRUIT_RESPONSE = 0x141302; // 开始加速
	public static final int RECRUIT_NOTICE_PACKET = 0x140c02;// 扣血许愿主刷新
	public static final int RECRUIT2_PACKET = 0x140f02; // 扣血
	public static final int RECRUIT_EPCARD_PACKET = 0x140b02;// 发放EP卡
	public static final int WORSHIP_PACKET = 0x140e02;// 拜祭
	public static final int USERINFO_UPMILITARY_PACKET = 0x140102; // 升级军衔
	public static final int USERINFO_FIRE_GENERAL_PACKET = 0x140902; // 解雇伙伴
	public static final int WAREHOUSE_RECRUIT_PACKET = 0x141502;
	public static final int TAVERN_DILATATION = 0x141802;//酒馆扩容
	/**
	 * GENERAL_UP is 0x141602, GENERAL_UP_PRE 0x141902, GENERAL_STRONG 0x141702 and
	 * GENERAL_STRONG_AUTO 0x141a02, so these four are not declared in value order.
	 */
	public static final int GENERAL_UP = 0x141602;//武将升级
	public static final int GENERAL_UP_PRE = 0x141902;//基础武将升级预处理
	public static final int GENERAL_STRONG = 0x141702;//武将强力一键吃
	public static final int GENERAL_STRONG_AUTO = 0x141a02;//自动吃

	/**
	 * USERINFO_GAINMILITARYREWARD_PACKET takes 0x140202, right after USERINFO_UPMILITARY_PACKET at
	 * 0x140102.
	 */
	public static final int USERINFO_GAINMILITARYREWARD_PACKET = 0x140202; // 领取军衔奖励
	/**
	 * GENERAL_EXCHANGE_PACKET and MARKET_INIT_PACKET both equal 0xb0302. They therefore compare
	 * equal and cannot both be case labels in one switch, and code that tests for one also matches
	 * the other.
	 */
	public static final int GENERAL_EXCHANGE_PACKET = 0xb0302;//普通兑换
	public static final int MARKET_INIT_PACKET = 0xb0302;//元宝兑换
	public static final int MARKET_INIT_ITEM_PACKET = 0xb0402;//元宝兑换
	/**
	 * The shop ids 0xb0102 and 0xb0202 complete the 0xb0x02 run together with the two ids above.
	 */
	public static final int SHOP_GOODS_PACKET = 0xb0102;//元宝商店
	public static final int SHOP_GOODS_BUY_PACKET = 0xb0202;//元宝商店
	/**
	 * Despite the shared MARKET prefix, MARKET_BUY and MARKET_FLUSH use a separate range at
	 * 0x350102 and 0x350202; 0x350202 is 3473922 in decimal.
	 */
	public static final int MARKET_BUY = 0x350102;
	public static final int MARKET_FLUSH = 0x350202;

	/** 兑换 */
	public static final int EXCHANGE_MONEY_PACKET = 0x210102;
	/**
	 * EXCHANGE_INIT_PACKET is one 0x100 step above EXCHANGE_MONEY_PACKET.
	 */
	public static final int EXCHANGE_INIT_PACKET = 0x210202;


	/** 排行榜 */
	// 王级军团
	public static final int RANKING_USER = 0x250202; // 王级军团
	// 邪恶势力
	public static final int RANKING_USER_QUEST = 0x250102; // 邪恶势力

	/** 登陆奖励 */
	public static final int LOGIN_REWARD_GAIN = 0x330102; // 登陆奖励

	/** 关卡领取 */
	public static final int GAIN_CHAPTER_REWARD_PACKET = 0x60302; // 领取星数奖励

	/** 万能碎片兑换终极宝具 */
	public static final int TREASURE_EXCHANGE_PACKET = 0x100202; // 万能碎片兑换武将
	/**
	 * Treasure ids span 0x100102 to 0x100502, and TREASURE_EQUIP_PACKET, the lowest, is declared
	 * last.
	 */
	public static final int TREASURE_UPDATESTAR_PACKET = 0x100302; // 升星
	public static final int TREASURE_UPDATESTAR_AUTO_PACKET = 0x100402; // 升星
	public static final int TREASURE_RESOLVE_PACKET = 0x100502; // 分解宝具星魂
	public static final int TREASURE_EQUIP_PACKET = 0x100102;// 终极宝具装备

	/** 邮件 */
	public static final int EMAIL_DELETE_PACKET = 0x80402; // 删除邮件
	/**
	 * Email ids run from 0x80102 to 0x80702, with EMAIL_DELETE_PACKET at 0x80402 declared first.
	 */
	public static final int EMAIL_FIRSTREQUEST_PACKET = 0x80102; // 第一次请求
	public static final int EMAIL_NEWMAIL_PACKET = 0x80602; // 接收邮件
	public static final int EMAIL_PICKUP_PACKET = 0x80502; // 请求附件
	public static final int EMAIL_READ_PACKET = 0x80302; // 读取邮件
	public static final int EMAIL_SEND_PACKET = 0x80202; // 发送邮件
	public static final int EMAIL_TOGM_PACKET = 0x80702; // 发送邮件

	/** 任务 */
	public static final int QUEST_ACCEPT_PACKET = 0x40102;
	/**
	 * QUEST_ACCEPT_PACKET above and QUEST_GAINREWARD_PACKET use 0x40102 and 0x40202, while the
	 * sync ids jump to 0x4a102 and 0x4a202. GUIDE_COMPLETE_PACKET, the TARGET ids and the INDIANA
	 * ids also fall in this five-digit 0x4xx02 range.
	 */
	public static final int QUEST_GAINREWARD_PACKET = 0x40202;
	public static final int QUEST_SYNC_PACKET = 0x4a102;
	public static final int QUEST_REWARDSYNC_PACKET = 0x4a202;

	/** 目标 */
	public static final int TARGET_GAIN_REWARD_PACKET = 0x4b102; // 领取目标
	/**
	 * TARGET_INIT_PACKET at 0x4b302 is declared before TARGET_SYNC_PACKET at 0x4b202.
	 */
	public static final int TARGET_INIT_PACKET = 0x4b302; // 初始界面
	public static final int TARGET_SYNC_PACKET = 0x4b202; // 目标

	/** 签到 */
	public static final int DAILY_INIT_PACKET = 0x280102; // 签到系统初始化
	/**
	 * The sign-in ids step by 0x100 from 0x280102 to 0x280302.
	 */
	public static final int DAILY_CANCEL_PACKET = 0x280202; // 签到取消
	public static final int DAILY_USER_INFO_PACKET = 0x280302; // 签到用户信息传送

	/** 日常 */
	public static final int DAILY_PALY_INFO_PACKET = 0x180e02;
	/**
	 * The daily-play ids 0x180e02, 0x181002 and 0x180f02 share the 0x18xx02 range with the
	 * LUCKDRAW and ACTIVITY ids below, which end at 0x180d02.
	 */
	public static final int DAILY_PALY_GAIN_PACKET = 0x181002;
	public static final int DAILY_PALY_CANGAIN_PACKET = 0x180f02;

	/** 战斗 */
	public static final int PVP_INIT = 0x221602;// 初始化PVP匹配速度
	/**
	 * PVP_INIT at 0x221602 is declared first, although most PVP ids below it are smaller. All PVP
	 * ids lie between 0x220102 and 0x221802.
	 */
	public static final int PVP_FIND_ROOM = 0x220102;
	public static final int PVP_CREATE_ROOM = 0x220202;
	public static final int PVP_QUICK_FIGHT = 0x220302;
	public static final int PVP_KICKED_OUT = 0x220602;
	public static final int PVP_MEMBER_OUT_PACKET = 0x221102;
	public static final int PVP_QUIT = 0x220502;
	public static final int PVP_READY = 0x220402;
	public static final int PVP_RESET_AUTO_READY = 0x220802;
	public static final int PVP_START_FIGHT = 0x220902;
	public static final int PVP_EXCHANGE = 0x220702;
	public static final int PVP_BATTLE_RESOULT_PACKET = 0x221202;
	public static final int PVP_CANCEL_START = 0x221502;
	public static final int PVP_TEAM_PACKET = 0x221002;
	public static final int PVP_CANCEL_WAIT_FIGHT_PACKET = 0x221802;
	public static final int USER_PVP_PACKET = 0x221302;
	public static final int PVP_PLAY_OVER = 0x221702;

	/** 指引通知 */
	public static final int GUIDE_COMPLETE_PACKET = 0x40802; // 引导完成


	/** 装备 */
	public static final int EQUIP_PUTON_PACKET = 0x50402;// 穿上装备
	/**
	 * EQUIP_PUTON_PACKET above and the rest of this block share the 0x5xx02 range with the BAG ids
	 * at 0x50102 to 0x50302. The equip ids here start at 0x50402 and reach 0x52502.
	 */
	public static final int EQUIP_TAKEOFF_PACKET = 0x50502;// 脱下装备
	public static final int EQUIP_STRENGTH_PACKET = 0x50602;// 强化
	public static final int EQUIP_CONFIRMSHUFFLE_PACKET = 0x51202;// 预览洗练
	public static final int EQUIP_NORMALSHUFFLE_PACKET = 0x50702;// 普通洗练
	public static final int EQUIP_NORMALSHUFFLE_TEN_PACKET = 0x50802;// 普通洗练十次
	public static final int EQUIP_ADVANCESHUFFLE_PACKET = 0x51002;// 高级洗练
	public static final int EQUIP_ADVANCESHUFFLE_TEN_PACKET = 0x51102;// 高级洗练十次
	public static final int EQUIP_ATTRCHANGE_PACKET = 0x50f02;// 洗属性替换
	public static final int EQUIP_BUILD_PACKET = 0x50a02;// 打造
	public static final int EQUIP_REFINE_PACKET = 0x50b02;// 精练
	/**
	 * EQUIP_REFINE_ADD at 0x52502 and DECORATION_OP_RESULT at 0x52202 sit well above the 0x50402
	 * to 0x51c02 run of the other equip ids.
	 */
	public static final int EQUIP_REFINE_ADD = 0x52502;// 精练成功加属性
	public static final int EQUIP_INLAYGEM_PACKET = 0x50c02;// 镶嵌宝石
	public static final int EQUIP_REMOVEGEM_PACKET = 0x50d02;// 摘除宝石
	public static final int EQUIP_REMOVE_ALL_GEM_PACKET = 0x51602;// 一键摘除宝石
	public static final int EQUIP_COMBINEGEM_PACKET = 0x50e02;// 合成宝石
	public static final int EQUIP_TRANSFER_PACKET = 0x50902;// 装备转移
	public static final int EQUIP_OPEN_INLAY_GEM_PACKET = 0x51c02;// 开启栏位（装备镶嵌）
	public static final int EQUIP_ENCHANTING_PACKET = 0x51902;// 附魔
	public static final int EQUIP_CANECELSHUFFLE_PACKET = 0x51b02;// 取消洗炼
	public static final int MANIPULATE_ALL_EQUIPS_PACKET = 0x51502;// 一键操作
	public static final int BETTER_EQUIP_CONFIRM_PACKET = 0x51a02;//更好的装备替换
	/**
	 * UNLOAD_DECORATION, WAER_DECORATION and DECORATION_OP_RESULT have no _PACKET suffix, while
	 * the two wing constants do.
	 */
	public static final int UNLOAD_DECORATION = 0x51402;
	public static final int WAER_DECORATION = 0x51302;
	public static final int DECORATION_OP_RESULT = 0x52202;
	public static final int PUT_ON_WING_PACKET = 0x51702;//上神翼
	public static final int TAKE_OFF_WING_PACKET = 0x51802;//卸神翼
	
	
	/** 道具 */
	public static final int BAG_USEITEM_PACKET = 0x50102;// 使用道具
	public static final int BAG_SELL_PACKET = 0x50202;// 出售道具
	public static final int BAG_REFRESH_PACKET = 0x50302;// 刷新道具

	/**
	 * At 0x141402, ACCELERATE_RECRUIT_PACKET belongs numerically to the recruit range, though it
	 * is declared after the bag ids.
	 */
	public static final int ACCELERATE_RECRUIT_PACKET = 0x141402;// 付费加速

	/** 乐豆充值 */
	public static final int PAY_PACKET = 0x190102;

	/**
	 * 活动
	 */
	public static final int LUCKDRAW_GETINFO_PACKET = 0x180102;
	/**
	 * LUCKDRAW_GETINFO_PACKET above starts a run from 0x180102 to 0x180d02 that mixes lowercase
	 * and uppercase hex digits. Java reads 0x180B02 and 0x180b02 as the same value.
	 */
	public static final int LUCKDRAW_ENDINFO_PACKET = 0x180202;
	public static final int LUCKDRAW_STARTDRAW_PACKET = 0x180302;
	public static final int ACTIVITY_INIT_PACKET = 0x180402; // 酒馆消费/登录连续天数/月签到/元宝消费等活动入口展示信息
	public static final int ACTIVITY_INITINFO_PACKET = 0x180502;
	public static final int ACTIVITY_BUY_PACKET = 0x180802; // 兑换/购买请求，服务器返回当前活动的领取信息
	public static final int ACTIVITY_GAIN_PACKET = 0x180602; // 领取累计奖励,结果返回NONE或错误码
	public static final int ACTIVITY_DRINK_PACKET = 0x180902; // 酒仙会逻辑
	/**
	 * Integer.toHexString prints lowercase, so 0x180B02 appears in logs as 180b02, and a
	 * case-sensitive search for 180B02 finds nothing.
	 */
	public static final int ACTIVITY_COIN_PACKET = 0x180B02; // 许愿池逻辑请求
	public static final int ACTIVITY_COIN_RESULT_PACKET = 0x180C02; // 本次许愿池结果返还,副本同步包
	public static final int ACTIVITY_COIN_LASTROUND_PACKET = 0x180A02; // 上轮许愿池排名结果通知
	public static final int ACTIVITY_SERVENSTAR_GAIN_PACKET = 0x180D02; // 七星聚义领取
	/**
	 * The six XUNBAO ids cover every 0x100 step from 0x290102 to 0x290602 but are not declared in
	 * that order.
	 */
	public static final int XUNBAO_REQUEST = 0x290102;// 寻宝游戏
	public static final int XUNBAO_GAINNEW = 0x290502;// 寻宝游戏
	public static final int XUNBAO_USERINFOR_MODIFIED = 0x290602;// 寻宝游戏
	public static final int XUNBAO_USERINFOR = 0x290202;
	public static final int XUNBAO_GLOBALINFOR = 0x290402;
	public static final int XUNBAO_OPERATE = 0x290302;

	// 命格系统
	public static final int FATE_INSERT_PACKET = 0x311002; // 镶嵌命格
	public static final int FATE_EXCHANGE_PACKET = 0x311102; // 兑换命格
	public static final int FATE_UPLEVEL_PACKET = 0x311202; // 升级勤奋度
	public static final int FATE_CASH_USE_PACKET = 0x311302; // 使用猎命卡
	public static final int FATE_HUNT_NORMAL_PACKET = 0x311502; // 普通猎命
	public static final int FATE_HUNT_COIN_PACKET = 0x311402; // 金币猎命
	public static final int FATE_HUNT_QUICK_HUNT_PACKET = 0x311602; // 一键猎命
	public static final int FATE_HUNT_SYNC_PACKET = 0x310202; // 猎命同步
	public static final int FATE_USERINFO_SYNC_PACKET = 0x310102;
	// 副本关卡
	public static final int CHAPTER_OPENCHAPTER_PACKET = 0x110502;
	/**
	 * CHAPTER_OPENCHAPTER_PACKET above and these two ids are 0x110502, 0x110602 and 0x11a202, far
	 * from the 0x60302 used by GAIN_CHAPTER_REWARD_PACKET.
	 */
	public static final int CHAPTER_CHAPTERRECORDS_PACKET = 0x110602;
	public static final int CHAPTER_BATTLE_PACKET = 0x11a202;
	// 长阪坡活动
	public static final int CHOOSECAMP_INIT_PACKET = 0x200102; // 初始化
	/**
	 * The camp ids step by 0x100 from 0x200102 to 0x200302.
	 */
	public static final int CHOOSECAMP_INITBACK_PACKET = 0x200202; // 初始化返回
	public static final int CHOOSECAMP_PACKET = 0x200302; // 选择阵营
	// 伙伴招募活动
	public static final int INVITA_INIT_PACKET = 0x160602;
	/**
	 * The INVITA ids, 0x160602 to 0x160902, share the 0x16xx02 range with the SOCIAL ids at the
	 * end of the class.
	 */
	public static final int INVITA_GAIN_PACKET = 0x160702;
	public static final int INVITA_INFO_PACKET = 0x160802;
	public static final int INVITA_GAIN_MY_PACKET = 0x160902;
	// 万古宝藏
	public static final int INDIANA_INIT_PACKET = 0x040302; // 初始化
	/**
	 * INDIANA_INIT_PACKET above is written 0x040302, and the leading zero after 0x changes
	 * nothing, so it equals 0x40302. Without the x, a literal such as 040302 would be read as
	 * octal.
	 */
	public static final int INDIANA_ROUNDREWARD_PACKET = 0x040502; // 轮次数奖励
	public static final int INDIANA_CASTING_PACKET = 0x040402; // 投骰子
	public static final int INDIANA_COMPLETE_PACKET = 0x040702; // 万古宝藏完成
	public static final int INDIANA_GIVEUP_PACKET = 0x040602; // 万古宝藏放弃
	/**
	 * INDIANA_SYNC_PACKET at 0x4A302 sits next to the quest sync ids 0x4a102 and 0x4a202, not with
	 * the other INDIANA ids at 0x40302 to 0x40702.
	 */
	public static final int INDIANA_SYNC_PACKET = 0x4A302; // 同步
	/** 宗门 */
	public static final int GANG_GETOWNINFO_PACKET=0x90202;//获取自己宗门信息
	/**
	 * GANG_GETOWNINFO_PACKET above and the other gang ids spread over 0x90102 to 0x92202 in no
	 * numeric order; 0x92102 and 0x92202 are the top two.
	 */
	public static final int GANG_UPUSERSKILLLEVLE_PACKET=0x90302;//升级宗门技能
	public static final int GANG_GETLIST_PACKET=0x90402;//获取宗门列表
	public static final int GANG_UPGANGSKILLLEVEL_PACKET=0x91002;//升级宗门技能等级
	public static final int GANG_DONATE_PACKET=0x90902;//捐赠
	public static final int GANG_AGREE_PACKET=0x90802;//创建或加入宗
	public static final int GANG_CHANGINFO_PACKET=0x90502;//修改公告 或头像
	public static final int GANG_HIREVP_PACKET=0x91202;//提拔副宗主
	public static final int GANG_FIRE_FE_PACKET=0x92202;//参谋长免职
	public static final int GANG_HIRE_FE_PACKET=0x92102;//任职成为参谋长
	public static final int GANG_CHANGEPRESIDENT_PACKET=0x91102;//禅让宗主
	public static final int GANG_IGNORE_PACKET=0x90702;//忽略某宗
	public static final int GANG_FIREVP_PACKET=0x91302;//副宗主被罢免
	public static final int GANG_APPLY_PACKET=0x90102;//申请加入
	public static final int GANG_SEARCH_PACKET=0x90602;//搜查宗门
	public static final int GANG_CANCEL_PACKET=0x91402;//取消申请
	public static final int GANG_EXPEL_PACKET=0x91502;//开除宗门成员
	public static final int GANG_QUIT_PACKET=0x91602;//退出宗门
	public static final int GANG_SEE_PACKET=0x91702;//搜索宗门成员列表
	public static final int GANG_USESKILL_PACKET=0x91802;//使用宗门技能
	public static final int GANG_INVITESTATUS_PACKET=0x92002;//邀请状态
	public static final int GANG_APPLYBYURL_PACKET = 0x91902;//通过链接邀请别人加入
	/**
	 * The twelve BOSS ids cover every 0x100 step from 0x270102 to 0x270c02, with BOSS_INFO_PACKET
	 * at 0x270602 declared first.
	 */
	public static final int BOSS_INFO_PACKET=0x270602;
	public static final int BOSS_ISALIVE_PACKET=0x270c02;//返回boss是否生存
	public static final int BOSS_USER_PACKET=0x270502;//返回用户信息
	public static final int BOSS_FLOAT_HURT_INFO_PACKET=0x270a02;//获取飘血效果
	public static final int BOSS_DAMAGE_PACKET=0x270702;//获取奖励
	public static final int BOSS_ENTER_PACKET=0x270102;//进入boss
	
	public static final int BOSS_RANK_PACKET=0x270802;//排名
	public static final int LAST_BOSS_FIGHT_INFO_PACKET=0x270902;
	public static final int BOSS_FIGHT_PACKET=0x270202;//战斗
	public static final int BOSS_ENHANCE_PACKET=0x270302;//鼓舞
	public static final int BOSS_QUIT_PACKET=0x270402;//退出boss
	public static final int  BOSS_STATE_PACKET=0x270b02;//boss状态

	/**
     * 秘籍
     */
    public static final int  MAGIC_INIT_PACKET = 0x320102;
    /**
     * The MAGIC ids step by 0x100 from 0x320102 to 0x320302.
     */
    public static final int  MAGIC_OPERATE_PACKET = 0x320202;
    public static final int  MAGIC_SYNC_PACKET = 0x320302;
    
    /**
     * 贵族模式
     */
	public static final int PREFERENTIAL_INIT_PACKET = 0x300102;
	/**
	 * PREFERENTIAL ids cover 0x300102 to 0x300602, with the BUY id at 0x300302 declared before the
	 * UPDATE id at 0x300202.
	 */
	public static final int PREFERENTIAL_BUY_PACKET = 0x300302;
	public static final int PREFERENTIAL_UPDATE_PACKET = 0x300202;
	public static final int PREFERENTIAL_SYC_PACKET = 0x300402;
	public static final int PREFERENTIAL_BROADCAST_PACKET = 0x300502;
	public static final int PREFERENTIAL_FRESHRIGHTS = 0x300602;
    /**
     * 圣诞节赠礼
     */
    public static final int SANGUMAOLU_PACKET=0x70102;
    /**
     * SANGUMAOLU_PACKET and SANGUMAOLU_INIT_PACKET take 0x70102 and 0x70202, the low end of the
     * range the pet ids above also use.
     */
    public static final int SANGUMAOLU_INIT_PACKET=0x70202;
    /**
     * 全境掠夺
     */
	public static final int PLUNDER_ONCE = 0x340102; // 单次打劫
	/**
	 * PLUNDER ids step by 0x100 from 0x340102 to 0x340302.
	 */
	public static final int PLUNDER_AUTOE = 0x340202;
	public static final int PLUNDER_TIMES_BUY = 0x340302;
	
    /**
     * 活动
     */
   public static final int INIT_USER_MERCHANT_ACTIVITY_PACKET = 0x370102;
   /**
    * INIT_USER_MERCHANT_ACTIVITY_PACKET above is 0x370102, the largest value in the class at
    * 3604738 in decimal, while the other merchant ids are 0x360102, 0x360302 and 0x360402. Every
    * value here is non-negative and well inside int range.
    */
   public static final int MERCHANT_ACTIVITY_INIT_PACKET = 0x360102;
   public static final int MERCHANT_ACTIVITY_STATE_UPDATE_PACKET = 0x360302;
   public static final int GAIN_MERCHANT_ACTIVITY_PACKET = 0x360402;
   
	/**
	 * 好友
	 */
	public static final int SOCIAL_SYN_PACKET = 0x160302; //查找，申请好友
	/**
	 * The SOCIAL ids 0x160102 to 0x160502 share their range with the INVITA ids declared earlier.
	 */
	public static final int SOCIAL_GETFRIENDS_PACKET = 0x160102; //查看好友列表
	public static final int SOCIAL_HANDLE_PACKET = 0x160202; //处理好友申请
	public static final int SOCIAL_GETAWARD_PACKET = 0x160402; //领取奖励
	public static final int SOCIAL_SEARCH_PACKET = 0x160502; //搜索好友

	/**
	 * The last two social ids jump to 0x160b02 and 0x160a02, past the INVITA ids at 0x160602 to
	 * 0x160902, so a new id in this range must avoid both blocks.
	 */
	public static final int SOCIAL_FETCH_RECOMMENDS = 0x160b02; //探查好友: 针对一键探查的指令
	public static final int SOCIAL_QUICK_ADD_FRIENDS = 0x160a02; //添加选中好友
}
