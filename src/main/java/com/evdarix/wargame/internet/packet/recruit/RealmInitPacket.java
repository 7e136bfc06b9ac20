/*
 * Fetches the initial realm info with an empty payload. It wraps the protobuf reply in a new
 * UserRealmVO stored on getJingjie().realmInfo, then calls and clears every registered
 * ResponseListener.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.UserRealmVO;
import com.brivadex.pgame.game.protobuf.UserRealmBuffer;

import java.util.Iterator;
import java.util.Map;

public class RealmInitPacket extends BasePacket{


	@Override
	public int getProtoId() {
		return 1312770;
	}

	@Override
	public void toServer(Object... param) {
		this.toServerNormal(null);
	}

	@Override
	public void fromServerNormal(Map<String, Object> result)throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] buf)throws Exception {
		UserRealmBuffer.UserRealmProto resp = UserRealmBuffer.UserRealmProto.parseFrom(buf);
		// The field is replaced by a fresh object rather than updated in place, so references to
		// the previous UserRealmVO keep its old values.
		UserCenter.getInstance().getJingjie().realmInfo =  new UserRealmVO(resp);
		
		// Listeners run after the store, so they can already read the new realmInfo.
		Iterator<ResponseListener> it = listeners.iterator();
		while(it.hasNext()){
			it.next().onResponse();
		}
		listeners.clear();
	}

}
