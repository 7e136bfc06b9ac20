/*
 * Holds the event type names that the client's events are raised and listened for under, as public
 * static final String fields set from string literals. Because of that each field is a
 * compile-time constant: javac copies its text into every class that reads it, so a changed value
 * reaches those classes only when they are rebuilt. The class has no methods and no per-instance
 * state, and the value, not the field name, is the key. Most values spell their field name, but
 * several do not, for example BATTLE_CHANGE holds just BATTLE and DAILYPLAYINFO_NOTICE holds
 * DAILYPLAYINFOCHANGE_NOTICE.
 */
package com.evdarix.wargame.event;

/**
 * 事件字符串。
 */
public class Events {
	/** 网络异常错误 */
	public static final String NETWORK_ERROR = "NETWORK_ERROR";
	/** 网络连接成功 */
	public static final String NETWORK_CONNECTED = "NETWORK_CONNECTED";
	/**
	 * Kept as its own literal, apart from NETWORK_CONNECTED above; giving both the same text would
	 * make them one event type for any code comparing the strings.
	 */
	public static final String NETWORK_OK = "NETWORK_OK";
	/** 网络重连超时.那么客户端只好弹对话框提示玩家重连 */
	public static final String NETWORK_RECON_TIME_OVER = "NETWORK_RECON_TIME_OVER";
	
	/** 点击NPC事件,只做通知，具体响应事件的人去判断是否是自己需要的事件 */
	public static final String NPC_CLICKED = "NPC_CLICKED";
	/** 显示NPC面板事件 */
	public static final String SHOW_NPC_PANEL = "SHOW_NPC_PANEL";
    /**
     * Like most fields here, the value spells the field name, so an event type seen in a log or
     * debugger can be traced to its field by plain text search.
     */
    public static final String TRANSFER_TREASURE = "TRANSFER_TREASURE";
	/** 道具使用事件 */
    public static final String USE_ITEM = "USE_ITEM";
	/** 激活物品特效结束 */
    public static final String ITEM_EFFECT_FINISH = "ITEM_EFFECT_FINISH";
	/**
	 * Bag and equipment changes are two separate keys, so code that must react to either change
	 * has to check for both values.
	 */
	public static final String BAG_CHANGE = "BAG_CHANGE";
	public static final String EQUIP_CHANGE = "EQUIP_CHANGE";
	/** 扫荡 */
	public static final String STOPSWEEP = "STOPSWEEP";
	/** 经验活动结束事件  */
	public static final String USERINFO_EXPERIENCE_FINSH = "USERINFO_EXPERIENCE_FINSH";
	/** 帮派活动结束事件  */
	public static final String USERINFO_GANG_FINSH = "USERINFO_GANG_FINSH";
	/**
	 * Continues the USERINFO_*_FINSH set above, and the value keeps the FINSH spelling, so any
	 * text comparison must use exactly that spelling.
	 */
	public static final String USERINFO_MILITARY_FINSH = "USERINFO_MILITARY_FINSH";
	/**
	 * Same FINSH spelling as its neighbours; matching on USERINFO_ and FINSH together picks out
	 * this finish group.
	 */
	public static final String USERINFO_PRACTICEREALM_FINSH = "USERINFO_PRACTICEREALM_FINSH";
	/** 进入或离开副本的事件 */
	public static final String INDIANA_CHANGE = "INDIANA_CHANGE";
    /** 请求挑战动作的发起 */
    public static final String REQUIRE_BATTLE = "REQUIRE_BATTLE";
    /** 注册我方target */
    public static final String REGISTER_TARGET = "REGISTER_TARGET";
    /** 第二次注册我方target */
    public static final String REGISTER_TARGET_AGAIN = "REGISTER_TARGET_AGAIN";
    /** 注销我方target */
    public static final String UNREGISTER_TARGET = "UNREGISTER_TARGET";
	/** boss挑战结束结果事件 */
	public static final String BATTLE_RESULT = "BATTLE_RESULT";
	/**
	 * Apply changes get a key of their own, apart from USERINFO_GANG_CHANGE further down, even
	 * though both share the USERINFO_GANG text.
	 */
	public static final String USERINFO_GANGAPPLY_CHANGE = "USERINFO_GANGAPPLY_CHANGE";
	/**
	 * The three ASSITANT_ keys keep that spelling in both field name and value; the whole string
	 * is the key, so the shared prefix groups them only for a reader.
	 */
	public static final String ASSITANT_UPGRADE = "ASSITANT_UPGRADE";
	/**
	 * A separate key from the plain gang keys; its value begins with ASSITANT_, not GANG_.
	 */
	public static final String ASSITANT_GANG = "ASSITANT_GANG";
	/**
	 * Last of the ASSITANT_ group; its value, like the other two, equals the field name.
	 */
	public static final String ASSITANT_EVERYDAY = "ASSITANT_EVERYDAY";
	
	/** 显示帮派邀请管理面板  */
	public static final String USERINFO_GANG_CHANGE = "USERINFO_GANG_CHANGE";//部队
	public static final String USERINFO_MENU_CHANGE = "USERINFO_MENU_CHANGE";//主菜单
	public static final String USERINFO_PRACTICEREALM_CHANGE = "USERINFO_PRACTICEREALM_CHANGE";//修炼
	
	public static final String USERINFO_MILITARY_CHANGE = "USERINFO_MILITARY_CHANGE";//军功
	/**
	 * Kept beside the military change key but without the USERINFO_ prefix, so a search or match
	 * on that prefix will not include it.
	 */
	public static final String MILITARY_REWARD_REMOVE = "MILITARY_REWARD_REMOVE";
	
	public static final String USERINFO_EXPERIENCE_CHANGE = "USERINFO_EXPERIENCE_CHANGE";//经验场
	
	/**
	 * The value is USERINFO_EQUIPCHANGE, not the field name, so text matching must use that value;
	 * it differs from USERINFO_ADDEQUIP_CHANGE's value only by one underscore.
	 */
	public static final String USERINFO_EQUIPATTRCHANGE = "USERINFO_EQUIPCHANGE";//装备属性改变
	
