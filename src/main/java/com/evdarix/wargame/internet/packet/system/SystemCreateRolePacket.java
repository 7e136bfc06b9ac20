/*
 * Creates a role. toServer sends the session key, server id, body id, name and platform id, sets
 * the in-network flag, and remembers the server id. On the success reply, fromServerNormal clears
 * that flag, updates cached login data, hides the role creation window and enters the game. The
 * serverId field carries state from the send to the reply, so toServer must run before the reply
 * is handled.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.login.LoginDatas;
import com.evdarix.wargame.ui.login.LoginDoSteps;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.Map;

public class SystemCreateRolePacket extends BasePacket{
	
	/**
	 * Set in toServer from objs[1] and read when the reply arrives, to cache it as the last server
	 * id.
	 */
	private int serverId;

	@Override
	public void fromServerNormal(Map<String, Object> values) throws Exception {
		WarLogger.info("创建角色", "角色创建成功，服务器返回的角色ID：" + values.toString());
		Engine.inNetwork = false;
		if (LoginDatas.getChecked()){
			//上报角色已创建
			LoginDatas.cacheStat(WarGameConstants.LOGIN_STAT_ROLECREATED);
		}
		UIManager.getInstance().hideWindow("rolecreate");	
		// gameId arrives as a string and is parsed as a long. When it is absent, the cached host
		// id is left unchanged; a non-numeric value makes parseLong throw.
		if(values.get("gameId") != null)
			LoginDatas.cacheHostId(Long.parseLong((String) values.get("gameId")));
		LoginDatas.cacheOtherInvitCode("");
		LoginDatas.cacheLastServerId(serverId);
		
		LoginDoSteps.enterGameOuter();
		
		//通过一次性事件上报角色创建统计
		Engine.getEventManager().register("dengdengdeng", new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				// Unregistering inside the handler makes the listener run once, and the fire right
				// after register triggers it at once.
				Engine.getEventManager().unregister("dengdengdeng", this);
				try {
					// Any throwable from the statistics call is caught and printed, so it cannot
					// abort the rest of the create-role handling.
					WarEngine.getInstance().platform.getGWStatistical().doCreateRole(
							LoginDatas.getUser(),LoginDatas.getLastServerId(),String.valueOf(LoginDatas.
							getHostId(WarGameConstants.PLATFORM_ID,LoginDatas.getLastServerId())));
					} catch (Throwable e) {
						e.printStackTrace();
					}
			}
		});
		Engine.getEventManager().fire("dengdengdeng");
	}

	@Override
	public void fromServerProto(byte[] buff) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 9;
	}

	@Override
	public void toServer(Object... objs) {
		Engine.inNetwork = true;
        valueMap.clear();
        valueMap.put("sessionKey", objs[0]);
        valueMap.put("serverId", objs[1]);
        valueMap.put("bodyId", objs[2]);
        valueMap.put("name", objs[3]);
        valueMap.put("platform", WarGameConstants.PLATFORM_ID);
        valueMap.put("code", "");
        // The cast needs objs[1] to be an Integer; any other type throws ClassCastException before
        // toServerNormal is reached.
        serverId = (Integer) objs[1];
        toServerNormal(valueMap);
	}

}
