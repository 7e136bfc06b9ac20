/*
 * Starts a guoguanzhanjiang stage battle with no client-side checks, as state always returns 0 and
 * failRun does nothing. succRun sends the chapter, child and guard ids, then stores the child id
 * as the current chapter in WarGameConstants and UserVO and passes the guard id to the host's
 * battle-failure guide logic for caching.
 */
package com.evdarix.wargame.command.guoguanzhanjiang;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.ChildChapterModel;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * 挑战国关斩将标准小关卡
 */
public class ChapterBattleCommand extends WarGameCommand {

	private int chapterID;
	private int childID;
	private int guardID;
	
	public ChapterBattleCommand(int chapterID, int childID, int guardID) {
		this.chapterID = chapterID;
		this.childID = childID;
		this.guardID = guardID;
	}

	@Override
	protected void failRun(int state) {
		
	}

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(1155586).toServer(chapterID, childID, guardID);
		// curChapterId receives childID, not chapterID, and is set only after the request has gone
		// out.
		WarGameConstants.curChapterId = childID;
		UserVO.curChildChapter = ChildChapterModel.byId(childID);
		UserCenter.getInstance().getHost().battleFaildGuideTipLogic.cacheGuideDatas(guardID);
	}

}
