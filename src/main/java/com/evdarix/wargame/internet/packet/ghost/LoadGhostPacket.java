/*
 * Asks for the ghost data, stores the LoadGhostProto reply on the host through updateLoaded and
 * then opens the "ghostlibrary" window.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.ui.base.UIManager;
import com.brivadex.pgame.game.protobuf.GhostResponseBuffer;

import java.util.Map;

public class LoadGhostPacket extends BasePacket{
	@Override
	public void fromServerProto(byte[] data) throws Exception {
		GhostResponseBuffer.LoadGhostProto proto = GhostResponseBuffer.LoadGhostProto.parseFrom(data);
		UserCenter.getInstance().getHost().ghostInfo.updateLoaded(proto);
		UIManager.getInstance().showWindow("ghostlibrary");
	}
	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
	}
	@Override
	public int getProtoId() {
		// (7172<<6)|2 = 459010.
		return 7172<<6|2;
	}

	@Override
	public void toServer(Object... args) {
		// Passes null rather than valueMap, so the shared map is neither cleared nor used.
		toServerNormal(null);
	}
}
