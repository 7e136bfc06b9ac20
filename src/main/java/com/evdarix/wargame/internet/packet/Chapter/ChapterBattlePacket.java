/*
 * Handles the chapter battle exchange. toServer sends chapter, child and guard ids as a key-value
 * request. fromServerProto decodes the protobuf reply, sets the global battle type and starts the
 * battle with the optional result. It then refreshes chapter and host data when present and fires
 * coin and bag change events. isWait always reports true.
 */
package com.evdarix.wargame.internet.packet.Chapter;

import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;
import com.brivadex.pgame.game.protobuf.ChapterResponseBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class ChapterBattlePacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		ChapterResponseBuffer.ChapterBattleProto chapterBattle = ChapterResponseBuffer.ChapterBattleProto
				.parseFrom(data);
		
		// Stays null when the reply carries no battle result, and startBattle is still called with
		// that null.
		BattleResultBuffer.BattleResultProto battleResult = null;
		if(chapterBattle.hasBattleResult())
		{
			battleResult = chapterBattle.getBattleResult();
		}
		
		// Set before startBattle, so anything that reads the global type while the battle starts
		// already finds CHAPTER.
		WarGameConstants.BATTLE_TYPE = BattleType.CHAPTER;
		WarEngine.getInstance().startBattle( battleResult);
		
		if(chapterBattle.hasChapters()) {
			UserCenter.getInstance().getChapter().update(chapterBattle.getChapters());
		}
		
		if(chapterBattle.hasSynInfo())
			UserCenter.getInstance().getHost().updateData( chapterBattle.getSynInfo());

		// Both events fire on every reply, even when no chapter or sync data arrived.
		Engine.getEventManager().fire("COIN_CHANGE");
		Engine.getEventManager().fire("BAG_CHANGE");
	}

	@Override
	public int getProtoId() {
		return 0x11A202;
	}

	@Override
	public boolean isWait() {
		return true;
	}

	@Override
	public void toServer(Object... param) {
		// Cleared first because valueMap is reused between sends; param must hold at least three
		// values, in the order chapter, child, guard.
		valueMap.clear();
		valueMap.put("chapterId", param[0]);
		valueMap.put("childId", param[1]);
		valueMap.put("guardId", param[2]);
		toServerNormal(valueMap);
	}

}