	public static final String USERINFO_LEVELBAG_CHANGE = "USERINFO_LEVELBAG_CHANGE";//升级礼包
	
	/**强力推荐事件*/
	public static final String USERINFO_RECOMMEND_CHANGE = "USERINFO_RECOMMEND_CHANGE";
	/**首充事件*/
	public static final String USERINFO_FIGHTNUM_CHANGE = "USERINFO_FIGHTNUM_CHANGE";
	/**
	 * Holds USERINFO_EQUIP_CHANGE rather than its field name; this, USERINFO_EQUIPATTRCHANGE and
	 * EQUIP_CHANGE are three distinct keys despite their close spelling.
	 */
	public static final String USERINFO_ADDEQUIP_CHANGE = "USERINFO_EQUIP_CHANGE";
	/**连续登陆7天领取幸运抽卡券*/
	public static final String USERINFO_CONTINUELOGINDAY = "USERINFO_CONTINUELOGINDAY";
	/**玩家发生更改，更新到武将剪影*/
	public static final String BODY_CHANGE = "BODY_CHANGE";

	/** 菜单功能配置结束事件  */
	public static final String USERINFO_MENU_FINISH = "USERINFO_MENU_FINISH";
	/** 类型：等级变更事件 */
	public static final String LEVEL_CHANGE = "LEVEL_CHANGE";
	/** 类型：经验变化事件 */
	public static final String XP_CHANGE = "XP_CHANGE";
	/** 类型：钱袋变化事件 */
	public static final String COIN_CHANGE = "COIN_CHANGE";
	/** 类型：体力变化事件 */
	public static final String POWER_CHANGE = "POWER_CHANGE";
	/**布阵总战力变化事件*/
	public static final String FIGHTPOWER_CHANGE = "FIGHTPOWER_CHANGE";
	/** 类型：帮贡变化事件 */
	public static final String EP_CHANGE = "EP_CHANGE";
	/** 类型：元宝变化事件 */
	public static final String CASH_CHANGE = "CASH_CHANGE";
	/** 类型：聊天事件 */
	public static final String CHAT_RECEIVE = "CHAT_RECEIVE";
	/** 类型：聊天事件合服排行榜变化 */
	public static final String CHAT_RECEIVE_SHOW = "CHAT_RECEIVE_SHOW";
	/**
	 * Its value equals its name; being a compile-time constant, it can also stand as a case label
	 * in a switch over event type strings.
	 */
	public static final String TIMESYN = "TIMESYN";
	/** 类型：合成技能事件 */
	public static final String COMB_RESULT = "COMB_RESULT";
	/** 类型：技能等级变化事件 */
	public static final String MAGIC_SYNC = "MAGIC_SYNC";
	/**
	 * An init key kept apart from MARKET_BUY_CHANGE and MARKET_TIMES_CHANGE at the end of the
	 * class, each under its own string.
	 */
	public static final String MARKET_ITEM_INIT = "MARKET_ITEM_INIT";
	/** 所有窗口都已关闭的广播事件 */
	public static final String WINDOW_ALL_CLOSED = "WINDOW_ALL_CLOSED";
	/** 开始资源加载 */
	public static final String LOADING_STATUS = "LOADING_STATUS";
	/** 整体状态。每完成报告一次.事件类型：LOADING_STATUS，事件对象：LoaderStatus实例 */
	public static final String LOADER_CHANGE = "LOADER_CHANGE";
	/** 请求客户端更新事件 */
	public static final String UPDATE_VERSION = "UPDATE_VERSION";
	/** 开始静默加载 */
	public static final String READ_CONFIG = "READ_CONFIG";
	/** 通知服务器开始瞬移事件 */
	public static final String EVENT_CHANGE_SCENE = "EVENT_CHANGE_SCENE";
	/** 提示信息结束 */
	public static final String FLOAT_TIP_END = "FLOAT_TIP_END";
	/** 通知关闭世界 */
	public static final String CLOSE_WORLD = "CLOSE_WORLD";
	
	/**注册存储邀请码*/
	public static final String INVIT_CODE_RIGHT = "INVIT_CODE_RIGHT";
	/**
	 * Separate from INVIT_CODE_RIGHT above and INVIT_CODE_ERROE further down, which use the
	 * shorter INVIT_ prefix instead of INVITATION_.
	 */
	public static final String INVITATION_CHANGE = "INVITATION_CHANGE";
	
	/**
	 * A hide key with no matching show key among these fields; its value equals its name.
	 */
	public static final String GUARD_NPC_HIDE = "GUARD_NPC_HIDE";
	/** 设置的目标变化时广播事件 */
	public static final String TARGET_CHANGE = "TARGET_CHANGE";
	/** 敌人被探测到返回 */
	public static final String DETECT_RETURN = "DETECT_RETURN";

	/** 类型：motify用户信息 */
	public static final String USERINFO_LUCKYDRAW_CHANGE = "USERINFO_LUCKYDRAW_CHANGE";
	/** 类型：招募数量开启 */
	public static final String LUCKYDRAWNUM_UPDATE = "LUCKYDRAWNUM_UPDATE";
	
	/** 通用对话框支持modal事件，透明化 */
	public static final String HIDE_MENU = "HIDE_MENU";
	/** 通用对话框消失，不透明化 */
	public static final String SHOW_MENU = "SHOW_MENU";
	
