/*
 * Runs the client side of login after account authentication. loginResponse caches the server
 * list, account id, session key and host ids, then fires an event that calls serverSelected.
 * serverSelected connects to the chosen server, sends packet 167 and waits for UPDATE_VERSION. It
 * then either opens role creation when no host id matches this platform and server, or logs in to
 * the game server with packet 12. A result of 1 leads to enterGameOuter, which waits for
 * configuration if needed and then requests user data with packet 65794. The password-change and
 * account-binding handlers report the outcome and empty the cached token on success.
 */
package com.evdarix.wargame.ui.login;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.ServerVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.NewNetwork;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.ServerVO;
import com.evdarix.wargame.service.LoadingLogic;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.base.UIManager;
import com.brivadex.pgame.game.protobuf.AccountResponseBuffer;
import com.brivadex.pgame.game.protobuf.ServerBuffer;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

@SuppressWarnings("unused")
public class LoginDoSteps {
	/**
	 * Holds the IP of the server most recently chosen in serverSelected.
	 */
	private static String server_host;
	private static int port;

	public static void serverSelected(){
		//执行到此，联网账号登陆完成
		final ServerVO vo=ServerVOCache.getInstance().getVO(UserCenter.getInstance().loginServerID);
		SceneManager.getInstance().gotoStartLoadingScene();
		// The login stage is recorded only when "remember password" is set.
		if(LoginDatas.getChecked()){
			LoginDatas.cacheStat(WarGameConstants.LOGIN_STAT_SERVERSELECTED);
		}
		server_host=vo.ip;
		
		NewNetwork.getInstance().conn(vo.ip, vo.port);
		UserCenter.getInstance().isQuickLogin=false;
		WarEngine.getInstance().platform.setG_sid(vo.serverId);
		
		// Handles a single UPDATE_VERSION event: it unregisters itself at the end, so later events
		// of that name do not repeat the login.
		EventListener EL_IDS = new EventListener() {
			@Override
			public void onEvent(Event event) {
				Engine.inNetwork = false;
				/*****
				 * 版本升级之后，加一层判断
				 */
				if(UserCenter.getInstance().getUpdateVersion().updata){
					// When an update is flagged, only a log line is written and login goes no
					// further here.
					WarLogger.info("LoginDoSteps-->serverSelected", "更新资源。。。。。。微调之后，原先的不适用！ you can you up");
					
				}
				else {
					UIManager.getInstance().hideAll();
					// No host id for this platform and server means no role exists yet, so the
					// role-creation window opens with the server id as its argument.
					if(LoginDatas.getHostId(WarGameConstants.PLATFORM_ID, UserCenter.getInstance().loginServerID) <=0){
						UIManager.getInstance().showWindow("rolecreate", -1, false, DialogStage.getInstance(), new Object[]{Integer.valueOf(UserCenter.getInstance().loginServerID)});
						
					}else{	
						// This reports the previously saved last server id, because
						// cacheLastServerId overwrites it only two lines later.
						WarEngine.getInstance().platform.getGWStatistical().doUserLogin(LoginDatas.getUser(), 1, LoginDatas.getLastServerId());
						LoadingLogic.getInstance().quitLoginByState(0);
						LoginDatas.cacheLastServerId(UserCenter.getInstance().loginServerID);
						loginGameServer(UserCenter.getInstance().loginServerID);
					}
				}
				
				Engine.getEventManager().unregister("UPDATE_VERSION", this);
			}
		};	
		
		PacketManater.getInstance().getPacket(167).toServer();
		
		Engine.getEventManager().register("UPDATE_VERSION",EL_IDS);	
		
		
	}

	
	/**
	 * 登录游戏服
	 */
	private static void loginGameServer(int selectServerId) {
	    // The host id is sent as decimal text; this path is reached only after serverSelected
	    // found an id above 0.
	    commLogin(LoginDatas.getHostId(WarGameConstants.PLATFORM_ID, selectServerId).toString(), LoginDatas.getToken(),selectServerId);
	}

	/**
	 * 登录游戏服务器
	 */
	private static void commLogin(String hostid,String token ,int selectServerId){
		IPacket packet = PacketManater.getInstance().getPacket(12);
		packet.addResponseListener(new ResponseListener() {
			@Override
			public void onResponse(Object... args) {
				// Result 1 enters the game, 6 calls quitLoginByState(1), and any other code is
				// only logged.
				int result=(Integer) args[0];				
				if(result==1){
					enterGameOuter();
				}
				
				else if(result==6){
					LoadingLogic.getInstance().quitLoginByState(1);
				}
				else{
					WarLogger.error("登录", "游戏服务器出错,result为:"+result);
				}
			}
		});
		packet.toServer(hostid, token, selectServerId);
	}
	
