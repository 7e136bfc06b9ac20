/*
 * Static entry points that open game windows by name through UIManager. Most of them first ask
 * UserFuncsSwitchManager whether a feature is unlocked; if it is not, EffectManager shows a
 * floating tip with that feature's unlock level. Some methods send a request through PacketManater
 * and open the window only inside a ResponseListener, so the panel appears after the server
 * replies. Others send a request and open the window at once, letting the panel fill in later.
 * Extra arguments to showWindow carry a tab index or model objects through to the window. The
 * class keeps no fields, so each call reads the current singletons.
 */
package com.evdarix.wargame.ui.base;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.loading.ToIndianaLoading;
import com.evdarix.wargame.core.loading.ToUILoading;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.logic.UserGangLogic;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.shop.ShopCtl;

import info.u250.c2d.engine.Engine;

public class ShowWindowManager {

	/**
	 * Hands the three models to the auto-fight window as window parameters. The -1 and false are
	 * passed unchanged, the same as in the other calls here that pass models to showWindow.
	 */
	static public void ShowAutoFight(InstanceModel instanceModel, DungeonModel dungeonModel, CheckpointModel checkpointModel) {
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.guaji.getId())) {
			UIManager.getInstance().showWindow("autoFight", -1, false, instanceModel, dungeonModel, checkpointModel);
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.guaji.getOpenLv());
		}
	}

	static public void showArena() {
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.arena.getId())) {
			// The request goes out with arguments 0 and 10, and the window opens right away
			// without waiting for the reply.
			PacketManater.getInstance().getPacket(656898).toServer(0, 10);
			UIManager.getInstance().showWindow("arena");
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.arena.getOpenLv());
		}
	}

	static public void showArenaHero() {
		// Unlike showArena, this makes no unlock check, opens the window before sending, and sends
		// the request with no arguments.
		UIManager.getInstance().showWindow("arenahero");
		PacketManater.getInstance().getPacket(656898).toServer();
	}

	static public void showArenaReportTip() {
		UIManager.getInstance().showWindow("arena_reportTip");
	}

	static public void showBindOnAccount() {
		UIManager.getInstance().showWindow("bindonaccount");
	}

	static public void showChangePW() {
		UIManager.getInstance().showWindow("change_password");
	}
	
	static public void showChat(){
		UIManager.getInstance().showWindow("chat", 0);
	}

	static public void showDailyPlay() {
		UIManager.getInstance().showWindow("daily");
	}

	//精英关卡
	static public void showEliteInstance(final NpcModel npc, final int questId) {
		// The listener is attached before toServer, so the window opens only once the reply
		// arrives. It then receives the npc and questId captured as final parameters.
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.jingyinGuard.getId())) {
			IPacket packet = PacketManater.getInstance().getPacket(394242);
			packet.addResponseListener(new ResponseListener() {

				@Override
				public void onResponse(Object... args) {
					UIManager.getInstance().showWindow("elite_instance", -1, false, npc, questId);
				}
			});
			packet.toServer();
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.jingyinGuard.getOpenLv());
		}
	}

	static public void showEquipForge() {
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.equip_strong.getId())) {
			UIManager.getInstance().showWindow("forge");
		} else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.equip_strong.getOpenLv());
		}
	}

	static public void showFateHunt() {
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.hunpo.getId())) {
			UIManager.getInstance().showWindow("fateHunt");
		} else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.hunpo.getOpenLv());
		}
	}

	static public void showFindGeneral(UserVO newUserVO){
		UIManager.getInstance().showWindow("find_general", -1, false, newUserVO);
	}

	/**
	 * 打开全服邮件面板
	 */
	static public void showGMMail() {
		// Opens tab 1 of the shared email window, while showMail opens the same window at tab 0.
		// The mail request is sent only while the user's mail is not marked inited.
		UIManager.getInstance().showWindow("email", 1);
		if(!UserCenter.getInstance().getUserMail().inited){
			PacketManater.getInstance().getPacket(524546).toServer();//获取用户邮件信息;
		}
	}
	static public void showGamecopy(final NpcModel  npc, final int questId) {
		// Uses the same reply-then-open pattern as showEliteInstance, but makes no unlock check.
		// The window receives npc and questId.
		IPacket packet = PacketManater.getInstance().getPacket(393474);
		packet.addResponseListener(new ResponseListener() {
			@Override
			public void onResponse(Object... args) {
				UIManager.getInstance().showWindow("instance", -1, false, npc, questId);
			}
		});
		packet.toServer();
	}

	
	static public void showGang() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.gang.getId())){
			// Once the reply arrives, the listener refreshes the gang panels by firing four
			// events. The window itself opens below without waiting.
			PacketManater.getInstance().getPacket(590338).addResponseListener(new ResponseListener() {
				@Override
				public void onResponse(Object... args) {
					Engine.getEventManager().fire("GANG_PANEL_FLUSH");
					Engine.getEventManager().fire("GANG_PRESIDENT_PASS_FLUSH");
					Engine.getEventManager().fire("GANG_LIST_FLUSH");
					Engine.getEventManager().fire("GANG_INFO_FLUSH");
				}
			});
			PacketManater.getInstance().getPacket(590338).toServer();
			// This event fires, and the gang alert flag is cleared, right after sending and before
			// any reply.
			Engine.getEventManager().fire("USERINFO_GANG_FINSH");
			UserCenter.getInstance().getChat().messageInfo.isAlreadyAlertGang = false;
			UserGangLogic userGangLogic = new UserGangLogic(UserCenter.getInstance().getUserGang());
			// Membership picks the tab: a gang member gets the gang window at tab 1, and anyone
			// else gets the default window.
			if (userGangLogic.isInGang()){
				UIManager.getInstance().showWindow("gang", 1);
			} else {
				UIManager.getInstance().showWindow("gang");
			}
		} else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.gang.getOpenLv());
		}
	}

	static public void showGangInstance() {
		IPacket packet = PacketManater.getInstance().getPacket(395522);
		packet.addResponseListener(new ResponseListener() {
			@Override
			public void onResponse(Object... args) {
				// Once the reply arrives, opens the window with two Integer parameters, both 1. No
				// unlock check is made here.
				UIManager.getInstance().showWindow("gang_instance", -1, false, new Integer(1), new Integer(1));
			}
		});
		packet.toServer();
	}

	static public void showGangRecruit() {
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.gang.getId())) {
			// Sends the same request as showGang, but on reply it only fires the apply-list
			// refresh event. The recruit window opens without waiting.
			PacketManater.getInstance().getPacket(590338).addResponseListener(new ResponseListener() {
				@Override
				public void onResponse(Object... args) {
					//申请列表数据刷新事件
					Engine.getEventManager().fire("GANG_APPLY_LIST_FLUSH");

				}
			});
			PacketManater.getInstance().getPacket(590338).toServer();
			UIManager.getInstance().showWindow("gang_recruit");

		}
		else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.gang.getOpenLv());
		}
	}

	static public void showGemInlay() {
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.inlay.getId())) {
			// Goes through showStrength(2), which checks the inlay unlock again before opening the
			// forge window at tab 2.
			showStrength(2);
		} else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.inlay.getOpenLv());
		}
	}

	static public void showGeneral() {
		UIManager.getInstance().showWindow("general");
	}

	static public void showGeneralByTabId(int tabId) {
		// Every tab value first hides all windows, so a locked tab leaves nothing on screen except
		// the tip.
		UIManager.getInstance().hideAll();
		// Tabs 1 to 3 each need their own unlock: buzhen, generalRefine and generalStrength. Tab 0
		// and any other index open with no check. For example, tabId 2 with generalRefine locked
		// shows the tip with generalRefine's unlock level, and the general window stays closed.
		switch (tabId) {
			case 0:
				UIManager.getInstance().showWindow("general", tabId);
				break;
			case 1:
				if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.buzhen.getId())) {
					UIManager.getInstance().showWindow("general", tabId);
				} else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.buzhen.getOpenLv());
				}
				break;
			case 2:
				if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.generalRefine.getId())) {
					UIManager.getInstance().showWindow("general", tabId);
				} else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.generalRefine.getOpenLv());
				}
				break;
			case 3:
				if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.generalStrength.getId())) {
					UIManager.getInstance().showWindow("general", tabId);
				} else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.generalStrength.getOpenLv());
				}
				break;
			default:
				UIManager.getInstance().showWindow("general", tabId);
				break;
		}
	}

	static public void showHorse() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.mount.getId())){
			UIManager.getInstance().showWindow("mount");
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.mount.getOpenLv());
		}	
	}
	static public void showLoginReward() {
		// 打开登陆奖励
		UIManager.getInstance().showWindow("loginreward");
	}

	static public void showMail() {
		UIManager.getInstance().showWindow("email", 0);
		if(!UserCenter.getInstance().getUserMail().inited){
			PacketManater.getInstance().getPacket(524546).toServer();//获取用户邮件信息;
		}
	}

	static public void showMap() {
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.worldMap.getId())) {
			UIManager.getInstance().showWindow("world");
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.worldMap.getOpenLv());
		}
	}

	static public void showMarket() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.market.getId())){
			UIManager.getInstance().showWindow("market");
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.market.getOpenLv());
		}
	}

	static public void showMoneyTree() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.moneyTree.getId())){
			UIManager.getInstance().showWindow("yaoqianshu", 0);
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.moneyTree.getOpenLv());
		}	
	}

	static public void showPack() {
		// 显示背包面板
		PacketManater.getInstance().getPacket(328450).toServer();
		UIManager.getInstance().showWindow("package", 0);
		UserCenter.getInstance().getChat().messageInfo.isAlreadyAlertEquip = false;
		UserCenter.getInstance().getChat().messageInfo.isAlreadyAlertLevelBag = false;

	}

	static public void showPackage() {
		// Opens the package window with no tab argument and no request, unlike showPack.
		UIManager.getInstance().showWindow("package");
	}

	static public void showPassPoint() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.passPoint.getId())){
			// Sends with true and only then attaches the listener that opens the window. The
			// window appears when that listener handles the reply.
			PacketManater.getInstance().getPacket(1115394).toServer(true);  // 玩家通关数据
			PacketManater.getInstance().getPacket(1115394).addResponseListener(new ResponseListener() {
				@Override
				public void onResponse(Object... args) {
					UIManager.getInstance().showWindow("passpoint");
				}
			});
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.passPoint.getOpenLv());
		}	
	}

	static public void showPayfor() {
		// Hides every window before handing off to the platform's payfor call.
		UIManager.getInstance().hideAll();
		WarEngine.getInstance().platform.payfor();
	}

	static public void showPlunder() {
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.plunder.getId())) {
			UIManager.getInstance().showWindow("plunder");
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.plunder.getOpenLv());
		}	
	}

	static public void showPvPPrepare() {
		UIManager.getInstance().showWindow("teambattleprepare");
	}

	static public void showRealm() {
		showRealmByCtlId(0);
	}

	static public void showRealmByCtlId(final int id) {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.jingjie.getId())){
			// Two requests are sent. The window opens from the listener on the second packet id,
			// at the tab given by the captured id.
			PacketManater.getInstance().getPacket(3211522).toServer();
			PacketManater.getInstance().getPacket(1312770).toServer();
			PacketManater.getInstance().getPacket(1312770).addResponseListener(new ResponseListener() {
				@Override
				public void onResponse(Object... args) {
					UIManager.getInstance().showWindow("realm", id);			
				}
			});
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.jingjie.getOpenLv());
		}	
	}

	static public void showRecruitHouse() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.juxianzhuang.getId())){
			UIManager.getInstance().showWindow("recruitHouse");
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.juxianzhuang.getOpenLv());
		}	
	}

	static public void showRecruitResult() {
		UIManager.getInstance().showWindow("recruit_result");
	}

	static public void showSangumaolu() {
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.maolu.getId())) {
			UIManager.getInstance().showWindow("sangumaolu");
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.maolu.getOpenLv());
		}	
	}

	static public void showSelectCountry() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.zhengying.getId())){
			// The request is sent on one packet id, but the listener that opens the country window
			// is attached to a different packet id. The window therefore opens when that second
			// packet's reply is handled.
			PacketManater.getInstance().getPacket(2097410).toServer();
			PacketManater.getInstance().getPacket(2097666).addResponseListener(new ResponseListener() {
				@Override
				public void onResponse(Object... args) {
					UIManager.getInstance().showWindow("country");				
				}
			});
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.zhengying.getOpenLv());
		}
	}

	static public void showShopByTab(ShopCtl.TabBtnShopEnum tbse) {
		// Only the shop tab uses the putongShop unlock; every other tab value uses duihuanShop.
		// funcs keeps the matching feature so the tip shows that feature's unlock level.
		boolean isOpen = false;
		UserFuncsSwitchManager.FuncsEnum funcs = null;
		if(tbse==ShopCtl.TabBtnShopEnum.shop){
			isOpen = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.putongShop.getId());
			funcs = UserFuncsSwitchManager.FuncsEnum.putongShop;
		}else{
			isOpen = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.duihuanShop.getId());
			funcs = UserFuncsSwitchManager.FuncsEnum.duihuanShop;
		}
		// The shop window receives the enum constant's ordinal as its tab index, so reordering
		// TabBtnShopEnum changes which tab opens.
		if (isOpen) {
			// 显示商城主面板
			UIManager.getInstance().showWindow("shop", tbse.ordinal());
		}
		else {
			EffectManager.getInstance().floatTipForFuncsOpen(funcs.getOpenLv());
		}
	}

	static public void showSnatchTreasure() {
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.snatchTreasure.getId())) {
			 // Opens through the loading screen with ToIndianaLoading rather than calling
			 // UIManager directly.
			 ToUILoading.getInstance().showWindow(ToIndianaLoading.class);
		} else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.snatchTreasure.getOpenLv());
		}
	}

	static public void showSocial() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.shejiao.getId())){
			// 好友请求
			PacketManater.getInstance().getPacket(1442050).toServer();

			// As in showSelectCountry, the request and the listener use different packet ids. The
			// friends window opens when the listened packet's reply is handled.
			PacketManater.getInstance().getPacket(1442562).addResponseListener(new ResponseListener() {

				@Override
				public void onResponse(Object... args) {
					UIManager.getInstance().showWindow("friends");
				}

			});
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.shejiao.getOpenLv());
		}
	}

	static public void showStrength() {
		// Repeats the same equip_strong check that showStrength(0) makes in its case 0.
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.equip_strong.getId())) {
			showStrength(0);
		} else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.equip_strong.getOpenLv());
		}
	}

	static public void showStrength(int suit) {
		// Each forge tab has its own unlock: 0 uses equip_strong, 1 equip_refine, 2 inlay, 3
		// shuffle and 4 combine. Any other value opens nothing. Case 4 has no break and falls into
		// default, which only breaks.
		switch (suit) {
			case 0:
				if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.equip_strong.getId())){
					UIManager.getInstance().showWindow("forge", suit);
				}else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.equip_strong.getOpenLv());
				}
				
				break;
			case 1:
				if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.equip_refine.getId())){
					UIManager.getInstance().showWindow("forge", suit);
				}else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.equip_refine.getOpenLv());
				}			
				break;
			case 2:
				if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.inlay.getId())){
					UIManager.getInstance().showWindow("forge", suit);
				}else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.inlay.getOpenLv());
				}	
				break;
			case 3:
				if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.shuffle.getId())){
					UIManager.getInstance().showWindow("forge", suit);
				}else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.shuffle.getOpenLv());
				}
				break;
			case 4:
				if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.combine.getId())){
					UIManager.getInstance().showWindow("forge", suit);
				}else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.combine.getOpenLv());
				}		
			default:
				break;
		}
	}
	
	static public void showSupserActivity(){
		//显示超级活动时间面板
		PacketManater.getInstance().getPacket(3539202).toServer(); // 活动列表请求
		// The request is sent, then the listener is added, and the superActivity window opens from
		// that listener. No unlock check is made.
		PacketManater.getInstance().getPacket(3539202).addResponseListener(new ResponseListener(){
			
			@Override
			public void onResponse(Object... args) {
				UIManager.getInstance().showWindow("superActivity");
			}
		});
	}
	static public void showSystemSettings() {
		// 显示系统设置面板
		UIManager.getInstance().showWindow("system");
	}

	static public void showTeamBattle() {
		UIManager.getInstance().showWindow("teambattlemain");
	}

	static public void showTreasure() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.baowu.getId())){
			showTreasure(0);
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.baowu.getOpenLv());
		}
	}

	static public void showTreasure(int treasureIndex) {
		UIManager.getInstance().showWindow("treasure");
	}

	static public void showTrialBattle() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.trialBattle.getId())){
			// The listener is added before sending, so the trial window opens only after the
			// reply.
			IPacket packet = PacketManater.getInstance().getPacket(396034);
			packet.addResponseListener(new ResponseListener() {
				@Override
				public void onResponse(Object... args) {
					UIManager.getInstance().showWindow("trialBattle");
				}
			});
			packet.toServer();
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.trialBattle.getOpenLv());
		}
		
	}

	static public void showVip() {
		UIManager.getInstance().showWindow("vip");
	}

	
	static public void showWorldBoss() {
		if(UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.worldBoss.getId())){
			// Three requests go out, and only the reply to the third packet id opens the boss
			// window.
			PacketManater.getInstance().getPacket(2556162).toServer();   // boss的时间
			PacketManater.getInstance().getPacket(2557186).toServer();   // boss排行
			PacketManater.getInstance().getPacket(2558210).toServer();   // 获取boss的信息
			PacketManater.getInstance().getPacket(2558210).addResponseListener(new ResponseListener() {
				@Override
				public void onResponse(Object... args) {
					UIManager.getInstance().showWindow("worldBoss");		
				}
			});
		}else {
			EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.worldBoss.getOpenLv());
		}
		
		
	}
}