	/**
	 * Town and farm entry are two distinct strings, so code that must react to entering any scene
	 * checks both.
	 */
	public static final String ENTER_TOWN_SCENE = "ENTER_TOWN_SCENE";
	/**
	 * Paired with ENTER_TOWN_SCENE; only the middle word of the value differs.
	 */
	public static final String ENTER_FARM_SCENE = "ENTER_FARM_SCENE";
	/**
	 * Its value equals its name, and it is a separate key from the SIGN_IN_FLUSH and
	 * GAIN_SIGN_IN_VIP keys further down.
	 */
	public static final String SIGNED_IN = "SIGNED_IN";
	/** 战场logo小地图变化事件 */
	public static final String BATTLE_CHANGE = "BATTLE";
	/** 城镇变化logo小地图事件 */
	public static final String TOWN_CHANGE = "TOWN_CHANGE";
	/** 副本变化logo小地图事件 */
	public static final String INSTANCE_CHANGE = "INSTANCE_CHANGE";
	/** 主城变化跑马灯事件 */
	public static final String SOCIAL_CHANGE = "SOCIAL_CHANGE";
	/** 神器变化logo小地图事件 */
	public static final String BUZHEN_CHANGE  = "BUZHEN_CHANGE";
	/** 竞技场变化 */
	public static final String ARENA_CHANGE = "ARENA_CHANGE";
	/**竞技场挑战英雄变化*/
	public static final String ARENA_HERO_CHANGE = "ARENA_HERO_CHANGE";
	/**竞技场对手变更**/
	public static final String ARENA_RIVAL_CHANGE = "ARENA_RIVAL_CHANGE";
	/**竞技场胜利奖励*/
	public static final String ARENA_FIGHTWIN_REWARD = "ARENA_FIGHTWIN_REWARD";
	/**竞技场胜利奖励选择*/
	public static final String ARENA_FIGHTWIN_REWARD_CHOOSE = "ARENA_FIGHTWIN_REWARD_CHOOSE";
	/**其他用户移动*/
	public static final String OTHER_PLAYER_MOVE = "OTHER_PLAYER_MOVE";
	
	/**军团遣散*/
	public static final String GHOST_CHANGE = "GHOST_CHANGE";
	/**
	 * Listed with the GHOST_CHANGE key above; both values carry GHOST, but as whole strings they
	 * are separate keys.
	 */
	public static final String USER_GHOST_SELECTED = "USER_GHOST_SELECTED";
	/**
	 * Army group changes have a key apart from the ghost keys above and RECRUIT_CHANGE below.
	 */
	public static final String ARMYGROUP_CHANGE = "ARMYGROUP_CHANGE";
	
	/** 商店购买Vip物品面板 */
	public static final String VIP_PANEL_CHANGE = "VIP_PANEL_CHANGE";
	/** 商城购买Vip物品面板更新 */
	public static final String COMMODITY_BUY_CHANGE = "COMMODITY_BUY_CHANGE";
	/**
	 * The bare VIP change key; VIP_PANEL_CHANGE and VIP_CELL_SELECTED near it are separate
	 * strings.
	 */
	public static final String VIP_CHANGE = "VIP_CHANGE";
	/**
	 * A selection key; its value equals its name like the other VIP_ keys.
	 */
	public static final String VIP_CELL_SELECTED = "VIP_CELL_SELECTED";
	/** 升级奖励是否变化  */
	public static final String LEVEL10_REWARD_CHANGE = "LEVEL10_REWARD_CHANGE";
	/** 30级礼包领取  */
	public static final String LEVEL30_REWARD_CHANGE = "LEVEL30_REWARD_CHANGE";
	/** 新手指引是否变化  */
	public static final String GUIDE_CHANGE = "GUIDE_CHANGE";
	/** 任务所有信息变化  */
	public static final String QUEST_CHANGE = "QUEST_CHANGE";
	/** 显示任务面板  */
	public static final String SHOW_QUEST = "SHOW_QUEST";
	/** 隐藏NPC任务叹号 */
	public static final String HIDE_NPC_QUEST = "HIDE_NPC_QUEST";
	/** 显示NPC任务叹号 */
	public static final String SHOW_NPC_QUEST = "SHOW_NPC_QUEST";
	/** 隐藏MINICHAT */
	public static final String HIDE_CHAT_MINI = "HIDE_CHAT_MINI";
	/** 显示MINICHAT */
	public static final String SHOW_CHAT_MINI = "SHOW_CHAT_MINI";
	/** 等待框显示  */
	public static final String WAITWIN_SHOW = "WAITWIN_SHOW";
	/** 等待框隐藏  */
	public static final String WAITWIN_HIDE = "WAITWIN_HIDE";
	/** 军团招募变化 */
	public static final String RECRUIT_CHANGE = "RECRUIT_CHANGE";
	/** 边框关闭氢示事件 */
	public static final String REWARD_BOX_HIDE = "REWARD_BOX_HIDE";
	/** 宝物佩剑变化事件 */
	public static final String EQUIP_TREASURE = "EQUIP_TREASURE";
	/**
	 * One of a set of treasure action keys, with EQUIP_TREASURE above and UNEQUIP_TREASURE below,
	 * each action under its own string.
	 */
	public static final String UPGRADE_TREASURE = "UPGRADE_TREASURE";
	/** 同步宝物 */
	public static final String TREASURE_CHANGE_SYN = "TREASURE_CHANGE_SYN";
	/** 卸印 */
	public static final String UNEQUIP_TREASURE = "UNEQUIP_TREASURE";
	/**
	 * The value drops the GEM_ prefix and holds only XIANGQIAN, so searching the source for the
	 * value finds the literal but not the field name.
	 */
	public static final String GEM_XIANGQIAN = "XIANGQIAN";
	/**
	 * The value is HECHENGDRAG, with no underscore between the two parts that the field name
	 * separates.
	 */
	public static final String GEM_HECHENG_DRAG = "HECHENGDRAG";
	/**
	 * The value is EQUIPON without the GEM_ prefix; it stays distinct from the EQUIP_ keys
	 * elsewhere because the whole string differs.
	 */
	public static final String GEM_EQUIPON = "EQUIPON";
	/** 投标 */
	public static final String BUCHONG_CHANGE = "BUCHONG_CHANGE";
	/** 投标真气 */
	public static final String BUCHONG_POWER_CHANGE = "BUCHONG_POWER_CHANGE";


