/*
 * Builds one static lookup table that resolves an integer message type number to the class of its
 * packet body. A static initializer fills the table when PacketMap is first initialized. The table
 * stores Class objects, not instances, so each lookup returns a class and never builds a packet.
 * The Chinese headings group the put calls by feature, but neither grouping nor order changes the
 * result, except that a repeated key would let the later put replace the earlier class.
 */
package com.evdarix.wargame.internet.packet;

import com.evdarix.wargame.internet.packet.Chapter.ChapterBattlePacket;
import com.evdarix.wargame.internet.packet.Chapter.ChapterOpenChapterPacket;
import com.evdarix.wargame.internet.packet.Chapter.ChapterRecordsPacket;
import com.evdarix.wargame.internet.packet.activity.ActivityBuyPacket;
import com.evdarix.wargame.internet.packet.activity.ActivityCoinApplyPacket;
import com.evdarix.wargame.internet.packet.activity.ActivityCoinInfoPacket;
import com.evdarix.wargame.internet.packet.activity.ActivityCoinResultPacket;
import com.evdarix.wargame.internet.packet.activity.ActivityDrinkPacket;
import com.evdarix.wargame.internet.packet.activity.ActivityGainPacket;
import com.evdarix.wargame.internet.packet.activity.ActivityInitInfoPacket;
import com.evdarix.wargame.internet.packet.activity.ActivityInitPacket;
import com.evdarix.wargame.internet.packet.activity.ActivityServenStarPacket;
import com.evdarix.wargame.internet.packet.activity.GainMerchantActivityPacket;
import com.evdarix.wargame.internet.packet.activity.InitUserMerchantActivityPacket;
import com.evdarix.wargame.internet.packet.activity.MerchantActivityInitConfigPacket;
import com.evdarix.wargame.internet.packet.activity.MerchantActivityStateUpdatePacket;
import com.evdarix.wargame.internet.packet.announcement.GlobalAnnouncementPacket;
import com.evdarix.wargame.internet.packet.arena.AddFightTimesPacket;
import com.evdarix.wargame.internet.packet.arena.ArenaFightPacket;
import com.evdarix.wargame.internet.packet.arena.ArenaInitPacket;
import com.evdarix.wargame.internet.packet.arena.ClearCDPacket;
import com.evdarix.wargame.internet.packet.arena.DetectRivalPacket;
import com.evdarix.wargame.internet.packet.arena.FightGainPacket;
import com.evdarix.wargame.internet.packet.arena.FightRewardPacket;
import com.evdarix.wargame.internet.packet.arena.GainRewardPacket;
import com.evdarix.wargame.internet.packet.arena.SeeHistoryPacket;
import com.evdarix.wargame.internet.packet.arena.SeeTopRankPacket;
import com.evdarix.wargame.internet.packet.bag.BagRefreshPacket;
import com.evdarix.wargame.internet.packet.bag.BagSellPacket;
import com.evdarix.wargame.internet.packet.bag.BagUseItemPacket;
import com.evdarix.wargame.internet.packet.bag.PutOnWingPacket;
import com.evdarix.wargame.internet.packet.bag.TakeOffWingPacket;
import com.evdarix.wargame.internet.packet.battle.BattleNormalPacket;
import com.evdarix.wargame.internet.packet.cdkey.CdkeyPacket;
import com.evdarix.wargame.internet.packet.chat.ChatReceivePacket;
import com.evdarix.wargame.internet.packet.chat.ChatSendPacket;
import com.evdarix.wargame.internet.packet.chat.UserInfoAlertPacket;
import com.evdarix.wargame.internet.packet.chooseComp.ChooseCompPacket;
import com.evdarix.wargame.internet.packet.chooseComp.InitChooseCompBackPacket;
import com.evdarix.wargame.internet.packet.chooseComp.InitChooseCompPacket;
import com.evdarix.wargame.internet.packet.daily.DailyCancelPacket;
import com.evdarix.wargame.internet.packet.daily.DailyInitPacket;
import com.evdarix.wargame.internet.packet.daily.DailyUserInfoPacket;
import com.evdarix.wargame.internet.packet.dailyPlay.DailyPlayGainPacket;
import com.evdarix.wargame.internet.packet.dailyPlay.DailyPlayNoticePacket;
import com.evdarix.wargame.internet.packet.dailyPlay.DailyPlayPacket;
import com.evdarix.wargame.internet.packet.decoration.DecorationOperateResultPacket;
import com.evdarix.wargame.internet.packet.decoration.UnloadDecorationPacket;
import com.evdarix.wargame.internet.packet.decoration.WearDecorationPacket;
import com.evdarix.wargame.internet.packet.eliteIntance.EliteInstanceInitPacket;
import com.evdarix.wargame.internet.packet.email.EmailDeletePacket;
import com.evdarix.wargame.internet.packet.email.EmailFirstRequestPacket;
import com.evdarix.wargame.internet.packet.email.EmailPickupPacket;
import com.evdarix.wargame.internet.packet.email.EmailReadPacket;
import com.evdarix.wargame.internet.packet.email.EmailReceivePacket;
import com.evdarix.wargame.internet.packet.email.EmailSendToGMPacket;
import com.evdarix.wargame.internet.packet.equip.BetterEquipConfirmPacket;
import com.evdarix.wargame.internet.packet.equip.EquipAdvanceShufflePacket;
import com.evdarix.wargame.internet.packet.equip.EquipAdvanceShuffleTenPacket;
import com.evdarix.wargame.internet.packet.equip.EquipAttrChangePacket;
import com.evdarix.wargame.internet.packet.equip.EquipBuildPacket;
import com.evdarix.wargame.internet.packet.equip.EquipCancelShufflePacket;
import com.evdarix.wargame.internet.packet.equip.EquipCombineGemPacket;
import com.evdarix.wargame.internet.packet.equip.EquipConfirmShufflePacket;
import com.evdarix.wargame.internet.packet.equip.EquipEnchantingPacket;
import com.evdarix.wargame.internet.packet.equip.EquipInlayGemPacket;
import com.evdarix.wargame.internet.packet.equip.EquipNormalShufflePacket;
import com.evdarix.wargame.internet.packet.equip.EquipNormalShuffleTenPacket;
import com.evdarix.wargame.internet.packet.equip.EquipOpenInlayGemPacket;
import com.evdarix.wargame.internet.packet.equip.EquipPutonPacket;
import com.evdarix.wargame.internet.packet.equip.EquipRefinePacket;
import com.evdarix.wargame.internet.packet.equip.EquipRemoveAllGemPacket;
import com.evdarix.wargame.internet.packet.equip.EquipRemoveGemPacket;
import com.evdarix.wargame.internet.packet.equip.EquipStrengthPacket;
import com.evdarix.wargame.internet.packet.equip.EquipTakeoffPacket;
import com.evdarix.wargame.internet.packet.equip.EquipTransferPacket;
import com.evdarix.wargame.internet.packet.equip.ManipulateAllEquipsPacket;
import com.evdarix.wargame.internet.packet.gang.GangAgreePacket;
import com.evdarix.wargame.internet.packet.gang.GangApplyByUrlPacket;
import com.evdarix.wargame.internet.packet.gang.GangApplyPacket;
import com.evdarix.wargame.internet.packet.gang.GangCancelPacket;
import com.evdarix.wargame.internet.packet.gang.GangChangInfoPacket;
import com.evdarix.wargame.internet.packet.gang.GangChangePresidentPacket;
import com.evdarix.wargame.internet.packet.gang.GangDonatePacket;
import com.evdarix.wargame.internet.packet.gang.GangExpelPacket;
import com.evdarix.wargame.internet.packet.gang.GangFireFEPacket;
import com.evdarix.wargame.internet.packet.gang.GangFireVPPacket;
import com.evdarix.wargame.internet.packet.gang.GangGetListPacket;
import com.evdarix.wargame.internet.packet.gang.GangGetOwnInfoPacket;
import com.evdarix.wargame.internet.packet.gang.GangHireFEPacket;
import com.evdarix.wargame.internet.packet.gang.GangHireVPPacket;
import com.evdarix.wargame.internet.packet.gang.GangIgnorePacket;
import com.evdarix.wargame.internet.packet.gang.GangInviteStatusPacket;
import com.evdarix.wargame.internet.packet.gang.GangQuitPacket;
import com.evdarix.wargame.internet.packet.gang.GangSearchPacket;
import com.evdarix.wargame.internet.packet.gang.GangSeePacket;
import com.evdarix.wargame.internet.packet.gang.GangUpGangSkillLevelPacket;
import com.evdarix.wargame.internet.packet.gang.GangUpUserSkillLevePacket;
import com.evdarix.wargame.internet.packet.gang.GangUseSkillPacket;
import com.evdarix.wargame.internet.packet.general.GeneralStrongAutoPacket;
import com.evdarix.wargame.internet.packet.general.GeneralStrongPacket;
import com.evdarix.wargame.internet.packet.general.GeneralUpPacket;
import com.evdarix.wargame.internet.packet.general.GeneralUpPrePacket;
import com.evdarix.wargame.internet.packet.ghost.ComposeGhostPacket;
import com.evdarix.wargame.internet.packet.ghost.EquipGhostPacket;
import com.evdarix.wargame.internet.packet.ghost.FateExchangePacket;
import com.evdarix.wargame.internet.packet.ghost.FateHuntByCoinPacket;
import com.evdarix.wargame.internet.packet.ghost.FateHuntNormalPacket;
import com.evdarix.wargame.internet.packet.ghost.FateHuntQuickHuntPacket;
import com.evdarix.wargame.internet.packet.ghost.FateInsertPacket;
import com.evdarix.wargame.internet.packet.ghost.FateUplevelPacket;
import com.evdarix.wargame.internet.packet.ghost.FateUsePacket;
import com.evdarix.wargame.internet.packet.ghost.FateUserinfoSyncPacket;
import com.evdarix.wargame.internet.packet.ghost.MoveOnRolePacket;
import com.evdarix.wargame.internet.packet.ghost.OpenPackPacket;
import com.evdarix.wargame.internet.packet.ghost.PickupGhostPacket;
import com.evdarix.wargame.internet.packet.ghost.SellGhostPacket;
import com.evdarix.wargame.internet.packet.ghost.UnequipGhostPacket;
import com.evdarix.wargame.internet.packet.indiana.IndianaCastPacket;
import com.evdarix.wargame.internet.packet.indiana.IndianaCompletePacket;
import com.evdarix.wargame.internet.packet.indiana.IndianaGiveUpPacket;
import com.evdarix.wargame.internet.packet.indiana.IndianaInitPacket;
import com.evdarix.wargame.internet.packet.indiana.IndianaQuestSyncPacket;
import com.evdarix.wargame.internet.packet.indiana.IndianaRoundRewardPacket;
import com.evdarix.wargame.internet.packet.instance.EliteNewBattlePacket;
import com.evdarix.wargame.internet.packet.instance.GainChapterRewardPacket;
import com.evdarix.wargame.internet.packet.instance.GangInstanceBattlePacket;
import com.evdarix.wargame.internet.packet.instance.GangInstanceInitPacket;
import com.evdarix.wargame.internet.packet.instance.InstanceBattleCheckpointPacket;
import com.evdarix.wargame.internet.packet.instance.InstanceInitPacket;
import com.evdarix.wargame.internet.packet.instance.InstanceInitSweepPacket;
import com.evdarix.wargame.internet.packet.instance.InstanceStartSweepPacket;
import com.evdarix.wargame.internet.packet.instance.ResetSweepCDPacket;
import com.evdarix.wargame.internet.packet.login.LoginRewardGainPacket;
import com.evdarix.wargame.internet.packet.login.UpdateVersionPacket;
import com.evdarix.wargame.internet.packet.luckDraw.LuckDrawEndInfoPacket;
import com.evdarix.wargame.internet.packet.luckDraw.LuckDrawStartPacket;
import com.evdarix.wargame.internet.packet.luckDraw.LuckDrawgetInfoPacket;
import com.evdarix.wargame.internet.packet.magic.MagicInitPacket;
import com.evdarix.wargame.internet.packet.magic.MagicOperatePacket;
import com.evdarix.wargame.internet.packet.magic.MagicSyncPacket;
import com.evdarix.wargame.internet.packet.mount.MountEnableSkinPacket;
import com.evdarix.wargame.internet.packet.mount.MountHuanhuaPacket;
import com.evdarix.wargame.internet.packet.mount.MountRideOrRestPacket;
import com.evdarix.wargame.internet.packet.mount.MountTrainPacket;
import com.evdarix.wargame.internet.packet.move.EnterScenePacket;
import com.evdarix.wargame.internet.packet.move.MoveChangeScenePacket;
import com.evdarix.wargame.internet.packet.move.MoveDelUserPacket;
import com.evdarix.wargame.internet.packet.move.MoveMovetoPacket;
import com.evdarix.wargame.internet.packet.move.MovePushUserPacket;
import com.evdarix.wargame.internet.packet.move.MoveUpdatePacket;
import com.evdarix.wargame.internet.packet.pay.UserPayPacket;
import com.evdarix.wargame.internet.packet.plunder.PlunderAutoPacket;
import com.evdarix.wargame.internet.packet.plunder.PlunderOncePacket;
import com.evdarix.wargame.internet.packet.plunder.PlunderTimesBuyPacket;
import com.evdarix.wargame.internet.packet.preferential.PreferentialBroadcastPacket;
import com.evdarix.wargame.internet.packet.preferential.PreferentialBuyPacket;
import com.evdarix.wargame.internet.packet.preferential.PreferentialFreshRightsPacket;
import com.evdarix.wargame.internet.packet.preferential.PreferentialInitPacket;
import com.evdarix.wargame.internet.packet.preferential.PreferentialUpdatePacket;
import com.evdarix.wargame.internet.packet.preferential.PreferfentialSycPactet;
import com.evdarix.wargame.internet.packet.pvp.PvPBattleResultPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPCancelStartPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPCanelWaitFightPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPCreateRoomPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPExchangePacket;
import com.evdarix.wargame.internet.packet.pvp.PvPFindRoomPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPInitPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPKickedOutPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPMemberOutPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPPlayOverPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPQuickFightPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPQuitPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPReadyPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPResetAutoReadyPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPStartFightPacket;
import com.evdarix.wargame.internet.packet.pvp.PvPTearmPacket;
import com.evdarix.wargame.internet.packet.pvp.UserPvPPacket;
import com.evdarix.wargame.internet.packet.quest.GuideCompletePacket;
import com.evdarix.wargame.internet.packet.quest.QuestAcceptPacket;
import com.evdarix.wargame.internet.packet.quest.QuestGainRewardPacket;
import com.evdarix.wargame.internet.packet.quest.QuestRewardSyncPacket;
import com.evdarix.wargame.internet.packet.quest.QuestSyncPacket;
import com.evdarix.wargame.internet.packet.ranking.RANKING_USER;
import com.evdarix.wargame.internet.packet.ranking.RANKING_USER_QUEST;
import com.evdarix.wargame.internet.packet.recruit.EnhanceStatePacket;
import com.evdarix.wargame.internet.packet.recruit.GeneralExchangePacket;
import com.evdarix.wargame.internet.packet.recruit.QuickRecruitPacket;
import com.evdarix.wargame.internet.packet.recruit.RealmInitPacket;
import com.evdarix.wargame.internet.packet.recruit.Recruit2Packet;
import com.evdarix.wargame.internet.packet.recruit.RecruitInitPacket;
import com.evdarix.wargame.internet.packet.recruit.RecruitNoticePacket;
import com.evdarix.wargame.internet.packet.recruit.RecruitPacket;
import com.evdarix.wargame.internet.packet.recruit.RecruitResponsePacket;
import com.evdarix.wargame.internet.packet.recruit.TavernDilatationPacket;
import com.evdarix.wargame.internet.packet.recruit.UseExpCardPacket;
import com.evdarix.wargame.internet.packet.recruit.UserRecruitInitPacket;
import com.evdarix.wargame.internet.packet.recruit.UserRecruitPacket;
import com.evdarix.wargame.internet.packet.recruit.WarhouseRecruitPacket;
import com.evdarix.wargame.internet.packet.recruit.WorshipPacket;
import com.evdarix.wargame.internet.packet.recruit.Wuhun2ExpCardPacket;
import com.evdarix.wargame.internet.packet.sangumaolu.SanGuMaoLuInitPacket;
import com.evdarix.wargame.internet.packet.sangumaolu.SanGuMaoLuPacket;
import com.evdarix.wargame.internet.packet.shop.FlushMarketPacket;
import com.evdarix.wargame.internet.packet.shop.MarketBuyPacket;
import com.evdarix.wargame.internet.packet.shop.ShopBuyPacket;
import com.evdarix.wargame.internet.packet.shop.ShopGoodsInitPacket;
import com.evdarix.wargame.internet.packet.social.InvitaGainMyPacket;
import com.evdarix.wargame.internet.packet.social.InvitaGainPacket;
import com.evdarix.wargame.internet.packet.social.InvitaInfoPacket;
import com.evdarix.wargame.internet.packet.social.InvitaInitPacket;
import com.evdarix.wargame.internet.packet.social.SocialFetchRecommends;
import com.evdarix.wargame.internet.packet.social.SocialGetAwardPacket;
import com.evdarix.wargame.internet.packet.social.SocialGetFriendInfoPacket;
import com.evdarix.wargame.internet.packet.social.SocialHandlePacket;
import com.evdarix.wargame.internet.packet.social.SocialQuickAddFriends;
import com.evdarix.wargame.internet.packet.social.SocialSearchInfoPacket;
import com.evdarix.wargame.internet.packet.social.SocialSynPacket;
import com.evdarix.wargame.internet.packet.system.NewComerBoardTipPacket;
import com.evdarix.wargame.internet.packet.system.OtherMovePacket;
import com.evdarix.wargame.internet.packet.system.SystemCloseFuncFloat;
import com.evdarix.wargame.internet.packet.system.SystemConstantPacket;
import com.evdarix.wargame.internet.packet.system.SystemCreateRolePacket;
import com.evdarix.wargame.internet.packet.system.SystemExceptionPacket;
import com.evdarix.wargame.internet.packet.system.SystemHeartPacket;
import com.evdarix.wargame.internet.packet.system.SystemLoginPacket;
import com.evdarix.wargame.internet.packet.system.SystemLogoutPacket;
import com.evdarix.wargame.internet.packet.system.SystemQuickLoginPacket;
import com.evdarix.wargame.internet.packet.system.SystemRegisterPacket;
import com.evdarix.wargame.internet.packet.system.SystemSessionVerifyPacket;
import com.evdarix.wargame.internet.packet.system.SystemTestBattlePacket;
import com.evdarix.wargame.internet.packet.system.SystemUpdateConfigPacket;
import com.evdarix.wargame.internet.packet.system.SystemVerifyPacket;
import com.evdarix.wargame.internet.packet.target.GainTargetRewardPacket;
import com.evdarix.wargame.internet.packet.target.TargetInitPacket;
import com.evdarix.wargame.internet.packet.target.TargetSyncPacket;
import com.evdarix.wargame.internet.packet.treasure.TreasureEquipPacket;
import com.evdarix.wargame.internet.packet.treasure.TreasureExchangePacket;
import com.evdarix.wargame.internet.packet.treasure.TreasureResolvePacket;
import com.evdarix.wargame.internet.packet.treasure.TreasureUpdateStarAutoPacket;
import com.evdarix.wargame.internet.packet.treasure.TreasureUpdateStarPacket;
import com.evdarix.wargame.internet.packet.trialBattle.TrialBattleChallengePacket;
import com.evdarix.wargame.internet.packet.trialBattle.TrialBattleInitPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserInfoZxgiftPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoBuyPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoDescPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoEmbattlePacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoFireGeneralPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoGainEx;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoGainMilitaryRewardPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoGainSignInVipPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoOutBattlePacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoSignInPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoSwapPosPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoSwitchSkillPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoSyncPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoSyncPayLedouPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoUpMilitaryPacket;
import com.evdarix.wargame.internet.packet.userinfo.UserinfoUpdateExPacket;
import com.evdarix.wargame.internet.packet.worldboss.BossDamagePacket;
import com.evdarix.wargame.internet.packet.worldboss.BossEnhancePacket;
import com.evdarix.wargame.internet.packet.worldboss.BossEnterPacket;
import com.evdarix.wargame.internet.packet.worldboss.BossFightPacket;
import com.evdarix.wargame.internet.packet.worldboss.BossHurtFloatInfoPacket;
import com.evdarix.wargame.internet.packet.worldboss.BossInfoPacket;
import com.evdarix.wargame.internet.packet.worldboss.BossIsAlivePacket;
import com.evdarix.wargame.internet.packet.worldboss.BossQuitPacket;
import com.evdarix.wargame.internet.packet.worldboss.BossRankPacket;
import com.evdarix.wargame.internet.packet.worldboss.BossStatePacket;
import com.evdarix.wargame.internet.packet.worldboss.BossUserPacket;
import com.evdarix.wargame.internet.packet.worldboss.LastRoundBossFightInfoPacket;
import com.evdarix.wargame.internet.packet.xunbao.XunBaoOperatePacket;
import com.evdarix.wargame.internet.packet.xunbao.XunbaoGainNewPacket;
import com.evdarix.wargame.internet.packet.xunbao.XunbaoGlobalInfoPacket;
import com.evdarix.wargame.internet.packet.xunbao.XunbaoInfoRequestPacket;
import com.evdarix.wargame.internet.packet.xunbao.XunbaoUserInfoModifiedPacket;
import com.evdarix.wargame.internet.packet.xunbao.XunbaoUserInfoPacket;
import com.evdarix.wargame.internet.packet.yaoqianshu.ExchangeInitPacket;
import com.evdarix.wargame.internet.packet.yaoqianshu.ExchangeMoneyPacket;

