/*
 * Requests the user's chapter data with no parameters. On the protobuf reply it updates the
 * chapter model, then notifies and clears the registered response listeners. The wait flag that
 * isWait reports is chosen on each send.
 */
package com.evdarix.wargame.internet.packet.Chapter;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserChapterBuffer;

import java.util.Map;

public class ChapterOpenChapterPacket extends BasePacket {	
	
	/**
	 * Set again on every toServer call and read back through isWait.
	 */
	private boolean wait = true;
	
	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserChapterBuffer.UserChapterProto chapter = UserChapterBuffer.UserChapterProto
				.parseFrom(data);
		
		UserCenter.getInstance().getChapter().update( chapter);
		for( ResponseListener listener:listeners) {
			listener.onResponse();
		}
		// Cleared after notifying, so each registered listener hears only one reply.
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 0x110502;
	}

	@Override
	public boolean isWait() {
		return wait;
	}

	@Override
	public void toServer(Object... param) {
		// The optional first argument is a Boolean; toServer(false) makes isWait return false, and
		// toServer() restores true.
		if(param.length > 0)
		{
			wait = (Boolean)param[0];
		}
		else
			wait = true;

		toServerNormal(null);
	}

}
