/*
 * Holds the in-game help texts, written in Chinese, for each feature screen as static String
 * fields, with no methods, so callers read a field directly. Multi-point tips are numbered lines
 * joined by "\n", so a view that splits or wraps on newlines shows one rule per line.
 * Single-sentence tips carry no numbering. The fields are public static but not final, so any code
 * can replace a tip at runtime, and every later reader sees the new text.
 */
package com.evdarix.wargame.ui;

/**
 * 功能提示
 */
public class FuncTips {
    /**人物界面*/
    public static String RENWU = "1.人物界面包含【主将】、【武将】和【布阵】分页\n"
                                 + "2.【主将】分页界面显示主将信息、出阵武将和军衔信息\n"
                                 + "3.【武将】分页界面显示玩家所有招募的武将信息，并且可以佩戴、卸下装备，使用经验卡，切换主将技能等\n"
                                 + "4.【布阵】分页界面显示玩家的武将出阵情况和境界对布阵的加成属性，并且上阵和下阵拥有的武将";
    /**背包*/
    public static String PACKAGE = "1.背包界面包含【全部】、【道具】、【装备】、【材料】、【宝石】、【宝物】、【勋章】和【翅膀】分页\n"
                                 + "2.背包包含玩家所拥有的所有物品\n"
                                 + "3.使用扩展背包道具可以对背包进行扩容\n"
                                 + "4.在背包中能对物品进行使用和批量出售\n"
                                 + "5.通过整理背包刷新物品排序";
    /**任务*/
    public static String QUEST = "1.任务界面包含【已接任务】和【可接任务】分页\n"
                                 + "2.可以对任务进行接受、执行与完成操作";
    /**邀请*/
    public static String INVITE = "发送邀请码给好友来玩游戏，能获得丰厚的奖励";

    /**
     * Dungeon help text with five numbered points covering difficulty, the daily free clear, drops
     * and auto-battle. It matches ELITE_INSTANCE except point 3, where resets cost gold bricks
     * here instead of reset charms.
     */
    public static String INSTANCE = "1.每一副本含有若干个关卡\n"
                                    + "2.副本难度分为：简单和困难，可选择对应难度进行挑战\n"
                                    + "3.开启的副本每日有1次免费通关1个难度的副本1次，0点重置，也可花费金砖进行重置，金砖重置有上限\n"
                                    + "4.关卡打怪可获得银两和经验，并且有几率获得掉落物品\n"
                                    + "5.对于全部通关的关卡，玩家可以进行自动战斗的功能，实现离线通关";

    /**精英副本*/
    public static String ELITE_INSTANCE = "1.每一副本含有若干个关卡\n"
                                    + "2.副本难度分为：简单和困难，可选择对应难度进行挑战\n"
                                    + "3.开启的副本每日有1次免费通关1个难度的副本1次，0点重置，也可花费重置符进行重置，道具重置有上限\n"
                                    + "4.关卡打怪可获得银两和经验，并且有几率获得掉落物品\n"
                                    + "5.对于全部通关的关卡，玩家可以进行自动战斗的功能，实现离线通关";

    /**
     * Single-line tip with no "\n", so it renders as one paragraph.
     */
    public static String PAYFOR = "充值界面包含玩家的金砖、银两和军令数量，并提供增加入口";

    public static String MAIL = "邮件界面包含收件箱和联系客服，用于接收邮件和联系客服";

    public static String CHAT = "聊天系统分为全部、世界、私聊、帮派和国家频道，在对应的频道显示对应即时的信息，并且玩家可以发送即时信息";

    public static String VIP = "充值一定数量的金砖，提升VIP等级，获得更多VIP特权";

    /**
     * Money-tree tip with four points. The level and VIP rules it describes are display text only,
     * and nothing in this class computes them.
     */
    public static String EXCHANGE = "1.消耗对应的摇钱符可获得固定的银两\n"
                                   + "2.摇钱树等级与主将等级相同，等级越高，一次摇钱获得银两更多\n"
                                   + "3.VIP等级越高每日摇钱次数越多\n"
                                   + "4.每日摇钱次数0点重置";

    /**
     * Sign-in tip. Point 2 describes a five-day cycle: after the fifth consecutive sign-in the
     * count starts again from one.
     */
    public static String SIGNIN = "1.连续签到可获得对应天数的签到奖励，如果签到中断，则会重置签到次数\n"
                                 + "2.当连续签到五次后，会重置签到次数，又从第一次开始计算如此循环\n"
                                 + "3.充值成为VIP用户，每日可额外领取VIP签到奖励，VIP等级越高奖励越丰厚";

    /**
     * Training tip stating that experience stops accumulating after 12 hours and that one training
     * stone doubles it. These values are text only and must be kept in step with wherever the game
     * applies them.
     */
    public static String LILIAN = "1.人物等级越高，历练效率越高\n"
                                  + "2.历练经验随时间累积，12小时候经验不再增长，请及时领取\n"
                                  + "3.无论是否在线，历练经验均会保持不停地成长\n"
                                  + "4.历练经验可随时领取\n"
                                  + "5.消耗1个历练石即可获得双倍历练经验";

