/*
 * Defines the numbering of data tables as a lite enum: each TableName constant carries a fixed
 * number that getNumber reports, and valueOf turns a number back into its constant. valueOf is a
 * hand-written switch with one case per constant, and the static value map routes
 * findValueByNumber through that same switch, so both lookups agree. The numbers are sparse and
 * run from 0 to 153 with gaps, and any number without a case yields null. The outer class adds an
 * int EMPTY constant and two static hooks with empty bodies.
 */
package com.brivadex.pgame.game.protobuf.config;

/**
 * 数据表名
 */
public final class TableNameBuffer {
  /**
   * Equals the number carried by TableName.EMPTY.
   */
  public static final int EMPTY = 0;
  private TableNameBuffer() {}
  /**
   * The body is empty; calling it only causes this class to be loaded and initialised.
   */
  public static void internalForceInit() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Numbers are not contiguous, for example 3, 13 and 15 have no constant, and each constant
   * passes the same number as both index and value.
   */
  public enum TableName
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * EMPTY owns number 0, so valueOf(0) returns this constant rather than null.
     */
    EMPTY(0, 0),
    EQUIP_SUIT(1, 1),
    CHAPTER(2, 2),
    EQUIP_SHUFFLE(4, 4),
    INSTANCE(5, 5),
    JOB(6, 6),
    GHOST(7, 7),
    MAIL_DELETE_TIME(8, 8),
    FRONT_TILED_SCENE(9, 9),
    CHECKPOINT(10, 10),
    ELITE_INSTANCE(11, 11),
    PRACTICE_REALM_GROUP(12, 12),
    GUARD(14, 14),
    QUEST(16, 16),
    MILITARY_RANK(17, 17),
    MONSTER(18, 18),
    FRONT_NPC(19, 19),
    EQUIP_STRONG_RATE(21, 21),
    DROP(22, 22),
    PRACTICE_REALM(23, 23),
    LEVEL(25, 25),
    EQUIP(26, 26),
    QUEST_GROUP(27, 27),
    GANG_LEVEL(28, 28),
    EQUIP_SHUFFLE_VALUE(30, 30),
    GHOST_LEVE(31, 31),
    GEM(32, 32),
    GENERAL_GROWTH(33, 33),
    EQUIP_REFINE(35, 35),
    ITEM(37, 37),
    FRONT_HERO_ANU(40, 40),
    GENERAL(41, 41),
    VERSION(43, 43),
    MOUNT(44, 44),
    BATTLE_FIELD(47, 47),
    COMMODITY_MESSAGE(48, 48),
    TREASURE(49, 49),
    MOUNT_SKIN(50, 50),
    GANG_SKILL_LEVEL(52, 52),
    ACTIVITY_CONFIG(54, 54),
    BUFF(55, 55),
    CHILD_CHAPTER(56, 56),
    SKILL(57, 57),
    MOUNT_ANI_DESC(58, 58),
    BODY(59, 59),
    FRONT_SKILL_ANU(60, 60),
    FRONT_SCENE(61, 61),
    BAG_SPACE(63, 63),
    ERROR_MSG(64, 64),
    FRONT_QUEST(65, 65),
    COUNTRY(66, 66),
    ARENA_REWARD(69, 69),
    FRONT_WORLD_MAP(70, 70),
    FRONT_WORLD_POINT(71, 71),
    INDIANA_ROUND_REWARD(72, 72),
    TALENT(73, 73),
    FRONTTRANSPORT(74, 74),
    VIP(75, 75),
    VIP_AUTHORITY(76, 76),
    TIME_GIFT_BAG(77, 77),
    FRONT_GUIDE(78, 78),
    FRONT_GUIDE_STEP(80, 80),
    FRONT_BATTLEFAILD_GUIDE(81, 81),
    LUCKY_DRAW(82, 82),
    LUCKY_DRAW_TIME(83, 83),
    ACTIVITY_REWARD(84, 84),
    INVITA_REWARD(85, 85),
    GRAVES_REWARD(86, 86),
    DECORATION(88, 88),
    PVPOPENTIME(89, 89),
    PAYFOR_LEDOU(90, 90),
    EXCHANGE_POWER_COST(91, 91),
    LOADERCOST(92, 92),
    TARGET(93, 93),
    GENERAL_ADVANCED(94, 94),
    DISPLAY_CONFIG(95, 95),
    GENERAL_EXCHANGE(96, 96),
    FROMATION_UNLOCK(97, 97),
    SPRING_BOARD_TIP(98, 98),
    WING(99, 99),
    ENCHANTING(101, 101),
    WORSHIPCONFIG(102, 102),
    BOSSCONFIG(103, 103),
    REVIVE(104, 104),
    INSPIRON(105, 105),
    NIRVANA(106, 106),
    TRIAL_BATTLE_BG(107, 107),
    DAILY(108, 108),
    CONFIG(110, 110),
    PREFERETAIL(111, 111),
    PREFERETAIL_GROUP(112, 112),
    FATE(113, 113),
    FATE_QUALITY_EXP(114, 114),
    FATE_PROBABILITY(115, 115),
    MAGIC(116, 116),
    MAGIC_LEVEL(117, 117),
    MAGIC_RANK(118, 118),
    EQUIP_CLASS_AWARD(119, 119),
    PRACTICE_REALM_MIAN_GROUP(121, 121),
    GEM_AWARD(122, 122),
    FATELEVELAWARD(123, 123),
    GENERAL_REFINE(124, 124),
    EQUIP_STRONG_NEW(126, 126),
    TREASURE_AWARD(127, 127),
    EQUIPQUALITYAWARD(128, 128),
    DRUNKERYBOOSTCONFIG(129, 129),
    FIGHTNUM(130, 130),
    DAILYPLAY(131, 131),
    MARKET_CFG(132, 132),
    MARKET_ITEM(133, 133),
    /**
     * 系统功能配置表
     */
    SYSTEM_FUNCTION_CONFIG(140, 140),
    MOUNT_SKILL(141, 141),
    /**
     * 装备品质奖励
     */
    EQUIP_QUALITY_AWARD(142, 142),
    /**
     * 武将强化配置表
     */
    GENERAL_STRONG(143, 143),
    /**
     * 仙缘狩猎积分兑换表
     */
    FATEHUNTCOIN(144, 144),
    /**
     * 宝石合成配置表
     */
    GEM_COMBINE(145, 145),
    /**
     * 仙盟副本
     */
    GANG_INSTANCE(146, 146),
    /**
     * 登陆奖励
     */
    LOGIN_REWARD(147, 147),
    /**
     * 打劫随机表
     */
    ROB_RANDOM(148, 148),
    /**
     * Like the other constants, this number (149) must match its case in valueOf for lookups by
     * number to find it.
     */
    ROB_BUY_TIME(149, 149),
    /**
     * 副本奖励
     */
    CHAPTER_REWARD(150, 150),
    /**
     * 组队副本
     */
    DUNGEON(151, 151),
    /**
     * 副本常数
     */
    INSTANCE_CONSTANT(152, 152),
    /**
     * 试练副本
     */
    TRIAL_INSTANCE(153, 153),
    /**
     * A new table needs both a constant here and a matching case in valueOf; without the case,
     * valueOf and the value map return null for its number.
     */
    ;
    
    
    /**
     * Returns value rather than index; the two are equal for every constant listed, so the number
     * reported is the one written in each constant's declaration.
     */
    public final int getNumber() { return value; }
    