	public static void enterGameOuter(){
		// If configuration is already read, the game is entered at once; otherwise a one-shot
		// READ_CONFIG listener defers it.
		if(WarGameConstants.isConfigOver)
			enterGame();
		else{
			UIManager.getInstance().hideAll();
			Engine.getEventManager().register("READ_CONFIG", new EventListener() {
				@Override
				public void onEvent(Event event) {
					// Unregistering first keeps a repeated READ_CONFIG from entering the game
					// twice.
					Engine.getEventManager().unregister("READ_CONFIG", this);
					enterGame();
				}
			});
		}

	}

	private static void enterGame() {
		UIManager.getInstance().hideAll();
		if(LoginDatas.getChecked()){	
				LoginDatas.cacheStat(WarGameConstants.LOGIN_STAT_ENTERGAME);				
		}
		
		// Touches the model singleton so it exists before user data is requested.
		ModelLibrary.getInstance();
		WarLogger.info("登录信息", "请求用户数据");
		PacketManater.getInstance().getPacket(65794).toServer();
	}

	/**
	 *账号登录
	 */
	public static void loginResponse(AccountResponseBuffer.AccountResponseProto asProto){		
		if(asProto.hasServers()){
			for(ServerBuffer.ServerProto proto:asProto.getServers().getServersList()){
				ServerVOCache.getInstance().cacheVO(proto.getId(), new ServerVO(proto));
			}
		}
		if(asProto.hasAccountId()){
			LoginDatas.cacheUser(asProto.getAccountId());
		}
		if(asProto.hasSessionKey())
			LoginDatas.cacheToken(asProto.getSessionKey());
		if(asProto.hasIds()){
			// Only the stored preference is cleared here; ids already in the in-memory list stay
			// until clearHostId resets it.
			LoginDatas.cleanUpHostId();
		for (Long long1 : asProto.getIds().getIdList()) {
			WarLogger.info("缓存hostid", "缓存hostid|"+long1);
			LoginDatas.cacheHostId(long1);
		}
		}
			// These flags are set whatever the response contained, so the next launch is not
			// treated as a first one and "remember password" is set.
			LoginDatas.cacheFirst(false);
			LoginDatas.cacheChecked(true);
			UIManager.getInstance().hideAll();
		UserCenter.getInstance().lastGameID =asProto.getLastGameId();
		UserCenter.getInstance().isQuickLogin=true;
		// The listener is registered and fired immediately, so serverSelected runs through the
		// event manager and the listener then removes itself.
		EventListener districtEL = new EventListener() {
			@Override
			public void onEvent(Event event) {
				LoginDoSteps.serverSelected();
				Engine.getEventManager().unregister("dengdengdeng", this);
					
			}
		};
		Engine.getEventManager().register("dengdengdeng", districtEL);
			Engine.getEventManager().fire("dengdengdeng");
		
	}
	
	public static void changePassword(AccountResponseBuffer.AccountResponseProto asProto) {
		if(!asProto.getResult()){
			WarLogger.info("验证信息", "修改密码失败");
			EffectManager.getInstance().floatTip(asProto.getMsg(), Color.YELLOW);
		}else{
			EffectManager.getInstance().floatTip("密码修改成功", Color.GREEN);
			// After this, getToken returns an empty string until a later loginResponse stores a
			// new session key.
			LoginDatas.cacheToken("");
			UIManager.getInstance().hideWindow("change_password");
		}
	}

	public static void bindOnAccount(AccountResponseBuffer.AccountResponseProto asProto) {
		if(!asProto.getResult()){
			WarLogger.info("验证信息", "账号绑定失败");
			EffectManager.getInstance().floatTip(asProto.getMsg(), Color.YELLOW);
		}else{
			if(asProto.hasAccountId())
				LoginDatas.cacheUser(asProto.getAccountId());
			EffectManager.getInstance().floatTip("账号绑定成功", Color.GREEN);
			LoginDatas.cacheToken("");
			UIManager.getInstance().hideWindow("bindonaccount");
			// Fired only on a successful bind, after the new account id and the emptied token are
			// saved.
			Engine.getEventManager().fire("SYSTEM_CHANGE");
		}
	}
}
