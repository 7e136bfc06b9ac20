package com.evdarix.wargame.command.quest;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

/**
 * 接取任务
 */
public class QuestAcceptCommand extends WarGameCommand {

	private int questId;
	
	/**
	 * Sends the accept request with no local check; the server decides.
	 */
	public QuestAcceptCommand(int questId) {
		this.questId = questId;
	}

	@Override
	protected void failRun(int code) {
		
	}

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(262402).toServer(questId);
	}

}
