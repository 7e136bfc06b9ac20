/*
 * Associates each config table identifier from the protobuf TableName enum with the model class
 * registered for that table, so code holding only a TableName can get the matching Class object.
 * The static initializer fills one class-wide HashMap once, when the JVM initializes TableMap, and
 * getClz afterwards only reads from it. No code here removes or replaces entries after
 * initialization, so every caller sees the same fixed set of pairs. A lookup for a constant that
 * was never registered returns null rather than throwing, and callers have to handle that case.
 */
package com.evdarix.wargame.model;

import com.evdarix.wargame.model.protoModel.ActivityConfigV2Model;
import com.evdarix.wargame.model.protoModel.ActivityRewardV2Model;
import com.evdarix.wargame.model.protoModel.ArenaRewardModel;
import com.evdarix.wargame.model.protoModel.BagSpaceModel;
import com.evdarix.wargame.model.protoModel.BattleFieldModel;
import com.evdarix.wargame.model.protoModel.BodyModel;
import com.evdarix.wargame.model.protoModel.BossModel;
import com.evdarix.wargame.model.protoModel.BuffModel;
import com.evdarix.wargame.model.protoModel.ChapterModel;
import com.evdarix.wargame.model.protoModel.ChapterRewardModel;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.ChildChapterModel;
import com.evdarix.wargame.model.protoModel.CommodityMessageModel;
import com.evdarix.wargame.model.protoModel.ConfigModel;
import com.evdarix.wargame.model.protoModel.CountryModel;
import com.evdarix.wargame.model.protoModel.DailyModel;
import com.evdarix.wargame.model.protoModel.DailyPlayModel;
import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.evdarix.wargame.model.protoModel.DisplayConfigModel;
import com.evdarix.wargame.model.protoModel.DropModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.EliteInstanceModel;
import com.evdarix.wargame.model.protoModel.EmptyModel;
import com.evdarix.wargame.model.protoModel.EnchantingModel;
import com.evdarix.wargame.model.protoModel.EquipClassAwardModel;
import com.evdarix.wargame.model.protoModel.EquipGemAwardModel;
import com.evdarix.wargame.model.protoModel.EquipModel;
import com.evdarix.wargame.model.protoModel.EquipQualityAwardModel;
import com.evdarix.wargame.model.protoModel.EquipRefineModel;
import com.evdarix.wargame.model.protoModel.EquipShuffleModel;
import com.evdarix.wargame.model.protoModel.EquipShuffleValueModel;
import com.evdarix.wargame.model.protoModel.EquipStrongNewModel;
import com.evdarix.wargame.model.protoModel.EquipSuitModel;
import com.evdarix.wargame.model.protoModel.ExchangePowerCostModel;
import com.evdarix.wargame.model.protoModel.FateCoinHuntModel;
import com.evdarix.wargame.model.protoModel.FateModel;
import com.evdarix.wargame.model.protoModel.FateProbabilityModel;
import com.evdarix.wargame.model.protoModel.FateQualityExpModel;
import com.evdarix.wargame.model.protoModel.FightNumModel;
import com.evdarix.wargame.model.protoModel.FormationUnlockModel;
import com.evdarix.wargame.model.protoModel.FrontBattleFaildGuideModel;
import com.evdarix.wargame.model.protoModel.GangInstanceModel;
import com.evdarix.wargame.model.protoModel.GangLevelModel;
import com.evdarix.wargame.model.protoModel.GangSkillLevelModel;
import com.evdarix.wargame.model.protoModel.GemCombineModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.GeneralAdvancedModel;
import com.evdarix.wargame.model.protoModel.GeneralExchangeModel;
import com.evdarix.wargame.model.protoModel.GeneralGrowthModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.GeneralStrongModel;
import com.evdarix.wargame.model.protoModel.GhostLevelModel;
import com.evdarix.wargame.model.protoModel.GhostModel;
import com.evdarix.wargame.model.protoModel.GuardModel;
import com.evdarix.wargame.model.protoModel.GuideModel;
import com.evdarix.wargame.model.protoModel.GuideStepModel;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.protoModel.IndianaRoundRewardModel;
import com.evdarix.wargame.model.protoModel.InspironModel;
import com.evdarix.wargame.model.protoModel.InstanceConstantModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.protoModel.InvitaRewardModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.JobModel;
import com.evdarix.wargame.model.protoModel.LevelModel;
import com.evdarix.wargame.model.protoModel.LoaderCostModel;
import com.evdarix.wargame.model.protoModel.LoginRewardModel;
import com.evdarix.wargame.model.protoModel.LuckyDrawModel;
import com.evdarix.wargame.model.protoModel.LuckyDrawTimeModel;
import com.evdarix.wargame.model.protoModel.MagicLevelModel;
import com.evdarix.wargame.model.protoModel.MagicModel;
import com.evdarix.wargame.model.protoModel.MagicRankModel;
import com.evdarix.wargame.model.protoModel.MailDeleteTimeModel;
import com.evdarix.wargame.model.protoModel.MarketItemModel;
import com.evdarix.wargame.model.protoModel.MilitaryRankModel;
import com.evdarix.wargame.model.protoModel.MonsterModel;
import com.evdarix.wargame.model.protoModel.MountAniDescModel;
import com.evdarix.wargame.model.protoModel.MountModel;
import com.evdarix.wargame.model.protoModel.MountSkillModel;
import com.evdarix.wargame.model.protoModel.MountSkinModel;
import com.evdarix.wargame.model.protoModel.NirvanaModel;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.PayforLedouModel;
import com.evdarix.wargame.model.protoModel.PracticeRealmGroupModel;
import com.evdarix.wargame.model.protoModel.PracticeRealmMainGroupModel;
import com.evdarix.wargame.model.protoModel.PracticeRealmModel;
import com.evdarix.wargame.model.protoModel.PreferetailGroupModel;
import com.evdarix.wargame.model.protoModel.PreferetailModel;
import com.evdarix.wargame.model.protoModel.PvpOpenTimeModel;
import com.evdarix.wargame.model.protoModel.QuestConfigModel;
import com.evdarix.wargame.model.protoModel.QuestGroupModel;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.model.protoModel.ReviveModel;
import com.evdarix.wargame.model.protoModel.RobBuyTimeModel;
import com.evdarix.wargame.model.protoModel.RobRandomModel;
import com.evdarix.wargame.model.protoModel.SceneModel;
import com.evdarix.wargame.model.protoModel.SkillAnuModel;
import com.evdarix.wargame.model.protoModel.SkillModel;
import com.evdarix.wargame.model.protoModel.SpringBoardTipModel;
import com.evdarix.wargame.model.protoModel.SystemFuncModel;
import com.evdarix.wargame.model.protoModel.TableVersion;
import com.evdarix.wargame.model.protoModel.TalentModel;
import com.evdarix.wargame.model.protoModel.TargetModel;
import com.evdarix.wargame.model.protoModel.TavernModel;
import com.evdarix.wargame.model.protoModel.TiledSceneModel;
import com.evdarix.wargame.model.protoModel.TimeGiftBagModel;
import com.evdarix.wargame.model.protoModel.TransportModel;
import com.evdarix.wargame.model.protoModel.TreasureAwardModel;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.protoModel.TrialInstanceModel;
import com.evdarix.wargame.model.protoModel.VipAuthorityModel;
import com.evdarix.wargame.model.protoModel.VipModel;
import com.evdarix.wargame.model.protoModel.WingModel;
import com.evdarix.wargame.model.protoModel.WorldMapModel;
import com.evdarix.wargame.model.protoModel.WorldPointModel;
import com.evdarix.wargame.model.protoModel.WorshipConfigModel;
import com.evdarix.wargame.model.protoModel.WorshipRewardModel;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.util.HashMap;