	/** 赌场 */
	public static final String LUCKYDRAW_CHANGE = "LUCKYDRAW_CHANGE";
	/** 三国茂络  */
	public static final String SANGUMAOLU_CHANGE = "SANGUMAOLU_CHANGE";
	/** 三国茂络刷新 */
	public static final String SANGUMAOLU_TIMES = "SANGUMAOLU_TIMES";
	
	/** 招募界面星级点击 */
	public static final String RECRUIT_NOTICE = "RECRUIT_NOTICE";

	/** 服务器返回军团 */
	public static final String SERVANT_RESULT = "SERVANT_RESULT";
	/** 仟应变化通知 */
	public static final String FATE_CHANGE = "FATE_CHANGE";
	/** 仟应兑换成功通知 */
	public static final String FATE_EXCHANGE = "FATE_EXCHANGE";
	
	/** 剧情选择章节 */
	public static final String CHAPTER_TIMES_CHANGE = "CHAPTER_TIMES_CHANGE";
	/**
	 * First of three chapter navigation keys; each has a value equal to its name.
	 */
	public static final String SELECT_CHECKPOINT = "SELECT_CHECKPOINT";
	/**
	 * Separate from CHAPTER_TIMES_CHANGE above and CHAPTERRECORDS_CHANGE below, although all three
	 * carry CHAPTER in their values.
	 */
	public static final String CHILDCHAPTER_INFO = "CHILDCHAPTER_INFO";
	/**
	 * Selecting and clicking a checkpoint are two keys, so code that must react to both has to
	 * check both values.
	 */
	public static final String CLICK_CHECKPOINT = "CLICK_CHECKPOINT";
	/** 副本三星复选 */
	public static final String CHAPTERRECORDS_CHANGE = "CHAPTERRECORDS_CHANGE";
	/** 剧情对话遮莘 */
	public static final String HUD_HIDE = "HUD_HIDE";
	/** 剧情对话遮缁*/
	public static final String HUD_SHOW = "HUD_SHOW";
	/**签到的通知事件*/
	public static final String HUD_SIGNIN_CHANGE ="HUD_SIGNIN_CHANGE";
	/**杂项，比如该展示,按添加区分*/
	public static final String HUD_OTHER_FUNC_CHANGE = "HUD_OTHER_FUNC_CHANGE";
	/**智能跟随状态变化*/
	public static final String QUEST_FOLLOW_CHANGE = "QUEST_FOLLOW_CHANGE";
	/**副本扫荡事件*/
	public static final String INSTANCESWEEP_CHANGE = "INSTANCESWEEP_CHANGE";
	/**副本扫荡事件*/
	public static final String INSTANCE_RESET_SWEEP_CHANGE = "INSTANCE_RESET_SWEEP_CHANGE";
	/**boss副本扫荡cd清楚事件*/
	public static final String INSTANCESWEEP_CD_CLEAR = "INSTANCESWEEP_CD_CLEAR";
	
	/**
	 * Heads three EXCHANGE_ keys; because comparison on a key is by the whole string,
	 * EXCHANGE_CHANGE does not match the longer values below.
	 */
	public static final String EXCHANGE_CHANGE = "EXCHANGE_CHANGE";
	/**
	 * A failure key whose value equals its name, kept apart from the change key above.
	 */
	public static final String EXCHANGE_FAIL_COMMAND = "EXCHANGE_FAIL_COMMAND";
	/**
	 * Free times for exchange get their own key rather than riding on EXCHANGE_CHANGE.
	 */
	public static final String EXCHANGE_FREE_TIMES = "EXCHANGE_FREE_TIMES";
	/**组队的通知事件*/
	public static final String PVP_USER_CHANGE = "PVP_USER_CHANGE";	
	/**帮派大厅的通知事件*/
	public static final String PVP_TEAM_CHANGE = "PVP_TEAM_CHANGE";	
	/**乘坐等待任务过来的通知事件*/
	public static final String PVP_WAIT_RESULT = "PVP_WAIT_RESULT";	
	/**取消等待*/
	public static final String PVP_CANCEL_WAIT = "PVP_CANCEL_WAIT";
	/**登陆过来的玩家信息*/
	public static final String PVP_GET_RESULT = "PVP_GET_RESULT";
	/**离开游戏*/
	public static final String PVP_MEMBER_OUT = "PVP_MEMBER_OUT";	
	/**
	 * Placed among the PVP_ keys, but where a field sits in the class has no effect; only its
	 * value counts, and that value is unrelated to the PVP_ prefix.
	 */
	public static final String FIRST_FRESH_WORSHIP ="FIRST_FRESH_WORSHIP";
	/**小鸟事件*/
	public static final String PINGXING = "PINGXING";
	
	/**
	 * The value is a single word with no underscore, matching the field name exactly.
	 */
	public static final String LILIANUPDATE = "LILIANUPDATE";
	/**
	 * Its value equals its name; it shares no prefix with the fields around it.
	 */
	public static final String DECORATION_CHANGE = "DECORATION_CHANGE";
	/** 进入修炼*/
	public static final String REALM_POINT_PRACTICE = "REALM_POINT_PRACTICE";
	
	/** 参拜机制1 参拜刷新*/
	public static final String REFRESH_WORSHIP_RESULT = "REFRESH_WORSHIP_RESULT";
	/** 战斗力排行榜，玩家信息变化*/
	public static final String RANKING_USER_CHANGE = "RANKING_USER_CHANGE";
	/**从服务器得到具体参拜信息*/
	public static final String WORSHIP_RECEIVE = "WORSHIP_RECEIVE";
	
	/***寻宝指引任务消失事件*/
	public static final String GUIDE_TOUCH_DOWN = "GUIDE_TOUCH_DOWN";
	/***guide tip 关闭事件*/
	public static final String GUIDE_TIP_CLOSE = "GUIDE_TIP_CLOSE";
	