    public static TableName valueOf(int value) {
      // Each listed number has its own case: valueOf(98) returns SPRING_BOARD_TIP and valueOf(140)
      // returns SYSTEM_FUNCTION_CONFIG, while a gap such as 3 or 134, any number above 153 and any
      // negative number fall to default.
      switch (value) {
        case 0: return EMPTY;
        case 1: return EQUIP_SUIT;
        case 2: return CHAPTER;
        case 4: return EQUIP_SHUFFLE;
        case 5: return INSTANCE;
        case 6: return JOB;
        case 7: return GHOST;
        case 8: return MAIL_DELETE_TIME;
        case 9: return FRONT_TILED_SCENE;
        case 10: return CHECKPOINT;
        case 11: return ELITE_INSTANCE;
        case 12: return PRACTICE_REALM_GROUP;
        case 14: return GUARD;
        case 16: return QUEST;
        case 17: return MILITARY_RANK;
        case 18: return MONSTER;
        case 19: return FRONT_NPC;
        case 21: return EQUIP_STRONG_RATE;
        case 22: return DROP;
        case 23: return PRACTICE_REALM;
        case 25: return LEVEL;
        case 26: return EQUIP;
        case 27: return QUEST_GROUP;
        case 28: return GANG_LEVEL;
        case 30: return EQUIP_SHUFFLE_VALUE;
        case 31: return GHOST_LEVE;
        case 32: return GEM;
        case 33: return GENERAL_GROWTH;
        case 35: return EQUIP_REFINE;
        case 37: return ITEM;
        case 40: return FRONT_HERO_ANU;
        case 41: return GENERAL;
        case 43: return VERSION;
        case 44: return MOUNT;
        case 47: return BATTLE_FIELD;
        case 48: return COMMODITY_MESSAGE;
        case 49: return TREASURE;
        case 50: return MOUNT_SKIN;
        case 52: return GANG_SKILL_LEVEL;
        case 54: return ACTIVITY_CONFIG;
        case 55: return BUFF;
        case 56: return CHILD_CHAPTER;
        case 57: return SKILL;
        case 58: return MOUNT_ANI_DESC;
        case 59: return BODY;
        case 60: return FRONT_SKILL_ANU;
        case 61: return FRONT_SCENE;
        case 63: return BAG_SPACE;
        case 64: return ERROR_MSG;
        case 65: return FRONT_QUEST;
        case 66: return COUNTRY;
        case 69: return ARENA_REWARD;
        case 70: return FRONT_WORLD_MAP;
        case 71: return FRONT_WORLD_POINT;
        case 72: return INDIANA_ROUND_REWARD;
        case 73: return TALENT;
        case 74: return FRONTTRANSPORT;
        case 75: return VIP;
        case 76: return VIP_AUTHORITY;
        case 77: return TIME_GIFT_BAG;
        case 78: return FRONT_GUIDE;
        case 80: return FRONT_GUIDE_STEP;
        case 81: return FRONT_BATTLEFAILD_GUIDE;
        case 82: return LUCKY_DRAW;
        case 83: return LUCKY_DRAW_TIME;
        case 84: return ACTIVITY_REWARD;
        case 85: return INVITA_REWARD;
        case 86: return GRAVES_REWARD;
        case 88: return DECORATION;
        case 89: return PVPOPENTIME;
        case 90: return PAYFOR_LEDOU;
        case 91: return EXCHANGE_POWER_COST;
        case 92: return LOADERCOST;
        case 93: return TARGET;
        case 94: return GENERAL_ADVANCED;
        case 95: return DISPLAY_CONFIG;
        case 96: return GENERAL_EXCHANGE;
        case 97: return FROMATION_UNLOCK;
        case 98: return SPRING_BOARD_TIP;
        case 99: return WING;
        case 101: return ENCHANTING;
        case 102: return WORSHIPCONFIG;
        case 103: return BOSSCONFIG;
        case 104: return REVIVE;
        case 105: return INSPIRON;
        case 106: return NIRVANA;
        case 107: return TRIAL_BATTLE_BG;
        case 108: return DAILY;
        case 110: return CONFIG;
        case 111: return PREFERETAIL;
        case 112: return PREFERETAIL_GROUP;
        case 113: return FATE;
        case 114: return FATE_QUALITY_EXP;
        case 115: return FATE_PROBABILITY;
        case 116: return MAGIC;
        case 117: return MAGIC_LEVEL;
        case 118: return MAGIC_RANK;
        case 119: return EQUIP_CLASS_AWARD;
        case 121: return PRACTICE_REALM_MIAN_GROUP;
        case 122: return GEM_AWARD;
        case 123: return FATELEVELAWARD;
        case 124: return GENERAL_REFINE;
        case 126: return EQUIP_STRONG_NEW;
        case 127: return TREASURE_AWARD;
        case 128: return EQUIPQUALITYAWARD;
        case 129: return DRUNKERYBOOSTCONFIG;
        case 130: return FIGHTNUM;
        case 131: return DAILYPLAY;
        case 132: return MARKET_CFG;
        case 133: return MARKET_ITEM;
        case 140: return SYSTEM_FUNCTION_CONFIG;
        case 141: return MOUNT_SKILL;
        case 142: return EQUIP_QUALITY_AWARD;
        case 143: return GENERAL_STRONG;
        case 144: return FATEHUNTCOIN;
        case 145: return GEM_COMBINE;
        case 146: return GANG_INSTANCE;
        case 147: return LOGIN_REWARD;
        case 148: return ROB_RANDOM;
        case 149: return ROB_BUY_TIME;
        case 150: return CHAPTER_REWARD;
        case 151: return DUNGEON;
        case 152: return INSTANCE_CONSTANT;
        case 153: return TRIAL_INSTANCE;
        // Null is the only result that marks a number with no table name, so callers must check
        // for it before using the constant.
        default: return null;
      }
    }
    
    /**
     * Returns the single static map instance, whose lookups give exactly the same results as
     * valueOf.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<TableName>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Built once when the enum initialises; findValueByNumber just calls valueOf, so unmapped
     * numbers yield null here too.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<TableName>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TableName>() {
            public TableName findValueByNumber(int number) {
              return TableName.valueOf(number);
            }
          };
    
    /**
     * Both fields are fixed per constant at construction, and getNumber reports value.
     */
    private final int index;
    private final int value;
    /**
     * Enum constructors are implicitly private, so the argument pairs in the constant list are the
     * only way these fields get set.
     */
    private TableName(int index, int value) {
      this.index = index;
      this.value = value;
    }
    }
  
  
}