import java.util.HashMap;

/**
 * 消息类型编号到包体类的映射
 */
public class PacketMap {
	/**
	 * The field is public, static and not final, so any code can read it, add to it or reassign
	 * it. Keys are boxed Integer values, and HashMap matches them by equals, so a lookup with a
	 * plain int such as map.get(65794) autoboxes and finds the entry. A number with no entry makes
	 * get return null; containsKey tells that case apart from a present key. The JVM finishes the
	 * static block below before any other thread can read the field through this class. Changes
	 * made later get no such ordering from HashMap itself.
	 */
	public static HashMap<Integer, Class<?>> map = new HashMap<Integer, Class<?>>();
	static {
		// system相关
		map.put(5, SystemHeartPacket.class);
	    // Key 0 is an ordinary key here. The system entries are not in numeric order (5 comes
	    // before 0), and that is harmless because a HashMap keeps no insertion or sorted order.
	    // The class literals are only loaded, not initialized, when this block runs. If any listed
	    // class cannot be loaded, PacketMap's own initialization fails, and the whole table
	    // becomes unavailable rather than just that one entry.
	    map.put(0, SystemExceptionPacket.class);
		map.put(7, SystemVerifyPacket.class);
		map.put(8, SystemRegisterPacket.class);
		map.put(9, SystemCreateRolePacket.class);
		map.put(11, SystemSessionVerifyPacket.class);
		map.put(10, SystemQuickLoginPacket.class);
        map.put(12, SystemLoginPacket.class);
        map.put(3, SystemLogoutPacket.class);
        // The small system numbers fall into two runs: 0 to 12 above, and 160, 161, 166 here. Key
        // 167 for the version update packet is registered much further down. It sits with this run
        // by number even though it appears far away in the source.
        map.put(160, SystemConstantPacket.class);
        map.put(161, SystemUpdateConfigPacket.class);
        map.put(166, SystemTestBattlePacket.class);
        //userinfo相关
        map.put(65794, UserinfoDescPacket.class);
        // Within a feature the keys usually rise in steps of 256. Here 65794 plus 256 gives 66050,
        // and adding 256 again gives 66306. A new entry in a group usually takes the next unused
        // multiple-of-256 step, and it must not reuse any key already put anywhere in this block.
        map.put(66050, UserinfoSyncPacket.class);
        // DetectRivalPacket comes from the arena package but is registered here in the userinfo
        // number run. Only the key decides where a message resolves; the Java package and the
        // heading comment play no part.
        map.put(66306, DetectRivalPacket.class);
        // The step from 66306 to 67842 is 1536, which is six steps of 256, so five numbers in
        // between have no entry. A message carrying one of them would get null from the map.
        map.put(67842, UserinfoEmbattlePacket.class);
        map.put(68098, UserinfoOutBattlePacket.class);
        map.put(68354, UserinfoSwapPosPacket.class);
        map.put(68610, UserinfoUpdateExPacket.class);
        map.put(68866, UserinfoGainEx.class);
        // 69378 is listed before 69122, which is registered a few lines below under the chat
        // heading. The two still form one run of 256 steps, whatever their order in the source.
        map.put(69378, UserinfoBuyPacket.class);
        // 1310978 does not sit near the other userinfo keys. It falls just below the run used by
        // the recruit and general entries further down, which starts at 1311234.
        map.put(1310978, UserinfoUpMilitaryPacket.class);
        // 坐骑相关
        map.put(1179906, MountTrainPacket.class);
        map.put(1180162, MountHuanhuaPacket.class);
        map.put(1180418, MountRideOrRestPacket.class);
        map.put(1180674, MountEnableSkinPacket.class);
        // 聊天相关
        map.put(852226, ChatSendPacket.class);
        map.put(852482, ChatReceivePacket.class);
        map.put(852738, UserInfoAlertPacket.class);
        // 69122, 69634, 69890, 70146 and 70402 continue the userinfo run that starts at 65794.
        // 1313026 and 1311234 belong to the recruit-range run instead. The headings do not
        // describe these lines.
        map.put(69122, UserinfoSwitchSkillPacket.class);
        map.put(1313026, UserinfoFireGeneralPacket.class);
        map.put(69634, UserInfoZxgiftPacket.class);
        map.put(1311234, UserinfoGainMilitaryRewardPacket.class);
        map.put(69890, UserinfoSignInPacket.class);
        map.put(70146, UserinfoGainSignInVipPacket.class);
        // The userinfo run goes on further down. 70658 (cdkey), 70914, 71170 and 71426 each add
        // 256 to the key before them, so any new entry in this range must avoid all of those.
        map.put(70402, UserinfoSyncPayLedouPacket.class);

        // 过关斩将
        map.put(131330, BattleNormalPacket.class);

        // 任务相关
        map.put(262402, 	   QuestAcceptPacket.class);
        map.put(262658, 	   QuestGainRewardPacket.class);
        // The Indiana packets carry their own package name, but their keys 262914 to 263938
        // continue the quest run that starts at 262402. The guide completion key 264194 follows
        // straight after them.
        map.put(262914, 	   IndianaInitPacket.class);
        map.put(263170, IndianaCastPacket.class);
        map.put(263426,  IndianaRoundRewardPacket.class);
        map.put(263682, IndianaGiveUpPacket.class);
        map.put(263938,   	   IndianaCompletePacket.class);
        map.put(264194,  GuideCompletePacket.class);
        // The quest sync keys jump from 264194 to 303362 and then rise by 256. They form a
        // separate run from the quest action keys above.
        map.put(303362,  		   QuestSyncPacket.class);
        map.put(303618,    QuestRewardSyncPacket.class);
        map.put(303874,    IndianaQuestSyncPacket.class);
        // The target entries are not in numeric order. 307458 is first and TargetInitPacket's
        // 307970 is larger than TargetSyncPacket's 307714, but a HashMap lookup is unaffected by
        // the order of the puts.
        map.put(307458,      	   GainTargetRewardPacket.class);
        map.put(307970,      	   TargetInitPacket.class);
        map.put(307714,           TargetSyncPacket.class);

        // 背包相关
        map.put(327938, BagUseItemPacket.class);
        map.put(328194, BagSellPacket.class);
        map.put(328450, BagRefreshPacket.class);
        map.put(333570, PutOnWingPacket.class);
        map.put(333826, TakeOffWingPacket.class);

        // 普通副本相关
        map.put(393730, InstanceBattleCheckpointPacket.class);
        map.put(394498, EliteNewBattlePacket.class);
        map.put(395010,InstanceStartSweepPacket.class);
        map.put(395266,ResetSweepCDPacket.class);
        map.put(393474, InstanceInitPacket.class);
        map.put(394242,  EliteInstanceInitPacket.class);

        // 宝物相关
        map.put(1048834, TreasureEquipPacket.class);
        map.put(1049090, TreasureExchangePacket.class);
        map.put(1049346, TreasureUpdateStarPacket.class);
        map.put(1049602, TreasureUpdateStarAutoPacket.class);
        map.put(1049858, TreasureResolvePacket.class);

        // 章节相关
        map.put(1155586, ChapterBattlePacket.class);
        map.put(1115394, ChapterOpenChapterPacket.class);
        map.put(1115650,ChapterRecordsPacket.class);

        // 魂魄相关
        map.put(459778, 		PickupGhostPacket.class);
        map.put(460034, 		ComposeGhostPacket.class);
        map.put(460290, 		EquipGhostPacket.class);
        map.put(460546, 		UnequipGhostPacket.class);
        map.put(460802, 	OpenPackPacket.class);
        map.put(461058, MoveOnRolePacket.class);
        map.put(462850, 		SellGhostPacket.class);

        // 命魂相关
        map.put(3211522,FateUserinfoSyncPacket.class);   // 命魂同步
        map.put(3216642,  FateHuntNormalPacket.class);     // 普通寻找
        map.put(3216386, FateHuntByCoinPacket.class);     // 高级搜索
        map.put(3216898,    FateHuntQuickHuntPacket.class);  // 免费搜索
        map.put(3215362,	   FateInsertPacket.class);			// 命魂镶嵌
        map.put(3215618,	   FateExchangePacket.class);		// 命魂置换
        map.put(3215874,	   FateUplevelPacket.class);		// 命魂升级
        map.put(3216130,	   	   FateUsePacket.class);			// 命魂使用

        //公会相关
        map.put(590082, 			GangApplyPacket.class);
        map.put(590338, 	GangGetOwnInfoPacket.class);
        map.put(590594, 			GangUpUserSkillLevePacket.class);
        map.put(590850, 			GangGetListPacket.class);
        map.put(591106, 		GangChangInfoPacket.class);
        map.put(591362, 			GangSearchPacket.class);
        map.put(591618, 			GangIgnorePacket.class);
        map.put(591874, 			GangAgreePacket.class);
        map.put(592130, 			GangDonatePacket.class);
        map.put(593922, 		GangUpGangSkillLevelPacket.class);
        map.put(594178,  GangChangePresidentPacket.class);
        map.put(594434, 			GangHireVPPacket.class);
        map.put(594690, 			GangFireVPPacket.class);
        map.put(594946, 			GangCancelPacket.class);
        map.put(595202, 			GangExpelPacket.class);
        map.put(595458, 				GangQuitPacket.class);
        map.put(595714, 		GangSeePacket.class);
        map.put(595970, 	GangUseSkillPacket.class);
        map.put(596226, 		GangApplyByUrlPacket.class);
        map.put(598018, 	GangInviteStatusPacket.class);

        //试炼相关
        map.put(655618, 		ArenaInitPacket.class);
        map.put(655874, 		ArenaFightPacket.class);
        map.put(656130, 	AddFightTimesPacket.class);
        map.put(656386, 	ClearCDPacket.class);
        map.put(656642, 	GainRewardPacket.class);
        map.put(656898, 	SeeTopRankPacket.class);
        map.put(657154, 	SeeHistoryPacket.class);
        map.put(657410, FightRewardPacket.class);
        map.put(657666,   FightGainPacket.class);

        // 公共招募相关
        map.put(1311490, RecruitInitPacket.class);
        map.put(1311746, RecruitPacket.class);
        // WarhouseRecruitPacket's 1316098 is near the top of the recruit-range run. It sits
        // between the quick recruit key 1315842 and the general up key 1316354, which is
        // registered further down.
        map.put(1316098, WarhouseRecruitPacket.class);
        // 酒馆主界面初始化
        map.put(1312770, RealmInitPacket.class);
        // 武将升星
        map.put(1312514, EnhanceStatePacket.class);
        map.put(1313538, UseExpCardPacket.class);
        map.put(1313282, Wuhun2ExpCardPacket.class);
        map.put(1313794, RecruitNoticePacket.class);
        map.put(1314306, WorshipPacket.class);
        map.put(1314562, Recruit2Packet.class);
        // 用户招募
        map.put(1315074, UserRecruitInitPacket.class);
        map.put(1315330, UserRecruitPacket.class);
        map.put(1315842, QuickRecruitPacket.class);

        // 装备相关
        map.put(328706, EquipPutonPacket.class);
        map.put(328962, EquipTakeoffPacket.class);
        map.put(329218, EquipStrengthPacket.class);
        map.put(329986, EquipTransferPacket.class);
        map.put(330242, EquipBuildPacket.class);
        map.put(330498, EquipRefinePacket.class);
        map.put(334850, EquipOpenInlayGemPacket.class);
        map.put(330754, EquipInlayGemPacket.class);
        map.put(331010, EquipRemoveGemPacket.class);
        map.put(331266, EquipCombineGemPacket.class);
        map.put(331522, EquipAttrChangePacket.class);
        // Keys from 332034 to 333314 are shared across headings. Shuffle uses 332034 and 332290,
        // decoration uses 332546 and 332802, and the all-equipment operation uses 333058. This
        // area is crowded, so a new key here needs a check against the whole block.
        map.put(333314, EquipRemoveAllGemPacket.class);
        map.put(334082, EquipEnchantingPacket.class);
        map.put(334338, BetterEquipConfirmPacket.class);

        // 邮件相关
        map.put(524546, EmailFirstRequestPacket.class);
        map.put(525314, EmailDeletePacket.class);
        map.put(525058, EmailReadPacket.class);
        map.put(525826, EmailReceivePacket.class);
        map.put(525570, EmailPickupPacket.class);
        map.put(526082, EmailSendToGMPacket.class);

        // 商店相关
        map.put(721154, ShopGoodsInitPacket.class);
        map.put(721410, ShopBuyPacket.class);
        // GeneralExchangePacket comes from the recruit package but is registered in the shop run,
        // right after ShopBuyPacket.
        map.put(721666,  GeneralExchangePacket.class);

        // 移动相关
        map.put(196866, MoveMovetoPacket.class);
        map.put(197122, MoveChangeScenePacket.class);
        map.put(197378, MovePushUserPacket.class);
        map.put(197634, MoveDelUserPacket.class);
        map.put(197890, MoveUpdatePacket.class);
        map.put(198146, EnterScenePacket.class);

        // 选择武将相关
        map.put(2097410, InitChooseCompPacket.class);
        map.put(2097666, InitChooseCompBackPacket.class);
        map.put(2097922, ChooseCompPacket.class);

        // The two exchange entries from the yaoqianshu package have no heading of their own. The
        // money exchange key 2162946 is listed before the init key 2163202.
        map.put(2162946, ExchangeMoneyPacket.class);
        map.put(2163202, ExchangeInitPacket.class);
        
        //好友系统相关
        map.put(1442050, SocialGetFriendInfoPacket.class);
        map.put(1442306, SocialHandlePacket.class);
        map.put(1442562, SocialSynPacket.class);
        map.put(1442818, SocialGetAwardPacket.class);
        map.put(1443074, SocialSearchInfoPacket.class);
        
        map.put(1443330, InvitaInitPacket.class);
        map.put(1443586, InvitaGainPacket.class);
        map.put(1443842, InvitaInfoPacket.class);
        map.put(1444098, InvitaGainMyPacket.class);
        map.put(1444354, SocialQuickAddFriends.class);
        map.put(1444610, SocialFetchRecommends.class);
        
        // 摇钱树相关
        map.put(1573122, LuckDrawgetInfoPacket.class);
        map.put(1573378, LuckDrawEndInfoPacket.class);
        map.put(1573634, LuckDrawStartPacket.class);
        
        // 活动相关
        map.put(1573890, ActivityInitPacket.class);
        map.put(1574146, ActivityInitInfoPacket.class);
        map.put(1574402, ActivityGainPacket.class);
        map.put(1574914, ActivityBuyPacket.class);
        map.put(1575170, ActivityDrinkPacket.class);
        map.put(1575682, ActivityCoinApplyPacket.class);
        map.put(1575426, ActivityCoinInfoPacket.class);
        map.put(1575938, ActivityCoinResultPacket.class);
        // The daily play entries at 1576450, 1576706 and 1576962 extend this activity run,
        // although they are registered under the daily heading further down.
        map.put(1576194, ActivityServenStarPacket.class);
        
        // MerchantActivityStateUpdatePacket's 3539714 is two steps above the init config key
        // 3539202, so 3539458 has no entry. InitUserMerchantActivityPacket uses 3604738, which is
        // away from the other merchant keys.
        map.put(3539202, MerchantActivityInitConfigPacket.class);
        map.put(3539714, MerchantActivityStateUpdatePacket.class);
        map.put(3604738, InitUserMerchantActivityPacket.class);
        map.put(3539970, GainMerchantActivityPacket.class);
        
        // 充值相关
        map.put(1638658, UserPayPacket.class);
        
        // PVP相关
        map.put(2228482, PvPFindRoomPacket.class);
        map.put(2228738, PvPCreateRoomPacket.class);
        map.put(2228994, PvPQuickFightPacket.class);
        map.put(2229250, PvPReadyPacket.class);
        map.put(2229506, PvPQuitPacket.class);
        map.put(2229762, PvPKickedOutPacket.class);
        map.put(2230018, PvPExchangePacket.class);
        map.put(2230274, PvPResetAutoReadyPacket.class);
        map.put(2230530, PvPStartFightPacket.class);
        map.put(2233602, PvPCancelStartPacket.class);
        map.put(2233858, PvPInitPacket.class);
        map.put(2234114, PvPPlayOverPacket.class);
        // The team, member-out, battle result and user entries at 2232322 to 2233090 are listed
        // after 2234114 even though they are smaller. The position of a put never affects lookup.
        map.put(2232322, PvPTearmPacket.class);
        map.put(2232578, PvPMemberOutPacket.class);
        map.put(2232834, PvPBattleResultPacket.class);
        map.put(2233090, UserPvPPacket.class);
        map.put(2234370, PvPCanelWaitFightPacket.class);
        // 装饰相关
        map.put(332546, WearDecorationPacket.class);
        map.put(332802, UnloadDecorationPacket.class);
        
        // 全服公告
        map.put(2359554, GlobalAnnouncementPacket.class);
        
        map.put(336386, DecorationOperateResultPacket.class);
        
        // cdkey
        map.put(70658, CdkeyPacket.class);
        // Key 167 continues the small system run after 160, 161 and 166, even though the class
        // comes from the login package.
        map.put(167, UpdateVersionPacket.class);// 请求版本更新
        
        // 全部装备操作相关
        map.put(333058, ManipulateAllEquipsPacket.class);
        
        map.put(1315586, RecruitResponsePacket.class); // 招募回传给前端
        
        // 70914, 71170 and 71426 follow 70658 in steps of 256, extending the userinfo run.
        map.put(70914, OtherMovePacket.class); // 其他用户移动
        
        map.put(71170, NewComerBoardTipPacket.class); // 新手教程公告板提示
        
        map.put(71426, SystemCloseFuncFloat.class); // 小功能透辑提示
        
        // The ranking classes are used under their own names. 2425346 is listed before 2425090,
        // which is one step smaller.
        map.put(2425346, RANKING_USER.class); // 玩家等级排行
        map.put(2425090, RANKING_USER_QUEST.class); // 通过任务等级排行
        // 世界BOSS相关协议
        map.put(2556162, BossEnterPacket.class); // 进入协议
        map.put(2556418, BossFightPacket.class); // 攻击Boss
        map.put(2558210, LastRoundBossFightInfoPacket.class); // 结算奖励
        map.put(2558466, BossHurtFloatInfoPacket.class); // 最新伤害血量飘写信息
        map.put(2558722, BossStatePacket.class); // Boss状态信息
        map.put(2558978, BossIsAlivePacket.class); // Boss今天是否存活信息
        map.put(2556674, BossEnhancePacket.class); // Boss鼓舞
        map.put(2556930, BossQuitPacket.class); //  Boss战斗退出
        map.put(2557186, BossUserPacket.class); //  Boss战玩家满血协议
        map.put(2557442, BossInfoPacket.class); //  Boss战BOSS信息
        map.put(2557698, BossDamagePacket.class); //  Boss战伤害信息
        map.put(2557954, BossRankPacket.class); //  Boss战伤害排名信息
        // 日常活动相关
        map.put(2621698, DailyInitPacket.class); //  日常活动初始化
        map.put(2621954, DailyCancelPacket.class); //  日常活动请求取消
        map.put(2622210, DailyUserInfoPacket.class); //  日常活动玩家数据
        map.put(1576450, DailyPlayPacket.class); //  玩法(如日常boss的进入挑战)
        map.put(1576706, DailyPlayNoticePacket.class); //  公告
        map.put(1576962, DailyPlayGainPacket.class); //  领取奖励
        
        
        // 寻宝
        map.put(2687234, XunbaoInfoRequestPacket.class); //  寻宝 物品信息
        map.put(2687490, XunbaoUserInfoPacket.class); //  寻宝 用户关联数据
        map.put(2687746, XunBaoOperatePacket.class); //  寻宝 操作
        map.put(2688002, XunbaoGlobalInfoPacket.class); //  寻宝 全局信息
        map.put(2688258, XunbaoGainNewPacket.class); //  寻宝 重新领取
        map.put(2688514, XunbaoUserInfoModifiedPacket.class); //  寻宝 玩家数据变化信息
        
        // 限时活动相关
        map.put(3145986, PreferentialInitPacket.class);
        map.put(3146242, PreferentialUpdatePacket.class);
        map.put(3146498, PreferentialBuyPacket.class);
        map.put(3146754, PreferfentialSycPactet.class);
        map.put(3147010, PreferentialBroadcastPacket.class);
        map.put(3147266, PreferentialFreshRightsPacket.class);
        // 法术相关
        map.put(3277058, MagicInitPacket.class); // 法术信息初始化
        map.put(3277314, MagicOperatePacket.class); // 法术操作
        map.put(3277570, MagicSyncPacket.class); // 法术同步
        // 酒馆
        map.put(1316866, TavernDilatationPacket.class);
        // 三国猫路
        map.put(459010, SanGuMaoLuPacket.class); // 翻牌
        map.put(459266,SanGuMaoLuInitPacket.class);//翻牌初始化
         //市场
        map.put(3473922,FlushMarketPacket.class); // 市场刷新
        map.put(598274,GangHireFEPacket.class);//军团雇佣
        map.put(598530,GangFireFEPacket.class);//军团回雇
        map.put(3473666,MarketBuyPacket.class); // 市场购买
        //强化预览
        map.put(1317122,GeneralUpPrePacket.class);   //强化预览
        //强化
        map.put(1316354,GeneralUpPacket.class);//强化
        map.put(1316610,GeneralStrongPacket.class); //觉醒
        map.put(1317378,GeneralStrongAutoPacket.class); //全部强化
        
        //装备洗练
        map.put(329474, EquipNormalShufflePacket.class); //普通洗练
        map.put(329730, EquipNormalShuffleTenPacket.class); //普通洗练十次
        map.put(331778, EquipAdvanceShufflePacket.class); //高级洗练
        map.put(332034, EquipAdvanceShuffleTenPacket.class); //高级洗练十次
        map.put(332290, EquipConfirmShufflePacket.class); // 保存洗练结果
        map.put(334594, EquipCancelShufflePacket.class);//取消保存洗炼属性
        //三国登陆
        map.put(3342594, LoginRewardGainPacket.class);//登陆领取奖励
        //掠夺
        map.put(3408130, PlunderOncePacket.class);//掠夺一次
        map.put(3408386, PlunderAutoPacket.class);// 更多掠夺
        
        map.put(3408642, PlunderTimesBuyPacket.class);//掠夺次数购买
        
        // 393986 fills the step between the instance init key 393730 and the elite init key
        // 394242.
        map.put(393986, GainChapterRewardPacket.class);//领取章节宝箱奖励
        
        // The gang instance keys 395522 and 395778, and the sweep init key 394754, fill further
        // steps of the instance run that starts at 393474.
        map.put(395522, GangInstanceInitPacket.class);//公会副本初始化
        map.put(395778, GangInstanceBattlePacket.class);//公会副本挑战
        map.put(394754, InstanceInitSweepPacket.class);//战役副本初始化扫荡
        //三国试练副本
        map.put(396034, TrialBattleInitPacket.class); //试练副本初始化
        map.put(396290, TrialBattleChallengePacket.class);//试练挑战
	}
	 
}