	/**
	 * Kept apart from DAILYPLAYINFO_NOTICE below, whose value DAILYPLAYINFOCHANGE_NOTICE does not
	 * match its own field name.
	 */
	public static final String DAILYPLAY_INFO_INIT = "DAILYPLAY_INFO_INIT";
	/**这个事件，涉及到充值，用来更新充值面板上红点数据*/
	public static final String DAILYPLAYINFO_NOTICE = "DAILYPLAYINFOCHANGE_NOTICE";
	/**刷新参拜后，参拜通知倒计时状态飘字提示*/
	public static final String ENCOUNTER_GUARD = "ENCOUNTER_GUARD";
	/**
	 * A third DAILYPLAY key; its value equals its name, unlike DAILYPLAYINFO_NOTICE.
	 */
	public static final String DAILYPLAY_GAINED = "DAILYPLAY_GAINED";
	/**占卜的结果更改*/
	public static final String COUNTER_UPDATE = "COUNTER_UPDATE";
	/**4个占卜的星历史*/
	public static final String RECRUIT_STORE_UPDATE = "RECRUIT_STORE_UPDATE";
	/**占卜历史的清除星*/
	public static final String RECRUIT_CLEARANCE_GENERAL_UPDATE = "RECRUIT_CLEARANCE_GENERAL_UPDATE";
	/**占卜用户信息更改*/
	public static final String USER_RECRUIT_UPDATE = "USER_RECRUIT_UPDATE";
	/** 挑战结束的Vip字符*/
	public static final String PLUNDER_REWARD_ARRIVED = "PLUNDER_REWARD_ARRIVED";
	/** 军团旗帜变化 */
	public static final String GGZJ_CHANGE = "GGZJ_CHANGE";
	
	/** 充值限购活动 */
	public static final String ACTIVITY_CHANGE = "ACTIVITY_CHANGE";
	/**
	 * Each ACTIVITY_CHANGE_* field is its own string; ACTIVITY_CHANGE is only a prefix of them, so
	 * an exact comparison against ACTIVITY_CHANGE matches none of these.
	 */
	public static final String ACTIVITY_CHANGE_BUYED = "ACTIVITY_CHANGE_BUYED";
	/**
	 * Another ACTIVITY_CHANGE_ key whose value equals its field name.
	 */
	public static final String ACTIVITY_CHANGE_CANDRINK = "ACTIVITY_CHANGE_CANDRINK";
	/**
	 * The longest ACTIVITY_ key; its value equals its name, so it can be found by text search for
	 * either.
	 */
	public static final String ACTIVITY_CHANGE_GAINED_LEVELACTIVITY = "ACTIVITY_CHANGE_GAINED_LEVELACTIVITY";
	/**
	 * One of three ACTIVITY_CHANGE_COIN_ keys, which differ only in their last word: RESULT, RANK
	 * and APPLYED.
	 */
	public static final String ACTIVITY_CHANGE_COIN_RESULT = "ACTIVITY_CHANGE_COIN_RESULT";
	/**
	 * Drops the CHANGE_ part that its neighbours carry, so a match on ACTIVITY_CHANGE_ as a prefix
	 * would leave it out.
	 */
	public static final String ACTIVITY_SERVENSTAR_GAIN = "ACTIVITY_SERVENSTAR_GAIN";
	/**
	 * The rank variant of the coin keys; its value equals its name.
	 */
	public static final String ACTIVITY_CHANGE_COIN_RANK = "ACTIVITY_CHANGE_COIN_RANK";
	/**
	 * Keeps the APPLYED spelling in its value, which text comparisons must use exactly.
	 */
	public static final String ACTIVITY_CHANGE_COIN_APPLYED = "ACTIVITY_CHANGE_COIN_APPLYED";
	
	/** 每日签到 */
	public static final String SIGN_IN_FLUSH = "SIGN_IN_FLUSH";
	/**
	 * A sign-in key apart from SIGN_IN_FLUSH above; its value equals its name.
	 */
	public static final String GAIN_SIGN_IN_VIP ="GAIN_SIGN_IN_VIP";
	/** 副本可扫荡CD */
	public static final String PLUNDER_RECOVER_TIME = "PLUNDER_RECOVER_TIME";
	/**
	 * Paired with PLUNDER_RECOVER_TIME; buying times and the time until recovery are separate
	 * keys.
	 */
	public static final String PLUNDER_TIMES_BUYED = "PLUNDER_TIMES_BUYED";	
	
