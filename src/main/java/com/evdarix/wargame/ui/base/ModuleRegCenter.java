/*
 * Maps short string keys to UI module classes so that other code can look up which module class to
 * use from a name. The constructor fills one shared map by calling reg once per screen or tip, and
 * getModule later reads that map by exact key. Lookups hand back the Class object only, so whoever
 * calls getModule has to create any instance. The map stays open after construction, because reg
 * is public and can add keys or overwrite them at any time.
 */
package com.evdarix.wargame.ui.base;

import com.evdarix.wargame.new_ui.module.ActivityBanquetModule;
import com.evdarix.wargame.new_ui.module.ActivityCoinLashRoundResultModule;
import com.evdarix.wargame.new_ui.module.ActivityMainModule;
import com.evdarix.wargame.new_ui.module.AdditionTipsModule;
import com.evdarix.wargame.new_ui.module.AreanRewardModule;
import com.evdarix.wargame.new_ui.module.ArenaModule;
import com.evdarix.wargame.new_ui.module.ArenaReportTipModule;
import com.evdarix.wargame.new_ui.module.ArenaTargetInfoModule;
import com.evdarix.wargame.new_ui.module.ArenaTopRankModule;
import com.evdarix.wargame.new_ui.module.AutoFightModule;
import com.evdarix.wargame.new_ui.module.BindAccountModule;
import com.evdarix.wargame.new_ui.module.ChangePasswordModule;
import com.evdarix.wargame.new_ui.module.ChapterRewardTipsModule;
import com.evdarix.wargame.new_ui.module.ChatChannelModule;
import com.evdarix.wargame.new_ui.module.ChatModule;
import com.evdarix.wargame.new_ui.module.ChatTipsModule;
import com.evdarix.wargame.new_ui.module.CountryModule;
import com.evdarix.wargame.new_ui.module.DailyModule;
import com.evdarix.wargame.new_ui.module.EliteInstanceModule;
import com.evdarix.wargame.new_ui.module.EliteInstanceTipsModule;
import com.evdarix.wargame.new_ui.module.EmailModule;
import com.evdarix.wargame.new_ui.module.FateBagTipModule;
import com.evdarix.wargame.new_ui.module.FateHuntModule;
import com.evdarix.wargame.new_ui.module.FateTipModule;
import com.evdarix.wargame.new_ui.module.FateUpLevelModule;
import com.evdarix.wargame.new_ui.module.FightLoseModule;
import com.evdarix.wargame.new_ui.module.FightWinModule;
import com.evdarix.wargame.new_ui.module.FindGeneralModule;
import com.evdarix.wargame.new_ui.module.FirstRechargeModule;
import com.evdarix.wargame.new_ui.module.ForgeModule;
import com.evdarix.wargame.new_ui.module.FriendsModule;
import com.evdarix.wargame.new_ui.module.GangCheatsModule;
import com.evdarix.wargame.new_ui.module.GangCheatsUpgradeModule;
import com.evdarix.wargame.new_ui.module.GangCreateModule;
import com.evdarix.wargame.new_ui.module.GangDonateModule;
import com.evdarix.wargame.new_ui.module.GangInstanceModule;
import com.evdarix.wargame.new_ui.module.GangInstanceTipsModule;
import com.evdarix.wargame.new_ui.module.GangModule;
import com.evdarix.wargame.new_ui.module.GangRecruitModule;
import com.evdarix.wargame.new_ui.module.GangTipModule;
import com.evdarix.wargame.new_ui.module.GeneralModule;
import com.evdarix.wargame.new_ui.module.GeneralPackageModule;
import com.evdarix.wargame.new_ui.module.GeneralSelectModule;
import com.evdarix.wargame.new_ui.module.GeneralSkillTipsModule;
import com.evdarix.wargame.new_ui.module.InstanceModule;
import com.evdarix.wargame.new_ui.module.InstanceTipsModule;
import com.evdarix.wargame.new_ui.module.LevelUpNotifyModule;
import com.evdarix.wargame.new_ui.module.LoginModule;
import com.evdarix.wargame.new_ui.module.LoginRewardModule;
import com.evdarix.wargame.new_ui.module.MarketModule;
import com.evdarix.wargame.new_ui.module.MountModule;
import com.evdarix.wargame.new_ui.module.MountSkillTipsModule;
import com.evdarix.wargame.new_ui.module.PassPointDropModule;
import com.evdarix.wargame.new_ui.module.PassPointModule;
import com.evdarix.wargame.new_ui.module.PassPointRecordModule;
import com.evdarix.wargame.new_ui.module.PayModule;
import com.evdarix.wargame.new_ui.module.PlunderModule;
import com.evdarix.wargame.new_ui.module.QuestModule;
import com.evdarix.wargame.new_ui.module.RealmModule;
import com.evdarix.wargame.new_ui.module.RecruitHouseModule;
import com.evdarix.wargame.new_ui.module.RecruitResultModule;
import com.evdarix.wargame.new_ui.module.RoleCreateModule;
import com.evdarix.wargame.new_ui.module.SanGuMaoLuModule;
import com.evdarix.wargame.new_ui.module.ShopModule;
import com.evdarix.wargame.new_ui.module.SnatchTreasureModule;
import com.evdarix.wargame.new_ui.module.SuperActivityModule;
import com.evdarix.wargame.new_ui.module.SystemModule;
import com.evdarix.wargame.new_ui.module.TavernGeneralTipsModule;
import com.evdarix.wargame.new_ui.module.TreasureModule;
import com.evdarix.wargame.new_ui.module.TrialBattleClosedTipModule;
import com.evdarix.wargame.new_ui.module.TrialBattleMapModule;
import com.evdarix.wargame.new_ui.module.TrialBattleModule;
import com.evdarix.wargame.new_ui.module.TrialBattlePointTipModule;
import com.evdarix.wargame.new_ui.module.VipModule;
import com.evdarix.wargame.new_ui.module.WorldBossActivityEndModule;
import com.evdarix.wargame.new_ui.module.WorldBossFightEndModule;
import com.evdarix.wargame.new_ui.module.WorldBossModule;
import com.evdarix.wargame.new_ui.module.WorldStageModule;
import com.evdarix.wargame.new_ui.module.YaoQianShuModule;

