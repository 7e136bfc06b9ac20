/*
 * Receives indiana state: the parsed proto is merged into UserCenter's indiana VO, which is
 * created on first use, and then listeners are called without arguments. It has no outgoing form,
 * so toServer sends nothing.
 */
package com.evdarix.wargame.internet.packet.indiana;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.UserIndianaVO;
import com.brivadex.pgame.game.protobuf.UserIndianaBuffer;

import java.util.Map;

/**
 * 宝藏攻防活动信息更新
 */
public class IndianaQuestSyncPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 303874;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
		UserIndianaBuffer.UserIndianaProto userIndianaProto =  UserIndianaBuffer.UserIndianaProto.parseFrom(bytes);
		// Because the VO is created lazily here, UserCenter.indiana stays null until the first
		// such reply arrives.
		if(UserCenter.getInstance().indiana == null){
			UserCenter.getInstance().indiana = new UserIndianaVO();
		}
		UserCenter.getInstance().indiana.update(userIndianaProto);
		// Listeners run after the update so they read fresh state, and clearing makes each one a
		// single-shot callback.
		for(ResponseListener listener:listeners){
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public void toServer(Object... params) {
	}
}
