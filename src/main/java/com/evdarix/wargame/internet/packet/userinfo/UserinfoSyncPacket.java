/*
 * Applies a profile sync from the server to the logged-in host. The protobuf body is parsed and
 * merged into the host's data. Optional mount, wing, treasure and decoration sections then refresh
 * the matching parts, and waiting listeners are notified once. toServer is empty, so this class
 * only receives.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

/** 
* @ProtoId 0x010202
*/
public class UserinfoSyncPacket extends BasePacket{
	
	
	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		// 66050 is 0x010202, the id in the class comment.
		return 66050;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		UserProfileBuffer.UserProfileProto proto = UserProfileBuffer.UserProfileProto.parseFrom(body);
		// The merge runs first, so getHostDecoration below is read after the new profile has been
		// applied.
		UserCenter.getInstance().getHost().updateData(proto);
		// Each optional section is checked with its has method, so a partial sync refreshes only
		// the parts it carries.
		if(proto.hasUserMount()){
			UserCenter.getInstance().hostActor.changeMountState();
		}
		if(proto.hasWingState()){
			UserCenter.getInstance().hostActor.changeWingState();
		}
		if(proto.hasTreasures()){ //神器信息更新
			UserCenter.getInstance().getHost().treasureVO.update(proto.getTreasures());
		}
		if(proto.hasDecoration()){
			UserCenter.getInstance().hostActor.addDecoration(UserCenter.getInstance().getHost().getHostDecoration());
		}
		// Each listener is called once and the list is then cleared, so a listener registered for
		// one sync is not called by later ones.
		for (ResponseListener listener : this.listeners) {
			listener.onResponse();
		}
		this.listeners.clear();
	}

	@Override
	public void toServer(Object... args) {

	}


}