import java.util.HashMap;

/**
 * 界面注册中心
 */
public class ModuleRegCenter {
	/**
	 * Holds every registration from key to module class. The final modifier fixes only the
	 * reference, so the contents still change through reg. HashMap has no synchronization, which
	 * means a reg call running while another thread reads with getModule needs outside
	 * coordination.
	 */
	final HashMap<String, Class<?>> moduleMap = new HashMap<String, Class<?>>();

	/**
	 * Registers the built-in set of modules when the object is created, so a new instance can
	 * resolve any of these keys at once. A new screen needs a reg line here, or a later reg call
	 * on this instance, before getModule can return its class.
	 */
	public ModuleRegCenter() {
		// Keys are compared as exact, case-sensitive strings. After this line getModule("system")
		// returns SystemModule.class, but getModule("System") returns null.
		reg("system", SystemModule.class);
		reg("login", LoginModule.class);
		reg("change_password", ChangePasswordModule.class);
		reg("bindonaccount", BindAccountModule.class);
		reg("rolecreate", RoleCreateModule.class);
		reg("yaoqianshu", YaoQianShuModule.class);
		reg("recruitHouse", RecruitHouseModule.class);
		reg("recruit_result", RecruitResultModule.class);
		reg("email", EmailModule.class);
		reg("gang", GangModule.class);
		reg("gang_create", GangCreateModule.class);
		reg("gang_tip", GangTipModule.class);
		reg("gang_recruit", GangRecruitModule.class);
		reg("gang_cheats", GangCheatsModule.class);
		reg("gang_cheats_upgrade", GangCheatsUpgradeModule.class);
		reg("gang_donate", GangDonateModule.class);
		reg("chat", ChatModule.class);
		reg("tavern_general_tips", TavernGeneralTipsModule.class);
		reg("country", CountryModule.class);
		reg("instance", InstanceModule.class);
		reg("general", GeneralModule.class);
		reg("shop", ShopModule.class);
		reg("fightWin", FightWinModule.class);
		reg("fightLose", FightLoseModule.class);
		reg("forge", ForgeModule.class);
		reg("generalSelect", GeneralSelectModule.class);
		reg("generalSkillTips", GeneralSkillTipsModule.class);
		reg("chattips", ChatTipsModule.class);
		reg("additionTips", AdditionTipsModule.class);
		// The key text and the class name do not have to match. Here the key "chat_channel_tips"
		// resolves to ChatChannelModule, so callers must use the key string and not something
		// built from the class name.
		reg("chat_channel_tips", ChatChannelModule.class);
		reg("arena", ArenaModule.class);
		reg("realm", RealmModule.class);
		reg("arena_reportTip", ArenaReportTipModule.class);
		// This follows the same rule: "arenaRankRewardTip" resolves to AreanRewardModule. Changing
		// either side alone breaks lookups made with this key.
		reg("arenaRankRewardTip", AreanRewardModule.class);
		reg("arenaTargetInfo", ArenaTargetInfoModule.class);
		reg("topRank", ArenaTopRankModule.class);
		reg("quest", QuestModule.class);
		reg("worldBoss", WorldBossModule.class);
		reg("find_general", FindGeneralModule.class);
		reg("mount", MountModule.class);
		reg("mount_skill_tips", MountSkillTipsModule.class);
		reg("levelUp", LevelUpNotifyModule.class);
		reg("activity", ActivityMainModule.class);
		reg("first", FirstRechargeModule.class);
		reg("pay", PayModule.class);
		reg("vip", VipModule.class);
		reg("sangumaolu", SanGuMaoLuModule.class);
		reg("banquet", ActivityBanquetModule.class);
		reg("autoFight", AutoFightModule.class);		
		reg("friends", FriendsModule.class);
		reg("coinLashRoundResult", ActivityCoinLashRoundResultModule.class);
		reg("daily", DailyModule.class);
		reg("market", MarketModule.class);
		reg("world", WorldStageModule.class);
		reg("fateUpLevel", FateUpLevelModule.class);
		reg("fateTip", FateTipModule.class);
		reg("fateBagTip", FateBagTipModule.class);
		reg("fateHunt", FateHuntModule.class);
		reg("treasure", TreasureModule.class);
		reg("trialBattle", TrialBattleModule.class);
		reg("trialBattleClosedTIp", TrialBattleClosedTipModule.class);
		reg("trialBattleMap", TrialBattleMapModule.class);
		reg("trialBattlePointTip", TrialBattlePointTipModule.class);
		reg("snatch_treasure", SnatchTreasureModule.class);
		reg("passpoint", PassPointModule.class);
		reg("passpointDrop", PassPointDropModule.class);
		reg("passpointRecord", PassPointRecordModule.class);
		reg("loginreward", LoginRewardModule.class);
		reg("plunder",PlunderModule.class);
		reg("instance_tips",InstanceTipsModule.class);
		reg("chapter_reward_tips", ChapterRewardTipsModule.class);
		reg("elite_instance", EliteInstanceModule.class);
		reg("elite_instance_tips",EliteInstanceTipsModule.class);
		reg("package", GeneralPackageModule.class);
		reg("gang_instance",GangInstanceModule.class);
		reg("gang_instance_tips",GangInstanceTipsModule.class);
		reg("superActivity",SuperActivityModule.class);
		// These two world boss end keys sit apart from "worldBoss" and are separate entries. Each
		// one resolves on its own and does not depend on the "worldBoss" registration.
		reg("bossFightEnd", WorldBossFightEndModule.class);
		reg("bossActivityEnd", WorldBossActivityEndModule.class);
	}

	/**
	 * Returns the class most recently registered under name. The result is null when nothing was
	 * registered under that key, and also for a null name unless something was registered under
	 * null. Callers should check for null before they use the result.
	 */
	public Class<?> getModule(String name) {
		return moduleMap.get(name);
	}

	/**
	 * The type parameter T only ties the argument to a concrete Class type. The map stores it as
	 * Class<?>, so getModule gives back no type information about the module.
	 */
	public <T> void reg(String name, Class<T> moduleClass) {
		// HashMap.put replaces any earlier class for the same key. If the same name is registered
		// twice, the later call wins silently, so a duplicate key here or from outside code
		// replaces the built-in module for that name.
		moduleMap.put(name, moduleClass);
	}
}
