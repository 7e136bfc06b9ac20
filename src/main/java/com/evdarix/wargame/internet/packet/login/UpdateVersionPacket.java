/*
 * Runs the client version check. toServer sends the version and starts a 5-second timer, and the
 * static hasEnterGame flag records whether the reply or the timer came first. Only a reply that
 * arrives while the flag is false stores the update data.
 */
package com.evdarix.wargame.internet.packet.login;

import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.NewNetwork;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.config.UpdataVersionBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 版本更新界面<br/>
 * protoId:0x000a7
 */
public class UpdateVersionPacket extends BasePacket {
	/**标记是否已进入游戏，更新后因从更新界面返回游戏界面不需更新*/
	static boolean hasEnterGame = false;
	
	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		// Once the flag is set, parsing is skipped, so the data is stored at most once per
		// request.
		if(!hasEnterGame){
			hasEnterGame = true;
			UpdataVersionBuffer.UpdataVersionProto updataBuilder = UpdataVersionBuffer.UpdataVersionProto.parseFrom(bytes);
			UserCenter.getInstance().getUpdateVersion().setData(updataBuilder);
		}
		// Fired even when the data was not stored, for example on a late reply.
		Engine.getEventManager().fire("UPDATE_VERSION");
	}

	@Override
	public int getProtoId() {
		// 167 equals 0xA7, the id named in the class comment.
		return 167; 
	}

	@Override
	public void toServer(Object... paramters) {
		valueMap.clear();
		// Throws NumberFormatException if APK_VERSION is not a decimal integer.
		valueMap.put("version", Integer.parseInt(WarGameConstants.APK_VERSION));
		toServerNormal(valueMap);
		hasEnterGame = false;
		Timer.schedule(new Timer.Task() {
			/*
			 * 设定5秒后开启游戏，并从等待队列中删除
			 */
			@Override
			public void run() {
				// If no reply has come after 5 seconds, this id is taken off the network wait
				// list.
				if (!hasEnterGame) {
					NewNetwork.getInstance().removeFromWaitException(getProtoId());
					hasEnterGame = true;
				}
			}
		}, 5);
	}

}
