/*
 * Receives chapter record data. It decodes the protobuf reply into the user's chapter records,
 * fires CHAPTERRECORDS_CHANGE, then notifies and clears listeners. toServer sends nothing.
 */
package com.evdarix.wargame.internet.packet.Chapter;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.ChapterRecordBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class ChapterRecordsPacket extends BasePacket {	

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		// A null payload returns early, so neither the update, the event nor the listeners run.
		if (data == null)
			return;
		
		ChapterRecordBuffer.ChapterRecordProto records = ChapterRecordBuffer.ChapterRecordProto
				.parseFrom(data);
		
		UserCenter.getInstance().getChapterRec().update( records);
		Engine.getEventManager().fire("CHAPTERRECORDS_CHANGE");
		
		for( ResponseListener listener:listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 0x110602;
	}

	/**
	 * Empty body: this class sends no request.
	 */
	@Override
	public void toServer(Object... param) {
		
	}
}
