/*
 * Loads guild-instance state: the request has no parameters, and the reply refreshes the ordinary
 * instance VO, when included, and the guild instance VO in UserCenter before listeners are
 * notified.
 */
package com.evdarix.wargame.internet.packet.instance;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.UserGangInstanceVO;
import com.evdarix.wargame.model.vo.UserInstanceVO;
import com.brivadex.pgame.game.protobuf.UserGangInstanceBuffer;

import java.util.Map;

/**
 * 公会副本初始化
 */
public class GangInstanceInitPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 395522;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		UserGangInstanceBuffer.UserGangInstanceProto proto = UserGangInstanceBuffer.UserGangInstanceProto.parseFrom(bytes);
		// 用户副本信息
		if(proto.hasUserInstanceVO()) {
			// On first load the VO is filled before it is stored, so this path never leaves an
			// empty instance VO in UserCenter; later replies merge into the existing object.
			if(UserCenter.getInstance().getUserInstanceVO() == null) {
				UserInstanceVO userInstanceVO = new UserInstanceVO();
				userInstanceVO.update(proto.getUserInstanceVO());
				UserCenter.getInstance().setUserInstanceVO(userInstanceVO);
			} else {
				UserCenter.getInstance().getUserInstanceVO().update(proto.getUserInstanceVO());
			}
		}
		
		// The guild instance VO is always updated from the whole proto, using the same
		// fill-then-store pattern as above.
		if(UserCenter.getInstance().getUserGangInstanceVO() == null) {
			UserGangInstanceVO userGangInstanceVO = new UserGangInstanceVO();
			userGangInstanceVO.update(proto);
			UserCenter.getInstance().setUserGangInstanceVO(userGangInstanceVO);
		} else {
			UserCenter.getInstance().getUserGangInstanceVO().update(proto);
		}
		// Listeners run only after both VOs are current.
		for(ResponseListener listener:listeners){
			listener.onResponse();
		}
	}

	@Override
	public void toServer(Object... params) {
		toServerNormal(null);
	}

}