	/** 宝物改名消息 */
	public static final String TREASURE_CHANGE = "TREASURE_CHANGE";
	/** 宝物升下星消息 */
	public static final String TREASURE_UPSTAR = "TREASURE_UPSTAR";
	/** 宝物洗点消息 */
	public static final String TREASURE_UPLEVEL_ROCK = "TREASURE_UPLEVEL_ROCK";
	/** 宝物分解反馈消息 */
	public static final String RESOLVE_TREASURE = "RESOLVE_TREASURE";
	/** 宝物分解编辑确定消息 */
	public static final String TREASURE_RESOLVED = "TREASURE_RESOLVED";
	/** 宝物招式升级消息 */
	public static final String MAGIC_ANIMATION_END = "MAGIC_ANIMATION_END";
    /** 技能升级消息 */
    public static final String MAGIC_OPREATE_BACK = "MAGIC_OPREATE_BACK";
	/**
	 * The error counterpart to INVIT_CODE_RIGHT; its value keeps the ERROE spelling, which text
	 * comparisons must match exactly.
	 */
	public static final String INVIT_CODE_ERROE = "INVIT_CODE_ERROE";	
	/** 帮派系统相关 */
	public static final String GANG_CREATE_SUCCEED = "GANG_CREATE_SUCCEED";
	/**
	 * The GANG_ keys through REFRESH_GANG_INFO each hold a value equal to their field name.
	 */
	public static final String GANG_LIST_PANEL_SHOW = "GANG_LIST_PANEL_SHOW";
	/**
	 * Create-panel display has its own key, separate from GANG_CREATE_SUCCEED above.
	 */
	public static final String GANG_CREATE_PANEL_SHOW = "GANG_CREATE_PANEL_SHOW";	
	/**
	 * Separate from REFRESH_GANG_INFO below, although both values refer to gang info.
	 */
	public static final String GANG_INFO_FLUSH = "GANG_INFO_FLUSH";
	/**
	 * List refresh is a separate key from showing the list panel.
	 */
	public static final String GANG_LIST_FLUSH = "GANG_LIST_FLUSH";
	/**
	 * Covers the apply list; USERINFO_GANGAPPLY_CHANGE earlier in the class is a different string.
	 */
	public static final String GANG_APPLY_LIST_FLUSH = "GANG_APPLY_LIST_FLUSH";
	/**
	 * Its value equals its name, as for the other GANG_ keys.
	 */
	public static final String GANG_SEARCH_SHOW = "GANG_SEARCH_SHOW";
	/**
	 * Its value equals its name; panel refresh is kept apart from the list and info refresh keys
	 * above.
	 */
	public static final String GANG_PANEL_FLUSH = "GANG_PANEL_FLUSH";
	/**
	 * Its value equals its name, like the other GANG_ keys in this group.
	 */
	public static final String GANG_PRESIDENT_PASS_FLUSH = "GANG_PRESIDENT_PASS_FLUSH";
	/**
	 * A success key apart from GANG_CREATE_SUCCEED and GANG_QUIT_SUCCEED.
	 */
	public static final String GANG_CHANGE_NAME_SUCCEED = "GANG_CHANGE_NAME_SUCCEED";
	/**
	 * Its value equals its name, as for the other GANG_ keys.
	 */
	public static final String GANG_CHEATS_FLUSH = "GANG_CHEATS_FLUSH";
	/**
	 * Its value equals its name; it has no matching FLUSH or SHOW key.
	 */
	public static final String GANG_DONATE_PANEL = "GANG_DONATE_PANEL";
	/**
	 * Quitting has its own success key, separate from create and rename.
	 */
	public static final String GANG_QUIT_SUCCEED = "GANG_QUIT_SUCCEED";
	/**
	 * Its value equals its name; gang skill upgrades are kept apart from the other GANG_ keys.
	 */
	public static final String GANG_UP_GANG_SKILL = "GANG_UP_GANG_SKILL";
	/**
	 * Starts with REFRESH_ rather than GANG_, so a match on the GANG_ prefix would miss it.
	 */
	public static final String REFRESH_GANG_INFO = "REFRESH_GANG_INFO";
	/** 军团副本相关 */
	public static final String REFRESH_GANG_INSTANCE_INFO = "REFRESH_GANG_INSTANCE_INFO";
	/** 部队登仙相关 起登*/
	public static final String BUZHEN_UP = "BUZHEN_UP";
	/** 部队登仙相关 返登*/
	public static final String BUZHEN_DOWN ="BUZHEN_DOWN";
	/**
	 * Uses the short BZ_ prefix, like BZ_GENERAL_INFO below, instead of the BUZHEN_ prefix of its
	 * neighbours.
	 */
	public static final String BZ_TIP_UP = "BZ_TIP_UP";

	/** 征服者副本完成消息 */
	public static final String INDIANA_COMPLETE = "INDIANA_COMPLETE";
	/**
	 * Longer than INDIANA_COMPLETE above; exact comparison keeps the two apart, even though one
	 * value begins with the other.
	 */
	public static final String INDIANA_COMPLETE_FLUSH_QUEST = "INDIANA_COMPLETE_FLUSH_QUEST";
	/** 征服者阵营变更消息 */
	public static final String CAMP_CHANGE = "CAMP_CHANGE";
	/** 征服者数据变更消息 */
	public static final String COMMANDER_CHANGE = "COMMANDER_CHANGE";
	/** 更新武将信息 */
	public static final String BZ_GENERAL_INFO = "BZ_GENERAL_INFO";
	/** 更新武将信息 */
	public static final String BZ_SELECTED_GENERAL = "BZ_SELECTED_GENERAL";
	/** 武将升级消息 */
	public static final String GENERAL_UP_PRE = "GENERAL_UP_PRE";
	/** 武将兑换消息 */
	public static final String GENERAL_EXCHANGE_CHANGE = "GENERAL_EXCHANGE_CHANGE";	
	/** 礼包闪烁 */	
	public static final String LOGIN_REWARD_GAIN_CHANGE = "LOGIN_REWARD_GAIN_CHANGE";
	/**
	 * First of three MOUNT_ keys; each value equals its name.
	 */
	public static final String MOUNT_CHANGE = "MOUNT_CHANGE";
	/**
	 * Skin changes are kept apart from MOUNT_CHANGE.
	 */
	public static final String MOUNT_SKIN_CHANGE = "MOUNT_SKIN_CHANGE";
	/**
	 * Ride state changes have their own key.
	 */
	public static final String MOUNT_RIDE_STATE_CHANGE = "MOUNT_RIDE_STATE_CHANGE";
	/**夺宝所有信息数据*/
	public static final String XUNBAO_USER_CHANGE = "XUNBAO_USER_CHANGE";
	/**
	 * The global counterpart to XUNBAO_USER_CHANGE above; both values equal their names.
	 */
	public static final String XUNBAO_GLOBAL_CHANGE = "XUNBAO_GLOBAL_CHANGE";
	
	/**
	 * A third XUNBAO_ key, apart from the user and global change keys.
	 */
	public static final String XUNBAO_GAIN_NEW = "XUNBAO_GAIN_NEW";
	/**
	 * Separate from INDIANA_COMPLETE and INDIANA_MOVE_COMPLETE, each under its own string.
	 */
	public static final String INDIANA_FINISH = "INDIANA_FINISH";
	/**
	 * Its value equals its name.
	 */
	public static final String PASSPOINT_SELECT = "PASSPOINT_SELECT";
	
