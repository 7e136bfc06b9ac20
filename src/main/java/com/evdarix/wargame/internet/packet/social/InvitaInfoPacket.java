/*
 * Decodes the invitation state that answers the invitation requests, stores it in the shared
 * UserCenter, then calls each waiting listener once and fires an INVITATION_CHANGE event.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.UserInvitaVO;
import com.brivadex.pgame.game.protobuf.UserInvitaBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class InvitaInfoPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] arr) throws Exception {
	    UserInvitaBuffer.UserInvitaProto proto = UserInvitaBuffer.UserInvitaProto.parseFrom(arr);
	    // The invitation object is created on first use, before getUserInvita() is asked to update
	    // it.
	    if(UserCenter.getInstance().invitation == null){
	    	UserCenter.getInstance().invitation = new UserInvitaVO();
		}
	    UserCenter.getInstance().getUserInvita().updateData(proto);
	    for (ResponseListener listener : listeners) {
            listener.onResponse();
        }
        // Listeners are dropped after one call, so a later reply does not reach them again.
        listeners.clear();
        Engine.getEventManager().fire("INVITATION_CHANGE");
	}
	
	@Override
	public int getProtoId() {
		return 1443842;
	}

	@Override
	public void toServer(Object... params) {

	}
}
