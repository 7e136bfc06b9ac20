/*
 * Starts a checkpoint battle. toServer records the checkpoint id in a static field and sends the
 * request; the reply hides the tips window, notifies listeners, sets the battle type, then either
 * starts the battle directly or first plays the checkpoint's opening dialogue once per user,
 * server and checkpoint.
 */
package com.evdarix.wargame.internet.packet.instance;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.guide.IngameSayGuide;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.login.LoginDatas;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import java.util.Map;

/**
 * 发起副本关卡战斗请求
 */
public class InstanceBattleCheckpointPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 393730;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {

	}

	/**
	 * Written by toServer and read when the reply arrives, so a reply is matched to the latest
	 * request sent through any instance of this class.
	 */
	private static int checkpoint = 0;
	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
		UIManager.getInstance().hideWindow("instance_tips");
		final BattleResultBuffer.PvPBattleResultProto value = BattleResultBuffer.PvPBattleResultProto.parseFrom(bytes);
		for(ResponseListener listener: listeners) {
			listener.onResponse();
		}
		listeners.clear();
		WarGameConstants.BATTLE_TYPE = BattleType.CHECKPOINT;
		// Seen-dialogue flags live in the local checkpoint preferences under
		// uid|serverId|checkpointId; uid 1001 on server 3 at checkpoint 20 gives the key
		// 1001|3|20.
		Preferences pg = Gdx.app.getPreferences("checkpoint");

		CheckpointModel m = CheckpointModel.byId(checkpoint);
		// 每个关卡的开场对话只播放一次
		if(!m.dialogue.equals("0")){
			if(pg.getBoolean(UserCenter.getInstance().getHost().uid+"|"+LoginDatas.getLastServerId()+"|"+m.id, false)){
				WarEngine.getInstance().startBattle(value);
			}else{
				// The flag is stored and flushed before the dialogue is queued, so it is not
				// replayed later; the battle then starts only from the callback given to addSay,
				// which also clears the guide flag.
				pg.putBoolean(UserCenter.getInstance().getHost().uid+"|"+LoginDatas.getLastServerId()+"|"+m.id, true);
				pg.flush();
				IngameSayGuide.getInstance().addSay(m.dialogue, new Runnable() {
					@Override
					public void run() {
						WarEngine.getInstance().startBattle(value);
						GuideHelper.getInstance().inGuide = false;
					}
				});
			}
		}else{
			WarEngine.getInstance().startBattle(value);
		}
	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("instanceId", params[0]);
		valueMap.put("dungeonId", params[1]);
		valueMap.put("checkpointId", params[2]);
		checkpoint =(Integer)params[2];
		toServerNormal(valueMap);
	}
}