	/**
	 * First of four BOSS_ keys here; BOSS_USER_RANK_CHANGE and BOSS_STATE near the end of the
	 * class are separate strings.
	 */
	public static final String BOSS_FIGHT_START = "BOSS_FIGHT_START";
	/**
	 * Its value equals its name.
	 */
	public static final String BOSS_DAMAGE_RECEIVE = "BOSS_DAMAGE_RECEIVE";
	/**
	 * Its value equals its name; boss info and boss user changes are separate keys.
	 */
	public static final String BOSS_INFO_CHANGE = "BOSS_INFO_CHANGE";
	/**
	 * Distinct from BOSS_USER_RANK_CHANGE further down, which begins with this value.
	 */
	public static final String BOSS_USER_CHANGE = "BOSS_USER_CHANGE";
	
	/**
	 * Its value equals its name, and it is separate from TREASURE_CHANGE and the other TREASURE_
	 * keys.
	 */
	public static final String TREASURE_EXCHANGE = "TREASURE_EXCHANGE";
	/** 淬火系统----展示锻造界面 */
	public static final String CLICK_FORGE_STRENGTH = "CLICK_FORGE_STRENGTH";
	/** 淬火系统----展示锻造界面宝物栏被点击事件 */
	public static final String CLICK_FORGE_STRENGTH_EQUIP = "CLICK_FORGE_STRENGTH_EQUIP";
	/** 淬火系统----展示精炼界面 */
	public static final String CLICK_FORGE_REFINE = "CLICK_FORGE_REFINE";
	/** 淬火系统----展示精炼界面宝物栏被点击事件 */
	public static final String CLICK_FORGE_REFINE_EQUIP = "CLICK_FORGE_REFINE_EQUIP";
	/** 淬火系统----展示颖脱界面 */
	public static final String CLICK_FORGE_SHUFFLE = "CLICK_FORGE_SHUFFLE";
	/** 淬火系统----展示颖脱界面宝物栏被点击事件 */
	public static final String CLICK_FORGE_SHUFFLE_EQUIP = "CLICK_FORGE_SHUFFLE_EQUIP";
	/** 淬火系统----展示镶嵌界面 */
	public static final String CLICK_FORGE_INLAY = "CLICK_FORGE_INLAY";
	/** 淬火系统----展示镶嵌界面宝物栏被点击事件 */
	public static final String CLICK_FORGE_INLAY_EQUIP = "CLICK_FORGE_INLAY_EQUIP";
	/** 商人活动包  */
	public static final String INIT_USER_MERCHANT_ACTIVITY_PACKET = "INIT_USER_MERCHANT_ACTIVITY_PACKET";
	/**
	 * The merchant keys end in _PACKET in both field name and value.
	 */
	public static final String GAIN_MERCHANT_ACTIVITY_PACKET = "GAIN_MERCHANT_ACTIVITY_PACKET";
	/**
	 * Its value equals its name, as for the other _PACKET keys.
	 */
	public static final String USER_MERCHANT_ACTIVITY_CHANGE_PACKET = "USER_MERCHANT_ACTIVITY_CHANGE_PACKET";
	/**
	 * A config init key, kept apart from the user init key INIT_USER_MERCHANT_ACTIVITY_PACKET.
	 */
	public static final String MERCHANT_ACTIVITY_CONFIG_INIT_PACKET = "MERCHANT_ACTIVITY_CONFIG_INIT_PACKET";
    /** 玩法推送 */
    public static final String SYSTEMNOTICE ="SYSTEMNOTICE";
	/**
	 * Separate from SYSTEMNOTICE above, which has no underscore in its value.
	 */
	public static final String SYSTEM_CHANGE = "SYSTEM_CHANGE";
	/**
	 * The FATE_ keys each hold a value equal to their field name.
	 */
	public static final String FATE_UPLEVEL = "FATE_UPLEVEL";
	/**
	 * Its value equals its name.
	 */
	public static final String FATE_WEARED = "FATE_WEARED";
	/**
	 * Its value equals its name; refreshing is kept apart from wearing and leveling.
	 */
	public static final String FATE_REFRESH_FATEEQUIPT = "FATE_REFRESH_FATEEQUIPT";
	
	/**
	 * Its value equals its name.
	 */
	public static final String HUANHUA_CHANGE= "HUANHUA_CHANGE";
	/** 玩家选择了定点刷新的星 */
	public static final String LUCK_STONE_SELECTED = "LUCK_STONE_SELECTED";
	/**
	 * Its value equals its name.
	 */
	public static final String INDIANA_MOVE_COMPLETE = "INDIANA_MOVE_COMPLETE";
	/**
	 * A cell click key, kept apart from GEM_COMBINE_DONE below.
	 */
	public static final String CLICK_GEMCOMBINE_CELL = "CLICK_GEMCOMBINE_CELL";
	/** 宝石合成完成事件  */
	public static final String GEM_COMBINE_DONE = "GEM_COMBINE_DONE";
	/** 幸运石头恢复事件 */
	public static final String TAVERN_DILATATION = "TAVERN_DILATATION";
	/** 展示英雄详情 */
	public static final String CLICK_GENERAL_HEAD = "CLICK_GENERAL_HEAD";
	/** 展示英雄升级详情 */
	public static final String CLICK_GENERAL_HEAD_UP = "CLICK_GENERAL_HEAD_UP";
	/** 展示英雄升级详情 */
	public static final String CLICK_GENERAL_HEAD_STRONGTH = "CLICK_GENERAL_HEAD_STRONGTH";
	/** 选择英雄详情 */
	public static final String GENERAL_HEAD_SELECT = "GENERAL_HEAD_SELECT";
	/** 天下无双--热荐论战 */	
	public static final String SNATCHTREASURE_ENABLED_ROLL = "SNATCHTREASURE_ENABLED_ROLL";
	/**
	 * JINGJIE is the start of the three values below, so only an exact comparison keeps it from
	 * matching them.
	 */
	public static final String JINGJIE = "JINGJIE";
	/**
	 * Its value equals its name.
	 */
	public static final String JINGJIEGROUP = "JINGJIEGROUP";
	/**
	 * Its value equals its name.
	 */
	public static final String JINGJIE_SKILL = "JINGJIE_SKILL";
	/**
	 * Its value equals its name, with no underscore before CELL.
	 */
	public static final String JINGJIECELL = "JINGJIECELL";
	/** 限时礼包 */
	public static final String TIMEGIFT_CHANGE = "TIMEGIFT_CHANGE";
	