    /**
     * Assistant screen tip; point 1 names four tabs and points 2 to 5 describe them in the same
     * order.
     */
    public static String ASSISTANT = "1.小助手界面包含【我要变强】、【每日必做】、【帮派活动】和【礼包奖励】分页\n"
                                    + "2.【我要变强】分页界面显示玩家当前可提升战斗力的途径，提供快捷入口\n"
                                    + "3.【每日必做】分页界面显示玩家今日还可以完成的目标，提供快捷入口\n"
                                    + "4.【帮派活动】分页界面显示玩家可进行的帮派活动，提供快捷入口\n"
                                    + "5.【礼包奖励】分页界面用于输入礼包序列号，领取礼包奖励";

    public static String JINGJIE = "通过消耗阅历，来修炼亮境界点，使主将获得不同的属性成长、品质提升、主将技能以及阵法加成";

    /**
     * Upgrade screen tip; points 2 to 5 describe the four tabs named in point 1, in that order.
     */
    public static String UPGRADE = "1.提升界面包含【强化】、【宝物】、【坐骑】和【魂魄】分页\n"
                                  + "2.【强化】分页界面可对装备进行强化、洗练、继承和附魔\n"
                                  + "3.【宝物】分页界面可对宝物进行佩戴、卸下、升星与转换\n"
                                  + "4.【坐骑】分页界可对坐骑进行培养，并且可以骑乘、休息坐骑，以及随着坐骑转数增加幻化更多的坐骑形象\n"
                                  + "5.【魂魄】分页界面可通过拖动操作对武将进行魂魄佩戴和卸下，吞噬魂魄以及一键合成魂魄背包中闲置的魂魄";

    public static String SHOP = "商城出售大量的珍贵道具，并且提供兑换勋章";

    /**
     * Arena tip. The figures it gives (15 daily challenges, 5-minute cooldown, settlement at
     * 22:20) are fixed in the string and do not change when game settings do.
     */
    public static String ARENA = "1.挑战自己排名更高的玩家，挑战成功，来获得名次提升\n"
                                 + "2.每日挑战次数为15次，0点重置，花费竞技挑战令增加挑战次数\n"
                                 + "3.每次挑战完有5分钟的挑战冷却时间，消耗竞技加速符可以加速冷却\n"
                                 + "4.每日22:20结算1次当日排名奖励，请及时领取";



    /**
     * Continuation lines here are indented with tabs, but only the "\n" separators affect how the
     * text displays.
     */
    public static String JUNXIAN = "1.军衔界面显示当前军衔、升级军衔和军衔列表信息\n"
    							 + "2.升级军衔，能获得更多的军衔俸禄、可拥有武将以及军衔附加属性\n"
    							 + "3.军衔附加属性对出战全军进行加成";

    /**
     * Gang tip with nine points, the longest string in the class. It states limits such as 90
     * members, two vice-leaders and 1 contribution equalling 1 experience, and these appear only
     * as text.
     */
    public static String GANG = "1.玩家只能加入同国家的帮派\n"
                                + "2.帮派经验获得途径有 ：帮派成员的贡献（1点贡献=1点经验）和帮派战排名奖励，帮派经验达到帮派升级条件，帮派即可升级\n"
                                + "3.帮派最多能招收的成员数随着帮派等级增加而增加，最多90人\n"
                                + "4.每个帮派一个帮主，最多两个副帮主，其他为成员\n"
                                + "5.帮主权限为：学习秘籍、招募成员、修改公告、开除成员、提升/降职、升级秘籍、修改宣言、帮派改名、转让帮主、解散帮派，副帮主权限为：学习秘籍、招募成员、修改公告，成员权限为：学习秘籍\n"
                                + "6.帮派财富为所有 帮派成员的贡献\n"
                                + "7.帮派维护费 根据帮派的等级和开启的秘籍等级，每天收取的财富消耗，每天凌晨0点扣除，拖欠维护费，帮派秘籍将不能使用\n"
                                + "8.帮派有力量、智力、敏捷和生命四种秘籍，学习后增加对应的属性，提升秘籍等级上限需要消耗帮派财富，升级秘籍需要花费玩家对应的贡献，使用秘籍需要花费玩家帮派贡献，玩家主动发起的战斗，使用一个帮派秘籍需要花费1点帮派贡献\n"
                                + "9.每天20：30进行帮派战，帮派战在20:00-20:20进行报名，报名即可参加，VIP5以上玩家自动报名";

    public static String SOCIAL = "1.每日可对好友进行拜访领取礼包，也能即时与其进行聊天\n"
                                  + "2.点击推荐好友，可添加好友，每次推荐需要冷却5分钟\n"
                                  + "3.输入正确的玩家名称，可搜索到玩家，并加玩家为好友";

