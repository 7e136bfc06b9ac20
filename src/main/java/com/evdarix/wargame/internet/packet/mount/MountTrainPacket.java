/*
 * Trains the mount. toServer sends the isAdvanced flag. The MountTrainProto reply updates
 * UserCenter's mount-train data and, when a syn profile is present, the host profile too.
 * Listeners are called after both updates and then cleared.
 */
package com.evdarix.wargame.internet.packet.mount;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.MountResponseBuffer;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

//0x120102
public class MountTrainPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		MountResponseBuffer.MountTrainProto parseFrom = MountResponseBuffer.MountTrainProto.parseFrom(bytes);
		UserCenter.getInstance().getMountTrain().update(parseFrom);
		// syn is optional; without it the host profile stays unchanged.
		if (parseFrom.hasSyn()) {
			UserProfileBuffer.UserProfileProto syn = parseFrom.getSyn();
			UserCenter.getInstance().getHost().updateData(syn);
		}
		
		// Listeners run after both updates, so they see the finished state.
		for (ResponseListener listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 0x120102;
	}

	@Override
	public void toServer(Object... paramters) {
		valueMap.clear();
		// paramters[0] is required and is sent unchanged.
		valueMap.put("isAdvanced", paramters[0]);
		toServerNormal(valueMap);
	}

}
