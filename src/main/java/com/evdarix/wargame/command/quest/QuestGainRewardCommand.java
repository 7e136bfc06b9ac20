/*
 * Sends a reward request carrying questId. failRun maps code 1 to an unfinished-quest tip, and
 * state returns 0.
 */
package com.evdarix.wargame.command.quest;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;

/**
 * 请求接取任务奖励
 */
public class QuestGainRewardCommand extends WarGameCommand {

	private int questId;
	private int npcId;
	
	public QuestGainRewardCommand(int questId) {
		// The two-argument constructor takes npcId first, so this passes npcId 0 and the given
		// questId.
		this(0, questId);
	}
	
	public QuestGainRewardCommand(int npcId, int questId) {
		this.questId = questId;
		this.npcId = npcId;
	}
	
	@Override
	protected void failRun(int code) {
		switch (code) {
		case 1:
			floatTip("该任务尚未完成");
			break;

		default:
			break;
		}
	}

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(262658).toServer(questId);
	}

}