/**
 * Holds no instance state and works purely as a static registry; the first call to getClz triggers
 * class initialization, so every put below has run before that lookup executes.
 */
public class TableMap {
	
	
	/**
	 * Keyed by TableName with raw Class<?> values, so nothing here checks that the registered
	 * classes share a supertype or any other relation to their keys. Several keys point at the
	 * same class, as EMPTY and ERROR_MSG do, so the mapping cannot be inverted from class back to
	 * key. The field is written only inside the static block, and the JVM finishes class
	 * initialization before other threads can use the class, so readers see every entry without
	 * extra locking while nothing else writes to it.
	 */
	private static HashMap<TableName, Class<?>> map = new HashMap<TableName, Class<?>>();
	
	static {
		// Each put below uses a distinct key, so their order has no effect; if a key were listed
		// twice, HashMap.put would keep only the later class and silently drop the earlier one.
		map.put(TableName.EMPTY, EmptyModel.class);
		map.put(TableName.EQUIP_SUIT, EquipSuitModel.class);
		map.put(TableName.CHAPTER, ChapterModel.class);// 章
		map.put(TableName.EQUIP_SHUFFLE, EquipShuffleModel.class);// 装备洗练相关数据
		map.put(TableName.INSTANCE, InstanceModel.class);
		map.put(TableName.JOB, JobModel.class);
		map.put(TableName.GHOST, GhostModel.class);// 军魂
		map.put(TableName.MAIL_DELETE_TIME, MailDeleteTimeModel.class);// 邮件删除时间限定
		// Key names and class names do not always match: FRONT_TILED_SCENE resolves to
		// TiledSceneModel, and more such pairs follow. Look the class up here rather than deriving
		// it from the key's spelling.
		map.put(TableName.FRONT_TILED_SCENE, TiledSceneModel.class);// PVE战斗场景
		map.put(TableName.CHECKPOINT, CheckpointModel.class);// 关卡
		map.put(TableName.ELITE_INSTANCE, EliteInstanceModel.class);// 精英副本
		map.put(TableName.PRACTICE_REALM_GROUP, PracticeRealmGroupModel.class);// 校场组
		map.put(TableName.GUARD, GuardModel.class);// 护卫系统
		map.put(TableName.QUEST, QuestModel.class);// 任务
		map.put(TableName.MILITARY_RANK, MilitaryRankModel.class);// 军衔等级属性
		map.put(TableName.MONSTER, MonsterModel.class);// 怪物数据
		map.put(TableName.FRONT_NPC, NpcModel.class);// NPC模型
		map.put(TableName.DROP, DropModel.class);
		map.put(TableName.PRACTICE_REALM, PracticeRealmModel.class);// 校场
		map.put(TableName.LEVEL, LevelModel.class);// 等级
		map.put(TableName.EQUIP, EquipModel.class);// 装备
		map.put(TableName.FRONTTRANSPORT, TransportModel.class);// 押镖
		map.put(TableName.QUEST_GROUP, QuestGroupModel.class);// 任务组
		map.put(TableName.GANG_LEVEL, GangLevelModel.class);// 帮会等级
		map.put(TableName.EQUIP_SHUFFLE_VALUE, EquipShuffleValueModel.class);// 装备洗练数值
		map.put(TableName.GHOST_LEVE, GhostLevelModel.class);// 军魂等级
		map.put(TableName.GEM, GemModel.class);// 珠宝
		map.put(TableName.GENERAL_GROWTH, GeneralGrowthModel.class);// 武将成长率
		map.put(TableName.EQUIP_REFINE, EquipRefineModel.class);// 装备精炼
		map.put(TableName.ITEM, ItemModel.class);
		map.put(TableName.FRONT_HERO_ANU, HeroAnuModel.class);
		map.put(TableName.GENERAL, GeneralModel.class);
		// VERSION maps to TableVersion, the only class registered here whose name lacks the Model
		// suffix.
		map.put(TableName.VERSION, TableVersion.class);
		map.put(TableName.MOUNT, MountModel.class);
		map.put(TableName.BATTLE_FIELD, BattleFieldModel.class);
		map.put(TableName.COMMODITY_MESSAGE, CommodityMessageModel.class);
		map.put(TableName.TREASURE, TreasureModel.class);
		map.put(TableName.MOUNT_SKIN, MountSkinModel.class);
		map.put(TableName.GANG_SKILL_LEVEL, GangSkillLevelModel.class);
		// ACTIVITY_CONFIG and ACTIVITY_REWARD, a few lines below, resolve to ActivityConfigV2Model
		// and ActivityRewardV2Model, and getClz returns exactly these classes for those keys.
		map.put(TableName.ACTIVITY_CONFIG, ActivityConfigV2Model.class);  //活动配置
		map.put(TableName.BUFF, BuffModel.class);
		map.put(TableName.CHILD_CHAPTER, ChildChapterModel.class); //子章
		map.put(TableName.SKILL, SkillModel.class);
		map.put(TableName.MOUNT_ANI_DESC, MountAniDescModel.class);
		map.put(TableName.BODY, BodyModel.class);
		map.put(TableName.FRONT_SKILL_ANU, SkillAnuModel.class);
		map.put(TableName.FRONT_SCENE, SceneModel.class);
		map.put(TableName.BAG_SPACE, BagSpaceModel.class);
		// FRONT_QUEST resolves to QuestConfigModel, a different class from the QuestModel
		// registered for QUEST, so the two keys are not interchangeable.
		map.put(TableName.FRONT_QUEST, QuestConfigModel.class);
		// ERROR_MSG shares EmptyModel with EMPTY, so a caller that tells tables apart by the
		// returned class cannot distinguish these two keys and must keep the TableName itself.
		map.put(TableName.ERROR_MSG, EmptyModel.class); 
		map.put(TableName.COUNTRY, CountryModel.class);
		map.put(TableName.ARENA_REWARD, ArenaRewardModel.class);
		map.put(TableName.GENERAL_ADVANCED, GeneralAdvancedModel.class);
		map.put(TableName.FRONT_WORLD_MAP, WorldMapModel.class);
		map.put(TableName.FRONT_WORLD_POINT, WorldPointModel.class);
		map.put(TableName.TALENT, TalentModel.class);
		map.put(TableName.INDIANA_ROUND_REWARD, IndianaRoundRewardModel.class);
		map.put(TableName.VIP, VipModel.class);
		map.put(TableName.VIP_AUTHORITY, VipAuthorityModel.class);
		map.put(TableName.TIME_GIFT_BAG, TimeGiftBagModel.class);
		map.put(TableName.FRONT_GUIDE, GuideModel.class);
		map.put(TableName.FRONT_GUIDE_STEP, GuideStepModel.class);
		map.put(TableName.FRONT_BATTLEFAILD_GUIDE, FrontBattleFaildGuideModel.class);
		map.put(TableName.LUCKY_DRAW, LuckyDrawModel.class);
		map.put(TableName.ACTIVITY_REWARD, ActivityRewardV2Model.class);
		map.put(TableName.LUCKY_DRAW_TIME, LuckyDrawTimeModel.class);
		map.put(TableName.INVITA_REWARD, InvitaRewardModel.class);
		// GRAVES_REWARD is registered against WorshipRewardModel, while WORSHIPCONFIG further down
		// uses WorshipConfigModel.
		map.put(TableName.GRAVES_REWARD, WorshipRewardModel.class);
		map.put(TableName.DECORATION, DecorationModel.class);
		map.put(TableName.PVPOPENTIME, PvpOpenTimeModel.class);
		map.put(TableName.PAYFOR_LEDOU, PayforLedouModel.class);
		map.put(TableName.EXCHANGE_POWER_COST, ExchangePowerCostModel.class);
		map.put(TableName.LOADERCOST, LoaderCostModel.class);
		map.put(TableName.TARGET, TargetModel.class);
		map.put(TableName.DISPLAY_CONFIG, DisplayConfigModel.class);
		map.put(TableName.GENERAL_EXCHANGE, GeneralExchangeModel.class);
		// Keys such as FROMATION_UNLOCK and GHOST_LEVE have to be written exactly as the TableName
		// enum spells them; the class for this one is FormationUnlockModel.
		map.put(TableName.FROMATION_UNLOCK, FormationUnlockModel.class);
		map.put(TableName.SPRING_BOARD_TIP, SpringBoardTipModel.class);
		map.put(TableName.WING, WingModel.class); //翅膀
		map.put(TableName.ENCHANTING, EnchantingModel.class); // 附魔
		map.put(TableName.WORSHIPCONFIG, WorshipConfigModel.class); //献祭
		map.put(TableName.BOSSCONFIG, BossModel.class); //世界地图Boss
		map.put(TableName.REVIVE, ReviveModel.class); //复活卡
		map.put(TableName.INSPIRON, InspironModel.class); //升星
		map.put(TableName.NIRVANA, NirvanaModel.class);	//涅槃
		
		map.put(TableName.DAILY, DailyModel.class);
		map.put(TableName.CONFIG, ConfigModel.class);
		
		map.put(TableName.PREFERETAIL, PreferetailModel.class);
		map.put(TableName.PREFERETAIL_GROUP, PreferetailGroupModel.class);         //功能限制购-组
		
		map.put(TableName.FATE, FateModel.class); // 武魂
		map.put(TableName.FATE_PROBABILITY, FateProbabilityModel.class); // 武魂配置转盘概率
		map.put(TableName.FATE_QUALITY_EXP, FateQualityExpModel.class); // 武魂品质经验
		
		map.put(TableName.MAGIC, MagicModel.class); // 法术
		map.put(TableName.MAGIC_LEVEL, MagicLevelModel.class);
		map.put(TableName.MAGIC_RANK, MagicRankModel.class);
		map.put(TableName.EQUIP_CLASS_AWARD, EquipClassAwardModel.class);
		map.put(TableName.PRACTICE_REALM_MIAN_GROUP, PracticeRealmMainGroupModel.class);
		map.put(TableName.EQUIPQUALITYAWARD, EquipQualityAwardModel.class); //装备品质套装
		// DRUNKERYBOOSTCONFIG resolves to TavernModel, another pair where the class name cannot be
		// derived from the key.
		map.put(TableName.DRUNKERYBOOSTCONFIG, TavernModel.class); //酒馆加持配置
		
		map.put(TableName.EQUIP_STRONG_NEW, EquipStrongNewModel.class); //装备强化
		map.put(TableName.FIGHTNUM, FightNumModel.class); //扫荡次数
		
		map.put(TableName.DAILYPLAY, DailyPlayModel.class); // 每天功能开启配置表
		map.put(TableName.MARKET_ITEM, MarketItemModel.class); // 购买道具
		
		map.put(TableName.MOUNT_SKILL, MountSkillModel.class); //坐骑技能
		map.put(TableName.SYSTEM_FUNCTION_CONFIG, SystemFuncModel.class); //系统功能配置
		
		// EQUIP_QUALITY_AWARD and the EQUIPQUALITYAWARD registered above are separate enum
		// constants that both map to EquipQualityAwardModel, so either key returns the same class
		// from getClz.
		map.put(TableName.EQUIP_QUALITY_AWARD, EquipQualityAwardModel.class);
		
		map.put(TableName.GENERAL_STRONG, GeneralStrongModel.class); // 武将培养参数
		map.put(TableName.FATEHUNTCOIN, FateCoinHuntModel.class);
		
		map.put(TableName.GEM_COMBINE, GemCombineModel.class); // 宝石合成
		// GEM_AWARD resolves to EquipGemAwardModel, not to the GemModel registered for GEM.
		map.put(TableName.GEM_AWARD, EquipGemAwardModel.class);
		map.put(TableName.TREASURE_AWARD, TreasureAwardModel.class);
		
		map.put(TableName.GANG_INSTANCE, GangInstanceModel.class);
		map.put(TableName.LOGIN_REWARD, LoginRewardModel.class);
		map.put(TableName.ROB_RANDOM, RobRandomModel.class);
		map.put(TableName.ROB_BUY_TIME, RobBuyTimeModel.class);
		map.put(TableName.CHAPTER_REWARD, ChapterRewardModel.class);
		
		// DUNGEON, INSTANCE_CONSTANT and TRIAL_INSTANCE each have their own class, separate from
		// those registered for INSTANCE, ELITE_INSTANCE and GANG_INSTANCE; each key returns only
		// its own class.
		map.put(TableName.DUNGEON, DungeonModel.class);
		map.put(TableName.INSTANCE_CONSTANT, InstanceConstantModel.class);
		// A new table needs both a TableName constant and a put in this block; without the put,
		// getClz returns null for that constant even though the enum defines it.
		map.put(TableName.TRIAL_INSTANCE, TrialInstanceModel.class);
		
	}
	
	/**
	 * Does a plain HashMap lookup in expected constant time, with no fallback or default. For
	 * example, getClz(TableName.CHAPTER) returns ChapterModel.class and
	 * getClz(TableName.ERROR_MSG) returns EmptyModel.class. A null argument, or any constant not
	 * put in the static block, returns null, because HashMap accepts a null key and this map never
	 * stores one.
	 */
	public static Class<?> getClz(TableName tb) {
		return map.get(tb);
	}

}
