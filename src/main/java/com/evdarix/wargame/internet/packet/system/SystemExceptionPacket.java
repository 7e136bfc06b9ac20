/*
 * Handles error replies from the server. It clears the in-network flag, logs the error code, and
 * shows the error message as a red floating tip. It then asks the network layer to drop the
 * waiting request whose protocol id the error names.
 */
package com.evdarix.wargame.internet.packet.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.NewNetwork;
import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 异常
 */
public class SystemExceptionPacket extends BasePacket{

	@Override
	public int getProtoId() {//任意id
		return 0;
	}

	@Override
	public void toServer(Object... objs) {

	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		Engine.inNetwork = false;
		// A null map or a missing errorCode ends handling early, so the wait queue is not touched
		// in that case.
		if (valueMap == null || valueMap.get("errorCode") == null){
			Gdx.app.log("SystemExceptionPacket", "服务器返回空数据!!!");
			return;
		}
		WarLogger.error("错误码", String.valueOf((Integer)valueMap.get("errorCode")));
		String errorMsg = (String)valueMap.get("errorMsg");
		
		System.out.println("错误信息:"+errorMsg);
		
		if (errorMsg != null)
		{
			if (WarGameConstants.isLogin)
				EffectManager.getInstance().floatTip(errorMsg, Color.RED);
			else
				EffectManager.getInstance().floatTip(errorMsg, Color.RED);
		}
		
		// protocolId must be present, since unboxing a missing value throws; ids of 0 or below are
		// only logged.
		int protocolId = (Integer)valueMap.get("protocolId");
		//把在等待的从队列中移除
		if (protocolId > 0){
			// The id is logged in hex; for example, 12 appears as c.
			Gdx.app.log("SystemExceptionPacket", "返回异常protocolId" + Integer.toHexString(protocolId));
			NewNetwork.getInstance().removeFromWaitException(protocolId);
		}else{
			Gdx.app.log("SystemExceptionPacket", "返回异常但是protocolId为0");
		}
	}

	@Override
	public void fromServerProto(byte[] buff) throws Exception {

		
	}

}