    /**
     * Recruit hall tip. Unlike the others, each point here ends with a period before the "\n".
     */
    public static String RECRUIT_HOUSE = "1.聚贤庄界面包含【拜祭神将】、【通关武将】、【进阶武将】、【道具兑换】和【武将仓库】分页.\n"
                                       + "2.【拜祭神将】分页界面，玩家可以普通拜祭和高级拜祭招募不同品质的拜祭神将.\n"
                                       + "3.【通关武将】分页界面，玩家可以消耗武魂招募已通关的武将.\n"
                                       + "4.【进阶武将】分页界面，玩家可以消耗相应数量的子武将获得进阶武将.\n"
                                       + "5.【道具兑换】分页界面，玩家可以消耗银两或者武魂获得珍贵道具.\n"
                                       + "6.【武将仓库】分页界面，显示拜祭武将和进阶武将招募时，招募数量达到上限后，暂存的武将.";

    /**
     * Gem tip. Point 5 gives the merge ratio: four gems of one kind and level make one gem of the
     * next level.
     */
    public static String GEM = "1.背包中的宝石能镶嵌到装备上\n"
                               + "2.装备对应的可镶嵌孔数量不同\n"
                               + "3.一个装备只能镶嵌一种属性类型的宝石\n"
                               + "4.镶嵌在装备上的宝石能拆卸到背包中\n"
                               + "5.4个同等级的相同种类宝石合成1个高一级的相同种类宝石\n"
                               + "6.合成只能合成在背包中的宝石，不能合成已经在装备上的宝石";

    /**
     * The text is identical to UPGRADE, so a change to one tip does not reach the other and must
     * be made in both.
     */
    public static String FORGE = "1.提升界面包含【强化】、【宝物】、【坐骑】和【魂魄】分页\n"
                                  + "2.【强化】分页界面可对装备进行强化、洗练、继承和附魔\n"
                                  + "3.【宝物】分页界面可对宝物进行佩戴、卸下、升星与转换\n"
                                  + "4.【坐骑】分页界可对坐骑进行培养，并且可以骑乘、休息坐骑，以及随着坐骑转数增加幻化更多的坐骑形象\n"
                                  + "5.【魂魄】分页界面可通过拖动操作对武将进行魂魄佩戴和卸下，吞噬魂魄以及一键合成魂魄背包中闲置的魂魄";

    /**
     * Treasure hunt tip describing 1, 10 and 50 draw options, with hunt charms used before other
     * costs.
     */
    public static String XUNBAO = "1.至尊寻宝有三种方式，依次为1次寻宝、10次寻宝和50次寻宝，获得珍宝的概率也依次提高\n"
                                   + "2.寻宝1次消耗1个寻宝符，寻宝优先使用寻宝符";

    public static String DAILY_PREF = "1.每日0点刷新珍贵道具列表和免费刷新次数\n"
                                 + "2.通过刷新有几率刷到珍贵道具列表中的道具，可以极低的价格购买\n"
                                 + "3.每日特惠每隔4小时自动刷新，玩家可以花费银两主动刷新，银两刷新有较高几率出现珍贵物品\n"
                                 + "4.VIP3以上玩家可以享受特权价格";

    /**
     * Servant tip with seven points, including a cap of three servants and daily counts that reset
     * at midnight.
     */
    public static String LOADER = "1.玩家可抓捕在竞技场和帮派中打败的人来作为自己的仆人，仆人最多3个\n"
                              + "2.玩家打败待拯救的玩家的主人来拯救其他玩家，拯救本帮的成员可获得更多奖励\n"
                              + "3.玩家等级越高，每日可从仆人身上获得银两数量越多\n"
                              + "4.所抓捕的仆人等级越高，其每小时的银两产出越高\n"
                              + "5.玩家可以通过调教仆人来获得更多银两，也可直接花费金砖压榨完仆人一天打工的银两\n"
                              + "6.被抓捕为仆人的玩家可以反抗主人来获得自由身，也可以直接花费金砖给自己赎身\n"
                              + "7.玩家每日抓捕次数、拯救次数和调教次数0点重置";



    /**
     * Team battle tip stating level 28 entry, the 21:00-22:00 window, three-player teams and 15
     * rewarded entries per day.
     */
    public static String PVP = "1.玩家达到28级即可参加团队战\n"
            				  + "2.每日21:00-22:00开启团队战\n"
            				  + "3.队伍满足3人后，系统自动匹配其他队伍进行战斗\n"
            				  + "4.参加团队战可获得功勋值，用于商城道具兑换勋章\n"
            				  + "5.每日可获得奖励次数为15次，0点重置";

    /**
     * Mount tip whose text only says there is no tip.
     */
    public static String ZUOJI = "没有提示。。。。。。。。";
}