	/**
	 * Its value equals its name.
	 */
	public static final String ENCHANTING_CHANGE = "ENCHANTING_CHANGE";
	/**
	 * Keeps the COMMOND spelling in its value, which text comparisons must match exactly.
	 */
	public static final String VISIT_FAIL_COMMOND = "VISIT_FAIL_COMMOND";
	/**
	 * Its value equals its name.
	 */
	public static final String OPEN_FUNC_CHANGE = "OPEN_FUNC_CHANGE";
	/**
	 * The end of the effect has its own key, apart from OPEN_FUNC_CHANGE.
	 */
	public static final String OPEN_FUNC_EFFECT_END = "OPEN_FUNC_EFFECT_END";
	
	/**
	 * The change counterpart to FATE_HUNT_LIBRARY_SELECT below.
	 */
	public static final String FATE_HUNT_LIBRARY_CHANGE = "FATE_HUNT_LIBRARY_CHANGE";
	/** 仟应猎人选择事件 */
	public static final String FATE_HUNT_LIBRARY_SELECT = "FATE_HUNT_LIBRARY_SELECT";
	
	/**
	 * Its value equals its name.
	 */
	public static final String SWITCH_SKILL = "SWITCH_SKILL";

	/**
	 * Its value equals its name; it is separate from QUEST_CHANGE.
	 */
	public static final String QUEST_REWARDED_CHANGE = "QUEST_REWARDED_CHANGE";
	
	/**
	 * Its value equals its name.
	 */
	public static final String DAILY_USER_INFO_SYNC = "DAILY_USER_INFO_SYNC";
	/**
	 * Its value equals its name.
	 */
	public static final String COUNTRY_CHANGE = "COUNTRY_CHANGE";
	
	/**
	 * The value is one word with no underscore, matching the field name exactly.
	 */
	public static final String ELITEINSTANCEUPDATA = "ELITEINSTANCEUPDATA";
	
	/**
	 * The EMAIL_ and MAIL_ keys each hold a value equal to their field name.
	 */
	public static final String EMAIL_CHANGE = "EMAIL_CHANGE";
	/**
	 * Adding and removing map entries are two separate keys.
	 */
	public static final String EMAIL_ADD_MAP = "EMAIL_ADD_MAP";
	/**
	 * Paired with EMAIL_ADD_MAP.
	 */
	public static final String EMAIL_REMOVE_MAP = "EMAIL_REMOVE_MAP";
	/**
	 * Keeps the CHACKALL spelling in its value, unlike MAIL_CHECKED below.
	 */
	public static final String EMAIL_CHACKALL_CHANGE = "EMAIL_CHACKALL_CHANGE";
	/**
	 * Uses the MAIL_ prefix, not EMAIL_, so a match on the EMAIL_ prefix would miss it.
	 */
	public static final String MAIL_CHECKED = "MAIL_CHECKED";
	/**
	 * Its value equals its name.
	 */
	public static final String BOSS_USER_RANK_CHANGE = "BOSS_USER_RANK_CHANGE";
	/**
	 * Its value equals its name.
	 */
	public static final String BOSS_STATE = "BOSS_STATE";
	/**
	 * Mail change and mail update are two separate USERINFO_MAIL_ keys.
	 */
	public static final String USERINFO_MAIL_CHANGE = "USERINFO_MAIL_CHANGE";
	/**
	 * Its value equals its name.
	 */
	public static final String USERINFO_MAIL_UPDATE = "USERINFO_MAIL_UPDATE";

	
	/**
	 * The four PREFERFENTIAL_ keys keep that spelling in both field name and value.
	 */
	public static final String PREFERFENTIAL_SYNC="PREFERFENTIAL_SYNC";
	/**
	 * Its value equals its name.
	 */
	public static final String PREFERFENTIAL_BROADCAST="PREFERFENTIAL_BROADCAST";
	/**
	 * Its value equals its name.
	 */
	public static final String PREFERFENTIAL_BUY_RESULT="PREFERFENTIAL_BUY_RESULT";
	/**
	 * Its value equals its name.
	 */
	public static final String PREFERFENTIAL_FRESHRIGHTS_RESULT="PREFERFENTIAL_FRESHRIGHTS_RESULT";
	/**
	 * Its value equals its name.
	 */
	public static final String FATE_HUNT_DONE = "FATE_HUNT_DONE";
	/**
	 * Its value equals its name.
	 */
	public static final String MARKET_BUY_CHANGE = "MARKET_BUY_CHANGE";
	/**
	 * Its value equals its name.
	 */
	public static final String MARKET_TIMES_CHANGE = "MARKET_TIMES_CHANGE";
	/**
	 * The value is one word with no underscore, matching the field name exactly.
	 */
	public static final String BUYACCELERATEITEM ="BUYACCELERATEITEM";
	/**
	 * Separate from MARKET_BUY_CHANGE above; the two buy keys differ in their first word.
	 */
	public static final String SHOP_BUY_CHANGE = "SHOP_BUY_CHANGE";
	/**
	 * Its value equals its name.
	 */
	public static final String TRIAL_DATA_CHANGE = "TRIAL_DATA_CHANGE";
	/**
	 * Its value equals its name.
	 */
	public static final String GAIN_CHAPTER_REWARD_SUCCESS = "GAIN_CHAPTER_REWARD_SUCCESS";
}
